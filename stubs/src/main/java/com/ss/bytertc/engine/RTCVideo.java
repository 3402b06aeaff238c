// Stand-in for ByteRTC's RTCVideo (com.ss.bytertc.engine.RTCVideo, not served by any registry).
// A plain engine with no media: one engine per process, rooms created from it answer joins and
// leaves through their IRTCRoomEventHandler on the main thread with success codes; a local snapshot
// is a picture of the local canvas's view as drawn, at the view's size, handed to the callback on the
// main thread (error -1 while no sized view is set); the other calls take the settings and do nothing
// with them.
package com.ss.bytertc.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ss.bytertc.engine.handler.IRTCVideoEventHandler;

import org.json.JSONObject;

public class RTCVideo {
    private static RTCVideo sInstance;
    final Context context;
    final String appId;
    final IRTCVideoEventHandler handler;
    private String businessId;
    private final java.util.Map<com.ss.bytertc.engine.data.StreamIndex, VideoCanvas> localCanvases = new java.util.HashMap<>();
    private long snapshots;

    private RTCVideo(Context context, String appId, IRTCVideoEventHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
    }

    public static RTCVideo createRTCVideo(Context context, String appId, IRTCVideoEventHandler handler,
            Object eglContext, JSONObject parameters) {
        if (sInstance == null) {
            sInstance = new RTCVideo(context, appId, handler);
        }
        return sInstance;
    }

    public static void destroyRTCVideo() {
        sInstance = null;
    }

    public static String getSDKVersion() { return "stand-in"; }

    public static String getSdkVersion() { return getSDKVersion(); }

    public RTCRoom createRTCRoom(String roomId) {
        return new RTCRoom(roomId);
    }

    public void setBusinessId(String businessId) { this.businessId = businessId; }

    public int updateLocalVideoCanvas(com.ss.bytertc.engine.data.StreamIndex index, int renderMode, int backgroundColor) { return 0; }

    public int updateRemoteStreamVideoCanvas(com.ss.bytertc.engine.data.RemoteStreamKey key, int renderMode, int backgroundColor) { return 0; }

    public long takeRemoteSnapshot(com.ss.bytertc.engine.data.RemoteStreamKey key, com.ss.bytertc.engine.video.ISnapshotResultCallback callback) { return 0; }
    public void disableAudioFrameCallback(com.ss.bytertc.engine.data.AudioFrameCallbackMethod a0) {}
    public void enableAudioFrameCallback(com.ss.bytertc.engine.data.AudioFrameCallbackMethod a0, com.ss.bytertc.engine.data.AudioFormat a1) {}
    public void enableAudioPropertiesReport(com.ss.bytertc.engine.data.AudioPropertiesConfig a0) {}
    public void registerAudioFrameObserver(Object a0) {}
    public void registerAudioFrameObserver(com.ss.bytertc.engine.IAudioFrameObserver a0) {}
    public void setAudioProfile(com.ss.bytertc.engine.type.AudioProfileType a0) {}
    public void setAudioScenario(com.ss.bytertc.engine.type.AudioScenarioType a0) {}
    public void setAudioScene(com.ss.bytertc.engine.type.AudioSceneType a0) {}
    public void setAudioSourceType(Object a0) {}
    public int setLocalVideoCanvas(com.ss.bytertc.engine.data.StreamIndex a0, com.ss.bytertc.engine.VideoCanvas a1) {
        localCanvases.put(a0, a1);
        return 0;
    }
    public void setLocalVideoMirrorType(Object a0) {}
    public void setLocalVideoSink(com.ss.bytertc.engine.data.StreamIndex a0, com.ss.bytertc.engine.video.IVideoSink a1, int a2) {}
    public void setRemoteAudioPlaybackVolume(String a0, String a1, int a2) {}
    public void setRemoteVideoCanvas(com.ss.bytertc.engine.data.RemoteStreamKey a0, com.ss.bytertc.engine.VideoCanvas a1) {}
    public void setRuntimeParameters(org.json.JSONObject a0) {}
    public void setSubscribeFallbackOption(com.ss.bytertc.engine.type.SubscribeFallbackOptions a0) {}
    public int setVideoCaptureConfig(com.ss.bytertc.engine.video.VideoCaptureConfig config) { return 0; }
    public void setVideoEncoderConfig(com.ss.bytertc.engine.VideoEncoderConfig a0) {}
    public void setVideoSourceType(com.ss.bytertc.engine.data.StreamIndex a0, Object a1) {}
    public void startAudioCapture() {}
    public void startVideoCapture() {}
    public void stopAudioCapture() {}
    public void stopVideoCapture() {}
    public void switchCamera(Object a0) {}
    public long takeLocalSnapshot(com.ss.bytertc.engine.data.StreamIndex a0, com.ss.bytertc.engine.video.ISnapshotResultCallback a1) {
        long taskId = ++snapshots;
        VideoCanvas canvas = localCanvases.get(a0);
        View view = canvas == null ? null : canvas.renderView;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
                a1.onTakeLocalSnapshotResult(taskId, a0, null, -1);
                return;
            }
            Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(picture));
            a1.onTakeLocalSnapshotResult(taskId, a0, picture, 0);
        });
        return taskId;
    }
}
