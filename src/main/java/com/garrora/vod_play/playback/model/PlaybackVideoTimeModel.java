/*
 * Timeline marker for one exercise. It holds the exercise id, start, stop and finish offsets, and
 * a name. Two flags default to true and change only through their setters.
 */
package com.garrora.vod_play.playback.model;

public class PlaybackVideoTimeModel {

    /**
     * Argument order is start, stop, finish, name, then actId last, unlike the field order;
     * swapping int arguments compiles without error.
     */
    public PlaybackVideoTimeModel(int startOffset, int stopOffset, int finishOffset, String name,String actId) {
        this.startOffset  = startOffset;
        this.stopOffset   = stopOffset;
        this.finishOffset = finishOffset;
        this.name         = name;
        this.actId        = actId;
    }

    /**
     * 随堂习题id
     */
    private String actId;
    /**
     * 开始播放时间
     */
    private int    startOffset;
    /**
     * 暂停播放时间
     */
    private int    stopOffset;
    /**
     * 结束播放时间
     */
    private int    finishOffset;
    /**
     * 习题名字
     */
    private String name;

    /**
     * Starts true; code that clears it must set it back to re-enable automatic scrolling for this
     * marker.
     */
    private boolean needSeekBarScroll = true;//判断自动滚动标记

    /**
     * Starts true, so a new marker is shown unless a caller hides it.
     */
    private boolean needShow = true;//判断Marker是否需要显示

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    public int getStopOffset() {
        return stopOffset;
    }

    public void setStopOffset(int stopOffset) {
        this.stopOffset = stopOffset;
    }

    public int getFinishOffset() {
        return finishOffset;
    }

    public void setFinishOffset(int finishOffset) {
        this.finishOffset = finishOffset;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isNeedSeekBarScroll() {
        return needSeekBarScroll;
    }

    public void setNeedSeekBarScroll(boolean needSeekBarScroll) {
        this.needSeekBarScroll = needSeekBarScroll;
    }

    public boolean isNeedShow() {
        return needShow;
    }

    public void setNeedShow(boolean needShow) {
        this.needShow = needShow;
    }
}
