/*
 * Keeps the school level and teacher title in PreferenceUtil and answers simple checks on them.
 * Level reads and writes share the key school_level, and the title falls back to a resource
 * string.
 */
package com.garrora.xes.app.message.utils;

import android.text.TextUtils;
import android.util.Log;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.plugin.classgroup.R;

/**
 * @Description 学校信息的一些辅助类
 */

public class SchoolLevelUtils {


    /**
     * 是否是L校
     */
    public static boolean isLSchool() {
        String schoolLevel = PreferenceUtil.getStr("school_level");
        // Exact, case-sensitive match, so a missing or cleared level gives false.
        return "L".equals(schoolLevel);
    }

    /**
     * 是否班级双轨：dualModel 的值为 2
     * @param dualModel
     * @return
     */
    public static boolean isDualClass(String dualModel){
        return "2".equals(dualModel);
    }

    public static void setSchoolLevel(String schoolLevel) {
        if (XesApplicationUtil.INSTANCE.getDebug())
            Log.d("SchoolLevelUtils", "schoolLevel：" + schoolLevel);
        // Null or empty removes the key instead of storing an empty value.
        if (TextUtils.isEmpty(schoolLevel)) {
            PreferenceUtil.clearKey("school_level");
        } else {
            PreferenceUtil.put("school_level", schoolLevel);
        }
    }


    /**
     * 老师称呼
     *
     * @return
     */
    public static String getTeacherAppellation() {
        String teacherAppellation = PreferenceUtil.getStr("teacher_appellation");

        // An unset or empty stored title falls back to the app's default teacher string.
        if (TextUtils.isEmpty(teacherAppellation)) {
            return XesApplicationUtil.application.getString(R.string.teacher);
        }

        return teacherAppellation;
    }
}
