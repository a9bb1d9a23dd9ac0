/*
 * Fetches data for an order confirmation screen. loadOrder creates a product order from a content
 * id, and loadSkus fetches the SKU choices for a ConfirmOrderForm. Both wrap their request in
 * startRequestData and requestDataFinish. Each passes its result to the ProductOrderView only when
 * checkCallbackData accepts it and the error flag is clear; otherwise the server's reason is shown
 * as a toast. The two calls share no state and can run in any order.
 */
package com.dradelin.main.presenter;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.form.ConfirmOrderForm;
import com.app.baseproduct.model.protocol.ProductOrderB;
import com.app.baseproduct.model.protocol.SkusP;
import com.dradelin.main.view2.ProductOrderView;

public class ConfirmOrderPresenter extends NetCallbackHandler {

    private ProductOrderView view;
    private ApiService controller;

    public ConfirmOrderPresenter(ProductOrderView view) {
        super(view);
        this.view = view;
        controller = ControllerManager.getProductController();
    }

    public void loadOrder(String contentId) {
        view.startRequestData();
        // Each call asks the controller to create an order for contentId, so calling it twice
        // sends two create requests.
        controller.createProductOrder(contentId, new DataCallback<ProductOrderB>() {
            @Override
            public void dataCallback(ProductOrderB data) {
                super.dataCallback(data);
                view.requestDataFinish();
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showProductOrder(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    public void loadSkus(ConfirmOrderForm form) {
        view.startRequestData();
        // The form is passed through unchanged. The presenter keeps no copy of it, so each call
        // must supply it.
        controller.getSkus(form, new DataCallback<SkusP>() {
            @Override
            public void dataCallback(SkusP data) {
                super.dataCallback(data);
                view.requestDataFinish();
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showSkuSelection(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }
}
