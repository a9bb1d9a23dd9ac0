/*
 * Receives broadcasts and hands each intent unchanged to the inherited NoticeMessageReceiver
 * handling, adding no behavior of its own.
 */
package com.dradelin.main.receiver;

import android.content.Context;
import android.content.Intent;

import com.app.baseproduct.receiver.NoticeMessageReceiver;

public class CardReceiver extends NoticeMessageReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }
}
