/*
 * Logs each notification through the parent, then forwards the same type and value to the wrapped
 * listener when one was given; with a null listener it only logs.
 */
package com.mbridge.msdk.video.module.listener;

import com.mbridge.msdk.video.module.listener.NotifyListener;

public class BaseNotifyListener extends DefaultNotifyListener {
    protected NotifyListener listener;

    public BaseNotifyListener(NotifyListener notifyListener) {
        listener = notifyListener;
    }

    @Override
    public void onNotify(int type, Object value) {
        super.onNotify(type, value);
        if (listener != null) {
            listener.onNotify(type, value);
        }
    }
}
