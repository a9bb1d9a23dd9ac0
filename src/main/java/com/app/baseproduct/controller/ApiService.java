package com.app.baseproduct.controller;

import app.base.bridge.ValueCallback2;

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
 * result through the given ValueCallback2. The protocol object passed with some calls has the same
 * type as the result.
 */
public interface ApiService {
	void getSystemMsg(SystemMsgP p, String uid, ValueCallback2<SystemMsgP> callback);

	/**
	 * Takes no callback, so the caller receives no result.
	 */
	void updateUser(UserP u);

	void saveUser(UserP u, ValueCallback2<GeneralResultP> callback);

	void getBlindBoxRecords(int id, String userId, BlindBoxRecordsP p, ValueCallback2<BlindBoxRecordsP> callback);

	void createOrder(int makegasLogId, String sn, int quantity, ValueCallback2<OrdersCreateP> callback);

	void getGeneralResult(int i, String str, ValueCallback2<GeneralResultP> callback);

	void getUserInfo(int id, String name, String str, String code, ValueCallback2<UserP> callback);

	void loginThird(ThirdLogin thirdLogin, ValueCallback2<AuthorizationB> callback);

	void getProducts(ValueCallback2<ProductsP> callback);

	/**
	 * Takes no callback and returns nothing.
	 */
	void setCredentials(String couponId, String sku, String uid, String str);

	void getConfirmOrder(String str, int i, ValueCallback2<ConfirmOderP> callback);

	void getGoodsConfig(int id, ValueCallback2<GoodsConfigP> callback);

	void getShopCarts(ShopCartsP p, ValueCallback2<ShopCartsP> callback);

	void updateShopCarts(String id, String skuId, int count, ValueCallback2<ShopCartsP> callback);

	/**
	 * The first argument is a long, unlike the int parameters of the other overloads.
	 */
	void getPosters(long i1, int i2, ValueCallback2<PostersP> callback);

	void getSkus(ConfirmOrderForm f, ValueCallback2<SkusP> callback);

	void getProductsByKey(String adSizeStr, ProductsP p, ValueCallback2<ProductsP> callback);

	void getGeneralByIds(int i1, int i2, ValueCallback2<GeneralResultP> callback);

	void getGeneralByName(String name, ValueCallback2<GeneralResultP> callback);

	void getBoxCategories(String key, BoxCategoriesP p, ValueCallback2<BoxCategoriesP> callback);

	void getOils(String str, String na, OilsP p, ValueCallback2<OilsP> callback);

	void getFloorConfig(ShopForm from, ValueCallback2<FloorConfigP> callback);

	void getGoodsConfigByType(int id, ValueCallback2<GoodsConfigP> callback);

	void getOrderProductsByKey(String key, OrderProductsP p, ValueCallback2<OrderProductsP> callback);

	void getRecordsByPage(String uid, int pageIndex, int page, ValueCallback2<GeneralResultP> callback);
	void getBlindBoxDetail(String id, BlindBoxDetailP p, ValueCallback2<BlindBoxDetailP> callback);

	void submitFull(String uid, String good_rid, String c, String n, String phone, String tel, String address,
					ValueCallback2<GeneralResultP> callback);
	void getAddressesDetailsById(int id, ValueCallback2<AddressesDetailsP> callback);

	void submitFivefold(String uid, String good_rid, String c, String n, String pass, ValueCallback2<GeneralResultP>
			callback);

	void getBlindBoxDetailById(String id, ValueCallback2<BlindBoxDetailP> callback);

	void getGeneralByTwoKeys(String uid, String rand, ValueCallback2<GeneralResultP> callback);

	void ACT(ValueCallback2<GeneralResultP> callback);

	void getUserByCallback(ValueCallback2<UserP> callback);

	void getMoreProductsByForm(BaseForm form, ValueCallback2<ProductsP> callback);

	void getProductsByForm(BaseForm f, ValueCallback2<ProductsP> callback);

	void searchProductsByForm(BaseForm form, ValueCallback2<ProductsP> callback);

	void updateProducts(String timeTs, String n, int i2, ProductsP p, ValueCallback2<ProductsP> callback);

	void submitWithDetails(String uid, String good_rid, String n, String name_s, ValueCallback2<GeneralResultP>
			callback);

	void submitWithCount(String uid, String key, int count, String value, String extra,
						 ValueCallback2<GeneralResultP> callback);

	void getOrderList(int i, OrderListP p, ValueCallback2<OrderListP> callback);

	void getShareCard(String uid, String str, String rid, int i, ValueCallback2<ShareCardB> callback);

	void searchProducts(SearchConditionB search, ProductsP p, ValueCallback2<ProductsP> callback);

	void getOrderIndex(int i, OrderIndexP p, ValueCallback2<OrderIndexP> callback);

	void getUserByThreeKeys(String uid, String nickname, String s, ValueCallback2<UserP> callback);

	void getGeneralByKeyPair(String key, String value, ValueCallback2<GeneralResultP> callback);

	void updateAddressesDetails(AddressesInfoB a, ValueCallback2<AddressesDetailsP> callback);

	void submitWithCodeAndType(String uid, String c, String c2, String pair2, int ployId, String passWord,
						 ValueCallback2<GeneralResultP> callback);

	void submitFiveFields(String uid, String create, String c, String c2, String content, ValueCallback2<GeneralResultP>
			callback);

	void getPostersByType(int id, ValueCallback2<PostersP> callback);

	void getProductsByTwoKeys(String uid, String rid, ProductsP p, ValueCallback2<ProductsP> callback);

	void getProductsByKeyPair(String uid, String rid, ProductsP p, ValueCallback2<ProductsP> callback);

	void getProductOrderDetail(String id, ValueCallback2<ProductOrderB> callback);

	void bindThird(ThirdLogin thirdLogin, ValueCallback2<UserP> callback);

	void getConfirmOrderByType(String id, int type, ValueCallback2<ConfirmOderP> callback);

	void getOrderListByType(int status, OrderListP p, ValueCallback2<OrderListP> callback);

	void searchProductsByKeys(String key, String value, ProductsP p, ValueCallback2<ProductsP> callback);

	void submitFiveValues(String first, String second, String third, String fourth, String fifth, ValueCallback2<GeneralResultP>
			callback);

	void getBlindBoxOpen(String sn, int num, int type, ValueCallback2<BlindBoxOpenB> callback);

	void getProductsByKeys(String key, String value, ValueCallback2<ProductsP> callback);

	void reportWithCode(String uid, String type, String content, String code, int count, String extra, ValueCallback2<ReportP>
			callback);

	void getBanners(int type, ValueCallback2<BannerP> callback);

	void getBlindBox(String id, BlindBoxP p, ValueCallback2<BlindBoxP> callback);

	void getBlindBoxPage(String id, BlindBoxP p, ValueCallback2<BlindBoxP> callback);

	void getCompany(ValueCallback2<CompanyB> callback);

	void getBlindBoxOrders(String uid, int page, int pageSize, ValueCallback2<BlindBoxOrderB> callback);

	void getUserByName(String name, ValueCallback2<UserP> callback);

	void getServiceInfo(String key, String value, ValueCallback2<ServiceInfoP> callback);

	void getProductOrders(String id, ValueCallback2<ProductOrderB> callback);

	void getFloorMenu(int type, ValueCallback2<FloorMenuP> callback);

	void getProductListS(ValueCallback2<ProductListS> callback);

	void submitFiveParams(String first, String second, String third, String fourth, String fifth, ValueCallback2<GeneralResultP> callback);

	void getStreets(String id, ValueCallback2<StreetsListP> callback);

	void getSignResult(int num, int salary_id, ValueCallback2<SignResultB> callback);

	void getProvinces(ValueCallback2<ProvinceListP> callback);

	void submitWithCode(String uid, String code, String pwd, String extra, int type, String value,
						ValueCallback2<GeneralResultP> callback);

	void submitPair(String key, String value, ValueCallback2<GeneralResultP> callback);

	void submitFiveArgs(String first, String second, String third, String fourth, String fifth, ValueCallback2<GeneralResultP> callback);

	void getGoodsConfigById(int id, ValueCallback2<GoodsConfigP> callback);

	void getCartNum(ValueCallback2<CartNumB> callback);

	void submitByName(String name, ValueCallback2<GeneralResultP> callback);

	void getStraightOrders(String key, String value, ValueCallback2<StraightOrderListP> callback);

	void getSetUp(ValueCallback2<SetUpB> callback);

	void getProductListByName(String name, ValueCallback2<ProductListP> callback);

	void getProtocolUrls(ValueCallback2<ProtocolUrlListP> callback);

	void getPay(String uid, String str, ValueCallback2<PayP> callback);

	void getUserDetail(ValueCallback2<UserP> callback);

	void getGasDetail(String sn, ValueCallback2<GasDetailB> callback);

	void findProductsByKeys(String key, String value, ValueCallback2<ProductsP> callback);

	void getNewOrderNav(ValueCallback2<NewOrderNavP> callback);

	void submitById(String id, ValueCallback2<GeneralResultP> callback);

	void getDefaultAddressesDetails(ValueCallback2<AddressesDetailsP> callback);

	void submitKeyValue(String key, String value, ValueCallback2<GeneralResultP> callback);

	void fetchGeneralResult(ValueCallback2<GeneralResultP> callback);

	void getSearchSuggest(String keyword, ValueCallback2<SearchSuggestP> callback);

	void submitValuePair(String key, String value, ValueCallback2<GeneralResultP> callback);

	void getAllBoxCategories(ValueCallback2<BoxCategoriesP> callback);

	void getDistrictList(String id, ValueCallback2<DistrictListP> callback);

	void getQrcode(ValueCallback2<QcodeP> callback);

	void getBlindBoxOrder(String id, ValueCallback2<BlindBoxOrderP> callback);

	void getTables(ValueCallback2<TablesP> callback);

	void pushStats(String type, String key, String value, ValueCallback2<GeneralResultP> callback);

	void getVerifyCode(String phone, ValueCallback2<VerifyCode> callback);

	void getPrivilege(ValueCallback2<PrivilegeP> callback);

	void submitByCode(String code, ValueCallback2<GeneralResultP> callback);

	void getOrderDetail(String id, ValueCallback2<OrderDetailP> callback);

	void getUnReadMsg(ValueCallback2<UnReadMsgB> callback);

	void getPrivilegeListByName(String name, ValueCallback2<PrivilegeListP> callback);

	void getAddressesDetails(AddressesInfoB a, ValueCallback2<AddressesDetailsP> callback);

	void getAddressesInfo(ValueCallback2<AddressesInfoP> callback);

	void getBoxFloors(ValueCallback2<BoxFloorsP> callback);

	void checkTaobaoAuth(ValueCallback2<CheckTbAuthP> callback);

	void getSignIn(ValueCallback2<SignInP> callback);

	void submitByKey(String key, ValueCallback2<GeneralResultP> callback);

	void getOrderNav(ValueCallback2<OrderNavP> callback);

	void searchResults(String keyword, ValueCallback2<SearchResB> callback);

	void getMoreProducts(ValueCallback2<ProductsP> callback);

	void submitBySn(String sn, ValueCallback2<GeneralResultP> callback);

	void getOtherProducts(ValueCallback2<ProductsP> callback);

	void getUpdate(ValueCallback2<UpdateP> callback);

	void getBlindBoxLottery(String id, ValueCallback2<BlindBoxLotteryB> callback);

	void getBottomTabs(ValueCallback2<BottomTabP> callback);

	void submitByUid(String uid, ValueCallback2<GeneralResultP> callback);

	void getUserScores(ValueCallback2<UserScoresP> callback);

	void getMineConfig(ValueCallback2<MineConfigP> callback);

	void getOrderProductsById(String id, ValueCallback2<OrderProductsP> callback);

	void submitByValue(String value, ValueCallback2<GeneralResultP> callback);

	/**
	 * The flag is passed through unchanged. What it selects depends on the implementation.
	 */
	void getPrivilegeList(boolean z, ValueCallback2<PrivilegeListP> callback);
	void getMainConfigs(ValueCallback2<MainConfigs> callback);
	void submitByText(String text, ValueCallback2<GeneralResultP> callback);
	void getCityList(String id, ValueCallback2<CityListP> callback);

	void getOilsOrder(OilsOrderP oilsP, ValueCallback2<OilsOrderP> callback);

	void getDukeRank(DukeRankP dukeRank, ValueCallback2<DukeRankP> callback);

	void getOrderProducts(OrderProductsP orderProductsP, ValueCallback2<OrderProductsP> callback);

	void getGasTable(ValueCallback2<GasTableP> callback);

	void getProductList(ProductListP productListP, ValueCallback2<ProductListP> callback);

	void getUserByKeys(String s1, String s2, String s3, ValueCallback2<UserP> callback);

	/**
	 * Synchronous setter with no callback.
	 */
	void setToken(String token);

	/**
	 * Synchronous. Sets one named parameter.
	 */
	void setParam(String paramName,String paramValue);

	/**
	 * Synchronous query. Unlike the request methods, it returns its answer directly.
	 */
	boolean isLoggedIn();

	/**
	 * Returned directly rather than fetched through a callback. See getUserDetail for the
	 * callback-based request.
	 */
	UserP getCurrentUser();

}
