package com.garrora.xol.newclass.miracast;

import com.elbevio.quadelix.classlearn.lecast.LeCastConfig;

/**
 * 乐播投屏配置: the live classroom casts with the online developer pair of the cast platform, the one
 * LeCastConfig holds for online use.
 */
public class LeBoConfig {

    public static String getAppID() {
        return LeCastConfig.OnlinePadAppID;
    }

    public static String getAppSecret() {
        return LeCastConfig.OnlinePadAppSecret;
    }
}
