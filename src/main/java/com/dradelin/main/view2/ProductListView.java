/*
 * Product list contract: the whole list arrives as a java.util.List of ProductListP, or an empty
 * state is signalled.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.ProductListP;

import java.util.List;

public interface ProductListView extends ActionCallback {

    void showProductList(List<ProductListP> productListP);

    void showEmptyProducts();
}
