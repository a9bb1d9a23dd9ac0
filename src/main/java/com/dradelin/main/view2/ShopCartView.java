/*
 * Shopping cart contract: the cart and its updates as ShopCartsP, a clear callback, and three
 * string-based notices for an error, a title with a message, and a warning.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.ShopCartsP;

public interface ShopCartView extends ActionCallback {

	void showShopCarts(ShopCartsP shopCartsP);

	void showShopCartUpdate(ShopCartsP shopCartsP);

	void clearShopCarts();

	void showShopCartError(String errorMsg);

	void showShopCartMessage(String title, String message);

	void showShopCartWarning(String warning);
}
