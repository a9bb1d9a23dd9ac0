/*
 * Declares the product module's calls to the server as one interface: catalogue, search and floor
 * listings, carts and orders, blind boxes, addresses and regions, gas and oil orders, sign-in,
 * login and binding, and reports of clicks, ads and user actions. Callers reach it through
 * ControllerManager.getProductController, which returns ProductController.getInstance(), so
 * screens work against these signatures alone. A few members answer at once or take no callback:
 * the token and parameter setters, the current-user accessors, and several record and push-id
 * calls. Several methods share one parameter shape and differ only in name, and several names are
 * overloaded, so callers pick by name and by argument types.
 */
package com.app.baseproduct.controller;

import app.bridge.DataCallback;

import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.form.ConfirmOrderForm;
import com.app.baseproduct.form.ShopForm;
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
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.ProtocolUrlListP;
import com.app.model.protocol.UpdateP;
import com.app.model.protocol.bean.ThirdLogin;

/**
 * Network operations of the product module. Most methods are asynchronous and deliver their typed
 * result through the given DataCallback. The protocol object passed with some calls has the same
 * type as the result.
 */
public interface ApiService {
	void getSystemMsg(SystemMsgP p, String key, DataCallback<SystemMsgP> callback);

	/**
	 * No callback, so the caller learns nothing of success or failure, unlike saveUser below,
	 * which reports a GeneralResultP.
	 */
	void updateUser(UserP u);

	void saveUser(UserP u, DataCallback<GeneralResultP> callback);

	void getBlindBoxRecords(int id, String userId, BlindBoxRecordsP p, DataCallback<BlindBoxRecordsP> callback);

	/**
	 * Yields an OrdersCreateP, a different result type from the ProductOrderB of
	 * createProductOrder and createExchangeOrder.
	 */
	void createOrder(int makegasLogId, String sn, int quantity, DataCallback<OrdersCreateP> callback);

	/**
	 * Overloaded with reportUserAction(String, String, callback): an int argument binds here,
	 * while a String or a null first argument binds to the String form, since an int parameter
	 * cannot take null.
	 */
	void reportUserAction(int type, String value, DataCallback<GeneralResultP> callback);

	/**
	 * The result is a UserP, unlike activateCardByCode, which takes only a code and yields a
	 * GeneralResultP.
	 */
	void activateCard(int type, String cardNo, String password, String orderNo, DataCallback<UserP> callback);

	/**
	 * Third-party login yields an AuthorizationB, whereas bindThird with the same ThirdLogin
	 * argument yields a UserP.
	 */
	void loginThird(ThirdLogin thirdLogin, DataCallback<AuthorizationB> callback);

	void getRecommendProducts(DataCallback<ProductsP> callback);

	/**
	 * Declared without a callback, so the caller gets no result back; all four values are Strings,
	 * id and pid included.
	 */
	void recordCouponClick(String clickFrom, String id, String pid, String value);

	/**
	 * Quantity is an int num for a single skuId; getConfirmOrderByType takes the same skuId with
	 * an int type in its place.
	 */
	void getConfirmOrder(String skuId, int num, DataCallback<ConfirmOderP> callback);

	/**
	 * getGoodsConfig, getGoodsConfigByType and getGoodsConfigById share the (int, callback) shape,
	 * so only the name tells them apart, and passing an id where a type is meant still compiles.
	 */
	void getGoodsConfig(int type, DataCallback<GoodsConfigP> callback);

	void getShopCarts(ShopCartsP p, DataCallback<ShopCartsP> callback);

	/**
	 * Changes one named field of a cart entry to an int value and answers with the cart as a
	 * ShopCartsP, not a plain GeneralResultP.
	 */
	void updateShopCarts(String skuId, String field, int value, DataCallback<ShopCartsP> callback);

	/**
	 * lastTime is a long, apart from the int type; getPostersByType drops lastTime and keeps only
	 * the type.
	 */
	void getPosters(long lastTime, int type, DataCallback<PostersP> callback);

	/**
	 * Sku data is requested with a whole ConfirmOrderForm rather than a single skuId.
	 */
	void getSkus(ConfirmOrderForm f, DataCallback<SkusP> callback);

	void getCategoryProducts(String categoryId, ProductsP p, DataCallback<ProductsP> callback);

	void reportSteps(int steps, int isReport, DataCallback<GeneralResultP> callback);

	void confirmReceipt(String orderNo, DataCallback<GeneralResultP> callback);

	void getBoxCategories(String key, BoxCategoriesP p, DataCallback<BoxCategoriesP> callback);

	void getOils(String oilNo, String sort, OilsP p, DataCallback<OilsP> callback);

	void getFloorConfig(ShopForm form, DataCallback<FloorConfigP> callback);

	void getGoodsConfigByType(int type, DataCallback<GoodsConfigP> callback);

	void getOrderProductsByType(String type, OrderProductsP p, DataCallback<OrderProductsP> callback);

	/**
	 * Paged by page and perPage, but the callback is typed GeneralResultP rather than the
	 * BlindBoxRecordsP that getBlindBoxRecords returns.
	 */
	void getBlindBoxRecordsPage(String uid, int page, int perPage, DataCallback<GeneralResultP> callback);
	void getBlindBoxDetail(String id, BlindBoxDetailP p, DataCallback<BlindBoxDetailP> callback);

	/**
	 * Seven Strings in a row, uid first and address last; the compiler cannot catch swapped phone
	 * and tel arguments, so keep the declared order.
	 */
	void deliverBlindBox(String uid, String goodRid, String c, String n, String phone, String tel, String address,
					DataCallback<GeneralResultP> callback);
	void getAddressesDetailsById(int id, DataCallback<AddressesDetailsP> callback);

	/**
	 * The ad error code travels as a String, not an int.
	 */
	void reportAdError(String adType, String adId, String platform, String code, String message,
					   DataCallback<GeneralResultP> callback);

	/**
	 * Same result type as getBlindBoxDetail, but with no protocol object passed in.
	 */
	void getBlindBoxDetailById(String id, DataCallback<BlindBoxDetailP> callback);

	void buyGas(String gasId, String gunNo, DataCallback<GeneralResultP> callback);

	void activateDevice(DataCallback<GeneralResultP> callback);

	void getUserInfo(DataCallback<UserP> callback);

	void getSimilarProductsByForm(BaseForm form, DataCallback<ProductsP> callback);

	void getProductDetail(BaseForm form, DataCallback<ProductsP> callback);

	void searchProductsByForm(BaseForm form, DataCallback<ProductsP> callback);

	/**
	 * Overloaded with the four-argument searchCategoryProducts below; this form adds an int type
	 * between keyword and the ProductsP.
	 */
	void searchCategoryProducts(String categoryId, String keyword, int type, ProductsP p,
								DataCallback<ProductsP> callback);

	/**
	 * Takes the same uid and goodRid pair as deliverBlindBox, followed by n and name.
	 */
	void exchangeBlindBox(String uid, String goodRid, String n, String name, DataCallback<GeneralResultP>
			callback);

	void addShopCarts(String skuId, String productId, int num, String clickFrom, String pid,
						 DataCallback<GeneralResultP> callback);

	/**
	 * getOrderListByType has exactly this signature; only the name differs.
	 */
	void getOrderList(int status, OrderListP p, DataCallback<OrderListP> callback);

	void getShareCard(String url, String desc, String title, int type, DataCallback<ShareCardB> callback);

	void searchProducts(SearchConditionB search, ProductsP p, DataCallback<ProductsP> callback);

	void getOrderIndex(int status, OrderIndexP p, DataCallback<OrderIndexP> callback);

	/**
	 * The openid, brand and access token are passed as separate Strings, with no ThirdLogin
	 * wrapper, and the result is a UserP.
	 */
	void loginByOpenid(String thirdOpenid, String brand, String thirdAccessToken, DataCallback<UserP> callback);

	void reportUserAction(String type, String value, DataCallback<GeneralResultP> callback);

	void createAddress(AddressesInfoB address, DataCallback<AddressesDetailsP> callback);

	/**
	 * Ad click with an int networkId and a String adSourceId; a later overload takes a String
	 * networkName and a double ecpm, and the argument types decide which one is called.
	 */
	void reportAdClick(String adType, String platform, String currency, String adId, int networkId, String adSourceId,
						 DataCallback<GeneralResultP> callback);

	/**
	 * The five-argument feedback form; sendFeedback(String, callback) sends the content alone.
	 */
	void sendFeedback(String uid, String type, String c, String c2, String content, DataCallback<GeneralResultP>
			callback);

	void getPostersByType(int type, DataCallback<PostersP> callback);

	void getSortedCategoryProducts(String categoryId, String sort, ProductsP p, DataCallback<ProductsP> callback);

	void searchCategoryProducts(String categoryId, String keyword, ProductsP p, DataCallback<ProductsP> callback);

	/**
	 * createExchangeOrder and createProductOrder both take only a confirm-order token, and both
	 * yield a ProductOrderB.
	 */
	void createExchangeOrder(String confirmOrderToken, DataCallback<ProductOrderB> callback);

	void bindThird(ThirdLogin thirdLogin, DataCallback<UserP> callback);

	void getConfirmOrderByType(String skuId, int type, DataCallback<ConfirmOderP> callback);

	void getOrderListByType(int status, OrderListP p, DataCallback<OrderListP> callback);

	void searchFloorProducts(String floorConfigId, String currency, ProductsP p, DataCallback<ProductsP> callback);

	/**
	 * submitFiveValues, submitFiveParams and submitFiveArgs all take five Strings and a
	 * GeneralResultP callback; identical parameter lists cannot share one name in Java, so the
	 * name alone selects among them.
	 */
	void submitFiveValues(String first, String second, String third, String fourth, String fifth, DataCallback<GeneralResultP>
			callback);

	void getBlindBoxOpen(String sn, int num, int type, DataCallback<BlindBoxOpenB> callback);

	/**
	 * Returns a ProductsP, as getCouponMenus does.
	 */
	void getPrivilegeMenus(String floorConfigId, String modelType, DataCallback<ProductsP> callback);

	/**
	 * Same six arguments as the int-networkId forms of reportAdClick and reportAdShow, but the
	 * result is a ReportP rather than a GeneralResultP.
	 */
	void reportAdReward(String adType, String platform, String currency, String adId, int networkId, String adSourceId,
						DataCallback<ReportP> callback);

	void getBanners(int type, DataCallback<BannerP> callback);

	void getBlindBox(String id, BlindBoxP p, DataCallback<BlindBoxP> callback);

	void getBlindBoxesByCategory(String categoryId, BlindBoxP p, DataCallback<BlindBoxP> callback);

	void getCompany(DataCallback<CompanyB> callback);

	/**
	 * Paged by page and pageSize into a BlindBoxOrderB; getBlindBoxOrder fetches a single order by
	 * id.
	 */
	void getBlindBoxOrders(String uid, int page, int pageSize, DataCallback<BlindBoxOrderB> callback);

	void getUserInfoByName(String name, DataCallback<UserP> callback);

	void getServiceInfo(String id, String pid, DataCallback<ServiceInfoP> callback);

	void createProductOrder(String confirmOrderToken, DataCallback<ProductOrderB> callback);

	void getFloorMenu(int type, DataCallback<FloorMenuP> callback);

	void getBrowseRecords(DataCallback<ProductListS> callback);

	void submitFiveParams(String first, String second, String third, String fourth, String fifth, DataCallback<GeneralResultP> callback);

	/**
	 * getCityList, getDistrictList and getStreets each take a parentId String, while getProvinces
	 * takes none.
	 */
	void getStreets(String parentId, DataCallback<StreetsListP> callback);

	void signIn(int index, int day, DataCallback<SignResultB> callback);

	void getProvinces(DataCallback<ProvinceListP> callback);

	void reportAdShow(String adType, String platform, String currency, String adId, int networkId, String adSourceId,
						DataCallback<GeneralResultP> callback);

	/**
	 * recordProductClick sends only pid and clickFrom; reportProductClick also sends id and
	 * adZoneId.
	 */
	void recordProductClick(String pid, String clickFrom, DataCallback<GeneralResultP> callback);

	void submitFiveArgs(String first, String second, String third, String fourth, String fifth, DataCallback<GeneralResultP> callback);

	void getGoodsConfigById(int id, DataCallback<GoodsConfigP> callback);

	void getCartNum(DataCallback<CartNumB> callback);

	void readMessage(String id, DataCallback<GeneralResultP> callback);

	void remindArrival(String id, DataCallback<GeneralResultP> callback);

	void getStraightOrders(String brandId, String currency, DataCallback<StraightOrderListP> callback);

	void getSetUp(DataCallback<SetUpB> callback);

	void getProductShare(String id, DataCallback<ProductListP> callback);

	void getProtocolUrls(DataCallback<ProtocolUrlListP> callback);

	/**
	 * Goes from a skuId and an account String straight to a PayP, with no confirm-order token like
	 * createProductOrder needs.
	 */
	void createOrderProduct(String skuId, String account, DataCallback<PayP> callback);

	/**
	 * getUserInfo and getUserDetail both take no arguments and both return a UserP.
	 */
	void getUserDetail(DataCallback<UserP> callback);

	void getGasDetail(String gasId, DataCallback<GasDetailB> callback);

	void getSimilarProducts(String id, String pid, DataCallback<ProductsP> callback);

	void getNewOrderNav(DataCallback<NewOrderNavP> callback);

	/**
	 * toggleCollect takes only pid; collectProduct takes a type String as well.
	 */
	void toggleCollect(String pid, DataCallback<GeneralResultP> callback);

	void getDefaultAddressesDetails(DataCallback<AddressesDetailsP> callback);

	void collectProduct(String type, String pid, DataCallback<GeneralResultP> callback);

	void clearBrowseRecords(DataCallback<GeneralResultP> callback);

	void getSearchSuggest(String keyword, DataCallback<SearchSuggestP> callback);

	void recordClick(String kind, String id, DataCallback<GeneralResultP> callback);

	void getAllBoxCategories(DataCallback<BoxCategoriesP> callback);

	void getDistrictList(String parentId, DataCallback<DistrictListP> callback);

	void getQrcode(DataCallback<QcodeP> callback);

	void getBlindBoxOrder(String id, DataCallback<BlindBoxOrderP> callback);

	void getTables(DataCallback<TablesP> callback);

	void pushStats(String eventId, String label, String value, DataCallback<GeneralResultP> callback);

	/**
	 * loginByVerifyCode then takes the mobile, the code and a separate verifyToken String.
	 */
	void getVerifyCode(String phone, DataCallback<VerifyCode> callback);

	void getPrivilege(DataCallback<PrivilegeP> callback);

	void activateCardByCode(String code, DataCallback<GeneralResultP> callback);

	void getOrderDetail(String orderNo, DataCallback<OrderDetailP> callback);

	void getUnReadMsg(DataCallback<UnReadMsgB> callback);

	void getPrivilegeListByName(String name, DataCallback<PrivilegeListP> callback);

	void updateAddress(AddressesInfoB address, DataCallback<AddressesDetailsP> callback);

	void getAddressesInfo(DataCallback<AddressesInfoP> callback);

	void getBoxFloors(DataCallback<BoxFloorsP> callback);

	void checkTaobaoAuth(DataCallback<CheckTbAuthP> callback);

	void getSignIn(DataCallback<SignInP> callback);

	void reportUserActionKey(String key, DataCallback<GeneralResultP> callback);

	void getOrderNav(DataCallback<OrderNavP> callback);

	void searchResults(String keyword, DataCallback<SearchResB> callback);

	void getHotProducts(DataCallback<ProductsP> callback);

	void cancelOrder(String orderNo, DataCallback<GeneralResultP> callback);

	void getCouponMenus(DataCallback<ProductsP> callback);

	void getUpdate(DataCallback<UpdateP> callback);

	void getBlindBoxLottery(String id, DataCallback<BlindBoxLotteryB> callback);

	void getBottomTabs(DataCallback<BottomTabP> callback);

	void reportUserActionUser(String uid, DataCallback<GeneralResultP> callback);

	void getUserScores(DataCallback<UserScoresP> callback);

	void getMineConfig(DataCallback<MineConfigP> callback);

	void getOrderProductsByPickCode(String pickCode, DataCallback<OrderProductsP> callback);

	void reportUserActionValue(String value, DataCallback<GeneralResultP> callback);

	/**
	 * getPrivilegeListByName takes a name in place of this boolean and returns the same
	 * PrivilegeListP.
	 */
	void getPrivilegeList(boolean common, DataCallback<PrivilegeListP> callback);
	void getMainConfigs(DataCallback<MainConfigs> callback);
	/**
	 * Overload with content only; the five-String sendFeedback above adds uid, type, c and c2.
	 */
	void sendFeedback(String content, DataCallback<GeneralResultP> callback);
	void getCityList(String parentId, DataCallback<CityListP> callback);

	void getOilsOrder(OilsOrderP oilsP, DataCallback<OilsOrderP> callback);

	void getDukeRank(DukeRankP dukeRank, DataCallback<DukeRankP> callback);

	void getOrderProducts(OrderProductsP orderProductsP, DataCallback<OrderProductsP> callback);

	void getGasTable(DataCallback<GasTableP> callback);

	void getProductList(ProductListP productListP, DataCallback<ProductListP> callback);

	void loginByVerifyCode(String mobile, String verifyCode, String verifyToken, DataCallback<UserP> callback);

	/**
	 * setToken and setParam return nothing and take no callback, so nothing reports whether a
	 * value was accepted.
	 */
	void setToken(String token);

	void setParam(String paramName,String paramValue);

	/**
	 * isLoggedIn and getCurrentUser answer at once rather than through a callback, so they can sit
	 * in plain conditionals.
	 */
	boolean isLoggedIn();

	UserP getCurrentUser();

	/**
	 * All ids travel in one String, not a list.
	 */
	void deleteShopCarts(String ids, DataCallback<GeneralResultP> callback);

	/**
	 * The open-screen ad reports its network by name and its eCPM.
	 */
	void reportAdShow(String adType, String platform, String currency, String adId, String networkName, double ecpm,
						DataCallback<GeneralResultP> callback);

	/**
	 * Pairs with the reportAdShow overload above that takes networkName and ecpm; the int
	 * networkId form of reportAdClick comes earlier.
	 */
	void reportAdClick(String adType, String platform, String currency, String adId, String networkName,
							   double ecpm, DataCallback<GeneralResultP> callback);

	void sendAction(String url, DataCallback<GeneralResultP> callback);

	void reportPosterClick(String id, DataCallback<GeneralResultP> callback);

	/**
	 * Fire-and-forget click records, no callback.
	 */
	void recordGoodsClick(String id);

	/**
	 * Like recordGoodsClick, declared without a callback.
	 */
	void openProduct(String id);

	void reportBackground(String status, DataCallback<GeneralResultP> callback);

	/**
	 * Four Strings come before the callback: id, pid, clickFrom and adZoneId.
	 */
	void reportProductClick(String id, String pid, String clickFrom, String adZoneId, DataCallback<GeneralResultP> callback);

	void reportShareResult(String shareHistoryId, int status, int type, DataCallback<GeneralResultP> callback);

	void uploadOaid(String oaid, DataCallback<GeneralResultP> callback);

	/**
	 * loginByToken and logout both deliver a UserP; logout takes no argument.
	 */
	void loginByToken(String token, DataCallback<UserP> callback);

	void logout(DataCallback<UserP> callback);

	/**
	 * Tells the server the push client id changed; no callback.
	 */
	void updateCid(String oldCid, String newCid);

	/**
	 * Binds the push client id (and the push platform that gave it) to the session; no callback.
	 */
	void bindCid(String cid, String from);

	/**
	 * Synchronous: replaces the user kept by the controller.
	 */
	void setCurrentUser(UserP user);

}
