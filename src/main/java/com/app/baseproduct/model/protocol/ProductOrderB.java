/*
 * Pairs an order number string with a result_amount double under BaseProtocol; result_amount reads
 * 0.0 until set, which looks the same as a real zero.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

public class ProductOrderB extends BaseProtocol {
    private String order_no;
    private double result_amount;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public double getResult_amount() {
        return result_amount;
    }

    public void setResult_amount(double result_amount) {
        this.result_amount = result_amount;
    }
}
