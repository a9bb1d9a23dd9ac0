/*
 * Runs the app's push and upgrade flows under Robolectric. The push test feeds payloads straight
 * into CardMsgService.onReceiveMessageData, then reads the shadow notification manager and the
 * started-activity queue to see what each payload led to. The upgrade test opens the upgrade route
 * through the function router, runs the service start that the route recorded, and inspects the
 * dialog held by UpdateDialogManager. For the positive case it points RuntimeData at a second
 * StubServer whose seed reports a higher version, and it restores the shared server's address in
 * finally.
 */
package com.dradelin.main;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dradelin.main.activity.EmptyActivity;
import com.dradelin.main.activity.SystemMsgActivity;
import com.dradelin.main.service.CardMsgService;
import com.igexin.sdk.message.GTTransmitMessage;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.baseproduct.dialog.UpdateDialogManager;
import com.app.model.RuntimeData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.bridge.AppBridgeFacade;
import app.bridge.AppFunctionRouter;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's service: a push becomes a notification that opens its route; the upgrade check offers a newer version. */
public class PushUpdateTest extends AppTestBase {

    @Test
    public void pushBecomesANotificationWhoseTapOpensItsRoute() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(EmptyActivity.class).setup();
        // The service is created and given a start command before any push is delivered, so it is
        // already running when the payloads arrive.
        Robolectric.buildService(CardService.class).create().startCommand(0, 1);

        // One message object is reused throughout. Each setPayload replaces its JSON before the
        // next call, and every delivery goes to a new CardMsgService.
        GTTransmitMessage message = new GTTransmitMessage();
        message.setPayload(("{\"id\":\"77\",\"created_at\":1700000000,\"title\":\"新消息\",\"body\":\"您有一条系统消息\","
                + "\"client_url\":\"app://messages/list\"}").getBytes(StandardCharsets.UTF_8));
        new CardMsgService().onReceiveMessageData(app, message);

        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // The count is polled rather than read once, so the check does not depend on when the
        // notification gets posted.
        waitFor(() -> notifications.size() == 1);
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("新消息", notification.extras.getString(Notification.EXTRA_TITLE));
        // a second push gets its own notification beside the first
        message.setPayload("{\"id\":\"79\",\"created_at\":1700000002,\"title\":\"新消息\",\"body\":\"第二条\"}".getBytes(StandardCharsets.UTF_8));
        new CardMsgService().onReceiveMessageData(app, message);
        // Waiting for a count of 2 is what shows that the first notification was kept and not
        // replaced.
        waitFor(() -> notifications.size() == 2);

        // Sends the first notification's content intent as a tap would. The payload's client_url
        // is expected to end in a start of SystemMsgActivity.
        notification.contentIntent.send();
        waitFor(() -> {
            // Peeking leaves the intent in the queue. That is why the queue is cleared before the
            // next payload, so an old start cannot satisfy the second wait.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && SystemMsgActivity.class.getName().equals(next.getComponent().getClassName());
        });

        // a vendor-channel push goes out as the app's notification broadcast, taken by the manifest's CardReceiver
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // This payload has no title or body but sets push_type to notification. The test expects
        // it to reach the same SystemMsgActivity start without any notification being tapped.
        message.setPayload(("{\"id\":\"78\",\"created_at\":1700000001,\"push_type\":\"notification\","
                + "\"client_url\":\"app://messages/list\"}").getBytes(StandardCharsets.UTF_8));
        new CardMsgService().onReceiveMessageData(app, message);
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && SystemMsgActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void upgradeRouteOffersOnlyANewerVersion() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(EmptyActivity.class).setup();
        AppFunctionRouter router = AppBridgeFacade.getAppBridge().getFunctionRouter();
        // Clears any dialog left by an earlier test, so the null check below reflects only this
        // route call.
        UpdateDialogManager.getInstance().setDialog(null);

        router.openWeex("app://soft_versions/upgrade");
        runStartedService();
        // With the shared server's seed, the check must leave no dialog. Only the raised seed
        // below is expected to produce one.
        assertNull(UpdateDialogManager.getInstance().getDialog());

        // The path is resolved against the working directory the tests run in. Only the app block
        // is changed, to version_code 12 and version_name 1.3.8, and the rest of the seed stays as
        // the shared server has it.
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8));
        seed.getJSONObject("app").fluentPut("version_code", 12).fluentPut("version_name", "1.3.8");
        StubServer newer = new StubServer(seed);
        String current = System.getProperty(RuntimeData.SERVER_PROPERTY);
        // start(0) returns the port the new server bound, and that port makes up the address
        // RuntimeData is pointed at.
        System.setProperty(RuntimeData.SERVER_PROPERTY, "http://127.0.0.1:" + newer.start(0));
        RuntimeData.getInstance().init(app, RuntimeData.getInstance().getAppConfig());
        try {
            router.openWeex("app://soft_versions/upgrade");
            runStartedService();
            // Here the test waits, unlike the first check, because the dialog can only appear
            // after the version request has returned.
            waitFor(() -> UpdateDialogManager.getInstance().getDialog() != null);
            TextView title = UpdateDialogManager.getInstance().getDialog().findViewById(R.id.txt_update_tip_title);
            // The title text doubles as the failure message, so a mismatch shows what the dialog
            // actually said.
            assertTrue(title.getText().toString(), title.getText().toString().contains("1.3.8"));
        } finally {
            // The restore runs in the same order as the setup, with the address and then init, and
            // the extra server is stopped last.
            System.setProperty(RuntimeData.SERVER_PROPERTY, current);
            RuntimeData.getInstance().init(app, RuntimeData.getInstance().getAppConfig());
            newer.stop();
        }
    }

    /** Robolectric records a started service; the device would run it: so does this. */
    private static void runStartedService() {
        // getNextStartedService removes the intent it returns, so each call of this helper runs
        // the most recently recorded start once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Start id 2 sets this start apart from the first test's startCommand(0, 1).
        Robolectric.buildService(CardService.class, intent).create().startCommand(0, 2);
        // The condition never holds, so the call is used only for the time it lets pass while the
        // started service does its work.
        waitFor(() -> false, 1500);
    }
}
