/*
 * Binds a DiscountFragment to its inflated layout: the constructor finds the back arrow, the title
 * text, the TabLayout and the ViewPager by id, checks each against the expected type and assigns
 * it to the fragment's field, and unbind nulls those four fields.
 */
package com.dradelin.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dradelin.main.R;

public class DiscountFragment_ViewBinding implements Unbinder {
    private DiscountFragment target;

    @UiThread
    public DiscountFragment_ViewBinding(DiscountFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type fails here with an exception naming the field.
        target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPagerTicket = Utils.findRequiredViewAsType(source, R.id.view_pager_ticket, "field 'viewPagerTicket'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscountFragment target = this.target;
        // A binding clears only once; a second unbind throws because target was nulled by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleBack = null;
        target.tvTitleContent = null;
        target.tabLayout = null;
        target.viewPagerTicket = null;
    }
}
