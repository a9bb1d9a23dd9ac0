/*
 * Binds the single search-word text view of a related-search row to its holder and clears it
 * again. The constructor looks up tv_search_words in the source view and assigns it. unbind nulls
 * the stored target first and then the field, so calling unbind twice throws
 * IllegalStateException.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class SearchRelatedAdapter$SearchRelatedViewHolder_ViewBinding implements Unbinder {
    private SearchRelatedAdapter.SearchRelatedViewHolder target;

    @UiThread
    public SearchRelatedAdapter$SearchRelatedViewHolder_ViewBinding(SearchRelatedAdapter.SearchRelatedViewHolder target, View source) {
        this.target = target;

        target.tvSearchWords = Utils.findRequiredViewAsType(source, R.id.tv_search_words, "field 'tvSearchWords'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchRelatedAdapter.SearchRelatedViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearchWords = null;
    }
}
