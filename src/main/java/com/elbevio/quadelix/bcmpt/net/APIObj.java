/*
 * Caches one Retrofit-created service proxy per service interface and base URL in a shared
 * concurrent map, so repeated lookups reuse the same proxy until clear or remove drops it.
 */
package com.elbevio.quadelix.bcmpt.net;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * @hide
 */
public class APIObj {

    /**
     * Keys are the interface's class name joined directly to the URL, with no separator between
     * them.
     */
    private static final ConcurrentMap<String, Object> map = new ConcurrentHashMap<>();


    public static <T> T getInstance(Class<T> claz, String url) {

        if (map.containsKey(claz.getName() + url)) {
            return (T) map.get(claz.getName() + url);
        }
        Object obj = BcmptInitor.getInstance().getRetrofit(url).create(claz);
        map.put(claz.getName() + url, obj);
        return (T) obj;

    }


    public static void clear() {
        map.clear();
    }

    public static <T> void remove(Class<T> clazz) {
        for (String key : map.keySet()) {
            if (key.startsWith(clazz.getName())) {
                map.remove(key);
            }
        }
    }

}
