/*
 * Shows one category's products in a two-column grid with pull-to-refresh and load-more. A
 * ProductSearchPresenter fetches pages and reports each one through showProductStatus. That method
 * replaces or appends the adapter data and remembers the page for the next load-more decision. The
 * category id and currency arrive as arguments from newInstance and are read in onCreateView, and
 * the first fetch happens in lazyLoad. The view fields are bound again and the adapter is rebuilt
 * on each onCreateView.
 */
package com.dradelin.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.fragment.BaseLoadingFragment;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.model.protocol.ProductsP;
import com.dradelin.main.R;
import com.dradelin.main.adapter.CategoryAdapter;
import com.dradelin.main.presenter.ProductSearchPresenter;
import com.dradelin.main.view2.ProductStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.ui.presenter.BasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

public class CategoryFragment extends BaseLoadingFragment implements ProductStatusView {
    private View rootView;
    private ProductSearchPresenter presenter;
    /**
     * Last page received; its current and total page counts decide whether load-more fetches
     * again.
     */
    private ProductsP productsPage;
    private CategoryAdapter adapter;
    private String categoryId;
    private String currency;
    private Unbinder unbinder;

    /**
     * Needs bound views, so it runs after ButterKnife.bind; each call installs a new adapter, so a
     * recreated view starts empty until the next load.
     */
    private void resetState() {
        // onRefresh: 下拉刷新, onLoadMore: 上拉加载更多
        refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadProducts(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before the first page arrives productsPage is null and a load-more gesture
                // requests nothing. Example: page 2 of 5 fetches the next page, while page 5 of 5
                // marks the list as having no more data.
                if (productsPage != null) {
                    if (productsPage.getCurrent_page() < productsPage.getTotal_page()) {
                        loadProducts(true);
                    } else {
                        if (refreshView != null) {
                            refreshView.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
            }
        });
        // baseActivity comes from the base fragment and serves as the context for both the adapter
        // and the grid layout manager.
        adapter = new CategoryAdapter(baseActivity);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(baseActivity, 2);
        rcvView.setLayoutManager(gridLayoutManager);
        rcvView.setAdapter(adapter);
    }


    /**
     * The two keys written here are the ones onCreateView reads back into categoryId and currency.
     */
    public static BaseLoadingFragment newInstance(String id, String currency) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("currency", currency);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The first fetch is a refresh-style load, so the first page replaces the adapter data
        // instead of being appended.
        loadProducts(false);
    }

    @Override
    public void showProductStatus(ProductsP page, boolean isLoadMore) {
        // Drops results that arrive while the views are unbound, for example after onDestroyView
        // has nulled the bound fields.
        if (refreshView == null || adapter == null || rcvView == null) {
            return;
        }
        productsPage = page;
        List<ProductsB> products = page.getProducts();
        // Load-more appends and only ends the footer; a refresh replaces the data and switches
        // between the grid and the empty image. Example: a refresh with 0 products hides
        // refreshView and shows imageEmpty.
        if (isLoadMore) {
            adapter.addData(products);
            refreshView.finishLoadMore();
        } else {
            refreshView.setVisibility(products.size() == 0 ? View.GONE : View.VISIBLE);
            imageEmpty.setVisibility(products.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setData(products);
            refreshView.finishRefresh();
        }
    }

    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.rcv_view)
    RecyclerView rcvView;

    public void loadProducts(boolean isLoadMore) {
        // The currency is handed to presenter.setCategory before each request, so every load uses
        // the value from the arguments.
        presenter.setCategory(currency);
        presenter.loadProducts(categoryId, isLoadMore);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_category, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        resetState();

        // Arguments are read again on every view creation; without them categoryId and currency
        // stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getString("id");
            currency = bundle.getString("currency");
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which makes showProductStatus ignore late results.
        unbinder.unbind();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Created lazily once; loadProducts and the base fragment work with this same instance.
        if (presenter == null) {
            presenter = new ProductSearchPresenter(this);
        }
        return presenter;
    }
}
