/*
 * Two text fields with plain accessors, the same pair that BannerB carries alongside its id and
 * title.
 */
package com.app.baseproduct.model.bean;

/**
 * Operation picture and the url it opens.
 */
public class OperateInfoB {
    private String image_url;
    private String url;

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
