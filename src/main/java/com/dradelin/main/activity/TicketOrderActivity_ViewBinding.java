/*
 * Connects the ticket order screen's fields to the views in its layout and routes back-button
 * clicks to the activity's onViewClicked handler. The constructor looks up each view by id under
 * the given source view, which is the window's decor view by default. It fails at once if a
 * required view is missing or has the wrong type. unbind clears those fields and the click
 * listener, and it may succeed only once per binding.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.ImageView;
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

public class TicketOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private TicketOrderActivity activity;

  /**
   * Kept only so unbind can detach the click listener from the back button.
   */
  private View ivTitleBackView;

  @UiThread
  public TicketOrderActivity_ViewBinding(TicketOrderActivity activity) {
    // Searches the whole window, so the activity must have set its content view before this
    // binding is created.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TicketOrderActivity_ViewBinding(final TicketOrderActivity activity, View source) {
    this.activity = activity;

    activity.recyTicketorder = Utils.findRequiredViewAsType(source, R.id.recy_ticketorder, "field 'recyTicketorder'", RecyclerView.class);
    View view;
    // The back button is fetched once as a plain View to attach the listener, then again typed as
    // ImageView for the field.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    activity.ivTitleBack = Utils.findRequiredViewAsType(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // Repeated clicks that arrive in quick succession are collapsed into one call of
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked();
      }
    });
    activity.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    activity.linearTicketEmpty = Utils.findRequiredViewAsType(source, R.id.linear_ticket_empty, "field 'linearTicketEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketOrderActivity activity = this.activity;
    // A second unbind throws here, so each binding must be unbound exactly once.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.recyTicketorder = null;
    activity.ivTitleBack = null;
    activity.tvTitleContent = null;
    activity.refreshLayout = null;
    activity.linearTicketEmpty = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}
