/*
 * Exposes audio operations for a channel, mostly forwarding to the shared audio engine, the
 * external audio module or the conference API, and returning their status codes unchanged. Local
 * capture keeps its on/off state in the shared global config and only starts or stops capture once
 * a channel is joined. Remote muting resolves a media ID, queues a correction command, and calls
 * the native room layer only if the user is present. This class's own error codes are -3 for an
 * unavailable module or manager and -5 for an out-of-range mode.
 */
package com.bribetix.wstechapi.internal;

import android.text.TextUtils;

import com.bribetix.api.EnterConfApi;
import com.bribetix.api.ExternalAudioModule;
import com.bribetix.api.InterCorrectionManager;
import com.bribetix.api.RtcDeviceManager;
import com.bribetix.api.RtcUserManager;
import com.bribetix.audiocore.MyAudioApi;
import com.bribetix.bean.InterCorrectMediaBean;
import com.bribetix.jni.RoomJni;
import com.bribetix.library.GlobalConfig;
import com.bribetix.library.GlobalHolder;
import com.bribetix.library.UserDeviceConfig;
import com.bribetix.utils.OmniLog;

/**
 * 音频功能管理类。
 */
class OmniAudioModule {
    private static final String TAG = OmniAudioModule.class.getSimpleName();

    /**
     * 启用/禁用本地音频采集。此方法可以在进入频道之前或之后使用。
     * 未进入频道时只保存状态，进入频道后才实际开启/停止采集。
     *
     * @param mediaId 音频上行媒体 ID。
     * @param enabled 是否采集音频。
     *                {@code true}: 采集音频信号。
     *                {@code false}: 不采集音频信号。
     * @return 0 成功；-3 音频模块未启用。
     */
    public int enableLocalAudio(String mediaId, boolean enabled) {
        // The uplink media ID is set before any early return, so even a call that returns early
        // still updates it.
        EnterConfApi.getInstance().setAudioUplinkMediaId(mediaId);
        // Because this check comes first, a repeated request succeeds even with the audio module
        // disabled: with mAudioLocalEnabled already true, enableLocalAudio(id, true) returns 0
        // before mAudioEnabled is checked.
        if (GlobalConfig.mAudioLocalEnabled == enabled) {
            OmniLog.pdw(TAG, "enableLocalAudio already in target state, enabled: " + enabled + ", return success");
            return 0;
        }

        if (!GlobalConfig.mAudioEnabled) {
            OmniLog.pdw(TAG, "enableLocalAudio failed, audio module not enabled (mAudioEnabled=false), return error");
            return -3;
        }

        // The state is stored even when no channel is joined, which is how a call made before
        // joining is kept.
        GlobalConfig.mAudioLocalEnabled = enabled;

        // Outside a channel, neither the heartbeat nor the capture engine is touched.
        if (GlobalHolder.getInstance().isJoinedChannel()) {
            // 更新心跳上报中的音频采集状态
            EnterConfApi.getInstance().updateHeartbeatReporterAudioStatus(null, enabled, null);

            if (enabled) {
                // 开启音频信号采集
                MyAudioApi.getInstance().startCapture(mediaId);
            } else {
                // 停止音频信号采集
                MyAudioApi.getInstance().stopCapture(mediaId);
            }
        } else {
            OmniLog.pdw(TAG, "enableLocalAudio not joined channel yet, state saved but no actual operation, return success");
        }
        return 0;
    }

    /**
     * 暂停/重新发送本地音频流。
     *
     * @param mediaId 音频上行媒体 ID
     * @param mute 是否暂停发送本地音频流。
     */
    public int muteLocalAudioStream(String mediaId, boolean mute) {
        // Sets the uplink media ID before muting, then returns the conference API's result as is.
        EnterConfApi.getInstance().setAudioUplinkMediaId(mediaId);
        return EnterConfApi.getInstance().muteLocalAudio(mute);
    }

    /**
     * 暂停/恢复播放特定远端用户的音频流。
     * <p>
     * mediaId 为空时使用该用户的默认音频设备。
     */
    public int muteRemoteAudioStream(long userId, String mediaId, boolean mute) {
        // Without a correction manager, nothing is queued or muted and -3 is returned.
        InterCorrectionManager icm = GlobalHolder.getInstance().getInterCorrectionManager();
        if (icm == null) {
            return -3;
        }

        final String roomName = GlobalConfig.mLocalRoomName;
        String reasultMediaID = null;
        // Two IDs are built here: reasultMediaID goes into the queued command and mediaId goes to
        // the native call. With no mediaId, the command uses the user ID as text, e.g. "42" for
        // user 42. mediaId becomes the user's default device ID when one is found, and otherwise
        // stays as passed.
        if (TextUtils.isEmpty(mediaId)) {
            reasultMediaID = String.valueOf(userId);
            RtcDeviceManager audioDeviceManager = GlobalHolder.getInstance().getAudioDeviceManager(roomName);
            if (audioDeviceManager != null) {
                UserDeviceConfig userDeviceConfig = audioDeviceManager.getDeviceForDefault(userId);
                if (userDeviceConfig != null) {
                    mediaId = userDeviceConfig.getDeviceId();
                }
            }
        } else {
            // With an explicit mediaId, both IDs become the real downlink media ID mapped from the
            // room, the user and the given ID.
            reasultMediaID = EnterConfApi.getInstance().getAudioDownlinkRealMediaId(roomName, userId, mediaId);
            mediaId = reasultMediaID;
        }

        // The same fixed tag string is used on every call, so all queued remote-mute commands
        // share it.
        String tag = "99887712637421859L";// 使用一个确定数值。
        InterCorrectMediaBean icmb = new InterCorrectMediaBean(tag, 3, 1000, reasultMediaID);
        // The mute flag travels in mInfo. The command is added before the presence check, so it is
        // queued even when the user is not in the room.
        icmb.mInfo = mute;

        // 添加执行命令。
        icm.addInterCorrection(icmb);

        // An empty room name or a missing user manager counts as the user being absent.
        boolean isRemoteExist = false;
        if (!TextUtils.isEmpty(roomName)) {
            RtcUserManager userManager = GlobalHolder.getInstance().getUserManager(roomName);
            if (userManager != null) {
                isRemoteExist = userManager.isUserExist(userId);
            }
        }

        // An absent user still yields 0, with the command already queued but no native call made.
        if (!isRemoteExist) {
            return 0;
        }

        // 通知声音库执行对应操作。
        OmniLog.pdw(TAG, "Mute remote audio stream success, channel: " + roomName + ", uid: " + userId + ", mediaId: " + mediaId + ", muted: " + mute);
        // Depending on the branch taken above, the native call gets either the default device ID
        // or the resolved real ID.
        RoomJni.getInstance().MuteRemoteAudio(roomName, userId, mediaId, mute);
        return 0;
    }

    /**
     * 设置是否使用扬声器播放音频。
     *
     * @param enabled {@code true}: 使用扬声器播放。
     *                {@code false}: 不使用扬声器播放。
     */
    public int setEnableSpeakerphone(boolean enabled) {
        return MyAudioApi.getInstance().setEnableSpeakerphone(enabled);
    }

    /**
     * 调节音频播放信号音量。
     *
     * @param volume 播放音量值。
     */
    public int adjustPlaybackSignalVolume(int volume) {
        return ExternalAudioModule.getInstance().adjustPlaybackSignalVolume(volume);
    }

    /**
     * 调节远端用户本地播放的音频音量。
     *
     * @param userId 用户 ID。
     * @param mediaId 媒体 ID。
     * @param vol 音量大小。
     */
    public int adjustUserPlaybackSignalVolume(long userId, String mediaId, int vol) {
        return ExternalAudioModule.getInstance().adjustUserPlaybackSignalVolume(userId, mediaId, vol);
    }

    /**
     * 设置音频编码参数。
     */
    public int setPreferAudioCodec(int channels, int bytesperframe, int samplerate) {
        return ExternalAudioModule.getInstance().setAudioEncodeParams(channels, bytesperframe,
                samplerate);
    }

    /**
     * 设置音频混音模式。
     *
     * @param curAudioMode 混音模式，仅支持 0 或 1。
     * @return 参数无效时返回 -5。
     */
    public int setAudioMixMode(int curAudioMode, String[] appAndServerIp) {
        // Only modes 0 and 1 pass; any other value, such as 2, returns -5 without reaching the
        // audio engine.
        if (curAudioMode != 0
                && 1 != curAudioMode) {
            return -5;
        }
        return MyAudioApi.getInstance().setAudioMixMode(curAudioMode, appAndServerIp);
    }

    /**
     * 设置音频配置与应用场景。
     *
     * @param profile 音频配置。
     * @param scenario 应用场景。
     */
    public int setAudioProfile(int profile, int scenario) {
        return ExternalAudioModule.getInstance().setAudioProfile(profile, scenario);
    }

    /**
     * 推送外部音频帧
     *
     * @param samplesBuff 音频数据
     * @param timestampMs 时间戳
     * @param samplesPerChannel 单声道采样点数
     * @param sampleRate 音频采样率
     * @param bytesPerSample 音频采样点字节长度
     * @param channels 音频声道数目
     */
    public int pushExternalAudioFrame(byte[] samplesBuff, long timestampMs, int samplesPerChannel, int sampleRate, int bytesPerSample, int channels) {
        return MyAudioApi.getInstance().pushExternalAudioFrame(samplesBuff, timestampMs, samplesPerChannel,
                sampleRate, bytesPerSample, channels);
    }

    /**
     * 设置回声消除滤波等级。
     *
     * @param level 滤波等级。
     */
    public int setAecFilter(int level) {
        // The engine's outcome is not read, so this always returns 0.
        MyAudioApi.getInstance().setAecFilter(level);
        return 0;
    }

    /**
     * 设置音频模式，仅支持 0、1、2。
     *
     * @param audioModeIndex 音频模式
     * @return 参数无效时返回 -5。
     */
    public int setAudioMode(int audioModeIndex) {
        // Modes 0, 1 and 2 fall through to one call; any other value, such as 3 or -1, returns -5.
        switch (audioModeIndex) {
            case 0:
            case 1:
            case 2:
                return EnterConfApi.getInstance().setAudioMode(audioModeIndex);
        }
        return -5;
    }

    /**
     * 设置音频编码配置。
     *
     * @param audioMode 音频配置。
     * @param audioType 编码格式。
     */
    public int setAudioEncoderConfiguration(int audioMode, int audioType){
        return MyAudioApi.getInstance().setAudioEncoderConfiguration(audioMode, audioType);
    }

    /**
     * 设置重要用户，设置后这个用户的语音优先于其他用户的语音被播放出来
     */
    public int setImportantUser(String mediaId, boolean enable) {
        return MyAudioApi.getInstance().setImportantUser(mediaId, enable);
    }

}
