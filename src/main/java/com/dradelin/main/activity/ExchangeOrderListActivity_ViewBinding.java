/*
 * The constructor looks up each view by id and fails at once if a view is missing or has another
 * type. It also sends back-arrow taps to onViewClicked. unbind can run only once, because the
 * target it clears makes a second call throw.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dradelin.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and click handlers that ExchangeOrderListActivity declares with @BindView and @OnClick, and clears
 * them again on unbind.
 */
public class ExchangeOrderListActivity_ViewBinding implements Unbinder {
  private ExchangeOrderListActivity target;

  /**
   * Kept so that unbind can detach the listener it set.
   */
  private View viewiv_title_back;

  @UiThread
  public ExchangeOrderListActivity_ViewBinding(final ExchangeOrderListActivity target, View source) {
    this.target = target;

    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    viewiv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap finishes the activity
    // only once.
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
    ExchangeOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity see that its views are gone; showOrderHistory checks
    // refreshLayout for exactly this.
    target.tvTitleContent = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llEmptyView = null;
    // The listener is removed before the reference is dropped, so the view no longer holds the
    // activity.
    viewiv_title_back.setOnClickListener(null);
    viewiv_title_back = null;
  }
}
