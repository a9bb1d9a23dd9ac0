/*
 * Settings screen that opens the service agreement, the privacy policy, account safety, addresses,
 * profile editing and privacy settings, and offers logout. onCreateContent sets the layout, binds
 * the views, and fills in the title, the version name prefixed with "v", and the app name.
 * ButterKnife routes each @OnClick method to its view. Logout goes through a lazily created
 * ThirdLoginBindPhonePresenter. showUserUpdated opens LoginSelectActivity with a form flagged
 * isOpenNewTask. The other LoginView callbacks have empty bodies.
 */
package com.dradelin.main.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.VerifyCode;
import com.app.baseproduct.model.protocol.QcodeP;
import com.app.baseproduct.model.protocol.UserP;
import com.app.model.form.Form;
import com.app.util.AppUtils;
import com.dradelin.main.R;
import com.dradelin.main.presenter.ThirdLoginBindPhonePresenter;
import com.dradelin.main.view2.LoginView;

public class SettingActivity extends BaseActivity implements LoginView{

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.linear_setting_service)
    LinearLayout linearSettingService;
    @BindView(R.id.linear_setting_privacy)
    LinearLayout linearSettingPrivacy;
    @BindView(R.id.linear_setting_logout)
    LinearLayout linearSettingLogout;
    @BindView(R.id.linear_setting_dress)
    LinearLayout linearSettingDress;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.ll_sex_select)
    LinearLayout llSexSelect;
    @BindView(R.id.ll_privacy_setting)
    LinearLayout llPrivacySetting;

    ThirdLoginBindPhonePresenter presenter;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        tvTitleContent.setText("设置");
        // For example, a version name of 2.1.0 is shown as v2.1.0.
        tvVersionName.setText(String.format("v%s",AppUtils.getVersionName(this)));
        tvAppName.setText(AppUtils.getAppName(this));
    }

    @Override
    public void onLoginFailed() {

    }

    @Override
    public void showLoginUser(UserP userP) {

    }

    @Override
    public void showLoginQrCode(QcodeP qcodeP) {

    }

    @OnClick(R.id.iv_title_back)
    public void onIvTitleBackClicked() {
        finish();
    }

    @OnClick(R.id.linear_setting_service)
    public void onLinearSettingServiceClicked() {
        ControllerManager.getUserController().openWeex("url://m/agreement/zhuduo_service");
    }

    @OnClick(R.id.linear_setting_privacy)
    public void onLinearSettingPrivacyClicked() {
        ControllerManager.getUserController().openWeex("url://m/agreement/zhuduo_privacy_policies");
    }

    /**
     * ll_account_safe has no field here; the binding class keeps its view only to attach this
     * handler.
     */
    @OnClick(R.id.ll_account_safe)
    public void accountSafe() {
        goTo(SafeAccountActivity.class);
    }

    @OnClick(R.id.linear_setting_logout)
    public void onLinearSettingLogoutClicked() {
        // Reads the presenter field directly, so getPresenter must have created it before the
        // first click.
        presenter.logout();
    }

    @OnClick(R.id.linear_setting_dress)
    public void onViewClicked() {
        // A fresh form is built on each click and carries type 0 into MyAddressActivity.
        BaseForm form = new BaseForm();
        form.type = 0;
        goTo(MyAddressActivity.class, form);
    }

    @Override
    public void showVerifyCode(VerifyCode verifyCode) {

    }

    @Override
    public void showUserUpdated(UserP o) {
        Form form = new BaseForm();
        form.isOpenNewTask = true;
        goTo(LoginSelectActivity.class, form);
    }

    @OnClick(R.id.ll_sex_select)
    public void onSexSlectClicked() {
        goTo(EditProfileActivity.class);
    }

    @Override
    public ThirdLoginBindPhonePresenter getPresenter() {
        // Created lazily once; the same instance serves logout and the LoginView callbacks.
        if (presenter == null) {
            presenter = new ThirdLoginBindPhonePresenter(this);
        }
        return presenter;
    }

    @OnClick(R.id.ll_privacy_setting)
    public void onLLPrivacySetting() {
        goTo(PrivacySettingActivity.class);
    }

}
