/*
 * Assigns TicketMoreDialog's close icon and list views from the layout by id and clears them on
 * unbind. The close click is wired by the dialog itself, not here. The single-argument form
 * searches the dialog window's decor view, so the content must already be set.
 */
package com.dradelin.main.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class TicketMoreDialog_ViewBinding implements Unbinder {
  private TicketMoreDialog target;

  @UiThread
  public TicketMoreDialog_ViewBinding(TicketMoreDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketMoreDialog_ViewBinding(TicketMoreDialog target, View source) {
    this.target = target;

    target.ivDialogTicketMoreClose = Utils.findRequiredViewAsType(source, R.id.iv_dialog_ticket_more_close, "field 'ivDialogTicketMoreClose'", ImageView.class);
    target.rvDialogTicketMore = Utils.findRequiredViewAsType(source, R.id.rv_dialog_ticket_more, "field 'rvDialogTicketMore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketMoreDialog target = this.target;
    // Nulling target first lets a second unbind be detected and rejected with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDialogTicketMoreClose = null;
    target.rvDialogTicketMore = null;
  }
}
