/*
 * Shows the current user's card number and mobile number, and handles taps on the title back
 * button and on the ll_account_cancellation row. Both texts fall back to empty when there is no
 * current user. A tap on that row hands a fixed route string to the user controller's openWeex.
 */
package com.dradelin.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.protocol.UserP;
import com.dradelin.main.R;

/**
 * 账号与安全
 */
public class SafeAccountActivity extends BaseActivity {

    @BindView(R.id.tv_account_id)
    TextView tvAccountId;
    @BindView(R.id.tv_mobile_phone)
    TextView tvMobilePhone;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_account);
        ButterKnife.bind(this);
        tvTitleContent.setText("账号与安全");
        // The user is read once, when the screen is created, so changes made elsewhere do not show
        // until the screen is recreated.
        UserP user = ProductController.getInstance().getCurrentUser();
        tvAccountId.setText(user == null ? "" : user.getCard_no());
        tvMobilePhone.setText(user == null ? "" : user.getMobile());
    }

    @OnClick({R.id.iv_title_back, R.id.ll_account_cancellation})
    public void click(View v){
        // One handler serves both bound ids, telling them apart by the tapped view's id; any other
        // id does nothing.
        switch (v.getId()){
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.ll_account_cancellation:
                ControllerManager.getUserController().openWeex("url://m/users/logoff");
                break;
        }
    }
}
