/*
 * Attaches the shop recommendation row's image view to its view holder, and detaches it again on
 * unbind.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class ShopRecommendAdapter$ShopRecommendViewHolder_ViewBinding implements Unbinder {
   private ShopRecommendAdapter.ShopRecommendViewHolder target;

   @UiThread
   public ShopRecommendAdapter$ShopRecommendViewHolder_ViewBinding(ShopRecommendAdapter.ShopRecommendViewHolder target, View source) {
      this.target = target;
      // The id must exist in the source view and be an ImageView; the quoted field name only
      // labels the failure message.
      target.ivGoodsConfig = Utils.findRequiredViewAsType(source, R.id.iv_goods_config, "field 'ivGoodsConfig'", ImageView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ShopRecommendAdapter.ShopRecommendViewHolder target = this.target;
      // A second unbind finds the target already null and throws, so each binding can be cleared
      // exactly once.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.ivGoodsConfig = null;
      }
   }
}
