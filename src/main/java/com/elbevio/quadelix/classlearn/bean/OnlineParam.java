/*
 * Holds the parameters Gson reads from a JSON response, each field bound to its JSON key by
 * @SerializedName, so a key and its Java name can differ: videoInfo is read into videoInfoList and
 * highlights into highLightsList. Besides text fields and int flags, it carries two lists and an
 * XJYVideo object, all filled in one parse. Getters and setters only store and return values, with
 * no defaults or checks.
 */
package com.elbevio.quadelix.classlearn.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, Java serialization of an instance also writes the VideoInfo,
 * HighLights and XJYVideo objects it holds, so those types must be Serializable as well.
 */
public class OnlineParam implements Serializable{

    /**
     * 工单Title
     */
    @SerializedName("title")
    private String title;

    /**
     * 弹框文案
     */
    @SerializedName("message")
    private String message;

    /**
     * 是否支持工单
     */
    @SerializedName("isSupport")
    private int isSupport;

    /**
     * 支持状态
     */
    @SerializedName("supportStatus")
    private int supportStatus;

    /**
     * ToastMsg
     */
    @SerializedName("toastMsg")
    private String toastMsg;

    /**
     * 工单提交地址
     */
    @SerializedName("address")
    private String address;

    /**
     * 视频正常播放的参数
     */
    @SerializedName("classroomData")
    private String classroomData;

    /**
     * Gson leaves this list null when the key is absent, so check for null before iterating.
     */
    @SerializedName("videoInfo")
    private List<VideoInfo> videoInfoList;

    @SerializedName("highlights")
    private List<HighLights> highLightsList;

    /**
     * 欣教云video数据
     */
    @SerializedName("xjyVideo")
    private XJYVideo xjyVideo;

    /**
     * 业务归属
     */
    @SerializedName("businessBelong")
    private String businessBelong;

    /**
     * Stored and returned as given; nothing here checks its format.
     */
    @SerializedName("ytkUrl")
    private String ytkUrl;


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

    /**
     * isSupport and supportStatus are ints, so a missing key reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    public int getIsSupport() {
        return isSupport;
    }

    public int getSupportStatus() {
        return supportStatus;
    }

    public void setSupportStatus(int supportStatus) {
        this.supportStatus = supportStatus;
    }

    public void setIsSupport(int isSupport) {
        this.isSupport = isSupport;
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

    public String getBusinessBelong() {
        return businessBelong;
    }

    public void setBusinessBelong(String businessBelong) {
        this.businessBelong = businessBelong;
    }

    public XJYVideo getXjyVideo() {
        return xjyVideo;
    }

    public void setXjyVideo(XJYVideo xjyVideo) {
        this.xjyVideo = xjyVideo;
    }
}
