/*
 * Four text fields with plain accessors. Nothing in this class fills them in, so each stays null
 * until its setter runs.
 */
package com.app.baseproduct.model.bean;

/**
 * Device information handed to the web page.
 */
public class SystemInfoB {
    private String model;
    private String brand;
    private String system;
    /**
     * The version is a String, so comparing two versions needs parsing rather than plain string
     * order.
     */
    private String version;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
