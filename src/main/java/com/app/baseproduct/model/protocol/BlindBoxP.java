/*
 * Describes a list of blind-box activities with a title and a first-free URL string, extending
 * BaseListProtocol. Each field is a plain reference that is set and read through its accessors
 * with no checks.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.BlindBoxB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class BlindBoxP extends BaseListProtocol {
    private String title;
    private List<BlindBoxB> mall_activities;
    /**
     * Despite the is_ prefix this is a String, and its getter is getIs_first_free_url rather than
     * a boolean-style accessor.
     */
    private String is_first_free_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BlindBoxB> getMall_activities() {
        return mall_activities;
    }

    public void setMall_activities(List<BlindBoxB> mall_activities) {
        this.mall_activities = mall_activities;
    }

    public String getIs_first_free_url() {
        return is_first_free_url;
    }

    public void setIs_first_free_url(String is_first_free_url) {
        this.is_first_free_url = is_first_free_url;
    }
}
