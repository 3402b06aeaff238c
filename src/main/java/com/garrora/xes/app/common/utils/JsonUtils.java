/*
 * Converts objects to JSON text and back through the Gson instance returned by GsonUtil.gson().
 */
package com.garrora.xes.app.common.utils;

import java.lang.reflect.Type;

public class JsonUtils {
    public static String toJsonString(Object object) {
        return GsonUtil.gson().toJson(object);
    }

    public static <T> T parseJson(String json, Type typeOfT) {
        return GsonUtil.gson().fromJson(json, typeOfT);
    }
}
