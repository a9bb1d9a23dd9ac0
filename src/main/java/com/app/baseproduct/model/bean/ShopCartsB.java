/*
 * One cart line holds ids, texts, a count, two flags, the chosen express company and a list of
 * ProductSkuB options, all set and read through plain accessors with no logic. Price fields stay
 * Strings while num is an int, so any total needs the price parsed first. Setters store references
 * as passed, including the product_sku list, so later changes to that list show through the
 * getter.
 */
package com.app.baseproduct.model.bean;

import java.util.List;

/**
 * One product line of the shopping cart.
 */
public class ShopCartsB {
    /**
     * Five ids sit side by side here: id, shop_cart_id, product_id, pid and sku_id. All are
     * Strings, and nothing in this class ties one to another.
     */
    private String id;
    private String shop_cart_id;
    private String product_id;
    private String pid;
    private String sku_id;
    private String product_name;
    private String product_image_url;
    private String attribute;
    private String amount;
    /**
     * A second price text next to amount, and neither price is derived from the other.
     */
    private String union_amount;
    /**
     * An int, so it defaults to 0. For amount "5.00" and num 3, a line total would be 15.00 once
     * amount is parsed.
     */
    private int num;
    /**
     * Both flags default to false. The getter for is_valid keeps the field name and reads
     * isIs_valid.
     */
    private boolean checked;
    private boolean is_valid;
    /**
     * Int id of the chosen company, 0 until set. The name below is held separately and is not
     * looked up from this id.
     */
    private int express_company_id;
    private String current_express_company_name;
    private List<ProductSkuB> product_sku;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShop_cart_id() {
        return shop_cart_id;
    }

    public void setShop_cart_id(String shop_cart_id) {
        this.shop_cart_id = shop_cart_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_image_url() {
        return product_image_url;
    }

    public void setProduct_image_url(String product_image_url) {
        this.product_image_url = product_image_url;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUnion_amount() {
        return union_amount;
    }

    public void setUnion_amount(String union_amount) {
        this.union_amount = union_amount;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isIs_valid() {
        return is_valid;
    }

    public void setIs_valid(boolean is_valid) {
        this.is_valid = is_valid;
    }

    public int getExpress_company_id() {
        return express_company_id;
    }

    public void setExpress_company_id(int express_company_id) {
        this.express_company_id = express_company_id;
    }

    public String getCurrent_express_company_name() {
        return current_express_company_name;
    }

    public void setCurrent_express_company_name(String current_express_company_name) {
        this.current_express_company_name = current_express_company_name;
    }

    public List<ProductSkuB> getProduct_sku() {
        return product_sku;
    }

    public void setProduct_sku(List<ProductSkuB> product_sku) {
        this.product_sku = product_sku;
    }
}
