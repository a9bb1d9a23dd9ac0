/*
 * Binds a phone number to the account in two round trips through ThirdLoginBindPhonePresenter.
 * onGetVerifyCodeClicked asks for an SMS code. showVerifyCode stores the returned sms token and
 * starts a 60-second resend lockout. onBindClicked then sends phone, code and token to
 * loginByKeys. The presenter answers through the LoginView callbacks: showLoginUser closes the
 * screen, while onLoginFailed only shows a toast. verifyToken is the state linking the two steps,
 * and onDestroy cancels the countdown.
 */
package com.dradelin.main.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.presenter.BasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.model.bean.VerifyCode;
import com.app.baseproduct.model.protocol.QcodeP;
import com.app.baseproduct.model.protocol.UserP;
import com.app.baseproduct.utils.BaseUtils;
import com.dradelin.main.R;
import com.dradelin.main.presenter.ThirdLoginBindPhonePresenter;
import com.dradelin.main.view2.LoginView;

/**
 * 绑定手机号 (app://users/update_mobile): binds a mobile number to the signed-in account
 * (e.g. after a WeChat login) with an SMS code, through the same mobile login call the phone
 * login screen uses.
 */
public class ThirdLoginBindPhoneActivity extends BaseActivity implements LoginView {
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_get_verify_code)
    TextView tvGetVerifyCode;

    private ThirdLoginBindPhonePresenter presenter;
    /**
     * Stays empty until showVerifyCode runs, so a bind cannot be submitted from this screen
     * instance before a code request has succeeded.
     */
    private String verifyToken;
    /**
     * Holds the resend countdown so that onDestroy can stop it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Creates the presenter on the first call. The click handlers read the presenter field
     * directly, so they rely on getPresenter having run before any click arrives.
     */
    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new ThirdLoginBindPhonePresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_third_login_bind_phone);
        ButterKnife.bind(this);
        tvTitleContent.setText("绑定手机号");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further onTick calls from writing to the label after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick(R.id.iv_title_back)
    public void onBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_get_verify_code)
    public void onGetVerifyCodeClicked() {
        String phone = etPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // An empty number has already returned with a toast; a non-empty one is sent only when
        // BaseUtils.isClickAllowed returns true.
        if (BaseUtils.isClickAllowed()) {
            presenter.requestVerifyCode(phone);
        }
    }

    @OnClick(R.id.tv_bind_phone)
    public void onBindClicked() {
        String phone = etPhoneNumber.getText().toString().trim();
        String code = etVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // A typed code alone is not enough: if no token is stored, for example because the code
        // was typed before any request, the same enter-code toast appears.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(verifyToken)) {
            showToast("请输入验证码");
            return;
        }
        presenter.loginByKeys(phone, code, verifyToken);
    }

    @Override
    public void showVerifyCode(VerifyCode verifyCode) {
        showToast("已发送");
        verifyToken = verifyCode.getSms_token();
        etVerifyCode.requestFocus();
        // Disabling the button blocks a second request while the countdown runs, and onFinish
        // re-enables it. The label uses whole seconds, so with 45,300 ms left it shows 45 because
        // the division truncates.
        tvGetVerifyCode.setClickable(false);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetVerifyCode.setText("重发（" + millisUntilFinished / 1000 + "秒后）");
            }

            @Override
            public void onFinish() {
                tvGetVerifyCode.setText("获取验证码");
                tvGetVerifyCode.setClickable(true);
            }
        }.start();
    }

    @Override
    public void showLoginUser(UserP user) {
        showToast("绑定成功");
        finish();
        // The screen is finished first. A non-empty after_login_url is then opened through
        // BaseUtils.openWeexUrl; an empty or null one leaves the screen simply closed.
        if (!TextUtils.isEmpty(user.getAfter_login_url())) {
            BaseUtils.openWeexUrl(user.getAfter_login_url());
        }
    }

    /**
     * LoginView requires this callback and showLoginQrCode below, but this screen ignores both.
     */
    @Override
    public void showUserUpdated(UserP user) {
    }

    @Override
    public void onLoginFailed() {
        showToast("该手机号暂不能绑定");
    }

    @Override
    public void showLoginQrCode(QcodeP qcodeP) {
    }
}
