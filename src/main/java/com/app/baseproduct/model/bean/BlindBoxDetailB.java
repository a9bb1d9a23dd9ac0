/*
 * Describes one item that can come out of a blind box, down to a single SKU: display name,
 * attribute text, icon, label image, price, cost and stock. It is a plain holder of strings with
 * getters and setters and no logic, so any number in it must be parsed by the caller.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

/**
 * 盲盒商品详情
 */
public class BlindBoxDetailB extends Form {
    /**
     * amount and cost_amount are separate prices; neither is derived from the other here.
     */
    private String amount;
    private String attribute_text;
    private String blind_box_label_image_url;
    private String cost_amount;
    private String icon_url;
    private String id;
    private String name;
    private String sku_id;
    /**
     * Stock is a string; a null or empty value is not turned into zero by this class.
     */
    private String stock;

    public String getAmount() {
        return amount;
    }

    public String getAttribute_text() {
        return attribute_text;
    }

    public String getBlind_box_label_image_url() {
        return blind_box_label_image_url;
    }

    public String getCost_amount() {
        return cost_amount;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getStock() {
        return stock;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAttribute_text(String attribute_text) {
        this.attribute_text = attribute_text;
    }

    public void setBlind_box_label_image_url(String blind_box_label_image_url) {
        this.blind_box_label_image_url = blind_box_label_image_url;
    }

    public void setCost_amount(String cost_amount) {
        this.cost_amount = cost_amount;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}
