/*
 * Process-wide cache of RewardUnitEntry objects, keyed by placement and unit id, reached through a
 * lazily created singleton. put stores an entry under the joined key, and remove takes it out and
 * returns it; both catch exceptions instead of throwing.
 */
package com.mbridge.msdk.reward.cache;

import com.mbridge.msdk.foundation.tools.Logger;

import java.util.concurrent.ConcurrentHashMap;

public final class RewardUnitCacheManager implements com.mbridge.msdk.manager.BaseManager {
    private static final String TAG = "RewardUnitCacheManager";

    private ConcurrentHashMap<String, com.mbridge.msdk.videocommon.cache.RewardUnitEntry> cacheMap;

    private RewardUnitCacheManager() {
        this.cacheMap = new ConcurrentHashMap<>();
    }

    public static RewardUnitCacheManager getInstance() {
        return SingletonHolder.instance;
    }

    public final void put(String placementId, String unitId, com.mbridge.msdk.videocommon.cache.RewardUnitEntry entry) {
        try {
            // The key joins both ids with an underscore, so "p1" and "u2" give "p1_u2"; a null id
            // becomes the text "null".
            String adKey = placementId + "_" + unitId;
            if (entry != null) {
                if (this.cacheMap.containsKey(adKey)) {
                    this.cacheMap.remove(adKey);
                }
            }
            // A null entry makes ConcurrentHashMap.put throw NullPointerException, which the catch
            // logs, so nothing is stored.
            this.cacheMap.put(adKey, entry);
        } catch (Exception e) {
            Logger.d(TAG, e.getMessage());
        }
    }

    public final com.mbridge.msdk.videocommon.cache.RewardUnitEntry remove(String placementId, String unitId) {
        try {
            try {
                String adKey = placementId + "_" + unitId;
                return this.cacheMap.remove(adKey);
            } catch (Exception e) {
                Logger.d(TAG, e.getMessage());
                return null;
            }
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * The holder defers creation until getInstance first runs, and class initialization builds the
     * instance only once, even across threads.
     */
    private static final class SingletonHolder {
        private static final RewardUnitCacheManager instance = new RewardUnitCacheManager();
    }
}
