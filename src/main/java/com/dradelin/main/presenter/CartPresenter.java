/*
 * Drives a cart-related screen: it loads product details and service info for a BaseForm, adds
 * items to the cart and refreshes the cart count. setForm must be called before loadProducts,
 * loadServiceInfo or addToCart, because each of them returns early while the form is null. A
 * successful addToCart chains into loadCartCount and then view.clearCart, so every successful add
 * also refreshes the count. Each callback checks its response with checkCallbackData before
 * reading any field of it.
 */
package com.dradelin.main.presenter;

import android.text.TextUtils;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.CartNumB;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.model.protocol.ServiceInfoP;
import com.app.model.protocol.GeneralResultP;
import com.dradelin.main.view2.CartView;

public class CartPresenter extends NetCallbackHandler {

    private CartView view;
    private ApiService controller;
    /**
     * Holds the request parameters shared by the calls: the load and add calls read id, pid and
     * click_from from it.
     */
    private BaseForm form;

    public CartPresenter(CartView view) {
        super(view);
        this.view = view;
        controller = ProductController.getInstance();
    }

    public BaseForm getForm() {
        return form;
    }

    public void loadCartCount() {
        // When isSessionValid returns false, no request is sent, so neither the callback nor its
        // requestDataFinish ever runs.
        if (!isSessionValid()) return;
        controller.getCartNum(new DataCallback<CartNumB>() {
            @Override
            public void dataCallback(CartNumB data) {
                // Ends the loading state before the response is checked, so it runs for every
                // response. This method does not call startRequestData itself.
                view.requestDataFinish();
                if (checkCallbackData(data, true)) {
                    // Success is tested by comparing the error code with the ERROR_NONE constant,
                    // not with isErrorNone.
                    if (data.getError() == data.ERROR_NONE) {
                        view.showCartCount(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    public void loadProducts() {
        if (form == null) return;
        view.startRequestData();
        controller.getProductDetail(form, new DataCallback<ProductsP>() {
            @Override
            public void dataCallback(ProductsP data) {
                super.dataCallback(data);
                view.requestDataFinish();
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showCartProducts(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    public void loadServiceInfo() {
        view.startRequestData();
        if (form == null) return;
        // Service info is keyed by the form's id and pid. A response that is not error-free is
        // dropped without a toast.
        controller.getServiceInfo(form.getId(), form.getPid(), new DataCallback<ServiceInfoP>() {
            @Override
            public void dataCallback(ServiceInfoP data) {
                super.dataCallback(data);
                view.requestDataFinish();
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showServiceInfo(data);
                    }
                }
            }
        });
    }

    public void setForm(BaseForm form) {
        this.form = form;
    }

    public void addToCart(String productId, String propertyValueIds, int quantity) {

        if (form == null) {
            return;
        }
        view.startRequestData();
        // Every add request carries the form's click_from and pid along with the product, property
        // values and quantity.
        controller.addShopCarts(productId, propertyValueIds, quantity, form.getClick_from(), form.getPid(), new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP data) {
                if (checkCallbackData(data, true)) {
                    if (data.getError() == data.ERROR_NONE) {
                        // On success, a fixed success message is shown when error_reason is empty.
                        // If the server sends a non-empty reason, that text is shown instead.
                        if (TextUtils.isEmpty(data.getError_reason())) {
                            view.showToast("加入购物车成功");
                        } else {
                            view.showToast(data.getError_reason());
                        }
                        // Reloads the cart count and then clears the cart view, only after a
                        // successful add.
                        loadCartCount();
                        view.clearCart();
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
                // Runs after all branches, including when checkCallbackData rejects the response,
                // so the loading state started above is always closed.
                view.requestDataFinish();
            }
        });
    }
}
