/*
 * Attaches a ticket order row holder to its inflated layout and detaches it again. The constructor
 * looks up eight views by id: picture, name, coupon number, time, validity text, overdue image,
 * status text and the coupon row. It casts each view to its field's type. unbind sets all eight
 * fields to null and drops the holder reference, after which a second unbind throws.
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

public class TicketOrderAdapter$TicketOrderViewHolder_ViewBinding implements Unbinder {
    private TicketOrderAdapter.TicketOrderViewHolder target;

    @UiThread
    public TicketOrderAdapter$TicketOrderViewHolder_ViewBinding(TicketOrderAdapter.TicketOrderViewHolder target,
                                                                View source) {
        this.target = target;

        // Each lookup throws with the quoted field name when the id is missing from the layout or
        // the view's class does not match, so the item layout must define every id used here.
        target.imageViewItemTicketorderPic = Utils.findRequiredViewAsType(source, R.id.imageView_item_ticketorder_pic, "field 'imageViewItemTicketorderPic'", ImageView.class);
        target.txtItemTicketorderName = Utils.findRequiredViewAsType(source, R.id.txt_item_ticketorder_name, "field 'txtItemTicketorderName'", TextView.class);
        target.txtItemTicketorderNumber = Utils.findRequiredViewAsType(source, R.id.txt_item_ticketorder_number, "field 'txtItemTicketorderNumber'", TextView.class);
        target.txtItemTicketorderTime = Utils.findRequiredViewAsType(source, R.id.txt_item_ticketorder_time, "field 'txtItemTicketorderTime'", TextView.class);
        target.tv_vaild_time = Utils.findRequiredViewAsType(source, R.id.tv_vaild_time, "field 'tv_vaild_time'", TextView.class);
        target.imageViewItemTicketorderOverdue = Utils.findRequiredViewAsType(source, R.id.imageView_item_ticketorder_overdue, "field 'imageViewItemTicketorderOverdue'", ImageView.class);
        target.txtItemTicketorderComplete = Utils.findRequiredViewAsType(source, R.id.txt_item_ticketorder_complete, "field 'txtItemTicketorderComplete'", TextView.class);
        // The coupon row is looked up as a LinearLayout container, which the adapter hides or
        // shows as one unit.
        target.LinearItemTicketorderCouponNo = Utils.findRequiredViewAsType(source, R.id.Linear_item_ticketorder_coupon_no, "field 'LinearItemTicketorderCouponNo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TicketOrderAdapter.TicketOrderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this reference first is what makes a repeated unbind reach the exception above.
        this.target = null;

        target.imageViewItemTicketorderPic = null;
        target.txtItemTicketorderName = null;
        target.txtItemTicketorderNumber = null;
        target.txtItemTicketorderTime = null;
        target.tv_vaild_time = null;
        target.imageViewItemTicketorderOverdue = null;
        target.txtItemTicketorderComplete = null;
        target.LinearItemTicketorderCouponNo = null;
    }
}
