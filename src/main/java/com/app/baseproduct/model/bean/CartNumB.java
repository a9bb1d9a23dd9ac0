package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * Number of products in the shopping cart.
 */
public class CartNumB extends BaseProtocol {
    /**
     * Reads 0 when the count was never set.
     */
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
