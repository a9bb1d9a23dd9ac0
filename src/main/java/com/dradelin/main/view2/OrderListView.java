/*
 * Order list contract: a page of orders with a refresh flag, or an error message string.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.OrderListP;

public interface OrderListView extends ActionCallback {

	void showOrderList(OrderListP orderListP, boolean isRefresh);

	void showOrderError(String errorMsg);
}
