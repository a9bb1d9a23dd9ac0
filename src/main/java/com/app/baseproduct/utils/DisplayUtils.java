/*
 * Caches screen size and density values in static fields and converts between px, dp and sp.
 * initDisplay fills the cache from a Context and keeps that Context. Each getter and converter
 * calls initDisplay lazily with the kept Context while screenWidth (or screenHeight) is still 0,
 * so initDisplay must have run once before any of them. The status bar height is cached on its own
 * the first time it is asked for.
 */
package com.app.baseproduct.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * 屏幕相关类
 *
 */

public class DisplayUtils {
    /**
     * A value of 0 means not yet initialised and makes the next getter or converter call
     * initDisplay.
     */
    private static int screenWidth = 0;
    private static int screenHeight = 0;
    private static int statusBarHeight = 0;
    /**
     * Stays 1.0 until initDisplay runs, so conversions before then would treat px and dp as equal.
     */
    private static float density = 1.0F;
    private static float scaledDensity = 1.0F;
    /**
     * Kept in a static field so later lazy calls can re-run initDisplay without being given a
     * Context.
     */
    private static Context appContext;

    public static int getStatusBarHeight(Context context) {
        if (DisplayUtils.statusBarHeight == 0) {
            int statusBarHeight = 0;
            try {
                // Reads the status_bar_height resource id from the internal R$dimen class by
                // reflection, then resolves it to pixels with the caller's resources.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(x);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the lookup failed, 0 is stored, which leaves the cache empty, so the next call
            // tries again.
            DisplayUtils.statusBarHeight = statusBarHeight;
            return statusBarHeight;
        } else {
            return DisplayUtils.statusBarHeight;
        }
    }

    public static void initDisplay(Context context) {
        appContext=context;
        DisplayMetrics dm = new DisplayMetrics();

        WindowManager manager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        display.getMetrics(dm);

        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = context.getResources().getDisplayMetrics().density;
        scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int px2sp(float pxValue) {
        if (screenWidth == 0) {
            initDisplay(appContext);
        }
        // Adding 0.5 before truncating rounds to the nearest whole number. With scaledDensity 3.0,
        // 31 px gives 10.33 + 0.5, which truncates to 10 sp.
        return (int) (pxValue / scaledDensity + 0.5F);
    }

    public static int sp2px(float spValue) {
        if (screenWidth == 0) {
            initDisplay(appContext);
        }
        return (int) (spValue * scaledDensity + 0.5F);
    }

    public static int getScreenWidth() {
        if (screenWidth == 0) {
            initDisplay(appContext);
        }
        return screenWidth;
    }

    public static int getScreenHeight() {
        if (screenHeight == 0) {
            initDisplay(appContext);
        }
        return screenHeight;
    }

    public static int px2dp(float pxValue) {
        if (screenWidth == 0) {
            initDisplay(appContext);
        }
        return (int) (pxValue / density + 0.5F);
    }

    public static int dp2px(float dpValue) {
        if (screenWidth == 0) {
            initDisplay(appContext);
        }
        // With density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * density + 0.5F);
    }
}
