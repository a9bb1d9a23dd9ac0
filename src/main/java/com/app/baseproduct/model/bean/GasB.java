/*
 * Holds one gas station record: id, serial number, name, two logo fields, address and a list of
 * OilB entries. Fields are declared between the accessors, which has no effect on behaviour. Each
 * value, the list included, is stored and returned unchanged.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

import java.util.List;

public class GasB extends Form {
           /**
            * id is a String here, unlike the int ids in the order beans, so compare it with
            * equals, not ==.
            */
           private  String id;
            private String union_serial_no;
            private String name;

    public String getLogo_big() {
        return logo_big;
    }

    public void setLogo_big(String logo_big) {
        this.logo_big = logo_big;
    }

    private String logo_big;
            private String logo_small;
            private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUnion_serial_no() {
        return union_serial_no;
    }

    public void setUnion_serial_no(String union_serial_no) {
        this.union_serial_no = union_serial_no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo_small() {
        return logo_small;
    }

    public void setLogo_small(String logo_small) {
        this.logo_small = logo_small;
    }

    public List<OilB> getOil_price_list() {
        return oil_price_list;
    }

    public void setOil_price_list(List<OilB> oil_price_list) {
        this.oil_price_list = oil_price_list;
    }

    /**
     * Null until set; the getter returns the same list reference the setter received.
     */
    private    List<OilB> oil_price_list ;
}
