/*
 * Gets one position for the callback. startLocation first takes the newest last-known fix over all
 * enabled providers and delivers it at once on the calling thread. Without one, it registers a
 * listener on GPS, or on network when GPS is off, and the first update removes that listener
 * before delivering on the main thread. deliver stores latitude and longitude as strings in
 * RuntimeData before calling back, and stopLocation drops a pending request.
 */
package com.app.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.app.model.RuntimeData;

import app.bridge.DataCallback;

/**
 * Finds the device's position through Android's LocationManager (the AMap SDK is not used): the
 * last known fix when there is one, else the first new fix. The callback gets {latitude,
 * longitude}, or null when no provider may be used; the position is also kept in RuntimeData.
 */
public class GaoDeLocationManager {
    private final Context context;
    private LocationManager locationManager;
    private LocationListener listener;

    public GaoDeLocationManager(Context context) {
        this.context = context;
    }

    public void initLocation() {
        if (locationManager == null) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
    }

    public void startLocation(final DataCallback<double[]> callback) {
        initLocation();
        try {
            Location last = null;
            // Fixes are compared by time across providers, so a network fix that is newer than an
            // older GPS fix wins.
            for (String provider : locationManager.getProviders(true)) {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
            }
            if (last != null) {
                deliver(last, callback);
                return;
            }
            // When GPS is off, network is chosen, and the check below returns null if network is
            // off too.
            String provider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            if (!locationManager.isProviderEnabled(provider)) {
                LogUtil.error("location", "no location: no enabled provider");
                callback.dataCallback(null);
                return;
            }
            listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // Removing the listener first keeps later updates from calling the callback a
                    // second time.
                    stopLocation();
                    deliver(location, callback);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // Zero minimum time and distance ask for the next fix as soon as possible, and the
            // main looper carries the listener's calls.
            locationManager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            LogUtil.error("location", "no location: " + e);
            callback.dataCallback(null);
        }
    }

    private static void deliver(Location location, DataCallback<double[]> callback) {
        RuntimeData.getInstance().latitude = String.valueOf(location.getLatitude());
        RuntimeData.getInstance().longitude = String.valueOf(location.getLongitude());
        callback.dataCallback(new double[]{location.getLatitude(), location.getLongitude()});
    }

    public void stopLocation() {
        if (locationManager != null && listener != null) {
            locationManager.removeUpdates(listener);
            listener = null;
        }
    }
}
