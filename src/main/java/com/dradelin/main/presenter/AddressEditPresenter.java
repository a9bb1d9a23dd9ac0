/*
 * Sends address updates and creations through the ProductController singleton and reports the
 * results to an AddressEditView. Each call opens a loading state with startRequestData, and its
 * callback closes it with requestDataFinish once the response arrives. Both callbacks are built on
 * first use and kept in fields, so every later call reuses the same instance.
 */
package com.dradelin.main.presenter;

import android.text.TextUtils;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.baseproduct.model.protocol.AddressesDetailsP;
import com.app.baseproduct.model.protocol.UserP;
import app.bridge.DataCallback;
import com.dradelin.main.view2.AddressEditView;

public class AddressEditPresenter extends NetCallbackHandler {

    AddressEditView view;
    private ProductController controller;
    /**
     * Used by updateAddress; updateCallback below is used by createAddress.
     */
    private DataCallback<AddressesDetailsP> detailsCallback = null;
    private DataCallback<AddressesDetailsP> updateCallback = null;

    public AddressEditPresenter(AddressEditView view) {
        super(view);
        this.view = view;
        controller = ProductController.getInstance();
    }

    //更新地址
    public void updateAddress(AddressesInfoB addressesInfoB) {
        view.startRequestData();
        if (detailsCallback == null) {
            detailsCallback = new DataCallback<AddressesDetailsP>() {
                @Override
                public void dataCallback(AddressesDetailsP obj) {
                    if (checkCallbackData(obj, false)) {
                        if (obj.isErrorNone()) {
                            // After a successful update the user info is fetched again, and the
                            // saved address is shown only if that fetch returns a user. The saved
                            // address shown is the update response, captured as obj.
                            // requestDataFinish below runs without waiting for this nested fetch.
                            controller.getUserInfo(new DataCallback<UserP>() {
                                @Override
                                public void dataCallback(UserP user) {
                                    if (user != null) {
                                        view.showAddressSaved(obj);
                                    }
                                }
                            });
                        } else if (!TextUtils.isEmpty(obj.getError_reason())) {
                            view.requestDataFail(obj.getError_reason());
                        }
                    }
                    view.requestDataFinish();
                }
            };
        }
        controller.updateAddress(addressesInfoB, detailsCallback);
    }

    //添加地址
    public void createAddress(AddressesInfoB addressesInfoB) {
        view.startRequestData();
        if (updateCallback == null) {
            updateCallback = new DataCallback<AddressesDetailsP>() {
                @Override
                public void dataCallback(AddressesDetailsP obj) {
                    if (checkCallbackData(obj, false)) {
                        // Success and the error reason are checked separately. A successful
                        // response that also carries a reason therefore shows both the address and
                        // the message.
                        if (obj.isErrorNone()) {
                            view.showAddressDetail(obj);
                        }

                        if (!TextUtils.isEmpty(obj.getError_reason())) {
                            view.requestDataFail(obj.getError_reason());
                        }
                    }
                    view.requestDataFinish();
                }
            };
        }
        controller.createAddress(addressesInfoB, updateCallback);
    }
}
