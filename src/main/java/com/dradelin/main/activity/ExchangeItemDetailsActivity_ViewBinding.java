/*
 * Wires an ExchangeItemDetailsActivity's view fields and click handlers to the views under a root
 * view, and later undoes that wiring. The constructor looks up each required id, casts the view to
 * the field's type and stores it on the target. Four of those views also get debounced click
 * listeners that forward to onViewBackClicked or onViewClicked(View). Those four views are kept in
 * this object's own fields so that unbind can detach their listeners. unbind clears every field
 * the constructor set and may run only once for each binding.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.view.ViewStub;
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

public class ExchangeItemDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; it stays non-null until unbind, which uses null as its
     * "already cleared" mark.
     */
    private ExchangeItemDetailsActivity target;

    /**
     * The clickable views are held here as plain Views because unbind must reach them after the
     * target's fields are nulled.
     */
    private View ivGetTicketBackView;
    private View viewDetailsServiceView;
    private View viewDetailSpecificationsView;
    private View txtDateBuyAddPurchaseView;

    @UiThread
    public ExchangeItemDetailsActivity_ViewBinding(ExchangeItemDetailsActivity target) {
        // Binds against the window's decor view, so every id below must be somewhere in the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeItemDetailsActivity_ViewBinding(final ExchangeItemDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the string only names the field and
        // method in that error message.
        view = Utils.findRequiredView(source, R.id.iv_get_ticket_back, "field 'ivGetTicketBack' and method 'onViewBackClicked'");
        target.ivGetTicketBack = Utils.castView(view, R.id.iv_get_ticket_back, "field 'ivGetTicketBack'", ImageView.class);
        ivGetTicketBackView = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewBackClicked();
            }
        });
        target.txtTopCenter = Utils.findRequiredViewAsType(source, R.id.txt_top_center, "field 'txtTopCenter'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", ScrollTabBar.class);
        target.ivProductDetailShare = Utils.findRequiredViewAsType(source, R.id.iv_product_detail_share, "field 'ivProductDetailShare'", ImageView.class);
        target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'convenientBanner'", ConvenientBanner.class);
        target.txtAverNum = Utils.findRequiredViewAsType(source, R.id.txt_aver_num, "field 'txtAverNum'", TextView.class);
        target.viewBanner = Utils.findRequiredViewAsType(source, R.id.view_banner, "field 'viewBanner'", RelativeLayout.class);
        target.txtGetticketMoney = Utils.findRequiredViewAsType(source, R.id.txt_getticket_money, "field 'txtGetticketMoney'", TextView.class);
        target.txtDetailsMarket = Utils.findRequiredViewAsType(source, R.id.txt_details_market, "field 'txtDetailsMarket'", TextView.class);
        target.txtGetticketTaobaoMoney = Utils.findRequiredViewAsType(source, R.id.txt_getticket_taobao_money, "field 'txtGetticketTaobaoMoney'", TextView.class);
        target.txtGetticketBuyNum = Utils.findRequiredViewAsType(source, R.id.txt_getticket_buy_num, "field 'txtGetticketBuyNum'", TextView.class);
        target.tvGetTicketDesc = Utils.findRequiredViewAsType(source, R.id.tv_get_ticket_desc, "field 'tvGetTicketDesc'", TextView.class);
        target.txtDetailSever = Utils.findRequiredViewAsType(source, R.id.txt_detail_sever, "field 'txtDetailSever'", TextView.class);
        // The service row, the specifications row and the purchase text all share
        // target.onViewClicked(v), which must tell them apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.view_details_service, "field 'viewDetailsService' and method 'onViewClicked'");
        target.viewDetailsService = Utils.castView(view, R.id.view_details_service, "field 'viewDetailsService'", RelativeLayout.class);
        viewDetailsServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtDetailSpecifications = Utils.findRequiredViewAsType(source, R.id.txt_detail_specifications, "field 'txtDetailSpecifications'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_detail_specifications, "field 'viewDetailSpecifications' and method 'onViewClicked'");
        target.viewDetailSpecifications = Utils.castView(view, R.id.view_detail_specifications, "field 'viewDetailSpecifications'", RelativeLayout.class);
        viewDetailSpecificationsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtGetticketDesc = Utils.findRequiredViewAsType(source, R.id.txt_getticket_desc, "field 'txtGetticketDesc'", TextView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.listViewGetcketRecommend = Utils.findRequiredViewAsType(source, R.id.listView_getcket_recommend, "field 'listViewGetcketRecommend'", RecyclerView.class);
        target.viewGetcketRecommend = Utils.findRequiredViewAsType(source, R.id.view_getcket_recommend, "field 'viewGetcketRecommend'", LinearLayout.class);
        target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", ScrollviewNestedRecyclerview.class);
        view = Utils.findRequiredView(source, R.id.txt_date_buy_add_purchase, "field 'txtDateBuyAddPurchase' and method 'onViewClicked'");
        target.txtDateBuyAddPurchase = Utils.castView(view, R.id.txt_date_buy_add_purchase, "field 'txtDateBuyAddPurchase'", TextView.class);
        txtDateBuyAddPurchaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", RelativeLayout.class);
        // The stub is bound as a ViewStub; once inflated it is replaced in the tree, but this
        // field still holds the stub object.
        target.viewStubExchangeChoice = Utils.findRequiredViewAsType(source, R.id.viewStub_exchange_choice, "field 'viewStubExchangeChoice'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local first lets the field be cleared at once, while the rest of
        // the method still reaches the activity.
        ExchangeItemDetailsActivity target = this.target;
        // A second unbind on the same binding fails here, before any listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the layout, so views are not
        // used after unbinding.
        target.ivGetTicketBack = null;
        target.txtTopCenter = null;
        target.tabLayout = null;
        target.ivProductDetailShare = null;
        target.convenientBanner = null;
        target.txtAverNum = null;
        target.viewBanner = null;
        target.txtGetticketMoney = null;
        target.txtDetailsMarket = null;
        target.txtGetticketTaobaoMoney = null;
        target.txtGetticketBuyNum = null;
        target.tvGetTicketDesc = null;
        target.txtDetailSever = null;
        target.viewDetailsService = null;
        target.txtDetailSpecifications = null;
        target.viewDetailSpecifications = null;
        target.txtGetticketDesc = null;
        target.webview = null;
        target.listViewGetcketRecommend = null;
        target.viewGetcketRecommend = null;
        target.scrollLayout = null;
        target.txtDateBuyAddPurchase = null;
        target.flBottom = null;
        target.viewStubExchangeChoice = null;

        // Removing each listener breaks the link from the view back to the activity that the
        // captured target created.
        ivGetTicketBackView.setOnClickListener(null);
        ivGetTicketBackView = null;
        viewDetailsServiceView.setOnClickListener(null);
        viewDetailsServiceView = null;
        viewDetailSpecificationsView.setOnClickListener(null);
        viewDetailSpecificationsView = null;
        txtDateBuyAddPurchaseView.setOnClickListener(null);
        txtDateBuyAddPurchaseView = null;
    }
}
