/*
 * Wires ProductDetailsActivity to its inflated layout. The constructor writes 29 view fields by id
 * and attaches debounced click listeners to eight views. Six of them share onViewClicked(View),
 * which tells them apart by the passed view. The share icon and the back arrow each have their own
 * method. unbind nulls every field, detaches every listener and may run only once.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.FrameLayout;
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
 * Binds the views and click handlers that ProductDetailsActivity declares with @BindView and @OnClick, and clears
 * them again on unbind.
 */
public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private ProductDetailsActivity target;

  /**
   * The eight fields from here on hold the clickable views, so that unbind can remove their
   * listeners.
   */
  private View viewtxt_date_buy_add_purchase;

  private View viewtxt_date_buy_add_shopping_cart;

  private View viewtxt_date_buy_customer_service;

  private View viewview_detail_specifications;

  private View viewview_details_service;

  private View viewimgView_cart;

  /**
   * view2131298495 holds the iv_product_detail_share view for the same purpose.
   */
  private View view2131298495;

  private View viewiv_get_ticket_back;

  /**
   * Runs on the main thread. Any missing id or mismatched type throws before the remaining fields
   * are set.
   */
  @UiThread
  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    target.txtRedTip = Utils.findRequiredViewAsType(source, R.id.txt_red_tip, "field 'txtRedTip'", TextView.class);
    // vpBanner is the ConvenientBanner, and viewBanner on the next line is the RelativeLayout
    // around it.
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'vpBanner'", ConvenientBanner.class);
    target.viewBanner = Utils.findRequiredViewAsType(source, R.id.view_banner, "field 'viewBanner'", RelativeLayout.class);
    target.txtAvernum = Utils.findRequiredViewAsType(source, R.id.txt_aver_num, "field 'txtAvernum'", TextView.class);
    target.txtGetticketMoney = Utils.findRequiredViewAsType(source, R.id.txt_getticket_money, "field 'txtGetticketMoney'", TextView.class);
    target.txtOrderReturn = Utils.findRequiredViewAsType(source, R.id.txt_order_return, "field 'txtOrderReturn'", TextView.class);
    target.txtGetticketTaobaoMoney = Utils.findRequiredViewAsType(source, R.id.txt_getticket_taobao_money, "field 'txtGetticketTaobaoMoney'", TextView.class);
    target.txtGetticketBuyNum = Utils.findRequiredViewAsType(source, R.id.txt_getticket_buy_num, "field 'txtGetticketBuyNum'", TextView.class);
    target.txtGetticketDesc = Utils.findRequiredViewAsType(source, R.id.txt_getticket_desc, "field 'txtGetticketDesc'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // Plain findRequiredView does no type check, so this may be any View; the same view is also a
    // click target below.
    target.viewDetailSpecifications = Utils.findRequiredView(source, R.id.view_detail_specifications, "field 'viewDetailSpecifications'");
    target.txtDetailSpecifications = Utils.findRequiredViewAsType(source, R.id.txt_detail_specifications, "field 'txtDetailSpecifications'", TextView.class);
    target.flGoodsDiscount = Utils.findRequiredViewAsType(source, R.id.fl_goods_discount, "field 'flGoodsDiscount'", FrameLayout.class);
    // tvGoodsDiscountPrice is found under tv_products_detail_goods_discount.
    target.tvGoodsDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_products_detail_goods_discount, "field 'tvGoodsDiscountPrice'", TextView.class);
    target.tvGoodsDiscountText = Utils.findRequiredViewAsType(source, R.id.tv_products_detail_goods_discount_text, "field 'tvGoodsDiscountText'", TextView.class);
    target.ivGoodsDiscountBg = Utils.findRequiredViewAsType(source, R.id.iv_products_detail_goods_discount_bg, "field 'ivGoodsDiscountBg'", ImageView.class);
    // recyclerView is found under listView_getcket_recommend; the element must be a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listView_getcket_recommend, "field 'recyclerView'", RecyclerView.class);
    target.viewGetcketRecommend = Utils.findRequiredViewAsType(source, R.id.view_getcket_recommend, "field 'viewGetcketRecommend'", LinearLayout.class);
    target.txtDateBuyAddShoppingCart = Utils.findRequiredViewAsType(source, R.id.txt_date_buy_add_shopping_cart, "field 'txtDateBuyAddShoppingCart'", TextView.class);
    // Unlike the shopping-cart TextView above, the purchase button is bound as a plain View. Both
    // are also click targets.
    target.txtDateBuyAddPurchase = Utils.findRequiredView(source, R.id.txt_date_buy_add_purchase, "field 'txtDateBuyAddPurchase'");
    target.txtDateBuyCustomerService = Utils.findRequiredViewAsType(source, R.id.txt_date_buy_customer_service, "field 'txtDateBuyCustomerService'", TextView.class);
    // In this layout tab_layout must be a ScrollTabBar.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", ScrollTabBar.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", ScrollviewNestedRecyclerview.class);
    // txtDetailSever is found under txt_detail_sever.
    target.txtDetailSever = Utils.findRequiredViewAsType(source, R.id.txt_detail_sever, "field 'txtDetailSever'", TextView.class);
    // The service row is a RelativeLayout and is also a click target.
    target.viewDetailsService = Utils.findRequiredViewAsType(source, R.id.view_details_service, "field 'viewDetailsService'", RelativeLayout.class);
    target.ivGetTicketBack = Utils.findRequiredViewAsType(source, R.id.iv_get_ticket_back, "field 'ivGetTicketBack'", ImageView.class);
    target.tvGetTicketDesc = Utils.findRequiredViewAsType(source, R.id.tv_get_ticket_desc, "field 'tvGetTicketDesc'", TextView.class);
    target.txtDetailsMarket = Utils.findRequiredViewAsType(source, R.id.txt_details_market, "field 'txtDetailsMarket'", TextView.class);
    // The field keeps the ViewStub object itself. Inflating the stub puts new content in its place
    // in the hierarchy.
    target.viewStubProductsDate = Utils.findRequiredViewAsType(source, R.id.viewStub_products_date, "field 'viewStubProductsDate'", ViewStub.class);
    // This passes the tapped view. The purchase, cart, customer-service, specifications, service
    // and cart-icon views all share onViewClicked(View), so it must branch on the id.
    viewtxt_date_buy_add_purchase = Utils.findRequiredView(source, R.id.txt_date_buy_add_purchase, "method 'onViewClicked'");
    // The debounce drops a tap on any debounced view until the previous tap's posted re-enable has
    // run, so a double tap on a buy button acts once.
    viewtxt_date_buy_add_purchase.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewtxt_date_buy_add_shopping_cart = Utils.findRequiredView(source, R.id.txt_date_buy_add_shopping_cart, "method 'onViewClicked'");
    viewtxt_date_buy_add_shopping_cart.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewtxt_date_buy_customer_service = Utils.findRequiredView(source, R.id.txt_date_buy_customer_service, "method 'onViewClicked'");
    viewtxt_date_buy_customer_service.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the same view already bound as viewDetailSpecifications.
    viewview_detail_specifications = Utils.findRequiredView(source, R.id.view_detail_specifications, "method 'onViewClicked'");
    viewview_detail_specifications.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewview_details_service = Utils.findRequiredView(source, R.id.view_details_service, "method 'onViewClicked'");
    viewview_details_service.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgView_cart is bound only for clicks; the activity has no field for it.
    viewimgView_cart = Utils.findRequiredView(source, R.id.imgView_cart, "method 'onViewClicked'");
    viewimgView_cart.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share icon is bound only for clicks, and shareProduct takes no view argument.
    view2131298495 = Utils.findRequiredView(source, R.id.iv_product_detail_share, "method 'shareProduct'");
    view2131298495.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareProduct();
      }
    });
    // The back arrow is also the ivGetTicketBack field and has its own handler with no arguments.
    viewiv_get_ticket_back = Utils.findRequiredView(source, R.id.iv_get_ticket_back, "method 'onViewBackClicked'");
    viewiv_get_ticket_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears everything the constructor set.
    ProductDetailsActivity target = this.target;
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, activity code that reads any of these fields gets null.
    target.txtRedTip = null;
    target.vpBanner = null;
    target.viewBanner = null;
    target.txtAvernum = null;
    target.txtGetticketMoney = null;
    target.txtOrderReturn = null;
    target.txtGetticketTaobaoMoney = null;
    target.txtGetticketBuyNum = null;
    target.txtGetticketDesc = null;
    target.webview = null;
    target.viewDetailSpecifications = null;
    target.txtDetailSpecifications = null;
    target.flGoodsDiscount = null;
    target.tvGoodsDiscountPrice = null;
    target.tvGoodsDiscountText = null;
    target.ivGoodsDiscountBg = null;
    target.recyclerView = null;
    target.viewGetcketRecommend = null;
    target.txtDateBuyAddShoppingCart = null;
    target.txtDateBuyAddPurchase = null;
    target.txtDateBuyCustomerService = null;
    target.tabLayout = null;
    target.scrollLayout = null;
    target.txtDetailSever = null;
    target.viewDetailsService = null;
    target.ivGetTicketBack = null;
    target.tvGetTicketDesc = null;
    target.txtDetailsMarket = null;
    // The ViewStub field is cleared like the others.
    target.viewStubProductsDate = null;
    // Each anonymous listener holds the final target, so removing it releases the activity.
    viewtxt_date_buy_add_purchase.setOnClickListener(null);
    viewtxt_date_buy_add_purchase = null;
    viewtxt_date_buy_add_shopping_cart.setOnClickListener(null);
    viewtxt_date_buy_add_shopping_cart = null;
    viewtxt_date_buy_customer_service.setOnClickListener(null);
    viewtxt_date_buy_customer_service = null;
    viewview_detail_specifications.setOnClickListener(null);
    viewview_detail_specifications = null;
    viewview_details_service.setOnClickListener(null);
    viewview_details_service = null;
    viewimgView_cart.setOnClickListener(null);
    viewimgView_cart = null;
    // The share icon listener is removed through view2131298495 like the rest.
    view2131298495.setOnClickListener(null);
    view2131298495 = null;
    viewiv_get_ticket_back.setOnClickListener(null);
    viewiv_get_ticket_back = null;
  }
}
