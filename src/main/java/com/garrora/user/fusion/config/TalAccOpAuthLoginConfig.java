/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion): the carrier authorisation page of
 * one-tap sign-in. Called members only.
 */
package com.garrora.user.fusion.config;

import com.garrora.user.fusion.listener.TalAccQuickLoginPrivacyListener;

public class TalAccOpAuthLoginConfig {
    public String userProtocolUrl;
    public String privacyProtocolUrl;
    public String childrenAgreementUrl;
    public int privacyColor;
    public String iconPath;
    public String logBtnBackgroundPath;
    public TalAccQuickLoginPrivacyListener privacyListener;

    public void setUserProtocolUrl(String url) {
        userProtocolUrl = url;
    }

    public void setPrivacyProtocolUrl(String url) {
        privacyProtocolUrl = url;
    }

    public void setChildrenAgreementUrl(String url) {
        childrenAgreementUrl = url;
    }

    public void setPrivacyColor(int color) {
        privacyColor = color;
    }

    public void setIconPath(String path) {
        iconPath = path;
    }

    public void setLogBtnBackgroundPath(String path) {
        logBtnBackgroundPath = path;
    }

    public void setTalAccQuickLoginPrivacyListener(TalAccQuickLoginPrivacyListener listener) {
        privacyListener = listener;
    }
}
