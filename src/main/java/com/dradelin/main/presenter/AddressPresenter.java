/*
 * Loads address data through the ProductController singleton for an AddressView.
 * loadAddressDetails fetches one address by id, and loadAddressInfo fetches the address info. Each
 * shows its result on success, passes any non-empty error reason to requestDataFail, and calls
 * requestDataFinish after every response to close the startRequestData it opened. Callbacks are
 * created on first use and reused by later calls.
 */
package com.dradelin.main.presenter;

import android.text.TextUtils;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.protocol.AddressesDetailsP;
import com.app.baseproduct.model.protocol.AddressesInfoP;
import com.app.model.protocol.GeneralResultP;
import app.bridge.DataCallback;
import com.dradelin.main.view2.AddressView;

public class AddressPresenter extends NetCallbackHandler {
    AddressView view;
    private ProductController controller;
    private DataCallback<AddressesInfoP> addressInfoCallback = null;
    private DataCallback<AddressesDetailsP> addressDetailsCallback = null;
    private DataCallback<GeneralResultP> generalCallback = null;

    public AddressPresenter(AddressView view) {
        super(view);
        this.view = view;
        controller = ProductController.getInstance();
    }

    public void prepareGeneralResult(int id) {
        view.startRequestData();
        if (generalCallback == null) {
            generalCallback = new DataCallback<GeneralResultP>() {
                @Override
                public void dataCallback(GeneralResultP obj) {
                    if (checkCallbackData(obj, false)) {
                        obj.isErrorNone();
                    }
                    view.requestDataFinish();
                }
            };
        }
    }

    //获取地址
    public void loadAddressDetails(int address_id) {
        view.startRequestData();
        if (addressDetailsCallback == null) {
            addressDetailsCallback = new DataCallback<AddressesDetailsP>() {
                @Override
                public void dataCallback(AddressesDetailsP addressesDetailsP) {
                    if (checkCallbackData(addressesDetailsP, false)) {
                        if (addressesDetailsP.isErrorNone()) {
                            view.showAddressDetails(addressesDetailsP);
                        }
                        // The reason is checked apart from success, so a successful response with
                        // a reason triggers both showAddressDetails and requestDataFail.
                        if (!TextUtils.isEmpty(addressesDetailsP.getError_reason())) {
                            view.requestDataFail(addressesDetailsP.getError_reason());
                        }
                    }
                    view.requestDataFinish();
                }
            };
        }
        // The id is forwarded unchanged. Every call reports through the one shared callback, so
        // overlapping requests all land in the same view methods.
        controller.getAddressesDetailsById(address_id, addressDetailsCallback);
    }

    public void loadAddressInfo() {
        view.startRequestData();
        if (addressInfoCallback == null) {
            addressInfoCallback = new DataCallback<AddressesInfoP>() {
                @Override
                public void dataCallback(AddressesInfoP addressesInfoP) {
                    if (checkCallbackData(addressesInfoP, false)) {
                        if (addressesInfoP.isErrorNone()) {
                            view.showAddressesInfo(addressesInfoP);
                        }
                        // As with the details, a non-empty reason is shown even alongside a
                        // successful result.
                        if (!TextUtils.isEmpty(addressesInfoP.getError_reason())) {
                            view.requestDataFail(addressesInfoP.getError_reason());
                        }
                    }
                    view.requestDataFinish();
                }
            };
        }
        controller.getAddressesInfo(addressInfoCallback);
    }
}
