package com.garrora.mediasdk;

/**
 * Capture that publishes to push URLs (TalMediaSdk.createLiveCapture); it can share its camera and
 * microphone with an interactive capture (startShareSourceWith).
 */
public interface ILiveCapture {

    void addStatusChangedListener(CaptureCommon.OnStatusChangedListener onStatusChangedListener);
    void removeStatusChangedListener(CaptureCommon.OnStatusChangedListener onStatusChangedListener);
    void removeAllStatusChangedListeners();
    void setStatisticsListener(CaptureCommon.OnCaptureStatisticsListener onCaptureStatisticsListener);
    void removeStatisticsListener();
    void setRealTimeVolumeLevelChangeListener(CaptureCommon.OnCaptureRealTimeVolumeLevelChangeListener onCaptureRealTimeVolumeLevelChangeListener);
    void removeRealTimeVolumeLevelChangeListener();
    void switchCamera();
    boolean setPreviewView(Object view);
    Object getPreviewView();
    void SetPlayerViewContentMode(int mode);
    int GetPlayerViewContentMode();
    void startPreview();
    void stopPreview(boolean clearLatestFrame);
    void setRecordType(CaptureCommon.RecordType recordType);
    void setRecordFilePath(String filePath);
    void startRecord();
    void stopRecord();
    void setRotate(int degree);
    void setGop(int seconds);
    boolean setCameraCapturerConfiguration(int width, int height, int fps);
    boolean setVideoEncoderConfiguration(int encodedVideoResolution, int maxFrameRate, int maxKbSendBitrate, int minKbSendBitrate);
    void setMirrorMode(CaptureCommon.MirrorMode mirrorMode);
    boolean addPushURL(String pushURL);
    void removePushURL(String pushURL);
    void removeAllPushURLs();
    int sendMediaSideInfo(byte[] data);
    void setVideoSink(CaptureCommon.CaptureVideoSinkListener sink);
    void setAudioRecordParameters(int sampleRate, int channel, int mode, int saveableSampleRate);
    void setAudioSink(CaptureCommon.CaptureAudioSinkListener sink);
    int setExternalVideoSource(boolean enable);
    void pushExternalVideoFrame(CaptureCommon.VideoFrame frame);
    boolean setExternalAudioSource(boolean isExternalPcm, int sampleRate, int channel);
    void pushExternalAudioFrame(byte[] data, long offset);
    void setSnapshotListener(CaptureCommon.SnapshotListener listener);
    int snapshot(int type);
    boolean muteStreamVideo(String streamId, boolean mute);
    boolean isStreamVideoMuted(String streamId);
    boolean muteStreamAudio(boolean mute);
    boolean isStreamAudioMuted();
    void startPush();
    void stopPush();
    boolean muteLocalAudio(boolean mute);
    boolean isLocalAudioMuted();
    boolean muteLocalVideo(boolean mute);
    boolean isLocalVideoMuted();
    int setPreviewVolume(float volume);
    void startShareSourceWith(IRtcCapture rtcCapture);
    void destory();
    CaptureMediaStatistics[] getStatistics();
    void enableDetectDirectionChange();
    void disableDetectDirectionChange();
    void muteVideo(boolean mute);
    boolean isVideoMuted();
    void muteAudio(boolean mute);
    boolean isAudioMuted();
    boolean setPushUrlAudioOnly(String pushURL, boolean audioOnly);
    void enableHumanBeautiful(boolean enableBeauty);
    void setHumanStickerPackage(String stickerDirPath);
    void enableHumanSticker(boolean enable);
    CaptureCommon.BeautyOptions getBeautyEffectOptions();
    boolean setBeautyEffectOptions(CaptureCommon.BeautyOptions beautyOptions);
}
