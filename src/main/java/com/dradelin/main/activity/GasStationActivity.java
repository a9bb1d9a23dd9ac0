/*
 * Shows one gas station's details and lets the user pick an oil grade and then a gun before
 * buying. onCreateContent wires the two grids and, when a BaseForm parameter is present, asks
 * GasStationPresenter to load the station by id. The presenter answers through showGasDetail or
 * showGasDetailError. showGasDetail fills the header, preselects the oil grade named by the form
 * and fills the gun grid for it. The buy click then sends the station's union serial number and
 * the chosen gun number back to the presenter.
 */
package com.dradelin.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.presenter.BasePresenter;
import app.ui.presenter.ImageLoaderPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.GasB;
import com.app.baseproduct.model.bean.GasDetailB;
import com.app.baseproduct.model.bean.OilB;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.views.NoScrollGridView;
import com.dradelin.main.R;
import com.dradelin.main.adapter.GasDetailOilAdapter;
import com.dradelin.main.adapter.GasDetailOilGunAdapter;
import com.dradelin.main.presenter.GasStationPresenter;
import com.dradelin.main.view2.GasDetailView;

import java.util.List;

public class GasStationActivity extends BaseActivity implements GasDetailView {
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.txt_gas_station_sure_buy)
    TextView txtGasStationSureBuy;
    @BindView(R.id.grid_view_oil_num)
    NoScrollGridView gridViewOil;
    @BindView(R.id.grid_view_oil_gun)
    NoScrollGridView gridViewOilGun;

    @BindView(R.id.image_gas_station)
    ImageView imageGasStation;//顶部logo
    @BindView(R.id.txt_gas_station_name)
    TextView txtGasStationName;//站名
    @BindView(R.id.txt_gas_station_dress)
    TextView txtGasStationDress;//地址

    private GasStationPresenter presenter;
    private GasDetailOilAdapter oilAdapter;
    private GasDetailOilGunAdapter gunAdapter;
    private GasDetailB gasDetail;
    private ImageLoaderPresenter imageLoader;

    /**
     * Creates the presenter on the first call and returns the same instance on every later call.
     */
    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new GasStationPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        tvTitleContent.setText("全国加油优惠");
    }

    /**
     * Oil number taken from the caller's form. It is kept until the detail arrives and is then
     * matched against each OilB's oil number.
     */
    private String selectedOilNo = "";

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks the views up in it.
        this.setContentView(R.layout.activity_gas_station);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        imageLoader = new ImageLoaderPresenter(R.drawable.img_default_place_holder);
        oilAdapter = new GasDetailOilAdapter(this);
        gridViewOil.setAdapter(oilAdapter);
        gunAdapter = new GasDetailOilGunAdapter(this);
        gridViewOilGun.setAdapter(gunAdapter);

        gridViewOilGun.setOnItemClickListener((adapterView, view, i, l) -> gunAdapter.setSelectedPosition(i));
        gridViewOil.setOnItemClickListener((adapterView, view, i, l) -> {
            oilAdapter.setSelectedPosition(i);
            OilB selectedOil = oilAdapter.getItem(i);
            // Clearing the gun selection before swapping in the new oil's guns stops an index from
            // the old list from pointing at a gun in the new one. The user must pick a gun again,
            // and the buy click checks for this.
            gunAdapter.setSelectedPosition(-1);
            gunAdapter.setOilGuns(selectedOil.getGunNos());
        });
        // Without a parameter nothing is loaded and the detail views stay unfilled.
        if (getParam() != null) {
            BaseForm form = (BaseForm) getParam();
            selectedOilNo = form.getOil_no();
            presenter.loadGasDetail(form.getId());
        }
    }

    @Override
    public void showGasDetailError(String error) {
        // The error string is handed to BaseUtils.openWeexUrl instead of being shown as a toast.
        BaseUtils.openWeexUrl(error);
    }

    @Override
    public void showGasDetail(GasDetailB gasDetailB) {
        // unbind nulls the bound fields, so a reply that arrives after unbinding returns here
        // without touching any views.
        if (txtGasStationName == null) {
            return;
        }
        // Kept for the buy click, which reads the gas's union serial number from it.
        gasDetail = gasDetailB;
        GasB gasB = gasDetailB.getGas();
        if (gasB == null) {
            return;
        }
        if (!TextUtils.isEmpty(gasB.getLogo_small())) {
            imageLoader.displayNoCacheWithPlaceholder(gasB.getLogo_small(), imageGasStation, R.drawable.img_default_place_holder);
        }
        txtGasStationName.setText(gasB.getName());
        txtGasStationDress.setText(gasB.getAddress());
        List<OilB> data = gasDetailB.getGas().getOil_price_list();
        if (data == null) {
            return;
        }
        // Preselect the oil grade passed in by the caller
        for (int i = 0; i < data.size(); ++i) {
            // The first oil whose number equals selectedOilNo is selected. If none matches, the
            // adapter's selection is left as it was.
            if (TextUtils.equals(data.get(i).getOilNo(), selectedOilNo)) {
                oilAdapter.setSelectedPosition(i);
                break;
            }
        }
        oilAdapter.setItems(data);
        // An empty list fills no guns. Otherwise an out-of-range selection falls back to the first
        // oil. For example, with three oils and a match at index 1, the guns of item 1 are shown;
        // with no match and position -1, the guns of item 0 are shown.
        if (data.size() > 0) {
            int position = oilAdapter.getSelectedPosition();
            if (position < 0 || data.size() <= position) {
                gunAdapter.setOilGuns(data.get(0).getGunNos());
            } else {
                gunAdapter.setOilGuns(data.get(position).getGunNos());
            }
        }
    }

    @OnClick(R.id.iv_title_back)
    public void onIvTitleBackClicked() {
        //返回
        this.finish();
    }

    @OnClick(R.id.txt_gas_station_sure_buy)
    public void onViewClicked() {
        //确定支付
        if (gasDetail == null) {
            return;
        }
        // A gun must be selected, and the gun selection is reset to -1 every time an oil is
        // picked.
        if (gunAdapter.getSelectedOilGun() == null) {
            showToast("请选择油枪");
            return;
        }
        presenter.buyGas(gasDetail.getGas().getUnion_serial_no(), gunAdapter.getSelectedOilGun().getGunNo());
    }
}
