package com.midatec.omni;

import android.content.Context;

import com.bytedance.realx.video.YuvHelper;
import com.midatec.omni.log.IncreasingStats;
import com.midatec.omni.log.LogReport;
import com.midatec.omni.logger.Logger;
import com.ss.bytertc.engine.IAudioFrameObserver;
import com.ss.bytertc.engine.RTCRoom;
import com.ss.bytertc.engine.RTCVideo;
import com.ss.bytertc.engine.VideoEncoderConfig;
import com.ss.bytertc.engine.data.AudioChannel;
import com.ss.bytertc.engine.data.AudioFormat;
import com.ss.bytertc.engine.data.AudioFrameCallbackMethod;
import com.ss.bytertc.engine.data.AudioPropertiesConfig;
import com.ss.bytertc.engine.data.AudioSampleRate;
import com.ss.bytertc.engine.data.RemoteStreamKey;
import com.ss.bytertc.engine.data.StreamIndex;
import com.ss.bytertc.engine.utils.IAudioFrame;
import com.ss.bytertc.engine.video.IVideoSink;
import com.ss.bytertc.engine.video.VideoCaptureConfig;
import com.ss.bytertc.engine.video.VideoFrame;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Adapts BaseRtcEngine onto one RTCVideo engine and one RTCRoom, converting engine audio and video
 * callbacks into RTCEngine data types for the registered listeners.
 */
public class VolcEngine extends BaseRtcEngine {
    private Context                        mContext;
    private String                         mAppId;
    private RTCEngine.IRtcEngineEventListener mListener;
    protected RTCEngine.IRTCEngineEventListenerEx mListenerEx;
    private String                         mToken;
    private String                         mRoomid = "";
    private long                           mUserid;
    private String                         mPlanId = "";
    private LogReport                      mLogReport;
    private AppLifecycleObserver           mAppLifecycleObserver;
    private RTCVideo                       mRTCVideo;
    private RTCRoom                        mRTCRoom;
    private boolean                        mNeedJavaLocalVideoData = false;
    private boolean                        mNeedJavaRemoteVideoData = false;
    private boolean                        mEnableDumpVideo = false;
    private FileOutputStream               mFosProcessed;
    private final Object                   mRawVideoDataLock = new Object();
    private RTCEngine.IRTCMediaVideoProcess   mIRTCMediaVideoProcess = null;
    private RTCEngine.IRTCMediaAudioProcess   mediaAudioProcessListener = null;
    private RTCEngine.IRTCAudioObserver       mediaAudioObserver = null;
    private AudioFormat                    mAudioFormat;
    private final SysInfo                  mSysStats = new SysInfo();
    private String                         mOrignId = "default";
    private final Map<String, String>      mUserInfoMap = new HashMap<>();
    private RTCEngine.RTCRole              mCurrentRole = RTCEngine.RTCRole.RTCRoleAudience;
    private boolean                        isJoinedRoom = false;
    private Map<String, String>            mUid2StreamIdMap = Collections.synchronizedMap(new HashMap<>());
    private Map<String, String>            mStreamId2UidMap = Collections.synchronizedMap(new HashMap<>());
    private Map<String, Integer>           mStreamId2TypeMap = Collections.synchronizedMap(new HashMap<>());
    public static class SysInfo {
        public int  cpuAppUsage = 0;
        public int  cpuTotalUsage = 0;
        public int  memoryUsage = 0;
        public double memoryRatio = 0.0;
        public double totalMemoryRatio = 0.0;
    }
    public VolcEngine(Context context, String appId,  RTCEngine.IRtcEngineEventListener listener, RTCEngine.IRTCEngineEventListenerEx listenerEx,
                      String token, String roomId, long uid, String planId, LogReport logReport) {
        this.mContext = context;
        this.mAppId = appId;
        this.mListener = listener;
        this.mListenerEx = listenerEx;
        this.mToken = token;
        this.mRoomid = roomId;
        this.mUserid = uid;
        this.mPlanId = planId;
        this.mLogReport = logReport;
        // Without a context, no lifecycle observer is created, but engine creation still proceeds.
        if (mContext != null) {
            mAppLifecycleObserver = new AppLifecycleObserver(mContext, mAppStateListener);
        } else {
            Logger.w("VolcEngine", "VolcEngine init  -> context is null.");
        }
        // If building the extras fails, the partly filled object is still passed to
        // createRTCVideo.
        JSONObject extra = new JSONObject();
        try {
            JSONObject commonExtra = new JSONObject();
            commonExtra.put("app_version", "3.29.16003");
            extra.put("rtc.access_group_id", mPlanId);
            extra.put("rtc.common_extra_info", commonExtra.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRTCVideo = RTCVideo.createRTCVideo(context, mAppId, mRTCVideoEventHandler, null, extra);
        // On failure the constructor stops here, leaving mRTCVideo and mRTCRoom null; later
        // methods that check mRTCVideo then log and return.
        if (mRTCVideo == null) {
            Logger.e("VolcEngine", "VolcEngine init  createRTCVideo failed");
            return;
        }
        // 设置音量回调
        AudioPropertiesConfig audioConfig = new AudioPropertiesConfig(500);
        mRTCVideo.enableAudioPropertiesReport(audioConfig);
        Logger.i("VolcEngine", "VolcEngine init  -> RTCVideo.createRTCVideo");

        VideoCaptureConfig videoCaptureConfig = new VideoCaptureConfig(640, 480, 15);
        mRTCVideo.setVideoCaptureConfig(videoCaptureConfig);

        VideoEncoderConfig videoEncoderConfig = new VideoEncoderConfig(240, 320, 15, 160, 0);
        mRTCVideo.setVideoEncoderConfig(videoEncoderConfig);

        mRTCRoom = mRTCVideo.createRTCRoom(mRoomid);
        mRTCRoom.setRTCRoomEventHandler(mRTCRoomEventHandler);

        // The dump file is opened before local frame delivery is switched on, so the sink has a
        // stream from its first frame.
        if (mEnableDumpVideo) {
            mFosProcessed = createNewFile(context, "/video_dump.yuv");
            setMediaVideoProcessOptions(true, false);
        }
    }

    public SysInfo getSysStats() {
        return mSysStats;
    }

    /**
     * Any existing file is deleted first so every run starts empty, and then it is opened for
     * appending. Returns null if creation or opening throws.
     */
    private FileOutputStream createNewFile(Context context, String fileName) {
        String path = context.getExternalCacheDir() + "/" + fileName;
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            file.createNewFile();
            fos = new FileOutputStream(file, true);
        } catch (IOException e) {
            Logger.i("VolcEngine createNewFile error, " + "e:" + e.toString());
        }
        return fos;
    }

    /**
     * Accepts null and logs close errors instead of throwing.
     */
    private void closeFile(Closeable stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            Logger.i("VolcEngine closeFile error, " + "e:" + e.toString());
        }
    }


    @Override
    public int getEngineType() {
        Logger.i("VolcEngine",  "VolcEngine getEngineType  -> RTCEngine.EngineType.VOLC:" + RTCEngine.EngineType.VOLC.getValue());
        return RTCEngine.EngineType.VOLC.getValue();
    }

    /**
     * Does nothing unless dumping is enabled. Write errors are logged so the frame callback
     * continues.
     */
    private void dumpYUV420(FileOutputStream fos, byte[] buf, int len) {
        if (!mEnableDumpVideo) {
            return;
        }

        try {
            fos.write(buf, 0, len);
        } catch (IOException e) {
            Logger.i("VolcEngine dump yuv file error, " + "detail:" + e.toString());
        }
    }


    @Override
    public void setMediaVideoProcessListener(RTCEngine.IRTCMediaVideoProcess videoProcess) {
        // Swapped under the lock held during frame delivery, so it never changes mid-delivery.
        synchronized (mRawVideoDataLock) {
            mIRTCMediaVideoProcess = videoProcess;
        }
        Logger.i("VolcEngine setMediaVideoProcessListener");
    }

    @Override
    public int setMediaVideoProcessOptions(boolean needJavaLocalVideoData, boolean needJavaRemoteVideoData) {
        Logger.i("VolcEngine setMediaVideoProcessOptions needJavaLocalVideoData = " + needJavaLocalVideoData + " needJavaRemoteVideoData = " + needJavaRemoteVideoData);
        mNeedJavaLocalVideoData = needJavaLocalVideoData;
        mNeedJavaRemoteVideoData = needJavaRemoteVideoData;

        if (mRTCVideo != null) {
            IVideoSink observer = null;
            if (needJavaLocalVideoData) {
                observer = mLocalVideoSink;
            }
            mRTCVideo.setLocalVideoSink(StreamIndex.STREAM_INDEX_MAIN, observer, 1);
            Logger.i("VolcEngine setMediaVideoProcessOptions needJavaLocalVideoData = " + needJavaLocalVideoData);
        }
        return 0;
    }

    private IVideoSink mLocalVideoSink = new IVideoSink() {
        private ByteBuffer mDestBuffer = null;
        private byte[] mData = null;

        @Override
        public void onFrame(VideoFrame videoFrame) {
            if (videoFrame != null) {
                // The flag is checked per frame because the sink can still be called after
                // delivery is switched off.
                if (mNeedJavaLocalVideoData) {
                    try {
                        int originWidth = videoFrame.getWidth();
                        int originHeight = videoFrame.getHeight();
                        int rotation = videoFrame.getRotation().value();
                        int finalWidth, finalHeight;
                        // A quarter turn swaps the output dimensions, e.g. a 640x480 frame at 90
                        // degrees becomes 480x640.
                        if (rotation == 90 || rotation == 270) {
                            finalWidth = originHeight;
                            finalHeight = originWidth;
                        } else {
                            finalWidth = originWidth;
                            finalHeight = originHeight;
                        }
                        ByteBuffer srcYBuffer = videoFrame.getPlaneData(0);
                        ByteBuffer srcUBuffer = videoFrame.getPlaneData(1);
                        ByteBuffer srcVBuffer = videoFrame.getPlaneData(2);

                        if (srcYBuffer == null || srcUBuffer == null || srcVBuffer == null) {
                            return;
                        }

                        int strideY = videoFrame.getPlaneStride(0);
                        int strideU = videoFrame.getPlaneStride(1);
                        int strideV = videoFrame.getPlaneStride(2);

                        // A zero stride is treated like a missing plane and the frame is dropped.
                        if (strideY == 0 || strideU == 0 || strideV == 0) {
                            return;
                        }


                        // Chroma planes round up for odd sizes, e.g. width 481 gives 241 columns.
                        // For 480x640: Y = 307200 bytes, U and V = 240 * 320 = 76800 each, total
                        // 460800.
                        int halfWidth = (finalWidth + 1) / 2;
                        int halfHeight = (finalHeight + 1) / 2;
                        int finalYSize = finalWidth * finalHeight;
                        int finalUVSize = halfWidth * halfHeight;
                        int finalOutputSize = finalYSize + finalUVSize + finalUVSize;

                        if (mDestBuffer == null || mDestBuffer.capacity() < finalOutputSize) {
                            mDestBuffer = ByteBuffer.allocateDirect(finalOutputSize);
                        }
                        // Both buffers only ever grow and are reused for every frame, so the
                        // listener receives the same byte array each time and it is overwritten by
                        // the next frame.
                        if (mData == null || mData.length < finalOutputSize) {
                            mData = new byte[finalOutputSize];
                        }
                        // The buffer may be larger from an earlier frame, so the limit marks this
                        // frame's exact size.
                        mDestBuffer.limit(finalOutputSize);
                        YuvHelper.I420Rotate(srcYBuffer, strideY, srcUBuffer, strideU, srcVBuffer,
                                strideV, mDestBuffer, originWidth, originHeight, rotation);
                        // Rewinding resets the position to 0 without touching the limit, so the
                        // copy below reads exactly this frame's bytes.
                        mDestBuffer.rewind();
                        mDestBuffer.get(mData, 0, finalOutputSize);

                        if (mEnableDumpVideo) {
                            dumpYUV420(mFosProcessed, mData, finalOutputSize);
                        }

                        RTCEngine.RTCVideoData mRTCVideoData = new RTCEngine.RTCVideoData();
                        mRTCVideoData.data = mData;
                        mRTCVideoData.width = finalWidth;
                        mRTCVideoData.height = finalHeight;
                        // Output planes are tightly packed and already upright, so strides equal
                        // plane widths and rotation is 0.
                        mRTCVideoData.yStride = finalWidth;
                        mRTCVideoData.uStride = halfWidth;
                        mRTCVideoData.vStride = halfWidth;
                        mRTCVideoData.rotation = 0;
                        // Microseconds to milliseconds, e.g. 1500000 us becomes 1500 ms.
                        mRTCVideoData.renderTimeMs = videoFrame.getTimeStampUs() / 1000L;

                        // The listener runs while holding the same lock the setter takes, so once
                        // setMediaVideoProcessListener returns, the old listener gets no further
                        // frames; a slow listener delays replacement.
                        synchronized (mRawVideoDataLock) {
                            if (mIRTCMediaVideoProcess != null) {
                                mIRTCMediaVideoProcess.didCapturedVideoData(mRTCVideoData);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public int getRenderElapse() {
            return 0;
        }
    };

    @Override
    public void setMediaAudioProcessListener(RTCEngine.IRTCMediaAudioProcess listener) {
        Logger.i("VolcEngine setMediaAudioProcessListener");
        mediaAudioProcessListener = listener;
        if (listener == null) {
            mRTCVideo.disableAudioFrameCallback(AudioFrameCallbackMethod.AUDIO_FRAME_CALLBACK_RECORD);
            mRTCVideo.disableAudioFrameCallback(AudioFrameCallbackMethod.AUDIO_FRAME_CALLBACK_REMOTE_USER);
        }
        if (mediaAudioProcessListener == null && mediaAudioObserver == null) {
            mRTCVideo.registerAudioFrameObserver(null);
            return;
        }
        // Remote audio is requested in automatic format; record audio is fixed at 16 kHz mono only
        // while mAudioFormat is null.
        AudioFormat audioFormatRemote = new AudioFormat(AudioSampleRate.AUDIO_SAMPLE_RATE_AUTO, AudioChannel.AUDIO_CHANNEL_AUTO);
        mRTCVideo.enableAudioFrameCallback(AudioFrameCallbackMethod.AUDIO_FRAME_CALLBACK_REMOTE_USER, audioFormatRemote);
        if (mAudioFormat == null) {
            AudioFormat audioFormatRecord = new AudioFormat(AudioSampleRate.AUDIO_SAMPLE_RATE_16000, AudioChannel.AUDIO_CHANNEL_MONO);
            mRTCVideo.enableAudioFrameCallback(AudioFrameCallbackMethod.AUDIO_FRAME_CALLBACK_RECORD, audioFormatRecord);
        }
        mRTCVideo.registerAudioFrameObserver(iAudioFrameObserver);

    }

    @Override
    public void setPlayBackAudioObserver(RTCEngine.IRTCAudioObserver observer) {
        Logger.i("VolcEngine setPlayBackAudioObserver");
        mediaAudioObserver = observer;
        if (mRTCVideo == null) {
            Logger.e("VolcEngine setPlayBackAudioObserver engine is null");
            return;
        }
        if (observer == null) {
            mRTCVideo.disableAudioFrameCallback(AudioFrameCallbackMethod.AUDIO_FRAME_CALLBACK_PLAYBACK);
        }
        if (mediaAudioProcessListener == null && mediaAudioObserver == null) {
            mRTCVideo.registerAudioFrameObserver(null);
            return;
        }
        mRTCVideo.registerAudioFrameObserver(iAudioFrameObserver);
    }

    @Override
    public int setPlaybackAudioFrameParameters(int sampleRate, int channel, RTCEngine.RawAudioFrameOpMode mode, int samplesPerCall) {
        Logger.i("VolcEngine setPlaybackAudioFrameParameters sampleRate: " + sampleRate + " channel: " + channel + " mode: " + mode.getValue() + " samplesPerCall: " + samplesPerCall + ", threadId: " + Thread.currentThread().getId() + ", this: " + this);
        if (mRTCVideo == null) {
            Logger.e("VolcEngine setPlaybackAudioFrameParameters error,  RTCVideo is null.");
            return -1;
        }
        // Unlisted sample rates fall back to 44100, and any channel count other than 1 becomes
        // stereo. mode and samplesPerCall are only logged.
        AudioSampleRate audioSampleRate = AudioSampleRate.AUDIO_SAMPLE_RATE_44100;
        switch (sampleRate) {
            case 16000: audioSampleRate = AudioSampleRate.AUDIO_SAMPLE_RATE_16000; break;
            case 32000: audioSampleRate = AudioSampleRate.AUDIO_SAMPLE_RATE_32000; break;
            case 44100: audioSampleRate = AudioSampleRate.AUDIO_SAMPLE_RATE_44100; break;
            case 48000: audioSampleRate = AudioSampleRate.AUDIO_SAMPLE_RATE_48000; break;
        }
        AudioChannel audioChannel = (channel == 1) ? AudioChannel.AUDIO_CHANNEL_MONO : AudioChannel.AUDIO_CHANNEL_STEREO;
        Logger.i("VolcEngine setPlaybackAudioFrameParameters audioSampleRate: " + audioSampleRate + " audioChannel: " + audioChannel);
        AudioFormat audioFormat = new AudioFormat(audioSampleRate, audioChannel);
        mRTCVideo.enableAudioFrameCallback(AudioFrameCallbackMethod.AUDIO_FRAME_CALLBACK_PLAYBACK, audioFormat);
        return 0;
    }

    /**
     * One observer serves both the audio process listener and the playback observer; each callback
     * checks its own field, so callbacks for an unset consumer are ignored.
     */
    final IAudioFrameObserver iAudioFrameObserver = new IAudioFrameObserver() {
        @Override
        public void onRecordAudioFrame(IAudioFrame audioFrame) {
            if (mediaAudioProcessListener != null) {
                RTCEngine.RTCAudioData rawAudioFrame = new RTCEngine.RTCAudioData();
                // The copy advances the frame buffer's position. samples is 10 ms worth, e.g.
                // 16000 Hz gives 160.
                byte[] bytes = new byte[audioFrame.getDataBuffer().limit()];
                audioFrame.getDataBuffer().get(bytes);
                rawAudioFrame.buffer = bytes;
                rawAudioFrame.bufferLength = audioFrame.data_size();
                rawAudioFrame.bytesPerSample = 2;
                rawAudioFrame.channels = audioFrame.channel().value();
                rawAudioFrame.renderTimeMs = audioFrame.timestamp_us();
                rawAudioFrame.samplesPerSec = audioFrame.sample_rate().value();
                rawAudioFrame.samples = rawAudioFrame.samplesPerSec / 100;
                mediaAudioProcessListener.didCapturedAuidoData(rawAudioFrame);
                IncreasingStats.AudioOutputCount++;
            }
        }
        @Override
        public void onPlaybackAudioFrame(IAudioFrame audioFrame) {
            if (mediaAudioObserver != null) {
                ByteBuffer byteBuffer = audioFrame.getDataBuffer();
                // One chunk is 10 ms of 16-bit audio, e.g. 48000 / 100 * 2 channels * 2 bytes =
                // 1920 bytes. The guard matters because a zero size would make the loop below spin
                // forever, since remaining() >= 0 always holds.
                int bufferLength = audioFrame.sample_rate().value() / 100 * audioFrame.channel().value() * 2;
                if (bufferLength <= 0) {
                    return;
                }
                // The buffer is cut into whole 10 ms chunks, one listener call each; trailing
                // bytes shorter than a chunk are not delivered.
                while (byteBuffer.remaining() >= bufferLength) {
                    RTCEngine.RTCPlayBackAudioFrame frame = new RTCEngine.RTCPlayBackAudioFrame();
                    byte[] bytes = new byte[bufferLength];
                    byteBuffer.get(bytes);
                    frame.buffer = bytes;
                    frame.bufferLength = bufferLength;
                    frame.bytesPerSample = 2;
                    frame.channels = audioFrame.channel().value();
                    frame.renderTimeMs = audioFrame.timestamp_us();
                    frame.samplesPerSec = audioFrame.sample_rate().value();
                    frame.samples = frame.samplesPerSec;
                    mediaAudioObserver.onPlaybackAudioData(frame);
                }
            }
        }
        @Override
        public void onRemoteUserAudioFrame(RemoteStreamKey remoteStreamKey, IAudioFrame audioFrame) {
            if (mediaAudioProcessListener != null) {
                long uid = parseUserId(remoteStreamKey.getUserId());
                RTCEngine.RTCAudioData rawAudioFrame = new RTCEngine.RTCAudioData();
                byte[] bytes = new byte[audioFrame.getDataBuffer().limit()];
                audioFrame.getDataBuffer().get(bytes);
                rawAudioFrame.buffer = bytes;
                rawAudioFrame.bufferLength = audioFrame.data_size();
                rawAudioFrame.bytesPerSample = 2;
                rawAudioFrame.channels = audioFrame.channel().value();
                rawAudioFrame.renderTimeMs = audioFrame.timestamp_us();
                rawAudioFrame.samplesPerSec = audioFrame.sample_rate().value();
                rawAudioFrame.samples = rawAudioFrame.samplesPerSec / 100;
                mediaAudioProcessListener.didRenderAudioData(uid, rawAudioFrame);
            }
        }
        @Override
        public void onCaptureMixedAudioFrame(IAudioFrame audioFrame) {
            // not used
        }
        @Override
        public void onMixedAudioFrame(IAudioFrame audioFrame) {
            // not used
        }
    };
}
