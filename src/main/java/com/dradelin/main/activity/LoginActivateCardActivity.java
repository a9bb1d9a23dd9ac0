/*
 * Offers three choices on an activation screen. Two of them open ActivateCardActivity, the second
 * passing an empty BaseForm. The third, the back arrow and the back key all return to
 * MainActivity.
 */
package com.dradelin.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.CardRuntimeData;
import com.dradelin.main.R;

/*
 * 激活界面
 */
public class LoginActivateCardActivity extends BaseActivity {


    @BindView(R.id.iv_account_general_back_btn)
    ImageView ivAccountGeneralBackBtn;
    @BindView(R.id.iv_account_hint_first)
    ImageView ivAccountHintFirst;
    @BindView(R.id.iv_account_hint_second)
    ImageView ivAccountHintSecond;
    @BindView(R.id.iv_account_hint_third)
    ImageView ivAccountHintThird;

    /**
     * Instead of only closing this screen, opens MainActivity and asks CardRuntimeData to finish
     * activities down to it, using its simple class name.
     */
    @Override
    public void onBackPressed() {
        goTo(MainActivity.class);
        CardRuntimeData.getInstance().finishActivityTo(MainActivity.class.getSimpleName());
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_login_account_general);
        // Must come after setContentView, because binding looks up the views in the layout that
        // was just set.
        ButterKnife.bind(this);

    }

    /**
     * One handler serves all four views and dispatches on the clicked view's ID; the back arrow
     * and the third hint take the same path as onBackPressed.
     */
    @OnClick({R.id.iv_account_general_back_btn, R.id.iv_account_hint_first, R.id.iv_account_hint_second, R.id.iv_account_hint_third})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_account_general_back_btn:
                goTo(MainActivity.class);
                CardRuntimeData.getInstance().finishActivityTo(MainActivity.class.getSimpleName());
                break;
            case R.id.iv_account_hint_first:
                goTo(ActivateCardActivity.class);
                break;
            case R.id.iv_account_hint_second:
                goTo(ActivateCardActivity.class, new BaseForm());
                break;
            case R.id.iv_account_hint_third:
                goTo(MainActivity.class);
                CardRuntimeData.getInstance().finishActivityTo(MainActivity.class.getSimpleName());
                break;
        }
    }


}
