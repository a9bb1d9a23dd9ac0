/*
 * Binds EmptyActivity's back arrow and title views from its layout and routes back-arrow clicks to
 * onIvTitleBackClicked. unbind reverses this once and throws on a second call.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class EmptyActivity_ViewBinding implements Unbinder {
    private EmptyActivity target;

    private View titleBackView;

    @UiThread
    public EmptyActivity_ViewBinding(EmptyActivity target) {
        // Searches from the window's decor view, so any view in the activity's content is
        // reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmptyActivity_ViewBinding(final EmptyActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws an IllegalStateException here, during
        // binding.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onIvTitleBackClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        titleBackView = view;
        // The debouncing listener ignores repeat taps until the first one has been handled, so a
        // burst of taps calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvTitleBackClicked();
            }
        });
        target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmptyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail the check above.
        this.target = null;

        target.ivTitleBack = null;
        target.tvTitleContent = null;

        // The back view is kept separately so its listener can still be removed after the target's
        // field is nulled.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
