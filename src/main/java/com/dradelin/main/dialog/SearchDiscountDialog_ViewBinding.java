/*
 * ButterKnife binding for SearchDiscountDialog. The constructor resolves fifteen views by id into
 * the dialog's fields and attaches debouncing click listeners that forward the cancel and confirm
 * taps to the dialog's two handler methods. The two clickable views are also kept in fields, so
 * unbind can remove their listeners as well as nulling every bound field.
 */
package com.dradelin.main.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class SearchDiscountDialog_ViewBinding implements Unbinder {
    private SearchDiscountDialog target;
    private View cancelView;
    private View confirmView;

    @UiThread
    public SearchDiscountDialog_ViewBinding(SearchDiscountDialog target) {
        // The dialog window's decor view is the search root, so the dialog's content view must
        // already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchDiscountDialog_ViewBinding(final SearchDiscountDialog target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, and the
        // message names the quoted field.
        target.ivFindGoods = Utils.findRequiredViewAsType(source, R.id.iv_find_goods, "field 'ivFindGoods'", ImageView.class);
        target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
        target.ivDiscountPrice = Utils.findRequiredViewAsType(source, R.id.iv_discount_price, "field 'ivDiscountPrice'", ImageView.class);
        // Bound as LinearLayout, so the view with this id in dialog_search_discount must be one,
        // or the cast fails.
        target.rlDiscountPriceDiscount = Utils.findRequiredViewAsType(source, R.id.rl_discount_price_discount, "field 'rlDiscountPriceDiscount'", LinearLayout.class);
        target.tvRebatePrice = Utils.findRequiredViewAsType(source, R.id.tv_rebate_price, "field 'tvRebatePrice'", TextView.class);
        target.rlDiscountPrice = Utils.findRequiredViewAsType(source, R.id.rl_discount_price, "field 'rlDiscountPrice'", RelativeLayout.class);
        target.tvTaoBaoPrice = Utils.findRequiredViewAsType(source, R.id.tv_tao_bao_price, "field 'tvTaoBaoPrice'", TextView.class);
        target.tvTaoBaoReference = Utils.findRequiredViewAsType(source, R.id.tv_tao_bao_reference, "field 'tvTaoBaoReference'", TextView.class);
        target.tvDukePrice = Utils.findRequiredViewAsType(source, R.id.tv_duke_price, "field 'tvDukePrice'", TextView.class);
        target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        // Bound as a plain View, so any view type is accepted for this id.
        target.viewGoodsStoreLine = Utils.findRequiredView(source, R.id.view_goods_store_line, "field 'viewGoodsStoreLine'");
        target.tvGoodsStore = Utils.findRequiredViewAsType(source, R.id.tv_goods_store, "field 'tvGoodsStore'", TextView.class);
        View view;
        // Looked up once as a View and then cast for the field, because the same view also
        // receives the click listener.
        view = Utils.findRequiredView(source, R.id.tv_search_discount_cancel, "field 'tvSearchDiscountCancel' and method 'onTvSearchDiscountCancelClicked'");
        target.tvSearchDiscountCancel = Utils.castView(view, R.id.tv_search_discount_cancel, "field 'tvSearchDiscountCancel'", TextView.class);
        cancelView = view;
        // The debouncing listener ignores further taps until the main thread has handled the first
        // one, so a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvSearchDiscountCancelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_discount_confirm, "field 'tvSearchDiscountConfirm' and method 'onTvSearchDiscountConfirmClicked'");
        target.tvSearchDiscountConfirm = Utils.castView(view, R.id.tv_search_discount_confirm, "field 'tvSearchDiscountConfirm'", TextView.class);
        confirmView = view;
        // Same pattern for confirm, which forwards to the handler that cancels the dialog and then
        // opens the product url.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvSearchDiscountConfirmClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchDiscountDialog target = this.target;
        // A second unbind throws, because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFindGoods = null;
        target.tvGoodsDesc = null;
        target.tvDiscountPrice = null;
        target.ivDiscountPrice = null;
        target.rlDiscountPriceDiscount = null;
        target.tvRebatePrice = null;
        target.rlDiscountPrice = null;
        target.tvTaoBaoPrice = null;
        target.tvTaoBaoReference = null;
        target.tvDukePrice = null;
        target.tvSaleNum = null;
        target.viewGoodsStoreLine = null;
        target.tvGoodsStore = null;
        target.tvSearchDiscountCancel = null;
        target.tvSearchDiscountConfirm = null;

        // Removing the listeners releases the anonymous classes' hold on the dialog, so taps
        // afterwards do nothing.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
