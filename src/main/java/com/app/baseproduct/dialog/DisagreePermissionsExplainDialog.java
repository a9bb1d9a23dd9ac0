/*
 * Tells the user the app needs permissions it was refused and shows the settings path where they
 * can be granted, with the app name put into both texts. Back reports 0 and confirm reports 1 to
 * the ResultCallback, passing the tapped view. Each button cancels the dialog before calling the
 * listener.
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
 * 不同意权限说明提示窗
 *
 */
public class DisagreePermissionsExplainDialog extends BasicDialog {

    private TextView explainText;
    private TextView pathText;
    private TextView backButton;
    private TextView confirmButton;
    private ResultCallback choiceListener;

    public DisagreePermissionsExplainDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initViews() {

        backButton = findViewById(R.id.tv_privacy_policy_back);
        confirmButton = findViewById(R.id.tv_privacy_policy_confirm);
        explainText = findViewById(R.id.tv_permission_explain);
        pathText = findViewById(R.id.tv_permission_path);

        // The app name is read when the views are set up, and both lines are built in code rather
        // than from string resources.
        explainText.setText(BaseUtils.getAppName(context) + "需要下列权限\n才能正常使用");
        pathText.setText("路径：设置-应用-" + BaseUtils.getAppName(context) + "-权限");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels before notifying, so the listener runs with this dialog already closed.
                cancel();
                if (choiceListener != null) {
                    // Code 0 stands for back; the view is passed so a shared listener can also
                    // tell the buttons apart by id.
                    choiceListener.onResult(0, v);
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                if (choiceListener != null) {
                    choiceListener.onResult(1, v);
                }
            }
        });
    }

    public void setOnChoiceListener(ResultCallback listener) {
        this.choiceListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_disagree_permissions_explain;
    }
}
