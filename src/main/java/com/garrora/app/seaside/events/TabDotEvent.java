package com.garrora.app.seaside.events;

/**
 * Posted to update the unread dot of a home tab.
 */
public class TabDotEvent {

    private int msgType;
    private int newsNum;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getNewsNum() {
        return newsNum;
    }

    public void setNewsNum(int newsNum) {
        this.newsNum = newsNum;
    }
}
