/*
 * Wires a ticket group row holder to its layout. The constructor looks up the group label and the
 * nested list by id and stores them in the holder. unbind clears both fields and its own reference
 * to the holder.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class TicketMoreAdapter$TicketMoreViewHolder_ViewBinding implements Unbinder {
    private TicketMoreAdapter.TicketMoreViewHolder target;

    @UiThread
    public TicketMoreAdapter$TicketMoreViewHolder_ViewBinding(TicketMoreAdapter.TicketMoreViewHolder target,
                                                              View source) {
        this.target = target;

        // Throws, naming the quoted field, when the layout lacks the id or the view is of another
        // class.
        target.tvTicketMoreTag = Utils.findRequiredViewAsType(source, R.id.tv_ticket_more_tag, "field 'tvTicketMoreTag'", TextView.class);
        target.rvTicketMore = Utils.findRequiredViewAsType(source, R.id.rv_ticket_more, "field 'rvTicketMore'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TicketMoreAdapter.TicketMoreViewHolder target = this.target;
        // Unbinding twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTicketMoreTag = null;
        target.rvTicketMore = null;
    }
}
