/*
 * Binds OrderStateFragment's list, refresh layout and empty view to their layout IDs, and routes
 * clicks on btn_buy to buy() through a debouncing listener. unbind clears those fields and the
 * click listener. A second unbind throws IllegalStateException.
 */
package com.dradelin.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderStateFragment_ViewBinding implements Unbinder {
    private OrderStateFragment target;
    /**
     * Held so unbind can detach the click listener from btn_buy.
     */
    private View buyButton;

    @UiThread
    public OrderStateFragment_ViewBinding(final OrderStateFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the ID is missing or the view has another type; the quoted text
        // names the field in that error.
        target.rcv_view = Utils.findRequiredViewAsType(source, R.id.rcv_view, "field 'rcv_view'", RecyclerView.class);
        target.refresh_view = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh_view'", SmartRefreshLayout.class);
        target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_buy, "method 'buy'");
        buyButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.buy();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderStateFragment target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcv_view = null;
        target.refresh_view = null;
        target.ll_empty_view = null;

        buyButton.setOnClickListener(null);
        buyButton = null;
    }
}
