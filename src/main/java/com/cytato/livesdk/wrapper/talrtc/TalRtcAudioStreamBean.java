/*
 * Plain holder for one remote audio stream: the channel it came from, its RTC uid, its business
 * stream id and whether it is muted. toString prints all four fields for logging.
 */
package com.cytato.livesdk.wrapper.talrtc;

public class TalRtcAudioStreamBean  {
    public String mChannelName;//用于判断是主房间还是辅助房间
    public long mRtcUid;//rtc uid
    public String mBusinessStreamId;//业务streamId
    public boolean mMuted;//是否mute

    @Override
    public String toString() {
        return "{" +
                "mChannelName='" + mChannelName + '\'' +
                ", mRtcUid=" + mRtcUid +
                ", mBusinessStreamId='" + mBusinessStreamId + '\'' +
                ", mMuted='" + mMuted + '\'' +
                '}';
    }
}
