/*
 * Binds the four views of FindOperationAdapter.FindOperateMenuViewHolder from an item view and
 * clears them in unbind(), which can succeed only once. The constructor stores the holder in
 * target, and unbind() needs it still set.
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

public class FindOperationAdapter$FindOperateMenuViewHolder_ViewBinding implements Unbinder {
    private FindOperationAdapter.FindOperateMenuViewHolder target;

    @UiThread
    public FindOperationAdapter$FindOperateMenuViewHolder_ViewBinding(FindOperationAdapter.FindOperateMenuViewHolder target,
                                                                      View source) {
        this.target = target;

        // A missing id, or a view of another type, makes the lookup throw, with the quoted field
        // named in the message.
        target.ivGoodsConfig = Utils.findRequiredViewAsType(source, R.id.iv_goods_config, "field 'ivGoodsConfig'", ImageView.class);
        target.tvGoodsConfigTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_config_title, "field 'tvGoodsConfigTitle'", TextView.class);
        target.llItemView = Utils.findRequiredViewAsType(source, R.id.ll_item_view, "field 'llItemView'", LinearLayout.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_operation_tag, "field 'ivTag'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindOperationAdapter.FindOperateMenuViewHolder target = this.target;
        // Any second call throws here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be released while the holder object lives on.
        target.ivGoodsConfig = null;
        target.tvGoodsConfigTitle = null;
        target.llItemView = null;
        target.ivTag = null;
    }
}
