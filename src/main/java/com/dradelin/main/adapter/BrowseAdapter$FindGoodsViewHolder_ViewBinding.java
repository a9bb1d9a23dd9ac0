/*
 * Wires the views of one product row layout into the fields of a BrowseAdapter.FindGoodsViewHolder
 * and later clears them again. The constructor looks up seventeen views by id in the given root
 * view and stores each in its matching holder field. unbind sets the same seventeen fields to
 * null. The holder is the instance's only state, so unbind works once per binding object.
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

public class BrowseAdapter$FindGoodsViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets this to null, which marks the binding as released.
     */
    private BrowseAdapter.FindGoodsViewHolder target;

    /**
     * Each lookup throws when the id is missing from source or the found view cannot be cast to
     * the requested class; the quoted string names the field in that failure message.
     */
    @UiThread
    public BrowseAdapter$FindGoodsViewHolder_ViewBinding(BrowseAdapter.FindGoodsViewHolder target, View source) {
        this.target = target;

        target.ivFindGoods = Utils.findRequiredViewAsType(source, R.id.iv_find_goods, "field 'ivFindGoods'", RoundedImageView.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
        target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
        target.tvDukePrice = Utils.findRequiredViewAsType(source, R.id.tv_duke_price, "field 'tvDukePrice'", TextView.class);
        target.tvTaoBaoPrice = Utils.findRequiredViewAsType(source, R.id.tv_tao_bao_price, "field 'tvTaoBaoPrice'", TextView.class);
        target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        target.tvTaoBaoReference = Utils.findRequiredViewAsType(source, R.id.tv_tao_bao_reference, "field 'tvTaoBaoReference'", TextView.class);
        target.rlDiscountPrice = Utils.findRequiredViewAsType(source, R.id.rl_discount_price, "field 'rlDiscountPrice'", RelativeLayout.class);
        // Bound as a plain View, so any view class is accepted for this id; the store divider line
        // further down is looked up the same way.
        target.rlDiscountPriceZiYing = Utils.findRequiredView(source, R.id.rl_discount_price_ziying, "field 'rlDiscountPriceZiYing'");
        target.tvDiscountPriceZiYing = Utils.findRequiredViewAsType(source, R.id.tv_discount_price_ziying, "field 'tvDiscountPriceZiYing'", TextView.class);
        target.tvSaleBackAgain = Utils.findRequiredViewAsType(source, R.id.tv_sale_back_again, "field 'tvSaleBackAgain'", TextView.class);
        target.tvGoodsStore = Utils.findRequiredViewAsType(source, R.id.tv_goods_store, "field 'tvGoodsStore'", TextView.class);
        target.lineGoodsStore = Utils.findRequiredView(source, R.id.view_goods_store_line, "field 'lineGoodsStore'");
        target.tvRebatePrice = Utils.findRequiredViewAsType(source, R.id.tv_rebate_price, "field 'tvRebatePrice'", TextView.class);
        // Despite its prefix, this field is looked up as a TextView, matching its declared type in
        // the holder.
        target.ivFindSalesVolume = Utils.findRequiredViewAsType(source, R.id.iv_find_sales_volume, "field 'ivFindSalesVolume'", TextView.class);
        target.ivFreeBuyTag = Utils.findRequiredViewAsType(source, R.id.iv_products_free_buy_tag, "field 'ivFreeBuyTag'", ImageView.class);
        target.ivNewerTag = Utils.findRequiredViewAsType(source, R.id.iv_products_newer_tag, "field 'ivNewerTag'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrowseAdapter.FindGoodsViewHolder target = this.target;
        // Calling unbind a second time throws here, because target is cleared first on the initial
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each reference keeps the holder from holding on to the row's views.
        target.ivFindGoods = null;
        target.tvDiscountPrice = null;
        target.tvGoodsDesc = null;
        target.tvDukePrice = null;
        target.tvTaoBaoPrice = null;
        target.tvSaleNum = null;
        target.tvTaoBaoReference = null;
        target.rlDiscountPrice = null;
        target.rlDiscountPriceZiYing = null;
        target.tvDiscountPriceZiYing = null;
        target.tvSaleBackAgain = null;
        target.tvGoodsStore = null;
        target.lineGoodsStore = null;
        target.tvRebatePrice = null;
        target.ivFindSalesVolume = null;
        target.ivFreeBuyTag = null;
        target.ivNewerTag = null;
    }
}
