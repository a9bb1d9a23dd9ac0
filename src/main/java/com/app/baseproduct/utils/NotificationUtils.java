package com.app.baseproduct.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Notification settings of the app.
 */
public class NotificationUtils {

    /**
     * Whether the user lets the app show notifications; false without a context.
     */
    public static boolean isNotificationEnabled(Context context) {
        // Reflects the app-wide switch only; a single blocked notification channel still reads as
        // enabled.
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
