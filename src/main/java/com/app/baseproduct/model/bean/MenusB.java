/*
 * Generic entry of nine text fields with plain getters and setters and no logic. ScoreInfoB and
 * ZeroBuyB both hold it, so a single instance may have only some of its fields set.
 */
package com.app.baseproduct.model.bean;

/**
 * Menu or tab entry.
 */
public class MenusB {
    private String id;
    /**
     * Index and value are both kept as Strings alongside id and name, and nothing here ties index
     * to id.
     */
    private String index;
    private String name;
    private String value;
    private String title;
    private String icon_url;
    /**
     * The url is independent of icon_url, and neither is checked or built from the other.
     */
    private String url;
    /**
     * Protocol_text and protocol_url form a pair with their own accessors, separate from title and
     * url.
     */
    private String protocol_text;
    private String protocol_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getProtocol_text() {
        return protocol_text;
    }

    public void setProtocol_text(String protocol_text) {
        this.protocol_text = protocol_text;
    }

    public String getProtocol_url() {
        return protocol_url;
    }

    public void setProtocol_url(String protocol_url) {
        this.protocol_url = protocol_url;
    }
}
