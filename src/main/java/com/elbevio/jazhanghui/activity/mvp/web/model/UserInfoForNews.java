/*
 * Gathers the current user's grade, city, identity, profile and tracking values into one
 * Serializable object for a web page to read. The static factory getUserInfoForNews builds a fresh
 * instance on each call. It reads grade and city utilities, stored preferences, guest status and
 * the tracking agent at that moment. The result is a snapshot of the state when called and does
 * not update afterwards.
 */
package com.elbevio.jazhanghui.activity.mvp.web.model;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.XesGradeBean;
import com.garrora.xes.app.common.utils.XesGradeUtil;
import com.garrora.xes.app.common.utils.XesHomeGradeInfo;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.elbevio.jazhanghui.activity.common.prefs.PrefKey;
import com.garrora.xes.business.ucenter.utils.AppCacheUtil;

import java.io.Serializable;

public class UserInfoForNews implements Serializable {

    /**
     * 用户使用首页的年级名称
     */
    public String homepageGradeName;

    /**
     * 用户使用的首页年级id
     */
    public String homepageGradeId;
    /**
     * 用户年级 grade
     */
    public String grade = null;
    /**
     * 城市名称 cityName
     */
    public String cityName;

    /**
     * 城市编码 city_code
     */
    public String city = null;
    /**
     * 年级名称 gradeName
     */
    public String gradeName;
    /**
     * Set to the opposite of the guest check, so a guest reads as not logged in.
     */
    public boolean islogin;
    public String avatar;
    public String user_name;
    public String province;
    public String seq_id;
    public String session_id;
    public String stu_id;
    public String gid;

    public String event_initiated_obj_value = null;
    public String age;
    public String tal_id;
    public String local_city_id;
    public String local_city;
    public String sex;
    public String uid = null;
    public String user_card_id;

    /**
     * Only the two tracking reads are guarded. If getSession throws, both session_id and seq_id
     * stay null; if getSeqId throws, only seq_id stays null. In either case the stack trace is
     * printed and the object is still returned. A failure in any earlier read propagates to the
     * caller.
     */
    public static UserInfoForNews getUserInfoForNews() {
        UserInfoForNews userInfoForNews = new UserInfoForNews();
        XesGradeBean gradeInfoBean = XesGradeUtil.XesGradeUtil.getGradeInfo();
        userInfoForNews.grade = gradeInfoBean.getGrade_id();
        userInfoForNews.gradeName = gradeInfoBean.getGrade_name();
        userInfoForNews.homepageGradeId = XesHomeGradeInfo.XesHomeGradeInfo.getGradeIdOrUserGrade();
        userInfoForNews.homepageGradeName = XesHomeGradeInfo.XesHomeGradeInfo.getGradeNameOrUserGrade();
        userInfoForNews.city = XesCityUtils.getUserCity().getCityCode();
        // Both event_initiated_obj_value and stu_id come from the same "student_id" preference
        // key, so they always match.
        userInfoForNews.event_initiated_obj_value = PreferenceUtil.getStr("student_id");
        userInfoForNews.uid = PreferenceUtil.getStr("uid");
        userInfoForNews.islogin = !GuestBean.isGuest();
        // Guest status is checked a second time here. gid gets the web cache device id only for
        // guests and stays null for logged-in users.
        if (GuestBean.isGuest()) {
            userInfoForNews.gid = AppCacheUtil.getWebCacheDeviceId();
        }
        userInfoForNews.sex = PreferenceUtil.getStr("user_sex");
        userInfoForNews.cityName = XesCityUtils.getUserCity().getCityName();
        userInfoForNews.user_name = PreferenceUtil.getStr("user_name");
        userInfoForNews.user_card_id = PreferenceUtil.getStr("user_card_id");
        userInfoForNews.avatar = PreferenceUtil.getStr("py_avatar");
        // Local city values come from a separate lookup from the user's chosen city, so city and
        // local_city_id can differ.
        userInfoForNews.local_city = XesCityUtils.getLocalCity().getCityName();
        userInfoForNews.local_city_id = XesCityUtils.getLocalCity().getCityCode();
        userInfoForNews.stu_id = PreferenceUtil.getStr("student_id");
        userInfoForNews.tal_id = PrefKey.getTalId();
        try {
            userInfoForNews.session_id = String.valueOf(TrackAgent.getInstance().getSession());
            userInfoForNews.seq_id = String.valueOf(TrackAgent.getInstance().getSeqId());
        } catch(Exception e) {
            e.printStackTrace();
        }
        return userInfoForNews;
    }

}
