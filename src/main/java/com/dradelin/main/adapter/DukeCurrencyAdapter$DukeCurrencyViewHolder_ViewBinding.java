/*
 * Looks up the five views of a goods card inside the card's root view and stores them in the
 * holder's fields, then nulls those fields again on unbind so the holder stops referencing them.
 * The constructor runs first, and unbind works only once.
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

public class DukeCurrencyAdapter$DukeCurrencyViewHolder_ViewBinding implements Unbinder {
  private DukeCurrencyAdapter.DukeCurrencyViewHolder target;

  @UiThread
  public DukeCurrencyAdapter$DukeCurrencyViewHolder_ViewBinding(
      DukeCurrencyAdapter.DukeCurrencyViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so ButterKnife throws when the id is absent from source or the view
    // has another type, and the quoted field name appears in that message.
    target.ivFindGoods = Utils.findRequiredViewAsType(source, R.id.iv_find_goods, "field 'ivFindGoods'", RoundedImageView.class);
    target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
    target.tvGoodsDukeCurrency = Utils.findRequiredViewAsType(source, R.id.tv_goods_duke_currency, "field 'tvGoodsDukeCurrency'", TextView.class);
    target.tvGoodsDukeExchange = Utils.findRequiredViewAsType(source, R.id.tv_goods_duke_exchange, "field 'tvGoodsDukeExchange'", TextView.class);
    // lineGoodsAll is stored as a plain View, so no type is checked for it.
    target.lineGoodsAll = Utils.findRequiredView(source, R.id.line_goods_all, "field 'lineGoodsAll'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DukeCurrencyAdapter.DukeCurrencyViewHolder target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFindGoods = null;
    target.tvGoodsDesc = null;
    target.tvGoodsDukeCurrency = null;
    target.tvGoodsDukeExchange = null;
    target.lineGoodsAll = null;
  }
}
