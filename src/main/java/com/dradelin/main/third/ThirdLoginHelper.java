/*
 * Runs WeChat sign-in through the Umeng share API and sends the returned openid and access token
 * to the app bridge's third-party login route. Login stores the activity and callback on the
 * singleton, then getPlatformInfo reports back through the shared authListener. On completion, a
 * ThirdLogin is built, given the currency, type name and app id, and submitted. On error or
 * cancel, a toast is shown and the callback receives two nulls. Because the activity, listener and
 * callbackUrl live on one shared instance, a second login started before the first returns
 * replaces the first login's targets.
 */
package com.dradelin.main.third;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import app.bridge.AppBridgeFacade;

import com.app.model.protocol.bean.ThirdLogin;
import com.app.util.LogUtil;
import com.dradelin.main.config.AppConstants;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.core.callback.ConfigCallback;

import java.util.Map;

/**
 * 描述:第三方登陆方法 包括微信登陆
 */

public class ThirdLoginHelper {
    /**
     * Created lazily by getInstance and shared by every caller.
     */
    public static ThirdLoginHelper instance;
    //币种
    private String currency;
    private Activity activity;
    private ConfigCallback listener;
    /**
     * Routing target passed with the login. It keeps the last value given to the three-argument
     * login overload.
     */
    private String callbackUrl = "app://login/wx";
    /**
     * Handles the result of every login call. It reads the activity and listener fields as they
     * are when the result arrives.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Debug builds log every returned key, and any key whose lowercase form contains
            // "token" has its value replaced with asterisks.
            if (LogUtil.DEBUG) {
                if (data != null) {
                    for (Map.Entry<String, String> entry : data.entrySet()) {
                        // token values are masked so they never reach the log
                        String key = entry.getKey();
                        boolean secret = key != null && key.toLowerCase().contains("token");
                        LogUtil.debug("dev_user", key + "==" + (secret ? "***" : entry.getValue()));
                    }
                }
            }
            // A null map ends the flow silently: the listener is not called in that case.
            if (data != null) {
                ThirdLogin loginP = new ThirdLogin();
                // Only openid and accessToken are taken from the platform map. Missing keys become
                // null fields on the ThirdLogin.
                String openid = data.get("openid");
                loginP.setAccess_token(data.get("accessToken"));
                loginP.setOpenid(openid);
                submitLogin(loginP);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Both failure paths call the listener with two nulls, so the caller can tell a failed
            // or cancelled login from a submitted one.
            Toast.makeText(activity, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
            if (listener != null) {
                listener.onResult(null, null);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(activity, "取消了", Toast.LENGTH_LONG).show();
            if (listener != null) {
                listener.onResult(null, null);
            }
        }
    };

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public static ThirdLoginHelper getInstance() {
        if (instance == null) {
            instance = new ThirdLoginHelper();
        }
        return instance;
    }

    /**
     * Keeps whatever callbackUrl is currently stored: the default, or the value from an earlier
     * three-argument call.
     */
    public void login(Activity activity, ConfigCallback listener) {
        this.activity = activity;
        this.listener = listener;
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
    }

    public void login(Activity activity, ConfigCallback listener, String callbackUrl) {
        this.activity = activity;
        this.listener = listener;
        // This value persists on the singleton, so later two-argument logins also use it.
        this.callbackUrl = callbackUrl;
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
    }

    /**
     * Deletes the stored WeChat authorization. Its callbacks do nothing, so the outcome is not
     * reported.
     */
    public void logout(Activity activity) {
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {

            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

            }
        });
    }

    /**
     * An empty or null currency is not sent. The type name and WeChat app id are always set before
     * the request goes to the bridge.
     */
    private void submitLogin(ThirdLogin loginP) {
        if (!TextUtils.isEmpty(currency)) {
            loginP.setCurrency(currency);
        }
        loginP.setThird_type_name("weixin");
        loginP.setAppid(AppConstants.wechatAppId);

        AppBridgeFacade.getAppBridge().getFunctionRouter().thirdLogin(loginP, callbackUrl, listener);
        // Cleared after each submission, so a currency set through setCurrency applies to one
        // login only and must be set again for the next.
        currency = "";

    }

}
