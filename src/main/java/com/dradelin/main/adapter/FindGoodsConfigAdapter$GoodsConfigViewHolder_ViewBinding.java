/*
 * Attaches the three views of a find-config list row to
 * FindGoodsConfigAdapter.GoodsConfigViewHolder, and detaches them again. The constructor looks up
 * each id in the row view with a required type. It throws an exception naming the field if a view
 * is missing or of another class. unbind nulls the fields and the target.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class FindGoodsConfigAdapter$GoodsConfigViewHolder_ViewBinding implements Unbinder {
  private FindGoodsConfigAdapter.GoodsConfigViewHolder target;
  
  @UiThread
  public FindGoodsConfigAdapter$GoodsConfigViewHolder_ViewBinding(FindGoodsConfigAdapter.GoodsConfigViewHolder paramGoodsConfigViewHolder, View paramView) {
    this.target = paramGoodsConfigViewHolder;
    paramGoodsConfigViewHolder.ivGoodsConfig = Utils.findRequiredViewAsType(paramView, R.id.iv_goods_config, "field 'ivGoodsConfig'", ImageView.class);
    paramGoodsConfigViewHolder.tvGoodsConfigTitle = Utils.findRequiredViewAsType(paramView, R.id.tv_goods_config_title, "field 'tvGoodsConfigTitle'", TextView.class);
    // ivGoodsConfigDesc is fetched as a TextView, which matches the holder field's type.
    paramGoodsConfigViewHolder.ivGoodsConfigDesc = Utils.findRequiredViewAsType(paramView, R.id.iv_goods_config_desc, "field 'ivGoodsConfigDesc'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    FindGoodsConfigAdapter.GoodsConfigViewHolder goodsConfigViewHolder = this.target;
    if (goodsConfigViewHolder != null) {
      this.target = null;
      goodsConfigViewHolder.ivGoodsConfig = null;
      goodsConfigViewHolder.tvGoodsConfigTitle = null;
      goodsConfigViewHolder.ivGoodsConfigDesc = null;
      return;
    } 
    // A second unbind lands here because the first one nulled the target.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
