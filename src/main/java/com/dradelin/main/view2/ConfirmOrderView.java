/*
 * Order-confirmation screen contract: the first load and later updates both pass a ConfirmOderP,
 * the chosen address arrives as an AddressesDetailsP, and finish() takes no data.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.AddressesDetailsP;
import com.app.baseproduct.model.protocol.ConfirmOderP;

public interface ConfirmOrderView extends ActionCallback {

    /**
     * 确认订单
     *
     * @param confirmOderP 订单信息
     */
    void showConfirmOrder(ConfirmOderP confirmOderP);

    /**
     * 订单更新
     *
     * @param confirmOderP 订单信息
     */
    void showConfirmOrderUpdate(ConfirmOderP confirmOderP);

    void showOrderAddress(AddressesDetailsP addressesDetailsP);

    void finish();
}
