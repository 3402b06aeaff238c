// Stand-in for the outside SDK class com.zego.zegoavkit2.callback.ZegoLiveCallback2 (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.callback;

public interface ZegoLiveCallback2 {
    public default void onCaptureVideoFirstFrame(int i) {}
    public default void onCaptureVideoSizeChanged(int newwidth, int newHeight, int localviewIndex) {}
    public default void onLocalCameraStatusUpdate(int status, int reason, int tag) {}
    public default void onLocalMicStatusUpdate(int status, int reason, int tag) {}
    public default void onLocalSpeakerStatusUpdate(int status, int reason, int tag) {}
    public default void onLogWillOverwrite() {}
    public default void onLoginChannel(String channelID, int errorCode) {}
    public default void onMixStreamConfigUpdate(int i, String s, java.util.HashMap<String, Object> hashMap) {}
    public default void onPlayQualityUpdate(String id, com.zego.zegoavkit2.entities.ZegoPlayStreamQuality train) {}
    public default void onPlayStatsUpdate(com.zego.zegoavkit2.entities.ZegoPlayStats zegoPlayStats) {}
    public default void onPlayStop(int errorCode, String streamID, String liveChannel) {}
    public default void onPlaySucc(String streamID, String liveChannel) {}
    public default void onPreviewVideoFirstFrame(int i) {}
    public default void onPublishQualityUpdate(String id, com.zego.zegoavkit2.entities.ZegoPublishStreamQuality publishStreamQuality, int errorCode) {}
    public default void onPublishStop(int errorCode, String streamID, int streamIDSequence) {}
    public default void onPublishSucc(String streamID, java.util.HashMap<String, Object> hashMap, int streamIDSequence) {}
    public default void onRecvRemoteAudioFirstFrame(String streamId) {}
    public default void onRecvRemoteVideoFirstFrame(String streamId) {}
    public default void onRemoteCameraStatusUpdate(String id, int status, int reason) {}
    public default void onRemoteMicStatusUpdate(String id, int status, int reason) {}
    public default void onRemoteSpeakerStatusUpdate(String id, int status, int reason) {}
    public default void onRenderRemoteVideoFirstFrame(String streamId) {}
    public default void onSendLocalAudioFirstFrame(int i) {}
    public default void onSendLocalVideoFirstFrame(int i) {}
    public default void onTakeLocalViewSnapshot(android.graphics.Bitmap bitmap, int localviewIndex) {}
    public default void onTakeRemoteViewSnapshot(android.graphics.Bitmap bitmap, int remoteviewIndex) {}
    public default void onVideoDecoderError(int errId, int errType, String liveChannel) {}
    public default void onVideoEncoderChanged(int codec, int width, int height) {}
    public default void onVideoEncoderError(int i, int i1, int i2) {}
    public default void onVideoSizeChanged(String streamID, int width, int height) {}
}
