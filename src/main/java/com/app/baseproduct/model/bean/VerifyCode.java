package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * Sms verify code answer; sms_token goes back with the code.
 */
public class VerifyCode extends BaseProtocol {
    /**
     * Null until set; keep it from the code request until the code is submitted.
     */
    private String sms_token;

    public String getSms_token() {
        return sms_token;
    }

    public void setSms_token(String sms_token) {
        this.sms_token = sms_token;
    }
}
