/*
 * Binds a SearchAdapter.FindGoodsViewHolder to the views inside one inflated goods row, and later
 * releases them. The constructor looks up each view by resource id inside the source view and
 * stores it in the matching holder field. unbind clears every one of those fields again. Calls
 * must come in order: construct once per holder, then unbind at most once, because a second unbind
 * throws. ButterKnife.bind in the holder's constructor is what creates this object.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements Unbinder, so whoever keeps the return value of ButterKnife.bind can later release the
 * holder's view references through it.
 */
public class SearchAdapter$FindGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private SearchAdapter.FindGoodsViewHolder target;

  /**
   * Runs on the main thread because it reads the row's view hierarchy. Every lookup is required:
   * if an id is absent from the layout, ButterKnife throws, and the message names the field given
   * as the string argument.
   */
  @UiThread
  public SearchAdapter$FindGoodsViewHolder_ViewBinding(SearchAdapter.FindGoodsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType also casts the found view to the given class. The element with this
    // id must therefore be a RoundedImageView, or the bind fails.
    target.ivFindGoods = Utils.findRequiredViewAsType(source, R.id.iv_find_goods, "field 'ivFindGoods'", RoundedImageView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.ivDiscountPrice = Utils.findRequiredViewAsType(source, R.id.iv_discount_price, "field 'ivDiscountPrice'", ImageView.class);
    target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
    target.tvDukePrice = Utils.findRequiredViewAsType(source, R.id.tv_duke_price, "field 'tvDukePrice'", TextView.class);
    target.tvTaoBaoPrice = Utils.findRequiredViewAsType(source, R.id.tv_tao_bao_price, "field 'tvTaoBaoPrice'", TextView.class);
    target.tvTaoBaoReference = Utils.findRequiredViewAsType(source, R.id.tv_tao_bao_reference, "field 'tvTaoBaoReference'", TextView.class);
    // These container views come from findRequiredView, which does no cast. The holder fields only
    // need to be a plain View.
    target.rlDiscountPrice = Utils.findRequiredView(source, R.id.rl_discount_price, "field 'rlDiscountPrice'");
    target.rlDiscountPriceDiscount = Utils.findRequiredView(source, R.id.rl_discount_price_discount, "field 'rlDiscountPriceDiscount'");
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.rlDiscountPriceZiYing = Utils.findRequiredView(source, R.id.rl_discount_price_ziying, "field 'rlDiscountPriceZiYing'");
    target.tvDiscountPriceZiYing = Utils.findRequiredViewAsType(source, R.id.tv_discount_price_ziying, "field 'tvDiscountPriceZiYing'", TextView.class);
    target.tvSaleBackAgain = Utils.findRequiredViewAsType(source, R.id.tv_sale_back_again, "field 'tvSaleBackAgain'", TextView.class);
    target.tvGoodsStore = Utils.findRequiredViewAsType(source, R.id.tv_goods_store, "field 'tvGoodsStore'", TextView.class);
    target.lineGoodsStore = Utils.findRequiredView(source, R.id.view_goods_store_line, "field 'lineGoodsStore'");
    target.tvRebatePrice = Utils.findRequiredViewAsType(source, R.id.tv_rebate_price, "field 'tvRebatePrice'", TextView.class);
    // This field is bound as a TextView, so the element with this id must be a TextView or a
    // subclass of it, whatever its id prefix.
    target.tvFindSalesVolume = Utils.findRequiredViewAsType(source, R.id.iv_find_sales_volume, "field 'tvFindSalesVolume'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_item_search_discount, "field 'tvDiscount'", TextView.class);
    target.ivFreeBuyTag = Utils.findRequiredViewAsType(source, R.id.iv_products_free_buy_tag, "field 'ivFreeBuyTag'", ImageView.class);
    target.ivNewerTag = Utils.findRequiredViewAsType(source, R.id.iv_products_newer_tag, "field 'ivNewerTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.FindGoodsViewHolder target = this.target;
    // The field is copied into a local and then nulled, so a second call fails at this check
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is reset to null, so the holder no longer keeps the row's views reachable after
    // unbinding.
    target.ivFindGoods = null;
    target.tvDiscountPrice = null;
    target.ivDiscountPrice = null;
    target.tvGoodsDesc = null;
    target.tvDukePrice = null;
    target.tvTaoBaoPrice = null;
    target.tvTaoBaoReference = null;
    target.rlDiscountPrice = null;
    target.rlDiscountPriceDiscount = null;
    target.tvSaleNum = null;
    target.rlDiscountPriceZiYing = null;
    target.tvDiscountPriceZiYing = null;
    target.tvSaleBackAgain = null;
    target.tvGoodsStore = null;
    target.lineGoodsStore = null;
    target.tvRebatePrice = null;
    target.tvFindSalesVolume = null;
    target.tvDiscount = null;
    target.ivFreeBuyTag = null;
    target.ivNewerTag = null;
  }
}
