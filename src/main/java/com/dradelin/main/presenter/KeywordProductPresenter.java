/*
 * Pages through a category's products, sorted by sortField, for a CategoryView. loadFirstPage
 * sends a null page cursor. Each error-free response is kept in lastProducts and reused as the
 * cursor by loadMore. Once that page reports isLastPaged, loadMore shows the empty state instead
 * of requesting. First and later pages share one callback, so both reach the view through
 * showCategoryProducts.
 */
package com.dradelin.main.presenter;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.protocol.ProductsP;
import com.dradelin.main.view2.CategoryView;

public class KeywordProductPresenter extends NetCallbackHandler {

    private CategoryView view;
    String sortField;
    private ApiService controller;
    private String categoryId;
    private ProductsP lastProducts;
    /**
     * Set to true by loadFirstPage and to false by loadMore; no response changes it. It therefore
     * records which of the two calls ran last, not whether a request is still in flight.
     */
    private boolean loading = false;
    private DataCallback<ProductsP> productsCallback = new DataCallback<ProductsP>() {
        @Override
        public void dataCallback(ProductsP data) {
            if (checkCallbackData(data, false)) {
                if (data.isErrorNone()) {
                    lastProducts = data;
                    view.showCategoryProducts(data);
                } else {
                    view.showToast(data.getError_reason());
                }
            }
            // Runs after every branch, so loading ends even when the response is rejected.
            view.requestDataFinish();
        }
    };

    public KeywordProductPresenter(CategoryView view) {
        super(view);
        this.view = view;
        controller = ProductController.getInstance();
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public void loadFirstPage() {
        loading = true;
        view.startRequestData();
        controller.getSortedCategoryProducts(categoryId, sortField, null, productsCallback);
    }

    public String getCategoryId() {
        return categoryId;
    }


    public boolean isLoading() {
        return loading;
    }

    public void loadMore() {
        loading = false;
        // Example: before any error-free response, lastProducts is null, so calling loadMore shows
        // the empty state and sends no request.
        if (lastProducts == null || lastProducts.isLastPaged()) {
            view.showCategoryEmpty();
            return;
        }
        controller.getSortedCategoryProducts(categoryId, sortField, lastProducts, productsCallback);
    }
}
