/*
 * Category screen contract: one callback for an empty result, one for a ProductsP list.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.ProductsP;

public interface CategoryView extends ActionCallback {

	void showCategoryEmpty();

	void showCategoryProducts(ProductsP productsP);

}
