package com.evrirex.jiuzhang.lib.framework.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for the SDK's JSON beans.
 */
public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
