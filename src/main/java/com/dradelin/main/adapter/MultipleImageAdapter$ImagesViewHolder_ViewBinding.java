/*
 * Connects a MultipleImageAdapter image holder to its item view. The constructor finds the
 * required CircleImageView by id and stores it on the holder, and unbind clears that field. A
 * second unbind throws, because the first one has already nulled the stored target.
 */
package com.dradelin.main.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;

public class MultipleImageAdapter$ImagesViewHolder_ViewBinding implements Unbinder {
  private MultipleImageAdapter.ImagesViewHolder target;

  @UiThread
  public MultipleImageAdapter$ImagesViewHolder_ViewBinding(
      MultipleImageAdapter.ImagesViewHolder target, View source) {
    this.target = target;

    target.civGoods = Utils.findRequiredViewAsType(source, R.id.civ_goods, "field 'civGoods'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleImageAdapter.ImagesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civGoods = null;
  }
}
