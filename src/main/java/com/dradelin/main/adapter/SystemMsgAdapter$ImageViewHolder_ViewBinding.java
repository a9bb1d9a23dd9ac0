/*
 * Fills the view fields of a message image row holder from its inflated item view, and empties
 * them again later. The constructor looks up each view by id and casts it to the field's type.
 * unbind reverses that and may run only once per binding.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;

public class SystemMsgAdapter$ImageViewHolder_ViewBinding implements Unbinder {
    private SystemMsgAdapter.ImageViewHolder target;

    @UiThread
    public SystemMsgAdapter$ImageViewHolder_ViewBinding(SystemMsgAdapter.ImageViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is absent from the
        // layout or the view has another class, so the layout must contain all five ids.
        target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
        target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
        target.ivMsgImg = Utils.findRequiredViewAsType(source, R.id.iv_msg_img, "field 'ivMsgImg'", CircleImageView.class);
        target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemMsgAdapter.ImageViewHolder target = this.target;
        // A second call finds the target already cleared and throws here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsgTime = null;
        target.tvMsgTitle = null;
        target.ivMsgImg = null;
        target.tvMsgContent = null;
        target.llItem = null;
    }
}
