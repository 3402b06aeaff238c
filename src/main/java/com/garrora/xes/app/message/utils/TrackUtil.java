/*
 * Gathers the user's stored profile, device id and location and hands them to the tracking agent
 * as properties shared by every event, then forwards single events to the agent. Before an event
 * is sent, its property map gets an ab_test_id built from the static strategy list, unless the
 * caller already supplied a non-empty one. init switches on automatic click tracking and pushes
 * the shared properties. setCommontPro can be called on its own to push them again from the
 * current stored values.
 */
package com.garrora.xes.app.message.utils;

import android.content.Context;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.elbevio.business.util.PrefKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 埋点统计工具类
 */
public class TrackUtil {
    private final static String SERVERURL = "https://analytics.example/uploadMessage";

    //埋点sdk版本
    public final static class VERSION {
        public final static String VERSION_2 = "$0.0.2";
        public final static String VERSION_3 = "$0.0.3";
        public final static String VERSION_4 = "$0.0.4";
    }


    public static void init(Context context, boolean isDebug) {
        // Automatic click tracking is switched on before the shared properties are pushed.
        TrackAgent.getInstance().setAutoClickEnabled(true);
        setCommontPro(context);
    }


    // 设置ab实验策略
    public static void setStragetry(String key, String value, long duration) {
        TrackAgent.getInstance().setStragetry(key, value, duration);
    }

    //公共属性
    public static void setCommontPro(Context context) {
        // gid, uid, user_id, user_role, city_code, city, city_id and sex are put whatever their
        // values. user_name, grade, grade_id and tal_id are added only when non-empty, so those
        // keys are left out rather than sent blank.
        Map map = new HashMap();
        map.put("gid", getCacheDeviceId(context));
        map.put("uid", PreferenceUtil.getStr("uid"));
        map.put("user_id", PreferenceUtil.getStr("student_id"));
        map.put("user_role", "1");
        map.put("city_code", PreferenceUtil.getStr("user_city_code"));
        // city and city_id come from different sources, the user's city and the local city
        // respectively.
        map.put("city", XesCityUtils.getUserCity().getCityName());
        map.put("city_id", XesCityUtils.getLocalCity().getCityCode());

        if (!TextUtils.isEmpty(PreferenceUtil.getStr("user_name"))) {
            map.put("user_name", PreferenceUtil.getStr("user_name"));
        }

        // The stored code becomes a display label: "2" gives female, "1" gives male, and anything
        // else, empty or missing included, gives unknown.
        String user_sex = PreferenceUtil.getStr("user_sex");
        if ("2".equals(user_sex)) {
            user_sex = "女";
        } else if ("1".equals(user_sex)) {
            user_sex = "男";
        } else {
            user_sex = "未知";
        }
        map.put("sex", user_sex);
        if (!TextUtils.isEmpty(PreferenceUtil.getStr("user_grade_name"))) {
            map.put("grade", PreferenceUtil.getStr("user_grade_name"));
        }
        if (!TextUtils.isEmpty(PreferenceUtil.getStr("user_grade_id"))) {
            map.put("grade_id", PreferenceUtil.getStr("user_grade_id"));
        }
        if (!TextUtils.isEmpty(PrefKey.getTalId())) {
            map.put("tal_id", PrefKey.getTalId());
        }

        TrackAgent.getInstance().trackCommonProerties(map);

        // Latitude and longitude go to the agent as the stored strings, apart from the common
        // property map.
        TrackAgent.getInstance().trackPosition(PreferenceUtil.getStr("lat"),PreferenceUtil.getStr("lng"));


    }


    /**
     * Returns the cached id, but generates and stores a fresh one when the cache is empty or the
     * session is a guest. A guest therefore gets a newly computed id on every call, and it
     * overwrites the previous cache.
     */
    public static String getCacheDeviceId(Context context) {
        String cache = PreferenceUtil.getStr("xes_only_device_id");
        if (TextUtils.isEmpty(cache) || isGuest()) {
            cache = XesSafeSystemUtils.xesAppOnlyDv(context);
            PreferenceUtil.put("xes_only_device_id", cache);
        }
        return cache;
    }


    //登录状态为2时视为游客
    public static boolean isGuest() {
        // Only login status 2 counts as guest; every other status returns false.
        int role = TalUserCenterManger.getInstance().getTalAccSessionApi().getLoginStatus();
        return role == 2;
    }


    /**
     * Each map is one strategy: findABValue matches it when its entry under the event id is
     * non-empty, and then takes its label from the "key" entry.
     */
    private static List<Map<String, String>> strateyList = new ArrayList<>();
    private static List<Map<String, String>> pageList = new ArrayList<>();


    /**
     * Fills ab_test_id only when the map is null or has no non-empty one. A new map is created
     * only if there is a value to put, so a null map with no matching strategy comes back null. A
     * caller's non-null map is changed in place.
     */
    private static Map<String, String> addABProperties(Map<String, String> properties, String eventName) {
        if (properties == null || TextUtils.isEmpty(properties.get("ab_test_id"))) {
            String key = findABValue(eventName);
            if (!TextUtils.isEmpty(key)) {
                if (properties == null) {
                    properties = new HashMap<>();
                }
                properties.put("ab_test_id", key);
            }
        }
        return properties;
    }

    /**
     * Takes the part of the name before the first "$" as the id; the regex needs the escape
     * because a bare $ is an end anchor. Example: "enter_1$home" with strategies
     * {enter_1:"a",key:"k1"}, {key:"k2"}, {enter_1:"b",key:"k3"} builds ",k1,k3" and returns
     * "k1,k3". No match returns "".
     */
    private static String findABValue(String eventName) {
        if (TextUtils.isEmpty(eventName)) {
            return "";
        }
        //分割数组
        String[] strings = eventName.split("\\$");
        String eventId = strings[0];
        String result = "";
        if (!ListUtils.isEmpty(strateyList)) {

            for (int i = 0; i < strateyList.size(); i++) {
                if (!TextUtils.isEmpty(strateyList.get(i).get(eventId))) {
                    result += "," + strateyList.get(i).get("key");
                }
            }
        }

        // Drops the leading comma that was added before the first key.
        if (!TextUtils.isEmpty(result)) {
            result = result.substring(1, result.length());
        }
        return result;
    }


    public static void track(String eventName, String eventId, Map properties) {
        // The AB lookup is keyed on eventId, not eventName.
        properties = addABProperties(properties, eventId);
        TrackAgent.getInstance().track(eventName, eventId, properties);
    }

    public static void track(String eventId, Map properties) {
        properties = addABProperties(properties, eventId);
        TrackAgent.getInstance().track(eventId, properties);
    }

    public static void track(String eventId) {
        Map properties = addABProperties(null, eventId);
        TrackAgent.getInstance().track(eventId, properties);
    }

}
