/*
 * Carries the floor config id, floor name, pid and currency as String get/set fields on top of
 * Form. No defaults are set and nothing is checked, so unset values stay null.
 */
package com.app.baseproduct.form;

import com.app.model.form.Form;

public class ShopForm extends Form {
    private String floor_config_id;
    private String currency;
    private String pid;
    private String floor_name;

    public String getCurrency() {
        return currency;
    }

    public String getFloor_config_id() {
        return floor_config_id;
    }

    public String getFloor_name() {
        return floor_name;
    }

    public String getPid() {
        return pid;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFloor_config_id(String floor_config_id) {
        this.floor_config_id = floor_config_id;
    }

    public void setFloor_name(String floor_name) {
        this.floor_name = floor_name;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
