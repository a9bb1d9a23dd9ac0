package com.dradelin.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

/**
 * Binds the single required name view of a ticket grid cell.
 */
public class TicketItemAdapter$TicketItemViewHolder_ViewBinding implements Unbinder {
    private TicketItemAdapter.TicketItemViewHolder target;

    @UiThread
    public TicketItemAdapter$TicketItemViewHolder_ViewBinding(TicketItemAdapter.TicketItemViewHolder target,
                                                              View source) {
        this.target = target;

        target.tvTicketMoreName = Utils.findRequiredViewAsType(source, R.id.tv_ticket_more_name, "field 'tvTicketMoreName'", TextView.class);
    }

    /**
     * Clears the bound view; calling this twice throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        TicketItemAdapter.TicketItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTicketMoreName = null;
    }
}
