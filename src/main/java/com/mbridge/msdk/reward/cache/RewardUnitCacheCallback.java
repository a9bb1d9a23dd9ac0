package com.mbridge.msdk.reward.cache;

/**
 * Hands a PreloadCallback to the implementer once the unit is ready.
 */
public interface RewardUnitCacheCallback {
    void onReady(PreloadCallback callback);
}
