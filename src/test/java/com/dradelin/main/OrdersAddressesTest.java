/*
 * Tests that drive the app's order and address screens against a test server, as a logged-in user,
 * each starting the screen from where the app opens it. Orders are seeded through controller calls
 * wrapped in answer, which hands back the callback's value, and moved on by serverSide calls for
 * payment and shipping. Screens are then opened by app link, by a click on another screen, or by a
 * fragment's result, and checked by their rows, which action views are shown, toasts, clipboard
 * and the status the server reports. Start intents are consumed one at a time by started, so every
 * screen a click opens must be taken in order.
 */
package com.dradelin.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.form.ConfirmOrderForm;
import com.app.baseproduct.model.bean.*;
import com.app.baseproduct.model.protocol.*;
import com.app.baseproduct.utils.BaseUtils;
import com.app.model.RuntimeData;
import com.app.model.net.HTTPCaller;
import com.app.model.protocol.GeneralResultP;
import com.dradelin.main.activity.*;
import com.dradelin.main.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.URL;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders (mall, coupon, exchange, recharge, fuel) and addresses, each from where the app opens it. */
public class OrdersAddressesTest extends AppTestBase {
    /**
     * The user every test starts as; a test that calls login again replaces this session with
     * another user's.
     */
    private static final String MOBILE = "13800000001";
    /**
     * Every seeding and status call goes through this instance, whose current user login sets.
     */
    private final ProductController api = ProductController.getInstance();

    /**
     * Runs before each test, so no test starts logged out.
     */
    @Before
    public void login() {
        login(MOBILE);
    }

    /** Logs in the way the phone login does: send code, login with it, take the session. */
    private void login(String mobile) {
        // The second call needs the sms token the first returns, with the code the test server
        // holds for this number, so the order is fixed.
        VerifyCode code = answer((DataCallback<VerifyCode> cb) -> api.getVerifyCode(mobile, cb));
        UserP user = answer((DataCallback<UserP> cb) -> api.loginByVerifyCode(mobile, server.codeFor(mobile), code.getSms_token(), cb));
        // The sid from the login answer goes to the bridge's function router and the user to the
        // controller as its current user.
        AppBridgeFacade.getAppBridge().getFunctionRouter().updateSid(user.getSid(), null);
        api.setCurrentUser(user);
    }

    /**
     * A form for one unit of a sku; callers change num when they need more.
     */
    private static ConfirmOrderForm oneOf(String skuId) {
        ConfirmOrderForm f = new ConfirmOrderForm();
        f.setSku_id(skuId);
        f.setNum("1");
        return f;
    }

    private String placeOrder(String skuId) {
        return placeOrder(skuId, 1);
    }

    /** Places a mall order as the confirm screen does (skus, then create), to the default address. */
    private String placeOrder(String skuId, int num) {
        // Each call creates a new address before the order, so a user who places two orders ends
        // with two addresses; firstAddress reads only the first.
        AddressesInfoB a = new AddressesInfoB();
        a.setReceiver_name("张三");
        a.setMobile(MOBILE);
        a.setProvince_name("北京市");
        a.setCity_name("北京市");
        a.setArea_name("朝阳区");
        a.setAddress_detail("建国路1号");
        answer((DataCallback<AddressesDetailsP> cb) -> api.createAddress(a, cb));
        ConfirmOrderForm form = oneOf(skuId);
        form.setNum(String.valueOf(num));
        // getSkus answers with a confirm-order token, which createProductOrder takes;
        // placeOrder("5021", 3) sends num "3", which the order list later shows as "x3".
        SkusP skus = answer((DataCallback<SkusP> cb) -> api.getSkus(form, cb));
        return answer((DataCallback<ProductOrderB> cb) -> api.createProductOrder(skus.getConfirm_order_token(), cb)).getOrder_no();
    }

    /** Calls the server as the shop side does (payment notify, shipping), with the user's session. */
    private static void serverSide(String path) {
        try {
            // The separator follows the path: "/api/orders/ship?order_no=X" gets "&sid=", a path
            // without a query gets "?sid=". Opening and closing the stream sends the GET and drops
            // the body; only the server's change of state matters.
            new URL(System.getProperty(RuntimeData.SERVER_PROPERTY) + path + (path.contains("?") ? "&" : "?")
                    + "sid=" + RuntimeData.getInstance().getSid()).openStream().close();
        } catch (IOException e) {
            // Wrapped unchecked so a failed request fails the test at this call.
            throw new RuntimeException(e);
        }
    }

    /** Pays as the pay screen does (a payment made for the order), then the server is told it was paid. */
    private void pay(String orderNo) {
        // The payment's notify url is fed to serverSide, which prefixes the server address, so it
        // has to be a path on the same server.
        serverSide(answer((DataCallback<PayP> cb) -> HTTPCaller.Instance().get(PayP.class,
                "/api/payments/create?order_no=" + orderNo + "&pay_type=1", cb)).getNotify_url());
    }

    private int statusOf(String orderNo) {
        // Asked anew on each call, so tests can poll it in waitFor; the tests read 2 as paid, 3 as
        // finished after confirmed receipt and 4 as cancelled.
        return answer((DataCallback<OrderDetailP> cb) -> api.getOrderDetail(orderNo, cb)).getStatus();
    }

    /** The screen the app started last, created. */
    private static <A extends Activity> A started(Class<A> cls) {
        // Takes the next start off the queue; with nothing started the intent is null and the test
        // fails here. Building the activity from that intent passes its extras on to the screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static <A extends Activity> A open(String url, Class<A> cls) {
        // The app link must lead to a screen start; started then checks which class it was.
        BaseUtils.openWeexUrl(url);
        return started(cls);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String clip(Activity screen) {
        // Throws if nothing was copied, since the primary clip is then absent.
        return ((ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Whether each view is shown, in the order given. */
    private static boolean[] shown(Activity screen, int... ids) {
        // isShown is false when the view or any parent is hidden, so a view inside a hidden
        // section counts as not shown.
        boolean[] out = new boolean[ids.length];
        for (int i = 0; i < ids.length; i++) {
            out[i] = screen.findViewById(ids[i]).isShown();
        }
        return out;
    }

    /**
     * The boolean arrays in the assertions follow these orders: cancel, pay, confirm receipt,
     * customer service; then card number, card secret, QR code, no-code notice. new boolean[4]
     * means all hidden.
     */
    private static final int[] ORDER_ACTIONS = {R.id.txt_cancle_order, R.id.btn_pay_money, R.id.txt_sure_receive, R.id.txt_customer_service};
    private static final int[] COUPON_SECTIONS = {R.id.linear_ticketorder_details_cardno, R.id.linear_ticketorder_details_cardpwd,
            R.id.linear_ticketorder_qrcode, R.id.linear_ticketorder_details_noqrcode};

    private static void confirmDialog() {
        // Does not wait: the click that raised the dialog must already have shown it.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_sure_event).performClick();
    }

    /** The list of the order screen's first tab, made once the server's order navigation has come. */
    private static RecyclerView orderList(MyOrderActivity screen) {
        // The first tab's list only exists once the navigation has loaded, so a lookup before then
        // returns null.
        waitFor(() -> screen.findViewById(R.id.rcv_view) != null);
        return screen.findViewById(R.id.rcv_view);
    }

    private static View row(RecyclerView list, int position) {
        // Idling first lets pending adapter changes run; measuring and laying out at 1080 by 8000
        // makes the list bind view holders, without which the lookup returns null. Laying out on
        // every call picks up rows changed by a later answer.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void mallOrdersListCancelConfirmPayAndDetail() {
        // Placed in this order, the list shows toCancel, shipped, toPay as rows 0, 1, 2, newest
        // first; toPay holds three units.
        String toPay = placeOrder("5021", 3);
        String shipped = placeOrder("5031");
        pay(shipped);
        serverSide("/api/orders/ship?order_no=" + shipped);
        String toCancel = placeOrder("5051");

        RecyclerView list = orderList(open("app://orders/self_product_orders", MyOrderActivity.class));
        // Three rows means all seeded orders have arrived.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // newest first: cancel the unpaid one, confirm receipt of the shipped one; each row offers its state's buttons only
        assertFalse(row(list, 0).findViewById(R.id.tv_confirm_recive_good).isShown());
        row(list, 0).findViewById(R.id.tv_cancel_order).performClick();
        confirmDialog();
        waitFor(() -> statusOf(toCancel) == 4);
        assertEquals("订单已取消", toastText());
        // The cancelled row drops its pay button once the list has refreshed.
        waitFor(() -> !row(list, 0).findViewById(R.id.tv_pay).isShown());
        assertFalse(row(list, 1).findViewById(R.id.tv_pay).isShown());
        row(list, 1).findViewById(R.id.tv_contant_service2).performClick();
        // Customer service opens a web screen; its start is consumed here so later started calls
        // see the next screen.
        assertEquals("com.app.baseproduct.activity.WebActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        row(list, 1).findViewById(R.id.tv_confirm_recive_good).performClick();
        confirmDialog();
        waitFor(() -> statusOf(shipped) == 3);
        assertEquals("订单已完成", toastText());
        waitFor(() -> !row(list, 1).findViewById(R.id.tv_confirm_recive_good).isShown());
        // three of one item: three units, not one line
        assertEquals("x3", text(row(list, 2), R.id.tv_nums));
        assertTrue(text(row(list, 2), R.id.tv_total_order).startsWith("共3件"));
        assertTrue(row(list, 2).findViewById(R.id.tv_pay).isShown());
        row(list, 2).findViewById(R.id.tv_pay).performClick();
        // Consumes the pay screen's start so the row click below is checked against the details
        // screen.
        started(OrderPayActivity.class);
        row(list, 2).performClick();
        OrderDetailsActivity details = started(OrderDetailsActivity.class);
        waitFor(() -> toPay.equals(text(details, R.id.txt_serial_number)));
    }

    @Test
    public void couponOrderShowsCardNumberAndSecret() {
        // The test expects the paid order at row 1 and this unpaid one at row 0.
        String unpaid = placeOrder("5081");
        pay(placeOrder("5081"));
        TicketOrderActivity screen = open("app://order_products/coupon", TicketOrderActivity.class);
        RecyclerView list = screen.findViewById(R.id.recy_ticketorder);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 1).performClick();
        TicketOrderDetailsActivity details = started(TicketOrderDetailsActivity.class);
        // A card number starting with "CP" shows the detail has loaded for the paid coupon.
        waitFor(() -> text(details, R.id.txt_ticketorder_details_numbers).startsWith("CP"));
        // a card coupon: its number and secret only, no QR and no pending notice
        assertArrayEquals(new boolean[]{true, true, false, false}, shown(details, COUPON_SECTIONS));
        details.findViewById(R.id.txt_ticketorder_details_numbers).performClick();
        // Tapping the card number copies it as shown.
        assertEquals(text(details, R.id.txt_ticketorder_details_numbers), clip(details));
        // not paid yet: no code issued
        row(list, 0).performClick();
        TicketOrderDetailsActivity pending = started(TicketOrderDetailsActivity.class);
        waitFor(() -> unpaid.equals(text(pending, R.id.txt_ticketorder_details_number)));
        assertArrayEquals(new boolean[]{false, false, false, true}, shown(pending, COUPON_SECTIONS));
    }

    @Test
    public void exchangeOrderDetailCopyConfirmPayAndCancel() {
        // A second user, so the two orders below are the only ones on this user's exchange list.
        login("13800000002");
        String unpaid = placeOrder("5021");
        SkusP skus = answer((DataCallback<SkusP> cb) -> api.getSkus(oneOf("5051"), cb));
        // The exchange order takes the same token from getSkus but goes through
        // createExchangeOrder; it is shipped without a payment.
        String exchanged = answer((DataCallback<ProductOrderB> cb) -> api.createExchangeOrder(skus.getConfirm_order_token(), cb)).getOrder_no();
        serverSide("/api/orders/ship?order_no=" + exchanged);

        Robolectric.buildActivity(ExchangeCurrencyListActivity.class).setup().get().findViewById(R.id.txt_duke_list_order).performClick();
        RecyclerView list = started(ExchangeOrderListActivity.class).findViewById(R.id.rcv_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Row 1 is the mall order; its amount still shows a zero coin part.
        assertEquals("¥149.00 + 0金币", text(row(list, 1), R.id.tv_amount)); // a mall order carries no coins
        row(list, 0).performClick();
        ExchangeOrderDetailsActivity details = started(ExchangeOrderDetailsActivity.class);
        waitFor(() -> exchanged.equals(text(details, R.id.txt_serial_number)));
        // shipped: confirm receipt and customer service, neither cancel nor pay
        assertArrayEquals(new boolean[]{false, false, true, true}, shown(details, ORDER_ACTIONS));
        details.findViewById(R.id.tv_order_detail_copy).performClick();
        assertEquals(exchanged, clip(details));
        details.findViewById(R.id.txt_sure_receive).performClick();
        confirmDialog();
        waitFor(() -> statusOf(exchanged) == 3 && "完成".equals(text(details, R.id.tv_order_detail_status)));
        assertEquals("订单已完成", toastText());
        // After confirmed receipt the status reads finished and all four actions are hidden.
        assertArrayEquals(new boolean[4], shown(details, ORDER_ACTIONS)); // finished: no actions

        row(list, 1).performClick();
        ExchangeOrderDetailsActivity other = started(ExchangeOrderDetailsActivity.class);
        waitFor(() -> unpaid.equals(text(other, R.id.txt_serial_number)));
        assertArrayEquals(new boolean[]{true, true, false, false}, shown(other, ORDER_ACTIONS)); // unpaid: cancel and pay
        other.findViewById(R.id.btn_pay_money).performClick();
        started(OrderPayActivity.class);
        other.findViewById(R.id.txt_cancle_order).performClick();
        confirmDialog();
        // Cancelling from the detail also closes that screen.
        waitFor(() -> statusOf(unpaid) == 4 && other.isFinishing());
        // The row is opened again so a fresh detail screen shows the cancelled status.
        row(list, 1).performClick();
        ExchangeOrderDetailsActivity cancelled = started(ExchangeOrderDetailsActivity.class);
        waitFor(() -> "已取消".equals(text(cancelled, R.id.tv_order_detail_status)));
        assertArrayEquals(new boolean[4], shown(cancelled, ORDER_ACTIONS));
    }

    @Test
    public void rechargeOrdersListed() {
        // Nothing is seeded here: the test server is expected to hold one recharge order for this
        // user.
        RecyclerView list = open("app://order_products/straight", RechargeOrderListActivity.class).findViewById(R.id.rv_recharge_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("话费50元", text(row(list, 0), R.id.tv_recharge_merchant_name));
        assertEquals("充值成功", text(row(list, 0), R.id.tv_recharge_duration));
    }

    @Test
    public void fuelOrdersAndHelpDialogWithServicePhone() {
        answer((DataCallback<GeneralResultP> cb) -> api.buyGas("71", "5", cb)); // gun 5 pumps 95#
        EmptyActivity host = Robolectric.buildActivity(EmptyActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        // commitNow attaches the fragment before onResult, which then opens the fuel orders as a
        // tap on the me page would.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.onResult(0, "app://me_filling_order");
        AddGasOrderActivity screen = started(AddGasOrderActivity.class);
        RecyclerView list = screen.findViewById(R.id.recy_add_gas);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("中石化朝阳站", text(row(list, 0), R.id.txt_item_add_gas_name));
        assertEquals("95#", text(row(list, 0), R.id.txt_item_add_gas_type));
        // Amounts are zero because the order has been neither pumped nor paid.
        assertEquals("(0.00)", text(row(list, 0), R.id.tv_add_gas_amount)); // not pumped nor paid yet
        assertEquals("0.00", text(row(list, 0), R.id.txt_item_add_gas_money));
        // The help dialog's text needs the service phone, which arrives with a request answer, so
        // all requests must finish first.
        waitForRequests(); // the service phone comes with the company's answer
        screen.findViewById(R.id.iv_title_right).performClick();
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_content)).getText().toString().endsWith("客服电话：400-800-5678"));
        confirmDialog();
        // Confirming the dialog starts a dial intent with the phone number as tel: data.
        assertEquals("tel:400-800-5678", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString());
    }

    private static void pick(ListView regions, Class<?> level, int position) {
        // Each pick reloads the same list with the next level, so the wait is on the first item's
        // class, not just a non-empty list.
        waitFor(() -> regions.getAdapter() != null && regions.getAdapter().getCount() > 0
                && level.isInstance(regions.getAdapter().getItem(0)));
        regions.performItemClick(null, position, position);
    }

    private static void save(AddAddressActivity screen, String expectedToast) {
        // The save view has the id tv_login. A null expected toast skips the check, for saves that
        // succeed or that the server refuses.
        screen.findViewById(R.id.tv_login).performClick();
        if (expectedToast != null) {
            assertEquals(expectedToast, toastText());
        }
    }

    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    private AddressesInfoB firstAddress() {
        // Fails if the user has no address, since get(0) needs one.
        return answer((DataCallback<AddressesInfoP> cb) -> api.getAddressesInfo(cb)).getUser_addresses().get(0);
    }

    @Test
    public void addressAddWithCityPickerEditAndPick() {
        login("13800000009");
        Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.linear_setting_dress).performClick();
        MyAddressActivity addresses = started(MyAddressActivity.class);
        // A new user has no address, so the empty image shows once the list has loaded.
        waitFor(() -> addresses.findViewById(R.id.image_empty).getVisibility() == View.VISIBLE);
        addresses.findViewById(R.id.tv_add_address).performClick();
        AddAddressActivity add = started(AddAddressActivity.class);
        // empty fields are refused one by one with the screen's own hints
        save(add, add.getString(R.string.txt_hint_receiver));
        type(add, R.id.edt_receiver_name, "李四");
        save(add, add.getString(R.string.txt_hint_receiver_mobile));
        type(add, R.id.edt_receiver_mobile, "13800000009");
        save(add, add.getString(R.string.txt_hint_receiver_city));
        add.findViewById(R.id.ll_receiver_city).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView regions = picker.findViewById(R.id.listView);
        pick(regions, Province.class, 0);
        pick(regions, City.class, 0);
        pick(regions, District.class, 1);
        pick(regions, StreetsB.class, 0);
        picker.findViewById(R.id.txt_determine).performClick();
        // The picked regions show comma-separated, the same order as picked.
        assertEquals("北京市,北京市,海淀区,中关村街道", text(add, R.id.edt_receiver_city));
        save(add, add.getString(R.string.txt_hint_receiver_address_detail));
        type(add, R.id.edt_address_detail, "中关村大街8号");
        save(add, null);
        waitFor(add::isFinishing);
        // The saved address joins regions and detail with no separator.
        assertEquals("北京市北京市海淀区中关村街道中关村大街8号", firstAddress().getAddress());

        // edit from the list
        ListView rows = Robolectric.buildActivity(MyAddressActivity.class, addresses.getIntent()).setup().get().findViewById(R.id.lv_address);
        waitFor(() -> rows.getAdapter().getCount() == 1);
        // getView makes a row without layout, enough to click its edit view.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.iv_address_edit).performClick();
        AddAddressActivity edit = started(AddAddressActivity.class);
        assertEquals("李四", text(edit, R.id.edt_receiver_name));
        type(edit, R.id.edt_receiver_name, "王五");
        save(edit, null);
        waitFor(edit::isFinishing);
        assertEquals("王五", firstAddress().getReceiver_name());

        // a confirm screen picks one: it comes back with result 580
        BaseForm form = new BaseForm();
        // type 1 opens the list for picking: tapping a row returns it as the result.
        form.type = 1;
        ControllerManager.getUserController().goTo(MyAddressActivity.class, form);
        MyAddressActivity picking = started(MyAddressActivity.class);
        ListView pickRows = picking.findViewById(R.id.lv_address);
        waitFor(() -> pickRows.getAdapter().getCount() == 1);
        pickRows.performItemClick(null, 0, 0);
        assertEquals(580, shadowOf(picking).getResultCode());
        // The picked address comes back serialized under the "param" extra.
        assertEquals("王五", ((AddressesInfoB) shadowOf(picking).getResultIntent().getSerializableExtra("param")).getReceiver_name());
    }

    @Test
    public void refusalsShowTheServerReason() {
        // an order paid after the list was shown can no longer be cancelled
        String orderNo = placeOrder("5011");
        RecyclerView list = orderList(open("app://orders/self_product_orders", MyOrderActivity.class));
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Paid after the list was shown, so the row still offers cancel while the server no longer
        // allows it.
        pay(orderNo);
        row(list, 0).findViewById(R.id.tv_cancel_order).performClick();
        confirmDialog();
        waitFor(() -> "只有待付款的订单可以取消".equals(toastText()));
        // The refused cancel leaves the order paid.
        assertEquals(2, statusOf(orderNo)); // paid, on its way

        // the edit screen sends a blanked name; the server refuses it and the screen stays
        ControllerManager.getUserController().goTo(AddAddressActivity.class, firstAddress());
        AddAddressActivity edit = started(AddAddressActivity.class);
        type(edit, R.id.edt_receiver_name, "");
        save(edit, null);
        waitFor(() -> "请填写收货人、正确的手机号和详细地址".equals(toastText()));
        // A refused save keeps the screen open for the user to correct.
        assertFalse(edit.isFinishing());
    }
}
