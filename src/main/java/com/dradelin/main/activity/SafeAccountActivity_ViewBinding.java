/*
 * Binds three TextView fields of SafeAccountActivity and routes taps on the back icon and the
 * account-cancellation row to the activity's click method. When only the activity is passed, the
 * window's decor view is the root for all lookups. unbind releases everything in one pass and may
 * run just once.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class SafeAccountActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what makes a second unbind call throw.
     */
    private SafeAccountActivity target;

    private View titleBackView;
    private View accountCancellationView;

    @UiThread
    public SafeAccountActivity_ViewBinding(SafeAccountActivity target) {
        // Uses the decor view so every id in the activity's whole window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafeAccountActivity_ViewBinding(final SafeAccountActivity target, View source) {
        this.target = target;

        target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
        target.tvAccountId = Utils.findRequiredViewAsType(source, R.id.tv_account_id, "field 'tvAccountId'", TextView.class);
        target.tvMobilePhone = Utils.findRequiredViewAsType(source, R.id.tv_mobile_phone, "field 'tvMobilePhone'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'click'");
        titleBackView = view;
        // The anonymous listener captures target, so it holds the activity until unbind removes
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_account_cancellation, "method 'click'");
        accountCancellationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local and clears it before any other work, so a repeated call
        // fails at the guard.
        SafeAccountActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitleContent = null;
        target.tvAccountId = null;
        target.tvMobilePhone = null;

        // Detaching the listeners drops the views' references to the activity captured in the
        // click callbacks.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        accountCancellationView.setOnClickListener(null);
        accountCancellationView = null;
    }
}
