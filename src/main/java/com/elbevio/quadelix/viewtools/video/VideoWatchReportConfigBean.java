package com.elbevio.quadelix.viewtools.video;

/**
 * description: 是否允许上报数据
 */
public class VideoWatchReportConfigBean {

    /**
     * 是否允许视频播放上报
     */
    public boolean reportEnabled;
}
