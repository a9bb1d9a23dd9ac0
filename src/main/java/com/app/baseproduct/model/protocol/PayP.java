/*
 * Holds the fields of a payment request as strings, on top of BaseProtocol, with one getter and
 * setter per field and no logic between them. Several fields come in near-duplicate pairs, app_id
 * and appid, partner and partnerid, order_id and order_no, payment_id and payment_no, which are
 * separate properties: setting one leaves the other untouched. Because every value, amount and
 * timestamp included, is a String, callers must parse them before any arithmetic or comparison.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

public class PayP extends BaseProtocol {
    /**
     * Distinct from appid below; the two getters read different fields, so a consumer must read
     * whichever one its payment path fills.
     */
    private String app_id;
    private String appid;

    private String noncestr;

    private String notify_url;

    private String order_id;

    private String order_no;

    /**
     * package is a reserved word in Java, so a field cannot take that bare name.
     */
    private String package_value;
    private String partnerid;
    private String partner;

    private String payment_id;

    private String payment_no;

    private String prepayid;

    private String product_name;

    /**
     * Kept as given; no method here computes it or checks it against the other fields.
     */
    private String sign;

    private String timestamp;

    private String amount;

    private String secret_key;

    private String public_key;

    private String seller;

    /**
     * Getters are grouped ahead of setters and in a different order from the fields; each still
     * reads exactly the field of the same name.
     */
    public String getAppid() {
        return appid;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getAmount() {
        return amount;
    }

    public String getPayment_no() {
        return payment_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getSign() {
        return sign;
    }

    public String getSecret_key() {
        return secret_key;
    }

    public String getPublic_key() {
        return public_key;
    }

    public String getPartner() {
        return partner;
    }

    public String getSeller() {
        return seller;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackage_value() {
        return package_value;
    }

    public String getPrepayid() {
        return prepayid;
    }


    public String getNotify_url() {
        return notify_url;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPayment_no(String payment_no) {
        this.payment_no = payment_no;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSecret_key(String secret_key) {
        this.secret_key = secret_key;
    }

    public void setPublic_key(String public_key) {
        this.public_key = public_key;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setPackage_value(String package_value) {
        this.package_value = package_value;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }
}
