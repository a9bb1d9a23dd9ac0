/*
 * Handles login by verification code, by third-party openid and by QR code, as well as logout.
 * Each login or code request shows the view's loading state and clears it after the response is
 * handled. A successful login first stores the returned sid through the data model's function
 * router. It then sets the ad SDK user channel from BaseUtils.getSidPrefix and login_fr, and only
 * then shows the user. logout starts the loading state but does not clear it itself.
 */
package com.dradelin.main.presenter;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.bean.VerifyCode;
import com.app.baseproduct.model.protocol.QcodeP;
import com.app.baseproduct.model.protocol.UserP;
import com.app.baseproduct.utils.BaseUtils;
import com.dradelin.main.view2.LoginView;
import com.dalmetra.main.sdk.AdSdkHelper;
import app.bridge.DataCallback;

public class ThirdLoginBindPhonePresenter extends NetCallbackHandler {
    private LoginView view;
    private ApiService controller;

    public ThirdLoginBindPhonePresenter(LoginView v) {
        super(v);
        view = v;
        controller = ProductController.getInstance();
    }
    /**
     * 请求手机验证码
     *
     * @param phone
     */
    public void requestVerifyCode(String phone) {
        view.startRequestData();
        controller.getVerifyCode(phone, new DataCallback<VerifyCode>() {
            @Override
            public void dataCallback(VerifyCode data) {
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showVerifyCode(data);
                    } else if (data.getError_code() == -3) {
                        view.onLoginFailed();
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
                view.requestDataFinish();
            }
        });

    }

    public void loginByKeys(String third_openid, String brand, String activity_url) {
        view.startRequestData();
        // Sends third_openid, brand and activity_url to loginByVerifyCode; on success it follows
        // the same steps as loginWithKeys.
        controller.loginByVerifyCode(third_openid, brand, activity_url, new DataCallback<UserP>() {
            @Override
            public void dataCallback(UserP data) {
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        // The sid is updated before the channel is set and before showLoginUser
                        // runs, so the view is told of the user only after the session is stored.
                        getDataModel().getFunctionRouter().updateSid(data.getSid(), null);
                        AdSdkHelper.setUserChannel(BaseUtils.getSidPrefix(), data.getLogin_fr());
                        view.showLoginUser(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
                view.requestDataFinish();
            }
        });
    }

    public void loadQrCode() {
        view.startRequestData();
        controller.getQrcode(new DataCallback<QcodeP>() {
            @Override
            public void dataCallback(QcodeP data) {
                super.dataCallback(data);
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        // A failed QR response is ignored without a toast; the loading state still
                        // ends.
                        view.showLoginQrCode(data);
                    }
                }
                view.requestDataFinish();
            }
        });
    }

    public void logout() {
        view.startRequestData();
        // loginOut takes no callback, so the loading state started here is not ended by this
        // presenter.
        ControllerManager.getUserController().loginOut();
    }

    public void loginWithKeys(String third_openid, String brand, String third_access_token) {
        view.startRequestData();
        // Logs in with third_openid, brand and third_access_token through loginByOpenid.
        controller.loginByOpenid(third_openid, brand, third_access_token, new DataCallback<UserP>() {
            @Override
            public void dataCallback(UserP data) {
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        getDataModel().getFunctionRouter().updateSid(data.getSid(), null);
                        AdSdkHelper.setUserChannel(BaseUtils.getSidPrefix(), data.getLogin_fr());
                        view.showLoginUser(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
                view.requestDataFinish();
            }
        });
    }
}
