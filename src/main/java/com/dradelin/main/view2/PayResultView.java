/*
 * Payment result contract: the PayP result, two ProductsP lists through separate callbacks, and an
 * empty state.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.PayP;
import com.app.baseproduct.model.protocol.ProductsP;

public interface PayResultView extends ActionCallback {

    void showPayResult(PayP payP);

    void showPayProducts(ProductsP productsP);

    void showPayRecommend(ProductsP productsP);

    void showPayEmpty();
}
