/*
 * Declares the callbacks an address screen receives: one for a single AddressesDetailsP and one
 * for an AddressesInfoP, plus those inherited from ActionCallback.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.AddressesDetailsP;
import com.app.baseproduct.model.protocol.AddressesInfoP;

public interface AddressView extends ActionCallback {

    void showAddressDetails(AddressesDetailsP addresses);

    void showAddressesInfo(AddressesInfoP addresses);

}
