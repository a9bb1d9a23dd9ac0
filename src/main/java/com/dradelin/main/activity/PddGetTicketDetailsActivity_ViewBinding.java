/*
 * Wires PddGetTicketDetailsActivity to its inflated layout. The constructor writes 45 view fields
 * by id, then attaches debounced click listeners to eight views. Each listener forwards to one of
 * five activity methods; onViewClicked appears both with and without the tapped view. All eight
 * clickable views are also bound as fields, so each is looked up twice. unbind nulls every field,
 * detaches every listener and may run only once.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.baseproduct.views.ScrollviewNestedRecyclerview;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dradelin.main.R;
import com.dradelin.main.view.ScrollTabBar;

/**
 * Binds the views and click handlers that PddGetTicketDetailsActivity declares with @BindView and @OnClick, and clears
 * them again on unbind.
 */
public class PddGetTicketDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind checks it and sets it to null to mark the bindings as cleared.
   */
  private PddGetTicketDetailsActivity target;

  /**
   * This and the seven fields below hold the clickable views, so that unbind can remove their
   * listeners.
   */
  private View viewview_getticket_rebate_statement;

  private View viewview_order_return;

  private View viewview_get_ticket_share;

  private View viewtxt_get_ticket_collection;

  private View viewrl_goods_store;

  private View viewiv_get_ticket_back;

  private View viewll_get_ticket;

  private View viewview_get_ticket_add_purchase;

  /**
   * Runs on the main thread. source is the root searched for every id; any missing id or
   * mismatched type throws before later fields are set.
   */
  @UiThread
  public PddGetTicketDetailsActivity_ViewBinding(final PddGetTicketDetailsActivity target, View source) {
    this.target = target;

    // The field name differs from the id: btnGetTicketLabel is a TextView on txt_get_ticket_label.
    target.btnGetTicketLabel = Utils.findRequiredViewAsType(source, R.id.txt_get_ticket_label, "field 'btnGetTicketLabel'", TextView.class);
    target.txtGetticketDate = Utils.findRequiredViewAsType(source, R.id.txt_getticket_date, "field 'txtGetticketDate'", TextView.class);
    target.layoutGetticketDate = Utils.findRequiredViewAsType(source, R.id.layout_getticket_date, "field 'layoutGetticketDate'", LinearLayout.class);
    target.txtGoodsRecommendation = Utils.findRequiredViewAsType(source, R.id.txt_goods_recommendation, "field 'txtGoodsRecommendation'", TextView.class);
    // viewBanner is the RelativeLayout around the banner, while vpBanner, set a few fields later,
    // is the ConvenientBanner itself.
    target.viewBanner = Utils.findRequiredViewAsType(source, R.id.view_banner, "field 'viewBanner'", RelativeLayout.class);
    target.ivGetTicketBack = Utils.findRequiredViewAsType(source, R.id.iv_get_ticket_back, "field 'ivGetTicketBack'", ImageView.class);
    // txtTitle is found under txt_top_center, not under a title id.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_top_center, "field 'txtTitle'", TextView.class);
    target.txtGetTicketPurchase = Utils.findRequiredViewAsType(source, R.id.txt_get_ticket_purchase, "field 'txtGetTicketPurchase'", TextView.class);
    target.txtGetTicketShareEarn = Utils.findRequiredViewAsType(source, R.id.txt_get_ticket_share_earn, "field 'txtGetTicketShareEarn'", TextView.class);
    // txtAvernum is found under txt_aver_num.
    target.txtAvernum = Utils.findRequiredViewAsType(source, R.id.txt_aver_num, "field 'txtAvernum'", TextView.class);
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'vpBanner'", ConvenientBanner.class);
    target.tvGetTicketDesc = Utils.findRequiredViewAsType(source, R.id.tv_get_ticket_desc, "field 'tvGetTicketDesc'", TextView.class);
    target.txtGetticketMoney = Utils.findRequiredViewAsType(source, R.id.txt_getticket_money, "field 'txtGetticketMoney'", TextView.class);
    // txtGetticketTaobaoMoney is a separate TextView from txtGetticketMoney, set on the line
    // above.
    target.txtGetticketTaobaoMoney = Utils.findRequiredViewAsType(source, R.id.txt_getticket_taobao_money, "field 'txtGetticketTaobaoMoney'", TextView.class);
    target.txtGetticketType = Utils.findRequiredViewAsType(source, R.id.txt_getticket_type, "field 'txtGetticketType'", TextView.class);
    target.txtGetticketPrice = Utils.findRequiredViewAsType(source, R.id.txt_getticket_price, "field 'txtGetticketPrice'", TextView.class);
    target.txtGetticketBuyNum = Utils.findRequiredViewAsType(source, R.id.txt_getticket_buy_num, "field 'txtGetticketBuyNum'", TextView.class);
    target.txtGetticketGet = Utils.findRequiredViewAsType(source, R.id.txt_getticket_get, "field 'txtGetticketGet'", TextView.class);
    // txtRebateStatement is the TextView under txt_getticket_rebate_statement. The next field uses
    // the same name stem but a different id, view_getticket_rebate_statement.
    target.txtRebateStatement = Utils.findRequiredViewAsType(source, R.id.txt_getticket_rebate_statement, "field 'txtRebateStatement'", TextView.class);
    // Plain findRequiredView does no type check, so this layout element may be any View.
    target.viewRebateStatement = Utils.findRequiredView(source, R.id.view_getticket_rebate_statement, "field 'viewRebateStatement'");
    // The scroll container has the project type ScrollviewNestedRecyclerview, and the layout must
    // declare that exact type under scroll_layout.
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", ScrollviewNestedRecyclerview.class);
    target.ivGoodsStore = Utils.findRequiredViewAsType(source, R.id.iv_goods_store, "field 'ivGoodsStore'", ImageView.class);
    target.tvGoodsStore = Utils.findRequiredViewAsType(source, R.id.tv_goods_store, "field 'tvGoodsStore'", TextView.class);
    target.tvDescGoodScore = Utils.findRequiredViewAsType(source, R.id.tv_desc_good_score, "field 'tvDescGoodScore'", TextView.class);
    target.tvDescShipScore = Utils.findRequiredViewAsType(source, R.id.tv_desc_ship_score, "field 'tvDescShipScore'", TextView.class);
    target.tvDesServiceScore = Utils.findRequiredViewAsType(source, R.id.tv_des_service_score, "field 'tvDesServiceScore'", TextView.class);
    // ivTMALLLogo is found under iv_tmall_logo.
    target.ivTMALLLogo = Utils.findRequiredViewAsType(source, R.id.iv_tmall_logo, "field 'ivTMALLLogo'", ImageView.class);
    target.rlGoodsStore = Utils.findRequiredViewAsType(source, R.id.rl_goods_store, "field 'rlGoodsStore'", RelativeLayout.class);
    target.tvGoodsStoreMore = Utils.findRequiredViewAsType(source, R.id.tv_goods_store_more, "field 'tvGoodsStoreMore'", TextView.class);
    target.llStoreScore = Utils.findRequiredViewAsType(source, R.id.ll_store_score, "field 'llStoreScore'", LinearLayout.class);
    // In this layout tab_layout must be a ScrollTabBar. MyOrderActivity's layout uses the same id
    // for a TabLayout, and each binding checks only against its own layout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", ScrollTabBar.class);
    // txtGetticketGetRate is found under txt_getticket_rebate.
    target.txtGetticketGetRate = Utils.findRequiredViewAsType(source, R.id.txt_getticket_rebate, "field 'txtGetticketGetRate'", TextView.class);
    target.txtGetticketDesc = Utils.findRequiredViewAsType(source, R.id.txt_getticket_desc, "field 'txtGetticketDesc'", TextView.class);
    target.viewGetTicketShare = Utils.findRequiredViewAsType(source, R.id.view_get_ticket_share, "field 'viewGetTicketShare'", LinearLayout.class);
    // viewGetcketRecommend is the LinearLayout that holds the recommendation list bound as
    // recyclerView.
    target.viewGetcketRecommend = Utils.findRequiredViewAsType(source, R.id.view_getcket_recommend, "field 'viewGetcketRecommend'", LinearLayout.class);
    // This is bound as a plain View, and the field keeps the underscored name of its id.
    target.view_get_ticket_add_purchase = Utils.findRequiredView(source, R.id.view_get_ticket_add_purchase, "field 'view_get_ticket_add_purchase'");
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rlGoodsRecommendation = Utils.findRequiredViewAsType(source, R.id.rl_goods_recommendation, "field 'rlGoodsRecommendation'", LinearLayout.class);
    target.llGetTicket = Utils.findRequiredViewAsType(source, R.id.ll_get_ticket, "field 'llGetTicket'", LinearLayout.class);
    // recyclerView is found under listView_getcket_recommend; the layout element must be a
    // RecyclerView despite the id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listView_getcket_recommend, "field 'recyclerView'", RecyclerView.class);
    // viewOrderReturn is also a click target below, so the same view is looked up twice.
    target.viewOrderReturn = Utils.findRequiredViewAsType(source, R.id.view_order_return, "field 'viewOrderReturn'", LinearLayout.class);
    target.txtOrderUpgradeNow = Utils.findRequiredViewAsType(source, R.id.txt_order_upgrade_now, "field 'txtOrderUpgradeNow'", TextView.class);
    target.txtOrderReturn = Utils.findRequiredViewAsType(source, R.id.txt_order_return, "field 'txtOrderReturn'", TextView.class);
    target.txtOrderReturnable = Utils.findRequiredViewAsType(source, R.id.txt_order_returnable, "field 'txtOrderReturnable'", TextView.class);
    // The collection TextView is also a click target below.
    target.txtGetTicketCollection = Utils.findRequiredViewAsType(source, R.id.txt_get_ticket_collection, "field 'txtGetTicketCollection'", TextView.class);
    // This is the same view as the viewRebateStatement field. The quoted text appears only in the
    // exception if the id is missing.
    viewview_getticket_rebate_statement = Utils.findRequiredView(source, R.id.view_getticket_rebate_statement, "method 'onRebateStatement'");
    // The debounce drops a tap on any debounced view until the previous tap's posted re-enable has
    // run, so a double tap calls the handler once.
    viewview_getticket_rebate_statement.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onRebateStatement takes no view argument.
        target.onRebateStatement();
      }
    });
    viewview_order_return = Utils.findRequiredView(source, R.id.view_order_return, "method 'onViewClicked'");
    viewview_order_return.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This passes the tapped view, so onViewClicked(View) can branch on its id. The
        // order-return, share and collection views all route here.
        target.onViewClicked(p0);
      }
    });
    viewview_get_ticket_share = Utils.findRequiredView(source, R.id.view_get_ticket_share, "method 'onViewClicked'");
    viewview_get_ticket_share.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewtxt_get_ticket_collection = Utils.findRequiredView(source, R.id.txt_get_ticket_collection, "method 'onViewClicked'");
    viewtxt_get_ticket_collection.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The store row is also the rlGoodsStore field.
    viewrl_goods_store = Utils.findRequiredView(source, R.id.rl_goods_store, "method 'onStoreClicked'");
    viewrl_goods_store.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onStoreClicked takes no argument.
        target.onStoreClicked();
      }
    });
    // The back arrow is also the ivGetTicketBack field, but it has its own handler.
    viewiv_get_ticket_back = Utils.findRequiredView(source, R.id.iv_get_ticket_back, "method 'onViewBackClicked'");
    viewiv_get_ticket_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewBackClicked takes no view argument.
        target.onViewBackClicked();
      }
    });
    // The description names onViewClicked, but the call below uses the overload without arguments.
    viewll_get_ticket = Utils.findRequiredView(source, R.id.ll_get_ticket, "method 'onViewClicked'");
    viewll_get_ticket.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the no-argument onViewClicked, which ll_get_ticket shares with the
        // add-purchase view below. That handler cannot tell the two apart by view.
        target.onViewClicked();
      }
    });
    viewview_get_ticket_add_purchase = Utils.findRequiredView(source, R.id.view_get_ticket_add_purchase, "method 'onViewClicked'");
    viewview_get_ticket_add_purchase.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The add-purchase view also goes to the no-argument handler.
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears the activity's fields so that no view is reached through the activity after the layout
   * is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    PddGetTicketDetailsActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, activity code that reads any of these fields gets null.
    target.btnGetTicketLabel = null;
    target.txtGetticketDate = null;
    target.layoutGetticketDate = null;
    target.txtGoodsRecommendation = null;
    target.viewBanner = null;
    target.ivGetTicketBack = null;
    target.txtTitle = null;
    target.txtGetTicketPurchase = null;
    target.txtGetTicketShareEarn = null;
    target.txtAvernum = null;
    target.vpBanner = null;
    target.tvGetTicketDesc = null;
    target.txtGetticketMoney = null;
    target.txtGetticketTaobaoMoney = null;
    target.txtGetticketType = null;
    target.txtGetticketPrice = null;
    target.txtGetticketBuyNum = null;
    target.txtGetticketGet = null;
    target.txtRebateStatement = null;
    target.viewRebateStatement = null;
    target.scrollLayout = null;
    target.ivGoodsStore = null;
    target.tvGoodsStore = null;
    target.tvDescGoodScore = null;
    target.tvDescShipScore = null;
    target.tvDesServiceScore = null;
    target.ivTMALLLogo = null;
    target.rlGoodsStore = null;
    target.tvGoodsStoreMore = null;
    target.llStoreScore = null;
    // The ScrollTabBar field is cleared like the others.
    target.tabLayout = null;
    target.txtGetticketGetRate = null;
    target.txtGetticketDesc = null;
    target.viewGetTicketShare = null;
    target.viewGetcketRecommend = null;
    target.view_get_ticket_add_purchase = null;
    target.webview = null;
    target.rlGoodsRecommendation = null;
    target.llGetTicket = null;
    target.recyclerView = null;
    target.viewOrderReturn = null;
    target.txtOrderUpgradeNow = null;
    target.txtOrderReturn = null;
    target.txtOrderReturnable = null;
    // The last field cleared; all 45 fields set in the constructor are cleared above.
    target.txtGetTicketCollection = null;
    // Each anonymous listener holds the final target, so removing it releases the activity.
    viewview_getticket_rebate_statement.setOnClickListener(null);
    viewview_getticket_rebate_statement = null;
    viewview_order_return.setOnClickListener(null);
    viewview_order_return = null;
    viewview_get_ticket_share.setOnClickListener(null);
    viewview_get_ticket_share = null;
    viewtxt_get_ticket_collection.setOnClickListener(null);
    viewtxt_get_ticket_collection = null;
    viewrl_goods_store.setOnClickListener(null);
    viewrl_goods_store = null;
    viewiv_get_ticket_back.setOnClickListener(null);
    viewiv_get_ticket_back = null;
    viewll_get_ticket.setOnClickListener(null);
    viewll_get_ticket = null;
    viewview_get_ticket_add_purchase.setOnClickListener(null);
    // Setting the view fields to null releases the views themselves.
    viewview_get_ticket_add_purchase = null;
  }
}
