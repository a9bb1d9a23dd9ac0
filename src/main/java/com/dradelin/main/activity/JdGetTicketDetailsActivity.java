/*
 * Shows one product's coupon detail page. After addViewAction hands the screen's form to the
 * presenter and starts a load, showCollectedProducts fills the banner, prices, commission, store
 * and HTML description from the response and then calls the presenter's loadRemoved.
 * showCollectRemoved fills a two-column recommendation grid and rebuilds a tab bar; its scroll
 * listener swaps the title for the tabs past a threshold and tracks which section is on screen.
 * The stored productInfo is the shared state read by click handlers, banner callbacks and tab
 * logic, and taps either open URLs through BaseUtils.openWeexUrl or start share and large-image
 * screens.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.form.GoToBigImgForm;
import com.app.baseproduct.model.bean.ProductImagesB;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.DisplayUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.baseproduct.views.ScrollviewNestedRecyclerview;
import com.app.baseproduct.views.GridSpacingDecoration;
import com.app.util.AppUtils;
import com.app.util.LogUtil;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dradelin.main.R;
import com.dradelin.main.adapter.RecommendAdapter;
import com.dradelin.main.presenter.ProductCollectPresenter;
import com.dradelin.main.view2.ProductCollectView;
import com.dradelin.main.view.CenterImageSpan;
import com.dradelin.main.view.ScrollTabBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Receives presenter results through the ProductCollectView callbacks and banner taps through
 * onItemClick; the views below are bound by ButterKnife in onCreateContent.
 */
public class JdGetTicketDetailsActivity extends BaseActivity implements ProductCollectView, OnItemClickListener {

    @BindView(R.id.txt_top_center)
    TextView txtTitle;
    @BindView(R.id.txt_aver_num)
    TextView txtAvernum;
    @BindView(R.id.txt_get_ticket_purchase)
    TextView txtGetTicketPurchase;
    @BindView(R.id.view_get_ticket_share)
    LinearLayout viewGetTicketShare;
    @BindView(R.id.txt_get_ticket_label)
    TextView btnGetTicketLabel;
    @BindView(R.id.txt_getticket_price)
    TextView txtGetticketPrice;
    @BindView(R.id.convenient_banner)
    ConvenientBanner vpBanner;
    @BindView(R.id.txt_getticket_taobao_money)
    TextView txtGetticketTaobaoMoney;
    @BindView(R.id.txt_getticket_type)
    TextView txtGetticketType;
    @BindView(R.id.txt_getticket_buy_num)
    TextView txtGetticketBuyNum;
    @BindView(R.id.txt_getticket_get)
    TextView txtGetticketGet;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_get_ticket_desc)
    TextView tvGetTicketDesc;
    @BindView(R.id.iv_get_ticket_back)
    ImageView ivGetTicketBack;
    @BindView(R.id.txt_getticket_date)
    TextView txtGetticketDate;
    @BindView(R.id.layout_getticket_date)
    LinearLayout layoutGetticketDate;
    @BindView(R.id.view_banner)
    RelativeLayout viewBanner;
    @BindView(R.id.view_getcket_recommend)
    LinearLayout viewGetcketRecommend;
    @BindView(R.id.txt_get_ticket_share_earn)
    TextView txtGetTicketShareEarn;
    @BindView(R.id.txt_getticket_money)
    TextView txtGetticketMoney;
    @BindView(R.id.txt_getticket_rebate)
    TextView txtGetticketGetRate;
    @BindView(R.id.txt_getticket_rebate_statement)
    TextView txtRebateStatement;
    @BindView(R.id.view_getticket_rebate_statement)
    View viewRebateStatement;
    @BindView(R.id.txt_getticket_desc)
    TextView txtGetticketDesc;
    @BindView(R.id.view_get_ticket_add_purchase)
    View view_get_ticket_add_purchase;
    @BindView(R.id.txt_goods_recommendation)
    TextView txtGoodsRecommendation;
    @BindView(R.id.rl_goods_recommendation)
    LinearLayout rlGoodsRecommendation;
    @BindView(R.id.rl_goods_store)
    RelativeLayout rlGoodsStore;
    @BindView(R.id.iv_goods_store)
    ImageView ivGoodsStore;
    @BindView(R.id.tv_goods_store)
    TextView tvGoodsStore;
    @BindView(R.id.tv_goods_store_more)
    TextView tvGoodsStoreMore;
    @BindView(R.id.ll_store_score)
    LinearLayout llStoreScore;
    @BindView(R.id.tv_desc_good_score)
    TextView tvDescGoodScore;
    @BindView(R.id.tv_desc_ship_score)
    TextView tvDescShipScore;
    @BindView(R.id.tv_des_service_score)
    TextView tvDesServiceScore;
    @BindView(R.id.iv_tmall_logo)
    ImageView ivTMALLLogo;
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
    @BindView(R.id.listView_getcket_recommend)
    RecyclerView recyclerView;
    @BindView(R.id.tab_layout)
    ScrollTabBar tabLayout;
    @BindView(R.id.scroll_layout)
    ScrollviewNestedRecyclerview scrollLayout;
    @BindView(R.id.ll_get_ticket)
    LinearLayout llGetTicket;
    /**
     * Created on the first getPresenter call; addViewAction, onResume and the callbacks use it
     * without a null check.
     */
    private ProductCollectPresenter presenter;
    /**
     * Last non-null load result, null until the first one arrives; every reader checks it and its
     * product for null before use.
     */
    private ProductsP productInfo;
    /**
     * Screen parameter; its id is also used to build the store fallback URL.
     */
    private BaseForm form;
    /**
     * Collect flag from the last load, where 1 means collected; showCollectEmpty flips it between
     * 1 and 0.
     */
    private int collectState;

    /**
     * Built once on the first non-empty recommendation list; later lists only replace its data, so
     * the layout manager and spacing decoration are not added again.
     */
    private RecommendAdapter recommendAdapter;
    /**
     * Half the screen width in pixels, not the height: a 1080 px wide screen gives 540. Used as
     * the scroll threshold for showing the tabs.
     */
    private int halfScreenHeight;
    /**
     * Set only when the product has a shop title; read by onStoreClicked, and kept from an earlier
     * load when a later one has no title.
     */
    private String shopUrl, sellerId;
    /**
     * Rebuilt by updateTabs; the tab click handler reads entry 1 to tell whether the second tab
     * means details or recommendations.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Starts at -1 so the first scroll event always pushes an index to the tab bar.
     */
    private int currentTabIndex = -1;

    private boolean loaded = false;

    /**
     * showBanner calls size() on the list, so the null checks here are what keep it from failing.
     */
    private void loadBanner() {
        if (productInfo != null && productInfo.getProduct() != null && productInfo.getProduct().getProduct_images() != null) {
            showBanner(productInfo.getProduct().getProduct_images());
        }
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        // The parameter must be a BaseForm, or the cast throws.
        if (getParam() != null) {
            form = (BaseForm) getParam();
            if (form != null) {
                // The form goes to the presenter before loadProducts so the load knows which
                // product to fetch.
                presenter.setForm(form);
                presenter.loadProducts();
                // Makes the banner square before any images arrive.
                adjustBannerHeight(viewBanner);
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
        setContentView(R.layout.activity_jd_getticketdetails);
        ButterKnife.bind(this);
        // Screen width is used here, halved, as the scroll threshold.
        halfScreenHeight = ScreenUtil.getScreenWidth(this) / 2;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Opens the commission notice URL when the product has one; otherwise the tap does nothing.
     */
    @OnClick(2131298497)
    public void onRebateStatement() {
        if (productInfo != null && productInfo.getProduct() != null && !TextUtils.isEmpty(productInfo.getProduct().getCommission_notice_url())) {
            BaseUtils.openWeexUrl(productInfo.getProduct().getCommission_notice_url());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the page refreshes when returning from the share,
        // large-image or web screens it starts.
        presenter.loadProducts();
    }

    @OnClick(2131297564)
    public void onStoreClicked() {
        if (!TextUtils.isEmpty(shopUrl)) {
            BaseUtils.openWeexUrl(shopUrl);
        } else if (!TextUtils.isEmpty(sellerId)) {
            if (form != null) {
                BaseUtils.openWeexUrl("url://touch/tbk/shop?seller_id=" + sellerId + "&id=" + form.getId());
            }
        }
    }

    @OnClick(R.id.iv_get_ticket_back)
    public void onViewBackClicked() {
        finish();
    }

    /**
     * One handler for three views, told apart by view id.
     */
    @OnClick({R.id.txt_get_ticket_collection, R.id.view_get_ticket_share, R.id.view_order_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_get_ticket_collection:
                if (BaseUtils.isActivityUsable(this)) {
                    presenter.removeProduct();
                }
                break;
            case R.id.view_get_ticket_share:
                if (BaseUtils.isActivityUsable(this)) {
                    if (productInfo != null && productInfo.getProduct() != null) {
                        // A fresh form carries only the product pid and a type fixed at 2 to the
                        // share screen.
                        BaseForm baseForm = new BaseForm();
                        baseForm.setPid(productInfo.getProduct().getPid());
                        baseForm.setType(2);
                        goTo(ProductsShareActivity.class, baseForm);
                    }
                }
                break;
            case R.id.view_order_return:
                // This row is only visible when the upgrade URL is non-empty, so a tap always has
                // one to open.
                if (productInfo != null && productInfo.getProduct() != null) {
                    BaseUtils.openWeexUrl(productInfo.getProduct().getMember_upgrade_url());
                }
                break;
        }
    }

    private void showBanner(List<ProductImagesB> list) {
        // Page setup is skipped once the screen is finishing or destroyed, since Glide and views
        // would be used on a dead activity.
        if (vpBanner == null || isFinishing() || isDestroyed()) {
            return;
        }
        // The counter starts at the first page, e.g. five images show "1/5".
        txtAvernum.setText("1" + "/" + list.size());
        // Each page inflates item_localimage_large and is filled by BannerImageHolder; page
        // changes update the counter and taps go to onItemClick.
        vpBanner.setPages(new CBViewHolderCreator() {
            @Override
            public BannerImageHolder createHolder(View itemView) {
                return new BannerImageHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_localimage_large;
            }
        }, list).setOnPageChangeListener(pageChangeListener)
                .setOnItemClickListener(this);
    }

    /**
     * onPageSelected gets a zero-based position, so page 2 of 5 shows "3/5"; the total comes from
     * productInfo, which is the same list loadBanner passed in.
     */
    private OnPageChangeListener pageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageSelected(int pos) {
            if (productInfo != null && productInfo.getProduct() != null && productInfo.getProduct().getProduct_images() != null) {
                txtAvernum.setText(String.valueOf(pos + 1) + "/" + productInfo.getProduct().getProduct_images().size());
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    };

    /**
     * Binds one banner page to one product image.
     */
    private class BannerImageHolder extends Holder<ProductImagesB> {
        private ImageView postImage;

        public BannerImageHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            postImage = (ImageView) itemView.findViewById(R.id.ivPost);
        }

        @Override
        public void updateUI(ProductImagesB productImagesB) {
            // An empty URL leaves the page's image as it was.
            if (postImage != null && !TextUtils.isEmpty(productImagesB.getImage_url())) {
                ImageLoader2.loadUrlWithPlaceholderId(JdGetTicketDetailsActivity.this, productImagesB.getImage_url(), postImage, R.drawable.img_default_place_holder);
            }
        }
    }

    @Override
    protected ProductCollectPresenter getPresenter() {
        if (presenter == null) {
            presenter = new ProductCollectPresenter(this);
        }
        return presenter;
    }

    /**
     * Sets both width and height to the screen width, e.g. 1080 x 1080 px.
     */
    private void adjustBannerHeight(RelativeLayout relativeLayout) {
        float screenWidth = DisplayUtils.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        layoutParams.width = layoutParams.height = ((int) screenWidth);
        relativeLayout.setLayoutParams(layoutParams);
    }

    /**
     * Opens the large-image screen with the whole list and the tapped index, so it starts on the
     * same picture.
     */
    @Override
    public void onItemClick(int pos) {
        if (productInfo != null && productInfo.getProduct() != null && productInfo.getProduct().getProduct_images() != null) {
            GoToBigImgForm baseForm = new GoToBigImgForm();
            baseForm.setImagesBS(productInfo.getProduct().getProduct_images());
            baseForm.setSelectIndex(pos);
            goTo(LargeImageActivity.class, baseForm);
        }
    }

    @Override
    public void showCollectedProducts(final ProductsP info) {
        // A null bound view means the views are not bound, so nothing can be filled.
        if (txtGetticketMoney == null) {
            return;
        }
        if (info != null) {
            // Only a non-null result replaces productInfo; a null one leaves the page and state as
            // they were.
            productInfo = info;
            if (info.getProduct() != null) {
                // The ad zone id goes to the presenter before the loadRemoved call at the end of
                // this method.
                presenter.setValue(info.getProduct().getAd_zone_id());
                // Without a tag image the plain name is shown; with one, the name is set only
                // after Glide delivers the image.
                if (TextUtils.isEmpty(info.getProduct().getTag_image_url())) {
                    tvGetTicketDesc.setText(info.getProduct().getName());
                } else {
                    if (!isFinishing() && !isDestroyed()) {
                        Glide.with(this).load(info.getProduct().getTag_image_url())
                                .placeholder(R.drawable.img_default_place_holder)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        if (!TextUtils.isEmpty(info.getProduct().getName())) {
                                            // Two leading spaces are the placeholder the 14 dp
                                            // image span covers, which is why the span runs over
                                            // indices 0 to 2.
                                            SpannableStringBuilder ssb = new SpannableStringBuilder("  " + info.getProduct().getName());
                                            resource.setBounds(0, 0, (int) AppUtils.dpToPx(JdGetTicketDetailsActivity.this, 14), (int) AppUtils.dpToPx(JdGetTicketDetailsActivity.this, 14));
                                            ssb.setSpan(new CenterImageSpan(resource), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                            tvGetTicketDesc.setText(ssb);
                                        }
                                    }
                                });
                    }
                }

                // Most text fields are only overwritten when the new value is non-empty, so the
                // previous or layout text stays otherwise.
                if (!TextUtils.isEmpty(info.getProduct().getAmount())) {
                    txtGetticketMoney.setText(info.getProduct().getAmount());
                }
                if (!TextUtils.isEmpty(info.getProduct().getUnion_amount())) {
                    txtGetticketTaobaoMoney.setText("¥" + info.getProduct().getUnion_amount());
                }
                // The strike-through is applied whether or not a price was set, marking this as
                // the price before the coupon.
                txtGetticketTaobaoMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                if (!TextUtils.isEmpty(info.getProduct().getUnion_amount_text())) {
                    txtGetticketType.setText(info.getProduct().getUnion_amount_text());
                }
                if (!TextUtils.isEmpty(info.getProduct().getCoupon_amount_text())) {
                    txtGetticketPrice.setText(info.getProduct().getCoupon_amount_text());
                }
                if (!TextUtils.isEmpty(info.getProduct().getSale_num())) {
                    // A sale count of "120" shows as "120笔成交量".
                    txtGetticketBuyNum.setText(info.getProduct().getSale_num() + "笔成交量");
                }
                if (!TextUtils.isEmpty(info.getProduct().getCoupon_expire_text())) {
                    layoutGetticketDate.setVisibility(View.VISIBLE);
                    txtGetticketDate.setText(info.getProduct().getCoupon_expire_text());
                } else {
                    layoutGetticketDate.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(info.getProduct().getReceiver_text())) {
                    txtGetticketGet.setText(info.getProduct().getReceiver_text());
                }
                // Reset from each load, so the collect button matches the server after every
                // resume.
                collectState = info.getProduct().getIs_collect();
                txtGetTicketCollection.setSelected(collectState == 1);

                // With an amount "3.5" and label "X", the share button shows "赚3.5" and the rate
                // view "X3.5元"; an empty label gives just "3.5元".
                if (!TextUtils.isEmpty(info.getProduct().getSelf_commission_amount())) {
                    String text = "";
                    if (!TextUtils.isEmpty(info.getProduct().getSelf_commission_amount_text())) {
                        text = info.getProduct().getSelf_commission_amount_text();
                    }
                    txtGetTicketShareEarn.setText("赚" + info.getProduct().getSelf_commission_amount());
                    text = text + info.getProduct().getSelf_commission_amount() + "元";
                    txtGetticketGetRate.setText(text);
                    txtGetTicketShareEarn.setVisibility(View.VISIBLE);
                    txtGetticketGetRate.setVisibility(View.VISIBLE);
                    // The statement view is shown when there is a notice and hidden otherwise.
                    if (!TextUtils.isEmpty(info.getProduct().getCommission_notice())) {
                        txtRebateStatement.setText(info.getProduct().getCommission_notice());
                        viewRebateStatement.setVisibility(View.VISIBLE);
                    } else {
                        viewRebateStatement.setVisibility(View.GONE);
                    }
                } else {
                    // With no commission amount, the earn label, rate and notice are all hidden
                    // together.
                    txtGetticketGetRate.setVisibility(View.GONE);
                    viewRebateStatement.setVisibility(View.GONE);
                    txtGetTicketShareEarn.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(info.getProduct().getItem_description())) {
                    rlGoodsRecommendation.setVisibility(View.VISIBLE);
                    txtGoodsRecommendation.setText(info.getProduct().getItem_description());
                } else {
                    rlGoodsRecommendation.setVisibility(View.GONE);
                }

                // The savings label reads "省" plus the amount and is hidden when there is none.
                if (!TextUtils.isEmpty(info.getProduct().getSub_coupon_commission_amount())) {
                    btnGetTicketLabel.setVisibility(View.VISIBLE);
                    btnGetTicketLabel.setText("省" + info.getProduct().getSub_coupon_commission_amount());
                } else {
                    btnGetTicketLabel.setVisibility(View.GONE);
                }

                // E.g. own amount "3.5" and next-level amount "8" give "下单返¥3.5 最高可返￥" with "8" in
                // its own view; with only the second, the text starts with a space.
                if (!TextUtils.isEmpty(info.getProduct().getMember_upgrade_url())) {
                    viewOrderReturn.setVisibility(View.VISIBLE);
                    txtOrderUpgradeNow.setText(info.getProduct().getMember_upgrade_text());
                    StringBuffer sb = new StringBuffer();
                    if (!TextUtils.isEmpty(info.getProduct().getSelf_commission_amount())) {
                        sb.append("下单返");
                        sb.append("¥").append(info.getProduct().getSelf_commission_amount());
                    }
                    if (!TextUtils.isEmpty(info.getProduct().getNext_user_member_level_amount())) {
                        sb.append(" 最高可返");
                        sb.append("￥");
                        txtOrderReturnable.setText(info.getProduct().getNext_user_member_level_amount());
                    }
                    txtOrderReturn.setText(sb.toString());
                } else {
                    viewOrderReturn.setVisibility(View.GONE);
                }

                // The whole store block depends on the shop title; only the description score is
                // checked, and the other two scores are shown as they come.
                if (!TextUtils.isEmpty(info.getProduct().getShop_title())) {
                    shopUrl = info.getProduct().getShop_url();
                    sellerId = info.getProduct().getSeller_id();
                    rlGoodsStore.setVisibility(View.VISIBLE);
                    ImageLoader2.loadUrl(this, info.getProduct().getShop_picture(), ivGoodsStore);
                    tvGoodsStore.setText(info.getProduct().getShop_title());
                    if (!TextUtils.isEmpty(info.getProduct().getDesc_score())) {
                        llStoreScore.setVisibility(View.VISIBLE);
                        tvDescGoodScore.setText("宝贝描述 " + info.getProduct().getDesc_score());
                        tvDescShipScore.setText("卖家服务 " + info.getProduct().getShip_score());
                        tvDesServiceScore.setText("物流服务 " + info.getProduct().getService_score());
                    } else {
                        llStoreScore.setVisibility(View.GONE);
                    }
                    // The logo appears only for user type 1.
                    if (info.getProduct().getUser_type() == 1) {
                        ivTMALLLogo.setVisibility(View.VISIBLE);
                    } else {
                        ivTMALLLogo.setVisibility(View.GONE);
                    }
                } else {
                    rlGoodsStore.setVisibility(View.GONE);
                }
                // The description is HTML loaded with no base URL; when it is empty, both the web
                // view and its heading are hidden, which the tab logic relies on.
                if (!TextUtils.isEmpty(info.getProduct().getDescription())) {
                    webview.setVisibility(View.VISIBLE);
                    txtGetticketDesc.setVisibility(View.VISIBLE);
                    webview.setWebViewClient(new LinkWebViewClient());
                    WebSettings set = webview.getSettings();
                    set.setJavaScriptEnabled(true);
                    set.setUseWideViewPort(false);
                    set.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    set.setLoadWithOverviewMode(true);
                    set.setBuiltInZoomControls(true);
                    set.setSupportZoom(true);
                    webview.loadDataWithBaseURL(null, info.getProduct().getDescription(), "text/html", "utf-8", null);
                } else {
                    webview.setVisibility(View.GONE);
                    txtGetticketDesc.setVisibility(View.GONE);
                }
                // The banner is filled after the text fields, then the presenter's loadRemoved is
                // called; the tabs are built later in showCollectRemoved from the productInfo
                // stored above.
                loadBanner();
                presenter.loadRemoved();
            }
        }
    }

    /**
     * Keeps link taps inside the app and re-measures the page once loaded.
     */
    private class LinkWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Measuring with unspecified specs after the page loads makes the view recompute its
            // content size; the tab logic reads webview.getHeight().
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is passed to openWeexUrl; returning true stops the web view from loading
            // it itself.
            BaseUtils.openWeexUrl(url);
            return true;
        }
    }

    @Override
    public void showCollectRemoved(ProductsP info) {
        // The bound section being null means the views are not bound, so the grid cannot be
        // filled.
        if (viewGetcketRecommend == null) {
            return;
        }
        // An empty or missing list leaves the section's visibility as it was; it is only ever made
        // visible here.
        if (info != null && info.getRecommend_products() != null && info.getRecommend_products().size() > 0) {
            viewGetcketRecommend.setVisibility(View.VISIBLE);
            if (recommendAdapter == null) {
                HashMap<String, Integer> spaceMap = new HashMap<>();
                // The decoration reads its top spacing, 30, from this map under the
                // "top_decoration" key.
                spaceMap.put("top_decoration", 30);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
                gridLayoutManager.setSmoothScrollbarEnabled(true);
                gridLayoutManager.setAutoMeasureEnabled(true);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setHasFixedSize(true);
                // With nested scrolling off, the outer scroll layout moves the grid along with the
                // rest of the page.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.addItemDecoration(new GridSpacingDecoration(spaceMap));
                recommendAdapter = new RecommendAdapter(this, info.getRecommend_products());
                recyclerView.setAdapter(recommendAdapter);
            } else {
                recommendAdapter.setData(info.getRecommend_products());
            }
        }
        // Tabs are rebuilt even when there are no recommendations, so a details-only page still
        // gets two tabs.
        updateTabs(productInfo, info);
    }

    /**
     * Both views open the coupon URL, calling the presenter's removeByForm first; nothing happens
     * without a URL.
     */
    @OnClick({2131297267, 2131298494})
    public void onViewClicked() {
        if (productInfo != null && productInfo.getProduct() != null && !TextUtils.isEmpty(productInfo.getProduct().getCoupon_url())) {
            if (BaseUtils.isActivityUsable(this)) {
                presenter.removeByForm();
                BaseUtils.openWeexUrl(productInfo.getProduct().getCoupon_url());
            }
        }
    }

    /**
     * Flips the collect flag and button state, with a toast for removed ("取消收藏成功") or added
     * ("收藏成功").
     */
    @Override
    public void showCollectEmpty() {
        if (collectState == 1) {
            collectState = 0;
            showToast("取消收藏成功");
            txtGetTicketCollection.setSelected(false);
        } else {
            collectState = 1;
            showToast("收藏成功");
            txtGetTicketCollection.setSelected(true);
        }
    }


    /**
     * Builds the tab titles in a fixed order: the product tab, then details if a description
     * exists, then recommendations if any exist.
     */
    private void updateTabs(ProductsP productsP, ProductsP recommends) {
        if (tabLayout == null) {
            return;
        }
        // The list is cleared before the null checks, so a missing product leaves it empty and no
        // listeners are set.
        tabTitles.clear();
        if (productsP == null) {
            return;
        }
        if (productsP.getProduct() == null) {
            return;
        }
        tabTitles.add("宝贝");

        if (!TextUtils.isEmpty(productsP.getProduct().getDescription())) {
            tabTitles.add("详情");
        }
        if (recommends != null && recommends.getRecommend_products() != null && recommends.getRecommend_products().size() > 0) {
            tabTitles.add("推荐");
        }
        // With only the product tab there is nothing to switch between, so the bar is hidden and
        // no listeners are added.
        if (tabTitles.size() == 1) {
            tabLayout.setVisibility(View.GONE);
            return;
        }
        tabLayout.setTabs(tabTitles, 0);
        // Replaces any earlier listener, so repeated loads do not stack handlers.
        scrollLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                LogUtil.log(getActivityTAG(), ">>>>>>>>>>>>>>scrollY = " + oldScrollY + ">>>>>>>>>>>>>>>>>>> ");

                // The previous scroll offset is compared: with a 540 px threshold, 600 hides the
                // title and shows the tabs, and 500 does the reverse.
                txtTitle.setVisibility(oldScrollY > halfScreenHeight ? View.GONE : View.VISIBLE);
                tabLayout.setVisibility(oldScrollY > halfScreenHeight ? View.VISIBLE : View.GONE);

                // Pick the tab from where the description and web view sit relative to the viewport
                int firstBottom = txtGetticketDesc.getTop() - oldScrollY;
                int secondBottom = txtGetticketDesc.getTop() + webview.getHeight() - oldScrollY;
                int index = 1;
                // Equal values mean the web view has zero height. E.g. description top 1500, web
                // height 800: scroll 1450 gives 50 and 850, tab 1; scroll 2250 gives -750 and 50,
                // the last tab up to 2; scroll 500 gives tab 0.
                if (firstBottom < 100 && firstBottom == secondBottom) {
                    index = 1;
                } else if (firstBottom < 100 && secondBottom > 100) {
                    index = 1;
                } else if (secondBottom < 100) {
                    // Once the bottom of the web view has crossed 100 px from the top of the
                    // viewport the third tab is selected, or the last tab when fewer exist.
                    index = Math.min(2, tabTitles.size() - 1);
                } else {
                    index = 0;
                }

                // The tab bar is only told when the index changes, not on every scroll event.
                if (index != currentTabIndex) {
                    tabLayout.setCurrentIndex(index);
                    currentTabIndex = index;
                }

            }
        });
        tabLayout.setOnItemClickListener(new ScrollTabBar.OnItemClickListener() {
            @Override
            public void onItemClick(ScrollTabBar tabBar, int index) {
                // Positions are read at tap time, so they reflect the current layout and web view
                // height.
                int firstTop = txtGetticketDesc.getTop();
                int secondBottom = txtGetticketDesc.getTop() + webview.getHeight();
                switch (index) {
                    case 0:
                        // The first tab scrolls to the top and restores the title.
                        scrollLayout.scrollTo(0, 0);
                        txtTitle.setVisibility(View.VISIBLE);
                        tabLayout.setVisibility(View.GONE);
                        break;
                    case 1:
                        // Without a details tab the second tab is recommendations, so it scrolls
                        // to that section instead of the description.
                        if ("推荐".equals(tabTitles.get(1))) {
                            scrollLayout.scrollTo(0, viewGetcketRecommend.getTop());
                        } else {
                            scrollLayout.scrollTo(0, firstTop);
                        }
                        tabLayout.setCurrentIndex(1);
                        break;
                    case 2:
                        // A third tab exists only when both details and recommendations do; it
                        // scrolls to the bottom of the web view, where the recommendations begin.
                        scrollLayout.scrollTo(0, secondBottom);
                        tabLayout.setCurrentIndex(2);
                        break;
                }
            }
        });
    }
}
