/*
 * Connects the header holder's image field to the iv_recommand view inside the given item view,
 * and clears that field again when unbind is called.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class RecommendListAdapter$RecommendHeaderViewHolder_ViewBinding implements Unbinder {
  private RecommendListAdapter.RecommendHeaderViewHolder target;

  @UiThread
  public RecommendListAdapter$RecommendHeaderViewHolder_ViewBinding(
      RecommendListAdapter.RecommendHeaderViewHolder target, View source) {
    this.target = target;

    target.ivRecommand = Utils.findRequiredViewAsType(source, R.id.iv_recommand, "field 'ivRecommand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendListAdapter.RecommendHeaderViewHolder target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of nulling
    // fields of a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecommand = null;
  }
}
