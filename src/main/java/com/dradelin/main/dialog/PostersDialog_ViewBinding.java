/*
 * ButterKnife binding for PostersDialog. It binds the poster image field and wires the poster and
 * close views to the dialog's poster() and close() methods through debouncing click listeners. The
 * clicked views are kept in fields so that unbind can detach their listeners.
 */
package com.dradelin.main.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class PostersDialog_ViewBinding implements Unbinder {
    private PostersDialog target;
    private View posterView;
    private View closeView;

    @UiThread
    public PostersDialog_ViewBinding(PostersDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostersDialog_ViewBinding(final PostersDialog target, View source) {
        this.target = target;

        View view;
        // The poster view is both a field and a click target, so it is looked up once and then
        // cast for the field.
        view = Utils.findRequiredView(source, R.id.civ_poster, "field 'civ_poster' and method 'poster'");
        target.civ_poster = Utils.castView(view, R.id.civ_poster, "field 'civ_poster'", ImageView.class);
        posterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.poster();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PostersDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.civ_poster = null;

        // Clearing the listeners drops their references to the dialog, so later taps on these
        // views do nothing.
        posterView.setOnClickListener(null);
        posterView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
