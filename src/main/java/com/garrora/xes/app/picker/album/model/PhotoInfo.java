package com.garrora.xes.app.picker.album.model;

import java.io.Serializable;

/**
 * One picture or video of the device's media store as the picker shows and returns it.
 */
public class PhotoInfo implements Serializable {
    private int imageId;
    /** The path as a file:// uri, for image loaders. */
    private String filePath;
    /** The plain file path. */
    private String absolutePath;
    private long size;
    private boolean choose;
    public String thumbPath;
    /** Milliseconds, for videos. */
    public long duration;
    /** 1 picture, 2 video. */
    public int type;

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
