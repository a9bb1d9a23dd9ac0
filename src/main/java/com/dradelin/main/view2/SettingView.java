/*
 * Single-callback contract that hands the settings screen a SetUpB.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.bean.SetUpB;

public interface SettingView extends ActionCallback {
    void showSetUp(SetUpB setUpB);
}
