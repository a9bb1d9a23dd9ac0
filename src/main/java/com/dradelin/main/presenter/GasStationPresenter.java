/*
 * Loads one gas station's details and starts a fuel purchase for a station and gun number. Each
 * call starts the view's loading state before sending. Each also ends it with requestDataFinish
 * after every response, even one checkCallbackData rejects. The controller comes from
 * ProductController.getInstance() rather than ControllerManager.
 */
package com.dradelin.main.presenter;

import android.text.TextUtils;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.bean.GasDetailB;
import com.app.model.protocol.GeneralResultP;
import com.dradelin.main.view2.GasDetailView;

import app.bridge.DataCallback;

public class GasStationPresenter extends NetCallbackHandler {
    private GasDetailView view;
    private ApiService controller;

    public GasStationPresenter(GasDetailView view) {
        super(view);
        this.view = view;
        controller = ProductController.getInstance();
    }

    public void loadGasDetail(String id) {

        view.startRequestData();
        controller.getGasDetail(id, new DataCallback<GasDetailB>() {
            @Override
            public void dataCallback(GasDetailB gasDetailB) {
                if (checkCallbackData(gasDetailB, false)) {
                    if (gasDetailB.isErrorNone()) {
                        view.showGasDetail(gasDetailB);
                    }else{
                        view.showToast(gasDetailB.getError_reason());
                    }
                }
                view.requestDataFinish();
            }
        });
    }

    public void buyGas(String gasId, String gunNo) {
        view.startRequestData();
        controller.buyGas(gasId, gunNo, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                if (checkCallbackData(generalResultP, false)) {
                    if (generalResultP.isErrorNone()) {
                        // On success, the URL in the response is passed to showGasDetailError only
                        // when it is non-empty. A success with an empty URL shows nothing.
                        String errorUrl = generalResultP.getUrl();
                        if (!TextUtils.isEmpty(errorUrl)) {
                            view.showGasDetailError(errorUrl);
                        }
                    }else{
                        view.showToast(generalResultP.getError_reason());
                    }
                }
                view.requestDataFinish();
            }
        });
    }
}
