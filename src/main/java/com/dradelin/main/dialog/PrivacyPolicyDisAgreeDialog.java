/*
 * A dialog with a single back text that cancels it; initViews finds that text by id and attaches
 * the handler.
 */
package com.dradelin.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.dialog.BasicDialog;
import com.dradelin.main.R;

public class PrivacyPolicyDisAgreeDialog extends BasicDialog {
    private TextView backText;

    public PrivacyPolicyDisAgreeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacy_policy_disagree;
    }

    @Override
    protected void initViews() {
        backText = (TextView) findViewById(R.id.tv_privacy_policy_back);
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() runs any cancel listener set on the dialog before dismissing it, so the
                // caller can react to the back tap.
                cancel();
            }
        });
    }
}
