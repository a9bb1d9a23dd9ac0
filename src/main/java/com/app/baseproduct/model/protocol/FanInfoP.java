/*
 * Holds a fan_url string and a list of fan entries, extending Form rather than a protocol base;
 * both are plain references read and replaced by their accessors.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.FanInfoB;
import com.app.model.form.Form;

import java.util.List;

public class FanInfoP extends Form {
    private String fan_url;
    private List<FanInfoB> fans;

    public String getFan_url() {
        return fan_url;
    }

    public void setFan_url(String fan_url) {
        this.fan_url = fan_url;
    }

    public List<FanInfoB> getFans() {
        return fans;
    }

    public void setFans(List<FanInfoB> fans) {
        this.fans = fans;
    }
}
