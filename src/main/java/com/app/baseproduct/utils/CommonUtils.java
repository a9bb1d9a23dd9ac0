package com.app.baseproduct.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Small helpers of the find pages: click throttling, url opening, dp conversion.
 */
public class CommonUtils {
    private static final long CLICK_INTERVAL = 500;
    /**
     * Shared by all pages: a click on one page within 500 ms of a click on another is also
     * refused.
     */
    private static long lastClickTime;

    /**
     * False for a second click within half a second, or when the page is gone.
     */
    public static boolean canClick(Activity activity) {
        // A refused click on a gone page does not record a time, so it does not block the next
        // click.
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        long now = System.currentTimeMillis();
        if (now - lastClickTime < CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static void openUrl(String url) {
        BaseUtils.openWeexUrl(url);
    }

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
