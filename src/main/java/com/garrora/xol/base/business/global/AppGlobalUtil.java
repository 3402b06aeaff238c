/*
 * Persists AppGlobal data as JSON. Objects are serialized with nulls kept and written to MMKV.
 * They are read back by key, from MMKV first and otherwise from SharedPreferences through
 * PreferenceUtil, before Gson parses them into the requested class. reset releases the in-memory
 * AppGlobal and deletes the keys in allKeys from both stores. getLiveType reads the live type from
 * AppGlobal and absorbs failures.
 */
package com.garrora.xol.base.business.global;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.MMKVUtils;

/**
 * AppGlobal帮助类，提供获取信息的常用方法
 */
public class AppGlobalUtil {

    public static final String ONLINE_PREFERENCE_KEY_APP_GLOBAL_LIVEINFO = "online_preference_key_app_global_liveinfo";
    public static final String ONLINE_PREFERENCE_KEY_APP_GLOBAL_TEACHERINFO = "online_preference_key_app_global_teacherinfo";
    public static final String ONLINE_PREFERENCE_KEY_APP_GLOBAL_USERINFO = "online_preference_key_app_global_userinfo";
    public static final String ONLINE_PREFERENCE_KEY_APP_GLOBAL_COURSEINFO = "online_preference_key_app_global_courseinfo";
    public static final String ONLINE_PREFERENCE_KEY_APP_GLOBAL_CLASSSTATUSANDCONF = "online_preference_key_app_global_classstatusandconf";
    public static final String ONLINE_PREFERENCE_KEY_APP_GLOBAL_CLASSINFO = "online_preference_key_app_global_classinfo";
    public static final String ONLINE_PREFERENCE_KEY_APP_GLOBAL_SERVERPLANBEAN = "online_preference_key_app_global_serverplanbean";
    public static final String ONLINE_PREFERENCE_KEY_APP_GLOBAL_SERVERCONFIG = "online_preference_key_app_global_serverconfig";
    public static final String ONLINE_PREFERENCE_KEY_APP_GLOBAL_WHITELISTBEAN = "online_preference_key_app_global_whitelistbean";
    public static final String ONLINE_PREFERENCE_KEY_APP_GLOBAL_COURSEANDGRADECONF = "online_preference_key_app_global_courseandgradeconf";
    public static final String ONLINE_PREFERENCE_KEY_APP_GLOBAL_CLASSCOMMONCONFIG = "ONLINE_PREFERENCE_KEY_APP_GLOBAL_CLASSCOMMONCONFIG";
    public static final String ONLINE_PREFERENCE_KEY_APP_GLOBAL_EMERGENCYURLMODEL = "online_preference_key_app_global_emergencyurlmodel";
    public static final String ONLINE_PREFERENCE_KEY_APP_GLOBAL_TEACHINGFRAME = "online_preference_key_app_global_mteachingframe";
    public static final String ONLINE_PREFERENCE_KEY_APP_GLOBAL_STS_TOKEN = "online_preference_key_app_global_sts_token";//临时accessKey
    public static final String ONLINE_PREFERENCE_KEY_APP_GLOBAL_UUID = "online_preference_key_app_global_uuid";
    public static final String ONLINE_PREFERENCE_KEY_APP_GLOBAL_COMPANYLEARNINGINFO = "online_preference_key_app_global_companylearninginfo";
    public static final String ONLINE_PREFERENCE_KEY_APP_GLOBAL_GRAFFITI_INFO = "online_preference_key_app_global_graffiti_info";

    /**
     * reset clears only these 12 keys. The STS token, UUID, emergency URL, company learning and
     * graffiti keys are not listed, so they survive a reset.
     */
    private static final String[] allKeys = {
            ONLINE_PREFERENCE_KEY_APP_GLOBAL_LIVEINFO,
            ONLINE_PREFERENCE_KEY_APP_GLOBAL_TEACHERINFO,
            ONLINE_PREFERENCE_KEY_APP_GLOBAL_USERINFO,
            ONLINE_PREFERENCE_KEY_APP_GLOBAL_COURSEINFO,
            ONLINE_PREFERENCE_KEY_APP_GLOBAL_CLASSSTATUSANDCONF,
            ONLINE_PREFERENCE_KEY_APP_GLOBAL_CLASSINFO,
            ONLINE_PREFERENCE_KEY_APP_GLOBAL_SERVERPLANBEAN,
            ONLINE_PREFERENCE_KEY_APP_GLOBAL_SERVERCONFIG,
            ONLINE_PREFERENCE_KEY_APP_GLOBAL_WHITELISTBEAN,
            ONLINE_PREFERENCE_KEY_APP_GLOBAL_COURSEANDGRADECONF,
            ONLINE_PREFERENCE_KEY_APP_GLOBAL_CLASSCOMMONCONFIG,
            ONLINE_PREFERENCE_KEY_APP_GLOBAL_TEACHINGFRAME,
    };

    /**
     * 获取直播类型。{@link com.garrora.xol.base.business.global.LiveInfo.LiveType}
     * @return 直播类型
     */
    public static LiveInfo.LiveType getLiveType() {
        // Falls back to UNKNOWN when any exception is thrown on the way to the live type, such as
        // a null in the call chain.
        LiveInfo.LiveType liveType = LiveInfo.LiveType.UNKNOWN;
        try {
            liveType = AppGlobal.getInstance().getmLiveInfo().getLiveType();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return liveType;
    }

    // 将实体对象序列化为JSON存入MMKV
    public static <T> void saveObjectJson(String key, T entity) {
        // A null entity writes nothing, so JSON stored earlier under the key stays in place.
        if (entity == null) {
            return;
        }
        String data = GsonUtils.toJsonWithSerializeNulls(entity);
        MMKVUtils.Companion.getInstance().put(key, data);
    }

    // 优先从MMKV读取，没有则从SharedPreferences读取，再解析为实体对象
    public static <T> T recoveryObjectFromJson(String key, Class<T> classOfT) {
        String data;
        // A key present in MMKV wins even when its value is empty; in that case null is returned
        // and SharedPreferences is never read.
        if (MMKVUtils.Companion.getInstance().contains(key)) {
            data = MMKVUtils.Companion.getInstance().getString(key);
        } else {
            data = PreferenceUtil.getStr(key);
        }
        // Empty or null data returns null without a parse attempt.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        return GsonUtils.parseJsonWithGson(data, classOfT);
    }

    /**
     * 重置所有的缓存信息以及内存信息
     */
    public static void reset() {
        // Memory is released first, then the same key list is removed from SharedPreferences and
        // MMKV.
        AppGlobal.release();
        PreferenceUtil.clearKey(allKeys);
        MMKVUtils.Companion.getInstance().clearKey(allKeys);
    }
}
