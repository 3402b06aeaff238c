/*
 * Keeps the selected course grade id and name in preferences under separate keys for the zk, py,
 * py cola and py not-cola selections. Getters fall back to the user's grade keys when their own
 * key is empty, and the zk and py id getters also try a default user grade id. The cola and
 * not-cola id getters also normalise the sign of the id and write a matching grade name.
 * setSelectCourseGradeId and setSelectCourseGradeName write all three py variants at once.
 */
package com.garrora.xes.xeslogin.util;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;

public class SelectCouesePrefUtils {

    public static String getZKSelectcourceGradeid() {
        String gradeid = PreferenceUtil.getStr("zk_select_cource_grade_id");
        // Fallback order is the selected zk id, then user_grade_id, then default_user_grade_id; if
        // all three are empty, the last value read is returned as is.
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
        // Unlike the id getter there is no default-name fallback, so only two keys are consulted.
        if (TextUtils.isEmpty(gradeName)) {
            gradeName = PreferenceUtil.getStr("user_grade_name");
        }
        return gradeName;
    }


    public static String getPYSelectcourceGradeid() {
        String gradeid = PreferenceUtil.getStr("py_select_cource_grade_id");
        // Same three-step fallback as the zk id, but starting from the py key.
        if (TextUtils.isEmpty(gradeid)) {
            gradeid = PreferenceUtil.getStr("user_grade_id");
        }
        if (TextUtils.isEmpty(gradeid)) {
            gradeid = PreferenceUtil.getStr("default_user_grade_id");
        }
        return gradeid;
    }

    /**
     * Any positive grade id, stored or taken from user_grade_id, is returned as "-6", and the cola
     * name is overwritten to match; so is an empty user_grade_id. The replaced id itself is not
     * saved. There is no try/catch here, so a non-numeric id throws NumberFormatException from
     * Integer.parseInt.
     */
    public static String getPYSelectcourceGradeidCola() {
        String gradeid = PreferenceUtil.getStr("py_select_cource_grade_id_cola");
        if (TextUtils.isEmpty(gradeid)) {
            gradeid = PreferenceUtil.getStr("user_grade_id");
            // Example: with no cola key, user_grade_id "3" gives "-6" and "-2" is returned
            // unchanged; the cola name key is written only on the paths that return -6.
            if (TextUtils.isEmpty(gradeid) || Integer.parseInt(gradeid) > 0) {
                setPySelectCourceGradeNameCola("大班");
                gradeid = "-6";
                return gradeid;
            }
            return gradeid;
        }else if (Integer.parseInt(gradeid) > 0) {
            setPySelectCourceGradeNameCola("大班");
            gradeid = "-6";
            return gradeid;
        }
        return gradeid;
    }

    public static String getPYSelectcourceGradeidNotCola() {
        String gradeid = PreferenceUtil.getStr("py_select_cource_grade_id_not_cola");

        // Any exception while parsing, including an empty or non-numeric user_grade_id, is caught
        // and turns the result into "1" without writing the name.
        try {
            if (TextUtils.isEmpty(gradeid)) {
                gradeid = PreferenceUtil.getStr("user_grade_id");
                // Mirror of the cola rule: a negative id such as "-6" becomes "1" and the not-cola
                // name is set to the fixed name shown here; zero and positive ids pass through.
                if (Integer.parseInt(gradeid) < 0) {
                    setPySelectCourceGradeNameNotCola("小学一年级");
                    gradeid = "1";
                    return gradeid;
                }
                return gradeid;
            }else if (Integer.parseInt(gradeid) < 0) {
                setPySelectCourceGradeNameNotCola("小学一年级");
                gradeid = "1";
                return gradeid;
            }
        } catch (Exception e) {
            e.printStackTrace();
            gradeid = "1";
        }

        // Reached with a stored id that is zero or positive, or with "1" after a caught exception.
        return gradeid;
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

    /**
     * Returns the name that getPYSelectcourceGradeidCola stored when it substituted -6, because
     * that call writes it under this key.
     */
    public static String getPYSelectcourceGradeNameCola() {
        String gradeName = PreferenceUtil.getStr("py_select_cource_grade_name_cola");
        if (TextUtils.isEmpty(gradeName)) {
            gradeName = PreferenceUtil.getStr("user_grade_name");
        }
        return gradeName;
    }


    public static void setPYSelectcourceGradeId(String value) {
        PreferenceUtil.put("py_select_cource_grade_id", value);
    }

    public static void setPySelectCourceGradeIdCola(String value) {
        PreferenceUtil.put("py_select_cource_grade_id_cola", value);
    }

    public static void setPySelectCourceGradeIdNotCola(String value) {
        PreferenceUtil.put("py_select_cource_grade_id_not_cola", value);
    }


    public static void setPYSelectcourceGradeName(String value) {
        PreferenceUtil.put("py_select_cource_grade_name", value);
    }


    public static void setPySelectCourceGradeNameCola(String value) {
        PreferenceUtil.put("py_select_cource_grade_name_cola", value);
    }

    public static void setPySelectCourceGradeNameNotCola(String value) {
        PreferenceUtil.put("py_select_cource_grade_name_not_cola", value);
    }

    /**
     * Writes the same id to the plain, cola and not-cola py keys and leaves the zk key untouched.
     * The cola and not-cola getters may still remap it on read, e.g. "3" reads back as "-6" from
     * the cola getter.
     */
    public static void setSelectCourseGradeId(String selectCourseGradeId) {
        setPYSelectcourceGradeId(selectCourseGradeId);
        setPySelectCourceGradeIdCola(selectCourseGradeId);
        setPySelectCourceGradeIdNotCola(selectCourseGradeId);
    }

    /**
     * Names go to the same three py keys, so a later remap by the id getters overwrites only the
     * cola or not-cola name.
     */
    public static void setSelectCourseGradeName(String selectCourseGradeName) {
        setPYSelectcourceGradeName(selectCourseGradeName);
        setPySelectCourceGradeNameCola(selectCourseGradeName);
        setPySelectCourceGradeNameNotCola(selectCourseGradeName);
    }
}
