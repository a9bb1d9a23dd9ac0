/*
 * Collected-products contract: the list, the list after a removal, and an empty state.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.ProductsP;

public interface ProductCollectView extends ActionCallback {

    void showCollectedProducts(ProductsP productsP);

    void showCollectRemoved(ProductsP productsP);

    void showCollectEmpty();
}
