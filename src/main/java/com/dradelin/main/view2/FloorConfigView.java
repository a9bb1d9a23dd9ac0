/*
 * Contract with a single callback that hands a screen its floor configuration as a FloorConfigP.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.FloorConfigP;

public interface FloorConfigView extends ActionCallback {

    /**
     * 显示楼层配置
     *
     * @param floorConfigP FloorConfigP 对象
     */
    void showFloorConfig(FloorConfigP floorConfigP);

}
