/*
 * Carries a single qrcode_img string on BaseProtocol, with one getter and setter.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

public class QcodeP extends BaseProtocol {
    private String qrcode_img;

    public String getQrcode_img() {
        return qrcode_img;
    }

    public void setQrcode_img(String qrcode_img) {
        this.qrcode_img = qrcode_img;
    }
}
