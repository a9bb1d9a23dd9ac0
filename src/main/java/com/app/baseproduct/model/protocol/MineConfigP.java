/*
 * Holds one MineConfigB under config, unlike ConfigP, whose config field is a list of ConfigB.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.MineConfigB;
import com.app.model.protocol.BaseProtocol;

public class MineConfigP extends BaseProtocol {
    private MineConfigB config;

    public MineConfigB getConfig() {
        return config;
    }

    public void setConfig(MineConfigB config) {
        this.config = config;
    }
}
