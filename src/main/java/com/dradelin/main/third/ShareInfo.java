/*
 * Plain data holder for a share's title, target URL, summary and network image URL. It has one
 * getter and one setter per field, with no validation, and each field stays null until it is set.
 */
package com.dradelin.main.third;

/**
 * 描述: 分享model
 */
public class ShareInfo {

    private String title;//标题
    private String targetUrl;//目标url
    private String summary;//简要描述
    private String imageUrl;//网络图片url

    public String getTitle() {
        return title;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getSummary() {
        return summary;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
