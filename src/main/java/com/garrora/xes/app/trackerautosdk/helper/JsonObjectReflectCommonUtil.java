/*
 * Static helpers for reading Gson trees. They pull the "data" member, pick the first non-null
 * element, and fetch children by key or index. They also report an element's kind as a type-name
 * string and convert primitives to Java values. Primitive type detection reads the private `value`
 * field of `JsonPrimitive` by reflection and passes it to
 * `ObjectReflectCommonUtil.getObjTypeName`.
 */
package com.garrora.xes.app.trackerautosdk.helper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LazilyParsedNumber;
import com.garrora.xes.app.trackerautosdk.trackutils.ObjectReflectCommonUtil;

import java.lang.reflect.Field;

public class JsonObjectReflectCommonUtil {

    public static final String dataKeyName = "data";

    /**
     * 解析正常JSON对象
     */
    public static JsonElement getDataInJson(JsonObject jsonObject) {

        // Returns null when the key is missing.
        return jsonObject.get(dataKeyName);
    }

    /**
     * 获取不为空值的数据
     */
    public static Object getNoNullData(JsonElement... data) {
        if (data == null) {
            return null;
        }
        // Returns the first non-null argument in order, or null when every argument is null.
        for(JsonElement item : data){
            if (item != null) {
                return item;
            }
        }

        return null;
    }

    /**
     * 获取对象的类名
     */
    public static String getClassName(Object object) {
        if (object == null) {
            return "";
        }
        try{
            // Keeps the text after the last dot. For example, "java.util.ArrayList" becomes
            // "ArrayList", and nested classes keep their "$" part.
            String[] classNameSplit = object.getClass().getName().split("\\.");
            if (classNameSplit != null) {
                return classNameSplit[classNameSplit.length - 1];
            }
        }catch (Exception ex){}

        return "";
    }

    public static String getJsonObjectType(JsonElement object) {
        if (object == null) {
            return "";
        }
        if (object.isJsonObject()) {
            return "com.google.gson.JsonObject";
        }else if (object.isJsonArray()) {
            return "com.google.gson.JsonArray";
        }else if (object.isJsonPrimitive()) {
            // Numbers that Gson parsed lazily report "java.lang.Number". Other primitives are
            // classified from their stored Java value.
            if (object.getAsJsonPrimitive().isNumber()) {
                if (object.getAsJsonPrimitive().getAsNumber() instanceof LazilyParsedNumber)//Number-->LazilyParsedNumber
                    return "java.lang.Number";
            }

            return ObjectReflectCommonUtil.getObjTypeName(getJsonPrimitiveValue(object.getAsJsonPrimitive()));
        }

        return "com.google.gson.JsonElement";
    }

    /**
     * 通过反射读取JsonPrimitive内部的value字段
     */
    public static Object getJsonPrimitiveValue(JsonPrimitive jsonPrimitive){
        if(jsonPrimitive == null){
            return null;
        }

        try {
            Class<?> accessDataClass = jsonPrimitive.getClass();
            // Depends on `JsonPrimitive` declaring a field named "value". When that field is
            // absent, the stack trace is printed and null is returned.
            Field valueData = accessDataClass.getDeclaredField("value");
            valueData.setAccessible(true);
            return valueData.get(jsonPrimitive);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 根据name获取内容
     */
    public static JsonElement getDataByName(JsonElement originData,String name, int num) {
        try {
            // Arrays use `num` and objects use `name`. A null `originData` or an out-of-range
            // index throws, and the method returns null.
            if (originData.isJsonArray()) {
                return originData.getAsJsonArray().get(num);
            } else if (originData.isJsonObject()) {
                return originData.getAsJsonObject().get(name);
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 获取基本类型JSON值对应的Java值
     */
    public static Object getDataByNameInPrimitive(JsonPrimitive originData) {
        try {
            if (originData.isNumber()) {
                // Every number becomes a long, so fractions are cut: 3.7 gives 3.
                return originData.getAsNumber().longValue();
            } else if (originData.isBoolean()) {
                return originData.getAsBoolean();
            } else if (originData.isString()) {
                return originData.getAsString();
            }
        } catch(Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return originData;
    }

}
