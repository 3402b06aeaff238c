/*
 * Carries one channel's id, title, cover and two progress counts. String getters turn null into an
 * empty string so callers need no null check; the counts default to 0 and nothing ties completeNum
 * to totalNum.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

import java.io.Serializable;

/**
 * 口语岛 岛频道info
 */
public class SpokenIslandInfoBean implements Serializable {

    private String channelId;
    private String title;
    private String cover;
    private int completeNum;
    private int totalNum;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Returns "" rather than null when the id was never set or was set to null.
     */
    public String getChannelId() {
        return channelId == null ? "" : channelId;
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

    public int getCompleteNum() {
        return completeNum;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

}
