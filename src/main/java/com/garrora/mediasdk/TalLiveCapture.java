package com.garrora.mediasdk;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The media SDK's capture that publishes to push URLs. The engine that opens the camera and
 * microphone, encodes and sends is native (libCloudSDK_jni) and not in the tree, so the capture runs
 * in process: it keeps its push URLs, settings and states, and preview, push and record report
 * their events to the status listeners. No frames are captured, so no statistics or snapshots are made.
 */
class TalLiveCapture implements ILiveCapture {

    private final List<CaptureCommon.OnStatusChangedListener> statusListeners = new ArrayList<>();
    private CaptureCommon.OnCaptureStatisticsListener statisticsListener;
    private CaptureCommon.OnCaptureRealTimeVolumeLevelChangeListener volumeListener;
    private boolean frontCamera = true;
    private Object previewView;
    private int contentMode;
    private boolean previewing;
    private CaptureCommon.RecordType recordType;
    private String recordFilePath;
    private boolean recording;
    private int rotate;
    private int gop;
    private int width;
    private int height;
    private int fps;
    private int encodedVideoResolution;
    private int maxFrameRate;
    private int maxKbSendBitrate;
    private int minKbSendBitrate;
    private CaptureCommon.MirrorMode mirrorMode;
    private final List<String> pushURLs = new ArrayList<>();
    private CaptureCommon.CaptureVideoSinkListener videoSink;
    private int sampleRate;
    private int channel;
    private int mode;
    private int saveableSampleRate;
    private CaptureCommon.CaptureAudioSinkListener audioSink;
    private boolean externalVideoSource;
    private boolean externalAudioSource;
    private int externalSampleRate;
    private int externalChannels;
    private CaptureCommon.SnapshotListener snapshotListener;
    private final List<String> videoMutedStreams = new ArrayList<>();
    private boolean streamAudioMuted;
    private boolean pushing;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private float previewVolume;
    private Object shareSource;
    private boolean detectDirectionChange;
    private boolean videoMuted;
    private boolean audioMuted;
    private final List<String> audioOnlyURLs = new ArrayList<>();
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
    public void addStatusChangedListener(CaptureCommon.OnStatusChangedListener onStatusChangedListener) {
        if (onStatusChangedListener != null && !statusListeners.contains(onStatusChangedListener)) {
            statusListeners.add(onStatusChangedListener);
        }
    }

    @Override
    public void removeStatusChangedListener(CaptureCommon.OnStatusChangedListener onStatusChangedListener) {
        statusListeners.remove(onStatusChangedListener);
    }

    @Override
    public void removeAllStatusChangedListeners() {
        statusListeners.clear();
    }

    @Override
    public void setStatisticsListener(CaptureCommon.OnCaptureStatisticsListener onCaptureStatisticsListener) {
        statisticsListener = onCaptureStatisticsListener;
    }

    @Override
    public void removeStatisticsListener() {
        statisticsListener = null;
    }

    @Override
    public void setRealTimeVolumeLevelChangeListener(CaptureCommon.OnCaptureRealTimeVolumeLevelChangeListener onCaptureRealTimeVolumeLevelChangeListener) {
        volumeListener = onCaptureRealTimeVolumeLevelChangeListener;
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
    public boolean setPreviewView(Object view) {
        previewView = view;
        return true;
    }

    @Override
    public Object getPreviewView() {
        return previewView;
    }

    @Override
    public void SetPlayerViewContentMode(int mode) {
        contentMode = mode;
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
    public void stopPreview(boolean clearLatestFrame) {
        if (!previewing) {
            return;
        }
        previewing = false;
        notifyEvent(CaptureCommon.CaptureEvent.CAPTURE_EVENT_PREVIEW_STOPPED);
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
    public void setRotate(int degree) {
        rotate = degree;
    }

    @Override
    public void setGop(int seconds) {
        gop = seconds;
    }

    @Override
    public boolean setCameraCapturerConfiguration(int width, int height, int fps) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        return true;
    }

    @Override
    public boolean setVideoEncoderConfiguration(int encodedVideoResolution, int maxFrameRate, int maxKbSendBitrate, int minKbSendBitrate) {
        this.encodedVideoResolution = encodedVideoResolution;
        this.maxFrameRate = maxFrameRate;
        this.maxKbSendBitrate = maxKbSendBitrate;
        this.minKbSendBitrate = minKbSendBitrate;
        return true;
    }

    @Override
    public void setMirrorMode(CaptureCommon.MirrorMode mirrorMode) {
        this.mirrorMode = mirrorMode;
    }

    @Override
    public boolean addPushURL(String pushURL) {
        if (TextUtils.isEmpty(pushURL) || pushURLs.contains(pushURL)) {
            return false;
        }
        return pushURLs.add(pushURL);
    }

    @Override
    public void removePushURL(String pushURL) {
        pushURLs.remove(pushURL);
        audioOnlyURLs.remove(pushURL);
    }

    @Override
    public void removeAllPushURLs() {
        pushURLs.clear();
        audioOnlyURLs.clear();
    }

    @Override
    public int sendMediaSideInfo(byte[] data) {
        return pushing && data != null ? 0 : -1;
    }

    @Override
    public void setVideoSink(CaptureCommon.CaptureVideoSinkListener sink) {
        videoSink = sink;
    }

    @Override
    public void setAudioRecordParameters(int sampleRate, int channel, int mode, int saveableSampleRate) {
        this.sampleRate = sampleRate;
        this.channel = channel;
        this.mode = mode;
        this.saveableSampleRate = saveableSampleRate;
    }

    @Override
    public void setAudioSink(CaptureCommon.CaptureAudioSinkListener sink) {
        audioSink = sink;
    }

    @Override
    public int setExternalVideoSource(boolean enable) {
        externalVideoSource = enable;
        return 0;
    }

    @Override
    public void pushExternalVideoFrame(CaptureCommon.VideoFrame frame) {
        if (!externalVideoSource || frame == null) {
            return;
        }
        if (videoSink != null) {
            videoSink.onCaptureFrame(frame);
        }
    }

    @Override
    public boolean setExternalAudioSource(boolean isExternalPcm, int sampleRate, int channel) {
        externalAudioSource = isExternalPcm;
        externalSampleRate = sampleRate;
        externalChannels = channel;
        return true;
    }

    @Override
    public void pushExternalAudioFrame(byte[] data, long offset) {
        if (!externalAudioSource || data == null || audioSink == null) {
            return;
        }
        audioSink.onAudioFrame(data, 16, externalChannels, data.length / Math.max(1, 2 * externalChannels), data.length, offset);
    }

    @Override
    public void setSnapshotListener(CaptureCommon.SnapshotListener listener) {
        snapshotListener = listener;
    }

    @Override
    public int snapshot(int type) {
        // No camera frame is captured in process, so there is nothing to take.
        return -1;
    }

    @Override
    public boolean muteStreamVideo(String streamId, boolean mute) {
        videoMutedStreams.remove(streamId);
        if (mute) {
            videoMutedStreams.add(streamId);
        }
        return true;
    }

    @Override
    public boolean isStreamVideoMuted(String streamId) {
        return videoMutedStreams.contains(streamId);
    }

    @Override
    public boolean muteStreamAudio(boolean mute) {
        streamAudioMuted = mute;
        return true;
    }

    @Override
    public boolean isStreamAudioMuted() {
        return streamAudioMuted;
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
    public boolean muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
        return true;
    }

    @Override
    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    @Override
    public boolean muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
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
    public void startShareSourceWith(IRtcCapture rtcCapture) {
        shareSource = rtcCapture;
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
    public CaptureMediaStatistics[] getStatistics() {
        return new CaptureMediaStatistics[0];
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
    public void muteVideo(boolean mute) {
        videoMuted = mute;
    }

    @Override
    public boolean isVideoMuted() {
        return videoMuted;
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
    public boolean setPushUrlAudioOnly(String pushURL, boolean audioOnly) {
        if (!pushURLs.contains(pushURL)) {
            return false;
        }
        audioOnlyURLs.remove(pushURL);
        if (audioOnly) {
            audioOnlyURLs.add(pushURL);
        }
        return true;
    }

    @Override
    public void enableHumanBeautiful(boolean enableBeauty) {
        humanBeautiful = enableBeauty;
    }

    @Override
    public void setHumanStickerPackage(String stickerDirPath) {
        humanStickerPackage = stickerDirPath;
    }

    @Override
    public void enableHumanSticker(boolean enable) {
        humanSticker = enable;
    }

    @Override
    public CaptureCommon.BeautyOptions getBeautyEffectOptions() {
        return beautyOptions;
    }

    @Override
    public boolean setBeautyEffectOptions(CaptureCommon.BeautyOptions beautyOptions) {
        this.beautyOptions = beautyOptions;
        return true;
    }
}
