package com.cytato.msgchannel.model;

import com.google.gson.annotations.SerializedName;

/** The server's answer to joining a room: its time and how many are online. */
public class RoomMsg {
    @SerializedName("unixtime")
    private String unixTime;
    @SerializedName("onlinecounts")
    private int onlineCounts;

    public String getUnixTime() { return unixTime; }
    public int getOnlineCounts() { return onlineCounts; }
}
