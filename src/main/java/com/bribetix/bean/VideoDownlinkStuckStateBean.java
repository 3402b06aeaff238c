/*
 * One downlink video stuck report for a user's media in a channel. It holds a timestamp, a state
 * code and the mStuckMs duration.
 */
package com.bribetix.bean;

public class VideoDownlinkStuckStateBean {

    public String mChannelName;
    public long mUid;
    public String mMediaId;
    public long mTimeStamp;
    public int mStats;
    public long mStuckMs;

    /**
     * Lists every field; the printed label reads "VideoStuckStateBean".
     */
    @Override
    public String toString() {
        return "VideoStuckStateBean{" +
                "mChannelName='" + mChannelName + '\'' +
                ", mUid=" + mUid +
                ", mMediaId=" + mMediaId +
                ", mTimeStamp=" + mTimeStamp +
                ", mStats=" + mStats +
                ", mStuckMs=" + mStuckMs +
                '}';
    }
}
