/*
 * Enumerates two events, order canceled and payment succeeded, each returning its Chinese
 * description through getDesc.
 */
package com.app.baseproduct.utils;

public enum CCEvent implements ActivityHelper.Describable {

    ORDER_CANCELED("取消订单"),
    PAY_SUCCESS("支付成功");

    private final String des;

    CCEvent(String des) {
        this.des = des;
    }

    @Override
    public String getDesc() {
        return des;
    }
}
