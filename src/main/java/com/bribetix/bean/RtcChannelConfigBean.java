/*
 * Settings used for a channel: app id, token, uid and RTMP URL. Auto-subscribe for audio and video
 * start as true until cleared.
 */
package com.bribetix.bean;

public class RtcChannelConfigBean {

    public String mAppId;
    public String mChannelToken;
    public long mChannelUid;
    public String mRtmpUrl;

    public boolean mAutoSubscribeAudio = true;
    public boolean mAutoSubscribeVideo = true;

}
