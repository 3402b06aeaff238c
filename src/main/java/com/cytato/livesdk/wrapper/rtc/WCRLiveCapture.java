/*
 * Wraps a media SDK ILiveCapture so callers work with this package's WCRRtcCommon types instead of
 * the SDK's CaptureCommon types. Public methods forward through an InnerCapture, which hands calls
 * on to the wrapped capture. The status, statistics and volume listener adapters pass each
 * callback to ThreadTransformUtils.transform, and the status and statistics adapters convert SDK
 * values to wrapper values inside that runnable. Video sink frames are instead queued onto a
 * single-thread executor that is created on the first frame, and the executor and the destroyed
 * flag are shared with destory under this object's monitor. Once destory has run, frames reaching
 * the sink callback are dropped.
 */
package com.cytato.livesdk.wrapper.rtc;

import com.garrora.mediasdk.CaptureCommon;
import com.garrora.mediasdk.CaptureMediaStatistics;
import com.garrora.mediasdk.ILiveCapture;
import com.garrora.mediasdk.IRtcCapture;
import com.cytato.livesdk.utils.ThreadTransformUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds one InnerCapture for its whole life; apart from getRealLiveCapture, every public method
 * reaches the SDK only through that delegate.
 */
public class WCRLiveCapture {

    /**
     * Stays null until the first frame arrives at the callback installed by setVideoSink. It is
     * read and assigned only while holding this instance's monitor, both in that callback and in
     * destory.
     */
    private ExecutorService executorService;

    /**
     * Set to true by destory and never reset, so this wrapper cannot be reused afterwards. It is
     * checked under the same monitor as executorService.
     */
    private boolean destroyed;

    /**
     * Returns the wrapped SDK object itself. Calls made on it skip this wrapper's thread hand-off,
     * the event conversion and the results that the public methods here drop.
     */
    public ILiveCapture getRealLiveCapture() {
        return capture.liveCapture;
    }

    /**
     * Callers subclass this and implement OnCaptureEvent. What gets registered with the SDK is the
     * adapter in the listener field, not the subclass instance. Each instance owns exactly one
     * adapter, so registering the same instance twice passes the same adapter object twice.
     */
    public abstract static class OnStatusChangedListener {

        /**
         * The adapter is built as each subclass instance is constructed. It holds an implicit
         * reference to the enclosing instance, which is used to reach the abstract callback.
         */
        CaptureCommon.OnStatusChangedListener listener = new CaptureCommon.OnStatusChangedListener() {
            @Override
            public void OnCaptureEvent(CaptureCommon.CaptureEvent event, int reason) {
                // Both the enum mapping and the subclass callback run inside the runnable given to
                // ThreadTransformUtils.transform, so they execute wherever that utility schedules
                // them, not necessarily on the SDK thread that raised the event.
                ThreadTransformUtils.transform(() -> {
                    WCRRtcCommon.CaptureEvent newEvent;
                    // Maps each SDK constant to the wrapper constant with the same name. The event
                    // must not be null, because a Java switch on a null enum throws
                    // NullPointerException inside the runnable.
                    switch (event) {
                        case CAPTURE_EVENT_PREVIEW_STARTED:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_PREVIEW_STARTED;
                            break;
                        case CAPTURE_EVENT_PREVIEW_STOPPED:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_PREVIEW_STOPPED;
                            break;
                        case CAPTURE_EVENT_PUBLISH_STARTED:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_PUBLISH_STARTED;
                            break;
                        case CAPTURE_EVENT_PUBLISH_STOPPED:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_PUBLISH_STOPPED;
                            break;
                        case CAPTURE_EVENT_CAMERA_OPEN_SUCCESS:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_CAMERA_OPEN_SUCCESS;
                            break;
                        case CAPTURE_ERROR_CAMERA_DEVICE_ID_INVALID:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_CAMERA_DEVICE_ID_INVALID;
                            break;
                        case CAPTURE_ERROR_CAMERA_NO_PERMISSION:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_CAMERA_NO_PERMISSION;
                            break;
                        case CAPTURE_ERROR_FAIL_TO_OPEN_CAMERA:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_FAIL_TO_OPEN_CAMERA;
                            break;
                        case CAPTURE_ERROR_CAMERA_DEVICE_ERROR:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_CAMERA_DEVICE_ERROR;
                            break;
                        case CAPTURE_EVENT_MICROPHONE_OPEN_SUCCESS:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_MICROPHONE_OPEN_SUCCESS;
                            break;
                        case CAPTURE_ERROR_AUDIORECORD_NO_PERMISSION:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_AUDIORECORD_NO_PERMISSION;
                            break;
                        case CAPTURE_ERROR_MICROPHONE_DEVICE_ID_INVALID:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_MICROPHONE_DEVICE_ID_INVALID;
                            break;
                        case CAPTURE_ERROR_NETWORK:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_NETWORK;
                            break;
                        case CAPTURE_ERROR_NETWORK_RESUME:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_NETWORK_RESUME;
                            break;
                        case CAPTURE_AUDIO_DEVICE_ERROR:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_AUDIO_DEVICE_ERROR;
                            break;
                        case CAPTURE_ERROR_RESOLUTION_INVALID:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_RESOLUTION_INVALID;
                            break;
                        case CAPTURE_ERROR_VIDEO_CODEC_INIT_ERROR:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_VIDEO_CODEC_INIT_ERROR;
                            break;
                        case CAPTURE_EVENT_UNKNOWN:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_UNKNOWN;
                            break;
                        case CAPTURE_EVENT_START:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_START;
                            break;
                        case CAPTURE_EVENT_OVERLAY_FILE_OPEN_SUCCESS:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_OVERLAY_FILE_OPEN_SUCCESS;
                            break;
                        case CAPTURE_EVENT_OVERLAY_FILE_COMPLETION:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_OVERLAY_FILE_COMPLETION;
                            break;
                        case CAPTURE_EVENT_OVERLAY_FILE_PAUSE:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_OVERLAY_FILE_PAUSE;
                            break;
                        case CAPTURE_EVENT_OVERLAY_FILE_RESUME:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_OVERLAY_FILE_RESUME;
                            break;
                        case CAPTURE_EVENT_OVERLAY_FILE_DELETED:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_OVERLAY_FILE_DELETED;
                            break;
                        case CAPTURE_EVENT_REC_START:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_REC_START;
                            break;
                        case CAPTURE_ERROR_OVERLAY_FILE_OPEN_FAILED:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_OVERLAY_FILE_OPEN_FAILED;
                            break;
                        case CAPTURE_EVENT_REC_FINISH:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_REC_FINISH;
                            break;
                        case CAPTURE_ERROR_START:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_START;
                            break;
                        case CAPTURE_ERROR_REC_START:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_REC_START;
                            break;
                        case CAPTURE_ERROR_REC_OPEN_FILE_ERROR:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_REC_OPEN_FILE_ERROR;
                            break;
                        case CAPTURE_ERROR_REC_DISK_FULL:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_ERROR_REC_DISK_FULL;
                            break;
                        // Any SDK constant not named above is reported as CAPTURE_EVENT_UNKNOWN.
                        // This way newEvent is definitely assigned and the subclass never receives
                        // null from this mapping.
                        default:
                            newEvent = WCRRtcCommon.CaptureEvent.CAPTURE_EVENT_UNKNOWN;
                            break;
                    }
                    // Qualified with OnStatusChangedListener.this because the call comes from
                    // inside the anonymous SDK listener. The reason code is passed on unchanged.
                    OnStatusChangedListener.this.OnCaptureEvent(newEvent, reason);
                });
            }
        };

        public abstract void OnCaptureEvent(WCRRtcCommon.CaptureEvent event, int reason);
    }

    /**
     * Final and set once in the constructor. The public methods below reach the SDK only through
     * it.
     */
    private final InnerCapture capture;

    /**
     * Non-static inner class implementing the SDK interface by forwarding to the stored
     * ILiveCapture. Keeping every SDK call behind this one object gives the outer class a single
     * point through which it talks to the SDK.
     */
    class InnerCapture implements ILiveCapture {
        private final ILiveCapture liveCapture;

        /**
         * Stores the given reference as is, with no null check. Any delegating method called later
         * will dereference it.
         */
        public InnerCapture(ILiveCapture liveCapture) {
            this.liveCapture = liveCapture;

        }

        @Override
        public void addStatusChangedListener(CaptureCommon.OnStatusChangedListener onStatusChangedListener) {
            liveCapture.addStatusChangedListener(onStatusChangedListener);
        }

        @Override
        public void removeStatusChangedListener(CaptureCommon.OnStatusChangedListener onStatusChangedListener) {
            liveCapture.removeStatusChangedListener(onStatusChangedListener);
        }

        @Override
        public void removeAllStatusChangedListeners() {
            liveCapture.removeAllStatusChangedListeners();
        }

        @Override
        public void setStatisticsListener(CaptureCommon.OnCaptureStatisticsListener onCaptureStatisticsListener) {
            liveCapture.setStatisticsListener(onCaptureStatisticsListener);
        }

        @Override
        public void removeStatisticsListener() {
            liveCapture.removeStatisticsListener();
        }

        @Override
        public void setRealTimeVolumeLevelChangeListener(CaptureCommon.OnCaptureRealTimeVolumeLevelChangeListener onCaptureRealTimeVolumeLevelChangeListener) {
            liveCapture.setRealTimeVolumeLevelChangeListener(onCaptureRealTimeVolumeLevelChangeListener);
        }

        @Override
        public void removeRealTimeVolumeLevelChangeListener() {
            liveCapture.removeRealTimeVolumeLevelChangeListener();
        }

        @Override
        public void switchCamera() {
            liveCapture.switchCamera();
        }

        @Override
        public boolean setPreviewView(Object view) {
            return liveCapture.setPreviewView(view);
        }

        @Override
        public Object getPreviewView() {
            return liveCapture.getPreviewView();
        }

        @Override
        public void SetPlayerViewContentMode(int mode) {
            liveCapture.SetPlayerViewContentMode(mode);
        }

        @Override
        public int GetPlayerViewContentMode() {
            return liveCapture.GetPlayerViewContentMode();
        }

        @Override
        public void startPreview() {
            liveCapture.startPreview();
        }

        @Override
        public void stopPreview(boolean clearLatestFrame) {
            liveCapture.stopPreview(clearLatestFrame);
        }

        @Override
        public void setRecordType(CaptureCommon.RecordType recordType) {
            liveCapture.setRecordType(recordType);
        }

        @Override
        public void setRecordFilePath(String filePath) {
            liveCapture.setRecordFilePath(filePath);
        }

        @Override
        public void startRecord() {
            liveCapture.startRecord();
        }

        @Override
        public void stopRecord() {
            liveCapture.stopRecord();
        }

        @Override
        public void setRotate(int degree) {
            liveCapture.setRotate(degree);
        }

        @Override
        public void setGop(int seconds) {
            liveCapture.setGop(seconds);
        }

        @Override
        public boolean setCameraCapturerConfiguration(int width, int height, int fps) {
            return liveCapture.setCameraCapturerConfiguration(width, height, fps);
        }

        @Override
        public boolean setVideoEncoderConfiguration(int encodedVideoResolution, int maxFrameRate, int maxKbSendBitrate, int minKbSendBitrate) {
            return liveCapture.setVideoEncoderConfiguration(encodedVideoResolution, maxFrameRate, maxKbSendBitrate, minKbSendBitrate);
        }

        @Override
        public void setMirrorMode(CaptureCommon.MirrorMode mirrorMode) {
            liveCapture.setMirrorMode(mirrorMode);
        }

        /**
         * Add url to live stream ,you can add multiple url to live stream at single time
         *
         * @param pushURL :The push URL address.
         * @return Whether the method call succeeds:
         * true：Success
         * false：Failure
         */
        @Override
        public boolean addPushURL(String pushURL) {
            return liveCapture.addPushURL(pushURL);
        }

        @Override
        public void removePushURL(String pushURL) {
            liveCapture.removePushURL(pushURL);
        }

        @Override
        public void removeAllPushURLs() {
            liveCapture.removeAllPushURLs();
        }

        @Override
        public int sendMediaSideInfo(byte[] data) {
            return liveCapture.sendMediaSideInfo(data);
        }

        @Override
        public void setVideoSink(CaptureCommon.CaptureVideoSinkListener sink) {
            liveCapture.setVideoSink(sink);
        }

        @Override
        public void setAudioRecordParameters(int sampleRate, int channel, int mode, int saveableSampleRate) {
            liveCapture.setAudioRecordParameters(sampleRate, channel, mode, saveableSampleRate);
        }

        @Override
        public void setAudioSink(CaptureCommon.CaptureAudioSinkListener sink) {
            liveCapture.setAudioSink(sink);
        }

        @Override
        public int setExternalVideoSource(boolean enable) {
            return liveCapture.setExternalVideoSource(enable);
        }

        @Override
        public void pushExternalVideoFrame(CaptureCommon.VideoFrame frame) {
            liveCapture.pushExternalVideoFrame(frame);
        }

        @Override
        public boolean setExternalAudioSource(boolean isExternalPcm, int sampleRate, int channel) {
            return liveCapture.setExternalAudioSource(isExternalPcm, sampleRate, channel);
        }

        @Override
        public void pushExternalAudioFrame(byte[] data, long offset) {
            liveCapture.pushExternalAudioFrame(data, offset);
        }

        @Override
        public void setSnapshotListener(CaptureCommon.SnapshotListener listener) {
            liveCapture.setSnapshotListener(listener);
        }

        @Override
        public int snapshot(int type) {
            return liveCapture.snapshot(type);
        }

        @Override
        public boolean muteStreamVideo(String streamId, boolean mute) {
            return liveCapture.muteStreamVideo(streamId, mute);
        }

        @Override
        public boolean isStreamVideoMuted(String streamId) {
            return liveCapture.isStreamVideoMuted(streamId);
        }

        @Override
        public boolean muteStreamAudio(boolean mute) {
            return liveCapture.muteStreamAudio(mute);
        }

        @Override
        public boolean isStreamAudioMuted() {
            return liveCapture.isStreamAudioMuted();
        }

        @Override
        public void startPush() {
            liveCapture.startPush();
        }

        @Override
        public void stopPush() {
            liveCapture.stopPush();
        }

        @Override
        public boolean muteLocalAudio(boolean mute) {
            return liveCapture.muteLocalAudio(mute);
        }

        @Override
        public boolean isLocalAudioMuted() {
            return liveCapture.isLocalAudioMuted();
        }

        @Override
        public boolean muteLocalVideo(boolean mute) {
            return liveCapture.muteLocalVideo(mute);
        }

        @Override
        public boolean isLocalVideoMuted() {
            return liveCapture.isLocalVideoMuted();
        }

        @Override
        public int setPreviewVolume(float volume) {
            return liveCapture.setPreviewVolume(volume);
        }

        @Override
        public void startShareSourceWith(IRtcCapture rtcCapture) {
            liveCapture.startShareSourceWith(rtcCapture);
        }

        /**
         * Reached from the outer destory only after the destroyed flag is set and the executor is
         * shut down.
         */
        @Override
        public void destory() {
            liveCapture.destory();
        }

        @Override
        public CaptureMediaStatistics[] getStatistics() {
            return liveCapture.getStatistics();
        }

        @Override
        public void enableDetectDirectionChange() {
            liveCapture.enableDetectDirectionChange();
        }

        @Override
        public void disableDetectDirectionChange() {
            liveCapture.disableDetectDirectionChange();
        }

        @Override
        public void muteVideo(boolean mute) {
            liveCapture.muteVideo(mute);
        }

        @Override
        public boolean isVideoMuted() {
            return liveCapture.isVideoMuted();
        }

        @Override
        public void muteAudio(boolean mute) {
            liveCapture.muteAudio(mute);
        }

        @Override
        public boolean isAudioMuted() {
            return liveCapture.isAudioMuted();
        }

        @Override
        public boolean setPushUrlAudioOnly(String pushURL, boolean audioOnly) {
            return liveCapture.setPushUrlAudioOnly(pushURL, audioOnly);
        }

        @Override
        public void enableHumanBeautiful(boolean enableBeauty) {

        }

        @Override
        public void setHumanStickerPackage(String stickerDirPath) {

        }

        @Override
        public void enableHumanSticker(boolean enable) {

        }

        @Override
        public CaptureCommon.BeautyOptions getBeautyEffectOptions() {
            return null;
        }

        @Override
        public boolean setBeautyEffectOptions(CaptureCommon.BeautyOptions beautyOptions) {
            return false;
        }
    }

    /**
     * The given SDK capture is wrapped once here. Its lifetime ends when destory is called on this
     * wrapper.
     */
    public WCRLiveCapture(ILiveCapture liveCapture) {
        capture = new InnerCapture(liveCapture);
    }

    public void startPush() {
        capture.startPush();
    }

    public void stopPush() {
        capture.stopPush();
    }

    public void removeAllPushURLs() {
        capture.removeAllPushURLs();
    }

    /**
     * The boolean returned by the SDK is discarded, so a caller cannot tell from this method
     * whether the view was accepted. getRealLiveCapture gives access to that result.
     */
    public void setPreviewView(Object view) {
        capture.setPreviewView(view);
    }


    public void startPreview() {
        capture.startPreview();
    }


    /**
     * The mode integer is passed through without validation or mapping to any enum.
     */
    public void SetPlayerViewContentMode(int i) {
        capture.SetPlayerViewContentMode(i);
    }

    /**
     * clearLatestFrame is handed straight to the SDK, which decides what happens to the last
     * rendered frame.
     */
    public void stopPreview(boolean clearLatestFrame) {
        capture.stopPreview(clearLatestFrame);
    }

    public void switchCamera() {
        capture.switchCamera();
    }

    public void setRotate(int degree) {
        capture.setRotate(degree);
    }

    public void setGop(int seconds) {
        capture.setGop(seconds);
    }

    /**
     * Mute/unmute the audio of the pushed stream.
     *
     * @param mute     :Whether to mute/unmute the audio:
     *                 true：Mute the audio.
     *                 false：Unmute the audio.
     * @return Whether the method call succeeds:
     * true：Success
     * false：Failure
     */
    public boolean muteStreamAudio(boolean mute) {
        return capture.muteStreamAudio(mute);
    }

    public boolean isStreamAudioMuted() {
        return capture.isStreamAudioMuted();
    }

    public boolean muteLocalAudio(boolean mute) {
        return capture.muteLocalAudio(mute);
    }

    public boolean isLocalAudioMuted() {
        return capture.isLocalAudioMuted();
    }

    /**
     * Mute/unmute the local video.
     *
     * @param mute :Whether to mute/unmute the local video:
     *             true：Mute the video.
     *             false：Unmute the video
     * @return Whether the method call succeeds:
     * true：Success
     * false：Failure
     */
    public boolean muteLocalVideo(boolean mute) {
        return capture.muteLocalVideo(mute);
    }

    public boolean isLocalVideoMuted() {
        return capture.isLocalVideoMuted();
    }

    public void removeAllStatusChangedListeners() {
        capture.removeAllStatusChangedListeners();
    }

    /**
     * The flag and the executor shutdown share one synchronized block, which the sink callback
     * also enters. A frame callback therefore either queues its task before the shutdown or sees
     * destroyed set. shutdownNow discards queued frames that have not started and interrupts the
     * task that is running.
     */
    public void destory() {
        synchronized (this) {
            destroyed = true;
            if (executorService != null && !executorService.isShutdown()) {
                executorService.shutdownNow();
            }
        }
        // Once destroyed, a later setVideoSink frame is discarded at the destroyed check instead
        // of starting a new executor.
        capture.destory();
    }

    public Object getPreviewView() {
        return capture.getPreviewView();
    }

    /**
     * The SDK's boolean result for the width, height and fps triple is not returned to the caller.
     */
    public void setCameraCapturerConfiguration(int width, int height, int fps) {
        capture.setCameraCapturerConfiguration(width, height, fps);
    }

    /**
     * All four values go to the SDK unchanged, and its boolean result is dropped. Any unit or
     * range rules are left to the SDK.
     */
    public void setVideoEncoderConfiguration(int encodedVideoResolution, int maxFrameRate, int maxKbSendBitrate, int minKbSendBitrate) {
        capture.setVideoEncoderConfiguration(encodedVideoResolution, maxFrameRate, maxKbSendBitrate, minKbSendBitrate);
    }

    public void pushExternalVideoFrame(WCRRTCVideoFrame buf) {
        // Converts the wrapper frame to an SDK VideoFrame with
        // WCRRTCVideoFrame.WCRVideoFrameTOVideFrame before pushing it. The SDK therefore receives
        // only the converted object.
        capture.pushExternalVideoFrame(WCRRTCVideoFrame.WCRVideoFrameTOVideFrame(buf));

    }

    /**
     * The int status returned by the SDK is discarded.
     */
    public void setExternalVideoSource(boolean enable) {
        capture.setExternalVideoSource(enable);
    }

    public void addStatusChangedListener(final OnStatusChangedListener listener) {
        // Registers the adapter held in listener.listener. A null listener throws
        // NullPointerException here when that field is read.
        capture.addStatusChangedListener(listener.listener);
    }

    public void setStatisticsListener(WCRRtcCommon.OnCaptureStatisticsListener listener) {
        // Every statistics callback is handed to ThreadTransformUtils.transform. The conversion
        // with WCRRtcMediaStatistics.transform happens inside that runnable, so it runs where the
        // utility schedules it.
        capture.setStatisticsListener((statistics) -> ThreadTransformUtils.transform(() -> {
            // A null listener is still registered with the SDK. Each callback then schedules a
            // runnable that does nothing, and no conversion takes place.
            if (listener != null) {
                listener.onCaptureStatistics(WCRRtcMediaStatistics.transform(statistics));
            }
        }));
    }

    public void setVideoSink(WCRRtcCommon.CaptureVideoSinkListener sink) {

        // Frames are delivered to the sink on a lazily created single background thread
        capture.setVideoSink(frameVideo -> {
            // Locks the outer instance, the same monitor destory takes with synchronized (this).
            // This keeps the destroyed check, the executor creation and the queueing atomic with
            // respect to destory.
            synchronized (WCRLiveCapture.this) {
            if (destroyed) {
                return;
            }
            // The executor is created on the first frame, not when the sink is set. Calling
            // setVideoSink again later reuses this same executor.
            if (executorService == null) {
                executorService = Executors.newSingleThreadExecutor();
            }
            // Only destory shuts the executor down, and it does so under this same monitor, so
            // once the destroyed check has passed this check also passes and no task is ever
            // submitted to a shut-down executor. Submitting to one would throw
            // RejectedExecutionException from execute.
            if (executorService.isShutdown()) {
                return;
            }
            // Frames run one at a time on the single worker, in the order they were queued. The
            // executor's work queue has no bound, so frames wait there while the sink is slower
            // than the capture rate.
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    // Each SDK frame is converted with WCRRtcCommon.VideoFrame.transform on the
                    // worker thread. If the sink is null, frames are still queued and the executor
                    // is still created, but each task does nothing.
                    if (sink != null) {
                        sink.onCaptureFrame(WCRRtcCommon.VideoFrame.transform(frameVideo));
                    }
                }
            });
            }

        });
    }

    public void setRealTimeVolumeLevelChangeListener(WCRRtcCommon.OnCaptureRealTimeVolumeLevelChangeListener listener) {
        // The volume level reaches the listener unchanged, inside a runnable given to
        // ThreadTransformUtils.transform. A null listener still leaves a callback registered, and
        // that callback does nothing.
        capture.setRealTimeVolumeLevelChangeListener((volumeLevel) -> ThreadTransformUtils.transform(() -> {
            if (listener != null) {
                listener.onCaptureRealTimeVolumeLevelChange(volumeLevel);
            }
        }));
    }


    /**
     * Add url to live stream ,you can add multiple url to live stream at single time
     *
     * @param pushURL :The push URL address.
     */
    public void addPushURL(String pushURL) {
        // Each call adds one URL. The SDK's boolean result, which reports whether the URL was
        // accepted, is not returned.
        capture.addPushURL(pushURL);
    }

    public void setMirrorMode(WCRRtcCommon.MirrorMode mirrorMode) {
        // Maps each wrapper mode to the SDK constant of the same name. A null mirrorMode throws
        // NullPointerException at the switch. Because there is no default branch, any value
        // outside the four cases leaves the SDK mirror mode as it was.
        switch (mirrorMode) {
            case Video_Mirror_None:
                capture.setMirrorMode(CaptureCommon.MirrorMode.Video_Mirror_None);
                break;
            case Video_Mirror_Only_Preview:
                capture.setMirrorMode(CaptureCommon.MirrorMode.Video_Mirror_Only_Preview);
                break;
            case Video_Mirror_Only_Remote:
                capture.setMirrorMode(CaptureCommon.MirrorMode.Video_Mirror_Only_Remote);
                break;
            case Video_Mirror_Preview_Remote:
                capture.setMirrorMode(CaptureCommon.MirrorMode.Video_Mirror_Preview_Remote);
                break;
        }
    }
}
