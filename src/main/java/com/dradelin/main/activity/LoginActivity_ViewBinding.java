/*
 * Connects LoginActivity's views and click handlers following ButterKnife's Unbinder contract. The
 * constructor finds each required view under a root view, assigns it to the activity's
 * package-private field, and attaches a debouncing click listener that forwards to the matching
 * handler method. Views that get listeners are also kept here so that unbind can detach them.
 * After unbind the target reference is cleared, and a second unbind throws.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind runs; its null state is the "already cleared" signal checked in
     * unbind.
     */
    private LoginActivity target;

    /**
     * Only views that received a click listener are stored, so their listeners can be removed
     * later.
     */
    private View ivTitleBackView;

    private View flLoginWechatView;

    private View flLoginPhoneView;

    private View flActivateView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so binding only works after the
        // activity has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception if the id is absent; the description text naming the field and
        // method is what that error reports.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onIvTitleBackClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'",
                ImageView.class);
        ivTitleBackView = view;
        // Debouncing ignores a rapid repeat click, so a double tap cannot start two logins or open
        // a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvTitleBackClicked();
            }
        });
        // This view has no click handler, so it is found and cast in one step and not kept in a
        // field.
        target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_login_wechat, "field 'flLoginWechat' and method 'onFlLoginWechatClicked'");
        target.flLoginWechat = Utils.castView(view, R.id.fl_login_wechat, "field 'flLoginWechat'",
                FrameLayout.class);
        flLoginWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFlLoginWechatClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_login_phone, "field 'flLoginPhone' and method 'onFlLoginPhoneClicked'");
        target.flLoginPhone = Utils.castView(view, R.id.fl_login_phone, "field 'flLoginPhone'",
                FrameLayout.class);
        flLoginPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFlLoginPhoneClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_activate, "field 'flActivate' and method 'onFlActivateClicked'");
        target.flActivate = Utils.castView(view, R.id.fl_activate, "field 'flActivate'",
                FrameLayout.class);
        flActivateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFlActivateClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the other steps, so a failure partway through still counts as unbound.
        this.target = null;

        target.ivTitleBack = null;
        target.tvTitleContent = null;
        target.flLoginWechat = null;
        target.flLoginPhone = null;
        target.flActivate = null;

        // Removing the listeners drops the anonymous instances that capture the activity, so the
        // views no longer reference it.
        ivTitleBackView.setOnClickListener(null);
        ivTitleBackView = null;
        flLoginWechatView.setOnClickListener(null);
        flLoginWechatView = null;
        flLoginPhoneView.setOnClickListener(null);
        flLoginPhoneView = null;
        flActivateView.setOnClickListener(null);
        flActivateView = null;
    }
}
