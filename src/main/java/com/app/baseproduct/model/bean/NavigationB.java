/*
 * Holds a target name with its latitude and longitude, each behind plain accessors.
 */
package com.app.baseproduct.model.bean;

/**
 * Navigation target asked by the web page.
 */
public class NavigationB {
    private String toName;
    /**
     * Coordinates are kept as Strings, unlike the doubles in MapLocationB, so they must be parsed
     * before any numeric use.
     */
    private String toLat;
    private String toLng;

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getToLat() {
        return toLat;
    }

    public void setToLat(String toLat) {
        this.toLat = toLat;
    }

    public String getToLng() {
        return toLng;
    }

    public void setToLng(String toLng) {
        this.toLng = toLng;
    }
}
