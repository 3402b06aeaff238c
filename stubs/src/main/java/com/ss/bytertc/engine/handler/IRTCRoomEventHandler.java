// Stand-in for the outside SDK class com.ss.bytertc.engine.handler.IRTCRoomEventHandler (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.handler;

public interface IRTCRoomEventHandler {
    public default void onAVSyncStateChange(com.ss.bytertc.engine.data.AVSyncState avSyncState) {}
    public default void onAudioPublishStateChanged(String roomId, String uid, com.ss.bytertc.engine.data.PublishState state, com.ss.bytertc.engine.data.PublishStateChangeReason reason) {}
    public default void onAudioStreamBanned(String uid, boolean isBanned) {}
    public default void onAudioSubscribeStateChanged(String roomId, String uid, com.ss.bytertc.engine.data.SubscribeState state, com.ss.bytertc.engine.data.SubscribeStateChangeReason reason) {}
    public default void onLeaveRoom(com.ss.bytertc.engine.type.RTCRoomStats rtcRoomStats) {}
    public default void onLocalStreamStats(com.ss.bytertc.engine.type.LocalStreamStats stats) {}
    public default void onNetworkQuality(com.ss.bytertc.engine.type.NetworkQualityStats localQuality, com.ss.bytertc.engine.type.NetworkQualityStats[] remoteQualities) {}
    public default void onRemoteStreamStats(com.ss.bytertc.engine.type.RemoteStreamStats stats) {}
    public default void onRoomBinaryMessageReceived(String uid, Object message) {}
    public default void onRoomBinaryMessageReceived(String uid, java.nio.ByteBuffer byteBuffer) {}
    public default void onRoomError(int err) {}
    public default void onRoomMessageReceived(String uid, String message) {}
    public default void onRoomMessageSendResult(long sendId, int error) {}
    public default void onRoomStateChanged(String room, String uid, int state, String extraInfo) {}
    public default void onRoomStats(com.ss.bytertc.engine.type.RTCRoomStats rtcRoomStats) {}
    public default void onRoomWarning(int warn) {}
    public default void onScreenAudioSubscribeStateChanged(String roomId, String uid, com.ss.bytertc.engine.data.SubscribeState state, com.ss.bytertc.engine.data.SubscribeStateChangeReason reason) {}
    public default void onScreenVideoSubscribeStateChanged(String roomId, String uid, com.ss.bytertc.engine.data.SubscribeState state, com.ss.bytertc.engine.data.SubscribeStateChangeReason reason) {}
    public default void onStreamAdd(com.ss.bytertc.engine.RTCStream stream) {}
    public default void onStreamPublishSuccess(String uid, boolean isScreen) {}
    public default void onStreamRemove(com.ss.bytertc.engine.RTCStream stream, com.ss.bytertc.engine.type.StreamRemoveReason reason) {}
    public default void onTokenWillExpire() {}
    public default void onUserBinaryMessageReceived(String uid, Object message) {}
    public default void onUserBinaryMessageReceived(String uid, java.nio.ByteBuffer byteBuffer) {}
    public default void onUserJoined(com.ss.bytertc.engine.UserInfo userInfo, int elapsed) {}
    public default void onUserLeave(String uid, int elapsed) {}
    public default void onUserMessageReceived(String uid, String message) {}
    public default void onUserMessageSendResult(long sendId, int error) {}
    public default void onUserPublishScreenAudio(String roomId, String uid, boolean isPublish) {}
    public default void onUserPublishScreenVideo(String roomId, String uid, boolean isPublish) {}
    public default void onUserPublishStreamAudio(String roomId, String uid, boolean isPublish) {}
    public default void onUserPublishStreamVideo(String roomId, String uid, boolean isPublish) {}
    public default void onVideoPublishStateChanged(String roomId, String uid, com.ss.bytertc.engine.data.PublishState state, com.ss.bytertc.engine.data.PublishStateChangeReason reason) {}
    public default void onVideoStreamBanned(String uid, boolean isBanned) {}
    public default void onVideoSubscribeStateChanged(String roomId, String uid, com.ss.bytertc.engine.data.SubscribeState state, com.ss.bytertc.engine.data.SubscribeStateChangeReason reason) {}
}
