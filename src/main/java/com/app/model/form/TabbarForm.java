package com.app.model.form;

import java.util.HashMap;

/**
 * Asks the main page to switch to a tab: params hold "name" (the tabbar:// url) and its
 * query values.
 */
public class TabbarForm extends Form {
    /**
     * Declared as HashMap, which is Serializable, because the form is sent as an extra; its values
     * must be Serializable too.
     */
    private HashMap<String, Object> params;

    public HashMap<String, Object> getParams() {
        return params;
    }

    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}
