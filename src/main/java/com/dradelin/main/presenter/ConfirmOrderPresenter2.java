/*
 * Drives an order confirmation screen through two independent requests: loadOrderDetail asks
 * createExchangeOrder for an order by id, and submitOrder sends a ConfirmOrderForm to getSkus.
 * Each shows the loading state before its call and ends it first thing in the reply. It then
 * either hands the result to the view or shows the server's error reason as a toast. No state is
 * kept between the two calls.
 */
package com.dradelin.main.presenter;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.form.ConfirmOrderForm;
import com.app.baseproduct.model.protocol.ProductOrderB;
import com.app.baseproduct.model.protocol.SkusP;
import com.dradelin.main.view2.ProductOrderDetailView;

public class ConfirmOrderPresenter2 extends NetCallbackHandler{
    private ProductOrderDetailView view;
    private ConfirmOrderForm form;
    /**
     * Obtained once from ControllerManager in the constructor and shared by both requests.
     */
    private ApiService controller;

    public ConfirmOrderPresenter2(ProductOrderDetailView view) {
        super(view);
        this.view = view;
        controller = ControllerManager.getProductController();
    }

    public void loadOrderDetail(String id) {
        view.startRequestData();
        controller.createExchangeOrder(id, new DataCallback<ProductOrderB>() {
            @Override
            public void dataCallback(ProductOrderB data) {
                super.dataCallback(data);
                // Finish runs before the checks, so the loading state ends even when
                // checkCallbackData rejects the reply.
                view.requestDataFinish();
                if (checkCallbackData(data,false)) {
                    if (data.isErrorNone()) {
                        view.showProductOrderDetail(data);
                    }else{
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }
    public void submitOrder(ConfirmOrderForm orderForm){
        view.startRequestData();
        controller.getSkus(orderForm, new DataCallback<SkusP>() {
            @Override
            public void dataCallback(SkusP data) {
                super.dataCallback(data);
                // Same order as in loadOrderDetail: loading ends first, then the reply is checked.
                view.requestDataFinish();
                if(checkCallbackData(data,false)){
                    if(data.isErrorNone()){
                        view.showSkuDetail(data);
                    }else{
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }
}
