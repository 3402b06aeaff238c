package com.garrora.mediasdk;

/**
 * Capture that publishes one interactive stream by its id (TalMediaSdk.createRtcCapture).
 */
public interface IRtcCapture {

    void addStatusChangedListener(CaptureCommon.OnStatusChangedListener l);
    void removeStatusChangedListener(CaptureCommon.OnStatusChangedListener l);
    void removeAllStatusChangedListeners();
    void setStatisticsListener(CaptureCommon.OnCaptureStatisticsListener listener);
    void removeStatisticsListener();
    void setRealTimeVolumeLevelChangeListener(CaptureCommon.OnCaptureRealTimeVolumeLevelChangeListener volumeLevelChangeListener);
    void removeRealTimeVolumeLevelChangeListener();
    void switchCamera();
    void setRotate(int degree);
    boolean setCameraCapturerConfiguration(int cameraId, int cameraOrientation, int cameraCaptureFormatIndex);
    boolean setVideoEncoderConfiguration(int dimensionIndex, int maxFrameRate, int bitrate, int orientationMode);
    void setVideoSink(CaptureCommon.CaptureVideoSinkListener listener);
    int setExternalVideoSource(boolean enable);
    boolean pushExternalVideoFrame(CaptureCommon.VideoFrame frame);
    boolean setExternalAudioSource(boolean enable, int sampleRate, int channels);
    void pushExternalAudioFrame(byte[] data, long timestamp);
    boolean setAudioRecordParameters(int sampleRate, int bufferType, int numberOfChannels, int sampleLengthMs);
    void setAudioSink(CaptureCommon.CaptureAudioSinkListener listener);
    void setSnapshotListener(CaptureCommon.SnapshotListener snapshotListener);
    int snapshot(int dimension);
    void setGop(int gop);
    void setPushStreamId(String tcpFilter);
    boolean setPreviewView(Object view);
    Object getPreviewView();
    void setRecordType(CaptureCommon.RecordType recordType);
    void setRecordFilePath(String filePath);
    void startRecord();
    void stopRecord();
    void SetPlayerViewContentMode(int playMode);
    int GetPlayerViewContentMode();
    void startPreview();
    void stopPreview(boolean recover);
    void setMirrorMode(CaptureCommon.MirrorMode mirrorMode);
    void startPush();
    void stopPush();
    boolean muteStreamAudio(boolean yes);
    boolean isStreamAudioMuted();
    boolean muteStreamVideo(boolean yes);
    boolean isStreamVideoMuted();
    boolean muteLocalAudio(boolean enable);
    boolean isLocalAudioMuted();
    boolean muteLocalVideo(boolean muted);
    boolean isLocalVideoMuted();
    int setPreviewVolume(float volume);
    void setVideoAdaptiveRotation(boolean enable);
    boolean isVideoAdaptiveRotation();
    void startShareSourceWith(ILiveCapture iLiveCapture);
    int sendMediaSideInfo(byte[] data);
    void destory();
    int getRealTimeVolumeLevel();
    CaptureMediaStatistics[] getStatistics();
    void controlPushAudioOnly(boolean pushAudioOnly);
    boolean isPushAudioOnly();
    void enableDetectDirectionChange();
    void disableDetectDirectionChange();
    void pauseAudioStream();
    void resumeAudioStream();
    boolean isPauseAudioStream();
    void pauseVideoStream();
    void resumeVideoStream();
    boolean isPauseVideoStream();
    void muteAudio(boolean mute);
    boolean isAudioMuted();
    void muteVideo(boolean mute);
    boolean isVideoMuted();
    void enableHumanBeautiful(boolean enabled);
    void setHumanStickerPackage(String packagePath);
    void enableHumanSticker(boolean enabled);
    CaptureCommon.BeautyOptions getBeautyEffectOptions();
    boolean setBeautyEffectOptions(CaptureCommon.BeautyOptions options);
}
