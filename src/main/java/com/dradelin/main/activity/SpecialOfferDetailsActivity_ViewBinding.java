/*
 * Looks up each view of SpecialOfferDetailsActivity by id under a root view, stores it in the
 * activity's matching field, and attaches click listeners that forward to the activity's handlers.
 * The constructor must run on the main thread once the layout exists, because every lookup is
 * required and fails at once if an id is absent. unbind reverses all of it, and only once: the
 * activity's fields go back to null and each listener is removed, so nothing here keeps the
 * activity reachable.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dradelin.main.R;

/**
 * Binds the views and click handlers that SpecialOfferDetailsActivity declares with @BindView and @OnClick, and clears
 * them again on unbind.
 */
public class SpecialOfferDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private SpecialOfferDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listeners. Several are the same views the activity
   * also holds in fields, such as the rush-buy text and the two quantity buttons.
   */
  private View viewtxt_special_rush_buy;

  private View viewtxt_special_service;

  private View viewtxt_special_order;

  private View viewimage_specialoffer_reduce;

  private View viewimage_specialoffer_add;

  private View viewiv_title_back;

  private View viewiv_title_right;

  private View viewiv_recharge_clear_phone;

  /**
   * source is the root the ids are searched under. A missing id, or a view of another class than
   * the field expects, stops binding with an IllegalStateException whose message uses the
   * description string to name the field.
   */
  @UiThread
  public SpecialOfferDetailsActivity_ViewBinding(final SpecialOfferDetailsActivity target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvContent'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.ImageHeadPortrait = Utils.findRequiredViewAsType(source, R.id.image_special_head_portrait, "field 'ImageHeadPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.txt_special_name, "field 'tvName'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.txt_special_discount, "field 'tvDiscount'", TextView.class);
    target.tvReferencePrice = Utils.findRequiredViewAsType(source, R.id.txt_special_reference_price, "field 'tvReferencePrice'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.txtSpecialReferenceCankao = Utils.findRequiredViewAsType(source, R.id.txt_special_reference_cankao, "field 'txtSpecialReferenceCankao'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.txt_special_save, "field 'tvSave'", TextView.class);
    target.tvAnum = Utils.findRequiredViewAsType(source, R.id.txt_specialoffer_num, "field 'tvAnum'", TextView.class);
    target.imageReduce = Utils.findRequiredViewAsType(source, R.id.image_specialoffer_reduce, "field 'imageReduce'", ImageView.class);
    target.imageAdd = Utils.findRequiredViewAsType(source, R.id.image_specialoffer_add, "field 'imageAdd'", ImageView.class);
    target.tvTermValidity = Utils.findRequiredViewAsType(source, R.id.image_specialoffer_term_validity, "field 'tvTermValidity'", TextView.class);
    // No class is given here, so viewDescribe receives the view as a plain View, whatever class
    // the layout declares.
    target.viewDescribe = Utils.findRequiredView(source, R.id.view_specialoffer_describe, "field 'viewDescribe'");
    target.tvService = Utils.findRequiredViewAsType(source, R.id.txt_special_service, "field 'tvService'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.txt_special_order, "field 'tvOrder'", TextView.class);
    target.tvRushBuy = Utils.findRequiredViewAsType(source, R.id.txt_special_rush_buy, "field 'tvRushBuy'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listView_getcket_recommend, "field 'recyclerView'", RecyclerView.class);
    target.viewGetcketRecommend = Utils.findRequiredViewAsType(source, R.id.view_getcket_recommend, "field 'viewGetcketRecommend'", LinearLayout.class);
    target.tvSaveBottom = Utils.findRequiredViewAsType(source, R.id.txt_save_bottom, "field 'tvSaveBottom'", TextView.class);
    target.etRechargePhone = Utils.findRequiredViewAsType(source, R.id.et_recharge_phone, "field 'etRechargePhone'", EditText.class);
    target.ivRechargeClearPhone = Utils.findRequiredViewAsType(source, R.id.iv_recharge_clear_phone, "field 'ivRechargeClearPhone'", ImageView.class);
    target.llRechargePhone = Utils.findRequiredViewAsType(source, R.id.layout_recharge_phone, "field 'llRechargePhone'", LinearLayout.class);
    target.tvRechargeContent = Utils.findRequiredViewAsType(source, R.id.tv_recharge_content, "field 'tvRechargeContent'", TextView.class);
    target.ivSpecialTopImg = Utils.findRequiredViewAsType(source, R.id.iv_special_top_img, "field 'ivSpecialTopImg'", ImageView.class);
    // The same id as tvRushBuy is looked up a second time for its listener. Its description,
    // "method 'onClick'", names the handler in the error if the id is missing.
    viewtxt_special_rush_buy = Utils.findRequiredView(source, R.id.txt_special_rush_buy, "method 'onClick'");
    // A debouncing listener drops a click on any debounced view that arrives before the main
    // thread has run the re-enable posted after the previous click. A fast double tap therefore
    // reaches onClick once.
    viewtxt_special_rush_buy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Six views share onClick, and the tapped view is passed in, so the activity's single
        // onClick has to tell them apart from the view it receives.
        target.onClick(p0);
      }
    });
    viewtxt_special_service = Utils.findRequiredView(source, R.id.txt_special_service, "method 'onClick'");
    viewtxt_special_service.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewtxt_special_order = Utils.findRequiredView(source, R.id.txt_special_order, "method 'onClick'");
    viewtxt_special_order.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewimage_specialoffer_reduce = Utils.findRequiredView(source, R.id.image_specialoffer_reduce, "method 'onClick'");
    viewimage_specialoffer_reduce.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewimage_specialoffer_add = Utils.findRequiredView(source, R.id.image_specialoffer_add, "method 'onClick'");
    viewimage_specialoffer_add.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewiv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    viewiv_title_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title's right icon is bound twice: as the field ivTitleRight above, and here as the
    // share button, whose handler takes no view argument.
    viewiv_title_right = Utils.findRequiredView(source, R.id.iv_title_right, "method 'onClickShareBtn'");
    viewiv_title_right.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareBtn();
      }
    });
    // The clear-phone icon likewise serves both as the field ivRechargeClearPhone and as the
    // trigger for onViewClicked, which is given no argument.
    viewiv_recharge_clear_phone = Utils.findRequiredView(source, R.id.iv_recharge_clear_phone, "method 'onViewClicked'");
    viewiv_recharge_clear_phone.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialOfferDetailsActivity target = this.target;
    // On a second call target is already null, so the method throws here instead of failing on the
    // listener views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so this binder drops its reference to the activity.
    this.target = null;

    // Resetting the activity's view fields means code that runs after unbind sees null rather than
    // views from a layout that is gone.
    target.tvContent = null;
    target.ivTitleRight = null;
    target.ImageHeadPortrait = null;
    target.tvName = null;
    target.tvDiscount = null;
    target.tvReferencePrice = null;
    target.webview = null;
    target.txtSpecialReferenceCankao = null;
    target.tvSave = null;
    target.tvAnum = null;
    target.imageReduce = null;
    target.imageAdd = null;
    target.tvTermValidity = null;
    target.viewDescribe = null;
    target.tvService = null;
    target.tvOrder = null;
    target.tvRushBuy = null;
    target.recyclerView = null;
    target.viewGetcketRecommend = null;
    target.tvSaveBottom = null;
    target.etRechargePhone = null;
    target.ivRechargeClearPhone = null;
    target.llRechargePhone = null;
    target.tvRechargeContent = null;
    target.ivSpecialTopImg = null;
    // Each listener is an anonymous class that holds the activity. Removing it from the view
    // breaks the link from the view to the activity as well.
    viewtxt_special_rush_buy.setOnClickListener(null);
    viewtxt_special_rush_buy = null;
    viewtxt_special_service.setOnClickListener(null);
    viewtxt_special_service = null;
    viewtxt_special_order.setOnClickListener(null);
    viewtxt_special_order = null;
    viewimage_specialoffer_reduce.setOnClickListener(null);
    viewimage_specialoffer_reduce = null;
    viewimage_specialoffer_add.setOnClickListener(null);
    viewimage_specialoffer_add = null;
    viewiv_title_back.setOnClickListener(null);
    viewiv_title_back = null;
    viewiv_title_right.setOnClickListener(null);
    viewiv_title_right = null;
    viewiv_recharge_clear_phone.setOnClickListener(null);
    viewiv_recharge_clear_phone = null;
  }
}
