/*
 * Loads one order's detail and performs cancel and confirm-receipt actions for an OrderDetailView.
 * The constructor casts the given ActionCallback to OrderDetailView, so the object passed in must
 * be both. setOrderId must be called before loadDetail, which sends the stored id with a callback
 * built once in the constructor and reused on every reload. cancelOrder and confirmReceipt take
 * their own id argument, independent of the stored orderId.
 */
package com.dradelin.main.presenter;

import android.text.TextUtils;

import app.bridge.DataCallback;
import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.protocol.OrderDetailP;
import com.app.baseproduct.utils.ActivityHelper;
import com.app.baseproduct.utils.CCEvent;
import com.app.model.protocol.GeneralResultP;
import com.dradelin.main.view2.OrderDetailView;

public class OrderDetailPresenter extends NetCallbackHandler {

    private OrderDetailView view;
    private ProductController controller;
    private DataCallback<OrderDetailP> detailCallback;
    private String orderId;

    public OrderDetailPresenter(ActionCallback callback) {
        super(callback);
        // The cast throws ClassCastException when the callback is not an OrderDetailView.
        view = (OrderDetailView) callback;
        controller = ProductController.getInstance();

        initDetailCallback();
    }

    private void initDetailCallback() {
        detailCallback = new DataCallback<OrderDetailP>() {
            @Override
            public void dataCallback(OrderDetailP data) {
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showOrderDetail(data.getNow_at(), data);
                    } else if (!TextUtils.isEmpty(data.getError_reason())) {
                        view.showToast(data.getError_reason());
                    }
                }
                // Runs after every branch, so the loading state from loadDetail always ends.
                view.requestDataFinish();
            }
        };
    }

    public void cancelOrder(String id) {
        controller.cancelOrder(id, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP data) {
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.onOrderCancelled();
                        // After the view is notified, ORDER_CANCELED is posted through
                        // ActivityHelper so code subscribed to that event can react.
                        ActivityHelper.getInstance().post(CCEvent.ORDER_CANCELED);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    public void confirmReceipt(String id) {
        controller.confirmReceipt(id, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP data) {
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.onOrderConfirmed();
                    }
                    // The reason is shown on both success and failure, so any success message
                    // comes from the server's error_reason field.
                    view.showToast(data.getError_reason());
                }
            }
        });
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void loadDetail() {
        view.startRequestData();
        // orderId is sent as stored, and it is null if setOrderId was never called.
        controller.getOrderDetail(orderId, detailCallback);
    }
}
