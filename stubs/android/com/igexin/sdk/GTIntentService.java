// Stand-in for the Getui push SDK's com.igexin.sdk.GTIntentService (not served by any registry):
// the service type the app's push receiver extends. Nothing calls it here, since no Getui server
// is reachable: no client id is assigned and no message arrives from outside.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onReceiveClientId(Context context, String clientId) {
    }

    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
    }
}
