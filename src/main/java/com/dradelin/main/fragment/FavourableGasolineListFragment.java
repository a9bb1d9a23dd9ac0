/*
 * Lists discounted gas stations in a paged RecyclerView, with two filter pickers (sort and grade),
 * location refresh and promotional posters. The presenter answers through the OilsView callbacks.
 * showGasTableList seeds both filters and starts loading, showOilsList fills or appends pages, and
 * showOilsUser stores the card number that gates item taps. View fields are bound in onViewCreated
 * and cleared in onDestroyView, so callbacks that arrive later test a bound view for null before
 * touching the UI. The locating flag links startLocating to showOilsList, so the success toast
 * shows only for the first list after a location run.
 */
package com.dradelin.main.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.baseproduct.fragment.BaseLoadingFragment;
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
import com.dradelin.main.activity.AddGasOrderActivity;
import com.dradelin.main.adapter.GasTableAdapter;
import com.dradelin.main.adapter.OilListAdapter;
import com.dradelin.main.dialog.CardMemberDialog;
import com.dradelin.main.dialog.PostersDialog;
import com.dradelin.main.view2.OilsView;
import com.dradelin.main.presenter.FavourableGasolinePresenter;
import com.dradelin.main.view.PosterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/*
 * 加油优惠
 */
public class FavourableGasolineListFragment extends BaseLoadingFragment implements OilsView {

    /**
     * Inflated once and reused by onCreateView, so a recreated view hierarchy keeps the same view
     * objects.
     */
    private View rootView;
    private Unbinder unbinder;
    /**
     * Created lazily by createPresenter. It is dereferenced without null checks in onViewCreated,
     * onResume and the callbacks.
     */
    private FavourableGasolinePresenter presenter;
    /**
     * Built on the first filter open; later opens only refresh it with the filter kind and the
     * presenter's current index for that filter.
     */
    private GasTableAdapter filterAdapter;
    private OilListAdapter oilsAdapter;
    /**
     * Filter options from the last showGasTableList call. While null, showFilterList shows the
     * overlay but fills no list.
     */
    private GasTableP filterData;
    /**
     * Card number from the last user load. When it is empty or null, item taps open
     * CardMemberDialog instead of navigation or the protocol page.
     */
    private String cardNo;

    /**
     * True from startLocating until the location callback gets null or a list arrives, so
     * showOilsList shows its success toast once per location run.
     */
    private boolean locating = false;

    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.txt_favourble_distance)
    TextView txtFavourbleDistance;
    @BindView(R.id.layout_favourble_distance)
    LinearLayout layoutFavourbleDistance;
    @BindView(R.id.txt_favourble_grade)
    TextView txtFavourbleGrade;
    @BindView(R.id.layout_favourble_grade)
    LinearLayout layoutFavourbleGrade;
    @BindView(R.id.layout_favourble_head)
    LinearLayout layoutFavourbleHead;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list_search)
    ListView listSearch;
    @BindView(R.id.view_favourble_search)
    View viewFavourbleSearchleDistance;
    @BindView(R.id.tv_favourble_empty)
    TextView tv_favourble_empty;
    @BindView(R.id.iv_title_right)
    TextView ivTitleRight;
    @BindView(R.id.poster_view)
    PosterView posterView;
    @BindView(R.id.iv_title_left)
    TextView ivTitleLeft;
    @BindView(R.id.poster_view_course)
    PosterView posterViewCourse;
    @BindView(R.id.title_special)
    View titleSpecial;
    @BindView(R.id.view_all)
    View view_all;

    /**
     * 是否有定位权限
     */
    private boolean hasLocationPermission() {
        // Below Android 6.0 permissions are granted at install, so no runtime check is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Fine and coarse location must both be granted; if either is missing, the result is
        // false.
        return (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * 开始定位
     */
    private void startLocating() {
        // Set before the request so both the null-result branch and the next showOilsList can tell
        // that a location run is in progress.
        locating = true;
        showLocatingState();
        AppBridgeFacade.getAppBridge().getLocation(new DataCallback<double[]>() {
            @Override
            public void dataCallback(double[] data) {
                super.dataCallback(data);
                // Location updates stop after the first callback, so one request yields one
                // result.
                AppBridgeFacade.getAppBridge().stopLocation();
                // On a null result the flag is cleared here, so showOilsList won't report success;
                // the list is still reloaded below with whatever coordinates exist.
                if (null == data && locating) {
                    showToast("定位获取失败请击左上角从新获取定位");
                    locating = false;
                }
                // ivTitleLeft is null once the view is unbound, so the label reset is skipped
                // then; the empty-view update and presenter.loadOils still run.
                if (ivTitleLeft != null) showRefreshState();
                updateEmptyView(View.GONE);
                presenter.loadOils();
            }
        });
    }

    /**
     * 显示正在定位
     */
    private void showLocatingState() {
        ivTitleLeft.setText("定位中");
        ivTitleLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.image_refueling_orders_left, 0, 0);
    }

    /**
     * 显示刷新状态
     */
    private void showRefreshState() {
        ivTitleLeft.setText("刷新");
        ivTitleLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.image_address_refresh_w, 0, 0);
    }

    /**
     * 显示筛选列表
     *
     * @param which 0 距离 1 等级
     */
    private void showFilterList(int which) {
        // The overlay opens even when filterData is null, before the early return below.
        if (viewFavourbleSearchleDistance.getVisibility() == View.GONE) {
            viewFavourbleSearchleDistance.setVisibility(View.VISIBLE);
        }
        if (filterData == null) {
            return;
        }
        // which 0 refreshes with the presenter's sort option (getGasStation) and 1 with its grade
        // option (getGasTable).
        if (filterAdapter == null) {
            filterAdapter = new GasTableAdapter(getBaseActivity(), filterData, this, which);
            listSearch.setAdapter(filterAdapter);
        } else {
            if (which == 0) {
                filterAdapter.refresh(which, presenter.getGasStation().getIndex());
            } else {
                filterAdapter.refresh(which, presenter.getGasTable().getIndex());
            }
        }
    }

    /**
     * 更新空数据视图的显示状态
     */
    private void updateEmptyView(int visible) {
        // Null after unbind, when the view no longer exists.
        if (tv_favourble_empty == null) return;
        if (visible == View.GONE) {
            // Returns early when the view is already hidden.
            if (tv_favourble_empty.getVisibility() == View.GONE) return;
            tv_favourble_empty.setVisibility(View.GONE);
            tv_favourble_empty.setClickable(false);
        } else {
            tv_favourble_empty.setVisibility(View.VISIBLE);
            // The permission state picks the message. Without permission the text is clickable,
            // and a tap reaches onViewClicked, which asks for permission; with permission it is
            // not clickable.
            if (!hasLocationPermission()) {
                tv_favourble_empty.setClickable(true);
                tv_favourble_empty.setText("点击打开位置权限,才能准确获取附近加油站");
            } else {
                tv_favourble_empty.setClickable(false);
                tv_favourble_empty.setText("附近没有你要的加油站,你可点击左上方从新定位并获取数据");
            }
        }
    }

    /**
     * Slides each visible poster half its width to the right while the list scrolls. A translation
     * above zero means the slide already happened and the method returns at that point, before the
     * course poster is checked.
     */
    public void resetState() {
        if (posterView == null) return;
        if (posterView.getVisibility() == View.VISIBLE) {
            if (posterView.getTranslationX() > 0) return;
            posterView.animate().translationX(posterView.getWidth() / 2f).start();
        }
        if (posterViewCourse.getVisibility() == View.VISIBLE) {
            if (posterViewCourse.getTranslationX() > 0) return;
            posterViewCourse.animate().translationX(posterViewCourse.getWidth() / 2f).start();
        }
    }

    /**
     * Brings both posters back to translation 0 when scrolling stops; a negative translation on
     * either one leaves both in place.
     */
    public void showPosters() {
        if (posterView == null) return;
        if (posterView.getTranslationX() < 0 || posterViewCourse.getTranslationX() < 0) {
            return;
        }
        posterView.animate().translationX(0).start();
        posterViewCourse.animate().translationX(0).start();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflating only on the first call lets later calls return the same hierarchy.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_favourable_gasoline_list, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which later presenter callbacks test.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the user on each resume, so cardNo follows the current membership through
        // showOilsUser.
        presenter.loadUser();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against rootView, the same view onCreateView returned.
        unbinder = ButterKnife.bind(this, rootView);
        setStatusBarMargin(view_all);
        tvTitleContent.setText("加油优惠");
        // Pull-to-refresh reloads the first page and load-more requests the next; both answer
        // through showOilsList, which finishes the matching animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.loadOils();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                presenter.loadMoreOils();
            }
        });
        oilsAdapter = new OilListAdapter(getContext(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(oilsAdapter);
        // Filter options are requested first; showGasTableList sets both filters and then starts
        // the oil load.
        presenter.loadGasTable();
        presenter.loadPosters();
        showRefreshState();
        // Fixed course poster with a local image and an internal url.
        PosterB posterB = new PosterB();
        posterB.setResId(R.drawable.image_add_you);
        posterB.setUrl("url://m/agreement/oil_privilege");
        posterViewCourse.setData(posterB);
        // Idle brings the posters back; dragging or settling slides them aside.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        showPosters();
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_SETTLING:
                    case RecyclerView.SCROLL_STATE_DRAGGING: {
                        resetState();
                        break;
                    }
                }
            }
        });
    }

    /**
     * Consumes only a back key-down while the filter overlay is visible, closing it and returning
     * true. It returns false otherwise, including when the fragment is not attached.
     */
    public boolean handleBackKey(int keyCode, KeyEvent event) {
        if (!isAdded()) return false;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((viewFavourbleSearchleDistance != null) && viewFavourbleSearchleDistance.getVisibility() == View.VISIBLE) {
                viewFavourbleSearchleDistance.setVisibility(View.GONE);
                return true;
            }
        }
        return false;
    }

    @Override
    public FavourableGasolinePresenter createPresenter() {
        if (presenter == null) {
            presenter = new FavourableGasolinePresenter(this);
        }
        return presenter;
    }

    @OnClick({R.id.iv_title_left, R.id.iv_title_right, R.id.layout_favourble_distance, R.id.layout_favourble_grade, R.id.view_favourble_search, R.id.tv_favourble_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
            case R.id.tv_favourble_empty: {
                // Locates right away when permission is held; otherwise it asks for both location
                // permissions. Request code 210 is the value onPermissionsResult checks.
                if (hasLocationPermission()) {
                    startLocating();
                } else {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                            210);
                }
                break;
            }
            case R.id.iv_title_right: {
                startActivity(AddGasOrderActivity.class);
                break;
            }
            case R.id.layout_favourble_distance: {
                showFilterList(0);
                break;
            }
            case R.id.layout_favourble_grade: {
                showFilterList(1);
                break;
            }
            case R.id.view_favourble_search: {
                // Tapping the overlay view itself hides it, the same as the back key.
                if (viewFavourbleSearchleDistance.getVisibility() == View.VISIBLE) {
                    viewFavourbleSearchleDistance.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    @Override
    public void showOilsDetail(OilsB oil) {
        // Without a card number it shows a member dialog; with one it shows a navigation popup for
        // the station's name, address and coordinates. Both paths skip the UI when the activity is
        // finishing or destroyed.
        if (TextUtils.isEmpty(cardNo)) {
            if (getActivity() != null &&
                    !getActivity().isFinishing() &&
                    !getActivity().isDestroyed()) {
                new CardMemberDialog(getActivity()).show();
            }
        } else {
            if (getBaseActivity() == null ||
                    getBaseActivity().isDestroyed() ||
                    getBaseActivity().isFinishing()) {
                return;
            }
            MapNavigationPopup popup = new MapNavigationPopup(getBaseActivity(), oil.getName(),
                    oil.getAddress(), oil.getAddress_latitude(), oil.getAddress_longitude());
            popup.show();
        }
    }

    public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults[0] decides; with the request order above, that is fine location. A
        // grant starts locating; anything else shows a toast.
        if (requestCode == 210) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocating();
            } else {
                showToast("为了更好的给你推荐优惠券需要定位权限");
            }
        }
    }

    @Override
    public void showGasTable(GasTableB gasTableB, int from) {
        // Picking an option closes the overlay first, even when the pick matches the current one.
        if (viewFavourbleSearchleDistance.getVisibility() == View.VISIBLE) {
            viewFavourbleSearchleDistance.setVisibility(View.GONE);
        }
        // from 0 sets the sort option and 1 the grade option. Picking the index already set
        // returns without reloading: with index "2" current, choosing "2" again skips loadOils.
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
        // A from value other than 0 or 1 changes nothing but still reloads.
        presenter.loadOils();
    }

    @Override
    public void showGasTableList(GasTableP data) {
        // A null view field means the view is unbound, so nothing is applied.
        if (txtFavourbleGrade == null) {
            return;
        }
        // Both lists need at least one entry, because the first entry of each becomes the default
        // selection.
        if (data.getGas_table().size() <= 0 || data.getSort().size() <= 0) {
            return;
        }
        this.filterData = data;
        presenter.setGasStation(filterData.getSort().get(0));
        presenter.setGasTable(filterData.getGas_table().get(0));

        txtFavourbleGrade.setText(filterData.getGas_table().get(0).getValue());
        txtFavourbleDistance.setText(filterData.getSort().get(0).getValue());
        presenter.loadOils();
        // With stored coordinates the list loads directly. Otherwise it starts locating or asks
        // for permission, and startLocating reloads the list when its callback returns.
        if (!TextUtils.isEmpty(RuntimeData.getInstance().latitude) &&
                !TextUtils.isEmpty(RuntimeData.getInstance().longitude)) {
            presenter.loadOils();
        } else {
            if (hasLocationPermission()) {
                startLocating();
            } else {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        210);
            }
        }
    }

    @Override
    public void showOilsEmpty() {
        if (refreshLayout != null) {
            // An empty page only stops the load-more animation.
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showOilsList(OilsP oilsP) {
        if (refreshLayout == null) return;
        if (locating) {
            showToast("定位成功，已刷新您的位置");
            locating = false;
        }
        // First page: a non-null list replaces the adapter contents and scrolls to the top, and a
        // null payload clears the adapter and shows the empty view. Later pages append and add
        // nothing on a null payload. Each path ends the matching refresh or load-more animation.
        if (presenter.isFirstPage()) {
            if (oilsP != null && oilsP.getOils() != null) {
                if (oilsAdapter != null) {
                    oilsAdapter.replaceOils(oilsP.getOils());
                }
                updateEmptyView(View.GONE);
                recyclerView.scrollToPosition(0);
            } else {
                if (oilsAdapter != null) {
                    oilsAdapter.replaceOils(null);
                }
                updateEmptyView(View.VISIBLE);
            }
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        } else {
            if (oilsP != null && oilsP.getOils() != null) {
                if (oilsAdapter != null) {
                    oilsAdapter.addOils(oilsP.getOils());
                }
            }
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void showOilsItem(OilsB item) {
        // With a card number the item opens its protocol url; otherwise a member dialog appears if
        // the activity is still alive.
        if (!TextUtils.isEmpty(cardNo)) {
            BaseUtils.openWeexUrl(item.getProtocol_url());
        } else if (getActivity() != null &&
                !getActivity().isFinishing() &&
                !getActivity().isDestroyed()) {
            new CardMemberDialog(getActivity()).show();
        }
    }

    @Override
    public void showOilsPosters(PostersP postersP) {
        // baseActivity is used to show the big poster as a dialog. Returning when it is gone or
        // finishing avoids showing a dialog on a dead window.
        if (postersP == null || baseActivity == null || baseActivity.isFinishing()) return;
        // Null after unbind.
        if (posterView == null) return;
        PosterB mPoster = postersP.getPoster_big();
        PosterB sPoster = postersP.getPoster_small();
        // The small poster is shown when present and hidden otherwise. The big poster, when
        // present, opens in a new dialog on every call.
        if (sPoster != null) {
            posterView.setData(sPoster);
            posterView.setVisibility(View.VISIBLE);
        } else {
            posterView.setVisibility(View.GONE);
        }
        if (mPoster == null) return;
        PostersDialog dialog = new PostersDialog(baseActivity);
        dialog.showPoster(mPoster);
        dialog.show();
    }

    @Override
    public void showOilsUser(UserP user) {
        // Overwrites cardNo on each load; user is dereferenced without a null check.
        cardNo = user.getCard_no();
    }
}
