/*
 * Finds the two views that SelectGameZoneDialog reads by id and stores them in its package-visible
 * fields; unbind clears them again.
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

public class SelectGameZoneDialog_ViewBinding implements Unbinder {
  private SelectGameZoneDialog target;

  @UiThread
  public SelectGameZoneDialog_ViewBinding(SelectGameZoneDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGameZoneDialog_ViewBinding(SelectGameZoneDialog target, View source) {
    this.target = target;

    target.ivDialogGameZoneClose = Utils.findRequiredViewAsType(source, R.id.iv_dialog_game_zone_close, "field 'ivDialogGameZoneClose'", ImageView.class);
    target.rvDialogGameZoneMore = Utils.findRequiredViewAsType(source, R.id.rv_dialog_game_zone_more, "field 'rvDialogGameZoneMore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGameZoneDialog target = this.target;
    // A second unbind on the same object throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDialogGameZoneClose = null;
    target.rvDialogGameZoneMore = null;
  }
}
