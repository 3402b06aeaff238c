/*
 * Caches Retrofit service proxies per interface and base URL, so repeated getInstance calls reuse
 * one proxy. The key is the class name joined directly to the URL. clear empties the cache, and
 * remove drops every key that starts with the class name, whatever its URL.
 */
package com.elbevio.quadelix.subjectivequestion.request;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class EnAPIObj {

    private static final ConcurrentMap<String,Object> map = new ConcurrentHashMap<>();

    public static <T> T getInstance(Class<T> cls,String url){
        if (map.containsKey(cls.getName() + url))
            return (T) map.get(cls.getName() + url);

        Object api = BcmptInitor.getInstance().getRetrofit(url).create(cls);
        map.put(cls.getName() + url, api);
        return (T) api;
    }

    public static void clear(){
        map.clear();
    }

    public static <T> void remove(Class<T> cls){
        for (String key : map.keySet()) {
            if (key.startsWith(cls.getName())) {
                map.remove(key);
            }
        }
    }
}
