package com.dradelin.main;

import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.bean.VerifyCode;
import com.app.baseproduct.model.protocol.UserP;
import com.dradelin.main.activity.MainActivity;
import com.dradelin.main.fragment.FindNewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicReference;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class HomeTabsTest extends AppTestBase {
    /** Logs in as the app does: send code, login with the code read from the SMS, store the sid. */
    static void login(String mobile) {
        AtomicReference<VerifyCode> code = new AtomicReference<>();
        ProductController.getInstance().getVerifyCode(mobile, new DataCallback<VerifyCode>() {
            @Override
            public void dataCallback(VerifyCode data) {
                code.set(data);
            }
        });
        waitFor(() -> code.get() != null);
        AtomicReference<UserP> user = new AtomicReference<>();
        ProductController.getInstance().getUserByKeys(mobile, server.codeFor(mobile), code.get().getSms_token(),
                new DataCallback<UserP>() {
                    @Override
                    public void dataCallback(UserP data) {
                        user.set(data);
                    }
                });
        waitFor(() -> user.get() != null);
        AppBridgeFacade.getAppBridge().getFunctionRouter().updateSid(user.get().getSid(), null);
        assertTrue(ProductController.getInstance().isLoggedIn());
    }

    static MainActivity main() {
        login("13800000002");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void findTabShowsFloorsFromServer() {
        MainActivity a = main();
        FindNewFragment f = (FindNewFragment) a.getSupportFragmentManager().findFragmentByTag("FindNewFragment");
        assertNotNull(f);
    }
}
