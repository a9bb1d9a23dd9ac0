/*
 * Holds a recharge response: an icon address, a numeric type and a list of RechargeB entries, each
 * kept exactly as set, with no checks or derived values.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.RechargeB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class RechargeP extends BaseProtocol{

    private String icon_url;//充值类型图标
    private int type;//充值类型
    /**
     * Starts null until setFloors is called, so callers must check it before iterating.
     */
    private List<RechargeB> floors;

public List<RechargeB> getFloors() {
        return floors;
    }

public String getIcon_url() {
        return icon_url;
    }

public int getType() {
        return type;
    }

public void setFloors(List<RechargeB> floors) {
        this.floors = floors;
    }

public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

public void setType(int type) {
        this.type = type;
    }
}
