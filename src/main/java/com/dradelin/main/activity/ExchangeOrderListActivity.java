/*
 * Shows the user's exchange orders in a RecyclerView that OrderListPresenter2 feeds.
 * Pull-to-refresh and onResume load the first page, load-more asks for the next, and
 * showOrderHistory fills the adapter, toggles the empty view and settles the refresh layout. Row
 * actions arrive from the adapter as a code plus the order; cancel and confirm receipt pass
 * through a confirmation dialog before they reach the presenter.
 */
package com.dradelin.main.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.presenter.BasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.dialog.RoomOutDialog;
import com.app.baseproduct.form.SimpleForm;
import com.app.baseproduct.model.bean.OrderListB;
import com.app.baseproduct.model.protocol.OrderListP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.model.form.PayForm;
import com.dradelin.main.R;
import com.dradelin.main.adapter.ExchangeOrderListAdapter;
import com.dradelin.main.presenter.OrderListPresenter2;
import com.dradelin.main.view2.OrderHistoryView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 兑换订单: the orders of products bought with exchange currency, page by page, with the same
 * actions as the mall order list (details, service, cancel, confirm receipt, pay).
 */
public class ExchangeOrderListActivity extends BaseActivity implements OrderHistoryView {
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.rcv_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;

    private OrderListPresenter2 presenter;
    private ExchangeOrderListAdapter adapter;

    /**
     * The presenter is created on the first request and reused, so the listeners, the dialog and
     * onResume all use this one instance.
     */
    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new OrderListPresenter2(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_exchange_order_list);
        ButterKnife.bind(this);
        tvTitleContent.setText("兑换订单");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new ExchangeOrderListAdapter(this);
        recyclerView.setAdapter(adapter);
        // The adapter reports a numeric action code with the row's order. 8 opens the details
        // screen by order number, 1 opens the customer service page, 3 asks before cancelling, 2
        // asks before confirming receipt, and 4 opens the payment screen; any other code does
        // nothing.
        adapter.setItemListener((code, object) -> {
            OrderListB order = (OrderListB) object;
            switch (code) {
                case 8:
                    SimpleForm form = new SimpleForm();
                    form.setOrder_no(order.getOrder_no());
                    goTo(ExchangeOrderDetailsActivity.class, form);
                    break;
                case 1:
                    BaseUtils.openWeexUrl("url://m/product_channels/kefu");
                    break;
                case 3:
                    showConfirmDialog(true, order.getOrder_no());
                    break;
                case 2:
                    showConfirmDialog(false, order.getOrder_no());
                    break;
                case 4:
                    // The PayForm carries the order number, the item count as text and the amount,
                    // and is flagged as an exchange payment for OrderPayActivity.
                    PayForm payForm = new PayForm();
                    payForm.orderNo = order.getOrder_no();
                    payForm.num = String.valueOf(order.getTotal_num());
                    payForm.money = order.getAmount();
                    payForm.setExchange(true);
                    goTo(OrderPayActivity.class, payForm);
                    break;
            }
        });
        // Refresh calls loadOrders(false) and load-more calls loadOrders(true), matching the
        // isLoadMore flag that showOrderHistory uses to choose between replacing and appending.
        refreshLayout.setOnRefreshListener(layout -> presenter.loadOrders(false));
        refreshLayout.setOnLoadMoreListener(layout -> presenter.loadOrders(true));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a paid or cancelled order shows its new state.
        presenter.loadOrders(false);
    }

    /**
     * One dialog serves both actions: cancel picks the cancel-order text and button labels,
     * otherwise the dialog asks to confirm receipt. Only the confirm button reaches the presenter,
     * and both buttons close the dialog.
     */
    private void showConfirmDialog(final boolean cancel, final String orderNo) {
        String content = cancel ? getString(R.string.string_confirm_cancle_order) : "是否确认收货？";
        String btnCancel = cancel ? getString(R.string.string_try_again_miss) : getString(R.string.string_cancle);
        String btnConfirm = cancel ? getString(R.string.string_go_home) : getString(R.string.string_confirm);
        RoomOutDialog dialog = new RoomOutDialog(this, false, content, "", btnCancel, btnConfirm);
        dialog.setListener(new RoomOutDialog.RoomOutListener() {
            @Override
            public void onConfirm(Dialog d) {
                if (cancel) {
                    presenter.cancelOrder(orderNo);
                } else {
                    presenter.confirmReceipt(orderNo);
                }
                d.cancel();
            }

            @Override
            public void onCancel(Dialog d) {
                d.cancel();
            }
        });
        dialog.show();
    }

    @Override
    public void showOrderHistory(OrderListP p, boolean isLoadMore) {
        // A null refreshLayout means the views were unbound, so a reply arriving after teardown is
        // ignored.
        if (refreshLayout == null) {
            return;
        }
        List<OrderListB> list = p.getOrders();
        // Only a first-page load can show the empty view; an empty load-more keeps the list on
        // screen. For example, page 1 with no orders shows the empty view, while page 3 with no
        // orders just adds nothing.
        boolean empty = !isLoadMore && (list == null || list.isEmpty());
        llEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // A null list leaves the adapter as it was, but the refresh and load-more spinners below
        // still stop.
        if (list != null) {
            if (isLoadMore) {
                adapter.addData(list);
            } else {
                adapter.setData(list);
            }
        }
        refreshLayout.finishRefresh();
        // Paging ends once the current page reaches the total: page 2 of 2 disables load-more,
        // while page 1 of 3 only stops the spinner.
        if (p.getCurrent_page() >= p.getTotal_page()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Called after a cancel or a confirmed receipt went through: the list is loaded again.
     */
    @Override
    public void showOrderHistoryError(String errorMsg) {
        presenter.loadOrders(false);
    }

    @OnClick(R.id.iv_title_back)
    public void onViewClicked() {
        finish();
    }
}
