/*
 * Wraps a list of FloorConfigB entries under floor_config in BaseProtocol; the getter returns the
 * same list the setter stored, or null.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.FloorConfigB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class FloorConfigP extends BaseProtocol {
    private List<FloorConfigB> floor_config ;

    public List<FloorConfigB> getFloor_config() {
        return floor_config;
    }

    public void setFloor_config(List<FloorConfigB> floor_config) {
        this.floor_config = floor_config;
    }
}
