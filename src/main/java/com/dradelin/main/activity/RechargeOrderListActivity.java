/*
 * Shows a paged list of recharge orders in a pull-to-refresh list, fetching pages through
 * OrderProductsPresenter and receiving them back through the OrderProductsView callback. Pulling
 * down reloads the first page, and pulling up asks for the next page unless the last response was
 * already the final one. showOrderProducts replaces the adapter's data for page 1 and appends
 * later pages. When page 1 has no orders, it swaps the list for an empty-state image.
 */
package com.dradelin.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.presenter.BasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.model.bean.OrderProductsB;
import com.app.baseproduct.model.protocol.OrderProductsP;
import com.app.model.protocol.BaseListProtocol;
import com.dradelin.main.R;
import com.dradelin.main.adapter.RechargeOrderAdapter;
import com.dradelin.main.presenter.OrderProductsPresenter;
import com.dradelin.main.view2.OrderProductsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 充值订单页面
 */
public class RechargeOrderListActivity extends BaseActivity
        implements OrderProductsView {

    @BindView(R.id.rv_recharge_list)
    RecyclerView rvRechargeList;
    @BindView(R.id.refresh_layout_recharge)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.image_empty)
    ImageView imgEmpty;

    OrderProductsPresenter presenter;

    private RechargeOrderAdapter adapter;

    @Override
    public void showOrderProducts(OrderProductsP p) {
        // The callback can arrive after the views have been unbound, when the bound fields are
        // null; returning then avoids touching them.
        if (refreshLayout == null) return;
        List<OrderProductsB> list = p.getOrder_products();
        // A null or empty page shows the empty image only when it is page 1; for any later page
        // nothing on screen changes.
        if (list == null || list.size() == 0) {
            if(p.getCurrent_page() ==1){
                refreshLayout.setVisibility(View.GONE);
                imgEmpty.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Page 1, as after a pull to refresh, replaces the list and ends the refresh animation;
        // any other page, say page 3, is appended and ends the load-more animation.
        if (p.getCurrent_page() == 1) {
            adapter.setData(list);
            refreshLayout.finishRefresh();
        } else {
            adapter.addData(list);
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        // Created on the first call and reused, so the listeners below and onCreateContent all
        // talk to the same instance.
        if (presenter == null) {
            presenter = new OrderProductsPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_recharge_order_list);
        ButterKnife.bind(this);
        tvTitleContent.setText("直充订单");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvRechargeList.setLayoutManager(linearLayoutManager);
        adapter = new RechargeOrderAdapter(this);
        rvRechargeList.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Re-enables load-more, which finishLoadMoreWithNoMoreData may have turned off,
                // because a fresh first page can again be followed by more pages.
                refreshLayout.setEnableLoadMore(true);
                presenter.loadOrderProducts();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Reads the last response the presenter holds: with current_page 3 and total_page
                // 3 there is nothing left, so the footer shows no-more-data, while 2 of 3 requests
                // the next page; a null response also requests the next page.
                BaseListProtocol baseListProtocol = presenter.getOrderProducts();
                if (baseListProtocol != null && baseListProtocol.getCurrent_page() >= baseListProtocol.getTotal_page()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    presenter.loadNextPage();
                }
            }
        });
        // First-page load, issued after the adapter exists so showOrderProducts has something to
        // fill.
        presenter.loadOrderProducts();
    }

    @OnClick(R.id.iv_title_back)
    public void onViewClicked() {
        finish();
    }
}
