/*
 * Wraps the tracking SDK. It initializes TrackAgent, keeps the static privacy flag
 * CAN_GET_PRIVACY, forwards track calls only while that flag is true, and pushes common user
 * properties built from preferences. init configures the agent at startup. setCanGetPrivacy later
 * changes consent, feeding device details to the agent and refreshing the common properties.
 * setCommontPro is the shared step both paths end with, and it does nothing when privacy access is
 * not allowed.
 */
package com.elbevio.jazhanghui.activity.utils;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.garrora.user.fusion.entity.TalAccReq;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.SystemUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.trackerautosdk.VisualizedTrackAgent;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.common.prefs.PrefKey;

import java.util.HashMap;
import java.util.Map;

public class TrackUtil {

    /**
     * Shared gate for every track overload; it starts true and is changed only by the
     * three-argument init and by setCanGetPrivacy.
     */
    public static boolean CAN_GET_PRIVACY = true;

    /**
     * This variant leaves CAN_GET_PRIVACY unchanged and always pushes common properties. It also
     * initializes the visualized agent, which the three-argument init does not.
     */
    public static void init(Application application, boolean inDebug) {
        TrackAgent.getInstance().init(application, inDebug, "", "", XesSafeSystemUtils.xesAppOnlyDv(application, false), true);
        TrackAgent.getInstance().setAutoClickEnabled(true);
        VisualizedTrackAgent.getInstance().init(application,inDebug);
        // Encryption follows the track_encrypt_switch preference, read with getBoolTrue. The
        // MethodAgent switch is only ever turned on here, never off.
        boolean trackencrypt = PreferenceUtil.getBoolTrue("track_encrypt_switch");
        TrackAgent.getInstance().setIsEncrypt(trackencrypt);
        if (PreferenceUtil.getBoolFalse("trackervisualizedsdk")) {
            MethodAgent.trackSwitch = true;
        }
        setCommontPro(true);
    }
    public static void init(Application application, boolean inDebug, boolean isCanGetPrivacy) {
        // Set first so the static gate matches the value passed to the agent for the rest of init.
        CAN_GET_PRIVACY=isCanGetPrivacy;
        TrackAgent.getInstance().init(application, inDebug, "", "", XesSafeSystemUtils.xesAppOnlyDv(application, false),isCanGetPrivacy,true);
        TrackAgent.getInstance().setAutoClickEnabled(true);
        boolean trackencrypt = PreferenceUtil.getBoolTrue("track_encrypt_switch");
        TrackAgent.getInstance().setIsEncrypt(trackencrypt);
        setCommontPro(isCanGetPrivacy);


        // Only with privacy access are the startup events sent and the business channel property
        // registered; without it nothing further is tracked here.
        if (isCanGetPrivacy) {
            // Sends "1" when SystemUtil.is64Bit is true and "0" otherwise.
            TrackAgent.getInstance().track("view_GX47W9zd",new HashMap<String,String>(){{
                put("system_name",SystemUtil.is64Bit() ? "1" : "0");
            }});
            Map<String, Object> commonBusinessProperties = new HashMap<>(1);
            AppUtils.APP_TYPE appType = AppUtils.getAppType(application);
            String businessChannel;
            // Maps the app type to a channel label; any type not listed gets "unknown".
            switch (appType) {
                case XES:
                    businessChannel = "evrirex";
                    break;
                case XESLITE:
                    businessChannel = "tongxi";
                    break;
                case XESKEXUE:
                    businessChannel = "kexue";
                    break;
                case XJY:
                    businessChannel = "xuejiayun";
                    break;
                default:
                    businessChannel = "unknown";
                    break;
            }
            commonBusinessProperties.put("businessChannel",businessChannel);

            //添加业务通用属性
            TrackAgent.getInstance().trackBusinessCommonProperties(commonBusinessProperties);
            // Sent after the business properties are registered, carrying the install channel and
            // client type.
            TrackAgent.getInstance().track("view", "view_dBwA8tuu", new HashMap<String, String>() {{
                put("channel_name", XesApplicationUtil.INSTANCE.getChannel());
                put("appid", XesApplicationUtil.INSTANCE.getClientType());
            }});
        }
    }


    /**
     * Updates the gate first. When access is granted, device details go to the agent before its
     * privacy state is switched, and then the common properties are rebuilt. Revoking only updates
     * the flag and the agent.
     */
    public static void setCanGetPrivacy(Context context,boolean canGetPrivacy) {
        CAN_GET_PRIVACY=canGetPrivacy;
        if (canGetPrivacy) {
            TrackAgent.getInstance().initDeviceMessage(XesSafeSystemUtils.xesAppOnlyAd(context, false),
                    XesSafeSystemUtils.xesAppOnlyV(context, false),
                    XesSafeSystemUtils.xesAppOnlyBm(context, false),
                    XesSafeSystemUtils.xesAppOnlyDb(context, false));
        }
        TrackAgent.getInstance().setCanGetPrivacy(canGetPrivacy,XesSafeSystemUtils.xesAppOnlyDv(context,false));
        setCommontPro(canGetPrivacy);
    }


    public static void setStragetry(String eventCode, String eventName, long bizStartTime) {
        TrackAgent.getInstance().setStragetry(eventCode, eventName, bizStartTime);
    }

    public static void track(String source_page, String action, String target_page, String target_id, Map properties) {
        // All four overloads drop the event silently while the gate is false.
        if (!CAN_GET_PRIVACY) {
            return;
        }
        TrackAgent.getInstance().track(source_page, action, target_page, target_id, properties);
    }

    public static void track(String target_page, String action, Map properties) {
        if (!CAN_GET_PRIVACY) {
            return;
        }
        TrackAgent.getInstance().track(target_page, action, properties);
    }

    public static void track(String action, Map properties) {
        if (!CAN_GET_PRIVACY) {
            return;
        }
        TrackAgent.getInstance().track(action, properties);
    }
    public static void track(String action) {
        if (!CAN_GET_PRIVACY) {
            return;
        }
        // A null property map is passed for an event with no properties.
        TrackAgent.getInstance().track(action, null);
    }

    public static void setCommontPro(boolean isCanGetPrivacy) {
        // Returns without touching the agent when access is not allowed, so whatever common
        // properties it already holds stay as they were.
        if (!isCanGetPrivacy) {
            return;
        }
        HashMap commentPro = new HashMap<>();
        // gid, uid, user_id, user_role and the three city fields are always set to whatever their
        // sources return. user_role is fixed at "1", city_code and city come from the user city,
        // and city_id comes from the local city.
        commentPro.put("gid", XesSafeSystemUtils.xesAppOnlyDv(XesApplicationUtil.application, false));
        commentPro.put("uid", PreferenceUtil.getStr("uid"));
        commentPro.put("user_id", PreferenceUtil.getStr("student_id"));
        commentPro.put("user_role", "1");
        commentPro.put("city_code", XesCityUtils.getUserCity().getCityCode());
        commentPro.put("city", XesCityUtils.getUserCity().getCityName());
        commentPro.put("city_id", XesCityUtils.getLocalCity().getCityCode());

        // User name, grade, grade id and tal_id are added only when non-empty, so they are absent
        // from the map rather than blank.
        if (!TextUtils.isEmpty(PreferenceUtil.getStr("user_name"))) {
            commentPro.put("user_name", PreferenceUtil.getStr("user_name"));
        }
        String sex = PreferenceUtil.getStr("user_sex");
        // BOY maps to 男, and UNKNOWN or a missing value maps to 未知. Any other value becomes
        // 女.
        sex = TalAccReq.EditUserInfoReq.BOY.equals(sex) ? "男" : (TextUtils.isEmpty(sex) || TalAccReq.EditUserInfoReq.UNKNOWN.equals(sex)) ? "未知" : "女";
        commentPro.put("sex", sex);
        if (!TextUtils.isEmpty(PreferenceUtil.getStr("user_grade_name"))) {
            commentPro.put("grade", PreferenceUtil.getStr("user_grade_name"));
        }

        if (!TextUtils.isEmpty(PreferenceUtil.getStr("user_grade_id"))) {
            commentPro.put("grade_id", PreferenceUtil.getStr("user_grade_id"));
        }

        if (!TextUtils.isEmpty(PrefKey.getTalId())) {
            commentPro.put("tal_id", PrefKey.getTalId());
        }
        // The whole map is handed to the agent on each call.
        TrackAgent.getInstance().trackCommonProerties(commentPro);
    }

    public static void trackPos() {
    }

    public static final class VERSION {
        public static final String VERSION_2 = "$0.0.2";
        public static final String VERSION_3 = "$0.0.3";
        public static final String VERSION_4 = "$0.0.4";

    }
}
