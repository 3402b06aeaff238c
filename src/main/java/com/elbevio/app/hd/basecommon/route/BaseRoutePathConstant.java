/*
 * Holds the ARouter path strings, grouped by feature module, that callers hand to
 * RouteManager.build; a target page must register under the same value. ARouter takes the first
 * path segment as the route group, so "/login/login" belongs to group login, while
 * "/achievement/house" under Mine sits in group achievement. Service is a nested class with
 * explicit static finals; the other groups are nested interfaces, whose fields are implicitly
 * public static final.
 */
package com.elbevio.app.hd.basecommon.route;

public interface BaseRoutePathConstant {

    /**
     * 服务
     */
    class Service {

        public static final String SERVICE_JSON = "/service/json";
        public static final String SERVICE_DEGRADE = "/xxx/xxx";
    }

    /**
     * 登录模块对外跳转path
     */
    interface Login {

        String ACTIVITY_LOGIN = "/login/login";

        String ACTIVITY_COMPLETE = "/login/completeInfo";

        String ACTIVITY_FIND_PASSWORD = "/login/findPassword";

        String ACTIVITY_INPUT_NEW_PASSWORD = "/login/inputNewPassword";

        String ACTIVITY_STUDENT_LIST = "/login/StudentList";

        String ACTIVITY_BIND_CLASSROOM = "/login/bindClassRoom";

        String ACTIVITY_POLICY_WEBVIEW = "/login/policyWebView";

        String ACTIVITY_SPLASH = "/login/splash";

        String ACTIVITY_SINGLE_POINT = "/login/singlePoint";

        String ACTIVITY_GOD_LOGIN = "/login/godlogin";

        /**
         * Entries whose names end in SERVICE are paths for services looked up through ARouter
         * rather than screens to open.
         */
        String RESUME_ACTIVITY_SERVICE = "/login/topActivity";

        String LOGOUT_SERVICE = "/login/logoutService"; // 退出登录
        String Restart_SERVICE = "/login/restart"; // 重启应用
    }

    interface PadApp {
        String APPINIT_SERVICE = "/padapp/appInitService";
    }

    interface Home {
        /**
         * The first two entries use group padhome but ACTIVITY_ALL_TASK uses group home, so these
         * three paths do not share one ARouter group.
         */
        String ACTIVITY_MAIN = "/padhome/mianTab";

        String FRAGMENT_HOME_DYNAMIC_TAB_FRAGMENT = "/padhome/DynamicTabH5Fragment";

        String ACTIVITY_ALL_TASK = "/home/homealltask";
    }

    interface Discover {
        String FRAGMENT_DISCOVER = "/discover/DiscoverFragment";
        String ACTIVITY_PAD_TOPIC_VIDEO_PLAY = "/discover/PadTopicVideoPlayActivity";
    }

    interface Mine {
        String FRAGMENT_MINE = "/mine/fmine";
        String ACTIVITY_MESSAGES = "/mine/messages";

        String ACTIVITY_SETTING = "/mine/SettingActivity";

        String ACTIVITY_RICHSCAN = "/mine/richsacn";
        String ACTIVITY_MINE_SAMPLE_REELS = "/mine/minesamplereels";  //我的样片
        String ACTIVITY_MINE_SCHOOL_REPORT_WEB = "/mine/mineschoolreportweb"; //我的成绩单
        String ACTIVITY_ACHIEVEMENT_HOUSE = "/achievement/house"; //我的成长卡
        String ACTIVITY_ACHIEVEMENT_HOUSE_DETAILS = "/achievement/house/details"; //我的成长卡
        String ACTIVITY_CLIP_PICTURE = "/activity/ClipPictureActivity"; //图片裁剪activity

    }

    /**
     * 应用更新
     */
    interface Update {
        String UPDATE_SERVICE = "/update/updateService";
    }

    interface ViewTools {
        String ACTIVITY_VIDEO = "/baseCommon/video";
    }
}
