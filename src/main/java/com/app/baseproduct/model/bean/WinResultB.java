/*
 * Two text fields with plain accessors.
 */
package com.app.baseproduct.model.bean;

/**
 * Draw result of a sign-in period.
 */
public class WinResultB {
    /**
     * Nothing here masks the number; the setter keeps whatever text it is given.
     */
    private String mask_mobile;
    private String remark;

    public String getMask_mobile() {
        return mask_mobile;
    }

    public void setMask_mobile(String mask_mobile) {
        this.mask_mobile = mask_mobile;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
