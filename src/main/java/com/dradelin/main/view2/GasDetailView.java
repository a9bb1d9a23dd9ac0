/*
 * Gas detail screen contract: one callback for a GasDetailB result, one for an error message
 * string.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.bean.GasDetailB;

public interface GasDetailView extends ActionCallback {

    void showGasDetail(GasDetailB gasDetailB);

    void showGasDetailError(String errorMsg);
}
