package com.midatec.omni;

/**
 * What an engine (Zego, VOLC) does for {@link RTCEngine}. Calls an engine does not support answer
 * {@link RTCEngine#ERR_NOT_SUPPORTED}.
 */
public abstract class BaseRtcEngine {
    public int addPublishStreamUrl(String url, boolean transcodingEnabled) { return RTCEngine.ERR_NOT_SUPPORTED; }
    public int applyRemoteStreamSubscribeAdvice(long uid, int streamType, String businessId) { return RTCEngine.ERR_NOT_SUPPORTED; }
    public int checkFeatureSupport(com.midatec.omni.RTCEngine.RTCFeature rtcFeature) { return RTCEngine.ERR_NOT_SUPPORTED; }
    public abstract com.midatec.omni.BaseRTCChannel createChannel(String channelID);
    public abstract android.view.View createRendererView();
    public abstract android.view.TextureView createTextureView();
    public abstract void destory();
    public abstract void disableLastmileProbeTest();
    public abstract int disableVideo();
    public abstract void enableExternalAudio(boolean enabled, int sampleRate, int channels);
    public abstract void enableExternalVideo(boolean enabled);
    public abstract void enableLastmileProbeTest();
    public abstract int enableLocalAudio(String businessId, boolean enable);
    public abstract int enableLocalVideo(String businessId, boolean enable);
    public abstract void enableVideo();
    public int getAudioMusicCurrentPosition() { return RTCEngine.ERR_NOT_SUPPORTED; }
    public int getAudioMusicDuration() { return RTCEngine.ERR_NOT_SUPPORTED; }
    public abstract int getCameraPosition();
    public abstract String getChannelCallId();
    public int getConnectionState() { return RTCEngine.ERR_NOT_SUPPORTED; }
    public abstract int getEngineType();
    public abstract String getSdkVersion();
    public long getTimestamp(int msgType) { return RTCEngine.ERR_NOT_SUPPORTED; }
    public abstract int joinRoom();
    public abstract void leaveRoom();
    public abstract void muteAllRemoteAudio(boolean mute);
    public abstract void muteAllRemoteVideo(boolean mute);
    public abstract void muteAudio(String streamID, boolean mute);
    public abstract int muteLocalAudio(String businessId, boolean mute);
    public abstract int muteLocalVideo(String businessId, boolean mute);
    public abstract void muteRemoteAudio(long uid, String businessId, boolean mute);
    public abstract void muteRemoteVideo(long uid, String businessId, boolean mute);
    public abstract void muteVideo(boolean mute);
    public int pauseAudioMusic() { return RTCEngine.ERR_NOT_SUPPORTED; }
    public int playMusicVolume(int volume) { return RTCEngine.ERR_NOT_SUPPORTED; }
    public int publish() { return RTCEngine.ERR_NOT_SUPPORTED; }
    public int pushExternalAudioFrame(byte[] data, long timestamp, int sampleRate, int channelCount, int bitsPerSample, int type) { return RTCEngine.ERR_NOT_SUPPORTED; }
    public int removePublishStreamUrl(String url) { return RTCEngine.ERR_NOT_SUPPORTED; }
    public int resumeAudioMusic() { return RTCEngine.ERR_NOT_SUPPORTED; }
    public abstract void sendCustomPCMData(byte[] data);
    public abstract boolean sendCustomVideoData(byte[] data, int format, int width, int height, int rotation);
    public int sendStreamMessage(long roomID, byte[] msg) { return RTCEngine.ERR_NOT_SUPPORTED; }
    /** Keeps the app's activity state and tells the callbacks; engines add their own handling. */
    public int setActivityState(int stateType) {
        mActivityState = stateType;
        for (IActivityStateCallback callback : mActivityStateCallbacks) {
            callback.onState(stateType);
        }
        return 0;
    }
    public int setAudioEncoderConfiguration(int bitrate, int audioProcessMode) { return RTCEngine.ERR_NOT_SUPPORTED; }
    public abstract int setAudioMode(com.midatec.omni.RTCEngine.RTCAudioMode audioMode);
    public int setAudioMusicPosition(int mMis) { return RTCEngine.ERR_NOT_SUPPORTED; }
    public abstract int setAudioProfile(int rtcAudioProfile, int rtcAudioScenario);
    public abstract int setCameraPosition(int position);
    public void setContentInspectListener(com.midatec.omni.RTCEngine.ContentInspectListener contentInspectListener) {}
    public abstract int setDefaultMuteAllRemoteAudioStreams(boolean mute);
    public abstract int setDefaultMuteAllRemoteVideoStreams(boolean isMuted);
    public abstract void setListenerEx(com.midatec.omni.RTCEngine.IRTCEngineEventListenerEx listenerEx);
    public abstract void setLocalRenderMode(com.midatec.omni.RTCEngine.RTCVideoRenderMode mode);
    public abstract void setMediaAudioProcessListener(com.midatec.omni.RTCEngine.IRTCMediaAudioProcess audioProcess);
    public abstract void setMediaVideoProcessListener(com.midatec.omni.RTCEngine.IRTCMediaVideoProcess videoProcess);
    public int setMediaVideoProcessOptions(boolean needJavaLocalVideoData, boolean needJavaRemoteVideoData) { return RTCEngine.ERR_NOT_SUPPORTED; }
    public abstract void setMirror(boolean mirror);
    protected com.midatec.omni.RTCEngine.RtcEngineEventObserver mBaseObserver;

    public void setObserver(com.midatec.omni.RTCEngine.RtcEngineEventObserver observer) { mBaseObserver = observer; }
    public abstract int setParams(String s);
    public abstract void setPlayBackAudioObserver(com.midatec.omni.RTCEngine.IRTCAudioObserver audioObserver);
    public abstract int setPlaybackAudioFrameParameters(int sampleRate, int channel, com.midatec.omni.RTCEngine.RawAudioFrameOpMode mode, int samplesPerCall);
    public abstract int setPreviewResolution(int width, int height);
    public abstract int setRecordingAudioParameters(int sampleRate, int channel);
    public abstract void setRemoteMirror(boolean mirror, String streamID);
    public int setRemoteMixedVolume(int volume) { return RTCEngine.ERR_NOT_SUPPORTED; }
    public abstract void setRemoteRenderMode(long uid, com.midatec.omni.RTCEngine.RTCVideoRenderMode mode, String businessId);
    public abstract void setRemoteRenderMode(long uid, com.midatec.omni.RTCEngine.RTCVideoRenderMode mode, int mirrorMode, String businessId);
    public int setRemoteSubscribeFallbackOption(int option) { return RTCEngine.ERR_NOT_SUPPORTED; }
    public int setRemoteVideoStreamType(long uid, int type, String businessId) { return RTCEngine.ERR_NOT_SUPPORTED; }
    public abstract int setRole(com.midatec.omni.RTCEngine.RTCRole role);
    public abstract int setRtcEngineLog(String filePath, com.midatec.omni.RTCEngine.RTCEngineLogLevel logLevel);
    public int setRtmpConfig(com.midatec.omni.RTCEngine.RTCRtmpConfig config) { return RTCEngine.ERR_NOT_SUPPORTED; }
    public int setTimestamp(long ts) { return RTCEngine.ERR_NOT_SUPPORTED; }
    public void setToken(String token) {}
    public abstract void setVideoEncoderConfiguration(String streamID, int width, int height, com.midatec.omni.RTCEngine.RTCEngineVideoBitrate bitrate, com.midatec.omni.RTCEngine.RTC_ORIENTATION_MODE mode);
    public abstract void setVideoEncoderConfiguration(String streamID, int width, int height, int fps, int bitrate, com.midatec.omni.RTCEngine.RTC_ORIENTATION_MODE mode);
    public abstract void setVideoEncoderConfiguration(String channel, int width, int height, int fps, int bitrate, com.midatec.omni.RTCEngine.RTC_ORIENTATION_MODE orientationMode, boolean isHorEncodeMirrored);
    public abstract void setVolume(long uid, String businessId, int volume);
    public abstract void setVolume(long uid, String businessId, int volume, String roomID);
    public abstract int setupLocalVideo(android.view.TextureView textureView);
    public abstract int setupLocalVideo(android.view.View view);
    public abstract void setupRemoteVideo(android.view.View view, long uid, String businessId);
    public abstract int setupRemoteVideo(android.view.View view, long uid, String roomID, String businessId);
    public int startChannelMediaRelay(com.midatec.omni.RTCEngine.RTCChannelMediaRelayConfiguration config) { return RTCEngine.ERR_NOT_SUPPORTED; }
    public int startPlayMusic(String path) { return RTCEngine.ERR_NOT_SUPPORTED; }
    public int startPlayMusic(String filePath, boolean allowSpeaker, boolean isSolo, int cycleCount) { return RTCEngine.ERR_NOT_SUPPORTED; }
    public abstract void startPreview();
    public int stopChannelMediaRelay() { return RTCEngine.ERR_NOT_SUPPORTED; }
    public int stopPlayMusic() { return RTCEngine.ERR_NOT_SUPPORTED; }
    public abstract void stopPreview();
    public abstract void switchCamera();
    public abstract int switchRoomWithToken(String token);
    public abstract int takeLocalViewSnapshot();
    public int takePreEncodeSnapshot() { return RTCEngine.ERR_NOT_SUPPORTED; }
    public abstract int takeRemoteViewSnapshot(long uid, String businessID);
    public int unPublish() { return RTCEngine.ERR_NOT_SUPPORTED; }
    public int updateChannelMediaRelay(com.midatec.omni.RTCEngine.RTCChannelMediaRelayConfiguration config) { return RTCEngine.ERR_NOT_SUPPORTED; }
    /** Told each app activity state set through setActivityState. */
    public interface IActivityStateCallback {
        void onState(int state);
    }

    private final java.util.List<IActivityStateCallback> mActivityStateCallbacks = new java.util.concurrent.CopyOnWriteArrayList<>();
    private int mActivityState;

    public void addActivityStateCallback(IActivityStateCallback callback) {
        if (callback != null && !mActivityStateCallbacks.contains(callback)) mActivityStateCallbacks.add(callback);
    }

    public void removeActivityStateCallback(IActivityStateCallback callback) {
        mActivityStateCallbacks.remove(callback);
    }

    public int getActivityState() { return mActivityState; }

}
