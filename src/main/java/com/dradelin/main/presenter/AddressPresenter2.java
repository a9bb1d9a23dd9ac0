/*
 * Fetches the default shipping address through the product controller and passes it to a
 * ConfirmOrderView. loadAddresses is the only method that does any work; the province, city,
 * region, postcode, clear and refresh hooks have empty bodies, so calling them changes nothing.
 */
package com.dradelin.main.presenter;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.protocol.AddressesDetailsP;
import com.dradelin.main.view2.ConfirmOrderView;

public class AddressPresenter2 extends NetCallbackHandler {

    private ConfirmOrderView view = null;
    private ApiService controller;

    public AddressPresenter2(ConfirmOrderView view) {
        super(view);
        this.view = view;
        controller = ControllerManager.getProductController();
    }

    public void loadAddresses() {
        controller.getDefaultAddressesDetails(new DataCallback<AddressesDetailsP>() {
            @Override
            public void dataCallback(AddressesDetailsP data) {
                // The address reaches the view only when checkCallbackData accepts the response.
                // There is no error or toast branch, so a rejected response leaves the view as it
                // was.
                if (checkCallbackData(data, false)) {
                    view.showOrderAddress(data);
                }
            }
        });
    }

    public void onAddressChanged(String province, int position) {

    }

    public void onCityChanged(String city) {

    }

    public void onRegionChanged(String district, int position) {

    }


    public void onPostcodeChanged(String postCode) {

    }

    public void clearAddresses() {

    }

    public void clearSelection() {

    }

    public void onRefresh() {

    }
}
