/*
 * Holds one receiving address as plain mutable fields, each with a getter and setter that store or
 * return the value unchanged, with no validation and no link kept between related fields.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

/**
 * Receiving address; ids are region ids, default_status 1 means default address, 2 not.
 */
public class AddressesInfoB extends Form {
    /**
     * Reads 0 until set, because an int field starts at zero; nothing here checks that an id is
     * positive.
     */
    private int id;
    /**
     * String fields start as null, so their getters return null until the matching setter has run.
     */
    private String receiver_name;
    private String mobile;
    /**
     * Each region level, from province down to street, keeps its id and name as separate fields;
     * setting one never updates the other, so callers must set both to keep them matching.
     */
    private int province_id;
    private String province_name;
    private int city_id;
    private String city_name;
    private int area_id;
    private String area_name;
    private int street_id;
    private String street_name;
    private String address;
    private String address_detail;
    /**
     * Reads 0 until set, which is neither 1 nor 2, so a newly built instance is neither default
     * nor non-default.
     */
    private int default_status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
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

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public int getStreet_id() {
        return street_id;
    }

    public void setStreet_id(int street_id) {
        this.street_id = street_id;
    }

    public String getStreet_name() {
        return street_name;
    }

    public void setStreet_name(String street_name) {
        this.street_name = street_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public int getDefault_status() {
        return default_status;
    }

    /**
     * Accepts any int, including values other than 1 and 2, without complaint.
     */
    public void setDefault_status(int default_status) {
        this.default_status = default_status;
    }
}
