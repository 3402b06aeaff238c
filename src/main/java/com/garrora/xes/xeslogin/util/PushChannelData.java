/*
 * Holds one push payload string in an eagerly created singleton; the private constructor leaves
 * getInstance as the only access, and the value stays null until setPushData replaces it.
 */
package com.garrora.xes.xeslogin.util;

/**
 * desc 推送频道数据存储
 */
public class PushChannelData {


    //个人 sessionID
    public static final String PUSH_CHANNEL_CUSTOM_SESSIONID = "admin_custom_notification";

    private static final PushChannelData ourInstance = new PushChannelData();

    /**
     * 推送数据
     */
    private String pushData = null;

    public static PushChannelData getInstance() {
        return ourInstance;
    }

    private PushChannelData() {
    }

    public String getPushData() {
        return pushData;
    }

    public void setPushData(String pushData) {
        this.pushData = pushData;
    }
}
