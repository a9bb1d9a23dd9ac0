/*
 * Carries a single OrderIndexB under order_product, extending BaseProtocol rather than the list
 * base that OrderIndexP uses for many of them.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.OrderIndexB;
import com.app.model.protocol.BaseProtocol;

public class OrderSingleDetailsP extends BaseProtocol {
    private OrderIndexB order_product;

    public OrderIndexB getOrder_product() {
        return order_product;
    }

    public void setOrder_product(OrderIndexB order_product) {
        this.order_product = order_product;
    }
}
