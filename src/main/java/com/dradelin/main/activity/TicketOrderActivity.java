/*
 * Shows the user's coupon orders as a paged list. onCreateContent wires the adapter and pull
 * gestures, then asks TicketOrderDetailsPresenter for the first page. The presenter answers
 * through OrderProductPickView. showPickItems replaces or appends rows depending on the page
 * number, and showPickEmpty marks the end of paging. requestDataFinish stops the pull-down
 * indicator whatever the outcome.
 */
package com.dradelin.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.presenter.BasePresenter;

import butterknife.ButterKnife;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.model.bean.OrderProductsB;
import com.app.baseproduct.model.protocol.OrderProductsP;
import com.dradelin.main.R;
import com.dradelin.main.adapter.TicketOrderAdapter;
import com.dradelin.main.presenter.TicketOrderDetailsPresenter;
import com.dradelin.main.view2.OrderProductPickView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 券订单 (app://order_products/coupon, the mine page's coupon orders): the user's coupon
 * orders page by page; a row opens the order's own page.
 */
public class TicketOrderActivity extends BaseActivity implements OrderProductPickView {
    RecyclerView recyTicketorder;
    ImageView ivTitleBack;
    TextView tvTitleContent;
    SmartRefreshLayout refreshLayout;
    LinearLayout linearTicketEmpty;

    private TicketOrderDetailsPresenter presenter;
    private TicketOrderAdapter adapter;

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new TicketOrderDetailsPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_ticketorder);
        ButterKnife.bind(this);
        tvTitleContent.setText("券订单");
        adapter = new TicketOrderAdapter(this);
        recyTicketorder.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyTicketorder.setAdapter(adapter);
        // Pull-down restarts at the first page and pull-up asks for the next one. Whether a
        // response replaces or appends rows is decided later from its current_page, not from which
        // gesture fired.
        refreshLayout.setOnRefreshListener(layout -> presenter.loadFirst());
        refreshLayout.setOnLoadMoreListener(layout -> presenter.loadMore());
        presenter.loadFirst();
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void showPickItems(OrderProductsP p) {
        // Does nothing when refreshLayout is null, such as for a response that arrives after the
        // views are gone.
        if (refreshLayout == null) {
            return;
        }
        // A null order list is treated as empty, so the first-page branch can still show the empty
        // placeholder.
        List<OrderProductsB> list = p.getOrder_products() == null ? new ArrayList<>() : p.getOrder_products();
        // Page 1 or lower replaces every row and shows the placeholder only when that page is
        // empty. Later pages append: 10 rows plus a page-2 response of 10 gives 20 rows.
        if (p.getCurrent_page() <= 1) {
            adapter.setOrders(list);
            linearTicketEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            refreshLayout.finishRefresh();
        } else {
            adapter.addOrders(list);
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showPickEmpty() {
        if (refreshLayout != null) {
            // Marks that no further pages exist, so pulling up stops asking for more.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showPickUpdate(OrderProductsP p) {
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        // Stops the pull-down spinner even when no showPickItems call arrived to do it.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }
}
