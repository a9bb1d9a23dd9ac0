/*
 * Sends the product module's requests to the app server through HTTPCaller and hands each answer
 * to the caller's callback. Most public methods are a thin mapping: they name a path, a protocol
 * class and a flat list of arguments, and get() or post() pass that list through params().
 * params() turns the list into NameValuePairs and appends the shared fields. The singleton holds
 * state that touches every call: the token and extra parameters added to each request, and the
 * last successful user answer, which the callback() wrapper captures. Paged list calls take the
 * previous page's protocol and ask for the next page through page().
 */
package com.app.baseproduct.controller.webbridge;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.form.ConfirmOrderForm;
import com.app.baseproduct.form.ShopForm;
import com.app.baseproduct.model.CardRuntimeData;
import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.baseproduct.model.bean.AuthorizationB;
import com.app.baseproduct.model.bean.BlindBoxLotteryB;
import com.app.baseproduct.model.bean.BlindBoxOpenB;
import com.app.baseproduct.model.bean.BlindBoxOrderB;
import com.app.baseproduct.model.bean.CartNumB;
import com.app.baseproduct.model.bean.CompanyB;
import com.app.baseproduct.model.bean.GasDetailB;
import com.app.baseproduct.model.bean.MainConfigs;
import com.app.baseproduct.model.bean.OrdersCreateP;
import com.app.baseproduct.model.bean.SearchConditionB;
import com.app.baseproduct.model.bean.SearchResB;
import com.app.baseproduct.model.bean.SetUpB;
import com.app.baseproduct.model.bean.ShareCardB;
import com.app.baseproduct.model.bean.SignResultB;
import com.app.baseproduct.model.bean.UnReadMsgB;
import com.app.baseproduct.model.bean.VerifyCode;
import com.app.baseproduct.model.protocol.AddressesDetailsP;
import com.app.baseproduct.model.protocol.AddressesInfoP;
import com.app.baseproduct.model.protocol.BannerP;
import com.app.baseproduct.model.protocol.BlindBoxDetailP;
import com.app.baseproduct.model.protocol.BlindBoxOrderP;
import com.app.baseproduct.model.protocol.BlindBoxP;
import com.app.baseproduct.model.protocol.BlindBoxRecordsP;
import com.app.baseproduct.model.protocol.BottomTabP;
import com.app.baseproduct.model.protocol.BoxCategoriesP;
import com.app.baseproduct.model.protocol.BoxFloorsP;
import com.app.baseproduct.model.protocol.CheckTbAuthP;
import com.app.baseproduct.model.protocol.CityListP;
import com.app.baseproduct.model.protocol.ConfirmOderP;
import com.app.baseproduct.model.protocol.DistrictListP;
import com.app.baseproduct.model.protocol.DukeRankP;
import com.app.baseproduct.model.protocol.FloorConfigP;
import com.app.baseproduct.model.protocol.FloorMenuP;
import com.app.baseproduct.model.protocol.GasTableP;
import com.app.baseproduct.model.protocol.GoodsConfigP;
import com.app.baseproduct.model.protocol.MineConfigP;
import com.app.baseproduct.model.protocol.NewOrderNavP;
import com.app.baseproduct.model.protocol.OilsOrderP;
import com.app.baseproduct.model.protocol.OilsP;
import com.app.baseproduct.model.protocol.OrderDetailP;
import com.app.baseproduct.model.protocol.OrderIndexP;
import com.app.baseproduct.model.protocol.OrderListP;
import com.app.baseproduct.model.protocol.OrderNavP;
import com.app.baseproduct.model.protocol.OrderProductsP;
import com.app.baseproduct.model.protocol.PayP;
import com.app.baseproduct.model.protocol.PostersP;
import com.app.baseproduct.model.protocol.PrivilegeListP;
import com.app.baseproduct.model.protocol.PrivilegeP;
import com.app.baseproduct.model.protocol.ProductListP;
import com.app.baseproduct.model.protocol.ProductListS;
import com.app.baseproduct.model.protocol.ProductOrderB;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.model.protocol.ProvinceListP;
import com.app.baseproduct.model.protocol.QcodeP;
import com.app.baseproduct.model.protocol.ReportP;
import com.app.baseproduct.model.protocol.SearchSuggestP;
import com.app.baseproduct.model.protocol.ServiceInfoP;
import com.app.baseproduct.model.protocol.ShopCartsP;
import com.app.baseproduct.model.protocol.SignInP;
import com.app.baseproduct.model.protocol.SkusP;
import com.app.baseproduct.model.protocol.StraightOrderListP;
import com.app.baseproduct.model.protocol.StreetsListP;
import com.app.baseproduct.model.protocol.SystemMsgP;
import com.app.baseproduct.model.protocol.TablesP;
import com.app.baseproduct.model.protocol.UserP;
import com.app.baseproduct.model.protocol.UserScoresP;
import com.app.model.RuntimeData;
import com.app.model.net.HTTPCaller;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.BaseListProtocol;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.ProtocolUrlListP;
import com.app.model.protocol.UpdateP;
import com.app.model.protocol.bean.ThirdLogin;
import com.app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.bridge.DataCallback;

/**
 * The product module's server calls: each method is one request to a path of the app's server,
 * its arguments going as parameters with the session id; the answer comes back parsed into the
 * protocol class, on the main thread, through HTTPCaller.
 */
public class ProductController implements ApiService {
	/**
	 * Created lazily on the first getInstance() call, then shared by all callers.
	 */
	private static ProductController instance;
	/**
	 * Replaced by any successful UserP answer passing through callback() and by setCurrentUser;
	 * logout clears it.
	 */
	private UserP currentUser;
	/**
	 * Sent as the token parameter on every later request once it is non-empty; set through
	 * setToken.
	 */
	private String token;
	/**
	 * Grows with each setParam call and is never cleared here.
	 */
	private final List<NameValuePair> extraParams = new ArrayList<>();

	public static ProductController getInstance() {
		if (instance == null) {
			instance = new ProductController();
		}
		return instance;
	}

	private <T> void get(String path, Class<T> cls, DataCallback<T> callback, Object... params) {
		// The caller's callback is wrapped so the current-user capture runs before the caller sees
		// the answer.
		HTTPCaller.Instance().get(cls, path, params(params), callback(callback));
	}

	private <T> void post(String path, Class<T> cls, DataCallback<T> callback, Object... params) {
		HTTPCaller.Instance().post(cls, path, params(params), callback(callback));
	}

	/**
	 * Alternating names and values; an argument standing where a name is expected that is not a
	 * String is a bean or form whose simple fields all go as parameters. The common fields go with
	 * every request (HTTPCaller adds the session id).
	 */
	private List<NameValuePair> params(Object... params) {
		List<NameValuePair> list = new ArrayList<>();
		for (int i = 0; i < params.length; i++) {
			// A String at a name position takes the next argument as its value. ++i then skips
			// that value, so a String value such as "straight" is never read as a name.
			if (params[i] instanceof String) {
				Object value = params[++i];
				// A null value drops the whole pair. Example: getSystemMsg(null, null, cb) sends
				// no key but still sends page=1.
				if (value != null) {
					list.add(new NameValuePair((String) params[i - 1], String.valueOf(value)));
				}
			} else if (params[i] != null) {
				// fastjson turns the bean into a JSONObject of its properties. Only strings,
				// numbers and booleans are kept, so nested objects and lists are not sent.
				// Example: a bean with id 5 and a list of tags sends only id=5.
				for (Map.Entry<String, Object> e : ((JSONObject) JSON.toJSON(params[i])).entrySet()) {
					Object value = e.getValue();
					if (value instanceof String || value instanceof Number || value instanceof Boolean) {
						list.add(new NameValuePair(e.getKey(), String.valueOf(value)));
					}
				}
			}
		}
		// The common fields follow the call's own. Example: "sku_id", "9", "num", 2 ends as
		// sku_id=9, num=2, fr, code, then oaid and token when set, then the extra parameters.
		list.add(new NameValuePair("fr", RuntimeData.getInstance().getFR()));
		list.add(new NameValuePair("code", String.valueOf(AppUtils.getVersionCode(RuntimeData.getInstance().getContext()))));
		// An oaid that is null or empty is left out rather than sent blank.
		if (!TextUtils.isEmpty(CardRuntimeData.getInstance().getOaid())) {
			list.add(new NameValuePair("oaid", CardRuntimeData.getInstance().getOaid()));
		}
		if (!TextUtils.isEmpty(token)) {
			list.add(new NameValuePair("token", token));
		}
		// Extra parameters go last, so a name the call already sent appears twice.
		list.addAll(extraParams);
		return list;
	}

	/**
	 * A fire-and-forget call still needs a callback; a user answer is kept as the current user.
	 */
	private <T> DataCallback<T> callback(final DataCallback<T> callback) {
		return new DataCallback<T>() {
			@Override
			public void dataCallback(T data) {
				// Only UserP answers whose isErrorNone() holds replace the current user; failed
				// answers and other protocol classes leave it unchanged.
				if (data instanceof UserP && ((UserP) data).isErrorNone()) {
					currentUser = (UserP) data;
				}
				// With a null callback, as in updateUser or recordGoodsClick, the capture still
				// runs and nothing else happens.
				if (callback != null) {
					callback.dataCallback(data);
				}
			}
		};
	}

	/**
	 * The page after the one a list protocol holds; the first page without one.
	 */
	private static int page(BaseListProtocol p) {
		// Example: a list protocol at page 2 gives 3; passing null restarts at page 1.
		return p == null ? 1 : p.getCurrent_page() + 1;
	}

	/**
	 * Pass the protocol of the page last shown to load more, or null to start over.
	 */
	@Override
	public void getSystemMsg(SystemMsgP p, String key, DataCallback<SystemMsgP> callback) {
		get("/api/messages", SystemMsgP.class, callback, "key", key, "page", page(p));
	}

	/**
	 * Sends every simple field of the user as a parameter and ignores the answer.
	 */
	@Override
	public void updateUser(UserP u) {
		post("/api/users/update", GeneralResultP.class, null, u);
	}

	/**
	 * Same request as updateUser, but the caller gets the result.
	 */
	@Override
	public void saveUser(UserP u, DataCallback<GeneralResultP> callback) {
		post("/api/users/update", GeneralResultP.class, callback, u);
	}

	/**
	 * Paged through the previous protocol. getBlindBoxRecordsPage uses the same path but takes a
	 * page number and a page size directly.
	 */
	@Override
	public void getBlindBoxRecords(int id, String userId, BlindBoxRecordsP p, DataCallback<BlindBoxRecordsP> callback) {
		get("/api/blind_boxes/records", BlindBoxRecordsP.class, callback, "id", id, "user_id", userId, "page", page(p));
	}

	@Override
	public void createOrder(int makegasLogId, String sn, int quantity, DataCallback<OrdersCreateP> callback) {
		post("/api/gas/orders/create", OrdersCreateP.class, callback, "makegas_log_id", makegasLogId, "sn", sn,
				"quantity", quantity);
	}

	@Override
	public void reportUserAction(int type, String value, DataCallback<GeneralResultP> callback) {
		post("/api/users/action", GeneralResultP.class, callback, "type", type, "value", value);
	}

	/**
	 * The answer is parsed as UserP, so a successful activation also replaces the current user.
	 */
	@Override
	public void activateCard(int type, String cardNo, String password, String orderNo, DataCallback<UserP> callback) {
		post("/api/cards/activate", UserP.class, callback, "type", type, "card_no", cardNo, "password", password,
				"order_no", orderNo);
	}

	/**
	 * The ThirdLogin's simple fields go flat as parameters through params().
	 */
	@Override
	public void loginThird(ThirdLogin thirdLogin, DataCallback<AuthorizationB> callback) {
		post("/api/users/third_auth", AuthorizationB.class, callback, thirdLogin);
	}

	@Override
	public void getRecommendProducts(DataCallback<ProductsP> callback) {
		get("/api/products/recommend", ProductsP.class, callback);
	}

	/**
	 * No callback. kind is fixed to coupon on the click path shared with the other click
	 * recorders.
	 */
	@Override
	public void recordCouponClick(String clickFrom, String id, String pid, String value) {
		post("/api/stats/click", GeneralResultP.class, null, "kind", "coupon", "click_from", clickFrom, "id", id,
				"pid", pid, "value", value);
	}

	@Override
	public void getConfirmOrder(String skuId, int num, DataCallback<ConfirmOderP> callback) {
		get("/api/orders/confirm", ConfirmOderP.class, callback, "sku_id", skuId, "num", num);
	}

	@Override
	public void getGoodsConfig(int type, DataCallback<GoodsConfigP> callback) {
		get("/api/goods_configs", GoodsConfigP.class, callback, "type", type);
	}

	@Override
	public void getShopCarts(ShopCartsP p, DataCallback<ShopCartsP> callback) {
		get("/api/shop_carts", ShopCartsP.class, callback, "page", page(p));
	}

	/**
	 * The answer is parsed as a full ShopCartsP, not a bare result.
	 */
	@Override
	public void updateShopCarts(String skuId, String field, int value, DataCallback<ShopCartsP> callback) {
		post("/api/shop_carts/update", ShopCartsP.class, callback, "sku_id", skuId, "field", field, "value", value);
	}

	/**
	 * lastTime goes as its decimal text through String.valueOf.
	 */
	@Override
	public void getPosters(long lastTime, int type, DataCallback<PostersP> callback) {
		get("/api/posters", PostersP.class, callback, "last_time", lastTime, "type", type);
	}

	/**
	 * Only the form's simple fields are sent; params() drops nested values.
	 */
	@Override
	public void getSkus(ConfirmOrderForm f, DataCallback<SkusP> callback) {
		get("/api/orders/skus", SkusP.class, callback, f);
	}

	@Override
	public void getCategoryProducts(String categoryId, ProductsP p, DataCallback<ProductsP> callback) {
		get("/api/products/search", ProductsP.class, callback, "category_id", categoryId, "page", page(p));
	}

	@Override
	public void reportSteps(int steps, int isReport, DataCallback<GeneralResultP> callback) {
		post("/api/users/steps", GeneralResultP.class, callback, "steps", steps, "is_report", isReport);
	}

	@Override
	public void confirmReceipt(String orderNo, DataCallback<GeneralResultP> callback) {
		post("/api/orders/confirm_receipt", GeneralResultP.class, callback, "order_no", orderNo);
	}

	@Override
	public void getBoxCategories(String key, BoxCategoriesP p, DataCallback<BoxCategoriesP> callback) {
		get("/api/blind_boxes/categories", BoxCategoriesP.class, callback, "key", key, "page", page(p));
	}

	/**
	 * Also sends the latitude and longitude held in RuntimeData, read at the moment of the call.
	 */
	@Override
	public void getOils(String oilNo, String sort, OilsP p, DataCallback<OilsP> callback) {
		get("/api/gas/stations", OilsP.class, callback, "oil_no", oilNo, "sort", sort, "page", page(p),
				"lat", RuntimeData.getInstance().latitude, "lng", RuntimeData.getInstance().longitude);
	}

	/**
	 * All simple fields of the form become parameters.
	 */
	@Override
	public void getFloorConfig(ShopForm form, DataCallback<FloorConfigP> callback) {
		get("/api/floor_configs", FloorConfigP.class, callback, form);
	}

	/**
	 * Same request as getGoodsConfig.
	 */
	@Override
	public void getGoodsConfigByType(int type, DataCallback<GoodsConfigP> callback) {
		get("/api/goods_configs", GoodsConfigP.class, callback, "type", type);
	}

	@Override
	public void getOrderProductsByType(String type, OrderProductsP p, DataCallback<OrderProductsP> callback) {
		get("/api/order_products", OrderProductsP.class, callback, "type", type, "page", page(p));
	}

	/**
	 * Unlike getBlindBoxRecords, it sends page and perPage as given and parses the answer as
	 * GeneralResultP.
	 */
	@Override
	public void getBlindBoxRecordsPage(String uid, int page, int perPage, DataCallback<GeneralResultP> callback) {
		get("/api/blind_boxes/records", GeneralResultP.class, callback, "user_id", uid, "page", page,
				"per_page", perPage);
	}

	@Override
	public void getBlindBoxDetail(String id, BlindBoxDetailP p, DataCallback<BlindBoxDetailP> callback) {
		get("/api/blind_boxes/detail", BlindBoxDetailP.class, callback, "id", id, "page", page(p));
	}

	/**
	 * Every address part is sent as given; any null part is dropped by params().
	 */
	@Override
	public void deliverBlindBox(String uid, String goodRid, String c, String n, String phone, String tel, String address,
						   DataCallback<GeneralResultP> callback) {
		post("/api/blind_boxes/deliver", GeneralResultP.class, callback, "user_id", uid, "good_rid", goodRid, "c", c,
				"n", n, "phone", phone, "tel", tel, "address", address);
	}

	@Override
	public void getAddressesDetailsById(int id, DataCallback<AddressesDetailsP> callback) {
		get("/api/addresses/detail", AddressesDetailsP.class, callback, "id", id);
	}

	@Override
	public void reportAdError(String adType, String adId, String platform, String code, String message,
							   DataCallback<GeneralResultP> callback) {
		post("/api/ads/error", GeneralResultP.class, callback, "ad_type", adType, "ad_id", adId, "platform", platform,
				"code", code, "message", message);
	}

	@Override
	public void getBlindBoxDetailById(String id, DataCallback<BlindBoxDetailP> callback) {
		get("/api/blind_boxes/detail", BlindBoxDetailP.class, callback, "id", id);
	}

	/**
	 * No paging or position; only the station and the gun number are sent.
	 */
	@Override
	public void buyGas(String gasId, String gunNo, DataCallback<GeneralResultP> callback) {
		post("/api/gas/buy", GeneralResultP.class, callback, "gas_id", gasId, "gun_no", gunNo);
	}

	/**
	 * The device id and the cid are read at the moment of the call.
	 */
	@Override
	public void activateDevice(DataCallback<GeneralResultP> callback) {
		post("/api/devices/active", GeneralResultP.class, callback, "device_id",
				AppUtils.getDeviceId(RuntimeData.getInstance().getContext()), "cid",
				RuntimeData.getInstance().getCid());
	}

	/**
	 * A successful answer also becomes the current user through callback().
	 */
	@Override
	public void getUserInfo(DataCallback<UserP> callback) {
		get("/api/users/info", UserP.class, callback);
	}

	/**
	 * The form's simple fields select the product whose similar products are listed.
	 */
	@Override
	public void getSimilarProductsByForm(BaseForm form, DataCallback<ProductsP> callback) {
		get("/api/products/similar", ProductsP.class, callback, form);
	}

	/**
	 * Same flattening of the form as the other form-based product calls.
	 */
	@Override
	public void getProductDetail(BaseForm form, DataCallback<ProductsP> callback) {
		get("/api/products/detail", ProductsP.class, callback, form);
	}

	@Override
	public void searchProductsByForm(BaseForm form, DataCallback<ProductsP> callback) {
		get("/api/products/search", ProductsP.class, callback, form);
	}

	/**
	 * Same search path as the other category searches, with keyword and type added; null filters
	 * are dropped.
	 */
	@Override
	public void searchCategoryProducts(String categoryId, String keyword, int type, ProductsP p,
									   DataCallback<ProductsP> callback) {
		get("/api/products/search", ProductsP.class, callback, "category_id", categoryId, "keyword", keyword,
				"type", type, "page", page(p));
	}

	/**
	 * Null parts are dropped rather than sent empty.
	 */
	@Override
	public void exchangeBlindBox(String uid, String goodRid, String n, String name,
								  DataCallback<GeneralResultP> callback) {
		post("/api/blind_boxes/exchange", GeneralResultP.class, callback, "user_id", uid, "good_rid", goodRid, "n", n,
				"name", name);
	}

	/**
	 * The click source and pid go with the cart addition in the same request.
	 */
	@Override
	public void addShopCarts(String skuId, String productId, int num, String clickFrom, String pid,
								DataCallback<GeneralResultP> callback) {
		post("/api/shop_carts/add", GeneralResultP.class, callback, "sku_id", skuId, "product_id", productId, "num", num,
				"click_from", clickFrom, "pid", pid);
	}

	/**
	 * getOrderListByType sends the identical request.
	 */
	@Override
	public void getOrderList(int status, OrderListP p, DataCallback<OrderListP> callback) {
		get("/api/orders", OrderListP.class, callback, "status", status, "page", page(p));
	}

	@Override
	public void getShareCard(String url, String desc, String title, int type, DataCallback<ShareCardB> callback) {
		post("/api/shares/create", ShareCardB.class, callback, "url", url, "desc", desc, "title", title, "type", type);
	}

	/**
	 * The search bean's simple fields come first, then page, all in one request.
	 */
	@Override
	public void searchProducts(SearchConditionB search, ProductsP p, DataCallback<ProductsP> callback) {
		get("/api/products/search", ProductsP.class, callback, search, "page", page(p));
	}

	/**
	 * Same path and parameters as getOrderList, parsed as OrderIndexP instead.
	 */
	@Override
	public void getOrderIndex(int status, OrderIndexP p, DataCallback<OrderIndexP> callback) {
		get("/api/orders", OrderIndexP.class, callback, "status", status, "page", page(p));
	}

	/**
	 * A successful UserP answer replaces the current user.
	 */
	@Override
	public void loginByOpenid(String thirdOpenid, String brand, String thirdAccessToken, DataCallback<UserP> callback) {
		post("/api/users/third_login", UserP.class, callback, "third_openid", thirdOpenid, "brand", brand,
				"third_access_token", thirdAccessToken);
	}

	@Override
	public void reportUserAction(String type, String value, DataCallback<GeneralResultP> callback) {
		post("/api/users/action", GeneralResultP.class, callback, "type", type, "value", value);
	}

	/** AddAddressActivity adds an address through this one and edits through updateAddress. */
	@Override
	public void createAddress(AddressesInfoB address, DataCallback<AddressesDetailsP> callback) {
		// All simple fields of the address become parameters.
		post("/api/addresses/create", AddressesDetailsP.class, callback, address);
	}

	/**
	 * networkId goes as decimal text. The overload taking networkName and ecpm posts to the same
	 * path with those fields instead.
	 */
	@Override
	public void reportAdClick(String adType, String platform, String currency, String adId, int networkId,
									  String adSourceId, DataCallback<GeneralResultP> callback) {
		post("/api/ads/click", GeneralResultP.class, callback, "ad_type", adType, "platform", platform,
				"currency", currency, "ad_id", adId, "network_id", networkId, "ad_source_id", adSourceId);
	}

	/**
	 * The longer of the two feedback calls; both post to the same path.
	 */
	@Override
	public void sendFeedback(String uid, String type, String c, String c2, String content,
								 DataCallback<GeneralResultP> callback) {
		post("/api/feedbacks", GeneralResultP.class, callback, "user_id", uid, "type", type, "c", c, "c2", c2,
				"content", content);
	}

	/**
	 * Same path as getPosters but without last_time.
	 */
	@Override
	public void getPostersByType(int type, DataCallback<PostersP> callback) {
		get("/api/posters", PostersP.class, callback, "type", type);
	}

	/**
	 * Same search path, with sort added as a filter.
	 */
	@Override
	public void getSortedCategoryProducts(String categoryId, String sort, ProductsP p, DataCallback<ProductsP> callback) {
		get("/api/products/search", ProductsP.class, callback, "category_id", categoryId, "sort", sort, "page", page(p));
	}

	/**
	 * The overload without type; a null keyword is simply left out.
	 */
	@Override
	public void searchCategoryProducts(String categoryId, String keyword, ProductsP p, DataCallback<ProductsP> callback) {
		get("/api/products/search", ProductsP.class, callback, "category_id", categoryId, "keyword", keyword,
				"page", page(p));
	}

	/**
	 * Same as createProductOrder with exchange=1 added.
	 */
	@Override
	public void createExchangeOrder(String confirmOrderToken, DataCallback<ProductOrderB> callback) {
		post("/api/orders/create", ProductOrderB.class, callback, "confirm_order_token", confirmOrderToken, "exchange", 1);
	}

	/**
	 * The answer is a UserP, so a successful bind replaces the current user.
	 */
	@Override
	public void bindThird(ThirdLogin thirdLogin, DataCallback<UserP> callback) {
		post("/api/users/third_bind", UserP.class, callback, thirdLogin);
	}

	@Override
	public void getConfirmOrderByType(String skuId, int type, DataCallback<ConfirmOderP> callback) {
		get("/api/orders/confirm", ConfirmOderP.class, callback, "sku_id", skuId, "type", type);
	}

	/**
	 * Identical to getOrderList.
	 */
	@Override
	public void getOrderListByType(int status, OrderListP p, DataCallback<OrderListP> callback) {
		get("/api/orders", OrderListP.class, callback, "status", status, "page", page(p));
	}

	/**
	 * The floor config id and currency are filters on the shared search path.
	 */
	@Override
	public void searchFloorProducts(String floorConfigId, String currency, ProductsP p, DataCallback<ProductsP> callback) {
		get("/api/products/search", ProductsP.class, callback, "floor_config_id", floorConfigId, "currency", currency,
				"page", page(p));
	}

	/**
	 * Sends the five values as a to e. submitFiveParams and submitFiveArgs send exactly the same
	 * request.
	 */
	@Override
	public void submitFiveValues(String first, String second, String third, String fourth, String fifth,
								 DataCallback<GeneralResultP> callback) {
		post("/api/blind_boxes/submit", GeneralResultP.class, callback, "a", first, "b", second, "c", third,
				"d", fourth, "e", fifth);
	}

	@Override
	public void getBlindBoxOpen(String sn, int num, int type, DataCallback<BlindBoxOpenB> callback) {
		post("/api/blind_boxes/open", BlindBoxOpenB.class, callback, "sn", sn, "num", num, "type", type);
	}

	/**
	 * The answer is parsed as ProductsP.
	 */
	@Override
	public void getPrivilegeMenus(String floorConfigId, String modelType, DataCallback<ProductsP> callback) {
		get("/api/privileges/menus", ProductsP.class, callback, "floor_config_id", floorConfigId, "model_type", modelType);
	}

	/**
	 * Same fields as reportAdClick and reportAdShow, but the answer is parsed as ReportP.
	 */
	@Override
	public void reportAdReward(String adType, String platform, String currency, String adId, int networkId,
							   String adSourceId, DataCallback<ReportP> callback) {
		post("/api/ads/reward", ReportP.class, callback, "ad_type", adType, "platform", platform,
				"currency", currency, "ad_id", adId, "network_id", networkId, "ad_source_id", adSourceId);
	}

	@Override
	public void getBanners(int type, DataCallback<BannerP> callback) {
		get("/api/banners", BannerP.class, callback, "type", type);
	}

	/**
	 * getBlindBoxesByCategory uses the same path, filtering by category_id instead of id.
	 */
	@Override
	public void getBlindBox(String id, BlindBoxP p, DataCallback<BlindBoxP> callback) {
		get("/api/blind_boxes", BlindBoxP.class, callback, "id", id, "page", page(p));
	}

	@Override
	public void getBlindBoxesByCategory(String categoryId, BlindBoxP p, DataCallback<BlindBoxP> callback) {
		get("/api/blind_boxes", BlindBoxP.class, callback, "category_id", categoryId, "page", page(p));
	}

	@Override
	public void getCompany(DataCallback<CompanyB> callback) {
		get("/api/gas/company", CompanyB.class, callback);
	}

	/**
	 * page and pageSize are sent as given, with pageSize under per_page.
	 */
	@Override
	public void getBlindBoxOrders(String uid, int page, int pageSize, DataCallback<BlindBoxOrderB> callback) {
		get("/api/blind_boxes/orders", BlindBoxOrderB.class, callback, "user_id", uid, "page", page,
				"per_page", pageSize);
	}

	/**
	 * Same path as getUserInfo with a name filter; a successful answer also becomes the current
	 * user.
	 */
	@Override
	public void getUserInfoByName(String name, DataCallback<UserP> callback) {
		get("/api/users/info", UserP.class, callback, "name", name);
	}

	@Override
	public void getServiceInfo(String id, String pid, DataCallback<ServiceInfoP> callback) {
		get("/api/products/service_info", ServiceInfoP.class, callback, "id", id, "pid", pid);
	}

	@Override
	public void createProductOrder(String confirmOrderToken, DataCallback<ProductOrderB> callback) {
		post("/api/orders/create", ProductOrderB.class, callback, "confirm_order_token", confirmOrderToken);
	}

	@Override
	public void getFloorMenu(int type, DataCallback<FloorMenuP> callback) {
		get("/api/floor_menus", FloorMenuP.class, callback, "type", type);
	}

	@Override
	public void getBrowseRecords(DataCallback<ProductListS> callback) {
		get("/api/browse_records", ProductListS.class, callback);
	}

	@Override
	public void submitFiveParams(String first, String second, String third, String fourth, String fifth,
								 DataCallback<GeneralResultP> callback) {
		post("/api/blind_boxes/submit", GeneralResultP.class, callback, "a", first, "b", second, "c", third,
				"d", fourth, "e", fifth);
	}

	/**
	 * Streets, districts and cities are each fetched by the parent_id of the level above;
	 * provinces need none.
	 */
	@Override
	public void getStreets(String parentId, DataCallback<StreetsListP> callback) {
		get("/api/regions/streets", StreetsListP.class, callback, "parent_id", parentId);
	}

	@Override
	public void signIn(int index, int day, DataCallback<SignResultB> callback) {
		post("/api/sign_in/sign", SignResultB.class, callback, "index", index, "day", day);
	}

	@Override
	public void getProvinces(DataCallback<ProvinceListP> callback) {
		get("/api/regions/provinces", ProvinceListP.class, callback);
	}

	@Override
	public void reportAdShow(String adType, String platform, String currency, String adId, int networkId,
							 String adSourceId, DataCallback<GeneralResultP> callback) {
		post("/api/ads/show", GeneralResultP.class, callback, "ad_type", adType, "platform", platform,
				"currency", currency, "ad_id", adId, "network_id", networkId, "ad_source_id", adSourceId);
	}

	/**
	 * kind is fixed to product on the shared click path.
	 */
	@Override
	public void recordProductClick(String pid, String clickFrom, DataCallback<GeneralResultP> callback) {
		post("/api/stats/click", GeneralResultP.class, callback, "kind", "product", "pid", pid, "click_from", clickFrom);
	}

	@Override
	public void submitFiveArgs(String first, String second, String third, String fourth, String fifth,
							   DataCallback<GeneralResultP> callback) {
		post("/api/blind_boxes/submit", GeneralResultP.class, callback, "a", first, "b", second, "c", third,
				"d", fourth, "e", fifth);
	}

	@Override
	public void getGoodsConfigById(int id, DataCallback<GoodsConfigP> callback) {
		get("/api/goods_configs", GoodsConfigP.class, callback, "id", id);
	}

	@Override
	public void getCartNum(DataCallback<CartNumB> callback) {
		get("/api/shop_carts/num", CartNumB.class, callback);
	}

	/**
	 * Marks one message read by its id.
	 */
	@Override
	public void readMessage(String id, DataCallback<GeneralResultP> callback) {
		post("/api/messages/read", GeneralResultP.class, callback, "id", id);
	}

	/**
	 * A null brandId or currency is dropped from the query.
	 */
	@Override
	public void getStraightOrders(String brandId, String currency, DataCallback<StraightOrderListP> callback) {
		get("/api/straight_products", StraightOrderListP.class, callback, "brand_id", brandId, "currency", currency);
	}

	@Override
	public void getSetUp(DataCallback<SetUpB> callback) {
		get("/api/users/set_up", SetUpB.class, callback);
	}

	@Override
	public void getProductShare(String id, DataCallback<ProductListP> callback) {
		get("/api/products/share", ProductListP.class, callback, "id", id);
	}

	@Override
	public void getProtocolUrls(DataCallback<ProtocolUrlListP> callback) {
		get("/api/protocol_urls", ProtocolUrlListP.class, callback);
	}

	/** Orders a direct-charge product (its sku) for an account; the answer names the order to pay. */
	public void payOrder(String skuId, String account, DataCallback<PayP> callback) {
		// Sends the same fields as createOrderProduct, but to the straight-orders path.
		post("/api/straight_orders/create", PayP.class, callback, "sku_id", skuId, "account", account);
	}

	@Override
	public void createOrderProduct(String skuId, String account, DataCallback<PayP> callback) {
		post("/api/order_products/create", PayP.class, callback, "sku_id", skuId, "account", account);
	}

	/** Asks to be told when a sold-out product is back (special offer detail). */
	@Override
	public void remindArrival(String id, DataCallback<GeneralResultP> callback) {
		post("/api/products/arrival_remind", GeneralResultP.class, callback, "id", id);
	}

	/**
	 * Same request as getUserInfo, so it updates the current user the same way.
	 */
	@Override
	public void getUserDetail(DataCallback<UserP> callback) {
		get("/api/users/info", UserP.class, callback);
	}

	@Override
	public void getGasDetail(String gasId, DataCallback<GasDetailB> callback) {
		get("/api/gas/detail", GasDetailB.class, callback, "gas_id", gasId);
	}

	@Override
	public void getSimilarProducts(String id, String pid, DataCallback<ProductsP> callback) {
		get("/api/products/similar", ProductsP.class, callback, "id", id, "pid", pid);
	}

	/**
	 * getOrderNav uses the same path and only parses into a different class.
	 */
	@Override
	public void getNewOrderNav(DataCallback<NewOrderNavP> callback) {
		get("/api/orders/nav", NewOrderNavP.class, callback);
	}

	/**
	 * collectProduct posts to a different path and adds a type.
	 */
	@Override
	public void toggleCollect(String pid, DataCallback<GeneralResultP> callback) {
		post("/api/products/toggle_collect", GeneralResultP.class, callback, "pid", pid);
	}

	/**
	 * Same detail path as getAddressesDetailsById but with no id.
	 */
	@Override
	public void getDefaultAddressesDetails(DataCallback<AddressesDetailsP> callback) {
		get("/api/addresses/detail", AddressesDetailsP.class, callback);
	}

	@Override
	public void collectProduct(String type, String pid, DataCallback<GeneralResultP> callback) {
		post("/api/products/collect", GeneralResultP.class, callback, "type", type, "pid", pid);
	}

	@Override
	public void clearBrowseRecords(DataCallback<GeneralResultP> callback) {
		// Carries only the common fields.
		post("/api/browse_records/clear", GeneralResultP.class, callback);
	}

	@Override
	public void getSearchSuggest(String keyword, DataCallback<SearchSuggestP> callback) {
		get("/api/search/suggest", SearchSuggestP.class, callback, "keyword", keyword);
	}

	/**
	 * The generic click recorder: the caller picks the kind.
	 */
	@Override
	public void recordClick(String kind, String id, DataCallback<GeneralResultP> callback) {
		post("/api/stats/click", GeneralResultP.class, callback, "kind", kind, "id", id);
	}

	@Override
	public void getAllBoxCategories(DataCallback<BoxCategoriesP> callback) {
		get("/api/blind_boxes/categories", BoxCategoriesP.class, callback);
	}

	@Override
	public void getDistrictList(String parentId, DataCallback<DistrictListP> callback) {
		get("/api/regions/districts", DistrictListP.class, callback, "parent_id", parentId);
	}

	@Override
	public void getQrcode(DataCallback<QcodeP> callback) {
		get("/api/users/qrcode", QcodeP.class, callback);
	}

	/**
	 * Same path as getBlindBoxOrders, asking for one order by id.
	 */
	@Override
	public void getBlindBoxOrder(String id, DataCallback<BlindBoxOrderP> callback) {
		get("/api/blind_boxes/orders", BlindBoxOrderP.class, callback, "id", id);
	}

	@Override
	public void getTables(DataCallback<TablesP> callback) {
		get("/api/search/tables", TablesP.class, callback);
	}

	@Override
	public void pushStats(String eventId, String label, String value, DataCallback<GeneralResultP> callback) {
		post("/api/push_stats", GeneralResultP.class, callback, "event_id", eventId, "label", label, "value", value);
	}

	@Override
	public void getVerifyCode(String phone, DataCallback<VerifyCode> callback) {
		post("/api/users/send_code", VerifyCode.class, callback, "mobile", phone);
	}

	@Override
	public void getPrivilege(DataCallback<PrivilegeP> callback) {
		get("/api/privileges", PrivilegeP.class, callback);
	}

	/**
	 * Same path as activateCard but with only a code. The answer is parsed as GeneralResultP, so
	 * the current user is not touched.
	 */
	@Override
	public void activateCardByCode(String code, DataCallback<GeneralResultP> callback) {
		post("/api/cards/activate", GeneralResultP.class, callback, "code", code);
	}

	@Override
	public void getOrderDetail(String orderNo, DataCallback<OrderDetailP> callback) {
		get("/api/orders/detail", OrderDetailP.class, callback, "order_no", orderNo);
	}

	@Override
	public void getUnReadMsg(DataCallback<UnReadMsgB> callback) {
		get("/api/messages/unread", UnReadMsgB.class, callback);
	}

	@Override
	public void getPrivilegeListByName(String name, DataCallback<PrivilegeListP> callback) {
		get("/api/privileges/list", PrivilegeListP.class, callback, "name", name);
	}

	@Override
	public void updateAddress(AddressesInfoB address, DataCallback<AddressesDetailsP> callback) {
		post("/api/addresses/update", AddressesDetailsP.class, callback, address);
	}

	@Override
	public void getAddressesInfo(DataCallback<AddressesInfoP> callback) {
		get("/api/addresses", AddressesInfoP.class, callback);
	}

	@Override
	public void getBoxFloors(DataCallback<BoxFloorsP> callback) {
		get("/api/blind_boxes/floors", BoxFloorsP.class, callback);
	}

	@Override
	public void checkTaobaoAuth(DataCallback<CheckTbAuthP> callback) {
		get("/api/users/taobao_auth", CheckTbAuthP.class, callback);
	}

	@Override
	public void getSignIn(DataCallback<SignInP> callback) {
		get("/api/sign_in", SignInP.class, callback);
	}

	/**
	 * One of several /api/users/action variants, each sending a different subset of type, value,
	 * key and user_id.
	 */
	@Override
	public void reportUserActionKey(String key, DataCallback<GeneralResultP> callback) {
		post("/api/users/action", GeneralResultP.class, callback, "key", key);
	}

	@Override
	public void getOrderNav(DataCallback<OrderNavP> callback) {
		get("/api/orders/nav", OrderNavP.class, callback);
	}

	@Override
	public void searchResults(String keyword, DataCallback<SearchResB> callback) {
		get("/api/search/keyword", SearchResB.class, callback, "keyword", keyword);
	}

	@Override
	public void getHotProducts(DataCallback<ProductsP> callback) {
		get("/api/products/hot", ProductsP.class, callback);
	}

	@Override
	public void cancelOrder(String orderNo, DataCallback<GeneralResultP> callback) {
		post("/api/orders/cancel", GeneralResultP.class, callback, "order_no", orderNo);
	}

	@Override
	public void getCouponMenus(DataCallback<ProductsP> callback) {
		get("/api/coupons/menus", ProductsP.class, callback);
	}

	@Override
	public void getUpdate(DataCallback<UpdateP> callback) {
		get("/api/soft_versions/upgrade", UpdateP.class, callback);
	}

	@Override
	public void getBlindBoxLottery(String id, DataCallback<BlindBoxLotteryB> callback) {
		post("/api/blind_boxes/lottery", BlindBoxLotteryB.class, callback, "id", id);
	}

	@Override
	public void getBottomTabs(DataCallback<BottomTabP> callback) {
		get("/api/bottom_tabs", BottomTabP.class, callback);
	}

	/**
	 * Sends only the user id to the shared action path.
	 */
	@Override
	public void reportUserActionUser(String uid, DataCallback<GeneralResultP> callback) {
		post("/api/users/action", GeneralResultP.class, callback, "user_id", uid);
	}

	@Override
	public void getUserScores(DataCallback<UserScoresP> callback) {
		get("/api/users/scores", UserScoresP.class, callback);
	}

	@Override
	public void getMineConfig(DataCallback<MineConfigP> callback) {
		get("/api/mine_configs", MineConfigP.class, callback);
	}

	@Override
	public void getOrderProductsByPickCode(String pickCode, DataCallback<OrderProductsP> callback) {
		get("/api/order_products/detail", OrderProductsP.class, callback, "pick_code", pickCode);
	}

	/**
	 * Sends only the value to the shared action path.
	 */
	@Override
	public void reportUserActionValue(String value, DataCallback<GeneralResultP> callback) {
		post("/api/users/action", GeneralResultP.class, callback, "value", value);
	}

	/**
	 * common true sends 1 and false sends 0.
	 */
	@Override
	public void getPrivilegeList(boolean common, DataCallback<PrivilegeListP> callback) {
		get("/api/privileges/list", PrivilegeListP.class, callback, "common", common ? 1 : 0);
	}

	@Override
	public void getMainConfigs(DataCallback<MainConfigs> callback) {
		get("/api/main_configs", MainConfigs.class, callback);
	}

	@Override
	public void sendFeedback(String content, DataCallback<GeneralResultP> callback) {
		post("/api/feedbacks", GeneralResultP.class, callback, "content", content);
	}

	@Override
	public void getCityList(String parentId, DataCallback<CityListP> callback) {
		get("/api/regions/cities", CityListP.class, callback, "parent_id", parentId);
	}

	/**
	 * Paged through the previous orders protocol, like the other list calls.
	 */
	@Override
	public void getOilsOrder(OilsOrderP oilsP, DataCallback<OilsOrderP> callback) {
		get("/api/gas/orders", OilsOrderP.class, callback, "page", page(oilsP));
	}

	@Override
	public void getDukeRank(DukeRankP dukeRank, DataCallback<DukeRankP> callback) {
		get("/api/users/rank", DukeRankP.class, callback, "page", page(dukeRank));
	}

	/**
	 * type is fixed to straight; paging works as in getOrderProductsByType.
	 */
	@Override
	public void getOrderProducts(OrderProductsP orderProductsP, DataCallback<OrderProductsP> callback) {
		get("/api/order_products", OrderProductsP.class, callback, "type", "straight", "page", page(orderProductsP));
	}

	@Override
	public void getGasTable(DataCallback<GasTableP> callback) {
		get("/api/gas/table", GasTableP.class, callback);
	}

	/**
	 * Pages through the score products by the previous list.
	 */
	@Override
	public void getProductList(ProductListP productListP, DataCallback<ProductListP> callback) {
		get("/api/score_products", ProductListP.class, callback, "page", page(productListP));
	}

	/**
	 * A successful answer becomes the current user; the session id is not changed here.
	 */
	@Override
	public void loginByVerifyCode(String mobile, String verifyCode, String verifyToken, DataCallback<UserP> callback) {
		post("/api/users/login", UserP.class, callback, "mobile", mobile, "verify_code", verifyCode,
				"verify_token", verifyToken);
	}

	@Override
	public void setToken(String token) {
		// params() reads this on every later request; setting null or empty stops it being sent.
		this.token = token;
	}

	@Override
	public void setParam(String paramName, String paramValue) {
		// Appends rather than replaces. Example: setParam("a", "1") then setParam("a", "2") sends
		// both a=1 and a=2 on every later request.
		extraParams.add(new NameValuePair(paramName, paramValue));
	}

	/**
	 * A logged-in session id starts with the user id before its first "s"; the one the device gets
	 * at activation has nothing there.
	 */
	@Override
	public boolean isLoggedIn() {
		// Example: "12s34" gives 2, so logged in; "s34" gives 0 and a sid without 's' gives -1,
		// both not logged in; a null sid is not logged in.
		String sid = RuntimeData.getInstance().getSid();
		return sid != null && sid.indexOf('s') > 0;
	}

	@Override
	public UserP getCurrentUser() {
		// Null until a successful user answer or setCurrentUser, and null again after logout.
		return currentUser;
	}

	@Override
	public void setCurrentUser(UserP user) {
		currentUser = user;
	}

	/**
	 * All ids go in one parameter, in whatever joined form the caller built.
	 */
	@Override
	public void deleteShopCarts(String ids, DataCallback<GeneralResultP> callback) {
		post("/api/shop_carts/delete", GeneralResultP.class, callback, "ids", ids);
	}

	@Override
	public void reportAdShow(String adType, String platform, String currency, String adId, String networkName,
							   double ecpm, DataCallback<GeneralResultP> callback) {
		post("/api/ads/show", GeneralResultP.class, callback, "ad_type", adType, "platform", platform,
				"currency", currency, "ad_id", adId, "network_name", networkName, "ecpm", ecpm);
	}

	/**
	 * Same path as the networkId overload; ecpm goes as the decimal text of the double.
	 */
	@Override
	public void reportAdClick(String adType, String platform, String currency, String adId, String networkName,
									  double ecpm, DataCallback<GeneralResultP> callback) {
		post("/api/ads/click", GeneralResultP.class, callback, "ad_type", adType, "platform", platform,
				"currency", currency, "ad_id", adId, "network_name", networkName, "ecpm", ecpm);
	}

	/**
	 * The url travels as a plain parameter to the stats path.
	 */
	@Override
	public void sendAction(String url, DataCallback<GeneralResultP> callback) {
		post("/api/stats/action", GeneralResultP.class, callback, "url", url);
	}

	@Override
	public void reportPosterClick(String id, DataCallback<GeneralResultP> callback) {
		post("/api/posters/click", GeneralResultP.class, callback, "id", id);
	}

	/**
	 * No callback; kind is goods_config.
	 */
	@Override
	public void recordGoodsClick(String id) {
		post("/api/stats/click", GeneralResultP.class, null, "kind", "goods_config", "id", id);
	}

	/**
	 * No callback; the click path with kind product and only the id.
	 */
	@Override
	public void openProduct(String id) {
		post("/api/stats/click", GeneralResultP.class, null, "kind", "product", "id", id);
	}

	@Override
	public void reportBackground(String status, DataCallback<GeneralResultP> callback) {
		post("/api/devices/background", GeneralResultP.class, callback, "status", status);
	}

	/**
	 * kind search_product, with the ad zone id added.
	 */
	@Override
	public void reportProductClick(String id, String pid, String clickFrom, String adZoneId,
								   DataCallback<GeneralResultP> callback) {
		post("/api/stats/click", GeneralResultP.class, callback, "kind", "search_product", "id", id, "pid", pid,
				"click_from", clickFrom, "ad_zone_id", adZoneId);
	}

	@Override
	public void reportShareResult(String shareHistoryId, int status, int type, DataCallback<GeneralResultP> callback) {
		post("/api/shares/result", GeneralResultP.class, callback, "share_history_id", shareHistoryId,
				"status", status, "type", type);
	}

	/**
	 * params() also adds the stored oaid when one is set, so this request may carry two oaid
	 * pairs.
	 */
	@Override
	public void uploadOaid(String oaid, DataCallback<GeneralResultP> callback) {
		post("/api/devices/oaid", GeneralResultP.class, callback, "oaid", oaid);
	}

	@Override
	public void loginByToken(String token, DataCallback<UserP> callback) {
		// The token goes as login_token, separate from the token field that params() sends.
		post("/api/users/login_by_token", UserP.class, callback, "login_token", token);
	}

	@Override
	public void logout(final DataCallback<UserP> callback) {
		// This inner callback runs after the callback() wrapper. A successful UserP first becomes
		// the current user and is then cleared here, so currentUser always ends null.
		post("/api/users/logout", UserP.class, new DataCallback<UserP>() {
			@Override
			public void dataCallback(UserP data) {
				currentUser = null;
				// The session id becomes the one in the answer; a null answer leaves no session
				// id.
				RuntimeData.getInstance().setSid(data == null ? null : data.getSid());
				callback.dataCallback(data);
			}
		});
	}

	@Override
	public void updateCid(String oldCid, String newCid) {
		// updateCid and bindCid post to the same path; this one sends old_cid with the new cid.
		post("/api/devices/cid", GeneralResultP.class, null, "old_cid", oldCid, "cid", newCid);
	}

	@Override
	public void bindCid(String cid, String from) {
		// Sends cid with cid_from in place of old_cid, and no callback.
		post("/api/devices/cid", GeneralResultP.class, null, "cid", cid, "cid_from", from);
	}
}
