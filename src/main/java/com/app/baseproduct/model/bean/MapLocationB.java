/*
 * Holds an int flag and two double coordinates with plain accessors.
 */
package com.app.baseproduct.model.bean;

/**
 * Location handed to the web page; error 1 means located, -1 not.
 */
public class MapLocationB {
    /**
     * Defaults to 0, which is neither 1 nor -1, so an object whose error was never set reads as
     * neither located nor failed.
     */
    private int error;
    /**
     * Doubles default to 0.0, so unset coordinates read as 0.
     */
    private double latitude;
    private double longitude;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
