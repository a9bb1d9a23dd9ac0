/*
 * Drives the "recommend" tab of the find page: one RecyclerView shows a goods feed, and a shared
 * header view above it holds the banner carousel, the operate-menu grid, the zero-buy strip, the
 * operation lists, the tip line and a privilege grid. lazyLoad asks the AdapterHelper presenter
 * for banners, goods config and, when logged in, privileges. showStoreConfig stores the config and
 * starts the product load through loadRecommendGoods. showStoreProducts builds the adapter once,
 * attaches the header, binds the stored config into it and then replaces or appends pages. Scroll
 * state is forwarded to the parent FindNewFragment and drives the exposure report of visible
 * product ids.
 */
package com.dradelin.main.fragment;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.baseproduct.controller.AppController;
import com.app.baseproduct.dialog.CommonTipsDialog;
import com.app.baseproduct.fragment.BaseLoadingFragment;
import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.listener.ItemClickListener;
import com.app.baseproduct.model.bean.BannerB;
import com.app.baseproduct.model.bean.FindContentB;
import com.app.baseproduct.model.bean.GoodsConfigB;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.model.bean.ZeroBuyB;
import com.app.baseproduct.model.protocol.BannerP;
import com.app.baseproduct.model.protocol.GoodsConfigP;
import com.app.baseproduct.model.protocol.PrivilegeListP;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.utils.CommonUtils;
import com.app.baseproduct.utils.ImageUtils;
import com.app.baseproduct.utils.ScreenUtils;
import com.app.baseproduct.views.NoScrollGridView;
import com.app.baseproduct.views.NoScrollListView;
import com.app.util.LogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradelin.main.R;
import com.dradelin.main.activity.CommonPrivilegeActivity;
import com.dradelin.main.adapter.PrivilegeAdapter2;
import com.dradelin.main.adapter.FindGoodsAdapter;
import com.dradelin.main.adapter.FindGoodsListAdapter;
import com.dradelin.main.adapter.FindOperateMenuAdapter;
import com.dradelin.main.adapter.FindOperationOneAdapter;
import com.dradelin.main.adapter.FindOperationThreeAdapter;
import com.dradelin.main.adapter.FindOperationTwoAdapter;
import com.dradelin.main.view2.StorePageView;
import com.dradelin.main.presenter.AdapterHelper;
import com.dradelin.main.utils.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.List;
import java.util.Objects;

/**
 * Implements StorePageView, so results for banners, config, products and privileges come in
 * through the show* methods, and hideStoreLoading ends paging. The parent fragment is cast to
 * FindNewFragment in several places, so this fragment must be hosted as a child of one.
 */
public class FindRecommendFragment extends BaseLoadingFragment implements StorePageView {

    Unbinder unbinder;
    Banner banner;
    RecyclerView goodsModelRecyclerView;
    ImageView ivProgressBar;
    FrameLayout flProgressBar;
    NoScrollListView operationOneListView;
    NoScrollGridView operationTwoGridView;
    NoScrollGridView operationThreeGridView;
    NoScrollListView operationFirstListView;
    NoScrollGridView commonPrivilegeGridView;
    @BindView(R.id.recyclerView_find_goods)
    RecyclerView recyclerView;
    View commonPrivilegeView;
    TextView tvFindCourse;
    LinearLayout llFindTips;
    TextView tvFindTips;

    private View rootView;
    private View freeBuyOne;
    private View freeBuyTwo;
    private View freeBuyThree;
    private ImageView ivFreeBuyBanner;
    private LinearLayout llZeroBuyProducts;
    private View operationListLayout;  //运营位的容器
    private PrivilegeAdapter2 privilegeAdapter;
    private FindGoodsAdapter goodsAdapter;
    private FindGoodsListAdapter goodsListAdapter;
    private AdapterHelper presenter;
    private int floorStyleType;
    private GoodsConfigP goodsConfig;
    private BannerP bannerP;
    private FindOperateMenuAdapter operateMenuAdapter;
    private int needScrollDistance;
    private GlideImageLoader imageLoader;
    private int bannerWidth;
    private String tipsUrl;
    private View headView;
    private GridLayoutManager horizontalLayoutManager;
    private GridLayoutManager verticalLayoutManager;
    private FindOperationOneAdapter operationFirstAdapter;
    private FindOperationOneAdapter operationOneAdapter;
    private FindOperationTwoAdapter operationTwoAdapter;
    private FindOperationThreeAdapter operationThreeAdapter;
    private String lastReportedIds;
    private String freeBuyUrlOne;
    private String freeBuyUrlTwo;
    private String freeBuyUrlThree;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Shared by both feed layouts: whichever adapter showStoreProducts creates registers this same
     * listener, and it reads whichever of gridLayoutManager and linearLayoutManager was set.
     */
    private RecyclerView.OnScrollListener goodsScrollListener = new RecyclerView.OnScrollListener() {

        private int lastState;

        // Dragging or settling hides the parent's poster. Idle shows it again and reports the
        // product ids now on screen.
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    if (getParentFragment() != null) {
                        ((FindNewFragment) getParentFragment()).showPoster();
                        // Both positions stay 0 if no layout manager has been created yet, so the
                        // loop below then looks only at position 0.
                        int startPosition = 0;
                        int endPosition = 0;
                        if (gridLayoutManager != null) {
                            startPosition = gridLayoutManager.findFirstVisibleItemPosition();
                            endPosition = gridLayoutManager.findLastVisibleItemPosition();
                        } else if (linearLayoutManager != null) {
                            startPosition = linearLayoutManager.findFirstVisibleItemPosition();
                            endPosition = linearLayoutManager.findLastVisibleItemPosition();
                        }

                        LogUtil.debug("jt--------->", startPosition + "---->" + endPosition);
                        // sb collects adapter positions for the log only. idSb collects pids, each
                        // preceded by a comma, for example ",11,12,13" when data rows 0 to 2 are
                        // visible.
                        StringBuilder sb = new StringBuilder();
                        StringBuilder idSb = new StringBuilder();
                        if (goodsAdapter != null) {
                            // The loop includes endPosition. Positions include the header view, so
                            // the header count is subtracted to index getData(); the range check
                            // skips the header and footer positions.
                            for (int i = startPosition; i <= endPosition; i++) {
                                sb.append(",");
                                sb.append(i);
                                int dataIndex = i - goodsAdapter.getHeaderLayoutCount();
                                if (dataIndex >= 0 && goodsAdapter.getData().size() > dataIndex) {
                                    idSb.append(",");
                                    idSb.append(goodsAdapter.getData().get(dataIndex).getPid());
                                }
                            }
                        } else if (goodsListAdapter != null) {
                            for (int i = startPosition; i <= endPosition; i++) {
                                sb.append(",");
                                sb.append(i);
                                int dataIndex = i - goodsListAdapter.getHeaderLayoutCount();
                                if (dataIndex >= 0 && goodsListAdapter.getData().size() > dataIndex) {
                                    idSb.append(",");
                                    idSb.append(goodsListAdapter.getData().get(dataIndex).getPid());
                                }
                            }
                        }
                        // A report goes out only when at least one pid was found and the id string
                        // differs from the last one sent, so stopping twice on the same rows
                        // reports once. The leading comma is stripped, giving "11,12,13".
                        if (presenter != null) {
                            if (!TextUtils.isEmpty(idSb) && !TextUtils.equals(lastReportedIds, idSb.toString())) {
                                lastReportedIds = idSb.toString();
                                presenter.recordEvent(idSb.toString().replaceFirst(",", ""));
                            }
                        }
                        LogUtil.debug("jt------->" + "pos--->", sb.toString());
                        LogUtil.debug("jt-------->" + "ids--->", idSb.toString());
                    }
                    break;
                // Both moving states share the branch, so the poster stays hidden until the list
                // comes to rest.
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    if (getParentFragment() != null) {
                        ((FindNewFragment) getParentFragment()).hidePoster();
                    }
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };
    /**
     * -1 means no product response yet. The first response fixes it to its style template, 0 for
     * the two-column grid or 1 for the single-column list, and later responses cannot change it.
     * Any other value creates no adapter, so no products are shown.
     */
    private int styleTemplate = -1;

    /**
     * 初始化HeadView
     */
    private void initHeadView() {
        // Inflated without a parent because it is later added to a goods adapter as a header, so
        // it is built once and reused for the life of the fragment.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.item_find_head, null);
        tvFindTips = headView.findViewById(R.id.tv_find_tips);
        tvFindCourse = headView.findViewById(R.id.tv_find_course);
        llFindTips = headView.findViewById(R.id.ll_find_tips);
        goodsModelRecyclerView = headView.findViewById(R.id.recyclerView_goods_model);
        ivProgressBar = headView.findViewById(R.id.iv_progress_bar);
        flProgressBar = headView.findViewById(R.id.fl_find_progress_bar);
        banner = headView.findViewById(R.id.banner);
        operationFirstListView = headView.findViewById(R.id.list_view_operation_first);
        commonPrivilegeGridView = headView.findViewById(R.id.grid_view_common_privilege);
        commonPrivilegeView = headView.findViewById(R.id.view_common_privilege);
        operationTwoGridView = headView.findViewById(R.id.grid_view_operation_two);
        operationThreeGridView = headView.findViewById(R.id.grid_view_operation_three);
        operationOneListView = headView.findViewById(R.id.list_view_operation_one);

        freeBuyOne = headView.findViewById(R.id.view_free_buy_one);
        freeBuyTwo = headView.findViewById(R.id.view_free_buy_two);
        freeBuyThree = headView.findViewById(R.id.view_free_buy_three);
        ivFreeBuyBanner = headView.findViewById(R.id.iv_free_buy_banner);
        llZeroBuyProducts = headView.findViewById(R.id.ll_zero_buy_products);
        operationListLayout = headView.findViewById(R.id.ll_find_operation_list);

        // Sizes all three zero-buy cells before any data arrives, so their images are square and
        // share the row equally.
        setFreeBuySize(freeBuyOne);
        setFreeBuySize(freeBuyTwo);
        setFreeBuySize(freeBuyThree);
        // Opens the tip URL stored by setContentTips, but only when the activity allows a click
        // and a URL is set.
        llFindTips.setOnClickListener(v ->
        {
            if (getActivity() != null) {
                if (CommonUtils.canClick(getActivity())) {
                    if (!TextUtils.isEmpty(tipsUrl)) {
                        CommonUtils.openUrl(tipsUrl);
                    }
                }
            }
        });
        //0元购
        freeBuyOne.setOnClickListener(v ->
        {
            // The three URLs are read when clicked, not when the listener is set, so each later
            // bindZeroBuy changes the target without rebinding.
            CommonUtils.openUrl(freeBuyUrlOne);
        });
        freeBuyTwo.setOnClickListener(v ->
        {
            CommonUtils.openUrl(freeBuyUrlTwo);
        });
        freeBuyThree.setOnClickListener(v ->
        {
            CommonUtils.openUrl(freeBuyUrlThree);
        });
    }

    /**
     * Invoked by the adapter's load-more callback. showStoreProducts appends pages other than the
     * first and clears the presenter's loading flag.
     */
    private void loadNextPage() {
        presenter.loadMoreProducts();
    }


    /**
     * The operate menu and operation lists are bound only from here, and this runs only when a
     * goods adapter is first created. The config used is whatever showStoreConfig stored before
     * that point.
     */
    private void applyGoodsConfig() {
        GoodsConfigP goodsConfigP = goodsConfig;
        if (goodsConfigP == null) {
            return;
        }
        bindOperateMenu(goodsConfigP.getOperate_menu());
        bindOperationLists(goodsConfig);
    }

    /**
     * First visible load. Privileges are requested only for a logged-in user, so otherwise the
     * privilege grid keeps its layout default.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        LogUtil.debug("jt", "onFragmentFirstVisible------>");
        presenter.loadBanners();
        presenter.loadGoodsConfig(floorStyleType);
        if (AppController.getInstance().isLogin()) {
            presenter.loadPrivileges();
        }
    }

    /**
     * Refresh entry for the parent. It reloads banners and config, and the config response then
     * reloads products through loadRecommendGoods. Privileges are not reloaded.
     */
    public void resetState() {
        if (presenter == null) {
            return;
        }
        presenter.loadBanners();
        presenter.loadGoodsConfig(floorStyleType);
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Silently does nothing until the presenter exists and the config carries at least one
     * recommend entry.
     */
    public void loadRecommendGoods() {
        if (presenter == null) {
            return;
        }
        if (goodsConfig == null) {
            return;
        }
        if (goodsConfig.getRecommend() == null || goodsConfig.getRecommend().size() <= 0) {
            return;
        }
        // Only the first recommend entry is used. Its id becomes the category key for the product
        // request.
        presenter.setCategoryKey(goodsConfig.getRecommend().get(0).getId());
        presenter.loadProducts();
    }

    /**
     * The root view is cached, so a recreated view reuses the same hierarchy, header and adapters.
     * ButterKnife is bound again each time to match the unbind in onDestroyView.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_find_child_recommend, container, false);
        }
        // Defaults to 0 when the fragment was created without arguments, that is, not through
        // newInstance.
        floorStyleType = getArguments() != null ? getArguments().getInt("floor_style_type") : 0;
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Carousel auto-play runs only between onStart and onStop, so it does not cycle while the
     * fragment is not visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    /**
     * bannerWidth is the screen width minus 24 dp of side margin. For example, on a 1080 px screen
     * at density 3 it is 1080 - 72 = 1008, later used by setBannerSize.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            bannerWidth = (ScreenUtils.getScreenWidth() - CommonUtils.dp2px(getActivity(), 24));
        }
        // A recreated view reuses the root view and the goods adapter, so the header built the
        // first time stays shown, bound and listened to.
        if (headView != null) {
            return;
        }
        initHeadView();
        // Uses bannerP from the latest showStoreBanners, so the tapped position indexes the same
        // list the carousel was given. Items without a URL neither report nor navigate.
        banner.setOnBannerListener(position ->
        {
            if (CommonUtils.canClick(getBaseActivity())) {
                if (bannerP != null && bannerP.getScroll_banners() != null) {
                    String url = bannerP.getScroll_banners().get(position).getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        presenter.sendAction(bannerP.getScroll_banners().get(position).getId());
                        CommonUtils.openUrl(url);
                    }
                }
            }
        });
        // goods model滑动监听
        goodsModelRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Moves the progress thumb in step with the horizontal menu scroll. The margin runs
            // from 0 to 27 dp as the offset goes from 0 to needScrollDistance.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LogUtil.debug("jt", "dx---------  " + recyclerView.computeHorizontalScrollOffset());
                if (ivProgressBar == null) {
                    return;
                }
                int scrollOffset = recyclerView.computeHorizontalScrollOffset();
                // needScrollDistance is 0 when the menu is the vertical five-column layout, and
                // the check also keeps the division below from dividing by zero.
                if (needScrollDistance > 0) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivProgressBar.getLayoutParams();
                    // Multiplying before dividing keeps integer precision. With a 27 dp thumb
                    // range of 81 px and a distance of 432, an offset of 216 gives 81 * 216 / 432
                    // = 40 px.
                    layoutParams.setMarginStart((ScreenUtils.dp2px(27f) * scrollOffset) / needScrollDistance);
                    ivProgressBar.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * Creates one AdapterHelper per fragment instance and returns the same one on later calls.
     */
    @Override
    protected app.ui.presenter.BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new AdapterHelper(this);
        }
        return presenter;
    }

    /**
     * Header-only view, so the null check on flProgressBar skips binding until initHeadView has
     * run.
     */
    private void bindOperateMenu(List<GoodsConfigB> operate_menuLists) {
        if (flProgressBar == null) {
            return;
        }
        // operateMenus为空就把布局隐藏，否则刷新数据
        if (operate_menuLists == null || operate_menuLists.size() == 0) {
            if (goodsModelRecyclerView != null) {
                goodsModelRecyclerView.setVisibility(View.GONE);
            }
            if (flProgressBar != null) {
                flProgressBar.setVisibility(View.GONE);
            }
            return;
        }

        if (goodsModelRecyclerView != null && goodsModelRecyclerView.getVisibility() == View.GONE) {
            goodsModelRecyclerView.setVisibility(View.VISIBLE);
        }
        // Up to 15 entries fit a vertical grid of 5 columns. Beyond that, the menu becomes a
        // horizontal grid of 3 rows with a scroll progress bar.
        if (operate_menuLists.size() > 15) {
            if (flProgressBar != null) {
                flProgressBar.setVisibility(View.VISIBLE);
            }

            // Extra columns for the entries past 15, rounded up in groups of 3. For 20 entries: 5
            // extra, 5 % 3 = 2, so 1 + 1 = 2 columns. On a 1080 px screen each column is 1080 / 5
            // = 216 px, giving needScrollDistance = 432.
            int row;  // 除15之外的行数
            if ((operate_menuLists.size() - 15) % 3 == 0) {
                row = ((operate_menuLists.size() - 15) / 3);
            } else {
                row = ((operate_menuLists.size() - 15) / 3) + 1;
            }
            needScrollDistance = (ScreenUtils.getScreenWidth() / 5) * row;

            // Each layout manager is created once and reused, so switching between the two layouts
            // across config updates does not allocate new ones.
            if (horizontalLayoutManager == null) {
                horizontalLayoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.HORIZONTAL, false);
            }
            goodsModelRecyclerView.setLayoutManager(horizontalLayoutManager);
            goodsModelRecyclerView.setHasFixedSize(true);
            goodsModelRecyclerView.setNestedScrollingEnabled(false);
        } else {
            if (flProgressBar != null) {
                flProgressBar.setVisibility(View.GONE);
            }
            // Reset so a menu that shrinks to 15 or fewer entries stops moving the progress thumb.
            needScrollDistance = 0;
            if (verticalLayoutManager == null) {
                verticalLayoutManager = new GridLayoutManager(getContext(), 5, RecyclerView.VERTICAL,
                        false);
            }
            goodsModelRecyclerView.setLayoutManager(verticalLayoutManager);
        }
        LogUtil.debug("jt", "needScrollDistance------" + needScrollDistance);

        // The adapter and its click listener are created once. Later calls only replace the data.
        // A click reports the menu id and opens its protocol URL, and is ignored when the URL is
        // empty.
        if (operateMenuAdapter == null) {
            operateMenuAdapter = new FindOperateMenuAdapter(getContext());
            operateMenuAdapter.setItemListener(new ItemClickListener() {
                @Override
                public void onItemClick(int position, Object object) {
                    if (CommonUtils.canClick(getBaseActivity())) {
                        GoodsConfigB menuB = (GoodsConfigB) object;
                        if (!TextUtils.isEmpty(menuB.getProtocol_url())) {
                            AppController.getInstance().reportClick(menuB.getId());
                            CommonUtils.openUrl(menuB.getProtocol_url());
                        }
                    }
                }
            });
            if (goodsModelRecyclerView != null) {
                goodsModelRecyclerView.setAdapter(operateMenuAdapter);
            }
        }
        operateMenuAdapter.setData(operate_menuLists);
    }

    /**
     * The floor style type travels in the arguments, so it survives fragment recreation and is
     * read back in onCreateView.
     */
    public static FindRecommendFragment newInstance(int floorStyleType) {
        Bundle args = new Bundle();
        FindRecommendFragment fragment = new FindRecommendFragment();
        args.putInt("floor_style_type", floorStyleType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds four operation lists the same way: an empty or null list hides its view, a non-empty
     * one creates its adapter on first use and replaces its items. Menus 0 and 1 share the
     * one-column adapter type.
     */
    private void bindOperationLists(GoodsConfigP operateLists) {
        // The null check on operationOneListView stands for the whole header, since all these
        // views come from initHeadView.
        if (operationOneListView == null) {
            return;
        }
        List<GoodsConfigB> tbk_operate_menu_1Lists = operateLists.getTbk_operate_menu_1();
        List<GoodsConfigB> tbk_operate_menu_2Lists = operateLists.getTbk_operate_menu_2();
        List<GoodsConfigB> tbk_operate_menu_3Lists = operateLists.getTbk_operate_menu_3();
        List<GoodsConfigB> tbk_operate_menu_0Lists = operateLists.getTbk_operate_menu_0();
        // tbk_operate_menu_0
        if (tbk_operate_menu_0Lists == null || tbk_operate_menu_0Lists.size() == 0) {
            operationFirstListView.setVisibility(View.GONE);
        } else {
            if (operationFirstAdapter == null) {
                operationFirstAdapter = new FindOperationOneAdapter(getActivity());
                operationFirstListView.setAdapter(operationFirstAdapter);
            }
            operationFirstAdapter.setItems(tbk_operate_menu_0Lists);
            operationFirstListView.setVisibility(View.VISIBLE);
        }
        // Click listeners are set on every call, even for hidden views. Each one checks its
        // adapter, skips items without a protocol URL, reports the id and then opens the URL.
        operationFirstListView.setOnItemClickListener((parent, view, position, id) ->
        {
            if (operationFirstAdapter == null) {
                return;
            }
            if (CommonUtils.canClick(getBaseActivity())) {
                if (TextUtils.isEmpty(operationFirstAdapter.getItem(position).getProtocol_url())) {
                    return;
                }
                AppController.getInstance().reportClick(operationFirstAdapter.getItem(position).getId());
                CommonUtils.openUrl(operationFirstAdapter.getItem(position).getProtocol_url());
            }
        });


        //tbk_operate_menu_1
        if (tbk_operate_menu_1Lists == null || tbk_operate_menu_1Lists.size() == 0) {
            operationOneListView.setVisibility(View.GONE);
        } else {
            if (operationOneAdapter == null) {
                operationOneAdapter = new FindOperationOneAdapter(getActivity());
                operationOneListView.setAdapter(operationOneAdapter);
            }
            operationOneAdapter.setItems(tbk_operate_menu_1Lists);
            operationOneListView.setVisibility(View.VISIBLE);
        }
        operationOneListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (operationOneAdapter == null) {
                    return;
                }
                if (CommonUtils.canClick(getBaseActivity())) {
                    if (TextUtils.isEmpty(operationOneAdapter.getItem(position).getProtocol_url())) {
                        return;
                    }
                    AppController.getInstance().reportClick(operationOneAdapter.getItem(position).getId());
                    CommonUtils.openUrl(operationOneAdapter.getItem(position).getProtocol_url());
                }
            }
        });


        // tbk_operate_menu_2
        if (tbk_operate_menu_2Lists == null || tbk_operate_menu_2Lists.size() == 0) {
            operationTwoGridView.setVisibility(View.GONE);
        } else {
            if (operationTwoAdapter == null) {
                operationTwoAdapter = new FindOperationTwoAdapter(getActivity());
                operationTwoGridView.setAdapter(operationTwoAdapter);
            }
            operationTwoAdapter.setItems(tbk_operate_menu_2Lists);
            operationTwoGridView.setVisibility(View.VISIBLE);
        }
        operationTwoGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (operationTwoAdapter == null) {
                    return;
                }
                if (CommonUtils.canClick(getBaseActivity())) {
                    if (TextUtils.isEmpty(operationTwoAdapter.getItem(position).getProtocol_url())) {
                        return;
                    }
                    AppController.getInstance().reportClick(operationTwoAdapter.getItem(position).getId());
                    CommonUtils.openUrl(operationTwoAdapter.getItem(position).getProtocol_url());
                }
            }
        });


        // tbk_operate_menu_3
        if (tbk_operate_menu_3Lists == null || tbk_operate_menu_3Lists.size() == 0) {
            operationThreeGridView.setVisibility(View.GONE);
        } else {
            if (operationThreeAdapter == null) {
                operationThreeAdapter = new FindOperationThreeAdapter(getActivity());
                operationThreeGridView.setAdapter(operationThreeAdapter);
            }
            operationThreeAdapter.setItems(tbk_operate_menu_3Lists);
            operationThreeGridView.setVisibility(View.VISIBLE);
        }
        operationThreeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (operationThreeAdapter == null) {
                    return;
                }
                if (CommonUtils.canClick(getBaseActivity())) {
                    if (TextUtils.isEmpty(operationThreeAdapter.getItem(position).getProtocol_url())) {
                        return;
                    }
                    AppController.getInstance().reportClick(operationThreeAdapter.getItem(position).getId());
                    CommonUtils.openUrl(operationThreeAdapter.getItem(position).getProtocol_url());
                }
            }
        });
        // Only the two grids decide whether the shared operation container shows. Lists 0 and 1
        // are left visible or hidden on their own.
        if (operationTwoGridView.getVisibility() == View.GONE && operationThreeGridView.getVisibility() == View.GONE) {
            operationListLayout.setVisibility(View.GONE);
        } else {
            operationListLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ignored when the response has no product list or the view or activity is gone, which also
     * leaves styleTemplate unset.
     */
    @Override
    public void showStoreProducts(ProductsP products) {
        if (products.getProducts() != null) {
            if (recyclerView != null && getActivity() != null) {
                // The style is captured only from the first usable response, so both the layout
                // and the adapter type stay fixed afterwards.
                if (styleTemplate == -1) {
                    styleTemplate = products.getStyle_template();
                }
                // Template 0 builds a two-column grid. The header is attached before
                // applyGoodsConfig binds the menus into it, and load-more is wired to
                // loadNextPage.
                if (styleTemplate == 0) {
                    if (goodsAdapter == null && recyclerView != null) {
                        gridLayoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
                        recyclerView.setLayoutManager(gridLayoutManager);
                        goodsAdapter = new FindGoodsAdapter(getActivity());
                        recyclerView.setAdapter(goodsAdapter);
                        recyclerView.addOnScrollListener(goodsScrollListener);
                        if (headView != null) {
                            goodsAdapter.addHeaderView(headView);
                        }
                        applyGoodsConfig();
                        goodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                loadNextPage();
                            }
                        }, recyclerView);
                    }
                } else if (styleTemplate == 1) {
                    // Template 1 is the same setup as a single-column list, with the adapter's
                    // load animation turned on.
                    if (goodsListAdapter == null && recyclerView != null) {
                        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                        recyclerView.setLayoutManager(linearLayoutManager);
                        goodsListAdapter = new FindGoodsListAdapter(getActivity());
                        recyclerView.setAdapter(goodsListAdapter);
                        recyclerView.addOnScrollListener(goodsScrollListener);
                        if (headView != null) {
                            goodsListAdapter.addHeaderView(headView);
                        }
                        applyGoodsConfig();
                        goodsListAdapter.openLoadAnimation();
                        goodsListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                loadNextPage();
                            }
                        }, recyclerView);
                    }
                }
                // Page 1 replaces the data and ends the parent's pull-to-refresh. Any other page
                // number appends, closes the load-more state and clears the presenter's loading
                // flag so the next page can be requested.
                if (styleTemplate == 0 && goodsAdapter != null) {
                    if (products.getCurrent_page() == 1) {
                        goodsAdapter.setNewData(products.getProducts());
                        if (getParentFragment() != null) {
                            ((FindNewFragment) getParentFragment()).hideRefreshing();
                        }
                    } else {
                        goodsAdapter.addData(products.getProducts());
                        goodsAdapter.loadMoreComplete();
                        presenter.setLoading(false);
                    }
                } else if (styleTemplate == 1 && goodsListAdapter != null) {
                    if (products.getCurrent_page() == 1) {
                        goodsListAdapter.setNewData(products.getProducts());
                        if (getParentFragment() != null) {
                            ((FindNewFragment) getParentFragment()).hideRefreshing();
                        }
                    } else {
                        goodsListAdapter.addData(products.getProducts());
                        goodsListAdapter.loadMoreComplete();
                        presenter.setLoading(false);
                    }
                }
            }
        }
    }

    /**
     * A null content hides the tip row. A content with empty text also hides it, but its URL is
     * still stored.
     */
    public void setContentTips(FindContentB content) {
        if (llFindTips == null) {
            return;
        }
        if (content == null) {
            llFindTips.setVisibility(View.GONE);
        } else {
            tipsUrl = content.getProtocol_url();
            String tips = content.getContent();
            if (!TextUtils.isEmpty(tips)) {
                llFindTips.setVisibility(View.VISIBLE);
                if (tvFindCourse != null) {
                    tvFindCourse.setVisibility(View.VISIBLE);
                }
                if (tvFindTips != null) {
                    tvFindTips.setText(tips);
                }
            } else {
                llFindTips.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置0元购layout的size
     */
    private void setFreeBuySize(View view) {
        // Each cell is a third of the screen width after 40 dp of margins. On a 1080 px screen at
        // density 3: (1080 - 120) / 3 = 320 px square.
        ImageView zeroImg = view.findViewById(R.id.iv_products_free_buy);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) zeroImg.getLayoutParams();
        params.width = params.height = (ScreenUtils.getScreenWidth() - com.bigkoo.convenientbanner.utils.ScreenUtil.dip2px(Objects.requireNonNull(getActivity()), 40)) / 3;
        zeroImg.setLayoutParams(params);
    }

    @Override
    public void showStoreConfig(GoodsConfigP goodsConfigP) {
        // Stored before the header check, so a config that arrives early is still available to
        // loadRecommendGoods and applyGoodsConfig later.
        goodsConfig = goodsConfigP;
        // 0元购
        if (null == ivFreeBuyBanner || null == llZeroBuyProducts) {
            return;
        }
        // Every config response, including refreshes, restarts the product load from the first
        // recommend category.
        loadRecommendGoods();
        ZeroBuyB zeroBuy = goodsConfigP.getZero_buy();
        if (zeroBuy != null) {
            llZeroBuyProducts.setVisibility(View.VISIBLE);
            ivFreeBuyBanner.setVisibility(View.VISIBLE);
            bindZeroBuy(zeroBuy);
        } else {
            llZeroBuyProducts.setVisibility(View.GONE);
            ivFreeBuyBanner.setVisibility(View.GONE);
        }
    }

    /**
     * 逻辑根据后台数据展示，taobao_products算是淘宝的数据，scroll_banners算是轮播图，轮播图要单独跳转，
     */
    private void bindZeroBuy(ZeroBuyB zeroBuy) {
        // One product shows only the first cell and two show the first two. The unused cells are
        // INVISIBLE rather than GONE, so they keep their slot and the shown cells stay a third
        // wide.
        List<ProductsB> taobao_products = zeroBuy.getTaobao_products();
        if (taobao_products != null && taobao_products.size() > 0) {
            llZeroBuyProducts.setVisibility(View.VISIBLE);
            if (taobao_products.size() == 1) {  //数量1时，taobao_products就展示一个
                freeBuyOne.setVisibility(View.VISIBLE);
                freeBuyTwo.setVisibility(View.INVISIBLE);
                freeBuyThree.setVisibility(View.INVISIBLE);
            } else if (taobao_products.size() == 2) {   //数量2、taobao_products就展示两个
                freeBuyOne.setVisibility(View.VISIBLE);
                freeBuyTwo.setVisibility(View.VISIBLE);
                freeBuyThree.setVisibility(View.INVISIBLE);
            } else {                                   //其余数量、taobao_products就展示三个
                freeBuyOne.setVisibility(View.VISIBLE);
                freeBuyTwo.setVisibility(View.VISIBLE);
                freeBuyThree.setVisibility(View.VISIBLE);
            }
            // The loop binds only the first three products. Their URLs are kept for the click
            // listeners set in initHeadView.
            for (int i = 0; i < taobao_products.size(); i++) {
                if (i == 0) {
                    freeBuyUrlOne = taobao_products.get(0).getProtocol_url();
                    bindFreeBuyItem(freeBuyOne, taobao_products.get(0));
                } else if (i == 1) {
                    freeBuyUrlTwo = taobao_products.get(1).getProtocol_url();
                    bindFreeBuyItem(freeBuyTwo, taobao_products.get(1));
                } else if (i == 2) {
                    freeBuyUrlThree = taobao_products.get(2).getProtocol_url();
                    bindFreeBuyItem(freeBuyThree, taobao_products.get(2));
                }
            }
        } else {
            llZeroBuyProducts.setVisibility(View.GONE);
        }
        // Only the first scroll banner is shown, as a single image with its own click target.
        List<BannerB> scroll_banners = zeroBuy.getScroll_banners();
        if (scroll_banners != null && scroll_banners.size() > 0) {
            ivFreeBuyBanner.setVisibility(View.VISIBLE);
            if (getContext() != null) {
                LinearLayout.LayoutParams params =
                        (LinearLayout.LayoutParams) ivFreeBuyBanner.
                                getLayoutParams();
                params.width = com.bigkoo.convenientbanner.utils.ScreenUtil.getScreenWidth(getContext()) - CommonUtils.dp2px(getContext(), 24);
                // Fixed 351:75 aspect ratio. For a width of 1008 px the height is 1008 * 75 / 351
                // = 215 px after integer division.
                params.height = (params.width) * 75 / 351;
                ivFreeBuyBanner.setLayoutParams(params);
            }
            ImageUtils.loadImage(getActivity(), scroll_banners.get(0).getImage_url(), ivFreeBuyBanner, R.drawable.img_banner_default);
            // The listener reads the list captured by this call, so each bind replaces the target
            // with the new first banner.
            ivFreeBuyBanner.setOnClickListener(v -> {
                if (scroll_banners.size() > 0) {
                    CommonUtils.openUrl(scroll_banners.get(0).getUrl());
                }
            });
        } else {
            ivFreeBuyBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Ends paging with no more data. Any template other than 0, including the unset -1, routes to
     * the list adapter, and a missing adapter is skipped.
     */
    @Override
    public void hideStoreLoading() {
        // 商品列表获取完成
        if (styleTemplate == 0) {
            if (goodsAdapter != null) {
                goodsAdapter.loadMoreEnd();
            }
        } else {
            if (goodsListAdapter != null) {
                goodsListAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Fills one zero-buy cell: the icon with a placeholder, the name, the current amount, and the
     * union amount with a yuan sign shown struck through as the original price.
     */
    private void bindFreeBuyItem(View view, ProductsB item) {
        ImageView imageView = view.findViewById(R.id.iv_products_free_buy);
        TextView nameTxt = view.findViewById(R.id.tv_products_free_buy_name);
        TextView priceTxt = view.findViewById(R.id.tv_products_free_buy_price);
        TextView originalPriceTxt =
                view.findViewById(R.id.tv_products_free_buy_original_price);
        ImageUtils.loadImage(getActivity(), item.getIcon_url(), imageView, R.drawable
                .img_default_place_holder);
        nameTxt.setText(item.getName());
        originalPriceTxt.setText("￥" + item.getUnion_amount());
        originalPriceTxt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        priceTxt.setText(item.getAmount());
    }

    /**
     * Does nothing before the header exists or after the fragment detaches. An empty result hides
     * the grid.
     */
    @Override
    public void showStorePrivileges(PrivilegeListP p) {
        if (commonPrivilegeView == null || getContext() == null) {
            return;
        }
        if (p == null || p.getPrivilege_list() == null || p.getPrivilege_list().size() <= 0) {
            if (commonPrivilegeView.getVisibility() == View.VISIBLE) {
                commonPrivilegeView.setVisibility(View.GONE);
            }
            return;
        }
        commonPrivilegeView.setVisibility(View.VISIBLE);
        // The adapter and list are bound only on the first non-empty result. Later results only
        // make the grid visible and do not change its items.
        if (privilegeAdapter == null) {
            // With exactly four privileges, a fifth "more" entry with id "0" is appended to the
            // response list itself and uses the config's more-icon image.
            if (p.getPrivilege_list().size() == 4) {
                GoodsConfigB item = new GoodsConfigB();
                item.setId("0");
                item.setImage_url(p.getCommon_priviage_more());
                item.setName("更多");
                p.getPrivilege_list().add(item);
            }
            privilegeAdapter = new PrivilegeAdapter2(getContext(), p.getPrivilege_list());
            privilegeAdapter.setListener(new ResultCallback() {
                @Override
                public void onResult(int code, Object object) {
                    GoodsConfigB item = (GoodsConfigB) object;
                    // The "more" entry opens CommonPrivilegeActivity. Other entries need a URL,
                    // and ones flagged as unsupported in the city ask for confirmation first.
                    if (TextUtils.equals(item.getId(), "0")) {
                        startActivity(CommonPrivilegeActivity.class);
                    } else {
                        if (item == null || TextUtils.isEmpty(item.getUrl())) {
                            return;
                        }
                        if (item.getIs_no_support_city() == 1) {
                            showNoSupportDialog(item);
                        } else {
                            AppController.getInstance().reportClick(item.getId());
                            CommonUtils.openUrl(item.getUrl());
                        }
                    }
                }
            });
            commonPrivilegeGridView.setAdapter(privilegeAdapter);
        }
    }

    /**
     * Skipped once the activity is finishing or destroyed, since a dialog cannot be shown there.
     */
    private void showNoSupportDialog(GoodsConfigB item) {
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        // Confirm reports the click and opens the URL like a normal tap. Cancel only closes the
        // dialog.
        CommonTipsDialog dialog = new CommonTipsDialog(getActivity(), false, item.getNo_support_text(), "", "取消", "确定");
        dialog.setOnDialogClickListener(new CommonTipsDialog.OnDialogClickListener() {

            @Override
            public void onConfirm(Dialog d) {
                d.cancel();
                AppController.getInstance().reportClick(item.getId());
                CommonUtils.openUrl(item.getUrl());
            }

            @Override
            public void onCancel(Dialog d) {
                d.cancel();
            }
        });
        dialog.show();
    }

    /**
     * bannerP is kept even when empty, so the click handler always reads the banners currently
     * shown.
     */
    @Override
    public void showStoreBanners(BannerP p) {
        if (banner == null) {
            return;
        }
        bannerP = p;
        List<BannerB> scroll_banners = p.getScroll_banners();
        if (scroll_banners == null || scroll_banners.size() == 0) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            // The first non-empty result sets the loader, sizes the carousel and starts it with a
            // 3000 ms delay between slides. Later results only swap the images through update.
            if (imageLoader == null) {
                imageLoader = new GlideImageLoader();
                banner.setImageLoader(imageLoader);
                banner.setImages(scroll_banners);
                banner.setDelayTime(3000);
                setBannerSize(banner);
                banner.start();
            } else {
                banner.update(scroll_banners);
            }
        }
    }

    /**
     * 设置根据屏幕的轮播图的尺寸
     */
    private void setBannerSize(Banner banner) {
        // The height follows a 351:100 ratio from bannerWidth. For example, 1008 px wide gives 100
        // * 1008 / 351 = 287 px.
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.width = bannerWidth;
        params.height = 100 * params.width / 351;
        banner.setLayoutParams(params);
    }

}
