/*
 * Wraps one shared ZegoAVKit engine in a process-wide singleton that many IZegoAvkitCallback
 * listeners register with. init builds and tunes the engine once, joinChannel logs into a channel,
 * and the publish, preview and play methods then drive it; most of them return early while the
 * engine is null. Remote streams are bound to player slots taken from a pool of 50 integer
 * indices, recorded in a stream-id-to-index map and handed back by stopPlayStream or destory.
 * Engine events arrive on inner callback classes, which update per-stream play and publish state
 * and fan most events out to every listener through ThreadTransformUtils. The expected order is
 * init, then joinChannel, then publish or play; destory removes one listener and shuts the engine
 * down only after the last one has left.
 */
package com.cytato.livesdk.wrapper.zego;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.display.DisplayManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.orhanobut.logger.Logger;
import com.cytato.commonutils.ApplicationUtils;
import com.cytato.commonutils.io.StorageDirUtils;
import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.livesdk.entity.WCRLiveStreamQuality;
import com.cytato.livesdk.utils.SdkLogPrinter;
import com.cytato.livesdk.utils.ThreadTransformUtils;
import com.zego.zegoavkit2.ZegoAVKit;
import com.zego.zegoavkit2.ZegoAVKitCommon;
import com.zego.zegoavkit2.ZegoAvConfig;
import com.zego.zegoavkit2.callback.IZegoAudioPostpCallback;
import com.zego.zegoavkit2.callback.ZegoAVEngineCallback;
import com.zego.zegoavkit2.callback.ZegoAudioRecordCallback2;
import com.zego.zegoavkit2.callback.ZegoDeviceEventCallback;
import com.zego.zegoavkit2.callback.ZegoLiveCallback2;
import com.zego.zegoavkit2.callback.ZegoLiveEventCallback;
import com.zego.zegoavkit2.entities.VideoFrame;
import com.zego.zegoavkit2.entities.ZegoPlayStats;
import com.zego.zegoavkit2.entities.ZegoPlayStreamQuality;
import com.zego.zegoavkit2.entities.ZegoPublishStreamQuality;
import com.zego.zegoavkit2.entity.ZegoAudioFrame;
import com.zego.zegoavkit2.entity.ZegoAudioRecordConfig;
import com.zego.zegoavkit2.entity.ZegoExtPrepSet;
import com.zego.zegoavkit2.entity.ZegoUser;
import com.zego.zegoavkit2.enums.VideoPixelFormat;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecordChannelIndex;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecordType;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecorder;
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoavkit2.videorender.IZegoVideoRenderCallback;
import com.zego.zegoavkit2.videorender.VideoRenderType;
import com.zego.zegoavkit2.videorender.ZegoExternalVideoRender;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ZegoAvkitWrapper {
    private static final String TAG = ZegoAvkitWrapper.class.getSimpleName();

    /**
     * Limit on automatic restarts per stream in rePlay. The count lives in streamRetryCountCache
     * and goes back to 0 only in stopPlayStream, so a stream that stops with an error ten times
     * without an explicit stop is not restarted an eleventh time.
     */
    private static final int RETRY_COUNT_MAX = 10;
    /**
     * Size of the player slot pool: initZegoIndexList fills listZegoIndex with 0 to 49, so at most
     * 50 streams hold a slot at once, and a 51st request gets NO_INDEX and error 9 from the play
     * methods.
     */
    private static final int STREAM_MAX_SIZE = 50;

    /**
     * Passed to both setPlayQualityMonitorCycle and setPublishQualityMonitorCycle in initZegoSDK,
     * so it paces onPlayQualityUpdate and onPublishQualityUpdate.
     */
    private static final int QUALITY_CALL_BALK_INTERVAL = 1000;
    /**
     * Cycle handed to ZegoSoundLevelMonitor in joinChannel before the monitor starts; it paces
     * both sound level callbacks.
     */
    private static final int SOUND_LEVEL_CALL_BALK_INTERVAL = 500;

    /**
     * volatile so that the unlocked first check in getIntance sees a fully built wrapper. destory
     * and the engine-stop callback write null here, and the next getIntance then creates a new
     * wrapper.
     */
    private static volatile ZegoAvkitWrapper sInstance;
    //直播
    private HashSet<IZegoAvkitCallback> liveStreamZegoEngines = new HashSet<>();
    /**
     * True from the loginChannel call until onLoginChannel answers. Together with isJoinChannel it
     * keeps joinChannel from sending a second login while one is pending.
     */
    private boolean isJoiningChannel;
    /**
     * Channel id from the most recent onLoginChannel, whatever its result. joinChannel reports it
     * back when the engine is missing or the channel is already joined.
     */
    private String live_Channel;
    /**
     * Set only when onLoginChannel reports code 0, and cleared only by logoutChannel. destory
     * reads it to decide whether to wait for the engine-stop event.
     */
    private boolean isJoinChannel;
    /**
     * Seeded from SDKConfig when the engine is built and updated by setFrontCam.
     */
    private boolean isCameraFront = true;
    /**
     * These three counters feed the two-second frame-rate log in the external video render
     * callback.
     */
    private long lastVideoRenderLogTime = 0;
    private long videoRenderFrameCount = 0;
    private long lastVideoRenderFrameCount = 0;
    /**
     * Last known play phase per stream id, written by playInner, stopPlayStream, onPlaySucc and
     * onPlayStop.
     */
    private Map<String, PlayStateMachine> streamPlayState = new HashMap<>();
    //publish状态机
    private PublishStateMachine publishStateMachine = PublishStateMachine.NOT_START_PUBLISH;
    //实例
    private ZegoAVKit mZegoAVKit;
    /**
     * Stream id to player slot index. An entry is added only by getPlayIndex and removed in
     * stopPlayStream or destory. An index held here is never in listZegoIndex, so the map and the
     * list together hold each of the 50 indices exactly once.
     */
    private Map<String, Integer> mPlayerLayoutStreamIdToIndexMap = new HashMap<>();
    /**
     * Automatic restart count per stream id. rePlay increments it and stopPlayStream resets it to
     * 0.
     */
    private Map<String, Integer> streamRetryCountCache = new HashMap<>();
    /**
     * Publish phase per pushed stream id. isPublishing scans it for PUBLISH_SUCCESS, which
     * onPublishSucc writes and onPublishStop replaces with a stop state.
     */
    private Map<String, PublishStateMachine> publishStateMachines = new HashMap<>();
    /**
     * Sentinel for "no slot"; findIndexToPlay returns it when the pool is empty.
     */
    private static final int NO_INDEX = -1;
    //清晰度
    protected volatile WCRLiveStreamQuality publishQuality = new WCRLiveStreamQuality();
    /**
     * Like publishQuality above, one object is overwritten field by field on every quality event
     * and passed to listeners by reference, so a listener that keeps it sees later values.
     */
    protected volatile WCRLiveStreamQuality playQuality = new WCRLiveStreamQuality();
    //播放器视频暂停状态
    private Map<String, Boolean> playerVideoState = new HashMap<>();
    /**
     * Pool of free player slot indices, filled with 0 to 49 by initZegoIndexList. Slots are taken
     * from the front and returned to the back.
     */
    private List<Integer> listZegoIndex = new ArrayList<>();
    //播放器静音播放状态
    private Map<String, Boolean> playerAudioState = new HashMap<>();
    /**
     * Receives the raw PCM bytes copied out of each post-processed audio frame. It is set through
     * setAudioPostCallBack and read inside the audio post-processing callback.
     */
    private IMiracastAudioPostpCallback miracastAudioPostpCallback;
    /**
     * Receives each externally rendered video frame together with the latest flipMode and
     * videoRotation. Frames are dropped while it is null.
     */
    private ICaptureVideoDataCallback captureVideoDataCallback;
    /**
     * Writes audio to a file under the app directory through startRecord and stopRecord;
     * enableSelectedAudioRecord drives it.
     */
    private ZegoMediaRecorder mediaRecorder = new ZegoMediaRecorder();
    /**
     * Latest values pushed by the render callback's setRotation and setFlipMode, whichever stream
     * they came from, and forwarded with every frame.
     */
    private int videoRotation;
    private int flipMode;
    /**
     * Last rotation value handed to setAppOrientation, so updateDirection calls the engine only
     * when the display rotation actually differs.
     */
    private int mDegrees;
    /**
     * The single ZegoAvConfig built in initZegoSDK. Every resolution and bitrate setter edits it
     * in place and re-applies the whole object, so changing one setting keeps the others as they
     * were last set.
     */
    private ZegoAvConfig config;
    /**
     * Created once per engine build and registered with the DisplayManager. destory unregisters it
     * and sets it to null, so the next build creates a fresh one.
     */
    private DisplayManager.DisplayListener mDisplayListener;

    /**
     * Stream ids that currently hold a player slot, in the order they got it. An id is added in
     * getPlayIndex when a slot is allocated and removed along with the slot, so this list does not
     * follow onPlaySucc.
     */
    private final CopyOnWriteArrayList<String> mPlayStreamList = new CopyOnWriteArrayList<>();

    /**
     * Private so that getIntance is the only way to obtain a wrapper.
     */
    private ZegoAvkitWrapper() {
    }

    /**
     * Registers a listener for fanned-out events; the HashSet ignores a second add of an equal
     * object.
     */
    public void addLiveStreamZegoEngine(IZegoAvkitCallback zegoEngine) {
        liveStreamZegoEngines.add(zegoEngine);
    }

    /**
     * Detaching a listener here does not trigger teardown; destory does that once the set is
     * empty.
     */
    public void removeLiveStreamZegoEngine(IZegoAvkitCallback zegoEngine) {
        liveStreamZegoEngines.remove(zegoEngine);
    }

    /**
     * The lock is taken only while no instance exists. destory clears sInstance when the engine
     * is released.
     */
    public static ZegoAvkitWrapper getIntance() {
        if (sInstance == null) {
            synchronized (ZegoAvkitWrapper.class) {
                if (sInstance == null) {
                    sInstance = new ZegoAvkitWrapper();
                }
            }
        }
        return sInstance;
    }

    /**
     * 初始化sdk
     */
    public synchronized ZegoAvkitWrapper init(String appID, String appSign, int bussinessType, IZegoAvkitCallback zegoEngine) {
        // The listener is added on every call, even when the engine already exists, so later
        // callers share the same engine and receive its events.
        liveStreamZegoEngines.add(zegoEngine);
        log("init: mZegoAvkit [ %s ] appid [ %s ] , signkey [ %s ] businesstype [ %s ] , engine [ %s ] ", mZegoAVKit, appID,
                TextUtils.isEmpty(appSign) ? "" : "******", bussinessType, zegoEngine);
        // The engine is built only the first time. Later calls skip all configuration, so
        // different appID or appSign values have no effect until destory clears the engine.
        if (mZegoAVKit == null) {
            mZegoAVKit = initZegoSDK(appID, appSign, bussinessType);
            // On failure mZegoAVKit stays null, so most other methods return early through
            // checkedZegoAvKitNull, and a later init call tries the build again.
            if (mZegoAVKit == null) {
                loge("zego 初始化失败");
                return this;
            }
            log("zego init sdk 's version is [ %s ] ", mZegoAVKit.version());
            // Callbacks are attached only after a successful build. From then on, engine events
            // reach the inner classes that update state and fan out.
            mZegoAVKit.setZegoLiveCallback(new LiveStreamZegoLiveCallBack(this));
            mZegoAVKit.setZegoLiveEventCallback(new LiveEventCallback(this));

            // Media side info is set up for publishing and its receive path is routed to
            // MediaSideInfoCallback; destory removes that callback again.
            ZGMediaSideInfoHelper.sharedInstance().activateMediaSideInfoForPublishChannel(false, 0);//设置 媒体辅助信息
            ZGMediaSideInfoHelper.sharedInstance().setMediaSideInfoCallback(new MediaSideInfoCallback(this));

            // The slot pool is filled once per engine, matching destory, which returns all slots
            // before the wrapper is dropped.
            initZegoIndexList();
        }
        return this;
    }

    private void initZegoIndexList() {
        // Adds 0 through STREAM_MAX_SIZE - 1 in order, so the first streams get slots 0, 1, 2 and
        // so on.
        for (int i = 0; i < STREAM_MAX_SIZE; i++) {
            listZegoIndex.add(i);
        }
    }

    /**
     * Takes the index at the front of the free pool, or returns NO_INDEX when the pool is empty.
     * Freed slots go to the back: after streams got 0 and 1 and the first one stopped, the pool
     * reads 2 to 49 then 0, so the next new stream gets 2.
     */
    private int findIndexToPlay() {
        int index = NO_INDEX;
        //从空闲队列中取出一个index分配给新的流
        if (listZegoIndex.size() <= 0) return NO_INDEX;

        index = listZegoIndex.remove(0);

        return index;
    }


    /**
     * Builds and configures a new engine. It parses the credentials, applies static engine
     * options, calls init, and then sets camera, echo and noise handling, mirroring, view mode,
     * quality cycles, orientation, video config, the display listener, audio post-processing,
     * external render, device errors, latency and logging. It returns null only when init fails.
     */
    private ZegoAVKit initZegoSDK(String appID, String appSign, int bussinessType) {
        ZegoAVKit avKitAdvance = new ZegoAVKit();
        long appid = 0;
        byte[] appsign = new byte[0];
        if (!TextUtils.isEmpty(appID)) {
            try {
                // Long.valueOf throws NumberFormatException on non-numeric text. The failure goes
                // to listeners as code 4, and appid keeps its initial value.
                appid = Long.valueOf(appID);
            } catch (Exception e) {
                Logger.e("LiveStreamZegoManager initZegoSDK appID param Exception");
                e.printStackTrace();
                onError(4, "Zego appId is not a long value");
            }
        } else {
            onError(4, "Zego appId is not a long value");
        }

        if (!TextUtils.isEmpty(appSign)) {
            try {
                // Base64.decode throws IllegalArgumentException on malformed input. Code 4 is
                // reported, and appsign keeps its initial value.
                appsign = Base64.decode(appSign.getBytes(), Base64.DEFAULT);
            } catch (Exception e) {
                Logger.e("LiveStreamZegoManager initZegoSDK signKey param Exception");
                e.printStackTrace();
                onError(4, "Zego signkey is not a validate format");
            }
        } else {
            onError(4, "Zego signkey is null");
        }

        // 设置音频设备模式
        ZegoAVKit.setAudioDeviceMode(2);
        ZegoAVKit.setConfig("av_retry_time=3600");
        ZegoAVKit.setConfig("net_first_frame_version=1");
        //set pre_high_pass_filter
        ZegoAVKit.setConfig("prep_high_pass_filter=true");
        log("rep_high_pass_filter【%s】", true);
        // init receives the application context. A false result reports code 4 and returns null,
        // which leaves mZegoAVKit null in init.
        boolean hasInited = avKitAdvance.init(appid, appsign, ApplicationUtils.getApplication());
        if (!hasInited) {
            Logger.e("LiveStreamZegoManager initZegoSDK fail ");
            onError(4, "LiveStreamZegoManager initZegoSDK failed");
            return null;
        }

        //前后摄像头
        isCameraFront = SDKConfig.isFrontCam();
        // The SDKConfig camera choice is stored in isCameraFront and applied to the engine.
        avKitAdvance.setFrontCam(isCameraFront);

        //回声消除模式
        log("initZegoSDK setAECMode: " + SDKConfig.aecMode);
        // There are three outcomes. Echo cancellation is switched off when the enable flag is
        // false; it is left untouched in local mode; otherwise it is set to SDKConfig.aecMode.
        if (SDKConfig.isEnableAECMode()) {
            if (SDKConfig.isAECLocalMode()) {
                log("initZegoSDK 默认配置不处理");
            } else {
                avKitAdvance.setAECMode(SDKConfig.aecMode);
                log("initZegoSDK 根据云控配置设置回声消除模式为：" + SDKConfig.aecMode);
            }

        } else {
            log("initZegoSDK 根据云控配置关闭回声消除模式");
            avKitAdvance.enableAEC(false);
        }

        log("initZegoSDK setNoiseSuppressModeMode: " + SDKConfig.noiseSuppressMode);
        //噪音消除模式
        if (SDKConfig.isEnableNoiseMode()) {
            if (SDKConfig.isNoiseLocalMode()) {
                log("initZegoSDK 默认配置不处理");
            } else {
                avKitAdvance.setNoiseSuppressMode(SDKConfig.noiseSuppressMode);
                log("initZegoSDK 根据云控配置设置噪声消除模式为：" + SDKConfig.noiseSuppressMode);
            }

        } else {
            log("initZegoSDK 根据云控配置关闭噪声消除模式");
            avKitAdvance.enableNoiseSuppress(false);
        }

        // 设置瞬态噪音消除
        avKitAdvance.enableTransientNoiseSuppress(true);
        log("enableTransientNoiseSuppress【%s】", true);

        //检测到耳机时仍开启回声消除
        avKitAdvance.enableAECWhenHeadsetDetected(true);

        //预览和推流镜像
        avKitAdvance.enableCaptureMirror(false, 0);
        avKitAdvance.enablePreviewMirror(false, 0);

        //设置本地预览填充模式
        avKitAdvance.setLocalViewMode(ZegoAVKitCommon.ZegoVideoViewMode.ScaleAspectFit);

        //设置视频填充模式
        avKitAdvance.setCapturePipelineScaleMode(1);

        //设置视频质量监测周期
        ZegoAVKit.setPlayQualityMonitorCycle(QUALITY_CALL_BALK_INTERVAL);//拉流网络质量监测周期
        ZegoAVKit.setPublishQualityMonitorCycle(QUALITY_CALL_BALK_INTERVAL);//推流网络质量监测周期

        //设置app朝向角度
        mDegrees = getSurfaceRotation();
        // Stored in mDegrees so that updateDirection can detect a later change and skip redundant
        // engine calls.
        avKitAdvance.setAppOrientation(mDegrees);

        //设置视频分辨率
        config = new ZegoAvConfig();
        //设置采集
        config.setVideoCaptureResolution(SDKConfig.previewResolution[0], SDKConfig.previewResolution[1]);
        //设置编码
        config.setVideoEncodeResolution(SDKConfig.encodeResolution[0], SDKConfig.encodeResolution[1]);
        //设置码率kbps
        config.setVideoBitrate(SDKConfig.encodedBitrate);
        //设置帧率
        config.setVideoFPS(SDKConfig.preViewFrameRate);
        // The whole config is applied once here; later setters change this same object and call
        // setAVConfig again.
        avKitAdvance.setAVConfig(config);
        log("init config getVideoBitrate [ %s ] getVideoFPS [ %s ] [ %s * %s ] [ %s * %s ]", config.getVideoBitrate(), config.getVideoFPS(),
                config.getVideoCaptureResolutionWidth(), config.getVideoCaptureResolutionHeight(),
                config.getVideoEncodeResolutionWidth(), config.getVideoEncodeResolutionHeight());

        // Guarded so a listener object is created only when none exists. Only onDisplayChanged
        // reacts, by calling updateDirection.
        if (mDisplayListener == null) {
            mDisplayListener = new DisplayManager.DisplayListener() {

                @Override
                public void onDisplayChanged(int displayId) {
                    updateDirection();
                }

                @Override
                public void onDisplayAdded(int displayId) {

                }

                @Override
                public void onDisplayRemoved(int displayId) {

                }
            };
        }

        // Kept in a field so destory can unregister the listener from the same DisplayManager.
        displayManager = (DisplayManager) ApplicationUtils.getApplication().getSystemService(Context.DISPLAY_SERVICE);
        displayManager.registerDisplayListener(mDisplayListener, null);

        ZegoExtPrepSet prepSet = new ZegoExtPrepSet();
        //双声道
        prepSet.channel = 2;
        //采样率44.1k
        prepSet.sampleRate = 44100;
        // For each frame, bufLen bytes are copied into a new array and forwarded, with the frame's
        // channel count and sample rate, to miracastAudioPostpCallback when one is set. The frame
        // object itself is returned as received.
        avKitAdvance.setAudioPostpCallback(new IZegoAudioPostpCallback() {
            @Override
            public ZegoAudioFrame onAudioPostp(ZegoAudioFrame audioFrame, String streamID) {
                byte[] buff = new byte[audioFrame.bufLen];
                audioFrame.buffer.get(buff, 0, audioFrame.bufLen);

                if (miracastAudioPostpCallback != null) {
                    miracastAudioPostpCallback.onAudioPostp(buff, audioFrame.channels, audioFrame.sampleRate);
                }

                Log.i(TAG, "audioBean enter");

                return audioFrame;
            }
        }, prepSet);

        //设置视频内部类型，外部渲染
        ZegoExternalVideoRender.setVideoRenderType(VideoRenderType.VIDEO_RENDER_TYPE_EXTERNAL_INTERNAL_YUV);
        //设置视频外部渲染回调
        ZegoExternalVideoRender.setVideoRenderCallback(new IZegoVideoRenderCallback() {
            @Override
            public void onVideoRenderCallback(VideoFrame videoFrame, VideoPixelFormat videoPixelFormat, String streamID) {
                // Frames are forwarded only when a consumer is set and the frame carries at least
                // one buffer.
                if (captureVideoDataCallback != null && videoFrame != null && videoFrame.byteBuffers != null && videoFrame.byteBuffers.length > 0) {
                    // 统计帧率，每2秒输出一次日志
                    videoRenderFrameCount++;
                    long now = System.currentTimeMillis();
                    // Logs at most once per 2000 ms. The rate is the frame count since the last
                    // log divided by 2, so 60 frames since then gives 30.0. The first frame always
                    // logs because lastVideoRenderLogTime starts at 0.
                    if (now - lastVideoRenderLogTime >= 2000) {
                        float fps = (float) (videoRenderFrameCount - lastVideoRenderFrameCount) / 2f;
                        Log.i(TAG, "onVideoRenderCallback" + videoPixelFormat + ",streamID:" + streamID + "length:" + videoFrame.byteBuffers.length + "width:" + videoFrame.width
                                + "height:" + videoFrame.height + "flipMode:" + flipMode + "videoRotation:" + videoRotation + ",totalFrames:" + videoRenderFrameCount + ",fps:" + fps);
                        lastVideoRenderLogTime = now;
                        lastVideoRenderFrameCount = videoRenderFrameCount;
                    }
                    // Flip and rotation are the values setFlipMode and setRotation stored last,
                    // whichever stream sent them.
                    captureVideoDataCallback.onCaptureVideoDataCallback(videoFrame, videoPixelFormat, flipMode, videoRotation);
                }

            }

            @Override
            public void setFlipMode(String streamID, int mode) {
                flipMode = mode;
            }

            @Override
            public void setRotation(String streamID, int rotate) {
                videoRotation = rotate;
            }
        });

        // Device errors pass to every listener through ThreadTransformUtils.transform.
        avKitAdvance.setZegoDeviceEventCallback(new ZegoDeviceEventCallback() {
            @Override
            public void onDeviceError(String s, int i) {
                ThreadTransformUtils.transform(() -> {
                    if (!liveStreamZegoEngines.isEmpty()) {
                        for (IZegoAvkitCallback zegoAvkitCallback : liveStreamZegoEngines) {
                            zegoAvkitCallback.onDeviceError(s, i);
                        }
                    }
                });
            }
        });
        // 设置延迟模式
        avKitAdvance.setLatencyMode(ZegoAVKitCommon.ZegoLatencyMode.Normal2);

        // 配置Zego SDK日志设置
        String logPath = "";  // 使用默认路径

        // logFileSize is in megabytes; a value of 5 gives 5 * 1024 * 1024 = 5242880 bytes.
        int maxLogSize = SDKConfig.ZegoSDKConfig.logFileSize * 1024 * 1024; // 转换为字节
        String extraInfo = "";   // 额外信息

        // 调用 setLogDirAndSize 方法配置日志
        boolean result = avKitAdvance.setLogDirAndSize(ApplicationUtils.getApplication(), logPath, maxLogSize, extraInfo);

        // 添加日志输出以确认配置结果
        log("Zego SDK log config - file size: " + SDKConfig.ZegoSDKConfig.logFileSize + "MB, result: " +
                (result ? "success" : "failed"));
        return avKitAdvance;
    }

    private DisplayManager displayManager;

    /**
     * Returns Display.getRotation for the default display, which is one of the Surface.ROTATION_0
     * to ROTATION_270 constants (0 to 3). That value is what goes to setAppOrientation.
     */
    public int getSurfaceRotation() {
        int rotation = ((WindowManager) ApplicationUtils.getApplication().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getRotation();
        return rotation;
    }


    /**
     * Called from the display listener. A new rotation is applied only when it differs from
     * mDegrees, and it is still recorded when the engine is already gone.
     */
    private void updateDirection() {
        int degrees = getSurfaceRotation();
        if (degrees != mDegrees) {
            mDegrees = degrees;
            if (mZegoAVKit != null) {
                mZegoAVKit.setAppOrientation(degrees);
            }
        }
    }

    /**
     * Logs the error, then reports the code and message to every listener through
     * ThreadTransformUtils.transform. The codes used in this class are 4 for setup problems, 5 for
     * a missing player and 9 for an exhausted slot pool.
     */
    private void onError(int code, String String) {
        log("onError code: [ %s ] s [ %s ]", code, String);
        ThreadTransformUtils.transform(() -> {
            if (!liveStreamZegoEngines.isEmpty()) {
                for (IZegoAvkitCallback zegoAvkitCallback : liveStreamZegoEngines) {
                    zegoAvkitCallback.onError(code, String);
                }
            }
        });
    }

    /**
     * Logs the check on every call, whether it passes or not, and returns true when there is no
     * engine so the caller can return early.
     */
    private boolean checkedZegoAvKitNull(String function) {
        log("%s ---> mZegoAVKit is null 【 %s 】", function, mZegoAVKit == null);
        return mZegoAVKit == null;
    }

    /**
     * 加入信道
     */
    public void joinChannel(String id, String name, String channel) {
        ZegoUser zegoUser = new ZegoUser(id, name);
        log("joinChannel: " + zegoUser + " " + channel + " " + isJoinChannel() + "    "
                + isJoiningChannel);

        // Without an engine, listeners still get onLoginChannel, with code 4 and the previously
        // stored channel rather than the requested one.
        if (checkedZegoAvKitNull("joinChannel")) {
            ThreadTransformUtils.post(() -> {
                if (!liveStreamZegoEngines.isEmpty()) {
                    for (IZegoAvkitCallback zegoAvkitCallback : liveStreamZegoEngines) {
                        zegoAvkitCallback.onLoginChannel(live_Channel, 4);
                    }
                }
            });
            return;
        }
        // When a channel is already joined, no new login is sent. Listeners are told code 0 with
        // the stored channel, even if a different channel was requested.
        if (isJoinChannel()) {
            synchronized (this) {
                ThreadTransformUtils.post(() -> {
                    if (!liveStreamZegoEngines.isEmpty()) {
                        for (IZegoAvkitCallback zegoAvkitCallback : liveStreamZegoEngines) {
                            zegoAvkitCallback.onLoginChannel(live_Channel, 0);
                        }
                    }
                });
            }
        } else {
            synchronized (this) {
                // Rechecked under the lock so two calls in this block cannot both send
                // loginChannel. A call that arrives while a login is pending sends nothing and
                // relies on onLoginChannel, which notifies every listener.
                if (!isJoinChannel && !isJoiningChannel) {
                    mZegoAVKit.loginChannel(zegoUser, channel);
                    isJoiningChannel = true;
                    // The sound level monitor is configured and started with each new login and
                    // stopped in logoutChannel. Its callbacks convert the engine's level info with
                    // WCRZegoSoundLevelInfo before fan-out.
                    ZegoSoundLevelMonitor.getInstance().setCycle(SOUND_LEVEL_CALL_BALK_INTERVAL);
                    ZegoSoundLevelMonitor.getInstance().setCallback(new IZegoSoundLevelCallback() {
                        @Override
                        public void onSoundLevelUpdate(ZegoSoundLevelInfo[] zegoSoundLevelInfos) {
                            ThreadTransformUtils.transform(() -> {
                                if (!liveStreamZegoEngines.isEmpty()) {
                                    for (IZegoAvkitCallback zegoAvkitCallback : liveStreamZegoEngines) {
                                        zegoAvkitCallback.onSoundLevelUpdate(WCRZegoSoundLevelInfo.fromZegoSoundLevelInfos(zegoSoundLevelInfos));
                                    }
                                }
                            });
                        }

                        @Override
                        public void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo zegoSoundLevelInfo) {
                            ThreadTransformUtils.transform(() -> {
                                if (!liveStreamZegoEngines.isEmpty()) {
                                    for (IZegoAvkitCallback zegoAvkitCallback : liveStreamZegoEngines) {
                                        zegoAvkitCallback.onCaptureSoundLevelUpdate(WCRZegoSoundLevelInfo.transform(zegoSoundLevelInfo));
                                    }
                                }
                            });
                        }
                    });
                    ZegoSoundLevelMonitor.getInstance().start();
                }
            }
        }
    }

    /**
     * Tears the engine down only when the caller was the last registered callback. Otherwise only
     * the caller's onDestroy runs and the shared engine stays up. For the last caller, onDestroy
     * waits until onAVEngineStop, after unInit, or runs at once when no logout is sent. sInstance
     * is cleared there, so getIntance builds a fresh wrapper next time.
     */
    public synchronized void destory(IZegoAvkitCallback zegoEngine) {
        // Removed first, so the size check below counts only the listeners that remain.
        removeLiveStreamZegoEngine(zegoEngine);
        log("ZegoAvkitWrapper destory liveStreamZegoEngines.size " + liveStreamZegoEngines.size());
        if (liveStreamZegoEngines.size() > 0) {
            // Other listeners remain, so only this caller is told it is destroyed.
            zegoEngine.onDestroy();
        } else {
            // Last listener: every slot goes back to the pool and the stream maps are emptied.
            // This cleanup runs before the engine null check, so it also happens when no engine
            // exists.
            ZGMediaSideInfoHelper.sharedInstance().unSetMediaSideInfoCallback();
            streamRetryCountCache.clear();
            listZegoIndex.addAll(mPlayerLayoutStreamIdToIndexMap.values());
            mPlayerLayoutStreamIdToIndexMap.clear();
            mPlayStreamList.clear();
            if (checkedZegoAvKitNull("destory")) return;
            // The stop callback is registered before logoutChannel so it is in place for the
            // engine-stop event that follows a logout. Once mZegoAVKit is null, a repeated call
            // does nothing.
            mZegoAVKit.setZegoAVEngineCallback(new ZegoAVEngineCallback() {
                @Override
                public void onAVEngineStart() {

                }

                @Override
                public void onAVEngineStop() {
                    if (mZegoAVKit == null) return;
                    mZegoAVKit.unInit();
                    mZegoAVKit = null;
                    sInstance = null;
                    zegoEngine.onDestroy();
                }
            });
            // Captured before logoutChannel, which sets isJoinChannel to false. With no listeners
            // left, logoutChannel sends a logout exactly when this value is true.
            boolean willLogout = isJoinChannel;
            logoutChannel();
            if (displayManager != null && mDisplayListener != null) {
                displayManager.unregisterDisplayListener(mDisplayListener);
                mDisplayListener = null;
            }
            // No logout was sent, so there is no stop event to wait for. The engine is copied to a
            // local, the fields are cleared, and unInit and onDestroy run here.
            if (!willLogout) {
                ZegoAVKit avKit = mZegoAVKit;
                mZegoAVKit = null;
                sInstance = null;
                avKit.unInit();
                zegoEngine.onDestroy();
            }

            log("ZegoAvkitWrapper destory");
        }

    }

    /**
     * Switches the microphone device and the camera off together; resume switches both back on,
     * whatever earlier enableCamera calls set.
     */
    public void pause() {
        if (checkedZegoAvKitNull("pause")) {
            return;
        }
        mZegoAVKit.enableMicDevice(false);
        mZegoAVKit.enableCamera(false);
    }

    public void resume() {
        if (checkedZegoAvKitNull("resume")) {
            return;
        }
        mZegoAVKit.enableMicDevice(true);
        mZegoAVKit.enableCamera(true);
    }

    /**
     * 开始推流
     */
    public void startPublish(String pushId) {
        if (checkedZegoAvKitNull("startPublish")) {
            return;
        }
        // pushId is passed as both arguments and is also the key for the publish state recorded
        // below. The state moves to PUBLISH_SUCCESS or a stop state when the engine answers.
        mZegoAVKit.startPublish(pushId, pushId);
        publishStateMachines.put(pushId, PublishStateMachine.START_PUBLISH);
    }

    public void stopPush() {
        if (checkedZegoAvKitNull("stopPush")) {
            return;
        }

        // Stops publishing without naming a stream; publishStateMachines keeps its entries until
        // onPublishStop arrives.
        mZegoAVKit.stopPublish();
        publishStateMachine = PublishStateMachine.START_CALL_STOP;
    }

    /**
     * The sound level monitor stops on every call. The engine logout is sent only when no listener
     * is registered and a channel is joined, so the channel stays joined while any listener
     * remains.
     */
    public void logoutChannel() {
        if (checkedZegoAvKitNull("logoutChannel")) {
            return;
        }
        ZegoSoundLevelMonitor.getInstance().stop();
        if (liveStreamZegoEngines.size() == 0 && isJoinChannel) {
            mZegoAVKit.logoutChannel();
            isJoinChannel = false;
        }
    }

    /**
     * Returns an empty string when there is no engine.
     */
    public String getSdkVsersion() {
        if (checkedZegoAvKitNull("getSdkVsersion")) {
            return "";
        }
        return mZegoAVKit.version();
    }
    /**
     * Returns a fresh copy of mPlayStreamList that the caller may change freely; it is empty when
     * no stream holds a slot.
     */
    public List<String> getPlaySuccessStreamList() {
        List<String> playStreamList = new ArrayList<>();
        if(mPlayStreamList.size() > 0) {
            playStreamList.addAll(mPlayStreamList);
        }
        return playStreamList;
    }

    /**
     * The engine is checked for existence, but the send itself goes through ZGMediaSideInfoHelper.
     */
    public void sendMediaSideInfo(String info) {
        if (checkedZegoAvKitNull("sendMediaSideInfo")) {
            return;
        }
        ZGMediaSideInfoHelper.sharedInstance().sendMediaSideInfo(info);
    }

    //摄像头控制
    public void enableCamera(boolean enable) {
        if (checkedZegoAvKitNull("enableCamera")) {
            return;
        }
        mZegoAVKit.enableCamera(enable);
    }
    //麦克风控制
    public void enableMic(boolean enable) {

        if (checkedZegoAvKitNull("enableMic")) {
            return;
        }
        mZegoAVKit.enableMic(enable);
    }

    public void setPlayVolume(int volume, String streamID) {
        if (checkedZegoAvKitNull("setPlayVolume")) {
            return;
        }
        // getPlayIndex allocates a slot when the stream has none; the volume is applied only when
        // a slot exists.
        Integer playIndex = getPlayIndex(streamID);
        if (playIndex != null && playIndex != -1) {
            mZegoAVKit.setPlayVolume(volume, playIndex);
        }
    }

    //预览分辨率修改
    public void setPreviewResolution(int width, int height) {
        if (checkedZegoAvKitNull(String.format("setPreviewResolution [ %s * %s ]", width, height))) return;

        // Only the capture size changes; encode size, bitrate and fps stay as the shared config
        // holds them. The camera is off while the config is re-applied and is switched back on
        // afterwards.
        mZegoAVKit.enableCamera(false);
        config.setVideoCaptureResolution(width, height);
        mZegoAVKit.setAVConfig(config);
        mZegoAVKit.enableCamera(true);
        log("setPreviewResolution getVideoBitrate [ %s ] getVideoFPS [ %s ] [ %s * %s ]", config.getVideoBitrate(),
                config.getVideoFPS(), config.getVideoCaptureResolutionWidth(), config.getVideoCaptureResolutionHeight(),
                config.getVideoEncodeResolutionWidth(), config.getVideoEncodeResolutionHeight());

    }

    //恢复默认的预览分辨率
    public void restoreDefaultPreviewResolution() {
        if (checkedZegoAvKitNull("restoreDefaultPreviewResolution")) return;

        // Same off, apply, on sequence as setPreviewResolution, with the size taken from
        // SDKConfig.previewResolution.
        mZegoAVKit.enableCamera(false);
        config.setVideoCaptureResolution(SDKConfig.previewResolution[0], SDKConfig.previewResolution[1]);
        mZegoAVKit.setAVConfig(config);
        mZegoAVKit.enableCamera(true);

        log("restoreDefaultPreviewResolution [ %s * %s ]", SDKConfig.previewResolution[0], SDKConfig.previewResolution[1]);
        log("restoreDefaultPreviewResolution getVideoBitrate [ %s ] getVideoFPS [ %s ] [ %s * %s ] [ %s * %s ]", config.getVideoBitrate(),
                config.getVideoFPS(), config.getVideoCaptureResolutionWidth(), config.getVideoCaptureResolutionHeight(),
                config.getVideoEncodeResolutionWidth(), config.getVideoEncodeResolutionHeight());
    }

    //修改推流分辨率
    public void setPushingResolution(int width, int height) {
        if (checkedZegoAvKitNull(String.format("setPushingResolution [ %s * %s ]", width, height))) return;

        // Changes only the encode size. Unlike the preview setters, this leaves the camera running
        // while the config is applied.
        config.setVideoEncodeResolution(width, height);
        mZegoAVKit.setAVConfig(config);

        log("setPushingResolution getVideoBitrate [ %s ] getVideoFPS [ %s ] [ %s * %s ] [ %s * %s ]", config.getVideoBitrate(),
                config.getVideoFPS(), config.getVideoCaptureResolutionWidth(), config.getVideoCaptureResolutionHeight(),
                config.getVideoEncodeResolutionWidth(), config.getVideoEncodeResolutionHeight());
    }

    //恢复默认的推流分辨率
    public void restoreDefaultPushingResolution() {
        if (checkedZegoAvKitNull("restoreDefaultPushingResolution")) return;

        // Restores SDKConfig.encodeResolution into the shared config and re-applies it.
        config.setVideoEncodeResolution(SDKConfig.encodeResolution[0], SDKConfig.encodeResolution[1]);
        mZegoAVKit.setAVConfig(config);

        log("restoreDefaultPushingResolution [ %s * %s ]", SDKConfig.encodeResolution[0], SDKConfig.encodeResolution[1]);
        log("restoreDefaultPushingResolution getVideoBitrate [ %s ] getVideoFPS [ %s ] [ %s * %s ] [ %s * %s ]", config.getVideoBitrate(),
                config.getVideoFPS(), config.getVideoCaptureResolutionWidth(), config.getVideoCaptureResolutionHeight(),
                config.getVideoEncodeResolutionWidth(), config.getVideoEncodeResolutionHeight());
    }

    //设置码率
    public void setVideoBitRate(int bitrate) {
        if (checkedZegoAvKitNull("setVideoBitRate")) return;
        // The shared config keeps its resolutions, so re-applying it changes only the bitrate.
        config.setVideoBitrate(bitrate);
        mZegoAVKit.setAVConfig(config);
        log("setVideoBitRate bitrate[ %s ]", config.getVideoBitrate());
    }

    //恢复默认码率
    public void setVideoToDefaultBitRate() {
        if (checkedZegoAvKitNull("setVideoToDefaultBitRate")) return;
        config.setVideoBitrate(SDKConfig.encodedBitrate);
        mZegoAVKit.setAVConfig(config);
        log("setVideoToDefaultBitRate bitrate[ %s ]", config.getVideoBitrate());
    }

    public boolean setFrontCam(boolean frontCam) {
        if (checkedZegoAvKitNull("setFrontCam")) {
            return false;
        }
        // Recorded before the engine call, so isCameraFront changes even when setFrontCam returns
        // false.
        isCameraFront = frontCam;
        return mZegoAVKit.setFrontCam(frontCam);
    }

    /**
     * 单流模式，暂停视频播放
     */
    public void pauseVideoPlay(String streamID, boolean isMute) {//暂停播放
        if (checkedZegoAvKitNull("pauseVideoPlay")) {
            return;
        }
        // getPlayIndexOnly never allocates, so an unknown stream is reported as error 5 instead of
        // taking a slot.
        Integer playIndex = getPlayIndexOnly(streamID);
        if (playIndex == null || playIndex == -1) {
            onError(5, "pauseVideoPlay can not find the player for stream id");
            return;
        }
        // The engine flag is the inverse of isMute: muting passes false. The recorded value is
        // what isMuteVideo returns later.
        mZegoAVKit.activateVideoPlayStream(playIndex, !isMute);
        playerVideoState.put(streamID, isMute);
    }

    /**
     * 单流模式， 暂停音频播放
     */
    public void pauseAudioPlay(String streamID, boolean isMute) {
        if (checkedZegoAvKitNull("pauseAudioPlay")) {
            return;
        }
        Integer playIndex = getPlayIndexOnly(streamID);
        if (playIndex == null || playIndex == -1) {
            onError(5, "pauseAudioPlay can not find the player for stream id");
            return;
        }
        // Same inversion as pauseVideoPlay; the recorded value feeds isMuteAudio.
        mZegoAVKit.activateAudioPlayStream(playIndex, !isMute);
        playerAudioState.put(streamID, isMute);
    }

    /**
     * 开启预览
     */
    public boolean startPreView(View view, int aspectRatio) {
        if (checkedZegoAvKitNull("startPreView")) {
            return false;
        }

        // aspectRatio 1 selects ScaleAspectFill; any other value, such as 0 or 2, selects
        // ScaleAspectFit.
        ZegoAVKitCommon.ZegoVideoViewMode zegoAVKitAspectRatio = aspectRatio == 1 ? ZegoAVKitCommon.ZegoVideoViewMode.ScaleAspectFill : ZegoAVKitCommon.ZegoVideoViewMode.ScaleAspectFit;
        // A FrameLayout is emptied and given a new full-size TextureView child to render into; any
        // other view is handed to the engine directly.
        if (view instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) view;
            frameLayout.removeAllViews();
            FrameLayout.LayoutParams childParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            TextureView textureView = new TextureView(view.getContext());
            textureView.setLayoutParams(childParam);
            frameLayout.addView(textureView);
            mZegoAVKit.setLocalView(textureView);
        } else {
            mZegoAVKit.setLocalView(view);
        }
        mZegoAVKit.setLocalViewMode(zegoAVKitAspectRatio);//填充模式
        return mZegoAVKit.startPreview();
    }

    public boolean stopPreview() {
        if (checkedZegoAvKitNull("stopPreview")) {
            return false;
        }
        // The local view is detached before the preview stops.
        mZegoAVKit.setLocalView(null);
        return mZegoAVKit.stopPreview();
    }

    public ZegoAvConfig getZegoAvConfig() {
        return config;
    }

    /**
     * 停止播放视频流
     */
    public void stopPlayStream(String streamID) {
        if (checkedZegoAvKitNull("stopPlayStream ->>" + streamID)) {
            return;
        }
        // For a stream with no slot, getPlayIndex allocates one, and the branch below frees it
        // again, which only moves that index to the back of the pool. When the pool is empty, no
        // slot is involved.
        int index = getPlayIndex(streamID);
        if (index != NO_INDEX) {
            // The remote view is detached; then the slot leaves both the map and mPlayStreamList
            // and returns to the pool.
            mZegoAVKit.setRemoteView(index, null);

            //移除播放Id
            mPlayerLayoutStreamIdToIndexMap.remove(streamID);
            mPlayStreamList.remove(streamID);

            //加入空闲队列
            listZegoIndex.add(index);

            log("zego destroy streamId-playId mapping, streamId:" + streamID + ", index:" + index + ", map size: " + mPlayerLayoutStreamIdToIndexMap.size());
        }
        // Runs whether or not a slot existed. The state becomes START_CALL_STOP and the retry
        // count resets to 0, so a later play of this id gets the full RETRY_COUNT_MAX restarts.
        streamPlayState.put(streamID, PlayStateMachine.START_CALL_STOP);
        streamRetryCountCache.put(streamID, 0);
        mZegoAVKit.stopPlayStream(streamID);
    }

    public boolean setAudioMixMode(int audioMixMode, String[] streamID) {
        // A null array is treated as empty. Each id is turned into its slot by getPlayIndex, which
        // allocates slots for unknown ids, and an id that cannot get one contributes -1. For ids
        // on slots 3 and 7 the engine receives {3, 7}.
        if (streamID == null) {
            streamID = new String[0];
        }
        log("setAudioMixMode mode : " + audioMixMode + " streamIds " + Arrays.toString(streamID));
        if (mZegoAVKit != null) {
            int[] indexArray = new int[streamID.length];
            for (int i = 0; i < streamID.length; i++) {
                indexArray[i] = getPlayIndex(streamID[i]);
            }
            return mZegoAVKit.setAudioMixMode(audioMixMode, indexArray);
        }
        return false;
    }

    public boolean isJoinChannel() {
        return isJoinChannel;
    }


    /**
     * Returns false for ids that were never paused, because the lookup gives null.
     */
    public boolean isMuteVideo(String streamId) {
        Boolean isMute = playerVideoState.get(streamId);
        return isMute != null && isMute;
    }

    public boolean isMuteAudio(String streamId) {
        Boolean isMute = playerAudioState.get(streamId);
        return isMute != null && isMute;
    }

    //开关视频采集镜像
    public boolean enableCaptureMirror(boolean isMirror) {
        if (checkedZegoAvKitNull("enableMirror")) {
            return false;
        }
        // Both mirror methods pass 0 as the engine's second argument and return its result, or
        // false without an engine.
        return mZegoAVKit.enableCaptureMirror(isMirror, 0);
    }

    //开关预览镜像
    public boolean enablePreviewMirror(boolean isMirror) {
        if (checkedZegoAvKitNull("enableMirror")) {
            return false;
        }
        return mZegoAVKit.enablePreviewMirror(isMirror, 0);
    }

    public void pauseAllVideoPlay(boolean isMute) {//暂停播放
        if (checkedZegoAvKitNull("pauseAllVideoPlay")) {
            return;
        }
        // Applies only to streams that hold a slot now. Each gets its state recorded, so
        // isMuteVideo reflects the change.
        for (Map.Entry<String, Integer> entry : mPlayerLayoutStreamIdToIndexMap.entrySet()) {
            int playIndex = entry.getValue();
            mZegoAVKit.activateVideoPlayStream(playIndex, !isMute);
            playerVideoState.put(entry.getKey(), isMute);
        }
    }

    public void pauseAllAudioPlay(boolean isMute) {
        if (checkedZegoAvKitNull("pauseAllAudioPlay")) {
            return;
        }
        // Same as pauseAllVideoPlay for audio; the results feed isMuteAudio.
        for (Map.Entry<String, Integer> entry : mPlayerLayoutStreamIdToIndexMap.entrySet()) {
            int playIndex = entry.getValue();
            mZegoAVKit.activateAudioPlayStream(playIndex, !isMute);
            playerAudioState.put(entry.getKey(), isMute);
        }
    }

    public void setPlayMode(String streamId, int aspectRatio) {
        if (checkedZegoAvKitNull("setPlayMode")) {
            return;
        }
        ZegoAVKitCommon.ZegoVideoViewMode zegoAVKitAspectRatio = aspectRatio == 1 ? ZegoAVKitCommon.ZegoVideoViewMode.ScaleAspectFill : ZegoAVKitCommon.ZegoVideoViewMode.ScaleAspectFit;
        // getPlayIndex gives a stream without a slot a new one before the mode is set.
        int playIndex = getPlayIndex(streamId);
        if (playIndex != NO_INDEX) {
            mZegoAVKit.setRemoteViewMode(playIndex, zegoAVKitAspectRatio);
        }
    }

    /**
     * Returns the stream's existing slot. If it has none, a slot is taken from the pool and
     * recorded in both the map and mPlayStreamList, so a single lookup reserves it. NO_INDEX comes
     * back only when the stream has no slot and the pool is empty.
     */
    private Integer getPlayIndex(String streamID) {
        Integer index = NO_INDEX;
        if (mPlayerLayoutStreamIdToIndexMap.get(streamID) != null) {
            index = mPlayerLayoutStreamIdToIndexMap.get(streamID);
        } else {
            index = findIndexToPlay();
            if (index != NO_INDEX) {
                //设置播放
                mPlayerLayoutStreamIdToIndexMap.put(streamID, index);
                mPlayStreamList.add(streamID);

                log("zego create streamId-playId mapping, streamId:" + streamID + ", index:" + index + ", map size: " + mPlayerLayoutStreamIdToIndexMap.size());
            }
        }
        log("zego getPlayIndex:" + index + "  streamId:" + streamID);
        return index;
    }


    /**
     * Lookup without allocation; returns NO_INDEX for any stream that holds no slot.
     */
    private Integer getPlayIndexOnly(String streamID) {
        Integer index = NO_INDEX;

        if (mPlayerLayoutStreamIdToIndexMap.get(streamID) != null) {
            index = mPlayerLayoutStreamIdToIndexMap.get(streamID);
        }
        log("zego getPlayIndex:" + index + "  streamId:" + streamID);
        return index;
    }

    /**
     * Reverse lookup from slot index to stream id by linear scan. It returns null when no stream
     * holds that index, for example when the slot was released before a snapshot arrived.
     */
    private String getPlayViewStreamId(int zegoRemoteViewIndex) {
        if (mPlayerLayoutStreamIdToIndexMap.containsValue(zegoRemoteViewIndex)) {
            for (Map.Entry<String, Integer> entry : mPlayerLayoutStreamIdToIndexMap.entrySet()) {
                if (entry.getValue() == zegoRemoteViewIndex) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }

    public void playInner(String streamID, Object view, WCRZegoStreamExtraPlayInfo info) {
        if (checkedZegoAvKitNull("playInner")) return;
        // Binds the stream to a slot, reporting error 9 when none is free.
        Integer index = getPlayIndex(streamID);
        if (index == null || index == NO_INDEX) {
            onError(9, "zego have no enough index for play");
            return;
        }
        // The view is attached only when one is given.
        if (view != null) {
            mZegoAVKit.setRemoteView(index, view);
        }
        mZegoAVKit.startPlayStream(streamID, index, WCRZegoStreamExtraPlayInfo.transformTO(info));
        // Audio is always activated, while video is activated only when there is a view, so a null
        // view leaves video deactivated.
        mZegoAVKit.activateAudioPlayStream(index, true);
        mZegoAVKit.activateVideoPlayStream(index, view != null);

        streamPlayState.put(streamID, PlayStateMachine.START_PLAY);

    }

    public void startPlayInner(String streamID, View view, int aspectRatio) {
        startPlayInner(streamID, view, aspectRatio, null);
    }

    /**
     * Wraps a FrameLayout target in a new TextureView, as startPreView does, and sets the view
     * mode on the slot. It then delegates to playInner, whose own getPlayIndex call finds the same
     * slot in the map.
     */
    public void startPlayInner(String streamID, Object view, int aspectRatio, WCRZegoStreamExtraPlayInfo extraPlayInfo) {
        Logger.d("startPlayStream:" + streamID);
        if (checkedZegoAvKitNull("startPlayInner")) return;
        Object renderView = view;
        if (view instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) view;
            frameLayout.removeAllViews();
            FrameLayout.LayoutParams childParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            TextureView textureView = new TextureView(frameLayout.getContext());
            textureView.setLayoutParams(childParam);
            frameLayout.addView(textureView);
            renderView = textureView;
        }
        ZegoAVKitCommon.ZegoVideoViewMode zegoAVKitAspectRatio = aspectRatio == 1 ? ZegoAVKitCommon.ZegoVideoViewMode.ScaleAspectFill : ZegoAVKitCommon.ZegoVideoViewMode.ScaleAspectFit;

        int index = getPlayIndex(streamID);
        if (index != NO_INDEX) {
            mZegoAVKit.setRemoteViewMode(index, zegoAVKitAspectRatio);
            playInner(streamID, renderView, extraPlayInfo);
        } else {
            onError(9, "zego have no enough index for play");
        }

    }

    public boolean addPublishTarget(String targetString, String rtmpUrl, IWCRZegoUpdatePublishTargetCallback zegoUpdatePublishTargetCallback) {
        if (checkedZegoAvKitNull("addPublishTarget")) {
            return false;
        }
        // The engine's result callback is re-dispatched through ThreadTransformUtils.transform,
        // and a null listener is tolerated. The returned boolean is the engine's immediate answer;
        // the listener receives the later outcome.
        return mZegoAVKit.addPublishTarget(targetString, rtmpUrl, (errorCode, streamID) -> ThreadTransformUtils.transform(() -> {
            if (null != zegoUpdatePublishTargetCallback) {
                zegoUpdatePublishTargetCallback.onUpdatePublishTargetState(errorCode, streamID);
            }
        }));
    }

    public void deletePublishTarget(String targetString, String rtmpUrl, DeletePublishTargetListener zegoUpdatePublishTargetCallback) {
        if (checkedZegoAvKitNull("deletePublishTarget")) {
            return;
        }
        // Same dispatch as addPublishTarget; the listener gets the engine's code and stream id.
        mZegoAVKit.deletePublishTarget(targetString, rtmpUrl, (errorCode, streamID) -> ThreadTransformUtils.transform(() -> {
            if (null != zegoUpdatePublishTargetCallback) {
                zegoUpdatePublishTargetCallback.onDeletePublishTargetListener(errorCode, streamID);
            }
        }));
    }

    /**
     * 截取预览,取得的图片回调通知 onTakeLocalViewSnapshot
     */
    public boolean takeLocalViewSnapshot() {
        return null != mZegoAVKit && mZegoAVKit.takeLocalViewSnapshot();
    }

    /**
     * 截取指定的流播放图片
     */
    public boolean takeRemoteViewSnapshot(String streamID) {
        // getPlayIndex runs before the engine check, so it can reserve a slot even when no
        // snapshot is taken. The bitmap arrives in onTakeRemoteViewSnapshot, which maps the index
        // back to this stream id.
        Integer playIndex = getPlayIndex(streamID);
        boolean snapshot = false;
        if (playIndex != null && playIndex != -1) {
            snapshot = null != mZegoAVKit && mZegoAVKit.takeRemoteViewSnapshot(playIndex);
        }
        return snapshot;
    }

    /**
     * Installs or clears the engine's audio record callback. While installed, each block of audio
     * data is fanned out to every listener through ThreadTransformUtils.transform.
     */
    private void setAudioRecordCallback(boolean needRecord) {
        if (checkedZegoAvKitNull("setAudioRecordCallback ->>" + needRecord)) {
            return;
        }

        if (needRecord) {
            mZegoAVKit.setZegoAudioRecordCallback(new ZegoAudioRecordCallback2() {
                @Override
                public void onAudioRecordCallback(byte[] audioData, int dataLen, int sampleRate, int samples, int channel) {
                    ThreadTransformUtils.transform(() -> {
                        if (!liveStreamZegoEngines.isEmpty()) {
                            for (IZegoAvkitCallback zegoAvkitCallback : liveStreamZegoEngines) {
                                zegoAvkitCallback.onAudioRecordCallback(audioData, dataLen, sampleRate, samples, channel);
                            }
                        }
                    });
                }
            });
        } else {
            mZegoAVKit.setZegoAudioRecordCallback((ZegoAudioRecordCallback2) null);
        }
    }

    public void startRecord() {
        // Records audio on the MAIN channel into a fixed file named recordfile under the app's
        // file directory, so each recording reuses that same path.
        String path = StorageDirUtils.getAppFileDir(ApplicationUtils.getApplication()) + File.separatorChar + "recordfile";
        mediaRecorder.startRecord(ZegoMediaRecordChannelIndex.MAIN, ZegoMediaRecordType.AUDIO, path, true, 1000);
    }

    public void stopRecord() {
        mediaRecorder.stopRecord(ZegoMediaRecordChannelIndex.MAIN);
    }

    public void enableSelectedAudioRecord(boolean needRecord, int sampleRate, int channelCount) {
        if (checkedZegoAvKitNull("enableSelectedAudioRecord")) {
            return;
        }
        ZegoAudioRecordConfig recordConfig = new ZegoAudioRecordConfig();
        recordConfig.channels = channelCount;
        recordConfig.sampleRate = sampleRate;
        // Switching on starts the file recorder only when no stream is in PUBLISH_SUCCESS, then
        // sets mask 0x1 and installs the data callback. Switching off always stops the recorder,
        // sets mask 0x0 and removes the callback. The sample rate and channel count are sent in
        // both cases.
        if (needRecord) {
            if (!isPublishing()) {
                startRecord();
            }
            recordConfig.mask = 0x1;
            setAudioRecordCallback(needRecord);
            mZegoAVKit.enableSelectedAudioRecord(recordConfig);
        } else {
            stopRecord();
            recordConfig.mask = 0x0;
            setAudioRecordCallback(needRecord);
            mZegoAVKit.enableSelectedAudioRecord(recordConfig);
        }

        Log.i("Recordtest", "ZEGO ----------enableSelectedAudioRecord: " + recordConfig.mask);
    }


    /**
     * True when any publish stream's last recorded state is PUBLISH_SUCCESS; false for an empty
     * map.
     */
    private boolean isPublishing() {
        if (publishStateMachines != null && publishStateMachines.size() > 0) {
            Collection<PublishStateMachine> publishStateMachineCollection = publishStateMachines.values();
            for (PublishStateMachine publishStateMachine : publishStateMachineCollection) {
                if (publishStateMachine == PublishStateMachine.PUBLISH_SUCCESS) {
                    return true;
                }
            }
        }

        return false;
    }

    public void muteStreamAudio(boolean isMute) {
        if (mZegoAVKit != null) {
            // Without an engine the call does nothing.
            mZegoAVKit.muteAudioPublish(isMute);
        }
    }

    public void updatePlayerView(String streamId, Object view, int aspectRatio) {
        if (mZegoAVKit != null) {
            // getPlayIndex allocates a slot when needed. With a null view the slot is reserved and
            // nothing else changes.
            Integer playIndex = getPlayIndex(streamId);
            if (playIndex == null || playIndex == -1) {
                onError(9, "zego have no enough index for play");
                return;
            }
            if (view != null) {
                ZegoAVKitCommon.ZegoVideoViewMode zegoAVKitAspectRatio;
                zegoAVKitAspectRatio = aspectRatio == 1 ? ZegoAVKitCommon.ZegoVideoViewMode.ScaleAspectFill : ZegoAVKitCommon.ZegoVideoViewMode.ScaleAspectFit;
                mZegoAVKit.setRemoteViewMode(playIndex, zegoAVKitAspectRatio);
                mZegoAVKit.setRemoteView(playIndex, view);
            }
        }
    }

    public void setAudioPostCallBack(IMiracastAudioPostpCallback miracastAudioPostpCallback) {
        if (checkedZegoAvKitNull("setAudioPostCallBack")) {
            return;
        }
        // Stored only while an engine exists, so a listener set before init is not kept.
        this.miracastAudioPostpCallback = miracastAudioPostpCallback;
    }

    public void enablePostp(String id, boolean enable) {
        if (checkedZegoAvKitNull("enableAudioPost")) {
            return;
        }
        // Switches post-processing for the given stream id.
        mZegoAVKit.enableAudioPostp(enable,id);
    }

    public void setCaptureVideoDataCallback(ICaptureVideoDataCallback captureVideoDataCallback) {
        if (checkedZegoAvKitNull("setCaptureVideoDataCallback")) {
            return;
        }
        // Like setAudioPostCallBack, the consumer is stored only while an engine exists.
        this.captureVideoDataCallback = captureVideoDataCallback;
    }

    public void enableCaptureVideoDataCallback(boolean enable) {
        if (checkedZegoAvKitNull("enableCaptureVideoDataCallback")) {
            return;
        }
        if (mZegoAVKit != null) {
            // Calls the static external render switch with 0 as its second argument and logs the
            // result. Frames go to the render callback set in initZegoSDK, which forwards them
            // only while captureVideoDataCallback is set.
            boolean result = ZegoExternalVideoRender.enableVideoPreview(enable, 0);
            Log.i(TAG, "ZEGO enableVideoPreview: " + result);
        }
    }

    public void enableSpeaker(boolean enable) {
        if (checkedZegoAvKitNull("enableAudioPost")) {
            return;
        }
        mZegoAVKit.enableSpeaker(enable);
    }

    public void setPlayVolume(int volume) {
        if (checkedZegoAvKitNull("setPalyVolume")) {
            return;
        }
        // Uses the engine overload without a slot, unlike setPlayVolume(int, String).
        mZegoAVKit.setPlayVolume(volume);
    }

    /**
     * 播放重试
     */
    private boolean rePlay(String streamId) {
        // Only streams that still hold a slot are restarted, on that same slot.
        Integer index = mPlayerLayoutStreamIdToIndexMap.get(streamId);
        if (index == null || index == NO_INDEX) {
            return false;
        }

        Integer retryCountCache = streamRetryCountCache.get(streamId);
        if (retryCountCache == null) {
            retryCountCache = 0;
        }
        // At a count of 9 the stream restarts and the count becomes 10; the next error stop finds
        // 10 and gives up.
        if (retryCountCache >= RETRY_COUNT_MAX) {
            return false;
        }
        if (mZegoAVKit != null) {
            mZegoAVKit.startPlayStream(streamId, index);
            streamRetryCountCache.put(streamId, retryCountCache + 1);
            return true;
        }
        return false;
    }

    public void log(String s, Object... objects) {
        SdkLogPrinter.logi(s, objects);
    }

    public void loge(String s, Object... objects) {
        SdkLogPrinter.loge(s, objects);
    }

    /**
     * Holds the wrapper through a SoftReference. Each live event's code and map are forwarded to
     * every listener via ThreadTransformUtils.transform, and nothing is sent once the reference
     * has been cleared.
     */
    private class LiveEventCallback implements ZegoLiveEventCallback {
        private final SoftReference<ZegoAvkitWrapper> zegoAvkitAdvanceSoftReference;


        private LiveEventCallback(ZegoAvkitWrapper zegoAvkitAdvance) {
            this.zegoAvkitAdvanceSoftReference = new SoftReference<>(zegoAvkitAdvance);

        }

        @Override
        public void onLiveEvent(int i, HashMap<String, String> hashMap) {
            ThreadTransformUtils.transform(() -> {
                ZegoAvkitWrapper zegoAvkitAdvance = zegoAvkitAdvanceSoftReference.get();
                if (zegoAvkitAdvance != null) {
                    if (!zegoAvkitAdvance.liveStreamZegoEngines.isEmpty()) {
                        for (IZegoAvkitCallback zegoAvkitCallback : zegoAvkitAdvance.liveStreamZegoEngines) {
                            zegoAvkitCallback.onLiveEvent(i, hashMap);
                        }
                    }
                }
            });
        }
    }

    /**
     * Forwards received media side info and mix-stream user data to every listener, reading the
     * wrapper through a SoftReference exactly as LiveEventCallback does.
     */
    private class MediaSideInfoCallback implements ZGMediaSideInfoHelper.RecvMediaSideInfoCallback {
        private final SoftReference<ZegoAvkitWrapper> zegoAvkitAdvanceSoftReference;

        public MediaSideInfoCallback(ZegoAvkitWrapper zegoAvkitAdvance) {
            this.zegoAvkitAdvanceSoftReference = new SoftReference<>(zegoAvkitAdvance);
        }

        @Override
        public void onRecvMediaSideInfo(String streamId, String content) {
            ThreadTransformUtils.transform(() -> {
                ZegoAvkitWrapper zegoAvkitAdvance = zegoAvkitAdvanceSoftReference.get();
                if (zegoAvkitAdvance != null) {
                    if (!zegoAvkitAdvance.liveStreamZegoEngines.isEmpty()) {
                        for (IZegoAvkitCallback zegoAvkitCallback : zegoAvkitAdvance.liveStreamZegoEngines) {
                            zegoAvkitCallback.onRecvMediaSideInfo(streamId, content);
                        }
                    }
                }
            });
        }

        @Override
        public void onRecvMixStreamUserData(String streamId, String content) {
            ThreadTransformUtils.transform(() -> {
                ZegoAvkitWrapper zegoAvkitAdvance = zegoAvkitAdvanceSoftReference.get();
                if (zegoAvkitAdvance != null) {
                    if (!zegoAvkitAdvance.liveStreamZegoEngines.isEmpty()) {
                        for (IZegoAvkitCallback zegoAvkitCallback : zegoAvkitAdvance.liveStreamZegoEngines) {
                            zegoAvkitCallback.onRecvMixStreamUserData(streamId, content);
                        }
                    }
                }
            });
        }
    }

    /**
     * Handles engine events for login, publish, play, quality, snapshots and first frames. Each
     * handler does nothing, only logs, or forwards to every listener through the SoftReference,
     * some after updating wrapper state first.
     */
    private class LiveStreamZegoLiveCallBack implements ZegoLiveCallback2 {
        private final SoftReference<ZegoAvkitWrapper> liveStreamZegoPlayerSoftReference;

        private LiveStreamZegoLiveCallBack(ZegoAvkitWrapper liveStreamZegoPlayer) {
            this.liveStreamZegoPlayerSoftReference = new SoftReference<>(liveStreamZegoPlayer);
        }

        /**
         * 登陆信道结果
         */
        @Override
        public void onLoginChannel(String channelID, int errorCode) {
            // The wrapper is read once here, before the notification task runs.
            final ZegoAvkitWrapper advance = liveStreamZegoPlayerSoftReference.get();
            // Stored for any result; only code 0 marks the channel as joined.
            live_Channel = channelID;
            if (errorCode == 0) {
                isJoinChannel = true;
            }
            ThreadTransformUtils.post(() -> {
                if (advance != null) {
                    if (!advance.liveStreamZegoEngines.isEmpty()) {
                        for (IZegoAvkitCallback zegoAvkitCallback : advance.liveStreamZegoEngines) {
                            zegoAvkitCallback.onLoginChannel(channelID, errorCode);
                        }
                    }
                }
            });
            // Cleared after the notification is handed to ThreadTransformUtils.post. A failed
            // login leaves both flags false, so the next joinChannel sends a new login.
            isJoiningChannel = false;
            SdkLogPrinter.loge("zego 登陆信道 结果 -> onLoginChannel , livechannel [ %s ] , retCode [ %s ]", channelID, errorCode);
        }

        @Override
        public void onMixStreamConfigUpdate(int i, String s, HashMap<String, Object> hashMap) {

        }

        /**
         * 推流成功
         */
        @Override
        public void onPublishSucc(String streamID, HashMap<String, Object> hashMap, int streamIDSequence) {
            ThreadTransformUtils.transform(new Runnable() {
                @Override
                public void run() {
                    // Recorded inside the dispatched task before the listeners run, so
                    // isPublishing already returns true for them.
                    publishStateMachines.put(streamID, PublishStateMachine.PUBLISH_SUCCESS);
                    ZegoAvkitWrapper advance = liveStreamZegoPlayerSoftReference.get();
                    if (advance != null) {
                        if (!advance.liveStreamZegoEngines.isEmpty()) {
                            for (IZegoAvkitCallback zegoAvkitCallback : advance.liveStreamZegoEngines) {
                                zegoAvkitCallback.onPublishSucc(streamID, hashMap);
                            }
                        }
                    }
                }
            });
        }

        /**
         * 推流停止
         */
        @Override
        public void onPublishStop(int errorCode, String streamID, int streamIDSequence) {
            ThreadTransformUtils.transform(() -> {
                // Code 1 is recorded as a normal stop and every other code as an exception stop.
                if (1 == errorCode) {
                    publishStateMachines.put(streamID, PublishStateMachine.PUBLISH_STOP_NORMAL);
                } else {
                    publishStateMachines.put(streamID, PublishStateMachine.PUBLISH_STOP_EXCEPTION);
                }
                ZegoAvkitWrapper advance = liveStreamZegoPlayerSoftReference.get();
                if (advance != null) {
                    if (!advance.liveStreamZegoEngines.isEmpty()) {
                        for (IZegoAvkitCallback zegoAvkitCallback : advance.liveStreamZegoEngines) {
                            zegoAvkitCallback.onPublishStop(errorCode, streamID);
                        }
                    }
                }
            });
        }

        /**
         * 拉流成功
         */
        @Override
        public void onPlaySucc(String streamID, String liveChannel) {
            ThreadTransformUtils.transform(() -> {
                streamPlayState.put(streamID, PlayStateMachine.PLAY_SUCCESS);

                ZegoAvkitWrapper advance = liveStreamZegoPlayerSoftReference.get();
                if (advance != null) {
                    if (!advance.liveStreamZegoEngines.isEmpty()) {
                        for (IZegoAvkitCallback zegoAvkitCallback : advance.liveStreamZegoEngines) {
                            zegoAvkitCallback.onPlaySucc(streamID, liveChannel);
                        }
                    }
                }
            });
        }

        /**
         * 播放停止，异常停止时尝试重新拉流
         */
        @Override
        public void onPlayStop(int errorCode, String streamID, String liveChannel) {
            ThreadTransformUtils.transform(() -> {
                log("onPlayStop: retCode【 %s 】， streamID 【 %s 】 ,  liveChannel [ %s ]", errorCode, streamID, liveChannel);
                boolean isRePlay = false;
                // Code 1 is a normal stop with no restart; any other code marks an exception and
                // tries rePlay.
                if (1 == errorCode) {
                    streamPlayState.put(streamID, PlayStateMachine.PLAY_STOP_NORMAL);
                } else {
                    streamPlayState.put(streamID, PlayStateMachine.PLAY_STOP_EXCEPTION);
                    isRePlay = rePlay(streamID);
                }


                ZegoAvkitWrapper zegoAvkitAdvance = liveStreamZegoPlayerSoftReference.get();
                if (null != zegoAvkitAdvance) {
                    if (!zegoAvkitAdvance.liveStreamZegoEngines.isEmpty()) {
                        for (IZegoAvkitCallback zegoAvkitCallback : zegoAvkitAdvance.liveStreamZegoEngines) {
                            // Listeners see the real code only when a restart was issued;
                            // otherwise, for a normal stop or once retries are used up, they get
                            // 1. A non-1 code with 3 retries used is passed on as is, while the
                            // same code after 10 retries arrives as 1.
                            zegoAvkitCallback.onPlayStop(isRePlay ? errorCode : 1, streamID, liveChannel);
                        }
                    }
                }
            });
        }

        /**
         * 通知播放视频大小变化
         */

        @Override
        public void onVideoSizeChanged(String streamID, int width, int height) {
            ThreadTransformUtils.transform(() -> {
                ZegoAvkitWrapper zegoAvkitAdvance = liveStreamZegoPlayerSoftReference.get();
                if (null != zegoAvkitAdvance) {
                    if (!zegoAvkitAdvance.liveStreamZegoEngines.isEmpty()) {
                        for (IZegoAvkitCallback zegoAvkitCallback : zegoAvkitAdvance.liveStreamZegoEngines) {
                            zegoAvkitCallback.onVideoSizeChanged(streamID, width, height);
                        }
                    }
                }
                log("onVideoSizeChanged: " + streamID);
            });
        }

        @Override
        public void onPlayStatsUpdate(ZegoPlayStats zegoPlayStats) {

        }

        /**
         * 截取播放画面成功回调
         */

        @Override
        public void onTakeRemoteViewSnapshot(Bitmap bitmap, int remoteviewIndex) {
            ThreadTransformUtils.transform(() -> {
                log("onTakeRemoteViewSnapshot: bitmap [ %s ] , zegoRemoteViewIndex [ %s ]", bitmap, remoteviewIndex);
                ZegoAvkitWrapper zegoAvkitAdvance = liveStreamZegoPlayerSoftReference.get();
                // The index is mapped back to a stream id by scanning the slot map; listeners get
                // null when the slot was freed in the meantime.
                String streamId = getPlayViewStreamId(remoteviewIndex);
                if (null != zegoAvkitAdvance) {
                    if (!zegoAvkitAdvance.liveStreamZegoEngines.isEmpty()) {
                        for (IZegoAvkitCallback zegoAvkitCallback : zegoAvkitAdvance.liveStreamZegoEngines) {
                            zegoAvkitCallback.onTakeRemoteViewSnapshot(bitmap, streamId);
                        }
                    }
                }
            });
        }

        @Override
        public void onTakeLocalViewSnapshot(Bitmap bitmap, int localviewIndex) {
            ThreadTransformUtils.transform(() -> {
                ZegoAvkitWrapper zegoAvkitAdvance = liveStreamZegoPlayerSoftReference.get();
                if (null != zegoAvkitAdvance) {
                    if (!zegoAvkitAdvance.liveStreamZegoEngines.isEmpty()) {
                        for (IZegoAvkitCallback zegoAvkitCallback : zegoAvkitAdvance.liveStreamZegoEngines) {
                            zegoAvkitCallback.onTakeLocalViewSnapshot(bitmap);
                        }
                    }
                }
            });
        }

        @Override
        public void onCaptureVideoSizeChanged(int newwidth, int newHeight, int localviewIndex) {
            ThreadTransformUtils.transform(() -> {
                ZegoAvkitWrapper zegoAvkitAdvance = liveStreamZegoPlayerSoftReference.get();
                if (null != zegoAvkitAdvance) {
                    if (!zegoAvkitAdvance.liveStreamZegoEngines.isEmpty()) {
                        for (IZegoAvkitCallback zegoAvkitCallback : zegoAvkitAdvance.liveStreamZegoEngines) {
                            zegoAvkitCallback.onCaptureVideoSize(newwidth, newHeight);
                        }
                    }
                }
                log("zegoavkitadvance onCaptureVideoSize: [ %s * %s ]", newwidth, newHeight);
            });
        }

        @Override
        public void onCaptureVideoFirstFrame(int i) {
            log("---- onCaptureVideoFirstFrame ----");
        }

        /**
         * 预览画面回调
         */
        @Override
        public void onPreviewVideoFirstFrame(int i) {

        }


        /**
         * 拉流质量回调，同步到playQuality并通知各回调
         */

        @Override
        public void onPlayQualityUpdate(String id, ZegoPlayStreamQuality train) {
            ThreadTransformUtils.transform(() -> {
                ZegoAvkitWrapper zegoAvkitAdvance = liveStreamZegoPlayerSoftReference.get();
                if (null != zegoAvkitAdvance) {
                    if (!zegoAvkitAdvance.liveStreamZegoEngines.isEmpty()) {
                        // Video fps comes from the decode rate and audio fps from the render rate.
                        double vdecFPS = train.vdecFps;//视频帧率
                        double vbitrate = train.vkbps;//视频码率
                        double abitrate = train.akbps;//音频码率
                        double aFPS = train.arndFps;//音频帧率
                        // playQuality is overwritten only while at least one listener is
                        // registered. Each listener gets two calls, one with the shared
                        // playQuality and one with a WCRZegoPlayStreamQuality converted from the
                        // raw stats.
                        playQuality.setAvTimestampDiff(train.avTimestampDiff);
                        playQuality.setPktLostRate(train.pktLostRate);
                        playQuality.setQuality(train.quality);
                        playQuality.setRtt(train.rtt);
                        playQuality.setVideoBitrate(vbitrate);
                        playQuality.setAudioBitrate(abitrate);
                        playQuality.setAudioFps(aFPS);
                        playQuality.setVideoFPS(vdecFPS);
                        for (IZegoAvkitCallback zegoAvkitCallback : zegoAvkitAdvance.liveStreamZegoEngines) {
                            zegoAvkitCallback.onPlayQualityUpdate(id, playQuality);
                            zegoAvkitCallback.onPlayQualityUpdate(id, WCRZegoPlayStreamQuality.transform(train));
                        }
                    }
                }
            });
        }

        @Override
        public void onVideoDecoderError(int errId, int errType, String liveChannel) {

        }

        /**
         * 推流质量回调，同步到publishQuality并通知各回调
         */

        @Override
        public void onPublishQualityUpdate(String id, ZegoPublishStreamQuality publishStreamQuality, int errorCode) {
            ThreadTransformUtils.transform(() -> {
                ZegoAvkitWrapper zegoAvkitAdvance = liveStreamZegoPlayerSoftReference.get();
                if (zegoAvkitAdvance != null) {
                    if (!zegoAvkitAdvance.liveStreamZegoEngines.isEmpty()) {
                        // Video fps comes from vencFps and audio fps from anetFps. Only
                        // publishQuality reaches the listeners; errorCode is not passed on.
                        publishQuality.setPktLostRate(publishStreamQuality.pktLostRate);
                        publishQuality.setQuality(publishStreamQuality.quality);
                        publishQuality.setRtt(publishStreamQuality.rtt);
                        publishQuality.setVideoBitrate(publishStreamQuality.vkbps);
                        publishQuality.setVideoFPS(publishStreamQuality.vencFps);
                        publishQuality.setAudioBitrate(publishStreamQuality.akbps);
                        publishQuality.setAudioFps(publishStreamQuality.anetFps);
                        for (IZegoAvkitCallback zegoAvkitCallback : zegoAvkitAdvance.liveStreamZegoEngines) {
                            zegoAvkitCallback.onPublishQualityUpdate(id, publishQuality);
                        }
                    }
                }
            });
        }

        @Override
        public void onVideoEncoderError(int codecID, int errorCode, int channelIndex) {

        }

        @Override
        public void onVideoEncoderChanged(int codec, int width, int height) {

        }

        @Override
        public void onLogWillOverwrite() {
            log("---- onLogWillOverwrite ----");
        }

        @Override
        public void onRemoteCameraStatusUpdate(String id, int status, int reason) {
            log("onRemoteCameraStatusUpdate: [%s] [%s]",id,status+"");
        }

        @Override
        public void onLocalCameraStatusUpdate(int status, int reason, int tag) {
            log("onLocalCameraStatusUpdate: [%s] [%s] [%s]",status,reason,tag);
        }

        @Override
        public void onRemoteMicStatusUpdate(String id, int status, int reason) {
            log("onRemoteMicStatusUpdate: [%s] [%s]",id,status+"");
        }

        @Override
        public void onLocalMicStatusUpdate(int status, int reason, int tag) {
            log("onLocalMicStatusUpdate: [%s] [%s] [%s]",status,reason,tag);
        }

        @Override
        public void onRemoteSpeakerStatusUpdate(String id, int status, int reason) {
            log("onRemoteMicStatusUpdate: [%s] [%s]",id,status+"",reason+"");
        }

        @Override
        public void onLocalSpeakerStatusUpdate(int status, int reason, int tag) {
            log("onLocalSpeakerStatusUpdate: [%s] [%s] [%s]",status,reason,tag);
        }

        @Override
        public void onSendLocalAudioFirstFrame(int i) {

        }

        @Override
        public void onSendLocalVideoFirstFrame(int i) {

        }

        @Override
        public void onRecvRemoteAudioFirstFrame(String streamId) {
            // Remote first-frame events, audio here and video and render below, are logged where
            // noted and forwarded unchanged to every listener.
            ThreadTransformUtils.transform(() -> {
                log("onRecvRemoteAudioFirstFrame [%s]", streamId);
                ZegoAvkitWrapper zegoAvkitAdvance = liveStreamZegoPlayerSoftReference.get();
                if (null != zegoAvkitAdvance) {
                    if (!zegoAvkitAdvance.liveStreamZegoEngines.isEmpty()) {
                        for (IZegoAvkitCallback zegoAvkitCallback : zegoAvkitAdvance.liveStreamZegoEngines) {
                            zegoAvkitCallback.onRecvRemoteAudioFirstFrame(streamId);
                        }
                    }
                }
            });
        }

        @Override
        public void onRecvRemoteVideoFirstFrame(String streamId) {
            ThreadTransformUtils.transform(() -> {
                log("onRecvRemoteVideoFirstFrame [%s]", streamId);
                ZegoAvkitWrapper zegoAvkitAdvance = liveStreamZegoPlayerSoftReference.get();
                if (null != zegoAvkitAdvance) {
                    if (!zegoAvkitAdvance.liveStreamZegoEngines.isEmpty()) {
                        for (IZegoAvkitCallback zegoAvkitCallback : zegoAvkitAdvance.liveStreamZegoEngines) {
                            zegoAvkitCallback.onRecvRemoteVideoFirstFrame(streamId);
                        }
                    }
                }
            });
        }

        @Override
        public void onRenderRemoteVideoFirstFrame(String streamId) {
            ThreadTransformUtils.transform(() -> {
                ZegoAvkitWrapper zegoAvkitAdvance = liveStreamZegoPlayerSoftReference.get();
                if (null != zegoAvkitAdvance) {
                    if (!zegoAvkitAdvance.liveStreamZegoEngines.isEmpty()) {
                        for (IZegoAvkitCallback zegoAvkitCallback : zegoAvkitAdvance.liveStreamZegoEngines) {
                            zegoAvkitCallback.onRenderRemoteVideoFirstFrame(streamId);
                        }
                    }
                }
            });
        }

    }


    /**
     * 直播状态机
     */

    private enum PlayStateMachine {
        /**
         * Play phases per stream, stored in streamPlayState: START_PLAY comes from playInner,
         * PLAY_SUCCESS from onPlaySucc, START_CALL_STOP from stopPlayStream, and the two stop
         * states from onPlayStop according to its code.
         */
        NOT_START_PLAY,
        START_PLAY,
        PLAY_SUCCESS,
        START_CALL_STOP,
        PLAY_STOP_EXCEPTION,
        PLAY_STOP_NORMAL
    }

    /**
     * Publish phases: NOT_START_PUBLISH is the initial field value, START_PUBLISH comes from
     * startPublish, PUBLISH_SUCCESS from onPublishSucc, the stop states from onPublishStop
     * according to its code, and START_CALL_STOP from stopPush.
     */
    private enum PublishStateMachine {
        NOT_START_PUBLISH,
        START_PUBLISH,
        START_CALL_STOP,
        PUBLISH_SUCCESS,
        PUBLISH_STOP_EXCEPTION,
        PUBLISH_STOP_NORMAL
    }

    /**
     * Result of adding a publish target (the record server's push URL).
     */
    public interface UpdatePublishTargetStateListener extends IWCRZegoUpdatePublishTargetCallback {
    }

    /**
     * Result of deleting a publish target.
     */
    public interface DeletePublishTargetListener {
        /**
         * Receives the engine's code and stream id after deletePublishTarget, dispatched through
         * ThreadTransformUtils.transform.
         */
        void onDeletePublishTargetListener(int code, String streamId);
    }
}
