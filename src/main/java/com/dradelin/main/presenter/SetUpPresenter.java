/*
 * Fetches settings on each loadSettings call and either shows them or shows the server's error
 * reason as a toast. No loading state is shown around this request, and the reply first goes to
 * the base callback's dataCallback.
 */
package com.dradelin.main.presenter;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.bean.SetUpB;
import com.dradelin.main.view2.SettingView;

public class SetUpPresenter extends NetCallbackHandler {
    private SettingView view;
    private ApiService controller;

    public SetUpPresenter(SettingView view) {
        super(view);
        this.view = view;
        controller = ControllerManager.getProductController();
    }

    public void loadSettings() {
        controller.getSetUp(new DataCallback<SetUpB>() {
            @Override
            public void dataCallback(SetUpB data) {
                super.dataCallback(data);
                // A reply rejected by checkCallbackData shows neither the settings nor a toast.
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showSetUp(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }
}
