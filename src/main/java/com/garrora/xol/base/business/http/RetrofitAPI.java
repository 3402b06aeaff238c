package com.garrora.xol.base.business.http;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 将retrofit的创建集中在一起
 */
public class RetrofitAPI {

    /**
     * The key is the class name joined with the domain by "|", so each class and domain pair keeps
     * one proxy until it is cleared.
     */
    private static final ConcurrentMap<String, Object> map = new ConcurrentHashMap<>();

    public static <T> T getInstance(Class<T> clz, String domain) {

        String key = clz.getName() + "|" + domain;
        T result = (T) map.get(key);
        if (result == null) {
            result = AnyNetWorkManager.getInstance().getRetrofit(domain).create(clz);
            map.put(key, result);
        }
        return result;
    }

    public static API getApi() {
        return RetrofitAPI.getInstance(API.class, Constant.MESSAGE_BOX_DOMAIN);
    }

    public static void clear() {
        map.clear();
    }

    /**
     * Removes every domain's entry for the class. Removing while iterating is allowed on
     * ConcurrentHashMap.
     */
    public static <T> void remove(Class<T> clz) {
        // 缓存的key为 类名 + "|" + 域名
        for (String key : map.keySet()) {
            if (key.startsWith(clz.getName() + "|")) {
                map.remove(key);
            }
        }
    }

}
