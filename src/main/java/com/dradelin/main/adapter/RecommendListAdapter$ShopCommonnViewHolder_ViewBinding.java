/*
 * Looks up the eight views a product row needs in the inflated item view, stores them in the
 * holder's fields, and nulls them all on unbind. The card binding subclass runs this constructor
 * first and calls this unbind last, so both product layouts must contain every id used here.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RecommendListAdapter$ShopCommonnViewHolder_ViewBinding implements Unbinder {
  private RecommendListAdapter.ShopCommonnViewHolder target;

  @UiThread
  public RecommendListAdapter$ShopCommonnViewHolder_ViewBinding(
      RecommendListAdapter.ShopCommonnViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view is not of the requested
    // class; the quoted field name only labels that error.
    target.ivFindGoods = Utils.findRequiredViewAsType(source, R.id.iv_find_goods, "field 'ivFindGoods'", RoundedImageView.class);
    target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvDukePrice = Utils.findRequiredViewAsType(source, R.id.tv_duke_price, "field 'tvDukePrice'", TextView.class);
    target.tvTaoBaoPrice = Utils.findRequiredViewAsType(source, R.id.tv_tao_bao_price, "field 'tvTaoBaoPrice'", TextView.class);
    target.tv_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
    target.tvTaoBaoReference = Utils.findRequiredViewAsType(source, R.id.tv_tao_bao_reference, "field 'tvTaoBaoReference'", TextView.class);
    target.tvSaleBackAgain = Utils.findRequiredViewAsType(source, R.id.tv_sale_back_again, "field 'tvSaleBackAgain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendListAdapter.ShopCommonnViewHolder target = this.target;
    // A second unbind on the same binding is rejected here, since the first one already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFindGoods = null;
    target.tvGoodsDesc = null;
    target.tvDiscountPrice = null;
    target.tvDukePrice = null;
    target.tvTaoBaoPrice = null;
    target.tv_sale_num = null;
    target.tvTaoBaoReference = null;
    target.tvSaleBackAgain = null;
  }
}
