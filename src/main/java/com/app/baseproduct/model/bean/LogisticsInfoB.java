/*
 * Four text fields with plain accessors, none of them derived from another.
 */
package com.app.baseproduct.model.bean;

/**
 * Shipping information of an order.
 */
public class LogisticsInfoB {
    private String express_company_name;
    private String express_no;
    /**
     * Status is held as text rather than a numeric code, so callers can show it but can only
     * branch on it by comparing strings.
     */
    private String status_text;
    /**
     * Held apart from express_no, and nothing here builds this url from the company or the number.
     */
    private String url;

    public String getExpress_company_name() {
        return express_company_name;
    }

    public void setExpress_company_name(String express_company_name) {
        this.express_company_name = express_company_name;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
