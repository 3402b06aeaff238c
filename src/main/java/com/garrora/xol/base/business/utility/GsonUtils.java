/*
 * Converts between JSON text and Java objects using three shared Gson instances: a default one for
 * parsing and map output, one that writes null fields, and one that handles only @Expose fields.
 * The parsing methods catch their errors and return null or a partial list, so callers must check
 * the result. The object-to-string methods return an empty string when serialization throws.
 * mapToEntity does not use JSON; it copies map values into same-named declared fields by
 * reflection.
 */
package com.garrora.xol.base.business.utility;

import android.text.TextUtils;
import android.util.Log;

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
     * A Gson instance is immutable and thread-safe once built, so one static instance per
     * configuration is shared by every call.
     */
    private static final Gson DEFAULT_GSON = new GsonBuilder().create();
    private static final Gson SERIALIZE_NULLS_GSON = new GsonBuilder().serializeNulls().create();
    private static final Gson EXPOSE_GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    private static final JsonParser JSON_PARSER = new JsonParser();

    /**
     * json 转换 : Json(String)  -->  Bean
     * @param data  json --> String
     * @param <T>   类型
     * @return      对象
     */
    public static <T> T parseJsonWithGson(String data, Class<T> type) {
        // Null or empty input skips parsing and falls through to return null.
        if (!TextUtils.isEmpty(data)) {
            try {
                return DEFAULT_GSON.fromJson(data, type);
            } catch (Exception e) {
                e.printStackTrace();
                // Logs the raw input next to the stack trace, so the failing payload can be seen.
                TeachingTypeLog.logE("解析失败", data + " --> \n" + Log.getStackTraceString(e));
            }
        }
        return null;
    }

    /**
     * json 转换 : Json(String)  -->  BeanList
     * @param data  json --> String
     * @param <T>   类型
     */
    public static <T> List<T> parseJsonArrayWithGson(String data, Class<T> clazz) {
        List<T> list = null;
        if (!TextUtils.isEmpty(data)) {
            try {
                // getAsJsonArray throws when the top-level JSON is an object or a primitive.
                // Malformed text throws from parse. In both cases the outer catch runs and list
                // stays null.
                JsonArray jsonArray = JSON_PARSER.parse(data).getAsJsonArray();
                if (jsonArray != null) {
                    list = new ArrayList<>();
                    for (JsonElement jsonElement : jsonArray) {
                        // Each element is converted on its own, so a bad element is skipped and
                        // the rest still reach the list. For example, [1,"x",3] with Integer gives
                        // [1,3].
                        try {
                            T t = DEFAULT_GSON.fromJson(jsonElement, clazz);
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
        // Returns null for empty, malformed or non-array input, and an empty list for [].
        return list;
    }


    /**
     * 转换： Bean --> Json（String）
     */
    public static <T> String toJsonWithSerializeNulls(T t) {
        String jsonStr = "";
        try {
            // Fields holding null are written as explicit null keys instead of being dropped.
            jsonStr = SERIALIZE_NULLS_GSON.toJson(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * 转换： BeanList --> Json（String）
     */
    public static <T> String toJsonArrayWithSerializeNulls(List<T> list) {
        String jsonStr = "";
        try {
            jsonStr = SERIALIZE_NULLS_GSON.toJson(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * 转换： BeanList --> Json（String）
     */
    public static <T> String toJsonArrayWithExpose(List<T> list) {
        String jsonStr = "";
        try {
            // Only fields annotated with @Expose are written; all other fields are left out.
            jsonStr = EXPOSE_GSON.toJson(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    public static <T> String mapToJson(Map<String, T> map){
        // Uses the default Gson without serializeNulls, so map entries whose value is null are
        // left out of the output.
        return DEFAULT_GSON.toJson(map);
    }

    public static <T> T mapToEntity(Map<String, Object> map, Class<T> entity) {
        T t = null;
        try {
            // newInstance needs an accessible no-argument constructor. Otherwise the exception is
            // caught here and the method returns null.
            t = entity.newInstance();
            // Only fields declared on this class are filled; inherited fields are ignored.
            Field[] fields = entity.getDeclaredFields();
            for (Field field : fields ) {
                if (!map.containsKey(field.getName())) {
                    continue;
                }
                // Remembers the field's accessibility flag so it can be restored after the write.
                boolean fieldSetFlag = field.isAccessible();
                field.setAccessible(true);
                Object object = map.get(field.getName());
                // A value is copied only if its runtime class fits the field type. Primitive
                // fields never match boxed values, so an Integer for an int field is skipped. A
                // null value is also skipped, so the field keeps its default.
                if (object != null && field.getType().isAssignableFrom(object.getClass())) {
                    field.set(t, object);
                }
                field.setAccessible(fieldSetFlag);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();

        }
        return t;
    }

    public static <T> Map jsonToMap(String json) {
        // Gson builds a raw map in which every JSON number becomes a Double, so {"a":1} gives
        // a=1.0. Null input returns null.
        return DEFAULT_GSON.fromJson(json, Map.class);
    }

}
