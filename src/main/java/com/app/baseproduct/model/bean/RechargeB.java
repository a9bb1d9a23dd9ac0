/*
 * Holds a recharge page's name and image_url plus a floor_configs list of GoodsConfigB items, all
 * reached through plain accessors on top of BaseProtocol.
 */
package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class RechargeB extends BaseProtocol {

    private String image_url;
    private String name;
    private List<GoodsConfigB> floor_configs;

    public List<GoodsConfigB> getFloor_configs() {
        return floor_configs;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getName() {
        return name;
    }

    /**
     * Stores the list reference as given. It stays null until set, so callers iterating it must
     * check for that first.
     */
    public void setFloor_configs(List<GoodsConfigB> floor_configs) {
        this.floor_configs = floor_configs;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setName(String name) {
        this.name = name;
    }

}
