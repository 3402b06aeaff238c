/*
 * Reads and writes the grade chosen for course selection in app preferences, with separate keys
 * for the zk, py, py-cola and py-not-cola lists. Each getter falls back from its own key to the
 * shared "user_grade_id" or "user_grade_name", and the zk and py id getters fall back once more to
 * "default_user_grade_id". The cola and not-cola id getters also force the id into a sign range
 * and write a matching default name when they do, so reading them can change stored names. The
 * combined setters update all three py keys at once but never the zk keys.
 */
package com.garrora.xes.business.ucenter.utils;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;

public class SelectCouesePrefUtils {

    /**
     * Empty means null or "" per TextUtils.isEmpty, so a stored "" also falls through to the next
     * key; the result may still be empty if all three are unset.
     */
    public static String getZKSelectcourceGradeid() {
        String gradeid = PreferenceUtil.getStr("zk_select_cource_grade_id");
        if (TextUtils.isEmpty(gradeid)) {
            gradeid = PreferenceUtil.getStr("user_grade_id");
        }
        if (TextUtils.isEmpty(gradeid)) {
            gradeid = PreferenceUtil.getStr("default_user_grade_id");
        }
        return gradeid;
    }

    public static String getZKSelectcourceGradeName() {
        String gradeName = PreferenceUtil.getStr("zk_select_cource_grade_name");
        if (TextUtils.isEmpty(gradeName)) {
            gradeName = PreferenceUtil.getStr("user_grade_name");
        }
        return gradeName;
    }

    public static String getPYSelectcourceGradeid() {
        String gradeid = PreferenceUtil.getStr("py_select_cource_grade_id");
        if (TextUtils.isEmpty(gradeid)) {
            gradeid = PreferenceUtil.getStr("user_grade_id");
        }
        if (TextUtils.isEmpty(gradeid)) {
            gradeid = PreferenceUtil.getStr("default_user_grade_id");
        }
        return gradeid;
    }

    /**
     * Keeps only ids of zero or below. An empty user grade, or any positive id, whether stored or
     * fallen back to, becomes "-6" and the cola name key is overwritten. For example a stored "3"
     * returns "-6" and a stored "-2" returns "-2". A non-numeric id throws NumberFormatException
     * to the caller.
     */
    public static String getPYSelectcourceGradeidCola() {
        String gradeid = PreferenceUtil.getStr("py_select_cource_grade_id_cola");
        if (TextUtils.isEmpty(gradeid)) {
            gradeid = PreferenceUtil.getStr("user_grade_id");
            if (TextUtils.isEmpty(gradeid) || Integer.parseInt(gradeid) > 0) {
                gradeid = "-6";//大班缺省值
                setPySelectCourceGradeNameCola("\u5927\u73ed");
            }
        } else {
            if (Integer.parseInt(gradeid) > 0) {
                gradeid = "-6";//大班缺省值
                setPySelectCourceGradeNameCola("\u5927\u73ed");
            }
        }
        return gradeid;
    }


    /**
     * Mirror of the cola rule for ids below zero: a negative id becomes "1" and the not-cola name
     * is overwritten, while zero and positive ids pass through. Any parse failure, including an
     * empty fallback user grade, is caught and returns "1" without writing a name.
     */
    public static String getPYSelectcourceGradeidNotCola() {
        String gradeid = PreferenceUtil.getStr("py_select_cource_grade_id_not_cola");
        try {
            if (TextUtils.isEmpty(gradeid)) {
                gradeid = PreferenceUtil.getStr("user_grade_id");
                if (Integer.parseInt(gradeid) < 0) {
                    gradeid = "1";//小学一年级
                    setPySelectCourceGradeNameNotCola("\u5c0f\u5b66\u4e00\u5e74\u7ea7");
                }
            } else {
                if (Integer.parseInt(gradeid) < 0) {
                    gradeid = "1";//小学一年级
                    setPySelectCourceGradeNameNotCola("\u5c0f\u5b66\u4e00\u5e74\u7ea7");
                }
            }
            return gradeid;
        } catch (Exception e) {
            e.printStackTrace();
            return "1";
        }
    }

    public static String getPYSelectcourceGradeName() {
        String gradeName = PreferenceUtil.getStr("py_select_cource_grade_name");
        if (TextUtils.isEmpty(gradeName)) {
            gradeName = PreferenceUtil.getStr("user_grade_name");
        }
        return gradeName;
    }

    public static String getPYSelectcourceGradeNameNotCola() {
        String gradeName = PreferenceUtil.getStr("py_select_cource_grade_name_not_cola");
        if (TextUtils.isEmpty(gradeName)) {
            gradeName = PreferenceUtil.getStr("user_grade_name");
        }
        return gradeName;
    }
    public static String getPYSelectcourceGradeNameCola() {
        String gradeName = PreferenceUtil.getStr("py_select_cource_grade_name_cola");
        if (TextUtils.isEmpty(gradeName)) {
            gradeName = PreferenceUtil.getStr("user_grade_name");
        }
        return gradeName;
    }


    public static void setPYSelectcourceGradeId(String gradeId) {
        PreferenceUtil.put("py_select_cource_grade_id", gradeId);
    }

    public static void setPySelectCourceGradeIdCola(String gradeId) {
        PreferenceUtil.put("py_select_cource_grade_id_cola", gradeId);
    }

    public static void setPySelectCourceGradeIdNotCola(String gradeId) {
        PreferenceUtil.put("py_select_cource_grade_id_not_cola", gradeId);
    }

    public static void setPYSelectcourceGradeName(String gradeName) {
        PreferenceUtil.put("py_select_cource_grade_name", gradeName);
    }
    public static void setPySelectCourceGradeNameCola(String gradeName) {
        PreferenceUtil.put("py_select_cource_grade_name_cola", gradeName);
    }
    public static void setPySelectCourceGradeNameNotCola(String gradeName) {
        PreferenceUtil.put("py_select_cource_grade_name_not_cola", gradeName);
    }

    /**
     * Writes the same id under the plain, cola and not-cola py keys. The cola and not-cola getters
     * may still return a different id: a positive id set here reads back as "-6" from the cola
     * getter.
     */
    public static void setSelectCourseGradeId(String gradeId) {
        setPYSelectcourceGradeId(gradeId);
        setPySelectCourceGradeIdCola(gradeId);
        setPySelectCourceGradeIdNotCola(gradeId);
    }
    public static void setSelectCourseGradeName(String gradeName) {
        setPYSelectcourceGradeName(gradeName);
        setPySelectCourceGradeNameCola(gradeName);
        setPySelectCourceGradeNameNotCola(gradeName);
    }
}
