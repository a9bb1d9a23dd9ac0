/*
 * Server settings for the bottom tab bar: which tab to select first, whether to show the tequan
 * entry, a redirect URL, and sign-in and VIP activity strings.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

public class BottomTab extends Form {
    /**
     * An int defaulting to 0, so a missing value reads as index 0.
     */
    private int current_tab_index;
    /**
     * An int flag rather than a boolean; its values are not checked here.
     */
    private int is_show_tequan;
    private String redirect_url;
    private String sign_in;
    private String vip_activity;

    public int getCurrent_tab_index() {
        return current_tab_index;
    }

    public int getIs_show_tequan() {
        return is_show_tequan;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public String getSign_in() {
        return sign_in;
    }

    public String getVip_activity() {
        return vip_activity;
    }

    public void setCurrent_tab_index(int current_tab_index) {
        this.current_tab_index = current_tab_index;
    }

    public void setIs_show_tequan(int is_show_tequan) {
        this.is_show_tequan = is_show_tequan;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public void setSign_in(String sign_in) {
        this.sign_in = sign_in;
    }

    public void setVip_activity(String vip_activity) {
        this.vip_activity = vip_activity;
    }
}
