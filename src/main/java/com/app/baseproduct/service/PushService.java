/*
 * Push SDK intent service that lets the base MsgIntentService handle each new client id and each
 * message payload first, then only logs what arrived.
 */
package com.app.baseproduct.service;

import android.content.Context;

import com.app.msg.MsgIntentService;
import com.app.util.LogUtil;
import com.igexin.sdk.message.GTTransmitMessage;

public class PushService extends MsgIntentService {
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        super.onReceiveClientId(context, clientid);
        LogUtil.info("XX", "PushService:收到cid:" + clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        super.onReceiveMessageData(context, msg);
        LogUtil.verbose("XX", "PushService:推送内容:" + msg.getPayload());
    }
}
