/*
 * Wraps Gson for parsing JSON into objects or lists and for serializing objects, lists and maps.
 * The parse methods log failures and return null. Most serializers return "" on an exception;
 * mapToJson lets exceptions propagate. mapToEntity fills a new instance from a map by reflection
 * instead of through JSON.
 */
package com.garrora.vod_play.base.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonUtils {

    /**
     * 使用gson解析json
     *
     * @param json
     * @return 解析后的对象（失败为空对象）
     */
    public static <T> T parseJsonWithGson(String json, Class<T> typeClass) {
        // Null or empty input returns null without parsing. A parse error is logged and also gives
        // null.
        T t = null;
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new GsonBuilder().create();
            try {
                t = gson.fromJson(json, typeClass);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return t;
    }


    /**
     * 使用gson解析json数组
     *
     * @param json
     * @param typeClass
     * @param <T>
     * @return
     */
    public static <T> List<T> parseJsonArrayWithGson(String json, Class<T> typeClass) {

        // This stays null for empty input or when the root is not an array, so callers must check
        // for null as well as for an empty list.
        List<T> list = null;
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new GsonBuilder().create();
            try {
                JsonParser jsonParser = new JsonParser();
                // getAsJsonArray throws when the root is an object or a primitive. The outer catch
                // turns that into a null result.
                JsonArray jsonArray = jsonParser.parse(json).getAsJsonArray();
                if (jsonArray != null) {
                    list = new ArrayList<>();
                    for (JsonElement jsonElement : jsonArray) {
                        // Each element is caught on its own: an element that fails to convert is
                        // skipped and the rest are kept, so the list can be shorter than the
                        // array.
                        try {
                            T t = gson.fromJson(jsonElement, typeClass);
                            list.add(t);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }



    /**
     * 带空值的obj转json
     * @param obj
     * @param <T>
     * @return
     */
    public static <T> String toJsonWithSerializeNulls(T obj) {
        String result = "";
        try {
            // serializeNulls writes null fields as explicit JSON nulls instead of leaving them
            // out.
            Gson gson = new GsonBuilder()
                    .serializeNulls()
                    .create();

            result = gson.toJson(obj);     //将Java对象转换为json串
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 带空值的list转jsonArray
     * @param list
     * @param <T>
     * @return
     */
    public static <T> String toJsonArrayWithSerializeNulls(List<T> list) {
        String result = "";
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();
        try {
            result = gson.toJson(list);    //将Java对象转换为json串
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 只有添加expose的字段才能被利用gson解析和生成
     * 这个方法需要在java实体前加上expose注解
     * @param list
     * @param <T>
     * @return
     */
    public static <T> String toJsonArrayWithExpose(List<T> list) {

        // Only fields marked with @Expose are written; all other fields are left out.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        String result = "";
        try {
            result = gson.toJson(list);    //将Java对象转换为json串
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }



    /**
     * map转json串
     *
     * @param map
     * @param <T>
     * @return
     */
    public static <T> String mapToJson(Map<String, T> map) {
        // This uses a plain Gson without serializeNulls, and any exception reaches the caller.
        Gson gson = new Gson();
        return gson.toJson(map);
    }

    /**
     * map转实体
     *
     * @param map
     * @param classType
     * @param <T>
     * @return
     */
    public static <T> T mapToEntity(Map<String, Object> map, Class<T> classType) {
        T t = null;
        try {
            // This requires an accessible no-arg constructor; otherwise the exception is logged
            // and null is returned.
            t = classType.newInstance();
            // Only fields declared on classType itself are filled, not fields it inherits.
            for (Field field : classType.getDeclaredFields()) {
                if (map.containsKey(field.getName())) {
                    boolean flag = field.isAccessible();
                    field.setAccessible(true);
                    Object object = map.get(field.getName());
                    // A value is set only when its runtime class is assignable to the field type.
                    // Null values and mismatches keep the default; for example, a Long value for a
                    // primitive long field is skipped, because long.class is not assignable from
                    // Long.class.
                    if (object != null && field.getType().isAssignableFrom(object.getClass())) {
                        field.set(t, object);
                    }
                    // This restores the field's earlier accessibility after each assignment.
                    field.setAccessible(flag);
                }
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return t;
    }
}
