/*
 * Single-callback contract that hands a screen a QR code as a QcodeP.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.QcodeP;

public interface QrCodeView extends ActionCallback {

    void showQrCode(QcodeP qcodeP);
}
