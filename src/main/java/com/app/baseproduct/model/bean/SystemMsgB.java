/*
 * Seven text fields with plain getters and setters and no checks.
 */
package com.app.baseproduct.model.bean;

/**
 * System message.
 */
public class SystemMsgB {
    private String id;
    private String title;
    /**
     * Content is plain text held next to title, and either may be null.
     */
    private String content;
    /**
     * Image_url and sender_avatar_url are separate pictures, each with its own accessors.
     */
    private String image_url;
    private String sender_avatar_url;
    /**
     * Creation time is a String, so it can be shown but not sorted or compared as a time without
     * parsing.
     */
    private String created_at_text;
    /**
     * The url stands on its own, and nothing here builds it from id.
     */
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getSender_avatar_url() {
        return sender_avatar_url;
    }

    public void setSender_avatar_url(String sender_avatar_url) {
        this.sender_avatar_url = sender_avatar_url;
    }

    public String getCreated_at_text() {
        return created_at_text;
    }

    public void setCreated_at_text(String created_at_text) {
        this.created_at_text = created_at_text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
