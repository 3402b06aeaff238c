/*
 * Holds the shared int and string codes used by the class-learning home page: task status values,
 * scene (class_content_type) values, module (cl_course_type) values, subject id strings, and a few
 * keys and test codes. They are plain ints and strings with no enum, so nothing checks that a
 * value belongs to the group it is compared against. Values from different groups overlap: for
 * example 40, 45 and 60 are each both a scene type and a course type.
 */
package com.elbevio.quadelix.classlearn.util;

/**
 * 首页常量类
 *
 */
public class HomePageConstant {

    /**
     * Status codes 1 to 7 are contiguous, so a range check from CLASS_TASK_NO_OPEN to
     * CLASS_TASK_BE_OVERDUE covers every status here except CLASS_TASK_BE_OVERDUE_TWO.
     */
    public static final int CLASS_TASK_NO_OPEN = 1;//status：未开通
    public static final int CLASS_TASK_NO_ANSWER = 2;//未答
    public static final int CLASS_TASK_REVISING = 3;//待修改
    public static final int CLASS_TASK_WAIT_CORRECTIONS = 4;//待批改
    public static final int CLASS_TASK_OK_CORRECTIONS = 5;//已批改
    public static final int CLASS_TASK_FINISH = 6;//完成
    public static final int CLASS_TASK_BE_OVERDUE = 7;//已过期
    /**
     * At 200 this value lies outside the 1 to 7 run, so any check that must catch it needs its own
     * comparison; an equality test against CLASS_TASK_BE_OVERDUE will not match it.
     */
    public static final int CLASS_TASK_BE_OVERDUE_TWO = 200;//已过期(应该有的测试类型，历史原因遗留，此状态表示已过期，但可以做)

    /**
     * A string key declared next to the two int values JUMP_MAP (1) and JUMP_SELECT_COURSE (2).
     */
    public static final String JUMP_STATE_INTENT = "jumpState";     //跳转状态的   常量值

    public static final int JUMP_MAP = 1;

    public static final int JUMP_SELECT_COURSE = 2;

    //场景类型 class_content_type
    public static final int SCENCE_TYPE_ZHUNBEI = 10; //准备
    /**
     * Scene values step by tens from 10 to 90, with 45 as the only value between steps. The fields
     * are not in numeric order: JIANGLI is 70 and TUOZHAN is 80.
     */
    public static final int SCENCE_TYPE_YUXI = 20; //预习
    public static final int SCENCE_TYPE_LIANXI = 30; //练习
    public static final int SCENCE_TYPE_ZHIBO = 40; //直播
    public static final int SCENCE_TYPE_SHIKUANG = 45; //实课
    public static final int SCENCE_TYPE_HUIFANG = 50; //回访
    public static final int SCENCE_TYPE_GONGGU = 60; //巩固
    public static final int SCENCE_TYPE_TUOZHAN = 80; //拓展
    public static final int SCENCE_TYPE_JIANGLI = 70; //激励
    public static final int SCENCE_TYPE_SHOUHUO = 90; //收获


    //模块类型 cl_course_type
    public static final int COURSE_TYPE_CHALLENGE = 1;                  //课堂学习闯关挑战
    /**
     * Course type values are unique within this group but unsorted and sparse, running from 1 up
     * to 401. A new value must be checked against every field in the group, not only its
     * neighbours. That includes the parsing-task block and the consolidation block further down.
     */
    public static final int COURSE_TYPE_CONSOLIDATE_ERROR = 2;         //课堂学习巩固错题
    public static final int COURSE_TYPE_PLANNER_EXERCISE = 3;          //学练机练习
    public static final int COURSE_TYPE_PLANNER_LIVE_CLASS = 4;        //学练机直播
    public static final int COURSE_TYPE_LJL_ENGLISH_LISTENING = 5;      //英语听力
    public static final int COURSE_TYPE_HIDE = 6;                       //BindSubject 类型，空引导
    public static final int COURSE_TYPE_SUPPLEMENTARY_CLASS = 8;        //补充课
    public static final int COURSE_TYPE_PERIODIC_TASK = 9;              //周期任务
    public static final int COURSE_TYPE_AUTO_LAIN_XI = 28;          // 自动连续任务
    public static final int COURSE_TYPE_EXAM = 27;                  // 考试
    public static final int COURSE_TYPE_HOMEWORK = 24;              // 作业
    public static final int COURSE_TYPE_ELOQUENCE_EXPRESSION = 201;              // 口才表达
    public static final int COURSE_TYPE_RECOGNIZE_WORDS = 202;              //识字
    public static final int COURSE_TYPE_PAPER = 203;              //试卷
    public static final int COURSE_TYPE_OFFLINE_PICTURE_BOOK = 304;              //线下绘本
    public static final int COURSE_TYPE_RECITE_WORD_HIGH_SCHOOL = 301;              //高中背单词
    /**
     * SPOKEN_LANGUAGE_ISLAND_NEW (302) and SPOKEN_LANGUAGE_ISLAND (51) carry the same label but
     * are distinct values, so a check for one does not match the other.
     */
    public static final int COURSE_TYPE_SPOKEN_LANGUAGE_ISLAND_NEW = 302;              //空中语言岛
    public static final int COURSE_TYPE_THINKING_MACHINE = 303;              //思维机器人
    public static final int COURSE_TYPE_REVIEW = 25;                //复习
    public static final int COURSE_TYPE_TEST = 26;                  //测试
    public static final int COURSE_TYPE_PRE_CLASS_TEST = 22;                //课前测
    public static final int COURSE_TYPE_POST_TEST = 23;                     //课后测试
    public static final int COURSE_TYPE_PREVIEW = 21;                       //课前预习
    public static final int COURSE_TYPE_AFTER_CLASS_TEST = 57;              //课后练习
    public static final int COURSE_TYPE_BEFORE_CLASS_TEST = 55;             //课前测评
    public static final int COURSE_TYPE_PREVIEW_TEST = 56;                  //预习测
    public static final int COURSE_TYPE_COMPOSITION_TEST = 58;              //作文测试
    public static final int COURSE_TYPE_STAGE_TEST = 59;                    //阶段性测试
    public static final int COURSE_TYPE_NEW_VIDEO_TASK = 401;              //新视频播放任务
    public static final int COURSE_TYPE_COURSE_LOOK = 60;                   //课程上新
    public static final int COURSE_TYPE_CUSTOMIZE_TASK = 61;                //自定义任务
    public static final int COURSE_TYPE_JUYIFANSAN_TASK = 62;                //聚意凡三任务
    public static final int COURSE_TYPE_CHINESE_LITERARY_READ = 63;        //语文文学名著阅读
    /**
     * The field name is spelled COURST, not COURSE; search for it under that spelling.
     */
    public static final int COURST_TYPE_ENGLISH_RADIO_TASK = 64;            //英语播音员诵读任务
    public static final int COURSE_TYPE_LITTLELECTURER_TASK = 65;            //英语小小演讲家
    public static final int COURSE_TYPE_ONLINE_CLASS_TASK = 66;            //模拟直播课
    public static final int COURSE_TYPE_RECORDED_CLASS_TASK = 67;           //重播直播课
    public static final int COURSE_TYPE_CHINESE_SYNCHRONIZATION_STUDY = 52; // 语文同步学新知任务
    public static final int COURSE_TYPE_REVIEW_XUE_LIAN_JI= 105;          // 复习学练机
    public static final int COURSE_TYPE_PRACTICE_XUE_LIAN_JI= 106;          // 新题型学练机
    public static final int COURSE_TYPE_GAOZHONG_PERSONAL_WORK= 76;          // 高中个性化作业
    public static final int COURSE_TYPE_BIXIN_RECITE_WORD= 79;          // 必刷 背单词
    /**
     * 80 here equals SCENCE_TYPE_TUOZHAN. The two do not clash only because they are read from
     * different fields (cl_course_type versus class_content_type).
     */
    public static final int COURSE_TYPE_BIXIN_PAPER_4_0= 80;          // 必刷卷子 4.0
    public static final int COURSE_TYPE_REVIEW_KNOWLEDGE_PAPER_4_0= 103;          // 复习知能卷子 4.0
    public static final int COURSE_TYPE_WRITING_PAPER_4_0= 104;          // 大题卷子 4.0

    public static final int COURSE_TYPE_GENERAL_HOMEWORK_PAPER_4_0= 101;          // 非客观卷子 4.0
    public static final int COURSE_TYPE_OBJECTIVE_HOMEWORK_PAPER_4_0= 102;          // 客观卷子 4.0
    public static final int COURSE_TYPE_TELL_MORE= 78;          // 多说量

    public static final int COURSE_TYPE_RECITE_WORD= 75;          // 背单词


    //解析任务
    public static final int COURSE_TYPE_PASS_THROUGH = 40;                //解析课程闯关练习
    public static final int COURSE_TYPE_YOU_BAO_DO = 41;                  //游泡do任务
    public static final int COURSE_TYPE_YOU_BAO_GAS = 42;                 //游泡嗖任务
    public static final int COURSE_TYPE_ENGLISH_LIAN_XI_CE = 43;          //同步练习测任务
    public static final int COURSE_TYPE_DA_KAO_SHI = 44;                  //大考试任务
    public static final int COURSE_TYPE_XIAO_CE_SHI = 45;                 //5分钟小测试任务
    public static final int COURSE_TYPE_ENGLISH_VIDEO = 46;               //双语动画任务
    public static final int COURSE_TYPE_ENGLISH_GAME = 47;                //游戏任务
    public static final int COURSE_TYPE_ENGLISH_PICTURE_BOOK = 48;        //英语绘本朗读任务
    public static final int COURSE_TYPE_PAPER_ANSWER = 49;                //纸质作答任务
    public static final int COURSE_TYPE_PICTURE_BOOKS_BEFORE_SCHOOL = 50; // 学前绘本
    public static final int COURSE_TYPE_SPOKEN_LANGUAGE_ISLAND = 51;      // 空中语言岛
    public static final int COURSE_TYPE_ENGLISH_VOCABULARY_TASK = 53; // 英语单词任务本
    public static final int COURSE_TYPE_ENGLISH_REVIEW_VOCABULARY_TASK = 54;//英语单词复习任务本



    /**
     * 70 to 73 form a contiguous run of consolidation tasks, declared with 71 before 70.
     */
    public static final int COURSE_TYPE_CONSOLIDATION_PAIPI_TASK = 71;     // 巩固试题-排列组合拼音
    public static final int COURSE_TYPE_QU_PEI_YIN_TASK = 70;     // 巩固 曲配音


    public static final int COURSE_TYPE_CONSOLIDATION_GEXING_TASK = 72;     // 巩固任务 - 隔行问答
    public static final int COURSE_TYPE_CONSOLIDATION_XIANGSI_TASK = 73;     // 巩固任务 - 相似意义填词


    //人带，移动端课程类型 统一学科id
    public static final String CLASS_TYPE_MATH = "MATH";
    /**
     * Subject ids are upper-case strings, so they must be compared with equals rather than ==.
     * MATH and ENGLISH are here and the rest are further down.
     */
    public static final String CLASS_TYPE_ENGLISH = "ENGLISH";


    public static final String SP_HOME_GUIDE = "sp_home_guide";


    //测试码
    public static final int CODE_MONKEY = 10001;

    //语文课程统一任务本任务
    public static final int COURSE_TYPE_ALL_TASK = 1008611;


    public static final String CLASS_TYPE_CHINESE = "CHINESE";                          //语文
    public static final String CLASS_TYPE_SCIENCE = "SCIENCE";                          //理科
    public static final String CLASS_TYPE_SCIENCE_COMPREHENSIVE = "SCIENCE_COMPREHENSIVE";//理科综合
    public static final String CLASS_TYPE_ARTS_COMPREHENSIVE = "ARTS_COMPREHENSIVE";    //文科综合
    /**
     * COMPREHENSIVE and BIOCHEMISTRY carry the same label in their comments but are different
     * strings, so a subject check that accepts one does not accept the other.
     */
    public static final String CLASS_TYPE_COMPREHENSIVE = "COMPREHENSIVE";              //综合课 化生综合

    /**
     * Each high school subject id below equals its field name's suffix, for example
     * CLASS_TYPE_PHYSICS is "PHYSICS".
     */
    public static final String CLASS_TYPE_PHYSICS = "PHYSICS";          //高中物理
    public static final String CLASS_TYPE_CHEMISTRY = "CHEMISTRY";     //高中化学
    public static final String CLASS_TYPE_BIOLOGY = "BIOLOGY";          //高中生物
    public static final String CLASS_TYPE_POLITICAL = "POLITICAL";      //高中政治
    public static final String CLASS_TYPE_HISTORY = "HISTORY";          //高中历史
    public static final String CLASS_TYPE_GEOGRAPHY = "GEOGRAPHY";      //高中地理
    public static final String CLASS_TYPE_BIOCHEMISTRY = "BIOCHEMISTRY";//化生综合

}
