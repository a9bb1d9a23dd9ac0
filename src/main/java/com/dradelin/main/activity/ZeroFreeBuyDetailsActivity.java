/*
 * Shows one product's detail page for a zero-cost purchase and lets the user collect, share or buy
 * it. addViewAction hands the BaseForm parameter to TaobaoBindPresenter, which reports back
 * through the TaobaoBindView callbacks: showTbBindProducts fills the prices, coupon, store, HTML
 * description and banner, and showTbBindUpdate fills the recommendation grid and builds the
 * section tabs. The latest response is kept in products, and the click handlers read it after null
 * checks. Buying runs through buyProduct, where the authPending flag carries a login round-trip
 * out of the app back to onResume, which reloads the product and checks authorization.
 */
package com.dradelin.main.activity;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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

import app.bridge.DataCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.dialog.TaobaoAuthDialog;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.form.GoToBigImgForm;
import com.app.baseproduct.model.bean.ProductImagesB;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.model.bean.TaoBaoB;
import com.app.baseproduct.model.protocol.CheckTbAuthP;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.DisplayUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.baseproduct.utils.TaobaoUtils;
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
import com.dradelin.main.presenter.TaobaoBindPresenter;
import com.dradelin.main.view.CenterImageSpan;
import com.dradelin.main.view.ScrollTabBar;
import com.dradelin.main.view2.TaobaoBindView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements TaobaoBindView so the presenter can deliver results here, and the banner's
 * OnItemClickListener so a tapped image opens the large-image screen at that position.
 */
public class ZeroFreeBuyDetailsActivity extends BaseActivity implements TaobaoBindView, OnItemClickListener {

    @BindView(R.id.view_banner)
    RelativeLayout viewBanner;
    @BindView(R.id.convenient_banner)
    ConvenientBanner vpBanner;
    @BindView(R.id.txt_getticket_taobao_money)
    TextView txtGetticketTaobaoMoney;
    @BindView(R.id.txt_getticket_type)
    TextView txtGetticketType;
    @BindView(R.id.txt_getticket_money)
    TextView txtGetticketMoney;
    @BindView(R.id.txt_getticket_desc)
    TextView txtGetticketDesc;
    @BindView(R.id.txt_getticket_price)
    TextView txtGetticketPrice;
    @BindView(R.id.iv_get_ticket_back)
    ImageView ivGetTicketBack;
    @BindView(R.id.tv_get_ticket_desc)
    TextView tvGetTicketDesc;
    @BindView(R.id.layout_getticket_date)
    LinearLayout layoutGetticketDate;
    @BindView(R.id.txt_getticket_date)
    TextView txtGetticketDate;
    @BindView(R.id.txt_getticket_get)
    TextView txtGetticketGet;
    @BindView(R.id.txt_aver_num)
    TextView txtAvernum;
    @BindView(R.id.txt_getticket_buy_num)
    TextView txtGetticketBuyNum;
    @BindView(R.id.txt_getticket_rebate)
    TextView txtGetticketGetRate;
    @BindView(R.id.txt_get_ticket_collection)
    TextView txtGetTicketCollection;
    @BindView(R.id.txt_get_ticket_purchase)
    TextView txtGetTicketPurchase;
    @BindView(R.id.view_get_ticket_share)
    LinearLayout viewGetTicketShare;
    @BindView(R.id.txt_get_ticket_share_earn)
    TextView txtGetTicketShareEarn;
    @BindView(R.id.txt_getticket_rebate_statement)
    TextView txtRebateStatement;
    @BindView(R.id.ll_get_ticket)
    LinearLayout llGetTicket;
    @BindView(R.id.txt_get_ticket_label)
    TextView btnGetTicketLabel;
    @BindView(R.id.rl_goods_store)
    RelativeLayout rlGoodsStore;
    @BindView(R.id.tv_zero_buy_purchase_price)
    TextView tvPurchasePrice;
    @BindView(R.id.tv_zero_buy_reduce_price)
    TextView tvReducePrice;
    @BindView(R.id.tv_zero_buy_return_price)
    TextView tvReturnPrice;
    @BindView(R.id.tv_zero_buy_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.ll_coupon_reduce_price)
    LinearLayout llCoupon;
    @BindView(R.id.view_order_return)
    LinearLayout viewOrderReturn;
    @BindView(R.id.txt_order_return)
    TextView txtOrderReturn;
    @BindView(R.id.txt_order_upgrade_now)
    TextView txtOrderUpgradeNow;
    @BindView(R.id.txt_order_returnable)
    TextView txtOrderReturnable;
    @BindView(R.id.tv_desc_good_score)
    TextView tvDescGoodScore;
    @BindView(R.id.tv_desc_ship_score)
    TextView tvDescShipScore;
    @BindView(R.id.tv_des_service_score)
    TextView tvDesServiceScore;
    @BindView(R.id.ll_store_score)
    LinearLayout llStoreScore;
    @BindView(R.id.iv_goods_store)
    ImageView ivGoodsStore;
    @BindView(R.id.iv_tmall_logo)
    ImageView ivTMALLLogo;
    @BindView(R.id.tv_goods_store)
    TextView tvGoodsStore;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.view_getticket_rebate_statement)
    View viewRebateStatement;
    @BindView(R.id.view_get_ticket_add_purchase)
    View view_get_ticket_add_purchase;
    @BindView(R.id.txt_goods_recommendation)
    TextView txtGoodsRecommendation;
    @BindView(R.id.rl_goods_recommendation)
    LinearLayout rlGoodsRecommendation;
    @BindView(R.id.view_getcket_recommend)
    LinearLayout viewGetcketRecommend;
    @BindView(R.id.tv_goods_store_more)
    TextView tvGoodsStoreMore;
    /**
     * Set only when the response has a shop title; used as the fallback store link when shopUrl is
     * empty.
     */
    private String sellerId;
    @BindView(R.id.listView_getcket_recommend)
    RecyclerView recyclerView;
    private RecommendAdapter recommendAdapter;
    private String shopUrl;
    @BindView(R.id.scroll_layout)
    ScrollviewNestedRecyclerview scrollLayout;
    /**
     * Cleared and refilled on every setupTabs call, so titles never pile up across repeated
     * responses.
     */
    private List<String> tabTitles = new ArrayList<>();
    @BindView(R.id.tab_layout)
    ScrollTabBar tabLayout;
    /**
     * Starts at -1, which matches no real tab, so the first scroll event always pushes an index to
     * the tab bar.
     */
    private int currentTabIndex = -1;
    private int scrollThreshold;
    @BindView(R.id.txt_top_center)
    TextView txtTitle;
    /**
     * Set just before leaving the app for authorization, and consumed once by onResume.
     */
    private boolean authPending = false;
    private ProductsP products;
    /**
     * 1 means collected. It is read from the server in showTbBindProducts and then flipped locally
     * by hideTbBind.
     */
    private int collectState;
    private BaseForm baseForm;
    /**
     * Created lazily in getPresenter and reused for every load, check and collect call.
     */
    private TaobaoBindPresenter presenter;
    /**
     * Replaced each time showAuthDialog runs. onPause sets it to null after dismissing it, so the
     * next purchase builds a fresh dialog.
     */
    private TaobaoAuthDialog authDialog;

    private OnPageChangeListener pageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageSelected(int index) {
            // The banner index is zero-based, so it is shifted for display: the second page of
            // five images gives index 1 and shows "2/5".
            int position = index + 1;
            if (products != null && products.getProduct() != null && products.getProduct().getProduct_images() != null)
                txtAvernum.setText(position + "/" + products.getProduct().getProduct_images().size());
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        }
    };


    /**
     * 购买商品
     */
    private void buyProduct() {
        // Nothing happens if the activity is no longer usable or no product has loaded yet.
        if (!BaseUtils.isActivityUsable(this)) return;
        if (products == null || products.getProduct() == null) return;
        presenter.removeByForm();
        // A non-empty self commission takes the authorized path with a dialog. An empty one opens
        // the coupon URL directly, with the ad zone id that showTbBindProducts stored as the
        // presenter value.
        if (!TextUtils.isEmpty(products.getProduct().getSelf_commission_amount())) {
            // For the "taobao" union the user must log in first. showTbBindAuth clears this name
            // when the check passes, so the next purchase takes the else branch.
            if (TextUtils.equals("taobao", products.getUnion_third_name())) { //淘宝登录
                showAuthDialog(products.getProduct());
                TaobaoUtils.loginTaobao(new DataCallback<TaoBaoB>() {
                    @Override
                    public void dataCallback(TaoBaoB taoBaoB) {
                        super.dataCallback(taoBaoB);
                        // A non-null login result starts authorization. A null result closes the
                        // dialog, logs out and shows a failure toast.
                        if (taoBaoB != null) {
                            //授权登录
                            authPending = true;
                            // The flag must be set before authorization leaves the activity;
                            // otherwise onResume would not know to reload the product and check
                            // the authorization.
                            TaobaoUtils.authorizeTaobaoWithState(ZeroFreeBuyDetailsActivity.this, products.getCurrency());
                        } else {
                            if (authDialog != null && authDialog.isShowing()) {
                                // The dismiss is skipped while the activity is finishing or
                                // destroyed, because the callback can arrive after the screen has
                                // gone.
                                if (!isDestroyed() && !isFinishing())
                                    authDialog.dismiss();
                            }
                            //退出登录
                            TaobaoUtils.logoutTaobao(null);
                            showToast("授权失败");
                        }
                    }
                });
            } else {
                showAuthDialog(products.getProduct());
                TaobaoUtils.openTaobaoWithDialog(this, products.getProduct().getCoupon_url(), presenter.getValue(), authDialog);
            }
        } else {
            TaobaoUtils.openTaobao(this, products.getProduct().getCoupon_url(), presenter.getValue());
        }
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        // With no parameter nothing is loaded. The banner box is made square as soon as loading
        // starts.
        if (getParam() != null) {
            baseForm = (BaseForm) getParam();
            if (baseForm != null) {
                presenter.setForm(baseForm);
                presenter.loadProducts();
                setSquareHeight(viewBanner);
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

    }

    @Override
    protected void onCreateContent(Bundle bundle) {
        super.onCreateContent(bundle);
        setContentView(R.layout.activity_zero_free_buy_details);
        // Binding must follow setContentView, or every @BindView field stays null and the null
        // guards in the callbacks would return early.
        ButterKnife.bind(this);
        // The threshold is half of the screen width. It is computed
        // once here, so it must be set before setupTabs attaches the scroll listener.
        scrollThreshold = ScreenUtil.getScreenWidth(this) / 2;

    }


    @Override
    protected void onPause() {
        super.onPause();
        // The dialog is only dismissed while the activity is alive. The field is cleared only when
        // the dialog was showing.
        if (authDialog != null && authDialog.isShowing()) {
            if (!isDestroyed() && !isFinishing())
                authDialog.dismiss();
            authDialog = null;
        }
    }

    //佣金说明
    @OnClick(R.id.view_getticket_rebate_statement)
    public void onRebateStatement() {
        if (products != null && products.getProduct() != null
                && !TextUtils.isEmpty(products.getProduct().getCommission_notice_url())) {
            BaseUtils.openWeexUrl(products.getProduct().getCommission_notice_url());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从淘宝授权返回后刷新商品并校验授权
        if (authPending) {
            authPending = false;
            presenter.loadProducts();
            presenter.checkAuth();
        }
    }

    @OnClick(R.id.rl_goods_store)
    public void onStoreClicked() {
        if (!TextUtils.isEmpty(shopUrl)) {
            BaseUtils.openWeexUrl(shopUrl);
        } else if (!TextUtils.isEmpty(sellerId) && baseForm != null) {
            BaseUtils.openWeexUrl("url://touch/tbk/shop?seller_id=" + sellerId + "&id=" + baseForm.getId());
        }
    }

    @OnClick(R.id.iv_get_ticket_back)
    public void onViewBackClicked() {

        finish();
    }

    @OnClick({R.id.txt_get_ticket_collection, R.id.view_get_ticket_share, R.id.view_order_return})
    public void onViewClicked(View view) {
        // Handles collect, share and upgrade. The buy buttons go to the no-argument onViewClicked
        // overload further down.
        switch (view.getId()) {
            case R.id.txt_get_ticket_collection:
                //收藏
                if (!BaseUtils.isActivityUsable(this)) return;
                // The visible toggle and toast come from hideTbBind, which flips collectState.
                presenter.removeProduct();
                break;
            case R.id.view_get_ticket_share:
                //分享赚
                if (!BaseUtils.isActivityUsable(this)) return;
                if (products != null && products.getProduct() != null) {
                    // The share screen gets a new form holding only the product pid and type 2.
                    BaseForm form = new BaseForm();
                    form.setPid(products.getProduct().getPid());
                    form.setType(2);
                    goTo(ProductsShareActivity.class, form);
                }
                break;
            case R.id.view_order_return:
                //立即升级
                if (products != null && products.getProduct() != null)
                    BaseUtils.openWeexUrl(products.getProduct().getMember_upgrade_url());
                break;
        }
    }

    /**
     * Skips the banner entirely when the product or its image list is missing.
     */
    private void loadBannerImages() {
        if (products == null || products.getProduct() == null
                || products.getProduct().getProduct_images() == null) return;
        showBannerImages(products.getProduct().getProduct_images());
    }


    private void showBannerImages(List<ProductImagesB> imagesB) {
        // Guards against a response that arrives after the views or the activity have gone.
        if (vpBanner == null || isFinishing() || isDestroyed()) return;
        // The counter starts at the first page, e.g. "1/4" for four images, until
        // pageChangeListener updates it.
        txtAvernum.setText("1/" + imagesB.size());
        vpBanner.setPages(new CBViewHolderCreator() {
                    @Override
                    public BannerHolder createHolder(View itemView) {
                        return new BannerHolder(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_localimage_large;
                    }
                }, imagesB)
                .setOnPageChangeListener(pageChangeListener)
                .setOnItemClickListener(this);
    }

    @Override
    protected TaobaoBindPresenter getPresenter() {
        // Lazy creation means the same presenter instance is returned on every call.
        if (presenter == null) {
            presenter = new TaobaoBindPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onItemClick(int position) {
        //查看大图
        if (products == null || products.getProduct() == null
                || products.getProduct().getProduct_images() == null) return;
        // The full image list and the tapped position go to the large-image screen, so it opens on
        // the same picture.
        GoToBigImgForm form = new GoToBigImgForm();
        form.setImagesBS(products.getProduct().getProduct_images());
        form.setSelectIndex(position);
        goTo(LargeImageActivity.class, form);
    }

    @Override
    public void showTbBindProducts(final ProductsP productsP) {
        // An unbound view means the layout is not there. The method returns before touching any
        // state.
        if (txtGetticketMoney == null) return;
        if (productsP == null) return;
        // The response is stored before the product null check, so handlers still see it even when
        // it carries no product.
        products = productsP;
        if (productsP.getProduct() == null) return;
        // Stored here and read back by the openTaobao calls in buyProduct.
        presenter.setValue(productsP.getProduct().getAd_zone_id());
        if (TextUtils.isEmpty(productsP.getProduct().getTag_image_url())) {
            tvGetTicketDesc.setText(productsP.getProduct().getName());
        } else {
            if (!isFinishing() && !isDestroyed())
                Glide.with(this).load(productsP.getProduct().getTag_image_url())
                        .placeholder(R.drawable.img_default_place_holder).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (!TextUtils.isEmpty(productsP.getProduct().getName())) {
                            // Two leading spaces reserve room for the tag icon. The span covers
                            // indices 0 to 2, e.g. "  Shoes" draws a 14dp square icon in place of
                            // the spaces. If the name is empty, the text keeps whatever it held
                            // before.
                            SpannableStringBuilder spanBuilder = new SpannableStringBuilder("  " + productsP.getProduct().getName());
                            resource.setBounds(0, 0, (int) AppUtils.dpToPx(ZeroFreeBuyDetailsActivity.this, 14.0f), (int)
                                    AppUtils.dpToPx(ZeroFreeBuyDetailsActivity.this, 14.0f));
                            CenterImageSpan imageSpan = new CenterImageSpan(resource);
                            spanBuilder.setSpan(imageSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            tvGetTicketDesc.setText(spanBuilder);

                        }
                    }
                });
        }

        if (!TextUtils.isEmpty(productsP.getProduct().getAmount()))
            txtGetticketMoney.setText(productsP.getProduct().getAmount());
        if (!TextUtils.isEmpty(productsP.getProduct().getUnion_amount()))
            txtGetticketTaobaoMoney.setText("¥" + productsP.getProduct().getUnion_amount());
        // The strike-through is applied even when no union amount came back, and the text then
        // keeps its earlier value.
        txtGetticketTaobaoMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (!TextUtils.isEmpty(productsP.getProduct().getUnion_amount_text()))
            txtGetticketType.setText(productsP.getProduct().getUnion_amount_text());
        //优惠券金额
        if (!TextUtils.isEmpty(productsP.getProduct().getCoupon_amount_text()))
            txtGetticketPrice.setText(productsP.getProduct().getCoupon_amount_text());
        if (!TextUtils.isEmpty(productsP.getProduct().getSale_num()))
            txtGetticketBuyNum.setText("已售" + productsP.getProduct().getSale_num());
        //优惠券有效期
        if (!TextUtils.isEmpty(productsP.getProduct().getCoupon_expire_text())) {
            layoutGetticketDate.setVisibility(View.VISIBLE);
            txtGetticketDate.setText(productsP.getProduct().getCoupon_expire_text());
        } else
            layoutGetticketDate.setVisibility(View.GONE);
        //领取渠道
        if (!TextUtils.isEmpty(productsP.getProduct().getReceiver_text()))
            txtGetticketGet.setText(productsP.getProduct().getReceiver_text());
        //商品是否收藏
        collectState = productsP.getProduct().getIs_collect();
        // The selected state drives the collected look of the collect button.
        txtGetTicketCollection.setSelected(collectState == 1);

        //返利
        if (!TextUtils.isEmpty(productsP.getProduct().getSelf_commission_amount())) {
            String share_type;
            if (!TextUtils.isEmpty(productsP.getProduct().getSelf_commission_amount_text()))
                share_type = productsP.getProduct().getSelf_commission_amount_text();
            else
                share_type = "";
            txtGetTicketShareEarn.setText("赚" + productsP.getProduct().getSelf_commission_amount());
            // Example: text "预估" and amount "5.2" give "预估5.2元" here and "赚5.2" on the share
            // button. A missing text leaves just the amount.
            String title = share_type + productsP.getProduct().getSelf_commission_amount() + "元";
            txtGetticketGetRate.setText(title);
            txtGetticketGetRate.setVisibility(View.VISIBLE);
            txtGetTicketShareEarn.setVisibility(View.VISIBLE);
            //佣金说明
            if (!TextUtils.isEmpty(productsP.getProduct().getCommission_notice())) {
                txtRebateStatement.setText(productsP.getProduct().getCommission_notice());
                viewRebateStatement.setVisibility(View.VISIBLE);
            } else {
                viewRebateStatement.setVisibility(View.GONE);
            }
        } else {
            txtGetticketGetRate.setVisibility(View.GONE);
            viewRebateStatement.setVisibility(View.GONE);
            txtGetTicketShareEarn.setVisibility(View.GONE);
        }


        //商品描述
        if (!TextUtils.isEmpty(productsP.getProduct().getItem_description())) {
            rlGoodsRecommendation.setVisibility(View.VISIBLE);
            txtGoodsRecommendation.setText(productsP.getProduct().getItem_description());
        } else
            rlGoodsRecommendation.setVisibility(View.GONE);

        //购买按钮
        if (!TextUtils.isEmpty(productsP.getProduct().getAfter_coupon_amount())) {
            // The label is only shown when there is an after-coupon amount to quote.
            btnGetTicketLabel.setVisibility(View.VISIBLE);
            btnGetTicketLabel.setText("首单全额返￥" + productsP.getProduct().getAfter_coupon_amount());
        } else
            btnGetTicketLabel.setVisibility(View.GONE);

        //价格模块
        tvPurchasePrice.setText(productsP.getProduct().getAfter_coupon_amount() + "");
        // The coupon row is hidden when there is no reduce amount. The purchase, return and pay
        // fields all show the after-coupon amount.
        if (TextUtils.isEmpty(productsP.getProduct().getReduce_amount())) {
            llCoupon.setVisibility(View.GONE);
        } else {
            tvReducePrice.setText("￥" + productsP.getProduct().getReduce_amount());
            llCoupon.setVisibility(View.VISIBLE);
        }
        tvReturnPrice.setText("￥" + productsP.getProduct().getAfter_coupon_amount());
        tvPayPrice.setText("￥" + productsP.getProduct().getAfter_coupon_amount());

        //店铺
        if (!TextUtils.isEmpty(productsP.getProduct().getShop_title())) {
            // Both store link values are only refreshed when a shop title exists. Otherwise the
            // earlier values remain and the store row is hidden.
            shopUrl = productsP.getProduct().getShop_url();
            sellerId = productsP.getProduct().getSeller_id();
            rlGoodsStore.setVisibility(View.VISIBLE);
            ImageLoader2.loadUrl(this, productsP.getProduct().getShop_picture(), ivGoodsStore);
            tvGoodsStore.setText(productsP.getProduct().getShop_title());
            // The three score rows show together, keyed only on the desc score being present.
            if (!TextUtils.isEmpty(productsP.getProduct().getDesc_score())) {
                llStoreScore.setVisibility(View.VISIBLE);
                tvDescGoodScore.setText("宝贝描述 " + productsP.getProduct().getDesc_score());
                tvDescShipScore.setText("卖家服务 " + productsP.getProduct().getShip_score());
                tvDesServiceScore.setText("物流服务 " + productsP.getProduct().getService_score());
            } else {
                llStoreScore.setVisibility(View.GONE);
            }
            // A user type of 1 shows the logo. Any other value hides it.
            if (productsP.getProduct().getUser_type() == 1)
                ivTMALLLogo.setVisibility(View.VISIBLE);
            else
                ivTMALLLogo.setVisibility(View.GONE);
        } else {
            rlGoodsStore.setVisibility(View.GONE);
        }

        //商品详情
        if (!TextUtils.isEmpty(productsP.getProduct().getDescription())) {
            // The description is loaded as inline HTML with a null base URL. DetailWebViewClient
            // handles the page end and link clicks.
            webview.setVisibility(View.VISIBLE);
            txtGetticketDesc.setVisibility(View.VISIBLE);
            webview.setWebViewClient(new DetailWebViewClient());
            WebSettings settings = webview.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setUseWideViewPort(false);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setLoadWithOverviewMode(true);
            settings.setBuiltInZoomControls(true); // 显示放大缩小
            settings.setSupportZoom(true); // 可以缩放
            webview.loadDataWithBaseURL(null, productsP.getProduct().getDescription(), "text/html", "utf-8", null);
        } else {
            webview.setVisibility(View.GONE);
            txtGetticketDesc.setVisibility(View.GONE);
        }
        // The banner is built after the text fields. The presenter's loadRemoved call runs last.
        loadBannerImages();
        presenter.loadRemoved();
    }

    @Override
    public void showTbBindUpdate(ProductsP productsP) {
        // An empty or missing recommendation list returns early. The section stays in its layout
        // visibility and the tabs are not built.
        if (viewGetcketRecommend == null) return;
        if (productsP == null) return;
        if (productsP.getRecommend_products() == null || productsP.getRecommend_products().size() <= 0) return;
        viewGetcketRecommend.setVisibility(View.VISIBLE);
        // The adapter, layout manager and spacing decoration are set up only once. Later responses
        // only replace the data, so the decorations do not stack.
        if (recommendAdapter == null) {
            HashMap<String, Integer> sizeAndColor = new HashMap<>();
            sizeAndColor.put("top_decoration", 30);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
            gridLayoutManager.setSmoothScrollbarEnabled(true);
            gridLayoutManager.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setHasFixedSize(true);
            // Nested scrolling is off, so the outer scrollLayout does all the scrolling and the
            // grid just lays out its full height.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(new GridSpacingDecoration(sizeAndColor));
            recommendAdapter = new RecommendAdapter(this, productsP.getRecommend_products());
            recyclerView.setAdapter(recommendAdapter);
        } else {
            recommendAdapter.setData(productsP.getRecommend_products());
        }
        // The tabs need both responses. If products is still null, setupTabs clears the titles and
        // returns.
        setupTabs(products, productsP);
    }

    private class DetailWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Measures the page with unspecified size after it finishes loading, so the WebView's
            // height is computed for the loaded content.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is routed to openWeexUrl. Returning true stops the WebView from
            // navigating itself.
            BaseUtils.openWeexUrl(url);
            return true;
        }
    }

    /**
     * Banner page holder that loads each image URL into the ivPost view.
     */
    private class BannerHolder extends Holder<ProductImagesB> {
        private ImageView postImage;

        public BannerHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            postImage = (ImageView) itemView.findViewById(R.id.ivPost);
        }

        @Override
        public void updateUI(ProductImagesB data) {
            // An empty URL leaves the holder's image as it was.
            if (postImage != null && !TextUtils.isEmpty(data.getImage_url()))
                ImageLoader2.loadUrlWithPlaceholderId(ZeroFreeBuyDetailsActivity.this,
                        data.getImage_url(), postImage, R.drawable.img_default_place_holder);
        }
    }

    @OnClick({R.id.ll_get_ticket, R.id.view_get_ticket_add_purchase})
    public void onViewClicked() {
        // Rapid repeat taps are dropped before any toast or purchase starts.
        if (!BaseUtils.isClickAllowed()) return;
        if (products != null && products.getProduct() != null && !TextUtils.isEmpty(products.getProduct().getTip_text())) {
            showToast(products.getProduct().getTip_text());
            // When there is a tip, it is shown first and the purchase starts 1000 ms later. The
            // Handler is created on the UI thread, so buyProduct runs there too.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    buyProduct();
                }
            }, 1000);
        } else {
            buyProduct();
        }

    }

    @Override
    public void hideTbBind() {
        // Flips the local state and button only. The server value is not re-read.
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

    @Override
    public void showTbBindAuth(CheckTbAuthP checkTbAuthP) {
        // An empty union name from the check clears the product's name, so the next buyProduct
        // skips the login branch. A non-empty name asks the user to authorize again.
        if (products == null) return;
        if (TextUtils.isEmpty(checkTbAuthP.getUnion_third_name()))
            products.setUnion_third_name("");
        else
            showToast("授权失败,请重新授权");
    }

    private void showAuthDialog(ProductsB productsB) {
        if (productsB != null) {
            // The dialog shows the product amount and the self commission. The new instance
            // replaces any earlier reference.
            authDialog = new TaobaoAuthDialog(this, productsB.getAmount(), productsB.getSelf_commission_amount());
            authDialog.show();
        }
    }

    private void setSquareHeight(RelativeLayout view) {
        // Both sides are set to the screen width, e.g. 1080 px gives a 1080 x 1080 banner box.
        float screenWidth = DisplayUtils.getScreenWidth();
        ViewGroup.LayoutParams p = view.getLayoutParams();
        p.height = (int) screenWidth;
        p.width = p.height;
        view.setLayoutParams(p);
    }

    private void setupTabs(final ProductsP detail, final ProductsP recommend) {
        if (tabLayout == null) return;
        tabTitles.clear();
        // The titles are cleared before the null checks, so a missing detail leaves an empty list.
        if (detail == null) return;
        if (detail.getProduct() == null) return;
        tabTitles.add("宝贝");
        if (recommend != null && recommend.getRecommend_products() != null && recommend.getRecommend_products().size() > 0)
            tabTitles.add("推荐");
        if (!TextUtils.isEmpty(detail.getProduct().getDescription()))
            tabTitles.add("详情");
        // With only the first title there is nothing to jump to, so the bar stays hidden and no
        // scroll listener is attached.
        if (tabTitles.size() == 1) {
            tabLayout.setVisibility(View.GONE);
            return;
        }
        tabLayout.setTabs(tabTitles, 0);
        scrollLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtil.log(getActivityTAG(), ">>>>>>>>>>>>>>scrollY = " + oldScrollY + ">>>>>>>>>>>>>>>>>>> ");
                // The tab bar replaces the title once the scroll passes the threshold, e.g. 540 px
                // on a 1080 px-wide screen.
                txtTitle.setVisibility(oldScrollY > scrollThreshold ? View.GONE : View.VISIBLE);
                tabLayout.setVisibility(oldScrollY > scrollThreshold ? View.VISIBLE : View.GONE);
                int index;
                // These are the recommendation section's top and bottom relative to the visible
                // area, using the grid height. A 100 px line decides which section is current.
                int top_1 = viewGetcketRecommend.getTop() - oldScrollY;
                int bottom_1 = recyclerView.getHeight() + viewGetcketRecommend.getTop() - oldScrollY;
                // Examples: top 50 and bottom 600 give index 1; top -700 and bottom 50 give 2; top
                // 300 gives 0. A zero-height grid whose top is below 100 gives 1.
                if ((bottom_1 != top_1) || (top_1 >= 100)) {
                    if ((top_1 < 100) && (bottom_1 > 100)) {
                        index = 1;
                    } else {
                        index = (bottom_1 < 100) ? 2 : 0;
                    }
                } else {
                    index = 1;
                }
                // The bar is only updated when the section changes, not on every scroll pixel.
                if (index != currentTabIndex) {
                    tabLayout.setCurrentIndex(index);
                    currentTabIndex = index;
                }
            }
        });

        tabLayout.setOnItemClickListener(new ScrollTabBar.OnItemClickListener() {
            @Override
            public void onItemClick(ScrollTabBar v, int position) {
                // The scroll targets are measured at click time, so they reflect the layout after
                // the page has loaded.
                int top = txtGetticketDesc.getTop();
                switch (position) {
                    case 0:
                        // Going back to the top also restores the title and hides the bar,
                        // matching the scroll listener's state under the threshold.
                        scrollLayout.scrollTo(0, 0);
                        txtTitle.setVisibility(View.VISIBLE);
                        tabLayout.setVisibility(View.GONE);
                        break;
                    case 1:
                        //推荐
                        scrollLayout.scrollTo(0, viewGetcketRecommend.getTop());
                        tabLayout.setCurrentIndex(1);
                        break;
                    case 2:
                        scrollLayout.scrollTo(0, top);
                        tabLayout.setCurrentIndex(2);
                        break;
                }
            }
        });
    }
}
