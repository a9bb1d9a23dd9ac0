/*
 * Shows one exchangeable product: an image banner, a price in coins plus an optional cash amount,
 * sales count, an HTML description, a service label and a grid of recommended products.
 * addViewAction passes the incoming form to the presenter. The product response arrives through
 * the ServiceProductView callback showServiceProducts, which fills the text views and then builds
 * the tabs, banner and recommend grid from that same response. onResume requests service info once
 * per creation; showServiceDetail stores the result for the service popup. The exchange choice
 * panel is inflated from a ViewStub the first time it is needed, is asked to close on back and is
 * unbound in onDestroy.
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
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.model.bean.ServiceInfoB;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.model.protocol.ServiceInfoP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.DisplayUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.baseproduct.views.GridSpacingDecoration;
import com.app.baseproduct.views.ScrollviewNestedRecyclerview;
import com.app.util.AppUtils;
import com.app.util.LogUtil;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dradelin.main.R;
import com.dradelin.main.adapter.RecommendAdapter;
import com.dradelin.main.controller.ProductExchangeControl;
import com.dradelin.main.presenter.FormPresenter;
import com.dradelin.main.popup.ServiceInfoPopup;
import com.dradelin.main.utils.CustomWebViewClient;
import com.dradelin.main.view.CenterImageSpan;
import com.dradelin.main.view.ScrollTabBar;
import com.dradelin.main.view2.ServiceProductView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the banner's OnItemClickListener itself, so taps on banner pages arrive at
 * onItemClick(int) below, which opens the large image screen.
 */
public class ExchangeItemDetailsActivity extends BaseActivity implements ServiceProductView, OnItemClickListener {

    @BindView(R.id.convenient_banner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.iv_product_detail_share)
    ImageView ivProductDetailShare;
    @BindView(R.id.viewStub_exchange_choice)
    ViewStub viewStubExchangeChoice;
    @BindView(R.id.view_banner)
    RelativeLayout viewBanner;
    @BindView(R.id.iv_get_ticket_back)
    ImageView ivGetTicketBack;
    @BindView(R.id.tv_get_ticket_desc)
    TextView tvGetTicketDesc;
    @BindView(R.id.txt_getticket_money)
    TextView txtGetticketMoney;
    @BindView(R.id.txt_getticket_taobao_money)
    TextView txtGetticketTaobaoMoney;
    @BindView(R.id.txt_getticket_buy_num)
    TextView txtGetticketBuyNum;
    @BindView(R.id.txt_top_center)
    TextView txtTopCenter;
    @BindView(R.id.txt_details_market)
    TextView txtDetailsMarket;
    @BindView(R.id.txt_date_buy_add_purchase)
    TextView txtDateBuyAddPurchase;
    @BindView(R.id.view_detail_specifications)
    RelativeLayout viewDetailSpecifications;
    @BindView(R.id.view_details_service)
    RelativeLayout viewDetailsService;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.view_getcket_recommend)
    LinearLayout viewGetcketRecommend;
    @BindView(R.id.fl_bottom)
    RelativeLayout flBottom;
    @BindView(R.id.txt_getticket_desc)
    TextView txtGetticketDesc;
    @BindView(R.id.listView_getcket_recommend)
    RecyclerView listViewGetcketRecommend;
    @BindView(R.id.txt_detail_sever)
    TextView txtDetailSever;
    @BindView(R.id.txt_detail_specifications)
    TextView txtDetailSpecifications;
    @BindView(R.id.txt_aver_num)
    TextView txtAverNum;
    @BindView(R.id.scroll_layout)
    ScrollviewNestedRecyclerview scrollLayout;
    @BindView(R.id.tab_layout)
    ScrollTabBar tabLayout;
    /**
     * Created only for the first non-empty recommend list; later responses never replace its data.
     */
    private RecommendAdapter recommendAdapter;
    private String productId;
    /**
     * Set only inside getPresenter; addViewAction, onResume and showExchangeChoice read this field
     * directly, so getPresenter must have run before them.
     */
    private FormPresenter presenter;
    /**
     * Last product received; null until the first response, and every handler that needs images or
     * the choice panel checks it first.
     */
    private ProductsB product;
    /**
     * Stays null until showExchangeChoice inflates the stub; a ViewStub can be inflated only once,
     * which is why creation is guarded by this null check.
     */
    private ProductExchangeControl exchangeControl;
    /**
     * Rebuilt by setupTabs on each response; the tab click and scroll handlers map bar positions
     * to sections by reading it.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Starts at -1, which matches no real tab, so the first scroll event always selects a tab.
     */
    private int currentTabIndex = -1;
    /**
     * Set in onCreateContent and cleared in onResume, so service info loads once per creation
     * rather than on every resume.
     */
    private boolean pendingRefresh = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The controller exists only if the choice panel was ever opened.
        if (exchangeControl != null) {
            exchangeControl.unbind();
        }
    }

    @OnClick({2131298479, 2131298262, 2131298478})
    public void onViewClicked(View view) {
        // The purchase button and the specifications row open the same panel; while product is
        // still null, showExchangeChoice creates nothing and the click does nothing.
        switch (view.getId()) {
            case R.id.txt_date_buy_add_purchase:
            case R.id.view_detail_specifications:
                if (BaseUtils.isActivityUsable(this)) {
                    showExchangeChoice();
                    if (exchangeControl != null) {
                        exchangeControl.showChoicePanel();
                    }
                }
                break;
            case R.id.txt_date_buy_customer_service:
                BaseUtils.openWeexUrl("url://m/product_channels/kefu");
                break;
            case R.id.view_details_service:
                // serviceInfo stays null until showServiceDetail has run, so taps on the service
                // row before then are ignored.
                if (BaseUtils.isActivityUsable(this) && null != serviceInfo) {
                    openServiceInfo(serviceInfo.getService_info());
                }
                break;
        }
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        // Without a form nothing is requested, and the screen keeps its empty layout.
        if (getParam() != null) {
            BaseForm baseForm = (BaseForm) getParam();
            productId = baseForm.getId();
            presenter.setForm(baseForm);
            presenter.submitForm();
            // Makes the banner area square, with each side equal to the screen width.
            adjustBannerHeight(viewBanner);
        }
    }

    @Override
    public void onBackPressed() {
        // A true result from hideChoicePanel ends back handling here; only a false result or a
        // missing panel lets the activity close.
        if (exchangeControl != null && exchangeControl.hideChoicePanel()) {
            return;
        }
        super.onBackPressed();
    }

    private void showRecommend(ProductsP productsP) {
        // The section is only ever made visible here and never hidden again; an empty or missing
        // list leaves the layout's own visibility.
        if (null != productsP && null != productsP.getRecommend_products() && productsP.getRecommend_products().size() > 0) {
            viewGetcketRecommend.setVisibility(View.VISIBLE);
            if (null == recommendAdapter) {
                // Spacing settings handed to GridSpacingDecoration, keyed by name.
                HashMap<String, Integer> decorationConfig = new HashMap<>();
                decorationConfig.put("top_decoration", 30);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
                gridLayoutManager.setSmoothScrollbarEnabled(true);
                gridLayoutManager.setAutoMeasureEnabled(true);
                listViewGetcketRecommend.setLayoutManager(gridLayoutManager);
                listViewGetcketRecommend.setHasFixedSize(true);
                // The grid sits inside the outer scroll layout, so its own nested scrolling is off
                // and the outer view scrolls the whole page.
                listViewGetcketRecommend.setNestedScrollingEnabled(false);
                listViewGetcketRecommend.addItemDecoration(new GridSpacingDecoration(decorationConfig));

                recommendAdapter = new RecommendAdapter(this, productsP.getRecommend_products());
                listViewGetcketRecommend.setAdapter(recommendAdapter);
            }
        }
    }

    private void setupTabs(ProductsP productsP) {
        // Cleared first so repeated responses do not add duplicate titles; a null response leaves
        // the list empty and the tab bar unchanged.
        tabTitles.clear();
        if (null == productsP) {
            return;
        }
        tabTitles.add("宝贝");
        // getProduct() is not null-checked here; showServiceProducts checks it before calling. The
        // "详情" tab exists exactly when the description WebView is shown.
        if (!TextUtils.isEmpty(productsP.getProduct().getDescription())) {
            tabTitles.add("详情");
        }

        if (null != productsP.getRecommend_products() && productsP.getRecommend_products().size() > 0) {
            tabTitles.add("推荐");
        }
        // With only the first tab there is nothing to jump to, so the bar is hidden and neither
        // listener is installed.
        if (tabTitles.size() == 1) {
            tabLayout.setVisibility(View.GONE);
            return;
        }
        // The tab order is "宝贝", "详情", "推荐". If the description is empty but recommendations
        // exist, "推荐" becomes position 1 and the click handler scrolls it to the recommend list.
        tabLayout.setTabs(tabTitles, 0);
        tabLayout.setOnItemClickListener(new ScrollTabBar.OnItemClickListener() {
            @Override
            public void onItemClick(ScrollTabBar tabBar, int position) {
                // Offsets are read at click time because the WebView height is known only after
                // its HTML has loaded; for example, details top 1200 and WebView height 3000 put
                // the recommend section at 4200.
                int detailsTop = txtGetticketDesc.getTop();
                int recommendTop = detailsTop + webview.getHeight();
                switch (position) {
                    case 0:
                        // Tab 0 returns to the top and swaps the tab bar back for the title, as
                        // the scroll listener does below the threshold.
                        scrollLayout.scrollTo(0, 0);
                        txtTitle.setVisibility(View.VISIBLE);
                        tabLayout.setVisibility(View.GONE);
                        break;
                    case 1:
                        if ("推荐".equals(tabTitles.get(1))) {
                            scrollLayout.scrollTo(0, viewGetcketRecommend.getTop());
                        } else {
                            scrollLayout.scrollTo(0, detailsTop);
                        }
                        tabLayout.setCurrentIndex(1);
                        break;
                    case 2:
                        // Position 2 only exists when all three titles are present.
                        scrollLayout.scrollTo(0, recommendTop);
                        tabLayout.setCurrentIndex(2);
                        break;
                }
            }
        });

        scrollLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtil.log("xiaoming", ">>>>>>>>>>>>>>scrollY = " + oldScrollY + ">>>>>>>>>>>>>>>>>>> ");
                // With a 1080 px wide screen the threshold is 540, so once the previous offset
                // passes 540 the title is hidden and the tab bar shown. The decision uses
                // oldScrollY, the offset before this event.
                txtTitle.setVisibility(oldScrollY > scrollThreshold ? View.GONE : View.VISIBLE);
                tabLayout.setVisibility(oldScrollY > scrollThreshold ? View.VISIBLE : View.GONE);

                // select the tab whose section is closest to the top of the scroll view
                int detailsDistance = txtGetticketDesc.getTop() - oldScrollY;
                int recommendDistance = txtGetticketDesc.getTop() + webview.getHeight() - oldScrollY;
                // Both distances are measured from the current scroll offset; a section counts as
                // reached once its top is within 100 px of the top. Example: details top 1200,
                // webview height 3000, oldScrollY 1150 gives distances 50 and 3050, so tab 1 is
                // chosen. If the recommend section is also within 100 px, tab 2 wins (or the last
                // tab when fewer exist); otherwise tab 0 is chosen.
                int dist = detailsDistance == recommendDistance && detailsDistance < 100 ? 1 : detailsDistance < 100 && recommendDistance > 100 ? 1 : recommendDistance < 100 ? Math.min(2, tabTitles.size() - 1) : 0;
                // setCurrentIndex is called only when the chosen tab changes, not on every scroll
                // pixel.
                if (dist != currentTabIndex) {
                    tabLayout.setCurrentIndex(dist);
                    currentTabIndex = dist;
                }
            }
        });
    }

    private void refreshBanner() {
        // Needs product set by showServiceProducts; with no image list the banner keeps its
        // previous pages.
        if (null != product && null != product.getProduct_images()) {
            setupBanner(product.getProduct_images());
        }
    }

    private void showExchangeChoice() {
        // Nothing can be shown before the product arrives, since the controller is built around
        // it.
        if (product == null) {
            return;
        }
        if (exchangeControl == null) {
            // Inflation replaces the stub in the layout; from then on exchangeControl is non-null
            // and this block is skipped.
            View choiceView = viewStubExchangeChoice.inflate();
            exchangeControl = new ProductExchangeControl(this, choiceView, product, presenter);
        }
    }

    @Override
    protected void onCreateContent(@Nullable Bundle savedInstanceState) {
        // The layout is set before the base class runs and before ButterKnife binds, since binding
        // looks up the views declared above in this layout.
        setContentView(R.layout.activity_exchange_item_details);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        pendingRefresh = true;
        // scrollThreshold must be set here, before any scroll listener reads it. It is half the
        // screen width.
        scrollThreshold = ScreenUtil.getScreenWidth(this) / 2;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in onCreateContent means the request starts once the activity
        // has resumed.
        if (pendingRefresh) {
            presenter.loadServiceInfo();
            pendingRefresh = false;
        }
    }

    @OnClick(R.id.iv_get_ticket_back)
    public void onViewBackClicked() {
        finish();
    }

    private void setupBanner(final List<ProductImagesB> list) {
        // Guards against a response arriving after the activity started finishing or before views
        // were bound.
        if (convenientBanner == null
                || isFinishing() || isDestroyed()){
            return;
        }
        // The counter starts at page 1; an empty image list shows "1/0".
        txtAverNum.setText("1/" + list.size());
        // The holder creator supplies the page layout and a view holder for each image. The
        // banner's click callbacks go to onItemClick(int) on this activity.
        convenientBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
            @Override
            public ProductImageHolder createHolder(View itemView) {
                return new ProductImageHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_localimage_large;
            }
        }, list).setOnPageChangeListener(pageChangeListener)
                .setOnItemClickListener(ExchangeItemDetailsActivity.this);
    }

    @Override
    public FormPresenter getPresenter() {
        // Created on first request and reused afterwards, so every caller shares one presenter.
        if (null == presenter) {
            presenter = new FormPresenter(this);
        }
        return presenter;
    }

    private void adjustBannerHeight(RelativeLayout view) {
        // The screen width is truncated to int for both sides.
        float width = DisplayUtils.getScreenWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) width;
        params.height = (int) width;
        view.setLayoutParams(params);
    }

    /**
     * One holder per banner page: initView finds the image view, and updateUI loads the page's
     * image URL with a placeholder.
     */
    private class ProductImageHolder extends com.bigkoo.convenientbanner.holder.Holder<ProductImagesB> {
        private ImageView image;

        public ProductImageHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View view) {
            image = view.findViewById(R.id.ivPost);
        }

        @Override
        public void updateUI(ProductImagesB data) {
            // An empty URL leaves the image view as it is.
            if (null != image && !TextUtils.isEmpty(data.getImage_url())) {
                ImageLoader2.loadUrlWithPlaceholderId(ExchangeItemDetailsActivity.this, data.getImage_url(), image, R.drawable.img_default_place_holder);
            }
        }
    }

    private OnPageChangeListener pageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageSelected(int index) {
            // Banner pages are numbered from 0 while the counter is 1-based; selecting index 2 of
            // 5 images shows "3/5".
            index = index + 1;
            if (product != null && product.getProduct_images() != null) {
                txtAverNum.setText(index + "/" + product.getProduct_images().size());
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        }
    };


    @Override
    public void onItemClick(int position) {
        // The whole image list goes to the large image screen, with the tapped position as the
        // starting index.
        if (product != null && product.getProduct_images() != null) {
            GoToBigImgForm bigImgForm = new GoToBigImgForm();
            bigImgForm.setImagesBS(product.getProduct_images());
            bigImgForm.setSelectIndex(position);
            goTo(LargeImageActivity.class, bigImgForm);
        }
    }

    @Override
    public void showServiceProducts(ProductsP productsP) {
        // Views are not bound yet, or no longer bound, so the response is dropped.
        if (null == txtGetticketMoney) {
            return;
        }
        if (null != productsP && null != productsP.getProduct()) {
            product = productsP.getProduct();
            // With no tag image the plain name is shown; otherwise the name appears only once the
            // tag icon has loaded, together with it.
            if (TextUtils.isEmpty(product.getTag_image_url())) {
                tvGetTicketDesc.setText(product.getName());
            } else if (!isDestroyed() && !isFinishing()) {
                com.bumptech.glide.Glide.with(this)
                        .load(product.getTag_image_url())
                        .placeholder(R.drawable.img_default_place_holder)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                                if (!TextUtils.isEmpty(product.getName())) {
                                    // The two leading spaces are the placeholder that the span
                                    // from 0 to 2 replaces with the icon, scaled to 14 dp square.
                                    SpannableStringBuilder spannableString = new SpannableStringBuilder("  " + product.getName());
                                    resource.setBounds(0, 0, (int) AppUtils.dpToPx(ExchangeItemDetailsActivity.this, 14.0F), (int) AppUtils.dpToPx(ExchangeItemDetailsActivity.this, 14.0F));
                                    spannableString.setSpan(new CenterImageSpan(resource), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                    tvGetTicketDesc.setText(spannableString);
                                }
                            }
                        });
            }
            // The amount must parse as a number. For example, amount "9.9" and score 100 show
            // "9.9元+100金币", while amount "0" shows only "100金币".
            if (Double.parseDouble(product.getAmount()) > 0) {
                txtGetticketMoney.setText(product.getAmount() + "元+" + product.getScore() + "金币");
            } else {
                txtGetticketMoney.setText(product.getScore() + "金币");
            }
            if (!TextUtils.isEmpty(product.getUnion_amount())) {
                txtGetticketTaobaoMoney.setText("¥" + product.getUnion_amount());
            }
            // The strike-through is applied even when no union amount was set, so it affects
            // whatever text the view already holds.
            txtGetticketTaobaoMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            if(!TextUtils.isEmpty(productsP.getProduct().getSale_num())){
                txtGetticketBuyNum.setText("销量：" + productsP.getProduct().getSale_num());
            }
            // The HTML is loaded as data with a null base URL; the description title is shown or
            // hidden together with the WebView.
            if (!TextUtils.isEmpty(productsP.getProduct().getDescription())) {
                webview.setVisibility(View.VISIBLE);
                txtGetticketDesc.setVisibility(View.VISIBLE);
                webview.setWebViewClient(new CustomWebViewClient());
                WebSettings webSettings = webview.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setUseWideViewPort(false);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setSupportZoom(true);
                webview.loadDataWithBaseURL(null, productsP.getProduct().getDescription(), "text/html", "utf-8", null);
            } else {
                webview.setVisibility(View.GONE);
                txtGetticketDesc.setVisibility(View.GONE);
            }
            // Runs after the WebView visibility is decided and after product is assigned, since
            // the tabs and banner both read from them.
            setupTabs(productsP);
            refreshBanner();
            showRecommend(productsP);
        }
    }

    /**
     * Ignores the call when the view is not bound.
     */
    public void setSpecificationText(String specificationText) {
        if (null != txtDetailSpecifications) {
            txtDetailSpecifications.setText(specificationText);
        }
    }

    /**
     * Kept for the service row click, which passes its service_info to the popup.
     */
    private ServiceInfoP serviceInfo;
    /**
     * Half the screen width, set in onCreateContent; the scroll listener compares offsets against
     * it.
     */
    private int scrollThreshold;

    @Override
    public void showServiceDetail(ServiceInfoP serviceInfoP) {
        // Stored before the checks below, so the service row can open the popup even when no label
        // was set.
        serviceInfo = serviceInfoP;
        if (txtDetailSever == null) {
            return;
        }
        if (serviceInfoP.getService_info() == null) {
            return;
        }
        txtDetailSever.setText(serviceInfoP.getService_info().getLable());
    }

    public void openServiceInfo(ServiceInfoB serviceInfo) {
        // A new popup is built on every tap, and it receives the service info as it was at that
        // moment.
        ServiceInfoPopup serviceInfoPopup = new ServiceInfoPopup(this, serviceInfo);
        serviceInfoPopup.show();
    }
}
