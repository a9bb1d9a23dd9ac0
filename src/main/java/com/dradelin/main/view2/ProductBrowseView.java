/*
 * Single-callback contract that delivers browsed products as a ProductsP.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.ProductsP;

public interface ProductBrowseView extends ActionCallback {

    void showBrowseProduct(ProductsP productsP);
}
