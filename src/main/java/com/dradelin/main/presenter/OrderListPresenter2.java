/*
 * Backs an order history screen. loadOrders fetches pages of orders and keeps the last page as a
 * cursor, while cancelOrder and confirmReceipt each send one order id and report the server's
 * reply. The two single-order actions start the loading state before their request and end it when
 * the reply arrives.
 */
package com.dradelin.main.presenter;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.protocol.OrderListP;
import com.app.model.protocol.GeneralResultP;
import com.dradelin.main.view2.OrderHistoryView;

public class OrderListPresenter2 extends NetCallbackHandler{
    private OrderHistoryView view;
    private ApiService controller;
    /**
     * Last page received, passed back to getOrderList as the cursor; set to null when a fresh
     * first page is wanted.
     */
    private OrderListP orders;
    public OrderListPresenter2(OrderHistoryView view) {
        super(view);
        this.view = view;
        controller = ControllerManager.getProductController();
    }

    public void cancelOrder(String id) {
        view.startRequestData();
        controller.cancelOrder(id, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP data) {
                super.dataCallback(data);
                // Ends loading before the checks, so a rejected reply still clears it.
                view.requestDataFinish();
                // Passes true as checkCallbackData's second argument, where the list request
                // passes false.
                if (checkCallbackData(data, true)) {
                    if (data.isErrorNone()) {
                        view.showOrderHistoryError(data.getError_reason());
                    }
                    // This toast runs for success and error replies alike, showing whatever reason
                    // the server returned.
                    view.showToast(data.getError_reason());
                }
            }
        });
    }

    public void confirmReceipt(String id) {
        view.startRequestData();
        // Confirm receipt is sent through confirmReceipt with the order id.
        controller.confirmReceipt(id, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP data) {
                super.dataCallback(data);
                view.requestDataFinish();
                // The reply is handled the same way as in cancelOrder.
                if (checkCallbackData(data, true)) {
                    if (data.isErrorNone()) {
                        view.showOrderHistoryError(data.getError_reason());
                    }
                    view.showToast(data.getError_reason());
                }
            }



        });
    }

    /**
     * isMore true asks for the page after the stored one, false for the first page. No loading start
     * or finish is signalled here.
     */
    public void loadOrders(boolean isMore) {

        if(!isMore){
            orders=null;
        }
        // The first argument is always 0 here; only the cursor changes between calls.
        controller.getOrderList(0, orders, new DataCallback<OrderListP>() {
            @Override
            public void dataCallback(OrderListP data) {
                if (checkCallbackData(data,false)) {
                    if (data.isErrorNone()) {
                        // Stored only on success, so after a failed page the next isMore call
                        // passes the older cursor again.
                        orders = data;
                        view.showOrderHistory(data,isMore);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }

        });
    }
}
