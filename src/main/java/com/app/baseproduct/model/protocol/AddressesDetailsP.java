/*
 * Carries a single address record as a BaseProtocol subtype; its accessor pair reads and replaces
 * that one field with no checks.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.model.protocol.BaseProtocol;

public class AddressesDetailsP extends BaseProtocol {

    private AddressesInfoB user_address;

    public AddressesInfoB getUser_address() {
        return user_address;
    }

    public void setUser_address(AddressesInfoB user_address) {
        this.user_address = user_address;
    }
}
