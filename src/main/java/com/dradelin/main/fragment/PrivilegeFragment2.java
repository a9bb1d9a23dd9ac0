/*
 * Builds the privilege page from a banner, a poster view, a horizontal tab bar and a vertical list
 * of goods floors, all fed by HomePresenter. onViewCreated binds the views, sizes the search bar
 * and banner, and links the tab bar and list so each follows the other. It then requests banners,
 * goods config and, for logged-in users, posters. The presenter answers through showBanners,
 * showGoodsConfig and showHomePosters; the floor names become the tab titles and the floors fill
 * PrivilegeAdapter. Item taps reach onGoodsItemClicked, which opens the item's weex URL, asking
 * first through a dialog when the item is marked unsupported for the city.
 */
package com.dradelin.main.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.baseproduct.fragment.BaseLoadingFragment;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.dialog.RoomOutDialog;
import com.app.baseproduct.model.bean.GoodsConfigB;
import com.app.baseproduct.model.bean.PosterB;
import com.app.baseproduct.model.bean.RechargeB;
import com.app.baseproduct.model.bean.UnReadMsgB;
import com.app.baseproduct.model.protocol.BannerP;
import com.app.baseproduct.model.protocol.GoodsConfigP;
import com.app.baseproduct.model.protocol.PostersP;
import com.app.baseproduct.model.protocol.PrivilegeP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.DisplayUtils;
import app.ui.presenter.BasePresenter;
import com.google.android.material.appbar.AppBarLayout;
import com.dradelin.main.R;
import com.dradelin.main.activity.SearchActivity;
import com.dradelin.main.activity.SystemMsgActivity;
import com.dradelin.main.adapter.PrivilegeAdapter;
import com.dradelin.main.dialog.PostersDialog;
import com.dradelin.main.presenter.HomePresenter;
import com.dradelin.main.utils.GlideSquareImageLoader;
import com.dradelin.main.view.PosterView;
import com.dradelin.main.view.ScrollTabBar;
import com.dradelin.main.view2.HomeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

public class PrivilegeFragment2 extends BaseLoadingFragment implements HomeView  {
    @BindView(R.id.scroll_bar)
    ScrollTabBar scrollBar;
    @BindView(R.id.recy_privilege)
    RecyclerView recyPrivilege;
    @BindView(R.id.poster_view)
    PosterView posterView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.view_all)
    View view_all;
    @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;

    //签到
    @BindView(R.id.iv_find_sign_in)
    ImageView tvSignIn;
    @BindView(R.id.imageView_find_message)
    ImageView ivFindMessage;
    @BindView(R.id.ll_search)
    ViewGroup llSearch;
    @BindView(R.id.fl_find_sign_in) FrameLayout flFindSignin;
    @BindView(R.id.ll_find_message_num) FrameLayout flFindMessageNum;
    /**
     * Last goods config received; onGoodsItemClicked looks up floors and items in it by index.
     */
    private GoodsConfigP mGoodsConfigP;
    private PrivilegeAdapter adapter;
    private HomePresenter presenter;
    /**
     * Inflated once and reused; onViewCreated binds against it and onDestroyView unbinds.
     */
    private View rootView;
    private Unbinder unbinder;
    /**
     * Banner height in pixels, set by resizeBanner; used as the app bar collapse offset and as the
     * extra scroll for tab 1.
     */
    private int viewHeight;


    private void initViews() {
        //隐藏签到与消息
        flFindSignin.setVisibility(View.GONE);
        flFindMessageNum.setVisibility(View.GONE);
        // Runs before the tab listener can fire, so viewHeight is set by the time the listener
        // reads it.
        resizeBanner(banner);
        scrollBar.setOnItemClickListener(new ScrollTabBar.OnItemClickListener() {
            @Override
            public void onItemClick(ScrollTabBar bar, int position) {
                if (recyPrivilege == null) {
                    return;
                }
                // 非首个标签且横幅可见时，收起顶部栏
                if (position != 0 && banner.getVisibility() == View.VISIBLE) {
                    // Takes effect only when the app bar's behavior is AppBarLayout.Behavior. An
                    // offset of minus the banner height moves the bar up by that many pixels, e.g.
                    // -314 for a 314-pixel banner.
                    CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout
                            .getLayoutParams()).getBehavior();
                    if (behavior instanceof AppBarLayout.Behavior) {
                        AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                        appBarLayoutBehavior.setTopAndBottomOffset(-viewHeight);
                    }
                }
                // Tab positions map directly to list rows because the tabs and the adapter data
                // come from the same floors list.
                recyPrivilege.scrollToPosition(position);
                if (position == 1) {
                    recyPrivilege.scrollBy(0, viewHeight);
                }
            }
        });
        recyPrivilege.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the scroll state changes, the tab bar follows the first visible row,
                // keeping tab index and row index aligned. Other layout managers leave the tab bar
                // untouched.
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                    int itemPosition = layoutManager.findFirstVisibleItemPosition();
                    if (scrollBar != null) {
                        scrollBar.scrollCheckedViewToCenter(itemPosition);
                        scrollBar.setCurrentIndex(itemPosition);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Called by MainActivity each time this tab is shown: the privilege page keeps the sign-in
     * entry hidden, as initViews sets it up.
     */
    public void updateSignInEntry() {
        if (flFindSignin != null) {
            flFindSignin.setVisibility(View.GONE);
        }
    }

    /**
     * The three requests are independent; posters are requested only for logged-in users.
     */
    private void loadData() {
        presenter.loadBanners();
        presenter.loadGoodsConfig();
        if (BaseUtils.isLoggedIn()) {
            presenter.loadPosters();
        }
    }

    @OnClick({R.id.linear_find_search, R.id.imageView_find_message})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.linear_find_search:
                startActivity(SearchActivity.class);
                break;
            case R.id.imageView_find_message:
                startActivity(SystemMsgActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 设置搜索栏高度
     */
    private void adjustSearchBarHeight() {
        // Returns without resizing when the fragment has no Context, since the pixel conversions
        // need one.
        if (getContext() == null) {
            return;
        }
        int top = BaseUtils.getStatusBarHeight(getContext());
        ViewGroup.LayoutParams layoutParams = llSearch.getLayoutParams();
        // Height is the status bar height plus 50 dp, e.g. 72 px plus 50 dp at density 3 (150 px)
        // gives 222 px.
        layoutParams.height = top + BaseUtils.dpToPx(getContext(), 50.0F);
        llSearch.setLayoutParams(layoutParams);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls return the first inflated view; binding happens in onViewCreated, not here.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_privilege_new, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, which is why later presenter callbacks check them for null.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against rootView, the same view that onCreateView returned.
        unbinder = ButterKnife.bind(this, rootView);
        setStatusBarMargin(view_all);
        adjustSearchBarHeight();
        initViews();
        loadData();
    }

    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new HomePresenter(this);
        }
        return presenter;
    }

    @Override
    public void showBanners(BannerP p) {
        if (banner == null) {
            return;
        }
        // The visibility test uses p, but the images and the click lookup read
        // presenter.getBanner(), so both must hold the same banners.
        if (p.getScroll_banners() != null && p.getScroll_banners().size() > 0) {
            banner.setVisibility(View.VISIBLE);
            GlideSquareImageLoader glideSquareImageLoader = new GlideSquareImageLoader();
            banner.setImageLoader(glideSquareImageLoader);
            banner.setImages(presenter.getBanner().getScroll_banners());
            banner.setDelayTime(3000);
            banner.start();
        } else {
            this.banner.setVisibility(View.GONE);
        }
        // Set even when the banner is hidden. It re-reads the presenter's banners and opens the
        // tapped entry's URL only when that URL is non-empty.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (!BaseUtils.isActivityUsable(baseActivity)) {
                    return;
                }
                if (presenter.getBanner() == null || presenter.getBanner().getScroll_banners() == null) {
                    return;
                }
                String url = presenter.getBanner().getScroll_banners().get(position).getUrl();
                if (!TextUtils.isEmpty(url)) {
                    BaseUtils.openWeexUrl(url);
                }
            }
        });
    }

    @Override
    public void showGoodsConfig(GoodsConfigP configP) {
        if (recyPrivilege == null) {
            return;
        }
        if (configP == null || configP.getFloors() == null) {
            return;
        }
        // Tab titles follow floor order, so tab i and list row i refer to the same floor.
        ArrayList<String> tabs = new ArrayList<>();
        tabs.clear();
        for (RechargeB floor : configP.getFloors()) {
            tabs.add(floor.getName());
        }
        scrollBar.setTabs(tabs, 0);
        mGoodsConfigP = configP;
        // Only the first usable config creates and fills the adapter. Later calls update the tabs
        // and mGoodsConfigP, while the adapter keeps the floors it was given first.
        if (adapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyPrivilege.setLayoutManager(linearLayoutManager);
            recyPrivilege.setFocusableInTouchMode(false);
            adapter = new PrivilegeAdapter(baseActivity);
            adapter.setData(configP.getFloors());
            recyPrivilege.setAdapter(adapter);
        }
    }

    @Override
    public void showHomePosters(PostersP p) {
        // Nothing is shown for a missing response or a finishing activity.
        if (p == null || baseActivity == null || baseActivity.isFinishing()) {
            return;
        }
        if (posterView == null) {
            return;
        }
        PosterB posterBig = p.getPoster_big();
        PosterB posterSmall = p.getPoster_small();
        // The two posters are handled independently and either may be absent: the small one fills
        // posterView, the big one opens PostersDialog.
        if (posterSmall != null) {
            posterView.setVisibility(View.VISIBLE);
            posterView.setData(posterSmall);
        }

        if (posterBig == null) {
            return;
        }
        PostersDialog infoDialog = new PostersDialog(baseActivity);
        infoDialog.showPoster(posterBig);
        infoDialog.show();
    }

    /**
     * position selects the floor and index selects the item within it; both must be within range
     * of mGoodsConfigP.
     */
    public void onGoodsItemClicked(int position, int index) {
        if (!BaseUtils.isActivityUsable(getBaseActivity())) {
            return;
        }
        if (mGoodsConfigP == null) {
            return;
        }
        final GoodsConfigB config = mGoodsConfigP.getFloors().get(position).getFloor_configs().get(index);
        if (config == null || TextUtils.isEmpty(config.getUrl())) {
            return;
        }
        // A value of 1 marks the item as unsupported in the city and hands the decision to the
        // dialog. Otherwise the click is recorded and the URL opened directly.
        if (config.getIs_no_support_city() == 1) {
            showNoSupportDialog(config);
            return;
        }
        ControllerManager.getProductController().recordGoodsClick(config.getId());
        BaseUtils.openWeexUrl(config.getUrl());
    }

    private void resizeBanner(Banner banner) {
        // The banner fills the screen width at a 343:100 width-to-height ratio using integer
        // division, e.g. 1080 px wide gives 1080 * 100 / 343 = 314 px.
        int screenWidth = DisplayUtils.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth * 100 / 343;
        viewHeight = layoutParams.height;
        banner.setLayoutParams(layoutParams);
    }

    /**
     * Left empty: this page shows no unread count, and initViews hides its message badge.
     */
    @Override
    public void showUnreadMessages(UnReadMsgB unReadMsgB) {

    }

    @Override
    public void showPrivilege(PrivilegeP privilegeP) {

    }

    /**
     * Confirming records the click and opens the URL, the same as the direct path in
     * onGoodsItemClicked; cancelling only closes the dialog. The message text comes from the item.
     */
    private void showNoSupportDialog(final GoodsConfigB config) {
        if (getActivity() == null) {
            return;
        }
        final RoomOutDialog exitDialog = new RoomOutDialog(getActivity(), false, config.getNo_support_text(), "", "取消", "确定");
        exitDialog.setListener(new RoomOutDialog.RoomOutListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                dialog.cancel();
                ControllerManager.getProductController().recordGoodsClick(config.getId());
                BaseUtils.openWeexUrl(config.getUrl());
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.cancel();
            }
        });
        exitDialog.show();
    }
}
