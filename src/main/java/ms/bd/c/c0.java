/*
 * Two helpers. a decodes a hex string into bytes. b finds a current Activity by reflection: it
 * loads a class by a name taken from h.a, invokes that class's static no-arg method to get an
 * instance, reads a declared map field from it, and scans the map's record values. a() turns b's
 * outcome into a status code.
 */
package ms.bd.c;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.Keep;

import com.bytedance.JProtect;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class c0 {

    public static byte[] a(String s) {
        int len = s.length();
        // Each pair of characters makes one byte, e.g. "1f" gives (1 << 4) + 15 = 31; with an
        // odd-length string the last pair reads past the end and throws an index exception.
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }


    @JProtect
    @SuppressLint("PrivateApi")
    @Keep
    public static Activity b() {
        Class activityThreadClass = null;
        Object activitiesValue;
        try {
            activityThreadClass = Class.forName((String) h.a(16777217, 0, 0L, "", new byte[]{}));

            Object activityThread = activityThreadClass.getMethod((String) h.a(16777217, 0, 0L, "", new byte[]{})).invoke(null);
            if (null == activityThread) {
                int sdkInt = Build.VERSION.SDK_INT;
            }

            Field activitiesField = activityThreadClass.getDeclaredField((String) h.a(16777217, 0, 0L, "", new byte[]{}));
            activitiesField.setAccessible(true);
            activitiesValue = activitiesField.get(activityThread);
        } catch (Exception ex) {
            String msg = (String) h.a(16777217, 0, 0L, "", new byte[]{});
            return null;
        }

        Map activities = null;
        // Below KITKAT the field value is cast to HashMap and otherwise to ArrayMap, and both are
        // then read through the Map interface.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            activities = (HashMap) activitiesValue;
        } else {
            activities = (ArrayMap) activitiesValue;
        }

        try {
            if (activities.size() < 1) {
                return null;
            }

            // the first record that is not paused holds the current activity
            for (Object record : activities.values()) {
                Class clazz = record.getClass();
                // Fields are looked up on each record's own runtime class, and a lookup failure on
                // any record stops the whole scan and returns null.
                Field pausedField = clazz.getDeclaredField((String) h.a(16777217, 0, 0L, "", new byte[]{}));
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(record)) {
                    Field activityField = clazz.getDeclaredField((String) h.a(16777217, 0, 0L, "", new byte[]{}));
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(record);
                    return activity;
                }
            }
        } catch (Exception ex) {
            String msg = (String) h.a(16777217, 0, 0L, "", new byte[]{});
        }
        return null;
    }

    // 1 if a current activity was found, 0 if none, -1 if the lookup failed
    @JProtect
    @Keep
    public static int a() {
        try {
            Activity activity = b();
            return activity != null ? 1 : 0;
        } catch (Throwable th) {
        }
        return -1;
    }
}
