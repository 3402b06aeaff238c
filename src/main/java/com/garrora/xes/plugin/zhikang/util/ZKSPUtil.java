/*
 * Wraps one private SharedPreferences file, "share_data", with typed put and get plus remove,
 * clear, contains and getAll. Each operation has one form taking a Context and one using
 * ZKConfig.getInstance() as the context, and both reach the same file. Writes use apply, which
 * updates the in-memory values at once and writes to disk in the background.
 */
package com.garrora.xes.plugin.zhikang.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrora.xes.plugin.zhikang.net.ZKConfig;

import java.util.Map;

/**
 * <pre>
 *     Desc   SharedPreferences 封装
 * </pre>
 */

public class ZKSPUtil {

    /**
     * Changing this name would leave all previously stored values in a file no longer read.
     */
    public static final String FILE_NAME = "share_data";

    // 存储
    public static void put(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // The value's runtime type picks the typed setter; other non-null objects are stored as
        // their toString, so a Double 2.5 becomes the string "2.5". A null value stores nothing
        // but still applies an empty edit.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object != null){
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    // 存储
    public static void put(String key, Object defaultObject) {
        put(ZKConfig.getInstance(), key, defaultObject);
    }

    // 获取保存的数据
    public static Object get(Context context, String key, Object defaultObject) {
        // The default's type picks the typed getter, so it must match how the value was stored; a
        // null context, or a default of another type such as Double, returns null.
        if (null != context) {

            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

            if (defaultObject instanceof String) {
                return sp.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            }
        }

        return null;
    }

    // 获取保存的数据
    public static Object get(String key, Object defaultObject) {
        // A null instance from ZKConfig makes this return null rather than the default.
        return get(ZKConfig.getInstance(), key, defaultObject);
    }

    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.remove(key);
        editor.apply();
    }

    public static void remove(String key) {
        // Same as the Context form, with ZKConfig.getInstance() as the context.
        SharedPreferences sp = ZKConfig.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.remove(key);
        editor.apply();
    }

    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Removes every key in the file in one edit.
        editor.clear();
        editor.apply();
    }

    public static void clear() {
        SharedPreferences sp = ZKConfig.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.clear();
        editor.apply();
    }

    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    public static boolean contains(String key) {
        SharedPreferences sp = ZKConfig.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // SharedPreferences documents that the returned map must not be modified.
        return sp.getAll();
    }


    public static Map<String, ?> getAll() {
        SharedPreferences sp = ZKConfig.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getAll();
    }

}
