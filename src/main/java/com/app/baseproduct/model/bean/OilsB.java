/*
 * Holds one record as Form-derived strings, from address and coordinates to names, logos, prices
 * and URLs, plus one nested OilLabelMapB. The nesting runs from OilsB.label_map to
 * OilLabelMapB.custom_tag_list to a list of OilCustomTagB, so reaching a tag name needs a null
 * check at each step. No accessor derives, formats or checks anything, and every field is null
 * until its setter runs.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

public class OilsB extends Form {

    private String address;
    /**
     * Latitude and longitude are strings, so map or distance code must parse them. For example,
     * Double.parseDouble("31.23") gives 31.23, while a null or empty value makes that call throw.
     */
    private String address_latitude;
    private String address_longitude;
    private String gas_id;
    private String gep_text;
    private String id;
    /**
     * label_map is the only field that is not a string. Calling
     * getLabel_map().getCustom_tag_list() throws a NullPointerException when label_map was never
     * set.
     */
    private OilLabelMapB label_map;
    private String logo_big;//商家logo 大图
    private String logo_small; //商家logo 小图
    private String name;//商家名称
    /**
     * oil_no, price_gun and price_official hold the same kinds of values as OilB's oilNo, priceGun
     * and priceOfficial under snake_case names, and no code here converts between the two classes.
     */
    private String oil_no;//燃油编号
    private String price_gun;//枪支价格
    private String price_official;//官方价格
    /**
     * save_amount_text is stored as given and is not computed from the price fields.
     */
    private String price_yfq;
    private String protocol_url;
    private String save_amount_text;
    /**
     * union_lable is spelled this way in the field and in both accessors, so renaming it also
     * changes the getter and setter names.
     */
    private String union_lable;
    private String union_type;//商家经营模式

    public String getAddress() {
        return address;
    }

    public String getAddress_latitude() {
        return address_latitude;
    }

    public String getAddress_longitude() {
        return address_longitude;
    }

    public String getGas_id() {
        return gas_id;
    }

    public String getGep_text() {
        return gep_text;
    }

    public String getId() {
        return id;
    }

    public OilLabelMapB getLabel_map() {
        return label_map;
    }

    public String getLogo_big() {
        return logo_big;
    }

    public String getLogo_small() {
        return logo_small;
    }

    public String getName() {
        return name;
    }

    public String getOil_no() {
        return oil_no;
    }

    public String getPrice_gun() {
        return price_gun;
    }

    public String getPrice_official() {
        return price_official;
    }

    public String getPrice_yfq() {
        return price_yfq;
    }

    public String getProtocol_url() {
        return protocol_url;
    }

    public String getSave_amount_text() {
        return save_amount_text;
    }

    public String getUnion_lable() {
        return union_lable;
    }

    public String getUnion_type() {
        return union_type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_latitude(String address_latitude) {
        this.address_latitude = address_latitude;
    }

    public void setAddress_longitude(String address_longitude) {
        this.address_longitude = address_longitude;
    }

    public void setGas_id(String gas_id) {
        this.gas_id = gas_id;
    }

    public void setGep_text(String gep_text) {
        this.gep_text = gep_text;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel_map(OilLabelMapB label_map) {
        this.label_map = label_map;
    }

    public void setLogo_big(String logo_big) {
        this.logo_big = logo_big;
    }

    public void setLogo_small(String logo_small) {
        this.logo_small = logo_small;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOil_no(String oil_no) {
        this.oil_no = oil_no;
    }

    public void setPrice_gun(String price_gun) {
        this.price_gun = price_gun;
    }

    public void setPrice_official(String price_official) {
        this.price_official = price_official;
    }

    public void setPrice_yfq(String price_yfq) {
        this.price_yfq = price_yfq;
    }

    public void setProtocol_url(String protocol_url) {
        this.protocol_url = protocol_url;
    }

    public void setSave_amount_text(String save_amount_text) {
        this.save_amount_text = save_amount_text;
    }

    public void setUnion_lable(String union_lable) {
        this.union_lable = union_lable;
    }

    public void setUnion_type(String union_type) {
        this.union_type = union_type;
    }
}
