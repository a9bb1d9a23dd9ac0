/*
 * Payment screen contract: one callback for a StraightOrderListP order list, one for PayP payment
 * info.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.PayP;
import com.app.baseproduct.model.protocol.StraightOrderListP;

public interface PayOrderView extends ActionCallback {

    void showStraightOrderList(StraightOrderListP straightOrderListP);

    void showPayInfo(PayP payInfo);
}
