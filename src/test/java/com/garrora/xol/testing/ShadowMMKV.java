package com.garrora.xol.testing;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

/**
 * MMKV keeps its store in a native library built for Android only; under Robolectric the live-class
 * globals (AppGlobal through MMKVUtils) keep their values in this map instead.
 */
@Implements(MMKV.class)
public class ShadowMMKV {

    private static final Map<String, Object> store = new HashMap<>();

    @Resetter
    public static void reset() {
        store.clear();
    }

    @Implementation
    protected static String initialize(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    @Implementation
    protected static MMKV mmkvWithID(String id, int mode) {
        return ReflectionHelpers.callConstructor(MMKV.class, ReflectionHelpers.ClassParameter.from(long.class, 1L));
    }

    @Implementation
    protected boolean encode(String key, String value) {
        store.put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, int value) {
        store.put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, long value) {
        store.put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, float value) {
        store.put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, boolean value) {
        store.put(key, value);
        return true;
    }

    private static Object get(String key, Object defaultValue) {
        return store.containsKey(key) ? store.get(key) : defaultValue;
    }

    @Implementation
    protected String decodeString(String key, String defaultValue) {
        return (String) get(key, defaultValue);
    }

    @Implementation
    protected int decodeInt(String key, int defaultValue) {
        return (Integer) get(key, defaultValue);
    }

    @Implementation
    protected long decodeLong(String key, long defaultValue) {
        return (Long) get(key, defaultValue);
    }

    @Implementation
    protected float decodeFloat(String key, float defaultValue) {
        return (Float) get(key, defaultValue);
    }

    @Implementation
    protected boolean decodeBool(String key, boolean defaultValue) {
        return (Boolean) get(key, defaultValue);
    }

    @Implementation
    protected boolean containsKey(String key) {
        return store.containsKey(key);
    }

    @Implementation
    protected boolean contains(String key) {
        return store.containsKey(key);
    }

    @Implementation
    protected void removeValueForKey(String key) {
        store.remove(key);
    }

    @Implementation
    protected SharedPreferences.Editor remove(String key) {
        store.remove(key);
        return null;
    }

    @Implementation
    protected void clearAll() {
        store.clear();
    }

    @Implementation
    protected Map<String, ?> getAll() {
        return new HashMap<>(store);
    }
}
