/*
 * Filters and rewrites mini card notifications before the base class logs and forwards them.
 */
package com.mbridge.msdk.video.module.listener;

import com.mbridge.msdk.video.module.MBridgeClickMiniCardView;
import com.mbridge.msdk.video.module.listener.NotifyListener;

public final class ClickMiniCardListener extends BaseNotifyListener {
    private MBridgeClickMiniCardView miniCardView;

    public ClickMiniCardListener(MBridgeClickMiniCardView mBridgeClickMiniCardView, NotifyListener notifyListener) {
        super(notifyListener);
        miniCardView = mBridgeClickMiniCardView;
    }

    @Override
    public final void onNotify(int type, Object value) {
        boolean forward = false;
        // Type 100 first prepares the card and applies its current resource configuration, then is
        // forwarded unchanged; a null view only skips the preparation.
        if (type == 100) {
            if (miniCardView != null) {
                miniCardView.prepareView();
                miniCardView.applyConfiguration(miniCardView.getResources().getConfiguration());
            }
            forward = true;
        } else if (type != 101) {
            if (type != 102) {
                // Types 101 and 102 are dropped, and 103 reaches the downstream listener as 107; a
                // listener such as MiniCardNotifyListener then handles it as its 107 case.
                if (type == 103) {
                    type = 107;
                }
                forward = true;
            } else {
                return;
            }
        } else {
            return;
        }
        if (forward) {
            super.onNotify(type, value);
        }
    }
}
