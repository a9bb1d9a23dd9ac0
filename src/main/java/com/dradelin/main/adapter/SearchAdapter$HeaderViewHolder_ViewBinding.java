/*
 * Binds a SearchAdapter.HeaderViewHolder to the two views of the privilege header row: a
 * RecyclerView and the LinearLayout that contains it. The constructor fills both holder fields by
 * id and throws if either one is missing or of another type. unbind clears both fields, and a
 * second unbind throws.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class SearchAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.HeaderViewHolder target;

  @UiThread
  public SearchAdapter$HeaderViewHolder_ViewBinding(SearchAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.mRvPrivilegeList = Utils.findRequiredViewAsType(source, R.id.rv_privilege_list, "field 'mRvPrivilegeList'", RecyclerView.class);
    target.mLlSearchPrivilegeList = Utils.findRequiredViewAsType(source, R.id.ll_search_privilege_list, "field 'mLlSearchPrivilegeList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.HeaderViewHolder target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPrivilegeList = null;
    target.mLlSearchPrivilegeList = null;
  }
}
