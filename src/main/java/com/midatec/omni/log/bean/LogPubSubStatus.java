/*
 * Holds one user's publish and subscribe flags and a stream id, keyed by uid, and prints them as
 * text for logs.
 */
package com.midatec.omni.log.bean;

public class LogPubSubStatus {

    public long uid;

    public int isSubscribedVideo;

    public int isSubscribedAudio;

    public int isPublishVideo;

    public int isPublishAudio;

    public String streamId = "";

    /**
     * Only uid is set here; the four flags start at 0 and streamId stays empty until assigned.
     */
    public LogPubSubStatus(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "LogPubSubStatus{" +
                "uid=" + uid +
                ", isSubscribedVideo=" + isSubscribedVideo +
                ", isSubscribedAudio=" + isSubscribedAudio +
                ", isPublishVideo=" + isPublishVideo +
                ", isPublishAudio=" + isPublishAudio +
                ", streamId='" + streamId + '\'' +
                '}';
    }
}
