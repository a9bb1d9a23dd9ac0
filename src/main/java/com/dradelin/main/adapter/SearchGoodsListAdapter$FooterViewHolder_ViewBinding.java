/*
 * Connects a footer row's text view to its holder and disconnects it again. The constructor looks
 * up R.id.tv_footer_view inside the given root view and stores it on the holder. unbind clears
 * both the kept target and that field, so calling it a second time throws IllegalStateException.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class SearchGoodsListAdapter$FooterViewHolder_ViewBinding implements Unbinder {
    private SearchGoodsListAdapter.FooterViewHolder target;

    @UiThread
    public SearchGoodsListAdapter$FooterViewHolder_ViewBinding(SearchGoodsListAdapter.FooterViewHolder target, View source) {
        this.target = target;

        target.tvFooterView = Utils.findRequiredViewAsType(source, R.id.tv_footer_view, "field 'tvFooterView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchGoodsListAdapter.FooterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFooterView = null;
    }
}
