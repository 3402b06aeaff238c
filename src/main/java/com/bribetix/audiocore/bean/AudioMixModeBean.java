/*
 * Holds the media id and channel name of one audio mixing setting. Its toString prints only the
 * media id.
 */
package com.bribetix.audiocore.bean;

/**
 * 保存AudioMixing的配置信息，主要是区分哪个channel下发的
 */

public class AudioMixModeBean {

    public String mMediaId;
    public String mChannelName;

    @Override
    public String toString() {
        return "AudioMixModeBean{" +
                "mMediaId=" + mMediaId +
                '}';
    }
}
