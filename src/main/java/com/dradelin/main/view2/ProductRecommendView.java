/*
 * Recommendation contract: one callback for a ProductsP list, one for the empty state.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.ProductsP;

public interface ProductRecommendView extends ActionCallback {

    void showRecommendItems(ProductsP productsP);

    void showRecommendEmpty();
}
