/*
 * Wires the view fields of JdGetTicketDetailsActivity to views found by resource ID in a source
 * view tree, and sends clicks on eight of those views to the activity's handler methods. The
 * constructor fills every field and installs the click listeners. It also keeps its own reference
 * to each clickable view. unbind reverses this by nulling the activity's fields and detaching
 * those listeners. It may run only once, because the target reference also serves as the flag that
 * bindings are still in place.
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
 * Implements ButterKnife's Unbinder, so the activity can release all of these views with one
 * unbind call; each instance can be used only once.
 */
public class JdGetTicketDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared to null by unbind, which reads null as proof that a
     * second call was made.
     */
    private JdGetTicketDetailsActivity target;

    /**
     * The clickable views are held here rather than read back from the activity, so unbind can
     * still detach their listeners after it has already nulled the activity's fields.
     */
    private View viewGetTicketBack;

    private View viewGoodsStore;

    private View viewGetTicket;

    private View viewOrderReturn;

    private View viewGetTicketCollection;

    private View viewGetTicketShare;

    private View viewGetTicketAddPurchase;

    private View viewRebateStatement;

    @UiThread
    public JdGetTicketDetailsActivity_ViewBinding(JdGetTicketDetailsActivity target) {
        // Uses the window's decor view as the search root, so the whole activity hierarchy is
        // searched; the content view must already be set, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JdGetTicketDetailsActivity_ViewBinding(final JdGetTicketDetailsActivity target, View source) {
        this.target = target;

        // A scratch variable, reused for each view that is both stored in a field and given a
        // listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the ID is absent or the view is
        // not of the given class; the quoted text only names the field in that error message.
        target.txtGetticketType = Utils.findRequiredViewAsType(source, R.id.txt_getticket_type, "field 'txtGetticketType'", TextView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.txtGetticketDesc = Utils.findRequiredViewAsType(source, R.id.txt_getticket_desc, "field 'txtGetticketDesc'", TextView.class);
        // Clickable views are first fetched without a type, so the same View can be kept for
        // unbind, and then cast for the activity's typed field.
        view = Utils.findRequiredView(source, R.id.iv_get_ticket_back, "field 'ivGetTicketBack' and method 'onViewBackClicked'");
        target.ivGetTicketBack = Utils.castView(view, R.id.iv_get_ticket_back, "field 'ivGetTicketBack'", ImageView.class);
        viewGetTicketBack = view;
        // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap runs the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewBackClicked();
            }
        });
        target.tvGetTicketDesc = Utils.findRequiredViewAsType(source, R.id.tv_get_ticket_desc, "field 'tvGetTicketDesc'", TextView.class);
        // The field name and the layout ID differ here and at several later lines, such as
        // txt_getticket_rebate into txtGetticketGetRate, so renaming an ID must be matched here
        // rather than in the field name.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listView_getcket_recommend, "field 'recyclerView'", RecyclerView.class);
        target.viewGetcketRecommend = Utils.findRequiredViewAsType(source, R.id.view_getcket_recommend, "field 'viewGetcketRecommend'", LinearLayout.class);
        target.layoutGetticketDate = Utils.findRequiredViewAsType(source, R.id.layout_getticket_date, "field 'layoutGetticketDate'", LinearLayout.class);
        target.ivGoodsStore = Utils.findRequiredViewAsType(source, R.id.iv_goods_store, "field 'ivGoodsStore'", ImageView.class);
        target.tvGoodsStore = Utils.findRequiredViewAsType(source, R.id.tv_goods_store, "field 'tvGoodsStore'", TextView.class);
        target.tvGoodsStoreMore = Utils.findRequiredViewAsType(source, R.id.tv_goods_store_more, "field 'tvGoodsStoreMore'", TextView.class);
        target.tvDescGoodScore = Utils.findRequiredViewAsType(source, R.id.tv_desc_good_score, "field 'tvDescGoodScore'", TextView.class);
        target.tvDescShipScore = Utils.findRequiredViewAsType(source, R.id.tv_desc_ship_score, "field 'tvDescShipScore'", TextView.class);
        target.tvDesServiceScore = Utils.findRequiredViewAsType(source, R.id.tv_des_service_score, "field 'tvDesServiceScore'", TextView.class);
        // The click target is the whole store row, not the icon or text views bound inside it.
        view = Utils.findRequiredView(source, R.id.rl_goods_store, "field 'rlGoodsStore' and method 'onStoreClicked'");
        target.rlGoodsStore = Utils.castView(view, R.id.rl_goods_store, "field 'rlGoodsStore'", RelativeLayout.class);
        viewGoodsStore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStoreClicked();
            }
        });
        target.ivTMALLLogo = Utils.findRequiredViewAsType(source, R.id.iv_tmall_logo, "field 'ivTMALLLogo'", ImageView.class);
        // Calls the no-argument onViewClicked overload, as view_get_ticket_add_purchase also does
        // below.
        view = Utils.findRequiredView(source, R.id.ll_get_ticket, "field 'llGetTicket' and method 'onViewClicked'");
        target.llGetTicket = Utils.castView(view, R.id.ll_get_ticket, "field 'llGetTicket'", LinearLayout.class);
        viewGetTicket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.txtOrderReturn = Utils.findRequiredViewAsType(source, R.id.txt_order_return, "field 'txtOrderReturn'", TextView.class);
        target.txtOrderReturnable = Utils.findRequiredViewAsType(source, R.id.txt_order_returnable, "field 'txtOrderReturnable'", TextView.class);
        target.txtOrderUpgradeNow = Utils.findRequiredViewAsType(source, R.id.txt_order_upgrade_now, "field 'txtOrderUpgradeNow'", TextView.class);
        // Here and for the collection and share views, the handler receives the clicked View, so
        // one method serves all three and tells them apart from the view.
        view = Utils.findRequiredView(source, R.id.view_order_return, "field 'viewOrderReturn' and method 'onViewClicked'");
        target.viewOrderReturn = Utils.castView(view, R.id.view_order_return, "field 'viewOrderReturn'", LinearLayout.class);
        viewOrderReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtGoodsRecommendation = Utils.findRequiredViewAsType(source, R.id.txt_goods_recommendation, "field 'txtGoodsRecommendation'", TextView.class);
        target.rlGoodsRecommendation = Utils.findRequiredViewAsType(source, R.id.rl_goods_recommendation, "field 'rlGoodsRecommendation'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_get_ticket_collection, "field 'txtGetTicketCollection' and method 'onViewClicked'");
        target.txtGetTicketCollection = Utils.castView(view, R.id.txt_get_ticket_collection, "field 'txtGetTicketCollection'", TextView.class);
        viewGetTicketCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtGetTicketShareEarn = Utils.findRequiredViewAsType(source, R.id.txt_get_ticket_share_earn, "field 'txtGetTicketShareEarn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_get_ticket_share, "field 'viewGetTicketShare' and method 'onViewClicked'");
        target.viewGetTicketShare = Utils.castView(view, R.id.view_get_ticket_share, "field 'viewGetTicketShare'", LinearLayout.class);
        viewGetTicketShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtGetticketMoney = Utils.findRequiredViewAsType(source, R.id.txt_getticket_money, "field 'txtGetticketMoney'", TextView.class);
        target.txtGetticketTaobaoMoney = Utils.findRequiredViewAsType(source, R.id.txt_getticket_taobao_money, "field 'txtGetticketTaobaoMoney'", TextView.class);
        target.txtGetticketBuyNum = Utils.findRequiredViewAsType(source, R.id.txt_getticket_buy_num, "field 'txtGetticketBuyNum'", TextView.class);
        target.txtGetticketPrice = Utils.findRequiredViewAsType(source, R.id.txt_getticket_price, "field 'txtGetticketPrice'", TextView.class);
        target.txtGetticketGet = Utils.findRequiredViewAsType(source, R.id.txt_getticket_get, "field 'txtGetticketGet'", TextView.class);
        target.txtGetticketGetRate = Utils.findRequiredViewAsType(source, R.id.txt_getticket_rebate, "field 'txtGetticketGetRate'", TextView.class);
        target.txtGetticketDate = Utils.findRequiredViewAsType(source, R.id.txt_getticket_date, "field 'txtGetticketDate'", TextView.class);
        // Assigned without castView, so no type check is made and any View under this ID satisfies
        // the binding.
        view = Utils.findRequiredView(source, R.id.view_get_ticket_add_purchase, "field 'view_get_ticket_add_purchase' and method 'onViewClicked'");
        target.view_get_ticket_add_purchase = view;
        viewGetTicketAddPurchase = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.txtGetTicketPurchase = Utils.findRequiredViewAsType(source, R.id.txt_get_ticket_purchase, "field 'txtGetTicketPurchase'", TextView.class);
        target.btnGetTicketLabel = Utils.findRequiredViewAsType(source, R.id.txt_get_ticket_label, "field 'btnGetTicketLabel'", TextView.class);
        target.vpBanner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'vpBanner'", ConvenientBanner.class);
        target.llStoreScore = Utils.findRequiredViewAsType(source, R.id.ll_store_score, "field 'llStoreScore'", LinearLayout.class);
        target.txtAvernum = Utils.findRequiredViewAsType(source, R.id.txt_aver_num, "field 'txtAvernum'", TextView.class);
        target.viewBanner = Utils.findRequiredViewAsType(source, R.id.view_banner, "field 'viewBanner'", RelativeLayout.class);
        // Like the purchase view, this one is stored untyped and has its own handler,
        // onRebateStatement.
        view = Utils.findRequiredView(source, R.id.view_getticket_rebate_statement, "field 'viewRebateStatement' and method 'onRebateStatement'");
        target.viewRebateStatement = view;
        viewRebateStatement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRebateStatement();
            }
        });
        target.txtRebateStatement = Utils.findRequiredViewAsType(source, R.id.txt_getticket_rebate_statement, "field 'txtRebateStatement'", TextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_top_center, "field 'txtTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", ScrollTabBar.class);
        // The custom scroll container and tab bar are required like every other view, so a layout
        // without them aborts the binding.
        target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", ScrollviewNestedRecyclerview.class);
    }

    /**
     * CallSuper makes any override call this version, so the fields and listeners are still
     * released.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and nulled before any other work, so a repeated call
        // fails at the check below instead of touching cleared state.
        JdGetTicketDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point every one of these activity fields is null, so code in the activity
        // that runs after unbind must not use them.
        target.txtGetticketType = null;
        target.webview = null;
        target.txtGetticketDesc = null;
        target.ivGetTicketBack = null;
        target.tvGetTicketDesc = null;
        target.recyclerView = null;
        target.viewGetcketRecommend = null;
        target.layoutGetticketDate = null;
        target.ivGoodsStore = null;
        target.tvGoodsStore = null;
        target.tvGoodsStoreMore = null;
        target.tvDescGoodScore = null;
        target.tvDescShipScore = null;
        target.tvDesServiceScore = null;
        target.rlGoodsStore = null;
        target.ivTMALLLogo = null;
        target.llGetTicket = null;
        target.txtOrderReturn = null;
        target.txtOrderReturnable = null;
        target.txtOrderUpgradeNow = null;
        target.viewOrderReturn = null;
        target.txtGoodsRecommendation = null;
        target.rlGoodsRecommendation = null;
        target.txtGetTicketCollection = null;
        target.txtGetTicketShareEarn = null;
        target.viewGetTicketShare = null;
        target.txtGetticketMoney = null;
        target.txtGetticketTaobaoMoney = null;
        target.txtGetticketBuyNum = null;
        target.txtGetticketPrice = null;
        target.txtGetticketGet = null;
        target.txtGetticketGetRate = null;
        target.txtGetticketDate = null;
        target.view_get_ticket_add_purchase = null;
        target.txtGetTicketPurchase = null;
        target.btnGetTicketLabel = null;
        target.vpBanner = null;
        target.llStoreScore = null;
        target.txtAvernum = null;
        target.viewBanner = null;
        target.viewRebateStatement = null;
        target.txtRebateStatement = null;
        target.txtTitle = null;
        target.tabLayout = null;
        target.scrollLayout = null;

        // Removing each listener breaks the link from the view to its listener, which holds the
        // activity through the captured target; the binding's own reference is then dropped too.
        viewGetTicketBack.setOnClickListener(null);
        viewGetTicketBack = null;
        viewGoodsStore.setOnClickListener(null);
        viewGoodsStore = null;
        viewGetTicket.setOnClickListener(null);
        viewGetTicket = null;
        viewOrderReturn.setOnClickListener(null);
        viewOrderReturn = null;
        viewGetTicketCollection.setOnClickListener(null);
        viewGetTicketCollection = null;
        viewGetTicketShare.setOnClickListener(null);
        viewGetTicketShare = null;
        viewGetTicketAddPurchase.setOnClickListener(null);
        viewGetTicketAddPurchase = null;
        viewRebateStatement.setOnClickListener(null);
        viewRebateStatement = null;
    }
}
