/*
 * Connects ConfirmOrderActivity's view fields and click handlers to its layout, and undoes that on
 * unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * looks each id up in the given source view, fails with the quoted field description if a required
 * view is missing or of the wrong type, and stores it in the activity's package-private field.
 * Four views also get click listeners that call the matching handler, and those views are kept so
 * unbind can remove the listeners.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ConfirmOrderActivity target;

  /**
   * Clickable views are held only so unbind can clear their listeners.
   */
  private View titleBackView;

  private View changeAddressView;

  private View addAddressView;

  private View submitView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView then castView, because the plain View is needed to
    // attach the listener and the typed one goes into the field.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onIvTitleBackClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener suppresses further clicks until the main thread has handled the
    // current one, so a quick double tap does not close twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvTitleBackClicked();
      }
    });
    // Views with no click handler are found and cast in one step.
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.txtConsigneeStatic = Utils.findRequiredViewAsType(source, R.id.txt_consignee_static, "field 'txtConsigneeStatic'", TextView.class);
    target.txtConsignee = Utils.findRequiredViewAsType(source, R.id.txt_consignee, "field 'txtConsignee'", TextView.class);
    target.txtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'txtPhoneNumber'", TextView.class);
    target.txtAddressTxt = Utils.findRequiredViewAsType(source, R.id.txt_address_txt, "field 'txtAddressTxt'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_change_Address, "field 'txtChangeAddress' and method 'onTxtChangeAddressClicked'");
    target.txtChangeAddress = Utils.castView(view, R.id.txt_change_Address, "field 'txtChangeAddress'", TextView.class);
    changeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtChangeAddressClicked();
      }
    });
    target.txtConfirmOrderIsStreet = Utils.findRequiredViewAsType(source, R.id.txt_confirm_order_is_street, "field 'txtConfirmOrderIsStreet'", TextView.class);
    target.llConfirmOrderStreet = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order_street, "field 'llConfirmOrderStreet'", LinearLayout.class);
    target.rlBeAddress = Utils.findRequiredViewAsType(source, R.id.rl_be_address, "field 'rlBeAddress'", RelativeLayout.class);
    // The id is txt_add_address, but the field keeps the name txtAdressAdd as declared in the
    // activity.
    view = Utils.findRequiredView(source, R.id.txt_add_address, "field 'txtAdressAdd' and method 'onAdressAddClicked'");
    target.txtAdressAdd = Utils.castView(view, R.id.txt_add_address, "field 'txtAdressAdd'", TextView.class);
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdressAddClicked();
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.imgViewPreview = Utils.findRequiredViewAsType(source, R.id.imgView_preview, "field 'imgViewPreview'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
    target.txtGoldMemberAmount = Utils.findRequiredViewAsType(source, R.id.txt_gold_member_amount, "field 'txtGoldMemberAmount'", TextView.class);
    target.txtNumUpper = Utils.findRequiredViewAsType(source, R.id.txt_num_upper, "field 'txtNumUpper'", TextView.class);
    target.txtAmountSign = Utils.findRequiredViewAsType(source, R.id.txt_amount_sign, "field 'txtAmountSign'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
    target.txtSku = Utils.findRequiredViewAsType(source, R.id.txt_sku, "field 'txtSku'", TextView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txtTotalPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'onTxtSubmitClicked'");
    target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    submitView = view;
    // Tapping submit runs the activity's address check and then the payment dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtSubmitClicked();
      }
    });
  }

  /**
   * May be called once per binding; a second call throws IllegalStateException. It nulls every
   * bound field, then detaches the four click listeners, which hold the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleContent = null;
    target.ivTitleRight = null;
    target.txtConsigneeStatic = null;
    target.txtConsignee = null;
    target.txtPhoneNumber = null;
    target.txtAddressTxt = null;
    target.txtAddress = null;
    target.txtChangeAddress = null;
    target.txtConfirmOrderIsStreet = null;
    target.llConfirmOrderStreet = null;
    target.rlBeAddress = null;
    target.txtAdressAdd = null;
    target.llAddress = null;
    target.imgViewPreview = null;
    target.txtName = null;
    target.sign = null;
    target.txtGoldMemberAmount = null;
    target.txtNumUpper = null;
    target.txtAmountSign = null;
    target.txtAmount = null;
    target.txtSku = null;
    target.txtTotalPrice = null;
    target.llPrice = null;
    target.txtSubmit = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    changeAddressView.setOnClickListener(null);
    changeAddressView = null;
    addAddressView.setOnClickListener(null);
    addAddressView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
