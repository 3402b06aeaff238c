/*
 * Keeps the school level and the teacher title in preferences. setSchoolLevel writes or clears
 * "school_level" and isLSchool reads it back. getTeacherAppellation falls back to the teacher
 * string resource when no title is stored.
 */
package com.garrora.xes.app.common.ktx.mvp.register.util;

import android.text.TextUtils;
import android.util.Log;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;

/**
 * 提供获取学校级别的有关方法
 */
public class SchoolLevelUtils {
    private static final String SCHOOL_LEVEL = "school_level";

    /**
     * 是否是 L 校
     */
    public static boolean isLSchool() {
        return "L".equals(PreferenceUtil.getStr(SCHOOL_LEVEL));
    }

    /**
     * 是否是L校双全科
     */
    public static boolean isDualClass(String classType) {
        // Only the exact class type "2" counts, so null or any other value gives false.
        return "2".equals(classType);
    }

    public static void setSchoolLevel(String schoolLevel) {
        if (XesApplicationUtil.INSTANCE.getDebug()) {
            Log.d("SchoolLevelUtils", "schoolLevel：" + schoolLevel);
        }
        // An empty level removes the key, so isLSchool returns false afterwards.
        if (TextUtils.isEmpty(schoolLevel)) {
            PreferenceUtil.clearKey(SCHOOL_LEVEL);
        } else {
            PreferenceUtil.put(SCHOOL_LEVEL, schoolLevel);
        }
    }

    private static final String TEACHER_APPELLATION = "teacher_appellation";

    public static String getTeacherAppellation() {
        String appellation = PreferenceUtil.getStr(TEACHER_APPELLATION);
        return TextUtils.isEmpty(appellation)
                ? XesApplicationUtil.application.getString(R.string.teacher)
                : appellation;
    }
}
