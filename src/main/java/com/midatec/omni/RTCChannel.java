package com.midatec.omni;

import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;

/**
 * A channel of another room on the engine of an {@link RTCEngine}. init creates the engine's own
 * channel object; the other calls are handed to it and answer {@link RTCEngine#ERR_NOT_INIT} before.
 */
public class RTCChannel {
    private final RTCEngine mRtcEngine;
    private BaseRTCChannel mChannel;
    private String mChannelId;
    private String mBusinessLiveId;
    private String mToken;
    private IRTCChannelEventListenerEx mListenerEx;

    public RTCChannel(RTCEngine rtcEngine) {
        mRtcEngine = rtcEngine;
    }

    /** 0 when the engine made its channel for channelId, else a negative code. */
    public int init(String channelId, String businessLiveId, String token) {
        BaseRtcEngine engine = mRtcEngine == null ? null : mRtcEngine.getEngine();
        if (engine == null) {
            return RTCEngine.ERR_NOT_INIT;
        }
        mChannel = engine.createChannel(channelId);
        if (mChannel == null) {
            return RTCEngine.ERR_NOT_SUPPORTED;
        }
        mChannelId = channelId;
        mBusinessLiveId = businessLiveId;
        mToken = token;
        if (mListenerEx != null) {
            mChannel.setEventListenerEx(mListenerEx);
        }
        return 0;
    }

    public String getChannelId() { return mChannelId; }

    public void setEventListenerEx(IRTCChannelEventListenerEx listenerEx) {
        mListenerEx = listenerEx;
        if (mChannel != null) mChannel.setEventListenerEx(listenerEx);
    }

    public void joinChannel() {
        if (mChannel != null) mChannel.joinChannel(mToken, mRtcEngine.getUid());
    }

    public void leaveChannel() { if (mChannel != null) mChannel.leaveChannel(); }

    public int setRole(RTCEngine.RTCRole role) {
        return mChannel == null ? RTCEngine.ERR_NOT_INIT : mChannel.setRole(role);
    }

    public void destroy() {
        if (mChannel != null) {
            mChannel.destroy();
            mChannel = null;
        }
    }

    public int muteLocalAudio(String businessId, boolean mute) {
        return mChannel == null ? RTCEngine.ERR_NOT_INIT : mChannel.muteLocalAudio(businessId, mute);
    }

    public int muteLocalVideo(String businessId, boolean mute) {
        return mChannel == null ? RTCEngine.ERR_NOT_INIT : mChannel.muteLocalVideo(businessId, mute);
    }

    public void muteRemoteAudio(long uid, String businessId, boolean mute) {
        if (mChannel != null) mChannel.muteRemoteAudio(uid, businessId, mute);
    }

    public void muteRemoteAudio(long uid, boolean mute) { muteRemoteAudio(uid, null, mute); }

    public void muteRemoteVideo(long uid, boolean mute, String businessId) {
        if (mChannel != null) mChannel.muteRemoteVideo(uid, mute, businessId);
    }

    public int sendStreamMessage(long uid, byte[] data) {
        return mChannel == null ? RTCEngine.ERR_NOT_INIT : mChannel.sendStreamMessage(uid, data);
    }

    public int setDefaultMuteAllRemoteAudioStreams(boolean mute) {
        return mChannel == null ? RTCEngine.ERR_NOT_INIT : mChannel.setDefaultMuteAllRemoteAudioStreams(mute);
    }

    public int setDefaultMuteAllRemoteVideoStreams(boolean mute) {
        return mChannel == null ? RTCEngine.ERR_NOT_INIT : mChannel.setDefaultMuteAllRemoteVideoStreams(mute);
    }

    /** Playback volume of one remote user of this channel, through the engine. */
    public void setRemoteVolume(long uid, String businessId, int volume) {
        BaseRtcEngine engine = mRtcEngine == null ? null : mRtcEngine.getEngine();
        if (engine != null) engine.setVolume(uid, businessId, volume, mChannelId);
    }

    public void setRemoteRenderMode(long uid, RTCEngine.RTCVideoRenderMode mode, String businessId) {
        if (mChannel != null) mChannel.setRemoteRenderMode(uid, mode, businessId);
    }

    public int setupRemoteVideo(View view, long uid, String businessId) {
        if (mChannel == null) return RTCEngine.ERR_NOT_INIT;
        if (view instanceof TextureView) return mChannel.setupRemoteVideo(uid, (TextureView) view, businessId);
        BaseRtcEngine engine = mRtcEngine.getEngine();
        return engine == null ? RTCEngine.ERR_NOT_INIT : engine.setupRemoteVideo(view, uid, mChannelId, businessId);
    }

    public int takeRemoteViewSnapshot(long uid, String businessId) {
        return mChannel == null ? RTCEngine.ERR_NOT_INIT : mChannel.takeRemoteViewSnapshot(uid, businessId);
    }

    public static interface IRTCChannelEventListener {
        public default void connectionChangedToState(String channelId, com.midatec.omni.listener.RTCConnectionStateType state, String reason) {}
        public default void didAudioMuted(String channelId, long uid, boolean muted) {}
        public default void didOfflineOfUid(String channelId, long uid) {}
        public default void didOfflineOfUid(String channelId, long uid, int reason) {}
        public default void didVideoMuted(String channelId, long uid, boolean muted) {}
        public default void localUserJoinedWithUid(String channelId, long uid) {}
        public default void onChannelMediaRelayStateChanged(String roomId, int state, int code) {}
        public default void onLeaveChannel(String channelId) {}
        public default void onNetworkQuality(String channelId, long uid, int txQuality, int rxQuality) {}
        public default void onPublishAudioStateChanged(String channelId, int oldState, int newState) {}
        public default void onPublishVideoStateChanged(String channelId, int oldState, int newState) {}
        public default void onRemoteAudioStats(String channelId, com.midatec.omni.RTCEngine.RemoteAudioStats stats) {}
        public default void onRemoteVideoStateChanged(String channelId, long uid, int state) {}
        public default void onRemoteVideoStats(String channelId, com.midatec.omni.RTCEngine.RemoteVideoStats stats) {}
        public default void onStreamMessage(String channelId, long uid, byte[] data) {}
        public default void onStreamMessage(long uid, byte[] data) {}
        public default void onSubscribeAudioStateChanged(String a0, int a1, int a2, int a3) {}
        public default void onSubscribeVideoStateChanged(String a0, int a1, int a2, int a3) {}
        public default void onTakeRemoteViewSnapshot(String channelId, long uid, android.graphics.Bitmap bitmap) {}
        public default void onVideoBufferingStateChanged(String channelId, long uid, int state, long elapsed) {}
        public default void onVideoBufferingStateChanged(long uid, int state, long elapsed) {}
        public default void onVideoSizeChanged(String channelId, long uid, int width, int height, int rotation) {}
        public default void remoteUserJoinWithUid(String channelId, long uid) {}
        public default void remotefirstAudioRecvWithUid(String channelId, long uid) {}
        public default void remotefirstVideoRecvWithUid(String channelId, long uid) {}
        public default void reportRtcStats(String channelId, com.midatec.omni.RTCEngine.ReportRtcStats stats) {}
    }

    public static class IRTCChannelEventListenerEx {
        public void connectionChangedToState(String channelId, com.midatec.omni.listener.RTCConnectionStateType state, String reason) {}
        public void didAudioMuted(String channelId, long uid, String rtcStreamId, boolean muted) {}
        public void didOccurError(String channelId, com.midatec.omni.RTCEngine.RTCEngineErrorCode errorCode) {}
        public void didOfflineOfUid(String channelId, long uid) {}
        public void didOfflineOfUid(String channelId, long uid, int reason) {}
        public void didVideoMuted(String channelId, long uid, String rtcStreamId, boolean muted) {}
        public void localUserJoinedWithUid(String channelId, long uid) {}
        public void onAudioBufferingStateChanged(String channelId, long uid, String rtcStreamId, int state, long elapsed) {}
        public void onChannelMediaRelayStateChanged(String roomId, int state, int code) {}
        public void onLeaveChannel(String channelId) {}
        public void onNetworkQuality(String channelId, long uid, int txQuality, int rxQuality) {}
        public void onPublishAudioStateChanged(String channelId, String streamId, int oldState, int newState) {}
        public void onPublishVideoStateChanged(String channelId, String streamId, int oldState, int newState) {}
        public void onRTCMessage(long uid, String message, long messageID) {}
        public void onRemoteAudioStats(String channelId, com.midatec.omni.RTCEngine.RemoteAudioStats stats) {}
        public void onRemoteVideoStateChanged(String channelId, long uid, String rtcStreamId, int state) {}
        public void onRemoteVideoStats(String channelId, com.midatec.omni.RTCEngine.RemoteVideoStats stats) {}
        public void onStreamMessage(String channelId, long uid, byte[] data) {}
        public void onStreamMessage(long uid, byte[] data) {}
        public void onSubscribeAudioStateChanged(String channelId, int oldStateType, String rtcStreamId, int newStateType, int streamType) {}
        public void onSubscribeVideoStateChanged(String channelId, int oldStateType, String rtcStreamId, int newStateType, int streamType) {}
        public void onTakeRemoteViewSnapshot(String channelId, long uid, String streamId, android.graphics.Bitmap bitmap) {}
        public void onUserEnableAudio(String channelId, long uid, String rtcStreamId, boolean enable) {}
        public void onUserEnableVideo(String channelId, long uid, String rtcStreamId, boolean enable) {}
        public void onVideoBufferingStateChanged(String channelId, long uid, String rtcStreamId, int state, long elapsed) {}
        public void onVideoBufferingStateChanged(long uid, int state, long elapsed) {}
        public void onVideoSizeChanged(String channelId, long uid, String streamId, int width, int height, int rotation) {}
        public void remoteUserJoinWithUid(String channelId, long uid) {}
        public void remotefirstAudioRecvWithUid(String channelId, long uid, String streamId) {}
        public void remotefirstVideoRecvWithUid(String channelId, long uid, String streamId) {}
        public void reportRtcStats(String channelId, com.midatec.omni.RTCEngine.ReportRtcStats stats) {}
    }

}
