/*
 * Keeps key-value entries for two named caches in memory and mirrors each cache as a JSON string
 * through AppCacheUtil. put merges the stored JSON into the matching memory map, adds the entry,
 * then writes the whole map back. Cache names other than the two known ones are ignored. Reads
 * parse the stored JSON rather than the memory maps and return null on any failure.
 */
package com.garrora.xes.business.ucenter.utils;

import com.google.gson.JsonParser;
import com.garrora.xes.app.common.utils.GsonUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LocalCache {
    private static final int DEFAULT_SIZE = 1000;
    /**
     * Entries are keyed by cacheName + key. For example, "account_manager_status" + "7" gives
     * "account_manager_status7".
     */
    private final static Map<String, Object> statuData = new ConcurrentHashMap<>(DEFAULT_SIZE);
    private final static Map<String, Object> stuidData = new ConcurrentHashMap<>(DEFAULT_SIZE);
    private static String json = "";
    public static void put(String key, Object value, String cacheName) {
        try{
            if ("account_manager_status".equals(cacheName)) {
                // Reloading the stored entries first means the JSON written below keeps earlier
                // entries, not only those held in memory.
                Map<String, String> map = get(cacheName);
                if (null != map) {
                    statuData.putAll(map);
                }
                statuData.put(cacheName + key, value);
                json = GsonUtil.gson().toJson(statuData);
                AppCacheUtil.put(cacheName, json);
            } else if ("account_manager_checked_studentid".equals(cacheName)) {
                Map<String, String> map = get(cacheName);
                if (null != map) {
                    stuidData.putAll(map);
                }
                stuidData.put(cacheName + key, value);
                json = GsonUtil.gson().toJson(stuidData);
                AppCacheUtil.put(cacheName, json);
            }
        }catch(Exception e){
        }
    }

    public static Map<String, String> get(String cacheName) {
        try{
            String jso = AppCacheUtil.getString(cacheName);

            JsonParser parser = new JsonParser();  //创建JSON解析器
            // Stored text that is not a JSON object throws here and yields null.
            return GsonUtil.toMap(parser.parse(jso).getAsJsonObject());
        }catch (Exception e){
            return null;
        }
    }

    public static Object get(String key, String cacheName) {
        try{
            String jso = AppCacheUtil.getString(cacheName);
            JsonParser parser = new JsonParser();  //创建JSON解析器
            Map<String, String> map = GsonUtil.toMap(parser.parse(jso).getAsJsonObject());
            // Looks up the same prefixed key that put wrote.
            return map.get(cacheName + key);
        }catch (Exception e){
            return null;
        }
    }

    public static int statuSize() {
        if (null == statuData)
            return 0;
        return statuData.size();
    }

    public static int stuidSize() {
        if (null == stuidData)
            return 0;
        return stuidData.size();
    }

    /**
     * Changes only the memory map, not the stored JSON, and the key must already carry the
     * cache-name prefix.
     */
    public static void removeStatu(String key) {
        if (null != statuData) {
            statuData.remove(key);
        }
    }


    public static void removeStuid(String key) {
        if (null != stuidData) {
            stuidData.remove(key);
        }
    }

    public static void clear() {
        if (stuidSize() > 0) {
            stuidData.clear();
        }
        if (statuSize() > 0) {
            statuData.clear();
        }
    }
}
