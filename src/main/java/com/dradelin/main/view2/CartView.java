/*
 * Cart screen contract with four callbacks, for cart count, service info, cart products and
 * clearing the cart, on top of whatever ActionCallback declares.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.bean.CartNumB;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.model.protocol.ServiceInfoP;

public interface CartView extends ActionCallback {

    /**
     * 购物车数量
     *
     * @param cartNumB 购物车数量实体
     */
    void showCartCount(CartNumB cartNumB);

    /**
     * 服务信息
     *
     * @param serviceInfoP 服务信息
     */
    void showServiceInfo(ServiceInfoP serviceInfoP);
    
    void showCartProducts(ProductsP productsP);

    void clearCart();
}
