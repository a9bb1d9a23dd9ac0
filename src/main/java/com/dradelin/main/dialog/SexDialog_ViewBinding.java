/*
 * Wires SexDialog to its layout: finds the male, female and cancel text views by id, stores them
 * in the dialog's fields and routes each view's clicks to the matching handler method. The three
 * views are also kept here so unbind can detach their listeners and drop every reference.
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

public class SexDialog_ViewBinding implements Unbinder {
  private SexDialog target;

  /**
   * Kept apart from the dialog's fields, which unbind nulls first, so the click listeners can
   * still be removed afterwards.
   */
  private View maleView;
  private View femaleView;
  private View cancelView;

  @UiThread
  public SexDialog_ViewBinding(SexDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SexDialog_ViewBinding(final SexDialog target, View source) {
    this.target = target;

    // findRequiredView fails if the id is absent, and castView fails if the view is not a
    // TextView. The quoted text names the field and method for that error message.
    View maleLayoutView = Utils.findRequiredView(source, R.id.tv_sex_dialog_male, "field 'tvSexDialogMale' and method 'onTvSexDialogMaleClicked'");
    target.tvSexDialogMale = Utils.castView(maleLayoutView, R.id.tv_sex_dialog_male, "field 'tvSexDialogMale'", TextView.class);
    maleView = maleLayoutView;
    // DebouncingOnClickListener filters rapid repeated taps, so a fast double tap does not
    // normally report the sex twice.
    maleLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSexDialogMaleClicked();
      }
    });


    View femaleLayoutView = Utils.findRequiredView(source, R.id.tv_sex_dialog_female, "field 'tvSexDialogFemale' and method 'onTvSexDialogFemaleClicked'");
    target.tvSexDialogFemale = Utils.castView(femaleLayoutView, R.id.tv_sex_dialog_female, "field 'tvSexDialogFemale'", TextView.class);
    femaleView = femaleLayoutView;
    femaleLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSexDialogFemaleClicked();
      }
    });


    View cancelLayoutView = Utils.findRequiredView(source, R.id.tv_sex_dialog_cancel, "field 'tvSexDialogCancel' and method 'onTvSexDialogCancelClicked'");
    target.tvSexDialogCancel = Utils.castView(cancelLayoutView, R.id.tv_sex_dialog_cancel, "field 'tvSexDialogCancel'", TextView.class);
    cancelView = cancelLayoutView;
    cancelLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSexDialogCancelClicked();
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    SexDialog target = this.target;
    // A second unbind throws IllegalStateException because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSexDialogMale = null;
    target.tvSexDialogFemale = null;
    target.tvSexDialogCancel = null;

    maleView.setOnClickListener(null);
    maleView = null;
    femaleView.setOnClickListener(null);
    femaleView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
