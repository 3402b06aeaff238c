/*
 * Gives empty default bodies for engine-level callbacks, covering errors, device and
 * speaker-volume events, capture size and local snapshots, RTMP streaming state, Aigc text and
 * status messages, and local stream publish or unpublish. A subclass overrides only the events it
 * needs.
 */
package com.cytato.livesdk.wrapper.talrtc;

import android.graphics.Bitmap;

import com.midatec.omni.RTCEngine;
import com.cytato.livesdk.entity.AigcStatus;
import com.cytato.livesdk.entity.AigcTextStatus;

/**
 * Declared abstract although no method is abstract, so it can only be created as a subclass,
 * possibly an anonymous one that overrides nothing.
 */
public abstract class TalRTCEngineEventListener {

    public void onEngineChangeNotify() {

    }

    public void onError(RTCEngine.RTCEngineErrorCode errorCode) {

    }


    public void onDeviceError(String deviceId, int errorCode) {

    }

    public void onReportAudioVolumeOfSpeaker(String channelId, long uid, String streamId, int audioLevel) {
    }

    public void onCaptureVideoSize(int width, int height, String streamId) {

    }

    public void onTakeLocalViewSnapshot(Bitmap bitmap, String streamId) {

    }

    public void onRtmpStreamingStateChanged(String url, int state, int errorCode) {

    }
    
    /**
     * AigcEngine 回调的文本信号
     * @param text 文本信息
     */
    public void onAigcText(String rtcRoomId, AigcTextStatus status, String text) {

    }

    // aigc
    public void onAigcTTSMessage(String rtcRoomId,String message){

    }
    public void onAigcStatus(AigcStatus aigcStatus, String errorMsg){

    }

    /**
     * 本地流发布成功
     *
     * @param roomName 房间名
     */
    public void onStreamPublished(String roomName) {
    }

    /**
     * 停止发布流
     *
     * @param roomName 房间名
     */
    public void onStreamUnpublished(String roomName) {
    }
}
