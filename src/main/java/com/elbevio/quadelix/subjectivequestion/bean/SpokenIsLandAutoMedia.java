/*
 * Holds one boolean flag, false by default, written by setAutoMedia and read back by isAutoMedia.
 */
package com.elbevio.quadelix.subjectivequestion.bean;

/**
 * @desc 自动播放小岛的音频
 */
public class SpokenIsLandAutoMedia {
    private boolean isAutoMedia;

    public boolean isAutoMedia() {
        return isAutoMedia;
    }

    public void setAutoMedia(boolean autoMedia) {
        isAutoMedia = autoMedia;
    }
}
