/*
 * Pages through order products with one shared callback. loadOrderProducts builds a fresh callback
 * and requests with a null cursor, and loadNextPage reuses that callback with the last page
 * received. Each successful reply replaces orderProducts, which both getOrderProducts and the
 * next-page check read. loadOrderProducts must run first, since loadNextPage needs a stored page
 * and the callback.
 */
package com.dradelin.main.presenter;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.protocol.OrderProductsP;
import com.dradelin.main.view2.OrderProductsView;

public class OrderProductsPresenter extends NetCallbackHandler {
    private DataCallback<OrderProductsP> callback;
    private OrderProductsView view;
    private OrderProductsP orderProducts;
    private ApiService controller;

    public OrderProductsPresenter(OrderProductsView view) {
        super(view);
        this.view = view;
        controller = ProductController.getInstance();
    }

    private void initCallback() {
        // A new instance each time loadOrderProducts runs; loadNextPage uses whichever one exists.
        callback = new DataCallback<OrderProductsP>() {
            @Override
            public void dataCallback(OrderProductsP data) {
                super.dataCallback(data);
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        orderProducts = data;
                        view.showOrderProducts(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
                view.requestDataFinish();
            }

        };
    }

    public void loadOrderProducts() {
        initCallback();
        view.startRequestData();
        // The cast fixes the null argument's static type as OrderProductsP.
        controller.getOrderProducts((OrderProductsP) null, callback);
    }

    public OrderProductsP getOrderProducts() {
        return orderProducts;
    }

    public void loadNextPage() {
        if (orderProducts != null) {
            // Requests only while pages remain: current 3 of total 3 sends nothing, while current
            // 2 of 3 asks again with page 2 as the cursor. Neither branch shows the loading state.
            if (orderProducts.getCurrent_page() < orderProducts.getTotal_page()) {
                controller.getOrderProducts(orderProducts, callback);
            }
        }
    }
}
