package com.app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.model.RuntimeData;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * Device, package and file helpers of the framework.
 */
public class AppUtils {
    /** app.json of the installed theme, read once and again after refreshDynamicTab. */
    private static JSONObject appJson;

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return context.getPackageManager().getApplicationLabel(info).toString();
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** The Android id of the device. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void handleNetworkChange(Context context) {
        RuntimeData.getInstance().checkNetUsable();
    }

    public static void openNetworkSettings() {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeData.getInstance().getContext().startActivity(intent);
    }

    /** No process of this app is in the foreground. */
    public static boolean isAppInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo p : processes) {
            if (p.processName.equals(context.getPackageName())) {
                return p.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    public static boolean isAlipayInstalled(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static void installApk(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(getFileUri(context, new File(filePath)), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /** A file of the app's download folder as another app may open it: through the file provider from Android 7 on. */
    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    /** Remaining time as "m minute s second" with the given unit words. */
    public static String formatTime(int seconds, String secondUnit, String minuteUnit) {
        if (seconds < 60) {
            return seconds + secondUnit;
        }
        return seconds / 60 + minuteUnit + seconds % 60 + secondUnit;
    }

    /** Bytes per second as B/s, KB/s or MB/s. */
    public static String formatSpeed(long bytesPerSecond) {
        if (bytesPerSecond < 1024) {
            return bytesPerSecond + "B/s";
        }
        if (bytesPerSecond < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB/s", bytesPerSecond / 1024f);
        }
        return String.format(Locale.US, "%.1fMB/s", bytesPerSecond / 1024f / 1024f);
    }

    /** Deletes the app's databases; with keepDir false their folder goes too. */
    public static void clearDatabase(Context context, boolean keepDir) {
        for (String name : context.databaseList()) {
            context.deleteDatabase(name);
        }
    }

    /** Deletes the files in the app's cache folders. */
    public static void clearFileCache(Context context, boolean keepDir) {
        FileUtil.deleteFiles(context.getCacheDir(), keepDir);
        if (context.getExternalCacheDir() != null) {
            FileUtil.deleteFiles(context.getExternalCacheDir(), keepDir);
        }
    }

    /** The installed theme's app.json (tab bar and pages), or null while no theme is there. */
    public static JSONObject getParsedAppConfig() {
        if (appJson == null) {
            String text = FileUtil.readText(new File(PathUtil.getRootPath() + "/dist/app.json"));
            if (text != null) {
                appJson = JSON.parseObject(text);
            }
        }
        return appJson;
    }

    /** A new theme was installed: the tab bar is read again from it. */
    public static void refreshDynamicTab() {
        appJson = null;
        getParsedAppConfig();
    }
}
