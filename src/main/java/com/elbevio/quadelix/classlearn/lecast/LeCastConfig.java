/*
 * Supplies the casting SDK's app ID and secret for the running device. Pads and phones each have
 * their own pair, and a single online pair is shared by both device kinds once isOnline is set.
 */
package com.elbevio.quadelix.classlearn.lecast;

import com.elbevio.quadelix.classlearn.util.PhoneUtils;

/**
 * 乐播开发者平台配置
 */
public class LeCastConfig {

    public static final String PhoneAppID = "YOUR_PHONE_APP_ID";//手机appid
    public static final String PhoneAppSecret = "YOUR_PHONE_APP_SECRET";//手机密钥

    public static final String PadAppID = "YOUR_PAD_APP_ID";//平板appid
    public static final String PadAppSecret = "YOUR_PAD_APP_SECRET";//平板密钥

    //线上配置
    public static final String OnlinePadAppID = "YOUR_ONLINE_APP_ID";
    public static final String OnlinePadAppSecret = "YOUR_ONLINE_APP_SECRET";//密钥

    /**
     * Defaults to false. LeCastManager.init reads both getters when it runs, so this must be set
     * before init to take effect.
     */
    public static boolean isOnline;

    public static String getAppID() {
        if (PhoneUtils.INSTANCE.isPad()) {
            return isOnline ? OnlinePadAppID : PadAppID;
        } else {
            return isOnline ? OnlinePadAppID : PhoneAppID;
        }
    }

    public static String getAppSecret() {
        if (PhoneUtils.INSTANCE.isPad()) {
            return isOnline ? OnlinePadAppSecret : PadAppSecret;
        } else {
            return isOnline ? OnlinePadAppSecret : PhoneAppSecret;
        }
    }
}
