/*
 * Wraps a media SDK capture object in a wrapper API that swaps SDK enums and listener types for
 * the WCRRtcCommon ones. Each outer call goes to a private InnerCapture, which forwards it to the
 * IRtcCapture given at construction. Listener setters do not register the caller's listener with
 * the SDK directly. They register a lambda that, for each SDK callback, hands a task to
 * ThreadTransformUtils.transform, and that task calls the caller's listener. The two abstract
 * listener classes do the same: each holds a ready-made SDK listener that converts the event or
 * statistics object before calling the subclass.
 */
package com.cytato.livesdk.wrapper.rtc;

import com.garrora.mediasdk.CaptureCommon;
import com.garrora.mediasdk.CaptureMediaStatistics;
import com.garrora.mediasdk.ILiveCapture;
import com.garrora.mediasdk.IRtcCapture;
import com.cytato.livesdk.utils.ThreadTransformUtils;

/**
 * Holds no state of its own beyond the inner delegate, so every setting made here lives in the
 * wrapped SDK object.
 */
public class WCRRtcCapture {
    /**
     * Set once in the constructor and never replaced, so all calls on one wrapper reach the same
     * IRtcCapture for its whole life.
     */
    private final InnerCapture capture;

    /**
     * The SDK object is stored as given, without a null check; a null argument only fails later,
     * when a method is first forwarded to it.
     */
    public WCRRtcCapture(IRtcCapture iRtcCapture) {
        capture = new InnerCapture(iRtcCapture);
    }

    /**
     * Converts the wrapper's mirror mode to the SDK's, then applies it. For example,
     * Video_Mirror_Only_Preview becomes CaptureCommon.MirrorMode.Video_Mirror_Only_Preview.
     */
    public void setMirrorMode(WCRRtcCommon.MirrorMode mode) {
        CaptureCommon.MirrorMode mirrorMode;
        switch (mode) {
            case Video_Mirror_Only_Remote:
                mirrorMode = CaptureCommon.MirrorMode.Video_Mirror_Only_Remote;
                break;
            case Video_Mirror_Only_Preview:
                mirrorMode = CaptureCommon.MirrorMode.Video_Mirror_Only_Preview;
                break;
            case Video_Mirror_Preview_Remote:
                mirrorMode = CaptureCommon.MirrorMode.Video_Mirror_Preview_Remote;
                break;
            // Any value not matched above, whatever WCRRtcCommon defines, is sent to the SDK as
            // Video_Mirror_None, so an unhandled mode turns mirroring off rather than failing.
            default:
                mirrorMode = CaptureCommon.MirrorMode.Video_Mirror_None;
                break;

        }
        // The call comes after the switch, so exactly one SDK mode is applied for every input.
        capture.setMirrorMode(mirrorMode);
    }

    /**
     * The SDK returns a boolean for this call, but the value is not passed back, so the caller
     * cannot tell whether the configuration was accepted.
     */
    public void setCameraCapturerConfiguration(int camera_id, int camera_orientation, int camera_capture_format_index) {
        capture.setCameraCapturerConfiguration(camera_id, camera_orientation, camera_capture_format_index);
    }


    /**
     * Arguments go to the SDK in the same order and unchanged; the SDK's boolean result is not
     * returned to the caller here.
     */
    public void setVideoEncoderConfiguration(int dimensionIndex, int max_frame_rate, int bitrate, int orientation) {
        capture.setVideoEncoderConfiguration(dimensionIndex, max_frame_rate, bitrate, orientation);
    }

    public void setVideoAdaptiveRotation(boolean enabled) {
        capture.setVideoAdaptiveRotation(enabled);
    }

    /**
     * The flag goes to the SDK's muteStreamAudio, not to muteAudio; the SDK's boolean result is
     * not returned.
     */
    public void muteStreamAudio(boolean audioOnly) {
        capture.muteStreamAudio(audioOnly);
    }

    /**
     * All four values are forwarded unchanged, and the SDK's boolean result is not passed back to
     * the caller.
     */
    public void setAudioRecordParameters(int sampleRate, int bufferType, int numberOfChannels, int sampleLengthMs) {
        capture.setAudioRecordParameters(sampleRate, bufferType, numberOfChannels, sampleLengthMs);

    }

    public void setVideoBitRate(int width, int height, int fps, int bitRateBiggerThanBitRate) {

    }

    /**
     * The SDK receives a new lambda on each call, not the caller's listener, so the caller's
     * object is never seen by the SDK itself.
     */
    public void setAudioSink(WCRRtcCommon.CaptureAudioSinkListener listener) {
        // Each audio frame the SDK delivers becomes one task passed to
        // ThreadTransformUtils.transform, carrying all six frame values through unchanged.
        capture.setAudioSink((data, sampleRate, channels, bitPerSample, frameSize, renderTimeMs) -> ThreadTransformUtils.transform(() -> {
            // The null check runs inside the task, so passing null still installs a forwarding
            // lambda with the SDK; every frame then produces a task that does nothing.
            if (listener != null) {
                listener.onAudioFrame(data, sampleRate, channels, bitPerSample, frameSize, renderTimeMs);
            }
        }));
    }

    /**
     * Reads the listener field of l directly, so l must not be null. The SDK gets the converting
     * lambda built when l was created, not l itself.
     */
    public void addStatusChangedListener(OnStatusChangedListener l) {
        capture.addStatusChangedListener(l.listener);
    }

    public void SetPlayerViewContentMode(int playMode) {
        capture.SetPlayerViewContentMode(playMode);
    }

    public void setPreviewView(Object view) {
        capture.setPreviewView(view);
    }

    public void startPreview() {
        capture.startPreview();
    }

    /**
     * The flag is forwarded as it is; the inner method names the same parameter recover.
     */
    public void stopPreview(boolean stop) {
        capture.stopPreview(stop);
    }

    public void switchCamera() {
        capture.switchCamera();
    }

    public void muteStreamVideo(boolean yes) {
        capture.muteStreamVideo(yes);
    }

    /**
     * Returns whatever the SDK returns for the preview view, with no conversion.
     */
    public Object getPreviewView() {
        return capture.getPreviewView();
    }

    public void removeAllStatusChangedListeners() {
        capture.removeAllStatusChangedListeners();
    }

    public void removeRealTimeVolumeLevelChangeListener() {
        capture.removeRealTimeVolumeLevelChangeListener();
    }

    public void removeStatisticsListener() {
        capture.removeStatisticsListener();
    }

    /**
     * Gives direct access to the wrapped SDK object. Listeners registered through it skip
     * ThreadTransformUtils and the enum conversion done in this class.
     */
    public IRtcCapture getRelCapture() {
        return capture.iRtcCapture;
    }

    /**
     * Reads the SDK's isVideoMuted, which is a separate SDK method from isStreamVideoMuted and
     * isLocalVideoMuted.
     */
    public boolean isVideoMuted() {
        return capture.isVideoMuted();
    }

    /**
     * Reads the SDK's isAudioMuted, while muteStreamAudio above calls the SDK's muteStreamAudio;
     * the two are separate SDK methods.
     */
    public boolean isAudioMuted() {
        return capture.isAudioMuted();
    }

    /**
     * Same pattern as setAudioSink: the SDK gets a lambda, and each snapshot callback becomes a
     * task that checks listener for null before calling it.
     */
    public void setSnapshotListener(WCRRtcCommon.SnapshotListener listener) {
        capture.setSnapshotListener((fileName, type) -> ThreadTransformUtils.transform(() -> {
            if (listener != null) {
                listener.onSnapshot(fileName, type);
            }
        }));
    }

    /**
     * The SDK's int result is not returned here, so the caller learns the outcome only through the
     * snapshot listener.
     */
    public void snapshot(int type) {
        capture.snapshot(type);
    }

    /**
     * Each volume value from the SDK is passed unchanged to the caller's listener inside a task
     * given to ThreadTransformUtils.transform; a null listener makes each task do nothing.
     */
    public void setRealTimeVolumeLevelChangeListener(
            WCRRtcCommon.OnCaptureRealTimeVolumeLevelChangeListener listener) {
        capture.setRealTimeVolumeLevelChangeListener(volume -> ThreadTransformUtils.transform(() -> {
            if (listener != null) {
                listener.onCaptureRealTimeVolumeLevelChange(volume);
            }
        }));
    }

    /**
     * Registers the converting lambda held by l, so l must not be null; conversion to
     * WCRRtcMediaStatistics happens inside the task.
     */
    public void setStatisticsListener(OnStatisticsListener l) {
        capture.setStatisticsListener(l.listener);
    }

    /**
     * The stream id string is forwarded unchanged; the inner class names the same parameter
     * tcpFilter.
     */
    public void setPushStreamId(String streamId) {
        capture.setPushStreamId(streamId);

    }

    /**
     * Goes straight to the SDK's startPush; publish start or failure is reported through the
     * status listener events mapped below.
     */
    public void startPush() {
        capture.startPush();
    }

    public void stopPush() {
        capture.stopPush();
    }

    /**
     * Returns the SDK's int result unchanged; the byte array is handed over as the same reference.
     */
    public int sendMediaSideInfo(byte[] data) {
        return capture.sendMediaSideInfo(data);
    }

    /**
     * Subclasses implement OnCaptureEvent. Each instance carries its own SDK listener, so the
     * object passed to addStatusChangedListener decides which converter the SDK calls. The wrapper
     * exposes only removeAllStatusChangedListeners for removal.
     */
    public abstract static class OnStatusChangedListener {

        /**
         * Built once per instance, when the field initializer runs. Each SDK event becomes a task
         * given to ThreadTransformUtils.transform, and the enum is converted inside that task.
         */
        private CaptureCommon.OnStatusChangedListener listener = (captureEvent, wParam) -> ThreadTransformUtils.transform(() -> {
            // Starts as CAPTURE_EVENT_UNKNOWN, so any SDK event with no case below still reaches
            // OnCaptureEvent, under that value.
            WCRRtcCommon.CaptureEvent event = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_UNKNOWN;
            switch (captureEvent) {
                case CAPTURE_ERROR_START:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_START;
                    break;
                case CAPTURE_EVENT_START:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_START;
                    break;
                case CAPTURE_ERROR_NETWORK:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_NETWORK;
                    break;
                case CAPTURE_ERROR_REC_START:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_REC_START;
                    break;
                case CAPTURE_EVENT_REC_START:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_REC_START;
                    break;
                case CAPTURE_EVENT_REC_FINISH:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_REC_FINISH;
                    break;
                case CAPTURE_AUDIO_DEVICE_ERROR:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_AUDIO_DEVICE_ERROR;
                    break;
                case CAPTURE_ERROR_FORCE_LOGOUT:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_FORCE_LOGOUT;
                    break;
                case CAPTURE_ERROR_RELAY_SERVER:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_RELAY_SERVER;
                    break;
                case CAPTURE_ERROR_REC_DISK_FULL:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_REC_DISK_FULL;
                    break;
                case CAPTURE_ERROR_NETWORK_RESUME:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_NETWORK_RESUME;
                    break;
                case CAPTURE_ERROR_SCHEDULE_SERVER:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_SCHEDULE_SERVER;
                    break;
                case CAPTURE_ERROR_NO_AVAILABLE_RELAY_SERVER:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_NO_AVAILABLE_RELAY_SERVER;
                    break;
                case CAPTURE_EVENT_PREVIEW_STARTED:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_PREVIEW_STARTED;
                    break;
                case CAPTURE_EVENT_PREVIEW_STOPPED:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_PREVIEW_STOPPED;
                    break;
                case CAPTURE_EVENT_PUBLISH_STARTED:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_PUBLISH_STARTED;
                    break;
                case CAPTURE_EVENT_PUBLISH_STOPPED:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_PUBLISH_STOPPED;
                    break;
                case CAPTURE_ERROR_RESOLUTION_INVALID:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_RESOLUTION_INVALID;
                    break;
                case CAPTURE_EVENT_OVERLAY_FILE_PAUSE:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_OVERLAY_FILE_PAUSE;
                    break;
                case CAPTURE_EVENT_OVERLAY_FILE_RESUME:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_OVERLAY_FILE_RESUME;
                    break;
                case CAPTURE_EVENT_OVERLAY_FILE_COMPLETION:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_OVERLAY_FILE_COMPLETION;
                    break;
                case CAPTURE_EVENT_OVERLAY_FILE_DELETED:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_OVERLAY_FILE_DELETED;
                    break;
                case CAPTURE_ERROR_NETWORK_DISCONNECTED:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_NETWORK_DISCONNECTED;
                    break;
                case CAPTURE_ERROR_CAMERA_DEVICE_ERROR:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_CAMERA_DEVICE_ERROR;
                    break;
                case CAPTURE_ERROR_CAMERA_DEVICE_ID_INVALID:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_CAMERA_DEVICE_ID_INVALID;
                    break;
                case CAPTURE_ERROR_MICROPHONE_DEVICE_ID_INVALID:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_MICROPHONE_DEVICE_ID_INVALID;
                    break;
                case CAPTURE_ERROR_FAIL_TO_OPEN_CAMERA:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_FAIL_TO_OPEN_CAMERA;
                    break;
                case CAPTURE_EVENT_CAMERA_OPEN_SUCCESS:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_CAMERA_OPEN_SUCCESS;
                    break;
                case CAPTURE_EVENT_MICROPHONE_OPEN_SUCCESS:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_MICROPHONE_OPEN_SUCCESS;
                    break;
                case CAPTURE_ERROR_CAMERA_NO_PERMISSION:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_CAMERA_NO_PERMISSION;
                    break;
                case CAPTURE_ERROR_AUDIORECORD_NO_PERMISSION:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_AUDIORECORD_NO_PERMISSION;
                    break;
                case CAPTURE_ERROR_VIDEO_CODEC_INIT_ERROR:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_VIDEO_CODEC_INIT_ERROR;
                    break;
                case CAPTURE_ERROR_OVERLAY_FILE_OPEN_FAILED:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_OVERLAY_FILE_OPEN_FAILED;
                    break;
                case CAPTURE_EVENT_OVERLAY_FILE_OPEN_SUCCESS:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_OVERLAY_FILE_OPEN_SUCCESS;
                    break;
                case CAPTURE_ERROR_REC_OPEN_FILE_ERROR:
                    event = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_REC_OPEN_FILE_ERROR;
                    break;
                // Unmatched SDK events leave event at CAPTURE_EVENT_UNKNOWN; wParam is still
                // forwarded, so the subclass receives the raw parameter without the event name.
                default:
                    break;
            }
            // Called exactly once per SDK event. For example, CAPTURE_EVENT_PUBLISH_STARTED with
            // wParam 0 arrives as OnCaptureEvent(CAPTURE_EVENT_PUBLISH_STARTED, 0).
            OnCaptureEvent(event, wParam);
        });

        /**
         * Runs inside the task passed to ThreadTransformUtils.transform, not in the SDK's callback
         * frame itself.
         */
        public abstract void OnCaptureEvent(WCRRtcCommon.CaptureEvent event, int wParam);
    }

    /**
     * Subclasses implement onCaptureStatistics; the SDK listener each instance holds is what
     * setStatisticsListener registers.
     */
    public abstract static class OnStatisticsListener {
        /**
         * The SDK statistics object is converted by WCRRtcMediaStatistics.transform inside the
         * task, so the conversion runs where transform runs the task, not in the SDK callback.
         */
        private CaptureCommon.OnCaptureStatisticsListener listener = mediaStatistics ->
                ThreadTransformUtils.transform(() -> onCaptureStatistics(WCRRtcMediaStatistics.transform(mediaStatistics)));


        /**
         * Receives only the converted WCRRtcMediaStatistics, never the raw CaptureMediaStatistics.
         */
        public abstract void onCaptureStatistics(WCRRtcMediaStatistics statistics);


    }

    /**
     * A non-static inner class, so each instance also holds a reference to its WCRRtcCapture. It
     * implements the SDK interface by forwarding calls one to one, which lets the outer class use
     * it anywhere an IRtcCapture is expected.
     */
    private class InnerCapture implements IRtcCapture {
        /**
         * Read directly by getRelCapture in the outer class, as well as by every forwarding method
         * below.
         */
        private final IRtcCapture iRtcCapture;

        /**
         * Stores the SDK object without copying or checking it.
         */
        public InnerCapture(IRtcCapture iRtcCapture) {
            this.iRtcCapture = iRtcCapture;
        }

        @Override
        public void addStatusChangedListener(CaptureCommon.OnStatusChangedListener l) {
            iRtcCapture.addStatusChangedListener(l);
        }

        @Override
        public void removeStatusChangedListener(CaptureCommon.OnStatusChangedListener l) {
            iRtcCapture.removeStatusChangedListener(l);
        }

        @Override
        public void removeAllStatusChangedListeners() {
            iRtcCapture.removeAllStatusChangedListeners();
        }

        @Override
        public void setStatisticsListener(CaptureCommon.OnCaptureStatisticsListener listener) {
            iRtcCapture.setStatisticsListener(listener);
        }

        @Override
        public void removeStatisticsListener() {
            iRtcCapture.removeStatisticsListener();
        }

        @Override
        public void setRealTimeVolumeLevelChangeListener(CaptureCommon.OnCaptureRealTimeVolumeLevelChangeListener volumeLevelChangeListener) {
            iRtcCapture.setRealTimeVolumeLevelChangeListener(volumeLevelChangeListener);
        }

        @Override
        public void removeRealTimeVolumeLevelChangeListener() {
            iRtcCapture.removeRealTimeVolumeLevelChangeListener();
        }

        @Override
        public void switchCamera() {
            iRtcCapture.switchCamera();
        }

        /**
         * Present only to satisfy the interface; the outer class has no method that reaches
         * setRotate.
         */
        @Override
        public void setRotate(int degree) {
            iRtcCapture.setRotate(degree);
        }

        @Override
        public boolean setCameraCapturerConfiguration(int cameraId, int cameraOrientation, int cameraCaptureFormatIndex) {
            return iRtcCapture.setCameraCapturerConfiguration(cameraId, cameraOrientation, cameraCaptureFormatIndex);
        }

        @Override
        public boolean setVideoEncoderConfiguration(int dimensionIndex,
                                                    int maxFrameRate, int bitrate, int orientationMode) {
            return iRtcCapture.setVideoEncoderConfiguration(dimensionIndex, maxFrameRate, bitrate, orientationMode);
        }

        @Override
        public void setVideoSink(CaptureCommon.CaptureVideoSinkListener listener) {
            iRtcCapture.setVideoSink(listener);
        }

        /**
         * The SDK's int result passes through unchanged. The outer class exposes neither this nor
         * pushExternalVideoFrame.
         */
        @Override
        public int setExternalVideoSource(boolean enable) {
            return iRtcCapture.setExternalVideoSource(enable);
        }

        @Override
        public boolean pushExternalVideoFrame(CaptureCommon.VideoFrame frame) {
            return iRtcCapture.pushExternalVideoFrame(frame);
        }

        /**
         * Returns the SDK's boolean as is; sampleRate and channels are forwarded without checks.
         */
        @Override
        public boolean setExternalAudioSource(boolean enable, int sampleRate, int channels) {
            return iRtcCapture.setExternalAudioSource(enable, sampleRate, channels);
        }

        @Override
        public void pushExternalAudioFrame(byte[] data, long timestamp) {
            iRtcCapture.pushExternalAudioFrame(data, timestamp);
        }

        @Override
        public boolean setAudioRecordParameters(int sampleRate, int bufferType, int numberOfChannels, int sampleLengthMs) {
            return iRtcCapture.setAudioRecordParameters(sampleRate, bufferType, numberOfChannels, sampleLengthMs);
        }

        @Override
        public void setAudioSink(CaptureCommon.CaptureAudioSinkListener listener) {
            iRtcCapture.setAudioSink(listener);
        }

        @Override
        public void setSnapshotListener(CaptureCommon.SnapshotListener snapshotListener) {
            iRtcCapture.setSnapshotListener(snapshotListener);
        }

        /**
         * The outer snapshot calls this, but drops the int it returns.
         */
        @Override
        public int snapshot(int dimension) {
            return iRtcCapture.snapshot(dimension);
        }

        @Override
        public void setGop(int gop) {
            iRtcCapture.setGop(gop);
        }

        @Override
        public void setPushStreamId(String tcpFilter) {
            iRtcCapture.setPushStreamId(tcpFilter);
        }

        @Override
        public boolean setPreviewView(Object view) {
            return iRtcCapture.setPreviewView(view);
        }

        @Override
        public Object getPreviewView() {
            return iRtcCapture.getPreviewView();
        }

        @Override
        public void setRecordType(CaptureCommon.RecordType recordType) {
            iRtcCapture.setRecordType(recordType);
        }

        @Override
        public void setRecordFilePath(String filePath) {
            iRtcCapture.setRecordFilePath(filePath);
        }

        @Override
        public void startRecord() {
            iRtcCapture.startRecord();
        }

        @Override
        public void stopRecord() {
            iRtcCapture.stopRecord();
        }

        @Override
        public void SetPlayerViewContentMode(int playMode) {
            iRtcCapture.SetPlayerViewContentMode(playMode);
        }

        @Override
        public int GetPlayerViewContentMode() {
            return iRtcCapture.GetPlayerViewContentMode();
        }

        @Override
        public void startPreview() {
            iRtcCapture.startPreview();
        }

        /**
         * Receives the outer stopPreview flag unchanged.
         */
        @Override
        public void stopPreview(boolean recover) {
            iRtcCapture.stopPreview(recover);
        }

        @Override
        public void setMirrorMode(CaptureCommon.MirrorMode mirrorMode) {
            iRtcCapture.setMirrorMode(mirrorMode);
        }

        @Override
        public void startPush() {
            iRtcCapture.startPush();
        }

        @Override
        public void stopPush() {
            iRtcCapture.stopPush();
        }

        /**
         * The boolean this returns stops at the outer muteStreamAudio and is not passed on.
         */
        @Override
        public boolean muteStreamAudio(boolean yes) {
            return iRtcCapture.muteStreamAudio(yes);
        }

        @Override
        public boolean isStreamAudioMuted() {
            return iRtcCapture.isStreamAudioMuted();
        }

        @Override
        public boolean muteStreamVideo(boolean yes) {
            return iRtcCapture.muteStreamVideo(yes);
        }

        @Override
        public boolean isStreamVideoMuted() {
            return iRtcCapture.isStreamVideoMuted();
        }

        @Override
        public boolean muteLocalAudio(boolean enable) {
            return iRtcCapture.muteLocalAudio(enable);
        }

        @Override
        public boolean isLocalAudioMuted() {
            return iRtcCapture.isLocalAudioMuted();
        }

        @Override
        public boolean muteLocalVideo(boolean muted) {
            return iRtcCapture.muteLocalVideo(muted);
        }

        @Override
        public boolean isLocalVideoMuted() {
            return iRtcCapture.isLocalVideoMuted();
        }

        @Override
        public int setPreviewVolume(float volume) {
            return iRtcCapture.setPreviewVolume(volume);
        }

        @Override
        public void setVideoAdaptiveRotation(boolean enable) {
            iRtcCapture.setVideoAdaptiveRotation(enable);
        }

        @Override
        public boolean isVideoAdaptiveRotation() {
            return iRtcCapture.isVideoAdaptiveRotation();
        }

        /**
         * Hands the ILiveCapture to the SDK unchanged; the outer class does not call it.
         */
        @Override
        public void startShareSourceWith(ILiveCapture iLiveCapture) {
            iRtcCapture.startShareSourceWith(iLiveCapture);
        }

        @Override
        public int sendMediaSideInfo(byte[] data) {
            return iRtcCapture.sendMediaSideInfo(data);
        }


        /**
         * The method name matches the SDK interface's spelling and cannot be changed here without
         * breaking the override. The outer class never calls it.
         */
        @Override
        public void destory() {
            iRtcCapture.destory();
        }

        @Override
        public int getRealTimeVolumeLevel() {
            return iRtcCapture.getRealTimeVolumeLevel();
        }

        /**
         * Returns the SDK's array as given; the outer class gets statistics only through the
         * listener path.
         */
        @Override
        public CaptureMediaStatistics[] getStatistics() {
            return iRtcCapture.getStatistics();
        }

        @Override
        public void controlPushAudioOnly(boolean pushAudioOnly) {
            iRtcCapture.controlPushAudioOnly(pushAudioOnly);
        }

        @Override
        public boolean isPushAudioOnly() {
            return iRtcCapture.isPushAudioOnly();
        }

        @Override
        public void enableDetectDirectionChange() {
            iRtcCapture.enableDetectDirectionChange();
        }

        @Override
        public void disableDetectDirectionChange() {
            iRtcCapture.disableDetectDirectionChange();
        }

        @Override
        public void pauseAudioStream() {
            iRtcCapture.pauseAudioStream();
        }

        @Override
        public void resumeAudioStream() {
            iRtcCapture.resumeAudioStream();
        }

        @Override
        public boolean isPauseAudioStream() {
            return iRtcCapture.isPauseAudioStream();
        }

        @Override
        public void pauseVideoStream() {
            iRtcCapture.pauseVideoStream();
        }

        @Override
        public void resumeVideoStream() {
            iRtcCapture.resumeVideoStream();
        }

        @Override
        public boolean isPauseVideoStream() {
            return iRtcCapture.isPauseVideoStream();
        }

        /**
         * Forwards to the SDK's muteAudio, a separate method from muteStreamAudio and
         * muteLocalAudio; the outer class calls none of muteAudio, muteLocalAudio or
         * muteLocalVideo.
         */
        @Override
        public void muteAudio(boolean mute) {
            iRtcCapture.muteAudio(mute);
        }

        @Override
        public boolean isAudioMuted() {
            return iRtcCapture.isAudioMuted();
        }

        @Override
        public void muteVideo(boolean mute) {
            iRtcCapture.muteVideo(mute);
        }

        /**
         * The outer isVideoMuted reads this method rather than isStreamVideoMuted, which the outer
         * muteStreamVideo pairs with in the SDK.
         */
        @Override
        public boolean isVideoMuted() {
            return iRtcCapture.isVideoMuted();
        }

        @Override
        public void enableHumanBeautiful(boolean enabled) {

        }

        @Override
        public void setHumanStickerPackage(String packagePath) {

        }

        @Override
        public void enableHumanSticker(boolean enabled) {

        }

        @Override
        public CaptureCommon.BeautyOptions getBeautyEffectOptions() {
            return null;
        }

        @Override
        public boolean setBeautyEffectOptions(CaptureCommon.BeautyOptions options) {
            return false;
        }
    }
}
