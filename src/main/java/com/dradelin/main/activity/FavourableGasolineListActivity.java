/*
 * Lists fuel stations with discounts, filtered by a sort order and an oil grade. Startup loads the
 * filter table. showGasTableList then picks the first entry of each filter and loads the stations;
 * when no coordinates are cached, it also gets location permission and a position, after which the
 * stations load again. The filter panel, opened from the two header fields, sends the chosen entry
 * back through showGasTable, which reloads only on a real change. The user loaded on each resume
 * supplies the card number that decides whether tapping a station opens its page or the membership
 * card dialog.
 */
package com.dradelin.main.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;
import app.ui.presenter.BasePresenter;

import butterknife.ButterKnife;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.model.bean.GasTableB;
import com.app.baseproduct.model.bean.OilsB;
import com.app.baseproduct.model.bean.PosterB;
import com.app.baseproduct.model.protocol.GasTableP;
import com.app.baseproduct.model.protocol.OilsP;
import com.app.baseproduct.model.protocol.PostersP;
import com.app.baseproduct.model.protocol.UserP;
import com.app.baseproduct.navigation.MapNavigationPopup;
import com.app.baseproduct.utils.BaseUtils;
import com.app.model.RuntimeData;
import com.dradelin.main.R;
import com.dradelin.main.adapter.GasTableAdapter;
import com.dradelin.main.adapter.OilListAdapter;
import com.dradelin.main.dialog.CardMemberDialog;
import com.dradelin.main.presenter.FavourableGasolinePresenter;
import com.dradelin.main.view.PosterView;
import com.dradelin.main.view2.OilsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 加油优惠 (app://cars/list): the fuel discount list as its own screen, the same list the
 * discount tab of MainActivity shows.
 */
public class FavourableGasolineListActivity extends BaseActivity implements OilsView {
    ImageView ivTitleBack;
    TextView tvTitleContent;
    TextView txtFavourbleDistance;
    LinearLayout layoutFavourbleDistance;
    TextView txtFavourbleGrade;
    LinearLayout layoutFavourbleGrade;
    LinearLayout layoutFavourbleHead;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ListView listSearch;
    View viewFavourbleSearchleDistance;
    TextView tv_favourble_empty;
    ImageView imageTitleRight;
    PosterView posterViewCourse;

    private FavourableGasolinePresenter presenter;
    private GasTableAdapter filterAdapter;
    private OilListAdapter oilsAdapter;
    /**
     * Filter options from the server. This stays null until showGasTableList accepts a reply whose
     * two lists are both non-empty; until then showFilterList only opens the panel.
     */
    private GasTableP filterData;
    /**
     * Membership card number from the last loaded user; while it is empty, station taps go to
     * CardMemberDialog.
     */
    private String cardNo;
    /**
     * True while a location request started by startLocating is pending, so the next station list
     * can announce that locating worked. That list clears it, and so does a failed fix.
     */
    private boolean locating = false;

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new FavourableGasolinePresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_favourable_gasoline_list);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        tvTitleContent.setText("加油优惠");
        // Pull-down reloads from the first page and pull-up fetches the next; showOilsList tells
        // them apart with presenter.isFirstPage.
        refreshLayout.setOnRefreshListener(refreshLayout -> presenter.loadOils());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.loadMoreOils());
        oilsAdapter = new OilListAdapter(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(oilsAdapter);
        // Only the filter table is requested here; stations are first requested from
        // showGasTableList, after the default filters are set.
        presenter.loadGasTable();
        PosterB posterB = new PosterB();
        posterB.setResId(R.drawable.image_add_you);
        posterB.setUrl("url://m/agreement/oil_privilege");
        posterViewCourse.setData(posterB);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user is loaded on every resume, so cardNo follows changes made on other screens.
        presenter.loadUser();
    }

    private boolean hasLocationPermission() {
        // Runtime permissions exist only from Android 6.0 (M); below that the check simply passes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Both fine and coarse location must be granted; either one alone counts as no permission,
        // and updateEmptyView then offers the permission prompt.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestLocationPermission() {
        // Request code 210 is what onRequestPermissionsResult matches to recognise this answer.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 210);
    }

    private void startLocating() {
        locating = true;
        AppBridgeFacade.getAppBridge().getLocation(new DataCallback<double[]>() {
            @Override
            public void dataCallback(double[] data) {
                super.dataCallback(data);
                // Location updates stop as soon as any answer arrives, with or without a fix, so
                // each startLocating call yields one answer.
                AppBridgeFacade.getAppBridge().stopLocation();
                // A failed fix shows its toast and clears locating, so the station list that loads
                // next does not also claim success. The stations reload in either case.
                if (null == data && locating) {
                    showToast("定位获取失败,请下拉刷新");
                    locating = false;
                }
                updateEmptyView(View.GONE);
                presenter.loadOils();
            }
        });
    }

    /**
     * Hiding also makes the text unclickable. When shown, it becomes a tap target for requesting
     * permission only if location permission is missing; otherwise it is a plain message that no
     * nearby station matched.
     */
    private void updateEmptyView(int visible) {
        if (tv_favourble_empty == null) return;
        if (visible == View.GONE) {
            tv_favourble_empty.setVisibility(View.GONE);
            tv_favourble_empty.setClickable(false);
        } else {
            tv_favourble_empty.setVisibility(View.VISIBLE);
            if (!hasLocationPermission()) {
                tv_favourble_empty.setClickable(true);
                tv_favourble_empty.setText("点击打开位置权限,才能准确获取附近加油站");
            } else {
                tv_favourble_empty.setClickable(false);
                tv_favourble_empty.setText("附近没有你要的加油站");
            }
        }
    }

    /**
     * The panel opens even before filter data exists. The adapter is built once with the first
     * panel index requested; later calls refresh it with the panel index (0 for sort, 1 for grade)
     * and the index of the entry currently selected in that panel.
     */
    private void showFilterList(int which) {
        if (viewFavourbleSearchleDistance.getVisibility() == View.GONE) {
            viewFavourbleSearchleDistance.setVisibility(View.VISIBLE);
        }
        if (filterData == null) {
            return;
        }
        if (filterAdapter == null) {
            filterAdapter = new GasTableAdapter(this, filterData, this, which);
            listSearch.setAdapter(filterAdapter);
        } else if (which == 0) {
            filterAdapter.refresh(which, presenter.getGasStation().getIndex());
        } else {
            filterAdapter.refresh(which, presenter.getGasTable().getIndex());
        }
    }

    public void onIvTitleBackClicked() {
        finish();
    }

    /**
     * A tap on the empty text locates at once when permission is held; otherwise it requests
     * permission, and the answer arrives in onRequestPermissionsResult.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_favourble_empty:
                if (hasLocationPermission()) {
                    startLocating();
                } else {
                    requestLocationPermission();
                }
                break;
            case R.id.iv_title_right:
                goTo(AddGasOrderActivity.class);
                break;
            case R.id.layout_favourble_distance:
                showFilterList(0);
                break;
            case R.id.layout_favourble_grade:
                showFilterList(1);
                break;
            // Tapping view_favourble_search closes the panel without changing any filter.
            case R.id.view_favourble_search:
                viewFavourbleSearchleDistance.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // An open filter panel is closed first.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewFavourbleSearchleDistance != null
                && viewFavourbleSearchleDistance.getVisibility() == View.VISIBLE) {
            viewFavourbleSearchleDistance.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 210) {
            // Only the first result is checked, which is fine location, the first entry in the
            // request array; a grant of coarse location alone shows the toast instead of locating.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocating();
            } else {
                // Refusal only shows a toast; the stations already loaded without a position stay
                // on screen.
                showToast("为了更好的给你推荐优惠券需要定位权限");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void showGasTableList(GasTableP data) {
        if (txtFavourbleGrade == null) {
            return;
        }
        // A reply in which either list is empty is ignored, so filterData keeps its old value and
        // no stations are loaded.
        if (data.getGas_table().size() <= 0 || data.getSort().size() <= 0) {
            return;
        }
        filterData = data;
        // The first sort entry and the first grade become the defaults, and they are set on the
        // presenter before loadOils so that the query uses them.
        presenter.setGasStation(filterData.getSort().get(0));
        presenter.setGasTable(filterData.getGas_table().get(0));
        txtFavourbleGrade.setText(filterData.getGas_table().get(0).getValue());
        txtFavourbleDistance.setText(filterData.getSort().get(0).getValue());
        presenter.loadOils();
        // An empty latitude or longitude in RuntimeData means no position is known yet. Stations
        // are already loading at this point, and the fix triggers a second load.
        if (TextUtils.isEmpty(RuntimeData.getInstance().latitude) || TextUtils.isEmpty(RuntimeData.getInstance().longitude)) {
            if (hasLocationPermission()) {
                startLocating();
            } else {
                requestLocationPermission();
            }
        }
    }

    @Override
    public void showGasTable(GasTableB gasTableB, int from) {
        // The panel closes on any pick. Picking the entry that is already selected, compared by
        // index, returns without a reload.
        viewFavourbleSearchleDistance.setVisibility(View.GONE);
        // from names the panel: 0 is sort and 1 is grade. Any other value changes no filter but
        // still reloads the stations.
        if (from == 0) {
            if (TextUtils.equals(presenter.getGasStation().getIndex(), gasTableB.getIndex())) {
                return;
            }
            presenter.setGasStation(gasTableB);
            txtFavourbleDistance.setText(gasTableB.getValue());
        } else if (from == 1) {
            if (TextUtils.equals(presenter.getGasTable().getIndex(), gasTableB.getIndex())) {
                return;
            }
            presenter.setGasTable(gasTableB);
            txtFavourbleGrade.setText(gasTableB.getValue());
        }
        presenter.loadOils();
    }

    @Override
    public void showOilsList(OilsP oilsP) {
        if (refreshLayout == null) return;
        // The first list after a location-triggered load reports success once and clears the flag.
        if (locating) {
            showToast("定位成功，已刷新您的位置");
            locating = false;
        }
        // isFirstPage decides between replacing and appending. A first page with no oils clears
        // the list and shows the empty view; a later page with no oils just ends loading.
        if (presenter.isFirstPage()) {
            if (oilsP != null && oilsP.getOils() != null) {
                oilsAdapter.replaceOils(oilsP.getOils());
                updateEmptyView(View.GONE);
                // Scrolls back to the top, so new filter results start at the first station.
                recyclerView.scrollToPosition(0);
            } else {
                oilsAdapter.replaceOils(null);
                updateEmptyView(View.VISIBLE);
            }
            refreshLayout.finishRefresh();
        } else {
            if (oilsP != null && oilsP.getOils() != null) {
                oilsAdapter.addOils(oilsP.getOils());
            }
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showOilsEmpty() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showOilsPosters(PostersP postersP) {
    }

    @Override
    public void showOilsUser(UserP user) {
        cardNo = user.getCard_no();
    }

    @Override
    public void showOilsDetail(OilsB oil) {
        if (TextUtils.isEmpty(cardNo)) {
            new CardMemberDialog(this).show();
        } else {
            new MapNavigationPopup(this, oil.getName(), oil.getAddress(),
                    oil.getAddress_latitude(), oil.getAddress_longitude()).show();
        }
    }

    @Override
    public void showOilsItem(OilsB item) {
        if (!TextUtils.isEmpty(cardNo)) {
            BaseUtils.openWeexUrl(item.getProtocol_url());
        } else {
            new CardMemberDialog(this).show();
        }
    }
}
