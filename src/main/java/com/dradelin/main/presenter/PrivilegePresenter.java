/*
 * Loads the privilege list on each call and passes it to a PrivilegeListView, between
 * startRequestData and requestDataFinish.
 */
package com.dradelin.main.presenter;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.protocol.PrivilegeListP;
import com.dradelin.main.view2.PrivilegeListView;

public class PrivilegePresenter extends NetCallbackHandler {
    private PrivilegeListView view;
    private ApiService controller;

    public PrivilegePresenter(PrivilegeListView view) {
        super(view);
        this.view = view;
        controller = ControllerManager.getProductController();
    }

    public void loadPrivileges() {
        view.startRequestData();
        controller.getPrivilegeList(false, new DataCallback<PrivilegeListP>() {
            @Override
            public void dataCallback(PrivilegeListP data) {
                super.dataCallback(data);
                // Rejected or failed responses show nothing, but the next line still ends loading
                // for every response.
                if (checkCallbackData(data, false) && data.isErrorNone()) {
                    view.showPrivilegeList(data);
                }
                view.requestDataFinish();
            }
        });
    }
}
