// Stand-in for the outside SDK class com.zego.zegoavkit2.callback.ZegoLiveCallback (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.callback;

public interface ZegoLiveCallback {
    public default void onCaptureVideoFirstFrame() {}
    public default void onCaptureVideoSize(int a0, int a1) {}
    public default void onLogWillOverwrite() {}
    public default void onLoginChannel(String a0, int a1) {}
    public default void onMixStreamConfigUpdate(int a0, String a1, java.util.HashMap<String,Object> a2) {}
    public default void onPlayQualityUpdate(String a0, com.zego.zegoavkit2.entities.ZegoPlayStreamQuality a1) {}
    public default void onPlayStop(int a0, String a1, String a2) {}
    public default void onPlaySucc(String a0, String a1) {}
    public default void onPublishQualityUpdate(String a0, com.zego.zegoavkit2.entities.ZegoPublishStreamQuality a1) {}
    public default void onPublishStop(int a0, String a1) {}
    public default void onPublishSucc(String a0, java.util.HashMap<String,Object> a1) {}
    public default void onRecvRemoteAudioFirstFrame(String a0) {}
    public default void onRecvRemoteVideoFirstFrame(String a0) {}
    public default void onRemoteCameraStatusUpdate(String a0, int a1, int a2) {}
    public default void onRemoteMicStatusUpdate(String a0, int a1, int a2) {}
    public default void onRemoteSpeakerStatusUpdate(String a0, int a1, int a2) {}
    public default void onRenderRemoteVideoFirstFrame(String a0) {}
    public default void onTakeLocalViewSnapshot(android.graphics.Bitmap a0) {}
    public default void onTakeRemoteViewSnapshot(android.graphics.Bitmap a0, int a1) {}
    public default void onVideoSizeChanged(String a0, int a1, int a2) {}
}
