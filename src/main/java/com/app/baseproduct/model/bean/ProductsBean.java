/*
 * Six text fields with plain getters and setters and no checks.
 */
package com.app.baseproduct.model.bean;

/**
 * Product of an order.
 */
public class ProductsBean {
    private String id;
    private String name;
    private String icon_url;
    /**
     * The attribute is a single String rather than a list of options.
     */
    private String attribute;
    /**
     * Amount and num are both Strings, so a line total needs both parsed first. For amount "9.90"
     * and num "2" that total is 19.80.
     */
    private String amount;
    private String num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
