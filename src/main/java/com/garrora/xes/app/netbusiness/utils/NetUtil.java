package com.garrora.xes.app.netbusiness.utils;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;

/**
 * Values the app sends to its business servers.
 */
public class NetUtil {

    /**
     * The app's client id, set at start-up; "" before that.
     */
    public static String getClientId() {
        String clientId = XesApplicationUtil.INSTANCE.getClientId();
        return clientId == null ? "" : clientId;
    }
}
