/*
 * Switches status bar icons and text between dark and light, choosing how by the ROM type RomUtils
 * reports. MIUI and Flyme are handled by reflection on vendor-specific window fields, and API 23
 * and above by the standard light-status-bar flag. The reflective helpers return whether they
 * succeeded, but setStatusBarDarkMode ignores that result.
 */
package com.app.baseproduct.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {
    // 设置状态栏字体颜色
    public static void setStatusBarDarkMode(Activity activity, boolean isDarkMode) {
        // A legacy rom routes to the MIUI handler, Flyme to Meizu, API 23 and above to the standard
        // flag; any other value does nothing.
        int romType = RomUtils.getRomType();
        switch (romType) {
            case RomUtils.RomType.LEGACY_ROM:
                setMiuiStatusBarDarkMode(activity, isDarkMode);
                break;
            case RomUtils.RomType.FLYME_ROM:
                setMeizuStatusBarDarkIcon(activity, isDarkMode);
                break;
            case RomUtils.RomType.SDK_AT_LEAST_M:
                setLightStatusBar(activity, isDarkMode);
                break;
        }
    }

    /**
     * setSystemUiVisibility replaces all flags, so either branch also clears any other system UI
     * flags set earlier, such as fullscreen; true gives dark icons on a light bar.
     */
    public static void setLightStatusBar(Activity activity, boolean isDarkMode) {
        View decorView = activity.getWindow().getDecorView();
        if (isDarkMode) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * 设置魅族状态栏图标为深色和魅族特定的文字风格
     * 可以用来判断是否为Flyme用户
     *
     * @param activity  需要设置的activity
     * @param isDarkMode 是否把状态栏字体及图标颜色设置为深色
     * @return  boolean 成功执行返回true
     */
    private static boolean setMeizuStatusBarDarkIcon(Activity activity, boolean isDarkMode) {
        // Reads the static bit from MEIZU_FLAG_DARK_STATUS_BAR_ICON, sets or clears it in the
        // window's meizuFlags and reapplies the attributes; a null activity or a missing field
        // leaves result false and the exception is dropped.
        boolean result = false;
        if (activity != null) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (isDarkMode) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                activity.getWindow().setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * setExtraFlags takes a value and a mask, so passing the dark flag as mask with either the
     * flag or 0 as value changes only that bit; a missing class, field or method returns false.
     */
    private static boolean setMiuiStatusBarDarkMode(Activity activity, boolean isDarkMode) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(activity.getWindow(), isDarkMode ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
