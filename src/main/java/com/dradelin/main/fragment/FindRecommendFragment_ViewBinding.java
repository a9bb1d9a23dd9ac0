/*
 * Fills FindRecommendFragment's single RecyclerView field from the layout root, and clears it on
 * unbind(), which throws if called twice.
 */
package com.dradelin.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class FindRecommendFragment_ViewBinding implements Unbinder {
  private FindRecommendFragment target;

  @UiThread
  public FindRecommendFragment_ViewBinding(FindRecommendFragment target, View source) {
    this.target = target;

    // Throws if recyclerView_find_goods is missing or is not a RecyclerView. The description
    // string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_find_goods, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer references the list, so it cannot keep the old view
    // hierarchy alive.
    target.recyclerView = null;
  }
}
