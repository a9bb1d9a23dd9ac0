/*
 * Unlike its neighbours, it does not extend ActionCallback; its one method takes a ProductSkuB.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.model.bean.ProductSkuB;

public interface ProductSkuCallback {

    public void showProductSku(ProductSkuB productSkuB);
}
