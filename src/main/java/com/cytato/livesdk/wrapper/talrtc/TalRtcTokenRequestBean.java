/*
 * Parameter holder for a token request, carrying the receiving SDK name, app id, channel, uid and
 * plan id. toString prints every field for logging.
 */
package com.cytato.livesdk.wrapper.talrtc;

//token请求参数
public class TalRtcTokenRequestBean {
    public String mReceiveSdkName;
    public String mAppId;
    public String mChannelName;
    public long mUid;
    public long mPlanId;

    @Override
    public String toString() {
        return "TalRtcTokenRequestBean{" +
                "mReceiveSdkName='" + mReceiveSdkName + '\'' +
                ", mAppId='" + mAppId + '\'' +
                ", mChannelName='" + mChannelName + '\'' +
                ", mUid=" + mUid +
                ", mPlanId=" + mPlanId +
                '}';
    }
}
