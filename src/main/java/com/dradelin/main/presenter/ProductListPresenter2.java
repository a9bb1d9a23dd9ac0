/*
 * Drives a paged product list where refresh starts again from a null cursor and loadMore continues
 * from the stored page. Both feed one shared listCallback, which stores and shows a good page or
 * else shows the empty state. refreshing records which of the two started the latest request and
 * is read through isRefreshing.
 */
package com.dradelin.main.presenter;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.protocol.ProductListP;
import com.dradelin.main.view2.ProductListPageView;

public class ProductListPresenter2 extends NetCallbackHandler{
    private ProductListPageView view;
    private ApiService controller;
    private ProductListP productList;
    private boolean refreshing=true;
    DataCallback<ProductListP> listCallback = new DataCallback<ProductListP>() {
        @Override
        public void dataCallback(ProductListP data) {
            super.dataCallback(data);
            view.requestDataFinish();
            // Any rejected or error reply falls through to showListEmpty, and the previous
            // productList is kept.
            if(checkCallbackData(data,false) && data.isErrorNone()){
                productList=data;
                view.showListItem(productList);
                return;
            }
            view.showListEmpty();

        }
    };
    public ProductListPresenter2(ProductListPageView view) {
        super(view);
        this.view=view;
        controller= ControllerManager.getProductController();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void loadMore() {
        refreshing=false;
        // With no page yet, or on the last page, no request is sent and the empty state is shown
        // instead.
        if (productList!=null&&!productList.isLastPaged()){
            controller.getProductList(productList,listCallback);
        }else{
            view.showListEmpty();
        }

    }
    public void refresh(boolean showProgress){
        refreshing=true;
        if(showProgress) {
            view.startRequestData();
        }
        // Cleared before the request, so the null cursor below asks from the start, and a loadMore
        // before the reply finds no page.
        productList=null;
        controller.getProductList(productList,listCallback);
    }
}
