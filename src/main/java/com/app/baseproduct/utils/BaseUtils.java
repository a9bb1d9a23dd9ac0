/*
 * Static helpers for file writing and deletion, date and number formatting, unit conversion,
 * clipboard and keyboard control, device and package queries, and page navigation by URL. Most
 * methods stand alone, but some chain: writeLinesToFile clears its target through
 * deleteRecursively, formatRelativeTime uses isSameDay, and openShoppingApp uses isAppInstalled,
 * copyToClipboard and openWeexUrl. openWeexUrl rewrites the scheme with convertUrlScheme before
 * passing the URL to the user controller. The only shared mutable state is the static
 * lastClickTime read and written by isClickAllowed, plus the AppCodes screen-size fields written
 * by initScreenSize.
 */
package com.app.baseproduct.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.app.activity.CoreApplication;
import com.app.baseproduct.R;
import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.constant.AppCodes;
import com.app.baseproduct.controller.ControllerManager;
import com.app.model.RuntimeData;
import com.app.model.form.NotificationForm;
import com.app.model.protocol.MsgP;
import com.app.util.FileUtil;
import com.app.util.LogUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseUtils {

    /**
     * Time in epoch milliseconds of the last click that isClickAllowed accepted; starts at 0, so
     * the first call always passes.
     */
    private static long lastClickTime;
    /**
     * Minimum gap in milliseconds between accepted clicks; the check is strictly greater, so a gap
     * of exactly 2000 is rejected.
     */
    private static final int CLICK_INTERVAL = 2000;

    /**
     * Writes each string exactly as given, with no separator, so entries must carry their own line
     * breaks: ["a\n", "b"] produces "a\nb". Any existing file or directory with that name is
     * removed first. Returns the path built from the base directory and the file name.
     */
    public static String writeLinesToFile(List<String> contents, String filename) throws IOException {

        // First, delete any existing file
        deleteRecursively(new File(FileUtil.getBaseDir() + "/" + filename));

        FileWriter fileWriter = new FileWriter(FileUtil.getBaseDir() + "/" + filename);
        BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);

        for (int i = 0; i < contents.size(); i++) {
            bufferedWriter.write(contents.get(i));
        }
        bufferedWriter.close();
        fileWriter.close();

        return FileUtil.getBaseDir() + "/" + filename;
    }

    /**
     * 获取应用程序名称
     *
     * @param context
     * @return
     */
    public static String getAppName(Context context) {
        // A null context, or any Throwable while reading the label, gives an empty string instead
        // of an exception.
        if (isNull(context))
            return "";
        try {
            return String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
        } catch (Throwable e) {
        }
        return "";
    }

    /**
     * 获取设备的唯一标识
     *
     * @param context
     * @return
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceId(Context context) {
        // Returns an empty string when the telephony manager reports no id or when the lookup
        // throws, for example for lack of permission.
        String uuid = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String tmDevice = tm.getDeviceId();
            if (tmDevice != null) {
                uuid = tmDevice;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return uuid;
    }


    /**
     * 如果发现URL前面没有任何标识则添加一个url://，如果发现有http://开头的则替换成url://，有https://则替换成urls://
     *
     * @param url
     * @return
     */
    public static String convertUrlScheme(String url) {
        if (url.startsWith("http://"))
            return url.replace("http://", "url://");
        if (url.startsWith("https://"))
            return url.replace("https://", "urls://");
        if (!url.contains("://"))
            return "url://" + url;
        return url;
    }

    /**
     * 账号脱敏显示，保留前4位和后4位
     *
     * @param account
     * @return
     */
    public static String maskAccountNumber(String account) {
        try {
            // A null account gives the fixed not-bound text instead of a masked value.
            if (account == null) return "未绑定";
            int length = account.length();
            // Only strings longer than 4 characters are masked: "6222021234567890" becomes "6222
            // **** **** 7890". For lengths 5 to 7 the kept head and tail overlap, so "123456"
            // gives "1234 **** **** 3456"; strings of 4 or fewer characters are returned as they
            // are.
            if (length > 4) {
                account = account.substring(0, 4) + " **** **** " + account.substring(length - 4, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return account;
    }

    /**
     * Reads the version name of the running package through the context held by RuntimeData.
     */
    public static String getAppVersionName() {
        String versionName = "";
        Context ctx = RuntimeData.getInstance().getContext();
        PackageManager pm = ctx.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(ctx.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionName = pi.versionName;
        return versionName;
    }

    /**
     * 是否登录
     *
     * @return
     */
    public static boolean isLoggedIn() {
        // Delegates to the product controller, which holds the login state.
        return ControllerManager.getProductController().isLoggedIn();
    }

    /**
     * Only null and the exact empty string count as empty; a string of spaces does not.
     */
    public static boolean isEmptyString(String socketResponse) {
        return isNull(socketResponse) || socketResponse.equals("");
    }


    /**
     * 大于等于1000时以k为单位四舍五入显示，如 2400 显示为 2k
     *
     * @param num
     * @return
     */
    public static String formatCount(String num) {
        // The input must parse as an int, or NumberFormatException is thrown. The value is divided
        // by 1000 and rounded half up: 2400 gives "2k", 2500 gives "3k", and 999 is returned
        // unchanged.
        if (Integer.parseInt(num) >= 1000) {
            float t = Float.parseFloat(num) / 1000F;
            int sum = Math.round(t);
            return sum + "k";
        }
        return num;
    }


    /**
     * 此方法统一设置页面跳转
     *
     * @param url
     */
    public static void openWeexUrl(String url) {
        // Null or empty URLs are ignored; anything else is normalised by convertUrlScheme before
        // it is handed to the user controller.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ControllerManager.getUserController().openWeex(convertUrlScheme(url));
    }

    /**
     * Takes a timestamp in seconds as text, possibly fractional or padded, and formats it in the
     * default time zone. The value is parsed as a double and truncated to whole seconds, so " 60.9
     * " becomes 60 s, or 60000 ms past the epoch; non-numeric text throws NumberFormatException.
     */
    public static String formatTimestamp(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }
        Integer in = null;
        String result = "";
        in = (int) Double.parseDouble(timestamp.trim());
        if (!isNull(in)) {
            // Converts seconds to the milliseconds SimpleDateFormat expects, widening to long
            // before multiplying.
            long timestampvar = (long) (in.intValue()) * 1000L;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            if (!isNull(in)) {
                try {
                    result = sdf.format(timestampvar);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * sp转px
     *
     * @param context
     * @param spValue
     * @return
     */
    public static int spToPx(Context context, float spValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before truncation rounds positive results to the nearest pixel: 14 sp at
        // scaledDensity 2.75 is 38.5, which becomes 39.
        return (int) (spValue * metrics.scaledDensity + 0.5f);
    }

    /**
     * The argument is in seconds and is multiplied by 1000 for Date; the day is taken in the
     * default time zone.
     */
    public static String formatDate(long second) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        long msecond = second * 1000L;
        Date date = new Date(msecond);
        return sdf.format(date);
    }

    /**
     * 删除文件
     *
     * @param filePath
     * @return
     */
    public static boolean deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        // Only a regular file is deleted; empty paths, missing paths and directories all return
        // false.
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * Overwrites the static AppCodes DESIGN_WIDTH and DESIGN_HEIGHT fields with the current
     * display size in pixels, so any code reading them sees the size from the latest call.
     */
    public static void initScreenSize(Activity activity) {
        DisplayMetrics outDisplayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outDisplayMetrics);
        AppCodes.DESIGN_WIDTH = outDisplayMetrics.widthPixels;
        AppCodes.DESIGN_HEIGHT = outDisplayMetrics.heightPixels;
    }

    /**
     * 获取状态高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        try {
            // Reads the status bar height id from the platform's internal dimen class by
            // reflection, then resolves it to pixels.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            int statusBarHeight = context.getResources().getDimensionPixelSize(x);
            if (statusBarHeight > 0) {
                return statusBarHeight;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fallback when reflection fails or yields 0: 20 dp rounded up, so density 2.75 gives 55
        // px.
        return (int) Math.ceil(context.getResources().getDisplayMetrics().density * 20.0F);
    }

    /**
     * 获取视频时长
     *
     * @param path
     * @return
     */
    public static String getVideoDuration(String path) {
        // Returns the duration in milliseconds as text, or null if any step throws; the retriever
        // is released in every case.
        String duration = null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            if (path != null) {
                // A browser User-Agent header is sent with the data source request, which matters
                // when the path is a remote URL.
                Map<String, String> headers = new HashMap<>();
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                mmr.setDataSource(path, headers);
            }

            duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (Exception ex) {
        } finally {
            try {
                mmr.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return duration;
    }

    /**
     * Returns an empty string if the package info lookup throws.
     */
    public static String getPackageName(Context ctx) {
        PackageManager manager = ctx.getPackageManager();
        String packageName = "";
        try {
            PackageInfo info = manager.getPackageInfo(
                    ctx.getPackageName(), 0);
            packageName = info.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageName;
    }


    /**
     * Resolves an array resource into the resource id of each item; an item that is not a resource
     * reference gives 0.
     */
    public static int[] getResourceIds(int id) {
        Context context = RuntimeData.getInstance().getContext();
        TypedArray typedArray = context.getResources().obtainTypedArray(id);
        int count = typedArray.length();
        int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            ids[i] = typedArray.getResourceId(i, 0);
        }
        // The TypedArray is recycled only after all ids have been copied into the plain int array.
        typedArray.recycle();
        return ids;
    }

    /**
     * Deletes depth-first, because File.delete fails on a directory that still has children; a
     * missing path is only logged.
     */
    private static void deleteRecursively(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                for (File childFile : file.listFiles()) {
                    deleteRecursively(childFile);
                }
                file.delete();
            }
        } else {
            LogUtil.info("XX", "所删除的文件不存在");
        }
    }

    /**
     * 当收到后台推送的消息时调用
     *
     * @param msg
     */
    public static void dispatchPushMessage(MsgP msg) {
        // Only logs; no message is forwarded anywhere.
        LogUtil.error("XX", "BaseUtils:向各处发送有新推送的消息");
    }

    public static String generateVideoFilePath() {
        // The name has one-second resolution, so two calls within the same second return the same
        // path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String fileName = "VID_" + timeStamp;
        return FileUtil.getVideoDir() + File.separator + fileName + ".mp4";
    }

    /**
     * 返回设备型号
     *
     * @return
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * 检查用户是否登录，已登录返回true，否则返回false
     *
     * @return
     */
    public static boolean isActivityUsable(Activity activity) {
        // Returns true only when the product controller reports a logged-in user; every other path
        // returns false, whatever the activity's state.
        if (ControllerManager.getProductController().isLoggedIn()) {
            return true;
        }

        if (!isNull(activity) && !activity.isFinishing()) {
            activity.isDestroyed();
        } else {
            return false;
        }
        return false;
    }

    /**
     * 获取sid中第一个s之前的部分
     */
    public static String getSidPrefix() {
        String sid = RuntimeData.getInstance().getSid();
        // Returns the sid up to, but not including, the first lowercase 's': "abcs12" gives "abc".
        // A sid without 's' gives "".
        int i = sid.indexOf("s");
        if (i > -1) {
            return sid.substring(0, i);
        }
        return "";
    }

    /**
     * 获取指定文件大小
     *
     * @param file
     * @return
     * @throws Exception
     */
    public static long getFileSize(java.io.File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = new FileInputStream(file);
            // The size is what FileInputStream.available reports for a freshly opened stream.
            size = fis.available();
        } else {
            // A missing file is created empty and reported with size 0.
            file.createNewFile();
            LogUtil.warn("获取文件大小", "文件不存在!");
        }
        return size;
    }


    public static boolean isSameDay(long time) {
        // Compares local calendar days.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd");
        return dayFormat.format(new Date(time)).equals(dayFormat.format(new Date()));
    }

    /**
     * Does nothing when no view in the activity has focus, since the window token comes from the
     * focused view.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDateTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Like formatDate, the argument is seconds, converted to milliseconds and formatted with
        // time of day in the default time zone.
        Date date = new Date(time * 1000L);
        return sdf.format(date);
    }

    /**
     * 判断手机是否安装某个应用
     *
     * @param context     上下文
     * @param packageName 应用包名
     * @return
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // Collects the name of every installed package, then does a linear membership test; a null
        // package list gives false.
        List<String> packageNames = new ArrayList<>();

        // 用于存储所有已安装程序的包名
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        // 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /**
     * 控件快速点击处理
     *
     * @return
     */
    public static boolean isClickAllowed() {
        // Debounces clicks across the whole app through the shared static timestamp: with an
        // accepted click at t, a call at t+1500 returns false and one at t+2100 returns true and
        // resets the window.
        if (System.currentTimeMillis() - lastClickTime > CLICK_INTERVAL) {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }


    /**
     * 计算从起始时间到结束时间相差的天数
     *
     * @param currentTime 起始时间戳，小于等于0时使用当前时间
     * @param endTime     结束时间戳
     * @return
     */

    public static int daysBetween(long currentTime, long endTime) {
        // A start of 0 or less means now.
        if (currentTime <= 0) {
            currentTime = System.currentTimeMillis();
        }
        // Divides by one day in milliseconds as a float and truncates toward zero: 36 hours gives
        // 1, and an end 12 hours in the past gives 0.
        return (int) ((endTime - currentTime) / (1000 * 3600 * 24.0F));
    }

    /**
     * Lets RuntimeData turn the given URL into a server URL.
     */
    public static String getServerUrl(String url) {
        return RuntimeData.getInstance().getURL(url);
    }


    public static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * A null list counts as empty, so callers need no separate null check.
     */
    public static boolean isListEmpty(List obj) {
        return isNull(obj) || obj.size() == 0;
    }

    /**
     * Rounds to the nearest pixel the same way as spToPx, using density instead of scaledDensity.
     */
    public static int dpToPx(Context context, float dpValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (dpValue * metrics.density + 0.5f);
    }

    /**
     * Only logs the click; no navigation or other handling happens here.
     */
    public static void onNotificationClicked(NotificationForm notificationForm) {
        LogUtil.error("XX", "BaseUtils:推送的消息被点击后的处理");
    }

    /**
     * Only logs, like onNotificationClicked.
     */
    public static void onMsgNotificationClicked(MsgP msgForm) {
        LogUtil.error("XX", "BaseUtils:推送的消息被点击后的处理");
    }

    /**
     * The "###.00" pattern always shows two decimals and no forced leading zero: 5 gives "5.00",
     * 1234 gives "1234.00", and 0 gives ".00".
     */
    public static String formatNumber(int value) {
        return new DecimalFormat("###.00").format(value / 1.0);
    }

    public static void setBlurEffect(TextView textView, BlurMaskFilter.Blur type, float radiusScale) {
        // BlurMaskFilter is not drawn under hardware acceleration, so the view is switched to a
        // software layer first.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // The blur radius scales with the text size: 42 px text with radiusScale 3 gives a radius
        // of 14.
        float radius = textView.getTextSize() / radiusScale;

        BlurMaskFilter filter = new BlurMaskFilter(radius, type);
        textView.getPaint().setMaskFilter(filter);
    }

    public static String formatDuration(int millis) {
        // The input is in milliseconds. For example, 3725000 gives "1时2分5秒", and anything under a
        // minute gives "0分N秒".
        int seconds = millis / 1000;
        int hr = 0;
        int min = 0;
        int sec = 0;
        int left = seconds;

        // At an hour or more, all three units are shown even when zero: 3600000 ms gives "1时0分0秒".
        hr = seconds / 3600;
        left -= hr * 3600;
        if (hr > 0) {
            min = left / 60;
            sec = left % 60;
            if (sec > 0) {
                sec = left - min * 60;
            }
            return hr + "时" + min + "分" + sec + "秒";
        } else {
            min = left / 60;
            if (min > 0) {
                sec = left % 60;
                if (sec > 0) {
                    sec = left - min * 60;
                }
                return min + "分" + sec + "秒";
            }
        }

        // Reached only when there are no whole minutes, so seconds is the full remainder: 45000 ms
        // gives "0分45秒".
        return "0分" + seconds + "秒";

    }


    public static String formatFloat(float value) {
        BigDecimal b = new BigDecimal(value);
        // BigDecimal(float) takes the exact binary value, so a float just below .xx5 rounds down.
        float f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        int i = b.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
        // Whole results drop the decimals: 2.004f rounds to 2.00, so f1 equals 2 and "2" is
        // returned, while 2.5f gives "2.5".
        if (f1 == i) {
            return i + "";
        } else {
            return f1 + "";
        }
    }

    /**
     * Does nothing if either argument is null.
     */
    public static void showKeyboard(Context context, EditText editText) {
        if (null == editText || context == null) return;
        //输入框获取焦点
        editText.requestFocus();
        //自动打开键盘
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The field is focused before showSoftInput, because the input method attaches to the
        // focused view.
        inputManager.showSoftInput(editText, 0);
    }

    /**
     * Calls the telephony manager method of the given name with a SIM slot index by reflection.
     */
    private static String getDeviceIdBySlot(Context context, String predictedMethodName, int slotID) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imeiPredicted = "";

        try {
            Class<?> telephonyClass = Class.forName(telephony.getClass().getName());
            Method predictedMethod = telephonyClass.getMethod(predictedMethodName, int.class);
            Object imeiObject = predictedMethod.invoke(telephony, slotID);
            // A method that returns null gives null, while any reflection or invocation failure
            // gives an empty string.
            imeiPredicted = imeiObject != null ? imeiObject.toString() : null;
        } catch (Exception e) {
            LogUtil.warn("XX", "getIMEI:" + predictedMethodName + ":" + e.toString());
            imeiPredicted = "";
        }
        return imeiPredicted;
    }

    /**
     * The clipboard search prompt only shows while the app is in the foreground.
     */
    public static boolean canShowSearchDialog() {
        // True only while the application does not report being in the background.
        return !CoreApplication.getApplication().isBackground();
    }

    /**
     * Corner radius in pixels for a radius in dp.
     */
    public static int getCornerRadius(Context context, int radiusDp) {
        // Same rounding as dpToPx: 8 dp at density 2.75 is 22.0, which becomes 22 px.
        return (int) (radiusDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Replaces the primary clip with a plain-text clip, even when the text is empty.
     */
    public static void setClipboardText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
    }



    public static Bitmap decodeBase64Image(String data) {
        if (TextUtils.isEmpty(data)) return null;
        // Strips a data-URI header such as "data:image/png;base64," by dropping everything up to
        // the first comma.
        if (data.contains(",")) {
            data = data.substring(data.indexOf(",") + 1);
        }
        // Bad input makes decode throw IllegalArgumentException, and undecodable bytes give a null
        // bitmap.
        final byte[] imageArray = Base64.decode(data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageArray, 0, imageArray.length);
    }

    /**
     * Resolves a Uri to a file path: no scheme or the file scheme use the Uri path directly, the
     * content scheme queries the media DATA column, and any other scheme gives null.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String filepath = null;
        String scheme = uri.getScheme();
        if (scheme == null) {
            filepath = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            filepath = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Only the first row is read; a null cursor, an empty result or a missing DATA column
            // leave the path null.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (columnIndex > -1) {
                        filepath = cursor.getString(columnIndex);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return filepath;
    }


    /**
     * Builds the same timestamped path as generateVideoFilePath but only makes a File object;
     * nothing is created on disk.
     */
    public static File createVideoFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String fileName = "VID_" + timeStamp;
        return new File(FileUtil.getVideoDir() + File.separator + fileName + ".mp4");
    }

    /**
     * Empty or null text leaves the clipboard untouched.
     */
    public static void copyToClipboard(String text, Context context) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(text);
    }

    /**
     * Tries two fixed package names in order. For the first one installed, the text is copied to
     * the clipboard and the app is launched. If neither is installed, goodUrl is opened through
     * openWeexUrl and the text is not copied.
     */
    public static void openShoppingApp(String text,String goodUrl,final BaseActivity activity) {
        String packageName = "com.taobao.taobao";
        if (isAppInstalled(activity, packageName)) {
            copyToClipboard(text,activity);

            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            activity.startActivity(intent);
        } else {
            packageName = "com.tmall.wireless";
            if (isAppInstalled(activity, packageName)) {
                copyToClipboard(text,activity);
                Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                activity.startActivity(intent);
            }else {
                openWeexUrl(goodUrl);
            }
        }
    }

    public static String formatDecimal(double num) {
        // BigDecimal(double) keeps the exact binary value, so 2.675 rounds to 2.67; toPlainString
        // keeps the result out of exponent notation.
        return new BigDecimal(num).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 刚刚,几分钟前,几小时前,几天前
     *
     * @param startTimeSecond 起始时间
     * @param suffix          未使用
     * @return
     */
    public static String formatRelativeTime(long startTimeSecond, String suffix,Context context) {
        // Times are in seconds. The start and now are split into local hours and minutes, and the
        // result string comes from the context's resources.
        Date start = new Date(startTimeSecond * 1000);
        Date now = new Date(System.currentTimeMillis());
        int hour = 0;
        int minute = 0;
        int sumOfDay = 0;
        boolean isSameDay;

        // Same-day is judged on local day boundaries, like the hour and minute values below.
        // Negative counts return the just-now text.
        isSameDay = isSameDay(startTimeSecond * 1000);

        if (isSameDay) {
            // Within the same hour, only the minute fields are subtracted.
            if (start.getHours() == now.getHours()) {
                minute = now.getMinutes() - start.getMinutes();
            } else {
                // Across hours, minutes since midnight are compared: 09:50 to 11:05 is 665 - 590 =
                // 75 minutes.
                minute = now.getHours() * 60 + now.getMinutes() - (start.getHours() * 60 + start.getMinutes());
            }
        } else {
            // Whole elapsed days plus one, so anything less than 24 hours old on a different local
            // day shows as 1 day.
            sumOfDay = (int) ((now.getTime() - start.getTime()) / (1000 * 60 * 60 * 24)) + 1;
        }

        if (isSameDay) {
            // One minute or less, including negative values from a start time in the future,
            // counts as just now.
            if (minute <= 1) {
                return context.getString(R.string.justnow);
            } else if (minute < 60) {
                return minute+context.getString(R.string.minute);
            } else {
                // Whole hours, truncated: 75 minutes shows as 1 hour.
                hour = Math.abs(minute / 60);
                return (hour + context.getString(R.string.hour));
            }
        } else {
            // Both branches return the day count followed by the day string.
            if (sumOfDay == 1) {
                return (sumOfDay + context.getString(R.string.day));
            } else {
                return (sumOfDay + context.getString(R.string.day));
            }
        }
    }

    /**
     * 获取剪切板中的文本
     */
    public static String getClipboardText(Activity activity) {
        // A destroyed or finishing activity gives an empty string without touching the clipboard.
        boolean isDestroy = false;
        isDestroy = activity.isDestroyed();
        if (isDestroy || activity.isFinishing()) return "";

        String copyTxt = "";
        try {
            ClipboardManager clipboard = (ClipboardManager)
                    activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard.getPrimaryClip();
            // An empty clipboard or an item without text throws here, and the catch turns that
            // into an empty string.
            copyTxt = clip.getItemAt(0).getText().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return copyTxt;
    }

    /**
     * 清空剪切板
     *
     * @param context
     */
    public static void clearClipboard(Context context) {
        // Writes the current clip back, then sets null text; exceptions are ignored.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            try {
                ClipData clipData = cmb.getPrimaryClip();
                cmb.setPrimaryClip(clipData);
                cmb.setText(null);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(Context context, EditText editText) {
        if (editText == null || context == null) return;
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only acts when the input method is active and the field can take focus; the field's
        // window token selects the window.
        if (inputManager.isActive() && editText.isFocusable()) {
            inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
