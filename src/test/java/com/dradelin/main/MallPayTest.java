/*
 * Drives the mall screens under Robolectric against the test server as a logged-in user: product
 * detail, cart, order confirmation, payment and special offers. Each test opens screens through
 * the app's router with open(), which expects the next started activity to be the one asked for,
 * then steers them with click(), which idles the main looper so posted work has run. Data the
 * screens need, such as addresses, cart lines and orders, is seeded by calling ProductController
 * directly through answer(), and results are read back the same way. login() runs before each
 * test, so requests carry that user's session unless a test logs in again.
 */
package com.dradelin.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;
import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.app.baseproduct.activity.WebActivity;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.dialog.BookingDialog;
import com.app.baseproduct.form.ConfirmOrderForm;
import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.baseproduct.model.bean.OrderListB;
import com.app.baseproduct.model.bean.VerifyCode;
import com.app.baseproduct.model.protocol.AddressesDetailsP;
import com.app.baseproduct.model.protocol.OrderListP;
import com.app.baseproduct.model.protocol.ProductOrderB;
import com.app.baseproduct.model.protocol.SkusP;
import com.app.baseproduct.model.protocol.UserP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.model.RuntimeData;
import com.app.model.form.PayForm;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.PaymentsP;
import com.dradelin.main.activity.CommodityCofirmActivity;
import com.dradelin.main.activity.MyAddressActivity;
import com.dradelin.main.activity.MyOrderActivity;
import com.dradelin.main.activity.OrderPayActivity;
import com.dradelin.main.activity.OrderPayStateActivity;
import com.dradelin.main.activity.ProductDetailsActivity;
import com.dradelin.main.activity.ShoppingCartActivity;
import com.dradelin.main.activity.SpecialOfferDetailsActivity;
import com.dradelin.main.activity.TicketOrderActivity;
import com.dradelin.main.third.ShareCardDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MallPayTest extends AppTestBase {
    /**
     * The number each test logs in with, unless it logs in again, and the mobile stored on every
     * address seeded here.
     */
    private static final String MOBILE = "13800000002";
    /**
     * One shared ProductController; login() and all seeding helpers send their requests through
     * it.
     */
    private final ProductController api = ProductController.getInstance();

    /** Logs in as the phone login does: send code, login with it, take the session. */
    @Before
    public void login() {
        // The sms_token from the code request must go with the login, together with the code the
        // test server reports for this number.
        VerifyCode code = answer((DataCallback<VerifyCode> cb) -> api.getVerifyCode(MOBILE, cb));
        UserP user = answer((DataCallback<UserP> cb) -> api.loginByVerifyCode(MOBILE, server.codeFor(MOBILE), code.getSms_token(), cb));
        // Handing the new sid to the router makes the screens opened afterwards, and later api
        // calls, run as this user.
        AppBridgeFacade.getAppBridge().getFunctionRouter().updateSid(user.getSid(), null);
    }

    /** Opens a route through the app's router and starts the screen it asks for. */
    private static <A extends Activity> A open(String url, Class<A> cls) {
        // The router starts the activity itself; start() then picks up the intent it recorded.
        BaseUtils.openWeexUrl(url);
        return start(cls);
    }

    private static <A extends Activity> A start(Class<A> cls) {
        // Takes the next recorded started activity; if the route started nothing this is null and
        // the next line fails with a NullPointerException.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent gives the screen the same extras the router put in it;
        // setup() runs it through create, start and resume.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The latest toast's text; the screens' own toasts carry it in their layout. */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // A toast with a custom view holding txt_toast_message is read from that view; a plain
        // toast, or one without that view, falls back to Robolectric's recorded text.
        TextView view = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.txt_toast_message);
        return view != null ? view.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        // Idling the main looper runs whatever the click posted, so callers can assert as soon as
        // click() returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The spec panel stops where SkuTagAdapter colours a SKU with the emptied Color.parseColor(""). */
    private static void specPanelThrows(Activity screen, String adapterMethod) {
        // The click must throw this exception out of the looper idle; any other exception type, or
        // none, fails the test.
        StringIndexOutOfBoundsException e = assertThrows(StringIndexOutOfBoundsException.class,
                () -> click(screen, R.id.txt_date_buy_add_shopping_cart));
        boolean fromAdapter = false;
        // Scans every frame; the check passes when at least one frame is the named method of a
        // class whose name ends in SkuTagAdapter.
        for (StackTraceElement at : e.getStackTrace()) {
            fromAdapter |= at.getClassName().endsWith("SkuTagAdapter") && at.getMethodName().equals(adapterMethod);
        }
        assertTrue(fromAdapter);
    }

    /** Detail, service, share; add to cart / buy now stop in the spec panel (its first SKU in stock is preselected). */
    @Test
    public void productDetailServiceShareThenSpecPanelStops() {
        ProductDetailsActivity screen = open("app://products/self_product_detail?id=501", ProductDetailsActivity.class);
        // Price and service text arrive asynchronously, so both are awaited before any click.
        waitFor(() -> "199.00".equals(text(screen, R.id.txt_getticket_money)));
        waitFor(() -> !text(screen, R.id.txt_detail_sever).isEmpty());
        click(screen, R.id.view_details_service);
        // The service button shows a dialog; only that one is showing is checked, not its kind.
        assertTrue(ShadowDialog.getLatestDialog() != null);
        click(screen, R.id.iv_product_detail_share);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareCardDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // Product 501 has an in-stock SKU, so the failure comes from the selection callback
        // onSelected; the sold-out product in the last test fails in getView instead.
        specPanelThrows(screen, "onSelected");
    }

    /**
     * The cart from the detail's cart icon: the app fills it only through the spec panel, so the line is added as
     * that panel's add sends it; deleting its row empties the cart on screen.
     */
    @Test
    public void cartFromDetailIsEmptyWithEmptyTotalText() {
        ProductDetailsActivity detail = open("app://products/self_product_detail?id=503", ProductDetailsActivity.class);
        // Seeds the cart directly with one unit of product 503 before the cart screen is opened.
        answer((DataCallback<GeneralResultP> cb) -> api.addShopCarts("", "503", 1, "", "", cb));
        click(detail, R.id.imgView_cart);
        // The cart icon starts ShoppingCartActivity, which is then built from that intent.
        ShoppingCartActivity cart = start(ShoppingCartActivity.class);
        RecyclerView rows = cart.findViewById(R.id.recyclerView_shopping_cart);
        // Exactly one row shows the seeded line loaded; the delete is pressed on that row.
        waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.txt_delete).performClick();
        // The delete goes to the server; its success toast is awaited before the empty state is
        // checked.
        waitFor(() -> "删除成功".equals(toast()));
        waitFor(() -> cart.findViewById(R.id.layout_shop_buy_choice).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.txt_empty).getVisibility());
        assertEquals("", text(cart, R.id.txt_total)); // String.format("", "0"): the emptied format
        // With nothing in the cart, the purchase button finishes the screen.
        click(cart, R.id.txt_purchase);
        assertTrue(cart.isFinishing());
    }

    /**
     * Creates a delivery address for the logged-in user straight through the API; the detail line
     * varies with the name's length, so "张三" gives 建国路2号 and "李四收" gives 建国路3号.
     */
    private void addAddress(String name) {
        AddressesInfoB a = new AddressesInfoB();
        a.setReceiver_name(name);
        a.setMobile(MOBILE);
        a.setProvince_id(11);
        a.setCity_id(1101);
        a.setArea_id(110105);
        a.setAddress_detail("建国路" + name.length() + "号"); // the typed part; the add path is create
        answer((DataCallback<AddressesDetailsP> cb) -> api.createAddress(a, cb));
    }

    @Test
    public void confirmOrderPicksAddressAndCreatesOrder() {
        // Two addresses, so the picker has a second one to choose.
        addAddress("张三");
        addAddress("李四收");
        CommodityCofirmActivity screen = open("app://web_shop/confirm_order?sku_id=5031&num=2", CommodityCofirmActivity.class);
        // Two units at the row's 78.00 are 156.00; less the 20.00 discount this gives the awaited
        // 136.00.
        waitFor(() -> "136.00".equals(text(screen, R.id.txt_total_price)));
        assertEquals("已优惠：20.00", text(screen, R.id.txt_discount_price)); // a coupon of 10 on each
        ListView lines = screen.findViewById(R.id.listView);
        ArrayList<View> unionPrice = new ArrayList<>();
        // Inflates the first order line from the list's adapter and searches it for the unit price
        // text.
        lines.getAdapter().getView(0, null, lines).findViewsWithText(unionPrice, "￥78.00", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, unionPrice.size());
        assertTrue(!text(screen, R.id.txt_consignee).equals("李四收")); // the default address comes first
        click(screen, R.id.txt_changeAddress);
        // The change-address button starts the picker, which is built from that intent so it gets
        // the request's extras.
        Intent pickIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MyAddressActivity pick = Robolectric.buildActivity(MyAddressActivity.class, pickIntent).setup().get();
        ListView addresses = pick.findViewById(R.id.lv_address);
        // Addresses load asynchronously; at least the two seeded above must be listed before one
        // is picked.
        waitFor(() -> addresses.getAdapter().getCount() >= 2);
        int last = addresses.getAdapter().getCount() - 1; // the one added last
        // Clicks the last row as the list would on a tap, which sets the picker's result.
        addresses.performItemClick(addresses.getAdapter().getView(last, null, addresses), last, last);
        assertEquals(580, shadowOf(pick).getResultCode());
        // Robolectric passes no result between activities by itself, so the picker's code and
        // intent are handed to the confirm screen here.
        shadowOf(screen).receiveResult(pickIntent, 580, shadowOf(pick).getResultIntent());
        waitFor(() -> "李四收".equals(text(screen, R.id.txt_consignee)));

        // Order count before submitting, so the wait below sees exactly one new order.
        int orders = ordersCount();
        click(screen, R.id.txt_submit);
        waitFor(() -> ordersCount() == orders + 1);
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen's PayForm is read from its intent as the app reads it; its money must
        // equal the confirmed total.
        PayForm form = AppBridgeFacade.getAppBridge().getFormFromIntent(pay);
        assertEquals(136.0, form.money, 0.001);
    }

    private int ordersCount() {
        return answer((DataCallback<OrderListP> cb) -> api.getOrderList(0, null, cb)).getOrders().size();
    }

    /** Places a mall order as the confirm screen does (skus, then create), to the default address. */
    private String placeOrder(String skuId) {
        // Seeds an address so the order has a delivery address to go to.
        addAddress("王五");
        ConfirmOrderForm f = new ConfirmOrderForm();
        f.setSku_id(skuId);
        f.setNum("1");
        // getSkus prices the selection and returns the confirm_order_token that createProductOrder
        // takes; the new order's number is returned.
        SkusP skus = answer((DataCallback<SkusP> cb) -> api.getSkus(f, cb));
        return answer((DataCallback<ProductOrderB> cb) -> api.createProductOrder(skus.getConfirm_order_token(), cb)).getOrder_no();
    }

    private static void clickLater(Activity a, int id) {
        // 2100 ms is just over that 2 s window, so each delayed click counts.
        try {
            Thread.sleep(2100); // the pay button takes one click in 2 s
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        click(a, id);
    }

    @Test
    public void payOrderFailureWechatNotInstalledAlipayUnpaidThenPaid() throws Exception {
        // Builds the pay screen's intent by hand, with the PayForm under the "param" extra.
        PayForm form = new PayForm();
        form.orderNo = placeOrder("5031");
        // 68 is one unit of SKU 5031: the confirm test priced two at 136.00.
        form.money = 68;
        form.num = "1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class);
        intent.putExtra("param", form);
        // This first pay screen only has to be open when the failed result arrives; it is expected
        // to finish.
        OrderPayActivity first = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
        // a page's payment without the merchant fields: the pay manager fails, the result broadcast says so
        String broken = android.util.Base64.encodeToString("{\"payment_type\":\"alipay_sdk\",\"result_url\":\"/m/orders\"}".getBytes(), android.util.Base64.NO_WRAP);
        BaseUtils.openWeexUrl("app://m/payments/pay?pay_info=" + URLEncoder.encode(broken, "UTF-8"));
        // The failure closes the open pay screen and starts the state screen, which shows "支付失败".
        waitFor(first::isFinishing);
        assertEquals("支付失败", text(start(OrderPayStateActivity.class), R.id.tv_pay_state));
        assertTrue(!"success".equals(AppBridgeFacade.getAppBridge().getCache("sdk_result", true))); // the web page's back is not that of a paid order

        // A fresh pay screen from the same intent, for the same order.
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
        clickLater(pay, R.id.btn_pay); // WeChat by default: the real SDK finds no WeChat here
        waitFor(() -> "请先安装微信".equals(toast()));

        // Switches the method to Alipay before the next pay click.
        click(pay, R.id.rl_ali_pay);
        clickLater(pay, R.id.btn_pay); // the Alipay stand-in answers not paid: the code's cancel path
        waitFor(() -> "支付已取消".equals(toast()));
        // After the cancel the order is listed with status 1 and the pay screen stays open for
        // another try.
        assertEquals(1, orderStatus(form.orderNo));
        assertTrue(!pay.isFinishing());
        // cancelled again: the progress shown while paying goes away
        ShadowToast.reset();
        clickLater(pay, R.id.btn_pay);
        waitFor(() -> "支付已取消".equals(toast()));
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // PayTask answers paid only while this flag is set; the finally block resets it so later
        // tests see an unpaid answer.
        PayTask.setPaidForTest(true);
        try {
            clickLater(pay, R.id.btn_pay);
            waitFor(pay::isFinishing);
        } finally {
            PayTask.setPaidForTest(false);
        }
        // Success finishes the pay screen and starts the state screen, whose tv_watch_order button
        // opens MyOrderActivity.
        OrderPayStateActivity state = start(OrderPayStateActivity.class);
        assertEquals("支付成功", text(state, R.id.tv_pay_state));
        click(state, R.id.tv_watch_order);
        assertEquals(MyOrderActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    private int orderStatus(String orderNo) {
        // Finds the order by number in the user's list; -1 means it is not listed.
        for (OrderListB o : answer((DataCallback<OrderListP> cb) -> api.getOrderList(0, null, cb)).getOrders()) {
            if (orderNo.equals(o.getOrder_no())) {
                return o.getStatus();
            }
        }
        return -1;
    }

    @Test
    public void payFromWebPageLinkAndPayInfoRoute() throws Exception {
        // SKU 5021, which the confirm screen prices at 149.00 in the last test.
        String orderNo = placeOrder("5021");
        WebActivity page = open("url://m/web_shop/orders?order_no=" + orderNo, WebActivity.class);
        // A payment link on the test server for this order, with pay_type=2 and
        // payment_type=alipay_sdk.
        String link = System.getProperty(RuntimeData.SERVER_PROPERTY) + "/api/payments/create_v2?order_no=" + orderNo
                + "&pay_type=2&payment_type=alipay_sdk";
        // true means the app takes the link over and starts the payment itself instead of loading
        // it; the unpaid answer then shows the cancel toast.
        assertTrue(ControllerManager.getUserController().shouldOverrideUrlLoading(link));
        waitFor(() -> "支付已取消".equals(toast())); // the stand-in answers not paid

        List<PayForm> results = new ArrayList<>();
        // Registered before the pay_info route is opened, so the result broadcast it sends is
        // caught.
        LocalBroadcastManager.getInstance(page).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(AppBridgeFacade.getAppBridge().getFormFromIntent(intent));
            }
        }, new IntentFilter("action.confirm_order.pay.result"));
        // Fetches the payment object for the same link and Base64-encodes its JSON, the form a
        // pay_info parameter carries.
        PaymentsP payment = answer((DataCallback<PaymentsP> cb) -> ControllerManager.getUserController().getPayment(link, cb));
        String payInfo = android.util.Base64.encodeToString(JSON.toJSONString(payment).getBytes("UTF-8"), android.util.Base64.NO_WRAP);
        PayTask.setPaidForTest(true);
        try {
            BaseUtils.openWeexUrl("app://m/payments/pay?pay_info=" + URLEncoder.encode(payInfo, "UTF-8"));
            waitFor(() -> !results.isEmpty());
        } finally {
            PayTask.setPaidForTest(false);
        }
        assertTrue(results.get(0).paymentSuccess);
    }

    @Test
    public void specialOfferQuantityShareOrderUnpaidAndArrivalReminder() {
        SpecialOfferDetailsActivity offer = open("app://self_coupons/detail?id=601", SpecialOfferDetailsActivity.class);
        waitFor(() -> "视频会员月卡特惠".equals(text(offer, R.id.txt_special_name)));
        for (int i = 0; i < 4; i++) {
            click(offer, R.id.image_specialoffer_add);
        }
        assertEquals("3", text(offer, R.id.txt_specialoffer_num)); // upper_limit 3: the fourth is refused
        // The refused fourth tap toasts the limit itself.
        assertEquals("3", toast());
        click(offer, R.id.image_specialoffer_reduce);
        assertEquals("2", text(offer, R.id.txt_specialoffer_num));

        click(offer, R.id.iv_title_right);
        // The title's right icon opens the share dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareCardDialog);
        ShadowDialog.getLatestDialog().dismiss();

        int orders = ordersCount();
        // Rush buy opens a payment choice dialog; its view_dialog_zfb entry is pressed directly on
        // that dialog.
        click(offer, R.id.txt_special_rush_buy);
        ShadowDialog.getLatestDialog().findViewById(R.id.view_dialog_zfb).performClick(); // the order, then payType = ""
        waitFor(() -> ordersCount() == orders + 1);
        assertTrue(!offer.isFinishing()); // neither "1" (WeChat) nor "2" (Alipay): no payment starts
        // The order started no activity at all.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The coupon order list, opened by route, must show this order as its single entry.
        RecyclerView coupons = open("app://order_products/coupon", TicketOrderActivity.class).findViewById(R.id.recy_ticketorder);
        waitFor(() -> coupons.getAdapter().getItemCount() == 1); // the offer is a card coupon: its order is listed there

        SpecialOfferDetailsActivity soldOut = open("app://self_coupons/detail?id=602", SpecialOfferDetailsActivity.class);
        // Offer 602 is sold out: the buy button shows "已抢光，到货提醒", and tapping it opens
        // BookingDialog.
        waitFor(() -> "已抢光，到货提醒".equals(text(soldOut, R.id.txt_special_rush_buy)));
        click(soldOut, R.id.txt_special_rush_buy);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BookingDialog);
    }

    /** The checks the jobs rest on: a sold-out SKU (its tag is coloured with the emptied colour), a missing address. */
    @Test
    public void soldOutSkuAndMissingAddressAreRefused() {
        ProductDetailsActivity soldOut = open("app://products/self_product_detail?id=506", ProductDetailsActivity.class);
        // Product 506 loads first; its spec panel then fails in getView, not onSelected.
        waitFor(() -> "39.90".equals(text(soldOut, R.id.txt_getticket_money)));
        specPanelThrows(soldOut, "getView");

        String fresh = "13900000009"; // a new user has no address yet
        VerifyCode code = answer((DataCallback<VerifyCode> cb) -> api.getVerifyCode(fresh, cb));
        UserP user = answer((DataCallback<UserP> cb) -> api.loginByVerifyCode(fresh, server.codeFor(fresh), code.getSms_token(), cb));
        // The fresh session replaces the one login() set for this test.
        AppBridgeFacade.getAppBridge().getFunctionRouter().updateSid(user.getSid(), null);
        CommodityCofirmActivity confirm = open("app://web_shop/confirm_order?sku_id=5021&num=1", CommodityCofirmActivity.class);
        waitFor(() -> "149.00".equals(text(confirm, R.id.txt_total_price)));
        // With no address, ll_address is shown and submit is refused with the add-address toast.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.ll_address).getVisibility());
        click(confirm, R.id.txt_submit);
        assertEquals("请先添加收货地址！", toast());
    }
}
