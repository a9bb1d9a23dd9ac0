/*
 * Shows and clears a browse-history product list for a ProductListView. loadProductList fetches
 * the records and calls showProductList on every response: with the list when it is non-empty, and
 * with null for an empty list, a server error or a rejected response, so the view has one path for
 * the empty state. submitRequest clears the records and, on success, calls showEmptyProducts
 * without reloading.
 */
package com.dradelin.main.presenter;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.protocol.ProductListS;
import com.app.model.protocol.GeneralResultP;
import com.dradelin.main.view2.ProductListView;

public class ProductListPresenter extends NetCallbackHandler {

    private ProductListView view;
    private ApiService controller;

    public ProductListPresenter(ProductListView view) {
        super(view);
        this.view = view;
        controller = ControllerManager.getProductController();
    }

    public void submitRequest() {
        view.startRequestData();
        // Sends clearBrowseRecords. Loading ends before the response is checked.
        controller.clearBrowseRecords(new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP data) {
                super.dataCallback(data);
                view.requestDataFinish();
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showEmptyProducts();
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    public void loadProductList() {
        view.startRequestData();
        controller.getBrowseRecords(new DataCallback<ProductListS>() {
            @Override
            public void dataCallback(ProductListS data) {
                super.dataCallback(data);
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        // Example: a list of size 0 and a missing list both reach the view as
                        // null, and only a list of one or more items is passed through.
                        if (data.getProduct_list() != null && data.getProduct_list().size() > 0) {
                            view.showProductList(data.getProduct_list());
                        } else {
                            view.showProductList(null);
                        }
                    } else {
                        view.showProductList(null);
                    }
                } else {
                    view.showProductList(null);
                }
                // Runs after all four branches.
                view.requestDataFinish();
            }
        });
    }
}
