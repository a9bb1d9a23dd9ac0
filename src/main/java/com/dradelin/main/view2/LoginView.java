/*
 * Login screen contract covering verify codes, the logged-in UserP, a later user update, a failure
 * callback with no data, and a login QR code.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.bean.VerifyCode;
import com.app.baseproduct.model.protocol.QcodeP;
import com.app.baseproduct.model.protocol.UserP;

public interface LoginView extends ActionCallback {

    void showVerifyCode(VerifyCode verifyCode);

    void showLoginUser(UserP userP);

    void showUserUpdated(UserP userP);

    void onLoginFailed();

    void showLoginQrCode(QcodeP qcodeP);
}
