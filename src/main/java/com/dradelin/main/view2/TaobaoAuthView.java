/*
 * Auth screen contract: a CheckTbAuthP result with an int type, products, product updates, and a
 * hide callback with no data.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.CheckTbAuthP;
import com.app.baseproduct.model.protocol.ProductsP;

public interface TaobaoAuthView extends ActionCallback {

    void showTbAuthResult(CheckTbAuthP checkTbAuthP, int type);

    void showTbProducts(ProductsP productsP);

    void hideTbAuth();

    void showTbProductUpdate(ProductsP productsP);
}
