/*
 * Integer codes for grade, level status, question bank, answer mode and course type, plus string
 * keys for class and course fields and one shared file name. The int groups reuse the same small
 * numbers; for example, 1 is both GRADE_TYPE_LOW and LEVEL_STATUS_UNANSWER, so a value alone does
 * not tell which group it belongs to.
 */
package com.elbevio.quadelix.bcmpt.constant;

/**
 * @describe: 班级课程相关常量
 */

public class ClassCourseConstants {

    //年级初高中
    public static final int GRADE_TYPE_UNKNOWN = 0;
    public static final int GRADE_TYPE_LOW = 1;
    public static final int GRADE_TYPE_HIGH = 2;

    //课程有结果状态
    public static final int LEVEL_STATUS_CLOSE = 0;
    public static final int LEVEL_STATUS_UNANSWER = 1;
    public static final int LEVEL_STATUS_UNCOMPLETE = 2;
    public static final int LEVEL_STATUS_WRONG = 3;
    public static final int LEVEL_STATUS_RIGHT = 4;
    public static final int LEVEL_STATUS_CORRECTING = 5;

    //题库
    public static final int TIKU_009 = 3;
    /**
     * Bank codes are not in declaration order: TIKU_009 is 3 while TIKU_WEILAI is 1, so compare
     * against the named constants, not positions.
     */
    public static final int TIKU_ENGLISH = 2;
    public static final int TIKU_WEILAI = 1;
    public static final int TIKU_GAME = 4;
    public static final int TIKU_30 = 5;



    public static final int MODEL_MAPLEVEL_ANSWER = 0;
    public static final int MODEL_TEST_ANSWER = 1;
    public static final int MODEL_CHECK_ANALYSIS = 2;



    public static final int COURSE_TYPE_NORMAL = 0;//普通正式课
    public static final int COURSE_TYPE_TEST = 1;//0元课
    public static final int COURSE_TYPE_DEMO = 2;
    public static final int COURSE_TYPE_EXAM = 3;

    public static final String CLASS_YEAR = "class_year";//年级年份
    public static final String CLASS_CLASSID = "class_classid";
    public static final String CLASS_GRADEID = "class_gradeid";
    public static final String CLASS_CLASSNAME = "class_classname";
    /**
     * This value uses a course_ prefix, unlike the class_ keys beside it, and callers must use it
     * exactly as written.
     */
    public static final String CLASS_SUBJECT = "course_subject";
    public static final String CLASS_CLASSLEVELID = "class_classlevelid";

    public static final String CLASS_GRADETYPE = "class_gradetype";//高中低年级 1 低 2 高
    public static final String COURSE_LEVELID = "course_levelid";
    public static final String COURSE_ENDTIME = "course_endtime";
    public static final String COURSE_YEAR = "course_year";//年级年份
    public static final String COURSE_CURRICULUMID = "course_curriculumid";
    public static final String COURSE_GRADEID = "course_gradeid";
    public static final String COURSE_SUBJECTID = "course_subjectid";
    public static final String COURSE_COURSEID = "course_courseid";
    public static final String COURSE_CLASSID = "course_classid";
    public static final String COURSE_CLASSTYPE= "course_classtype";//班级类型
    public static final String COURSE_NAME = "course_name";
    public static final String COURSE_COURSELEVELID = "course_courselevelid";
    /**
     * Keys are case-sensitive, and this one has a capital T in startTime, unlike the all-lowercase
     * keys around it.
     */
    public static final String COURSE_STARTTIME = "course_startTime";
    public static final String COURSE_CLASSNAME = "course_classname";
    public static final String COURSE_TYPE = "course_type";
    public static final String COURSE_ORDER = "course_order";
    public static final String COURSE_SORTORDER = "course_sortorder";
    public static final String COURSE_TERMID = "course_termid"; // 学期 id

    //正在上某课程
    public static final  String SP_CLASS_COURSE_INFO_FILE_NAME = "sp_class_course_info_xes";

}
