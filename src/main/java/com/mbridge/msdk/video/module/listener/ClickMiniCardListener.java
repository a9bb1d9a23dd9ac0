package com.mbridge.msdk.video.module.listener;

import com.mbridge.msdk.video.module.MBridgeClickMiniCardView;
import com.mbridge.msdk.video.module.listener.NotifyListener;

/**
 * Sets up the mini-card view on type 100. It swallows types 101 and 102, and forwards 103 as 107.
 */
public final class ClickMiniCardListener extends BaseNotifyListener {
    private MBridgeClickMiniCardView miniCardView;

    public ClickMiniCardListener(MBridgeClickMiniCardView mBridgeClickMiniCardView, NotifyListener notifyListener) {
        super(notifyListener);
        miniCardView = mBridgeClickMiniCardView;
    }

    @Override
    public final void onNotify(int i, Object obj) {
        boolean z = false;
        if (i == 100) {
            MBridgeClickMiniCardView mBridgeClickMiniCardView = miniCardView;
            if (mBridgeClickMiniCardView != null) {
                mBridgeClickMiniCardView.prepareView();
                // Reapplies the current configuration after preparing the view, so the layout
                // matches the current orientation.
                miniCardView.applyConfiguration(miniCardView.getResources().getConfiguration());
            }
            z = true;
        } else if (i != 101) {
            if (i != 102) {
                if (i == 103) {
                    // Renumbered so downstream listeners treat this 103 as type 107.
                    i = 107;
                }
                z = true;
            } else {
                return;
            }
        } else {
            return;
        }
        if (z) {
            super.onNotify(i, obj);
        }
    }
}
