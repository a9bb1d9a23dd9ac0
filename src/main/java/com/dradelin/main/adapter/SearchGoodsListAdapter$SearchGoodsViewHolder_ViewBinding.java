/*
 * Fills the fourteen view fields of a search product row from its inflated layout, and later
 * empties them. The constructor resolves each id inside the source view and assigns the result to
 * the matching holder field. unbind reads the target, clears the stored reference first, and then
 * nulls every field the constructor set. The constructor must run before the holder's views are
 * read, and unbind may run only once per binding.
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

public class SearchGoodsListAdapter$SearchGoodsViewHolder_ViewBinding implements Unbinder {
    private SearchGoodsListAdapter.SearchGoodsViewHolder target;

    @UiThread
    public SearchGoodsListAdapter$SearchGoodsViewHolder_ViewBinding(SearchGoodsListAdapter.SearchGoodsViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at construction, naming the quoted field, if the id is missing from
        // source or the view is not of the requested class. A layout change therefore shows up
        // when the row is created rather than when a field is first used.
        target.ivFindGoods = Utils.findRequiredViewAsType(source, R.id.iv_find_goods, "field 'ivFindGoods'", ImageView.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
        target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
        target.tvDukePrice = Utils.findRequiredViewAsType(source, R.id.tv_duke_price, "field 'tvDukePrice'", TextView.class);
        target.tvTaoBaoPrice = Utils.findRequiredViewAsType(source, R.id.tv_tao_bao_price, "field 'tvTaoBaoPrice'", TextView.class);
        target.tv_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
        target.tvTaoBaoReference = Utils.findRequiredViewAsType(source, R.id.tv_tao_bao_reference, "field 'tvTaoBaoReference'", TextView.class);
        target.rlDiscountPrice = Utils.findRequiredViewAsType(source, R.id.rl_discount_price, "field 'rlDiscountPrice'", RelativeLayout.class);
        target.tvGoodsStore = Utils.findRequiredViewAsType(source, R.id.tv_goods_store, "field 'tvGoodsStore'", TextView.class);
        // lineGoodsStore and rlDiscountPriceDiscount are fetched as plain View without a type
        // check, which matches the View type they are declared with in the holder.
        target.lineGoodsStore = Utils.findRequiredView(source, R.id.view_goods_store_line, "field 'lineGoodsStore'");
        target.tvRebatePrice = Utils.findRequiredViewAsType(source, R.id.tv_rebate_price, "field 'tvRebatePrice'", TextView.class);
        target.rlDiscountPriceDiscount = Utils.findRequiredView(source, R.id.rl_discount_price_discount, "field 'rlDiscountPriceDiscount'");
        target.tvFreeBuyTag = Utils.findRequiredViewAsType(source, R.id.tv_products_free_buy_tag, "field 'tvFreeBuyTag'", TextView.class);
        target.ivNewerTag = Utils.findRequiredViewAsType(source, R.id.iv_newer_tag, "field 'ivNewerTag'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchGoodsListAdapter.SearchGoodsViewHolder target = this.target;
        // A null target means unbind already ran. Nulling this.target before the fields makes any
        // repeat call fail here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field set in the constructor leaves the holder with no references to the
        // row's views.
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
        target.tvFreeBuyTag = null;
        target.ivNewerTag = null;
    }
}
