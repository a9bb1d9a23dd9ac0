/*
 * Single-callback contract that delivers one ProductListP to a list item.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.ProductListP;

public interface ProductListItemView extends ActionCallback {

    void showProductListItem(ProductListP productListP);
}
