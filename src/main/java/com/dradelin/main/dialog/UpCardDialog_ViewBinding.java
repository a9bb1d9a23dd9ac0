/*
 * Binds UpCardDialog's confirm text view by id and routes its debounced clicks to onViewClicked.
 * It keeps that view so unbind can detach the listener. The one-argument constructor uses the
 * dialog window's decor view, which must already contain the layout. After unbind, the dialog's
 * field is null and the view holds no listener.
 */
package com.dradelin.main.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class UpCardDialog_ViewBinding implements Unbinder {
  private UpCardDialog target;

  private View confirmView;

  @UiThread
  public UpCardDialog_ViewBinding(UpCardDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpCardDialog_ViewBinding(final UpCardDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_up_card_guide_confirm, "field 'mTvUpCardGuideConfirm' and method 'onViewClicked'");
    target.mTvUpCardGuideConfirm = Utils.castView(view, R.id.tv_up_card_guide_confirm, "field 'mTvUpCardGuideConfirm'", TextView.class);
    confirmView = view;
    // Repeat clicks in quick succession are filtered out before onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpCardDialog target = this.target;
    // Clearing target first makes any later unbind throw instead of touching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUpCardGuideConfirm = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
