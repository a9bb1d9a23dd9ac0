/*
 * Runs a phone-number and SMS-code login screen, plus WeChat login and an entry point for a login
 * already prepared by the caller. Tapping the get-code button asks ThirdLoginBindPhonePresenter
 * for a code. The presenter answers through the LoginView callbacks: showVerifyCode stores the SMS
 * token and starts a 60-second resend countdown, and showLoginUser or showLoginQrCode handle
 * success. onLoginFailed offers a search dialog instead. The agreement checkbox's selected state
 * gates both the phone and WeChat login paths. Both login paths leave the screen on success,
 * either to MainActivity or to an after-login URL opened through BaseUtils.openWeexUrl.
 */
package com.dradelin.main.activity;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bridge.AppBridgeFacade;
import app.ui.presenter.BasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.CardRuntimeData;
import com.app.baseproduct.model.bean.VerifyCode;
import com.app.baseproduct.model.protocol.QcodeP;
import com.app.baseproduct.model.protocol.UserP;
import com.app.baseproduct.utils.BaseUtils;
import com.dradelin.main.R;
import com.dradelin.main.config.AppConstants;
import com.dradelin.main.dialog.ActivateCardDialog;
import com.dradelin.main.dialog.PhoneSearchDialog;
import com.dradelin.main.presenter.ThirdLoginBindPhonePresenter;
import com.dradelin.main.third.ShareHelper;
import com.dradelin.main.third.ThirdLoginHelper;
import com.dradelin.main.view2.LoginView;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class LoginWithPhoneActivity extends BaseActivity implements LoginView {
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.tv_get_verify_code)
    TextView tvGetVerifyCode;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_login_phone)
    TextView tvLoginPhone;
    @BindView(R.id.tv_login_active_card)
    TextView tvLoginActiveCard;
    @BindView(R.id.tv_free_manage_card)
    TextView tvFreeManageCard;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.ll_login_privacy_policy)
    LinearLayout llLoginPrivacyPolicy;
    @BindView(R.id.iv_login_with_we_chat)
    ImageView ivLoginWithWeChat;
    @BindView(R.id.iv_login_with_close_btn)
    ImageView ivLoginWithCloseBtn;
    @BindView(R.id.iv_un_select_agreement_hint)
    ImageView ivUnSelectAgreementHint;
    @BindView(R.id.iv_login_privacy_policy)
    ImageView ivLoginPrivacyPolicy;
    /**
     * Created lazily by getPresenter; it stays null until the base activity asks for it.
     */
    private ThirdLoginBindPhonePresenter presenter;
    private ActivateCardDialog activateCardDialog;
    PhoneSearchDialog searchDialog;
    /**
     * Holds the most recent QR-code response; it is set only by showLoginQrCode.
     */
    private QcodeP qcode;
    private CountDownTimer countDownTimer;
    /**
     * The SMS token from the last showVerifyCode; outside debug builds, phone login refuses to
     * start while it is empty.
     */
    private String verifyToken;
    /**
     * Set by startLogin so onResume can show the progress dialog again when the screen returns to
     * the foreground.
     */
    private boolean loggingIn = false;
    /**
     * Request object passed in by the caller; when it is non-null, onCreateContent starts the
     * third-party login straight away.
     */
    private BaseForm form;

    @Override
    protected void addViewAction() {
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Turns the get-code label red as soon as a phone number is typed and grey when
                // the field is cleared; during a countdown, the next tick sets it grey again.
                if (s.length() > 0) {
                    tvGetVerifyCode.setTextColor(getResources().getColor(R.color.red_FF3D0B));
                } else {
                    tvGetVerifyCode.setTextColor(getResources().getColor(R.color.gray_CCCCCC));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The login button looks enabled only when both fields hold text, but this is
                // re-checked only when the code field changes.
                if (s.length() > 0 && etPhoneNumber.getText().toString().length() > 0) {
                    tvLoginPhone.setBackgroundResource(R.drawable.shape_login_soild_yellow_graident_bg);
                } else {
                    tvLoginPhone.setBackgroundResource(R.drawable.shape_login_soild_gray_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onLoginFailed() {
        // The dialog is reused between failures; the listener is set again each time, so it always
        // refers to this activity.
        if (searchDialog == null) {
            searchDialog = new PhoneSearchDialog(this);
        }

        PhoneSearchDialog.OnQuickSearchListener onQuickSearchListener = new PhoneSearchDialog.OnQuickSearchListener() {
            @Override
            public void onQuickSearch() {
                // Quick search closes the dialog and sends the user to the card-activation page,
                // the same page as the activate-card link.
                searchDialog.dismiss();
                onTvLoginActiveCardClicked();
            }
        };

        searchDialog.setListener(onQuickSearchListener);

        // Showing a dialog on a finishing or destroyed activity can fail with a window error, so
        // the dialog is then left hidden.
        if (!isDestroyed() && !isFinishing()) {
            searchDialog.show();
        }
    }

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
        setContentView(R.layout.activity_login_with_phone);
        ButterKnife.bind(this);
        // getParam may be null, which is the plain phone-login case; a non-null BaseForm selects
        // the automatic login below.
        form = (BaseForm) getParam();

        etVerifyCode.setFocusable(true);
        etVerifyCode.setFocusableInTouchMode(true);

        tvLoginActiveCard.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvFreeManageCard.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // The agreement starts unaccepted and the warning hint is shown until the user ticks the
        // box.
        llLoginPrivacyPolicy.setSelected(false);
        ivUnSelectAgreementHint.setVisibility(View.VISIBLE);

        if (form != null) {
            startLogin();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops countdown ticks from updating views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick(R.id.iv_title_back)
    public void onIvTitleBackClicked() {
        this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Shows the progress dialog again only for the automatic-login flow, which keeps loggingIn
        // set.
        if (loggingIn) {
            if (form != null) {
                showProgress("登录中", false);
            }
        }
    }

    @OnClick(R.id.tv_free_manage_card)
    public void onTvFreeManageCardClicked() {
        BaseUtils.openWeexUrl("url://touch/black_card/app_buy_card");
    }

    @OnClick(R.id.tv_get_verify_code)
    public void onTvGetVerifyCodeClicked() {
        final String phoneNum = etPhoneNumber.getText().toString();

        if (TextUtils.isEmpty(phoneNum)) {
            showToast("请输入手机号");
            return;
        }
        // Requesting a code needs a non-empty phone number, a presenter that already exists and
        // BaseUtils.isClickAllowed; the countdown starts only after the presenter reports success
        // through showVerifyCode.
        if ((presenter != null) && BaseUtils.isClickAllowed()) {
            presenter.requestVerifyCode(phoneNum);
        }
    }

    @OnClick(R.id.tv_login_active_card)
    public void onTvLoginActiveCardClicked() {
        BaseUtils.openWeexUrl("url://m/gift_cards/active_card");
    }

    @OnClick(R.id.tv_login_phone)
    public void onTvLoginPhoneClicked() {
        String phoneNum = etPhoneNumber.getText().toString();
        String verifyCode = etVerifyCode.getText().toString();

        if (TextUtils.isEmpty(phoneNum)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            showToast("请输入验证码");
            return;
        }
        // In release builds, a code typed without first requesting one fails here, with the same
        // toast as an empty code; debug builds skip this check and may send a null token.
        if (!AppConstants.debug) {
            if (TextUtils.isEmpty(verifyToken)) {
                showToast("请输入验证码");
                return;
            }
        }

        // 选择同意用户协议
        if (!llLoginPrivacyPolicy.isSelected()) {
            showToast("请先勾选同意下方《用户协议》和《隐私政策》");
            return;
        }

        // The result comes back asynchronously through showLoginUser, showLoginQrCode or
        // onLoginFailed.
        presenter.loginByKeys(phoneNum, verifyCode, verifyToken);

        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token is null once the button is detached, and hiding the keyboard then is
        // skipped.
        if (imm != null && tvLoginPhone.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(tvLoginPhone.getWindowToken(), 0);
        }
    }

    @OnClick({R.id.iv_login_with_close_btn, R.id.iv_login_with_we_chat, R.id.tv_user_agreement, R.id.tv_privacy_policy, R.id.ll_login_privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_with_close_btn:
                this.finish();
                break;

            case R.id.iv_login_with_we_chat:
                // WeChat login checks two things in order: the app must be installed, then the
                // agreement must be ticked. Only then does the progress dialog appear.
                if (ShareHelper.getInstance().isInstalled(this, SHARE_MEDIA.WEIXIN)) {
                    // 选择同意用户协议
                    if (llLoginPrivacyPolicy.isSelected()) {
                        showProgress("登录中", false);
                        // 微信登录
                        ThirdLoginHelper.getInstance().login(this, (thirdUid, result) -> {
                            // An error value of 0 means success: the session id is saved and the
                            // user is routed; for any other error or a null result the user stays
                            // on this screen.
                            if (result != null) {
                                int error = result.getInteger("error");
                                if (error == 0) {
                                    AppBridgeFacade.getAppBridge().getFunctionRouter().updateSid(result.getString("sid"), null);
                                    String url = result.getString("after_login_url");
                                    // With no after-login URL, the stack is cleared back to
                                    // MainActivity; otherwise the URL page is opened and this
                                    // screen closes.
                                    if (TextUtils.isEmpty(url)) {
                                        goTo(MainActivity.class);
                                        CardRuntimeData.getInstance().finishActivityTo(MainActivity.class.getSimpleName());
                                    } else {
                                        BaseUtils.openWeexUrl(url);
                                        finish();
                                    }
                                }
                            }
                            // Runs for every callback, so the progress dialog is hidden whether or
                            // not login succeeded.
                            hideProgress();
                        });
                    } else {
                        showToast("请先勾选同意下方《用户协议》和《隐私政策》");
                    }
                } else {
                    showToast("你还未安装微信");
                }
                break;

            case R.id.tv_user_agreement:
                ControllerManager.getUserController().openWeex("url://m/agreement/zhuduo_service");
                break;
            case R.id.tv_privacy_policy:
                ControllerManager.getUserController().openWeex("url://m/agreement/zhuduo_privacy_policies");
                break;
            case R.id.ll_login_privacy_policy:
                // 勾选同意用户协议
                llLoginPrivacyPolicy.setSelected(!llLoginPrivacyPolicy.isSelected());

                if (llLoginPrivacyPolicy.isSelected()) {
                    ivUnSelectAgreementHint.setVisibility(View.INVISIBLE);
                } else {
                    ivUnSelectAgreementHint.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    public void startCountDown() {
        // 60000 ms total with a 1000 ms tick; the label shows whole seconds by integer division,
        // so 59999 ms remaining displays 59.
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                tvGetVerifyCode.setText("重发（" + millisUntilFinished / 1000 + "秒后）");
                tvGetVerifyCode.setTextColor(getResources().getColor(R.color.gray_CCCCCC));
                // Clickability is turned off on every tick and restored only in onFinish, so no
                // new code can be requested during the countdown.
                tvGetVerifyCode.setClickable(false);
            }

            public void onFinish() {
                tvGetVerifyCode.setText("获取验证码");
                tvGetVerifyCode.setTextColor(getResources().getColor(R.color.red_FF3D0B));
                tvGetVerifyCode.setClickable(true);
            }
        }.start();
    }

    @Override
    public void showLoginQrCode(QcodeP qcodeP) {
        qcode = qcodeP;

        if (activateCardDialog == null) {
            activateCardDialog = new ActivateCardDialog(this);
        }
        // The dialog is created once and reused; each call loads the new QR image into it before
        // showing it.
        activateCardDialog.loadQrCode(qcode.getQrcode_img());

        if (!isDestroyed() && !isFinishing()) {
            activateCardDialog.show();
        }
    }

    @Override
    public void showLoginUser(UserP user) {
        // An empty after-login URL clears the stack to MainActivity and opens it; otherwise this
        // screen closes and the URL is opened.
        if (TextUtils.isEmpty(user.getAfter_login_url())) {
            CardRuntimeData.getInstance().finishActivityTo(MainActivity.class.getSimpleName());
            goTo(MainActivity.class);
        } else {
            finish();
            BaseUtils.openWeexUrl(user.getAfter_login_url());
        }
    }

    @Override
    public void showUserUpdated(UserP user) {

    }

    public void focusEditText(EditText editText) {
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput with flags 0 asks for the keyboard explicitly; it appears only if the
        // field actually received focus.
        inputManager.showSoftInput(editText, 0);
    }

    @Override
    public void showVerifyCode(VerifyCode verifyCode) {
        showToast("已发送");
        // Stores the token that onTvLoginPhoneClicked requires and then sends with the code.
        verifyToken = verifyCode.getSms_token();

        focusEditText(etVerifyCode);
        // The countdown starts only after the send is confirmed, so a failed request leaves the
        // button usable.
        startCountDown();
    }

    private void startLogin() {
        loggingIn = true;
        // Unlike the WeChat button, this path never hides the progress dialog: success routes away
        // and any failure or null result closes the screen.
        showProgress("登录中", false);
        ThirdLoginHelper.getInstance().login(this, (thirdUid, result) -> {
            if (result != null) {
                int error = result.getInteger("error");
                if (error == 0) {
                    AppBridgeFacade.getAppBridge().getFunctionRouter().updateSid(result.getString("sid"), null);
                    String url = result.getString("after_login_url");
                    if (TextUtils.isEmpty(url)) {
                        goTo(MainActivity.class);
                        CardRuntimeData.getInstance().finishActivityTo(MainActivity.class.getSimpleName());
                    } else {
                        BaseUtils.openWeexUrl(url);
                        finish();
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
        });
    }
}
