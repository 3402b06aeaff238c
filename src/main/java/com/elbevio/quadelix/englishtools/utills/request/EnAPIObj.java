package com.elbevio.quadelix.englishtools.utills.request;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 描述: 模块API 统一入口
 */
public class EnAPIObj {

    /**
     * The key is the interface name, "|" and the base URL, so each base URL gets its own proxy.
     */
    private static final ConcurrentMap<String, Object> map = new ConcurrentHashMap<>();

    public static <T> T getInstance(Class<T> classAPI, String baseUrl) {
        // A hit returns the cached proxy. A later change to the Retrofit behind that base URL is
        // not picked up until the entry is cleared or removed.
        String key = classAPI.getName() + "|" + baseUrl;
        Object cached = map.get(key);
        if (cached != null) {
            return (T) cached;
        } else {
            Object o = BcmptInitor.getInstance().getRetrofit(baseUrl).create(classAPI);
            map.put(key, o);
            return (T) o;
        }
    }

    public static void clear() {
        map.clear();
    }

    public static <T> void remove(Class<T> classAPI) {
        // 缓存键为 类名 + "|" + baseUrl，按类名前缀移除
        String prefix = classAPI.getName() + "|";
        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().startsWith(prefix)) {
                iterator.remove();
            }
        }
    }
}
