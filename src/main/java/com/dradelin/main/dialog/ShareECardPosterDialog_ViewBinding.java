/*
 * Fills ShareECardPosterDialog's close icon and action-area fields from its layout by id. The
 * dialog attaches its own click listeners, so nothing else is wired here. unbind clears both
 * fields.
 */
package com.dradelin.main.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class ShareECardPosterDialog_ViewBinding implements Unbinder {
  private ShareECardPosterDialog target;

  @UiThread
  public ShareECardPosterDialog_ViewBinding(ShareECardPosterDialog target) {
    // Uses the dialog window's decor view as the search root; a missing id or a view of the wrong
    // type makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareECardPosterDialog_ViewBinding(ShareECardPosterDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.share_card_close, "field 'ivClose'", ImageView.class);
    target.flShareCardGet = Utils.findRequiredViewAsType(source, R.id.fl_share_card_get, "field 'flShareCardGet'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareECardPosterDialog target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.flShareCardGet = null;
  }
}
