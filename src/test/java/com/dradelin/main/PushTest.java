package com.dradelin.main;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dradelin.main.activity.EmptyActivity;
import com.dradelin.main.activity.SystemMsgActivity;
import com.dradelin.main.service.CardMsgService;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A push message through the app's push service becomes a notification; tapping it opens its route. */
public class PushTest extends AppTestBase {

    @Test
    public void pushBecomesANotificationWhoseTapOpensItsRoute() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(EmptyActivity.class).setup();
        Robolectric.buildService(CardService.class).create().startCommand(0, 1);

        GTTransmitMessage message = new GTTransmitMessage();
        message.setPayload(("{\"id\":\"77\",\"created_at\":1700000000,\"title\":\"新消息\",\"body\":\"您有一条系统消息\","
                + "\"client_url\":\"app://messages/list\"}").getBytes(StandardCharsets.UTF_8));
        new CardMsgService().onReceiveMessageData(app, message);

        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        waitFor(() -> notifications.size() == 1);
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("新消息", notification.extras.getString(Notification.EXTRA_TITLE));

        notification.contentIntent.send();
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && SystemMsgActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }
}
