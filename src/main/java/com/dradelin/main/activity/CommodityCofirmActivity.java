/*
 * Shows the order confirmation screen. It takes the ConfirmOrderForm passed in as the screen
 * parameter and asks ConfirmOrderPresenter to load a summary for it. When the summary comes back
 * through showSkuSelection, it fills in the address block, the item list, the totals and the area
 * notices. Submitting sends the summary's confirm token to the presenter, and its showProductOrder
 * callback builds a PayForm and opens OrderPayActivity. Adding or changing an address returns
 * through onActivityResult, which writes the new id into the same form and reloads, so that form
 * is the state every reload shares.
 */
package com.dradelin.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bridge.AppBridgeFacade;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.form.ConfirmOrderForm;
import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.baseproduct.model.protocol.ProductOrderB;
import com.app.baseproduct.model.protocol.SkusP;
import com.app.baseproduct.views.NoScrollListView;
import com.app.model.form.PayForm;
import com.dradelin.main.R;
import com.dradelin.main.adapter.ConfirmSkuAdapter;
import com.dradelin.main.presenter.ConfirmOrderPresenter;
import com.dradelin.main.view2.ProductOrderView;

/**
 * 确认订单
 */
public class CommodityCofirmActivity extends BaseActivity implements ProductOrderView, View.OnClickListener {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.txt_consignee_static)
    TextView txtConsigneeStatic;
    @BindView(R.id.txt_consignee)
    TextView txtConsignee;
    @BindView(R.id.txt_phone_number)
    TextView txtPhoneNumber;
    @BindView(R.id.txt_address_txt)
    TextView txtAddressTxt;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_changeAddress)
    TextView txtChangeAddress;
    @BindView(R.id.txt_confirmorder_is_street)
    TextView txtConfirmorderIsStreet;
    @BindView(R.id.ll_confirmorder_street)
    LinearLayout llConfirmorderStreet;
    @BindView(R.id.rl_be_address)
    RelativeLayout rlBeAddress;
    @BindView(R.id.ll_address)
    RelativeLayout llAddress;
    @BindView(R.id.listView)
    NoScrollListView listView;
    @BindView(R.id.txt_total_price)
    TextView txtTotalPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.txt_submit)
    TextView txtSubmit;
    @BindView(R.id.txt_discount_price)
    TextView txtDiscountPrice;
    @BindView(R.id.ll_price_notice)
    View llPriceNotice;
    @BindView(R.id.txt_price_notice)
    TextView txtPriceNotice;
    /**
     * Assigned only in getPresenter. addViewAction and onActivityResult use it directly, so
     * getPresenter must already have run before either of them.
     */
    private ConfirmOrderPresenter presenter;
    private ConfirmSkuAdapter adapter;
    /**
     * Request parameters for loadSkus. The form is kept for the screen's lifetime so that a newly
     * chosen address id can be set on it and the same request resent.
     */
    private ConfirmOrderForm confirmOrderForm;
    /**
     * The latest summary from the presenter. It is null until the first showSkuSelection, so code
     * that runs earlier must check it.
     */
    private SkusP skusInfo;
    private String addressId;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks up every bound view in it.
        setContentView(R.layout.activity_commodity_cofirm);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        confirmOrderForm = (ConfirmOrderForm) getParam();
        // finish() only schedules the close and execution carries on, which is why addViewAction
        // checks the form for null again.
        if (confirmOrderForm == null) {
            finish();
        }
        listView.setFocusable(false);
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        tvTitleContent.setText("确认订单");
        if (confirmOrderForm != null) {
            presenter.loadSkus(confirmOrderForm);
        }
    }

    @Override
    @OnClick({R.id.iv_title_back, R.id.txt_submit, R.id.ll_address, R.id.txt_changeAddress, R.id.txt_confirmorder_is_street})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.txt_submit:
                // Before any summary arrives the tap does nothing. Without an address id the order
                // is refused with a toast and never sent.
                if (skusInfo != null) {
                    if (TextUtils.isEmpty(skusInfo.getUser_address_id())) {
                        showToast("请先添加收货地址！");
                        return;
                    }
                    // The order is created from the token in the loaded summary, not from the
                    // form. The result arrives in showProductOrder.
                    presenter.loadOrder(skusInfo.getConfirm_order_token());
                }

                break;
            case R.id.ll_address:
                // Both address routes use request code 450, but onActivityResult tells results
                // apart only by result code.
                goToForResult(AddAddressActivity.class, 450);
                break;
            case R.id.txt_changeAddress:
                goToChangeAddress();
                break;
            default:
                break;
        }
    }


    /**
     * 跳到选择收货地址页面
     */
    private void goToChangeAddress() {
        // This needs skusInfo to be set, because its address id is read with no check. The current
        // id is passed along with type 1.
        BaseForm form = new BaseForm();
        form.type = 1;
        form.setId(skusInfo.getUser_address_id());
        goToForResult(MyAddressActivity.class, form, 450);
    }


    @Override
    public ConfirmOrderPresenter getPresenter() {
        if (presenter == null) {
            presenter = new ConfirmOrderPresenter(this);
        }
        return presenter;
    }

    @Override
    public void showSkuSelection(SkusP skusInfo) {
        // Views are null after unbind, so a callback that arrives after the screen has gone is
        // dropped here.
        if (llAddress == null) {
            return;
        }
        this.skusInfo = skusInfo;
        // The address and the totals refresh even when the SKU list is null. Only the list and the
        // notices are skipped in that case.
        updateAddressAndPrice();
        if (skusInfo.getSkus() == null) {
            return;
        }
        // The adapter is created once and then given new lists, so reloads after an address change
        // reuse it.
        if (adapter == null) {
            adapter = new ConfirmSkuAdapter(skusInfo.getSkus(), this);
            listView.setAdapter(adapter);
        } else {
            adapter.setSkus(skusInfo.getSkus());
        }

        // Notices are joined with no separator, so ["A","B"] shows "AB". An empty or null array
        // hides the notice row.
        if (skusInfo.getArea_express_notices() != null && skusInfo.getArea_express_notices().length > 0) {
            llPriceNotice.setVisibility(View.VISIBLE);
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < skusInfo.getArea_express_notices().length; i++) {
                buffer.append(skusInfo.getArea_express_notices()[i]);
            }
            txtPriceNotice.setText(buffer.toString());
            txtPriceNotice.setSelected(true);
        } else {
            llPriceNotice.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 580 is acted on, whatever the request code was. The returned address's
        // numeric id is stored as a string and the summary is reloaded, which calls
        // showSkuSelection again.
        if (resultCode == 580) {
            AddressesInfoB infoB = (AddressesInfoB) AppBridgeFacade.getAppBridge().getFormFromIntent(data);
            confirmOrderForm.setUser_address_id(String.valueOf(infoB.getId()));
            presenter.loadSkus(confirmOrderForm);
        }
    }

    private void updateAddressAndPrice() {
        // An empty address id shows the add-address row and hides the filled block. Otherwise the
        // reverse happens, and name, mobile and address are filled in.
        if (TextUtils.isEmpty(skusInfo.getUser_address_id())) {
            llAddress.setVisibility(View.VISIBLE);
            rlBeAddress.setVisibility(View.GONE);
        } else {
            llAddress.setVisibility(View.GONE);
            rlBeAddress.setVisibility(View.VISIBLE);
            txtConsignee.setText(skusInfo.getReceiver_name());
            txtPhoneNumber.setText(skusInfo.getMobile());
            txtAddress.setText(skusInfo.getAddress());
            addressId = skusInfo.getUser_address_id();
        }
        txtTotalPrice.setText(skusInfo.getTotal_amount());
        txtDiscountPrice.setText("已优惠：" + skusInfo.getTotal_reduce_amount());
    }

    @Override
    public void showProductOrder(ProductOrderB orderB) {
        if (skusInfo !=null){
            // Adds up each SKU's num string, so nums "2" and "3" give "5". The money is
            // total_amount parsed as a double. A non-numeric num or amount throws
            // NumberFormatException.
            int num = 0;
            for (int i=0;skusInfo.getSkus() != null && i<skusInfo.getSkus().size();i++){
                num += Integer.parseInt(skusInfo.getSkus().get(i).getNum());
            }
            PayForm form = new PayForm();
            form.num=String.valueOf(num);
            form.money = Double.parseDouble(skusInfo.getTotal_amount());
            form.orderNo = orderB.getOrder_no();
            goTo(OrderPayActivity.class, form);
            // Finishing after goTo removes this screen from the back stack behind the payment
            // screen.
            finish();
        }
    }

}
