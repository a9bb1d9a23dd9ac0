/*
 * Loads paged order lists and sends order cancel and receipt confirmation requests through the
 * product controller for an OrderListView. orderList keeps the last successful list response, so a
 * pull can pass it back to getOrderList. A fresh load clears it first.
 */
package com.dradelin.main.presenter;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.protocol.OrderListP;
import com.app.model.protocol.GeneralResultP;
import app.bridge.DataCallback;
import com.dradelin.main.view2.OrderListView;

public class OrderListPresenter extends NetCallbackHandler {
    private OrderListView view;
    private ApiService controller;
    /**
     * Previous successful OrderListP, passed to getOrderList on pulls. Null means the request is
     * sent with no previous response.
     */
    private OrderListP orderList;

    public OrderListPresenter(OrderListView view) {
        super(view);
        this.view = view;
        controller = ControllerManager.getProductController();
    }

    public void cancelOrder(String orderNumber) {
        view.startRequestData();
        // requestDataFinish runs before the response is checked, and checkCallbackData is called
        // with true here, unlike in the list load. On an error-free response showOrderError
        // receives the reason. Every accepted response also shows the reason as a toast.
        controller.cancelOrder(orderNumber, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP obj) {
                super.dataCallback(obj);
                view.requestDataFinish();
                if (checkCallbackData(obj, true)) {
                    if (obj.isErrorNone()) {
                        view.showOrderError(obj.getError_reason());
                    }
                    view.showToast(obj.getError_reason());
                }
            }
        });
    }

    public void confirmOrder(String orderNo) {
        view.startRequestData();
        // Handles the confirmReceipt response the same way cancelOrder handles its response.
        controller.confirmReceipt(orderNo, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP obj) {
                super.dataCallback(obj);
                view.requestDataFinish();
                if (checkCallbackData(obj, true)) {
                    if (obj.isErrorNone()) {
                        view.showOrderError(obj.getError_reason());
                    }
                    view.showToast(obj.getError_reason());
                }
            }
        });
    }

    public void loadOrderList(int orderType, boolean isPulling) {
        // Example: loadOrderList(type, false) sends null, and a later loadOrderList(type, true)
        // sends the response stored by the first call. A failed response leaves orderList
        // unchanged.
        if (!isPulling) {
            orderList = null;
        }
        controller.getOrderList(orderType, orderList, new DataCallback<OrderListP>() {
            @Override
            public void dataCallback(OrderListP obj) {
                if (checkCallbackData(obj, false)) {
                    if (obj.isErrorNone()) {
                        orderList = obj;
                        // isPulling is passed through so the view can tell whether this list
                        // follows an earlier one.
                        view.showOrderList(obj, isPulling);
                    } else {
                        view.showToast(obj.getError_reason());
                    }
                }
            }
        });
    }

}
