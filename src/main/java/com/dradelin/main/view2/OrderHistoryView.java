/*
 * Order history contract: a page of orders with a refresh flag, or an error message string.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.OrderListP;

public interface OrderHistoryView extends ActionCallback {

    void showOrderHistory(OrderListP orderListP, boolean is_refresh);

    void showOrderHistoryError(String errorMsg);
}
