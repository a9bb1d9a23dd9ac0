/*
 * Twelve String fields describe one sku, from its name and picture to its prices and coupon, each
 * with a plain getter and setter and no logic. None is computed from the others here. Values such
 * as sku_total_amount are stored as set and are not recalculated when num or amount changes.
 */
package com.app.baseproduct.model.bean;

/**
 * Product sku; amounts are texts.
 */
public class SkusB {
    private String id;
    private String name;
    private String attribute;
    private String icon_url;
    private String amount;
    /**
     * A second price text beside amount, with no link between the two.
     */
    private String union_amount;
    /**
     * Score and num are Strings too, unlike the int num in ShopCartsB, so they need parsing before
     * any arithmetic.
     */
    private String score;
    private String num;
    private String express_amount;
    /**
     * Stored as given. Setting amount "10.00" and num "2" leaves this value unchanged rather than
     * making it 20.00.
     */
    private String sku_total_amount;
    private String product_coupon_amount;
    /**
     * Text form kept next to the raw coupon amount, set separately from it.
     */
    private String product_coupon_amount_text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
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

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getExpress_amount() {
        return express_amount;
    }

    public void setExpress_amount(String express_amount) {
        this.express_amount = express_amount;
    }

    public String getSku_total_amount() {
        return sku_total_amount;
    }

    public void setSku_total_amount(String sku_total_amount) {
        this.sku_total_amount = sku_total_amount;
    }

    public String getProduct_coupon_amount() {
        return product_coupon_amount;
    }

    public void setProduct_coupon_amount(String product_coupon_amount) {
        this.product_coupon_amount = product_coupon_amount;
    }

    public String getProduct_coupon_amount_text() {
        return product_coupon_amount_text;
    }

    public void setProduct_coupon_amount_text(String product_coupon_amount_text) {
        this.product_coupon_amount_text = product_coupon_amount_text;
    }
}
