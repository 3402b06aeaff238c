/*
 * Pairs a VideoInfoBean with a VideoStudentRecordBean read from the JSON keys videoInfo and
 * videoStudentRecord; Gson builds both nested objects while parsing this one, and either stays
 * null when its key is absent.
 */
package com.elbevio.quadelix.classlearn.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @Description 视频信息
 */
public class VideoPaperBean implements Serializable {

    /**
     * Both field types implement Serializable, so Java serialization of this wrapper can carry
     * them along.
     */
    @SerializedName("videoInfo")
    private VideoInfoBean videoInfo;
    @SerializedName("videoStudentRecord")
    private VideoStudentRecordBean videoStudentRecord;

    public VideoInfoBean getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfoBean videoInfo) {
        this.videoInfo = videoInfo;
    }

    public VideoStudentRecordBean getVideoStudentRecord() {
        return videoStudentRecord;
    }

    public void setVideoStudentRecord(VideoStudentRecordBean videoStudentRecord) {
        this.videoStudentRecord = videoStudentRecord;
    }
}
