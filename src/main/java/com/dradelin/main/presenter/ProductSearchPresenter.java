/*
 * Runs a text search over floor products within a category for a ProductStatusView, with optional
 * paging. lastProducts acts as the page cursor: a new search clears it, and an append reuses the
 * last error-free page. The append flag is passed on to the view together with each result.
 */
package com.dradelin.main.presenter;

import android.text.TextUtils;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.protocol.ProductsP;
import com.dradelin.main.view2.ProductStatusView;

public class ProductSearchPresenter extends NetCallbackHandler {

    private ProductStatusView view;
    private ProductController controller;
    private String category;
    private ProductsP lastProducts;

    public ProductSearchPresenter(ProductStatusView view) {
        super(view);
        this.view = view;
        controller = ProductController.getInstance();
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void loadProducts(String text, boolean append) {
        // Null or empty text ends the call with no request, so no requestDataFinish follows.
        if (TextUtils.isEmpty(text)) return;
        // With append false, the search starts from a null cursor. With append true, it continues
        // from the stored page, or from null if there is none yet.
        if (!append) lastProducts = null;
        controller.searchFloorProducts(text, category, lastProducts, new DataCallback<ProductsP>() {
            @Override
            public void dataCallback(ProductsP data) {
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        lastProducts = data;
                        view.showProductStatus(data, append);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
                // Runs after every branch, so loading ends whatever the response holds.
                view.requestDataFinish();
            }
        });
    }

}
