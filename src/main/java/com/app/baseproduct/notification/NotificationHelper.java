/*
 * Turns pushed NotifiesItemB records into system notifications. handleNotify builds a
 * NotificationForm whose id, the item's created_at, is reused as the notification slot, the
 * PendingIntent request code, the channel id and the cache key. showWithIcon posts at once, or
 * first loads the icon bitmap through IconLoadHandler on the main looper. postNotification then
 * builds the notification with a per-id channel on API 26+ or a compat builder below that. Tapping
 * it sends an explicit broadcast carrying the form. removeNotification and clearNotifications
 * cancel through the per-id caches.
 */
package com.app.baseproduct.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;

import com.app.baseproduct.R;
import com.app.baseproduct.model.bean.NotifiesItemB;
import com.app.model.RuntimeData;
import com.app.model.form.NotificationForm;
import com.app.util.LogUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class NotificationHelper {
    private SharedPreferences preferences;
    private int notificationCount = 0;
    private int iconId = -1;
    private int notificationIcon = -1;
    /**
     * API 26+ builders keyed by notification id; clearNotifications cancels every key found here.
     */
    private HashMap<Integer, Notification.Builder> builderCache = new HashMap();
    /**
     * Forms of posted notifications keyed by id; both removeNotification and clearNotifications
     * empty the entire map.
     */
    private HashMap<Integer, NotificationForm> formCache = new HashMap();
    /**
     * Builders below API 26 keyed by notification id; clearNotifications cancels every key and
     * then empties the map.
     */
    private HashMap<Integer, NotificationCompat.Builder> compatBuilderCache = new HashMap();
    private Vibrator vibrator = null;
    long[] vibratePattern = new long[]{100L, 300L};
    /**
     * The count rises once per handleNotify, falls in removeNotification and is reset to 0 by
     * clearNotifications.
     */
    private int pendingCount = 0;

    private Context context;

    private Resources resources;

    private NotificationManager notificationManager;

    public NotificationHelper(Context context, int notificationCount, int iconId) {
        // Holding the application context means an Activity passed in is not retained by this
        // long-lived helper.
        this.context = context.getApplicationContext();
        this.resources = context.getResources();
        notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.notificationCount = notificationCount;
        this.iconId = iconId;
        this.notificationIcon = AppBridgeFacade.getAppBridge().getAppConfig().notificationIcon;
        // If the vibrator service cannot be obtained, the field is left null instead of failing
        // construction.
        try {
            this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        } catch (Exception e) {
            this.vibrator = null;
        }

        this.preferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public void showNotification(NotifiesItemB notify, boolean force) {
        handleNotify(notify);
    }

    private void handleNotify(NotifiesItemB notify) {
        ++this.pendingCount;
        NotificationForm form = new NotificationForm();
        // created_at becomes the id of everything posted for this item. For example, created_at 42
        // gives notification slot 42, channel "42" and request code 42. A second item with the
        // same created_at replaces the first in the system and in the caches.
        form.setId(notify.getCreated_at());
        form.setClient_url(notify.getClient_url());
        // The numeric item id is stored as text, so id 7 becomes "7".
        form.setPushId(notify.getId() + "");
        LogUtil.info("devtag", "过来了一条记录:" + notify.getId());
        showWithIcon(notify, form);
    }

    public void showWithIcon(final NotifiesItemB notify, final NotificationForm notificationForm) {
        // With no icon URL the notification is posted synchronously with a null bitmap, and the
        // builders then use the launcher icon as the large icon.
        if (TextUtils.isEmpty(notify.getIcon_url())) {
            postNotification(notify, null, notificationForm);
        } else {
            try {

                // Message 0 makes IconLoadHandler.handleMessage start the bitmap load on the main
                // thread. If creating or sending the handler throws, the notification is posted
                // without an icon instead.
                new IconLoadHandler(this, Looper.getMainLooper(), notify, notificationForm).sendEmptyMessage(0);
            } catch (Exception e) {
                if (LogUtil.DEBUG) {
                    LogUtil.error("XX", "下载图标然后显示:" + e.toString());
                }

                this.postNotification(notify, null, notificationForm);
            }

        }
    }

    public NotificationCompat.Builder buildCompatBuilder(NotifiesItemB notify, Bitmap iconBitmap, NotificationForm notificationForm) {
        int id = notificationForm.getId();
        // The action is the package name plus ".action.notification", and the component is the
        // notificationReceiver from the app config, so the tap becomes an explicit broadcast to
        // that receiver.
        Intent mNotificationIntent = new Intent(context.getPackageName() + ".action.notification");
        // The broadcast still reaches the receiver if the app was force-stopped.
        mNotificationIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        ComponentName componentName = new ComponentName(context, RuntimeData.getInstance().getAppConfig().notificationReceiver);
        mNotificationIntent.setComponent(componentName);
        if (notificationForm != null) {
            Bundle bundle = new Bundle();
            // The receiver reads the form back from the "param" extra; this is why
            // NotificationForm is put as a Serializable.
            bundle.putSerializable("param", notificationForm);
            mNotificationIntent.putExtras(bundle);
        }

        // The request code is the form id, so notifications with different ids get separate
        // PendingIntents. With flags 0, an existing PendingIntent with the same id and intent is
        // returned as is, keeping its old extras.
        PendingIntent mContentIntent = PendingIntent.getBroadcast(context, id, mNotificationIntent, 0);
        NotificationCompat.Builder builder = null;
        // Both branches build the same notification: title, body, tap intent, launcher small icon,
        // the raw notify_sound played through an android.resource URI, and auto-cancel on tap.
        // They differ only in using the loaded bitmap or the decoded launcher icon as the large
        // icon.
        if (iconBitmap == null) {
            builder = (new NotificationCompat.Builder(this.context)).setContentTitle(notify.getTitle()).setContentText(notify.getBody()).setContentIntent(mContentIntent).setSmallIcon(R.mipmap.ic_launcher).setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.ic_launcher)).setSound(Uri.parse("android.resource://" + this.context.getPackageName() + "/" + R.raw.notify_sound)).setAutoCancel(true);
        } else {
            builder = (new NotificationCompat.Builder(this.context)).setContentTitle(notify.getTitle()).setContentText(notify.getBody()).setContentIntent(mContentIntent).setSmallIcon(R.mipmap.ic_launcher).setLargeIcon(iconBitmap).setSound(Uri.parse("android.resource://" + this.context.getPackageName() + "/" + R.raw.notify_sound)).setAutoCancel(true);
        }

        // Caching the builder under its id is what lets clearNotifications find and cancel this
        // notification later.
        this.compatBuilderCache.put(id, builder);
        return builder;
    }

    public void postNotification(NotifiesItemB notify, Bitmap iconBitmap, NotificationForm notificationForm) {
        int id = notificationForm.getId();
        // On API 26+ a notification needs a channel, so a channel named and identified by the id
        // string is created first. buildChannelBuilder must use that same id string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.createChannel(id + "", id + "");
            Notification.Builder builder = buildChannelBuilder(notify, iconBitmap, notificationForm);
            Notification notification = builder.build();

            // The form id is used as the system slot, so cancel(id) for the form id removes it.
            notificationManager.notify(id, notification);
            formCache.put(id, notificationForm);
        } else {
            Notification notification = buildCompatBuilder(notify, iconBitmap, notificationForm).build();

            notificationManager.notify(id, notification);
            formCache.put(id, notificationForm);
        }
    }

    /**
     * IconLoadHandler carries the item, its form and the helper to the main looper. There it
     * starts an asynchronous bitmap load whose callback posts the notification with the loaded
     * bitmap.
     */
    class IconLoadHandler extends Handler {
        final NotifiesItemB item;
        final NotificationForm form;
        final NotificationHelper helper;

        IconLoadHandler(NotificationHelper helper, Looper looper, NotifiesItemB item, NotificationForm form) {
            super(looper);
            this.helper = helper;
            this.item = item;
            this.form = form;
        }

        @Override
        public void handleMessage(Message msg) {
            // The icon URL goes through RuntimeData.getURL before it is handed to the image
            // loader.
            String url = RuntimeData.getInstance().getURL(item.getIcon_url());

            AppBridgeFacade.getImageLoader().loadBitmap(url, new IconLoadCallback(this));
        }

        class IconLoadCallback extends DataCallback<Bitmap> {
            final IconLoadHandler handler;

            IconLoadCallback(IconLoadHandler handler) {
                super();
                this.handler = handler;
            }


            @Override
            public void dataCallback(Bitmap bitmap) {
                // postNotification is called with whatever bitmap the loader returns, and a null
                // bitmap falls back to the launcher icon.
                handler.helper.postNotification(handler.item, bitmap, handler.form);
            }
        }
    }

    /**
     * On API 26+ this registers a high-importance channel; on older versions it does nothing.
     * Registering an id that already exists does not raise its importance again.
     */
    public void createChannel(String id, CharSequence name) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH; //IMPORTANCE_NONE关闭通知

            // Create a channel.
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);

            notificationManager.createNotificationChannel(mChannel);

        }
    }

    /**
     * Returns null below API 26, so only postNotification's API 26+ branch may call build on the
     * result. The channel id passed to the builder is id + "", matching the channel
     * postNotification creates.
     */
    public Notification.Builder buildChannelBuilder(NotifiesItemB notify, Bitmap iconBitmap, NotificationForm notificationForm) {
        int id = notificationForm.getId();
        Notification.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent mNotificationIntent = new Intent(context.getPackageName() + ".action.notification");
            mNotificationIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            ComponentName componentName = new ComponentName(context, RuntimeData.getInstance().getAppConfig().notificationReceiver);
            mNotificationIntent.setComponent(componentName);
            if (notificationForm != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("param", notificationForm);
                mNotificationIntent.putExtras(bundle);
            }

            PendingIntent mContentIntent = PendingIntent.getBroadcast(context, id, mNotificationIntent, 0);

            if (iconBitmap == null) {
                builder = (new Notification.Builder(this.context, id + ""))
                        .setContentTitle(notify.getTitle()).
                                setContentText(notify.getBody())
                        .setContentIntent(mContentIntent)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.ic_launcher))
                        .setSound(Uri.parse("android.resource://" + this.context.getPackageName() + "/" + R.raw.notify_sound))
                        .setAutoCancel(true);
            } else {
                builder = (new Notification.Builder(this.context, id + ""))
                        .setContentTitle(notify.getTitle()).
                                setContentText(notify.getBody())
                        .setContentIntent(mContentIntent)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(iconBitmap)
                        .setSound(Uri.parse("android.resource://" + this.context.getPackageName() + "/" + R.raw.notify_sound))
                        .setAutoCancel(true);
            }

            builderCache.put(id, builder);

        }
        return builder;
    }


    /**
     * After canceling this id, clearNotifications cancels every other id still in either builder
     * cache and empties formCache, the compat cache and, because the id is usually non-negative,
     * builderCache.
     */
    public void removeNotification(int id) {
        LogUtil.info("devtag", "删除当前消息:" + id);
        notificationManager.cancel(id);
        compatBuilderCache.remove(id);
        builderCache.remove(id);
        this.formCache.remove(id);
        this.clearNotifications(id);
        --this.pendingCount;
    }

    /**
     * Every cached key in both builder maps is canceled whatever the sign of id. A non-negative id
     * also empties builderCache, while a negative id leaves its keys in place, so a later call
     * cancels them again. compatBuilderCache and formCache are emptied and pendingCount is set to
     * 0 either way.
     */
    public void clearNotifications(int id) {
        Set set;
        Iterator iterator;
        if (this.builderCache != null) {
            set = this.builderCache.keySet();
            iterator = set.iterator();
            if (id >= 0) {
                while (iterator.hasNext()) {
                    Integer key = (Integer) iterator.next();
                    notificationManager.cancel(key);
                    LogUtil.debug("devtag", "清除通知:" + key);
                }
                this.builderCache.clear();
            } else {
                while (iterator.hasNext()) {
                    Integer key = (Integer) iterator.next();
                    notificationManager.cancel(key);
                    LogUtil.debug("devtag", "清除通知:" + key);
                }
            }
        }

        if (this.compatBuilderCache != null) {
            set = this.compatBuilderCache.keySet();
            iterator = set.iterator();
            if (id >= 0) {
                while (iterator.hasNext()) {
                    Integer key = (Integer) iterator.next();
                    notificationManager.cancel(key);
                    LogUtil.debug("devtag", "清除通知:" + key);
                }
            } else {
                LogUtil.debug("devtag", "清除所有通知");
                while (iterator.hasNext()) {
                    Integer key = (Integer) iterator.next();
                    notificationManager.cancel(key);
                    LogUtil.debug("devtag", "清除通知:" + key);
                }
            }
            this.compatBuilderCache.clear();
        }

        this.formCache.clear();
        pendingCount = 0;
    }

}
