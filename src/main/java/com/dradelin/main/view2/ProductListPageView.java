/*
 * List page contract: one callback taking a single ProductListP, one for the empty state.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.ProductListP;

public interface ProductListPageView extends ActionCallback {

	void showListItem(ProductListP listItem);

	void showListEmpty();

	
}
