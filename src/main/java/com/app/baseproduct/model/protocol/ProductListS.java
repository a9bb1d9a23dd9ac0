/*
 * Nests ProductListP entries in a list, so each element carries its own products, score and tips,
 * under a BaseListProtocol wrapper.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class ProductListS extends BaseListProtocol {
    private List<ProductListP> product_list;

    public List<ProductListP> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<ProductListP> product_list) {
        this.product_list = product_list;
    }
}
