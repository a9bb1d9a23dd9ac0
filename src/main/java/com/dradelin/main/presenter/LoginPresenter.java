/*
 * Activates a card with login credentials through the product controller. On success it stores the
 * returned session id and asks the ReloadView to reload its data. Progress is opened with
 * startRequestData and closed with requestDataFinish after every response.
 */
package com.dradelin.main.presenter;

import android.text.TextUtils;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.protocol.UserP;
import com.dradelin.main.view2.ReloadView;

public class LoginPresenter extends NetCallbackHandler {
    private ReloadView view;
    private ApiService controller;

    public LoginPresenter(ReloadView view) {
        super(view);
        this.view = view;
        controller = ControllerManager.getProductController();
    }

    /**
     * type, loginName, pwd and validateCode are passed to activateCard unchanged.
     */
    public void updateUserInfo(int type, String loginName, String pwd, String validateCode) {
        view.startRequestData();
        controller.activateCard(type, loginName, pwd, validateCode, new DataCallback<UserP>() {
            @Override
            public void dataCallback(UserP obj) {
                super.dataCallback(obj);
                if (checkCallbackData(obj, false)) {
                    if (obj.isErrorNone()) {
                        // The new sid goes to the function router before reloadData, so the reload
                        // runs with the updated session; null is passed as the second argument.
                        AppBridgeFacade.getAppBridge().getFunctionRouter().updateSid(obj.getSid(), null);
                        view.reloadData();
                        // A successful response may still carry a message, which is toasted only
                        // when non-empty. On failure the reason is toasted as it is.
                        if (!TextUtils.isEmpty(obj.getError_reason())) {
                            view.showToast(obj.getError_reason());
                        }
                    } else {
                        view.showToast(obj.getError_reason());
                    }
                }
                view.requestDataFinish();
            }
        });
    }
}
