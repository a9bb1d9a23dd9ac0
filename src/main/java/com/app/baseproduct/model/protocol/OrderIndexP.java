/*
 * Carries a list of OrderIndexB items under the order_products property of a BaseListProtocol
 * subclass; the getter returns the stored list itself, null until set.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.OrderIndexB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class OrderIndexP extends BaseListProtocol {
    private List<OrderIndexB> order_products;

    public List<OrderIndexB> getOrder_products() {
        return order_products;
    }

    public void setOrder_products(List<OrderIndexB> order_products) {
        this.order_products = order_products;
    }
}
