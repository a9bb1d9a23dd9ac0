/*
 * Explains that the app needs device information permission, naming the app in the message, and
 * reports back as 0 and confirm as 1, with the tapped view, to a ResultCallback. initViews wires
 * both buttons and sets the message text.
 */
package com.app.baseproduct.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.R;
import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.utils.BaseUtils;

/**
 * 权限说明提示框
 *
 */
public class PermissionsExplainDialog extends BasicDialog {

    private TextView backButton;
    private TextView confirmButton;
    private TextView contentText;

    private ResultCallback choiceListener;

    public PermissionsExplainDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        backButton = findViewById(R.id.tv_privacy_policy_back);
        confirmButton = findViewById(R.id.tv_privacy_policy_confirm);
        contentText = findViewById(R.id.tv_privacy_policy_content);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the dialog before the listener is told.
                cancel();
                if (choiceListener != null) {
                    choiceListener.onResult(0, v);
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike back, confirm does not cancel; the dialog stays showing until the
                // listener or other code closes it.
                if (choiceListener != null) {
                    choiceListener.onResult(1, v);
                }
            }
        });
        // The app name is read at setup, so the message shows the name current when the views were
        // built.
        contentText.setText(BaseUtils.getAppName(context) + "需要获取（设备信息）权限，以保证功能的正常使用和良好体验");
    }

    public void setOnChoiceListener(ResultCallback listener) {
        this.choiceListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_permissions_explain;
    }
}
