/*
 * Root of the notify listener chain: it only writes the type and value to the debug log, so every
 * subclass that calls super produces that log line.
 */
package com.mbridge.msdk.video.module.listener;

import com.mbridge.msdk.foundation.tools.Logger;
import com.mbridge.msdk.video.module.listener.NotifyListener;

public class DefaultNotifyListener implements NotifyListener {
    @Override
    public void onNotify(int type, Object value) {
        Logger.d("NotifyListener", "onNotify,type=" + type + ",pt=" + value);
    }
}
