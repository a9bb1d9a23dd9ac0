/*
 * One group in an order being submitted: its SKUs plus amounts for products, express, savings and
 * total, and a SKU count. All amounts are strings and none is computed from the others here, so
 * total_amount is whatever the data supplies rather than a sum of the parts.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

import java.util.List;

/**
 *提交订单信息
 */
public class ConfirmGroupsB extends Form {
    private String express_amount;
    private String product_amount;
    private String save_amount;
    /**
     * Stored apart from skus and never checked against the list's size.
     */
    private String sku_num;
    /**
     * Null until setSkus is called.
     */
    private List<ConfirmSkusB> skus;
    /**
     * 需要支付的总金额
     */
    private String total_amount;

    public String getExpress_amount() {
        return express_amount;
    }

    public String getProduct_amount() {
        return product_amount;
    }

    public String getSave_amount() {
        return save_amount;
    }

    public String getSku_num() {
        return sku_num;
    }

    public List<ConfirmSkusB> getSkus() {
        return skus;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setExpress_amount(String express_amount) {
        this.express_amount = express_amount;
    }

    public void setProduct_amount(String product_amount) {
        this.product_amount = product_amount;
    }

    public void setSave_amount(String save_amount) {
        this.save_amount = save_amount;
    }

    public void setSku_num(String sku_num) {
        this.sku_num = sku_num;
    }

    public void setSkus(List<ConfirmSkusB> skus) {
        this.skus = skus;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }
}
