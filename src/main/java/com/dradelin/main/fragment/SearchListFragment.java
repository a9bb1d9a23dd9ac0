/*
 * Shows one tab of search results as a two-column product grid, with sort tabs, a coupon toggle
 * and a filter popup above it, and a fallback recommendation list when a search returns no
 * products. newInstance packs the tab settings into arguments, onCreateView reads them and picks
 * which filter controls to show, and lazyLoad builds the grid, passes the settings to the
 * presenter and fires the default sort. Each tab click updates the selected state, the arrow icons
 * and the sort fields on the presenter, then reloads. Results come back through
 * showPrivilegeProducts, showPrivilegeItems and showPrivilegeEmpty, which tell a refresh from a
 * load-more by asking the presenter.
 */
package com.dradelin.main.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.baseproduct.fragment.BaseLoadingFragment;
import com.app.baseproduct.model.bean.AmountRangeB;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.model.bean.SearchHotB;
import com.app.baseproduct.model.protocol.PrivilegeListP;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.utils.BaseUtils;
import app.ui.presenter.BasePresenter;
import com.dradelin.main.R;
import com.dradelin.main.activity.SearchActivity;
import com.dradelin.main.adapter.FindGoodsListAdapter;
import com.dradelin.main.adapter.SearchAdapter;
import com.dradelin.main.popup.PriceFilterPopup;
import com.dradelin.main.presenter.SearchPresenter;
import com.dradelin.main.view2.PrivilegeProductView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description 搜索列表screen
 */
public class SearchListFragment extends BaseLoadingFragment implements PrivilegeProductView, View.OnClickListener {

    @BindView(R.id.refreshLayout_seach_list)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recy_seach_list)
    RecyclerView recySeachList;
    @BindView(R.id.view_fragment_seach_screen)
    RelativeLayout viewFragmentSeachScreen;
    @BindView(R.id.view_fragment_seach_price)
    RelativeLayout viewFragmentSeachPrice;
    @BindView(R.id.txt_fragment_seach_screen)
    TextView txtFragmentSeachScreen;
    @BindView(R.id.tv_search_have_ticket)
    TextView tvHaveTicket;
    @BindView(R.id.txt_fragment_seach_comprehensive)
    TextView txtFragmentSeachComprehensive;
    @BindView(R.id.txt_fragment_seach_sales_volume)
    TextView txtFragmentSeachSalesVolume;
    @BindView(R.id.txt_fragment_seach_price)
    TextView txtFragmentSeachPrice;
    @BindView(R.id.tv_search_discount)
    TextView tvSearchDiscount;
    @BindView(R.id.viewStub_seach)
    View viewStubSeach;
    /**
     * Price sort cycle: 0 is unsorted, 1 follows the first price click (arrow_3, sort type "2"), 2
     * follows the next click (arrow_2, sort type "1"). Further clicks alternate 1 and 2, and the
     * other sort tabs set it back to 0.
     */
    public int priceSortState = 0;
    /**
     * Discount sort cycle: from 0 or 1 a click moves to 2 (arrow_3, sort type "1"), and from 2 it
     * moves to 1 (arrow_2, sort type "2"). Example: three clicks from 0 give 2, 1, 2.
     */
    public int discountSortState = 0;
    @BindView(R.id.view_seach_taobao)
    LinearLayout viewSeachTaobao;
    @BindView(R.id.fl_search_discount)
    FrameLayout flSearchDiscount;
    @BindView(R.id.rv_search_recommend)
    RecyclerView rvSearchRecommend;
    /**
     * These header views are found by hand in onCreateView inside headerView, not bound by
     * ButterKnife, so they exist before the fragment layout is bound.
     */
    TextView emptyListText;
    LinearLayout guessWordsLayout, recommendTitleLayout;
    TagFlowLayout tagLayout;
    /**
     * Header for the recommendation list, inflated once and kept across view re-creation; it is
     * added to recommendAdapter only while that adapter has no header.
     */
    private View headerView;
    /**
     * Keywords from the latest result; the tag adapter and the tag click listener both index into
     * this list by tag position.
     */
    private List<SearchHotB> searchKeywords;
    private SearchAdapter searchAdapter;
    private SearchPresenter presenter;
    private List<AmountRangeB> amountRanges;
    private String unionType, keyword;
    /**
     * Tab index from the arguments; onVisibilityChanged reloads on a keyword change only when this
     * is not 0.
     */
    private int position;
    /**
     * Cached root view, so a later onCreateView returns the same layout instead of inflating it
     * again.
     */
    private View fragmentView;
    private String state;
    LinearLayout emptyLayout;
    /**
     * Result of the latest refresh; showPrivilegeItems merges its products with floor configs and
     * does nothing while it is null.
     */
    private ProductsP productsData;
    private FindGoodsListAdapter recommendAdapter;
    /**
     * Set on every onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * 配置商品推荐列表
     */
    private void setupRecommendList() {
        // Without a context the adapter is not created, and later callers skip their
        // recommendAdapter work because it stays null.
        if (getContext() == null) {
            return;
        }
        // Runs on every onViewCreated, but the layout manager and adapter are set only the first
        // time; a re-created view reuses the same adapter.
        if (recommendAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            rvSearchRecommend.setLayoutManager(layoutManager);
            recommendAdapter = new FindGoodsListAdapter(getActivity());
            rvSearchRecommend.setAdapter(recommendAdapter);
        }
    }

    /**
     * 当fragment展示时，才开始加载
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        if (getContext() != null) {
            // A new grid and adapter are built on each lazy load, so rows from an earlier adapter
            // are dropped.
            final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2,
                    RecyclerView.VERTICAL, false);
            recySeachList.setLayoutManager(layoutManager);
            searchAdapter = new SearchAdapter(getContext(), unionType);
            recySeachList.setAdapter(searchAdapter);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Items of view type 2 fill the whole row; with 2 spans such an item gets
                    // width 2, while every other item takes 1 column, two per row.
                    if (searchAdapter.getItemViewType(position) == 2) {
                        return layoutManager.getSpanCount();
                    }
                    return 1;
                }
            });
        }
        // The presenter must hold the keyword, union type and state before the click below
        // triggers its reload.
        presenter.setKeyword(keyword);
        presenter.setUnionType(unionType);
        presenter.setState(state);
        // Simulates a tap on the comprehensive tab, which resets the sort arrows and states and
        // starts the first load.
        handleTabClick(R.id.txt_fragment_seach_comprehensive);
    }

    /**
     * 重置状态
     */
    public void resetState() {
        // Does nothing before the presenter exists, while the fragment is detached, or after the
        // bound views are released.
        if (presenter == null || !isAdded() || txtFragmentSeachSalesVolume == null) return;
        // Resets filters and sort markers only; nothing is reloaded here, so the caller decides
        // when to fetch again.
        presenter.resetUserType();
        presenter.setSorting("");
        txtFragmentSeachComprehensive.setSelected(true);
        txtFragmentSeachSalesVolume.setSelected(false);
        txtFragmentSeachPrice.setSelected(false);
        tvSearchDiscount.setSelected(false);
        txtFragmentSeachScreen.setSelected(false);
        tvHaveTicket.setSelected(false);
        txtFragmentSeachPrice.setCompoundDrawablesWithIntrinsicBounds(
                null, null, getResources()
                        .getDrawable(R.drawable.image_arrow_1), null);
        tvSearchDiscount.setCompoundDrawablesWithIntrinsicBounds(
                null, null, getResources()
                        .getDrawable(R.drawable.image_arrow_1), null);
        priceSortState = 0;
        discountSortState = 0;
    }

    /**
     * 筛选弹窗预定义
     */
    public void showScreenFilter() {
        // The popup gets the presenter and the price ranges from the arguments; it drops down
        // below viewStubSeach.
        PriceFilterPopup priceFilterPopup = new PriceFilterPopup(
                txtFragmentSeachScreen, presenter, amountRanges, getContext());
        priceFilterPopup.showAsDropDown(viewStubSeach);
    }

    public void scrollToTop() {
        if (recySeachList != null) {
            recySeachList.scrollToPosition(0);
        }
        // The recommendation list is scrolled only while shown, since it is hidden whenever the
        // search has products.
        if (rvSearchRecommend != null && rvSearchRecommend.getVisibility() == View.VISIBLE)
            rvSearchRecommend.scrollToPosition(0);
    }

    /**
     * 处理各个点击筛选
     *
     * @param clickedId 点击的ID
     */
    public void handleTabClick(int clickedId) {
        // Every sort case clears the other sort tabs' selection and arrows before setting its own,
        // so one sort tab looks active at a time.
        switch (clickedId) {
            case R.id.txt_fragment_seach_comprehensive:
                txtFragmentSeachSalesVolume.setSelected(false);
                txtFragmentSeachPrice.setSelected(false);
                txtFragmentSeachComprehensive.setSelected(true);
                flSearchDiscount.setSelected(false);
                // Both arrows go back to the neutral image and both cycles to 0, so the next price
                // or discount click starts from the first state.
                tvSearchDiscount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.image_arrow_1), null);
                txtFragmentSeachPrice.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, getBaseActivity().getResources()
                                .getDrawable(R.drawable.image_arrow_1), null);
                priceSortState = 0;
                discountSortState = 0;
                //发起请求，标志位处理
                presenter.setSorting("");
                presenter.reload();
                break;
            case R.id.txt_fragment_seach_price:
            case R.id.view_fragment_seach_price:
                txtFragmentSeachComprehensive.setSelected(false);
                txtFragmentSeachSalesVolume.setSelected(false);
                txtFragmentSeachPrice.setSelected(true);
                // Sorting is set before the direction, and reload runs only after both are on the
                // presenter.
                presenter.setSorting("price");
                flSearchDiscount.setSelected(false);
                tvSearchDiscount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.image_arrow_1), null);
                //切换升降序
                if (priceSortState == 2 || priceSortState == 0) {
                    txtFragmentSeachPrice.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, getResources().getDrawable(R.drawable.image_arrow_3), null);
                    priceSortState = 1;
                    presenter.setSortType("2");
                } else if (priceSortState == 1) {
                    priceSortState = 2;
                    txtFragmentSeachPrice.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, getResources().getDrawable(R.drawable.image_arrow_2), null);
                    presenter.setSortType("1");
                }
                //发起请求，标志位处理
                presenter.reload();
                break;
            case R.id.fl_search_discount:
                // This tab marks its FrameLayout as selected and swaps the arrow on
                // tvSearchDiscount inside it.
                flSearchDiscount.setSelected(true);
                txtFragmentSeachComprehensive.setSelected(false);
                txtFragmentSeachSalesVolume.setSelected(false);
                txtFragmentSeachPrice.setSelected(false);
                //切换升降序
                if (discountSortState == 2) {
                    tvSearchDiscount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.image_arrow_2), null);
                    discountSortState = 1;
                    presenter.setSortType("2");
                } else {
                    tvSearchDiscount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.image_arrow_3), null);
                    discountSortState = 2;
                    presenter.setSortType("1");
                }
                txtFragmentSeachPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.image_arrow_1), null);
                //发起请求，标志位处理
                presenter.setSorting("discount");
                presenter.reload();
                break;
            case R.id.txt_fragment_seach_sales_volume:
                // Sales sort has no direction, so both cycles go back to 0 and both arrows to
                // neutral.
                priceSortState = 0;
                discountSortState = 0;
                txtFragmentSeachComprehensive.setSelected(false);
                txtFragmentSeachPrice.setSelected(false);
                txtFragmentSeachSalesVolume.setSelected(true);
                flSearchDiscount.setSelected(false);
                tvSearchDiscount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.image_arrow_1), null);
                txtFragmentSeachPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.image_arrow_1), null);
                // With this sorting value showPrivilegeProducts turns on the sales badge in the
                // grid.
                presenter.setSorting("total_sales");
                presenter.reload();
                break;
            case R.id.txt_fragment_seach_screen:
            case R.id.view_fragment_seach_screen:
                // Only opens the popup; nothing reloads here.
                showScreenFilter();
                break;
            case R.id.tv_search_have_ticket:
                // Flips the toggle, then sends 1 when it is now selected and 0 otherwise, so each
                // tap reverses the coupon filter.
                tvHaveTicket.setSelected(!tvHaveTicket.isSelected());
                //发起请求，标志位处理
                presenter.setHasCoupon(tvHaveTicket.isSelected() ? 1 : 0);
                presenter.reload();
                break;
            default:
                break;
        }
    }

    @Override
    public void showPrivilegeProducts(ProductsP result) {
        // A null bound view means the view was destroyed, so late results are dropped.
        if (refreshLayout == null) return;

        searchKeywords = result.getSearch_keywords();
        if (searchKeywords != null && searchKeywords.size() > 0) {
            guessWordsLayout.setVisibility(View.VISIBLE);
            // Keywords are copied into an array for the tag adapter, while colors are read from
            // searchKeywords by the same position.
            final String[] keywordList = new String[result.getSearch_keywords().size()];
            for (int i = 0; i < result.getSearch_keywords().size(); i++) {
                keywordList[i] = result.getSearch_keywords().get(i).getKeyword();
            }
            tagLayout.setAdapter(new TagAdapter<String>(keywordList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_search_history_tv,
                            tagLayout, false);
                    String fontColor = searchKeywords.get(position).getFont_color();
                    String bgColor = searchKeywords.get(position).getBg_color();
                    if (!TextUtils.isEmpty(bgColor)) {
                        ((GradientDrawable) view.getBackground().mutate()).setColor(Color.parseColor(bgColor));
                    }
                    if (!TextUtils.isEmpty(fontColor)) {
                        view.setTextColor(Color.parseColor(fontColor));
                    }
                    view.setText(s);
                    return view;
                }

            });
        } else {
            guessWordsLayout.setVisibility(View.GONE);
        }

        //排序为销量显示销量角标
        if (presenter.getSearchCondition() != null && TextUtils.equals(presenter.getSearchCondition().getSorting(), "total_sales")) {
            if (searchAdapter != null) {
                searchAdapter.setShowSalesVolume(true);
            }
        } else {
            if (searchAdapter != null) {
                searchAdapter.setShowSalesVolume(false);
            }
        }

        // A refresh replaces the lists and keeps the result in productsData; a load-more only
        // appends.
        if(presenter.isRefreshing()){
            //刷新逻辑
            productsData = result;

            // For union type "4" the grid is not filled yet; loadPrivileges is requested and
            // showPrivilegeItems later fills it together with floor configs.
            if (TextUtils.equals(unionType, "4")) {
                presenter.loadPrivileges(presenter.getKeyword());
            } else {
                if (productsData.getProducts() != null && productsData.getProducts().size() != 0) {//有数据
                    if (rvSearchRecommend != null) {
                        rvSearchRecommend.setVisibility(View.GONE);
                    }
                } else {//无数据，下面展示recommend_products
                    //展示猜你喜欢
                    if (rvSearchRecommend != null) {
                        rvSearchRecommend.setVisibility(View.VISIBLE);
                        // headerView holds the keyword tags and empty-list views, so it is
                        // attached once, when the recommendation list must show.
                        if (headerView != null && recommendAdapter != null && recommendAdapter.getHeaderLayoutCount() == 0) {
                            recommendAdapter.addHeaderView(headerView);
                        }
                        List<ProductsB> list = productsData.getRecommend_products();
                        if (recommendAdapter != null && !BaseUtils.isListEmpty(list)) {
                            recommendAdapter.setNewData(list);
                            rvSearchRecommend.scrollToPosition(0);
                        }
                    }

                }
                if (searchAdapter != null) {
                    // The grid is replaced with this page's products and an empty floor list, and
                    // scrolled back to the top.
                    searchAdapter.setData(productsData.getProducts(), new ArrayList<>());
                    recySeachList.scrollToPosition(0);
                }
            }
            // Assumes the host is a SearchActivity; the cast fails in any other activity.
            if (getActivity() != null) {
                ((SearchActivity) getActivity()).hideHistory();
            }
        }else {
            //加载更多
            if (searchAdapter != null && result.getProducts() != null) {
                // Load-more appends to both lists; a page without recommend products leaves the
                // recommendation list as it is.
                searchAdapter.addProducts(result.getProducts());
            }
            List<ProductsB> list = result.getRecommend_products();
            if (recommendAdapter != null && !BaseUtils.isListEmpty(list)) {
                recommendAdapter.addData(list);
            }
        }
    }

    /**
     * 搜索指定关键字 刷新表
     */
    public void searchByKeyword(String keyword) {
        // Before createPresenter has run this does nothing, and the keyword is not stored in the
        // fragment.
        if (presenter != null) {
            presenter.setKeyword(keyword);
            presenter.reload();
        }
    }

    /**
     * Empties the result list, so rows of the previous keyword are not shown while a new search
     * loads.
     */
    public void clearList() {
        if (searchAdapter != null) {
            searchAdapter.setData(null, null);
        }
    }

    /**
     * 设置搜索词
     */
    public void setKeywordParam(String keyword) {
        // Only stored; onVisibilityChanged compares it with the presenter's keyword and reloads
        // when they differ.
        this.keyword = keyword;
    }

    @Override
    @OnClick({R.id.view_fragment_seach_screen, R.id.view_fragment_seach_price, R.id.txt_fragment_seach_screen, R.id.txt_fragment_seach_price, R.id.txt_fragment_seach_sales_volume, R.id.fl_search_discount, R.id.txt_fragment_seach_comprehensive, R.id.tv_search_have_ticket})
    public void onClick(View v) {
        // Every bound tab view goes through handleTabClick by id, so the price text and its
        // container act alike, as do the filter text and its container.
        handleTabClick(v.getId());
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated only once and bound again on each call, since onDestroyView
        // unbinds it.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_seach_list, container, false);
        }
        if (headerView == null) {
            // Inflated with no parent, as recommendAdapter attaches it later as a list header.
            headerView = inflater.inflate(R.layout.layout_search_head_view, null);
            this.emptyListText = (TextView) headerView.findViewById(R.id.txt_search_empty_list);
            this.guessWordsLayout = (LinearLayout) headerView.findViewById(R.id.ll_search_guess_words);
            this.recommendTitleLayout = (LinearLayout) headerView.findViewById(R.id.ll_search_recommend_title);
            this.tagLayout = (TagFlowLayout) headerView.findViewById(R.id.flow_layout_search_recommend);
            this.emptyLayout = (LinearLayout) headerView.findViewById(R.id.ll_search_empty_list);
        }
        if (getArguments() != null) {
            unionType = getArguments().getString("union_type");
            keyword = getArguments().getString("key");
            position = getArguments().getInt("position");
            state = getArguments().getString("state");
            // These keys must match the ones written in newInstance.
            amountRanges = (List<AmountRangeB>) getArguments().getSerializable("amount_range");
        }
        unbinder = ButterKnife.bind(this, fragmentView);
        //按类型显示对应的筛选项
        switch (unionType) {
            // "3" and "20" show the coupon toggle but no filter or discount; "4" also shows the
            // filter; "30" shows discount only; "40" shows neither; any other value hides the
            // whole sort bar.
            case "3":
            case "20":
                viewSeachTaobao.setVisibility(View.VISIBLE);
                viewFragmentSeachScreen.setVisibility(View.GONE);
                tvHaveTicket.setVisibility(View.VISIBLE);
                flSearchDiscount.setVisibility(View.GONE);

                break;
            case "4":
                viewSeachTaobao.setVisibility(View.VISIBLE);
                viewFragmentSeachScreen.setVisibility(View.VISIBLE);
                tvHaveTicket.setVisibility(View.VISIBLE);
                flSearchDiscount.setVisibility(View.GONE);

                break;
            case "30":
                viewSeachTaobao.setVisibility(View.VISIBLE);
                viewFragmentSeachScreen.setVisibility(View.GONE);
                flSearchDiscount.setVisibility(View.VISIBLE);
                tvHaveTicket.setVisibility(View.GONE);

                break;
            case "40":
                viewSeachTaobao.setVisibility(View.VISIBLE);
                viewFragmentSeachScreen.setVisibility(View.GONE);
                flSearchDiscount.setVisibility(View.GONE);
                tvHaveTicket.setVisibility(View.GONE);

                break;
            default:
                viewSeachTaobao.setVisibility(View.GONE);
                break;
        }
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first listener handles pull-to-refresh and the second handles load-more; the casts
        // name the listener type each lambda implements.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> presenter.loadProducts(true));
        refreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) refreshLayout -> presenter.loadMore());
        // Runs after the view exists, as setupRecommendList needs the bound rvSearchRecommend.
        setupRecommendList();
    }


    @Override
    protected void onPostInit() {
        super.onPostInit();

        // A tag whose keyword has a URL opens that URL; otherwise the keyword is handed to
        // SearchActivity to search, and the click counts as handled. It returns false only when
        // the fragment has no activity.
        tagLayout.setOnTagClickListener((view, position, parent) -> {
            if (!TextUtils.isEmpty(searchKeywords.get(position).getUrl())) {
                BaseUtils.openWeexUrl(searchKeywords.get(position).getUrl());
                return true;
            }
            if (getActivity() != null) {
                ((SearchActivity) getActivity()).searchKeyword(searchKeywords.get(position).getKeyword());
                return true;
            }
            return false;
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // One presenter per fragment instance, reused if the base class asks again.
        if (presenter == null) {
            presenter = new SearchPresenter(this);
        }
        return presenter;
    }

    /**
     * Keys written here are read back in onCreateView; amountRange is cast to Serializable, so the
     * list passed in must be serializable.
     */
    public static SearchListFragment newInstance(String unionType, List<AmountRangeB> amountRange, String keyword, int position, String state) {
        Bundle args = new Bundle();
        SearchListFragment fragment = new SearchListFragment();
        args.putString("union_type", unionType);
        args.putString("key", keyword);
        args.putString("state", state);
        args.putInt("position", position);
        args.putSerializable("amount_range", (Serializable) amountRange);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showPrivilegeItems(PrivilegeListP result) {
        // Runs only after a refresh stored productsData; without it there is nothing to merge the
        // floor configs with.
        if (productsData == null) return;
        // Products first, then floor configs, hide the recommendation list; only when both are
        // empty does it appear with its header.
        if (productsData.getProducts() != null && productsData.getProducts().size() != 0) {//有数据
            if (rvSearchRecommend != null) {
                rvSearchRecommend.setVisibility(View.GONE);
            }
        } else if (result.getFloor_configs() != null && result.getFloor_configs().size() != 0) {//无数据，下面展示floor
            if (rvSearchRecommend != null) {
                rvSearchRecommend.setVisibility(View.GONE);
            }
        } else {
            //无数据，下面展示recommend_products
            //展示猜你喜欢
            if (rvSearchRecommend != null) {
                rvSearchRecommend.setVisibility(View.VISIBLE);
                if (headerView != null && recommendAdapter != null && recommendAdapter.getHeaderLayoutCount() == 0) {
                    recommendAdapter.addHeaderView(headerView);
                }
                List<ProductsB> list = productsData.getRecommend_products();
                if (recommendAdapter != null && !BaseUtils.isListEmpty(list)) {
                    recommendAdapter.setNewData(list);
                    rvSearchRecommend.scrollToPosition(0);
                }
            }
        }

        if (searchAdapter != null) {
            // The grid gets the stored products plus this result's floor configs and scrolls to
            // the top.
            searchAdapter.setData(productsData.getProducts(), result.getFloor_configs());
            recySeachList.scrollToPosition(0);
        }
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        //关键字有变化时才重新搜索
        if (isVisible && (!TextUtils.equals(keyword, presenter.getKeyword()))) {
            if (presenter != null) {
                presenter.setKeyword(keyword);
                presenter.setState("");
                //清空列表
                if (searchAdapter != null) {
                    searchAdapter.setData(new ArrayList(), new ArrayList());
                }
                // Union type "4" also clears sort and filter markers before the new keyword loads.
                if (TextUtils.equals(unionType, "4")) {
                    resetState();
                }
                // Example: after the keyword changes, the tab at position 2 reloads when shown,
                // but the tab at position 0 only clears its list here.
                if (position != 0) {
                    presenter.reload();
                }

            }
        }

    }

    @Override
    public void showPrivilegeEmpty() {
        // An empty refresh ends both the refresh and load-more indicators, while an empty
        // load-more ends only load-more.
        if(presenter.isRefreshing()){
            if(refreshLayout!=null){
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }else {
            if(refreshLayout!=null){
                refreshLayout.finishLoadMore();
            }
        }

    }
}
