/*
 * Binds RecommandListActivity's list, title views and refresh layout from its layout and routes
 * taps on the back button to click. Every lookup is required and throws with the quoted field text
 * if an id is missing or of another type. unbind clears the activity's fields and the back
 * button's listener, and may run only once.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommandListActivity_ViewBinding implements Unbinder {
    private RecommandListActivity target;

    /**
     * Kept so unbind can detach the back button's listener after the activity's field has been
     * nulled.
     */
    private View titleBackView;

    /**
     * Uses the decor view as the search root, so setContentView must come first, as it does in
     * onCreate.
     */
    @UiThread
    public RecommandListActivity_ViewBinding(RecommandListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommandListActivity_ViewBinding(final RecommandListActivity target, View source) {
        this.target = target;

        target.rcv_view = Utils.findRequiredViewAsType(source, R.id.rcv_view, "field 'rcv_view'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'click'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click();
            }
        });
        target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
        target.refresh_view = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh_view'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RecommandListActivity target = this.target;
        // A null target means unbind already ran, so the call fails instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rcv_view = null;
        target.ivTitleBack = null;
        target.tvTitleContent = null;
        target.refresh_view = null;

        // Removes the listener, which captured the activity, through the binder's own view
        // reference.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
