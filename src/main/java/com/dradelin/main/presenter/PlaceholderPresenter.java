/*
 * Links a placeholder view to the product controller. It holds both references but sends no
 * requests.
 */
package com.dradelin.main.presenter;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.dradelin.main.view2.PlaceholderView;

public class PlaceholderPresenter extends NetCallbackHandler {
    private PlaceholderView view = null;
    private ApiService controller;


    public PlaceholderPresenter(PlaceholderView view) {
        super(view);
        this.view = view;
        controller = ControllerManager.getProductController();
    }

}
