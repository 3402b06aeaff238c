/*
 * Request body for one watch-progress report, filled by VideoWatchReportRequest.report with the
 * chapter number as text and the offset clamped to zero or more.
 */
package com.elbevio.quadelix.viewtools.video;

/**
 * description: 视频实时上报参数
 */
public class VideoWatchReportBody {

    /**
     * 班级或课程 ID
     */
    public String classId;

    /**
     * 当前播放视频的云课章节号
     */
    public String cucNo;

    /**
     * 当前播放的学生 id
     */
    public long stuId;

    /**
     * 当前播放进度
     */
    public int offset;

    /**
     * 播放倍速
     */
    public String speed;

    /**
     * Stores each value as given; the caller does any normalizing.
     */
    public VideoWatchReportBody(String classId, String cucNo, long stuId, int offset, String speed) {
        this.classId = classId;
        this.cucNo = cucNo;
        this.stuId = stuId;
        this.offset = offset;
        this.speed = speed;
    }
}
