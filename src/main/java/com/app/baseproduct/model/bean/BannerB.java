/*
 * Plain holder of four text values, each with a getter and setter. No method checks or changes a
 * value, so any of them may be null until its setter runs.
 */
package com.app.baseproduct.model.bean;

/**
 * Banner or operation picture with the url it opens.
 */
public class BannerB {
    private String id;
    private String title;
    /**
     * The underscore in the field name carries into the accessor names, getImage_url and
     * setImage_url.
     */
    private String image_url;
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
