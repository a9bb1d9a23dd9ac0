/*
 * Binds and releases the nested operation RecyclerView of FindGoodsAdapter.HeadViewHolder. The
 * constructor fetches it by id as a RecyclerView and throws if it is missing or of another class;
 * unbind nulls it so the holder no longer keeps the view.
 */
package com.dradelin.main.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class FindGoodsAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private FindGoodsAdapter.HeadViewHolder target;
  
  @UiThread
  public FindGoodsAdapter$HeadViewHolder_ViewBinding(FindGoodsAdapter.HeadViewHolder paramHeadViewHolder, View paramView) {
    this.target = paramHeadViewHolder;
    paramHeadViewHolder.recyclerViewOperation = Utils.findRequiredViewAsType(paramView, R.id.recyclerView_operation, "field 'recyclerViewOperation'", RecyclerView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    FindGoodsAdapter.HeadViewHolder headViewHolder = this.target;
    if (headViewHolder != null) {
      this.target = null;
      headViewHolder.recyclerViewOperation = null;
      return;
    } 
    // Reached only when target is already null, that is, when unbind is called a second time.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
