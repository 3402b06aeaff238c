/*
 * Map that drops its first-inserted entry whenever a put leaves more entries than the
 * constructor's size.
 */
package com.garrora.xol.base.business;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCacheMap<K,V> extends LinkedHashMap<K, V> {
    private int size = 100;
    public LruCacheMap(int size) {
        this.size = size;
    }
    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > size;
    }
}
