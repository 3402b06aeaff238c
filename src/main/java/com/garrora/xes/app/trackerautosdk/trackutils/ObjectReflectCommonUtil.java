/*
 * Reflection helpers that read a named field from an object or its superclasses, pick an element
 * out of a list, map or array by position, and classify values by container kind or type name. The
 * int constants are the codes returned by isListOrMap and tested by getValueInList.
 */
package com.garrora.xes.app.trackerautosdk.trackutils;

import com.google.gson.JsonElement;
import com.garrora.xes.app.trackerautosdk.helper.JsonObjectReflectCommonUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ObjectReflectCommonUtil {
    public static final int NORMAL = -1;
    public static final int MAP = 1;
    public static final int LIST = 0;
    public static final int ARRAY = 2;

    /**
     * Looks only at fields declared on the object's own class; a missing field or access error is
     * printed and yields null.
     */
    public static Object getValueInObj(Object o, String key) {
        if (o == null) return null;
        Class<?> clazz = o.getClass();

        try {
            Field field = clazz.getDeclaredField(key);
            field.setAccessible(true);
            return field.get(o);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Walks up from the object's class and tries each superclass in turn, stopping once the
     * current class is in ReflectCommonDefine.filterParentClass; the first superclass that
     * declares key supplies the value.
     */
    public static Object getValueInParentObj(Object o, String key) {
        if (o == null) return null;
        Class<?> clazz = o.getClass();
        while (true) {
            if (ReflectCommonDefine.filterParentClass.contains(clazz)) {
                break;
            }

            if (clazz == null) continue;
            try {
                // The superclass is taken before the lookup, so the starting class's own fields
                // are never searched here; getValueInObj covers those.
                clazz = clazz.getSuperclass();
                if (clazz == null) continue;
                Field field = clazz.getDeclaredField(key);
                field.setAccessible(true);
                return field.get(o);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns the element at index for a List, the value under the index-th key for a Map, or the
     * array slot; any other object, or an empty list or map, is returned as is. index must be
     * within the container's size.
     */
    public static Object getValueInList(Object o, int index) {
        int listOrMap = isListOrMap(o);
        if (listOrMap != NORMAL) {
            if (listOrMap == LIST) {
                List list = (List) o;
                if (list.size() > 0) {
                    return list.get(index);
                }
            } else if (listOrMap == MAP) {
                Map map = (Map) o;
                // Position follows the map's key iteration order, e.g. keys iterating as a, b with
                // index 1 return the value under b.
                Object[] array = map.keySet().toArray();
                if (array != null && array.length > 0) {
                    return map.get(array[index]);
                }
            } else if (listOrMap == ARRAY) {
                return java.lang.reflect.Array.get(o, index);
            }
        }
        return o;
    }

    /**
     * Collapses known collection types to fixed names and defers JsonElement to
     * JsonObjectReflectCommonUtil; null gives an empty string.
     */
    public static String getObjTypeName(Object object) {

        if (object == null) {
            return "";
        } else if (object instanceof ArrayList) {
            return "java.util.ArrayList";
        } else if (object instanceof LinkedList) {
            return "java.util.LinkedList";
        } else if (object instanceof List) {
            return "java.util.List";
        } else if (object instanceof HashMap) {
            return "java.util.HashMap";
        } else if (object instanceof Map) {
            return "java.util.Map";
        } else if (object.getClass().isArray()) {
            return "Array";
        } else if (object instanceof JsonElement) {
            return JsonObjectReflectCommonUtil.getJsonObjectType((JsonElement) object);
        } else {
            return object.getClass().getName();
        }
    }

    /**
     * Lists are checked before maps and arrays; o must be non-null, since getClass is called on it
     * for anything that is neither a list nor a map.
     */
    public static int isListOrMap(Object o) {
        if (o instanceof List) {
            return LIST;
        } else if (o instanceof Map) {
            return MAP;
        } else if (o.getClass().isArray()) {
            return ARRAY;
        } else {
            return NORMAL;
        }
    }

    /**
     * Exact class match against ReflectCommonDefine.dataClassType, so subclasses don't count; o
     * must be non-null.
     */
    public static boolean isDataType(Object o) {
        return ReflectCommonDefine.dataClassType.contains(o.getClass());
    }
}
