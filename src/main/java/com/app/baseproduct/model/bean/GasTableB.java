package com.app.baseproduct.model.bean;

/**
 * Gas station filter entry: index is the value sent, value the text shown.
 */
public class GasTableB {
    /**
     * Both fields are strings; index is never parsed here.
     */
    private String index;
    private String value;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
