/*
 * Two public flags saying whether a request may use the memory cache and the disk cache;
 * defaults() turns both on.
 */
package com.bytedance.sdk.component.image.core;

public class CacheStrategy {

    public boolean useMemory;
    public boolean useDisk;

    public CacheStrategy(boolean useMemory, boolean useDisk) {
        this.useMemory = useMemory;
        this.useDisk = useDisk;
    }

    public static CacheStrategy defaults() {
        return new CacheStrategy(true, true);
    }
}
