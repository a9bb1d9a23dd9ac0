/*
 * Adds five text fields to what BaseProtocol holds, each with a plain getter and setter.
 */
package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * Share card: what is shared and the share record id to report.
 */
public class ShareCardB extends BaseProtocol {
    /**
     * Kept as a String alongside the content fields, and nothing here links it to url or title.
     */
    private String share_history_id;
    /**
     * Title, description, image_url and url describe what is shared. None of them is checked, so
     * any may be null.
     */
    private String title;
    private String description;
    private String image_url;
    private String url;

    public String getShare_history_id() {
        return share_history_id;
    }

    public void setShare_history_id(String share_history_id) {
        this.share_history_id = share_history_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
