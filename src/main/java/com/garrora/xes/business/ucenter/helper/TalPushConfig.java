package com.garrora.xes.business.ucenter.helper;

import com.garrora.xes.app.im.talpush.XesTalPush;

/**
 * talPush 用户绑定配置
 */
public class TalPushConfig {

    /**
     * 解绑当前用户(退出登录时)
     */
    public static void unBindUser() {
        XesTalPush.getInstance().unBindUser();
    }
}
