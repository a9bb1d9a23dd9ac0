/*
 * Connects an AddGasOrderActivity's view fields to the views in its layout, looked up by resource
 * id, and sends taps on the two title-bar images to the activity's onViewClicked and
 * onRightClicked. The constructor finds, casts and stores each required view on the target, and
 * keeps the two clickable views so their listeners can be removed later. unbind reverses this: it
 * nulls every field it set on the target and detaches both click listeners, and a second call
 * throws.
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

public class AddGasOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind call is detected and rejected.
     */
    private AddGasOrderActivity target;

    /**
     * Kept only so unbind can remove the back image's click listener after the target's own field
     * has been cleared.
     */
    private View viewTitleBack;
    private View viewTitleRight;

    @UiThread
    public AddGasOrderActivity_ViewBinding(AddGasOrderActivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set when this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddGasOrderActivity_ViewBinding(final AddGasOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, using the quoted description in its message, when the id is not
        // found, so a layout without iv_title_back fails here instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        viewTitleBack = view;
        // DebouncingOnClickListener filters out clicks that come in rapid succession before
        // calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
        target.recyAddGas = Utils.findRequiredViewAsType(source, R.id.recy_add_gas, "field 'recyAddGas'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onRightClicked'");
        target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightClicked();
            }
        });
        target.imageEmpty = Utils.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared so the lines below can still
        // null its views.
        AddGasOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivTitleBack = null;
        target.tvTitleContent = null;
        target.recyAddGas = null;
        target.refreshLayout = null;
        target.ivTitleRight = null;
        target.imageEmpty = null;

        // Uses the saved views rather than the target's fields, which are already null at this
        // point.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
    }
}
