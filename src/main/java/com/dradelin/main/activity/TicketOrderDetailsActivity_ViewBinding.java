/*
 * Connects TicketOrderDetailsActivity to its layout. The constructor fills 25 view fields and
 * attaches 9 debounced click listeners, and unbind undoes both. The card-number and password rows
 * each have two clickable views, the value text and its copy button, that call the same copy
 * handler. The back arrow and the QR image are both fields and click targets. unbind may run only
 * once; afterwards the activity's view fields are null, so activity code that reaches them later
 * sees null.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dradelin.main.R;

/**
 * Binds the views and click handlers that TicketOrderDetailsActivity declares with @BindView and @OnClick, and clears
 * them again on unbind.
 */
public class TicketOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the guard there reads it to detect a second call.
   */
  private TicketOrderDetailsActivity target;

  /**
   * The nine click views are held only so unbind can remove their listeners; the activity keeps
   * its own field for the ones it also reads.
   */
  private View viewiv_title_back;

  private View viewtxt_ticketorder_details_copy_number;

  private View viewtxt_ticketorder_details_numbers;

  private View viewtxt_ticketorder_details_copy_pwd;

  private View viewtxt_ticketorder_details_pwd;

  private View viewtxt_ticketorder_look_qrcode;

  private View viewimageView_ticketorder_qrcode;

  private View viewtxt_special_service;

  private View viewtxt_special_rush_buy;

  @UiThread
  public TicketOrderDetailsActivity_ViewBinding(final TicketOrderDetailsActivity target, View source) {
    this.target = target;

    // Lookups run top to bottom, and the first id that is missing or bound to a view of another
    // type throws, naming the field in the message. Dropping or retyping any of these views in the
    // layout therefore fails as soon as the screen binds.
    target.viewBottom = Utils.findRequiredViewAsType(source, R.id.view_bottom, "field 'viewBottom'", LinearLayout.class);
    // iv_title_back is bound both here as a field and below as the back click view.
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // Card-number group: name label, number text and copy button. The row layout follows as
    // llCardNo, whose name does not match its id linear_ticketorder_details_cardno, so search by
    // id when editing the layout.
    target.txtTicketorderDetailsCardnoName = Utils.findRequiredViewAsType(source, R.id.txt_ticketorder_details_cardno_name, "field 'txtTicketorderDetailsCardnoName'", TextView.class);
    target.txtTicketorderDetailsNumbers = Utils.findRequiredViewAsType(source, R.id.txt_ticketorder_details_numbers, "field 'txtTicketorderDetailsNumbers'", TextView.class);
    target.txtTicketorderDetailsCopyNumber = Utils.findRequiredViewAsType(source, R.id.txt_ticketorder_details_copy_number, "field 'txtTicketorderDetailsCopyNumber'", TextView.class);
    target.llCardNo = Utils.findRequiredViewAsType(source, R.id.linear_ticketorder_details_cardno, "field 'llCardNo'", LinearLayout.class);
    // Password group, built like the card-number one. Its row layout
    // linear_ticketorder_details_cardpwd is bound as llCardSecret, another name that differs from
    // its id.
    target.txtTicketorderDetailsPwdName = Utils.findRequiredViewAsType(source, R.id.txt_ticketorder_details_pwd_name, "field 'txtTicketorderDetailsPwdName'", TextView.class);
    target.txtTicketorderDetailsPwd = Utils.findRequiredViewAsType(source, R.id.txt_ticketorder_details_pwd, "field 'txtTicketorderDetailsPwd'", TextView.class);
    target.txtTicketorderDetailsCopyPwd = Utils.findRequiredViewAsType(source, R.id.txt_ticketorder_details_copy_pwd, "field 'txtTicketorderDetailsCopyPwd'", TextView.class);
    target.llCardSecret = Utils.findRequiredViewAsType(source, R.id.linear_ticketorder_details_cardpwd, "field 'llCardSecret'", LinearLayout.class);
    // The look-QR text and the QR container; the QR image itself is bound last as
    // imageViewTicketorderQrcode and is also a click target.
    target.txtTicketorderLookQrcode = Utils.findRequiredViewAsType(source, R.id.txt_ticketorder_look_qrcode, "field 'txtTicketorderLookQrcode'", TextView.class);
    target.linearTicketorderQrcode = Utils.findRequiredViewAsType(source, R.id.linear_ticketorder_qrcode, "field 'linearTicketorderQrcode'", LinearLayout.class);
    target.imageViewTicketorderDetailsPic = Utils.findRequiredViewAsType(source, R.id.imageView_ticketorder_details_pic, "field 'imageViewTicketorderDetailsPic'", ImageView.class);
    target.txtTicketorderDetailsName = Utils.findRequiredViewAsType(source, R.id.txt_ticketorder_details_name, "field 'txtTicketorderDetailsName'", TextView.class);
    target.txtTicketorderDetailsMoney = Utils.findRequiredViewAsType(source, R.id.txt_ticketorder_details_money, "field 'txtTicketorderDetailsMoney'", TextView.class);
    target.txtTicketorderDetailsTime = Utils.findRequiredViewAsType(source, R.id.txt_ticketorder_details_time, "field 'txtTicketorderDetailsTime'", TextView.class);
    target.txtTicketorderDetailsNames = Utils.findRequiredViewAsType(source, R.id.txt_ticketorder_details_names, "field 'txtTicketorderDetailsNames'", TextView.class);
    target.txtTicketorderDetailsNumber = Utils.findRequiredViewAsType(source, R.id.txt_ticketorder_details_number, "field 'txtTicketorderDetailsNumber'", TextView.class);
    // llCard comes from linear_ticketorder_details_card and linearTicketorderNoQrcode from
    // linear_ticketorder_details_noqrcode, again with names that differ from the ids.
    target.llCard = Utils.findRequiredViewAsType(source, R.id.linear_ticketorder_details_card, "field 'llCard'", LinearLayout.class);
    target.linearTicketorderNoQrcode = Utils.findRequiredViewAsType(source, R.id.linear_ticketorder_details_noqrcode, "field 'linearTicketorderNoQrcode'", LinearLayout.class);
    // The two bottom actions are bound as fields here and given click listeners at the end of the
    // constructor.
    target.txtSpecialRushBuy = Utils.findRequiredViewAsType(source, R.id.txt_special_rush_buy, "field 'txtSpecialRushBuy'", TextView.class);
    target.txtSpecialService = Utils.findRequiredViewAsType(source, R.id.txt_special_service, "field 'txtSpecialService'", TextView.class);
    target.imageViewTicketorderQrcode = Utils.findRequiredViewAsType(source, R.id.imageView_ticketorder_qrcode, "field 'imageViewTicketorderQrcode'", ImageView.class);
    viewiv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onIvTitleBackClicked'");
    // Every listener is a DebouncingOnClickListener, which drops a click that arrives before an
    // earlier one has been handled, so a double tap reaches the handler once.
    viewiv_title_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvTitleBackClicked();
      }
    });
    // The copy button and the number text itself (next listener) both call
    // onTxtTicketorderDetailsCopyNumberClicked, so tapping either view copies. A change to that
    // handler affects both.
    viewtxt_ticketorder_details_copy_number = Utils.findRequiredView(source, R.id.txt_ticketorder_details_copy_number, "method 'onTxtTicketorderDetailsCopyNumberClicked'");
    viewtxt_ticketorder_details_copy_number.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtTicketorderDetailsCopyNumberClicked();
      }
    });
    viewtxt_ticketorder_details_numbers = Utils.findRequiredView(source, R.id.txt_ticketorder_details_numbers, "method 'onTxtTicketorderDetailsCopyNumberClicked'");
    viewtxt_ticketorder_details_numbers.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtTicketorderDetailsCopyNumberClicked();
      }
    });
    // Same pairing for the password: the copy button and the password text both call
    // onTxtTicketorderDetailsCopyPwdClicked.
    viewtxt_ticketorder_details_copy_pwd = Utils.findRequiredView(source, R.id.txt_ticketorder_details_copy_pwd, "method 'onTxtTicketorderDetailsCopyPwdClicked'");
    viewtxt_ticketorder_details_copy_pwd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtTicketorderDetailsCopyPwdClicked();
      }
    });
    viewtxt_ticketorder_details_pwd = Utils.findRequiredView(source, R.id.txt_ticketorder_details_pwd, "method 'onTxtTicketorderDetailsCopyPwdClicked'");
    viewtxt_ticketorder_details_pwd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtTicketorderDetailsCopyPwdClicked();
      }
    });
    // The quoted method name must match the handler name exactly, including the capital O in
    // onTxtTicketOrderLookQrcode, which differs from the field spelling.
    viewtxt_ticketorder_look_qrcode = Utils.findRequiredView(source, R.id.txt_ticketorder_look_qrcode, "method 'onTxtTicketOrderLookQrcode'");
    viewtxt_ticketorder_look_qrcode.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtTicketOrderLookQrcode();
      }
    });
    // The QR image is both a field set above and a click target here, so it is looked up twice
    // from the same id.
    viewimageView_ticketorder_qrcode = Utils.findRequiredView(source, R.id.imageView_ticketorder_qrcode, "method 'onImageViewTicketorderQrcodeClicked'");
    viewimageView_ticketorder_qrcode.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageViewTicketorderQrcodeClicked();
      }
    });
    viewtxt_special_service = Utils.findRequiredView(source, R.id.txt_special_service, "method 'onTxtSpecialServiceClicked'");
    viewtxt_special_service.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtSpecialServiceClicked();
      }
    });
    viewtxt_special_rush_buy = Utils.findRequiredView(source, R.id.txt_special_rush_buy, "method 'onTxtSpecialRushBuyClicked'");
    viewtxt_special_rush_buy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtSpecialRushBuyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketOrderDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently; clearing target right after the check
    // makes every later call trip it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 25 fields the constructor set, in the same order, so a field added to the
    // constructor needs a matching line here.
    target.viewBottom = null;
    target.ivTitleBack = null;
    target.tvTitleContent = null;
    target.webview = null;
    target.txtTicketorderDetailsCardnoName = null;
    target.txtTicketorderDetailsNumbers = null;
    target.txtTicketorderDetailsCopyNumber = null;
    target.llCardNo = null;
    target.txtTicketorderDetailsPwdName = null;
    target.txtTicketorderDetailsPwd = null;
    target.txtTicketorderDetailsCopyPwd = null;
    target.llCardSecret = null;
    target.txtTicketorderLookQrcode = null;
    target.linearTicketorderQrcode = null;
    target.imageViewTicketorderDetailsPic = null;
    target.txtTicketorderDetailsName = null;
    target.txtTicketorderDetailsMoney = null;
    target.txtTicketorderDetailsTime = null;
    target.txtTicketorderDetailsNames = null;
    target.txtTicketorderDetailsNumber = null;
    target.llCard = null;
    target.linearTicketorderNoQrcode = null;
    target.txtSpecialRushBuy = null;
    target.txtSpecialService = null;
    target.imageViewTicketorderQrcode = null;
    // Each anonymous listener captured the final target parameter, so removing all nine is what
    // stops the views from keeping the activity reachable.
    viewiv_title_back.setOnClickListener(null);
    viewiv_title_back = null;
    viewtxt_ticketorder_details_copy_number.setOnClickListener(null);
    viewtxt_ticketorder_details_copy_number = null;
    viewtxt_ticketorder_details_numbers.setOnClickListener(null);
    viewtxt_ticketorder_details_numbers = null;
    viewtxt_ticketorder_details_copy_pwd.setOnClickListener(null);
    viewtxt_ticketorder_details_copy_pwd = null;
    viewtxt_ticketorder_details_pwd.setOnClickListener(null);
    viewtxt_ticketorder_details_pwd = null;
    viewtxt_ticketorder_look_qrcode.setOnClickListener(null);
    viewtxt_ticketorder_look_qrcode = null;
    viewimageView_ticketorder_qrcode.setOnClickListener(null);
    viewimageView_ticketorder_qrcode = null;
    viewtxt_special_service.setOnClickListener(null);
    viewtxt_special_service = null;
    viewtxt_special_rush_buy.setOnClickListener(null);
    viewtxt_special_rush_buy = null;
  }
}
