/*
 * Wraps one list of OilCustomTagB so that OilsB reaches its tags through label_map and then
 * custom_tag_list.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

import java.util.List;

public class OilLabelMapB extends Form {

    private List<OilCustomTagB> custom_tag_list;//商家标签

    public List<OilCustomTagB> getCustom_tag_list() {
        return custom_tag_list;
    }

    public void setCustom_tag_list(List<OilCustomTagB> custom_tag_list) {
        this.custom_tag_list = custom_tag_list;
    }
}
