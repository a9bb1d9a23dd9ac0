/*
 * Wraps a single gunNo string so that OilB can keep its gun numbers as a list of OilGunB.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

public class OilGunB extends Form {

    private String gunNo;//枪支编号

    public String getGunNo() {
        return gunNo;
    }

    public void setGunNo(String gunNo) {
        this.gunNo = gunNo;
    }
}
