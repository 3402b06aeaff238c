/*
 * Static helpers for the web layer: a URL check, readers of stored settings through PreferenceUtil
 * for guest status, grade defaults and policy consent, and the app's version name from
 * PackageManager. The grade helpers return the argument when it is non-empty, otherwise the stored
 * course-selection grade, otherwise the user's own grade.
 */
package com.garrora.xes.app.web;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;

import java.util.regex.Pattern;

/**
 * H5相关工具类
 */
public class WebUtils {

    private static final Pattern HTTP_URL_PATTERN = Pattern.compile("^https?://.*$", Pattern.CASE_INSENSITIVE);

    /**
     * 判断字符串是不是 url
     */
    public static boolean isHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        url = url.trim();
        return HTTP_URL_PATTERN.matcher(url).matches();
    }

    /**
     * 判断当前登陆用户是不是游客
     */
    public static boolean isGuest() {
        // Only the presence of a uid counts here; no token is consulted.
        return TextUtils.isEmpty(PreferenceUtil.getStr(PrefKey.USER_UID));
    }

    /**
     * 年级id校验，为空时取默认值
     *
     * @return 年级id
     */
    public static String checkGradeId(String gradeId) {
        // For example, "3" is returned untouched, while "" or null reads PY_SELECT_COURCE_GRADE_ID
        // and then USER_GRADE_ID if that is empty too.
        if (!TextUtils.isEmpty(gradeId)) {
            return gradeId;
        } else {
            String str = PreferenceUtil.getStr(PrefKey.PY_SELECT_COURCE_GRADE_ID);
            if (TextUtils.isEmpty(str)) {
                return PreferenceUtil.getStr(PrefKey.USER_GRADE_ID);
            } else {
                return str;
            }
        }
    }

    /**
     * 年级名称校验，为空时取默认值
     *
     * @return 年级名称
     */
    public static String checkGradeName(String gradeName) {
        if (!TextUtils.isEmpty(gradeName)) {
            return gradeName;
        } else {
            String str = PreferenceUtil.getStr(PrefKey.PY_SELECT_COURCE_GRADE_NAME);
            if (TextUtils.isEmpty(str)) {
                return PreferenceUtil.getStr(PrefKey.USER_GRADE_NAME);
            } else {
                return str;
            }
        }
    }

    /**
     * 获取APP版本号
     *
     * @return String的版本
     */
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        // Stays "" when the package lookup fails, so callers get an empty string rather than an
        // exception.
        String versionName = "";
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 返回app安全保密协议是否被同意
     */
    public static boolean isAppSafePolicyAgreed() {
        boolean appSafePolicyShown = PreferenceUtil.getBoolFalse(PrefKey.HAS_SHOW_POLICY);
        if (appSafePolicyShown) { // 显示过安全协议即视为已同意
            return true;
        } else {
            // 保存的同意类型为 none 或 yes 时视为已同意
            boolean aggreedPolicy = "none".equals(PreferenceUtil.get(PrefKey.HAS_AGREE_POLICY_TYPE, ""))
                    || "yes".equals(PreferenceUtil.get(PrefKey.HAS_AGREE_POLICY_TYPE, ""));
            // The stored type is read twice with "" as the default; any other value, including
            // that default, gives false.
            return aggreedPolicy;
        }
    }
}
