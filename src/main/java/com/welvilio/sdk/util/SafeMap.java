package com.welvilio.sdk.util;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A thread-safe map that tolerates null: a null key is never present and putting a null key or
 * value stores nothing.
 */
public class SafeMap<K, V> extends ConcurrentHashMap<K, V> {

    @Override
    public V get(Object key) {
        return key == null ? null : super.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return key != null && super.containsKey(key);
    }

    @Override
    public V put(K key, V value) {
        if (key == null || value == null) {
            return null;
        }
        return super.put(key, value);
    }

    @Override
    public V remove(Object key) {
        return key == null ? null : super.remove(key);
    }
}
