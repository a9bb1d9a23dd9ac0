package com.app.baseproduct.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.app.baseproduct.R;

/**
 * Base dialog: sets the layout of getLayoutId(), then lets the subclass set up the window and
 * bind its views, all in the constructor, so setters can be called right after construction.
 */
public abstract class BasicDialog extends Dialog {
    protected Context context;

    /**
     * setContentView must run before the hooks, which bind views of that layout. The hooks run
     * inside this constructor, before subclass field initializers, so subclass fields are still
     * unset there.
     */
    public BasicDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        setContentView(getLayoutId());
        initWindow();
        initViews();
        initView();
    }

    protected abstract int getLayoutId();

    protected void initWindow() {
    }

    /**
     * Binds the views; some subclasses name this hook initView.
     */
    protected void initViews() {
    }

    protected void initView() {
    }
}
