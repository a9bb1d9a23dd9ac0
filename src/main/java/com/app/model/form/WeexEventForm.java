package com.app.model.form;

import java.util.HashMap;

/**
 * A global page event broadcast to the open pages: its name and values.
 */
public class WeexEventForm extends Form {
    /**
     * Values in params must be Serializable for the form to travel as an extra.
     */
    public String name;
    public HashMap<String, Object> params;
}
