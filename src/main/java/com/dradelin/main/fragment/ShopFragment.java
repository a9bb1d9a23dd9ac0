/*
 * Shows the mall home screen: a refreshable product list, with banners and menus handed to its
 * adapter, a floating poster and a floating cart badge. onCreateView inflates the layout once and
 * keeps it. onViewCreated binds views, sizes the search bar, asks HomePresenter2 for the home data
 * and posters, then wires the adapter and listeners. The presenter answers through the
 * MallHomeView callbacks, which feed the adapter and the floating views. While the list moves, the
 * floating panels slide mostly off screen; when it stops they slide back and the ids of visible
 * products are reported, once per distinct set.
 */
package com.dradelin.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.baseproduct.fragment.BaseLoadingFragment;
import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.model.bean.BannerB;
import com.app.baseproduct.model.bean.CartNumB;
import com.app.baseproduct.model.bean.GoodsConfigB;
import com.app.baseproduct.model.bean.PosterB;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.model.protocol.BannerP;
import com.app.baseproduct.model.protocol.GoodsConfigP;
import com.app.baseproduct.model.protocol.PostersP;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.util.LogUtil;
import com.dradelin.main.R;
import com.dradelin.main.activity.SearchActivity;
import com.dradelin.main.activity.ShoppingCartActivity;
import com.dradelin.main.adapter.ShopListAdapter;
import com.dradelin.main.contract.FlagConstants;
import com.dradelin.main.dialog.PostersDialog;
import com.dradelin.main.presenter.HomePresenter2;
import com.dradelin.main.view.PosterView;
import com.dradelin.main.view.ShoppingCartView;
import com.dradelin.main.view2.MallHomeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.ui.presenter.BasePresenter;

import java.util.List;

public class ShopFragment extends BaseLoadingFragment implements MallHomeView, FlagConstants {


    // ImageViews
    @BindView(R.id.imageView_find_message)
    ImageView imageViewFindMessage;
    // RecyclerView
    @BindView(R.id.rcv_special)
    RecyclerView rcvSpecial;

    @BindView(R.id.refresh_view)
    SmartRefreshLayout refresh_view;

    @BindView(R.id.poster_view)
    PosterView posterView;

    @BindView(R.id.shop_cart)
    ShoppingCartView shop_cart;

    @BindView(R.id.ll_search)
    View llSearch;
    @BindView(R.id.view_all)
    View view_all;


    private View rootView;
    /**
     * Created lazily by createPresenter and reused. onViewCreated and the list listeners assume it
     * is already set.
     */
    private HomePresenter2 presenter;
    /**
     * Comma-joined product ids last sent to collectProduct, leading comma included. Used to skip
     * sending the same visible set twice in a row.
     */
    private String lastProductIds;
    /**
     * Set by setLayoutManager. The scroll listener reads whichever is non-null, checking the grid
     * first, to find the visible range.
     */
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private ShopListAdapter adapter;
    /**
     * Returned by ButterKnife.bind in onViewCreated and used in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.linear_find_search)
    LinearLayout linearFindSearch;
    @BindView(R.id.iv_find_sign_in)
    ImageView tvSignIn;
    @BindView(R.id.fl_find_sign_in)
    FrameLayout flFindSignin;
    @BindView(R.id.ll_find_message_num)
    FrameLayout flFindMessageNum;

    /**
     * Builds a new adapter on each call, so each new view gets a fresh one. Refresh reloads the
     * whole home page through loadHome, while load more asks for the next products page with
     * loadProducts(true).
     */
    private void setupListeners() {
        refresh_view.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadHome();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadProducts(true);
            }
        });
        adapter = new ShopListAdapter(baseActivity);
        rcvSpecial.setAdapter(adapter);
        rcvSpecial.addOnScrollListener(scrollListener);

        adapter.setItemListener(new ResultCallback() {
            @Override
            public void onResult(int actionType, Object object) {
                // Only action 0 is handled, and its object is cast to BannerB; other action types
                // are ignored here.
                if(actionType != 0){
                    return;
                }
                if (!BaseUtils.isActivityUsable(getBaseActivity())) {
                    return;
                }
                BannerB bannerB = (BannerB) object;
                if (bannerB == null) {
                    return;
                }
                // The feedback is submitted with the banner id even when the url is empty and
                // nothing opens.
                String url = bannerB.getUrl();
                if(!TextUtils.isEmpty(url)){
                    BaseUtils.openWeexUrl(url);
                }
                presenter.submitFeedback(bannerB.getId());

            }
        });

    }

    private void adjustSearchBarHeight() {
        if(getContext() == null){
            return;
        }
        // The height is the status bar plus 50dp, so the bar's content sits below the status bar.
        // For a 72px status bar and 150px from dpToPx, the height becomes 222px.
        int statusH = BaseUtils.getStatusBarHeight(getContext());
        ViewGroup.LayoutParams params = llSearch.getLayoutParams();
        params.height = statusH + BaseUtils.dpToPx(getContext(),50.0F);
        llSearch.setLayoutParams(params);
    }

    /**
     * 组件滑出屏幕
     */
    public void resetState() {
        // Both views are null after unbind, so late scroll callbacks return here.
        if(posterView == null || shop_cart == null){
            return;
        }
        if (posterView.getVisibility() == View.VISIBLE){
            if(posterView.getTranslationX() > 0){
                return;
            }
            // Moves the panel right by three quarters of its width, so a 200px wide poster ends at
            // translationX 150. A positive offset means it is already slid out, so the animation
            // is not started again.
            posterView.animate().translationX(posterView.getWidth() / 4f * 3).start();
        }
        if (shop_cart.getVisibility() == View.VISIBLE){
            if(shop_cart.getTranslationX() > 0){
                return;
            }
            shop_cart.animate().translationX(shop_cart.getWidth() / 4f * 3).start();
        }
    }

    public void setupViews() {
        setupListeners();

        // Runs from onViewCreated after binding, since every view used here must already be bound.
        // The sign-in and message badges are hidden on this screen.
        setStatusBarMargin(view_all);
        flFindSignin.setVisibility(View.GONE);
        flFindMessageNum.setVisibility(View.GONE);
        // ShoppingCartView takes a ResultCallback as its click listener. The cart screen opens
        // only while the activity is usable.
        shop_cart.setOnClickListener(new ResultCallback() {
            @Override
            public void onResult(int actionType, Object object) {
                if (BaseUtils.isActivityUsable(getBaseActivity())) {
                    startActivity(ShoppingCartActivity.class);
                }
            }
        });
        linearFindSearch.setOnClickListener(v ->{
            startActivity(SearchActivity.class);
        });
    }


    /**
     * 恢复原来位置
     */
    public void slideInPanels() {
        if(posterView == null || shop_cart == null){
            return;
        }
        if (posterView.getVisibility() == View.VISIBLE){
            // A negative offset is left alone. Otherwise the panel animates back to translationX
            // 0.
            if(posterView.getTranslationX() < 0){
                return;
            }
            // 滑动到窗口
            posterView.animate().translationX(0).start();
        }
        if (shop_cart.getVisibility() == View.VISIBLE){
            if(shop_cart.getTranslationX() < 0){
                return;
            }
            // 滑动到窗口
            shop_cart.animate().translationX(0).start();
        }
    }


    /**
     * Scrolling slides the floating panels out. Coming to rest slides them back in and reports
     * which products are on screen.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private int lastState;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                // 停止滚动
                case RecyclerView.SCROLL_STATE_IDLE:
                    slideInPanels();
                    int start = 0, end = 0;
                    // With no layout manager set yet, start and end stay 0 and the loop below does
                    // nothing.
                    if(gridLayoutManager != null){
                        start = gridLayoutManager.findFirstVisibleItemPosition();
                        end = gridLayoutManager.findLastVisibleItemPosition();
                    }else if(linearLayoutManager != null){
                        start = linearLayoutManager.findFirstVisibleItemPosition();
                        end = linearLayoutManager.findLastVisibleItemPosition();
                    }
                    LogUtil.log("jt--------->",start + "---->" + end);

                    StringBuilder positions = new StringBuilder();
                    StringBuilder ids = new StringBuilder();
                    if(adapter != null){
                        // The end index is inclusive, so the last visible item is reported.
                        // Position 0 is skipped, as is an empty range.
                        for (int i = Math.max(start, 1); i <= end; i++) {
                            positions.append(",").append(i);
                            // The size check skips positions past the loaded data. Position 0
                            // holds the fake ProductsB added in showMallProducts, so the loop
                            // starts after it.
                            if(adapter.getData().size() > i){
                                ids.append(",").append(adapter.getData().get(i).getPid());
                            }
                        }
                    }
                    if(presenter != null){
                        // Example: start 0, end 3 and data size 3 give positions ",1,2,3" and ids
                        // ",p1,p2". If that differs from lastProductIds, collectProduct receives
                        // "p1,p2" after replaceFirst drops the leading comma. Empty ids, as when
                        // only position 0 is visible, send nothing.
                        if(!TextUtils.isEmpty(ids) && !TextUtils.equals(lastProductIds,ids.toString())){
                            lastProductIds = ids.toString();
                            presenter.collectProduct(ids.toString().replaceFirst(",",""));
                        }
                    }
                    LogUtil.log("jt------->pos--->",positions.toString());
                    LogUtil.log("jt-------->ids--->",ids.toString());
                    break;
                // Dragging falls through to settling, so both kinds of motion slide the panels
                // out.
                case RecyclerView.SCROLL_STATE_DRAGGING:
                // 惯性滑动
                case RecyclerView.SCROLL_STATE_SETTLING:
                    resetState();
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated only once and reused when the view is recreated. Bindings,
        // adapter and listeners are still set up again in each onViewCreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_shop, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. The next onViewCreated creates a new unbinder.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter is only created by createPresenter, so this check covers onResume running
        // before that.
        if(presenter != null && BaseUtils.isLoggedIn()){
            presenter.loadCartNum();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against rootView, not the view parameter. The two are the same object because
        // onCreateView always returns rootView.
        unbinder = ButterKnife.bind(this, rootView);
        // Order matters. Binding comes first so the views exist, then loading starts, and
        // setupViews creates the adapter last. showMall callbacks that find no adapter yet skip
        // their data.
        adjustSearchBarHeight();
        // presenter must already exist here, so this relies on createPresenter having run before
        // onViewCreated.
        presenter.loadHome();
        if(BaseUtils.isLoggedIn()){
            presenter.loadPosters();
        }
        setupViews();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns the same HomePresenter2 on every call, so later calls do not replace the one the
        // listeners use.
        if(presenter == null){
            presenter = new HomePresenter2(this);
        }
        return presenter;
    }

    @Override
    public void showMallConfig(GoodsConfigP protocol) {
        List<GoodsConfigB> list = protocol.getOperate_menu_self_product();
        if(adapter != null){
            adapter.setRecommendList(list);
        }
    }


    /**
     * The adapter style is set before the manager. isSingleRow picks a one-column list; otherwise
     * it is a two-column grid where position 0 spans both columns and every other item takes one,
     * so positions 1 and 2 share the first product row.
     */
    private void setLayoutManager(boolean isSingleRow){
        adapter.setCommonStyle(isSingleRow);
        if(isSingleRow){
            /**单排模式**/
            linearLayoutManager = new LinearLayoutManager(baseActivity);
            rcvSpecial.setLayoutManager(linearLayoutManager);
        }else{
            /**双排模式**/
            gridLayoutManager = new GridLayoutManager(baseActivity,2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if(position == 0){
                        return 2;
                    }else{
                        return 1;
                    }
                }
            });
            rcvSpecial.setLayoutManager(gridLayoutManager);
        }
    }

    @Override
    public void showMallBanners(BannerP protocol) {
        List<BannerB> list = protocol.getScroll_banners();
        if(adapter != null){
            adapter.setBanners(list);
        }
    }

    @Override
    public void showMallProducts(ProductsP protocol, boolean isLoadMore) {
        // Each of these is null once the view is unbound, so a late response is dropped.
        if(refresh_view == null || adapter == null || rcvSpecial == null){
            return;
        }
        List<ProductsB> list = protocol.getProducts();

        if(list == null){
            return;
        }
        // Reaching the last page, such as page 5 of 5, turns off further load more. This also runs
        // on refresh, so a single-page result never loads more.
        if(protocol.getCurrent_page() == protocol.getTotal_page()){
            refresh_view.finishLoadMoreWithNoMoreData();
        }
        // Load more appends to the current data. A refresh inserts a blank ProductsB at index 0 of
        // the protocol's own list, which is the slot the grid spans fully and the scroll report
        // skips, then rebuilds the layout manager.
        if(isLoadMore){
            adapter.addData(list);
            refresh_view.finishLoadMore();
        }else{
            /**第一个位置数据fake**/
            list.add(0,new ProductsB());

            // A style_template of 0 selects the two-column grid; any other value selects the
            // single-column list.
            setLayoutManager(protocol.getStyle_template() != 0);

            adapter.setData(list);
            refresh_view.finishRefresh();
        }

    }

    @Override
    public void showMallConfigUpdate(GoodsConfigP protocol) {
        // Uses the second menu list for categories, while showMallConfig passes the first list to
        // setRecommendList.
        List<GoodsConfigB> list = protocol.getOperate_menu_self_product_1();
        if(adapter != null){
            adapter.setCategoryList(list);
        }
    }

    @Override
    public void showMallCartCount(CartNumB bean) {
        if(bean == null){
            return;
        }
        // shop_cart is null after unbind, so the count is dropped then.
        if(shop_cart != null){
            shop_cart.setShopNum(bean.getNum());
        }
    }

    @Override
    public void showMallPosters( PostersP data) {

        if(data == null || baseActivity == null || baseActivity.isFinishing()){
            return;
        }

        PosterB big =  data.getPoster_big();
        PosterB small = data.getPoster_small();

        // A null posterView also stops the big poster dialog, since the method returns before that
        // step.
        if(posterView == null){
            return;
        }

        // The small poster shows in the floating PosterView, which stays hidden when none is sent.
        // The big one opens in a PostersDialog.
        if(small != null){
            posterView.setVisibility(View.VISIBLE);
            posterView.setData(small);
        }

        /**大海报**/
        if(big == null){
            return;
        }


        PostersDialog dialog = new PostersDialog(baseActivity);
        dialog.showPoster(big);
        dialog.show();
    }
}
