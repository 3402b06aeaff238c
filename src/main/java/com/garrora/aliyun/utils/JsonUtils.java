/*
 * Parses JSON object text into a string-to-string map with one shared Gson instance. Null, blank
 * or unparseable input returns a new empty HashMap.
 */
package com.garrora.aliyun.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * JSON工具类
 * 提供JSON解析功能，使用Gson直接解析
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    /**
     * 使用Gson解析Json字符串为Map
     *
     * @param jsonStr 待转换的json字符串
     * @return 转换后的Map对象，解析失败返回空Map
     */
    public static Map<String, String> jsonToMapByGson(final String jsonStr) {
        if (jsonStr == null || jsonStr.trim().isEmpty()) {
            return new HashMap<>();
        }
        
        try {
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            // Gson turns numbers into strings, so {"a":1} gives "1", while a nested object fails
            // parsing and ends in the catch. The literal text "null" yields null rather than an
            // empty map.
            return GSON.fromJson(jsonStr, type);
        } catch (Exception ex) {
            ex.printStackTrace();
            return new HashMap<>();
        }
    }
}
