/*
 * Binds the six views of FindOperateMenuAdapter.FindOperateMenuViewHolder from an item view and
 * releases them in unbind(). The constructor fills each field by id and keeps the holder in
 * target. unbind() reads target, marks the binding as cleared, then nulls all six fields.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class FindOperateMenuAdapter$FindOperateMenuViewHolder_ViewBinding implements Unbinder {
    private FindOperateMenuAdapter.FindOperateMenuViewHolder target;

    @UiThread
    public FindOperateMenuAdapter$FindOperateMenuViewHolder_ViewBinding(FindOperateMenuAdapter.FindOperateMenuViewHolder target,
                                                                        View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing or the view
        // has another type, so the layout must contain all six ids.
        target.ivGoodsConfig = Utils.findRequiredViewAsType(source, R.id.iv_goods_config, "field 'ivGoodsConfig'", ImageView.class);
        target.tvGoodsConfigTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_config_title, "field 'tvGoodsConfigTitle'", TextView.class);
        // iv_goods_config_desc is read as a TextView, matching how its holder field is declared.
        target.ivGoodsConfigDesc = Utils.findRequiredViewAsType(source, R.id.iv_goods_config_desc, "field 'ivGoodsConfigDesc'", TextView.class);
        target.llItemView = Utils.findRequiredViewAsType(source, R.id.ll_item_view, "field 'llItemView'", LinearLayout.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_operation_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_operation_tag, "field 'tvTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindOperateMenuAdapter.FindOperateMenuViewHolder target = this.target;
        // Calling unbind() twice throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the item views be released while the holder object itself lives
        // on.
        target.ivGoodsConfig = null;
        target.tvGoodsConfigTitle = null;
        target.ivGoodsConfigDesc = null;
        target.llItemView = null;
        target.ivTag = null;
        target.tvTag = null;
    }
}
