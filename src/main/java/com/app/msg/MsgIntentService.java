package com.app.msg;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Receives the push platform's client id and messages and hands them to PushMessageService.
 */
public class MsgIntentService extends GTIntentService {

    /**
     * Called by the push SDK when it assigns or changes this device's client id.
     */
    @Override
    public void onReceiveClientId(Context context, String clientId) {
        PushMessageService.getInstance().onCidChange(clientId, "getui");
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // Messages without a payload are dropped; only the payload bytes go on.
        if (msg.getPayload() != null) {
            PushMessageService.getInstance().notifyListeners(msg.getPayload());
        }
    }
}
