/*
 * Shows a bottom-anchored, full-screen sign-in hint with a close icon and a numbered list of
 * repair tips. initWindow sets the window animation, size and gravity, and initView binds the
 * views. showRepairTips fills the tip text from a SignInP and must be called after binding,
 * because the text view field is empty until then.
 */
package com.dradelin.main.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.dialog.BasicDialog;
import com.app.baseproduct.model.protocol.SignInP;
import com.app.baseproduct.utils.BaseUtils;
import com.dradelin.main.R;

import java.util.List;

public class SignInHintDialog  extends BasicDialog {

    @BindView(R.id.tv_sign_in_hint_close)
    ImageView tvSignInHintClose;
    @BindView(R.id.tv_sign_in_repair_tips)
    TextView tvSignInRepairTips;

    public SignInHintDialog(@NonNull Context context) {
        super(context);
    }


    /**
     * Builds one numbered line per tip: tips "a" and "b" become "1. a\n2. b\n", with a trailing
     * newline. An empty list returns early and leaves the text view as it was.
     */
    public void showRepairTips(SignInP signInP) {
         List<String> tips = signInP.getSign_tips();
        if(BaseUtils.isListEmpty(tips)) return;

        StringBuilder builder = new StringBuilder();
        int index = 0;
        while(index < tips.size()) {
            builder.append(index + 1).append(". ").append(tips.get(index)).append("\n");
            index += 1;
        }

        tvSignInRepairTips.setText(builder);
    }


    @Override
    protected void initWindow() {
        // Does not call super.initWindow, so only the settings below apply. When the window is
        // null nothing is set, not even cancelability.
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.Animation_Bottom_Dialog);
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sign_in_hint;
    }


    @OnClick(R.id.tv_sign_in_hint_close)
    public void onViewClicked() {
        cancel();
    }
}
