/*
 * Looks up each view that MyOrderActivity needs in the inflated layout, writes it into the
 * activity's fields and wires the back button to onViewClicked. unbind reverses every step and may
 * run only once.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dradelin.main.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the views and click handlers that MyOrderActivity declares with @BindView and @OnClick, and clears
 * them again on unbind.
 */
public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind uses null to mark them as cleared.
   */
  private MyOrderActivity target;

  /**
   * Kept so that unbind can remove the click listener again.
   */
  private View viewiv_title_back;

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted description goes into the error message.
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_order, "field 'viewPager'", ViewPager.class);
    viewiv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    // The debounce drops a tap that arrives before the previous tap's posted re-enable has run, so
    // a double tap finishes the activity only once.
    viewiv_title_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleContent = null;
    target.tabLayout = null;
    // After this, showNewOrderNav sees a null viewPager and returns early, so a late presenter
    // response does nothing.
    target.viewPager = null;
    // The anonymous listener holds the final target, so clearing it releases the activity.
    viewiv_title_back.setOnClickListener(null);
    viewiv_title_back = null;
  }
}
