package com.dradelin.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.bean.CartNumB;
import com.app.baseproduct.model.bean.VerifyCode;
import com.app.baseproduct.model.protocol.UserP;
import com.app.baseproduct.utils.BaseUtils;
import com.dradelin.main.activity.CommodityCofirmActivity;
import com.dradelin.main.activity.ProductDetailsActivity;
import com.dradelin.main.third.ShareCardDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MallPayTest extends AppTestBase {
    private static final String MOBILE = "13800000002";
    private final ProductController api = ProductController.getInstance();

    /** Logs in as the phone login does: send code, login with it, take the session. */
    @Before
    public void login() {
        VerifyCode code = call((DataCallback<VerifyCode> cb) -> api.getVerifyCode(MOBILE, cb));
        UserP user = call((DataCallback<UserP> cb) -> api.getUserByKeys(MOBILE, server.codeFor(MOBILE), code.getSms_token(), cb));
        AppBridgeFacade.getAppBridge().getFunctionRouter().updateSid(user.getSid(), null);
    }

    private static <T> T call(Consumer<DataCallback<T>> request) {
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

    private int cartNum() {
        return call((DataCallback<CartNumB> cb) -> api.getCartNum(cb)).getNum();
    }

    /** Opens a route through the app's router and starts the screen it asks for. */
    private static <A extends Activity> A open(String url, Class<A> cls) {
        BaseUtils.openWeexUrl(url);
        return start(cls);
    }

    private static <A extends Activity> A start(Class<A> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void productDetailAddToCartAndBuyNow() {
        int before = cartNum();
        ProductDetailsActivity screen = open("app://products/self_product_detail?id=501", ProductDetailsActivity.class);
        waitFor(() -> "199.00".equals(text(screen, R.id.txt_getticket_money)));
        waitFor(() -> !text(screen, R.id.txt_detail_sever).isEmpty());
        click(screen, R.id.view_details_service);
        assertTrue(ShadowDialog.getLatestDialog() != null);
        click(screen, R.id.iv_product_detail_share);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareCardDialog);
        ShadowDialog.getLatestDialog().dismiss();

        click(screen, R.id.txt_date_buy_add_shopping_cart);
        click(screen, R.id.txt_confim_choice);
        waitFor(() -> cartNum() == before + 1);
        waitFor(() -> text(screen, R.id.txt_red_tip).equals(String.valueOf(before + 1)));

        click(screen, R.id.txt_date_buy_add_purchase);
        click(screen, R.id.txt_confim_choice);
        CommodityCofirmActivity confirm = start(CommodityCofirmActivity.class);
    }
}
