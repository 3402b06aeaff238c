/*
 * Offers a static singleton plus a static getter that sets up the shared PlayerManager for the
 * current student on each call.
 */
package com.garrora.xes.business.ucenter.utils;

import com.garrora.xes.app.common.ktx.utils.XesCommonUtil;
import com.garrora.xes.app.player.player.PlayerManager;
import com.garrora.xes.app.usercenter.UserInfo;
import com.garrora.xes.app.usercenter.UserInfoHelper;

public class AudioPlayManager {
    private static AudioPlayManager instance = new AudioPlayManager();
    private static PlayerManager playerManager;
    private static int toCheckNet;

    public static AudioPlayManager getInstance() {
        return instance;

    }


    /**
     * Runs init again on every call with the application context. studentId stays null when no
     * user info is stored, and that null is passed to init as it is. The static field keeps the
     * last PlayerManager returned.
     */
    public static PlayerManager getPlaymanager() {
        UserInfo userInfo = UserInfoHelper.getUserInfo();
        String studentId = null;
        if (null != userInfo) {
            studentId = userInfo.getStudentId();
        }

        playerManager = PlayerManager.getInstance();
        playerManager.init(XesCommonUtil.getInstance().getApplicationInstance(), studentId);

        return playerManager;
    }


}
