/*
 * Fills the image field of FindOperationThreeAdapter.GoodsConfigViewHolder from its inflated item
 * view, and unbind later empties it so the holder no longer references that view.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class FindOperationThreeAdapter$GoodsConfigViewHolder_ViewBinding implements Unbinder {
    private FindOperationThreeAdapter.GoodsConfigViewHolder target;

    @UiThread
    public FindOperationThreeAdapter$GoodsConfigViewHolder_ViewBinding(FindOperationThreeAdapter.GoodsConfigViewHolder target,
                                                                       View source) {
        this.target = target;

        // Throws if the layout has no iv_goods_config view or that view is not an ImageView, so
        // the holder is never built half-bound.
        target.ivGoodsConfig = Utils.findRequiredViewAsType(source, R.id.iv_goods_config, "field 'ivGoodsConfig'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindOperationThreeAdapter.GoodsConfigViewHolder target = this.target;
        // Because target is cleared before the fields, a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoodsConfig = null;
    }
}
