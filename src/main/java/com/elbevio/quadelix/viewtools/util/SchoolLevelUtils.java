/*
 * Reads and writes school settings in PreferenceUtil: the "school_level" flag and a teacher
 * appellation that falls back to a string resource.
 */
package com.elbevio.quadelix.viewtools.util;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.viewtools.R;

public class SchoolLevelUtils {

    /**
     * 是否L学校
     */
    public static boolean isLSchool() {
        // The constant-first equals returns false even if getStr returns null.
        return "L".equals(PreferenceUtil.getStr("school_level"));

    }

    /**
     * 是否双班
     *
     * @param classType
     */
    public static boolean isDualClass(String classType) {
        return "2".equals(classType);

    }


    public static void setSchoolLevel(String schoolLevel) {
        // A null or empty value clears the key instead of storing an empty string.
        if (TextUtils.isEmpty(schoolLevel)) {
            PreferenceUtil.clearKey("school_level");
        } else {
            PreferenceUtil.put("school_level", schoolLevel);
        }

    }


    /**
     * 获取教师称谓，未设置时使用默认称谓
     *
     * @return
     */
    public static String getTeacherAppellation() {
        String teacherAppellation = PreferenceUtil.getStr("teacher_appellation");
        // Empty or null stored values fall back to the viewtools_teacher string from
        // BcmptInitor.context.
        if (TextUtils.isEmpty(teacherAppellation))
            teacherAppellation = BcmptInitor.context.getString(R.string.viewtools_teacher);
        return teacherAppellation;
    }


}
