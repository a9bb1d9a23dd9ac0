/*
 * Wraps a list of OrderListB orders in a BaseListProtocol subclass; getOrders returns the stored
 * reference, which stays null until setOrders runs.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.OrderListB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class OrderListP extends BaseListProtocol {
    private List<OrderListB> orders;

    public List<OrderListB> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderListB> orders) {
        this.orders = orders;
    }
}
