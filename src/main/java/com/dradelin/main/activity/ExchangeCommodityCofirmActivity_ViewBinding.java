/*
 * Binds the views of ExchangeCommodityCofirmActivity's layout to the activity's fields with
 * ButterKnife, and sends taps on five of those views to the activity's single onClick(View). The
 * two-argument constructor does every lookup against a root view. The one-argument form uses the
 * window's decor view, so it only works after the layout has been set. Each clickable view is also
 * kept in a private field here so that unbind() can detach its listener. unbind() may run once;
 * after it, the activity's view fields are null and no listener refers back to the activity.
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

public class ExchangeCommodityCofirmActivity_ViewBinding implements Unbinder {
  private ExchangeCommodityCofirmActivity target;

  /**
   * Clickable views are held only so that unbind() can clear their listeners; the activity's own
   * fields are nulled separately.
   */
  private View ivTitleBackView;

  private View txtChangeAddressView;

  private View txtConfirmorderIsStreetView;

  private View llAddressView;

  private View txtSubmitView;

  @UiThread
  public ExchangeCommodityCofirmActivity_ViewBinding(ExchangeCommodityCofirmActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content is
    // found from it; if this runs before the layout is set, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * removing the binding will unset all references to views and clear bindings from views.
   * 
   * @throws IllegalStateException if bindings have already been cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before clearing, so a second call
    // reaches the null check and throws instead of clearing again.
    ExchangeCommodityCofirmActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every bound field is nulled, so activity code that reads these fields after unbinding sees
    // null rather than a detached view.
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

    // Each anonymous listener captures target, so removing the listeners is what stops the views
    // from keeping the activity reachable.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    txtChangeAddressView.setOnClickListener(null);
    txtChangeAddressView = null;
    txtConfirmorderIsStreetView.setOnClickListener(null);
    txtConfirmorderIsStreetView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
  }

  @UiThread
  public ExchangeCommodityCofirmActivity_ViewBinding(final ExchangeCommodityCofirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description, when the id is
    // absent. Lookup and cast are separate steps here because the same View is also stored for
    // unbind() and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onClick'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // All five listeners call the same target.onClick(clicked), so the activity has to tell them
    // apart by the clicked view's id. The debouncing base class drops repeated taps that arrive in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.txtConsigneeStatic = Utils.findRequiredViewAsType(source, R.id.txt_consignee_static, "field 'txtConsigneeStatic'", TextView.class);
    target.txtConsignee = Utils.findRequiredViewAsType(source, R.id.txt_consignee, "field 'txtConsignee'", TextView.class);
    target.txtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'txtPhoneNumber'", TextView.class);
    target.txtAddressTxt = Utils.findRequiredViewAsType(source, R.id.txt_address_txt, "field 'txtAddressTxt'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_changeAddress, "field 'txtChangeAddress' and method 'onClick'");
    target.txtChangeAddress = Utils.castView(view, R.id.txt_changeAddress, "field 'txtChangeAddress'", TextView.class);
    txtChangeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_confirmorder_is_street, "field 'txtConfirmorderIsStreet' and method 'onClick'");
    target.txtConfirmorderIsStreet = Utils.castView(view, R.id.txt_confirmorder_is_street, "field 'txtConfirmorderIsStreet'", TextView.class);
    txtConfirmorderIsStreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llConfirmorderStreet = Utils.findRequiredViewAsType(source, R.id.ll_confirmorder_street, "field 'llConfirmorderStreet'", LinearLayout.class);
    target.rlBeAddress = Utils.findRequiredViewAsType(source, R.id.rl_be_address, "field 'rlBeAddress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    // castView requires the ll_address view to be a RelativeLayout; changing its element type in
    // the layout makes binding throw.
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", RelativeLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NoScrollListView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txtTotalPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'onClick'");
    target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtDiscountPrice = Utils.findRequiredViewAsType(source, R.id.txt_discount_price, "field 'txtDiscountPrice'", TextView.class);
    // This field is bound as a plain View, so any view type is accepted for this id.
    target.llPriceNotice = Utils.findRequiredView(source, R.id.ll_price_notice, "field 'llPriceNotice'");
    target.txtPriceNotice = Utils.findRequiredViewAsType(source, R.id.txt_price_notice, "field 'txtPriceNotice'", TextView.class);
  }
}
