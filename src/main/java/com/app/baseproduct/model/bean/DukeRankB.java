/*
 * Holds one row of a ranking list, with avatar_url, id, mask_mobile and total_score as Strings,
 * each with a plain getter and setter.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

public class DukeRankB  extends Form {
    private String avatar_url;
    private String id;
    private String mask_mobile;
    /**
     * The score is text, so numeric ordering needs parsing: as Strings, "90" sorts after "100".
     */
    private String total_score;

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getId() {
        return id;
    }

    public String getMask_mobile() {
        return mask_mobile;
    }

    public String getTotal_score() {
        return total_score;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMask_mobile(String mask_mobile) {
        this.mask_mobile = mask_mobile;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }
}
