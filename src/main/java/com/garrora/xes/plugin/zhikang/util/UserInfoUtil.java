/*
 * Reads the current user's grade, identity, contact and city details from the app's user-center
 * and city helpers, and falls back to fixed defaults when no user info is loaded. Grade lookups
 * check a selection saved locally through ZKSPUtil before the profile grade. The phone lookup
 * checks a value set through setPhone before the profile phone, so both stored overrides must be
 * cleared before profile data is used again.
 */
package com.garrora.xes.plugin.zhikang.util;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.XesGradeUtil;
import com.garrora.xes.app.usercenter.UserInfoHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class UserInfoUtil {
    /**
     * Grade ids "1" to "12" that getGradeName recognises; any other id falls back to the
     * first-grade label.
     */
    private static final String[] mGrades = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
    //手动设置的手机号，优先于用户信息中的手机号
    private static String mPhone;

    public static String getGradeId(){
        // A non-empty saved selection under "py_select_grade_id" wins over the profile grade; when
        // the key is absent the "" default comes back and the profile is consulted.
        String selectGrade = ZKSPUtil.get("py_select_grade_id", "").toString();
        if (!TextUtils.isEmpty(selectGrade)){
            return selectGrade;
        }
        // An empty profile grade id yields "1", so callers never get an empty id from this path.
        if (TextUtils.isEmpty(XesGradeUtil.XesGradeUtil.getGradeInfo().getGrade_id())){
            return "1";
        }
        return XesGradeUtil.XesGradeUtil.getGradeInfo().getGrade_id();
    }

    public static String getTouristId(){
        // Without user info the fixed fallback id is returned; the same fallback covers an empty
        // tourist id.
        if (UserInfoHelper.getUserInfo() == null){
            return "ffffffff-dabf-2aec-ffff-ffffef05ac4a";
        }

        return !TextUtils.isEmpty(UserInfoHelper.getUserInfo().getTouristId()) ?
                UserInfoHelper.getUserInfo().getTouristId() : "ffffffff-dabf-2aec-ffff-ffffef05ac4a";
    }

    /**
     * Uses the same lookup order as getGradeId and returns the same result.
     */
    public static String getGradeIdABTest(){
        String selectGrade = ZKSPUtil.get("py_select_grade_id", "").toString();
        if (!TextUtils.isEmpty(selectGrade)){
            return selectGrade;
        }
        if (TextUtils.isEmpty(XesGradeUtil.XesGradeUtil.getGradeInfo().getGrade_id())){
            return "1";
        }
        return XesGradeUtil.XesGradeUtil.getGradeInfo().getGrade_id();
    }

    public static String getGradeName(){
        List<String> xesGrades = Arrays.asList(mGrades);
        HashMap<String, String> xesGradesNameMap = new HashMap<>();
        xesGradesNameMap.put("1", "一年级");
        xesGradesNameMap.put("2", "二年级");
        xesGradesNameMap.put("3", "三年级");
        xesGradesNameMap.put("4", "四年级");
        xesGradesNameMap.put("5", "五年级");
        xesGradesNameMap.put("6", "六年级");
        xesGradesNameMap.put("7", "初一");
        xesGradesNameMap.put("8", "初二");
        xesGradesNameMap.put("9", "初三");
        xesGradesNameMap.put("10", "高一");
        xesGradesNameMap.put("11", "高二");
        xesGradesNameMap.put("12", "高三");
        // Example: a saved selection of "8" returns the label mapped for grade 8, while an id such
        // as "13" is not in mGrades and yields the first-grade label.
        String gradeId = getGradeId();
        if (xesGrades.contains(gradeId)){
            return xesGradesNameMap.get(gradeId);
        }
        return "一年级";
    }

    public static String getCityCode(){
        return XesCityUtils.getLocalCity().getCityCode();
    }

    public static String getToken(){
        // This and the getters below return "" when no user info is loaded; otherwise they pass
        // the profile value through as is, and that value may itself be null.
        return UserInfoHelper.getUserInfo() == null ? "" :UserInfoHelper.getUserInfo().getToken();
    }

    public static boolean isGuest(){
        // Absent user info counts as not a guest.
        return UserInfoHelper.getUserInfo() != null && UserInfoHelper.getUserInfo().isGuest();
    }

    public static String getStudentName(){
        return UserInfoHelper.getUserInfo() == null ? "" : UserInfoHelper.getUserInfo().getStudentName();
    }

    public static String getStudentId(){
        return UserInfoHelper.getUserInfo() == null ? "" : UserInfoHelper.getUserInfo().getStudentId();
    }

    public static String getSex(){
        return UserInfoHelper.getUserInfo() == null ? "" : UserInfoHelper.getUserInfo().getUserSex();
    }

    public static String getCityName(){
        return XesCityUtils.getLocalCity().getCityName();
    }

    public static String getPhone() {
        String phone = "";
        // An empty manual phone, as set by ZKIntentUtil.toMainNavigationActivity, falls through to
        // the profile phone; a null profile phone leaves the result "".
        if(!TextUtils.isEmpty(mPhone)){
            phone = mPhone;
        }else if (UserInfoHelper.getUserInfo() != null && UserInfoHelper.getUserInfo().getPhone() != null) {
            phone = UserInfoHelper.getUserInfo().getPhone();
        }

        return phone;
    }

    /**
     * 设置当前使用的手机号，非空时优先于用户信息中的手机号。
     */
    public static void setPhone(String phone){
        mPhone = phone;
    }

    public static String getUid() {
        return UserInfoHelper.getUserInfo() != null && UserInfoHelper.getUserInfo().getUid() != null ?
                UserInfoHelper.getUserInfo().getUid() : "";
    }

    public static String getUserId(){
        // Guests are identified by their tourist id and signed-in users by their uid; no user info
        // yields "".
        return UserInfoHelper.getUserInfo() == null ? "" : UserInfoHelper.getUserInfo().isGuest() ? UserInfoHelper.getUserInfo().getTouristId() : UserInfoHelper.getUserInfo().getUid();
    }
}
