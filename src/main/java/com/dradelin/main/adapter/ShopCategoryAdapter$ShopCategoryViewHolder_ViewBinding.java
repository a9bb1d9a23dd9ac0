/*
 * Binds the three views of a shop category row into the holder's fields and clears them again. The
 * constructor looks each view up by id under the row's root and casts it to the field's type, so a
 * layout lacking one of these ids fails at construction. unbind nulls the target and every field,
 * and a second call throws because the target is already null.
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

public class ShopCategoryAdapter$ShopCategoryViewHolder_ViewBinding implements Unbinder {
    private ShopCategoryAdapter.ShopCategoryViewHolder target;

    @UiThread
    public ShopCategoryAdapter$ShopCategoryViewHolder_ViewBinding(ShopCategoryAdapter.ShopCategoryViewHolder shopCategoryViewHolder, View view) {
        this.target = shopCategoryViewHolder;
        shopCategoryViewHolder.ivHead = Utils.findRequiredViewAsType(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        shopCategoryViewHolder.iv_tag = Utils.findRequiredViewAsType(view, R.id.iv_tag, "field 'iv_tag'", ImageView.class);
        shopCategoryViewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ShopCategoryAdapter.ShopCategoryViewHolder shopCategoryViewHolder = this.target;
        if (shopCategoryViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first is what makes any later unbind call fail the null check above.
        this.target = null;
        shopCategoryViewHolder.ivHead = null;
        shopCategoryViewHolder.iv_tag = null;
        shopCategoryViewHolder.tvName = null;
    }
}
