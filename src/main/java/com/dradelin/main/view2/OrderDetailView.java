/*
 * Order detail contract: the detail arrives with a long count, plus cancel and confirm callbacks
 * that take no data.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.OrderDetailP;

public interface OrderDetailView extends ActionCallback {

	void showOrderDetail(long count, OrderDetailP orderDetailP);

	void onOrderCancelled();

	void onOrderConfirmed();

}
