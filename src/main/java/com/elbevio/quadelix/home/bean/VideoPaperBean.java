/*
 * Groups one VideoInfoBean and one VideoStudentRecordBean, read from the videoInfo and
 * videoStudentRecord keys. Either reference stays null when its key is absent, so callers must
 * check both before use.
 */
package com.elbevio.quadelix.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoPaperBean implements Serializable {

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
