/*
 * Flat record of five text fields, each with a plain getter and setter and no checks.
 */
package com.app.baseproduct.model.bean;

/**
 * One blind box draw record.
 */
public class BlindBoxRecordB {
    private String id;
    private String name;
    private String icon_url;
    /**
     * Amount is kept as text, not a number, so any arithmetic on it needs parsing first.
     */
    private String amount;
    /**
     * Creation time is held as a String, not a date type, so it can be shown but not compared as a
     * time without parsing.
     */
    private String created_at_text;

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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreated_at_text() {
        return created_at_text;
    }

    public void setCreated_at_text(String created_at_text) {
        this.created_at_text = created_at_text;
    }
}
