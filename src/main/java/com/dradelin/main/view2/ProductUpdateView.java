/*
 * Single-callback contract that passes products as a ProductsP with an isMore flag.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.ProductsP;

public interface ProductUpdateView extends ActionCallback {

    void showProductUpdate(ProductsP productsP,boolean isMore);

}
