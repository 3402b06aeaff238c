/*
 * Holds one channel's id, title, cover and int type, with null-safe String getters.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

import java.io.Serializable;

/**
 * 口语岛 被动听课频道
 */
public class SubjectListenPassiverBean implements Serializable {

    private String channelId;
    private String title;
    private String cover;

    private int type;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        // Null or empty ids both read as "0", not "": set "" and get "0"; set "12" and get "12".
        // Title and cover fall back to "" instead.
        return channelId == null || channelId.equals("") ? "0" : channelId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
