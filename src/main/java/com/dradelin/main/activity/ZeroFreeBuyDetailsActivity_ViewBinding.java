/*
 * Connects ZeroFreeBuyDetailsActivity to its layout. The constructor fills 50 view fields and
 * attaches 8 debounced click listeners, and unbind clears both. The activity has two onViewClicked
 * overloads. Collection, share and order-return clicks call the one that takes the clicked view.
 * The get-ticket and add-purchase clicks call the one with no argument. Several views are both
 * fields and click targets, and many field names differ from their ids, so layout edits should be
 * matched by id.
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
 * Binds the views and click handlers that ZeroFreeBuyDetailsActivity declares with @BindView and @OnClick, and clears
 * them again on unbind.
 */
public class ZeroFreeBuyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the guard there reads it to detect a second call.
   */
  private ZeroFreeBuyDetailsActivity target;

  /**
   * The eight click views are held only so unbind can remove their listeners.
   */
  private View viewview_getticket_rebate_statement;

  private View viewrl_goods_store;

  private View viewiv_get_ticket_back;

  private View viewtxt_get_ticket_collection;

  private View viewview_get_ticket_share;

  private View viewview_order_return;

  private View viewll_get_ticket;

  private View viewview_get_ticket_add_purchase;

  @UiThread
  public ZeroFreeBuyDetailsActivity_ViewBinding(final ZeroFreeBuyDetailsActivity target, View source) {
    this.target = target;

    // Each typed lookup throws if its id is missing or the view has another type, naming the field
    // in the message. vpBanner comes from the convenient_banner id, inside the view_banner wrapper
    // bound as viewBanner.
    target.viewBanner = Utils.findRequiredViewAsType(source, R.id.view_banner, "field 'viewBanner'", RelativeLayout.class);
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'vpBanner'", ConvenientBanner.class);
    // Price and coupon texts; all are cast to TextView, so the layout must keep these ids on
    // TextView-compatible views.
    target.txtGetticketTaobaoMoney = Utils.findRequiredViewAsType(source, R.id.txt_getticket_taobao_money, "field 'txtGetticketTaobaoMoney'", TextView.class);
    target.txtGetticketType = Utils.findRequiredViewAsType(source, R.id.txt_getticket_type, "field 'txtGetticketType'", TextView.class);
    target.txtGetticketMoney = Utils.findRequiredViewAsType(source, R.id.txt_getticket_money, "field 'txtGetticketMoney'", TextView.class);
    target.txtGetticketDesc = Utils.findRequiredViewAsType(source, R.id.txt_getticket_desc, "field 'txtGetticketDesc'", TextView.class);
    target.txtGetticketPrice = Utils.findRequiredViewAsType(source, R.id.txt_getticket_price, "field 'txtGetticketPrice'", TextView.class);
    // The back arrow is bound here as a field and again below as the click view for
    // onViewBackClicked.
    target.ivGetTicketBack = Utils.findRequiredViewAsType(source, R.id.iv_get_ticket_back, "field 'ivGetTicketBack'", ImageView.class);
    target.tvGetTicketDesc = Utils.findRequiredViewAsType(source, R.id.tv_get_ticket_desc, "field 'tvGetTicketDesc'", TextView.class);
    target.layoutGetticketDate = Utils.findRequiredViewAsType(source, R.id.layout_getticket_date, "field 'layoutGetticketDate'", LinearLayout.class);
    target.txtGetticketDate = Utils.findRequiredViewAsType(source, R.id.txt_getticket_date, "field 'txtGetticketDate'", TextView.class);
    target.txtGetticketGet = Utils.findRequiredViewAsType(source, R.id.txt_getticket_get, "field 'txtGetticketGet'", TextView.class);
    target.txtAvernum = Utils.findRequiredViewAsType(source, R.id.txt_aver_num, "field 'txtAvernum'", TextView.class);
    target.txtGetticketBuyNum = Utils.findRequiredViewAsType(source, R.id.txt_getticket_buy_num, "field 'txtGetticketBuyNum'", TextView.class);
    // txtGetticketGetRate comes from txt_getticket_rebate, a name that does not match its id.
    target.txtGetticketGetRate = Utils.findRequiredViewAsType(source, R.id.txt_getticket_rebate, "field 'txtGetticketGetRate'", TextView.class);
    target.txtGetTicketCollection = Utils.findRequiredViewAsType(source, R.id.txt_get_ticket_collection, "field 'txtGetTicketCollection'", TextView.class);
    target.txtGetTicketPurchase = Utils.findRequiredViewAsType(source, R.id.txt_get_ticket_purchase, "field 'txtGetTicketPurchase'", TextView.class);
    target.viewGetTicketShare = Utils.findRequiredViewAsType(source, R.id.view_get_ticket_share, "field 'viewGetTicketShare'", LinearLayout.class);
    target.txtGetTicketShareEarn = Utils.findRequiredViewAsType(source, R.id.txt_get_ticket_share_earn, "field 'txtGetTicketShareEarn'", TextView.class);
    // txtRebateStatement is the text id txt_getticket_rebate_statement. It is a different view
    // from view_getticket_rebate_statement, which is bound below as viewRebateStatement and
    // carries the click.
    target.txtRebateStatement = Utils.findRequiredViewAsType(source, R.id.txt_getticket_rebate_statement, "field 'txtRebateStatement'", TextView.class);
    target.llGetTicket = Utils.findRequiredViewAsType(source, R.id.ll_get_ticket, "field 'llGetTicket'", LinearLayout.class);
    // btnGetTicketLabel is looked up as a TextView from txt_get_ticket_label, so its field type
    // must stay TextView-compatible.
    target.btnGetTicketLabel = Utils.findRequiredViewAsType(source, R.id.txt_get_ticket_label, "field 'btnGetTicketLabel'", TextView.class);
    target.rlGoodsStore = Utils.findRequiredViewAsType(source, R.id.rl_goods_store, "field 'rlGoodsStore'", RelativeLayout.class);
    // The zero-buy price breakdown uses ids prefixed tv_zero_buy_; llCoupon comes from
    // ll_coupon_reduce_price.
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_zero_buy_purchase_price, "field 'tvPurchasePrice'", TextView.class);
    target.tvReducePrice = Utils.findRequiredViewAsType(source, R.id.tv_zero_buy_reduce_price, "field 'tvReducePrice'", TextView.class);
    target.tvReturnPrice = Utils.findRequiredViewAsType(source, R.id.tv_zero_buy_return_price, "field 'tvReturnPrice'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_zero_buy_pay_price, "field 'tvPayPrice'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon_reduce_price, "field 'llCoupon'", LinearLayout.class);
    // viewOrderReturn is also a click target, routed to onViewClicked with the view passed.
    target.viewOrderReturn = Utils.findRequiredViewAsType(source, R.id.view_order_return, "field 'viewOrderReturn'", LinearLayout.class);
    target.txtOrderReturn = Utils.findRequiredViewAsType(source, R.id.txt_order_return, "field 'txtOrderReturn'", TextView.class);
    target.txtOrderUpgradeNow = Utils.findRequiredViewAsType(source, R.id.txt_order_upgrade_now, "field 'txtOrderUpgradeNow'", TextView.class);
    target.txtOrderReturnable = Utils.findRequiredViewAsType(source, R.id.txt_order_returnable, "field 'txtOrderReturnable'", TextView.class);
    // Store rating texts and their container. tvDesServiceScore comes from tv_des_service_score,
    // keeping that spelling.
    target.tvDescGoodScore = Utils.findRequiredViewAsType(source, R.id.tv_desc_good_score, "field 'tvDescGoodScore'", TextView.class);
    target.tvDescShipScore = Utils.findRequiredViewAsType(source, R.id.tv_desc_ship_score, "field 'tvDescShipScore'", TextView.class);
    target.tvDesServiceScore = Utils.findRequiredViewAsType(source, R.id.tv_des_service_score, "field 'tvDesServiceScore'", TextView.class);
    target.llStoreScore = Utils.findRequiredViewAsType(source, R.id.ll_store_score, "field 'llStoreScore'", LinearLayout.class);
    // Store logo, platform logo and name; rl_goods_store above is the store's click area for
    // onStoreClicked.
    target.ivGoodsStore = Utils.findRequiredViewAsType(source, R.id.iv_goods_store, "field 'ivGoodsStore'", ImageView.class);
    target.ivTMALLLogo = Utils.findRequiredViewAsType(source, R.id.iv_tmall_logo, "field 'ivTMALLLogo'", ImageView.class);
    target.tvGoodsStore = Utils.findRequiredViewAsType(source, R.id.tv_goods_store, "field 'tvGoodsStore'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // These two use the untyped lookup, so the fields are plain View with no cast. Both ids also
    // receive click listeners further down.
    target.viewRebateStatement = Utils.findRequiredView(source, R.id.view_getticket_rebate_statement, "field 'viewRebateStatement'");
    target.view_get_ticket_add_purchase = Utils.findRequiredView(source, R.id.view_get_ticket_add_purchase, "field 'view_get_ticket_add_purchase'");
    // Recommendation block: the RecyclerView field recyclerView comes from the id
    // listView_getcket_recommend, and the block ids keep the getcket spelling.
    target.txtGoodsRecommendation = Utils.findRequiredViewAsType(source, R.id.txt_goods_recommendation, "field 'txtGoodsRecommendation'", TextView.class);
    target.rlGoodsRecommendation = Utils.findRequiredViewAsType(source, R.id.rl_goods_recommendation, "field 'rlGoodsRecommendation'", LinearLayout.class);
    target.viewGetcketRecommend = Utils.findRequiredViewAsType(source, R.id.view_getcket_recommend, "field 'viewGetcketRecommend'", LinearLayout.class);
    target.tvGoodsStoreMore = Utils.findRequiredViewAsType(source, R.id.tv_goods_store_more, "field 'tvGoodsStoreMore'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listView_getcket_recommend, "field 'recyclerView'", RecyclerView.class);
    // scrollLayout is a ScrollviewNestedRecyclerview and tabLayout a ScrollTabBar; txtTitle comes
    // from txt_top_center.
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", ScrollviewNestedRecyclerview.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", ScrollTabBar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_top_center, "field 'txtTitle'", TextView.class);
    viewview_getticket_rebate_statement = Utils.findRequiredView(source, R.id.view_getticket_rebate_statement, "method 'onRebateStatement'");
    // Every listener is a DebouncingOnClickListener, which drops a click that arrives before an
    // earlier one has been handled.
    viewview_getticket_rebate_statement.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRebateStatement();
      }
    });
    viewrl_goods_store = Utils.findRequiredView(source, R.id.rl_goods_store, "method 'onStoreClicked'");
    // rlGoodsStore, bound above as a field, is the same view that calls onStoreClicked here.
    viewrl_goods_store.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoreClicked();
      }
    });
    viewiv_get_ticket_back = Utils.findRequiredView(source, R.id.iv_get_ticket_back, "method 'onViewBackClicked'");
    viewiv_get_ticket_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBackClicked();
      }
    });
    // Collection, share and order-return all call onViewClicked with the clicked view, which is
    // what the handler receives to tell the three apart.
    viewtxt_get_ticket_collection = Utils.findRequiredView(source, R.id.txt_get_ticket_collection, "method 'onViewClicked'");
    viewtxt_get_ticket_collection.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    viewview_order_return = Utils.findRequiredView(source, R.id.view_order_return, "method 'onViewClicked'");
    viewview_order_return.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The get-ticket bar and the add-purchase view call the no-argument onViewClicked, so that
    // method gets nothing identifying which of the two fired.
    viewll_get_ticket = Utils.findRequiredView(source, R.id.ll_get_ticket, "method 'onViewClicked'");
    viewll_get_ticket.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    viewview_get_ticket_add_purchase = Utils.findRequiredView(source, R.id.view_get_ticket_add_purchase, "method 'onViewClicked'");
    viewview_get_ticket_add_purchase.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZeroFreeBuyDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently; clearing target right after the check
    // makes every later call trip it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 50 fields in the order they were bound, so a field added to the constructor needs
    // a matching line here.
    target.viewBanner = null;
    target.vpBanner = null;
    target.txtGetticketTaobaoMoney = null;
    target.txtGetticketType = null;
    target.txtGetticketMoney = null;
    target.txtGetticketDesc = null;
    target.txtGetticketPrice = null;
    target.ivGetTicketBack = null;
    target.tvGetTicketDesc = null;
    target.layoutGetticketDate = null;
    target.txtGetticketDate = null;
    target.txtGetticketGet = null;
    target.txtAvernum = null;
    target.txtGetticketBuyNum = null;
    target.txtGetticketGetRate = null;
    target.txtGetTicketCollection = null;
    target.txtGetTicketPurchase = null;
    target.viewGetTicketShare = null;
    target.txtGetTicketShareEarn = null;
    target.txtRebateStatement = null;
    target.llGetTicket = null;
    target.btnGetTicketLabel = null;
    target.rlGoodsStore = null;
    target.tvPurchasePrice = null;
    target.tvReducePrice = null;
    target.tvReturnPrice = null;
    target.tvPayPrice = null;
    target.llCoupon = null;
    target.viewOrderReturn = null;
    target.txtOrderReturn = null;
    target.txtOrderUpgradeNow = null;
    target.txtOrderReturnable = null;
    target.tvDescGoodScore = null;
    target.tvDescShipScore = null;
    target.tvDesServiceScore = null;
    target.llStoreScore = null;
    target.ivGoodsStore = null;
    target.ivTMALLLogo = null;
    target.tvGoodsStore = null;
    target.webview = null;
    target.viewRebateStatement = null;
    target.view_get_ticket_add_purchase = null;
    target.txtGoodsRecommendation = null;
    target.rlGoodsRecommendation = null;
    target.viewGetcketRecommend = null;
    target.tvGoodsStoreMore = null;
    target.recyclerView = null;
    target.scrollLayout = null;
    target.tabLayout = null;
    target.txtTitle = null;
    // Each anonymous listener captured the final target parameter, so removing all eight is what
    // stops the views from keeping the activity reachable.
    viewview_getticket_rebate_statement.setOnClickListener(null);
    viewview_getticket_rebate_statement = null;
    viewrl_goods_store.setOnClickListener(null);
    viewrl_goods_store = null;
    viewiv_get_ticket_back.setOnClickListener(null);
    viewiv_get_ticket_back = null;
    viewtxt_get_ticket_collection.setOnClickListener(null);
    viewtxt_get_ticket_collection = null;
    viewview_get_ticket_share.setOnClickListener(null);
    viewview_get_ticket_share = null;
    viewview_order_return.setOnClickListener(null);
    viewview_order_return = null;
    viewll_get_ticket.setOnClickListener(null);
    viewll_get_ticket = null;
    viewview_get_ticket_add_purchase.setOnClickListener(null);
    viewview_get_ticket_add_purchase = null;
  }
}
