/*
 * Offers three buttons (male, female, cancel) and reports the pick to a ResultCallback as code 1
 * for male or 2 for female, with null as the second argument. Views are bound in initView. The
 * click methods are attached by name through the binding class.
 */
package com.dradelin.main.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.dialog.BasicDialog;
import com.dradelin.main.R;

public class SexDialog extends BasicDialog {


    @BindView(R.id.tv_sex_dialog_male)
    TextView tvSexDialogMale;
    @BindView(R.id.tv_sex_dialog_female)
    TextView tvSexDialogFemale;
    @BindView(R.id.tv_sex_dialog_cancel)
    TextView tvSexDialogCancel;

    /**
     * Stays null until setListener is called; without it the two choice buttons do nothing.
     */
    private ResultCallback listener;

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    public SexDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sex_layout;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

    }

    @OnClick(R.id.tv_sex_dialog_cancel)
    public void onTvSexDialogCancelClicked() {
        cancel();
    }

    @OnClick(R.id.tv_sex_dialog_female)
    public void onTvSexDialogFemaleClicked() {
        // With no listener the dialog also stays open, because cancel is only reached inside this
        // check.
        if (listener != null) {
            listener.onResult(2, null);
            cancel();
        }
    }

    @OnClick(R.id.tv_sex_dialog_male)
    public void onTvSexDialogMaleClicked() {
        if (listener != null) {
            listener.onResult(1, null);
            cancel();
        }
    }
}
