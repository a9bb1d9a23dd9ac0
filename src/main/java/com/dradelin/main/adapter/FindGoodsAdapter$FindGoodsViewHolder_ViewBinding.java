/*
 * Attaches each view of one goods-grid item to the matching field of a
 * FindGoodsAdapter.FindGoodsViewHolder, and later detaches them. The constructor looks up every
 * field by its resource id in the item view. unbind nulls the same fields and the stored target,
 * so the holder stops referencing the views. ButterKnife.bind in the holder's constructor finds
 * this class by its name, so the field list here must match the holder's @BindView fields.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FindGoodsAdapter$FindGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is non-null from construction until the first unbind call,
   * which is how a second unbind is detected.
   */
  private FindGoodsAdapter.FindGoodsViewHolder target;
  
  @UiThread
  public FindGoodsAdapter$FindGoodsViewHolder_ViewBinding(FindGoodsAdapter.FindGoodsViewHolder paramFindGoodsViewHolder, View paramView) {
    this.target = paramFindGoodsViewHolder;
    paramFindGoodsViewHolder.ivFindGoods = Utils.findRequiredViewAsType(paramView, R.id.iv_find_goods, "field 'ivFindGoods'", RoundedImageView.class);
    paramFindGoodsViewHolder.tvDiscountPrice = Utils.findRequiredViewAsType(paramView, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    paramFindGoodsViewHolder.tvGoodsDesc = Utils.findRequiredViewAsType(paramView, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
    paramFindGoodsViewHolder.tvDukePrice = Utils.findRequiredViewAsType(paramView, R.id.tv_duke_price, "field 'tvDukePrice'", TextView.class);
    paramFindGoodsViewHolder.tvTaoBaoPrice = Utils.findRequiredViewAsType(paramView, R.id.tv_tao_bao_price, "field 'tvTaoBaoPrice'", TextView.class);
    paramFindGoodsViewHolder.tv_sale_num = Utils.findRequiredViewAsType(paramView, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
    paramFindGoodsViewHolder.tvTaoBaoReference = Utils.findRequiredViewAsType(paramView, R.id.tv_tao_bao_reference, "field 'tvTaoBaoReference'", TextView.class);
    paramFindGoodsViewHolder.rlDiscountPrice = Utils.findRequiredViewAsType(paramView, R.id.rl_discount_price, "field 'rlDiscountPrice'", RelativeLayout.class);
    paramFindGoodsViewHolder.tvGoodsStore = Utils.findRequiredViewAsType(paramView, R.id.tv_goods_store, "field 'tvGoodsStore'", TextView.class);
    // The store divider here, and the discount block below, are looked up without a class, so any
    // View type in the layout is accepted for them.
    paramFindGoodsViewHolder.lineGoodsStore = Utils.findRequiredView(paramView, R.id.view_goods_store_line, "field 'lineGoodsStore'");
    paramFindGoodsViewHolder.tvRebatePrice = Utils.findRequiredViewAsType(paramView, R.id.tv_rebate_price, "field 'tvRebatePrice'", TextView.class);
    paramFindGoodsViewHolder.rlDiscountPriceDiscount = Utils.findRequiredView(paramView, R.id.rl_discount_price_discount, "field 'rlDiscountPriceDiscount'");
    paramFindGoodsViewHolder.ivFreeBuyTag = Utils.findRequiredViewAsType(paramView, R.id.iv_products_free_buy_tag, "field 'ivFreeBuyTag'", ImageView.class);
    paramFindGoodsViewHolder.ivNewerTag = Utils.findRequiredViewAsType(paramView, R.id.iv_products_newer_tag, "field 'ivNewerTag'", ImageView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    FindGoodsAdapter.FindGoodsViewHolder findGoodsViewHolder = this.target;
    if (findGoodsViewHolder != null) {
      // The target is cleared before the fields so that any later unbind reaches the exception
      // below instead of nulling again.
      this.target = null;
      findGoodsViewHolder.ivFindGoods = null;
      findGoodsViewHolder.tvDiscountPrice = null;
      findGoodsViewHolder.tvGoodsDesc = null;
      findGoodsViewHolder.tvDukePrice = null;
      findGoodsViewHolder.tvTaoBaoPrice = null;
      findGoodsViewHolder.tv_sale_num = null;
      findGoodsViewHolder.tvTaoBaoReference = null;
      findGoodsViewHolder.rlDiscountPrice = null;
      findGoodsViewHolder.tvGoodsStore = null;
      findGoodsViewHolder.lineGoodsStore = null;
      findGoodsViewHolder.tvRebatePrice = null;
      findGoodsViewHolder.rlDiscountPriceDiscount = null;
      findGoodsViewHolder.ivFreeBuyTag = null;
      findGoodsViewHolder.ivNewerTag = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
