/*
 * Keeps guest profile data and turns it into stored preferences and the shared user-center
 * profile. guestInfo clears stored user keys, writes the guest's token, school level, city, grade
 * and local city, reports login status 0, and passes ImConfig.getConfigInfo a callback that posts
 * a LogOutSubscriber; it then calls initUserCenterGuest. initUserCenterGuest and
 * initUserCenterUser each build a UserInfo from the given bean or, when it is null, from
 * preferences, TokenUtil and XesCityUtils, and hand it to UserInfoHelper. Guest status is read
 * from the account session on each call, not from this object.
 */
package com.garrora.xes.xeslogin.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.usercenter.UserInfo;
import com.garrora.xes.app.usercenter.UserInfoHelper;
import com.garrora.xes.xeslogin.config.ImConfig;
import com.garrora.xes.business.ucenter.utils.AppCacheUtil;
import com.garrora.xes.xeslogin.util.SchoolLevelUtils;
import com.garrora.xes.xeslogin.xpad1v1.Pad1v1LoginStatusManager;
import com.elbevio.business.Business;
import com.elbevio.business.checklogin.LogOutSubscriber;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GuestBean implements Serializable {

    /**
     * Lazily created singleton; volatile so the double-checked locking in getInstance publishes a
     * fully built object to other threads.
     */
    private static volatile GuestBean instance = null;

    private GuestBean() {
    }

    /**
     * The unlocked check skips synchronizing once the instance exists, and the second check inside
     * the lock stops two threads that both saw null from each creating an instance.
     */
    public static GuestBean getInstance() {
        if (instance == null) {
            synchronized (GuestBean.class) {
                if (instance == null) {
                    instance = new GuestBean();
                }
            }
        }
        return instance;
    }

    // 用户登录类型
    public static final String TPYE = "login_user_type";
    /**
     * TPYE holds the string login_user_type, and TPYE_USER (0) and TPYE_YOUKE (1) are the int
     * values that isLoginFromYouke compares against.
     */
    public static final int TPYE_USER = 0;
    public static final int TPYE_YOUKE = 1;

    @SerializedName("touristId")
    public String tourist_id;
    @SerializedName("cityCode")
    public String city_code;
    @SerializedName("gradeId")
    public String grade_id;
    @SerializedName("cityName")
    public String city_name;
    @SerializedName("gradeNameSimple")
    public String grade_name_simple;
    @SerializedName("gradeName")
    public String grade_name;
    @SerializedName("subjectIds")
    public List<String> subject_ids;
    @SerializedName("localCity")
    public String local_city;
    @SerializedName("localCityName")
    public String local_city_name;
    public String token;
    public String schoolLevel;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 游客判断
     *
     * @return true：游客     false：用户
     */
    public static boolean isGuest() {
        // Any login status other than 1 counts as guest, so 0, -1 or any unknown value returns
        // true.
        return TalUserCenterManger.getInstance().getTalAccSessionApi().getLoginStatus() != 1;
    }

    /**
     * 游客存本地
     *
     * @param guestBean {@link GuestBean}
     */
    public static void guestInfo(GuestBean guestBean) {
        // A null bean skips every preference write and reaches only initUserCenterGuest below,
        // which then rebuilds the profile from stored values.
        if (guestBean != null) {
            // Clears the user keys first so a previous account's token, student id, name, uid and
            // sex do not carry into the guest session.
            PreferenceUtil.clearKey("token", "student_id", "user_name", "uid", "user_sex");

            HashMap<String, Object> map = new HashMap<>();
            // An empty token is not written, leaving whatever TokenUtil already holds;
            // initUserCenterGuest later falls back to that stored token.
            if (!TextUtils.isEmpty(guestBean.getToken())) {
                TokenUtil.setToken(true, guestBean.getToken());
            }
            map.put("have_login", true);
            map.put("complete", "1");
            // schoolLevel goes to SchoolLevelUtils without an emptiness check, unlike the grade
            // and local city fields below, which are written only when non-empty.
            SchoolLevelUtils.setSchoolLevel(guestBean.schoolLevel);
            // City code and name are put without an emptiness check.
            map.put("user_city_code", guestBean.city_code);
            map.put("user_city_name", guestBean.city_name);
            if (!TextUtils.isEmpty(guestBean.grade_id)) {
                map.put("user_grade_id", guestBean.grade_id);
                LogUtil.e("BaoSen", "guest login ... user grade id..." + guestBean.grade_id);
            }
            if (!TextUtils.isEmpty(guestBean.grade_name)) {
                map.put("user_grade_name", guestBean.grade_name);
                LogUtil.e("BaoSen", "guest login ... user grade id..." + guestBean.grade_id);
            }
            // This put overwrites the one above: with grade_name "Grade 3" and grade_name_simple
            // "G3" the stored user_grade_name is "G3", and with an empty simple name it is
            // grade_name, even if that is empty too.
            if (!TextUtils.isEmpty(guestBean.grade_name_simple)) {
                map.put("user_grade_name", guestBean.grade_name_simple);
            } else {
                map.put("user_grade_name", guestBean.grade_name);
            }
            if (!TextUtils.isEmpty(guestBean.local_city)) {
                map.put("local_city", guestBean.local_city);
            }
            if (!TextUtils.isEmpty(guestBean.local_city_name)) {
                map.put("local_city_name", guestBean.local_city_name);
            }
            // Writes every collected entry in one call, after the token and school level have
            // already been stored separately.
            PreferenceUtil.put(map, false);
            // The result of getInstance is discarded; the call touches the manager before the
            // static sendLoginStatus(0) reports the guest state.
            Pad1v1LoginStatusManager.getInstance();
            Pad1v1LoginStatusManager.sendLoginStatus(0);
            // The LogOutSubscriber event is posted from the callback handed to
            // ImConfig.getConfigInfo, so subscribers hear of it when that callback runs, not
            // necessarily before guestInfo returns.
            ImConfig.getConfigInfo(() -> EventBus.getDefault().post(new LogOutSubscriber()));
        }
        // Runs for a null bean too, which then takes the preference-based branch of
        // initUserCenterGuest.
        initUserCenterGuest(guestBean);
    }


    /**
     * 初始化游客数据
     *
     * @param guestBean
     */
    public static void initUserCenterGuest(GuestBean guestBean) {
        UserInfo.Build userInfo;
        if (guestBean != null) {
            // A missing token is filled from TokenUtil and written back into the bean, so the
            // caller's object is changed.
            if (TextUtils.isEmpty(guestBean.getToken())) {
                guestBean.setToken(TokenUtil.getToken());
            }
            // touristId and deviceId both come from the cached device id, not from the bean's
            // tourist_id, and the guest flag is evaluated now from the session.
            userInfo = new UserInfo.Build()
                    .token(guestBean.getToken())
                    .touristId(AppCacheUtil.getCacheDeviceId())
                    .gradeId(guestBean.grade_id)
                    .gradeName(guestBean.grade_name)
                    .city(guestBean.city_name)
                    .cityCode(guestBean.city_code)
                    .localCityId(guestBean.local_city)
                    .localCityName(guestBean.local_city_name)
                    .appVersion(AppUtils.getAppVersionName(Business.getInstance().getApplication()))
                    .deviceId(AppCacheUtil.getCacheDeviceId())
                    .isGuest(isGuest());
        } else {
            // With no bean, grade values come from the user_grade_id and user_grade_name keys that
            // guestInfo writes, and city values from XesCityUtils.
            String localToken = TokenUtil.getToken();
            userInfo = new UserInfo.Build()
                    .token(localToken)
                    .touristId(AppCacheUtil.getCacheDeviceId())
                    .gradeId(PreferenceUtil.getStr("user_grade_id"))
                    .gradeName(PreferenceUtil.getStr("user_grade_name"))
                    .city(XesCityUtils.getUserCity().getCityName())
                    .cityCode(XesCityUtils.getUserCity().getCityCode())
                    .localCityId(XesCityUtils.getLocalCity().getCityCode())
                    .localCityName(XesCityUtils.getLocalCity().getCityName())
                    .appVersion(AppUtils.getAppVersionName(Business.getInstance().getApplication()))
                    .deviceId(AppCacheUtil.getCacheDeviceId())
                    .isGuest(isGuest());
        }
        // Both branches end here, so the user center gets a rebuilt profile on every call, built
        // with the application from Business.
        UserInfoHelper.setUserInfo(Business.getInstance().getApplication(), userInfo.build());
    }

    /**
     * 初始化 用户账号信息
     *
     * @param user
     */
    public static void initUserCenterUser(UserBean user) {
        UserInfo.Build userInfo;
        if (user != null) {
            // The stored TokenUtil token replaces the bean's own token, and setToken writes it
            // into the caller's UserBean.
            String talToken = TokenUtil.getToken();
            user.setToken(talToken);
            userInfo = new UserInfo.Build()
                    .token(user.getToken())
                    .uid(user.getUid())
                    .phone(user.getPhone())
                    .card(user.getCard())
                    .city(user.getCity())
                    .cityCode(user.getCity_id())
                    .localCityId(user.local_city)
                    .localCityName(user.local_city_name)
                    .gradeId(user.getGradeID())
                    .gradeName(user.getGrd_name())
                    .studentId(user.getStu_id())
                    .studentName(user.getUsername())
                    .touristId(AppCacheUtil.getCacheDeviceId())
                    .userSex(user.getSex())
                    .appVersion(AppUtils.getAppVersionName(Business.getInstance().getApplication()))
                    .deviceId(AppCacheUtil.getCacheDeviceId())
                    .isGuest(isGuest());
        } else {
            // Without a bean, account fields come from preference keys; uid, student_id, user_name
            // and user_sex are among the keys guestInfo clears, so after a guest login they no
            // longer hold the previous account's values.
            userInfo = new UserInfo.Build()
                    .token(TokenUtil.getToken())
                    .uid(PreferenceUtil.getStr("uid"))
                    .phone(PreferenceUtil.getStr("user_cellphone"))
                    .card(PreferenceUtil.getStr("user_card_id"))
                    .city(XesCityUtils.getUserCity().getCityName())
                    .cityCode(XesCityUtils.getUserCity().getCityCode())
                    .gradeId(PreferenceUtil.getStr("user_grade_id"))
                    .gradeName(PreferenceUtil.getStr("user_grade_name"))
                    .studentId(PreferenceUtil.getStr("student_id"))
                    .studentName(PreferenceUtil.getStr("user_name"))
                    .touristId(AppCacheUtil.getCacheDeviceId())
                    .userSex(PreferenceUtil.getStr("user_sex"))
                    .localCityId(XesCityUtils.getLocalCity().getCityCode())
                    .localCityName(XesCityUtils.getLocalCity().getCityName())
                    .appVersion(AppUtils.getAppVersionName(Business.getInstance().getApplication()))
                    .deviceId(AppCacheUtil.getCacheDeviceId())
                    .isGuest(isGuest());
        }
        UserInfoHelper.setUserInfo(Business.getInstance().getApplication(), userInfo.build());
    }

    /**
     * Builds a new, unsaved bean apart from the singleton; tourist_id comes from the cached device
     * id, while token, schoolLevel and grade_name_simple stay null.
     */
    public GuestBean getGuestBean(String cityCode, String cityName, String gradeId, String gradeName, String localCity, String localCityName, List<String> subject_ids) {
        GuestBean guestBean = new GuestBean();
        guestBean.tourist_id = AppCacheUtil.getCacheDeviceId();
        guestBean.city_code = cityCode;
        guestBean.city_name = cityName;
        guestBean.grade_id = gradeId;
        guestBean.grade_name = gradeName;
        guestBean.local_city = localCity;
        guestBean.local_city_name = localCityName;
        guestBean.subject_ids = subject_ids;
        return guestBean;
    }

    public static boolean isLoginFromYouke(int loginType) {
        // Only 1 (TPYE_YOUKE) gives true; 0 and any other value give false.
        return TPYE_YOUKE == loginType;
    }
}
