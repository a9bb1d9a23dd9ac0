/*
 * Shows a switch for personalised recommendations and a hint text about them. The switch is backed
 * by the "is_close_recommend" preference, which holds the inverse of the switch state. onCreate
 * binds the views, sets the switch from the preference, and writes the preference back whenever
 * the user toggles the switch. If the BaseForm passed in carries a non-empty currency string, that
 * string becomes the hint; otherwise presenter.loadSettings() is called, and the personal privacy
 * text arrives later in showSetUp.
 */
package com.dradelin.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.presenter.BasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.PrivacySetB;
import com.app.baseproduct.model.bean.SetUpB;
import com.app.util.PrefsHelper;
import com.dradelin.main.R;
import com.dradelin.main.presenter.SetUpPresenter;
import com.dradelin.main.view2.SettingView;
import com.suke.widget.SwitchButton;

public class SelfDomRecommendActivity extends BaseActivity implements SettingView{

    @BindView(R.id.switch_button)
    SwitchButton switchButton;

    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;

    @BindView(R.id.tv_privacy_recommend_hint)
    TextView tvRecommendHint;

    private SetUpPresenter presenter;

    @Override
    public void showSetUp(SetUpB setUpB) {
        // Returns early when the hint view field is null; setUpB itself must not be null.
        if (tvRecommendHint == null){
            return;
        }
        PrivacySetB privacy = setUpB.getPrivacy();
        if (privacy != null){
            // A null privacy object or an empty personal text keeps whatever hint is already
            // shown.
            if (!TextUtils.isEmpty(privacy.getPersonal())){
                tvRecommendHint.setText(privacy.getPersonal());
            }
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        // Created lazily on first call and then reused, so every caller gets the same presenter.
        if (presenter == null){
            presenter = new SetUpPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selfdom_recommend);
        ButterKnife.bind(this);
        tvTitleContent.setText("个性化推荐设置");
        // The stored flag is the opposite of the switch: true means recommendations are closed, so
        // the switch starts off, and false starts it on.
        if (PrefsHelper.getInstance().getBoolean("is_close_recommend")){
            switchButton.setChecked(false);
        }else{
            switchButton.setChecked(true);
        }
        switchButton.setShadowEffect(true);
        // The listener is registered after setChecked, so setting the initial state does not write
        // back to the preferences.
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                //是否开启个性化推荐
                if (isChecked){
                    PrefsHelper.getInstance().putBoolean("is_close_recommend",false);
                }else{
                    PrefsHelper.getInstance().putBoolean("is_close_recommend",true);
                }
            }
        });
        ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The launch parameter must be a BaseForm or null, since any other type fails this cast;
        // the else branch uses the presenter field directly, so it must already exist.
        BaseForm form = (BaseForm) getParam();
        if (form != null && !TextUtils.isEmpty(form.getCurrency())){
            tvRecommendHint.setText(form.getCurrency());
        }else {
            presenter.loadSettings();
        }
    }
}
