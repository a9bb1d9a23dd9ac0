/*
 * Holds fan_num_text and icon_url as Strings; nothing here formats, parses or checks either value.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

public class FanInfoB extends Form {
    private String fan_num_text;
    private String icon_url;

    public String getFan_num_text() {
        return fan_num_text;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setFan_num_text(String fan_num_text) {
        this.fan_num_text = fan_num_text;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }
}
