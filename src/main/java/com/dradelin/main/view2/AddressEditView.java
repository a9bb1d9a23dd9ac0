/*
 * Declares the callbacks an address-edit screen receives, each taking an AddressesDetailsP, plus
 * those inherited from ActionCallback.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.AddressesDetailsP;

public interface AddressEditView extends ActionCallback {

	void showAddressSaved(AddressesDetailsP addresses);

	void showAddressDetail(AddressesDetailsP addresses);

}
