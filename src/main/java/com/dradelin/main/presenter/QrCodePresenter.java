/*
 * Fetches a QR code from the product controller and hands it to the view. The loading state is
 * cleared as soon as the response arrives, before any check. A rejected or failed response leaves
 * the view without a code and without a toast.
 */
package com.dradelin.main.presenter;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.protocol.QcodeP;
import com.dradelin.main.view2.QrCodeView;
import app.bridge.DataCallback;

public class QrCodePresenter extends NetCallbackHandler {
    private QrCodeView view;
    private ApiService controller;

    public QrCodePresenter(QrCodeView v) {

        super(v);
        view = v;
        controller = ProductController.getInstance();
    }

    public void loadQrCode() {
        view.startRequestData();
        controller.getQrcode(new DataCallback<QcodeP>() {
            @Override
            public void dataCallback(QcodeP data) {
                super.dataCallback(data);
                view.requestDataFinish();
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showQrCode(data);
                    }
                }
            }
        });
    }
}
