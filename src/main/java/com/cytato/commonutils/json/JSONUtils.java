package com.cytato.commonutils.json;

import com.google.gson.Gson;

/**
 * Gson封装
 */
public final class JSONUtils {

    private JSONUtils() {
    }

    /**
     * 对象转成json字串
     *
     * @param object 对象
     * @param <T>    数据类型 工具类让java自己推断泛型数据类型
     * @return json字串
     */
    public static <T> String getString(T object) {
        // Null is rejected here, so a null argument throws instead of being written as the JSON
        // text "null".
        if (object == null) throw new NullPointerException("object is null");
        return gson.toJson(object);
    }

    private static Gson gson = new Gson();

    /**
     * 把json 字串转成对象
     *
     * @param json json
     * @param type 对象
     * @param <T>  数据类型
     * @return 返回对象
     */
    public static <T> T toObject(String json, Class<T> type) {
        // The type is passed as a raw Class, so generic element types such as List<T> are not
        // kept.
        return gson.fromJson(json, type);
    }

}
