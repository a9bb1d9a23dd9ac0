/*
 * Product page contract: product detail and an added product both pass a ProductsP, while cart
 * success takes no data.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.ProductsP;

public interface ProductPageView extends ActionCallback {

    void showProductDetail(ProductsP productsP);

    void showProductAdded(ProductsP productsP);

    void showCartSuccess();
}
