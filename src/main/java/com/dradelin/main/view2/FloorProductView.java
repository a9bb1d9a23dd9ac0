/*
 * Single-callback contract that delivers a floor's products as a ProductsP.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.ProductsP;

public interface FloorProductView extends ActionCallback {
		void showFloorProduct(ProductsP productsP);
}
