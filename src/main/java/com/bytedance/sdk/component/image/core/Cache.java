/*
 * Generic key-value cache contract: lookup, insertion that reports success, and trimming
 * controlled by a ratio.
 */
package com.bytedance.sdk.component.image.core;

public interface Cache<K, V> {

    V get(K key);

    boolean put(K key, V value);

    void trimToRatio(double ratio);
}
