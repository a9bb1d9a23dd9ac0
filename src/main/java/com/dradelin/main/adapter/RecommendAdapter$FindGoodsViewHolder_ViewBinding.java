/*
 * Wires the eighteen views of a recommended-product card into a FindGoodsViewHolder and releases
 * them again. The constructor resolves every field from the card's item view by id, and unbind
 * sets the same eighteen fields back to null after detaching the holder. Both lists must therefore
 * stay in step with the holder's @BindView fields and the ids in the card layout. Construction
 * runs on the UI thread when ButterKnife.bind is called from the holder's constructor.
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

public class RecommendAdapter$FindGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound. It becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private RecommendAdapter.FindGoodsViewHolder target;

  @UiThread
  public RecommendAdapter$FindGoodsViewHolder_ViewBinding(
      RecommendAdapter.FindGoodsViewHolder target, View source) {
    this.target = target;

    // Typed lookups throw at bind time when the id is missing or the view is of another class,
    // with the quoted field description in the message. Here the product image must be a
    // RoundedImageView.
    target.ivFindGoods = Utils.findRequiredViewAsType(source, R.id.iv_find_goods, "field 'ivFindGoods'", RoundedImageView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
    target.tvDukePrice = Utils.findRequiredViewAsType(source, R.id.tv_duke_price, "field 'tvDukePrice'", TextView.class);
    target.tvTaoBaoPrice = Utils.findRequiredViewAsType(source, R.id.tv_tao_bao_price, "field 'tvTaoBaoPrice'", TextView.class);
    target.tvTaoBaoReference = Utils.findRequiredViewAsType(source, R.id.tv_tao_bao_reference, "field 'tvTaoBaoReference'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.rlDiscountPrice = Utils.findRequiredViewAsType(source, R.id.rl_discount_price, "field 'rlDiscountPrice'", RelativeLayout.class);
    // The untyped findRequiredView is used for the fields the holder declares as plain View, so
    // these views only need to exist, not to match a class.
    target.rlDiscountPriceZiYing = Utils.findRequiredView(source, R.id.rl_discount_price_ziying, "field 'rlDiscountPriceZiYing'");
    target.tvDiscountPriceZiYing = Utils.findRequiredViewAsType(source, R.id.tv_discount_price_ziying, "field 'tvDiscountPriceZiYing'", TextView.class);
    target.tvSaleBackAgain = Utils.findRequiredViewAsType(source, R.id.tv_sale_back_again, "field 'tvSaleBackAgain'", TextView.class);
    target.tvGoodsStore = Utils.findRequiredViewAsType(source, R.id.tv_goods_store, "field 'tvGoodsStore'", TextView.class);
    target.lineGoodsStore = Utils.findRequiredView(source, R.id.view_goods_store_line, "field 'lineGoodsStore'");
    target.tvRebatePrice = Utils.findRequiredViewAsType(source, R.id.tv_rebate_price, "field 'tvRebatePrice'", TextView.class);
    target.rlDiscountPriceDiscount = Utils.findRequiredView(source, R.id.rl_discount_price_discount, "field 'rlDiscountPriceDiscount'");
    target.ivFindSalesVolume = Utils.findRequiredViewAsType(source, R.id.iv_find_sales_volume, "field 'ivFindSalesVolume'", TextView.class);
    target.ivFreeBuyTag = Utils.findRequiredViewAsType(source, R.id.iv_products_free_buy_tag, "field 'ivFreeBuyTag'", ImageView.class);
    target.ivNewerTag = Utils.findRequiredViewAsType(source, R.id.iv_products_newer_tag, "field 'ivNewerTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.FindGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding drops its holder reference while the
    // fields are then nulled through the local copy.
    this.target = null;

    target.ivFindGoods = null;
    target.tvDiscountPrice = null;
    target.tvGoodsDesc = null;
    target.tvDukePrice = null;
    target.tvTaoBaoPrice = null;
    target.tvTaoBaoReference = null;
    target.tvSaleNum = null;
    target.rlDiscountPrice = null;
    target.rlDiscountPriceZiYing = null;
    target.tvDiscountPriceZiYing = null;
    target.tvSaleBackAgain = null;
    target.tvGoodsStore = null;
    target.lineGoodsStore = null;
    target.tvRebatePrice = null;
    target.rlDiscountPriceDiscount = null;
    target.ivFindSalesVolume = null;
    target.ivFreeBuyTag = null;
    target.ivNewerTag = null;
  }
}
