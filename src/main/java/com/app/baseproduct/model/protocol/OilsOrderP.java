/*
 * Carries a list of OilsOrderB records as the payload of a list response, beside whatever the
 * BaseListProtocol parent holds.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.OilsOrderB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class OilsOrderP extends BaseListProtocol {
    private List<OilsOrderB> orders;

    public List<OilsOrderB> getOrders() {
        return orders;
    }

    public void setOrders(List<OilsOrderB> orders) {
        this.orders = orders;
    }
}
