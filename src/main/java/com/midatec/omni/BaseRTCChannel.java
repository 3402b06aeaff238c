package com.midatec.omni;

/**
 * One channel (room) of an engine, made by {@link BaseRtcEngine#createChannel}. Each engine has its
 * own kind; calls a kind does not support answer {@link RTCEngine#ERR_NOT_SUPPORTED}.
 */
public abstract class BaseRTCChannel {
    public int applyRemoteStreamSubscribeAdvice(long uid, int advice, String businessId) { return RTCEngine.ERR_NOT_SUPPORTED; }
    protected abstract void destroy();
    public abstract String getChannelCallId();
    protected abstract String getChannelId();
    protected long getTimestamp(int uid, String sessionID) { return RTCEngine.ERR_NOT_SUPPORTED; }
    protected abstract void joinChannel(String rtcToken, long userId);
    protected abstract void leaveChannel();
    public abstract void muteAllRemoteAudio(boolean mute);
    public abstract void muteAllRemoteVideo(boolean mute);
    protected abstract int muteLocalAudio(String businessId, boolean mute);
    protected abstract int muteLocalVideo(String businessId, boolean mute);
    protected abstract void muteRemoteAudio(long uid, String businessId, boolean mute);
    protected abstract void muteRemoteVideo(long uid, boolean mute, String businessId);
    public int sendStreamMessage(long uid, byte[] data) { return RTCEngine.ERR_NOT_SUPPORTED; }
    public abstract int setDefaultMuteAllRemoteAudioStreams(boolean mute);
    public abstract int setDefaultMuteAllRemoteVideoStreams(boolean mute);
    protected abstract void setEventListener(com.midatec.omni.RTCChannel.IRTCChannelEventListener listener);
    protected abstract void setEventListenerEx(com.midatec.omni.RTCChannel.IRTCChannelEventListenerEx listener);
    protected com.midatec.omni.log.LogReport mBaseLogReport;

    protected void setLogReport(com.midatec.omni.log.LogReport logReport) { mBaseLogReport = logReport; }
    protected abstract void setRemoteRenderMode(long uid, com.midatec.omni.RTCEngine.RTCVideoRenderMode renderMode, String businessID);
    public int setRemoteVideoStreamType(long uid, int streamType, String businessId) { return RTCEngine.ERR_NOT_SUPPORTED; }
    public abstract int setRole(com.midatec.omni.RTCEngine.RTCRole role);
    public abstract int setupRemoteVideo(long uid, android.view.TextureView view, String businessId);
    protected int startChannelMediaRelay(com.midatec.omni.RTCEngine.RTCChannelMediaRelayConfiguration configuration) { return RTCEngine.ERR_NOT_SUPPORTED; }
    protected int stopChannelMediaRelay() { return RTCEngine.ERR_NOT_SUPPORTED; }
    public abstract int takeRemoteViewSnapshot(long uid, String businessId);
    protected int updateChannelMediaRelay(com.midatec.omni.RTCEngine.RTCChannelMediaRelayConfiguration configuration) { return RTCEngine.ERR_NOT_SUPPORTED; }
}
