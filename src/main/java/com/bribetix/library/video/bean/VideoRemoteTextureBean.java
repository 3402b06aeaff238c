/*
 * Plain holder for a remote video's channel name, user id, device id and state, filled by the
 * constructor and left mutable.
 */
package com.bribetix.library.video.bean;

public class VideoRemoteTextureBean {
    public String mChannelName;
    public long mUid;
    public String mDeviceId;
    public int mState;

    public VideoRemoteTextureBean(String channelName, long uid, String deviceId, int state) {
        mChannelName = channelName;
        mUid = uid;
        mDeviceId = deviceId;
        mState = state;
    }
}
