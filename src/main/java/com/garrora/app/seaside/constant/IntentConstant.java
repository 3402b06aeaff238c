/*
 * Gathers the string keys used to pass values between screens and to cache grade choices, plus one
 * integer request code, in a holder that cannot be instantiated.
 */
package com.garrora.app.seaside.constant;

/**
 * Describe：Intent传值关键字
 */
public final class IntentConstant {
    /**
     * Private constructor, so the members are reached only through the class name.
     */
    private IntentConstant() {
    }

    public static final String STATUS = "status";
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String NEXT_TASK_ID = "next_task_id";

    /**
     * task 状态
     */
    public static String PRACTICE_STATUS = "practice_status";

    public static final String TASK_ID = "task_id";

    public static final String TYPE = "type";

    /**
     * 年级原始取值
     */
    public static final String CACHE_GRADE_NAME = "sea_grade_name";
    /**
     * Stored beside CACHE_GRADE_NAME as the id of the originally chosen grade.
     */
    public static final String CACHE_GRADE_ID = "sea_grade_id";

    /**
     * 年级根据申请的支持城市取值
     */
    public static final String INNER_CACHE_GRADE_NAME = "sea_inner_grade_name";
    /**
     * Id counterpart of INNER_CACHE_GRADE_NAME, kept apart from the original grade pair above.
     */
    public static final String INNER_CACHE_GRADE_ID = "sea_inner_grade_id";

    /**
     * 年级组ID
     */
    public static final String CACHE_GRADE_GROUP = "sea_grade_group";

    /**
     * 新的所有年级
     */
    public static final String CACHE_GRADE_LIST = "sea_new_grade_list";

    public static final String UUID = "uuid";

    /**
     * The only int member; all other members are string keys.
     */
    public static final int SELECT_GRADE = 101;

    public static final String VOICE_URL = "voiceUrl";
    public static final String VOICE_DURATION = "voiceDuration";

    public static final String FROM = "from";

    public static final String RECORD = "record";

    public static final String PracticeTaskResultBean = "PracticeTaskResultBean";

    public static final String PracticeBrushTurnResultBean = "PracticeBrushTurnResultBean";

}
