/*
 * Holds one configured goods entry: name, several image and link fields, rank and status text, tag
 * styling, and a city-delivery flag with its notice text. Every field is a String except
 * is_no_support_city. Each accessor only stores or returns a value, so whoever uses colors, links
 * or rank must parse them.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

public class GoodsConfigB   extends Form{
    private String big_image_url;
    /**
     * floor_style_id and id are Strings, so comparing them with the int ids in FloorMenuB needs a
     * conversion.
     */
    private String floor_style_id;
    private String id;
    private String image_small_url;
    private String image_url;
    private String label;
    private String name;
    private String protocol_url;
    /**
     * rank is text, and "10" sorts before "9" as a String, so parse it before ordering.
     */
    private String rank;
    private String status_text;
    private String url;

    public String getTag_bg_color() {
        return tag_bg_color;
    }

    public void setTag_bg_color(String tag_bg_color) {
        this.tag_bg_color = tag_bg_color;
    }

    public String getTag_font_color() {
        return tag_font_color;
    }

    public void setTag_font_color(String tag_font_color) {
        this.tag_font_color = tag_font_color;
    }

    /**
     * Tag colors, text and image link are kept as given and are null until set; no default color
     * is supplied.
     */
    private String tag_bg_color;
    private String tag_font_color;
    private String tag_text;
    private String tag_image_url;

    /**
     * Left unset it reads 0, which by the stated codes means the city is supported;
     * no_support_text is null until set.
     */
    private int  is_no_support_city;// 是否支持当前城市收货，0支持、1不支持
    private String  no_support_text;//不支持收货城市提示文字


    public String getNo_support_text() {
        return no_support_text;
    }

    public void setNo_support_text(String no_support_text) {
        this.no_support_text = no_support_text;
    }

    public String getTag_text() {
        return tag_text;
    }

    public void setTag_text(String tag_text) {
        this.tag_text = tag_text;
    }

    public String getTag_image_url() {
        return tag_image_url;
    }

    public void setTag_image_url(String tag_image_url) {
        this.tag_image_url = tag_image_url;
    }

    /**
     * Returns the raw code. Callers compare it against 0 and 1 themselves, and any other int
     * passes through unchanged.
     */
    public int getIs_no_support_city() {
        return is_no_support_city;
    }

    public void setIs_no_support_city(int is_no_support_city) {
        this.is_no_support_city = is_no_support_city;
    }

    public String getBig_image_url() {
        return big_image_url;
    }

    public String getFloor_style_id() {
        return floor_style_id;
    }

    public String getId() {
        return id;
    }

    public String getImage_small_url() {
        return image_small_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getProtocol_url() {
        return protocol_url;
    }

    public String getRank() {
        return rank;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getUrl() {
        return url;
    }

    public void setBig_image_url(String big_image_url) {
        this.big_image_url = big_image_url;
    }

    public void setFloor_style_id(String floor_style_id) {
        this.floor_style_id = floor_style_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_small_url(String image_small_url) {
        this.image_small_url = image_small_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProtocol_url(String protocol_url) {
        this.protocol_url = protocol_url;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
