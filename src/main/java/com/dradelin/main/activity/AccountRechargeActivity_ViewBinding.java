/*
 * Binds AccountRechargeActivity's view fields to views found under a root view and connects click
 * listeners to its handler methods. The one-argument constructor uses the activity window's decor
 * view as the root. Each lookup is required and typed, so a missing id or a wrong view class fails
 * at binding time, with the field name in the error message. unbind reverses all of it: it clears
 * the target's fields and detaches the five listeners, and it may be called only once.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public class AccountRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind treats null here as a sign of a second call.
   */
  private AccountRechargeActivity target;

  /**
   * Kept so that unbind can remove the click listener; the same holds for the next four view
   * fields.
   */
  private View viewTitleBack;

  private View serviceView;

  private View orderCheckView;

  private View rechargeView;

  private View gameZoneView;

  @UiThread
  public AccountRechargeActivity_ViewBinding(AccountRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views that also have a click handler are looked up once, cast to the field type, stored, and
   * given a listener that calls the matching activity method.
   */
  @UiThread
  public AccountRechargeActivity_ViewBinding(final AccountRechargeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewTitleBack = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.recyclerViewRechargeType = Utils.findRequiredViewAsType(source, R.id.recycler_view_recharge_type, "field 'recyclerViewRechargeType'", RecyclerView.class);
    target.recyclerViewMoneyType = Utils.findRequiredViewAsType(source, R.id.recycler_view_money_type, "field 'recyclerViewMoneyType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_account_recharge_service, "field 'tvAccountRechargeService' and method 'onTvAccountRechargeServiceClicked'");
    target.tvAccountRechargeService = Utils.castView(view, R.id.tv_account_recharge_service, "field 'tvAccountRechargeService'", TextView.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvAccountRechargeServiceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_recharge_order_check, "field 'tvAccountRechargeOrderCheck' and method 'onTvAccountRechargeOrderCheckClicked'");
    target.tvAccountRechargeOrderCheck = Utils.castView(view, R.id.tv_account_recharge_order_check, "field 'tvAccountRechargeOrderCheck'", TextView.class);
    orderCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvAccountRechargeOrderCheckClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_account_recharge, "field 'flAccountRecharge' and method 'onFlAccountRechargeClicked'");
    target.flAccountRecharge = Utils.castView(view, R.id.fl_account_recharge, "field 'flAccountRecharge'", FrameLayout.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFlAccountRechargeClicked();
      }
    });
    target.etAccountRecharge = Utils.findRequiredViewAsType(source, R.id.et_account_recharge, "field 'etAccountRecharge'", EditText.class);
    target.ivAccountRecharge = Utils.findRequiredViewAsType(source, R.id.iv_account_recharge, "field 'ivAccountRecharge'", ImageView.class);
    target.tvAccountRechargeName = Utils.findRequiredViewAsType(source, R.id.tv_account_recharge_name, "field 'tvAccountRechargeName'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_account_recharge, "field 'webView'", WebView.class);
    target.tvAccountRechargeType = Utils.findRequiredViewAsType(source, R.id.tv_account_recharge_type, "field 'tvAccountRechargeType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_account_recharge_game_zone, "field 'llGameZone' and method 'onSelectGameZone'");
    target.llGameZone = Utils.castView(view, R.id.ll_account_recharge_game_zone, "field 'llGameZone'", LinearLayout.class);
    gameZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectGameZone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountRechargeActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the activity's null check on tvAccountRechargeType relies on to
    // skip late list updates.
    target.ivTitleBack = null;
    target.tvTitleContent = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
    target.recyclerViewRechargeType = null;
    target.recyclerViewMoneyType = null;
    target.tvAccountRechargeService = null;
    target.tvAccountRechargeOrderCheck = null;
    target.flAccountRecharge = null;
    target.etAccountRecharge = null;
    target.ivAccountRecharge = null;
    target.tvAccountRechargeName = null;
    target.webView = null;
    target.tvAccountRechargeType = null;
    target.llGameZone = null;

    // Listeners are removed so the views stop referring to the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    orderCheckView.setOnClickListener(null);
    orderCheckView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    gameZoneView.setOnClickListener(null);
    gameZoneView = null;
  }
}
