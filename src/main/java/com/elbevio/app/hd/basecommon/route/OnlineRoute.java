/*
 * Chooses the route path of the online entry page. It returns the smartlearn dispatch path when
 * BaseCommonInitor reports isBanXueApp and the online dispatch path otherwise, checking on every
 * call.
 */
package com.elbevio.app.hd.basecommon.route;

import com.elbevio.app.hd.basecommon.base.BaseCommonInitor;

public class OnlineRoute {
    //进入直播准备页跳转路由
    private static String ACTIVITY_ONLINE_XES = "/online/dispatchActivity";
    private static String ACTIVITY_ONLINE_XXKJ = "/smartlearn/smartLearnDispatchActivity";

    public static String getRoutePath() {
        if (BaseCommonInitor.getInstance().isBanXueApp()){
            return ACTIVITY_ONLINE_XXKJ;
        }
        return ACTIVITY_ONLINE_XES;
    }

}
