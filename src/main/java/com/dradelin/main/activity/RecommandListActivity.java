/*
 * Shows a recommendation product list for the id passed in a BaseForm parameter, loading pages
 * through CategoryProductsPresenter and receiving them in showProductUpdate. A refresh reloads the
 * first page and a load-more asks for the next, both keyed by the same form id. On a first page,
 * the response sets the title and may insert a header image as position 0. It also decides whether
 * the list is laid out as one column or a two-column grid.
 */
package com.dradelin.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.presenter.BasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.model.protocol.ProductsP;
import com.dradelin.main.R;
import com.dradelin.main.adapter.RecommendListAdapter;
import com.dradelin.main.contract.FlagConstants;
import com.dradelin.main.presenter.CategoryProductsPresenter;
import com.dradelin.main.view2.ProductUpdateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 类描述：推荐列表
 */
public class RecommandListActivity extends BaseActivity
        implements ProductUpdateView, FlagConstants {

    @BindView(R.id.rcv_view)
    RecyclerView rcv_view;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refresh_view;

    /**
     * Set from the activity parameter in onCreate; the refresh listeners read its id, so it must
     * be non-null before they can run.
     */
    BaseForm form;
    private CategoryProductsPresenter presenter;
    private RecommendListAdapter adapter;

    @OnClick(R.id.iv_title_back)
    public void click() {
        finish();
    }

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new CategoryProductsPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommand_list);
        ButterKnife.bind(this);
        // Without a BaseForm parameter there is no id to load, so the activity closes before any
        // request is made or listener is set.
        form = (BaseForm) getParam();
        if (form == null) {
            finish();
            return;
        }
        // The first-page request is started before setupRefresh creates the adapter;
        // showProductUpdate returns without effect whenever the adapter is still null.
        presenter.loadCategoryProducts(form.getId(), false);
        setupRefresh();
        // A non-empty label in a response later replaces this default title.
        tvTitleContent.setText("推荐列表");
    }

    private void setupRefresh() {
        refresh_view.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadCategoryProducts(form.getId(), false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadCategoryProducts(form.getId(), true);
            }
        });
        adapter = new RecommendListAdapter(this);
        rcv_view.setAdapter(adapter);
    }

    @Override
    public void showProductUpdate(ProductsP p, boolean isNextPage) {
        // Ignores a response that arrives before the adapter exists or after the views have been
        // unbound.
        if (refresh_view == null || adapter == null || rcv_view == null) {
            return;
        }
        boolean hasHeaderImage = false;
        if (!TextUtils.isEmpty(p.getLabel())) {
            tvTitleContent.setText(p.getLabel());
        }
        List<ProductsB> list = p.getProducts();
        // When the page just received is the last one, e.g. page 4 of 4, load-more switches to
        // no-more-data; this also runs for first pages, so a one-page result never offers
        // load-more.
        if (p.getCurrent_page() == p.getTotal_page()) {
            refresh_view.finishLoadMoreWithNoMoreData();
        }
        // Next pages are appended as they are; the header slot and the layout manager are set only
        // for a first page.
        if (isNextPage) {
            adapter.addData(list);
            refresh_view.finishLoadMore();
        } else {
            // A detail image inserts an empty placeholder ProductsB at index 0 so the adapter has
            // a position for the header, which shifts every real item down by one.
            if (!TextUtils.isEmpty(p.getDetail_image_url())) {
                hasHeaderImage = true;
                list.add(0, new ProductsB());
                adapter.setHeaderImageUrl(p.getDetail_image_url());
            }
            // A style_template of 0 selects the two-column grid; any other value selects the
            // single-column list.
            setupLayoutManager(p.getStyle_template() != 0, hasHeaderImage);
            adapter.setData(list);
            refresh_view.finishRefresh();
        }
    }

    /**
     * Switches the adapter's item style and the layout manager together so they match; it runs for
     * every first page and replaces the previous manager.
     */
    private void setupLayoutManager(boolean flag, final boolean hasHeaderImage) {
        adapter.setUseListLayout(flag);
        if (flag) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            rcv_view.setLayoutManager(manager);
        } else {
            GridLayoutManager manager = new GridLayoutManager(this, 2);
            // the header image spans both columns
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position 0 spans both columns only when a header was inserted: with a
                    // header, items 1 and 2 share the next row, and without one, items 0 and 1
                    // share the first row.
                    return hasHeaderImage && position == 0 ? 2 : 1;
                }
            });
            rcv_view.setLayoutManager(manager);
        }
    }
}
