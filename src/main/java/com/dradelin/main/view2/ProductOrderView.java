/*
 * Product order contract: the order as a ProductOrderB, the SKU choice as a SkusP, and a finish
 * callback.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.ProductOrderB;
import com.app.baseproduct.model.protocol.SkusP;

public interface ProductOrderView extends ActionCallback {
    void showProductOrder(ProductOrderB productOrderB);

    void showSkuSelection(SkusP sku);

    void finish();

}
