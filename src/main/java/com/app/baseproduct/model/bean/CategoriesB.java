/*
 * A product category holding its products and a selection flag used as UI state.
 */
package com.app.baseproduct.model.bean;

import android.text.TextUtils;

import java.util.List;

/**
 *分类
 */
public class CategoriesB {
    private int id;
    private String name;
    /**
     * Starts false and changes only through setSelect.
     */
    private boolean isSelect = false;
    private List<ProductsB> products;

    public int getId() {
        return id;
    }

    /**
     * Returns "" instead of null when name is null or empty, so callers can put the result
     * straight into text.
     */
    public String getName() {
        if (!TextUtils.isEmpty(name)){
            return name;
        }
        return "";
    }

    public List<ProductsB> getProducts() {
        return products;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProducts(List<ProductsB> products) {
        this.products = products;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
