/*
 * Records one playback segment as three integer offsets, for the start, pause and reached
 * positions, plus a name and two display flags. Every field is private and read or changed only
 * through its getter and setter, and nothing checks how the offsets relate to one another.
 */
package com.garrora.xol.online.playback.common.model;

/**
 * 视屏分段记录model
 */
public class PlaybackVideoTimeModel {

    private int startOffset;//开始播放时时间
    private int stopOffset;//暂停播放时的时间
    private int finishOffset;//播放到的时间
    private String name;//名称

    /**
     * Starts true; the constructor does not take it, so only the setter can turn it off.
     */
    private boolean needSeekBarScroll = true;


    /**
     * Also starts true and changes only through setNeedShow.
     */
    private boolean needShow = true;



    /**
     * Stores the offsets exactly as given, so start may exceed stop or finish without any error.
     */
    public PlaybackVideoTimeModel(int startOffset, int stopOffset, int finishOffset, String name) {
        this.startOffset = startOffset;
        this.stopOffset = stopOffset;
        this.finishOffset = finishOffset;
        this.name = name;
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
