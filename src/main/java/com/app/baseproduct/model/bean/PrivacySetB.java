/*
 * Holds one text value, personal, behind a plain getter and setter.
 */
package com.app.baseproduct.model.bean;

/**
 * Privacy settings texts.
 */
public class PrivacySetB {
    private String personal;

    public String getPersonal() {
        return personal;
    }

    public void setPersonal(String personal) {
        this.personal = personal;
    }
}
