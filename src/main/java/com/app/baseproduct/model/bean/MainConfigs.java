/*
 * Pairs a BottomTab value with a string sign_in on top of BaseProtocol, with plain accessors and
 * no checks.
 */
package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

public class MainConfigs extends BaseProtocol {
    private BottomTab bottom_tabs;
    /**
     * Typed String here, whereas MineConfigB declares its sign_in as SignInB, so the two fields
     * are not interchangeable.
     */
    private String sign_in;

    public BottomTab getBottom_tabs() {
        return bottom_tabs;
    }

    public String getSign_in() {
        return sign_in;
    }

    public void setBottom_tabs(BottomTab bottom_tabs) {
        this.bottom_tabs = bottom_tabs;
    }

    public void setSign_in(String sign_in) {
        this.sign_in = sign_in;
    }
}
