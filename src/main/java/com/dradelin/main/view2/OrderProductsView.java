/*
 * Single-callback contract that hands a screen an order's products as an OrderProductsP.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.OrderProductsP;

public interface OrderProductsView extends ActionCallback {
    void showOrderProducts(OrderProductsP orderProductsP);
}
