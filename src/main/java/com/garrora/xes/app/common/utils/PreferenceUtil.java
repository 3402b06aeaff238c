/*
 * Key-value storage over SharedPreferences with an in-memory LruCache of up to 100 entries in
 * front. getInstance must run once with the Application before any static put, get or clear,
 * because those call through the instance field and initFile needs the Application. Reads try the
 * cache under "file$key", then the preferences file, then the default; writes update cache and
 * file together, String values being AES-encrypted with JNIUtil's AES key on disk and decrypted on
 * read. All cache and file work runs under sCacheLock on one SharedPreferences handle, reopened
 * whenever another file is asked for.
 */
package com.garrora.xes.app.common.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.LruCache;

import com.garrora.xes.app.common.utils.ecryption.AES;

import java.util.HashMap;
import java.util.Map;

public class PreferenceUtil {
    /**
     * Null until getInstance runs; every static accessor dereferences it, so calling one earlier
     * throws NullPointerException.
     */
    public static volatile PreferenceUtil instance;
    /**
     * The one open preferences handle, swapped by initFile and used right after it inside
     * sCacheLock.
     */
    private static SharedPreferences mSPrefs;
    private static String currentSpFile;
    /**
     * Package name with dots turned into underscores, so "a.b.c" becomes "a_b_c"; used by every
     * accessor that takes no file name.
     */
    private static String defaultSpFileName;
    private static Application mApplication;
    /**
     * Only ever set to true here; there is no way back to false.
     */
    private static Boolean saasApp = false;

    /**
     * Static lock guarding the cache and the shared mSPrefs handle, since both change together.
     */
    private static final Object sCacheLock = new Object();
    /**
     * Counts one unit per entry, as sizeOf is not overridden; keys are "fileName$key", so equal
     * keys in different files do not collide.
     */
    private final LruCache<String, Object> spLocalCache = new LruCache<>(100);

    private PreferenceUtil(Application application) {
        mApplication = application;
        // A later getInstance with another Application returns the first instance and leaves these
        // fields unchanged.
        defaultSpFileName = AppUtils.getPackageName(application).replace(".", "_");
    }

    public static PreferenceUtil getInstance(Application application) {
        // Double-checked locking on the volatile field makes only one instance get built even
        // under concurrent first calls.
        if (instance == null) {
            synchronized (PreferenceUtil.class) {
                if (instance == null) {
                    instance = new PreferenceUtil(application);
                }
            }
        }
        return instance;
    }

    /**
     * SaaS全家桶App设置
     */
    public static void setSaasApp() {
        saasApp = true;
    }

    /**
     * SaaS全家桶App判断，
     * 默认非全家桶
     */
    public static boolean isSaasApp() {
        return saasApp;
    }

    /**
     * Throws when no instance was built; an empty name means the default file. The handle is
     * reopened only when the name changes, so reading "a", "b", then "a" opens a file three times.
     */
    private static void initFile(String fileName) {
        if (mApplication == null) {
            throw new IllegalArgumentException("application不能为空，需要初始化，业务方不建议使用该方法调用");
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = defaultSpFileName;
        }
        if (mSPrefs == null || !fileName.equals(currentSpFile)) {
            currentSpFile = fileName;
            mSPrefs = mApplication.getSharedPreferences(currentSpFile, Context.MODE_PRIVATE);
        }
    }

    public static void put(String key, Object value) {
        // A null value deletes the key from both the file and the cache.
        put(key, value, false);
    }

    public static void put(String key, Object value, boolean force) {
        instance.checkCache2Save(defaultSpFileName, key, value);
    }

    public static void put(Map<String, Object> data, boolean force) {
        instance.checkCache2Save(defaultSpFileName, data);
    }

    public static Object get(String key, Object defaultValue) {
        return instance.checkCache2Get(defaultSpFileName, key, defaultValue);
    }

    public static void setOrClearData(Map<String, Object> data, boolean isClear) {
        // Same path as put: keys mapped to null are removed and others written.
        instance.checkCache2Save(defaultSpFileName, data);
    }

    @Deprecated
    public static void clearKey(String key) {
        instance.checkCache2Clear(defaultSpFileName, key);
    }

    public static void clearKey(String... keys) {
        instance.checkCache2Clear(defaultSpFileName, keys);
    }

    public static String getStr(String key) {
        // The default "" is returned when nothing is stored or reading fails; a value cached as
        // another type still prints through toString.
        return get(key, "").toString();
    }

    public static Integer getInt(String key) {
        // A cache hit is returned as stored, so a key last written as Long makes this cast throw
        // ClassCastException; on a cache miss the type mismatch in the file is caught instead and
        // 0 comes back.
        return (Integer) get(key, 0);
    }

    public static Long getLong(String key) {
        return (Long) get(key, 0L);
    }

    public static boolean getBoolFalse(String key) {
        return (Boolean) get(key, false);
    }

    public static boolean getBoolTrue(String key) {
        return (Boolean) get(key, true);
    }

    public static float getFloat(String key) {
        // The value must have been written as Float; a double literal such as 1.5 is boxed as
        // Double, which is kept only in the cache and never reaches the file.
        return (Float) get(key, 0.0f);
    }

    // --------------------------------------------------------------------
    // DEFAULT FILE
    // --------------------------------------------------------------------
    public static void put(Context context, String key, Object value) {
        put(context, key, value, false);
    }

    public static void put(Context context, String key, Object value, boolean force) {
        instance.checkCache2Save(defaultSpFileName, key, value);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return instance.checkCache2Get(defaultSpFileName, key, defaultValue);
    }

    public static void clearKey(Context context, String key) {
        instance.checkCache2Clear(defaultSpFileName, key);
    }

    public static String getStr(Context context, String key) {
        return get(context, key, "").toString();
    }

    public static Integer getInt(Context context, String key) {
        return (Integer) get(context, key, 0);
    }

    public static Long getLong(Context context, String key) {
        return (Long) get(context, key, 0L);
    }

    public static boolean getBoolFalse(Context context, String key) {
        return (Boolean) get(context, key, false);
    }

    public static boolean getBoolTrue(Context context, String key) {
        return (Boolean) get(context, key, true);
    }

    public static float getFloat(Context context, String key) {
        return (Float) get(context, key, 0.0f);
    }


    public static void put(Context context, String specificFileName, String key, Object value) {
        put(context, specificFileName, key, value, false);
    }

    public static void put(Context context, String specificFileName, String key, Object value, boolean force) {
        instance.checkCache2Save(specificFileName, key, value);
    }

    public static Object get(Context context, String specificFileName, String key, Object defaultValue) {
        return instance.checkCache2Get(specificFileName, key, defaultValue);
    }

    public static void clearKey(Context context, String specificFileName, String key) {
        instance.checkCache2Clear(specificFileName, key);
    }

    public static String getStr(Context context, String specificFileName, String key) {
        return get(context, specificFileName, key, "").toString();
    }

    public static Integer getInt(Context context, String specificFileName, String key) {
        return (Integer) get(context, specificFileName, key, 0);
    }

    public static Long getLong(Context context, String specificFileName, String key) {
        return (Long) get(context, specificFileName, key, 0L);
    }

    public static boolean getBoolFalse(Context context, String specificFileName, String key) {
        return (Boolean) get(context, specificFileName, key, false);
    }

    public static boolean getBoolTrue(Context context, String specificFileName, String key) {
        return (Boolean) get(context, specificFileName, key, true);
    }

    public static float getFloat(Context context, String specificFileName, String key) {
        return (Float) get(context, specificFileName, key, 0.0f);
    }

    public static void clearData(Context context, String specificFileName) {
        // An empty name is ignored; otherwise every cached entry of that file is evicted and the
        // whole file cleared.
        instance.check2ClearFileCache(specificFileName);
    }

    // --------------------------------------------------------------------
    // local cache provider: LruCache
    // --------------------------------------------------------------------
    private void check2ClearFileCache(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return;
        }

        synchronized (sCacheLock) {
            // Iterating a snapshot lets entries be removed from the live cache mid-loop; the "$"
            // in the prefix keeps file "user" from matching "users$k".
            Map<String, Object> lSnapcache = spLocalCache.snapshot();
            for (Map.Entry<String, Object> entry : lSnapcache.entrySet()) {
                String spKey = entry.getKey();
                if (spKey == null || !spKey.startsWith(fileName + "$")) {
                    continue;
                }
                spLocalCache.remove(spKey);
            }
            // Switches mSPrefs to this file before clearing, so the clear never hits whichever
            // file was open before.
            initFile(fileName);
            SharedPreferences.Editor editor = mSPrefs.edit();
            editor.clear();
            SpCompatibleUtil.compatibleToApply(editor);
        }
    }

    private void checkCache2Clear(String fileName, String... keys) {
        // A null or empty key list returns before the file is opened.
        if (keys == null || keys.length < 1) {
            return;
        }
        synchronized (sCacheLock) {
            initFile(fileName);
            SharedPreferences.Editor editor = mSPrefs.edit();
            for (String key : keys) {
                // Empty keys are skipped; the editor is still applied even when every key was
                // skipped.
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                spLocalCache.remove(fileName + "$" + key);
                editor.remove(key);
            }
            SpCompatibleUtil.compatibleToApply(editor);
        }
    }

    private void checkCache2Save(String fileName, String key, Object value) {
        // A null key is ignored; the pair is wrapped in a map so single and bulk writes share one
        // path.
        if (key == null) {
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put(key, value);
        checkCache2Save(fileName, data);
    }

    private void checkCache2Save(String fileName, Map<String, Object> data) {
        // Nothing happens for a null or empty map, and no file is opened.
        if (data == null || data.size() < 1) {
            return;
        }
        synchronized (sCacheLock) {
            initFile(fileName);
            SharedPreferences.Editor editor = null;
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                // The editor is created only on the first non-empty key, so a map of empty keys
                // writes nothing.
                if (editor == null) {
                    // lazy: edit new data to SP
                    editor = mSPrefs.edit();
                }
                if (value == null) {
                    editor.remove(key);
                    // lazy: clear client cache
                    spLocalCache.remove(fileName + "$" + key);
                } else {
                    // lazy: update new data to client cache
                    spLocalCache.put(fileName + "$" + key, value);
                    // Dispatch is on the exact simple class name; only Integer, Boolean, String,
                    // Float and Long reach the file, while a value of any other class is kept only
                    // in the cache.
                    switch (value.getClass().getSimpleName()) {
                        case "Integer":
                            editor.putInt(key, (Integer) value);
                            break;
                        case "Boolean":
                            editor.putBoolean(key, (Boolean) value);
                            break;
                        case "String":
                            // The cache keeps the plain string while the file holds the
                            // AES.encrypt result.
                            editor.putString(key, AES.encrypt((String) value, JNIUtil.getAesKey()));
                            break;
                        case "Float":
                            editor.putFloat(key, (Float) value);
                            break;
                        case "Long":
                            editor.putLong(key, (Long) value);
                            break;
                    }
                }
            }
            if (editor != null) {
                SpCompatibleUtil.compatibleToApply(editor);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T> T checkCache2Get(String fileName, String key, T defaultValue) {
        synchronized (sCacheLock) {
            Object localCache = spLocalCache.get(fileName + "$" + key);
            if (localCache != null) {
                return (T) localCache;
            }
            try {
                initFile(fileName);
                switch (defaultValue.getClass().getSimpleName()) {
                    case "Integer":
                        localCache = mSPrefs.getInt(key, (Integer) defaultValue);
                        break;
                    case "Boolean":
                        localCache = mSPrefs.getBoolean(key, (Boolean) defaultValue);
                        break;
                    case "String":
                        // When the key is absent, the default string also passes through
                        // AES.decrypt; a thrown error falls to the catch and yields the default.
                        localCache = AES.decrypt(mSPrefs.getString(key, (String) defaultValue),
                                JNIUtil.getAesKey());
                        break;
                    case "Float":
                        localCache = mSPrefs.getFloat(key, (Float) defaultValue);
                        break;
                    case "Long":
                        localCache = mSPrefs.getLong(key, (Long) defaultValue);
                        break;
                }
                // A null read falls back to the default without caching it; any non-null result is
                // cached, including a default such as getInt's 0, so later reads of a missing key
                // are served from memory.
                if (localCache == null) {
                    localCache = defaultValue;
                } else {
                    // lazy: update new data to client cache
                    spLocalCache.put(fileName + "$" + key, localCache);
                }

            } catch (Exception e) {
                // Any failure, including a type mismatch in the file or initFile throwing before
                // getInstance, returns the default instead of propagating.
                localCache = defaultValue;
            }
            return (T) localCache;
        }
    }
}
