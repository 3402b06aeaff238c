/*
 * String route keys that the wider program uses to look up answer, incentive-config, course-game
 * and download services.
 */
package com.garrora.xol.base.business;

/**
 * service 路由key
 * */
public class ServiceRouter {
    //答题组件ServiceRouter
    public static final String SERVICE_INTERACTION_ANSWER = "/online_new/interaction/answer";
    public static final String SERVICE_INCENTIVE_NEW_ROUTER = "/online_new_config/newIncentiveConfig";
    public static final String COURSE_GAME_START_LOAD_RES = "/online_interact/interaction/coursegame";

    /**
     * Unlike the other keys, it does not start with an "/online" segment.
     */
    public static final String DOWNLOAD_X_ROUTER = "/peiqi/xdownload";
}
