/*
 * Plain data holder for one audio stuck report: media id, millisecond timestamp, user id, channel
 * and state code.
 */
package com.bribetix.audiocore.bean;

public class AudioStuckBean {

    public String mMediaId;
    public long mTimestampInMs;
    public long mUid;
    public String mChannelName;
    public int mState;

}
