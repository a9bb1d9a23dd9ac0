/*
 * Fills the six view fields of FindPrivilegeMenuAdapter.FindOperateMenuViewHolder from one
 * inflated item view and, on unbind, empties them so the holder stops referencing those views.
 * ButterKnife.bind in the holder's constructor creates this object, so each holder gets its own
 * binding.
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

public class FindPrivilegeMenuAdapter$FindOperateMenuViewHolder_ViewBinding implements Unbinder {
    private FindPrivilegeMenuAdapter.FindOperateMenuViewHolder target;

    @UiThread
    public FindPrivilegeMenuAdapter$FindOperateMenuViewHolder_ViewBinding(FindPrivilegeMenuAdapter.FindOperateMenuViewHolder target,
                                                                          View source) {
        this.target = target;

        // Each lookup is required: if any of the six ids is missing from the layout, or the view
        // found is not of the class passed, the call throws and the holder is not built.
        target.ivGoodsConfig = Utils.findRequiredViewAsType(source, R.id.iv_goods_config, "field 'ivGoodsConfig'", ImageView.class);
        target.tvGoodsConfigTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_config_title, "field 'tvGoodsConfigTitle'", TextView.class);
        target.ivGoodsConfigDesc = Utils.findRequiredViewAsType(source, R.id.iv_goods_config_desc, "field 'ivGoodsConfigDesc'", TextView.class);
        target.llItemView = Utils.findRequiredViewAsType(source, R.id.ll_item_view, "field 'llItemView'", LinearLayout.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_operation_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_operation_tag, "field 'tvTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindPrivilegeMenuAdapter.FindOperateMenuViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind throw rather than run twice.
        this.target = null;

        target.ivGoodsConfig = null;
        target.tvGoodsConfigTitle = null;
        target.ivGoodsConfigDesc = null;
        target.llItemView = null;
        target.ivTag = null;
        target.tvTag = null;
    }
}
