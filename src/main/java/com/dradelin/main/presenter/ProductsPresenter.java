/*
 * Loads one set of products for a browse view with a single getCouponMenus request. It shows the
 * loading state around the request and passes a successful reply to showBrowseProduct.
 */
package com.dradelin.main.presenter;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.protocol.ProductsP;
import com.dradelin.main.view2.ProductBrowseView;

public class ProductsPresenter extends NetCallbackHandler {
    private ProductBrowseView view;
    private ApiService controller;

    public ProductsPresenter(ProductBrowseView view) {
        super(view);
        this.view = view;
        controller = ProductController.getInstance();
    }

    public void loadProducts() {
        view.startRequestData();
        controller.getCouponMenus(new DataCallback<ProductsP>() {
            @Override
            public void dataCallback(ProductsP data) {
                super.dataCallback(data);
                // Loading ends before the checks, so it clears even when the reply is rejected.
                view.requestDataFinish();
                if (checkCallbackData(data, false)) {
                    // An error reply is dropped with no toast.
                    if (data.isErrorNone()) {
                        view.showBrowseProduct(data);
                    }
                }
            }
        });
    }
}
