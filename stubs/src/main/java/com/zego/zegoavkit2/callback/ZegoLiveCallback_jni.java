// Stand-in for the outside SDK class com.zego.zegoavkit2.callback.ZegoLiveCallback_jni (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.callback;

public interface ZegoLiveCallback_jni {
    public default int dequeueInputBuffer(int width, int height, int stride) { return 0; }
    public default java.nio.ByteBuffer getInputBuffer(int index) { return null; }
    public default void onAVEngineStart() {}
    public default void onAVEngineStop() {}
    public default com.zego.zegoavkit2.entity.ZegoAudioFrame onAudioPostp(com.zego.zegoavkit2.entity.ZegoAudioFrame inFrame, String stream) { return null; }
    public default com.zego.zegoavkit2.entity.ZegoAudioFrame onAudioPrepNew(com.zego.zegoavkit2.entity.ZegoAudioFrame inFrame) { return null; }
    public default com.zego.zegoavkit2.entity.ZegoAudioFrame onAudioProc(com.zego.zegoavkit2.entity.ZegoAudioFrame inFrame) { return null; }
    public default void onAudioRecordCallback(byte[] data, int sampleRate, int channelCount, int bitDepth, int type) {}
    public default void onAudioRouteChange(int audioRoute) {}
    public default void onCaptureVideoFirstFrame(int channelIdx) {}
    public default void onCaptureVideoSizeChanged(int width, int height, int channelIdx) {}
    public default void onDeviceError(String deviceName, int errorCode) {}
    public default void onLiveEvent(int event, java.util.HashMap<String, String> info) {}
    public default void onLocalCameraStatusUpdate(int channelIdx, int flag, int reason) {}
    public default void onLocalMicStatusUpdate(int channelIdx, int flag, int reason) {}
    public default void onLocalSpeakerStatusUpdate(int channelIdx, int flag, int reason) {}
    public default void onLogWillOverwrite() {}
    public default void onLoginChannel(String liveChannel, int retCode) {}
    public default void onMixStreamConfigUpdate(int retCode, String mixStreamID, java.util.HashMap<String, Object> info) {}
    public default void onNetTypeChange(int netType) {}
    public default void onPlayQualityUpdate(String streamID, com.zego.zegoavkit2.entities.ZegoPlayStreamQuality streamQuality) {}
    public default void onPlayStatsUpdate(com.zego.zegoavkit2.entities.ZegoPlayStats stats) {}
    public default void onPlayStop(int retCode, String streamID, String liveChannel) {}
    public default void onPlaySucc(String streamID, String liveChannel) {}
    public default void onPreviewVideoFirstFrame(int channelIdx) {}
    public default void onPublishQualityUpdate(String streamID, com.zego.zegoavkit2.entities.ZegoPublishStreamQuality streamQuality, int channelIdx) {}
    public default void onPublishStop(int retCode, String streamID, int channelIdx) {}
    public default void onPublishSucc(String streamID, java.util.HashMap<String, Object> info, int channelIdx) {}
    public default void onRecvRealtimeSequentialData(java.nio.ByteBuffer data, String streamID) {}
    public default void onRecvRemoteAudioFirstFrame(String streamID) {}
    public default void onRecvRemoteVideoFirstFrame(String streamID) {}
    public default void onRemoteCameraStatusUpdate(String streamID, int flag, int reason) {}
    public default void onRemoteMicStatusUpdate(String streamID, int flag, int reason) {}
    public default void onRemoteSpeakerStatusUpdate(String streamID, int flag, int reason) {}
    public default void onRenderRemoteVideoFirstFrame(String streamID) {}
    public default void onSendLocalAudioFirstFrame(int channelIdx) {}
    public default void onSendLocalVideoFirstFrame(int channelIdx) {}
    public default void onSendRealtimeSequentialData(int seq, int errorCode) {}
    public default void onTakeLocalViewSnapshot(android.graphics.Bitmap img, int channelIdx) {}
    public default void onTakeRemoteViewSnapshot(android.graphics.Bitmap img, int idx) {}
    public default void onUpdatePublishTargetState(int errorCode, String streamID, int sequence) {}
    public default void onVideoDecoderError(int codecID, int errorCode, String streamID) {}
    public default void onVideoEncoderChanged(int codecIDBefore, int codecIDAfter, int channelIndex) {}
    public default void onVideoEncoderError(int codecID, int errorCode, int channelIndex) {}
    public default void onVideoSizeChanged(String streamID, int width, int height) {}
    public default void queueInputBuffer(int index, int channelIdx, int width, int height, int stride) {}
}
