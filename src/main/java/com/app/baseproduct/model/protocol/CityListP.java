/*
 * Holds a city list together with two separate id/name pairs, selected_city_id/selected_city_name
 * and city_id/city_name, plus an isSelected flag. Nothing keeps the pairs or the flag in step with
 * the list or with each other. Each setter overwrites only its own field.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.City;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class CityListP extends BaseListProtocol {
    private List<City> cities;
    private String selected_city_name;
    /**
     * A primitive int, so an unset id reads as 0 rather than null; a caller can't tell "unset"
     * from an id of 0 here.
     */
    private int selected_city_id;
    private int city_id;
    private String city_name;
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public String getSelected_city_name() {
        return selected_city_name;
    }

    public void setSelected_city_name(String selected_city_name) {
        this.selected_city_name = selected_city_name;
    }

    public int getSelected_city_id() {
        return selected_city_id;
    }

    public void setSelected_city_id(int selected_city_id) {
        this.selected_city_id = selected_city_id;
    }
}
