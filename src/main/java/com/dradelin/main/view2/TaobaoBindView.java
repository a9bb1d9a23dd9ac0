/*
 * Mirrors TaobaoAuthView, except the CheckTbAuthP result arrives without an int type; it also has
 * products, updates and a hide callback.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.CheckTbAuthP;
import com.app.baseproduct.model.protocol.ProductsP;

public interface TaobaoBindView extends ActionCallback {

    void showTbBindAuth(CheckTbAuthP checkTbAuthP);

    void showTbBindProducts(ProductsP productsP);

    void hideTbBind();

    void showTbBindUpdate(ProductsP productsP);
}
