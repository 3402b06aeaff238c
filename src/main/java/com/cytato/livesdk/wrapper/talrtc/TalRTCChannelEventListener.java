/*
 * Declares the callback surface for per-channel RTC events: user joins and departures, mute and
 * stream state changes, first-frame and buffering notices, snapshots, size changes, data messages
 * and quality reports. Every method has an empty body, so a subclass overrides only the events it
 * handles and all others are silently ignored.
 */
package com.cytato.livesdk.wrapper.talrtc;

import android.graphics.Bitmap;

import com.midatec.omni.RTCEngine;
import com.midatec.omni.listener.RTCConnectionStateType;

public abstract class TalRTCChannelEventListener {

    public void onRemoteVideoStateChanged(String token, long uid, int state, String streamId) {}

    public void didOccurError(String token, RTCEngine.RTCEngineErrorCode errorCode) {}

    public void connectionChangedToState(String token, RTCConnectionStateType state, String error) {}

    public void remoteUserJoinWithUid(String token, long uid) {}

    public void didOfflineOfUid(String token, long uid) {}

    public void localUserJoinWithUid(String token, long uid) {}

    /**
     * The argument order differs from didAudioMuted: here muted comes before sid.
     */
    public void didVideoMuted(String token, long uid, boolean muted, String sid) {}

    /**
     * Here sid comes before muted, the reverse of didVideoMuted, so overrides must keep the order
     * straight.
     */
    public void didAudioMuted(String token, long uid, String sid, boolean muted) {}

    public void remoteFirstAudioRecvWithUid(final String token,
                                            final long uid, final String sid) {}

    public void remoteFirstVideoRecvWithUid(final String token,
                                            final long uid, final String sid) {}

    public void onRenderRemoteVideoFirstFrame(final String token,
                                              final long uid, final String sid) {}

    public void onUserEnableAudio(final String token,
                                  final long uid, final String streamId, final boolean enable) {}

    public void onStreamMessage(String channelId, long uid, byte[] data) {}

    /**
     * The only callback with neither a token nor a channel argument.
     */
    public void reportRtcQuality(WCRTalRTCStreamQuality quality) {}

    public void onTakeRemoteViewSnapshot(String token, long uid, Bitmap bitmap, String streamId){}

    public void onAudioBufferingStateChanged(String channelId, long uid, String sid, int state, long subReason) {}

    public void onVideoBufferingStateChanged(String channelId, long uid, String sid, int state, long subReason) {}

    /**
     * Both subscription callbacks identify the stream by an int index and a stream id instead of a
     * uid, and pass the previous and new state together.
     */
    public void onSubscribeAudioStateChanged(String token, int index, String streamId, int oldState, int newState) {}

    public void onSubscribeVideoStateChanged(String token, int index, String streamId, int oldState, int newState) {}

    public void onVideoSizeChanged(String token,
                                   long uid,
                                   int width,
                                   int height,
                                   String sid) {}
}
