/*
 * Stores tracker device and session values in two SharedPreferences files obtained through
 * SpCompatibleUtil. The fixed-key setters and getters for manufacturer, device name, OS version,
 * Android id, sid time and current sid open the "session_track" file anew on each call. The
 * generic put and get methods use a separate file, cached in a static field on first use. Writes
 * go through SpCompatibleUtil.compatibleToApply and commit later on its work thread, unless a
 * generic setter is asked to commit synchronously. Reads fall back to an empty string, 0 or false
 * when no preferences object is available.
 */
package com.garrora.xes.app.trackersdk.util.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrora.xes.app.trackersdk.collecter.TrackConfig;

public class TrackSPUtil {
    private static final String MANUFACTURER = "manufacturer";//厂商名
    private static final String DEVICE_NAME = "device_name";//设备名
    private static final String OS_VER = "os_version";//系统版本
    private static final String ANDROID_ID = "android_id";
    private static final String SID_TIME = "sid_time";
    private static final String CURRENT_SID = "current_sid";//备份当前sid
    private static final String SHARED_PREF_EDITS_FILE = "xestrackersdk_config";

    /**
     * Cache for the SHARED_PREF_EDITS_FILE preferences, filled by the first getSharedPreferences
     * call that gets a non-null result and then used by every generic accessor.
     */
    private static SharedPreferences preferences;

    public static void putManufacturer(Context context, String str) {
        SharedPreferences.Editor edit = getEditor(context);
        try {
            // This only stages the value in the editor; it is written once compatibleToApply posts
            // the commit to the work thread.
            edit.putString(MANUFACTURER, str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpCompatibleUtil.compatibleToApply(edit);
    }

    public static String getManufacturer(Context context) {
        SharedPreferences sp = getSharePre(context);
        return sp != null ? sp.getString(MANUFACTURER, "") : "";
    }

    public static void putDeviceName(Context context, String str) {
        SharedPreferences.Editor edit = getEditor(context);
        try {
            edit.putString(DEVICE_NAME, str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpCompatibleUtil.compatibleToApply(edit);
    }

    public static String getDeviceName(Context context) {
        SharedPreferences sp = getSharePre(context);
        return sp != null ? sp.getString(DEVICE_NAME, "") : "";
    }

    public static void putOsVer(Context context, String str) {
        SharedPreferences.Editor edit = getEditor(context);
        try {
            edit.putString(OS_VER, str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpCompatibleUtil.compatibleToApply(edit);
    }

    public static String getOsVer(Context context) {
        SharedPreferences sp = getSharePre(context);
        return sp != null ? sp.getString(OS_VER, "") : "";
    }

    public static void putAndroidId(Context context, String str) {
        SharedPreferences.Editor edit = getEditor(context);
        try {
            edit.putString(ANDROID_ID, str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpCompatibleUtil.compatibleToApply(edit);
    }

    public static String getAndroidId(Context context) {
        SharedPreferences sp = getSharePre(context);
        return sp != null ? sp.getString(ANDROID_ID, "") : "";
    }

    public static void putBackTime(Context context, long str) {
        SharedPreferences.Editor edit = getEditor(context);
        try {
            edit.putLong(SID_TIME, str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpCompatibleUtil.compatibleToApply(edit);
    }

    /**
     * Returns the stored sid time, or 0 when the key is absent or no preferences object is
     * available; the long result is boxed to Long.
     */
    public static Long gutBackTime(Context context) {
        SharedPreferences sp = getSharePre(context);
        return sp != null ? sp.getLong(SID_TIME, 0) : 0;
    }

    public static void putCurrentSid(Context context, String str) {
        SharedPreferences.Editor edit = getEditor(context);
        try {
            edit.putString(CURRENT_SID, str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpCompatibleUtil.compatibleToApply(edit);
    }

    public static String gutCurrentSid(Context context) {
        SharedPreferences sp = getSharePre(context);
        return sp != null ? sp.getString(CURRENT_SID, "") : "";
    }

    /**
     * Opens "session_track" through SpCompatibleUtil.getSp on every call. getSharePre reads the
     * same file, so values written by the fixed-key setters are visible to the matching getters.
     */
    private static SharedPreferences.Editor getEditor(Context context) {
        return SpCompatibleUtil.getSp(context, "session_track", Context.MODE_PRIVATE).edit();
    }

    private static SharedPreferences getSharePre(Context context) {
        return SpCompatibleUtil.getSp(context, "session_track", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized on the class so concurrent first calls store a single cached instance. A null
     * result is not cached, so the lookup is retried on the next call.
     */
    private static synchronized SharedPreferences getSharedPreferences(Context context) {
        if (preferences == null) {
            preferences = SpCompatibleUtil.getSp(context, SHARED_PREF_EDITS_FILE, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public static void putString(Context context, String key, String value) {
        putString(context, key, value, false);
    }

    public static void putString(Context context, String key, String value, boolean commit) {
        SharedPreferences sp = getSharedPreferences(context);
        if (sp == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit().putString(key, value);
        // With commit true, Editor.commit writes synchronously on the calling thread. Otherwise
        // the write is posted to SpCompatibleUtil's work thread, and this method returns before
        // the write finishes.
        if(commit){
            editor.commit();
        }else{
            SpCompatibleUtil.compatibleToApply(editor);
        }
    }

    public static void putLong(Context context, String key, long value) {
        putLong(context, key, value, false);
    }

    /**
     * Same commit-or-post choice as putString, for long values.
     */
    public static void putLong(Context context, String key, long value, boolean commit) {
        SharedPreferences sp = getSharedPreferences(context);
        if (sp == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit().putLong(key, value);
        if(commit){
            editor.commit();
        }else{
            SpCompatibleUtil.compatibleToApply(editor);
        }
    }

    public static String getString(Context context, String key) {
        SharedPreferences sp = getSharedPreferences(context);
        if (sp == null) {
            return "";
        }
        return sp.getString(key, "");
    }

    /**
     * Returns 0 both for an absent key and for missing preferences, so a stored 0 and no value
     * look the same to callers.
     */
    public static Long getLong(Context context, String key) {
        SharedPreferences sp = getSharedPreferences(context);
        if (sp == null) {
            return 0L;
        }
        return sp.getLong(key, 0L);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value, false);
    }

    public static void putBoolean(Context context, String key, boolean value, boolean commit) {
        SharedPreferences sp = getSharedPreferences(context);
        if (sp == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit().putBoolean(key, value);
        if(commit){
            editor.commit();
        }else{
            SpCompatibleUtil.compatibleToApply(editor);
        }
    }

    /**
     * An absent key reads as false, the same as an explicit false.
     */
    public static boolean getBoolean(Context context, String key) {
        SharedPreferences sp = getSharedPreferences(context);
        if (sp == null) {
            return false;
        }
        return sp.getBoolean(key, false);
    }

    /**
     * 对当前值自增，并返回原始值
     * @param context
     * @param key
     * @return
     */
    public static synchronized Long getLongAndIncrement(Context context, String key) {
        // Returns the stored value from before the increment and writes value + 1 before returning.
        // For example, a stored 5 returns 5 and stores 6. An absent key returns 0 and stores 1.
        SharedPreferences sp = getSharedPreferences(context);
        long value = 0L;
        if (sp != null) {
            value = sp.getLong(key, 0);
        }
        SharedPreferences.Editor editor = null;
        if (sp != null) {
            editor = sp.edit();
        }
        if (editor != null) {
            // commit runs synchronously on the calling thread. The method's class-level lock keeps
            // two calls through it from both reading the same value before either one writes.
            editor.putLong(key, value + 1).commit();
        }
        return value;
    }

    /**
     * 把本地时间修正成线上时间
     * @return
     */
    public static long getReviseTime(long local_time) {
        // Shifts a local timestamp by the offset between TrackConfig.SERVER_TIME and
        // TrackConfig.INIT_LOCAL_TIME. For example, SERVER_TIME 10000, INIT_LOCAL_TIME 4000 and
        // local_time 4500 give 10000 + 500 = 10500.
        return TrackConfig.SERVER_TIME + (local_time - TrackConfig.INIT_LOCAL_TIME);
    }

    /**
     * 修正成线上的当前时间
     * @return
     */
    public static long getUpTime() {
        // Applies the same correction to the current wall-clock time, so the result also moves
        // with any change to the device clock made after the offset was captured.
        return getReviseTime(System.currentTimeMillis());
    }
}
