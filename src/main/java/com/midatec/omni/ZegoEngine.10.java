package com.midatec.omni;

import android.util.Log;
import im.zego.localrecordandsing.resampler.AudioConverterHelper;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoRenderHandler;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoDeviceExceptionType;
import im.zego.zegoexpress.constants.ZegoDeviceType;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoNetworkSpeedTestType;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import java.nio.ByteBuffer;
import java.util.Map;

public class ZegoEngine extends BaseRtcEngine {
    private int mLocalCameraRotation;

    /**
     * Keyed by stream ID and holds the last rotation seen on that stream's frames. It is
     * overwritten on every remote frame.
     */
    public Map<String, Integer> mRemoteCameraRotation;

    private final ZegoExpressEngine mExpressEngine;
    private RTCEngine.IRTCMediaVideoProcess mMediaVideoProcess;
    private RTCEngine.IRTCMediaAudioProcess mMediaAudioProcess;

    private RTCEngine.IRTCAudioObserver mIRTCAudioObserver;

    private ZegoMediaPlayer mMediaPlayer;

    private ZegoAudioSampleRate mAudioRecordSampleRate;
    private ZegoAudioChannel mAudioRecordChannel;
    private ZegoAudioSampleRate mAudioPlaybackSampleRate;
    private ZegoAudioChannel mAudioPlaybackChannel;

    private boolean isOnlyPublishMedia;
    
    /**
     * The remaining loop count, decremented on each PLAY_ENDED and compared against the total
     * cycle count below.
     */
    private int mCurrentMediaPlayerCycleCount;
    private int mMediaPlayerCycleCount;
    /**
     * The last state accepted on the non-error path, used to tell whether a stop followed active
     * playback.
     */
    private ZegoMediaPlayerState mMediaPlayerState;

    private static class BusinessUserInfo {
        private final ZegoChannel zegoChannel;
        private final long uid;
        public BusinessUserInfo(ZegoChannel zegoChannel, long uid) {
            this.zegoChannel = zegoChannel;
            this.uid = uid;
        }
    }

    public static class ZegoLogInfo {
        private final int mLogLevel;

        private final String mLogTag;

        private final String mLogMsg;

        ZegoLogInfo(int logLevel, String logTag, String logMsg) {
            this.mLogLevel = logLevel;
            this.mLogTag = logTag;
            this.mLogMsg = logMsg;
        }

        public String getLogLevelEmoji() {
            switch (mLogLevel) {
                case Log.VERBOSE: return "\u25FE\uFE0F";
                case Log.DEBUG: return "\u25FD\uFE0F";
                case Log.INFO: return "\uD83D\uDD37\uFE0F";
                case Log.WARN: return "\uD83D\uDD36\uFE0F";
                case Log.ERROR: return "\uD83D\uDD34\uFE0F";
            }
            // Levels outside Android's five log levels fall back to this text, not a symbol.
            return "unknown level";
        }

        public int getLogLevel() {
            return mLogLevel;
        }

        public String getLogTag() {
            return mLogTag;
        }

        public String getLogMsg() {
            return mLogMsg;
        }
    }

    static class StreamExtraInfoObj {
        boolean micState;
        boolean cameraState;
    }

    public static class ZegoChannelMediaInfo {
        public String channelName;
        public String token;
        public int uid;

        public ZegoChannelMediaInfo(String channelName, String token, int uid) {
            this.channelName = channelName;
            this.token = token;
            this.uid = uid;
        }
    }

    public static final class Size {
        public int with;
        public int height;

        public Size(int with, int height) {
            this.with = with;
            this.height = height;
        }
    }

    public static final class AudioProfile{
        public static final int DEFAULT = 0;
        public static final int SPEECH_STANDARD = 1;
        public static final int MUSIC_STANDARD = 2;
        public static final int MUSIC_STANDARD_STEREO = 3;
        public static final int MUSIC_HIGH_QUALITY = 4;
        public static final int MUSIC_HIGH_QUALITY_STEREO = 5;
    }

    public static final class AudioScenario {
        public static final int DEFAULT = 0;
        public static final int CHATROOM_ENTERTAINMENT = 1;
        public static final int EDUCATION = 2;
        public static final int GAME_STREAMING = 3;
        public static final int SHOW_ROOM = 4;
        public static final int CHATROOM_GAMING = 5;
        public static final int IOT = 6;
        /**
         * 7 is not defined here, and MEETING uses 8.
         */
        public static final int MEETING = 8;

    }

    public static class RemoteVideoState {
        public static final int VIDEO_STATE_STOP = 0;
        public static final int VIDEO_STATE_STARTING = 1;
        public static final int VIDEO_STATE_DECODING = 2;
        public static final int VIDEO_STATE_FROZEN = 3;
        public static final int VIDEO_STATE_FAILED = 4;
    }

    private class ZegoEventHandler extends IZegoEventHandler {
        @Override
        public void onLocalDeviceExceptionOccurred(ZegoDeviceExceptionType exceptionType, ZegoDeviceType deviceType, String deviceName) {
            super.onLocalDeviceExceptionOccurred(exceptionType, deviceType, deviceName);
            // Every device exception is reported as a failed state. Only the error code varies.
            int state = LocalDeviceState.LOCAL_DEVICE_STREAM_STATE_FAILED;
            int errorCode;
            boolean _isCameraError = false;
            boolean _isAudioError = false;

            // Device types other than camera and audio devices raise no error callback and set
            // neither flag. A mapped exception type still produces a state change.
            if (deviceType == ZegoDeviceType.CAMERA) {
                callbackDidOccurError(RTCEngine.RTCEngineErrorCode.RTCEngineErrorCodeStartCamera);
                _isCameraError = true;
            } else if (deviceType == ZegoDeviceType.MICROPHONE ||
                    deviceType == ZegoDeviceType.SPEAKER ||
                    deviceType == ZegoDeviceType.AUDIO_DEVICE) {
                callbackDidOccurError(RTCEngine.RTCEngineErrorCode.RTCEngineErrorCodesAudioError);
                _isAudioError = true;
            }
            switch (exceptionType) {
                case UNKNOWN:
                    errorCode = LocalDeviceStateError.LOCAL_DEVICE_STREAM_ERROR_FAILURE;
                    break;
                case DEVICE_OCCUPIED:
                    errorCode = LocalDeviceStateError.LOCAL_DEVICE_STREAM_ERROR_DEVICE_BUSY;
                    break;
                case GENERIC:
                    errorCode = LocalDeviceStateError.LOCAL_DEVICE_STREAM_ERROR_CAPTURE_FAILURE;
                    break;
                case PERMISSION_NOT_GRANTED:
                    errorCode = LocalDeviceStateError.LOCAL_DEVICE_STREAM_ERROR_DEVICE_NO_PERMISSION;
                    break;
                default:
                    // Unmapped exception types skip the state change, but the camera or audio
                    // error callback above has already fired.
                    return;
            }
            onLocalDeviceStateChange(state, errorCode,_isCameraError, _isAudioError);
        }

        @Override
        public void onNetworkSpeedTestQualityUpdate(ZegoNetworkSpeedTestQuality networkSpeedTestQuality, ZegoNetworkSpeedTestType type) {
            super.onNetworkSpeedTestQualityUpdate(networkSpeedTestQuality, type);
            // Only uplink results are forwarded. Downlink speed-test updates are dropped.
            if(type == ZegoNetworkSpeedTestType.UPLINK) {
                callbackOnOnceLastMileQuality(getQualityLevel(networkSpeedTestQuality.quality));
            }
        }
    }

    public static class LocalDeviceState {
        public static final int LOCAL_DEVICE_STREAM_STATE_STOPPED = 0;
        public static final int LOCAL_DEVICE_STREAM_STATE_CAPTURING = 1;
        public static final int LOCAL_DEVICE_STREAM_STATE_ENCODING = 2;
        public static final int LOCAL_DEVICE_STREAM_STATE_FAILED = 3;
    }


    public static class LocalDeviceStateError {
        public static final int LOCAL_DEVICE_STREAM_ERROR_OK = 0;
        public static final int LOCAL_DEVICE_STREAM_ERROR_FAILURE = 1;
        public static final int LOCAL_DEVICE_STREAM_ERROR_DEVICE_NO_PERMISSION = 2;
        public static final int LOCAL_DEVICE_STREAM_ERROR_DEVICE_BUSY = 3;
        public static final int LOCAL_DEVICE_STREAM_ERROR_CAPTURE_FAILURE = 4;
        public static final int LOCAL_DEVICE_STREAM_ERROR_ENCODE_FAILURE = 5;
    }


    private class ZegoCustomVideoRenderHandler extends IZegoCustomVideoRenderHandler {
        @Override
        public void onCapturedVideoFrameRawData(ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param,
                ZegoVideoFlipMode flipMode, ZegoPublishChannel channel) {
            super.onCapturedVideoFrameRawData(data, dataLength, param, flipMode, channel);
            // Local rotation is recorded for every captured frame, even when no video processor is
            // set.
            mLocalCameraRotation = param.rotation;
            if (mMediaVideoProcess != null) {
                RTCEngine.RTCVideoData videoData = new RTCEngine.RTCVideoData();
                videoData.width = param.width;
                videoData.height = param.height;
                videoData.rotation = param.rotation;
                // Three strides are read, so frames are expected in a three-plane layout matching
                // the I420 copy below.
                videoData.yStride = param.strides[0];
                videoData.uStride = param.strides[1];
                videoData.vStride = param.strides[2];
                videoData.data = getI420Data(data, param);
                mMediaVideoProcess.didCapturedVideoData(videoData);
            }
        }

        @Override
        public void onRemoteVideoFrameRawData(ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param, String streamID) {
            super.onRemoteVideoFrameRawData(data, dataLength, param, streamID);
            // The map must be assigned before remote frames arrive, because rotation is stored
            // before the processor check.
            mRemoteCameraRotation.put(streamID, param.rotation);
            if (mMediaVideoProcess != null) {
                BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamID, false);
                // Frames from streams with no business user mapping are dropped.
                if (userInfo == null) {
                    return;
                }
                long uid = userInfo.uid;
                RTCEngine.RTCVideoData videoData = new RTCEngine.RTCVideoData();
                videoData.streamId = getBusinessID(streamID);
                videoData.width = param.width;
                videoData.height = param.height;
                videoData.rotation = param.rotation;
                videoData.yStride = param.strides[0];
                videoData.uStride = param.strides[1];
                videoData.vStride = param.strides[2];
                videoData.data = getI420Data(data, param);
                mMediaVideoProcess.didRenderVideoData(uid, videoData);
            }
        }
    }



    private class ZegoAudioDataHandler extends IZegoAudioDataHandler {
        @Override
        public void onCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
            super.onCapturedAudioData(data, dataLength, param);
            if (mMediaAudioProcess != null) {
                byte[] audioBytes;
                // The bytes pass through unchanged only when both the rate and the channel layout
                // already match the configured record format. Otherwise they go through the
                // converter.
                if (param.sampleRate == mAudioRecordSampleRate && param.channel == mAudioRecordChannel) {
                    audioBytes = new byte[dataLength];
                    // This read advances the buffer's position by dataLength.
                    data.get(audioBytes);
                } else {
                    // resample to the configured record format
                    int convertedLength = mAudioRecordSampleRate.value() * dataLength
                            * mAudioRecordChannel.value() / param.channel.value()
                            / param.sampleRate.value();
                    // The output size scales the input by the rate and channel ratios, multiplying
                    // before dividing so integer division truncates only at the end. For example,
                    // 1920 bytes of 48000 Hz stereo converted to 16000 Hz mono gives 16000 * 1920
                    // * 1 / 2 / 48000 = 320 bytes.
                    ByteBuffer convertedBuffer = ByteBuffer.allocateDirect(convertedLength);
                    AudioConverterHelper.process(data, dataLength, param.sampleRate.value(), param.channel.value(),
                            convertedBuffer, convertedLength, mAudioRecordSampleRate.value(),
                            mAudioRecordChannel.value());
                    audioBytes = new byte[convertedLength];
                    convertedBuffer.get(audioBytes);
                    // The converted length replaces the incoming length so that bufferLength and
                    // samples describe the resampled bytes, not the engine's frame.
                    dataLength = convertedLength;
                }
                RTCEngine.RTCAudioData audioData = new RTCEngine.RTCAudioData();
                audioData.buffer = audioBytes;
                audioData.samplesPerSec = mAudioRecordSampleRate.value();
                audioData.channels = mAudioRecordChannel.value();
                audioData.bufferLength = dataLength;
                audioData.bytesPerSample = 2;
                // Samples per channel assume 16-bit samples, so the 320-byte mono example above
                // yields 320 / 1 / 2 = 160 samples.
                audioData.samples = dataLength / audioData.channels / audioData.bytesPerSample;
                mMediaAudioProcess.didCapturedAuidoData(audioData);
            }
        }

        @Override
        public void onPlaybackAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
            super.onPlaybackAudioData(data, dataLength, param);
            if (mIRTCAudioObserver != null) {
                byte[] audioBytes;
                if (param.sampleRate == mAudioPlaybackSampleRate && param.channel == mAudioPlaybackChannel) {
                    audioBytes = new byte[dataLength];
                    data.get(audioBytes);
                } else {
                    // resample to the configured playback format
                    int convertedLength = mAudioPlaybackSampleRate.value() * dataLength
                            * mAudioPlaybackChannel.value() / param.channel.value()
                            / param.sampleRate.value();
                    ByteBuffer convertedBuffer = ByteBuffer.allocateDirect(convertedLength);
                    AudioConverterHelper.process(data, dataLength, param.sampleRate.value(), param.channel.value(),
                            convertedBuffer, convertedLength, mAudioPlaybackSampleRate.value(),
                            mAudioPlaybackChannel.value());
                    audioBytes = new byte[convertedLength];
                    convertedBuffer.get(audioBytes);
                    dataLength = convertedLength;
                }
                RTCEngine.RTCPlayBackAudioFrame frame = new RTCEngine.RTCPlayBackAudioFrame();
                frame.buffer = audioBytes;
                frame.bufferLength = dataLength;
                frame.samplesPerSec = mAudioPlaybackSampleRate.value();
                frame.channels = mAudioPlaybackChannel.value();
                frame.bytesPerSample = 2;
                frame.samples = dataLength / frame.channels / frame.bytesPerSample;
                mIRTCAudioObserver.onPlaybackAudioData(frame);
            }
        }

        @Override
        public void onPlayerAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, String streamID) {
            super.onPlayerAudioData(data, dataLength, param, streamID);
            if (mMediaAudioProcess != null) {
                long uid = getRemoteUIDByStreamIDForHighFrequency(streamID);
                // -1 marks a stream with no known remote user. Such frames are dropped before any
                // copying or conversion.
                if (uid == -1L) {
                    return;
                }
                byte[] audioBytes;
                // Remote player audio is converted to the playback format, not the record format.
                if (param.sampleRate == mAudioPlaybackSampleRate && param.channel == mAudioPlaybackChannel) {
                    audioBytes = new byte[dataLength];
                    data.get(audioBytes);
                } else {
                    // resample to the configured playback format
                    int convertedLength = mAudioPlaybackSampleRate.value() * dataLength
                            * mAudioPlaybackChannel.value() / param.channel.value()
                            / param.sampleRate.value();
                    ByteBuffer convertedBuffer = ByteBuffer.allocateDirect(convertedLength);
                    AudioConverterHelper.process(data, dataLength, param.sampleRate.value(), param.channel.value(),
                            convertedBuffer, convertedLength, mAudioPlaybackSampleRate.value(),
                            mAudioPlaybackChannel.value());
                    audioBytes = new byte[convertedLength];
                    convertedBuffer.get(audioBytes);
                    dataLength = convertedLength;
                }
                RTCEngine.RTCAudioData audioData = new RTCEngine.RTCAudioData();
                audioData.buffer = audioBytes;
                audioData.bufferLength = dataLength;
                audioData.samplesPerSec = mAudioPlaybackSampleRate.value();
                audioData.channels = mAudioPlaybackChannel.value();
                audioData.bytesPerSample = 2;
                audioData.samples = dataLength / audioData.channels / audioData.bytesPerSample;
                mMediaAudioProcess.didRenderAudioData(uid, audioData);
            }
        }
    }

    private class ZegoMediaPlayerEventHandler extends IZegoMediaPlayerEventHandler {
        @Override
        public void onMediaPlayerStateUpdate(ZegoMediaPlayer zegoMediaPlayer, ZegoMediaPlayerState state, int errorCode) {
            super.onMediaPlayerStateUpdate(zegoMediaPlayer, state, errorCode);
            // Unless a branch below overrides them, these defaults are reported.
            int startPlaying = 2, errorState = 0;
            // Errors are reported as state 3 only while playback has not stopped. A stop that
            // carries an error falls through to the NO_PLAY branch below.
            if(errorCode != 0 && state != ZegoMediaPlayerState.NO_PLAY) {
                // 未停止播放时才抛出错误
                callbackMusicState(3, errorCode);
            } else {
                if (state == ZegoMediaPlayerState.PLAYING) {
                    startPlaying = 0;
                    // While the count is below the total, a restarted loop is playing and 722 is
                    // reported. The first start reports 720.
                    if (mCurrentMediaPlayerCycleCount < mMediaPlayerCycleCount) {
                        errorState = 722;
                    } else {
                        errorState = 720;
                    }

                } else if (state == ZegoMediaPlayerState.PAUSING) {
                    startPlaying = 1;
                    errorState = 725;

                } else if (state == ZegoMediaPlayerState.PLAY_ENDED) {
                    // sdk通知播放结束，循环次数未用完时重新播放
                    mCurrentMediaPlayerCycleCount--;
                    if (mCurrentMediaPlayerCycleCount > 0) {
                        errorState = 721;
                        mMediaPlayer.start();

                    } else {
                        errorState = 723;
                        if(isOnlyPublishMedia) {
                            // Capture volume goes back to 100 only in media-only publishing, and
                            // only after the last cycle ends.
                            mExpressEngine.setCaptureVolume(100);
                        }
                    }

                } else if (state == ZegoMediaPlayerState.NO_PLAY) {
                    // 703 is reported only for an error stop that follows PLAYING, and 724 for any
                    // stop without an error. An error stop from any other state reports 0.
                    if (mMediaPlayerState == ZegoMediaPlayerState.PLAYING) {
                        if (errorCode != 0) {
                            errorState = 703;
                        }
                    }
                    if(errorCode == 0) {
                        errorState = 724;
                    }
                } else {
                    // Any other player state is reported as started (0) with no error code.
                    startPlaying = 0;
                }
                // The previous state is recorded only on this path, so the error branch leaves it
                // unchanged for the NO_PLAY check.
                mMediaPlayerState = state;
                callbackMusicState(startPlaying, errorState);
            }
        }
    }
}
