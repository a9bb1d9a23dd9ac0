/*
 * Shows one product feed tab inside a parent FindNewFragment. It lays the products out as a
 * two-column grid or a one-column list, picked from the style template of the first products
 * response. On first lazy load it asks the presenter for the goods config, and showStoreConfig
 * then loads products for the first recommended category and fills the operation menu in a header
 * view shared by whichever adapter is built. Pages come back through showStoreProducts: page 1
 * replaces the list, later pages append. Sort buttons in the header set a sort type on the
 * presenter and reload, and when scrolling stops the visible product ids are reported to the
 * presenter unless they repeat the last report.
 */
package com.dradelin.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import app.ui.presenter.BasePresenter;
import com.app.baseproduct.fragment.BaseLoadingFragment;
import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.bean.GoodsConfigB;
import com.app.baseproduct.model.protocol.BannerP;
import com.app.baseproduct.model.protocol.GoodsConfigP;
import com.app.baseproduct.model.protocol.PrivilegeListP;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.util.LogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradelin.main.R;
import com.dradelin.main.adapter.FindGoodsAdapter;
import com.dradelin.main.adapter.FindGoodsListAdapter;
import com.dradelin.main.adapter.FindOperationAdapter;
import com.dradelin.main.presenter.AdapterHelper;
import com.dradelin.main.view2.StorePageView;

public class FindChildFragment extends BaseLoadingFragment implements StorePageView, View.OnClickListener {

    @BindView(R.id.recyclerView_find_goods)
    RecyclerView recyclerView;
    /**
     * Last goods config received; showOperationMenu reads its operate menu, so it must be set
     * before that method runs, as showStoreConfig does.
     */
    private GoodsConfigP config;
    /**
     * Header inflated once and attached to whichever product adapter gets created; the null check
     * in onViewCreated keeps it across view recreation.
     */
    private View headView;
    /**
     * Only one of this and linearLayoutManager is created, matching styleTemplate; the scroll
     * listener checks this one first.
     */
    private GridLayoutManager gridLayoutManager;
    private FindGoodsAdapter goodsAdapter;
    private FindGoodsListAdapter goodsListAdapter;
    private LinearLayoutManager linearLayoutManager;
    private Unbinder unbinder;
    private View rootView;
    /**
     * Created lazily in createPresenter and reused after that; it holds the category and sort type
     * used by loadProducts.
     */
    private AdapterHelper presenter;
    private RecyclerView operationRecyclerView;
    private FindOperationAdapter operationAdapter;
    /**
     * Comma-prefixed id string from the last report, compared so that stopping again on the same
     * items records nothing new.
     */
    private String lastProductIds;

    private int floorStyleType;
    private TextView choiceText;
    private TextView salesVolumeText;
    private TextView newestText;
    private LinearLayout tagLayout;
    private View priceView;
    private TextView priceText;
    /**
     * A value of 1 shows the sort tag bar in the header; any other value, including the default 0,
     * hides it.
     */
    private int isShowSearchPlate;

    /**
     * Added to recyclerView when a product adapter is built. Idle state shows the parent's poster
     * and reports visible products; dragging or settling hides the poster.
     */
    private RecyclerView.OnScrollListener scrollListener=new RecyclerView.OnScrollListener() {
        private int lastScrollState;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    // The parent must be a FindNewFragment, or the cast below throws.
                    if (getParentFragment() != null) {
                        ((FindNewFragment) getParentFragment()).showPoster();
                        // These stay 0 when no layout manager exists yet, so the loop then only
                        // checks position 0.
                        int firstVisibleItem = 0, lastVisibleItem = 0;
                        if (gridLayoutManager != null) {
                            firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
                            lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                        } else if (linearLayoutManager != null) {
                            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        }
                        LogUtil.log("jt--------->", firstVisibleItem + "---->" + lastVisibleItem);
                        StringBuilder pos = new StringBuilder();
                        StringBuilder ids = new StringBuilder();
                        if (goodsAdapter != null) {
                            // The upper bound is inclusive, so the last visible position is
                            // included; positions count the header view too, so the header count
                            // is subtracted to get the index in the data list.
                            for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                                pos.append(",");
                                pos.append(i);
                                // Example with one header, positions 0 to 3 visible: indexes run
                                // -1 to 2, -1 is skipped, and ids becomes ",p0,p1,p2" for the
                                // three products' pids.
                                int index = i - goodsAdapter.getHeaderLayoutCount();
                                if(index>=0&&goodsAdapter.getData().size()>index){
                                    ids.append(",");
                                    ids.append(goodsAdapter.getData().get(index).getPid());
                                }
                            }
                        } else if (goodsListAdapter != null) {
                            for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                                pos.append(",");
                                pos.append(i);
                                int index = i - goodsListAdapter.getHeaderLayoutCount();
                                if(index>=0&&goodsListAdapter.getData().size()>index){
                                    ids.append(",");
                                    ids.append(goodsListAdapter.getData().get(index).getPid());
                                }
                            }
                        }
                        // ids is empty when only the header is visible or the list has no data, so
                        // nothing is recorded then.
                        if(presenter!=null&&!TextUtils.isEmpty(ids)) {
                            if (!TextUtils.equals(lastProductIds, ids.toString())) {
                                lastProductIds = ids.toString();
                                // replaceFirst drops the leading comma, so ",p0,p1,p2" is sent as
                                // "p0,p1,p2"; the stored copy keeps the comma.
                                presenter.recordEvent(ids.toString().replaceFirst(",", ""));
                            }
                        }

                        LogUtil.log("jt------->pos--->", pos.toString());
                        LogUtil.log("jt-------->ids--->", ids.toString());
                    }
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    if (getParentFragment() != null) {
                        ((FindNewFragment) getParentFragment()).hidePoster();
                    }
                    break;
            }

        }
    };

    /**
     * Price sort state: a price tap while this is 0 or 2 moves it to 1 with type 3, a tap while it
     * is 1 moves it to 2 with type 4.
     */
    public int sortState = 0;

    /**
     * Called by the adapter's load-more listener when the list nears its end.
     */
    private void loadMore() {
        presenter.loadMoreProducts();
    }

    /**
     * Stays -1 until the first products response, then stays fixed, so later responses never
     * switch the layout.
     */
    private int styleTemplate = -1;

    /**
     * Runs once the fragment first becomes visible; it marks the choice sort as selected by
     * default, where the header already exists, then loads the config for this floor type.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        LogUtil.log("jt","onFragmentFirstVisible------>");
        startRequestData();
        if(choiceText!=null){
            choiceText.setSelected(true);
        }
        presenter.loadGoodsConfig(floorStyleType);
    }

    /**
     * Reloading the config leads through showStoreConfig to a fresh page 1 of the first
     * recommended category; before the presenter exists this does nothing.
     */
    public void resetState(){
        if (presenter == null) {
            return;
        }
        presenter.loadGoodsConfig(floorStyleType);
    }

    public void  scrollToTop(){
        if(recyclerView!=null){
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept so a recreated view reuses it; arguments are re-read each time
        // and default to 0 when missing.
        if (null == rootView)
            rootView = inflater.inflate(R.layout.fragment_find_child, container, false);
        floorStyleType=getArguments()!=null?getArguments().getInt("floor_style_type"):0;
        isShowSearchPlate=getArguments()!=null?getArguments().getInt("is_show_search_plate"):0;
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound recyclerView field; onCreateView must have bound it first.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() != null && headView == null) {
            // Inflated with no parent because the product adapter adds it as its header later.
            headView = LayoutInflater.from(getContext()).inflate(R.layout.head_item_find_child, null);
            operationRecyclerView = headView.findViewById(R.id.recyclerView_operation);
            tagLayout = headView.findViewById(R.id.view_find_child_tag);
            choiceText = headView.findViewById(R.id.txt_fragment_find_choice);
            salesVolumeText = headView.findViewById(R.id.txt_fragment_find_sales_volume);
            newestText = headView.findViewById(R.id.txt_fragment_find_newest);
            priceText = headView.findViewById(R.id.txt_fragment_find_price);
            priceView = headView.findViewById(R.id.view_fragment_find_price);
            priceText.setOnClickListener(this);
            priceView.setOnClickListener(this);
            choiceText.setOnClickListener(this);
            salesVolumeText.setOnClickListener(this);
            newestText.setOnClickListener(this);
            if(isShowSearchPlate==1){
                tagLayout.setVisibility(View.VISIBLE);
            }else{
                tagLayout.setVisibility(View.GONE);
            }
        }
        if (operationRecyclerView != null) {
            // The operation menu shows five items per row.
            GridLayoutManager operationManager = new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false);
            operationRecyclerView.setLayoutManager(operationManager);
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        if (null == presenter)
            presenter = new AdapterHelper(this);
        return presenter;
    }

    /**
     * Stores both values under the keys onCreateView reads back.
     */
    public static FindChildFragment newInstance(int type,int isShowSearchPlate) {
        Bundle args = new Bundle();
        FindChildFragment find = new FindChildFragment();
        args.putInt("floor_style_type", type);
        args.putInt("is_show_search_plate",isShowSearchPlate);
        find.setArguments(args);
        return find;
    }

    public  void loadRecommend(GoodsConfigP configProtocol){
        if(presenter==null||recyclerView==null){
            return;
        }
        // With no recommended category the loading state ends and no products are requested.
        if(configProtocol.getRecommend()==null||configProtocol.getRecommend().size()==0){
            requestDataFinish();
            return;
        }
        // The first recommended entry's id becomes the category for loadProducts.
        presenter.setCategoryKey(configProtocol.getRecommend().get(0).getId());
        presenter.loadProducts();
    }


    @Override
    public void showStoreProducts(ProductsP productsProtocol) {
        if (productsProtocol.getProducts() == null || recyclerView == null) {
            return;
        }
        if(styleTemplate==-1){
            styleTemplate = productsProtocol.getStyle_template();

        }

        // Each adapter and its layout manager are built only once; the header count check keeps
        // the shared header from being added twice.
        if (styleTemplate == 0) {
            if (goodsAdapter == null) {
                gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(gridLayoutManager);
                goodsAdapter = new FindGoodsAdapter(getActivity());
                recyclerView.setAdapter(goodsAdapter);
                recyclerView.addOnScrollListener(scrollListener);

                if (headView != null && goodsAdapter.getHeaderLayoutCount() == 0) {
                    goodsAdapter.addHeaderView(headView);
                }
                goodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        loadMore();
                    }
                }, recyclerView);
            }
        } else if (styleTemplate == 1) {
            if (goodsListAdapter == null) {
                linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(linearLayoutManager);
                goodsListAdapter = new FindGoodsListAdapter(getActivity());
                recyclerView.setAdapter(goodsListAdapter);
                recyclerView.addOnScrollListener(scrollListener);

                if (headView != null && goodsListAdapter.getHeaderLayoutCount() == 0) {
                    goodsListAdapter.addHeaderView(headView);
                }
                goodsListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        loadMore();
                    }
                }, recyclerView);
            }
        }
        if (styleTemplate == 0) {
            // Page 1 is a fresh load, so the data is replaced and the parent's pull-to-refresh
            // indicator is stopped.
            if (productsProtocol.getCurrent_page() == 1) {
                goodsAdapter.setNewData(productsProtocol.getProducts());
                if (getParentFragment() != null) {
                    ((FindNewFragment) getParentFragment()).hideRefreshing();
                }
            } else {
                goodsAdapter.addData(productsProtocol.getProducts());
                // Ends this load-more round so the adapter can ask for the next page, and
                // setLoading(false) lets the presenter accept that request.
                goodsAdapter.loadMoreComplete();
                presenter.setLoading(false);
            }
        } else if (styleTemplate == 1) {
            if (productsProtocol.getCurrent_page() == 1) {
                goodsListAdapter.setNewData(productsProtocol.getProducts());
                if (getParentFragment() != null) {
                    ((FindNewFragment) getParentFragment()).hideRefreshing();
                }
            } else {
                goodsListAdapter.addData(productsProtocol.getProducts());
                goodsListAdapter.loadMoreComplete();
                presenter.setLoading(false);
            }
        }
    }

    @Override
    public void showStoreBanners(BannerP bannerProtocol) {

    }

    @Override
    public void showStoreConfig(GoodsConfigP configProtocol) {
        // Without the header the operation menu has nowhere to go, so the config is ignored and no
        // products load.
        if (operationRecyclerView == null)
            return;
        this.config=configProtocol;
        loadRecommend(configProtocol);
        showOperationMenu();
    }

    @Override
    public void showStorePrivileges(PrivilegeListP privilegeListProtocol) {

    }

    @Override
    public void hideStoreLoading() {
        // loadMoreEnd marks that no more pages exist; any template other than 0 uses the list
        // adapter.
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
     * The adapter is built once, but the item listener is set again on each call. A tap records a
     * click for the item's id and opens its protocol URL.
     */
    public  void  showOperationMenu(){
        if(operationAdapter==null){
            operationAdapter=new FindOperationAdapter(getContext());
            operationRecyclerView.setAdapter(operationAdapter);

        }
        // An empty or null menu hides the operation grid instead of showing stale items.
        if(config.getOperate_menu()!=null&&config.getOperate_menu().size()>0){
            operationRecyclerView.setVisibility(View.VISIBLE);
            operationAdapter.setData(config.getOperate_menu());
        }else{

            operationRecyclerView.setVisibility(View.GONE);
        }

        operationAdapter.setItemListener(new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object object) {
                GoodsConfigB configB= (GoodsConfigB) object;
                ControllerManager.getProductController().recordGoodsClick(configB.getId());
                BaseUtils.openWeexUrl(configB.getProtocol_url());
            }
        });
    }


    @Override
    public void onClick(View v) {
        // All five sort controls, including the price text and its surrounding view, go to sortBy
        // with their own id.
        switch (v.getId()) {
            case R.id.txt_fragment_find_choice:
            case R.id.txt_fragment_find_sales_volume:
            case R.id.txt_fragment_find_newest:
            case R.id.txt_fragment_find_price:
            case R.id.view_fragment_find_price:{
                sortBy(v.getId());
            }
            break;
        }
    }


    public void sortBy(int viewId){
        // Each branch updates which sort control looks selected and its arrow icon, sets a type on
        // the presenter (0 choice, 1 sales volume, 2 newest, 3 or 4 price), then reloads products.
        startRequestData();
        switch (viewId){
            case R.id.txt_fragment_find_choice:{
                choiceText.setSelected(true);
                salesVolumeText.setSelected(false);
                priceView.setSelected(false);
                newestText.setSelected(false);
                priceText.setCompoundDrawablesWithIntrinsicBounds(null,null,getBaseActivity().getResources().getDrawable(R.drawable.image_arrow_1),null);
                sortState=0;
                presenter.setType(0);
                presenter.loadProducts();
            }break;
            case R.id.txt_fragment_find_sales_volume:{
                sortState=0;
                salesVolumeText.setSelected(true);
                choiceText.setSelected(false);
                priceText.setSelected(false);
                newestText.setSelected(false);
                priceText.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.image_arrow_1),null);
                presenter.setType(1);
                presenter.loadProducts();
            }break;
            case R.id.txt_fragment_find_newest:{
                newestText.setSelected(true);
                salesVolumeText.setSelected(false);
                choiceText.setSelected(false);
                priceText.setSelected(false);
                priceText.setCompoundDrawablesWithIntrinsicBounds(null,null,getBaseActivity().getResources().getDrawable(R.drawable.image_arrow_1),null);
                presenter.setType(2);
                presenter.loadProducts();
            }break;
            case R.id.txt_fragment_find_price:
            case R.id.view_fragment_find_price:{
                priceText.setSelected(true);
                choiceText.setSelected(false);
                salesVolumeText.setSelected(false);
                newestText.setSelected(false);
                // price sorting toggles between sort types 3 and 4
                if(sortState==0||sortState==2){
                    priceText.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.image_arrow_3),null);
                    sortState=1;
                    presenter.setType(3);

                }else if(sortState==1){
                    sortState=2;
                    priceText.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.image_arrow_2),null);
                    presenter.setType(4);

                }
                presenter.loadProducts();
            }

        }
    }
}
