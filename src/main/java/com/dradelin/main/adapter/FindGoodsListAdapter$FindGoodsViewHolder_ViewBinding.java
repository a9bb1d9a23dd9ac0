/*
 * Connects each view field of a FindGoodsListAdapter.FindGoodsViewHolder to its child in the item
 * layout, and releases those links again. The constructor looks up fourteen views by id in source,
 * stores them on the holder and keeps the holder in target. unbind() reverses this once, and it
 * must come after construction because it relies on target still being set.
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

public class FindGoodsListAdapter$FindGoodsViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It is non-null from construction until unbind() runs, and null
     * afterwards marks the bindings as cleared.
     */
    private FindGoodsListAdapter.FindGoodsViewHolder target;

    @UiThread
    public FindGoodsListAdapter$FindGoodsViewHolder_ViewBinding(FindGoodsListAdapter.FindGoodsViewHolder target,
                                                                View source) {
        this.target = target;

        // Each lookup searches source for the id and casts the result to the given class. The
        // quoted field description goes into the exception ButterKnife raises when the id is
        // absent, so a layout missing any of these ids fails here rather than later with a null
        // field.
        target.ivFindGoods = Utils.findRequiredViewAsType(source, R.id.iv_find_goods, "field 'ivFindGoods'", ImageView.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
        target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
        target.tvDukePrice = Utils.findRequiredViewAsType(source, R.id.tv_duke_price, "field 'tvDukePrice'", TextView.class);
        target.tvTaoBaoPrice = Utils.findRequiredViewAsType(source, R.id.tv_tao_bao_price, "field 'tvTaoBaoPrice'", TextView.class);
        target.tv_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
        target.tvTaoBaoReference = Utils.findRequiredViewAsType(source, R.id.tv_tao_bao_reference, "field 'tvTaoBaoReference'", TextView.class);
        target.rlDiscountPrice = Utils.findRequiredViewAsType(source, R.id.rl_discount_price, "field 'rlDiscountPrice'", RelativeLayout.class);
        target.tvGoodsStore = Utils.findRequiredViewAsType(source, R.id.tv_goods_store, "field 'tvGoodsStore'", TextView.class);
        // lineGoodsStore and rlDiscountPriceDiscount are stored as plain View, so they are fetched
        // without a type cast.
        target.lineGoodsStore = Utils.findRequiredView(source, R.id.view_goods_store_line, "field 'lineGoodsStore'");
        target.tvRebatePrice = Utils.findRequiredViewAsType(source, R.id.tv_rebate_price, "field 'tvRebatePrice'", TextView.class);
        target.rlDiscountPriceDiscount = Utils.findRequiredView(source, R.id.rl_discount_price_discount, "field 'rlDiscountPriceDiscount'");
        // The id tv_products_free_buy_tag is read as a TextView into ivFreeBuyTag, matching the
        // field's declared type in the holder.
        target.ivFreeBuyTag = Utils.findRequiredViewAsType(source, R.id.tv_products_free_buy_tag, "field 'ivFreeBuyTag'", TextView.class);
        target.ivNewerTag = Utils.findRequiredViewAsType(source, R.id.iv_newer_tag, "field 'ivNewerTag'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindGoodsListAdapter.FindGoodsViewHolder target = this.target;
        // A second unbind() finds target already null and throws, so each binding may be unbound
        // at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Detaching target first is what makes the check above fire on any later call.
        this.target = null;

        // Nulling every field drops the holder's references to the item views, so a retained
        // holder no longer keeps them reachable.
        target.ivFindGoods = null;
        target.tvDiscountPrice = null;
        target.tvGoodsDesc = null;
        target.tvDukePrice = null;
        target.tvTaoBaoPrice = null;
        target.tv_sale_num = null;
        target.tvTaoBaoReference = null;
        target.rlDiscountPrice = null;
        target.tvGoodsStore = null;
        target.lineGoodsStore = null;
        target.tvRebatePrice = null;
        target.rlDiscountPriceDiscount = null;
        target.ivFreeBuyTag = null;
        target.ivNewerTag = null;
    }
}
