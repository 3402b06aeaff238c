/*
 * Reads and writes school-related preferences. isLSchool compares the stored school level against
 * "L", and isDualClass treats class type "2" as dual. The teacher title falls back to a bundled
 * string resource when no stored value exists.
 */
package com.garrora.xes.xeslogin.util;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.xeslogin.R;
import com.elbevio.business.Business;

public class SchoolLevelUtils {

    public static boolean isLSchool() {
        return "L".equals(PreferenceUtil.getStr("school_level"));
    }

    public static boolean isDualClass(String classType) {
        return "2".equals(classType);
    }

    public static void setSchoolLevel(String schoolLevel) {
        // Null or empty clears the key rather than storing an empty value.
        if (TextUtils.isEmpty(schoolLevel)) {
            PreferenceUtil.clearKey("school_level");
        } else {
            PreferenceUtil.put("school_level", schoolLevel);
        }
    }

    //获取老师的称呼
    public static String getTeacherAppellation() {
        String teacherAppellation = PreferenceUtil.getStr("teacher_appellation");
        if (TextUtils.isEmpty(teacherAppellation)) {
            teacherAppellation = Business.getInstance().getApplication().getString(R.string.teacher);
        }
        return teacherAppellation;
    }
}
