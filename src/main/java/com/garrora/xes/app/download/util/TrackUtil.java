/*
 * Sends analytics events through the shared TrackAgent instance and supplies the properties those
 * events carry. init sets up the agent and then registers the common user properties that
 * setCommontPro reads from stored preferences, such as ids, city, grade and position. Each track
 * overload first runs the event's properties through addABProperties, which fills in "ab_test_id"
 * from the strategy list whose entries are keyed by page name, and then forwards the event to the
 * agent. The device id is kept in preferences and regenerated while the user is a guest.
 */
package com.garrora.xes.app.download.util;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.trackersdk.TrackAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackUtil {


    private static final String SERVERURL = "https://analytics.example/uploadMessage";

    public static final class VERSION {
        public static final String VERSION_2 = "$0.0.2";
        public static final String VERSION_3 = "$0.0.3";
        public static final String VERSION_4 = "$0.0.4";
    }

    /**
     * Common properties are registered only after the agent has been initialized with the test
     * flag and device value, and after auto click tracking is turned on.
     */
    public static void init(Application application, boolean isTest) {
        TrackAgent.getInstance().init(application, isTest, "", "", XesSafeSystemUtils.xesAppOnlyDv(application, false), true);
        TrackAgent.getInstance().setAutoClickEnabled(true);
        setCommontPro(application);
    }


    public static void setStragetry(String fromEventCode, String key, long pushTime) {
        TrackAgent.getInstance().setStragetry(fromEventCode, key, pushTime);
    }

    /**
     * Registers the common properties sent with every tracked event, plus the stored position.
     */
    public static void setCommontPro(Context context) {

        HashMap properties = new HashMap();

        // Reading the device id through getCacheDeviceId can also refresh the stored value as a
        // side effect.
        properties.put("gid", getCacheDeviceId(context)); //设备号
        properties.put("uid", PreferenceUtil.getStr("uid"));
        properties.put("user_id", PreferenceUtil.getStr("student_id"));
        properties.put("user_role", "1");
        // city_code and city come from the user city, while city_id comes from the local city, so
        // the two codes may differ.
        properties.put("city_code", XesCityUtils.getUserCity().getCityCode());
        properties.put("city", XesCityUtils.getUserCity().getCityName());
        properties.put("city_id", XesCityUtils.getLocalCity().getCityCode());
        // The optional fields user_name, grade, grade_id and tal_id are added only when their
        // stored value is non-empty.
        if(!TextUtils.isEmpty(PreferenceUtil.getStr("user_name"))){
            properties.put("user_name", PreferenceUtil.getStr("user_name"));
        }
        // sex is always set, so a missing or empty user_sex also yields the second label.
        properties.put("sex", "1".equals(PreferenceUtil.getStr("user_sex")) ? "男" : "女");//1:男,其他:女
        if (!TextUtils.isEmpty(PreferenceUtil.getStr("user_grade_name"))) {
            properties.put("grade", PreferenceUtil.getStr("user_grade_name"));//学段
        }
        if (!TextUtils.isEmpty(PreferenceUtil.getStr("user_grade_id"))) {
            properties.put("grade_id", PreferenceUtil.getStr("user_grade_id"));//学段
        }

        String tal_id = PreferenceUtil.getStr("tal_id");
        if(!TextUtils.isEmpty(tal_id)){
            properties.put("tal_id", tal_id);
        }

        TrackAgent.getInstance().trackCommonProerties(properties);
        // Latitude and longitude are passed as stored strings, with no check.
        TrackAgent.getInstance().trackPosition(PreferenceUtil.getStr("lat"), PreferenceUtil.getStr("lng"));
    }


    public static String getCacheDeviceId(Context context){
        String cacheDeviceId = PreferenceUtil.getStr("xes_only_device_id");
        // For a guest, meaning no stored uid, the id is regenerated and overwritten on every call,
        // even if a cached value exists.
        if(TextUtils.isEmpty(cacheDeviceId) || isGuest()){
            cacheDeviceId = XesSafeSystemUtils.xesAppOnlyDv(context);
            PreferenceUtil.put("xes_only_device_id", cacheDeviceId);
        }
        return cacheDeviceId;
    }

    public static boolean isGuest() {
        return TextUtils.isEmpty(PreferenceUtil.getStr("uid"));
    }

    /**
     * Each strategy map holds page names mapped to a marker value, plus a "key" entry that
     * findABValue collects.
     */
    private static List<Map<String, String>> strateyList = new ArrayList<>();
    private static List<Map<String, String>> pageList = new ArrayList<>();

    /**
     * An ab_test_id supplied by the caller wins. Otherwise the computed value is written into the
     * caller's own map, or into a new map if it was null. The result is null when properties is
     * null and no value is found.
     */
    private static Map<String, String> addABProperties(Map<String, String> properties, String eventName) {

        if (properties != null && !TextUtils.isEmpty(properties.get("ab_test_id"))) {
            return properties;
        }
        String abValue = findABValue(eventName);
        if (TextUtils.isEmpty(abValue)) {
            return properties;
        } else {
            if (properties == null) {
                properties = new HashMap<>();
            }
            properties.put("ab_test_id", abValue);
        }
        return properties;
    }


    /**
     * Joins with commas the "key" of every strategy that has an entry for the event's page
     * (the part of the event name before the first '$').
     */
    private static String findABValue(String eventName) {
        if (TextUtils.isEmpty(eventName)) {
            return "";
        }
        // For "Home$click" the page is "Home". A name with no '$' uses the whole name.
        String[] eventNames = eventName.split("\\$");

        String pageName = eventNames[0];

        String abValue = "";

        if (!ListUtils.isEmpty(strateyList)) {
            for (int i = 0; i < strateyList.size(); i++) {
                String v = strateyList.get(i).get(pageName);
                if (!TextUtils.isEmpty(v)) {
                    // With two matching strategies whose keys are "a" and "b", this builds ",a,b".
                    abValue = abValue + "," + strateyList.get(i).get("key");
                }
            }
        }

        if (!TextUtils.isEmpty(abValue)) {
            // Dropping the leading comma turns ",a,b" into "a,b".
            abValue = abValue.substring(1, abValue.length());
        }

        return abValue;
    }

    public static void track(String eventCode, String eventName, Map properties) {
        Map<String, String> properties1 = addABProperties(properties, eventName);
        TrackAgent.getInstance().track(eventCode, eventName, properties1);
    }

    public static void track(String eventName, Map properties) {
        Map<String, String> properties1 = addABProperties(properties, eventName);
        TrackAgent.getInstance().track(eventName, properties1);
    }

    /**
     * With no properties given, the agent receives either a map holding only ab_test_id or null.
     */
    public static void track(String eventName) {
        Map<String, String> properties1 = addABProperties(null, eventName);
        TrackAgent.getInstance().track(eventName, properties1);
    }

}
