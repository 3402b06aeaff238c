/*
 * Collects ARouter path strings as constants, with one nested interface per feature area plus a
 * Service class for router service paths. ARouter takes the first path segment as the group, so
 * the prefix decides which group a path is loaded with. Most constants use their area's prefix,
 * but some Login and Mine entries start with other segments such as show, everywhere, activity and
 * achievement. Every string must be unique in the whole file, because ARouter keys its route table
 * by path. Interface fields are implicitly public static final.
 */
package com.elbevio.quadelix.bcmpt.route;

/*******
 * remark:请勿重复，务必唯一，不可相同
 *请参照 Home 类 或 Login 类 创建新的路由
 *******/

public interface RoutePathConstant {

    /**
     * 登录路由
     */
    interface Login{

        /******跳转路由 从H5、app内跳转*********/
        String LOGIN_NIM_HELP = "/login/nimHelp";           //云信帮助中心上传页
        String ACTIVITY_LOGIN = "/login/login";          // 登录界面
        String ACTIVITY_SPLASH = "/login/splash";         // 启动页
        String ACTIVITY_WEBVIEW = "/login/WebView";      //通用WebView
        String ACTIVITY_POLICY_WEBVIEW = "/login/policyWebView";      //隐私协议
        String ACTIVITY_COMPLETE = "/login/completeInfo";      //完善信息页
        String LOGIN_USER_INFO="/login/loginUserInfo";//用户信息
        String LOGOUT_SERVICE = "/login/logoutService";
        String Restart_SERVICE = "/login/restart";
        String ACTIVITY_GOD_LOGIN = "/login/godlogin";
        String ACTIVITY_FIND_PASSWORD = "/login/findPassword";
        String ACTIVITY_INPUT_CAPTCHA = "/login/inputCaptcha";
        String ACTIVITY_INPUT_NEW_PASSWORD = "/login/inputNewPassword";
        /**
         * Because the path starts with /show, ARouter puts it in the show group, not login, even
         * though it is declared under Login.
         */
        String SHOW_HONOR_ANIMATION = "/show/honor/animation";
        String SHOW_ADD_SOUCE_ANIMATION = "/show/add/souce/animation";
        /**
         * Forms its own everywhere group for the same reason.
         */
        String EVERYWHERE_CAN_SHOW_ANIMATION = "/everywhere/can/show/animation";
        String ACTIVITY_IQIYI = "/login/iqiyi";
        String ACTIVITY_SINGLE_POINT = "/login/singlePoint";
        String ACTIVITY_DOWNLOAD_SDK = "/login/downloadSdk";
        String ACTIVITY_DIALOG_TEST = "/login/dialogTest";
    }
    /**
     * 首页路由
     */
    interface Home{

        /******跳转路由 从H5、app内跳转*********/
        String ACTIVITY_MAIN = "/home/mianTab";           //主页
        String ACTIVITY_ALL_TASK = "/home/homealltask";
        String ACTIVITY_VIDEO_LOAD_BEARING = "/home/videoloadbearing";
        String ACTIVITY_VIDEO_ANSWER = "/home/videoanswer";
    }

    /**
     * 我的路由
     */
    interface Mine {

        /******跳转路由 从H5、app内跳转*********/
        String ACTIVITY_MINE = "/mine/mine";           //我的（首页）
        String ACTIVITY_MINE_SAMPLE_REELS = "/mine/minesamplereels";
        String ACTIVITY_MINE_SCHOOL_REPORT = "/mine/mineschoolreport";
        String ACTIVITY_MINE_SCHOOL_REPORT_WEB = "/mine/mineschoolreportweb";
        String ACTIVITY_REWARD_POINTS = "/mine/rewardspoints";
        String ACTIVITY_REWARD_POINTS_HELP = "/mine/rewardspointshelp";
        String ACTIVITY_CLASS_SAMPLE_REELS = "/mine/classsamplereels";
        /**
         * Falls in the activity group, shared with ACTIVITY_ABOUT_OTHERS, not the mine group.
         */
        String ACTIVITY_CLIP_PICTURE = "/activity/ClipPictureActivity";
        String ACTIVITY_RICHSCAN = "/mine/richsacn";
        String ACTIVITY_MESSAGES = "/mine/messages";
        String ACTIVITY_SHOP = "/mine/pointsShop";
        /**
         * Both achievement paths share one group; the details path adds a third segment under the
         * same prefix.
         */
        String ACTIVITY_ACHIEVEMENT_HOUSE="/achievement/house";
        String ACTIVITY_ACHIEVEMENT_HOUSE_DETAILS="/achievement/house/details";
        String ACTIVITY_ABOUT_OTHERS = "/activity/about/others";

        String FRAGMENT_MINE = "/mine/fmine";
    }
 /**
 * 地图路由
 */
 interface ExeMap {
     String ACTIVITY_EXERCISES_MAP = "/map/exercisesmap";
 }

     /**
     * 课程和班级选择路由
     */
     interface SelectClass {
        /**
         * Both selection paths share the selc group.
         */
        String ACTIVITY_SELECT_CLASS = "/selc/selectclass";
         String ACTIVITY_SELECT_COURSE = "/selc/selectcourse";

         //selc:select course
     }

    /**
     * 排行榜路由
     */
     interface RankingList {
         String ACTIVITY_RANKING_LIST = "/rank/rankingList";
         String ACTIVITY_RANKING_LIST_WEB = "/rank/rankingListExplain";
     }

    /**
     * 答题引擎路由
     */
    interface Answer {
        /**
         * All Answer paths share the answer group, so ARouter loads the whole group the first time
         * any one of them is navigated to.
         */
        String ACTIVITY_ANSWER= "/answer/answerActivity";         // 答题
        String ACTIVITY_COMMIT_ANSWER= "/answer/commitAnswerTestActivity";
        String ACTIVITY_TEST_ANSWER= "/answer/answerTestActivity";
        String ACTIVITY_TEST_XD_ANSWER= "/answer/xdanswerTestActivity";
        String ACTIVITY_XD_ANSWER_PAGE= "/answer/xdAnswerpage";
        String ACTIVITY_CAPTURE_ANSWER = "/answer/captureAnswer";
        String ACTIVITY_ALIYUN_UPLOAD = "/answer/aliYunUpload";
        String LOAD_JUDGE_JS_SERVICE="/answer/loadJudgeJsService";
        String CLEAN_DATA_SERVICE="/answer/cleanDataService";
    }

    /**
     * 小游戏路由
     */
    interface  Game{
        String ACTIVITY_GAME = "/game/gameActivity";
    }

    /**
     * 宝箱路由
     */
    interface  TreasureBox{
        String ACTIVITY_TREASURE_BOX_DETAIL = "/treasurebox/treasureBoxDetailActivity";
    }
    /**
     * 数学答题框路由
     */
    interface  MathAnswer{
        String ACTIVITY_MATH_ANSWER = "/mathanswer/answerMathActivity";
    }


    /**
     * 口语练习路由
     */
    interface  OralPractice{
        String ACTIVITY_ENGLISH_ORAL_PRACTICE = "/oralpractice/englishOralPractice";
        String SERVICE_INIT_CONVERT = "/oralpractice/service";
    }

    /**
     * 智能练习路由
     */
    interface  IntelligentExercise{
        String ACTIVITY_KNOWLEDGE_LIST = "/intelligentexercise/knowledgeList";
        /**
         * Paths are matched as exact strings, mixed case included, so callers should use these
         * constants rather than retype the text.
         */
        String ACTIVITY_KNOWLEDGE_EXPLAIN = "/intelligentexercise/KnowledgeListExplaActivity";
        String ACTIVITY_KNOWLEDGE_ANSWER = "/intelligentexercise/knowledgeAnswer";
    }

    /**
     * 任务中心路由
     */
    interface  TaskCenter{
        String ACTIVITY_TUTOR_PAPER_ANSWER = "/task/tutorPaperAnswerActivity";
        String ACTIVITY_REINFORCE_ANSWER = "/task/reinforceAnswerActivity";
        String ACTIVITY_TASK_CENTER_LOADING = "/task/taskcenterLoadingActivity";
        String ACTIVITY_TASK_CENTER = "/task/taskcenterActivity";
    }

    /**
     * 错题本路由
     */
    interface  ErrorBook{
        /**
         * These two activities share the wrongbook group, not one named after the interface.
         */
        String ACTIVITY_ERROR_BOOK = "/wrongbook/ErrorBookActivity";
        String ACTIVITY_VIEW_PARSING_ANSWER = "/wrongbook/ViewParsingAnswerActivity";
    }

    /**
     * 加载题目路由
     */
    interface  LoadAnswer{
        String ACTIVITY_LOAD_ANSWER = "/loadanswer/LoadAnswerActivity";
    }
    /**
     * 草稿纸及视频工具路由
     */
    interface  ViewTools{
        String ACTIVITY_SCRATCH_PAPER = "/viewtools/MathScratchPaperActivity";
        String ACTIVITY_VIDEO = "/viewtools/video";
    }

    /**
     * padapp初始化
     */
    interface  PadApp{
        String APPINIT_SERVICE="/padapp/appInitService";
    }


    /**
     * 分割线------以下是阿里路由分组组件路由类-----分割线---请勿重复，务必唯一
     */
    class Service{
        // Service 阿里路由分组
        public static final String SERVICE_DEGRADE="/xxx/xxx";
        /**
         * Service is a class, not an interface, so its fields need the explicit public static
         * final modifiers.
         */
        public static final String SERVICE_JSON="/service/json";
    }
}
