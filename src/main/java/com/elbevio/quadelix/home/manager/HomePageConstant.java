/*
 * Holds the int and String codes the home page compares against: two jump commands and a jump key,
 * task status codes, task and course type codes grouped by when the task takes place, and
 * upper-case subject names. There is no logic. Every value is a compile-time constant, so callers
 * inline it, and a changed value only reaches them once they are rebuilt. Task status codes 1 to 7
 * reuse the numbers of course type codes 1 to 6, so a number only has meaning together with the
 * field it came from.
 */
package com.elbevio.quadelix.home.manager;

/**
 * 功能： 首页用到的一些跳转常量
 */

public class HomePageConstant {
    /**
     * A string key kept apart from the numeric codes; nothing in this class reads or writes it.
     */
    public static final String SP_HOME_GUIDE = "sp_home_guide";

    //跳转指令1 跳转学习地图
    public static final int JUMP_MAP = 1;
    //跳转指令2 跳转选课
    public static final int JUMP_SELECT_COURSE = 2;

    /**
     * Only the key string is defined here; the value stored under it is left to the code that uses
     * it.
     */
    public static final String JUMP_STATE_INTENT = "jumpState";

    /**
     * 1未开放
     */
    public static final int CLASS_TASK_NO_OPEN = 1;
    /**
     * 2未作答
     */
    public static final int CLASS_TASK_NO_ANSWER = 2;
    /**
     * 3订正中
     */
    public static final int CLASS_TASK_REVISING = 3;
    /**
     * 4待批改
     */
    public static final int CLASS_TASK_WAIT_CORRECTIONS = 4;
    /**
     * 5已批改
     */
    public static final int CLASS_TASK_OK_CORRECTIONS = 5;
    /**
     * 6已完成
     */
    public static final int CLASS_TASK_FINISH = 6;
    /**
     * 7已过期
     */
    public static final int CLASS_TASK_BE_OVERDUE = 7;
    /**
     *200 任务已过期
     */
    public static final int CLASS_TASK_BE_OVERDUE_TWO = 200;
    /**
     * 课后任务
     */
    //支持小组二倍速
    public static final int COURSE_TYPE_CHALLENGE = 1;
    //支持类型暂不确定
    public static final int COURSE_TYPE_CONSOLIDATE_ERROR = 2;
    //支持类型 美术
    public static final int COURSE_TYPE_PLANNER_EXERCISE = 3;
    //支持类型 美术直播
    public static final int COURSE_TYPE_PLANNER_LIVE_CLASS = 4;

    //支持类型 暂不确定
    public static final int COURSE_TYPE_LJL_ENGLISH_LISTENING = 5;

    //不展示，定时功能类型
    public static final int COURSE_TYPE_HIDE = 6;
    //不展示，定时功能
    public static final int COURSE_TYPE_SUPPLEMENTARY_CLASS = 8;
    //不展示，定时功能
    public static final int COURSE_TYPE_PERIODIC_TASK = 9;

    /**
     * Stands apart from the course type ranges; its value matches none of the other codes in this
     * class.
     */
    public static final int CODE_MONKEY = 10001;
    /**
     * 课前任务
     */
    public static final int COURSE_TYPE_PREVIEW = 21;
    /**
     * Together with COURSE_TYPE_PREVIEW it forms the pre-class group 21 to 22. Per the block
     * comments, 23 to 24 are post-class and 25 to 28 are in-class.
     */
    public static final int COURSE_TYPE_PRE_CLASS_TEST = 22;
    /**
     * 课后任务
     */
    public static final int COURSE_TYPE_POST_TEST = 23;
    /**
     * Closes the post-class pair that COURSE_TYPE_POST_TEST opens at 23.
     */
    public static final int COURSE_TYPE_HOMEWORK = 24;
    /**
     * 课内任务
     */
    public static final int COURSE_TYPE_REVIEW = 25;
    /**
     * 25 to 27 are consecutive in-class types; 28 follows under its own comment.
     */
    public static final int COURSE_TYPE_TEST = 26;
    public static final int COURSE_TYPE_EXAM = 27;
    /**
     * 课内任务 自动练习
     */
    public static final int COURSE_TYPE_AUTO_LAIN_XI = 28;

    /**
     * 小直播任务类型
     */
    public static final int COURSE_TYPE_PASS_THROUGH = 40;
    /**
     * 游戏直播类型
     */
    public static final int COURSE_TYPE_YOU_BAO_DO = 41;
    /**
     * 41 to 45 make up the game live block, while 40 stands alone as its own type.
     */
    public static final int COURSE_TYPE_YOU_BAO_GAS = 42;
    public static final int COURSE_TYPE_ENGLISH_LIAN_XI_CE = 43;
    public static final int COURSE_TYPE_DA_KAO_SHI = 44;
    public static final int COURSE_TYPE_XIAO_CE_SHI = 45;
    /**
     * 英语视频任务
     */
    public static final int COURSE_TYPE_ENGLISH_VIDEO = 46;
    /**
     * 46 to 48 form the English media block.
     */
    public static final int COURSE_TYPE_ENGLISH_GAME = 47;
    public static final int COURSE_TYPE_ENGLISH_PICTURE_BOOK = 48;


    /**
     * From here on each type carries an inline label. The codes run from 49 to 65 without a gap
     * and then jump to 67, so 66 matches no constant in this class.
     */
    public static final int COURSE_TYPE_PAPER_ANSWER = 49;//纸质答案
    public static final int COURSE_TYPE_PICTURE_BOOKS_BEFORE_SCHOOL = 50;//校前准备
    public static final int COURSE_TYPE_SPOKEN_LANGUAGE_ISLAND = 51;//语文口语角
    public static final int COURSE_TYPE_CHINESE_SYNCHRONIZATION_STUDY = 52;//语文同步学
    public static final int COURSE_TYPE_ENGLISH_VOCABULARY_TASK = 53;//1模3组
    public static final int COURSE_TYPE_ENGLISH_REVIEW_VOCABULARY_TASK = 54;//复习组
    public static final int COURSE_TYPE_BEFORE_CLASS_TEST = 55;//课前小测
    public static final int COURSE_TYPE_PREVIEW_TEST = 56;//预习测试
    public static final int COURSE_TYPE_AFTER_CLASS_TEST = 57;//课后小测
    public static final int COURSE_TYPE_COMPOSITION_TEST = 58;//作文批改
    public static final int COURSE_TYPE_STAGE_TEST = 59;//阶段测试
    public static final int COURSE_TYPE_COURSE_LOOK = 60;//看课学习
    public static final int COURSE_TYPE_CUSTOMIZE_TASK = 61;//订制任务
    public static final int COURSE_TYPE_JUYIFANSAN_TASK = 62;//句型翻三
    public static final int COURSE_TYPE_CHINESE_LITERARY_READ = 63;//语文文学阅读
    public static final int COURST_TYPE_ENGLISH_RADIO_TASK = 64;//外教听说
    public static final int COURSE_TYPE_LITTLELECTURER_TASK = 65;//小讲师
    /**
     * The only code above 65 in this run; new codes must not reuse a number that is already taken.
     */
    public static final int COURSE_TYPE_RECORDED_CLASS_TASK = 67;//录播课任务


    /**
     * Lies far outside every range above, so it never equals any other task type code declared
     * here.
     */
    public static final int COURSE_TYPE_ALL_TASK = 1008611;
    //首页学科
    public static final String CLASS_TYPE_COMPREHENSIVE = "COMPREHENSIVE";//综合
    /**
     * Subject codes are upper-case strings, and String.equals is case-sensitive, so "english"
     * would not match CLASS_TYPE_ENGLISH.
     */
    public static final String CLASS_TYPE_ARTS_COMPREHENSIVE = "ARTS_COMPREHENSIVE";//文综
    public static final String CLASS_TYPE_SCIENCE_COMPREHENSIVE = "SCIENCE_COMPREHENSIVE";//理综
    public static final String CLASS_TYPE_ENGLISH = "ENGLISH";//英语
    public static final String CLASS_TYPE_CHINESE= "CHINESE";//语文
    public static final String CLASS_TYPE_MATH= "MATH";//数学
    public static final String CLASS_TYPE_SCIENCE = "SCIENCE";//科学
    public static final String CLASS_TYPE_BIOCHEMISTRY = "BIOCHEMISTRY";//生化
    public static final String CLASS_TYPE_BIOLOGY= "BIOLOGY";//生物
    public static final String CLASS_TYPE_CHEMISTRY= "CHEMISTRY";//化学
    public static final String CLASS_TYPE_PHYSICS = "PHYSICS";//物理
    public static final String CLASS_TYPE_HISTORY= "HISTORY";//历史
    public static final String CLASS_TYPE_GEOGRAPHY= "GEOGRAPHY";//地理
    public static final String CLASS_TYPE_POLITICAL = "POLITICAL";//政治
}
