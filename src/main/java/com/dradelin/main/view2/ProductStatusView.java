/*
 * Single-callback contract that passes products as a ProductsP with a refresh flag.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.ProductsP;

public interface ProductStatusView extends ActionCallback {

    void showProductStatus(ProductsP productsP, boolean isRefresh);
}
