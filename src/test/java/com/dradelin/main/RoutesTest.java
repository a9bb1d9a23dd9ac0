package com.dradelin.main;

import android.content.Intent;

import com.app.baseproduct.activity.WebActivity;
import com.app.model.RuntimeData;
import com.app.model.form.WebForm;
import com.dradelin.main.activity.EmptyActivity;
import com.dradelin.main.activity.SystemMsgActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.bridge.AppBridgeFacade;
import app.bridge.AppFunctionRouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** app:// routes and web links as AppUrlRouter opens them. */
public class RoutesTest extends AppTestBase {

    private static Intent next() {
        // Returns null when nothing was started, which makes the caller's getComponent() fail.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void routesOpenTheirScreensWebLinksOpenTheWebPageAndUnknownRoutesAskForAnUpgrade() {
        Robolectric.buildActivity(EmptyActivity.class).setup();
        AppFunctionRouter router = AppBridgeFacade.getAppBridge().getFunctionRouter();

        router.openWeex("app://messages/list");
        assertEquals(SystemMsgActivity.class.getName(), next().getComponent().getClassName());

        router.openWeex("url://m/agreement/zhuduo_service");
        Intent web = next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        WebForm form = (WebForm) web.getSerializableExtra("param");
        // The assertion message prints the actual URL when it lacks the path.
        assertTrue(form.getUrl(), form.getUrl().contains("/m/agreement/zhuduo_service"));
        // a signed-in user's url:// page carries the session, an urls:// page doesn't
        RuntimeData.getInstance().setSid("s1");
        router.openWeex("url://m/agreement/zhuduo_service");
        assertTrue(((WebForm) next().getSerializableExtra("param")).getUrl().contains("sid=s1"));
        router.openWeex("urls://m/agreement/zhuduo_service");
        String secure = ((WebForm) next().getSerializableExtra("param")).getUrl();
        assertTrue(secure, secure.contains("/m/agreement/zhuduo_service") && !secure.contains("sid="));

        router.openWeex("app://no_such/page");
        // An unknown route starts no screen; it only toasts that the feature needs a newer
        // version.
        assertEquals("不支持此功能，请升级最新版本", toastText());
    }
}
