/*
 * Binds the single footer text view of FindGoodsListAdapter.FooterViewHolder from its item view,
 * and clears it again in unbind(), which may run only once per binding.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class FindGoodsListAdapter$FooterViewHolder_ViewBinding implements Unbinder {
    private FindGoodsListAdapter.FooterViewHolder target;

    @UiThread
    public FindGoodsListAdapter$FooterViewHolder_ViewBinding(FindGoodsListAdapter.FooterViewHolder target,
                                                             View source) {
        this.target = target;

        // Throws through ButterKnife if source has no tv_footer_view, or if that view is not a
        // TextView.
        target.tvFooterView = Utils.findRequiredViewAsType(source, R.id.tv_footer_view, "field 'tvFooterView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindGoodsListAdapter.FooterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null is what makes a repeat call hit the check above.
        this.target = null;

        target.tvFooterView = null;
    }
}
