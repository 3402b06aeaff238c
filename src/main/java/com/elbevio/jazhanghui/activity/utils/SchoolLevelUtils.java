/*
 * Keeps the school level in preferences under school_level and answers checks on it, and reads the
 * teacher appellation with a string-resource fallback.
 */
package com.elbevio.jazhanghui.activity.utils;

import android.text.TextUtils;
import android.util.Log;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.elbevio.jazhanghui.activity.R;

public class SchoolLevelUtils {
    /*
	 * 是否是 L 级学校
	 */
    public static boolean isLSchool() {
        // True only for exactly "L", so an unset or cleared key gives false.
        return "L".equals(PreferenceUtil.getStr("school_level"));
    }

    /*
     * 判断是否是双班级
     */
    public static boolean isDualClass(final String schoolLevel) {
        // Checks the passed value only, not the stored preference.
        return "2".equals(schoolLevel);
    }

    /**
     * 记录学校级别
     */
    public static void setSchoolLevel(String schoolLevel) {
        if (XesApplicationUtil.INSTANCE.getDebug()) {
            Log.d("SchoolLevelUtils", "schoolLevel：" + schoolLevel);
        }
        // Null or empty removes the key rather than storing an empty value, so isLSchool returns
        // false afterwards.
        if (TextUtils.isEmpty(schoolLevel)) {
            PreferenceUtil.clearKey("school_level");
        } else {
            PreferenceUtil.put("school_level", schoolLevel);
        }

    }

    public static String getTeacherAppellation() {
        String teacherAppellation = PreferenceUtil.getStr("teacher_appellation");
        // An unset or empty stored appellation falls back to the teacher string resource.
        return TextUtils.isEmpty(teacherAppellation) ?  XesApplicationUtil.application.getString(R.string.teacher) : teacherAppellation;
    }
}
