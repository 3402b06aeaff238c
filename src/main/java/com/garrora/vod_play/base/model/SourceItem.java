package com.garrora.vod_play.base.model;

/**
 * One video of a recorded lesson as the player opens it: its id, address, decryption key (null
 * for a plain video), where in the lesson it starts (offset) and how long it runs.
 */
public class SourceItem {
    private final String id;
    private String url;
    private String key;
    private long offset;
    private long duration;

    private SourceItem(String id) {
        this.id = id;
    }

    public static SourceItem create(String id) {
        return new SourceItem(id);
    }

    public String getMediaId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getKey() {
        return key;
    }

    public long getOffset() {
        return offset;
    }

    public long getDuration() {
        return duration;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public String toString() {
        return "SourceItem{" +
                "id='" + id + '\'' +
                ", url='" + url + '\'' +
                ", offset=" + offset +
                ", duration=" + duration +
                '}';
    }
}
