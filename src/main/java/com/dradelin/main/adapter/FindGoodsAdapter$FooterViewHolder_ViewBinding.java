/*
 * Binds and releases the single footer text view of FindGoodsAdapter.FooterViewHolder. The
 * constructor looks it up by id and throws if it is absent; unbind nulls it and the target, and a
 * second unbind throws IllegalStateException.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class FindGoodsAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private FindGoodsAdapter.FooterViewHolder target;
  
  @UiThread
  public FindGoodsAdapter$FooterViewHolder_ViewBinding(FindGoodsAdapter.FooterViewHolder paramFooterViewHolder, View paramView) {
    this.target = paramFooterViewHolder;
    paramFooterViewHolder.tvFooterView = Utils.findRequiredViewAsType(paramView, R.id.tv_footer_view, "field 'tvFooterView'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    FindGoodsAdapter.FooterViewHolder footerViewHolder = this.target;
    if (footerViewHolder != null) {
      // Clearing the target first marks this binding as spent.
      this.target = null;
      footerViewHolder.tvFooterView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
