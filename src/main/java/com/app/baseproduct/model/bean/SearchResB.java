/*
 * Holds one search result over BaseProtocol: a ProductsB under product, a decode_name string and a
 * has_product int flag. product stays null until setProduct is called, whatever has_product says.
 */
package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

public class SearchResB extends BaseProtocol {

    private ProductsB product;
    private String           decode_name;
    private int              has_product;

    public String getDecode_name() {
        return decode_name;
    }

    public int getHas_product() {
        return has_product;
    }

    public ProductsB getProduct() {
        return product;
    }

    public void setDecode_name(String decode_name) {
        this.decode_name = decode_name;
    }

    public void setHas_product(int has_product) {
        this.has_product = has_product;
    }

    public void setProduct(ProductsB product) {
        this.product = product;
    }
}
