/*
 * Connects an ActivateCardNumberFragment to the views under source. It fills the fragment's three
 * view fields by id and makes a click on the confirm view call onViewClicked. unbind undoes both
 * steps and may run only once.
 */
package com.dradelin.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class ActivateCardNumberFragment_ViewBinding implements Unbinder {
  private ActivateCardNumberFragment target;

  private View confirmView;

  @UiThread
  public ActivateCardNumberFragment_ViewBinding(final ActivateCardNumberFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.etActivateCardNumber = Utils.findRequiredViewAsType(source, R.id.et_activate_card_number, "field 'etActivateCardNumber'", EditText.class);
    target.etActivateCode = Utils.findRequiredViewAsType(source, R.id.et_activate_code, "field 'etActivateCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_activate_confirm, "field 'tvActivateConfirm' and method 'onViewClicked'");
    target.tvActivateConfirm = Utils.castView(view, R.id.tv_activate_confirm, "field 'tvActivateConfirm'", TextView.class);
    // Kept separately so unbind can still remove the listener after the fragment's field has been
    // cleared.
    confirmView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateCardNumberFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etActivateCardNumber = null;
    target.etActivateCode = null;
    target.tvActivateConfirm = null;

    // Detaching the listener drops the anonymous class's captured reference to the fragment.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
