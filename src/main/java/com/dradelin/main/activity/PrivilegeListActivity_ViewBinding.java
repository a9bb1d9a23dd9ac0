/*
 * ButterKnife binding for PrivilegeListActivity. The constructor finds each required view by id
 * and assigns it to its field, and it routes clicks on the more icon to onTicketMoreClick. unbind
 * clears those fields and the click listener, and it throws if it is called twice.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dradelin.main.R;

public class PrivilegeListActivity_ViewBinding implements Unbinder {
  private PrivilegeListActivity target;

  private View ticketMoreView;

  @UiThread
  public PrivilegeListActivity_ViewBinding(PrivilegeListActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivilegeListActivity_ViewBinding(final PrivilegeListActivity target, View source) {
    this.target = target;

    // The lookup throws if the view is missing or has the wrong type, and the quoted text names
    // the field in that error.
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPagerTicket = Utils.findRequiredViewAsType(source, R.id.view_pager_ticket, "field 'viewPagerTicket'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_ticket_more, "field 'ivTicketMore' and method 'onTicketMoreClick'");
    target.ivTicketMore = Utils.castView(view, R.id.iv_ticket_more, "field 'ivTicketMore'", ImageView.class);
    // The click target is kept so that unbind can detach its listener.
    ticketMoreView = view;
    // The debouncing listener ignores rapid repeat clicks before it calls the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTicketMoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivilegeListActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleContent = null;
    target.tabLayout = null;
    target.viewPagerTicket = null;
    target.ivTicketMore = null;

    ticketMoreView.setOnClickListener(null);
    ticketMoreView = null;
  }
}
