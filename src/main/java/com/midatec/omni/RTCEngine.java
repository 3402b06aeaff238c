package com.midatec.omni;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.midatec.omni.inspect.EngineMismatchInspectManager;
import com.midatec.omni.log.LogReport;
import com.midatec.omni.logger.Logger;

/**
 * The app's one entry to real-time audio and video. init creates the engine that EnterConfig names
 * (Zego, or VOLC, on which OMNI runs too) for one room; every other call is handed to that engine, and
 * answers {@link #ERR_NOT_INIT} while there is none.
 */
public class RTCEngine {
    public static final int ERR_NOT_INIT = -7;
    public static final int ERR_NOT_SUPPORTED = -4;

    private final Context mContext;
    private final IRTCEngineEventListenerEx mListenerEx;
    private BaseRtcEngine mEngine;
    private EnterConfig mEnterConfig;
    private LogReport mLogReport;
    private IRTCAudioObserver mAudioObserver;
    private boolean mIsUploadLogToPY;
    private int mInstitutionId;
    private String mGuid;
    private String mServerAddress;
    private int mServerPort;

    public RTCEngine(Context context, IRTCEngineEventListenerEx listenerEx) {
        mContext = context;
        mListenerEx = listenerEx;
        com.midatec.omni.utils.CommonContextUtils.setContext(context);
    }

    /** Creates the engine of config.engineType; an engine type without one here is reported through onEngineCreateError. */
    public int init(EnterConfig config) {
        mEnterConfig = config;
        mLogReport = new LogReport(mContext, config.appId, config.roomId, config.uid);
        mLogReport.setUploadToPY(mIsUploadLogToPY);
        if (mGuid != null || mInstitutionId != 0) mLogReport.setLiveMode(mInstitutionId, mGuid);
        EngineType type = config.engineType == null ? EngineType.Zego : config.engineType;
        Logger.i("RTCEngine init engineType:" + type + " roomId:" + config.roomId + " uid:" + config.uid);
        if (type == EngineType.Zego) {
            mEngine = new ZegoEngine(mContext, config.appId, config.appSign, null, mListenerEx, config.token,
                    config.roomId, config.uid, mLogReport);
        } else if (type == EngineType.VOLC || type == EngineType.OMNI) {
            // OMNI, the app's own engine type (TalSDKConfig's type 7), has no SDK here (its EnterConfApi and
            // jni classes are out): its room runs on the ByteRTC engine, in process as VOLC's does.
            mEngine = new VolcEngine(mContext, config.appId, null, mListenerEx, config.token, config.roomId,
                    config.uid, config.planId, mLogReport);
        } else {
            mEngine = null;
            if (mListenerEx != null) {
                mListenerEx.onEngineCreateError(type.getValue(), "engine type not available: " + type);
            }
            return ERR_NOT_SUPPORTED;
        }
        if (mAudioObserver != null) mEngine.setPlayBackAudioObserver(mAudioObserver);
        EngineCheckConfig check = config.engineCheckConfig;
        if (check != null && check.enable) {
            EngineMismatchInspectManager manager = EngineMismatchInspectManager.getInstance();
            manager.setEngineTypeInspectListener((engineType, planId, appId) -> {
                if (mListenerEx != null) {
                    mListenerEx.onEngineChangeNotify();
                }
            });
            int interval = check.intervalSeconds > 0 ? check.intervalSeconds
                    : EngineMismatchInspectManager.DEFAULT_TIME_INTERVAL;
            manager.startPolling(check.url, check.planId, type.getValue(), check.adaptAppId, check.signKey,
                    interval * 1000L);
        }
        return 0;
    }

    public BaseRtcEngine getEngine() { return mEngine; }

    public int joinRoom() { return mEngine == null ? ERR_NOT_INIT : mEngine.joinRoom(); }

    public void destory() {
        EngineMismatchInspectManager.getInstance().stopPolling();
        if (mEngine != null) {
            mEngine.leaveRoom();
            mEngine.destory();
            mEngine = null;
        }
    }

    public String getSdkVersion() { return mEngine == null ? "unKnown" : mEngine.getSdkVersion(); }

    public void setIsUploadLogToPY(boolean upload) {
        mIsUploadLogToPY = upload;
        if (mLogReport != null) mLogReport.setUploadToPY(upload);
    }

    public void setLiveMode(int institutionId, String guid) {
        mInstitutionId = institutionId;
        mGuid = guid;
        if (mLogReport != null) mLogReport.setLiveMode(institutionId, guid);
    }

    public int setRtcEngineLog(String filePath, RTCEngineLogLevel logLevel) {
        return mEngine == null ? ERR_NOT_INIT : mEngine.setRtcEngineLog(filePath, logLevel);
    }

    public void setServerAddress(String address, int port) {
        mServerAddress = address;
        mServerPort = port;
    }

    /** Hands one line of the app's RTC log to the engine's log report. */
    public void uploadLog(int logLevel, String log) {
        if (mLogReport != null) {
            mLogReport.uploadLog(logLevel, log);
        } else {
            Logger.i(log);
        }
    }

    public int setPlaybackAudioFrameParameters(int sampleRate, int channel, RawAudioFrameOpMode mode, int samplesPerCall) {
        return mEngine == null ? ERR_NOT_INIT : mEngine.setPlaybackAudioFrameParameters(sampleRate, channel, mode, samplesPerCall);
    }

    public int setRecordingAudioParameters(int sampleRate, int channel) {
        return mEngine == null ? ERR_NOT_INIT : mEngine.setRecordingAudioParameters(sampleRate, channel);
    }

    public void setVideoEncoderConfiguration(int width, int height, int fps, int bitrate, RTC_ORIENTATION_MODE mode) {
        if (mEngine != null) mEngine.setVideoEncoderConfiguration(null, width, height, fps, bitrate, mode);
    }

    public int setAudioMode(RTCAudioMode mode) { return mEngine == null ? ERR_NOT_INIT : mEngine.setAudioMode(mode); }

    public int setParams(String params) { return mEngine == null ? ERR_NOT_INIT : mEngine.setParams(params); }

    public void setMediaAudioProcessListener(IRTCMediaAudioProcess listener) {
        if (mEngine != null) mEngine.setMediaAudioProcessListener(listener);
    }

    public void setAudioObserver(IRTCAudioObserver observer) {
        mAudioObserver = observer;
        if (mEngine != null) mEngine.setPlayBackAudioObserver(observer);
    }

    public void setMediaVideoProcessListener(IRTCMediaVideoProcess listener) {
        if (mEngine != null) mEngine.setMediaVideoProcessListener(listener);
    }

    public int setMediaVideoProcessOptions(boolean needLocal, boolean needRemote) {
        return mEngine == null ? ERR_NOT_INIT : mEngine.setMediaVideoProcessOptions(needLocal, needRemote);
    }

    public int setCameraPosition(int position) { return mEngine == null ? ERR_NOT_INIT : mEngine.setCameraPosition(position); }

    public int setPreviewResolution(int width, int height) {
        return mEngine == null ? ERR_NOT_INIT : mEngine.setPreviewResolution(width, height);
    }

    public int setRole(RTCRole role) { return mEngine == null ? ERR_NOT_INIT : mEngine.setRole(role); }

    public int setRemoteMixedVolume(int volume) { return mEngine == null ? ERR_NOT_INIT : mEngine.setRemoteMixedVolume(volume); }

    /** Echo cancellation on while the screen is cast, through the engine's audio parameters. */
    public int enableAecFilter(boolean enable) {
        return setParams("{\"che.audio.enable.aec\":" + enable + "}");
    }

    public SurfaceView createRendererView() { return mEngine == null ? null : (SurfaceView) mEngine.createRendererView(); }

    public int setupLocalVideo(SurfaceView view) { return mEngine == null ? ERR_NOT_INIT : mEngine.setupLocalVideo(view); }

    public int setupLocalVideo(TextureView view) { return mEngine == null ? ERR_NOT_INIT : mEngine.setupLocalVideo(view); }

    public void setLocalRenderMode(RTCVideoRenderMode mode) { if (mEngine != null) mEngine.setLocalRenderMode(mode); }

    public void setupRemoteVideo(View view, long uid, String businessId) {
        if (mEngine != null) mEngine.setupRemoteVideo(view, uid, businessId);
    }

    public void setRemoteRenderMode(long uid, RTCVideoRenderMode mode, String businessId) {
        if (mEngine != null) mEngine.setRemoteRenderMode(uid, mode, businessId);
    }

    public int setRemoteVideoStreamType(long uid, int type, String businessId) {
        return mEngine == null ? ERR_NOT_INIT : mEngine.setRemoteVideoStreamType(uid, type, businessId);
    }

    public int applyRemoteStreamSubscribeAdvice(long uid, int streamType, String businessId) {
        return mEngine == null ? ERR_NOT_INIT : mEngine.applyRemoteStreamSubscribeAdvice(uid, streamType, businessId);
    }

    public int enableLocalAudio(String streamId, boolean enable) {
        return mEngine == null ? ERR_NOT_INIT : mEngine.enableLocalAudio(streamId, enable);
    }

    public int enableLocalVideo(String streamId, boolean enable) {
        return mEngine == null ? ERR_NOT_INIT : mEngine.enableLocalVideo(streamId, enable);
    }

    public int muteLocalAudio(String streamId, boolean mute) {
        return mEngine == null ? ERR_NOT_INIT : mEngine.muteLocalAudio(streamId, mute);
    }

    public int muteLocalVideo(String streamId, boolean mute) {
        return mEngine == null ? ERR_NOT_INIT : mEngine.muteLocalVideo(streamId, mute);
    }

    public void startPreview(String streamId) { if (mEngine != null) mEngine.startPreview(); }

    public void stopPreview(String streamId) { if (mEngine != null) mEngine.stopPreview(); }

    public void switchCamera() { if (mEngine != null) mEngine.switchCamera(); }

    public void setMirror(boolean mirror) { if (mEngine != null) mEngine.setMirror(mirror); }

    public void setRemoteMirror(boolean mirror) { if (mEngine != null) mEngine.setRemoteMirror(mirror, null); }

    public int addPublishStreamUrl(String url, boolean transcodingEnabled) {
        return mEngine == null ? ERR_NOT_INIT : mEngine.addPublishStreamUrl(url, transcodingEnabled);
    }

    public int removePublishStreamUrl(String url) {
        return mEngine == null ? ERR_NOT_INIT : mEngine.removePublishStreamUrl(url);
    }

    public int takeLocalViewSnapshot() { return mEngine == null ? ERR_NOT_INIT : mEngine.takeLocalViewSnapshot(); }

    public int takeRemoteViewSnapshot(long uid) { return takeRemoteViewSnapshot(uid, null); }

    public int takeRemoteViewSnapshot(long uid, String businessId) {
        return mEngine == null ? ERR_NOT_INIT : mEngine.takeRemoteViewSnapshot(uid, businessId);
    }

    /** Neither engine here mixes placeholder users' audio. */
    public int setAudioMixMode(int mode, RTCAudioMixInfo[] mixInfo) {
        return mEngine == null ? ERR_NOT_INIT : ERR_NOT_SUPPORTED;
    }

    /** Neither engine here ranks users by importance. */
    public int setImportantUser(long uid, String streamId, boolean important) {
        return mEngine == null ? ERR_NOT_INIT : ERR_NOT_SUPPORTED;
    }

    long getUid() { return mEnterConfig == null ? 0 : mEnterConfig.uid; }

    public static interface ContentInspectListener {
        public default void onTakePreEncodeSnapshot(byte[] jpeg) {}
    }

    /** Whether and how often the engine type given by the server is checked against the one in use. */
    public static class EngineCheckConfig {
        public boolean enable;
        public int intervalSeconds;
        public String adaptAppId;
        public String signKey;
        public String url;
        public long planId;

        public EngineCheckConfig(boolean enable, int intervalSeconds, String adaptAppId, String signKey, String url,
                long planId) {
            this.enable = enable;
            this.intervalSeconds = intervalSeconds;
            this.adaptAppId = adaptAppId;
            this.signKey = signKey;
            this.url = url;
            this.planId = planId;
        }
    }

    public static enum EngineType {
        OMNI(0), Agora(1), YUNXIN(2), VOLC(3), Zego(4);
        public final int value;
        EngineType(int value) { this.value = value; }
        public int value() { return value; }
        public int getValue() { return value; }
    }

    /** What init needs to create the engine of one room. */
    public static class EnterConfig {
        public EngineType engineType;
        public String appId;
        public String appSign;
        public String roomId;
        public long uid;
        public String token;
        public String planId;
        public EngineCheckConfig engineCheckConfig;
    }

    public static abstract class IRTCAudioObserver {
        public void onPlaybackAudioData(com.midatec.omni.RTCEngine.RTCPlayBackAudioFrame audioFrame) {}
    }

    public static class IRTCEngineEventListenerEx {
        public void connectionChangedToState(com.midatec.omni.listener.RTCConnectionStateType state, String reason) {}
        public void didAudioMuted(long uid, String streamId, boolean muted) {}
        public void didOccurError(com.midatec.omni.RTCEngine.RTCEngineErrorCode errorCode) {}
        public void didOfflineOfUid(long uid) {}
        public void didOfflineOfUid(long uid, int reason) {}
        public void didVideoMuted(long uid, boolean muted, String streamId) {}
        public void localUserJoindWithUid(long uid) {}
        public void onAudioBufferingStateChanged(long uid, String streamId, int state, long elapsed) {}
        public void onAudioStats(com.midatec.omni.RTCEngine.RTCAudioStats audioStats) {}
        public void onCaptureVideoSize(int width, int height, String streamId) {}
        public void onEngineChangeNotify() {}
        public void onEngineCreateError(int engineType, String message) {}
        public void onLeaveChannel() {}
        public void onLocalAudioStateChanged(int streamIndex, int state) {}
        public void onLocalAudioStats(com.midatec.omni.RTCEngine.LocalAudioStats localAudioStats) {}
        public void onLocalVideoStateChanged(int streamIndex, int state, String s) {}
        public void onLocalVideoStats(com.midatec.omni.RTCEngine.LocalVideoStats localVideoStats) {}
        public void onNetworkQuality(long uid, int txQuality, int rxQuality) {}
        public void onOnceLastMileQuality(com.midatec.omni.RTCEngine.RTC_LASTMILE_QUALITY quality) {}
        public void onPlayMusicSateChanged(int state, int reason) {}
        public void onPublishAudioStateChanged(String streamId, int oldState, int newState) {}
        public void onPublishVideoStateChanged(int oldState, int newState, String streamId) {}
        public void onRTCMessage(long uid, String message, long messageID) {}
        public void onRemoteAudioStats(com.midatec.omni.RTCEngine.RemoteAudioStats stats) {}
        public void onRemoteVideoStateChanged(long uid, int state, String streamId) {}
        public void onRemoteVideoStats(com.midatec.omni.RTCEngine.RemoteVideoStats stats) {}
        public void onRtcLogReport(int logLevel, String logInfo) {}
        public void onRtmpStreamingStateChanged(String url, int state, int errCode) {}
        public void onStreamMessage(long uid, byte[] data) {}
        public void onStreamPublished(String url, int error) {}
        public void onStreamUnpublished(String url) {}
        public void onSubscribeAudioStateChanged(int a0, String a1, int a2, int a3) {}
        public void onSubscribeVideoStateChanged(int a0, int a1, int a2, String a3) {}
        public void onTakeLocalViewSnapshot(android.graphics.Bitmap bitmap, String path) {}
        public void onTakeRemoteViewSnapshot(long uid, android.graphics.Bitmap bitmap, String streamId) {}
        public void onUserEnableAudio(long uid, String streamId, boolean enable) {}
        public void onUserEnableVideo(long uid, String streamId, boolean enable) {}
        public void onVideoBufferingStateChanged(long uid, int state, long elapsed, String streamId) {}
        public void remoteUserJoinWitnUid(long uid) {}
        public void remotefirstAudioRecvWithUid(long uid, String streamId) {}
        public void remotefirstVideoRecvWithUid(long uid, String streamId) {}
        public void reportAudioVolumeOfSpeaker(String s, long uid, String streamId, int audioLevel) {}
        public void reportAudioVolumeOfSpeaker(long uid, String streamId, int audioLevel) {}
        public void reportRtcStats(com.midatec.omni.RTCEngine.ReportRtcStats stats) {}
    }

    public static interface IRTCMediaAudioProcess {
        public default void didCapturedAuidoData(com.midatec.omni.RTCEngine.RTCAudioData audioData) {}
        public default void didRenderAudioData(long uid, com.midatec.omni.RTCEngine.RTCAudioData audioData) {}
    }

    public static interface IRTCMediaVideoProcess {
        public default void didCapturedVideoData(com.midatec.omni.RTCEngine.RTCVideoData videoData) {}
        public default void didRenderVideoData(long uid, com.midatec.omni.RTCEngine.RTCVideoData videoData) {}
    }

    public static interface IRtcEngineEventListener {
        public default void connectionChangedToState(com.midatec.omni.listener.RTCConnectionStateType state, String reason) {}
        public default void didAudioMuted(long uid, boolean muted) {}
        public default void didOccurError(com.midatec.omni.RTCEngine.RTCEngineErrorCode errorCode) {}
        public default void didOfflineOfUid(long uid) {}
        public default void didVideoMuted(long uid, boolean muted) {}
        public default void localUserJoindWithUid(long uid) {}
        public default void onOnceLastMileQuality(com.midatec.omni.RTCEngine.RTC_LASTMILE_QUALITY quality) {}
        public default void onRemoteVideoStateChanged(long uid, int state) {}
        public default void remoteUserJoinWitnUid(long uid) {}
        public default void remotefirstAudioRecvWithUid(long uid) {}
        public default void remotefirstVideoRecvWithUid(long uid) {}
        public default void reportAudioVolumeOfSpeaker(long uid, int audioLevel) {}
        public default void reportRtcStats(com.midatec.omni.RTCEngine.ReportRtcStats stats) {}
    }

    public static class LocalAudioStats {
        public int audioFps;
        public int numChannels;
        public int rtt;
        public int sentBitrate;
        public int sentSampleRate;
        public String streamId;
        public int txPacketLossRate;
    }

    public static class LocalVideoStats {
        public int captureFrameRate;
        public int encodedBitrate;
        public int encodedFrameHeight;
        public int encodedFrameWidth;
        public int packetLossRate;
        public int rtt;
        public int sentBitrate;
        public int sentFrameRate;
        public String streamId;
        public int targetBitrate;
        public int targetFrameRate;
    }

    public static class RTCAudioData {
        public byte[] buffer;
        public int bufferLength;
        public int bytesPerSample;
        public int channels;
        public long renderTimeMs;
        public int samples;
        public int samplesPerSec;
    }

    public static class RTCAudioMixInfo {
        public long mUid;
        public String mStreamId;

        public RTCAudioMixInfo(long uid, String streamId) {
            this.mUid = uid;
            this.mStreamId = streamId;
        }
    }

    public static enum RTCAudioMode {
        Mode_Call, Mode_Music;
    }

    public static class RTCAudioStats {
        public int audioLossRate;
        public int jitterBufferDelay;
        public int networkTransportDelay;
        public String streamId;
        public long uid;
    }

    public static class RTCChannelMediaRelayConfiguration {
    }

    public static enum RTCEngineErrorCode {
        RTCEngineErrorCodeInvalidToken(1), RTCEngineErrorCodeTokenExpired(2), RTCEngineErrorCodeStartCamera(3),
        RTCEngineErrorCodesAudioError(4), RTC_ERR_PUBLISH_FAILED(5);
        private final int value;
        RTCEngineErrorCode(int value) { this.value = value; }
        public int getValue() { return value; }
    }

    public static enum RTCEngineLogLevel {
        RTCENGINE_LOG_FILTER_OFF;
    }

    public static enum RTCEngineVideoBitrate {
        RTCEngineVideoBitrate_Default(0);
        private final int value;
        RTCEngineVideoBitrate(int value) { this.value = value; }
        public int getValue() { return value; }
    }

    public static enum RTCFeature {
        FeatureAudioBeauty;
    }

    public static class RTCPlayBackAudioFrame {
        public byte[] buffer;
        public int bufferLength;
        public int bytesPerSample;
        public int channels;
        public long renderTimeMs;
        public int samples;
        public int samplesPerSec;
    }

    public static enum RTCRole {
        RTCRoleAudience, RTCRoleBroadcaster;
    }

    public static class RTCRtmpConfig {
    }

    public static class RTCVideoData {
        public byte[] data;
        public int height;
        public long renderTimeMs;
        public int rotation;
        public String streamId;
        public int uStride;
        public int vStride;
        public int width;
        public int yStride;
    }

    public static enum RTCVideoRenderMode {
        RTCVideoRenderModeHidden(1), RTCVideoRenderModeFit(2);
        private final int value;
        RTCVideoRenderMode(int value) { this.value = value; }
        public int getValue() { return value; }
    }

    public static enum RTC_LASTMILE_QUALITY {
        RTC_QUALITY_UNKNOWN(0), RTC_QUALITY_EXCELLENT(1), RTC_QUALITY_GOOD(2), RTC_QUALITY_POOR(3), RTC_QUALITY_BAD(4),
        RTC_QUALITY_VBAD(5), RTC_QUALITY_DOWN(6);
        private final int value;
        RTC_LASTMILE_QUALITY(int value) { this.value = value; }
        public int getValue() { return value; }
    }

    public static enum RTC_ORIENTATION_MODE {
        RTC_ORIENTATION_MODE_ADAPTIVE, RTC_ORIENTATION_MODE_FIXED_LANDSCAPE, RTC_ORIENTATION_MODE_FIXED_PORTRAIT;
    }

    public static enum RawAudioFrameOpMode {
        MODE_READ_ONLY(0), MODE_WRITE_ONLY(1), MODE_READ_WRITE(2);
        private final int value;
        RawAudioFrameOpMode(int value) { this.value = value; }
        public int getValue() { return value; }
    }

    public static class RemoteAudioStats {
        public int audioFps;
        public int audioLossRate;
        public int avDiff;
        public int numChannels;
        public int quality;
        public int receivedBitrate;
        public int receivedSampleRate;
        public int rtt;
        public String streamId;
        public long uid;
    }

    public static class RemoteVideoStats {
        public int avDiff;
        public int decoderOutputFrameRate;
        public int delay;
        public int height;
        public int packetLossRate;
        public int receivedBitrate;
        public int rendererOutputFrameRate;
        public int rtt;
        public String streamId;
        public long uid;
        public int width;
    }

    public static class ReportRtcStats {
        public int cpuAppUsage;
        public int cpuTotalUsage;
        public int gateWayRtt;
        public int lastmileDelay;
        public int rxAudioBytes;
        public int rxAudioKBitRate;
        public double rxPacketsLostRate;
        public int rxVideoBytes;
        public int rxVideoKBitRate;
        public int txAudioBytes;
        public int txAudioKBitRate;
        public double txPacketsLostRate;
        public int txVideoBytes;
        public int txVideoKBitRate;
    }

    public static interface RtcEngineEventObserver {
        public default void didOfflineOfUid(long uid, int reason) {}
        public default void onAudioStats(com.midatec.omni.RTCEngine.RTCAudioStats audioStats) {}
        public default void onCaptureVideoSize(int width, int height) {}
        public default void onEngineChangeNotify() {}
        public default void onEngineCreateError(int engineType, String message) {}
        public default void onLeaveChannel() {}
        public default void onLocalAudioStateChanged(int state, int error) {}
        public default void onLocalAudioStats(com.midatec.omni.RTCEngine.LocalAudioStats localAudioStats) {}
        public default void onLocalVideoStateChanged(int state, int error) {}
        public default void onLocalVideoStats(com.midatec.omni.RTCEngine.LocalVideoStats localVideoStats) {}
        public default void onNetworkQuality(long uid, int txQuality, int rxQuality) {}
        public default void onPlayMusicSateChanged(int state, int reason) {}
        public default void onPublishAudioStateChanged(int oldState, int newState) {}
        public default void onPublishVideoStateChanged(int oldState, int newState) {}
        public default void onRemoteAudioStats(com.midatec.omni.RTCEngine.RemoteAudioStats stats) {}
        public default void onRemoteVideoStats(com.midatec.omni.RTCEngine.RemoteVideoStats stats) {}
        public default void onStreamMessage(long uid, byte[] data) {}
        public default void onSubscribeAudioStateChanged(int a0, int a1, int a2) {}
        public default void onSubscribeVideoStateChanged(int a0, int a1, int a2) {}
        public default void onTakeLocalViewSnapshot(android.graphics.Bitmap bitmap) {}
        public default void onTakeRemoteViewSnapshot(long uid, android.graphics.Bitmap bitmap) {}
        public default void onVideoBufferingStateChanged(long uid, int state, long elapsed) {}
        public default void reportAudioVolumeOfSpeaker(String roomId, long uid, int audioLevel) {}
    }


}
