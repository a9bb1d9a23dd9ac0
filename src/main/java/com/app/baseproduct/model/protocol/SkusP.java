/*
 * Carries an order confirmation step: the chosen address with receiver and phone, the SKUs to buy,
 * totals, shipping notices for the area, the cart ids the SKUs came from and a confirm token. All
 * amounts and ids are strings held verbatim with no parsing, so any arithmetic or comparison
 * happens in the caller.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.SkusB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class SkusP  extends BaseProtocol{
    private String address;
    /**
     * The array is stored and returned by reference, so writes into the returned array change what
     * this object holds.
     */
    private String[] area_express_notices;
    /**
     * Only held and returned here; nothing in this class creates, checks or clears the token.
     */
    private String confirm_order_token;
    private String mobile;
    private String receiver_name;
    /**
     * Held as one string rather than a list; splitting it into separate ids, if needed, is left to
     * the caller.
     */
    private String shop_cart_ids;
    private List<SkusB> skus;
    /**
     * Both totals are strings, so they cannot be summed or compared numerically without parsing
     * first, and an unset total is null rather than zero.
     */
    private String total_amount;
    private String total_reduce_amount;
    private String user_address_id;

    public String getAddress() {
        return address;
    }

    public String[] getArea_express_notices() {
        return area_express_notices;
    }

    public String getConfirm_order_token() {
        return confirm_order_token;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getShop_cart_ids() {
        return shop_cart_ids;
    }

    public List<SkusB> getSkus() {
        return skus;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getTotal_reduce_amount() {
        return total_reduce_amount;
    }

    public String getUser_address_id() {
        return user_address_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea_express_notices(String[] area_express_notices) {
        this.area_express_notices = area_express_notices;
    }

    public void setConfirm_order_token(String confirm_order_token) {
        this.confirm_order_token = confirm_order_token;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public void setShop_cart_ids(String shop_cart_ids) {
        this.shop_cart_ids = shop_cart_ids;
    }

    public void setSkus(List<SkusB> skus) {
        this.skus = skus;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setTotal_reduce_amount(String total_reduce_amount) {
        this.total_reduce_amount = total_reduce_amount;
    }

    public void setUser_address_id(String user_address_id) {
        this.user_address_id = user_address_id;
    }


}
