/*
 * Holds one order summary: id, order number, an int status with its text, a total count, two
 * doubles, a score string and a list of ProductsBean entries. All accessors only read or write
 * fields, and the numeric fields read 0 or 0.0 until set.
 */
package com.app.baseproduct.model.bean;

import java.util.List;

public class OrderListB {
    private String id;
    private String order_no;

    private double sku_amount;
    private int status;
    private String status_text;
    private int total_num;

    private List<ProductsBean> products;

        /**
         * Despite their deeper indentation, amount and sku_score are ordinary instance fields of
         * OrderListB, and getAmount is a plain getter like the others.
         */
        private double amount;
        /**
         * sku_score is a String while sku_amount and amount are doubles, so combining them needs
         * parsing first.
         */
        private String sku_score;
        public double getAmount() {
            return amount;
        }

    public String getId() {
        return id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public double getSku_amount() {
        return sku_amount;
    }

    public String getSku_score() {
        return sku_score;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public void setSku_amount(double sku_amount) {
        this.sku_amount = sku_amount;
    }

    public void setSku_score(String sku_score) {
        this.sku_score = sku_score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }
}
