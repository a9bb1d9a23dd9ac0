package com.dradelin.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;

import com.app.baseproduct.activity.BaseSplashActivity;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.protocol.UserP;
import com.dalmetra.main.sdk.AdSdkHelper;
import com.dradelin.main.R;
import com.dradelin.main.config.AppConstants;

/**
 * 启动页: the launcher. Once the base start flow (privacy consent, permissions, activation,
 * template) finishes, it goes on to the screen the user's state calls for: sign-in when not
 * logged in, the card activation choice when the user has no card, otherwise the main screen,
 * which then opens the deep link the app was started with.
 */
public class SplashActivity extends BaseSplashActivity {
    /**
     * The app:// form of the link that started the app, kept until the main screen is open.
     */
    private String schemeUrl;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    /**
     * The link is kept for the main screen instead of being opened over the splash.
     */
    @Override
    protected void processAndroidScheme() {
        Intent intent = getIntent();
        String scheme = intent.getScheme();
        String uri = intent.getDataString();
        if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(uri)
                && scheme.equals(AppBridgeFacade.getAppBridge().getAppConfig().xCode)) {
            schemeUrl = uri.replace(scheme + "://", "app://");
        }
    }

    @Override
    protected void startFinish(boolean isAct) {
        // The ad SDK is set up before branching, so it is ready on the sign-in path too.
        AdSdkHelper.init(getApplicationContext(), AppConstants.adAppId, AppConstants.adSecret);
        if (!ControllerManager.getProductController().isLoggedIn()) {
            goTo(LoginSelectActivity.class);
            finish();
            return;
        }
        ControllerManager.getProductController().getUserDetail(new DataCallback<UserP>() {
            @Override
            public void dataCallback(UserP user) {
                super.dataCallback(user);
                // The user request answers later; if the splash is already closing by then,
                // nothing is opened.
                if (isFinishing()) {
                    return;
                }
                // Only a successful answer with an empty card number leads to card activation. A
                // null or failed answer still opens the main screen. schemeUrl is null when no
                // matching link started the app.
                if (user != null && user.isErrorNone() && TextUtils.isEmpty(user.getCard_no())) {
                    goTo(LoginActivateCardActivity.class);
                } else {
                    BaseForm form = new BaseForm();
                    form.setHead_url(schemeUrl);
                    goTo(MainActivity.class, form);
                }
                finish();
            }
        });
    }
}
