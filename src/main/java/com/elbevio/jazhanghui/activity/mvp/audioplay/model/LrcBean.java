package com.elbevio.jazhanghui.activity.mvp.audioplay.model;

/**
 * 一行歌词: 文字及其起止时间 (毫秒).
 */
public class LrcBean {

    private String lrc;
    private long start;
    private long end;

    public String getLrc() {
        return lrc;
    }

    public void setLrc(String lrc) {
        this.lrc = lrc;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }
}
