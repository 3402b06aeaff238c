// Stand-in for the outside SDK class com.ss.bytertc.engine.handler.IRTCVideoEventHandler (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.handler;

public interface IRTCVideoEventHandler {
    public default void onConnectionStateChanged(int state, int reason) {}
    public default void onError(int err) {}
    public default void onFirstRemoteAudioFrame(com.ss.bytertc.engine.data.RemoteStreamKey remoteStreamKey) {}
    public default void onFirstRemoteVideoFrameDecoded(com.ss.bytertc.engine.data.RemoteStreamKey remoteStreamKey, com.ss.bytertc.engine.data.VideoFrameInfo videoFrameInfo) {}
    public default void onLocalAudioPropertiesReport(com.ss.bytertc.engine.data.LocalAudioPropertiesInfo[] audioPropertiesInfos) {}
    public default void onLocalAudioStateChanged(com.ss.bytertc.engine.data.LocalAudioStreamState state, com.ss.bytertc.engine.data.LocalAudioStreamError error) {}
    public default void onLocalVideoSizeChanged(com.ss.bytertc.engine.data.StreamIndex streamIndex, com.ss.bytertc.engine.data.VideoFrameInfo videoFrameInfo) {}
    public default void onLocalVideoStateChanged(com.ss.bytertc.engine.data.StreamIndex streamIndex, com.ss.bytertc.engine.type.LocalVideoStreamState localVideoState, com.ss.bytertc.engine.type.LocalVideoStreamError error) {}
    public default void onRemoteAudioPropertiesReport(com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo[] audioPropertiesInfos, int totalRemoteVolume) {}
    public default void onRemoteAudioStateChanged(com.ss.bytertc.engine.data.RemoteStreamKey remoteStreamKey, com.ss.bytertc.engine.data.RemoteAudioState state, com.ss.bytertc.engine.data.RemoteAudioStateChangeReason reason) {}
    public default void onRemoteVideoSizeChanged(com.ss.bytertc.engine.data.RemoteStreamKey stream, com.ss.bytertc.engine.data.VideoFrameInfo info) {}
    public default void onRemoteVideoStateChanged(com.ss.bytertc.engine.data.RemoteStreamKey key, com.ss.bytertc.engine.type.RemoteVideoState state, com.ss.bytertc.engine.type.RemoteVideoStateChangeReason reason) {}
    public default void onSysStats(com.ss.bytertc.engine.SysStats stats) {}
}
