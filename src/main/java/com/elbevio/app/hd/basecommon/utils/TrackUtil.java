/*
 * Wraps the TrackAgent analytics SDK. init configures it at startup, setCanGetPrivacy switches
 * privacy consent later, and the track and setStragetry methods forward events unchanged. Consent
 * gates everything device- or user-related: without it, init passes an empty device id and sends
 * no startup events, and setCommontPro returns without registering common properties.
 * setCommontPro reads ClUserInfo and PreferenceUtil each time it runs, so the properties reflect
 * the user state at the moment init or setCanGetPrivacy is called.
 */
package com.elbevio.app.hd.basecommon.utils;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.SystemUtil;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.elbevio.app.hd.basecommon.base.BaseCommonInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.app.hd.basecommon.constant.XESHDConfig;

import java.util.HashMap;
import java.util.Map;

public class TrackUtil {

    public final static class VERSION {
        public final static String VERSION_2 = "$0.0.2";
    }


    //正式
    private final static String SERVERURL = "https://analytics.tracker.example/uploadMessage";

    // 测试
    private final static String TEST_SERVERURL = "https://analytics-test.tracker.example/uploadMessage";

    public static void init(Application application, boolean canUseNet, boolean canGetPrivacy) {

        String cacheDeviceId="";
        if (!canGetPrivacy){
            cacheDeviceId = "";
        }else {
            cacheDeviceId = getCacheDeviceId(canGetPrivacy, application);
        }
        // The network and consent flags are passed straight to TrackAgent.init; the other
        // arguments are fixed.
        TrackAgent.getInstance().init(application, canUseNet, "", "TRACK_APP_ID",cacheDeviceId, canGetPrivacy,false);
        TrackAgent.getInstance().setAutoClickEnabled(true);
        // The encrypt flag is read from the track_encrypt_switch preference through getBoolTrue on
        // each init.
        TrackAgent.getInstance().setIsEncrypt(PreferenceUtil.getBoolTrue("track_encrypt_switch"));
        // Common properties are registered before the startup events below are tracked.
        setCommontPro(application, canGetPrivacy);
        // Both startup events are sent only with consent. One carries system_name "1" on a 64-bit
        // system and "0" otherwise. The other carries the channel and client type from XESHDConfig
        // under the explicit "view" version.
        if (canGetPrivacy) {
            TrackAgent.getInstance().track("view_GX47W9zd", new HashMap<String, String>() {{
                put("system_name", SystemUtil.is64Bit() ? "1" : "0");
            }});
            TrackAgent.getInstance().track("view", "view_dBwA8tuu", new HashMap<String, String>() {{
                put("channel_name", XESHDConfig.appChannel);
                put("appid", XESHDConfig.clientType);
            }});
        }
    }

    /**
     * 是否同意隐私协议
     * @param canGetPrivacy
     */
    public static void setCanGetPrivacy(Context context, boolean canGetPrivacy) {
        // On consent, the four XesSafeSystemUtils values reach TrackAgent before the flag is set,
        // so the device data is already in place when collection is switched on.
        if(canGetPrivacy){
            TrackAgent.getInstance().initDeviceMessage(XesSafeSystemUtils.xesAppOnlyAd(context,false),
                    XesSafeSystemUtils.xesAppOnlyV(context,false),
                    XesSafeSystemUtils.xesAppOnlyBm(context,false),
                    XesSafeSystemUtils.xesAppOnlyDb(context,false));
        }
        TrackAgent.getInstance().setCanGetPrivacy(canGetPrivacy);
       // Uses BaseCommonInitor.context rather than the passed context, so the gid property depends
       // on that static field. If it is null, gid is left out of the map.
       setCommontPro(BaseCommonInitor.context, canGetPrivacy);
    }
    /**
     * 设置统计公共属性，未同意隐私协议时不设置
     */
    public static void setCommontPro(Context context, boolean canGetPrivacy) {
        if (!canGetPrivacy) {
            return;
        }
        if (ClUserInfo.getInstance() != null) {
            Map<String, String> pro = new HashMap<>();
            if (context!=null){
                pro.put("gid", XesSafeSystemUtils.xesAppOnlyDv(context,false));
            }
            pro.put("uid", ClUserInfo.getInstance().getUid());
            // province, age and bind_phone are always sent as empty strings, and user_role is
            // always "1".
            pro.put("province", "");
            pro.put("user_role", "1");
            pro.put("user_id", PreferenceUtil.getStr("student_id"));
            pro.put("city_code", ClUserInfo.getInstance().getLocal_city());
            // city_code and city_id both carry getLocal_city.
            pro.put("city_id", ClUserInfo.getInstance().getLocal_city());
            pro.put("city", ClUserInfo.getInstance().getCity());
            pro.put("user_name", ClUserInfo.getInstance().getName());
            pro.put("age", "");
            String userSex = ClUserInfo.getInstance().getUserSex();
            // "1" maps to 男, "3" or a missing value maps to 未知, and any other value maps to 女.
            pro.put("sex", "1".equals(userSex) ? "男" : (userSex == null || userSex.isEmpty() || "3".equals(userSex)) ? "未知" : "女");
            pro.put("grade", ClUserInfo.getInstance().getGrd_name());
            pro.put("grade_id", ClUserInfo.getInstance().getGradeId());
            pro.put("bind_phone", "");
            pro.put("tal_id", PreferenceUtil.getStr("tal_id"));
            TrackAgent.getInstance().trackCommonProerties(pro);
            // The position comes from the lat and lng preference strings.
            TrackAgent.getInstance().trackPosition(PreferenceUtil.getStr("lat"), PreferenceUtil.getStr("lng"));
            HashMap<String,Object> businessProperity = new HashMap<>();
            // Exactly one businessChannel is chosen. banxue is checked first and also adds the
            // device serial, read from the Settings.Global key ro.serialnum. xuejiayun is checked
            // next, and evrirex is used otherwise.
            if (BaseCommonInitor.getInstance().isBanXueApp()){
                businessProperity.put("sn", Settings.Global.getString(BaseCommonInitor.context.getContentResolver(),"ro.serialnum"));
                businessProperity.put("businessChannel","banxue");
            }else if (BaseCommonInitor.getInstance().isXueJiaYunHD()){
                businessProperity.put("businessChannel","xuejiayun");
            }else {
                businessProperity.put("businessChannel","evrirex");
            }
            if (!businessProperity.isEmpty()) {
                TrackAgent.getInstance().trackBusinessCommonProperties(businessProperity);
            }
        }
    }

    public static void setStragetry(String event, String key, final long startTime) {
        TrackAgent.getInstance().setStragetry(event, key, startTime);
    }

    /**
     * Takes an explicit version string such as VERSION.VERSION_2; the other two track overloads
     * leave the version to TrackAgent.
     */
    public static void track(String version, String eventId, Map properties) {
        TrackAgent.getInstance().track(version, eventId, properties);
    }

    /**
     * 统计事件
     *
     * @param eventId
     * @param properties
     */
    public static void track(String eventId, Map properties) {
        TrackAgent.getInstance().track(eventId, properties);
    }

    /**
     * 统计事件，不带property
     *
     * @param eventId
     */
    public static void track(String eventId) {
        TrackAgent.getInstance().track(eventId);
    }

    /**
     * 获取deviceid，未同意隐私协议时返回空串
     * @param canGetPrivacy
     * @param context
     * @return
     */
    public static String getCacheDeviceId(boolean canGetPrivacy, Context context) {
        // Without consent, no device call is made and an empty string is returned.
        if(!canGetPrivacy){
            return "";
        }
        return XesSafeSystemUtils.xesAppOnlyDv(context );
    }
}
