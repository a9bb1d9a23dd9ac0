/*
 * Binds ExchangeCurrencyListActivity's fields to its layout with ButterKnife and sends taps on
 * five views each to its own handler method. Three of the clickable views also fill fields in the
 * activity; the back button and the help view get only listeners. All five clickable views are
 * kept here so that unbind() can detach their listeners. A second call to unbind() throws.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeCurrencyListActivity_ViewBinding implements Unbinder {
  private ExchangeCurrencyListActivity target;

  private View txtDukeListDetailedView;

  private View txtDukeListReceiveView;

  private View txtDukeListOrderView;

  private View ivTitleBackView;

  private View txtDukeListHelpView;

  @UiThread
  public ExchangeCurrencyListActivity_ViewBinding(ExchangeCurrencyListActivity target) {
    // The decor view is the window's root, so this only works after the activity has set its
    // layout.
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
    // Nulling the target first makes a repeated unbind() fail at the null check instead of
    // touching views twice.
    ExchangeCurrencyListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only the seven bound fields are cleared; the activity's adapter, presenter and cached data
    // are left alone.
    target.tvTitleContent = null;
    target.txtDukeListDuke = null;
    target.txtDukeListDetailed = null;
    target.txtDukeListReceive = null;
    target.txtDukeListOrder = null;
    target.recyclerViewDukeList = null;
    target.refreshLayout = null;

    // Every listener captures target, so clearing them stops the views from keeping the activity
    // reachable.
    txtDukeListDetailedView.setOnClickListener(null);
    txtDukeListDetailedView = null;
    txtDukeListReceiveView.setOnClickListener(null);
    txtDukeListReceiveView = null;
    txtDukeListOrderView.setOnClickListener(null);
    txtDukeListOrderView = null;
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    txtDukeListHelpView.setOnClickListener(null);
    txtDukeListHelpView = null;
  }

  @UiThread
  public ExchangeCurrencyListActivity_ViewBinding(final ExchangeCurrencyListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field, if the id is missing or
    // the view has a different type, so layout and field types must match.
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.txtDukeListDuke = Utils.findRequiredViewAsType(source, R.id.txt_duke_list_duke, "field 'txtDukeListDuke'", TextView.class);
    // Lookup and cast are separate steps so that one View serves the field, the listener and the
    // reference kept for unbind().
    view = Utils.findRequiredView(source, R.id.txt_duke_list_detailed, "field 'txtDukeListDetailed' and method 'onTxtDukeListDetailedClicked'");
    target.txtDukeListDetailed = Utils.castView(view, R.id.txt_duke_list_detailed, "field 'txtDukeListDetailed'", TextView.class);
    txtDukeListDetailedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTxtDukeListDetailedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_duke_list_receive, "field 'txtDukeListReceive' and method 'onTxtDukeListReceiveClicked'");
    target.txtDukeListReceive = Utils.castView(view, R.id.txt_duke_list_receive, "field 'txtDukeListReceive'", TextView.class);
    txtDukeListReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTxtDukeListReceiveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_duke_list_order, "field 'txtDukeListOrder' and method 'onTxtDukeListOrderClicked'");
    target.txtDukeListOrder = Utils.castView(view, R.id.txt_duke_list_order, "field 'txtDukeListOrder'", TextView.class);
    txtDukeListOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTxtDukeListOrderClicked();
      }
    });
    target.recyclerViewDukeList = Utils.findRequiredViewAsType(source, R.id.recyclerView_duke_list, "field 'recyclerViewDukeList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The activity has no field for the back button or the help view, so only a listener is
    // attached and the description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onIvTitleBackClicked'");
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onIvTitleBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_duke_list_help, "method 'onViewHelpClicked'");
    txtDukeListHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewHelpClicked();
      }
    });
  }
}
