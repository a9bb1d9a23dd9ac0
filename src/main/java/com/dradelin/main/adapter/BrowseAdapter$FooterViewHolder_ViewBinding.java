/*
 * Looks up the header row's title text and its divider view by id in the given root, stores them
 * on a BrowseAdapter.FooterViewHolder, and clears both fields again when unbind is called.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class BrowseAdapter$FooterViewHolder_ViewBinding implements Unbinder {
    private BrowseAdapter.FooterViewHolder target;

    @UiThread
    public BrowseAdapter$FooterViewHolder_ViewBinding(BrowseAdapter.FooterViewHolder target, View source) {
        this.target = target;

        // Bound as a plain View; the adapter only toggles its visibility.
        target.tvFooterView = Utils.findRequiredView(source, R.id.view_browse_father, "field 'tvFooterView'");
        target.tvBrowseTitile = Utils.findRequiredViewAsType(source, R.id.txt_browse_father_titile, "field 'tvBrowseTitile'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrowseAdapter.FooterViewHolder target = this.target;
        // A second unbind throws here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFooterView = null;
        target.tvBrowseTitile = null;
    }
}
