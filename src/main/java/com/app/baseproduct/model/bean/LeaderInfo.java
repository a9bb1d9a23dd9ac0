/*
 * Holds three strings named under set_leader_url and exposes each through a getter and setter
 * pair. It adds no logic to the Form it extends, and MineConfigB carries one instance as its
 * leader_info.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

public class LeaderInfo extends Form {
    /**
     * All three fields stay null until their setter is called, because nothing in this class
     * assigns them.
     */
    private String set_leader_url;

    private String set_leader_url_text_left;
    private String set_leader_url_text_right;

    public String getSet_leader_url() {
        return set_leader_url;
    }

    public String getSet_leader_url_text_left() {
        return set_leader_url_text_left;
    }

    public String getSet_leader_url_text_right() {
        return set_leader_url_text_right;
    }

    public void setSet_leader_url(String set_leader_url) {
        this.set_leader_url = set_leader_url;
    }

    public void setSet_leader_url_text_left(String set_leader_url_text_left) {
        this.set_leader_url_text_left = set_leader_url_text_left;
    }

    public void setSet_leader_url_text_right(String set_leader_url_text_right) {
        this.set_leader_url_text_right = set_leader_url_text_right;
    }
}
