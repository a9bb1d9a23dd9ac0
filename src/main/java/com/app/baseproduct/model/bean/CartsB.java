/*
 * Adds delivery details to the cart data inherited from ShopCartsB: receiver name, mobile number,
 * address text and express fee, all as strings.
 */
package com.app.baseproduct.model.bean;

/**
 * 购物车信息
 */
public class CartsB extends ShopCartsB {
    private String address_detail;
    /**
     * A string, so parse it before adding it to any cart total.
     */
    private String express_fee;
    private String mobile;
    private String receiver_name;

    public String getAddress_detail() {
        return address_detail;
    }

    public String getExpress_fee() {
        return express_fee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public void setExpress_fee(String express_fee) {
        this.express_fee = express_fee;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }
}
