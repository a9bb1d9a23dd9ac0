/*
 * Loads one category's products page by page for a ProductUpdateView. The last successful reply is
 * kept in products and passed back to searchCategoryProducts as the paging cursor, so a call with
 * isMore true continues from it while false clears it first.
 */
package com.dradelin.main.presenter;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.protocol.ProductsP;
import com.dradelin.main.view2.ProductUpdateView;

/**
 * Category product list; isMore true appends the next page, false starts over.
 */
public class CategoryProductsPresenter extends NetCallbackHandler{
    private ProductUpdateView view;
    private ProductController controller;
    /**
     * Only the first loadCategoryProducts call shows the start-loading state; later pages and
     * reloads only signal finish.
     */
    private boolean firstLoad=true;
    private ProductsP products;
    public CategoryProductsPresenter(ProductUpdateView view) {
        super(view);
        this.view=view;
        controller=ProductController.getInstance();
    }
    public void loadCategoryProducts(String id,boolean isMore){
        if(firstLoad){
            view.startRequestData();
            firstLoad=false;
        }
        if(!isMore){
            products=null;
        }
        controller.searchCategoryProducts(id, "", products, new DataCallback<ProductsP>() {
            @Override
            public void dataCallback(ProductsP data){
                if(checkCallbackData(data,false)){
                    if(data.isErrorNone()){
                        // Stored only on success, so after a failed reply the next isMore call
                        // passes the last good page again.
                        products=data;
                        view.showProductUpdate(data,isMore);
                    }else{
                        view.showToast(data.getError_reason());
                    }
                }
                // Runs on every reply, even one rejected by checkCallbackData, so the loading
                // state always ends.
                view.requestDataFinish();
            }
        });
    }
}
