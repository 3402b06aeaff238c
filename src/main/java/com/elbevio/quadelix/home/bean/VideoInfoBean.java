/*
 * Serializable data holder for one video resource. Gson fills it through the @SerializedName keys,
 * and it is read back through plain getters and setters with no logic of its own. VideoPaperBean
 * embeds it under the videoInfo key.
 */
package com.elbevio.quadelix.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoInfoBean implements Serializable {

    /**
     * Each key given here equals its field name, so the annotations pin the JSON keys. A Java
     * field can be renamed without changing what is read, as long as its annotation value stays
     * the same.
     */
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("isDelete")
    private int isDelete;
    /**
     * A primitive int, so a response without trOrder leaves it at 0.
     */
    @SerializedName("trOrder")
    private int trOrder;
    /**
     * The two URL strings are independent. Either is null if its key is missing, and nothing in
     * this class chooses between them.
     */
    @SerializedName("trVideoUrl")
    private String trVideoUrl;
    @SerializedName("videoM3u8Url")
    private String videoM3u8Url;
    @SerializedName("videoId")
    private String videoId;
    @SerializedName("updateTime")
    private long updateTime;
    @SerializedName("id")
    private String id;
    @SerializedName("taskResourceId")
    private String taskResourceId;
    /**
     * Holds a paper id as a plain string, with no check against any other bean.
     */
    @SerializedName("paperId")
    private String paperId;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getTrOrder() {
        return trOrder;
    }

    public void setTrOrder(int trOrder) {
        this.trOrder = trOrder;
    }

    public String getTrVideoUrl() {
        return trVideoUrl;
    }

    public void setTrVideoUrl(String trVideoUrl) {
        this.trVideoUrl = trVideoUrl;
    }

    public String getVideoM3u8Url() {
        return videoM3u8Url;
    }

    public void setVideoM3u8Url(String videoM3u8Url) {
        this.videoM3u8Url = videoM3u8Url;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskResourceId() {
        return taskResourceId;
    }

    public void setTaskResourceId(String taskResourceId) {
        this.taskResourceId = taskResourceId;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }
}
