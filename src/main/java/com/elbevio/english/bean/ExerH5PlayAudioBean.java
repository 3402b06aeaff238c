/*
 * Wraps a single boolean play-H5-sound flag, given at construction and changeable afterwards
 * through setPlayH5Sound.
 */
package com.elbevio.english.bean;

public class ExerH5PlayAudioBean {

    private boolean isPlayH5Sound;

    public ExerH5PlayAudioBean(boolean isPlayH5Sound) {
        this.isPlayH5Sound = isPlayH5Sound;
    }

    public boolean isPlayH5Sound() {
        return isPlayH5Sound;
    }

    public void setPlayH5Sound(boolean playH5Sound) {
        isPlayH5Sound = playH5Sound;
    }

}
