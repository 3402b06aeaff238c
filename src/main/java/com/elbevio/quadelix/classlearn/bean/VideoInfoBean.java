/*
 * Holds one video entry as Gson reads it from JSON, each field filled from the key named in its
 * @SerializedName, with plain getters and setters and no other logic. A key missing from the JSON
 * leaves its field at the Java default: null for the strings, 0 for the ints and longs. Being
 * Serializable lets it be written out inside VideoPaperBean, which holds it as a field.
 */
package com.elbevio.quadelix.classlearn.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @Description 课视频信息
 */
public class VideoInfoBean implements Serializable {
    @SerializedName("id")
    private String id;
    /**
     * createTime and updateTime are longs taken straight from JSON numbers; the class attaches no
     * unit to them.
     */
    @SerializedName("createTime")
    private long createTime;
    /**
     * Kept as an int, while VideoStudentRecordBean stores its gsaIsDelete as a boolean, so the two
     * delete flags expect different JSON value types.
     */
    @SerializedName("isDelete")
    private int isDelete;
    @SerializedName("paperId")
    private String paperId;
    @SerializedName("taskResourceId")
    private String taskResourceId;
    //课程资源视频展示顺序
    @SerializedName("trOrder")
    private int trOrder;
    //课程资源视频地址
    @SerializedName("trVideoUrl")
    private String trVideoUrl;
    @SerializedName("updateTime")
    private long updateTime;
    /**
     * Sits beside trVideoUrl as a second address field; nothing here chooses between the two, so
     * each caller decides which one to use.
     */
    @SerializedName("videoM3u8Url")
    private String videoM3u8Url;
    @SerializedName("videoId")
    private String videoId;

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
