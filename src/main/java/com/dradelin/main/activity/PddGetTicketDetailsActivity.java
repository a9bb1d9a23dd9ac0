/*
 * Shows a product coupon detail screen: an image banner with a page counter, prices and coupon
 * text, rebate and upgrade blocks, shop info, an HTML description in a WebView, a grid of
 * recommended products and a tab bar that follows the scroll position. The launch parameter
 * becomes a BaseForm handed to the presenter in addViewAction, and each onResume asks the
 * presenter to load products again. The product arrives through showProductDetail, which fills the
 * views, starts the banner and calls presenter.loadProductDetail; recommendations arrive through
 * showProductAdded, which fills the grid and builds the tabs. The fields product, collectStatus,
 * shopUrl and sellerId carry that data to the click handlers, which open URLs through
 * BaseUtils.openWeexUrl or start other activities.
 */
package com.dradelin.main.activity;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.form.GoToBigImgForm;
import com.app.baseproduct.model.bean.ProductImagesB;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.DisplayUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.baseproduct.views.GridSpacingDecoration;
import com.app.baseproduct.views.ScrollviewNestedRecyclerview;
import com.app.util.AppUtils;
import com.app.util.LogUtil;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dradelin.main.R;
import com.dradelin.main.adapter.RecommendAdapter;
import com.dradelin.main.presenter.ProductFormPresenter;
import com.dradelin.main.view.CenterImageSpan;
import com.dradelin.main.view.ScrollTabBar;
import com.dradelin.main.view2.ProductPageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the ProductPageView for ProductFormPresenter and as the banner's item click listener, so
 * the presenter and the banner both call back into this activity.
 */
public class PddGetTicketDetailsActivity extends BaseActivity implements ProductPageView, OnItemClickListener {

    @BindView(R.id.txt_get_ticket_label)
    TextView btnGetTicketLabel;
    @BindView(R.id.txt_getticket_date)
    TextView txtGetticketDate;
    @BindView(R.id.layout_getticket_date)
    LinearLayout layoutGetticketDate;
    @BindView(R.id.txt_goods_recommendation)
    TextView txtGoodsRecommendation;
    @BindView(R.id.view_banner)
    RelativeLayout viewBanner;
    @BindView(R.id.iv_get_ticket_back)
    ImageView ivGetTicketBack;
    @BindView(R.id.txt_top_center)
    TextView txtTitle;
    @BindView(R.id.txt_get_ticket_purchase)
    TextView txtGetTicketPurchase;
    @BindView(R.id.txt_get_ticket_share_earn)
    TextView txtGetTicketShareEarn;
    @BindView(R.id.txt_aver_num)
    TextView txtAvernum;
    @BindView(R.id.convenient_banner)
    ConvenientBanner vpBanner;
    @BindView(R.id.tv_get_ticket_desc)
    TextView tvGetTicketDesc;
    @BindView(R.id.txt_getticket_money)
    TextView txtGetticketMoney;
    @BindView(R.id.txt_getticket_taobao_money)
    TextView txtGetticketTaobaoMoney;
    @BindView(R.id.txt_getticket_type)
    TextView txtGetticketType;
    @BindView(R.id.txt_getticket_price)
    TextView txtGetticketPrice;
    @BindView(R.id.txt_getticket_buy_num)
    TextView txtGetticketBuyNum;
    @BindView(R.id.txt_getticket_get)
    TextView txtGetticketGet;
    @BindView(R.id.txt_getticket_rebate_statement)
    TextView txtRebateStatement;
    @BindView(R.id.view_getticket_rebate_statement)
    View viewRebateStatement;
    @BindView(R.id.scroll_layout)
    ScrollviewNestedRecyclerview scrollLayout;
    @BindView(R.id.iv_goods_store)
    ImageView ivGoodsStore;
    @BindView(R.id.tv_goods_store)
    TextView tvGoodsStore;
    @BindView(R.id.tv_desc_good_score)
    TextView tvDescGoodScore;
    @BindView(R.id.tv_desc_ship_score)
    TextView tvDescShipScore;
    @BindView(R.id.tv_des_service_score)
    TextView tvDesServiceScore;
    @BindView(R.id.iv_tmall_logo)
    ImageView ivTMALLLogo;
    @BindView(R.id.rl_goods_store)
    RelativeLayout rlGoodsStore;
    @BindView(R.id.tv_goods_store_more)
    TextView tvGoodsStoreMore;
    @BindView(R.id.ll_store_score)
    LinearLayout llStoreScore;
    @BindView(R.id.tab_layout)
    ScrollTabBar tabLayout;
    @BindView(R.id.txt_getticket_rebate)
    TextView txtGetticketGetRate;
    @BindView(R.id.txt_getticket_desc)
    TextView txtGetticketDesc;
    @BindView(R.id.view_get_ticket_share)
    LinearLayout viewGetTicketShare;
    @BindView(R.id.view_getcket_recommend)
    LinearLayout viewGetcketRecommend;
    @BindView(R.id.view_get_ticket_add_purchase)
    View view_get_ticket_add_purchase;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rl_goods_recommendation)
    LinearLayout rlGoodsRecommendation;
    @BindView(R.id.ll_get_ticket)
    LinearLayout llGetTicket;
    @BindView(R.id.listView_getcket_recommend)
    RecyclerView recyclerView;
    @BindView(R.id.view_order_return)
    LinearLayout viewOrderReturn;
    @BindView(R.id.txt_order_upgrade_now)
    TextView txtOrderUpgradeNow;
    @BindView(R.id.txt_order_return)
    TextView txtOrderReturn;
    @BindView(R.id.txt_order_returnable)
    TextView txtOrderReturnable;
    @BindView(R.id.txt_get_ticket_collection)
    TextView txtGetTicketCollection;

    /**
     * Created lazily by getPresenter; no other code in this class assigns it, so any use before
     * that call would hit null.
     */
    private ProductFormPresenter presenter;
    private RecommendAdapter recommendAdapter;
    /**
     * Launch parameter from addViewAction; its id is reused when building the shop URL, and it
     * stays null if no parameter was passed.
     */
    private BaseForm form;

    /**
     * Returns the same presenter on every call, building it the first time with this activity as
     * its view.
     */
    @Override
    protected ProductFormPresenter getPresenter() {
        if (presenter == null) {
            presenter = new ProductFormPresenter(this);
        }
        return presenter;
    }

    /**
     * Uses the presenter field directly, so getPresenter must already have run. The banner is
     * sized only when a form parameter exists.
     */
    @Override
    protected void addViewAction() {
        super.addViewAction();
        // getParam() is called twice; the cast result is checked again because the second call is
        // what gets stored.
        if (getParam() != null) {
            form = (BaseForm) getParam();
            if (form != null) {
                presenter.setForm(form);
                fitBannerHeight(viewBanner);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_pdd_getticketdetails);
        ButterKnife.bind(this);
        // Half the screen width in pixels, e.g. 540 on a 1080-pixel-wide screen; the scroll
        // listener swaps the title for the tab bar past this offset.
        scrollThreshold = ScreenUtil.getScreenWidth(this) / 2;
    }

    /**
     * 修复图片高度
     */
    private void fitBannerHeight(RelativeLayout relativeLayout) {
        float height = DisplayUtils.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        layoutParams.width = (int) height;
        layoutParams.height = (int) height;
        relativeLayout.setLayoutParams(layoutParams);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Does nothing until a product with a non-empty commission notice URL has been loaded.
     */
    @OnClick(R.id.view_getticket_rebate_statement)
    public void onRebateStatement() {
        if (product != null && product.getProduct() != null && !TextUtils.isEmpty(product.getProduct().getCommission_notice_url())) {
            BaseUtils.openWeexUrl(product.getProduct().getCommission_notice_url());
        }
    }

    /**
     * Reloads every time the screen comes back to the foreground, so product data, collection
     * state and recommendations are refreshed after returning from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadProducts();
    }

    /**
     * Last product passed to showProductDetail; click handlers and the banner listener read it and
     * do nothing while it or its inner product is null.
     */
    private ProductsP product;
    /**
     * Kept only when the product has a shop title; used by onStoreClicked when no shop URL is
     * present.
     */
    private String sellerId;
    private String shopUrl;

    /**
     * Collection state, 1 for collected and any other value treated as not collected; set from the
     * server in showProductDetail and flipped locally by showCartSuccess.
     */
    private int collectStatus;

    /**
     * Only a non-null image list reaches showBanner, which relies on that and calls data.size()
     * without a check.
     */
    private void loadBannerImages() {
        if (product != null && product.getProduct() != null && product.getProduct().getProduct_images() != null) {
            showBanner(product.getProduct().getProduct_images());
        }
    }

    /**
     * Skips the work when the banner view is unbound or the activity is going away, since the
     * callbacks may arrive after the screen closes. The counter starts at 1 out of the list size.
     */
    private void showBanner(List<ProductImagesB> data) {
        if (vpBanner == null || isFinishing() || isDestroyed()) {
            return;
        }
        txtAvernum.setText(1 + "/" + data.size());
        ConvenientBanner<ProductImagesB> convenientBanner = vpBanner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public BannerImageHolder createHolder(View itemView) {
                        return new BannerImageHolder(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_localimage_large;
                    }
                }, data);
        convenientBanner.setOnPageChangeListener(pageChangeListener).setOnItemClickListener(this);
    }

    /**
     * Only page selection matters here; the scroll callbacks are required by the interface but
     * left empty.
     */
    private OnPageChangeListener pageChangeListener = new OnPageChangeListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        @Override
        public void onPageSelected(int position) {
            // The banner reports 0-based positions while the counter is 1-based, e.g. position 2
            // of 5 images shows "3/5".
            int pos = position + 1;
            if (product == null || product.getProduct() == null || product.getProduct().getProduct_images() == null) {
                return;
            }
            txtAvernum.setText(pos + "/" + product.getProduct().getProduct_images().size());
        }
    };

    /**
     * Binds one banner page: initView finds the ImageView in item_localimage_large, then updateUI
     * loads the image URL into it.
     */
    private class BannerImageHolder extends Holder<ProductImagesB> {
        private ImageView imageView;

        public BannerImageHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = itemView
                    .findViewById(R.id.ivPost);
        }

        @Override
        public void updateUI(ProductImagesB data) {
            // Leaves the view as it is when the URL is empty or the view was not found, instead of
            // requesting an empty address.
            if (imageView == null || TextUtils.isEmpty(data.getImage_url())) {
                return;
            }

            ImageLoader2.loadUrlWithPlaceholderId(PddGetTicketDetailsActivity.this, data.getImage_url(), imageView, R.drawable.img_default_place_holder);
        }
    }

    /**
     * All three clicks do nothing until the needed product data or a usable activity is available.
     */
    @OnClick({R.id.view_order_return, R.id.view_get_ticket_share, R.id.txt_get_ticket_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_order_return:
                if (product == null || product.getProduct() == null) {
                    return;
                }
                BaseUtils.openWeexUrl(product.getProduct().getMember_upgrade_url());
                break;
            case R.id.view_get_ticket_share:
                if (!BaseUtils.isActivityUsable(this)) {
                    return;
                }
                if (product == null || product.getProduct() == null) {
                    return;
                }
                // A new local form, separate from the form field, carrying only the product pid
                // and type 2 for the share screen.
                BaseForm form = new BaseForm();
                form.setPid(product.getProduct().getPid());
                form.setType(2);
                goTo(ProductsShareActivity.class, form);
                break;
            case R.id.txt_get_ticket_collection:
                if (!BaseUtils.isActivityUsable(this)) {
                    return;
                }

                // The presenter's reply comes back through showCartSuccess, which flips the
                // collected state.
                presenter.deleteProduct();
                break;

        }
    }

    /**
     * A shop URL from the product wins; otherwise an internal URL is built from the seller id and
     * the launch form id, and both must be present.
     */
    @OnClick(R.id.rl_goods_store)
    public void onStoreClicked() {
        if (!TextUtils.isEmpty(shopUrl)) {
            BaseUtils.openWeexUrl(shopUrl);
        } else {
            if (TextUtils.isEmpty(sellerId)) {
                return;
            }
            if (form == null) {
                return;
            }
            BaseUtils.openWeexUrl("url://touch/tbk/shop?seller_id=" + sellerId + "&id=" + form.getId());
        }
    }

    @OnClick(R.id.iv_get_ticket_back)
    public void onViewBackClicked() {
        finish();
    }

    /**
     * Banner page click: opens the large image viewer at the same index with the full image list.
     */
    @Override
    public void onItemClick(int position) {
        if (product == null || product.getProduct() == null || product.getProduct().getProduct_images() == null) {
            return;
        }
        GoToBigImgForm form = new GoToBigImgForm();
        form.setImagesBS(product.getProduct().getProduct_images());
        form.setSelectIndex(position);
        goTo(LargeImageActivity.class, form);
    }

    /**
     * 商品详情
     * @param pro 商品数据对象
     */
    @Override
    public void showProductDetail(ProductsP pro) {
        // A null text view means the views were never bound, so the whole update is skipped.
        if (txtGetticketMoney == null) return;
        if (pro == null) return;
        // Stored before the inner product is checked, so click handlers still find this object
        // even when its product part is null and they return early.
        product = pro;
        if (pro.getProduct() == null) return;
        // Passes the ad zone id to the presenter as its keyword, which matters before
        // loadProductDetail runs at the end of this method.
        presenter.setKeyword(pro.getProduct().getAd_zone_id());

        // Without a tag image the plain name is shown; with one, the name is set only after the
        // image loads, and not at all if the name is empty.
        if (TextUtils.isEmpty(pro.getProduct().getTag_image_url())) {
            tvGetTicketDesc.setText(pro.getProduct().getName());
        } else if (!isFinishing() && !isDestroyed()) {
            Glide.with(this).load(pro.getProduct().getTag_image_url()).placeholder(R.drawable.img_default_place_holder)
                    .into(new SimpleTarget<Drawable>() {

                        @Override
                        public void onResourceReady(@androidx.annotation.NonNull Drawable resource, @androidx.annotation.Nullable Transition<? super Drawable> transition) {
                            if (!TextUtils.isEmpty(pro.getProduct().getName())) {
                                // Two leading spaces reserve characters 0 and 1, which the span
                                // below replaces with the tag icon, so the name follows the icon
                                // with no extra text.
                                SpannableStringBuilder spannable = new SpannableStringBuilder("  " + pro.getProduct().getName());
                                // The drawable gets a fixed 14dp square size so the icon matches
                                // the line height whatever the image's real size.
                                resource.setBounds(0, 0, (int) AppUtils.dpToPx(PddGetTicketDetailsActivity.this, 14), (int) AppUtils.dpToPx(PddGetTicketDetailsActivity.this, 14));

                                CenterImageSpan imageSpan = new CenterImageSpan(resource);
                                // SPAN_EXCLUSIVE_INCLUSIVE spans exactly the two placeholder
                                // spaces.
                                spannable.setSpan(imageSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                tvGetTicketDesc.setText(spannable);
                            }
                        }
                    });

        }
        if (!TextUtils.isEmpty(pro.getProduct().getAmount())) {
            txtGetticketMoney.setText(pro.getProduct().getAmount());
        }
        if (!TextUtils.isEmpty(pro.getProduct().getUnion_amount())) {
            txtGetticketTaobaoMoney.setText("¥" + pro.getProduct().getUnion_amount());
        }
        // Runs even when the union amount is empty; setFlags replaces all paint flags with
        // strike-through plus anti-aliasing.
        txtGetticketTaobaoMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (!TextUtils.isEmpty(pro.getProduct().getUnion_amount_text())) {
            txtGetticketType.setText(pro.getProduct().getUnion_amount_text());
        }
        if (!TextUtils.isEmpty(pro.getProduct().getCoupon_amount_text())) {
            txtGetticketPrice.setText(pro.getProduct().getCoupon_amount_text());
        }
        if (!TextUtils.isEmpty(pro.getProduct().getSale_num())) {
            txtGetticketBuyNum.setText(pro.getProduct().getSale_num() + "笔成交量");
        }
        if (!TextUtils.isEmpty(pro.getProduct().getCoupon_expire_text())) {
            layoutGetticketDate.setVisibility(View.VISIBLE);
            txtGetticketDate.setText(pro.getProduct().getCoupon_expire_text());
        } else {
            layoutGetticketDate.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(pro.getProduct().getReceiver_text())) {
            txtGetticketGet.setText(pro.getProduct().getReceiver_text());
        }

        //0否1是
        collectStatus = pro.getProduct().getIs_collect();
        txtGetTicketCollection.setSelected(collectStatus == 1);

        // The rebate block depends only on the self commission amount; without it the share-earn
        // label, rebate text and statement row are all hidden. Example: text "X" and amount "3.5"
        // show "赚3.5" on the share button and "X3.5元" in the rebate line; with empty text only
        // "3.5元".
        if (!TextUtils.isEmpty(pro.getProduct().getSelf_commission_amount())) {
            String rebateStatement = TextUtils.isEmpty(pro.getProduct().getSelf_commission_amount_text()) ? "" : pro.getProduct().getSelf_commission_amount_text();
            txtGetTicketShareEarn.setText("赚" + pro.getProduct().getSelf_commission_amount());
            rebateStatement += pro.getProduct().getSelf_commission_amount() + "元";
            txtGetticketGetRate.setText(rebateStatement);
            txtGetTicketShareEarn.setVisibility(View.VISIBLE);
            txtGetticketGetRate.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(pro.getProduct().getCommission_notice())) {
                txtRebateStatement.setText(pro.getProduct().getCommission_notice());
                viewRebateStatement.setVisibility(View.VISIBLE);
            } else {
                viewRebateStatement.setVisibility(View.GONE);
            }
        } else {
            txtGetticketGetRate.setVisibility(View.GONE);
            viewRebateStatement.setVisibility(View.GONE);
            txtGetTicketShareEarn.setVisibility(View.GONE);
        }
        //推荐理由
        if (!TextUtils.isEmpty(pro.getProduct().getItem_description())) {
            rlGoodsRecommendation.setVisibility(View.VISIBLE);
            txtGoodsRecommendation.setText(pro.getProduct().getItem_description());
        } else {
            rlGoodsRecommendation.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(pro.getProduct().getSub_coupon_commission_amount())) {
            btnGetTicketLabel.setVisibility(View.VISIBLE);
            btnGetTicketLabel.setText("省" + pro.getProduct().getSub_coupon_commission_amount());
        } else {
            btnGetTicketLabel.setVisibility(View.GONE);
        }

        // The upgrade block appears only when an upgrade URL exists, matching the
        // view_order_return click that opens that URL.
        if (!TextUtils.isEmpty(pro.getProduct().getMember_upgrade_url())) {
            viewOrderReturn.setVisibility(View.VISIBLE);
            txtOrderUpgradeNow.setText(pro.getProduct().getMember_upgrade_text());
            StringBuffer returnBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(pro.getProduct().getSelf_commission_amount())) {
                returnBuffer.append("下单返" + "¥");
                returnBuffer.append(pro.getProduct().getSelf_commission_amount());
            }
            // The "最高可返￥" label is appended to the txtOrderReturn text, while the amount itself
            // goes into the separate txtOrderReturnable view.
            if (!TextUtils.isEmpty(pro.getProduct().getNext_user_member_level_amount())) {
                returnBuffer.append("最高可返" + "￥");
                txtOrderReturnable.setText(pro.getProduct().getNext_user_member_level_amount());

            }
            txtOrderReturn.setText(returnBuffer.toString());
        } else {
            viewOrderReturn.setVisibility(View.GONE);
        }
        //店铺数据更新
        if (!TextUtils.isEmpty(pro.getProduct().getShop_title())) {
            sellerId = pro.getProduct().getSeller_id();
            shopUrl = pro.getProduct().getShop_url();
            rlGoodsStore.setVisibility(View.VISIBLE);
            ImageLoader2.loadUrl(PddGetTicketDetailsActivity.this, pro.getProduct().getShop_picture(), ivGoodsStore);
            tvGoodsStore.setText(pro.getProduct().getShop_title());
            // All three scores are shown whenever the description score is present; the other two
            // are not checked and may print as empty or null text.
            if (!TextUtils.isEmpty(pro.getProduct().getDesc_score())) {
                llStoreScore.setVisibility(View.VISIBLE);
                tvDescGoodScore.setText("宝贝描述" + " " + pro.getProduct().getDesc_score());
                tvDescShipScore.setText("卖家服务" + " " + pro.getProduct().getShip_score());
                tvDesServiceScore.setText("物流服务" + " " + pro.getProduct().getService_score());
            } else {
                llStoreScore.setVisibility(View.GONE);
            }

            // The logo is shown only for user type 1.
            if (pro.getProduct().getUser_type() == 1) {
                ivTMALLLogo.setVisibility(View.VISIBLE);
            } else {
                ivTMALLLogo.setVisibility(View.GONE);
            }
        } else {
            rlGoodsStore.setVisibility(View.GONE);
        }
        // The description is HTML text, not a URL; it is loaded with a null base URL so links
        // inside it go through DetailWebViewClient.
        if (!TextUtils.isEmpty(pro.getProduct().getDescription())) {
            webview.setVisibility(View.VISIBLE);
            txtGetticketDesc.setVisibility(View.VISIBLE);
            webview.setWebViewClient(new DetailWebViewClient());
            WebSettings settings = webview.getSettings();
            settings.setJavaScriptEnabled(true);
            // Wide viewport off plus single-column layout and overview mode keep the HTML within
            // the screen width inside the scroll view.
            settings.setUseWideViewPort(false);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setLoadWithOverviewMode(true);

            // 设置支持缩放
            settings.setBuiltInZoomControls(true);
            settings.setSupportZoom(true);
            webview.loadDataWithBaseURL(null, pro.getProduct().getDescription(), "text/html", "utf-8", null);

        } else {
            webview.setVisibility(View.GONE);
            txtGetticketDesc.setVisibility(View.GONE);
        }


        // The banner is filled after the fields, and loadProductDetail comes last so the keyword
        // set above is already in place.
        loadBannerImages();
        presenter.loadProductDetail();
    }

    /**
     * Keeps the WebView's height right inside the scroll view and sends link taps through the
     * app's own URL handling.
     */
    private class DetailWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Measuring with UNSPECIFIED in both directions lets the WebView report its full
            // content height once the page is done, instead of a height fixed before the HTML
            // loaded.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }

        /**
         * 不跳系统浏览器，不弹Android抽屉
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            BaseUtils.openWeexUrl(url);

            // Returning true tells the WebView the URL was handled, so it does not navigate away
            // from the description.
            return true;

        }

    }

    /**
     * Receives recommended products; an empty or missing list returns early without hiding a block
     * shown by an earlier call.
     */
    @Override
    public void showProductAdded(ProductsP p) {
        if (viewGetcketRecommend == null) return;
        if (p == null || p.getRecommend_products() == null || p.getRecommend_products().size() <= 0) {
            return;
        }
        viewGetcketRecommend.setVisibility(View.VISIBLE);
        // The layout manager, decoration and adapter are set up only once; later calls just swap
        // the data, so spacing decorations do not pile up.
        if (recommendAdapter == null) {
            HashMap<String, Integer> dimensionMap = new HashMap<>();
            // Spacing values for GridSpacingDecoration, keyed by name; 30 is the top spacing.
            dimensionMap.put("top_decoration", 30);
            final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
            layoutManager.setSmoothScrollbarEnabled(true);
            layoutManager.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            // Nested scrolling is off because the grid sits inside the outer scroll view, which
            // does all the scrolling.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(new GridSpacingDecoration(dimensionMap));
            recommendAdapter = new RecommendAdapter(this, p.getRecommend_products());
            recyclerView.setAdapter(recommendAdapter);
        } else {
            recommendAdapter.setData(p.getRecommend_products());
        }
        // Needs the product stored by showProductDetail; if that has not arrived, setupTabs leaves
        // the tab list empty and registers no listeners.
        setupTabs(product, p);
    }

    /**
     * Records the click with the presenter before leaving the screen.
     */
    @OnClick({R.id.ll_get_ticket, R.id.view_get_ticket_add_purchase})
    public void onViewClicked() {
        if (product == null || product.getProduct() == null) {
            return;
        }
        if (!BaseUtils.isActivityUsable(this)) {
            return;
        }
        presenter.recordClick();
        //是否安装拼多多
        if (ControllerManager.getUserController().isAvilibleApp("com.xunmeng.pinduoduo") == 1) {
            BaseUtils.openWeexUrl(product.getProduct().getApp_coupon_url());
        } else {
            //没有安装拼多多，加载网页
            BaseUtils.openWeexUrl(product.getProduct().getCoupon_url());

        }
    }

    /**
     * Flips the local collected state instead of reloading; this stays right only while
     * collectStatus matches the value from the last showProductDetail.
     */
    @Override
    public void showCartSuccess() {
        if (collectStatus == 1) {
            collectStatus = 0;
            showToast("取消收藏成功");
            txtGetTicketCollection.setSelected(false);
        } else {
            collectStatus = 1;
            showToast("收藏成功");
            txtGetTicketCollection.setSelected(true);
        }
    }

    /**
     * Pixel scroll offset set in onCreateContent; beyond it the tab bar replaces the title.
     */
    private int scrollThreshold;
    /**
     * Titles in display order; rebuilt on each setupTabs call.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Last tab index pushed to the tab bar; starting at -1 makes the first scroll event always set
     * an index.
     */
    private int currentTabIndex = -1;
    private boolean loaded = false;

    /**
     * 设置Tab的内容、注册滚动与Tab切换监听
     */
    private void setupTabs(ProductsP pdd, ProductsP p) {
        if (tabLayout == null) return;

        // Cleared before the null checks so a missing product leaves no stale titles.
        tabTitles.clear();
        if (pdd == null) return;
        if (pdd.getProduct() == null) return;
        tabTitles.add("宝贝");

        if (p != null && p.getRecommend_products() != null && p.getRecommend_products().size() > 0) {
            tabTitles.add("推荐");
        }
        if (!TextUtils.isEmpty(pdd.getProduct().getDescription())) {
            tabTitles.add("详情");
        }
        if (tabTitles.size() == 1) {
            tabLayout.setVisibility(View.GONE);
            return;
        } else {

            tabLayout.setTabs(tabTitles, 0);
        }

        // 根据滚动位置切换标题与标签，第一个标签为宝贝，第二个为推荐，第三个为详情
        scrollLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtil.info(PddGetTicketDetailsActivity.this.getActivityTAG(), ">>>>>>>>>>>>>>scrollY = " + oldScrollY + ">>>>>>>>>>>>>>>>>>> ");
                // Uses the previous offset, so the swap lags one scroll event. Example: with a 540
                // threshold, scrolling past 540 hides the title and shows the tabs.
                txtTitle.setVisibility(oldScrollY > scrollThreshold ? View.GONE : View.VISIBLE);
                tabLayout.setVisibility(oldScrollY > scrollThreshold ? View.VISIBLE : View.GONE);

                int tabPosition = 1;
                // Offsets of the recommend block's top and of the grid's bottom relative to the
                // visible top of the scroll view. Example: block top 2000, grid height 1500. At
                // offset 500, top 1500 and bottom 3000 give tab 0; at 1950, top 50 and bottom 1550
                // give tab 1; at 3450, bottom 50 gives tab 2.
                int topOffSet = viewGetcketRecommend.getTop() - oldScrollY;
                int bottomOffset = viewGetcketRecommend.getTop() + recyclerView.getHeight() - oldScrollY;

                // 计算目标位置
                if (topOffSet == bottomOffset && topOffSet < 100) {
                    tabPosition = 1;
                } else if (topOffSet < 100 && bottomOffset > 100) {
                    tabPosition = 1;
                } else if (bottomOffset < 100) {
                    tabPosition = 2;
                } else {
                    tabPosition = 0;
                }

                // Updates the bar only when the computed tab changes, avoiding a redraw on every
                // scroll pixel.
                if (tabPosition != currentTabIndex) {
                    tabLayout.setCurrentIndex(tabPosition);
                    currentTabIndex = tabPosition;
                }
            }
        });

        // 点击切换事件
        tabLayout.setOnItemClickListener(new ScrollTabBar.OnItemClickListener() {
            @Override
            public void onItemClick(ScrollTabBar stb, int index) {
                // Index 1 (推荐) scrolls to the recommend block and index 2 (详情) to the detail
                // label, matching the order in tabTitles.
                int txtGoodsAppraise = txtGetticketDesc.getTop();
                // 跳转到对应的模块位置
                switch (index) {
                    case 0:
                        // Returning to the top also restores the title and hides the bar, matching
                        // what the scroll listener does below the threshold.
                        scrollLayout.scrollTo(0, 0);
                        txtTitle.setVisibility(View.VISIBLE);
                        tabLayout.setVisibility(View.GONE);
                        break;
                    case 1:
                        scrollLayout.scrollTo(0, viewGetcketRecommend.getTop());
                        tabLayout.setCurrentIndex(1);
                        break;
                    case 2:
                        scrollLayout.scrollTo(0, txtGoodsAppraise);
                        tabLayout.setCurrentIndex(2);
                        break;
                }
            }
        });

    }

}
