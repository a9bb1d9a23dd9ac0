/*
 * Single-callback contract that hands a screen its NewOrderNavP navigation data.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.NewOrderNavP;

public interface NewOrderNavView extends ActionCallback {

	void showNewOrderNav(NewOrderNavP newOrderNavP);

}
