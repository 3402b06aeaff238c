/*
 * Serializable entry for one video section in a selection list. The constructor sets only the five
 * descriptive strings. The checked and played flags start as false and are left for callers to
 * set.
 */
package com.garrora.xes.app.player.model;

import java.io.Serializable;

public class VideoSelectModel implements Serializable {
    //视频标题
    public String videoTitle;
    //视频小节
    public String videoPart;
    //视频小节缩略图
    public String videoThumb;
    //视频小节播放地址
    public String videoUrl;
    //视频小节时间
    public String videoTime;
    //是否选中
    public boolean videoChecked;
    //是否播放过
    public boolean videoPlaying;

    public VideoSelectModel(String videoTitle, String videoPart, String videoThumb, String videoUrl, String videoTime) {
        this.videoTitle = videoTitle;
        this.videoPart = videoPart;
        this.videoThumb = videoThumb;
        this.videoUrl = videoUrl;
        this.videoTime = videoTime;
    }
}
