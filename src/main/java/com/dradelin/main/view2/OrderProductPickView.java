/*
 * Product-pick screen contract: items and later updates both pass an OrderProductsP, and a
 * separate callback covers the empty case.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.OrderProductsP;

public interface OrderProductPickView extends ActionCallback {

    void showPickItems(OrderProductsP orderProductsP);

    void showPickEmpty();

    void showPickUpdate(OrderProductsP orderProductsP);
}
