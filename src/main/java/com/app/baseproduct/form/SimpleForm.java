/*
 * Bundles an order-navigation protocol object with an order number and two int fields, type and
 * status, as get/set properties on top of Form.
 */
package com.app.baseproduct.form;

import com.app.baseproduct.model.protocol.NewOrderNavP;
import com.app.model.form.Form;

public class SimpleForm extends Form {
    public NewOrderNavP getOrderNavP() {
        return orderNavP;
    }

    public void setOrderNavP(NewOrderNavP orderNavP) {
        this.orderNavP = orderNavP;
    }

    private NewOrderNavP orderNavP;

    private String order_no;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * type and status default to 0 until set.
     */
    private int type;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private int status;
}
