/*
 * Connects SexSelectDialog to its layout. It looks up the two icon pairs, the two selectable rows
 * and the confirm and close images by id, and stores them in the dialog's fields. Clicks on the
 * rows, confirm and close are routed to the dialog's handler methods. The clickable views are also
 * kept here so unbind can remove their listeners after clearing the dialog's fields.
 */
package com.dradelin.main.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class SexSelectDialog_ViewBinding implements Unbinder {
  private SexSelectDialog target;

  /**
   * Four clickable views whose listeners unbind must detach; the icon and select images need no
   * entry because they get no listener.
   */
  private View maleLayoutView;
  private View femaleLayoutView;
  private View confirmView;
  private View closeView;

  @UiThread
  public SexSelectDialog_ViewBinding(SexSelectDialog target) {
    // Searches from the dialog window's decor view, so the layout must already be on the window; a
    // missing id fails at once.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SexSelectDialog_ViewBinding(final SexSelectDialog target, View source) {
    this.target = target;

    target.ivSexDialogMaleIcon = Utils.findRequiredViewAsType(source, R.id.iv_sex_dialog_male_icon, "field 'ivSexDialogMaleIcon'", ImageView.class);
    target.ivSexDialogMaleSelect = Utils.findRequiredViewAsType(source, R.id.iv_sex_dialog_male_select, "field 'ivSexDialogMaleSelect'", ImageView.class);
    // The quoted description names both the field and the click method, so a missing view reports
    // which binding failed.
    View maleLayoutView = Utils.findRequiredView(source, R.id.ll_sex_dialog_male, "field 'llSexDialogMale' and method 'onLlSexDialogMaleClicked'");
    target.llSexDialogMale = Utils.castView(maleLayoutView, R.id.ll_sex_dialog_male, "field 'llSexDialogMale'", LinearLayout.class);
    this.maleLayoutView = maleLayoutView;
    // Debounced, so a quick double tap on the row does not normally run the selection handler
    // twice.
    maleLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlSexDialogMaleClicked();
      }
    });

    target.ivSexDialogFemaleIcon = Utils.findRequiredViewAsType(source, R.id.iv_sex_dialog_female_icon, "field 'ivSexDialogFemaleIcon'", ImageView.class);
    target.ivSexDialogFemaleSelect = Utils.findRequiredViewAsType(source, R.id.iv_sex_dialog_female_select, "field 'ivSexDialogFemaleSelect'", ImageView.class);
    View femaleLayoutView = Utils.findRequiredView(source, R.id.ll_sex_dialog_female, "field 'llSexDialogFemale' and method 'onLlSexDialogFemaleClicked'");
    target.llSexDialogFemale = Utils.castView(femaleLayoutView, R.id.ll_sex_dialog_female, "field 'llSexDialogFemale'", LinearLayout.class);
    this.femaleLayoutView = femaleLayoutView;
    femaleLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlSexDialogFemaleClicked();
      }
    });

    // The confirm image is both a bound field and a click target; its clicks reach submitSex
    // through onIvSexDialogConfirmClicked.
    View confirmLayoutView = Utils.findRequiredView(source, R.id.iv_sex_dialog_confirm, "field 'ivSexDialogConfirm' and method 'onIvSexDialogConfirmClicked'");
    target.ivSexDialogConfirm = Utils.castView(confirmLayoutView, R.id.iv_sex_dialog_confirm, "field 'ivSexDialogConfirm'", ImageView.class);
    this.confirmView = confirmLayoutView;
    confirmLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvSexDialogConfirmClicked();
      }
    });

    View closeLayoutView = Utils.findRequiredView(source, R.id.iv_sex_dialog_close, "field 'ivSexDialogClose' and method 'onCloseBtnClicked'");
    target.ivSexDialogClose = Utils.castView(closeLayoutView, R.id.iv_sex_dialog_close, "field 'ivSexDialogClose'", ImageView.class);
    this.closeView = closeLayoutView;
    // Close is routed to onCloseBtnClicked, which also submits, so either button saves the current
    // choice.
    closeLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SexSelectDialog target = this.target;
    // Reads target before nulling it, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSexDialogMaleIcon = null;
    target.ivSexDialogMaleSelect = null;
    target.llSexDialogMale = null;
    target.ivSexDialogFemaleIcon = null;
    target.ivSexDialogFemaleSelect = null;
    target.llSexDialogFemale = null;
    target.ivSexDialogConfirm = null;
    target.ivSexDialogClose = null;

    // Listeners are removed through the views stored here, since the dialog's fields were already
    // nulled above.
    maleLayoutView.setOnClickListener(null);
    maleLayoutView = null;
    femaleLayoutView.setOnClickListener(null);
    femaleLayoutView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
