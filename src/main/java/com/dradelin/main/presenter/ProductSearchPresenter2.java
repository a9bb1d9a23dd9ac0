/*
 * Runs one product search by name through getProductShare and shows the resulting list, or reports
 * the server's reason through requestDataFail. No state is kept between searches.
 */
package com.dradelin.main.presenter;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.protocol.ProductListP;
import com.dradelin.main.view2.ProductListItemView;

public class ProductSearchPresenter2 extends NetCallbackHandler{
    private ProductListItemView view;
    private ApiService controller;

    public ProductSearchPresenter2(ProductListItemView view) {
        super(view);
        this.view = view;
        controller = ControllerManager.getProductController();
    }

    public void searchProducts(String name) {
        view.startRequestData();
        controller.getProductShare(name, new DataCallback<ProductListP>(){
            @Override
            public void dataCallback(ProductListP data) {
                super.dataCallback(data);
                // A reply rejected by checkCallbackData reaches neither the list nor
                // requestDataFail.
                if(checkCallbackData(data, false)){
                    if(data.isErrorNone()){
                        view.showProductListItem(data);
                    }else{
                        view.requestDataFail(data.getError_reason());
                    }
                }
                // Runs after every reply so the loading state started above always ends.
                view.requestDataFinish();
            }
        });
    }
}
