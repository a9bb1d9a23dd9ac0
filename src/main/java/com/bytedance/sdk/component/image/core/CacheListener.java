/*
 * Callback contract told when a key-value pair is put into a cache or evicted from it.
 */
package com.bytedance.sdk.component.image.core;

public interface CacheListener<K, V> {
    void onPut(K key, V value);

    void onEvict(K key, V value);
}
