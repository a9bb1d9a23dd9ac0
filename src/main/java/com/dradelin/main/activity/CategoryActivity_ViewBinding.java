/*
 * Binds CategoryActivity's tab layout, view pager and header fields from its layout. Taps on the
 * back and search views go to the activity's click method together with the tapped view, and click
 * switches on its id. The two clickable views are kept so unbind can detach their listeners.
 * unbind also nulls the three fields and throws if called a second time.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dradelin.main.R;

public class CategoryActivity_ViewBinding implements Unbinder {
    private CategoryActivity target;

    /**
     * Kept only so unbind can remove the back view's listener; the activity has no field for this
     * view.
     */
    private View viewBack;
    private View viewSearch;

    @UiThread
    public CategoryActivity_ViewBinding(CategoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        // This view is looked up only to attach the click listener and is not stored on the
        // target, so its description names just the method.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed on so click can tell back from search by id.
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'click'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taken into a local so the fields can be nulled after the stored reference is cleared,
        // which makes a second unbind throw.
        CategoryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.llHeader = null;

        // Both listeners are removed so the views no longer call into the activity after
        // unbinding.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
