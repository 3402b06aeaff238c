/*
 * Serializable holder for one live course session: its name, course and chapter ids, status codes,
 * two time windows, a thumbnail and display hints. Status, time and navigation-bar fields use
 * wrapper types so that null can mean "not given", while the primitive fields fall back to fixed
 * defaults. Every accessor only stores or returns a field; nothing is derived or validated.
 */
package com.elbevio.quadelix.classlearn.bean;

import java.io.Serializable;

/**
 * 课程直播
 */
public class CourseLiveBean implements Serializable {
    private String name;
    private String classCourseId;
    private String chapterId;
    /**
     * Integer, not int, so these status codes read as null when unset, and unboxing them without a
     * check throws NullPointerException.
     */
    private Integer videoStatus;//直播状态
    private Integer videoAuditStatus;//直播回放审核状态
    private Integer finishStatus;//完成状态

    private String iconId;
    private String iconUrl;

    /**
     * startTime/endTime and showStartTime/showEndTime are separate pairs. Nothing here orders them
     * or derives one pair from the other, and any of them may be null.
     */
    private Long startTime;
    private Long endTime;
    /**
     * 是否分段视频
     */
    private boolean segmentsFlag;
    private Long showStartTime;
    private Long showEndTime;
    private String thumbnail;
    /**
     * Starts at -1 rather than 0, so a value that was never set can be told apart from a real 0.
     */
    private int liveArrivedStatus = -1;
    /**
     * Also starts at -1, so an untouched progress value differs from progress 0.
     */
    private int videoProgress = -1;//视频播放进度
    //下一页导航条是否显示
    private Boolean nextPageNavigationBar;
    // 横竖屏方向
    private String orientation;
    private String toastMsg;

    public String getToastMsg() {
        return toastMsg;
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClassCourseId() {
        return classCourseId;
    }

    public void setClassCourseId(String classCourseId) {
        this.classCourseId = classCourseId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public Integer getVideoStatus() {
        return videoStatus;
    }


    public Integer getFinishStatus() {
        return finishStatus;
    }

    public void setFinishStatus(Integer finishStatus) {
        this.finishStatus = finishStatus;
    }

    public void setVideoStatus(Integer videoStatus) {
        this.videoStatus = videoStatus;
    }

    public Long getShowStartTime() {
        return showStartTime;
    }

    public void setShowStartTime(Long showStartTime) {
        this.showStartTime = showStartTime;
    }

    public Long getShowEndTime() {
        return showEndTime;
    }

    public void setShowEndTime(Long showEndTime) {
        this.showEndTime = showEndTime;
    }

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public boolean isSegmentsFlag() {
        return segmentsFlag;
    }

    public void setSegmentsFlag(boolean segmentsFlag) {
        this.segmentsFlag = segmentsFlag;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Integer getVideoAuditStatus() {
        return videoAuditStatus;
    }

    public void setVideoAuditStatus(Integer videoAuditStatus) {
        this.videoAuditStatus = videoAuditStatus;
    }

    public int getLiveArrivedStatus() {
        return liveArrivedStatus;
    }

    public void setLiveArrivedStatus(int liveArrivedStatus) {
        this.liveArrivedStatus = liveArrivedStatus;
    }

    public int getVideoProgress() {
        return videoProgress;
    }

    public void setVideoProgress(int videoProgress) {
        this.videoProgress = videoProgress;
    }

    /**
     * Reads nextPageNavigationBar even though the accessor names say "Navigator", and it can
     * return null.
     */
    public Boolean getNextPageNavigatorBar() {
        return nextPageNavigationBar;
    }

    /**
     * Writes the same nextPageNavigationBar field; null is accepted.
     */
    public void setNextPageNavigatorBar(Boolean nextPageNavigationBar) {
        this.nextPageNavigationBar = nextPageNavigationBar;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }
}
