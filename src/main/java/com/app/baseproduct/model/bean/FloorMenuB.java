/*
 * Describes one floor menu entry by id, name, style type and a search-plate flag, all plain stored
 * values.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

public class FloorMenuB extends Form {
    private int floor_style_type;
    private int id;
    /**
     * An int flag rather than a boolean, 0 until set; this class attaches no meaning to its
     * values.
     */
    private int is_show_search_plate;
    private String name;

    public int getFloor_style_type() {
        return floor_style_type;
    }

    public int getId() {
        return id;
    }

    public int getIs_show_search_plate() {
        return is_show_search_plate;
    }

    public String getName() {
        return name;
    }

    public void setFloor_style_type(int floor_style_type) {
        this.floor_style_type = floor_style_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_show_search_plate(int is_show_search_plate) {
        this.is_show_search_plate = is_show_search_plate;
    }

    public void setName(String name) {
        this.name = name;
    }
}
