package com.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's background service; its work is done by the ServiceMain the subclass names.
 */
public abstract class MessageService extends Service {

    /**
     * Must return the same object on each call: its started flag keeps initService to one run.
     */
    protected abstract ServiceMain getServiceMain();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        getServiceMain().onStartCommand(this, intent);
        // After a restart the system may deliver a null intent, which ServiceMain handles.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        getServiceMain().onDestroy();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
