/*
 * Base record for a correction message within one channel. It is classified by type and action,
 * and subclasses add a media or user key. The constructor sets only channel, type and action, so
 * mInfo is null and mTimestamp is 0 until a caller assigns them.
 */
package com.bribetix.bean;

public class InterCorrectionBean {

    public int mType;
    public int mAction;
    /**
     * Untyped payload; it is printed through its own toString, which shows "null" when it is
     * unset.
     */
    public Object mInfo;
    public long mTimestamp;
    public String mChannelName;

    public InterCorrectionBean(String channelName, int type, int action) {
        mChannelName = channelName;
        mType = type;
        mAction = action;
    }

    @Override
    public String toString() {
        return "InterCorrectionBean{" +
                "mChannelName=" + mChannelName +
                ", mType=" + mType +
                ", mAction=" + mAction +
                ", mInfo=" + mInfo +
                ", mTimestamp=" + mTimestamp +
                '}';
    }
}
