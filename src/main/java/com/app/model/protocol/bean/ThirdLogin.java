/*
 * Mutable bean with one getter and setter per field and no other logic; every field starts null,
 * so a holder filled only in part returns null for the rest.
 */
package com.app.model.protocol.bean;

/**
 * A sign-in through another platform (WeChat...): the token and open id it gave.
 */
public class ThirdLogin {
    private String access_token;
    private String openid;
    private String appid;
    /**
     * Names the platform as a free string; nothing here checks it against a fixed set.
     */
    private String third_type_name;
    private String currency;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getThird_type_name() {
        return third_type_name;
    }

    public void setThird_type_name(String third_type_name) {
        this.third_type_name = third_type_name;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
