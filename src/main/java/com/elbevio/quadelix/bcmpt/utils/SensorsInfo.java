/*
 * Keeps analytics properties for the current class and lesson as strings in one preferences file
 * named sp_sensors_info_file_name, read and written through CommonUtils.getMySP and setMySP, with
 * one key per property. A single lazily created instance is reached through getInstance. Every
 * setter drops null or empty input, so a saved value changes only when a non-empty one replaces it
 * or when clearSensorsData wipes the file. Five properties (year, subject name, city code, class
 * name, class type) are also held in fields that their getters fill from the file when first
 * needed. saveClassData copies a ClassBean and a CourseBean into these keys in one pass.
 */
package com.elbevio.quadelix.bcmpt.utils;

import android.text.TextUtils;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClassBean;
import com.elbevio.quadelix.bcmpt.bean.CourseBean;

public class SensorsInfo {
    /**
     * Shared instance; it is created on the first getInstance call and then reused, so fields
     * cached on it are seen by every caller.
     */
    private static SensorsInfo instance;

    private SensorsInfo() {
    }

    /**
     * The constructor is private, so this is the only way to get the object; the first call builds
     * it and later calls return the same one.
     */
    public static SensorsInfo getInstance() {
        if (null == instance) {
            instance = new SensorsInfo();
        }
        return instance;
    }

    /**
     * Preference keys, one per property, all in the same file; changing a key's text leaves values
     * saved under the old text unreadable.
     */
    private static final String SENSORS_INFO_HOW_SUBJECT = "SensorsInfo_howSubject";
    private static final String SENSORS_INFO_TERM_ID = "SensorsInfo_term_id";
    private static final String SENSORS_INFO_GRADE_ID = "SensorsInfo_grade_id";
    private static final String SENSORS_INFO_SUBJ_ID = "SensorsInfo_subj_id";
    private static final String SENSORS_INFO_LEV_ID = "SensorsInfo_lev_id";
    private static final String SENSORS_INFO_CLA_ID = "SensorsInfo_cla_id";
    private static final String SENSORS_INFO_YEAR_ID = "SensorsInfo_year_id";
    private static final String SENSORS_INFO_SUBJ_NAME = "SensorsInfo_subj_name";
    private static final String SENSORS_INFO_CLASS_CITY_CODE = "SensorsInfo_class_city_code";
    private static final String SENSORS_INFO_CLA_NAME = "SensorsInfo_cla_name";
    private static final String SENSORS_INFO_CLA_CLASS_TYPE = "SensorsInfo_cla_class_type";
    private static final String SENSORS_INFO_CLA_CLASS_NAME = "SensorsInfo_cla_class_names";
    /**
     * Holds the comma-free text the caller passes in as given; nothing here splits or parses the
     * IDs.
     */
    private static final String SENSORS_INFO_CLA_CLASS_IDS = "SensorsInfo_cla_class_ids";
    private static final String SENSORS_INFO_IS_MATH = "SensorsInfo_is_math";
    private static final String SENSORS_INFO_IS_PHYSICS = "SensorsInfo_is_physics";
    private static final String SENSORS_INFO_IS_ENGLISH = "SensorsInfo_is_english";
    private static final String SENSORS_INFO_IS_CHINESE = "SensorsInfo_is_chinese";

    /**
     * These keys hold lesson-side values. CLASS_ID is a separate key from CLA_ID above, so the
     * class ID taken from a CourseBean and the one taken from a ClassBean are stored apart, and
     * saveClassData sets none of the game keys.
     */
    private static final String SENSORS_INFO_CLASS_ID = "SensorsInfo_classId";
    private static final String SENSORS_INFO_CUC_ID = "SensorsInfo_cucId";
    private static final String SENSORS_INFO_CUC_NO = "SensorsInfo_cucNo";
    private static final String SENSORS_INFO_COURSE_ID = "SensorsInfo_courseId";
    private static final String SENSORS_INFO_LEVEL_NAME = "SensorsInfo_levelName";
    private static final String SENSORS_INFO_LEVEL_ID = "SensorsInfo_levelId";
    private static final String SENSORS_INFO_GAME_ORDER_NAME = "SensorsInfo_gameOrderName";
    private static final String SENSORS_INFO_GAME_TIME_LEN = "SensorsInfo_gameTimeLen";
    private static final String SENSORS_INFO_GAME_TITLE_ID = "SensorsInfo_gameTitleId";
    private static final String SENSORS_INFO_IS_END = "SensorsInfo_isEnd";
    /**
     * In-memory copies of five values, null until set or first read; only these five have a copy,
     * and every other getter reads the file on each call.
     */
    private String year_id, subj_name, class_city_code, cla_name, cla_class_type;

    //是否结课
    public void setSensorsIsEnd(String isEnd) {
        // Null or empty input is dropped without touching the file, so a saved value can only be
        // replaced by a non-empty one or removed by clearSensorsData; the same check guards every
        // setter in this class.
        if (!StringUtils.isNullOrEmpty(isEnd)) {
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_IS_END, isEnd);
        }
    }

    public String getSensorsIsEnd() {
        // Reads the stored text with an empty-string default and casts the Object that getMySP
        // returns to String; the other getters without a cached field work the same way.
        return (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_IS_END, String.class, "");
    }

    public void setSensorsClassId(String classId) {
        if (!StringUtils.isNullOrEmpty(classId)) {
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_CLASS_ID, classId);
        }
    }

    public String getSensorsClassId() {
        return (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_CLASS_ID, String.class, "");
    }

    public void setSensorsCucId(String cucId) {
        if (!StringUtils.isNullOrEmpty(cucId)) {
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_CUC_ID, cucId);
        }
    }

    public String getSensorsCucId() {
        return (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_CUC_ID, String.class, "");
    }

    public void setSensorsCucNo(String cucNo) {
        if (!StringUtils.isNullOrEmpty(cucNo)) {
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_CUC_NO, cucNo);
        }
    }

    public String getSensorsCucNo() {
        return (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_CUC_NO, String.class, "");
    }

    public void setSensorsCourseId(String courseId) {
        if (!StringUtils.isNullOrEmpty(courseId)) {
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_COURSE_ID, courseId);
        }
    }

    public String getSensorsCourseId() {
        return (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_COURSE_ID, String.class, "");
    }

    public void setSensorsLevelName(String levelName) {
        if (!StringUtils.isNullOrEmpty(levelName)) {
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_LEVEL_NAME, levelName);
        }
    }

    public String getSensorsLevelName() {
        return (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_LEVEL_NAME, String.class, "");
    }

    public void setSensorsLevelId(String levelId) {
        if (!StringUtils.isNullOrEmpty(levelId)) {
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_LEVEL_ID, levelId);
        }
    }

    public String getSensorsLevelId() {
        return (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_LEVEL_ID, String.class, "");
    }

    public void setSensorsGameOrderName(String gameOrderName) {
        if (!StringUtils.isNullOrEmpty(gameOrderName)) {
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_GAME_ORDER_NAME, gameOrderName);
        }
    }

    public String getSensorsGameOrderName() {
        return (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_GAME_ORDER_NAME, String.class, "");
    }

    public void setSensorsGameTitleId(String gameTitleId) {
        if (!StringUtils.isNullOrEmpty(gameTitleId)) {
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_GAME_TITLE_ID, gameTitleId);
        }
    }

    public String getSensorsGameTitleId() {
        return (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_GAME_TITLE_ID, String.class, "");
    }

    /**
     * The time length is kept as text, so any arithmetic on it needs the caller to parse it.
     */
    public void setSensorsGameTimeLen(String timeLen) {
        if (!StringUtils.isNullOrEmpty(timeLen)) {
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_GAME_TIME_LEN, timeLen);
        }
    }

    public String getSensorsGameTimeLen() {
        return (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_GAME_TIME_LEN, String.class, "");
    }

    public void setSensorsSubject(String subject) {
        if (!StringUtils.isNullOrEmpty(subject)) {
            // saveClassData passes the same getIpsSubject value both here and to
            // setSensorstSubjName, so that value ends up under two keys.
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_HOW_SUBJECT, subject);
        }
    }

    public String getSensorsSubject() {
        return (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_HOW_SUBJECT, String.class, "");
    }

    public void setSensorsTermId(String term_id) {
        if (!StringUtils.isNullOrEmpty(term_id)) {
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_TERM_ID, term_id);
        }
    }

    public String getSensorsTermId() {
        return (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_TERM_ID, String.class, "");
    }

    public void setSensorsGradeId(String grade_id) {
        if (!StringUtils.isNullOrEmpty(grade_id)) {
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_GRADE_ID, grade_id);
        }
    }

    public String getSensorsGradeId() {
        return (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_GRADE_ID, String.class, "");
    }

    public void setSensorsSubjectId(String subject_id) {
        if (!StringUtils.isNullOrEmpty(subject_id)) {
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_SUBJ_ID, subject_id);
        }
    }

    public String getSensorsSubjectId() {
        return (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_SUBJ_ID, String.class, "");
    }

    public void setSensorsLevId(String lev_id) {
        if (!StringUtils.isNullOrEmpty(lev_id)) {
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_LEV_ID, lev_id);
        }
    }

    public String getSensorsLevId() {
        return (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_LEV_ID, String.class, "");
    }

    public void setSensorsCLAID(String cla_id) {
        if (!StringUtils.isNullOrEmpty(cla_id)) {
            // Stores the class ID that saveClassData takes from the ClassBean, under the CLA_ID
            // key rather than CLASS_ID.
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_CLA_ID, cla_id);
        }
    }

    public String getSensorsCLAID() {
        return (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_CLA_ID, String.class, "");
    }

    public void setSensorsYEAR(String year_id) {
        if (!StringUtils.isNullOrEmpty(year_id)) {
            // The field is updated together with the file so that later getSensorsYEAR calls can
            // answer from memory without a file read.
            this.year_id = year_id;
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_YEAR_ID, year_id);
        }
    }

    public String getSensorsYEAR() {
        // Goes to the file only while the field is null or empty, then keeps the result; if the
        // file has no value either, the field stays empty and the next call reads the file again.
        if (TextUtils.isEmpty(year_id)) {
            year_id = (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_YEAR_ID, String.class, "");
        }
        return year_id;
    }

    public void setSensorstSubjName(String subj_name) {
        if (!StringUtils.isNullOrEmpty(subj_name)) {
            this.subj_name = subj_name;
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_SUBJ_NAME, subj_name);
        }
    }

    public String getSensorsSubjName() {
        if (TextUtils.isEmpty(subj_name)) {
            subj_name = (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_SUBJ_NAME, String.class, "");
        }
        return subj_name;
    }

    public void setSensorsClassCityCode(String class_city_code) {
        if (!StringUtils.isNullOrEmpty(class_city_code)) {
            // Same write-through pattern as the year: the memory copy and the file are updated
            // together.
            this.class_city_code = class_city_code;
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_CLASS_CITY_CODE, class_city_code);
        }
    }

    public String getSensorsClassCityCode() {
        if (TextUtils.isEmpty(class_city_code)) {
            class_city_code = (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_CLASS_CITY_CODE, String.class, "");
        }
        return class_city_code;
    }

    public void setSensorstClaName(String cla_name) {
        if (!StringUtils.isNullOrEmpty(cla_name)) {
            this.cla_name = cla_name;
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_CLA_NAME, cla_name);
        }
    }


    public String getSensorsClaName() {
        if (TextUtils.isEmpty(cla_name)) {
            cla_name = (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_CLA_NAME, String.class, "");
        }
        return cla_name;
    }

    /**
     * Despite the method name, this stores the class type under the class-type key;
     * getSensorsClaClassName reads that same key, which is separate from the one used by
     * setSensorsClassNames.
     */
    public void setSensorstClaClassName(String cla_class_type) {
        if (!StringUtils.isNullOrEmpty(cla_class_type)) {
            this.cla_class_type = cla_class_type;
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_CLA_CLASS_TYPE, cla_class_type);
        }
    }


    public String getSensorsClaClassName() {
        if (TextUtils.isEmpty(cla_class_type)) {
            cla_class_type = (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_CLA_CLASS_TYPE, String.class, "");
        }
        return cla_class_type;
    }


    /**
     * Writes under the key held in SENSORS_INFO_CLA_CLASS_NAME, which differs from the class-type
     * key used by the ClaClassName pair; saveClassData does not call this.
     */
    public void setSensorsClassNames(String className) {
        if (!StringUtils.isNullOrEmpty(className)) {
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_CLA_CLASS_NAME, className);
        }
    }

    public String getSensorsClassNames() {
        return (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_CLA_CLASS_NAME, String.class, "");
    }

    public void setSensorsInfoClaClassIds(String classIds) {
        if (!StringUtils.isNullOrEmpty(classIds)) {
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_CLA_CLASS_IDS, classIds);
        }
    }

    public String getSensorsInfoClaClassIds() {
        return (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_CLA_CLASS_IDS, String.class, "");
    }

    /**
     * The subject flags are stored as the caller's strings rather than booleans, so readers must
     * compare text; saveClassData sets none of these four.
     */
    public void setSensorsInfoClaIsMath(String isMath) {
        if (!StringUtils.isNullOrEmpty(isMath)) {
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_IS_MATH, isMath);
        }
    }

    public String getSensorsInfoClaIsMath() {
        return (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_IS_MATH, String.class, "");
    }

    public void setSensorsInfoClaIsPhysics(String isPhysics) {
        if (!StringUtils.isNullOrEmpty(isPhysics)) {
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_IS_PHYSICS, isPhysics);
        }
    }

    public String getSensorsInfoClaIsPhysics() {
        return (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_IS_PHYSICS, String.class, "");
    }

    public void setSensorsInfoClaIsEnglish(String isEnglish) {
        if (!StringUtils.isNullOrEmpty(isEnglish)) {
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_IS_ENGLISH, isEnglish);
        }
    }

    public String getSensorsInfoClaIsEnglish() {
        return (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_IS_ENGLISH, String.class, "");
    }

    public void setSensorsInfoClaIsChinese(String isChinese) {
        if (!StringUtils.isNullOrEmpty(isChinese)) {
            CommonUtils.setMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_IS_CHINESE, isChinese);
        }
    }

    public String getSensorsInfoClaIsChinese() {
        return (String) CommonUtils.getMySP(BcmptInitor.context, "sp_sensors_info_file_name", SENSORS_INFO_IS_CHINESE, String.class, "");
    }

    /**
     * 清除埋点数据
     */
    public void clearSensorsData() {
        // Any exception from clearing is caught and printed, so callers never see a failure, and
        // in that case the file may still hold its keys.
        try {
            // Removes every key in the file and empties the five in-memory copies, so their
            // getters read the file again.
            year_id = subj_name = class_city_code = cla_name = cla_class_type = null;
            // Runs after the fields are nulled, so even if it throws, the cached getters fall back
            // to whatever the file holds rather than to old memory values.
            CommonUtils.clearMySP(BcmptInitor.context, "sp_sensors_info_file_name");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存C端课程课节数据
     */
    public void saveClassData(ClassBean classBean, CourseBean courseBean) {
        // Each bean is optional and a null one skips its block; inside a block, any null or empty
        // value leaves that key's earlier value in place, so data from a previous class can
        // remain.
        if (classBean != null) {
            // getInstance returns this same object, so these calls act on the current instance.
            SensorsInfo.getInstance().setSensorsSubject(classBean.getIpsSubject());
            SensorsInfo.getInstance().setSensorsTermId(classBean.getTermId());
            SensorsInfo.getInstance().setSensorsGradeId(classBean.getGradeId());
            SensorsInfo.getInstance().setSensorsSubjectId(classBean.getSubjectId());
            SensorsInfo.getInstance().setSensorsLevId(classBean.getClasslevelId());
            SensorsInfo.getInstance().setSensorsCLAID(classBean.getClassId());
            // Goes through the cached setter, so the year is also updated in memory.
            SensorsInfo.getInstance().setSensorsYEAR(classBean.getYear());
            SensorsInfo.getInstance().setSensorstSubjName(classBean.getIpsSubject());
            SensorsInfo.getInstance().setSensorstClaName(classBean.getClassName());
            // The class type is written under the class-type key via the setter named for class
            // name.
            SensorsInfo.getInstance().setSensorstClaClassName(classBean.getClassType());
            // Concatenating with an empty string converts the value to text; for an int of 1 this
            // stores "1".
            SensorsInfo.getInstance().setSensorsIsEnd(classBean.getIsEnd() + "");
            SensorsInfo.getInstance().setSensorsClassCityCode(classBean.getCityCode());
        }
        if (courseBean != null) {
            // The course's class ID goes to the CLASS_ID key, separate from the ClassBean's class
            // ID saved under CLA_ID above.
            SensorsInfo.getInstance().setSensorsClassId(courseBean.getClassId());
            SensorsInfo.getInstance().setSensorsCucId(courseBean.getCurriculumId());
            // Builds a label such as "第3课" for order 3; because it is never empty, it is written
            // on every call that has a course bean.
            SensorsInfo.getInstance().setSensorsCucNo("第" + courseBean.getOrder() + "课");
            // Converts the ID to text, so an ID of 42 is stored as "42".
            SensorsInfo.getInstance().setSensorsCourseId("" + courseBean.getId());
        }
    }
}
