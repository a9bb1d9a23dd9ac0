// Stand-in for JD Kepler's com.kepler.jd.sdk.bean.KeplerAttachParameter (not served by any
// registry): extra parameters of a JD page link.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
    private String customerInfo;
    private int positionId;

    public void setCustomerInfo(String customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }
}
