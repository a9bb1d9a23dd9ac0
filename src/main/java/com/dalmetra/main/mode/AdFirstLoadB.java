/*
 * A Form subclass that carries two pairs of ad identifiers: an app id with a slot id, and a TopOn
 * slot id with a source id. All four are exposed through plain getters and setters with no checks
 * or conversion.
 */
package com.dalmetra.main.mode;

import com.app.model.form.Form;

public class AdFirstLoadB extends Form {
    /**
     * Each field stays null until its setter runs, and no getter supplies a default.
     */
    private String ad_app_id;
    private String ad_slot_id;
    private String top_on_slot_id;
    private String top_on_source_id;

    public String getAd_app_id() {
        return ad_app_id;
    }

    public String getAd_slot_id() {
        return ad_slot_id;
    }

    public String getTop_on_slot_id() {
        return top_on_slot_id;
    }

    public String getTop_on_source_id() {
        return top_on_source_id;
    }

    public void setAd_app_id(String ad_app_id) {
        this.ad_app_id = ad_app_id;
    }

    public void setAd_slot_id(String ad_slot_id) {
        this.ad_slot_id = ad_slot_id;
    }

    public void setTop_on_slot_id(String top_on_slot_id) {
        this.top_on_slot_id = top_on_slot_id;
    }

    public void setTop_on_source_id(String top_on_source_id) {
        this.top_on_source_id = top_on_source_id;
    }
}
