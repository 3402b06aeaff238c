package com.garrora.mediasdk;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The media SDK's capture of one interactive stream. The engine that opens the camera and
 * microphone, encodes and sends is native (libCloudSDK_jni) and not in the tree, so the capture runs
 * in process: it keeps its settings and states, and preview, push and record report their events
 * to the status listeners. No frames are captured, so no statistics or snapshots are made.
 */
class TalRtcCapture implements IRtcCapture {

    private final List<CaptureCommon.OnStatusChangedListener> statusListeners = new ArrayList<>();
    private CaptureCommon.OnCaptureStatisticsListener statisticsListener;
    private CaptureCommon.OnCaptureRealTimeVolumeLevelChangeListener volumeListener;
    private boolean frontCamera = true;
    private int rotate;
    private int cameraId;
    private int cameraOrientation;
    private int cameraCaptureFormatIndex;
    private int dimensionIndex;
    private int maxFrameRate;
    private int bitrate;
    private int orientationMode;
    private CaptureCommon.CaptureVideoSinkListener videoSink;
    private boolean externalVideoSource;
    private boolean externalAudioSource;
    private int externalSampleRate;
    private int externalChannels;
    private int sampleRate;
    private int bufferType;
    private int numberOfChannels;
    private int sampleLengthMs;
    private CaptureCommon.CaptureAudioSinkListener audioSink;
    private CaptureCommon.SnapshotListener snapshotListener;
    private int gop;
    private String pushStreamId;
    private Object previewView;
    private CaptureCommon.RecordType recordType;
    private String recordFilePath;
    private boolean recording;
    private int contentMode;
    private boolean previewing;
    private CaptureCommon.MirrorMode mirrorMode;
    private boolean pushing;
    private boolean streamAudioMuted;
    private boolean streamVideoMuted;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private float previewVolume;
    private boolean videoAdaptiveRotation;
    private Object shareSource;
    private boolean pushAudioOnly;
    private boolean detectDirectionChange;
    private boolean audioStreamPaused;
    private boolean videoStreamPaused;
    private boolean audioMuted;
    private boolean videoMuted;
    private boolean humanBeautiful;
    private String humanStickerPackage;
    private boolean humanSticker;
    private CaptureCommon.BeautyOptions beautyOptions;

    private void notifyEvent(CaptureCommon.CaptureEvent event) {
        for (CaptureCommon.OnStatusChangedListener l : new ArrayList<>(statusListeners)) {
            l.OnCaptureEvent(event, 0);
        }
    }

    @Override
    public void addStatusChangedListener(CaptureCommon.OnStatusChangedListener l) {
        if (l != null && !statusListeners.contains(l)) {
            statusListeners.add(l);
        }
    }

    @Override
    public void removeStatusChangedListener(CaptureCommon.OnStatusChangedListener l) {
        statusListeners.remove(l);
    }

    @Override
    public void removeAllStatusChangedListeners() {
        statusListeners.clear();
    }

    @Override
    public void setStatisticsListener(CaptureCommon.OnCaptureStatisticsListener listener) {
        statisticsListener = listener;
    }

    @Override
    public void removeStatisticsListener() {
        statisticsListener = null;
    }

    @Override
    public void setRealTimeVolumeLevelChangeListener(CaptureCommon.OnCaptureRealTimeVolumeLevelChangeListener volumeLevelChangeListener) {
        volumeListener = volumeLevelChangeListener;
    }

    @Override
    public void removeRealTimeVolumeLevelChangeListener() {
        volumeListener = null;
    }

    @Override
    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    @Override
    public void setRotate(int degree) {
        rotate = degree;
    }

    @Override
    public boolean setCameraCapturerConfiguration(int cameraId, int cameraOrientation, int cameraCaptureFormatIndex) {
        this.cameraId = cameraId;
        this.cameraOrientation = cameraOrientation;
        this.cameraCaptureFormatIndex = cameraCaptureFormatIndex;
        return true;
    }

    @Override
    public boolean setVideoEncoderConfiguration(int dimensionIndex, int maxFrameRate, int bitrate, int orientationMode) {
        this.dimensionIndex = dimensionIndex;
        this.maxFrameRate = maxFrameRate;
        this.bitrate = bitrate;
        this.orientationMode = orientationMode;
        return true;
    }

    @Override
    public void setVideoSink(CaptureCommon.CaptureVideoSinkListener listener) {
        videoSink = listener;
    }

    @Override
    public int setExternalVideoSource(boolean enable) {
        externalVideoSource = enable;
        return 0;
    }

    @Override
    public boolean pushExternalVideoFrame(CaptureCommon.VideoFrame frame) {
        if (!externalVideoSource || frame == null) {
            return false;
        }
        if (videoSink != null) {
            videoSink.onCaptureFrame(frame);
        }
        return true;
    }

    @Override
    public boolean setExternalAudioSource(boolean enable, int sampleRate, int channels) {
        externalAudioSource = enable;
        externalSampleRate = sampleRate;
        externalChannels = channels;
        return true;
    }

    @Override
    public void pushExternalAudioFrame(byte[] data, long timestamp) {
        if (!externalAudioSource || data == null || audioSink == null) {
            return;
        }
        audioSink.onAudioFrame(data, 16, externalChannels, data.length / Math.max(1, 2 * externalChannels), data.length, timestamp);
    }

    @Override
    public boolean setAudioRecordParameters(int sampleRate, int bufferType, int numberOfChannels, int sampleLengthMs) {
        this.sampleRate = sampleRate;
        this.bufferType = bufferType;
        this.numberOfChannels = numberOfChannels;
        this.sampleLengthMs = sampleLengthMs;
        return true;
    }

    @Override
    public void setAudioSink(CaptureCommon.CaptureAudioSinkListener listener) {
        audioSink = listener;
    }

    @Override
    public void setSnapshotListener(CaptureCommon.SnapshotListener snapshotListener) {
        this.snapshotListener = snapshotListener;
    }

    @Override
    public int snapshot(int dimension) {
        // No camera frame is captured in process, so there is nothing to take.
        return -1;
    }

    @Override
    public void setGop(int gop) {
        this.gop = gop;
    }

    @Override
    public void setPushStreamId(String tcpFilter) {
        pushStreamId = tcpFilter;
    }

    @Override
    public boolean setPreviewView(Object view) {
        previewView = view;
        return true;
    }

    @Override
    public Object getPreviewView() {
        return previewView;
    }

    @Override
    public void setRecordType(CaptureCommon.RecordType recordType) {
        this.recordType = recordType;
    }

    @Override
    public void setRecordFilePath(String filePath) {
        recordFilePath = filePath;
    }

    @Override
    public void startRecord() {
        if (recording) {
            return;
        }
        recording = true;
        notifyEvent(CaptureCommon.CaptureEvent.CAPTURE_EVENT_REC_START);
    }

    @Override
    public void stopRecord() {
        if (!recording) {
            return;
        }
        recording = false;
        notifyEvent(CaptureCommon.CaptureEvent.CAPTURE_EVENT_REC_FINISH);
    }

    @Override
    public void SetPlayerViewContentMode(int playMode) {
        contentMode = playMode;
    }

    @Override
    public int GetPlayerViewContentMode() {
        return contentMode;
    }

    @Override
    public void startPreview() {
        if (previewing) {
            return;
        }
        previewing = true;
        notifyEvent(CaptureCommon.CaptureEvent.CAPTURE_EVENT_PREVIEW_STARTED);
    }

    @Override
    public void stopPreview(boolean recover) {
        if (!previewing) {
            return;
        }
        previewing = false;
        notifyEvent(CaptureCommon.CaptureEvent.CAPTURE_EVENT_PREVIEW_STOPPED);
    }

    @Override
    public void setMirrorMode(CaptureCommon.MirrorMode mirrorMode) {
        this.mirrorMode = mirrorMode;
    }

    @Override
    public void startPush() {
        if (pushing) {
            return;
        }
        pushing = true;
        notifyEvent(CaptureCommon.CaptureEvent.CAPTURE_EVENT_PUBLISH_STARTED);
    }

    @Override
    public void stopPush() {
        if (!pushing) {
            return;
        }
        pushing = false;
        notifyEvent(CaptureCommon.CaptureEvent.CAPTURE_EVENT_PUBLISH_STOPPED);
    }

    @Override
    public boolean muteStreamAudio(boolean yes) {
        streamAudioMuted = yes;
        return true;
    }

    @Override
    public boolean isStreamAudioMuted() {
        return streamAudioMuted;
    }

    @Override
    public boolean muteStreamVideo(boolean yes) {
        streamVideoMuted = yes;
        return true;
    }

    @Override
    public boolean isStreamVideoMuted() {
        return streamVideoMuted;
    }

    @Override
    public boolean muteLocalAudio(boolean enable) {
        localAudioMuted = enable;
        return true;
    }

    @Override
    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    @Override
    public boolean muteLocalVideo(boolean muted) {
        localVideoMuted = muted;
        return true;
    }

    @Override
    public boolean isLocalVideoMuted() {
        return localVideoMuted;
    }

    @Override
    public int setPreviewVolume(float volume) {
        previewVolume = volume;
        return 0;
    }

    @Override
    public void setVideoAdaptiveRotation(boolean enable) {
        videoAdaptiveRotation = enable;
    }

    @Override
    public boolean isVideoAdaptiveRotation() {
        return videoAdaptiveRotation;
    }

    @Override
    public void startShareSourceWith(ILiveCapture iLiveCapture) {
        shareSource = iLiveCapture;
    }

    @Override
    public int sendMediaSideInfo(byte[] data) {
        return pushing && data != null ? 0 : -1;
    }

    @Override
    public void destory() {
        stopRecord();
        stopPush();
        stopPreview(true);
        statusListeners.clear();
        statisticsListener = null;
        volumeListener = null;
    }

    @Override
    public int getRealTimeVolumeLevel() {
        return 0;
    }

    @Override
    public CaptureMediaStatistics[] getStatistics() {
        return new CaptureMediaStatistics[0];
    }

    @Override
    public void controlPushAudioOnly(boolean pushAudioOnly) {
        this.pushAudioOnly = pushAudioOnly;
    }

    @Override
    public boolean isPushAudioOnly() {
        return pushAudioOnly;
    }

    @Override
    public void enableDetectDirectionChange() {
        detectDirectionChange = true;
    }

    @Override
    public void disableDetectDirectionChange() {
        detectDirectionChange = false;
    }

    @Override
    public void pauseAudioStream() {
        audioStreamPaused = true;
    }

    @Override
    public void resumeAudioStream() {
        audioStreamPaused = false;
    }

    @Override
    public boolean isPauseAudioStream() {
        return audioStreamPaused;
    }

    @Override
    public void pauseVideoStream() {
        videoStreamPaused = true;
    }

    @Override
    public void resumeVideoStream() {
        videoStreamPaused = false;
    }

    @Override
    public boolean isPauseVideoStream() {
        return videoStreamPaused;
    }

    @Override
    public void muteAudio(boolean mute) {
        audioMuted = mute;
    }

    @Override
    public boolean isAudioMuted() {
        return audioMuted;
    }

    @Override
    public void muteVideo(boolean mute) {
        videoMuted = mute;
    }

    @Override
    public boolean isVideoMuted() {
        return videoMuted;
    }

    @Override
    public void enableHumanBeautiful(boolean enabled) {
        humanBeautiful = enabled;
    }

    @Override
    public void setHumanStickerPackage(String packagePath) {
        humanStickerPackage = packagePath;
    }

    @Override
    public void enableHumanSticker(boolean enabled) {
        humanSticker = enabled;
    }

    @Override
    public CaptureCommon.BeautyOptions getBeautyEffectOptions() {
        return beautyOptions;
    }

    @Override
    public boolean setBeautyEffectOptions(CaptureCommon.BeautyOptions options) {
        beautyOptions = options;
        return true;
    }
}
