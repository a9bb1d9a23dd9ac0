/*
 * Checks three framework behaviours against real calls. First, how HTTPCaller turns HTTP replies
 * into GeneralResultP. Second, how RuntimeData.getURL builds server URLs and adds the session.
 * Third, which intent flags AppBridgeFacade's startActivityWith sets and when it finishes the
 * caller. Requests rely on the base class's waiting helpers, which run the main looper until the
 * answer from the worker thread is delivered.
 */
package com.dradelin.main;

import android.app.Activity;
import android.content.Intent;

import com.app.model.RuntimeData;
import com.app.model.form.Form;
import com.app.model.net.HTTPCaller;
import com.app.model.protocol.GeneralResultP;
import com.dradelin.main.activity.EmptyActivity;
import com.dradelin.main.activity.SettingActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The framework's rules that every job rests on: HTTP replies, server URLs, how screens are started. */
public class FrameworkTest extends AppTestBase {

    /**
     * The one-element array carries the result out of the anonymous callback; waitFor keeps
     * running the main looper until the array is filled or the wait times out.
     */
    private GeneralResultP fetch(String url) {
        GeneralResultP[] got = new GeneralResultP[1];
        HTTPCaller.Instance().get(GeneralResultP.class, url, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP p) {
                got[0] = p;
            }
        });
        waitFor(() -> got[0] != null);
        return got[0];
    }

    @Test
    public void httpCallerParsesRepliesErrorRepliesAndErrorStatuses() throws Exception {
        // A separate local server on a free port (0), so the status and body can be chosen by
        // path: /broken answers 500, /ok answers a success body, and any other path answers an
        // error body with code -2.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            int status = path.equals("/broken") ? 500 : 200;
            byte[] body = (path.equals("/ok") ? "{\"error\":0,\"url\":\"/m/pay\",\"order_id\":7}"
                    : "{\"error\":-2,\"error_reason\":\"库存不足\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
        try {
            String base = "http://127.0.0.1:" + http.getAddress().getPort();
            GeneralResultP ok = fetch(base + "/ok");
            assertTrue(ok.isErrorNone());
            assertEquals(7, ok.getOrder_id());

            GeneralResultP refused = fetch(base + "/refused");
            assertFalse(refused.isErrorNone());
            assertEquals("库存不足", refused.getError_reason());

            // The 500 reply is reported as ERROR_NET even though its body is a parseable error
            // reply.
            GeneralResultP broken = fetch(base + "/broken");
            assertEquals(HTTPCaller.ERROR_NET, broken.getError());
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server bound.
            http.stop(0);
        }
    }

    @Test
    public void pathsGoToTheServerWithTheSessionOnlyWhenAsked() {
        RuntimeData data = RuntimeData.getInstance();
        String server = System.getProperty(RuntimeData.SERVER_PROPERTY);
        data.setSid("42sabc");
        assertEquals(server + "/api/users/info", data.getURL("/api/users/info"));
        // A path without a leading slash still gets one, and the sid joins an existing query with
        // &.
        assertEquals(server + "/api/users/info?a=1&sid=42sabc", data.getURL("api/users/info?a=1", true));
        assertEquals("https://example.com/x", data.getURL("https://example.com/x"));
        data.setSid(null);
        assertEquals(server + "/api/users/info", data.getURL("/api/users/info", true));
    }

    @Test
    public void startActivityWithSetsFlagsAndClosesTheCaller() {
        RuntimeData.getInstance().setCurrentActivity(null);
        // With no caller the start goes through the application and gets NEW_TASK and CLEAR_TASK;
        // -1 means no extra flag, since the flags equal exactly that pair.
        AppBridgeFacade.getAppBridge().startActivityWith(null, SettingActivity.class, null, true, -1);
        Intent fromApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, fromApp.getFlags());
        AppBridgeFacade.getAppBridge().startActivityWith(null, SettingActivity.class, null, false, Intent.FLAG_ACTIVITY_SINGLE_TOP);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getFlags());

        Activity from = Robolectric.buildActivity(EmptyActivity.class).setup().get();
        Form form = new Form();
        form.isOpenNewTask = true;
        // From an activity, a form with isOpenNewTask adds the same two task flags to the extra
        // one, and false as the fourth argument leaves the caller open.
        AppBridgeFacade.getAppBridge().startActivityWith(from, SettingActivity.class, form, false, Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                started.getFlags());
        assertFalse(from.isFinishing());

        // With no form and no extra flag the intent carries no flags, and true as the fourth
        // argument finishes the caller.
        AppBridgeFacade.getAppBridge().startActivityWith(from, SettingActivity.class, null, true, -1);
        assertEquals(0, shadowOf(from).getNextStartedActivity().getFlags());
        assertTrue(from.isFinishing());
    }
}
