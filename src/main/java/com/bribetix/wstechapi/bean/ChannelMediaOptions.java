/*
 * Holds four public flags: subscribe to remote audio and video, and publish local audio and video.
 */
package com.bribetix.wstechapi.bean;

public class ChannelMediaOptions {

    public boolean autoSubscribeAudio; // 是否自动订阅所有远端用户的音频流。
    public boolean autoSubscribeVideo; // 是否自动订阅所有远端用户的视频流。
    public boolean publishLocalAudio; // 是否发布本地音频流
    public boolean publishLocalVideo; // 是否发布本地视频流

    /**
     * Every flag starts true, so a new instance subscribes to and publishes both media kinds until
     * a caller clears one.
     */
    public ChannelMediaOptions() {
        autoSubscribeAudio = true;
        autoSubscribeVideo = true;

        publishLocalAudio = true;
        publishLocalVideo = true;
    }

    @Override
    public String toString() {
        return "ChannelMediaOptions{" + "autoSubscribeAudio=" + autoSubscribeAudio + ", autoSubscribeVideo="
                + autoSubscribeVideo + ", publishLocalAudio=" + publishLocalAudio + ", publishLocalVideo=" + publishLocalVideo + '}';
    }
}
