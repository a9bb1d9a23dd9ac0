/*
 * Shows one product's details and lets the user buy it, add it to the cart, pick a specification,
 * contact support or share it. The product id comes from the launch form. The presenter loads the
 * product, and the results come back through the CartView overrides, which fill the price views,
 * banner, HTML description, tabs and recommendations. onResume reloads the cart badge every time
 * but loads service info only on the first resume. The purchase panel controller is created lazily
 * from a ViewStub on the first purchase, cart or specification click, and only after the product
 * has loaded.
 */
package com.dradelin.main.activity;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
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
import com.app.baseproduct.model.bean.CartNumB;
import com.app.baseproduct.model.bean.ProductImagesB;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.model.bean.ServiceInfoB;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.model.protocol.ServiceInfoP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.DisplayUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.baseproduct.views.ScrollviewNestedRecyclerview;
import com.app.baseproduct.views.GridSpacingDecoration;
import com.app.util.AppUtils;
import com.app.util.LogUtil;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dradelin.main.R;
import com.dradelin.main.adapter.RecommendAdapter;
import com.dradelin.main.controller.ProductDetailsControl;
import com.dradelin.main.popup.ServiceInfoPopup;
import com.dradelin.main.presenter.CartPresenter;
import com.dradelin.main.third.ShareCardDialog;
import com.dradelin.main.utils.CustomWebViewClient;
import com.dradelin.main.view.CenterImageSpan;
import com.dradelin.main.view.ScrollTabBar;
import com.dradelin.main.view2.CartView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**商品详情页*/
public class ProductDetailsActivity extends BaseActivity implements CartView,
		OnItemClickListener {
	/**
	 * Created once by ensureControl after the product has loaded. It stays null until then, so
	 * every use checks for null first.
	 */
	ProductDetailsControl control;

	@BindView(R.id.txt_red_tip)
	TextView txtRedTip;

	@BindView(R.id.convenient_banner)
	ConvenientBanner vpBanner;
	@BindView(R.id.view_banner)
	RelativeLayout viewBanner;
	@BindView(R.id.txt_aver_num)
	TextView txtAvernum;

	@BindView(R.id.txt_getticket_money)
	TextView txtGetticketMoney;
	@BindView(R.id.txt_order_return)
	TextView txtOrderReturn;
	@BindView(R.id.txt_getticket_taobao_money)
	TextView txtGetticketTaobaoMoney;
	@BindView(R.id.txt_getticket_buy_num)
	TextView txtGetticketBuyNum;

	@BindView(R.id.txt_getticket_desc)
	TextView txtGetticketDesc;
	@BindView(R.id.webview)
	WebView webview;
	@BindView(R.id.view_detail_specifications)
	View viewDetailSpecifications;
	@BindView(R.id.txt_detail_specifications)
	TextView txtDetailSpecifications;
	//折扣
	@BindView(R.id.fl_goods_discount)
	FrameLayout flGoodsDiscount;
	@BindView(R.id.tv_products_detail_goods_discount)
	TextView tvGoodsDiscountPrice;
	@BindView(R.id.tv_products_detail_goods_discount_text)
	TextView tvGoodsDiscountText;
	@BindView(R.id.iv_products_detail_goods_discount_bg)
	ImageView ivGoodsDiscountBg;
	//推荐页
	@BindView(R.id.listView_getcket_recommend)
	RecyclerView recyclerView;
	@BindView(R.id.view_getcket_recommend)
	LinearLayout viewGetcketRecommend;


	@BindView(R.id.txt_date_buy_add_shopping_cart)
	TextView txtDateBuyAddShoppingCart;
	@BindView(R.id.txt_date_buy_add_purchase)
	View txtDateBuyAddPurchase;
	@BindView(R.id.txt_date_buy_customer_service)
	TextView txtDateBuyCustomerService;
	//tabLayout与scrollview
	@BindView(R.id.tab_layout)
	ScrollTabBar tabLayout;
	@BindView(R.id.scroll_layout)
	ScrollviewNestedRecyclerview scrollLayout;
	//服务信息
	@BindView(R.id.txt_detail_sever)
	TextView txtDetailSever;
	@BindView(R.id.view_details_service)
	RelativeLayout viewDetailsService;
	//商品标题
	@BindView(R.id.iv_get_ticket_back)
	ImageView ivGetTicketBack;
	@BindView(R.id.tv_get_ticket_desc)
	TextView tvGetTicketDesc;
	@BindView(R.id.txt_details_market)
	TextView txtDetailsMarket;

	@BindView(R.id.viewStub_products_date)
	ViewStub viewStubProductsDate;
	//上一次滚动标记
	private int currentTabIndex = -1;
	/**
	 * Set true in onCreateContent and cleared in onResume, so service info is requested only once
	 * per activity instance.
	 */
	private boolean firstResume = false;
	private String productId;
	private List<String> tabTitles = new ArrayList<>();
	private int scrollThreshold ;//界面滚动触发标题和tab显示切换时的位移距离
	private RecommendAdapter recommendAdapter;
	private CartPresenter presenter;
	/**
	 * Stored by showCartProducts. ensureControl, the banner and the image viewer all read it, and
	 * they do nothing while it is null.
	 */
	private ProductsB product;
	/**
	 * Kept from showServiceInfo so that tapping the service row can open its popup; the tap is
	 * ignored until this arrives.
	 */
	private ServiceInfoP serviceInfo;

	/**
	 * Shows the recommendation section only when there are recommended products; otherwise its
	 * visibility is left as it is.
	 */
	private void setupRecommend(ProductsP p) {
		if (p != null && p.getRecommend_products() != null && p.getRecommend_products().size() > 0) {
			viewGetcketRecommend.setVisibility(View.VISIBLE);
			// The adapter and the item decoration are created only on the first call that has
			// recommendations. Guarding here stops a second decoration from being stacked onto the
			// list.
			if (recommendAdapter == null) {
				HashMap<String,Integer> spacings = new HashMap<>();
				spacings.put("top_decoration", 30);
				GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
				layoutManager.setSmoothScrollbarEnabled(true);
				layoutManager.setAutoMeasureEnabled(true);
				recyclerView.setLayoutManager(layoutManager);
				recyclerView.setHasFixedSize(true);
				// Nested scrolling is off so the outer scroll view does all the scrolling and the
				// grid lays out at its full height.
				recyclerView.setNestedScrollingEnabled(false);
				recyclerView.addItemDecoration(new GridSpacingDecoration(spacings));
				recommendAdapter = new RecommendAdapter(this,p.getRecommend_products());
				recyclerView.setAdapter(recommendAdapter);
			}
		}
	}

	/**
	 * Rebuilds the tab titles from the product and wires tab taps and page scrolling together. It
	 * expects p.getProduct() to be non-null, which showCartProducts checks before calling it.
	 */
	private void setupTabs(ProductsP p) {
		tabTitles.clear();

		if (p == null)
			return;

		// The first tab is always present. The detail tab needs a non-empty description and the
		// recommend tab needs at least one recommended product, so the list holds between one and
		// three titles.
		tabTitles.add("宝贝");
		if (!TextUtils.isEmpty(p.getProduct().getDescription())) {
			tabTitles.add("详情");
		}
		if (p.getRecommend_products() != null && p.getRecommend_products().size() > 0) {
			tabTitles.add("推荐");
		}

		// With a single tab there is nothing to switch between, so the bar is hidden and no
		// listeners are attached.
		if (tabTitles.size() == 1) {
			tabLayout.setVisibility(View.GONE);
			return;
		}

		tabLayout.setTabs(tabTitles,0);

		tabLayout.setOnItemClickListener(new ScrollTabBar.OnItemClickListener() {
			@Override
			public void onItemClick(ScrollTabBar tab_layout,final int position) {
				// The detail section starts at the description header's top. It ends one WebView
				// height below that, which is where the recommend tab scrolls to as the third tab.
				int detailTop = txtGetticketDesc.getTop();
				// For example, with the header at 2000 px and a WebView 3000 px high, the third
				// tab scrolls to 5000 px.
				int detailBottom = detailTop + webview.getHeight();

				switch (position) {
					case 0:
						// The first tab goes back to the top, where the page title shows again in
						// place of the tab bar.
						scrollLayout.scrollTo(0,0);
						txtTitle.setVisibility(View.VISIBLE);
						tabLayout.setVisibility(View.GONE);
						break;
					case 1:
						// Without a description the titles are [宝贝, 推荐], so the second tab must
						// scroll to the recommendation list instead of to the detail header.
						if ("推荐".equals(tabTitles.get(1))) {
							scrollLayout.scrollTo(0, viewGetcketRecommend.getTop());
						} else {
							scrollLayout.scrollTo(0, detailTop);
						}
						tabLayout.setCurrentIndex(1);
						break;
					case 2:
						// Position 2 exists only when all three titles are present.
						scrollLayout.scrollTo(0, detailBottom);
						tabLayout.setCurrentIndex(2);
						break;
				}
			}
		});

		// Works from oldScrollY, the previous scroll position. Once the page has scrolled past
		// scrollThreshold, the tab bar replaces the title.
		scrollLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				LogUtil.log("tester", ">>>>>>>>>>>>>>scrollY = " + oldScrollY  + ">>>>>>>>>>>>>>>>>>> ");
				// 顶部标题栏
				txtTitle.setVisibility(oldScrollY > scrollThreshold ? View.GONE : View.VISIBLE);
				tabLayout.setVisibility(oldScrollY > scrollThreshold ? View.VISIBLE : View.GONE);

				// closenessToPost is how far the detail header sits below the top of the viewport,
				// and detailBottom is how far the end of the WebView sits below it.
				int postPos = 1;
				int closenessToPost = txtGetticketDesc.getTop() - oldScrollY;
				int detailBottom = txtGetticketDesc.getTop() + webview.getHeight() -oldScrollY;
				// 根据详情区域顶部和底部的位置选中对应的tab
				if (closenessToPost == detailBottom && closenessToPost < 100) {
					// The first branch covers a WebView of zero height, where the two distances
					// are equal. For example, with the header at 2000 px and the WebView 3000 px
					// high: scrollY 1950 gives 50 and 3050, so tab 1; scrollY 4950 gives -2950 and
					// 50, so tab 2; scrollY 500 gives 1500 and 4500, so tab 0.
					postPos = 1;
				}else if(closenessToPost < 100 && detailBottom > 100){
					postPos = 1;
				}else if(detailBottom < 100){
					postPos = 2;
				}else {
					postPos = 0;
				}

				// Selects a tab only when the computed one changes. The starting value of -1 makes
				// the first scroll event always select one.
				if (postPos != currentTabIndex) {
					tabLayout.setCurrentIndex(postPos);
					currentTabIndex = postPos;
				}
			}
		});

	}

	/**
	 * Reads the stored product, so it must run after showCartProducts has assigned it.
	 */
	private void initBanner() {
		if (product != null && product.getProduct_images() != null) {
			setupBanner(product.getProduct_images());
		}
	}

	/**
	 * Uses the presenter field directly, so getPresenter must already have created it. Without a
	 * launch form nothing is loaded and the banner keeps its layout size.
	 */
	@Override
	protected void addViewAction() {
		super.addViewAction();
		if (getParam() != null) {
			BaseForm param = (BaseForm) getParam();
			productId = param.getId();
			presenter.setForm(param);
			presenter.loadProducts();
			adjustBannerSize(viewBanner);
		}
	}

	@Override
	public void onBackPressed() {
		// When the controller exists and hideChoicePanel returns true, the back press is used up
		// closing the panel; otherwise the activity handles back as usual.
		if (control == null || !control.hideChoicePanel())
			super.onBackPressed();
	}

	@Override
	protected void onCreateContent(Bundle savedInstanceState) {
		// The layout is set before the base setup and before ButterKnife.bind, so the bound views
		// exist when they are looked up. On a 1080 px wide screen the threshold below is 540 px.
		setContentView(R.layout.activity_detail_products);
		super.onCreateContent(savedInstanceState);
		ButterKnife.bind(this);
		firstResume = true;
		// This sets the scroll distance for swapping the title and the tab bar to half of
		// the screen width.
		scrollThreshold = ScreenUtil.getScreenWidth(this)/2;
	}

	@Override
	protected void onDestroy() {
		// Releases the lazily created controller, if there is one.
		super.onDestroy();
		if (control != null)
			control.unbind();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloaded on every resume so that the badge reflects any changes made on other screens,
		// such as the cart.
		presenter.loadCartCount();
		if (firstResume) {
			presenter.loadServiceInfo();
			firstResume = false;
		}

	}

	@OnClick({ R.id.txt_date_buy_add_purchase,
			R.id.txt_date_buy_add_shopping_cart,
			R.id.txt_date_buy_customer_service, R.id.view_detail_specifications,
			R.id.view_details_service,R.id.imgView_cart })
	public void onViewClicked(View view) {
		// The purchase, cart and specification buttons all open the same panel, each passing its
		// own choice type. If the product has not loaded, ensureControl leaves control null and
		// the tap does nothing.
		switch (view.getId()) {
		case R.id.imgView_cart:
			if (BaseUtils.isActivityUsable(this)) {
				goTo(ShoppingCartActivity.class);
			}
			break;
		case R.id.txt_date_buy_add_purchase:
			if (BaseUtils.isActivityUsable(this)) {// 选择商品类型
				ensureControl();
				if(control!=null){
					control.setChoiceType(1);
				}
			}
			break;
		case R.id.txt_date_buy_add_shopping_cart:
			if (BaseUtils.isActivityUsable(this)) {// 选择商品类型
				ensureControl();
				if(control!=null){
					control.setChoiceType(2);//加入购物车
				}
			}
			break;
		case R.id.txt_date_buy_customer_service:
			BaseUtils.openWeexUrl("url://m/product_channels/kefu");
			break;
		case R.id.view_detail_specifications:
			if (BaseUtils.isActivityUsable(this)) {// 选择商品规格
				ensureControl();
				if(control!=null){
					control.setChoiceType(0);
				}
			}
			break;
			case R.id.view_details_service:
				// The ServiceInfoB overload of showServiceInfo opens the popup. It runs only after
				// the ServiceInfoP result has been stored.
				if(BaseUtils.isActivityUsable(this) && serviceInfo!=null){
					showServiceInfo(serviceInfo.getService_info());
				}
				break;
		}
	}


	/**
	 * Builds a share dialog from the product id taken from the launch form. The id is null if the
	 * activity started without a form.
	 */
	@OnClick(2131298495)
	public void shareProduct(){
		if(BaseUtils.isActivityUsable(this)){
			ShareCardDialog shareCardDialog = new ShareCardDialog(this);
			shareCardDialog.setShareUrl(productId);
			shareCardDialog.setShareTitle("3");
			shareCardDialog.show();
		}
	}


	/**
	 * A ViewStub can be inflated only once, so the null check on control ensures the stub is
	 * inflated on the first call and never again.
	 */
	public void ensureControl() {
		if (product == null)
			return;
		if (control == null) {
			// 懒加载，点击到这里的时候才初始化
			View selectView = viewStubProductsDate.inflate();
			// Receives the inflated panel, the loaded product, the shared presenter and this
			// activity, which acts as its view.
			control = new ProductDetailsControl(this, selectView, product,
					presenter,this);
		}
	}

	/**
	 * 浏览大图查看
	 */
	@Override
	public void onItemClick(int position) {
		if (product != null && product.getProduct_images()!=null) {
			GoToBigImgForm form=new GoToBigImgForm();
			form.setImagesBS(product.getProduct_images());
			form.setSelectIndex(position);
			goTo(LargeImageActivity.class, form);
		}
	}

	/**
	 * Closes the purchase panel after the cart has been cleared, if the panel was ever created.
	 */
	@Override
	public void clearCart() {
		if (control != null) {
			control.hideChoicePanel();
		}
	}

	/**
	 * Creates the presenter lazily and hands back the same instance every time, so every load
	 * shares one presenter bound to this view.
	 */
	@Override
	protected CartPresenter getPresenter() {
		if (presenter == null) {
			presenter = new CartPresenter(this);
		}
		return presenter;
	}

	/**
	 * 设置banner高宽
	 * 
	 * @param viewBanner
	 */
	private void adjustBannerSize(RelativeLayout viewBanner) {
		// Makes the banner a square the width of the screen; for example, a 1080 px wide screen
		// gives a 1080×1080 banner.
		float width = DisplayUtils.getScreenWidth();
		ViewGroup.LayoutParams lp = viewBanner.getLayoutParams();
		lp.width = lp.height = (int) width;
		viewBanner.setLayoutParams(lp);
	}

	/**
	 * 设置Banner图<br>
	 * 
	 * @param banners
	 */
	private void setupBanner(final List<ProductImagesB> banners) {
		// Returns early once the activity is finishing or destroyed, because the page holders
		// would start image loads for it.
		if (vpBanner == null || this.isFinishing() || this.isDestroyed()){
			return;
		}
		// The counter starts at the first image; the page-change listener keeps it current after
		// that.
		txtAvernum.setText(1 + "/" + banners.size());

		// The creator supplies the page layout and a holder per page. Taps on a page go to
		// onItemClick, which opens the large-image viewer at that index.
		vpBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
			@Override
			public BannerImageHolder createHolder(View itemView) {
				return new BannerImageHolder(itemView);
			}

			@Override
			public int getLayoutId() {
				return R.layout.item_localimage_large;
			}
		}, banners).setOnPageChangeListener(pageChangeListener).setOnItemClickListener(this);

	}

	// 创建ViewHolder
	private class BannerImageHolder extends com.bigkoo.convenientbanner.holder.Holder<ProductImagesB> {
		private ImageView imageView;

		public BannerImageHolder(View itemView) {
			super(itemView);

		}

		@Override
		protected void initView(View itemView) {
			// Finds the image view once per page view; updateUI fills it when the page is bound.
			imageView = (ImageView) itemView.findViewById(R.id.ivPost);
		}

		@Override
		public void updateUI(ProductImagesB data) {
			// A page whose URL is empty is skipped, so its ImageView keeps whatever it showed
			// before.
			if (imageView != null
					&& !TextUtils.isEmpty(data.getImage_url())) {
				ImageLoader2.loadUrlWithPlaceholderId(ProductDetailsActivity.this,data.getImage_url(), imageView,R.drawable.img_default_place_holder);
			}
		}
	}

	// 监听
	private OnPageChangeListener pageChangeListener = new OnPageChangeListener() {
		@Override
		public void onPageSelected(int index) {
			// The banner index is zero-based, so page index 2 of 5 images reads "3/5".
			int pos = index + 1;
			if (product != null
					&& product.getProduct_images() != null) {
				txtAvernum.setText(pos + "/"
						+ product.getProduct_images().size());
			}
		}

		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int state) {
		}

		@Override
		public void onScrolled(RecyclerView recyclerView, int scrollX, int scrollY) {

		}
	};

	@Override
	public void showCartProducts(ProductsP p) {

		// Returns early if the views are not bound. A null response or product also changes
		// nothing on screen.
		if(txtGetticketMoney == null){
			return;
		}

		if (p == null || p.getProduct() == null) {
			return;
		}
		// Stored before the helpers below run, because initBanner and the click handlers read this
		// field.
		this.product = p.getProduct();

		// Without a tag image the name is shown as plain text. With one, the title is set only
		// once Glide delivers the image, and then only if the name is non-empty.
		if (TextUtils.isEmpty(product.getTag_image_url())) {
			tvGetTicketDesc.setText(product.getName());
		}else if (!this.isDestroyed() && !this.isFinishing()) {
			RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(this).load(product.getTag_image_url())
					.placeholder(R.drawable.img_default_place_holder);
			requestBuilder.into(new SimpleTarget<Drawable>() {
				@Override
				public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
					if(!TextUtils.isEmpty(product.getName())){
						// The two leading spaces are replaced by the image span (range 0–2), which
						// draws the tag image at 14 dp square in front of the name.
						SpannableStringBuilder imageSpanBuilder=new SpannableStringBuilder("  "+product.getName());
						resource.setBounds(0, 0,(int) AppUtils.dpToPx(ProductDetailsActivity.this,14f),(int)AppUtils.dpToPx(ProductDetailsActivity.this,14f));
						CenterImageSpan imageSpan = new CenterImageSpan(resource);
						imageSpanBuilder.setSpan(imageSpan,0,2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
						tvGetTicketDesc.setText(imageSpanBuilder);
					}
				}
			});
		}

		if (!TextUtils.isEmpty(product.getAmount())) {
			txtGetticketMoney.setText(product.getAmount());
		}
		if (!TextUtils.isEmpty(product.getUnion_amount())) {
			txtGetticketTaobaoMoney.setText("¥" + product.getUnion_amount());
		}
		// The strike-through is applied even when no union amount arrived, so any earlier text in
		// that view is struck through as well.
		txtGetticketTaobaoMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		if (!TextUtils.isEmpty(p.getProduct().getSale_num())) {
			txtGetticketBuyNum.setText("销量：" + p.getProduct().getSale_num());
		}
		// The commission line is hidden when there is no commission amount.
		if (!TextUtils.isEmpty(p.getProduct().getSelf_commission_amount())) {
			txtOrderReturn.setText("下单再返￥" + p.getProduct().getSelf_commission_amount());
		} else {
			txtOrderReturn.setVisibility(View.GONE);
		}

		/**
		 * 最低折扣
		 */
		if(!TextUtils.isEmpty(product.getActivity_image_url())){
			// The discount block needs its background image URL; without it the whole block is
			// hidden, whatever the minimum amount fields hold.
			flGoodsDiscount.setVisibility(View.VISIBLE);
			ImageLoader2.loadUrl(this,product.getActivity_image_url(),ivGoodsDiscountBg);
			tvGoodsDiscountPrice.setText(product.getMin_amount());
			tvGoodsDiscountText.setText(product.getMin_amount_text());
		}else {
			flGoodsDiscount.setVisibility(View.GONE);
		}

		// The visibility and height of the description header and WebView set where the detail and
		// recommend tabs scroll to, and which tab the scroll listener selects.
		if (!TextUtils.isEmpty(p.getProduct().getDescription())) {
			webview.setVisibility(View.VISIBLE);
			txtGetticketDesc.setVisibility(View.VISIBLE);
			webview.setWebViewClient(new CustomWebViewClient());
			WebSettings webSettings = webview.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setUseWideViewPort(false);
			webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
			webSettings.setLoadWithOverviewMode(true);  // 缩放至屏幕的大小
			webSettings.setBuiltInZoomControls(true);  //设置内置的缩放控件。若为false  则该WebView不可缩放
			webSettings.setSupportZoom(true);  //设置是否支持缩放
			// The description is loaded as an HTML string with no base URL, so relative links in
			// it have nothing to resolve against.
			webview.loadDataWithBaseURL(null, p.getProduct().getDescription(), "text/html", "utf-8", null);   //载入页面内容
		} else {
			webview.setVisibility(View.GONE);
			txtGetticketDesc.setVisibility(View.GONE);
		}
		// These run last because setupTabs and setupRecommend read p directly, while initBanner
		// reads the product field assigned above.
		setupTabs(p);
		initBanner();
		setupRecommend(p);
	}

	/**
	 * 设置规格文字
	 * 
	 * @param specificationsName
	 *            文字
	 */
	public void setSpecificationsText(String specificationsName) {
		// This may be called before the views are bound, so the null check guards against that.
		if (txtDetailSpecifications != null) {
			txtDetailSpecifications.setText(specificationsName);
		}
	}

	/**
	 * 更新购物车数量 圆点
	 */
	@Override
	public void showCartCount(CartNumB cartNumB) {
		// A zero or negative count hides the badge. Counts over 99 are capped; for example, 150
		// shows "99".
		if (cartNumB.getNum() > 0) {
			txtRedTip.setVisibility(View.VISIBLE);
			if (cartNumB.getNum() > 99) {
				txtRedTip.setText("99");
			} else {
				txtRedTip.setText(String.valueOf(cartNumB.getNum()));
			}
		} else {
			txtRedTip.setVisibility(View.GONE);
		}
	}
	@Override
	public void showServiceInfo(ServiceInfoP serviceInfo) {
		// Stored even when it has no inner info; the service row click then passes that null inner
		// object to the popup.
		this.serviceInfo = serviceInfo;
		if(txtDetailSever != null && serviceInfo.getService_info() != null){
			txtDetailSever.setText(serviceInfo.getService_info().getLable());
		}
	}
	/**
	 * Opens the popup for the inner service details; onViewClicked calls it when the service row
	 * is tapped.
	 */
	public void showServiceInfo(ServiceInfoB serviceInfo) {
		ServiceInfoPopup serviceInfoPopup = new ServiceInfoPopup(this,serviceInfo);
		serviceInfoPopup.show();
	}

	@OnClick(R.id.iv_get_ticket_back)
	public void onViewBackClicked() {
		// Closes the page directly; unlike the system back press, this does not first close the
		// purchase panel.
		finish();
	}
}
