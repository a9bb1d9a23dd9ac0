/*
 * Shows one tab of the order list, filtered by the integer status passed in the fragment's
 * arguments, with OrderListPresenter behind it. Pull-to-refresh, load-more, visibility changes,
 * resetState and showOrderError each ask the presenter for the list with the current status. The
 * presenter answers through showOrderList, which fills or appends to OrderListAdapter and switches
 * between the list and the empty view. Row actions reported by the adapter open the details or pay
 * screens or a weex URL, or go through a confirm dialog before asking the presenter to cancel or
 * confirm the order. The ButterKnife fields must be bound before setupViews runs.
 */
package com.dradelin.main.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.fragment.BaseLoadingFragment;
import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.dialog.RoomOutDialog;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.form.SimpleForm;
import com.app.baseproduct.model.CardRuntimeData;
import com.app.baseproduct.model.bean.OrderListB;
import com.app.baseproduct.model.protocol.OrderListP;
import com.app.baseproduct.utils.BaseUtils;
import app.bridge.AppBridgeFacade;
import com.app.model.form.PayForm;
import app.ui.presenter.BasePresenter;
import com.dradelin.main.R;
import com.dradelin.main.activity.MainActivity;
import com.dradelin.main.activity.OrderDetailsActivity;
import com.dradelin.main.activity.OrderPayActivity;
import com.dradelin.main.adapter.OrderListAdapter;
import com.dradelin.main.contract.CodeConstants;
import com.dradelin.main.presenter.OrderListPresenter;
import com.dradelin.main.view2.OrderListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class OrderStateFragment extends BaseLoadingFragment implements OrderListView, CodeConstants {
    @BindView(R.id.rcv_view)
    RecyclerView rcv_view;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refresh_view;
    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;
    /**
     * Kept across onCreateView calls so the layout is inflated only once per fragment instance;
     * later calls reuse the same tree and bind it again.
     */
    private View rootView;
    private OrderListPresenter presenter;
    /**
     * Order filter sent with every loadOrderList call; it stays 0 until onCreateView reads the
     * "status" argument.
     */
    private int status = 0;
    private OrderListAdapter orderAdapter;

    /**
     * Needs the bound views, so it runs after ButterKnife.bind. The listeners read status only
     * when they fire, so assigning status later in onCreateView still reaches them.
     */
    private void setupViews() {
        refresh_view.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // false asks for the first page; showOrderList then replaces the adapter data
                // instead of appending.
                presenter.loadOrderList(status, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // true asks for the next page; showOrderList appends it to the rows already shown.
                presenter.loadOrderList(status, true);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false);
        rcv_view.setLayoutManager(manager);
        orderAdapter = new OrderListAdapter(baseActivity);
        rcv_view.setAdapter(orderAdapter);
        orderAdapter.setItemListener(new ResultCallback() {
            @Override
            public void onResult(int type, Object entities) {
                // Every action code carries the tapped row's OrderListB; codes other than the five
                // handled below do nothing.
                OrderListB listB = (OrderListB)entities;
                // 适配器回传的操作类型
                switch (type) {
                    // The details screen is keyed only by the order number.
                    case 8:
                        SimpleForm form = new SimpleForm();
                        form.setOrder_no(listB.getOrder_no());
                        startActivityWithForm(OrderDetailsActivity.class, form);
                        break;
                    case 1:
                        BaseUtils.openWeexUrl("url://m/product_channels/kefu");
                        break;
                    // Codes 3 and 2 share showConfirmDialog, which uses the key string to pick the
                    // dialog texts and the presenter call.
                    case 3:
                        showConfirmDialog("cancel", listB.getOrder_no());
                        break;
                    case 2:
                        showConfirmDialog("confirm", listB.getOrder_no());
                        break;
                    case 4:
                        payOrder(listB);
                        break;
                }
            }
        });
    }

    /**
     * Public entry to reload the first page with the current filter, replacing what the adapter
     * shows.
     */
    public void resetState() {
        presenter.loadOrderList(status, false);
    }

    @OnClick(R.id.btn_buy)
    public void buy() {
        // Closes activities down to MainActivity, then sends the action.app.current.tab broadcast
        // through the app bridge, carrying tab type sign_tab in the form.
        CardRuntimeData.getInstance().finishActivityTo(MainActivity.class.getSimpleName());
        Intent intent = new Intent("action.app.current.tab");
        BaseForm form = new BaseForm();
        form.setTabType("sign_tab");
        AppBridgeFacade.getAppBridge().sendFormBroadcast(intent, form);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.framgnet_orderstate, container, false);
        }
        setStatusBarMargin(rootView);
        ButterKnife.bind(this, rootView);
        setupViews();
        // The fragment must be created with an arguments Bundle; a Bundle without the "status" key
        // yields 0.
        status = getArguments().getInt("status");
        return rootView;
    }

    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new OrderListPresenter(this);
        }
        return presenter;
    }

    @Override
    public void showOrderError(String error) {
        presenter.loadOrderList(status, false);
    }

    /**
     * The cancel parameter is a key, "cancel" or "confirm", that picks the dialog texts here and
     * the presenter call on confirm. Any other key shows a dialog with empty texts whose confirm
     * button only closes it.
     */
    private void showConfirmDialog(String cancel, String orderNo) {
        String content = "";
        String btnCancel = "";
        String btnConfirm = "";
        if (cancel.equals("cancel")) {
            content = baseActivity.getResources().getString(R.string.string_confirm_cancle_order);
            btnConfirm = baseActivity.getResources().getString(R.string.string_go_home);
            btnCancel = baseActivity.getResources().getString(R.string.string_try_again_miss);
        } else if (cancel.equals("confirm")) {
            btnConfirm = baseActivity.getResources().getString(R.string.string_confirm);
            btnCancel = baseActivity.getResources().getString(R.string.string_cancle);
            content = "是否确认收货？";
        }
        final RoomOutDialog exitDialog = new RoomOutDialog(baseActivity, false, content, "", btnCancel, btnConfirm);
        exitDialog.setListener(new RoomOutDialog.RoomOutListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                // The same key is checked again because one listener serves both dialog kinds.
                if (cancel.equals("cancel")) {
                    presenter.cancelOrder(orderNo);
                } else if (cancel.equals("confirm")) {
                    presenter.confirmOrder(orderNo);
                }
                dialog.cancel();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.cancel();
            }
        });
        exitDialog.show();
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        presenter.loadOrderList(status, false);
    }

    @Override
    public void showOrderList(OrderListP p, boolean isLoadMore) {
        // Returns early when the refresh layout is not bound, so nothing touches the list or empty
        // view.
        if (refresh_view == null) {
            return;
        }
        refresh_view.finishLoadMore();
        List<OrderListB> list = p.getOrders();
        // Visibility depends on the returned page alone, so an empty load-more page also switches
        // to the empty view.
        if (list == null || list.size() == 0) {
            ll_empty_view.setVisibility(View.VISIBLE);
            rcv_view.setVisibility(View.GONE);
        } else {
            ll_empty_view.setVisibility(View.GONE);
            rcv_view.setVisibility(View.VISIBLE);
        }
        // When the current page equals the total, e.g. page 3 of 3, load-more is marked as having
        // no more data; a single-page result with total 1 is marked the same way.
        if (p.getCurrent_page() == p.getTotal_page()) {
            refresh_view.finishLoadMoreWithNoMoreData();
        }
        if (isLoadMore) {
            orderAdapter.addData(list);
            refresh_view.finishLoadMore();
        } else {
            orderAdapter.setData(list);
            refresh_view.finishRefresh();
        }
    }

    /**
     * Builds the pay form from the row (order number, total count as a string, and amount), then
     * opens the pay screen with it.
     */
    public void payOrder(OrderListB listB) {
        PayForm payForm = new PayForm();
        payForm.orderNo = listB.getOrder_no();
        payForm.num = String.valueOf(listB.getTotal_num());
        payForm.money = listB.getAmount();
        startActivityWithForm(OrderPayActivity.class, payForm);
    }
}
