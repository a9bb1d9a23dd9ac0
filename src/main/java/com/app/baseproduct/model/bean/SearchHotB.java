/*
 * Five text fields with plain accessors and no checks.
 */
package com.app.baseproduct.model.bean;

/**
 * Hot search keyword with its colours.
 */
public class SearchHotB {
    private String id;
    private String keyword;
    /**
     * Both colours are plain Strings. Nothing here parses or validates them, so a bad value only
     * surfaces where it is used.
     */
    private String font_color;
    private String bg_color;
    /**
     * The url is held apart from keyword, and nothing here builds one from the other.
     */
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getFont_color() {
        return font_color;
    }

    public void setFont_color(String font_color) {
        this.font_color = font_color;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
