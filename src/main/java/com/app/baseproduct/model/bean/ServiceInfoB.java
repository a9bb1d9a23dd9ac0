/*
 * Holds four strings for a service entry (lable, name, title and protocol_url) with plain
 * accessors and no base class. The accessor names follow the field spelling, so they are getLable
 * and setLable.
 */
package com.app.baseproduct.model.bean;

public class ServiceInfoB {

    private String lable;
    private String name;
    private String protocol_url;
    private String  title;

    public String getLable() {
        return lable;
    }

    public String getName() {
        return name;
    }

    public String getProtocol_url() {
        return protocol_url;
    }

    public String getTitle() {
        return title;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProtocol_url(String protocol_url) {
        this.protocol_url = protocol_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
