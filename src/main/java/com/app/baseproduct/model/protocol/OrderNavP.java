/*
 * Adds a list of NewOrderNavP.OrderNavItem entries to what BaseProtocol holds. The list is null
 * until setOrder_nav stores a reference, and the getter returns that same reference.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;
import java.util.List;

/**
 * Order navigation counts.
 */
public class OrderNavP extends BaseProtocol {
    private List<NewOrderNavP.OrderNavItem> order_nav;

    public List<NewOrderNavP.OrderNavItem> getOrder_nav() {
        return order_nav;
    }

    public void setOrder_nav(List<NewOrderNavP.OrderNavItem> order_nav) {
        this.order_nav = order_nav;
    }
}
