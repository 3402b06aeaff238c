/*
 * Holds the string route paths for the English module's pages, grouped into nested interfaces by
 * feature area. Every value has the form "/group/page", a leading group segment followed by a page
 * name. Nothing here is computed: code elsewhere reads these constants as navigation targets, so a
 * page can be reached only if the text matches its registration exactly, including letter case.
 * The group segment does not always echo the interface name; EnglishAnswer uses "enAnswer",
 * EnglishGameTask uses "englishGames" and EnglishListenTools uses "englishTools".
 */
package com.elbevio.quadelix.englishtools.utills.constant;

/**
 * Fields declared in an interface are implicitly public static final, so each path is a
 * compile-time constant that can be used in annotations and switch cases. Paths must stay unique
 * across all groups. EnglishPassiveListen and EnglishPassiveListening both end in
 * "listenChanelActivity" and "listenPlayActivity", and only their first segments tell them apart.
 * The grouping by nested interface is for readers only; the string values alone decide where a
 * route leads.
 */
public interface EnglishRoutePathConstant {

    /**
     * En_Vue
     */
    interface EnglishVue {
        /**
         * 课上主页 h5跳转路由
         */
        String ACTIVITY_ENG_LIBRARY = "/englishVue/EngLibraryH5Activity";
        /**
         * 词汇本 h5跳转路由
         */
        String ACTIVITY_WORKBOOK = "/englishVue/WorkbookH5Activity";
        /**
         * 口语岛 h5跳转路由
         */
        String ACTIVITY_SPOKEN_ISLAND = "/englishVue/SpokenIsLandH5Activity";
        /**
         * 听说在线 h5跳转路由
         */
        String ACTIVITY_CLOUD_LISTENING_SPEAKING = "/englishVue/CloudListeningSpeakingH5Activity";
        /**
         * 绘本视频播放
         */
        String ACTIVITY_ENG_VIDEOPIC_PLAY = "/englishVue/EngVideoPicbookPlay";
    }

    /**
     * En_Voc 词汇任务
     */
    interface EnglishVocabulary {
        /**
         * 词汇主页
         */
        String ACTIVITY_VOCABULARY = "/englishVocabulary/VocabularyActivity";
        /**
         * 词任务结算
         */
        String ACTIVITY_VOCABULARY_SETTLEMENT = "/englishVocabulary/VocabularySettlementActivity";
        /**
         * 词汇答题页
         */
        String ACTIVITY_VOCABULARY_ANSWER = "/englishVocabulary/VocabularyAnswerActivity";
        /**
         * 词汇学习页
         */
        String ACTIVITY_VOCABULARY_STUDY = "/englishVocabulary/VocabularyStudyActivity";
        /**
         * 词汇学习任务列表页
         */
        String ACTIVITY_VOCABULARY_TASK_LIST = "/englishVocabulary/VocabularyTaskListActivity";
    }

    /**
     * En_Ans
     */
    interface EnglishAnswer {
        /**
         * 听说在线开课跳转过渡页
         */
        String ACTIVITY_ANSWER_MIDDLE_ENGLISH = "/enAnswer/englishMiddlePageActivity";
        /**
         * 听说在线答题页
         */
        String ACTIVITY_EXERCISE_ENGLISH = "/enAnswer/englishExercise";
        /**
         * 口语岛答题页
         */
        String ACTIVITY_SPOKEN_ISLAND_LIST = "/enAnswer/spokenIslandListActivity";
        /**
         * 语境课堂答题页
         */
        String ACTIVITY_COURSE_STUDY_LIST = "/enAnswer/classHomeJumpMiddleActivity";
        /**
         * 对话式英语害题测试页
         */
        String ACTIVITY_DIALOG_ENGLISH = "/enAnswer/dialogEnglishTestActivity";
        /**
         * 听说在线答题流程测试页
         */
        String ACTIVITY_ENGLISH_EXERCISE_LIST = "/enAnswer/englishExerciseListActivity";
        /**
         * 付费音频
         */
        String ACTIVITY_PASSIVE_LISTEN_LIST = "/enAnswer/passiveListenListActivity";
        /**
         * 付费音频-域账号嵌套付费音频列表
         */
        String ACTIVITY_PASSIVE_LISTEN_BOOK_AUDIO_LIST = "/enAnswer/BookAudioActivity";
        /**
         * 知识发现页-主页转答题页面
         */
        String ACTIVITY_DISCOVER_MIDDLE = "/enAnswer/DiscoverMiddleActivity";
    }

    /**
     * En_abc 课上主页
     * */
    interface EnglishABCTime {
        /**
         * 课上主页
         */
        String ACTIVITY_LIBRARY_HOME = "/englishABCTime/libraryHomeActivity";
        /**
         * 域账号过渡页
         */
        String ACTIVITY_LIBRARY_ACCOUNT = "/englishABCTime/libAccountActivity";
        /**
         * p1自然拼音 绘本领读页
         */
        String ACTIVITY_NEW_LIBRARY_READ = "/englishABCTime/libraryNewRead";
        /**
         * p2绘本阅读 绘本领读页
         */
        String ACTIVITY_LIB_BOOK_READ = "/englishABCTime/libBookReadActivity";
        /**
         * 绘本领读页
         */
        String ACTIVITY_LIBRARY_BOOK_READ = "/englishABCTime/picBookReadActivity";
        /**
         * 绘本我的作品页
         */
        String ACTIVITY_LIBRARY_BOOK_MY_WORK = "/englishABCTime/libraryBookMyWorkActivity";
        /**
         * 绘本领读-说出来-知识介绍页
         */
        String ACTIVITY_LIBRARY_INTRO = "/englishABCTime/libraryIntroActivity";
        /**
         * 复习视频
         */
        String ACTIVITY_LIBRARY_REVIDEO = "/englishABCTime/ReVideoActivity";
    }

    /**
     * En_pl 付费音频
     * */
    interface EnglishPassiveListen {
        /**
         * 付费音频首页活动
         */
        String ACTIVITY_LISTEN_HOME = "/englishPassiveListen/listenChanelActivity";
        /**
         * 付费音频播放列表页
         */
        String ACTIVITY_LISTEN_LIST = "/englishPassiveListen/listenListActivity";
        /**
         * 付费音频内容播放页
         */
        String ACTIVITY_LISTEN_PLAY = "/englishPassiveListen/listenPlayActivity";
    }

    /**
     * En_lg 语境课堂
     * */
    interface EnglishPassiveListening {
        /**
         * 语境课堂首页
         */
        String ACTIVITY_LISTENING_HOME = "/englishPassiveListening/listenChanelActivity";
        /**
         * 语境课堂主体
         */
        String ACTIVITY_LISTENING_PLAY = "/englishPassiveListening/listenPlayActivity";
        /**
         * 语境课堂测试清单
         */
        String ACTIVITY_LISTENING_INVENTORY = "/englishPassiveListening/listeningInventoryActivity";
    }

    /**
     * En_gt 游戏闯关任务
     * */
    interface EnglishGameTask {
        /**
         * 英语游戏（冒险岛）
         */
        String ACTIVITY_ENGAME = "/englishGames/enGameActivity";
    }

    /**
     * En_sg 口语岛
     * */
    interface EnglishSpokenIsland {
        /**
         * 口语岛首页活动
         */
        String ACTIVITY_SPOKEN_ISLAND_HOME = "/englishSpokenIsland/SpokenIslandHomeActivity";
        /**
         * 口语岛中间页
         */
        String ACTIVITY_SPOKEN_ISLAND_MIDDLE = "/englishSpokenIsland/SpokenIslandTaskMiddleActivity";
        /**
         * 口语岛朗读页
         */
        String ACTIVITY_SPOKEN_ISLAND_READ = "/englishSpokenIsland/SpokenIslandReadActivity";
        /**
         * 口语岛结果页
         */
        String ACTIVITY_SPOKEN_ISLAND_RESULT = "/englishSpokenIsland/SpokenIsLandResultActivity";
        /**
         * 口语岛list页
         */
        String ACTIVITY_SPOKEN_ISLAND_MY_WORK = "/englishSpokenIsland/SpokenIslandWorkActivity";
    }

    /**
     * En_sc 自主巩固
     * */
    interface EnglishSelfConsolidate {
        /**
         * Route for the self-consolidate group whose page segment is
         * "HomeSelfConsolidateActivity". Like every path in this group, it starts with
         * "/englishSelfConsolidate/", so renaming that group segment means changing all eight
         * constants together.
         */
        String ACTIVITY_SELF_CONSOLIDATE = "/englishSelfConsolidate/HomeSelfConsolidateActivity";
        /**
         * 自主巩固答题页
         */
        String ACTIVITY_SELF_CONSOLIDATE_ANSWER = "/englishSelfConsolidate/AnswerSelfConsolidateActivity";
        /**
         * Page segment "MiddleSelfConsolidateActivity" is distinct from the "MiddlePageActivity"
         * and "PaperMiddleActivity" routes further down this group, so there are three separate
         * middle routes that must not be swapped when navigating.
         */
        String ACTIVITY_SELF_CONSOLIDATE_MIDDLE = "/englishSelfConsolidate/MiddleSelfConsolidateActivity";
        /**
         * 自主巩固答案列表 检测列表
         */
        String ACTIVITY_SELF_CONSOLIDATE_PAPER_ANSWER = "/englishSelfConsolidate/PaperAnswerSelfConsolidateActivity";
        /**
         * 自主巩固答案定制考卷测试页
         */
        String ACTIVITY_SELF_CONSOLIDATE_EXAMPAPER = "/englishSelfConsolidate/ExamPaperSelfConsolidateActivity";
        /**
         * 自主巩固奖励页
         */
        String ACTIVITY_SELF_CONSOLIDATE_REWARD = "/englishSelfConsolidate/RewardSelfConsolidateActivity";

        /**
         * Same group as the other self-consolidate routes but with the shorter page segment
         * "MiddlePageActivity", so the full path "/englishSelfConsolidate/MiddlePageActivity"
         * differs from ACTIVITY_SELF_CONSOLIDATE_MIDDLE only in the page name.
         */
        String ACTIVITY_SELF_MIDDLEPAGE = "/englishSelfConsolidate/MiddlePageActivity";
        /**
         * 专项试卷，答题中间页
         */
        String ACTIVITY_SELF_PAPER_MIDDLE = "/englishSelfConsolidate/PaperMiddleActivity";
    }

    /**
     * En_qtype 英语答题类特殊题型
     * */
    interface EnglishQuestionType{
        /**
         * 英语阅读理解--答案卡里的中间页
         */
        String ACTIVITY_READ_COMPREHENSION_MIDDLE = "/englishQuestionType/EnReadComprehensionMiddleActivity";
        /**
         * 英语阅读理解--答案卡
         */
        String ACTIVITY_READ_COMPREHENSION_ANSWER = "/englishQuestionType/EnReadComprehensionAnswerActivity";
    }

    /**
     * En_Tools 英语工具页
     * */
    interface EnglishListenTools{
        /**
         * xes H5 web jump
         */
        String ACTIVITY_NORMAL_WEBVIEW = "/englishTools/NormalWebViewActivity";

        /**
         * Image pager route under the "englishTools" group, which is shared with
         * ACTIVITY_NORMAL_WEBVIEW; both constants belong to EnglishListenTools even though neither
         * path mentions listening.
         */
        String ACTIVITY_IMAGE_PAGER = "/englishTools/ImagePagerActivity";
    }

    /**
     * 运动场-听说在线
     * */
    interface EnglishListenOralExercise{
        /**
         * 巩固测试首页
         * */
        String ACTIVITY_LISTEN_ORAL_HOME = "/englishListenOral/ListenOralHomeActivity";
        /**
         * 巩固测试领取奖励页
         * */
        String ACTIVITY_LISTEN_ORAL_REWARD = "/englishListenOral/ListenOralRewardActivity";

        /**
         * 巩固测试中间页
         * */
        String ACTIVITY_LISTEN_ORAL_MIDDLE = "/englishListenOral/ListenOralMiddleActivity";

        /**
         * 巩固测试解析页
         * */
        String ACTIVITY_LISTEN_ORAL_ANALYSIS = "/englishListenOral/ListenOralAnalysisActivity";
        /**
         * 巩固测试答案页
         * */
        String ACTIVITY_LISTEN_ORAL_ANSWER = "/englishListenOral/ListenOralAnswerActivity";
        /**
         * 高考真枪测试页
         * */
        String ACTIVITY_COLLEGE_ENTARNCE_EXAMINATION = "/englishListenOral/CollegeEntranceExamActivity";
        /**
         * 巩固测试答案表
         * */
        String ACTIVITY_LISTEN_ORAL_ANSWER_SHEET = "/englishListenOral/ListenOralAnswerSheetActivity";

        /**
         * 巩固测试启动页
         * */
        String ACTIVITY_LISTEN_ORAL_INTRO = "/englishListenOral/ListenOralIntroActivity";
    }
}
