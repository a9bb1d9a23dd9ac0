/*
 * Holds a numeric id and a name for each of four address levels, province, city, area and street,
 * as eight independent fields with plain accessors. No setter touches any other field. Setting a
 * new province therefore leaves the city, area and street values as they were.
 */
package com.app.baseproduct.model.bean;

/**
 * Province, city, area and street currently picked for an address.
 */
public class CityLinkageB {
    /**
     * Int ids default to 0 and names to null, so a level that was never set reads as id 0 with no
     * name.
     */
    private int provinceId;
    private String provinceName;
    private int cityId;
    private String cityName;
    private int areaId;
    private String areaName;
    private int streetsId;
    private String streetsName;

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getStreetsId() {
        return streetsId;
    }

    public void setStreetsId(int streetsId) {
        this.streetsId = streetsId;
    }

    public String getStreetsName() {
        return streetsName;
    }

    public void setStreetsName(String streetsName) {
        this.streetsName = streetsName;
    }
}
