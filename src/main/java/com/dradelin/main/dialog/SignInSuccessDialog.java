/*
 * Shows a cancelable sign-in success dialog with a gold-coin count, closed by tapping its root
 * frame. initView binds the views, so setDukeCoinCount must be called after that.
 */
package com.dradelin.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.dialog.BasicDialog;
import com.dradelin.main.R;

public class SignInSuccessDialog extends BasicDialog {
    @BindView(R.id.tv_sign_in_duke_coin)
    TextView tvSignInDukeCoin;
    @BindView(R.id.tv_sign_in_get_duke_coin)
    TextView tvSignInGetDukeCoin;
    @BindView(R.id.fl_sign_in_success)
    FrameLayout flSignInSuccess;

    public SignInSuccessDialog(@NonNull Context context) {
        super(context);
        this.setCancelable(true);
    }

    /**
     * Formats the count into the coin label, so 5 becomes "5个金币".
     */
    public void setDukeCoinCount(int dukeCount) {
        tvSignInDukeCoin.setText(String.format("%d个金币", dukeCount));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sign_in_success;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The listener sits on the outer frame, so a tap on any part of it that a child does not
        // consume cancels the dialog.
        flSignInSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }
}
