package com.cytato.livesdk.wrapper.talrtc;

import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.livesdk.entity.AigcConfig;
import com.cytato.livesdk.entity.AigcMessageInfo;
import com.cytato.livesdk.entity.AigcStatus;
import com.cytato.livesdk.entity.AigcTextStatus;
import com.cytato.livesdk.utils.SdkLogPrinter;
import com.midatec.omni.RTCChannel;
import com.midatec.omni.RTCEngine;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The AI (AIGC) task of one RTC channel. Commands to the AI robot (start, update, stop) go out as
 * JSON stream messages on the channel; a start asked for before the local user joined waits for
 * the join. The robot's replies arrive as RTC messages: a "code" is a task status, "subtitle" a
 * recognised or generated text, "tts" a speech message.
 */
public class TalAigcEngine {

    public interface OnTalAigcEngineListener {
        void onAigcStatus(AigcStatus aigcStatus, String errorInfo);

        void onAigcText(String subtitle, AigcTextStatus textStatus, String extraData);

        void onAigcTTSMessage(String message, String extraData);
    }

    private final String mAppId;
    private final long mUid;
    private OnTalAigcEngineListener mListener;
    private RTCEngine mRtcEngine;
    private String mChannelId;
    private RTCChannel mChannel;
    private String mEnvironment;
    private boolean mJoined;
    private long mRobotUid;
    private AigcConfig mPendingConfig;
    private AigcConfig mTaskConfig;

    public TalAigcEngine(String appId, long uid, OnTalAigcEngineListener listener) {
        mAppId = appId;
        mUid = uid;
        mListener = listener;
    }

    public void setRtcEngine(RTCEngine rtcEngine) {
        mRtcEngine = rtcEngine;
    }

    public void setAIChannel(String channelId, RTCChannel channel) {
        mChannelId = channelId;
        mChannel = channel;
    }

    /** The AI task runs against the test servers when the RTC environment is the test one. */
    public void updateAIGCUrlEnvironment() {
        mEnvironment = SDKConfig.TalSDKConfig.getRTCEnvironment() == SDKConfig.TalSDKConfig.TTS_SERVER_ENVIRONMENT_VARIABLE.TEST
                && SDKConfig.TalSDKConfig.getAIGCServerIsTest() ? "test" : "online";
    }

    public void requestStartAigc(AigcConfig config) {
        if (config == null) {
            return;
        }
        if (!mJoined) {
            mPendingConfig = config;
            return;
        }
        startTask(config);
    }

    private void startTask(AigcConfig config) {
        try {
            JSONObject cmd = command("start");
            cmd.put("taskType", config.mTaskType == null ? null : config.mTaskType.name());
            cmd.put("robotId", config.mRobotId);
            cmd.put("params", config.mExtenParams);
            if (send(cmd)) {
                mTaskConfig = config;
            }
        } catch (JSONException e) {
            notifyStatus(AigcStatus.STATE_ERROR_CONFIG_FAILED, e.getMessage());
        }
    }

    public void requestUpdateAigcTask(AigcMessageInfo message) {
        if (mTaskConfig == null || message == null) {
            return;
        }
        try {
            JSONObject cmd = command("update");
            cmd.put("custom", message.mCustom);
            cmd.put("prompt", message.mPrompt);
            cmd.put("type", message.mType);
            send(cmd);
        } catch (JSONException e) {
            notifyStatus(AigcStatus.STATE_ERROR_CONFIG_FAILED, e.getMessage());
        }
    }

    public void requestStopAigc() {
        mPendingConfig = null;
        if (mTaskConfig == null) {
            return;
        }
        try {
            send(command("stop"));
        } catch (JSONException ignored) {
        }
        mTaskConfig = null;
    }

    public void receiveAigcJoinChannelSuccess() {
        mJoined = true;
        if (mPendingConfig != null) {
            AigcConfig config = mPendingConfig;
            mPendingConfig = null;
            startTask(config);
        }
    }

    /** The robot joins the channel as the user whose id is the task's robot id. */
    public void receiveAigcUserJoined(long uid) {
        AigcConfig config = mTaskConfig != null ? mTaskConfig : mPendingConfig;
        if (config != null && String.valueOf(uid).equals(config.mRobotId)) {
            mRobotUid = uid;
        }
    }

    public void receiveRtcMessage(String message) {
        if (mListener == null || message == null) {
            return;
        }
        JSONObject json;
        try {
            json = new JSONObject(message);
        } catch (JSONException e) {
            SdkLogPrinter.loge("TalAigcEngine receiveRtcMessage not json: " + message);
            return;
        }
        String extra = json.optString("extraData");
        if (json.has("code")) {
            mListener.onAigcStatus(AigcStatus.parseInt(json.optInt("code")), json.optString("msg"));
        } else if (json.has("subtitle")) {
            int status = json.optInt("textStatus");
            AigcTextStatus[] values = AigcTextStatus.values();
            mListener.onAigcText(json.optString("subtitle"),
                    status >= 0 && status < values.length ? values[status] : AigcTextStatus.TEXT_STATUS_NONE, extra);
        } else if (json.has("tts")) {
            mListener.onAigcTTSMessage(json.optString("tts"), extra);
        }
    }

    public void destroy() {
        requestStopAigc();
        mListener = null;
        mChannel = null;
        mRtcEngine = null;
        mJoined = false;
    }

    private JSONObject command(String cmd) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("cmd", cmd);
        json.put("appId", mAppId);
        json.put("uid", mUid);
        json.put("channelId", mChannelId);
        json.put("env", mEnvironment);
        return json;
    }

    private boolean send(JSONObject cmd) {
        if (mChannel == null) {
            notifyStatus(AigcStatus.STATE_ERROR_CONFIG_FAILED, "no channel");
            return false;
        }
        int ret = mChannel.sendStreamMessage(mRobotUid, cmd.toString().getBytes(StandardCharsets.UTF_8));
        if (ret < 0) {
            notifyStatus(AigcStatus.STATE_ERROR_NETWORK, "send failed: " + ret);
            return false;
        }
        return true;
    }

    private void notifyStatus(AigcStatus status, String info) {
        if (mListener != null) {
            mListener.onAigcStatus(status, info);
        }
    }
}
