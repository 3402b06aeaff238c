/*
 * Wraps a single RTCEngine for the live SDK: init reads SDKConfig, may replace the engine type and
 * app id with dynamic values, builds the engine, applies encoder, audio and server settings,
 * installs media observers and then uploads logs cached before init. Almost every public method
 * checks that the engine exists and then forwards to it. Video encoder settings are kept in
 * fields, so each setter re-sends the full configuration. Engine and AIGC events come back through
 * static inner listeners that hold only a weak reference to this wrapper and pass events on to the
 * event listener or to the channel wrapper. createChannel builds RTCChannel objects and creates
 * the AIGC engine at most once; destroy releases the engine and the AIGC engine.
 */
package com.cytato.livesdk.wrapper.talrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.WindowManager;

import com.midatec.omni.EngineConfig;
import com.midatec.omni.RTCChannel;
import com.midatec.omni.RTCEngine;
import com.cytato.commonutils.ApplicationUtils;
import com.cytato.commonutils.device.DevicesUtils;
import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.livesdk.entity.AigcConfig;
import com.cytato.livesdk.entity.AigcMessageInfo;
import com.cytato.livesdk.entity.AigcStatus;
import com.cytato.livesdk.entity.AigcTextStatus;
import com.cytato.livesdk.utils.SdkLogPrinter;
import com.cytato.livesdk.wrapper.zego.ICaptureVideoDataCallback;
import com.cytato.livesdk.wrapper.zego.IMiracastAudioPostpCallback;
import com.bribetix.library.GlobalConfig;
import com.zego.zegoavkit2.entities.VideoFrame;
import com.zego.zegoavkit2.enums.VideoPixelFormat;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * RTCEngineWrapper包装类
 */
public class TalRTCEngineWrapper {
    /**
     * Returned by setAudioMixMode and setImportantUser in place of an engine call when mRTCEngine
     * is null.
     */
    private static final int ERROR_ENGINE_NOT_INIT = -10001;
    private static final int ERROR_ARGS_ERROR = -10002;

    /**
     * Created once in init and cleared in destroy. Every forwarding method checks it first, so
     * calls made before init or after destroy are logged and dropped, not queued.
     */
    protected RTCEngine mRTCEngine;
    /**
     * Gets engine and AIGC events from the weak-reference inner listeners. Set in init and cleared
     * in destroy, so events that arrive after destroy are dropped.
     */
    private TalRTCEngineEventListener mTalRTCEngineEventListener;
    /**
     * Created by the first createChannel call that asks for AIGC and reused after that. The AIGC
     * task methods do nothing while it is null.
     */
    private TalAigcEngine mAiEngine;

    /**
     * Current encoder settings. Every encoder setter sends all four together with
     * mVideoOrientationMode, so changing one keeps the others. init overwrites them from
     * SDKConfig, so values set before init are lost.
     */
    protected int mVideoSendingWidth;
    protected int mVideoSendingHeight;
    protected int mVideoSendingFps;
    protected int mVideoSendingBitrate;
    /**
     * Stays landscape until init reads the display rotation. After that, every encoder
     * reconfiguration reuses the mode init picked.
     */
    private RTCEngine.RTC_ORIENTATION_MODE mVideoOrientationMode = RTCEngine.RTC_ORIENTATION_MODE.RTC_ORIENTATION_MODE_FIXED_LANDSCAPE;

    /**
     * Passed to the RTCEngine constructor. It holds only a weak reference back to this wrapper.
     */
    private RtcEngineEventListenerInner mRtcEngineEventListener;
    /**
     * Holds logs given to uploadLog before init finishes. init uploads them and sets the list to
     * null if it had entries; after that, uploadLog sends straight to the engine.
     */
    private List<RtcLogCacheBean> mRtcLogCacheList = new ArrayList<>();
    /**
     * Stays OMNI unless init's engine type matches YUNXIN, Zego or VOLC. It also picks the tag in
     * log lines and decides whether log prints at all.
     */
    private RTCEngine.EngineType mEngineType = RTCEngine.EngineType.OMNI;
    /**
     * The uid given to init. createChannel passes it on to the AIGC engine.
     */
    private long mLocalUid = 0;

    private TalRTCChannelWrapper mTalRTCChannelWrapper;
    private IMiracastAudioPostpCallback miracastAudioPostpCallback;
    private IMiracastAudioPostpCallback mLocalCapturingAudioDataCallback;
    private ICaptureVideoDataCallback captureVideoDataCallback;
    /**
     * Volatile, so writes from enablePostp reach the audio callbacks without locking. Together
     * with mTargetAudioDataWithThisUid it picks the stream to forward: target 0 means mixed
     * playback, any other value means that uid's rendered audio.
     */
    private volatile boolean mEnableMediaDataCallback = false;
    private volatile long mTargetAudioDataWithThisUid = 0;  // 需要监听的远端声音
    /**
     * Set only at the very end of init, after the log cache is flushed. uploadLog keeps caching
     * while this is false.
     */
    private boolean mIsInitialized;
    /**
     * Goes up on each enable and down on each disable in enableLocalAudioWithRef. Only moves to 0
     * or 1 reach the engine.
     */
    private int mAudioCaptureRefCount = 0;
    /**
     * The last state that enableLocalAudioWithRef applied to the engine. restoreEnableLocalAudio
     * applies it again.
     */
    private boolean mCurrentIsEnableLocalAudio;
    
    // 视频采集复用对象 - 优化性能，避免频繁创建VideoFrame对象，复用以减少垃圾回收
    private VideoFrame mReusableVideoFrame;
    /**
     * Checked first in didCapturedVideoData, so a disabled capture callback costs one check per
     * frame.
     */
    private volatile boolean mEnableCaptureVideoDataCallback = false;
    
    // 视频采集日志优化 - 使用时间间隔控制，避免频繁打印日志影响性能
    private long lastCaptureVideoLogTime = 0;
    /**
     * Running frame total and its value at the last log. The difference between them, divided by
     * 2, is the fps shown in the periodic log.
     */
    private long captureVideoFrameCount = 0;
    private long lastCaptureVideoFrameCount = 0;
    
    /**
     * Guards mRtcLogCacheList between uploadLog and the flush at the end of init.
     */
    private final Object mRtcLogCacheLock = new Object();

    /**
     * Only the first call builds an engine; later calls log their arguments and return. The steps
     * run in order: the engine is created before any setting is applied, observers and audio
     * config come next, then cached logs are flushed, and mIsInitialized is set last so uploadLog
     * caches until then.
     */
    public void init(int engineType, String appId, String roomId, long uid,
                     TalRTCEngineEventListener talRTCEngineEventListener) {
        
        // 获取初始化引擎类型的所需参数
        String businessLiveId = SDKConfig.TalSDKConfig.getLiveID();
        String institutionId = SDKConfig.TalSDKConfig.getInstitutionID();
        int realEngineType = SDKConfig.TalSDKConfig.getRealEngineType();
        String realAppID = SDKConfig.TalSDKConfig.getRealAppID();
        String token = SDKConfig.TalSDKConfig.getToken();
        String appSign = SDKConfig.TalSDKConfig.getAppSign();
        boolean isFullLogUploadPY = SDKConfig.TalSDKConfig.isFullLogUploadPY();
        boolean isSupportSimulatedUser = SDKConfig.TalSDKConfig.isSupportSimulatedUser();
        boolean isCallAudioMode = SDKConfig.TalSDKConfig.isCallAudioMode();

        String guid = DevicesUtils.getDeviceId(ApplicationUtils.getApplication());
        logI("engineType: " + engineType + ", realEngineType: " + realEngineType + ", appId: " + appId + ", realAppID: " + realAppID
                + ", businessLiveId: " + businessLiveId + ", institutionId: " + institutionId + ", guid: " + guid
                + ", channelId: " + roomId + ", uid: " + uid
                + ", isSupportSimulatedUser: " + isSupportSimulatedUser + ", isCallAudioMode: " + isCallAudioMode
                + ", isFullLogUploadPY: " + isFullLogUploadPY + ", listener: " + talRTCEngineEventListener + ", engine: " + mRTCEngine);
        // This check comes after the log line. On a repeat call the existing engine and listener
        // stay, and the listener passed in is ignored.
        if (mRTCEngine != null) {
            return;
        }
        // 是否有动态参数传进来，有则使用动态，否则使用本地配置
        if (realEngineType != -1 && !TextUtils.isEmpty(realAppID)) {
            engineType = realEngineType;
            appId = realAppID;
        }

        this.mLocalUid = uid;


        // 初始化引擎类型
        if (engineType == RTCEngine.EngineType.YUNXIN.getValue()) {
            mEngineType = RTCEngine.EngineType.YUNXIN;
        } else if (engineType == RTCEngine.EngineType.Zego.getValue()) {
            mEngineType = RTCEngine.EngineType.Zego;
        } else if (engineType == RTCEngine.EngineType.VOLC.getValue()) {
            mEngineType = RTCEngine.EngineType.VOLC;
        }

        // 设置engine id
        TalRtcConstants.mAppId = appId;

        // Registers this wrapper with the global holder; destroy undoes this with unInit.
        TalGlobalHolder.getInstance().init();
        TalGlobalHolder.getInstance().setTalRtcEngine(this);

        mTalRTCEngineEventListener = talRTCEngineEventListener;
        mRtcEngineEventListener = new RtcEngineEventListenerInner(this);
        mRTCEngine = new RTCEngine(ApplicationUtils.getApplication(), mRtcEngineEventListener);
        logI("The RTCEngine Address: " + mRTCEngine);

        // 初始化
        RTCEngine.EnterConfig enterConfig = new RTCEngine.EnterConfig();
        enterConfig.engineType = mEngineType;
        enterConfig.appId = appId;
        enterConfig.appSign = appSign;
        enterConfig.roomId = roomId;
        enterConfig.uid = uid;
        enterConfig.token = token;
        // Appending "" turns the numeric plan id into the String that EnterConfig takes.
        enterConfig.planId = SDKConfig.TalSDKConfig.getPlanId() + "";

        enterConfig.engineCheckConfig = new RTCEngine.EngineCheckConfig(SDKConfig.TalSDKConfig.getCheckEngineEnable(),
                SDKConfig.TalSDKConfig.getCheckEngineInterval(), SDKConfig.TalSDKConfig.getAdaptAppId(),
                SDKConfig.TalSDKConfig.getCheckEngineSignKey(), SDKConfig.TalSDKConfig.getCheckEngineUrl(),
                SDKConfig.TalSDKConfig.getPlanId());
        mRTCEngine.init(enterConfig);
        int instId;
        // A null, empty or non-numeric institution id becomes 0 for setLiveMode. The VOLC branch
        // below still gets the raw string.
        try {
            instId = Integer.parseInt(institutionId);
        } catch (Exception e) {
            instId = 0;
            logE("Failed to parse institution id, institutionId: " + institutionId);
        }
        mRTCEngine.setIsUploadLogToPY(isFullLogUploadPY);
        mRTCEngine.setLiveMode(instId, guid);
        mRTCEngine.setRtcEngineLog("", RTCEngine.RTCEngineLogLevel.RTCENGINE_LOG_FILTER_OFF);
        EngineConfig.LogLevelConfig = 0;

        // 设置摄像头预览分辨率
        setPreviewResolution(SDKConfig.previewResolution[0], SDKConfig.previewResolution[1]);
        // 视频编码配置
        RTCEngine.RTC_ORIENTATION_MODE mode = RTCEngine.RTC_ORIENTATION_MODE.RTC_ORIENTATION_MODE_FIXED_LANDSCAPE;
        // Display rotations 0 and 2 (Surface.ROTATION_0 and ROTATION_180) give portrait; 1 and 3
        // keep landscape.
        int rotation = getSurfaceRotation();
        if (rotation == 0 || rotation == 2) {
            mode = RTCEngine.RTC_ORIENTATION_MODE.RTC_ORIENTATION_MODE_FIXED_PORTRAIT;
        }
        mVideoOrientationMode = mode;
        // These reset the encoder fields from SDKConfig and discard anything the setters stored
        // before init.
        mVideoSendingWidth = SDKConfig.encodeResolution[0];
        mVideoSendingHeight = SDKConfig.encodeResolution[1];
        mVideoSendingFps = SDKConfig.preViewFrameRate;
        mVideoSendingBitrate = SDKConfig.encodedBitrate;


        mRTCEngine.setPlaybackAudioFrameParameters(44100, 2,
                RTCEngine.RawAudioFrameOpMode.MODE_READ_WRITE, 882);
        // The bitrate is kept in SDKConfig's unit and divided by 1000 for the engine with integer
        // division. For example, 1,200,000 becomes 1200 and 999 becomes 0.
        mRTCEngine.setVideoEncoderConfiguration(mVideoSendingWidth, mVideoSendingHeight,
                mVideoSendingFps, mVideoSendingBitrate / 1000, mode);

        // ====== 设置音频模式 ======
        if (isCallAudioMode) {
            mRTCEngine.setAudioMode(RTCEngine.RTCAudioMode.Mode_Call);
        } else {
            mRTCEngine.setAudioMode(RTCEngine.RTCAudioMode.Mode_Music);
        }

        mRTCEngine.setParams("ComLatSdkSetSignalTimeout:7200");
        mRTCEngine.setParams("ComLatSdkVideoEncoderFocusSoft:true");
        // Compares the resolved int engineType, so it follows the dynamic override above.
        if (engineType == RTCEngine.EngineType.VOLC.getValue()) {
            // 机构 id 传参给火山
            mRTCEngine.setParams("{InstitutionId:" + institutionId + "}");
        }
        GlobalConfig.mIsMultiMediaIdPairStrict = true;

        // 测试环境设置 AIGC 对应server地址
        if (SDKConfig.TalSDKConfig.getRTCEnvironment() == SDKConfig.TalSDKConfig.TTS_SERVER_ENVIRONMENT_VARIABLE.TEST
                && SDKConfig.TalSDKConfig.getAIGCServerIsTest()
                && SDKConfig.TalSDKConfig.getAIGCServerAddr() != null
                && SDKConfig.TalSDKConfig.getAIGCServerAddr().length() > 0) {
            mRTCEngine.setServerAddress(SDKConfig.TalSDKConfig.getAIGCServerAddr(), SDKConfig.TalSDKConfig.getAIGCServerPort());
            logI("The RTCEngine setServerAddress: serverAddr: " + SDKConfig.TalSDKConfig.getAIGCServerAddr()
                    + ", serverPort:" + SDKConfig.TalSDKConfig.getAIGCServerPort());
        }

        // 初始化音视频数据监听
        initMediaDataObserver();

        // 根据配置设置音频处理
        initAudioByConfig();

        // 上传初始化前缓存的日志
        synchronized (mRtcLogCacheLock) {
            // An empty list is left in place, not nulled. Setting mIsInitialized below is what
            // stops further caching.
            if (mRtcLogCacheList.size() > 0) {
                for (RtcLogCacheBean logCache : mRtcLogCacheList) {
                    mRTCEngine.uploadLog(logCache.mLogLevel, logCache.mLog);
                }
                mRtcLogCacheList.clear();
                mRtcLogCacheList = null;
            }
        }
        mIsInitialized = true;
    }

    /**
     * The inner engine listener reads this field to pass on local audio and video stats. While it
     * is null those stats are dropped.
     */
    public void setTalRTCChannelWrapper(TalRTCChannelWrapper talRTCChannelWrapper) {
        mTalRTCChannelWrapper = talRTCChannelWrapper;
    }


    /**
     * 初始化SDK的音频能力
     */
    private void initAudioByConfig() {
        // Only the disabled cases change the engine: AEC or noise suppression turned off by config
        // is sent as a JSON parameter. Enabled modes, local or from cloud config, are only logged.
        if (checkedTalRtcEngineNull()) {
            return;
        }

        // 引入回音消除模式
        logI("initAudioByConfig setAECMode: " + SDKConfig.aecMode + ", setNoiseSuppressModeMode: " + SDKConfig.noiseSuppressMode);
        if (SDKConfig.isEnableAECMode()) {
            // 回声消除模式本地设置的话，不需要处理
            if (SDKConfig.isAECLocalMode()) {
                logI("initAudioByConfig 默认配置不处理");
            } else {
                logI("initAudioByConfig 根据云控配置设置回声消除模式为：" + SDKConfig.aecMode);
            }
        } else {
            logI("initAudioByConfig 根据云控配置关闭回声消除模式");
            // 关闭回声消除
            mRTCEngine.setParams("{\"che.audio.enable.aec\":false}");
        }

        if (SDKConfig.isEnableNoiseMode()) {
            // 噪声消除模式本地设置的话，不需要处理
            if (SDKConfig.isNoiseLocalMode()) {
                logI("initAudioByConfig 默认配置不处理");
            } else {
                logI("initAudioByConfig 根据云控配置设置噪声消除模式为：" + SDKConfig.noiseSuppressMode);
            }
        } else {
            logI("initAudioByConfig 根据云控配置关闭噪声消除模式");
            // 关闭噪声消除
            mRTCEngine.setParams("{\"che.audio.enable.ns\":false}");
        }
    }


    /**
     * 初始化音视频数据监听
     */
    private void initMediaDataObserver() {
        // Registers the audio, playback and video listeners. Each one reads the callback fields
        // when it runs, so later setter calls take effect without registering again.
        if (checkedTalRtcEngineNull()) {
            return;
        }

        // ==== 双路音频数据监听 ======
        mRTCEngine.setMediaAudioProcessListener(new RTCEngine.IRTCMediaAudioProcess() {
            @Override
            public void didCapturedAuidoData(RTCEngine.RTCAudioData audioData) {
                // Forwards local captured audio whenever a callback is set, with no enable flag.
                // It passes samplesPerSec as the third argument, while the two render paths pass
                // samples.
                if (mLocalCapturingAudioDataCallback != null) {
                    mLocalCapturingAudioDataCallback.onAudioPostp(audioData.buffer, audioData.channels, audioData.samplesPerSec);
                }
            }

            @Override
            public void didRenderAudioData(long uid, RTCEngine.RTCAudioData audioData) {
                // Per-user path: forwards only when the frame's uid equals the target from
                // enablePostp and forwarding is enabled.
                if (mTargetAudioDataWithThisUid == uid && mEnableMediaDataCallback && miracastAudioPostpCallback != null) {
                    miracastAudioPostpCallback.onAudioPostp(
                            audioData.buffer, audioData.channels, audioData.samples);
                }
            }
        });

        // ==== 双路音频数据监听 ======
        mRTCEngine.setAudioObserver(new RTCEngine.IRTCAudioObserver() {
            @Override
            public void onPlaybackAudioData(RTCEngine.RTCPlayBackAudioFrame audioFrame) {
                super.onPlaybackAudioData(audioFrame);
                // Mixed playback path: runs only while the target uid is 0. Example:
                // enablePostp(0, true) forwards mixed playback; enablePostp(42, true) forwards
                // only uid 42's rendered audio, and the mixed path stops.
                if (mTargetAudioDataWithThisUid == 0 && mEnableMediaDataCallback && miracastAudioPostpCallback != null) {
                    miracastAudioPostpCallback.onAudioPostp(
                            audioFrame.buffer, audioFrame.channels, audioFrame.samples);
                }
            }
        });

        // 设置视频数据监听
        mRTCEngine.setMediaVideoProcessListener(new RTCEngine.IRTCMediaVideoProcess() {
            @Override
            public void didCapturedVideoData(RTCEngine.RTCVideoData videoData) {
                // Returns before counting, so frames that arrive while disabled do not change the
                // frame total or the fps.
                if (!mEnableCaptureVideoDataCallback || captureVideoDataCallback == null) {
                    return;
                }
                
                // 视频采集回调
                try {
                    if (videoData == null || videoData.data == null) {
                        logE("RTCVideoData or data.data is null");
                        return;
                    }
                    
                    // 增加采集计数
                    captureVideoFrameCount++;
                    
                    // 复用VideoFrame对象，避免频繁创建
                    if (mReusableVideoFrame == null) {
                        mReusableVideoFrame = new VideoFrame();
                        // 初始化strides数组
                        mReusableVideoFrame.strides = new int[3];
                        logI("VideoFrame 对象复用初始化完成");
                    }
                    
                    // 日志信息控制
                    long currentTime = System.currentTimeMillis();
                    // The first frame always logs, because the last log time starts at 0. Example:
                    // 60 frames since the previous log gives 30.0 fps. The divisor is fixed at 2,
                    // whatever time has passed.
                    if (currentTime - lastCaptureVideoLogTime >= 2000) { // 每2秒打印一次
                        float fps = (float) (captureVideoFrameCount - lastCaptureVideoFrameCount) / 2;
                        logI("didCapturedVideoData width:" + videoData.width 
                                + ", height:" + videoData.height 
                                + ", rotation:" + videoData.rotation
                                + ", dataSize:" + videoData.data.length 
                                + ", totalFrames:" + captureVideoFrameCount
                                + ", fps:" + fps);
                        lastCaptureVideoLogTime = currentTime;
                        lastCaptureVideoFrameCount = captureVideoFrameCount;
                    }
                    
                    // 直接使用ByteBuffer.wrap，避免内存复制开销
                    mReusableVideoFrame.byteBuffers[0] = ByteBuffer.wrap(videoData.data);
                    mReusableVideoFrame.height = videoData.height;
                    mReusableVideoFrame.width = videoData.width;
                    // 设置关键的stride信息以支持padding/alignment
                    mReusableVideoFrame.strides[0] = videoData.yStride;  // Y plane stride
                    mReusableVideoFrame.strides[1] = videoData.uStride;  // U plane stride
                    mReusableVideoFrame.strides[2] = videoData.vStride;  // V plane stride
                    
                    // 调用回调
                    captureVideoDataCallback.onCaptureVideoDataCallback(
                            mReusableVideoFrame, 
                            VideoPixelFormat.PIXEL_FORMAT_I420, 
                            0, 
                            videoData.rotation);
                } catch (Exception e) {
                    logE("Error in didCapturedVideoData: " + e.getMessage());
                }
            }

            @Override
            public void didRenderVideoData(long uid, RTCEngine.RTCVideoData videoData) {
                // 视频渲染回调
            }
        });
        mRTCEngine.setMediaVideoProcessOptions(true,false);
    }

    /**
     * 创建频道
     *
     * @param rtcChannelId  频道id
     * @param isNeedAigcSdk 是否需要接入ai的sdk
     * @param talRTCChannelEventListener 频道监听
     *
     * @return 频道对象
     */
    public RTCChannel createChannel(String rtcChannelId, boolean isNeedAigcSdk,
                                    final TalRTCChannelEventListener talRTCChannelEventListener) {
        // Returns null both when no engine exists and when channel init returns nonzero, so
        // callers must handle null.
        if (checkedTalRtcEngineNull()) {
            return null;
        }

        final RTCChannel rtcChannel = new RTCChannel(mRTCEngine);
        String businessLiveId = SDKConfig.TalSDKConfig.getLiveID();
        String token = SDKConfig.TalSDKConfig.getToken();
        // The live id and token come from SDKConfig at call time, not from init's arguments.
        int ret = rtcChannel.init(rtcChannelId, businessLiveId, token);
        if (ret != 0) {
            logE("Failed to initialize channel object. ret: " + ret);
            return null;
        }

        // The AIGC engine is created only on the first request. Later channels, even with
        // isNeedAigcSdk true, take the else branch and get a listener with a null AI engine.
        if (isNeedAigcSdk && mAiEngine == null) {
            mAiEngine = new TalAigcEngine(TalRtcConstants.mAppId, mLocalUid,
                    new LocalTalAigcEngineListener(TalRTCEngineWrapper.this));
            mAiEngine.setRtcEngine(mRTCEngine);

            // ai的对象需要先设置房间ID和房间对象
            mAiEngine.setAIChannel(rtcChannelId, rtcChannel);
            // 设置 aigc 的环境
            mAiEngine.updateAIGCUrlEnvironment();
            // The channel listener gets the AI engine, the channel wrapper and the caller's
            // listener together.
            rtcChannel.setEventListenerEx(new TalRTCChannelWrapper.RtcChannelEventListenerInner(
                    mTalRTCChannelWrapper, talRTCChannelEventListener, mAiEngine));
        } else {
            rtcChannel.setEventListenerEx(new TalRTCChannelWrapper.RtcChannelEventListenerInner(
                    mTalRTCChannelWrapper, talRTCChannelEventListener, null));
        }
        return rtcChannel;
    }

    /**
     * ======= RTCEngine 接口 start ========
     */

    public String getSdkVersion() {
        // Returns "unKnown" when no engine exists.
        if (checkedTalRtcEngineNull()) {
            return "unKnown";
        }
        return mRTCEngine.getSdkVersion();
    }

    // 音频数据回调
    public void setAudioPostCallBack(IMiracastAudioPostpCallback callback) {
        miracastAudioPostpCallback = callback;
    }

    /**
     * 开启 PostP 音频对应的流数据回调
     *
     * @param uid              流ID
     * @param enablePostpData 音频数据回调
     */
    public void enablePostp(long uid, boolean enablePostpData) {
        // The audio callbacks read both values on the next frame. Target 0 selects mixed playback;
        // any other uid selects that user's rendered audio.
        mTargetAudioDataWithThisUid = uid;
        mEnableMediaDataCallback = enablePostpData;
    }

    /**
     * 设置视频采集回调
     *
     * @param callback 视频采集数据回调
     */
    public void setCaptureVideoDataCallback(ICaptureVideoDataCallback callback) {
        // Only used while enableCaptureVideoDataCallback(true) is in effect. destroy clears it.
        this.captureVideoDataCallback = callback;
    }

    /**
     * 开启视频数据回调
     *
     * @param enable 是否开启视频数据回调
     */
    public void enableCaptureVideoDataCallback(boolean enable) {
        this.mEnableCaptureVideoDataCallback = enable;
    }

    /**
     * Setting null stops forwarding local captured audio; this path has no separate flag.
     */
    public void enableLocalCapturingAudioDataCallback(IMiracastAudioPostpCallback callback) {
        mLocalCapturingAudioDataCallback = callback;
    }

    public void setCameraPosition(int cameraPosition) {
        if (checkedTalRtcEngineNull()) {
            return;
        }

        mRTCEngine.setCameraPosition(cameraPosition);
    }

    /**
     * 设置本地预览分辨率
     *
     * @param height 预览高度
     * @param width  预览宽度
     */
    public void setPreviewResolution(int width, int height) {
        if (checkedTalRtcEngineNull()) {
            return;
        }
        mRTCEngine.setPreviewResolution(width, height);
    }

    /**
     * 恢复默认的预览分辨率
     */
    public void restoreDefaultPreviewResolution() {
        // Reapplies the SDKConfig preview size that init set.
        setPreviewResolution(SDKConfig.previewResolution[0], SDKConfig.previewResolution[1]);
    }

    /**
     * 设置推流分辨率
     *
     * @param height 推流高度
     * @param width  推流宽度
     */
    public void setPushingResolution(int width, int height) {
        // The fields are updated before the null check, so the next reconfiguration uses them. A
        // later init still overwrites them.
        mVideoSendingWidth = width;
        mVideoSendingHeight = height;
        if (checkedTalRtcEngineNull()) {
            return;
        }
        // The orientation mode is the one init picked. Frame
        // rate and bitrate keep their current values.
        mRTCEngine.setVideoEncoderConfiguration(width, height,
                mVideoSendingFps, mVideoSendingBitrate / 1000,
                mVideoOrientationMode);
    }

    /**
     * 恢复默认的推流分辨率
     */
    public void restoreDefaultPushingResolution() {
        // Resets only the size; frame rate and bitrate keep their current values.
        mVideoSendingWidth = SDKConfig.encodeResolution[0];
        mVideoSendingHeight = SDKConfig.encodeResolution[1];
        if (checkedTalRtcEngineNull()) {
            return;
        }
        mRTCEngine.setVideoEncoderConfiguration(mVideoSendingWidth, mVideoSendingHeight,
                mVideoSendingFps, mVideoSendingBitrate / 1000,
                mVideoOrientationMode);
    }

    public void joinChannel() {
        if (checkedTalRtcEngineNull()) {
            return;
        }
        // Joins the room whose id init placed in EnterConfig.
        mRTCEngine.joinRoom();
    }

    /**
     * Clears the global holder, then destroys the engine, then the AIGC engine. After this,
     * mRTCEngine is null, so forwarding methods become logged no-ops and a new init call can build
     * a fresh engine.
     */
    public void destroy() {
        logI("engine: " + mRTCEngine);
        TalGlobalHolder.getInstance().unInit();
        if (mRTCEngine != null) {
            mRTCEngine.destory();
            mRTCEngine = null;
        }

        if (mAiEngine != null) {
            mAiEngine.destroy();
            mAiEngine = null;
        }

        // 清理视频采集复用对象
        mReusableVideoFrame = null;
        captureVideoDataCallback = null;
        logI("VideoFrame复用对象已清理");

        mTalRTCChannelWrapper = null;
        mRtcEngineEventListener = null;
        mTalRTCEngineEventListener = null;
    }

    /**
     * 设置用户角色
     *
     * @param role 用户角色
     */
    public void setRole(RTCEngine.RTCRole role) {
        if (checkedTalRtcEngineNull()) {
            return;
        }

        mRTCEngine.setRole(role);
    }

    /**
     * 调节音量
     *
     * @param volume 音量
     */
    public void setRemoteVolumeAll(int volume) {
        if (checkedTalRtcEngineNull()) {
            return;
        }

        mRTCEngine.setRemoteMixedVolume(volume);
    }

    /**
     * 切换屏幕共享
     *
     * @param volume 是否开启 AEC 滤波器
     */
    public void toggleScreenCasting(boolean volume) {
        if (checkedTalRtcEngineNull()) {
            return;
        }
        // Passes the flag to enableAecFilter unchanged.
        mRTCEngine.enableAecFilter(volume);
    }


    /**
     * 创建优先播放的 SurfaceView （渲染视图）
     *
     * @return 渲染视图
     */
    public SurfaceView createRendererView() {
        // Returns null when no engine exists.
        return checkedTalRtcEngineNull() ? null : mRTCEngine.createRendererView();
    }

    /**
     * 创建本地视频渲染器（渲染视图）
     *
     * @param localView 本地视频渲染器
     */
    public void setLocalView(SurfaceView localView) {
        if (checkedTalRtcEngineNull()) {
            return;
        }

        mRTCEngine.setupLocalVideo(localView);
    }

    /**
     * 创建本地视频渲染器（渲染视图）
     *
     * @param localView 本地视频渲染器
     */
    public void setLocalView(TextureView localView) {
        if (checkedTalRtcEngineNull()) {
            return;
        }

        mRTCEngine.setupLocalVideo(localView);
    }

    /**
     * 设置本地视图渲染模式
     *
     * @param mode 渲染模式：{@link RTCEngine.RTCVideoRenderMode}
     */
    public void setLocalRenderMode(int mode) {
        if (checkedTalRtcEngineNull()) {
            return;
        }

        // Any value other than Fit's, unknown values included, selects Hidden.
        if (mode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeFit.getValue()) {
            mRTCEngine.setLocalRenderMode(RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeFit);
        } else {
            mRTCEngine.setLocalRenderMode(RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeHidden);
        }
    }

    /**
     * 启用或停止本地音频采集
     *
     * @param streamId     本地自定义的流名字
     * @param enableAudio True：启用麦克风采集和编码发送 False：停止麦克风采集和编码发送
     */
    public void enableLocalAudio(String streamId, boolean enableAudio) {
        if (checkedTalRtcEngineNull()) {
            return;
        }

        // A direct call skips the reference count and does not update mCurrentIsEnableLocalAudio.
        logI("streamId: " + streamId + ", enabled: " + enableAudio + ", ref: " + mAudioCaptureRefCount);
        mRTCEngine.enableLocalAudio(streamId, enableAudio);
    }

    /**
     * 基于引用计数控制打开本地音频
     *
     * @param streamId     本地自定义的流名字
     * @param enableAudio True：启用麦克风采集和编码发送 False：停止麦克风采集和编码发送
     */
    public void enableLocalAudioWithRef(String streamId, boolean enableAudio) {
        if (checkedTalRtcEngineNull()) {
            return;
        }

        // Example: enable, enable, disable, disable gives counts 1, 2, 1, 0, so the engine turns
        // audio on, is not called, turns it on again, then turns it off. A disable at count 0
        // gives -1, and the engine is not called.
        if (enableAudio) {
            mAudioCaptureRefCount++;
        } else {
            mAudioCaptureRefCount--;
        }
        logI("streamId: " + streamId + ", enabled: " + enableAudio + ", ref: " + mAudioCaptureRefCount);

        if (mAudioCaptureRefCount == 0) {
            mRTCEngine.enableLocalAudio(streamId, false);
            mCurrentIsEnableLocalAudio = false;
        } else if (mAudioCaptureRefCount == 1) {
            mRTCEngine.enableLocalAudio(streamId, true);
            mCurrentIsEnableLocalAudio = true;
        }
    }

    public void restoreEnableLocalAudio(String streamId) {
        if (checkedTalRtcEngineNull()) {
            return;
        }
        logI("streamId: " + streamId + ", currentIsEnableLocalAudio: " + mCurrentIsEnableLocalAudio + ", ref: " + mAudioCaptureRefCount);
        // Applies the state from the reference count again, for example after a direct
        // enableLocalAudio call changed it. It is false until the first reference-counted call.
        mRTCEngine.enableLocalAudio(streamId, mCurrentIsEnableLocalAudio);
    }

    /**
     * 启用或关闭本地视频
     *
     * @param streamId     本地自定义的流名字
     * @param enableVideor True：启用本地视图预览 False：关闭本地视图预览
     */
    public void enableLocalVideo(String streamId, boolean enableVideor) {
        if (checkedTalRtcEngineNull()) {
            return;
        }

        mRTCEngine.enableLocalVideo(streamId, enableVideor);
    }

    /**
     * 静音本地音频的采集
     *
     * @param streamId 本地自定义的流名字
     * @param mute     True：静音音频采集 False：停止静音音频采集（打开音频采集）
     */
    public void muteLocalAudio(String streamId, boolean mute) {
        if (checkedTalRtcEngineNull()) {
            return;
        }

        mRTCEngine.muteLocalAudio(streamId, mute);
    }

    /**
     * 静音本地视频
     *
     * @param streamId 本地自定义的流名字
     * @param mute     True：静音视频采集 False：停止静音视频采集（打开视频采集）
     */
    public void muteLocalVideo(String streamId, boolean mute) {
        if (checkedTalRtcEngineNull()) {
            return;
        }

        mRTCEngine.muteLocalVideo(streamId, mute);
    }

    /**
     * 设置录制的音频属性
     *
     * @param sampleRate 录制音频的采样率（Hz）
     * @param channel    录制通道（单声道，双声道），实际采用数值代替即可。
     */
    public void setRecordingAudioParameters(int sampleRate, int channel) {
        if (checkedTalRtcEngineNull()) {
            return;
        }

        mRTCEngine.setRecordingAudioParameters(sampleRate, channel);
    }

    /**
     * 设置视频编码属性
     *
     * @param bitrate 推流带宽
     */
    public void setVideoTargetEncoderBitrate(int bitrate) {
        // Stored before the null check, the same as setPushingResolution. Width, height, fps and
        // orientation keep their current values.
        mVideoSendingBitrate = bitrate;
        if (checkedTalRtcEngineNull()) {
            return;
        }

        mRTCEngine.setVideoEncoderConfiguration(mVideoSendingWidth, mVideoSendingHeight,
                mVideoSendingFps, mVideoSendingBitrate / 1000,
                mVideoOrientationMode);
    }

    /**
     * 恢复默认的视频推流编码码率
     */
    public void setVideoDefaultBitrate() {
        // Restores only the bitrate to SDKConfig's value; the size stays as it is.
        mVideoSendingBitrate = SDKConfig.encodedBitrate;
        if (checkedTalRtcEngineNull()) {
            return;
        }

        mRTCEngine.setVideoEncoderConfiguration(mVideoSendingWidth, mVideoSendingHeight,
                mVideoSendingFps, mVideoSendingBitrate / 1000,
                mVideoOrientationMode);
    }

    /**
     * 启动本地视频预览
     *
     * @param streamId 本地自定义的流名字
     */
    public void startPreview(String streamId) {
        if (checkedTalRtcEngineNull()) {
            return;
        }

        mRTCEngine.startPreview(streamId);
    }

    /**
     * 停止本地视频预览
     *
     * @param streamId 本地自定义的流名字
     */
    public void stopPreview(String streamId) {
        if (checkedTalRtcEngineNull()) {
            return;
        }

        mRTCEngine.stopPreview(streamId);
    }

    /**
     * 切换前置或后置摄像头。
     */
    public void switchCamera() {
        if (checkedTalRtcEngineNull()) {
            return;
        }

        mRTCEngine.switchCamera();
    }

    /**
     * 设置本地视频镜像模式。
     *
     * @param mode 是否手动开启镜像
     */
    public void setMirror(boolean mode) {
        if (checkedTalRtcEngineNull()) {
            return;
        }
        mRTCEngine.setMirror(mode);
    }

    /**
     * 设置远端视频镜像模式。
     *
     * @param mode 是否手动开启镜像
     */
    public void setRemoteMirror(boolean mode) {
        if (checkedTalRtcEngineNull()) {
            return;
        }
        mRTCEngine.setRemoteMirror(mode);
    }


    /**
     * 设置私有参数
     *
     * @param parameters 参数值
     */
    public void setParameters(String parameters) {
        if (checkedTalRtcEngineNull()) {
            return;
        }

        mRTCEngine.setParams(parameters);
    }

    /**
     * 转推到第三方直播平台
     *
     * @param publishUrl 流地址
     */
    public void addPublishStreamUrl(String publishUrl) {
        if (checkedTalRtcEngineNull()) {
            return;
        }

        mRTCEngine.addPublishStreamUrl(publishUrl, false);
    }

    /**
     * 取消转推到第三方直播平台
     *
     * @param publishUrl 流地址
     */
    public void removePublishStreamUrl(String publishUrl) {
        if (checkedTalRtcEngineNull()) {
            return;
        }

        mRTCEngine.removePublishStreamUrl(publishUrl);
    }

    /**
     * 获取本地预览画面
     */
    public boolean takeLocalViewSnapshot() {
        // True only when an engine exists and it returns 0; otherwise false.
        return !checkedTalRtcEngineNull() && mRTCEngine.takeLocalViewSnapshot() == 0;
    }

    /**
     * 获取远端预览画面
     */
    public boolean takeRemoteViewSnapshot(long uid) {
        return !checkedTalRtcEngineNull() && mRTCEngine.takeRemoteViewSnapshot(uid) == 0;
    }


    /**
     * 设置混流模式与混流占位位置
     *
     * @param mode    混流模式
     * @param uids    占位用户uid
     * @param streams 占位用户streamId
     */
    public int setAudioMixMode(int mode, long[] uids, String[] streams) {
        // checkEngineInit returns true when there is no engine.
        if (checkEngineInit()) {
            return ERROR_ENGINE_NOT_INIT;
        }
        // The array is sized by streams, and uids is read at the same index, so uids needs at
        // least as many entries. An empty streams array sends an empty mix list.
        RTCEngine.RTCAudioMixInfo[] mixInfo = new RTCEngine.RTCAudioMixInfo[streams.length];
        if (streams.length > 0) {
            for (int i = 0; i < streams.length; i++) {
                mixInfo[i] = new RTCEngine.RTCAudioMixInfo(uids[i], streams[i]);
            }
        }
        return mRTCEngine.setAudioMixMode(mode, mixInfo);
    }

    /**
     * 设置重要流
     *
     * @param uid      用户uid
     * @param streamId 用户streamId
     * @param isImp    是否重要用户
     */
    public int setImportantUser(long uid, String streamId, boolean isImp) {
        if (checkEngineInit()) {
            return ERROR_ENGINE_NOT_INIT;
        }
        return mRTCEngine.setImportantUser(uid, streamId, isImp);
    }

    /**
     * ======= RTCEngine 接口 end ========
     */


    /**
     * AIGC开始任务 针对房间ID
     */
    public void startAigcTask(AigcConfig aigcConfig) {
        // ai的任务
        if (mAiEngine != null) {
            // Does nothing unless createChannel already created the AI engine.
            mAiEngine.requestStartAigc(aigcConfig);
        }
    }

    /**
     * AIGC发送信息到任务里面
     */
    public void sendAigcMessageAigcTask(AigcMessageInfo aigcMessage) {
        if (mAiEngine != null) {
            mAiEngine.requestUpdateAigcTask(aigcMessage);
        }
    }

    /**
     * AIGC结束任务
     */
    public void stopAigcTask() {
        if (mAiEngine != null) {
            mAiEngine.requestStopAigc();
        }
    }

    // 缓存sdk初始化前的日志
    private static class RtcLogCacheBean {
        /**
         * Level and text exactly as passed to uploadLog.
         */
        private int mLogLevel;
        private String mLog;
    }

    // 上传本地日志到服务端
    private void uploadLog(int logLevel, String log) {
        // Before init finishes, logs are cached while the list exists. Once init flushes the list
        // and sets it to null, logs go straight to the engine, and they are dropped if no engine
        // exists.
        if (!mIsInitialized) {
            synchronized (mRtcLogCacheLock) {
                if (mRtcLogCacheList != null) {
                    RtcLogCacheBean rtcLogCacheBean = new RtcLogCacheBean();
                    rtcLogCacheBean.mLogLevel = logLevel;
                    rtcLogCacheBean.mLog = log;
                    // 所有的日志放到本地缓存中，等待初始化完成后再进行统一上传
                    mRtcLogCacheList.add(rtcLogCacheBean);
                    return;
                }
            }
        }

        if (mRTCEngine != null) {
            mRTCEngine.uploadLog(logLevel, log);
        }
    }


    // 使用WeakReference持有外部对象，避免内存泄漏
    private static class RtcEngineEventListenerInner extends RTCEngine.IRTCEngineEventListenerEx {

        /**
         * Weak, so this listener never keeps the wrapper reachable. Once the wrapper is collected,
         * getListener returns null and events are dropped.
         */
        private final WeakReference<TalRTCEngineWrapper> mOutReference;

        RtcEngineEventListenerInner(final TalRTCEngineWrapper outRtcEngineWrapper) {
            mOutReference = new WeakReference<>(outRtcEngineWrapper);
        }

        @Override
        public void didOccurError(RTCEngine.RTCEngineErrorCode errorCode) {
            TalRTCEngineEventListener outListener = getListener();
            if (outListener != null) {
                outListener.onError(errorCode);
            }
        }

        @Override
        public void reportAudioVolumeOfSpeaker(String s, long uid, String streamId, int audioLevel) {
            TalRTCEngineEventListener outListener = getListener();
            if (outListener != null) {
                outListener.onReportAudioVolumeOfSpeaker(s, uid, streamId, audioLevel);
            }
        }

        @Override
        public void onRtmpStreamingStateChanged(String url, int state,
                                                int errCode) {
            TalRTCEngineEventListener outListener = getListener();
            if (outListener != null) {
                outListener.onRtmpStreamingStateChanged(url, state, errCode);
            }
        }

        /**
         * The error argument is not passed on; the listener hears of the publish whatever its
         * value.
         */
        @Override
        public void onStreamPublished(String url, int error) {
            TalRTCEngineEventListener outListener = getListener();
            if (outListener != null) {
                outListener.onStreamPublished(url);
            }
        }

        @Override
        public void onStreamUnpublished(final String url) {
            TalRTCEngineEventListener outListener = getListener();
            if (outListener != null) {
                outListener.onStreamUnpublished(url);
            }
        }

        @Override
        public void onTakeLocalViewSnapshot(Bitmap bitmap, String path) {
            TalRTCEngineEventListener outListener = getListener();
            if (outListener != null) {
                outListener.onTakeLocalViewSnapshot(bitmap, path);
            }
        }

        @Override
        public void onCaptureVideoSize(int width, int height, String streamId) {
            TalRTCEngineEventListener outListener = getListener();
            if (outListener != null) {
                outListener.onCaptureVideoSize(width, height, streamId);
            }
        }

        /**
         * Local stats go to the channel wrapper, not the event listener. Null stats, a collected
         * wrapper or a missing channel wrapper end the call.
         */
        @Override
        public void onLocalAudioStats(RTCEngine.LocalAudioStats localAudioStats) {
            super.onLocalAudioStats(localAudioStats);
            if (localAudioStats == null) {
                return;
            }

            TalRTCEngineWrapper outRtcEngineWrapper = mOutReference.get();
            if (outRtcEngineWrapper == null) {
                return;
            }

            TalRTCChannelWrapper talRTCChannelWrapper = outRtcEngineWrapper.mTalRTCChannelWrapper;
            if (talRTCChannelWrapper != null) {
                talRTCChannelWrapper.handleCallbackForLocalAudioStats(localAudioStats);
            }
        }

        @Override
        public void onLocalVideoStats(RTCEngine.LocalVideoStats localVideoStats) {
            super.onLocalVideoStats(localVideoStats);
            if (localVideoStats == null) {
                return;
            }

            TalRTCEngineWrapper outRtcEngineWrapper = mOutReference.get();
            if (outRtcEngineWrapper == null) {
                return;
            }

            TalRTCChannelWrapper talRTCChannelWrapper = outRtcEngineWrapper.mTalRTCChannelWrapper;
            if (talRTCChannelWrapper != null) {
                talRTCChannelWrapper.handleCallbackForLocalVideoStats(localVideoStats);
            }
        }

        @Override
        public void onLocalAudioStateChanged(int streamIndex, int state) {
            TalRTCEngineEventListener outListener = getListener();
            if (outListener != null) {
                // Mapping: state 7 is reported as speaker -20; states 2, 3 and 6 as microphone -3,
                // -5 and -10; state 0 as microphone 100; any other state as microphone -1. Every
                // state, 0 included, goes through onDeviceError.
                if (state == 7) {
                    outListener.onDeviceError("speaker", -20);
                } else if (state == 2) {
                    outListener.onDeviceError("microphone", -3);
                } else if (state == 3) {
                    outListener.onDeviceError("microphone", -5);
                } else if (state == 6) {
                    outListener.onDeviceError("microphone", -10);
                } else if (state == 0) {
                    outListener.onDeviceError("microphone", 100);
                } else {
                    outListener.onDeviceError("microphone", -1);
                }
            }
        }

        @Override
        public void onLocalVideoStateChanged(int streamIndex, int state, String s) {
            TalRTCEngineEventListener outListener = getListener();
            if (outListener != null) {
                // Camera mapping: 2 becomes -3, 3 becomes -5, 0 becomes 100, and any other state,
                // 6 and 7 included, becomes -1.
                if (state == 2) {
                    outListener.onDeviceError("camera", -3);
                } else if (state == 3) {
                    outListener.onDeviceError("camera", -5);
                } else if (state == 0) {
                    outListener.onDeviceError("camera", 100);
                } else {
                    outListener.onDeviceError("camera", -1);
                }
            }
        }

        @Override
        public void onEngineChangeNotify() {
            TalRTCEngineEventListener outListener = getListener();
            if (outListener != null) {
                outListener.onEngineChangeNotify();
            }
        }

        @Override
        public void onRtcLogReport(int logLevel, String logInfo) {
            // The level is ignored; every report is printed at info level.
            SdkLogPrinter.logi(logInfo);
        }

        /**
         * Returns null when the wrapper was collected or destroy cleared the listener.
         */
        private TalRTCEngineEventListener getListener() {
            TalRTCEngineWrapper outRtcEngineWrapper = mOutReference.get();
            if (outRtcEngineWrapper != null) {
                return outRtcEngineWrapper.mTalRTCEngineEventListener;
            }
            return null;
        }
    }

    private static class LocalTalAigcEngineListener implements TalAigcEngine.OnTalAigcEngineListener {
        private final WeakReference<TalRTCEngineWrapper> mOutReference;

        public LocalTalAigcEngineListener(TalRTCEngineWrapper talRTCEngineWrapper) {
            this.mOutReference = new WeakReference<>(talRTCEngineWrapper);
        }

        /**
         * All three AIGC forwards use the same pattern: resolve the wrapper, read its listener,
         * and skip if either is null.
         */
        @Override
        public void onAigcStatus(AigcStatus aigcStatus, String errorInfo) {
            TalRTCEngineWrapper outTalRTCEngineWrapper = mOutReference.get();
            TalRTCEngineEventListener outListener = outTalRTCEngineWrapper == null ? null : outTalRTCEngineWrapper.mTalRTCEngineEventListener;
            if (outListener != null) {
                outListener.onAigcStatus(aigcStatus, errorInfo);
            }
        }

        @Override
        public void onAigcText(String subtitle, AigcTextStatus textStatus, String extraData) {
            TalRTCEngineWrapper outTalRTCEngineWrapper = mOutReference.get();
            TalRTCEngineEventListener outListener = outTalRTCEngineWrapper == null ? null : outTalRTCEngineWrapper.mTalRTCEngineEventListener;
            if (outListener != null) {
                outListener.onAigcText(subtitle, textStatus, extraData);
            }
        }

        @Override
        public void onAigcTTSMessage(String message, String extraData) {
            TalRTCEngineWrapper outTalRTCEngineWrapper = mOutReference.get();
            TalRTCEngineEventListener outListener = outTalRTCEngineWrapper == null ? null : outTalRTCEngineWrapper.mTalRTCEngineEventListener;
            if (outListener != null) {
                outListener.onAigcTTSMessage(message, extraData);
            }
        }
    }


    /**
     * 日志输出相关 start
     */

    private boolean checkEngineInit() {
        // Returns true when there is NO engine; callers treat true as not initialized.
        return mRTCEngine == null;
    }

    private void logI(String str) {
        // Index 4 depends on the fixed call depth through logI or logE into log. Calling log
        // directly from elsewhere would name a different frame.
        log(str, 1, 4);
    }

    private void logE(String str) {
        log(str, 3, 4);
    }

    // logLevel: 1 info, 2 warn, 3 error
    public void log(String str, int logLevel, int index) {
        // Engine types other than these four print nothing.
        if (!(mEngineType == RTCEngine.EngineType.OMNI
                || mEngineType == RTCEngine.EngineType.YUNXIN
                || mEngineType == RTCEngine.EngineType.VOLC
                || mEngineType == RTCEngine.EngineType.Zego)) {
            return;
        }
        // Example: for class com.cytato.livesdk.wrapper.talrtc.TalRTCEngineWrapper, method init
        // and thread 12, the prefix is "[12] TalRTCEngineWrapper(t)::init -> ".
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[index];
        String className = stackTraceElement.getClassName();
        String method = stackTraceElement.getMethodName();
        String[] classNames = className.split("\\.");
        className = classNames[classNames.length - 1] + "(" + getEngineTypeName() + ")::" + method + " -> ";
        String curThreadInfo = "[" + Thread.currentThread().getId() + "] ";
        String msg = curThreadInfo + className + str;

        // A level other than 1, 2 or 3 prints nothing.
        if (logLevel == 1) {
            SdkLogPrinter.logi(msg);
        } else if (logLevel == 2) {
            SdkLogPrinter.logw(msg);
        } else if (logLevel == 3) {
            SdkLogPrinter.loge(msg);
        }
    }

    /**
     * Returns true when there is no engine, so callers return at once. It prepends the method name
     * found at index 4 of its own stack trace to the error.
     */
    private boolean checkedTalRtcEngineNull() {
        boolean ret = mRTCEngine == null;
        if (ret) {
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            String methodName = elements[4].getMethodName();
            methodName = methodName + " -> ";
            logE(methodName + "RtcEngine is empty!");
        }
        return ret;
    }

    private int getSurfaceRotation() {
        // Returns the default display's Surface.ROTATION_* value, 0 to 3.
        return ((WindowManager) ApplicationUtils.getApplication().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();
    }

    /**
     * Returns the one-letter tag used in log lines, or "" for any type not listed. Agora has a
     * tag, but log returns early for that type.
     */
    private String getEngineTypeName() {
        if (mEngineType == RTCEngine.EngineType.OMNI) {
            return "t";
        } else if (mEngineType == RTCEngine.EngineType.YUNXIN) {
            return "n";
        } else if (mEngineType == RTCEngine.EngineType.VOLC) {
            return "v";
        } else if (mEngineType == RTCEngine.EngineType.Agora) {
            return "a";
        } else if (mEngineType == RTCEngine.EngineType.Zego) {
            return "z";
        }
        return "";
    }

    /**
     * 日志输出相关 end
     */
}
