/*
 * Lets the user reach personalised recommendation settings and the privacy policy. onCreateContent
 * asks SetUpPresenter for the settings, and showSetUp keeps the privacy explanation text for the
 * recommendation screen. The on/off label is read from preferences, not from the server. Three
 * taps are routed through a single handler.
 */
package com.dradelin.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.ui.presenter.BasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.SetUpB;
import com.app.util.PrefsHelper;
import com.dradelin.main.R;
import com.dradelin.main.presenter.SetUpPresenter;
import com.dradelin.main.view2.SettingView;

/**
 * 隐私设置 (from SettingActivity): the personalised recommendation entry, which opens
 * SelfDomRecommendActivity with the server's explanation text, and the privacy policy.
 */
public class PrivacySettingActivity extends BaseActivity implements SettingView {
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.tv_privacy_recommend_state)
    TextView tvRecommendState;

    /**
     * Created lazily in getPresenter; onCreateContent reads this field directly.
     */
    private SetUpPresenter presenter;
    /**
     * The explanation of personalised recommendation from the settings, handed on to
     * SelfDomRecommendActivity.
     */
    private String personalText;

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new SetUpPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        // Must run before setText, because tvTitleContent stays null until it is bound.
        ButterKnife.bind(this);
        tvTitleContent.setText("隐私设置");
        // The answer comes in showSetUp; until then personalText is null.
        presenter.loadSettings();
    }

    /**
     * The label is refreshed on every resume, so it shows the state chosen in
     * SelfDomRecommendActivity after returning from it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // SelfDomRecommendActivity stores the switch inverted under "is_close_recommend".
        tvRecommendState.setText(PrefsHelper.getInstance().getBoolean("is_close_recommend") ? "已关闭" : "已开启");
    }

    @Override
    public void showSetUp(SetUpB setUpB) {
        // A missing privacy section leaves personalText as it was, either null or an earlier
        // value.
        if (setUpB.getPrivacy() != null) {
            personalText = setUpB.getPrivacy().getPersonal();
        }
    }

    @OnClick({R.id.iv_title_back, R.id.ll_privacy_recommend, R.id.ll_privacy_policy})
    public void onViewClicked(View view) {
        // Switches on the view id, so each case must match an id in the @OnClick list.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.ll_privacy_recommend:
                // With no text yet, for example before settings arrive or when the server text is
                // empty, the screen opens without a form. Otherwise the text travels in the form's
                // currency field.
                if (TextUtils.isEmpty(personalText)) {
                    goTo(SelfDomRecommendActivity.class);
                } else {
                    BaseForm form = new BaseForm();
                    form.setCurrency(personalText);
                    goTo(SelfDomRecommendActivity.class, form);
                }
                break;
            case R.id.ll_privacy_policy:
                // The policy opens as a page at a fixed address through the user controller.
                ControllerManager.getUserController().openWeex("url://m/agreement/zhuduo_privacy_policies");
                break;
        }
    }
}
