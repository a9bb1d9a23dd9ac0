/*
 * Carries a floor config id, an item id and a model type as String get/set fields on top of Form.
 * No field has a default.
 */
package com.app.baseproduct.form;

import com.app.model.form.Form;

public class PrivilegeForm extends Form {

    private String floor_config_id;
    private String id;
    private String model_type;

    public String getFloor_config_id() {
        return floor_config_id;
    }

    public String getId() {
        return id;
    }

    public String getModel_type() {
        return model_type;
    }

    public void setFloor_config_id(String floor_config_id) {
        this.floor_config_id = floor_config_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModel_type(String model_type) {
        this.model_type = model_type;
    }
}
