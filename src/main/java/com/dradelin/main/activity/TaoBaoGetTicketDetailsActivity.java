/*
 * Shows a single coupon product's detail page. addViewAction passes the incoming BaseForm to
 * GetTicketPresenter and starts loadProducts. showTbProducts then fills the price, coupon,
 * commission, store and HTML description views, builds the image banner and asks the presenter for
 * loadRemoved. showTbProductUpdate fills a two-column recommendation grid and builds the section
 * tabs that follow scrolling. On the purchase path, and on the share path when an auth currency is
 * set, a login is started and authType and needsRefresh are recorded. onResume then reloads the
 * product and calls checkAuth; the results come back through showTbAuthResult. Most handlers read
 * the shared productData field and return early or do nothing while it is null.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.dradelin.main.R;
import com.dradelin.main.adapter.RecommendAdapter;
import com.dradelin.main.presenter.GetTicketPresenter;
import com.dradelin.main.view.CenterImageSpan;
import com.dradelin.main.view.ScrollTabBar;
import com.dradelin.main.view2.TaobaoAuthView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 淘宝领券详情
 */

public class TaoBaoGetTicketDetailsActivity extends BaseActivity implements TaobaoAuthView ,OnItemClickListener {

	/**
	 * These views are injected by ButterKnife.bind in onCreateContent. Some asynchronous callbacks
	 * check one of them for null first, so they can return when the views are not bound.
	 */
	@BindView(R.id.iv_get_ticket_back)
	ImageView ivGetTicketBack;
	@BindView(R.id.txt_top_center)
	TextView txtTitle;
	@BindView(R.id.txt_get_ticket_label)
	TextView btnGetTicketLabel;
	@BindView(R.id.view_banner)
	RelativeLayout viewBanner;
    @BindView(R.id.convenient_banner)
    ConvenientBanner vpBanner;
    @BindView(R.id.iv_goods_store)
    ImageView ivGoodsStore;
    @BindView(R.id.iv_tmall_logo)
    ImageView ivTMALLLogo;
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
    @BindView(R.id.rl_goods_store)
    RelativeLayout rlGoodsStore;
	@BindView(R.id.txt_getticket_money)
	TextView txtGetticketMoney;
	@BindView(R.id.txt_getticket_taobao_money)
	TextView txtGetticketTaobaoMoney;
	@BindView(R.id.txt_aver_num)
	TextView txtAvernum;
    @BindView(R.id.tv_get_ticket_desc)
    TextView tvGetTicketDesc;
	@BindView(R.id.txt_getticket_date)
	TextView txtGetticketDate;
	@BindView(R.id.txt_getticket_type)
	TextView txtGetticketType;
	@BindView(R.id.txt_getticket_price)
	TextView txtGetticketPrice;
	@BindView(R.id.txt_getticket_buy_num)
	TextView txtGetticketBuyNum;
	@BindView(R.id.layout_getticket_date)
	LinearLayout layoutGetticketDate;
	@BindView(R.id.txt_getticket_get)
	TextView txtGetticketGet;
	@BindView(R.id.txt_getticket_rebate)
	TextView txtGetticketGetRate;
	@BindView(R.id.txt_get_ticket_share_earn)
	TextView txtGetTicketShareEarn;
	@BindView(R.id.view_get_ticket_share)
	LinearLayout viewGetTicketShare;
	@BindView(R.id.view_get_ticket_add_purchase)
	View view_get_ticket_add_purchase;
	@BindView(R.id.txt_get_ticket_collection)
	TextView txtGetTicketCollection;
	@BindView(R.id.txt_get_ticket_purchase)
	TextView txtGetTicketPurchase;
	@BindView(R.id.txt_goods_recommendation)
	TextView txtGoodsRecommendation;
	@BindView(R.id.rl_goods_recommendation)
	LinearLayout rlGoodsRecommendation;
	@BindView(R.id.webview)
	WebView webview;
	@BindView(R.id.tab_layout)
	ScrollTabBar tabLayout;
	@BindView(R.id.scroll_layout)
	ScrollviewNestedRecyclerview scrollLayout;
	@BindView(R.id.view_getcket_recommend)
	LinearLayout viewGetcketRecommend;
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

	@BindView(R.id.view_getticket_rebate_statement)
	View viewRebateStatement;
	@BindView(R.id.txt_getticket_rebate_statement)
	TextView txtRebateStatement;

	@BindView(R.id.txt_getticket_desc)
	TextView txtGetticketDesc;

	@BindView(R.id.ll_get_ticket)
	LinearLayout llGetTicket;

	/**
	 * Rebuilt on each setupTabs call in a fixed order: the product tab, then the recommend tab if
	 * there are recommendations, then the detail tab if there is a description. The scroll
	 * listener and the tab click handler treat indices 0, 1 and 2 as top, recommend section and
	 * below the recommend section.
	 */
	private List<String> tabs=new ArrayList<>();

	/**
	 * Holds the last non-null payload passed to showTbProducts. It is null until the first load,
	 * which is why click handlers and callbacks check it before use.
	 */
	private ProductsP productData;
	/**
	 * Set to half the screen width in pixels, for example 540 on a 1080-pixel-wide screen.
	 * Scrolling past it swaps the title text for the tab bar.
	 */
	private int titleScrollThreshold;
	/**
	 * Starts at -1 so the first position computed by the scroll listener always differs from it
	 * and is pushed to the tab bar.
	 */
	private int currentTabIndex = -1;

	private RecommendAdapter recommendAdapter;
	private GetTicketPresenter presenter;
	/**
	 * A value of 1 means the product is collected: it drives the selected state of the collection
	 * button and is flipped locally by hideTbAuth.
	 */
	private int collectStatus;
    /**
     * shopUrl and sellerId are assigned only when the product has a shop title. onStoreClicked
     * uses them, trying shopUrl first.
     */
    private String shopUrl;
	private String sellerId;
	/**
	 * Created by showCommissionDialog and passed to openTaobaoWithDialog. onPause dismisses it if
	 * it is still showing and drops the reference.
	 */
	private TaobaoAuthDialog commissionDialog;
	/**
	 * needsRefresh and authType are set together inside the login callbacks, just before
	 * authorization starts. onResume reads them: authType 1 comes from the purchase path, 2 from
	 * the share path, and 0 means no flow has run.
	 */
	private boolean needsRefresh;
	private int authType = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	protected void onCreateContent(Bundle savedInstanceState) {
		super.onCreateContent(savedInstanceState);
		// The layout must be set before ButterKnife.bind, because binding looks up each view id in
		// the inflated layout.
		setContentView(R.layout.activity_getticketdetails);
		ButterKnife.bind(this);
		titleScrollThreshold = ScreenUtil.getScreenWidth(this)/2;
	}

	@Override
	protected void addViewAction() {
		super.addViewAction();
		// The parameter is cast to BaseForm, so any other type of parameter would throw a
		// ClassCastException here.
		if(null!=getParam()){
			form= (BaseForm) getParam();
			if(null!=form){
				// This relies on getPresenter having run first, since that is the only place the
				// presenter field is assigned.
				presenter.setForm(form);
				presenter.loadProducts();
				// Sizes the banner container before any images arrive, so the page layout does not
				// jump when they load.
				makeBannerSquare(viewBanner);
			}
		}
	}

    /**
     * Kept so onStoreClicked can add the form id to its fallback shop URL.
     */
    private BaseForm form;

    @Override
    protected void onPause() {
        super.onPause();
		// The dialog is dismissed only while the window is still alive. The reference is cleared
		// either way, so a later purchase click builds a new dialog.
		if (null != commissionDialog && commissionDialog.isShowing()) {
			if (!isDestroyed() && !isFinishing()) {
				commissionDialog.dismiss();
			}
			commissionDialog = null;
		}
    }

	@OnClick(R.id.iv_get_ticket_back)
	public void onViewBackClicked() {
		finish();
	}

	@Override
	protected GetTicketPresenter getPresenter() {
		// Creates the presenter lazily once; every later call returns the same instance, which all
		// the presenter calls in this activity share.
		if (null == presenter) {
			presenter = new GetTicketPresenter(this);
		}
		return presenter;
	}

    @Override
    protected void onResume() {
        super.onResume();
		// The flag is cleared before reloading, so returning from the authorization flow triggers
		// one reload and one checkAuth with the recorded authType. After that, resumes do nothing
		// extra until another login sets the flag again.
		if (needsRefresh) {
			needsRefresh = false;
			presenter.loadProducts();
			presenter.checkAuth(authType);
		}
    }

	/**
	 * Rebuilds the banner only when the product has an image list; otherwise the banner keeps its
	 * previous pages.
	 */
	private void refreshViews() {
		if (productData != null && productData.getProduct() != null && productData.getProduct().getProduct_images() != null) {
			setupBanner(productData.getProduct().getProduct_images());
		}
	}

	private void setupBanner(List<ProductImagesB> localImages) {
		// This runs after an asynchronous load, so it stops if the views are unbound or the
		// activity is going away.
		if (vpBanner == null || isFinishing() || isDestroyed()) {
			return;
		}
		// The counter starts at the first page. Five images give "1/5", and an empty list gives
		// "1/0".
		txtAvernum.setText("1" + "/" + localImages.size());
		// Each page uses item_localimage_large through BannerImageHolder. Page changes update the
		// counter, and taps go to this activity's onItemClick.
		vpBanner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
					return new BannerImageHolder(itemView);
				}

				@Override
				public int getLayoutId() {
					return R.layout.item_localimage_large;
				}
			} , localImages)
				.setOnPageChangeListener(pageChangeListener)
                .setOnItemClickListener(this);
	}

	private OnPageChangeListener pageChangeListener = new OnPageChangeListener(){
		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

		}

		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

		}

		@Override
		public void onPageSelected(int pageIndex) {
			// pageIndex is zero-based, so with five images, index 2 shows "3/5". The total is read
			// again from productData rather than from the list first given to the banner.
			int index = pageIndex + 1;
			if (productData != null && productData.getProduct() != null && productData.getProduct().getProduct_images() != null) {
                txtAvernum.setText(index + "/" + productData.getProduct().getProduct_images().size());
            }
		}
	};

	/**
	 * Width and height are both set to the screen width, so 1080 gives a 1080 by 1080 container.
	 * The view must already have layout params from inflation.
	 */
	private void makeBannerSquare(RelativeLayout view) {
        float widthForBanner = DisplayUtils.getScreenWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = params.height = (int)widthForBanner;
        view.setLayoutParams(params);
    }
	@Override
	public void onItemClick(int position) {
		if (null != productData && null != productData.getProduct() && productData.getProduct().getProduct_images() != null) {
			GoToBigImgForm form = new GoToBigImgForm();
			form.setImagesBS(productData.getProduct().getProduct_images());
			form.setSelectIndex(position);
			goTo(LargeImageActivity.class, form);
		}
	}

	/**
	 * Binds one banner page. initView finds the image view, and updateUI loads the image URL with
	 * a placeholder, skipping empty URLs.
	 */
	private class BannerImageHolder extends Holder<ProductImagesB> {
		private ImageView imageView;
        public BannerImageHolder(View itemView) {
            super(itemView);
        }

		@Override
		protected void initView(View itemView) {
			imageView = (ImageView) itemView.findViewById(R.id.ivPost);
		}

		@Override
		public void updateUI(ProductImagesB data) {
			if (null != imageView && !TextUtils.isEmpty(data.getImage_url())) {
				ImageLoader2.loadUrlWithPlaceholderId(TaoBaoGetTicketDetailsActivity.this,data.getImage_url(),imageView,R.drawable.img_default_place_holder);
			}
		}
	}

    @Override
    public void showTbProducts(ProductsP productData) {
	    // A null view means the activity's views are not bound, so a late response is ignored.
	    if (txtGetticketMoney == null) {
	    	return;
		}
	    if (null != productData) {
            this.productData = productData;
            if (null != productData.getProduct()) {
				// Stores the product's ad zone id in the presenter. presenter.getValue passes it
				// back when the coupon URL is opened in the purchase handler.
				presenter.setValue(productData.getProduct().getAd_zone_id());
                // With no tag image, the name is shown as plain text. Otherwise the image is
                // loaded asynchronously and drawn in front of the name once it is ready.
                if (TextUtils.isEmpty(productData.getProduct().getTag_image_url())) {
					tvGetTicketDesc.setText(productData.getProduct().getName());
				} else if (!isFinishing() && !isDestroyed()) {
					Glide.with(this)
							.load(productData.getProduct().getTag_image_url())
							.placeholder(R.drawable.img_default_place_holder)
							.into(new SimpleTarget<Drawable>() {
								@Override
								public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
									// The two leading spaces (characters 0 to 2) are covered by
									// the icon span. If the name is empty, the title view is not
									// updated at all.
									if (!TextUtils.isEmpty(productData.getProduct().getName())) {
										SpannableStringBuilder spannableString = new SpannableStringBuilder("  " + productData.getProduct().getName());
										// The drawable needs explicit bounds before an image span
										// can draw it; here that is a 14 dp square converted to
										// pixels.
										resource.setBounds(0, 0, (int) AppUtils.dpToPx( TaoBaoGetTicketDetailsActivity.this,14), (int) AppUtils.dpToPx(TaoBaoGetTicketDetailsActivity.this,14));
										spannableString.setSpan(new CenterImageSpan(resource), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
										tvGetTicketDesc.setText(spannableString);
									}
								}
							});
				}
				// Each optional text is written only when it is non-empty. An empty value leaves
				// whatever the view already showed from the layout or from an earlier load.
				if (!TextUtils.isEmpty(productData.getProduct().getAmount())) {
				    txtGetticketMoney.setText(productData.getProduct().getAmount());
                }
				if (!TextUtils.isEmpty(productData.getProduct().getUnion_amount())) {
					txtGetticketTaobaoMoney.setText("¥" + productData.getProduct().getUnion_amount());
				}
				// setFlags replaces all paint flags with strike-through plus anti-alias, whether
				// or not a price was set just above.
				txtGetticketTaobaoMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线

                if (!TextUtils.isEmpty(productData.getProduct().getUnion_amount_text())) {
				    txtGetticketType.setText(productData.getProduct().getUnion_amount_text());
                }
                if (!TextUtils.isEmpty(productData.getProduct().getCoupon_amount_text())) {
                    txtGetticketPrice.setText(productData.getProduct().getCoupon_amount_text());
                }
                if (!TextUtils.isEmpty(productData.getProduct().getSale_num())) {
                    txtGetticketBuyNum.setText(productData.getProduct().getSale_num() + "笔成交量");
                }
                // The whole expiry row is hidden, not just emptied, when there is no expiry text.
                if(!TextUtils.isEmpty(productData.getProduct().getCoupon_expire_text())){
				    layoutGetticketDate.setVisibility(View.VISIBLE);
                    txtGetticketDate.setText(productData.getProduct().getCoupon_expire_text());
                } else {
                    layoutGetticketDate.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(productData.getProduct().getReceiver_text())) {
                    txtGetticketGet.setText(productData.getProduct().getReceiver_text());
                }
				// The server's is_collect value resets the local collection state on every load,
				// replacing any change made earlier by hideTbAuth.
				collectStatus = productData.getProduct().getIs_collect();
                txtGetTicketCollection.setSelected(collectStatus == 1);
                // With a commission amount, the share button reads "赚" plus the amount. The rebate
                // line is the optional prefix text, then the amount, then "元": an empty prefix and
                // amount 3.5 give "3.5元". Without a commission, the share label, the rebate line
                // and the statement row are all hidden.
                if (!TextUtils.isEmpty(productData.getProduct().getSelf_commission_amount())) {
                    String textSelfCommission = "";
                    if (!TextUtils.isEmpty(productData.getProduct().getSelf_commission_amount_text())) {
                        textSelfCommission = productData.getProduct().getSelf_commission_amount_text();
                    }
                    txtGetTicketShareEarn.setText("赚" + productData.getProduct().getSelf_commission_amount());
					textSelfCommission = textSelfCommission + productData.getProduct().getSelf_commission_amount() + "元";
                    txtGetticketGetRate.setText(textSelfCommission);
					txtGetTicketShareEarn.setVisibility(View.VISIBLE);
					txtGetticketGetRate.setVisibility(View.VISIBLE);
					// 佣金说明信息
					if (!TextUtils.isEmpty(productData.getProduct().getCommission_notice())) {
						txtRebateStatement.setText(productData.getProduct().getCommission_notice());
						viewRebateStatement.setVisibility(View.VISIBLE);
					} else {
						// The statement row shows only with a notice.
						viewRebateStatement.setVisibility(View.GONE);
					}
                } else {
                    txtGetticketGetRate.setVisibility(View.GONE);
                    viewRebateStatement.setVisibility(View.GONE);
                    txtGetTicketShareEarn.setVisibility(View.GONE);
                }
                //商品推荐
                if (!TextUtils.isEmpty(productData.getProduct().getItem_description())) {
                    rlGoodsRecommendation.setVisibility(View.VISIBLE);
                    txtGoodsRecommendation.setText(productData.getProduct().getItem_description());
                } else {
                    rlGoodsRecommendation.setVisibility(View.GONE);
                }

                //展示券额
                if (!TextUtils.isEmpty(productData.getProduct().getSub_coupon_commission_amount())) {
                    btnGetTicketLabel.setVisibility(View.VISIBLE);
                    btnGetTicketLabel.setText("省"+productData.getProduct().getSub_coupon_commission_amount());
                } else {
                    btnGetTicketLabel.setVisibility(View.GONE);
                }

                //会员升级
				if (!TextUtils.isEmpty(productData.getProduct().getMember_upgrade_url())) {
					viewOrderReturn.setVisibility(View.VISIBLE);
					txtOrderUpgradeNow.setText(productData.getProduct().getMember_upgrade_text());
					StringBuffer buffer = new StringBuffer();
                    if (!TextUtils.isEmpty(productData.getProduct().getSelf_commission_amount())) {
                        buffer.append("下单返¥");
                        buffer.append(productData.getProduct().getSelf_commission_amount());
                    }
                    if (!TextUtils.isEmpty(productData.getProduct().getNext_user_member_level_amount())) {
                        buffer.append("最高可返￥");
                        txtOrderReturnable.setText(productData.getProduct().getNext_user_member_level_amount());
                    }
                    txtOrderReturn.setText(buffer.toString());
				} else {
					viewOrderReturn.setVisibility(View.GONE);
				}
				//店铺信息
                if (!TextUtils.isEmpty(productData.getProduct().getShop_title())) {
                    shopUrl = productData.getProduct().getShop_url();
                    sellerId = productData.getProduct().getSeller_id();
                    rlGoodsStore.setVisibility(View.VISIBLE);
                    ImageLoader2.loadUrl(this,productData.getProduct().getShop_picture(),ivGoodsStore);
                    tvGoodsStore.setText(productData.getProduct().getShop_title());
                    if (!TextUtils.isEmpty(productData.getProduct().getDesc_score())) {
                        llStoreScore.setVisibility(View.VISIBLE);
						tvDescGoodScore.setText("宝贝描述 " + productData.getProduct().getDesc_score());
						tvDescShipScore.setText("卖家服务 " + productData.getProduct().getShip_score());
                        tvDesServiceScore.setText("物流服务 " + productData.getProduct().getService_score());
                    } else {
                        llStoreScore.setVisibility(View.GONE);
                    }
                    if (productData.getProduct().getUser_type() == 1) {
						ivTMALLLogo.setVisibility(View.VISIBLE);
					} else {
						ivTMALLLogo.setVisibility(View.GONE);
					}
                } else {
                    rlGoodsStore.setVisibility(View.GONE);
                }

				//详情
				if (!TextUtils.isEmpty(productData.getProduct().getDescription())) {
					webview.setVisibility(View.VISIBLE);
					txtGetticketDesc.setVisibility(View.VISIBLE);
					webview.setWebViewClient(new ProductWebViewClient());
					WebSettings webSettings = webview.getSettings();
					webSettings.setJavaScriptEnabled(true);
					webSettings.setUseWideViewPort(false);
					webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

					webSettings.setLoadWithOverviewMode(true);
					webSettings.setBuiltInZoomControls(true);
					// 设定支持缩放
					webSettings.setSupportZoom(true);
					webview.loadDataWithBaseURL(null, productData.getProduct().getDescription(), "text/html", "utf-8",
							null);
				} else {
					webview.setVisibility(View.GONE);
					txtGetticketDesc.setVisibility(View.GONE);
				}
				// loadRemoved is requested only after this.productData has been stored, so any
				// callback it triggers finds the main product data set.
				refreshViews();
				presenter.loadRemoved();
			}
		}
	}

	@Override
	public void showTbProductUpdate(ProductsP productData) {
		// The recommendation views are unbound, so a late response is ignored.
		if (viewGetcketRecommend == null) {
			return;
		}
		// A null or empty recommendation list returns without changing the section's visibility or
		// the tabs.
		if (null != productData && productData.getRecommend_products() != null && productData.getRecommend_products().size() > 0) {
			viewGetcketRecommend.setVisibility(View.VISIBLE);
			// The grid is set up only the first time. Later calls skip this block and go straight
			// to setupTabs.
			if (null == recommendAdapter) {
				HashMap<String, Integer> spacingMap = new HashMap<String, Integer>();
				spacingMap.put("top_decoration", 30);
				// Two columns in a vertical grid. Nested scrolling is turned off so the outer
				// scroll view handles all scrolling and its listener sees every offset.
				GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL,
						false);
				layoutManager.setSmoothScrollbarEnabled(true);
				layoutManager.setAutoMeasureEnabled(true);
				recyclerView.setLayoutManager(layoutManager);
				recyclerView.setHasFixedSize(true);
				recyclerView.setNestedScrollingEnabled(false);
				recyclerView.addItemDecoration(new GridSpacingDecoration(spacingMap));
				recommendAdapter = new RecommendAdapter(this, productData.getRecommend_products());
				recyclerView.setAdapter(recommendAdapter);
			}
			// The tabs need both payloads: this.productData for the description check, and the
			// parameter for the recommendation list.
			setupTabs(this.productData, productData);
		}
	}

	private class ProductWebViewClient extends WebViewClient {

		/**
		 * 当加载的页面需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，
		 * 如果应用程序接管，则返回true ,否则返回false。
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			BaseUtils.openWeexUrl(url);
			return true;
		}

		/**
		 * 在网页加载结束时调用
		 */
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Re-measures with unbounded specs after the content finishes loading, so the
			// WebView's measured size reflects the loaded page.
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		}
	}

	@Override
    public void hideTbAuth() {
		//收藏&取消收藏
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

	@Override
	public void showTbAuthResult(CheckTbAuthP tbAuthP,int type) {
	    if (null == productData) {
	        return;
        }
	    if (type == 1) {
			if (TextUtils.isEmpty(tbAuthP.getUnion_third_name())) {
				productData.setUnion_third_name("");
			} else {
				showToast("授权失败,请重新授权");
			}
        } else {
			if (TextUtils.isEmpty(tbAuthP.getShare_auth_currency())) {
				productData.setShare_auth_currency("");
				if (null != productData && null != productData.getProduct()) {
					BaseForm form = new BaseForm();
					form.setPid(productData.getProduct().getPid());
					form.setType(1);
					goTo(ProductsShareActivity.class, form);
				}
			} else {
				showToast("授权失败,请重新授权");
			}
		}
    }

    /**
     * Each call builds a new dialog from the price and commission amount and replaces the field.
     * Nothing is shown when the product is null.
     */
    private void showCommissionDialog(ProductsB productsB) {
		if (null != productsB) {
			commissionDialog = new TaobaoAuthDialog(this, productsB.getAmount(), productsB.getSelf_commission_amount());
			commissionDialog.show();
		}
	}

    /**
     * tabs is cleared before the null checks, so an early return leaves it empty but does not
     * change the tab bar's visibility. With only the product tab, the bar is hidden and no
     * listeners are attached.
     */
    private void setupTabs(ProductsP productsP, ProductsP productsPRecommend) {
        if (tabLayout == null) {
        	return;
		}
		tabs.clear();
        if (productsP == null) {
        	return;
		}
		if (productsP.getProduct() == null) {
        	return;
		}
		tabs.add("宝贝");

		if (productsPRecommend != null
				&& productsPRecommend.getRecommend_products() != null && productsPRecommend.getRecommend_products().size() > 0) {
			tabs.add("推荐");
		}

		if (!TextUtils.isEmpty(productsP.getProduct().getDescription())) {
			tabs.add("详情");
		}
		if (tabs.size() == 1) {
			tabLayout.setVisibility(View.GONE);
			return;
		}
        tabLayout.setTabs(tabs,0);
		// Offsets are taken from oldScrollY. Past the threshold, the tab bar replaces the title
		// text; at or above it, the title comes back.
		scrollLayout.setOnScrollChangeListener(new androidx.core.widget.NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(androidx.core.widget.NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				LogUtil.info(getActivityTAG(),">>>>>>>>>>>>>>scrollY = " + oldScrollY + ">>>>>>>>>>>>>>>>>>> ");
				txtTitle.setVisibility(oldScrollY > titleScrollThreshold ? View.GONE : View.VISIBLE);
				tabLayout.setVisibility(oldScrollY > titleScrollThreshold ? View.VISIBLE : View.GONE);

				// These are the distances from the viewport top to the recommend section's top and
				// to the end of its grid. Take a section top of 2000 and grid height 1200: a
				// scroll of 1950 gives 50 and 1250, so index 1; 3150 gives -1150 and 50, so index
				// 2; 1000 gives 1000 and 2200, so index 0.
				int distanceTabCurrent = viewGetcketRecommend.getTop() - oldScrollY;
				int distanceTabRecommend = recyclerView.getHeight() + viewGetcketRecommend.getTop() - oldScrollY;

				// 根据推荐区域的位置选中对应标签
				int position = 1;
				if (distanceTabCurrent == distanceTabRecommend && distanceTabCurrent < 100) {
					position = 1;
				} else if (distanceTabCurrent < 100 && distanceTabRecommend > 100) {
					position = 1;
				} else if (distanceTabRecommend < 100) {
					position = 2;
				} else {
					position = 0;
				}

                // The tab bar is updated only when the computed index changes, not on every scroll
                // event.
                if (position != currentTabIndex) {
                    tabLayout.setCurrentIndex(position);
                    currentTabIndex = position;
                }
			}
		});

        tabLayout.setOnItemClickListener(new ScrollTabBar.OnItemClickListener() {
            @Override
            public void onItemClick(ScrollTabBar sender, int position) {
				// Tab 0 scrolls to the top and brings the title back. Tab 1 scrolls to the
				// recommend section's top. Tab 2 scrolls to the end of the recommendation grid,
				// where the content after it starts.
				int positionTabCurrent =  viewGetcketRecommend.getTop();
				int positionTabRecommend = recyclerView.getHeight() + viewGetcketRecommend.getTop();
				switch (position){
					case 0:  //宝贝
						scrollLayout.scrollTo(0,0);
						txtTitle.setVisibility(View.VISIBLE);
						tabLayout.setVisibility(View.GONE);
						break;
					case 1:  //推荐
						scrollLayout.scrollTo(0,positionTabCurrent);
						tabLayout.setCurrentIndex(1);
						break;
					case 2:        //详情
						scrollLayout.scrollTo(0,positionTabRecommend);
						tabLayout.setCurrentIndex(2);
						break;
				}
            }
        });
	}

	@OnClick({R.id.txt_get_ticket_collection, R.id.txt_get_ticket_copy_password, R.id.view_get_ticket_share, R.id.view_order_return})
	public void onViewClicked(View view) {
		// The copy button puts the product's ambush text on the clipboard. Share calls startShare,
		// collection calls presenter.removeProduct, and the upgrade row opens the member upgrade
		// URL. Share and collection run only while BaseUtils reports the activity usable.
		switch (view.getId()) {
			case R.id.txt_get_ticket_copy_password:
				//复制
                if (null != productData && null != productData.getProduct() && !TextUtils.isEmpty(productData.getProduct().getAmbush())) {
                    BaseUtils.setClipboardText(this,productData.getProduct().getAmbush());
                    showToast("淘口令复制成功!");
                }
				break;
			case R.id.view_get_ticket_share:
				//分享
				if (BaseUtils.isActivityUsable(this)) {
					startShare();
				}
				break;
			case R.id.txt_get_ticket_collection:
				//收藏
				if (BaseUtils.isActivityUsable(this)) {
					presenter.removeProduct();
				}
				break;
			case R.id.view_order_return:
				if (null != productData && null != productData.getProduct() ) {
					BaseUtils.openWeexUrl(productData.getProduct().getMember_upgrade_url());
				}
				break;
		}
	}

	@OnClick({R.id.txt_get_ticket_purchase, R.id.ll_get_ticket})
	public void onViewClicked() {
		if (!BaseUtils.isActivityUsable(this)) {
			return;
		}
		if (null != productData && null != productData.getProduct()) {
            //购买
            presenter.removeByForm();
            if (!TextUtils.isEmpty(productData.getProduct().getSelf_commission_amount())) {
                if (TextUtils.equals("taobao", productData.getUnion_third_name())) {
					showCommissionDialog(productData.getProduct());
                    TaobaoUtils.loginTaobao(new DataCallback<TaoBaoB>(){
                        @Override
                        public void dataCallback(TaoBaoB result) {
                            super.dataCallback(result);
							if (null != result) {
								authType = 1;
								needsRefresh = true;
								TaobaoUtils.authorizeTaobaoWithState(TaoBaoGetTicketDetailsActivity.this, productData.getCurrency());
							} else {
								if (commissionDialog != null && commissionDialog.isShowing() && !isDestroyed() && !isFinishing()) {
									commissionDialog.dismiss();
								}
								TaobaoUtils.logoutTaobao(null);
								showToast("授权失败");
                            }
                        }
                    });
                } else {
					showCommissionDialog(productData.getProduct());
					TaobaoUtils.openTaobaoWithDialog(this, productData.getProduct().getCoupon_url(), presenter.getValue(), commissionDialog);
				}
			} else {
				TaobaoUtils.openTaobao(this, productData.getProduct().getCoupon_url(), presenter.getValue());
            }
		}
	}

	//佣金说明
	@OnClick(R.id.view_getticket_rebate_statement)
	public void onRebateStatement() {
		// The notice URL opens only when it is non-empty; otherwise the tap does nothing.
		if (null != productData && null != productData.getProduct() ) {
			if (!TextUtils.isEmpty(productData.getProduct().getCommission_notice_url())) {
				BaseUtils.openWeexUrl(productData.getProduct().getCommission_notice_url());
			}
		}
	}

	/**
	 * A non-empty share_auth_currency means a login and authorization must come first. That path
	 * records authType 2 and sets needsRefresh, so onResume rechecks. Otherwise the share screen
	 * opens directly for this pid with type 1.
	 */
	private void startShare() {
	    if (null != productData) {
			if (!TextUtils.isEmpty(productData.getShare_auth_currency())) {
				TaobaoUtils.loginTaobao(new DataCallback<TaoBaoB>(){
                    @Override
                    public void dataCallback(TaoBaoB result) {
                        super.dataCallback(result);
                        if (null != result) {
							authType = 2;
							needsRefresh = true;
							TaobaoUtils.authorizeTaobaoWithState(TaoBaoGetTicketDetailsActivity.this, productData.getCurrency());
                        } else {
                            TaobaoUtils.logoutTaobao(null);
                            showToast("授权失败");
                        }
                    }
                });
            } else
            if (null != productData && null != productData.getProduct()) {
				BaseForm form = new BaseForm();
				form.setPid(productData.getProduct().getPid());
				form.setType(1);
				goTo(ProductsShareActivity.class, form);
			}
		}
	}

	@OnClick(R.id.rl_goods_store)
	public void onStoreClicked() {
		// shopUrl takes priority. The fallback link needs both sellerId and the form, and combines
		// seller_id with the form id.
		if (!TextUtils.isEmpty(shopUrl)) {
			BaseUtils.openWeexUrl(shopUrl);
			return;
		}
		if (TextUtils.isEmpty(sellerId) || null == form) {
			return;
		}
		BaseUtils.openWeexUrl("url://touch/tbk/shop?seller_id=" + sellerId + "&id=" + form.getId());
	}
}
