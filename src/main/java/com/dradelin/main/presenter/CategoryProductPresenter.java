/*
 * Loads one list of products for a shop and a product type through getPrivilegeMenus and passes it
 * to a FloorProductView. setShopId and setProductType only store values. loadProducts sends
 * whatever they hold at call time, null included, because nothing guards them.
 */
package com.dradelin.main.presenter;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.protocol.ProductsP;
import com.dradelin.main.view2.FloorProductView;

public class CategoryProductPresenter extends NetCallbackHandler {

    private FloorProductView view;
    private ApiService controller;
    private String shopId;
    private String productType;

    public CategoryProductPresenter(FloorProductView view) {
        super(view);
        this.view = view;
        controller = ProductController.getInstance();
    }

    public void setShopId(String shopId){
        this.shopId=shopId;
    }

    public void setProductType(String productType){
        this.productType = productType;
    }

    public void loadProducts(){
        view.startRequestData();
        controller.getPrivilegeMenus(shopId, productType, new DataCallback<ProductsP>() {
            @Override
            public void dataCallback(ProductsP data) {
                super.dataCallback(data);
                // Loading ends before validation, so the indicator stops on every response. A
                // response that is valid but not error-free shows the server's reason as a toast.
                view.requestDataFinish();
                if(checkCallbackData(data, false)){
                    if(data.isErrorNone()){
                        view.showFloorProduct(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }
}
