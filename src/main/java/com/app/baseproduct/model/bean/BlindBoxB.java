/*
 * Describes one blind box product for listing: its id, name, cover image, gallery images, price
 * range, coin price and total count. All amounts and counts are strings, so they need parsing
 * before any comparison or arithmetic.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

import java.util.List;

/**
 * 盲盒商品
 */
public class BlindBoxB extends Form {
    private String id;
    private String image;
    /**
     * Kept apart from image and stays null until setImages is called, so check it before
     * iterating.
     */
    private List<String> images;
    /**
     * The two range bounds are independent strings; nothing here checks that min_amount is not
     * above max_amount.
     */
    private String max_amount;
    private String min_amount;
    private String name;
    private String pay_coin;
    private String total_num;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public List<String> getImages() {
        return images;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public String getName() {
        return name;
    }

    public String getPay_coin() {
        return pay_coin;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setMax_amount(String max_amount) {
        this.max_amount = max_amount;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPay_coin(String pay_coin) {
        this.pay_coin = pay_coin;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }
}
