package com.cytato.msgchannel.model;

import com.google.gson.annotations.SerializedName;

/** One message the server pushes from the room's stream. */
public class MessageResp {
    private String uuid;
    private String type;
    private String message;
    @SerializedName("unixtime")
    private String unixTime;
    private boolean cache;

    public String getUuid() { return uuid; }
    public String getType() { return type; }
    public String getMessage() { return message; }
    public String getUnixTime() { return unixTime; }
    public boolean isCache() { return cache; }
    public void setCache(boolean cache) { this.cache = cache; }
}
