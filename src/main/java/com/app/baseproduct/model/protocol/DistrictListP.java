/*
 * Holds a list of areas plus the selected area's name and id and an isSelected flag. The fields
 * are independent, and no setter touches any field but its own.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.District;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class DistrictListP extends BaseListProtocol {
    private String  selected_area_name;
    /**
     * An int, so it reads 0 until set.
     */
    private int selected_area_id;
    private boolean isSelected;
    private List<District> areas;

    /**
     * The setter drops the is prefix: setSelected(true) is what writes isSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public List<District> getAreas() {
        return areas;
    }

    public void setAreas(List<District> areas) {
        this.areas = areas;
    }

    public String getSelected_area_name() {
        return selected_area_name;
    }

    public void setSelected_area_name(String selected_area_name) {
        this.selected_area_name = selected_area_name;
    }

    public int getSelected_area_id() {
        return selected_area_id;
    }

    public void setSelected_area_id(int selected_area_id) {
        this.selected_area_id = selected_area_id;
    }
}
