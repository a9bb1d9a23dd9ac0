/*
 * Fills BrowseRecordActivity's seven view fields from its layout by resource id, and clears them
 * again on unbind. No click listeners are attached here, because the activity wires its own in
 * addViewAction. Each lookup throws if its id is missing or if the view found has another type, so
 * a mismatched layout fails at bind time. unbind may run only once: it clears the stored target
 * first, and a second call throws IllegalStateException.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class BrowseRecordActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind runs, which marks the bindings as cleared.
     */
    private BrowseRecordActivity target;

    @UiThread
    public BrowseRecordActivity_ViewBinding(BrowseRecordActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BrowseRecordActivity_ViewBinding(BrowseRecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts the view in one step, naming the quoted field in
        // the exception message when either step fails.
        target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.rcvView = Utils.findRequiredViewAsType(source, R.id.rcv_view, "field 'rcvView'", RecyclerView.class);
        target.txtBrowseGo = Utils.findRequiredViewAsType(source, R.id.txt_browse_go, "field 'txtBrowseGo'", TextView.class);
        target.viewNotBrowse = Utils.findRequiredViewAsType(source, R.id.view_not_browse, "field 'viewNotBrowse'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is kept in a local so its fields can still be nulled after the stored
        // reference is cleared.
        BrowseRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivTitleBack = null;
        target.tvTitleContent = null;
        target.ivTitleRight = null;
        target.tvTitleRight = null;
        target.rcvView = null;
        target.txtBrowseGo = null;
        target.viewNotBrowse = null;
    }
}
