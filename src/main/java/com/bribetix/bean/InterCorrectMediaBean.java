/*
 * Correction record that is tied to one media id. The constructor passes channel, type and action
 * to InterCorrectionBean and then stores the id. mInfo and mTimestamp keep their defaults, null
 * and 0, until a caller assigns them.
 */
package com.bribetix.bean;

public class InterCorrectMediaBean extends InterCorrectionBean {
    public String mMediaId;

    public InterCorrectMediaBean(String channelName, int type, int action, String mediaId) {
        super(channelName, type, action);
        mMediaId = mediaId;
    }

    @Override
    public String toString() {
        // Prints every inherited field plus the media id, so one log line shows the whole record.
        return "InterCorrectMediaBean{" +
                "mChannelName='" + mChannelName + '\'' +
                ", mType=" + mType +
                ", mAction=" + mAction +
                ", mMediaId=" + mMediaId +
                ", mInfo=" + mInfo +
                ", mTimestamp=" + mTimestamp +
                '}';
    }
}
