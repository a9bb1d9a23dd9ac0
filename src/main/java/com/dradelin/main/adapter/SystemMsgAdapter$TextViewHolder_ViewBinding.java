/*
 * Connects the text message row holder to its layout. The constructor fetches the time, avatar and
 * content views by id into the holder's fields, and unbind nulls them together with its own target
 * reference.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;

public class SystemMsgAdapter$TextViewHolder_ViewBinding implements Unbinder {
    private SystemMsgAdapter.TextViewHolder target;

    @UiThread
    public SystemMsgAdapter$TextViewHolder_ViewBinding(SystemMsgAdapter.TextViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes the lookup throw, with the quoted field
        // name in the message.
        target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
        target.ivMsgIcon = Utils.findRequiredViewAsType(source, R.id.iv_msg_icon, "field 'ivMsgIcon'", CircleImageView.class);
        target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemMsgAdapter.TextViewHolder target = this.target;
        // Clearing the target first makes any later call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsgTime = null;
        target.ivMsgIcon = null;
        target.tvMsgContent = null;
    }
}
