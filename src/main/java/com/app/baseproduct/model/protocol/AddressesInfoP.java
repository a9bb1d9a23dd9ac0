/*
 * Holds a list of address records plus a can_change flag on top of BaseListProtocol; each accessor
 * reads or replaces one field directly.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class AddressesInfoP extends BaseListProtocol {


    private List<AddressesInfoB> user_addresses;
    /**
     * A primitive boolean, so it reads false until set; nothing here ties it to what the address
     * list holds.
     */
    private boolean can_change;

    public boolean isCan_change() {
        return can_change;
    }

    public void setCan_change(boolean can_change) {
        this.can_change = can_change;
    }

    public List<AddressesInfoB> getUser_addresses() {
        return user_addresses;
    }

    public void setUser_addresses(List<AddressesInfoB> user_addresses) {
        this.user_addresses = user_addresses;
    }
}
