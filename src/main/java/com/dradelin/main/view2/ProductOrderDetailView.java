/*
 * Product order detail contract: the order as a ProductOrderB, its SKU detail as a SkusP, and a
 * finish callback.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.ProductOrderB;
import com.app.baseproduct.model.protocol.SkusP;

public interface ProductOrderDetailView extends ActionCallback {
    void showProductOrderDetail(ProductOrderB productOrderB);

    void showSkuDetail(SkusP skusP);

    void finish();
}
