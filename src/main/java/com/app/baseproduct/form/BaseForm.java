/*
 * Carries product, brand and user request parameters as plain get/set properties on top of Form.
 * It does no validation, and nothing is derived between fields.
 */
package com.app.baseproduct.form;

import com.app.model.form.Form;

public class BaseForm extends Form {

    private String head_url;

    private String brand_id;

    private String pid;

    private String id;

    private String union_type;

    private String commission_amount;

    /**
     * Public, so callers can write it directly without setType.
     */
    public int type;

    private String click_from;

    /**
     * Starts as an empty string, while every other String field starts as null.
     */
    private String currency = "";

    private String tabType;

    public String getBrand_id() {
        return brand_id;
    }

    public String getClick_from() {
        return click_from;
    }

    public String getCommission_amount() {
        return commission_amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Declared after its getter, which has no effect in Java. Like most fields here, it stays null
     * until set.
     */
    private String nickname;

    public String getOil_no() {
        return oil_no;
    }

    private String oil_no;
    public String getPid() {
        return pid;
    }

    public String getTabType() {
        return tabType;
    }

    public int getType() {
        return type;
    }

    public String getUnion_type() {
        return union_type;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public void setClick_from(String click_from) {
        this.click_from = click_from;
    }

    public void setCommission_amount(String commission_amount) {
        this.commission_amount = commission_amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOil_no(String oil_no) {
        this.oil_no = oil_no;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnion_type(String union_type) {
        this.union_type = union_type;
    }

}
