/*
 * Data for the user's earnings view: settled and pending commission, mall balance, total score, a
 * name, a link, int flags for sign-in and show_tg, and a FindContentB tip for when there is no
 * card. Money values are strings and the flags are ints, and none of them is validated here.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

/**
 * 我的收益显示信息
 */
public class CommissionB extends Form {
    /**
     * is_sign_in and show_tg read 0 when unset; what other values mean is left to callers.
     */
    private int is_sign_in;
    private String mall_balance;
    private String name;
    /**
     * A nested object that stays null until set, so check it before reading its fields.
     */
    private FindContentB no_card_tips;
    private int show_tg;
    private String success_commission_amount;
    private String total_score;
    private String url;
    private String wait_commission_amount;

    public int getIs_sign_in() {
        return is_sign_in;
    }

    public String getMall_balance() {
        return mall_balance;
    }

    public String getName() {
        return name;
    }

    public FindContentB getNo_card_tips() {
        return no_card_tips;
    }

    public int getShow_tg() {
        return show_tg;
    }

    public String getSuccess_commission_amount() {
        return success_commission_amount;
    }

    public String getTotal_score() {
        return total_score;
    }

    public String getUrl() {
        return url;
    }

    public String getWait_commission_amount() {
        return wait_commission_amount;
    }

    public void setIs_sign_in(int is_sign_in) {
        this.is_sign_in = is_sign_in;
    }

    public void setMall_balance(String mall_balance) {
        this.mall_balance = mall_balance;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo_card_tips(FindContentB no_card_tips) {
        this.no_card_tips = no_card_tips;
    }

    public void setShow_tg(int show_tg) {
        this.show_tg = show_tg;
    }

    public void setSuccess_commission_amount(String success_commission_amount) {
        this.success_commission_amount = success_commission_amount;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWait_commission_amount(String wait_commission_amount) {
        this.wait_commission_amount = wait_commission_amount;
    }
}
