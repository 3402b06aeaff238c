/*
 * Holds the online-class status returned for a lesson: a title and message to show, support flags,
 * an address, raw classroom data, a toast text, and lists of video entries and highlights. Gson
 * fills each private field from the key in its annotation. The accessors only read and write those
 * fields, with no checks or defaults.
 */
package com.elbevio.quadelix.home.coursestudy.model;

import com.elbevio.quadelix.classlearn.bean.HighLights;
import com.elbevio.quadelix.classlearn.bean.VideoInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OnlineParam implements Serializable{
    /**
     *         "title": "在线状态展示标题，约40个字",
     *         "message": "在线状态展示内容，约120字"
     */

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    /**
     * isSupport and supportStatus are primitive ints, so a response missing either key leaves 0
     * rather than null.
     */
    @SerializedName("isSupport")
    private int isSupport;

    @SerializedName("supportStatus")
    private int supportStatus;

    @SerializedName("address")
    private String address;

    /**
     * This is kept as an unparsed string, and any structure inside it is left to the caller.
     */
    @SerializedName("classroomData")
    private String classroomData;


    /**
     * The JSON key is videoInfo, but the field and its accessors use videoInfoList; the list is
     * null, not empty, when the key is missing.
     */
    @SerializedName("videoInfo")
    private List<VideoInfo> videoInfoList;

    /**
     * Follows the same pattern: the key highlights maps to highLightsList, which is null when
     * absent.
     */
    @SerializedName("highlights")
    private List<HighLights> highLightsList;

    @SerializedName("ytkUrl")
    private String ytkUrl;

    @SerializedName("toastMsg")
    private String toastMsg;

    @SerializedName("businessBelong")
    private String businessBelong;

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
     * getIsSupport and setIsSupport sit on either side of the supportStatus accessors but touch
     * only isSupport.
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
}
