/*
 * Lists streets for a paged response and records which one is selected, by id and by name, plus a
 * separate selected flag. The id, name and flag are independent fields, so setting one never
 * updates the others.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.StreetsB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class StreetsListP  extends BaseListProtocol
{

    private int selected_streets_id;
    private String selected_streets_name;
    private List<StreetsB> streets;
    /**
     * Exposed through isSelected() and setSelected() rather than by its field name; false until
     * set.
     */
    private boolean isSelected;


    public int getSelected_streets_id() {
        return selected_streets_id;
    }

    public String getSelected_streets_name() {
        return selected_streets_name;
    }

    public List<StreetsB> getStreets() {
        return streets;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelected_streets_id(int selected_streets_id) {
        this.selected_streets_id = selected_streets_id;
    }

    public void setSelected_streets_name(String selected_streets_name) {
        this.selected_streets_name = selected_streets_name;
    }

    public void setStreets(List<StreetsB> streets) {
        this.streets = streets;
    }
}
