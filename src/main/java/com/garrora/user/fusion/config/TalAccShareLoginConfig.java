/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion): look of the one-tap sign-in page.
 * Called members only.
 */
package com.garrora.user.fusion.config;

public class TalAccShareLoginConfig {
    public int btnLoginColor;
    public int btnLoginRadius;
    public String userProtocolUrl;
    public String privacyProtocolUrl;
    public String childrenAgreementUrl;

    public void setBtnLoginColor(int color) {
        btnLoginColor = color;
    }

    public void setBtnLoginRadius(int radius) {
        btnLoginRadius = radius;
    }

    public void setUserProtocolUrl(String url) {
        userProtocolUrl = url;
    }

    public void setPrivacyProtocolUrl(String url) {
        privacyProtocolUrl = url;
    }

    public void setChildrenAgreementUrl(String url) {
        childrenAgreementUrl = url;
    }
}
