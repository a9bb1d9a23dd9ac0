/*
 * Shows one page-by-page product list for a single menu index, which is passed in through
 * newInstance and read back in onCreateView. onViewCreated hooks pull-to-refresh to loading page 1
 * and pull-up to loading the next page. lazyLoad installs the layout manager and adapter, then
 * starts the first load through resetState. The presenter reports back through showRecommendItems,
 * which either replaces or extends the adapter's list and stops the matching indicator, or through
 * showRecommendEmpty.
 */
package com.dradelin.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.baseproduct.fragment.BaseLoadingFragment;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.model.protocol.ProductsP;
import com.dradelin.main.R;
import com.dradelin.main.adapter.CommonTicketAdapter;
import com.dradelin.main.presenter.PagedProductPresenter;
import com.dradelin.main.view2.ProductRecommendView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CommonTicketFragment extends BaseLoadingFragment implements ProductRecommendView {
    private View rootView;
    private PagedProductPresenter presenter;
    private CommonTicketAdapter adapter;
    /**
     * Starts empty and is only overwritten when arguments exist; resetState passes it to the
     * presenter as its keyword.
     */
    private String menuIndex = "";

    @Override
    protected PagedProductPresenter createPresenter() {
        // Created once, so later calls return the same presenter that the refresh listeners use.
        if (presenter == null) {
            presenter = new PagedProductPresenter(this);
        }
        return presenter;
    }

    public static CommonTicketFragment newInstance(String index) {
        Bundle args = new Bundle();
        CommonTicketFragment fragment = new CommonTicketFragment();
        args.putString("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    Unbinder unbinder;

    @BindView(R.id.recy_commonticket)
    RecyclerView recyCommonticket;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity(), RecyclerView.VERTICAL,false);
        recyCommonticket.setLayoutManager(layoutManager);
        adapter = new CommonTicketAdapter(getBaseActivity());
        recyCommonticket.setAdapter(adapter);
        resetState();
    }

    public void resetState() {
        // Without a presenter nothing is requested and the list stays empty.
        if (presenter == null){
            return;
        }
        presenter.setKeyword(menuIndex);
        presenter.loadFirstPage();
    }

    @Override
    public void showRecommendItems(ProductsP productsP) {
        // A null list returns before either indicator is finished.
        if (productsP.getProducts() == null){
            return;
        }
        List<ProductsB> products = productsP.getProducts();
        // Page 1 replaces the list and ends pull-to-refresh; any other page, such as 2, is
        // appended and ends load-more.
        if (productsP.getCurrent_page() == 1){
            if (adapter != null){
                adapter.setProducts(products);
            }
            if (refreshLayout != null){
                refreshLayout.finishRefresh();
            }
        }else {
            if (adapter != null){
                adapter.addProducts(products);
            }
            if (refreshLayout != null){
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // The inflated view is kept in rootView and reused when the view is recreated, so only the
        // binding step runs again.
        if (rootView == null){
            rootView = inflater.inflate(R.layout.fragment_commonticket, container, false);
        }
        if (getArguments() != null){
            menuIndex = getArguments().getString("index");
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls refreshLayout and the list, which is why the presenter callbacks check
        // refreshLayout before using it.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> presenter.loadFirstPage());
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) layout -> presenter.loadMore());
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
    }

    @Override
    public void showRecommendEmpty() {
        // An empty result only ends load-more; a running pull-to-refresh is left as it is.
        if (refreshLayout != null){
            refreshLayout.finishLoadMore();
        }
    }

}
