/*
 * Attaches the tv_ticket_more_name text view of a game zone row to its holder and detaches it. The
 * constructor resolves the id inside the source view and stores the view on the holder. unbind
 * clears the kept target before the field, so a repeated unbind throws IllegalStateException.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class SelectGameZoneAdapter$GameZoneViewHolder_ViewBinding implements Unbinder {
    private SelectGameZoneAdapter.GameZoneViewHolder target;

    @UiThread
    public SelectGameZoneAdapter$GameZoneViewHolder_ViewBinding(SelectGameZoneAdapter.GameZoneViewHolder target, View source) {
        this.target = target;

        target.tvTicketMoreName = Utils.findRequiredViewAsType(source, R.id.tv_ticket_more_name, "field 'tvTicketMoreName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectGameZoneAdapter.GameZoneViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTicketMoreName = null;
    }
}
