/*
 * Connects CommodityCofirmActivity's annotated fields to the views in its layout and sends taps on
 * five of them to its onClick. The constructor finds each id under the source view and casts it to
 * the field's type. For each clickable view it also keeps the view in a private field and sets a
 * debouncing listener. unbind reverses all of this: it nulls every field on the activity and
 * removes the five listeners. It can run only once, because target is cleared and a second call
 * throws.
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

import com.app.baseproduct.views.NoScrollListView;
import com.dradelin.main.R;

/**
 * Keeps the target and the five clickable views so that unbind can detach exactly the listeners
 * this class added.
 */
public class CommodityCofirmActivity_ViewBinding implements Unbinder {
  private CommodityCofirmActivity target;

  private View viewTitleBack;

  private View viewChangeAddress;

  private View viewStreet;

  private View viewAddress;

  private View viewSubmit;

  @UiThread
  public CommodityCofirmActivity_ViewBinding(CommodityCofirmActivity target) {
    // The one-argument form binds against the window's decor view, so the search covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityCofirmActivity_ViewBinding(final CommodityCofirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so the layout and the fields must match. The
    // description string becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onClick'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewTitleBack = view;
    // The debouncing listener filters rapid repeat taps and passes the view to onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Fields that take no clicks are found and cast in one step and keep no reference here.
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.txtConsigneeStatic = Utils.findRequiredViewAsType(source, R.id.txt_consignee_static, "field 'txtConsigneeStatic'", TextView.class);
    target.txtConsignee = Utils.findRequiredViewAsType(source, R.id.txt_consignee, "field 'txtConsignee'", TextView.class);
    target.txtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'txtPhoneNumber'", TextView.class);
    target.txtAddressTxt = Utils.findRequiredViewAsType(source, R.id.txt_address_txt, "field 'txtAddressTxt'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    // The change-address link and the add-address row lead to different screens but both go
    // through the same onClick.
    view = Utils.findRequiredView(source, R.id.txt_changeAddress, "field 'txtChangeAddress' and method 'onClick'");
    target.txtChangeAddress = Utils.castView(view, R.id.txt_changeAddress, "field 'txtChangeAddress'", TextView.class);
    viewChangeAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_confirmorder_is_street, "field 'txtConfirmorderIsStreet' and method 'onClick'");
    target.txtConfirmorderIsStreet = Utils.castView(view, R.id.txt_confirmorder_is_street, "field 'txtConfirmorderIsStreet'", TextView.class);
    viewStreet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llConfirmorderStreet = Utils.findRequiredViewAsType(source, R.id.ll_confirmorder_street, "field 'llConfirmorderStreet'", LinearLayout.class);
    target.rlBeAddress = Utils.findRequiredViewAsType(source, R.id.rl_be_address, "field 'rlBeAddress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", RelativeLayout.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list is bound as NoScrollListView, so the layout must declare that type or the cast
    // fails.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NoScrollListView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txtTotalPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    // The submit button's taps also pass through the debouncer, so a fast double tap does not send
    // the order twice.
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'onClick'");
    target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtDiscountPrice = Utils.findRequiredViewAsType(source, R.id.txt_discount_price, "field 'txtDiscountPrice'", TextView.class);
    // llPriceNotice is bound as a plain View with no cast, since only its visibility is changed.
    target.llPriceNotice = Utils.findRequiredView(source, R.id.ll_price_notice, "field 'llPriceNotice'");
    target.txtPriceNotice = Utils.findRequiredViewAsType(source, R.id.txt_price_notice, "field 'txtPriceNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityCofirmActivity target = this.target;
    // Clearing target below makes this check catch a second unbind.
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
    target.txtConfirmorderIsStreet = null;
    target.llConfirmorderStreet = null;
    target.rlBeAddress = null;
    target.llAddress = null;
    target.listView = null;
    target.txtTotalPrice = null;
    target.llPrice = null;
    target.txtSubmit = null;
    target.txtDiscountPrice = null;
    target.llPriceNotice = null;
    target.txtPriceNotice = null;

    // Removing the listeners means the views no longer hold callbacks into the released activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewChangeAddress.setOnClickListener(null);
    viewChangeAddress = null;
    viewStreet.setOnClickListener(null);
    viewStreet = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
