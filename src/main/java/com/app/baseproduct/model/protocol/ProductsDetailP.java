/*
 * Carries one product's detail view on BaseListProtocol: a ProductKaoB, the current ConfirmOderB
 * SKU plus the full list of SKUs, its categories, cart savings text and the cart item count. The
 * single SKU and the SKU list are separate fields, so nothing here makes the chosen SKU one of the
 * listed ones; a caller that needs that must check it.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.CategoriesB;
import com.app.baseproduct.model.bean.ConfirmOderB;
import com.app.baseproduct.model.bean.ProductKaoB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class ProductsDetailP extends BaseListProtocol {
    private ProductKaoB product;
    private ConfirmOderB merchant_product_sku;
    /**
     * Text, not a number; its format is whatever the setter was given.
     */
    private String cart_save_money;
    private List<CategoriesB> categories;
    private List<ConfirmOderB> merchant_product_skus;
    /**
     * Primitive int, so it reads 0 when never set, the same as an empty cart.
     */
    private int shop_cart_num;

    public ProductKaoB getProduct() {
        return product;
    }

    public void setProduct(ProductKaoB product) {
        this.product = product;
    }

    public ConfirmOderB getMerchant_product_sku() {
        return merchant_product_sku;
    }

    public void setMerchant_product_sku(ConfirmOderB merchant_product_sku) {
        this.merchant_product_sku = merchant_product_sku;
    }

    public String getCart_save_money() {
        return cart_save_money;
    }

    public void setCart_save_money(String cart_save_money) {
        this.cart_save_money = cart_save_money;
    }

    public List<CategoriesB> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoriesB> categories) {
        this.categories = categories;
    }

    public List<ConfirmOderB> getMerchant_product_skus() {
        return merchant_product_skus;
    }

    public void setMerchant_product_skus(List<ConfirmOderB> merchant_product_skus) {
        this.merchant_product_skus = merchant_product_skus;
    }

    public int getShop_cart_num() {
        return shop_cart_num;
    }

    public void setShop_cart_num(int shop_cart_num) {
        this.shop_cart_num = shop_cart_num;
    }

}
