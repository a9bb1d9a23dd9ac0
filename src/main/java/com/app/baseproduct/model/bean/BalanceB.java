/*
 * Holds the shop balance shown to the user and the URL to open for a recharge; the balance is a
 * string, so callers must parse it before any arithmetic.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

/**
 * 商城余额
 */
public class BalanceB extends Form {
    private String my_balance;
    private String recharge_url;

    public String getMy_balance() {
        return my_balance;
    }

    public String getRecharge_url() {
        return recharge_url;
    }

    public void setMy_balance(String my_balance) {
        this.my_balance = my_balance;
    }

    public void setRecharge_url(String recharge_url) {
        this.recharge_url = recharge_url;
    }
}
