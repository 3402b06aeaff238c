/*
 * Serializable parameter model filled from JSON by Gson: each field is bound to the key named in
 * its @SerializedName annotation. A Java field can therefore be renamed freely, while changing an
 * annotation value changes which JSON key fills it. Getters and setters pass values through
 * unchanged. Any key missing from the JSON leaves its String or List field null and its int field
 * 0.
 */
package com.elbevio.quadelix.subjectivequestion.bean;

import com.google.gson.annotations.SerializedName;

import com.elbevio.quadelix.classlearn.bean.HighLights;

import com.elbevio.quadelix.classlearn.bean.VideoInfo;

import java.io.Serializable;
import java.util.List;

public class YuntingkeOnlineParam implements Serializable {

    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    /**
     * Both this and supportStatus are plain ints, so an absent key reads as 0, the same as an
     * explicit 0 in the JSON.
     */
    @SerializedName("isSupport")
    private int isSupport;
    @SerializedName("supportStatus")
    private int supportStatus;
    @SerializedName("address")
    private String address;
    @SerializedName("classroomData")
    private String classroomData;
    /**
     * The JSON key "highlights" differs from the field name; an absent key leaves this list null,
     * and getHighLightsList returns it as is.
     */
    @SerializedName("highlights")
    private List<HighLights> highLightsList;
    /**
     * Bound from the key "videoInfo"; getVideoInfoList may return null when that key is absent.
     */
    @SerializedName("videoInfo")
    private List<VideoInfo> videoInfoList;
    @SerializedName("ytkUrl")
    private String ytkUrl;
    @SerializedName("toastMsg")
    private String toastMsg;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getIsSupport() {
        return isSupport;
    }

    public void setIsSupport(int isSupport) {
        this.isSupport = isSupport;
    }

    public int getSupportStatus() {
        return supportStatus;
    }

    public void setSupportStatus(int supportStatus) {
        this.supportStatus = supportStatus;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getClassroomData() {
        return classroomData;
    }

    public void setClassroomData(String classroomData) {
        this.classroomData = classroomData;
    }

    public List<VideoInfo> getVideoInfoList() {
        return videoInfoList;
    }

    public void setVideoInfoList(List<VideoInfo> videoInfoList) {
        this.videoInfoList = videoInfoList;
    }

    public List<HighLights> getHighLightsList() {
        return highLightsList;
    }

    public void setHighLightsList(List<HighLights> highLightsList) {
        this.highLightsList = highLightsList;
    }

    public String getYtkUrl() {
        return ytkUrl;
    }

    public void setYtkUrl(String ytkUrl) {
        this.ytkUrl = ytkUrl;
    }

    public String getToastMsg() {
        return toastMsg;
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
    }
}
