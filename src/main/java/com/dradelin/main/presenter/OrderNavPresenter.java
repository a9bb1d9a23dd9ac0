/*
 * Fetches order navigation data through the product controller and hands it to a NewOrderNavView,
 * or shows the error reason as a toast.
 */
package com.dradelin.main.presenter;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.protocol.NewOrderNavP;
import app.bridge.DataCallback;
import com.dradelin.main.view2.NewOrderNavView;

public class OrderNavPresenter extends NetCallbackHandler {
    private NewOrderNavView view;
    private ApiService controller;
    private DataCallback<NewOrderNavP> navCallback;

    public OrderNavPresenter(NewOrderNavView view) {
        super(view);
        this.view = view;
        controller = ControllerManager.getProductController();
    }

    /**
     * Builds a new callback on every load, replacing the previous one in navCallback.
     */
    private void createNavCallback() {
        navCallback = new DataCallback<NewOrderNavP>() {
            @Override
            public void dataCallback(NewOrderNavP obj) {
                if (checkCallbackData(obj, false)) {
                    if (obj.isErrorNone()) {
                        view.showNewOrderNav(obj);
                    } else {
                        view.showToast(obj.getError_reason());
                    }
                }
                // Called after every response, whether checkCallbackData accepts it or not.
                view.requestDataFinish();
            }
        };
    }

    public void loadOrderNav() {
        createNavCallback();
        controller.getNewOrderNav(navCallback);
    }
}
