/*
 * Wraps a single GasB in a BaseProtocol subclass; gas stays null until setGas runs.
 */
package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

public class GasDetailB extends BaseProtocol {

    private GasB gas;

    public GasB getGas() {
        return gas;
    }

    public void setGas(GasB gas) {
        this.gas = gas;
    }
}
