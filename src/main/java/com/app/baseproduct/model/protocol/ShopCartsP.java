/*
 * Describes a shopping cart page within a paged list response: cart groups, two lists of
 * ShopCartsB, totals for delivery and amount, an item count and the user's address. Every accessor
 * reads or writes one field directly. The totals are therefore stored values and are never
 * recomputed from the lists, so changing a list leaves the totals as they were.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.baseproduct.model.bean.CartsB;
import com.app.baseproduct.model.bean.ShopCartsB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class ShopCartsP extends BaseListProtocol {
    private List<CartsB> carts;  //购物车列表
    private List<ShopCartsB> products;  //商品列表
    /**
     * Same element type and comment as products, but the two are separate fields and setting one
     * leaves the other untouched.
     */
    private List<ShopCartsB> shop_cart;  //商品列表
    /**
     * Money is held as float, so a value such as 0.1 is kept only approximately, and sums of such
     * values can drift by small fractions.
     */
    private float total_express_amount;  //配送费
    private float total_member_amount;  //总金额
    /**
     * Zero until set, so an unset count cannot be told apart from a real zero.
     */
    private int total_sum;  //商品总数
    private AddressesInfoB user_address;

    public List<CartsB> getCarts() {
        return carts;
    }

    public List<ShopCartsB> getProducts() {
        return products;
    }

    public List<ShopCartsB> getShop_cart() {
        return shop_cart;
    }

    public float getTotal_express_amount() {
        return total_express_amount;
    }

    public float getTotal_member_amount() {
        return total_member_amount;
    }

    public int getTotal_sum() {
        return total_sum;
    }
    public void setCarts(List<CartsB> carts) {
        this.carts = carts;
    }

    public void setProducts(List<ShopCartsB> products) {
        this.products = products;
    }

    public void setShop_cart(List<ShopCartsB> shop_cart) {
        this.shop_cart = shop_cart;
    }

    public void setTotal_express_amount(float total_express_amount) {
        this.total_express_amount = total_express_amount;
    }

    public void setTotal_member_amount(float total_member_amount) {
        this.total_member_amount = total_member_amount;
    }

    public void setTotal_sum(int total_sum) {
        this.total_sum = total_sum;
    }

    public AddressesInfoB getUser_address() {
        return user_address;
    }

    public void setUser_address(AddressesInfoB user_address) {
        this.user_address = user_address;
    }

}
