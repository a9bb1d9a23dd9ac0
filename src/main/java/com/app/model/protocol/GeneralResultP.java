/*
 * Result object carrying a URL, an order id and an integer Android stable version, each with a
 * getter and setter, plus a static accessor for its serial version id.
 */
package com.app.model.protocol;

public class GeneralResultP extends BaseProtocol {

    private String url;
    private int order_id;
    private int android_stable_version;

    public int getAndroid_stable_version() {
        return android_stable_version;
    }

    public void setAndroid_stable_version(int android_stable_version) {
        this.android_stable_version = android_stable_version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    private static final long serialVersionUID = 1L;

    /**
     * Static, so the constant can be read without an instance; it returns 1.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
