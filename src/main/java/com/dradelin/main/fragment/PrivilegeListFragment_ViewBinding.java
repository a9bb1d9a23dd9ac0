/*
 * Connects PrivilegeListFragment's four view fields to views in the inflated layout and later
 * clears them. The constructor looks up each one by id and type, and unbind sets them back to null
 * so the fragment drops its view references; a second unbind throws.
 */
package com.dradelin.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PrivilegeListFragment_ViewBinding implements Unbinder {
  private PrivilegeListFragment target;

  @UiThread
  public PrivilegeListFragment_ViewBinding(PrivilegeListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all four views.
    target.recyCommonticket = Utils.findRequiredViewAsType(source, R.id.recy_commonticket, "field 'recyCommonticket'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivTicketMoreTopImg = Utils.findRequiredViewAsType(source, R.id.iv_ticket_more_top_img, "field 'ivTicketMoreTopImg'", ImageView.class);
    target.iv_empty_data = Utils.findRequiredViewAsType(source, R.id.iv_empty_data, "field 'iv_empty_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivilegeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call hit the IllegalStateException above.
    this.target = null;

    target.recyCommonticket = null;
    target.refreshLayout = null;
    target.ivTicketMoreTopImg = null;
    target.iv_empty_data = null;
  }
}
