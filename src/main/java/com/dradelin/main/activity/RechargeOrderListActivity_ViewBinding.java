/*
 * Binds RechargeOrderListActivity's six view fields from its layout and wires the title back
 * button to onViewClicked. Each id lookup is required and throws with the quoted field description
 * if the view is missing or has another type. The binder keeps its own reference to the back
 * button so unbind can detach its listener after nulling the activity's fields. unbind may be
 * called only once.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RechargeOrderListActivity_ViewBinding implements Unbinder {
    private RechargeOrderListActivity target;

    /**
     * The binder's own copy of the back button, needed to remove its listener in unbind.
     */
    private View titleBackView;

    /**
     * Searches the whole window through its decor view, so the content view must be set before
     * this runs.
     */
    @UiThread
    public RechargeOrderListActivity_ViewBinding(RechargeOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeOrderListActivity_ViewBinding(final RechargeOrderListActivity target, View source) {
        this.target = target;

        target.rvRechargeList = Utils.findRequiredViewAsType(source, R.id.rv_recharge_list, "field 'rvRechargeList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_recharge, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        titleBackView = view;
        // The debouncing listener ignores repeat taps that arrive before it re-enables, so a
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.image_empty, "field 'imgEmpty'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RechargeOrderListActivity target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvRechargeList = null;
        target.refreshLayout = null;
        target.ivTitleBack = null;
        target.tvTitleContent = null;
        target.ivTitleRight = null;
        target.imgEmpty = null;

        // The listener holds the activity through the captured target, so it is detached here
        // through the binder's field, because the activity's field is already null.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
