/*
 * Lets the user pick male or female and saves the choice to the server. updateSexView preselects a
 * row from a UserP, and the two row clicks keep the selected state mutually exclusive. Confirm and
 * close both go through submitSex, which sends the pick via the product controller, updates the
 * cached current user on success and dismisses. Every dismiss then reports 0 to the listener.
 */
package com.dradelin.main.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.bridge.DataCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.dialog.BasicDialog;
import com.app.baseproduct.model.protocol.UserP;
import com.app.model.protocol.GeneralResultP;
import com.dradelin.main.R;

/**
 * 设置 性别  dialog
 */
public class SexSelectDialog extends BasicDialog {
    @BindView(R.id.iv_sex_dialog_male_icon)
    ImageView ivSexDialogMaleIcon;
    @BindView(R.id.iv_sex_dialog_male_select)
    ImageView ivSexDialogMaleSelect;
    @BindView(R.id.ll_sex_dialog_male)
    LinearLayout llSexDialogMale;
    @BindView(R.id.iv_sex_dialog_female_icon)
    ImageView ivSexDialogFemaleIcon;
    @BindView(R.id.iv_sex_dialog_female_select)
    ImageView ivSexDialogFemaleSelect;
    @BindView(R.id.ll_sex_dialog_female)
    LinearLayout llSexDialogFemale;
    @BindView(R.id.iv_sex_dialog_confirm)
    ImageView ivSexDialogConfirm;
    @BindView(R.id.iv_sex_dialog_close)
    ImageView ivSexDialogClose;

    private ResultCallback listener;

    public SexSelectDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Sex code 2 selects the female row; any other value, including 0 or 1, selects male. Both
     * branches set the same confirm image.
     */
    public void updateSexView(UserP user) {
        if (user.getSex() == 2) {//女
            llSexDialogFemale.setSelected(true);
            llSexDialogMale.setSelected(false);
            ivSexDialogConfirm.setImageResource(R.drawable.icon_sex_dialog_confirm);
        } else {//男
            llSexDialogMale.setSelected(true);
            llSexDialogFemale.setSelected(false);
            ivSexDialogConfirm.setImageResource(R.drawable.icon_sex_dialog_confirm);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sex_select;
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the window is gone, on every dismissal path, including cancel, which ends in
        // dismiss. The listener therefore receives 0 rather than the chosen code.
        if (null != listener) listener.onResult(0, null);
    }

    @OnClick(R.id.ll_sex_dialog_male)
    public void onLlSexDialogMaleClicked() {
        // Does nothing if the row is already selected; otherwise selects this row and clears the
        // other.
        if (!llSexDialogMale.isSelected()) {
            llSexDialogMale.setSelected(true);
            llSexDialogFemale.setSelected(false);
            ivSexDialogConfirm.setImageResource(R.drawable.icon_sex_dialog_confirm);
        }
    }

    @OnClick(R.id.ll_sex_dialog_female)
    public void onLlSexDialogFemaleClicked() {
        if (!llSexDialogFemale.isSelected()) {
            llSexDialogFemale.setSelected(true);
            llSexDialogMale.setSelected(false);
            ivSexDialogConfirm.setImageResource(R.drawable.icon_sex_dialog_confirm);
        }
    }

    /**
     * Closing also saves the current selection, exactly as confirm does.
     */
    @OnClick(R.id.iv_sex_dialog_close)
    public void onCloseBtnClicked() {
        submitSex();
    }

    @OnClick(R.id.iv_sex_dialog_confirm)
    public void onIvSexDialogConfirmClicked() {
        submitSex();
    }

    private void submitSex() {
        // Code 1 only when the male row is selected; any other state, including neither row
        // selected, saves 2.
        final int sex = llSexDialogMale.isSelected() ? 1 : 2;
        UserP param = new UserP();
        param.setSex(sex);
        ControllerManager.getProductController().saveUser(param, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP result) {
                super.dataCallback(result);
                // The cached user is updated only after a successful reply, so a failed save
                // leaves the local sex unchanged.
                if (result != null && result.isErrorNone()) {
                    UserP user = ProductController.getInstance().getCurrentUser();
                    if (user != null) {
                        user.setSex(sex);
                    }
                }
            }
        });

        // Dismisses without waiting for the save reply, so the callback above may run after the
        // dialog is gone.
        dismiss();
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

}
