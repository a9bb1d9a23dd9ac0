/*
 * Nests a BoxOperationP under floors, so the three floor lists are reached by calling getFloors()
 * and then a floor getter.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

public class BoxFloorsP extends BaseProtocol {
    private BoxOperationP floors;

    public BoxOperationP getFloors() {
        return floors;
    }

    public void setFloors(BoxOperationP operate_menu) {
        this.floors = operate_menu;
    }

}
