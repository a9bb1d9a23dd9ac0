/*
 * Response for the blind box draw page: a title and description to show, plus a protocol URL and a
 * shelves URL to open from it.
 */
package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * 盲盒抽奖
 */
public class BlindBoxLotteryB extends BaseProtocol {

    /**
     * These strings stay null when the response leaves them out, so check before display.
     */
    private String desc;
    private String protocol_url;
    private String shelves_url;
    private String title;

    public String getDesc() {
        return desc;
    }

    public String getProtocol_url() {
        return protocol_url;
    }

    public String getShelves_url() {
        return shelves_url;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setProtocol_url(String protocol_url) {
        this.protocol_url = protocol_url;
    }

    public void setShelves_url(String shelves_url) {
        this.shelves_url = shelves_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
