/*
 * Holds the inputs for confirming an order: SKU, quantity, cart ids, address, currency, an opaque
 * JSON string and an exchange flag. It is a passive get/set bean.
 */
package com.app.baseproduct.form;

import com.app.model.form.Form;

public class ConfirmOrderForm extends Form {

    /**
     * Defaults to false. The setter is named setExchange, and the getter is isExchange.
     */
    private boolean isExchange = false;

    public String getCurrency() {
        return currency;
    }

    public String getJson_data() {
        return json_data;
    }

    public String getNum() {
        return num;
    }

    public String getShop_cart_ids() {
        return shop_cart_ids;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getUser_address_id() {
        return user_address_id;
    }

    public boolean isExchange() {
        return isExchange;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExchange(boolean exchange) {
        isExchange = exchange;
    }

    public void setJson_data(String json_data) {
        this.json_data = json_data;
    }

    /**
     * num is kept as a String, so any numeric parsing or range check is left to the caller.
     */
    public void setNum(String num) {
        this.num = num;
    }

    public void setShop_cart_ids(String shop_cart_ids) {
        this.shop_cart_ids = shop_cart_ids;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setUser_address_id(String user_address_id) {
        this.user_address_id = user_address_id;
    }

    /**
     * All String fields start as null until their setters are called.
     */
    private String currency;

    private String json_data;
    private String num;
    private String shop_cart_ids;
    private String sku_id;

    private String user_address_id;
}
