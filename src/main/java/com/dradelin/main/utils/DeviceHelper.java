package com.dradelin.main.utils;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Reads the device's advertising id (OAID) for the server. No OAID provider is bundled with the
 * app, so no id is ever reported through the callback.
 */
public class DeviceHelper {
    private Context context;
    private ServiceCallback callback;

    public DeviceHelper(Context context) {
        this.context = context;
    }

    /**
     * Only one callback is held, so a later call replaces the earlier one.
     */
    public void setCallback(ServiceCallback callback) {
        this.callback = callback;
    }

    public interface ServiceCallback {
        void onOaid(@NonNull String oaid, String userId);

        void sendBackIntentToService(boolean suc);
    }
}
