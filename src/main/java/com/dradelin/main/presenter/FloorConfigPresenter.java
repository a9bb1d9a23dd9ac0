/*
 * Loads the floor layout configuration for a shop and passes it to a FloorConfigView. setShopForm
 * must be called before loadFloorConfig; otherwise loadFloorConfig returns without sending a
 * request. This presenter never starts or stops a loading indicator.
 */
package com.dradelin.main.presenter;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.form.ShopForm;
import com.app.baseproduct.model.protocol.FloorConfigP;
import com.dradelin.main.view2.FloorConfigView;

public class FloorConfigPresenter extends NetCallbackHandler {

    private FloorConfigView view;
    private final ProductController controller;
    private ShopForm shopForm;

    public FloorConfigPresenter(FloorConfigView view) {
        super(view);
        this.view = view;
        controller = ProductController.getInstance();
    }

    public void loadFloorConfig() {
        if (shopForm == null) return;
        controller.getFloorConfig(shopForm, new DataCallback<FloorConfigP>() {
            @Override
            public void dataCallback(FloorConfigP data) {
                // A response that is valid but not error-free shows the server's error reason as a
                // toast.
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showFloorConfig(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    public void setShopForm(ShopForm shopForm) {
        this.shopForm = shopForm;
    }
}
