/*
 * Fills the text field of FlexSearchAdapter.FlexSearchViewHolder from its inflated item view, and
 * unbind later empties it so the holder no longer references that view.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class FlexSearchAdapter$FlexSearchViewHolder_ViewBinding implements Unbinder {
    private FlexSearchAdapter.FlexSearchViewHolder target;

    @UiThread
    public FlexSearchAdapter$FlexSearchViewHolder_ViewBinding(FlexSearchAdapter.FlexSearchViewHolder target,
                                                              View source) {
        this.target = target;

        // Throws if the layout has no tv_search_history view or that view is not a TextView.
        target.tvSearchHistory = Utils.findRequiredViewAsType(source, R.id.tv_search_history, "field 'tvSearchHistory'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlexSearchAdapter.FlexSearchViewHolder target = this.target;
        // Because target is cleared before the field, a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearchHistory = null;
    }
}
