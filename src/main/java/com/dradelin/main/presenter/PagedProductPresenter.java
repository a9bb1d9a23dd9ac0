/*
 * Pages through products matching a keyword for a ProductRecommendView. loadFirstPage requests
 * with a null cursor. loadMore passes the last error-free ProductsP as the cursor, or shows the
 * empty state when there is none or it is the last page. Each load builds a fresh callback before
 * it requests, and that callback stores good pages in lastProducts.
 */
package com.dradelin.main.presenter;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.protocol.ProductsP;
import com.dradelin.main.view2.ProductRecommendView;

public class PagedProductPresenter extends NetCallbackHandler {

    private ProductRecommendView view;
    private ApiService controller;
    private String keyword;
    private ProductsP lastProducts;
    /**
     * Rebuilt on every loadFirstPage and loadMore, so it stays null until one of them runs.
     */
    private DataCallback<ProductsP> productsCallback;

    public PagedProductPresenter(ProductRecommendView view) {
        super(view);
        this.view = view;
        controller = ProductController.getInstance();
    }

    private void initCallback() {
        productsCallback = new DataCallback<ProductsP>() {
            @Override
            public void dataCallback(ProductsP data) {
                // No callback here calls requestDataFinish, and this presenter never calls
                // startRequestData.
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        lastProducts = data;
                        view.showRecommendItems(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        };
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void loadFirstPage() {
        initCallback();
        // lastProducts is not cleared here, so the previous result stays the cursor until the new
        // first page arrives.
        controller.getCategoryProducts(keyword, null, productsCallback);
    }

    public String getKeyword() {
        return keyword;
    }

    public void loadMore() {
        initCallback();
        // initCallback has already run at this point, so the callback is replaced even when this
        // check stops the request.
        if (lastProducts == null || lastProducts.isLastPaged()) {
            view.showRecommendEmpty();
            return;
        }
        controller.getCategoryProducts(keyword, lastProducts, productsCallback);
    }
}
