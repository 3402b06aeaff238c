/*
 * Wraps the TrackAgent analytics SDK. The init overloads start it with fixed app identifiers and
 * automatic click tracking, then register common user properties. setCommontPro gathers those
 * properties from ClUserInfo and PreferenceUtil and sends them along with a stored latitude and
 * longitude, but only when privacy collection is allowed. setCanGetPrivacy updates the SDK flag
 * and sends the properties again using BcmptInitor.context. The track overloads forward events to
 * the SDK unchanged.
 */
package com.elbevio.quadelix.bcmpt.utils;

import android.app.Application;
import android.content.Context;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.SystemUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;

import java.util.HashMap;
import java.util.Map;

public class TrackUtil {
    private static final String SERVERURL = "https://analytics.tracking.example/uploadMessage";
    private static final String TEST_SERVERURL = "https://analytics-test.tracking.example/uploadMessage";

    public static final class VERSION {
        public static final String VERSION_2 = "$0.0.2";
    }

    public static void init(Application application, boolean isDebug) {
        TrackAgent.getInstance().init(application, isDebug, "", "quadelix.hd");
        TrackAgent.getInstance().setAutoClickEnabled(true);//自动埋点
        // This overload always treats privacy collection as allowed, so common properties are sent
        // whenever a user info instance exists.
        setCommontPro(application, true);
    }

    /**
     * 初始化SDK
     * 支持动态设置是否采集数据
     *
     * @param canGetPrivacy true: 采集 false:不采集
     */
    public static void init(Application application, boolean isDebug, boolean canGetPrivacy) {
        TrackAgent.getInstance().init(application, isDebug, "", "quadelix.hd", "", canGetPrivacy);
        TrackAgent.getInstance().setAutoClickEnabled(true);//自动埋点
        setCommontPro(application, canGetPrivacy);
    }

    /**
     * 设置是否允许获取隐私信息，true：允许，false ：不允许。
     */
    public static void setCanGetPrivacy(boolean isDebug) {
        // The parameter named isDebug is used as the privacy flag, both for the SDK and for
        // setCommontPro.
        TrackAgent.getInstance().setCanGetPrivacy(isDebug);
        setCommontPro(BcmptInitor.context, isDebug);
    }

    /**
     * 公共参数入口
     */
    public static void setCommontPro(Context application, boolean canGetPrivacy) {
        // Nothing is sent when collection is not allowed or when there is no user info instance.
        if (!canGetPrivacy) {
            return;
        }
        if (ClUserInfo.getInstance()==null){
            return;
        }
        // Raw map: province, age and bind_phone are always blank, user_role is always "1", and
        // city_code and city_id both carry the local city.
        Map commonPro = new HashMap();
        commonPro.put("gid", SystemUtil.getDeviceUUID(application));
        commonPro.put("uid", ClUserInfo.getInstance().getUid());
        commonPro.put("province", "");
        commonPro.put("user_role", "1");
        commonPro.put("user_id", PreferenceUtil.getStr("student_id"));
        commonPro.put("city_code", ClUserInfo.getInstance().getLocal_city());
        commonPro.put("city_id", ClUserInfo.getInstance().getLocal_city());
        commonPro.put("city", ClUserInfo.getInstance().getCity());
        commonPro.put("user_name", ClUserInfo.getInstance().getName());
        commonPro.put("age", "");
        // Only the string "1" maps to 男, and any other value, including null, maps to 女.
        commonPro.put("sex", "1".equals(ClUserInfo.getInstance().getUserSex()) ? "男" : "女");
        commonPro.put("grade", ClUserInfo.getInstance().getGrd_name());
        commonPro.put("grade_id", ClUserInfo.getInstance().getGradeId());
        commonPro.put("bind_phone", "");
        commonPro.put("tal_id", PreferenceUtil.getStr("tal_id"));
        TrackAgent.getInstance().trackCommonProerties(commonPro);
        // Latitude and longitude are read as strings from preferences and passed on as they are.
        TrackAgent.getInstance().trackPosition(PreferenceUtil.getStr("lat"), PreferenceUtil.getStr("lng"));

    }


    public static void setStragetry(String strategy, String ordertype, long waittime) {
        TrackAgent.getInstance().setStragetry(strategy, ordertype, waittime);
    }

    /**
     * 自定义事件跟踪
     *
     * @param eventType  事件类型
     * @param itemID     项目唯一标识
     * @param properties 项目属性
     */
    public static void track(String eventType, String itemID, Map properties) {
        TrackAgent.getInstance().track(eventType, itemID, properties);

    }

    /**
     * 自定义事件
     *
     * @param itemID     项目唯一标识
     * @param properties 项目属性
     */
    public static void track(String itemID, Map properties) {
        TrackAgent.getInstance().track(itemID, properties);
    }

    /**
     * 自定义事件
     *
     * @param itemID 项目唯一标识
     */
    public static void track(String itemID) {
        TrackAgent.getInstance().track(itemID);
    }


}
