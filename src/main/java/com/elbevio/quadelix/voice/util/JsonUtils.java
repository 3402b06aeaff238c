/*
 * Wrap the shared GsonUtil instance; parseJson takes a reflect Type so generic targets such as
 * lists keep their element type.
 */
package com.elbevio.quadelix.voice.util;

import com.garrora.xes.app.common.utils.GsonUtil;

import java.lang.reflect.Type;

public class JsonUtils {
    /**
     * 将对象转化为json
     */
    public static String toJsonString(Object data) {
        return GsonUtil.gson().toJson(data);
    }

    public static <T> T parseJson(String json, Type type) {
        return GsonUtil.gson().fromJson(json, type);
    }
}
