/*
 * Gson model for a self-study record with live id, current time, offset, student id and url. Each
 * field uses a boxed type, so a key missing from the JSON leaves the field null rather than zero.
 * The SerializedName tags pin every JSON key to the field name even if a field is renamed.
 */
package com.garrora.xol.online.playback.common.model;

import com.google.gson.annotations.SerializedName;

public class SelfStudyV2Model {
    @SerializedName("liveId")
    private Integer liveId;
    @SerializedName("currentTime")
    private Long currentTime;
    @SerializedName("offset")
    private Integer offset;
    @SerializedName("stuId")
    private Integer stuId;
    @SerializedName("url")
    private String url;

    /**
     * Returns null when the JSON had no liveId; unboxing that null into an int throws
     * NullPointerException.
     */
    public Integer getLiveId() {
        return liveId;
    }

    public void setLiveId(Integer liveId) {
        this.liveId = liveId;
    }

    public Long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(Long currentTime) {
        this.currentTime = currentTime;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public Integer getStuId() {
        return stuId;
    }

    public void setStuId(Integer stuId) {
        this.stuId = stuId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
