/*
 * A dialog that only shows the dialog_open_push layout; initViews is empty, so it binds no views
 * and adds no click handling.
 */
package com.dradelin.main.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.app.baseproduct.dialog.BasicDialog;
import com.dradelin.main.R;

public class OpenPushDialog extends BasicDialog {
    public OpenPushDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_open_push;
    }
}
