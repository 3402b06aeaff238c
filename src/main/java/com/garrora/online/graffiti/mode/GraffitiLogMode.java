/*
 * Carries values for log records: a sequence number, room ids and an app name per instance, plus
 * an SDK version shared by all instances.
 */
package com.garrora.online.graffiti.mode;

public class GraffitiLogMode {

    /**
     * Static and public, so one assignment changes what getSdkVersion returns on every instance.
     */
    public static String SDK_VERSION = "";

    private int seq = 0;

    /**
     * 房间ID
     */
    private String roomIds = "";

    /**
     * 标识app名称
     */
    private String appName = "develop";

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getRoomIds() {
        return roomIds;
    }

    public void setRoomIds(String roomIds) {
        this.roomIds = roomIds;
    }

    public String getSdkVersion() {
        return SDK_VERSION;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }


}
