/*
 * Wraps the private app_prefs SharedPreferences in a lazily created singleton whose context comes
 * from RuntimeData, so that context must be set before the first getInstance. Getters return
 * false, 0 or an empty string for a missing key, which can't be told apart from a stored default.
 * Setters use apply, which updates memory at once and writes to disk in the background.
 */
package com.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.model.RuntimeData;

/**
 * The app's key-value settings, kept in one SharedPreferences file.
 */
public class PrefsHelper {
    private static PrefsHelper instance;
    private final SharedPreferences prefs;

    private PrefsHelper(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static PrefsHelper getInstance() {
        if (instance == null) {
            instance = new PrefsHelper(RuntimeData.getInstance().getContext());
        }
        return instance;
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
