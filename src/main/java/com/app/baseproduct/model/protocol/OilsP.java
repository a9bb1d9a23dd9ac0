/*
 * Wraps a list of OilsB entries in a BaseListProtocol subclass, with one getter and setter pair
 * for it.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.OilsB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class OilsP extends BaseListProtocol{
    private List<OilsB> oils;
    public List<OilsB> getOils() {
        return oils;
    }

    public void setOils(List<OilsB> oils) {
        this.oils = oils;
    }
}
