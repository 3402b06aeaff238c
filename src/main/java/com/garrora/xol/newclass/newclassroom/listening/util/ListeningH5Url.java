/*
 * Builds listening H5 page URLs by appending a hash route and the interaction id to a base that
 * comes from the app's interaction web host when set, else from a constant.
 */
package com.garrora.xol.newclass.newclassroom.listening.util;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.Constant;

/**
 * 听口题 H5 地址工具（类：ListeningH5Url）。
 * 根据 AppGlobal 的 interactionWebHost 拼接听口题 H5 的路由地址，
 * 覆盖考试、结果、同屏、结果刷新等页面。
 */
public class ListeningH5Url {

    private static String listeningBase() {
        String host = AppGlobal.getInstance().getInteractionWebHost();
        if (host != null) return host + "/listening-speaking-h5";
        return Constant.LISTENING_H5;
    }

    public static String exam(String interactionId) {
        return listeningBase() + "/#/exam?interactionId=" + nullToEmpty(interactionId);
    }

    public static String result(String interactionId) {
        return listeningBase() + "/#/result?interactionId=" + nullToEmpty(interactionId);
    }

    public static String resultFresh(String interactionId) {
        // The millisecond timestamp sits before the hash as a query parameter, so each call yields
        // a different page URL while the hash route stays the same.
        return listeningBase() + "/?_t=" + System.currentTimeMillis() + "#/result?interactionId=" + nullToEmpty(interactionId);
    }

    public static String syncScreen(String interactionId) {
        return listeningBase() + "/#/sync-screen?interactionId=" + nullToEmpty(interactionId);
    }

    private static String nullToEmpty(String s) {
        return s != null ? s : "";
    }
}
