/*
 * Holder for a token response: the status and response codes, the engine type and signal type
 * chosen for the client, the app id, sign and channel token, and settings for polling a second
 * engine.
 */
package com.cytato.livesdk.wrapper.talrtc;

import com.midatec.omni.RTCEngine;

//token返回字段
public class TalRtcTokenResponseBean {
    public int mStatusCode;//请求返回状态码
    public RTCEngine.EngineType mEngineType;//返回的sdk类型
    public int mEngineSignalType;//返回的通讯库类型
    public String mAppId;//请求参数
    public String mAppSign;//用来匹配通讯的sdk版本参数
    public String mChannelToken;//请求参数
    public int mResponseCode;//token接口的code
    /**
     * The dual-engine polling fields have defaults (off, 60 seconds, empty strings), so they are
     * never null when a response leaves them unset.
     */
    public boolean checkEngineEnable = false;//是否开启双rtcsdk
    public int checkEngineInterval = 60;//双rtcsdk的轮询时间s
    public String adaptAppId = "";//兼容rtcsdk的appid
    public String checkEngineSignKey = "";//轮询音视频流的sign
    public String checkEngineUrl = "";//轮询音视频流的url

    @Override
    public String toString() {
        // Prints every field except checkEngineUrl.
        return "TalRtcTokenResponseBean{" +
                "mStatusCode=" + mStatusCode +
                ", mEngineType=" + mEngineType +
                ", mEngineSignalType=" + mEngineSignalType +
                ", mAppId='" + mAppId + '\'' +
                ", mAppSign='" + mAppSign + '\'' +
                ", mChannelToken='" + mChannelToken + '\'' +
                ", mResponseCode=" + mResponseCode +
                ", checkEngineEnable=" + checkEngineEnable +
                ", checkEngineInterval=" + checkEngineInterval +
                ", adaptAppId='" + adaptAppId + '\'' +
                ", checkEngineSignKey='" + checkEngineSignKey + '\'' +
                '}';
    }
}
