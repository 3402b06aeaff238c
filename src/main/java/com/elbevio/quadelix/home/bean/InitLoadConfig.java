/*
 * Gson-mapped result of the initial home load: visibility flags for the report, task-center,
 * error-book, course-library, video-room and calculation-market icons, plus counts of new reports
 * and running tasks. Each field is bound through its SerializedName key rather than its Java name,
 * so a field can be renamed but its key cannot change.
 */
package com.elbevio.quadelix.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 初始化配置文件
 * */
public class InitLoadConfig implements Serializable {

    /**
     * 是否显示报告
     * */
    @SerializedName("reportIcon")
    private boolean isShowReportIcon;
    /**
     * 是否显示任务中心
     * */
    @SerializedName("taskCenterIcon")
    private boolean isShowTaskCenter;
    /**
     * 是否显示错题本
     * */
    @SerializedName("errorBookIcon")
    private boolean isShowErrorBook;
    /**
     * 是否显示课程库的图片
     * */
    @SerializedName("courseLibraryIcon")
    private boolean isShowCourseLibrary;
    /**
     * 是否显视频教室图片
     * */
    @SerializedName("videoRoomIcon")
    private boolean isShowVideoRoomIcon;
    /**
     * 是否显示计算超市图标
     * */
    @SerializedName("calculateSupermarketIcon")
    private boolean isShowMarketIcon;
    /**
     * 新报告数量
     * */
    @SerializedName("newReportCount")
    public int newReportCount;

    /**
     * 任务中心进行中的任务数量
     * */
    @SerializedName("taskingCount")
    private int taskingCount;

    /**
     * Count of tasks in progress, read from "taskingCount"; it is 0 when the key is missing.
     */
    public int getTaskingCount() {
        return taskingCount;
    }

    public void setTaskingCount(int taskingCount) {
        this.taskingCount = taskingCount;
    }

    /**
     * Bound to the JSON key "reportIcon"; the is-prefixed field name plays no part in parsing.
     */
    public boolean isShowReportIcon() {
        return isShowReportIcon;
    }

    /**
     * The setter drops the "is" prefix while the field keeps it; both refer to the same value.
     */
    public void setShowReportIcon(boolean showReportIcon) {
        isShowReportIcon = showReportIcon;
    }

    public boolean isShowTaskCenter() {
        return isShowTaskCenter;
    }

    public void setShowTaskCenter(boolean showTaskCenter) {
        isShowTaskCenter = showTaskCenter;
    }

    /**
     * Read from "errorBookIcon" and false when absent, so the icon stays hidden if the server
     * leaves the key out.
     */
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

    /**
     * Bound to "videoRoomIcon"; it defaults to false.
     */
    public boolean isShowVideoRoomIcon() {
        return isShowVideoRoomIcon;
    }

    public void setShowVideoRoomIcon(boolean showVideoRoomIcon) {
        isShowVideoRoomIcon = showVideoRoomIcon;
    }

    /**
     * Bound to the "calculateSupermarketIcon" key despite the shorter Java name.
     */
    public boolean isShowMarketIcon() {
        return isShowMarketIcon;
    }

    public void setShowMarketIcon(boolean showMarketIcon) {
        isShowMarketIcon = showMarketIcon;
    }
}
