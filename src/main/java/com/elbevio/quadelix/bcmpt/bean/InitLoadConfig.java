/*
 * Carries startup configuration: six on/off switches for feature entries and two counts. Gson maps
 * each JSON key through SerializedName onto a differently named field, so the key strings, not the
 * field names, must match the payload. When a key is missing, a boolean reads false and a count
 * reads 0, so an absent switch reads as closed.
 */
package com.elbevio.quadelix.bcmpt.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InitLoadConfig implements Serializable {

    /**
     * 报告单(bcmpt) 开关  true:打开；false:关闭；
     */
    @SerializedName(value = "reportIcon")
    private boolean isShowReportIcon;

    /**
     * 新报告的个数
     */
    @SerializedName(value = "newReportCount")
    private int newReportCount;

    public int getNewReportCount() {
        return newReportCount;
    }

    public void setNewReportCount(int newReportCount) {
        this.newReportCount = newReportCount;
    }

    /**
     * 任务中心(bcmpt) 开关  true:打开；false:关闭；
     * 最新版: 作业(bcmpt) 开关  true:打开；false:关闭
     */
    @SerializedName(value = "taskCenterIcon")
    private boolean isShowTaskCenter;

    /**
     * 作业（当前正在执行）个数
     */
    @SerializedName(value = "taskingCount")
    private int taskingCount;
    /**
     * 错题本(bcmpt) 开关  true:打开；false:关闭；
     */
    @SerializedName(value = "errorBookIcon")
    private boolean isShowErrorBook;

    /**
     * 课程库(bcmpt) 开关  true:打开；false:关闭；
     */
    @SerializedName(value = "courseLibraryIcon")
    private boolean isShowCourseLibrary;

    /**
     * 轻触(bcmpt) 开关  true:打开；false:关闭；
     */
    @SerializedName(value = "videoRoomIcon")
    private boolean isShowVideoRoomIcon;

    /**
     * 计算超市(bcmpt) 开关  true:打开；false:关闭
     */
    @SerializedName(value = "calculateSupermarketIcon")
    private boolean isShowMarketIcon;

    /**
     * Counts are plain ints with no bound enforced, so a negative value from the payload passes
     * through unchanged.
     */
    public int getTaskingCount() {
        return taskingCount;
    }

    public void setTaskingCount(int taskingCount) {
        this.taskingCount = taskingCount;
    }

    /**
     * Boolean getters drop the get prefix and setters drop the is prefix; for example,
     * setShowReportIcon writes isShowReportIcon. Gson and Java serialization both work on fields,
     * so these method names do not affect the keys.
     */
    public boolean isShowReportIcon() {
        return isShowReportIcon;
    }

    public void setShowReportIcon(boolean showReportIcon) {
        isShowReportIcon = showReportIcon;
    }

    public boolean isShowTaskCenter() {
        return isShowTaskCenter;
    }

    public void setShowTaskCenter(boolean showTaskCenter) {
        isShowTaskCenter = showTaskCenter;
    }

    public boolean isShowErrorBook() {
        return isShowErrorBook;
    }

    public void setShowErrorBook(boolean showErrorBook) {
        isShowErrorBook = showErrorBook;
    }

    public boolean isShowCourseLibrary() {
        return isShowCourseLibrary;
    }

    public void setShowCourseLibrary(boolean showCourseLibrary) {
        isShowCourseLibrary = showCourseLibrary;
    }

    public boolean isShowVideoRoomIcon() {
        return isShowVideoRoomIcon;
    }

    public void setShowVideoRoomIcon(boolean showVideoRoomIcon) {
        this.isShowVideoRoomIcon = showVideoRoomIcon;
    }

    public boolean isShowMarketIcon() {
        return isShowMarketIcon;
    }

    public void setShowMarketIcon(boolean showMarketIcon) {
        this.isShowMarketIcon = showMarketIcon;
    }
}
