package com.dradelin.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.form.ConfirmOrderForm;
import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.baseproduct.model.protocol.AddressesDetailsP;
import com.app.baseproduct.model.protocol.SkusP;
import com.app.baseproduct.model.protocol.ProductOrderB;
import com.app.baseproduct.model.protocol.UserP;
import com.app.baseproduct.model.bean.VerifyCode;

import app.bridge.AppBridgeFacade;
import com.app.baseproduct.utils.BaseUtils;
import app.bridge.DataCallback;

import com.dradelin.main.activity.MyOrderActivity;
import com.dradelin.main.activity.SettingActivity;
import com.dradelin.main.activity.MyAddressActivity;
import com.dradelin.main.activity.AddAddressActivity;
import com.app.baseproduct.model.protocol.AddressesInfoP;
import com.app.baseproduct.model.bean.City;
import com.app.baseproduct.model.bean.District;
import com.app.baseproduct.model.bean.Province;
import com.app.baseproduct.model.bean.StreetsB;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.controller.ControllerManager;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import org.robolectric.shadows.ShadowToast;
import com.dradelin.main.activity.RechargeOrderListActivity;
import com.dradelin.main.activity.AddGasOrderActivity;
import com.dradelin.main.fragment.MineFragment;
import com.dradelin.main.activity.EmptyActivity;
import com.app.model.protocol.GeneralResultP;
import com.dradelin.main.activity.ExchangeCurrencyListActivity;
import com.dradelin.main.activity.ExchangeOrderListActivity;
import com.dradelin.main.activity.ExchangeOrderDetailsActivity;
import com.dradelin.main.activity.TicketOrderActivity;
import com.dradelin.main.activity.TicketOrderDetailsActivity;
import com.dradelin.main.activity.OrderDetailsActivity;
import com.app.baseproduct.model.protocol.OrderDetailP;
import com.app.baseproduct.model.protocol.PayP;
import android.widget.TextView;
import com.dradelin.main.activity.OrderPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrdersAddressesTest extends AppTestBase {
    private static final String MOBILE = "13800000001";
    private final ProductController api = ProductController.getInstance();

    /** Logs in the way the phone login does: send code, login with it, take the session. */
    @Before
    public void login() {
        // the screen of an earlier test is no place to start this test's screens from
        com.app.model.RuntimeData.getInstance().setCurrentActivity(null);
        login(MOBILE);
    }

    /** Lets the debounced clicks (a static flag reset by a queued task) work again in the next test. */
    @After
    public void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void login(String mobile) {
        AtomicReference<VerifyCode> code = new AtomicReference<>();
        api.getVerifyCode(mobile, new DataCallback<VerifyCode>() {
            @Override
            public void dataCallback(VerifyCode v) {
                code.set(v);
            }
        });
        waitFor(() -> code.get() != null);
        AtomicReference<UserP> user = new AtomicReference<>();
        api.getUserByKeys(mobile, server.codeFor(mobile), code.get().getSms_token(), new DataCallback<UserP>() {
            @Override
            public void dataCallback(UserP u) {
                user.set(u);
            }
        });
        waitFor(() -> user.get() != null);
        AppBridgeFacade.getAppBridge().getFunctionRouter().updateSid(user.get().getSid(), null);
        api.setCurrentUser(user.get());
    }

    private <T> T call(java.util.function.Consumer<DataCallback<T>> request) {
        AtomicReference<T> answer = new AtomicReference<>();
        request.accept(new DataCallback<T>() {
            @Override
            public void dataCallback(T t) {
                answer.set(t);
            }
        });
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    /** Places a mall order as the confirm screen does (skus, then create), to the default address. */
    private String placeOrder(String skuId) {
        AddressesInfoB a = new AddressesInfoB();
        a.setReceiver_name("张三");
        a.setMobile(MOBILE);
        a.setProvince_id(11);
        a.setCity_id(1101);
        a.setArea_id(110105);
        a.setStreet_id(110105001);
        a.setAddress_detail("建国路1号");
        call((DataCallback<AddressesDetailsP> cb) -> api.updateAddressesDetails(a, cb));
        ConfirmOrderForm f = new ConfirmOrderForm();
        f.setSku_id(skuId);
        f.setNum("1");
        SkusP skus = call((DataCallback<SkusP> cb) -> api.getSkus(f, cb));
        ProductOrderB order = call((DataCallback<ProductOrderB> cb) -> api.getProductOrders(skus.getConfirm_order_token(), cb));
        return order.getOrder_no();
    }

    private static <A extends Activity> A open(String url, Class<A> cls) {
        BaseUtils.openWeexUrl(url);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Calls the server as the shop side does (payment notify, shipping), with the user's session. */
    private static void serverSide(String path) {
        try {
            java.net.URL url = new java.net.URL(System.getProperty(com.app.model.RuntimeData.SERVER_PROPERTY) + path
                    + (path.contains("?") ? "&" : "?") + "sid=" + com.app.model.RuntimeData.getInstance().getSid());
            url.openStream().close();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    private int statusOf(String orderNo) {
        return call((DataCallback<OrderDetailP> cb) -> api.getOrderDetail(orderNo, cb)).getStatus();
    }

    private static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_sure_event).performClick();
    }

    private static View row(RecyclerView list, int position) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void mallOrdersListCancelConfirmPayAndDetail() {
        String toPay = placeOrder("5021");
        String shipped = placeOrder("5031");
        PayP pay = call((DataCallback<PayP> cb) -> api.getPay(shipped, "wxpay", cb));
        serverSide(pay.getNotify_url());
        serverSide("/api/orders/ship?order_no=" + shipped);
        String toCancel = placeOrder("5051");

        MyOrderActivity screen = open("app://orders/self_product_orders", MyOrderActivity.class);
        RecyclerView list = screen.findViewById(R.id.rcv_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // newest first: cancel the unpaid one, confirm receipt of the shipped one
        row(list, 0).findViewById(R.id.tv_cancel_order).performClick();
        confirmDialog();
        waitFor(() -> statusOf(toCancel) == 5);
        row(list, 1).findViewById(R.id.tv_confirm_recive_good).performClick();
        confirmDialog();
        waitFor(() -> statusOf(shipped) == 4);
        row(list, 2).findViewById(R.id.tv_pay).performClick();
        Intent payIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), payIntent.getComponent().getClassName());
        row(list, 2).findViewById(R.id.tv_contant_service2).performClick();
        Intent kefu = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.app.baseproduct.activity.WebActivity", kefu.getComponent().getClassName());
        row(list, 2).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, detail).setup().get();
        TextView number = details.findViewById(R.id.txt_serial_number);
        waitFor(() -> toPay.equals(number.getText().toString()));
    }

    @Test
    public void couponOrderShowsCardNumberAndSecret() {
        String unpaid = placeOrder("5081");
        String paid = placeOrder("5081");
        serverSide(call((DataCallback<PayP> cb) -> api.getPay(paid, "wxpay", cb)).getNotify_url());
        TicketOrderActivity screen = open("app://order_products/coupon", TicketOrderActivity.class);
        RecyclerView list = screen.findViewById(R.id.recy_ticketorder);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 1).performClick();
        TicketOrderDetailsActivity details = Robolectric.buildActivity(TicketOrderDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView number = details.findViewById(R.id.txt_ticketorder_details_numbers);
        waitFor(() -> number.getText().toString().startsWith("CP"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.linear_ticketorder_details_cardpwd).getVisibility());
        number.performClick();
        android.content.ClipboardManager clip = (android.content.ClipboardManager) details.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(number.getText().toString(), clip.getPrimaryClip().getItemAt(0).getText().toString());
        // not paid yet: no code issued
        row(list, 0).performClick();
        TicketOrderDetailsActivity pending = Robolectric.buildActivity(TicketOrderDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView pendingNo = pending.findViewById(R.id.txt_ticketorder_details_number);
        waitFor(() -> unpaid.equals(pendingNo.getText().toString()));
        assertEquals(View.VISIBLE, pending.findViewById(R.id.linear_ticketorder_details_noqrcode).getVisibility());
    }

    @Test
    public void exchangeOrderDetailCopyConfirmPayAndCancel() {
        login("13800000002");
        String unpaid = placeOrder("5021");
        ConfirmOrderForm f = new ConfirmOrderForm();
        f.setSku_id("5051");
        f.setNum("1");
        SkusP skus = call((DataCallback<SkusP> cb) -> api.getSkus(f, cb));
        String exchanged = call((DataCallback<ProductOrderB> cb) -> api.getProductOrderDetail(skus.getConfirm_order_token(), cb)).getOrder_no();
        serverSide("/api/orders/ship?order_no=" + exchanged);

        ExchangeCurrencyListActivity coins = Robolectric.buildActivity(ExchangeCurrencyListActivity.class).setup().get();
        coins.findViewById(R.id.txt_duke_list_order).performClick();
        ExchangeOrderListActivity screen = Robolectric.buildActivity(ExchangeOrderListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rcv_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).performClick();
        ExchangeOrderDetailsActivity details = Robolectric.buildActivity(ExchangeOrderDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView number = details.findViewById(R.id.txt_serial_number);
        waitFor(() -> exchanged.equals(number.getText().toString()));
        details.findViewById(R.id.tv_order_detail_copy).performClick();
        android.content.ClipboardManager clip = (android.content.ClipboardManager) details.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(exchanged, clip.getPrimaryClip().getItemAt(0).getText().toString());
        details.findViewById(R.id.txt_sure_receive).performClick();
        confirmDialog();
        waitFor(() -> statusOf(exchanged) == 4);

        row(list, 1).performClick();
        ExchangeOrderDetailsActivity other = Robolectric.buildActivity(ExchangeOrderDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView otherNumber = other.findViewById(R.id.txt_serial_number);
        waitFor(() -> unpaid.equals(otherNumber.getText().toString()));
        other.findViewById(R.id.btn_pay_money).performClick();
        assertEquals(OrderPayActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        other.findViewById(R.id.txt_cancle_order).performClick();
        confirmDialog();
        waitFor(() -> statusOf(unpaid) == 5 && other.isFinishing());
    }

    @Test
    public void rechargeOrdersListed() {
        RechargeOrderListActivity screen = open("app://order_products/straight", RechargeOrderListActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_recharge_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("话费50元", ((TextView) row.findViewById(R.id.tv_recharge_merchant_name)).getText().toString());
        assertEquals("充值成功", ((TextView) row.findViewById(R.id.tv_recharge_duration)).getText().toString());
    }

    @Test
    public void fuelOrdersAndHelpDialogWithServicePhone() {
        call((DataCallback<GeneralResultP> cb) -> api.getGeneralByTwoKeys("71", "92", cb));
        EmptyActivity host = Robolectric.buildActivity(EmptyActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.onResult(0, "app://me_filling_order");
        AddGasOrderActivity screen = Robolectric.buildActivity(AddGasOrderActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recy_add_gas);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("中石化朝阳站", ((TextView) row(list, 0).findViewById(R.id.txt_item_add_gas_name)).getText().toString());
        screen.findViewById(R.id.iv_title_right).performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txt_content);
        assertTrue(message.getText().toString().endsWith("客服电话：400-800-5678"));
        confirmDialog();
        assertEquals("tel:400-800-5678", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString());
    }

    private static void pick(ListView regions, Class<?> level, int position) {
        waitFor(() -> regions.getAdapter().getCount() > 0 && level.isInstance(regions.getAdapter().getItem(0)));
        regions.performItemClick(null, position, position);
    }

    /** The app shows its toasts in its own toast layout. */
    private static String toastText() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast_message);
        return text.getText().toString();
    }

    private static void save(AddAddressActivity screen, String expectedToast) {
        screen.findViewById(R.id.tv_login).performClick();
        if (expectedToast != null) {
            assertEquals(expectedToast, toastText());
        }
    }

    @Test
    public void addressAddWithCityPickerEditAndPick() {
        login("13800000009");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.linear_setting_dress).performClick();
        MyAddressActivity addresses = Robolectric.buildActivity(MyAddressActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ListView rows = addresses.findViewById(R.id.lv_address);
        waitFor(() -> addresses.findViewById(R.id.image_empty).getVisibility() == View.VISIBLE);
        addresses.findViewById(R.id.tv_add_address).performClick();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(addresses).getNextStartedActivityForResult().intent).setup().get();
        // empty fields are refused one by one with the screen's own hints
        save(add, add.getString(R.string.txt_hint_receiver));
        ((EditText) add.findViewById(R.id.edt_receiver_name)).setText("李四");
        save(add, add.getString(R.string.txt_hint_receiver_mobile));
        ((EditText) add.findViewById(R.id.edt_receiver_mobile)).setText("13800000009");
        save(add, add.getString(R.string.txt_hint_receiver_city));
        add.findViewById(R.id.ll_receiver_city).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView regions = picker.findViewById(R.id.listView);
        pick(regions, Province.class, 0);
        pick(regions, City.class, 0);
        pick(regions, District.class, 1);
        pick(regions, StreetsB.class, 0);
        picker.findViewById(R.id.txt_determine).performClick();
        assertEquals("北京市,北京市,海淀区,中关村街道", ((TextView) add.findViewById(R.id.edt_receiver_city)).getText().toString());
        save(add, add.getString(R.string.txt_hint_receiver_address_detail));
        ((EditText) add.findViewById(R.id.edt_address_detail)).setText("中关村大街8号");
        save(add, null);
        waitFor(add::isFinishing);
        AddressesInfoP saved = call((DataCallback<AddressesInfoP> cb) -> api.getAddressesInfo(cb));
        assertEquals("北京市北京市海淀区中关村街道中关村大街8号", saved.getUser_addresses().get(0).getAddress());

        // edit from the list
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class, addresses.getIntent()).setup().get();
        ListView listRows = list.findViewById(R.id.lv_address);
        waitFor(() -> listRows.getAdapter().getCount() == 1);
        listRows.getAdapter().getView(0, null, listRows).findViewById(R.id.iv_address_edit).performClick();
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("李四", ((EditText) edit.findViewById(R.id.edt_receiver_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.edt_receiver_name)).setText("王五");
        save(edit, null);
        waitFor(edit::isFinishing);
        AddressesInfoP edited = call((DataCallback<AddressesInfoP> cb) -> api.getAddressesInfo(cb));
        assertEquals(1, edited.getUser_addresses().size());
        assertEquals("王五", edited.getUser_addresses().get(0).getReceiver_name());

        // a confirm screen picks one: it comes back with result 580
        BaseForm form = new BaseForm();
        form.type = 1;
        ControllerManager.getUserController().goTo(MyAddressActivity.class, form);
        MyAddressActivity picking = Robolectric.buildActivity(MyAddressActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ListView pickRows = picking.findViewById(R.id.lv_address);
        waitFor(() -> pickRows.getAdapter().getCount() == 1);
        pickRows.performItemClick(null, 0, 0);
        assertEquals(580, shadowOf(picking).getResultCode());
        assertEquals("王五", ((AddressesInfoB) shadowOf(picking).getResultIntent().getSerializableExtra("param")).getReceiver_name());
    }

    @Test
    public void refusalsShowTheServerReason() {
        // an order paid after the list was shown can no longer be cancelled
        String orderNo = placeOrder("5011");
        MyOrderActivity screen = open("app://orders/self_product_orders", MyOrderActivity.class);
        RecyclerView list = screen.findViewById(R.id.rcv_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        serverSide(call((DataCallback<PayP> cb) -> api.getPay(orderNo, "wxpay", cb)).getNotify_url());
        row(list, 0).findViewById(R.id.tv_cancel_order).performClick();
        confirmDialog();
        waitFor(() -> ShadowToast.getLatestToast() != null && "只有待付款的订单可以取消".equals(toastText()));
        assertEquals(3, statusOf(orderNo));

        // the edit screen sends a blanked name; the server refuses it and the screen stays
        AddressesInfoB address = call((DataCallback<AddressesInfoP> cb) -> api.getAddressesInfo(cb)).getUser_addresses().get(0);
        ControllerManager.getUserController().goTo(AddAddressActivity.class, address);
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.edt_receiver_name)).setText("");
        save(edit, null);
        waitFor(() -> "请填写收货人、正确的手机号和详细地址".equals(toastText()));
        assertTrue(!edit.isFinishing());
    }
}
