/*
 * Correction record that is tied to one user id. The constructor hands channel, type and action to
 * InterCorrectionBean and then keeps the uid. mInfo stays null and mTimestamp stays 0 until they
 * are set directly.
 */
package com.bribetix.bean;

public class InterCorrectUserBean extends InterCorrectionBean {

    public long mUid;

    public InterCorrectUserBean(String channelName, int type, int action, long uid) {
        super(channelName, type, action);
        mUid = uid;
    }

    @Override
    public String toString() {
        return "InterCorrectUserBean{" +
                "mChannelName='" + mChannelName + '\'' +
                ", mType=" + mType +
                ", mAction=" + mAction +
                ", mUid=" + mUid +
                ", mInfo=" + mInfo +
                ", mTimestamp=" + mTimestamp +
                '}';
    }
}
