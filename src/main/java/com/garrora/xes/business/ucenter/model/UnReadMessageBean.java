package com.garrora.xes.business.ucenter.model;

/**
 * A recent unread message shown in the Mine tab's message loop: its text and icon.
 */
public class UnReadMessageBean {
    private String content;
    private String icon;

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }
}
