/*
 * Holds a product's share data: price, coupon, commission and image fields, a qrcode string and a
 * buy_reason text, all set and read through plain accessors. It extends Form rather than
 * BaseProtocol, unlike ProductsB. Its product_images is a list of strings rather than
 * ProductImagesB objects, so moving data from ProductsB into it needs each image turned into a
 * string by the caller.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

import java.util.List;

public class ProductsShareB extends Form {


    private String amount;
    private String coupon_amount;
    private String icon;
    private String id;
    private String coupon_url;
    /**
     * These share names with ProductsB fields, but nothing in this class links to or copies from a
     * ProductsB.
     */
    private String ambush;
    private String name;
    private String qrcode;
    private String tag_image_url;
    private String self_commission_amount;
    private String union_amount;
    private String buy_reason;
    /**
     * Plain strings here, while ProductsB keeps ProductImagesB objects under the same name. It is
     * null until setProduct_images runs.
     */
    private List<String> product_images;
    private String item_description;

    public String getAmbush() {
        return ambush;
    }

    public String getAmount() {
        return amount;
    }

    public String getBuy_reason() {
        return buy_reason;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public String getCoupon_url() {
        return coupon_url;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getItem_description() {
        return item_description;
    }

    public String getName() {
        return name;
    }

    public List<String> getProduct_images() {
        return product_images;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getSelf_commission_amount() {
        return self_commission_amount;
    }

    public String getTag_image_url() {
        return tag_image_url;
    }

    public String getUnion_amount() {
        return union_amount;
    }

    public void setAmbush(String ambush) {
        this.ambush = ambush;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBuy_reason(String buy_reason) {
        this.buy_reason = buy_reason;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public void setCoupon_url(String coupon_url) {
        this.coupon_url = coupon_url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem_description(String item_description) {
        this.item_description = item_description;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through getProduct_images.
     */
    public void setProduct_images(List<String> product_images) {
        this.product_images = product_images;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setSelf_commission_amount(String self_commission_amount) {
        this.self_commission_amount = self_commission_amount;
    }

    public void setTag_image_url(String tag_image_url) {
        this.tag_image_url = tag_image_url;
    }

    public void setUnion_amount(String union_amount) {
        this.union_amount = union_amount;
    }
}
