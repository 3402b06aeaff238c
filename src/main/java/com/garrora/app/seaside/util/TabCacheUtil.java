/*
 * Stores lists in SharedPreferences as JSON under a key made of the user id, the class name and
 * optional extra text, and reads them back by loading the element class by name and parsing each
 * array element. A null or empty list is stored as an empty string, which reads back as an empty
 * list.
 */
package com.garrora.app.seaside.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.constant.AccountConstant;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class TabCacheUtil {

    /**
     * Captured once when the class loads, so the application context must be set before first use.
     */
    private final static Context context = SeaApplication.applicationContext;

    public static <T> void putCache(List<T> list, String className) {
        putCache(list, className, "");
    }

    /**
     * className must be a fully qualified class name, because getCache loads it with
     * Class.forName; for a user id "42", "com.example.Bean" and "tab1", the key is
     * "42com.example.Bean" + "tab1".
     */
    public static <T> void putCache(List<T> list, String className, String exinfo) {
        if (list != null && !list.isEmpty()) {
            SharedPreferenceUtil.putString(context, AccountConstant.getUserInfo().getUserId() + className + exinfo,
                    NBSGsonInstrumentation.toJson(new Gson(), list));
        } else {
            SharedPreferenceUtil.putString(context, AccountConstant.getUserInfo().getUserId() + className + exinfo, "");
        }
    }

    public static <T> List<T> getCache(String className) {
        return getCache(className, "");
    }

    /**
     * Never returns null; if parsing or class loading fails, it returns the elements read so far,
     * which may be none.
     */
    public static <T> List<T> getCache(String className, String exinfo) {
        List<T> result = null;
        String json = SharedPreferenceUtil.getString(context, AccountConstant.getUserInfo().getUserId() + className + exinfo);
        if (TextUtils.isEmpty(json)) {
            result = new ArrayList<>();
        } else {
            result = new ArrayList<>();
            try {
                JsonArray arry = new JsonParser().parse(json).getAsJsonArray();
                for (JsonElement jsonElement : arry) {
                    // The cast is unchecked, so the caller's T must match the class named by
                    // className.
                    result.add((T) NBSGsonInstrumentation.fromJson(new Gson(), jsonElement, Class.forName(className)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
