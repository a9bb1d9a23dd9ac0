/*
 * Sends payment requests and loads straight orders through the ProductController singleton for a
 * PayOrderView. Each request opens a loading state with startRequestData and closes it with
 * requestDataFinish when its response arrives.
 */
package com.dradelin.main.presenter;

import android.text.TextUtils;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.protocol.PayP;
import com.app.baseproduct.model.protocol.StraightOrderListP;
import app.bridge.DataCallback;
import com.dradelin.main.view2.PayOrderView;

public class OrderPayPresenter extends NetCallbackHandler {
    private PayOrderView view;
    private ProductController controller;

    public OrderPayPresenter(PayOrderView view) {
        super(view);
        this.view = view;
        controller = ProductController.getInstance();
    }

    /**
     * requestDataFinish runs before the response is checked. Pay info is shown only when the
     * response is error-free and carries a non-empty order number; an error-free response without
     * one shows nothing.
     */
    public void requestPayment(String orderNo, String type) {
        view.startRequestData();
        controller.payOrder(orderNo, type, new DataCallback<PayP>() {
            @Override
            public void dataCallback(PayP obj) {
                super.dataCallback(obj);
                view.requestDataFinish();
                if (checkCallbackData(obj, false)) {
                    if (obj.isErrorNone()) {
                        if (!TextUtils.isEmpty(obj.getOrder_no())) {
                            view.showPayInfo(obj);
                        }
                    } else {
                        view.showToast(obj.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * brandId and currency go to getStraightOrders unchanged. Unlike the payment call,
     * requestDataFinish runs here after the list or toast is shown.
     */
    public void requestStraightOrders(String brandId, String currency) {
        view.startRequestData();
        controller.getStraightOrders(brandId, currency, new DataCallback<StraightOrderListP>() {
            @Override
            public void dataCallback(StraightOrderListP straight) {
                super.dataCallback(straight);
                if (checkCallbackData(straight, false)) {
                    if (straight.isErrorNone()) {
                        view.showStraightOrderList(straight);
                    } else {
                        view.showToast(straight.getError_reason());
                    }
                }
                view.requestDataFinish();
            }
        });
    }
}
