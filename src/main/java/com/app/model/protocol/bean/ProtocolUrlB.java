package com.app.model.protocol.bean;

/**
 * A named link and the url it stands for.
 */
public class ProtocolUrlB {
    /**
     * Both fields stay null until set; no setter checks its value.
     */
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
