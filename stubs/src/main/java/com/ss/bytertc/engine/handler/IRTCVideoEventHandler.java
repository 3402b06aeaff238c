// Stand-in for the outside SDK class com.ss.bytertc.engine.handler.IRTCVideoEventHandler (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.handler;

public abstract class IRTCVideoEventHandler {
    public void onConnectionStateChanged(int state, int reason) {}
    public void onError(int err) {}
    public void onFirstRemoteAudioFrame(com.ss.bytertc.engine.data.RemoteStreamKey remoteStreamKey) {}
    public void onFirstRemoteVideoFrameDecoded(com.ss.bytertc.engine.data.RemoteStreamKey remoteStreamKey, com.ss.bytertc.engine.data.VideoFrameInfo videoFrameInfo) {}
    public void onLocalAudioPropertiesReport(com.ss.bytertc.engine.data.LocalAudioPropertiesInfo[] audioPropertiesInfos) {}
    public void onLocalAudioStateChanged(com.ss.bytertc.engine.data.LocalAudioStreamState state, com.ss.bytertc.engine.data.LocalAudioStreamError error) {}
    public void onLocalVideoSizeChanged(com.ss.bytertc.engine.data.StreamIndex streamIndex, com.ss.bytertc.engine.data.VideoFrameInfo videoFrameInfo) {}
    public void onLocalVideoStateChanged(com.ss.bytertc.engine.data.StreamIndex streamIndex, com.ss.bytertc.engine.type.LocalVideoStreamState localVideoState, com.ss.bytertc.engine.type.LocalVideoStreamError error) {}
    public void onRemoteAudioPropertiesReport(com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo[] audioPropertiesInfos, int totalRemoteVolume) {}
    public void onRemoteAudioStateChanged(com.ss.bytertc.engine.data.RemoteStreamKey remoteStreamKey, com.ss.bytertc.engine.data.RemoteAudioState state, com.ss.bytertc.engine.data.RemoteAudioStateChangeReason reason) {}
    public void onRemoteVideoSizeChanged(com.ss.bytertc.engine.data.RemoteStreamKey remoteStreamKey, com.ss.bytertc.engine.data.VideoFrameInfo frameInfo) {}
    public void onRemoteVideoStateChanged(com.ss.bytertc.engine.data.RemoteStreamKey key, com.ss.bytertc.engine.type.RemoteVideoState state, com.ss.bytertc.engine.type.RemoteVideoStateChangeReason reason) {}
    public void onSysStats(com.ss.bytertc.engine.SysStats stats) {}
}
