/*
 * Binds a CommonTicketFragment to its inflated layout by looking up the RecyclerView and the
 * SmartRefreshLayout by id into the fragment's fields, and clears both fields again on unbind.
 */
package com.dradelin.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonTicketFragment_ViewBinding implements Unbinder {
    private CommonTicketFragment target;

    @UiThread
    public CommonTicketFragment_ViewBinding(CommonTicketFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type fails here with an exception naming the field.
        target.recyCommonticket = Utils.findRequiredViewAsType(source, R.id.recy_commonticket, "field 'recyCommonticket'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonTicketFragment target = this.target;
        // The first unbind drops target, so calling unbind a second time throws rather than
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyCommonticket = null;
        target.refreshLayout = null;
    }
}
