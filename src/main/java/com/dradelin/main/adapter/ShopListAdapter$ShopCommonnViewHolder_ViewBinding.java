/*
 * Binds the eight views that both product row styles share, an image plus price, sales and
 * commission texts, into a ShopCommonnViewHolder, and clears them on unbind. The card binding
 * subclass calls this constructor before it adds its own fields, and it calls this unbind after
 * clearing them. Each lookup fails if the row layout lacks the id or the view has a different
 * type, and unbind throws once the target has been cleared.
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

public class ShopListAdapter$ShopCommonnViewHolder_ViewBinding implements Unbinder {
    private ShopListAdapter.ShopCommonnViewHolder target;

    @UiThread
    public ShopListAdapter$ShopCommonnViewHolder_ViewBinding(ShopListAdapter.ShopCommonnViewHolder shopCommonnViewHolder, View view) {
        this.target = shopCommonnViewHolder;
        // The image field is typed as RoundedImageView, so iv_find_goods must be that class in the
        // layout or the typed lookup fails.
        shopCommonnViewHolder.ivFindGoods = Utils.findRequiredViewAsType(view, R.id.iv_find_goods, "field 'ivFindGoods'", RoundedImageView.class);
        shopCommonnViewHolder.tvGoodsDesc = Utils.findRequiredViewAsType(view, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
        shopCommonnViewHolder.tvDiscountPrice = Utils.findRequiredViewAsType(view, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
        shopCommonnViewHolder.tvDukePrice = Utils.findRequiredViewAsType(view, R.id.tv_duke_price, "field 'tvDukePrice'", TextView.class);
        shopCommonnViewHolder.tvTaoBaoPrice = Utils.findRequiredViewAsType(view, R.id.tv_tao_bao_price, "field 'tvTaoBaoPrice'", TextView.class);
        shopCommonnViewHolder.tv_sale_num = Utils.findRequiredViewAsType(view, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
        shopCommonnViewHolder.tvTaoBaoReference = Utils.findRequiredViewAsType(view, R.id.tv_tao_bao_reference, "field 'tvTaoBaoReference'", TextView.class);
        shopCommonnViewHolder.tvSaleBackAgain = Utils.findRequiredViewAsType(view, R.id.tv_sale_back_again, "field 'tvSaleBackAgain'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ShopListAdapter.ShopCommonnViewHolder shopCommonnViewHolder = this.target;
        if (shopCommonnViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the fields makes a repeated unbind hit the exception above
        // instead of running again.
        this.target = null;
        shopCommonnViewHolder.ivFindGoods = null;
        shopCommonnViewHolder.tvGoodsDesc = null;
        shopCommonnViewHolder.tvDiscountPrice = null;
        shopCommonnViewHolder.tvDukePrice = null;
        shopCommonnViewHolder.tvTaoBaoPrice = null;
        shopCommonnViewHolder.tv_sale_num = null;
        shopCommonnViewHolder.tvTaoBaoReference = null;
        shopCommonnViewHolder.tvSaleBackAgain = null;
    }
}
