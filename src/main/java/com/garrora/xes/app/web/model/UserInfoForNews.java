/*
 * Snapshot of the current user's profile, location, grade, login state and tracking ids, built by
 * the static factory getUserInfoForNews. The factory reads the user's chosen city and the local
 * city from XesCityUtils, and stored strings from PreferenceUtil. It takes guest state from
 * WebUtils, grade data from the grade helpers, and session and sequence ids from TrackAgent, then
 * copies them into public fields. The factory never sets age or province, so they stay null.
 */
package com.garrora.xes.app.web.model;

import android.content.Context;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.XesGradeBean;
import com.garrora.xes.app.common.utils.XesGradeUtil;
import com.garrora.xes.app.common.utils.XesHomeGradeInfo;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.app.web.WebUtils;

import java.io.Serializable;

public class UserInfoForNews implements Serializable {
    public String grade  = null; // 年级grade_id 例如 1110201
    public String gradeName;//年级名称  例如：初二
    public String homepageGradeId;//首页入口年级Id
    public String homepageGradeName;//首页入口年级名称
    public String age; // 用户年龄
    public String sex; // 用户性别
    public String user_name; // 用户姓名
    public String user_card_id; // 用户身份证id
    public String city         = null; // 城市code  例如 040100
    public String cityName; // 城市名称 例如 北京
    public String avatar; // 用户头像url
    public String event_initiated_obj_value = null;//登录后学生ID
    public String local_city; // 用户当前所在城市名称 例如 北京
    public String local_city_id; // 用户当前所在城市code  例如 040100
    public String stu_id;
    public String gid;
    public String uid          = null; // uid
    public String session_id; // 打点session_id
    public String seq_id; // 打点sequence_id
    public String province; // 省份
    /**
     * islogin and isLogin are both set by the factory to the same value, the negation of
     * WebUtils.isGuest.
     */
    public boolean islogin; //是否已经登陆
    public AbtestInfo abtest;
    public boolean    isLogin;
    public static UserInfoForNews getUserInfoForNews(Context context) {
        UserInfoForNews info = new UserInfoForNews();
        XesCityUtils.City user = XesCityUtils.getUserCity();
        XesCityUtils.City place = XesCityUtils.getLocalCity();

        // user and place are used without null checks, so both XesCityUtils calls must return a
        // city object.
        info.city = user.getCityCode();
        // This key, student_id, also fills stu_id below, so the two fields always carry the same
        // stored value.
        info.event_initiated_obj_value = PreferenceUtil.getStr("student_id");
        info.uid = PreferenceUtil.getStr("uid");
        info.islogin = !WebUtils.isGuest();
        info.isLogin = !WebUtils.isGuest();
        // gid is filled only for guests; for a logged-in user it stays null.
        if (WebUtils.isGuest()) {
            info.gid = XesSafeSystemUtils.xesAppOnlyDv(context, false);
        }
        //  年级信息
        XesGradeBean gradeInfo = XesGradeUtil.XesGradeUtil.getGradeInfo();
        // gradeInfo must be non-null, since its getters are called directly.
        info.grade = gradeInfo.getGrade_id();
        info.gradeName = gradeInfo.getGrade_name();

        info.homepageGradeId = XesHomeGradeInfo.XesHomeGradeInfo.getGradeIdOrUserGrade();
        info.homepageGradeName = XesHomeGradeInfo.XesHomeGradeInfo.getGradeNameOrUserGrade();

        info.sex = PreferenceUtil.getStr("user_sex");
        info.cityName = user.getCityName();
        info.user_name = PreferenceUtil.getStr("user_name");
        info.user_card_id = PreferenceUtil.getStr("user_card_id");
        info.avatar = PreferenceUtil.getStr("py_avatar");
        info.local_city = place.getCityName();
        info.local_city_id = place.getCityCode();
        info.stu_id = PreferenceUtil.getStr("student_id");
        // A TrackAgent failure is caught and printed; session_id, seq_id or both then stay null
        // while the rest of the object is still returned.
        try {
            info.session_id = String.valueOf(TrackAgent.getInstance().getSession());
            info.seq_id = String.valueOf(TrackAgent.getInstance().getSeqId()); //用户打点
        } catch (Exception e) {
            e.printStackTrace();
        }
        // abtest is always a fresh AbtestInfo whose courseStrategyStatus is left null.
        info.abtest = new UserInfoForNews.AbtestInfo();
        return info;
    }

    public static class AbtestInfo {
        public String courseStrategyStatus;
    }
}
