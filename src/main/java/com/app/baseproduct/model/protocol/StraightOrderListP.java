/*
 * Describes a brand's product listing on top of a paged list response: brand name, image,
 * description, a protocol address, a tip line, an array of member names and products grouped into
 * rows. Fields are stored and returned as given, with no defaults beyond null.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.ProductsB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class StraightOrderListP extends BaseListProtocol
{
    /**
     * Returned by reference, so changes to the array's elements show through this object.
     */
    private String[] union_members;
    private String brand_name;
    private String brand_image_url;
    private String protocol_url;
    private String brand_description;
    private String tip_text;
    /**
     * A list of lists: each inner list is one group of ProductsB, and the outer order is the group
     * order. Either level may be null or empty, and nothing here checks.
     */
    private List<List<ProductsB>> products;

    public String getBrand_description() {
        return brand_description;
    }

    public String getBrand_image_url() {
        return brand_image_url;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public List<List<ProductsB>> getProducts() {
        return products;
    }

    public String getProtocol_url() {
        return protocol_url;
    }

    public String getTip_text() {
        return tip_text;
    }

    public String[] getUnion_members() {
        return union_members;
    }

    public void setBrand_description(String brand_description) {
        this.brand_description = brand_description;
    }

    public void setBrand_image_url(String brand_image_url) {
        this.brand_image_url = brand_image_url;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setProducts(List<List<ProductsB>> products) {
        this.products = products;
    }

    public void setProtocol_url(String protocol_url) {
        this.protocol_url = protocol_url;
    }

    public void setTip_text(String tip_text) {
        this.tip_text = tip_text;
    }

    public void setUnion_members(String[] union_members) {
        this.union_members = union_members;
    }
}
