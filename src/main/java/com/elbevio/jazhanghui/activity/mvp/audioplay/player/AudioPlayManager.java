/*
 * Hands out the shared PlayerManager, calling init with the application and the current student's
 * id each time it is requested. The eager singleton and the static player reference are
 * class-level state.
 */
package com.elbevio.jazhanghui.activity.mvp.audioplay.player;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.player.player.PlayerManager;
import com.garrora.xes.app.usercenter.UserInfo;
import com.garrora.xes.app.usercenter.UserInfoHelper;

public class AudioPlayManager {

    private static PlayerManager playerManager;
    private static int toCheckNet = 0;
    private static AudioPlayManager instance = new AudioPlayManager();

    public static AudioPlayManager getInstance() {
        return instance;
    }

    /**
     * init runs on every request, not only the first, so each caller gets a manager set up with
     * the user info present at that moment; with no user info the id passed is null.
     */
    public static PlayerManager getPlaymanager() {
        String studentId = null;
        UserInfo userInfo = UserInfoHelper.getUserInfo();
        if (userInfo != null) {
            studentId = userInfo.getStudentId();
        }
        playerManager = PlayerManager.getInstance();
        playerManager.init(XesApplicationUtil.application, studentId);
        return playerManager;
    }
}
