/*
 * Main-page contract with two callbacks: app-wide MainConfigs and the bottom tab set as a
 * BottomTabP.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.bean.MainConfigs;
import com.app.baseproduct.model.protocol.BottomTabP;

/**
 * 主页面接口
 */
public interface MainTabView extends ActionCallback {

    void showMainConfigs(MainConfigs mainConfigs);

    void showBottomTabs(BottomTabP bottomTabs);

}
