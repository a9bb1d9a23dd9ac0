/*
 * Holds one recharge entry as strings with plain accessors over BaseProtocol: id, name, label,
 * status_text, two image urls, a target url, a floor_style_id and a rank.
 */
package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

public class RechargeChildB extends BaseProtocol {

    private String status_text;
    private String  image_url;
    /**
     *  1-话费 2-流量
     */
    private String rank;
    private String id;
    private String name;
    private String  floor_style_id;
    /**
     * A separate image field from image_url; neither one is filled in from the other when it is
     * missing.
     */
    private String image_small_url;
    private String url;
    private String label;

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

    public String getRank() {
        return rank;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getUrl() {
        return url;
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

    /**
     * rank is a String, so the codes in its field comment arrive as the texts "1" and "2". Compare
     * them with equals, not as numbers, and expect null before this setter runs.
     */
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
