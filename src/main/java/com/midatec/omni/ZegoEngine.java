/*
 * Adapts the Express engine to the app's RTCEngine interface. The main room is joined through
 * joinRoom, other rooms go through ZegoChannel objects in mZegoChannelMap, and one local stream is
 * published under an ID built from the business ID. Main-room remote streams are tracked per user
 * and played only while their audio or video is unmuted, as checkMuteStatus decides. SDK events
 * reach ZegoEventHandler and the render and audio handlers, are routed by room or stream owner to
 * this object or a channel, turned into the app's integer states and posted to the main looper.
 * Per-stream maps keyed by stream ID are cleared by reset on leave, disconnect or destroy.
 */
package com.midatec.omni;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.midatec.omni.log.LogReport;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomMode;
import im.zego.zegoexpress.constants.ZegoSEIType;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoVideoBufferType;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormatSeries;
import im.zego.zegoexpress.constants.ZegoVideoStreamType;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomVideoRenderConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoLogConfig;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoSEIConfig;
import im.zego.zegoexpress.entity.ZegoSoundLevelConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import android.text.TextUtils;
import com.midatec.omni.jwt.Claim;
import com.midatec.omni.jwt.JWT;
import com.midatec.omni.logger.Logger;
import com.ss.bytertc.engine.RTCVideo;
import im.zego.zegoexpress.constants.ZegoAudioDataCallbackBitMask;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import java.util.Locale;
import org.json.JSONException;
import com.midatec.omni.log.LOGErrorCode;
import com.midatec.omni.log.LOGMediaType;
import java.util.Collection;
import java.util.Iterator;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import com.midatec.omni.utils.DataUtils;
import im.zego.zegoexpress.constants.ZegoAudioSourceType;
import im.zego.zegoexpress.constants.ZegoOrientationMode;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.constants.ZegoVideoSourceType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import android.graphics.Bitmap;
import im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherTakeSnapshotCallback;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import android.graphics.Matrix;
import com.midatec.omni.listener.RTCConnectionStateType;
import com.midatec.omni.log.LogCommonInfo;
import com.midatec.omni.log.bean.LogAudioLocalStatistics;
import com.midatec.omni.log.bean.LogAudioRemoteStatistics;
import com.midatec.omni.log.bean.LogVideoLocalStatistics;
import com.midatec.omni.log.bean.LogVideoRemoteStatistics;
import java.io.ByteArrayOutputStream;
import com.midatec.omni.listener.RtcConnectReason;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoStream;
import java.util.ArrayList;
import com.midatec.omni.log.bean.LogMemoryStatistics;
import com.midatec.omni.utils.CommonUtils;
import im.zego.zegoexpress.constants.ZegoPlayerMediaEvent;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoStreamEvent;
import im.zego.zegoexpress.entity.ZegoPerformanceStatus;
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo;
import im.zego.localrecordandsing.resampler.AudioConverterHelper;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoRenderHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.constants.ZegoDeviceExceptionType;
import im.zego.zegoexpress.constants.ZegoDeviceType;
import im.zego.zegoexpress.constants.ZegoNetworkSpeedTestType;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality;

/**
 * mExpressEngine is final and assigned once in the constructor, so when createEngine fails it
 * stays null for the object's life; many methods therefore return early, or return -1 or -2, when
 * it is null.
 */
public class ZegoEngine extends BaseRtcEngine {

    /**
     * Mic and camera availability that a publisher writes into its stream extra info as JSON under
     * the keys mic and cam. It is parsed on receipt by parseStreamExtraInfoObj and kept per stream
     * in mRemoteStreamExtraInfo.
     */
    static class StreamExtraInfoObj {
        boolean cameraState;
        boolean micState;
    }

    /**
     * Last video dimensions the engine reported for a played stream, stored in mPlayVideoSizeMap
     * by onPlayerVideoSizeChanged and copied into remote video stats.
     */
    public static final class Size {
        public int with;
        public int height;

        public Size(int with, int height) {
            this.with = with;
            this.height = height;
        }
    }

    private static final String ASSETS_FILE_PREFIX = "/assets/";
    private static final int CYCLE_COUNT_MAX = 2147483647;
    /**
     * Prefix of stream IDs generated when no business ID is given, as in NULL-room-uid.
     * isEmptyBusinessIDStreamID and genStreamID test and build the same literal, and getBusinessID
     * maps such IDs back to an empty business ID.
     */
    static final String EMPTY_BUSINESS_ID_TAG = "NULL-";
    /**
     * JSON keys of the stream extra info; genStreamExtraInfoStr writes them and
     * parseStreamExtraInfoObj requires both to be present.
     */
    private static final String JSON_BOOLEAN_KEY_CAMERA_STATE = "cam";
    private static final String JSON_BOOLEAN_KEY_MIC_STATE = "mic";
    /**
     * Set by enableExternalAudio and enableExternalVideo; the matching send methods drop data
     * while these are false.
     */
    private boolean isCustomAudioCapture;
    private boolean isCustomVideoCapture;
    /**
     * Set by joinRoomInner before the login result arrives and cleared by reset. It blocks a
     * second join and makes remote view, mute and snapshot calls return early while no room is
     * joined.
     */
    private boolean isLoginedRoom;
    /**
     * Set only in the loadResource callback on success and cleared whenever playback is stopped or
     * restarted; the duration, position and seek methods return -4 while it is false.
     */
    private boolean isMediaPlayerLoaded;
    /**
     * Mute-all flags override every per-stream request in muteRemoteAudioInner and
     * muteRemoteVideoInner; reset clears them.
     */
    public boolean isMuteAllRemoteAudio;
    public boolean isMuteAllRemoteVideo;
    /**
     * Local mute flags of the main-room stream. Publishing needs at least one of them false, and
     * both true is what lets the business ID change or the role drop to audience.
     */
    public boolean isMuteLocalAudio;
    public boolean isMuteLocalVideo;
    /**
     * True while music is played with isSolo. The capture volume is then 0 so the microphone is
     * silent, and stop, pause and natural end set it back to 100.
     */
    private boolean isOnlyPublishMedia;
    private boolean isPublishing;
    private RTCEngine.ContentInspectListener mContentInspectListener;
    /**
     * Observer bits currently started in the engine. setAudioObserver compares this with
     * mExpectAudioObserverBitmask to decide whether to stop or restart the audio data observer;
     * reset zeroes both.
     */
    private int mCurrentAudioObserverBitmask;
    /**
     * Plays still left for the current music; PLAY_ENDED decrements it and restarts playback while
     * it stays above zero.
     */
    private int mCurrentMediaPlayerCycleCount;
    /**
     * Frame format given with every custom PCM buffer. It is created on the first
     * enableExternalAudio call and reused, so later calls only change channel and sample rate.
     */
    private ZegoAudioFrameParam mCustomAudioFrameParam;
    private int mExpectAudioObserverBitmask;
    private RTCEngine.IRTCAudioObserver mIRTCAudioObserver;
    /**
     * Rotation of the last captured frame, written by the render handler and used to turn local
     * snapshots upright.
     */
    private int mLocalCameraRotation;
    /**
     * Wall-clock time of the login request; onLocalUserJoined subtracts it to log how long joining
     * took.
     */
    private long mLoginRoomTimeStamp;
    private RTCEngine.IRTCMediaAudioProcess mMediaAudioProcess;
    private ZegoMediaPlayer mMediaPlayer;
    /**
     * Total plays requested by the last startPlayMusic. The media player handler compares it with
     * the remaining count to tell a first start (720) from a loop restart (722).
     */
    private int mMediaPlayerCycleCount;
    /**
     * Last media player state, used to recognise a NO_PLAY that follows PLAYING.
     */
    private ZegoMediaPlayerState mMediaPlayerState;
    private RTCEngine.IRTCMediaVideoProcess mMediaVideoProcess;
    private RTCEngine.RtcEngineEventObserver mObserver;
    private ZegoCanvas mPreviewCanvas;
    /**
     * Last publish audio state sent to listeners: 0 initial, 1 not publishing, 2 requesting, 3
     * publishing, following getPublishState. Main-room and channel publishing share it and
     * mPublishVideoState.
     */
    private int mPublishAudioState;
    private String mPublishStreamID;
    private int mPublishVideoState;
    /**
     * Room actually logged in, set by joinRoomInner. mSetRoomID only holds the room to use on the
     * next join.
     */
    private String mRoomID;
    /**
     * Session ID taken from room_session_id when login succeeds; getChannelCallId returns it and
     * reset sets it back to 0.
     */
    private long mRoomSessionId;
    private final String TAG = "ZGEngineWrapper";
    private final String WrapperVersion = "1.0.18";
    /**
     * Business ID of the local stream. An empty value makes getPublishStreamID produce the
     * NULL-room-uid form, and updateBusinessID only replaces it while the stream is not carrying
     * media.
     */
    private String mLocalBusinessId = "";
    /**
     * Extra rooms keyed by channel ID. createChannel never adds the main room's ID, so a room ID
     * equal to mRoomID always means the main room and any other ID is looked up here.
     */
    public Map<String, ZegoChannel> mZegoChannelMap = new HashMap<>();
    private boolean isUseFrontCamera = true;
    boolean isCameraEnable = true;
    boolean isAudioEnable = true;
    private final Map<String, Integer> mPlayVideoStateMap = new HashMap<>();
    private final Map<String, Integer> mPlayAudioStateMap = new HashMap<>();
    public RTCEngine.RTCRole mRole = RTCEngine.RTCRole.RTCRoleBroadcaster;
    /**
     * Stream ID to uid for remote streams of every room, filled in onRoomStreamUpdate before
     * routing. It is a concurrent map because the raw video and audio callbacks read it for each
     * frame.
     */
    private final ConcurrentHashMap<String, Long> mRemoteStreamIDUserIDMap = new ConcurrentHashMap<>();
    /**
     * View canvas per remote stream ID. Entries are created by setRemotePlayingView or
     * setRemotePlayingMode even before the stream exists, so startPlayingStream can use them
     * later.
     */
    private final Map<String, ZegoCanvas> mRemoteCanvasMap = new HashMap<>();
    /**
     * Remote uid to that user's stream IDs in the main room only. getRemoteUIDByStreamID and
     * isUserInRoom use it to decide membership, and mute-all iterates it.
     */
    private final Map<Long, List<String>> mRoomUserIDStreamListMap = new HashMap<>();
    /**
     * Presence of a key means the stream is being played; the value is the start time in
     * milliseconds, used to measure time to first audio and video frame.
     */
    private final Map<String, Long> mPlayStreamTimeMap = new HashMap<>();
    /**
     * Mute requests the app made for single streams, as opposed to the effective values in
     * mMutePlayAudioInnerList.
     */
    private final Map<String, Boolean> mMutePlayAudioList = new HashMap<>();
    private final Map<String, Boolean> mMutePlayVideoList = new HashMap<>();
    /**
     * Per-stream playback volume set through setVolume, reapplied each time the stream starts
     * playing.
     */
    private final Map<String, Integer> mPlayVolumeMap = new HashMap<>();
    /**
     * Mute value last applied to the engine per stream. A missing entry counts as muted in
     * isStreamAudioMuted and isStreamVideoMuted.
     */
    private final Map<String, Boolean> mMutePlayAudioInnerList = new HashMap<>();
    private final Map<String, Boolean> mMutePlayVideoInnerList = new HashMap<>();
    /**
     * Video layer chosen through setRemoteVideoStreamType, applied before playback starts or at
     * once if already playing.
     */
    private final Map<String, ZegoVideoStreamType> mPlayStreamTypeMap = new HashMap<>();
    /**
     * Last parsed extra info per stream; a value may be null when the info was empty or not
     * parseable.
     */
    private final Map<String, StreamExtraInfoObj> mRemoteStreamExtraInfo = new HashMap<>();
    /**
     * Last mic and camera availability reported per stream. The callbackRemote...IfNeed methods
     * skip a report that repeats it.
     */
    private final Map<String, Boolean> mRemoteMicState = new HashMap<>();
    private final Map<String, Boolean> mRemoteCameraState = new HashMap<>();
    /**
     * Mute applied to streams with no explicit request when a stream appears or mute-all runs.
     * reset sets both back to true, so new remote streams start muted until requested.
     */
    public boolean isDefaultMuteAllRemoteAudio = true;
    public boolean isDefaultMuteAllRemoteVideo = true;
    /**
     * Audio formats handed to the app: captured data is converted to the record pair, and playback
     * and per-stream data to the playback pair. The observer starts with the larger of each pair.
     */
    private ZegoAudioSampleRate mAudioRecordSampleRate = ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_32K;
    private ZegoAudioChannel mAudioRecordChannel = ZegoAudioChannel.MONO;
    private ZegoAudioSampleRate mAudioPlaybackSampleRate = ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_32K;
    private ZegoAudioChannel mAudioPlaybackChannel = ZegoAudioChannel.MONO;
    /**
     * Guards the two timestamp maps, which the main looper writes in handleStreamMessage and
     * getTimestamp reads.
     */
    public final Object mTimestampRecLock = new Object();
    /**
     * Sender timestamp from the last timestamp SEI, keyed by the sender uid cast to int;
     * mRecTimestampMap holds the local time it arrived.
     */
    public HashMap<Integer, Long> mMetadataRecTimestampMap = new HashMap<>();
    public HashMap<Integer, Long> mRecTimestampMap = new HashMap<>();
    /**
     * Quality entries in the two quality maps are added by the quality callbacks and removed by
     * reportRtcStats when counted for their room.
     */
    private final HashMap<String, Size> mPlayVideoSizeMap = new HashMap<>();
    private final HashMap<String, ZegoPlayStreamQuality> mPlayQualityMap = new HashMap<>();
    private final HashMap<String, ZegoPublishStreamQuality> mPublishQualityMap = new HashMap<>();
    /**
     * One stats report per room ID, kept across calls so the byte counters accumulate.
     */
    private final HashMap<String, RTCEngine.ReportRtcStats> mRtcStatsMap = new HashMap<>();
    /**
     * Kept so resetCameraCapture can reapply the last orientation mode when only the preview
     * resolution changes.
     */
    private RTCEngine.RTC_ORIENTATION_MODE mOrientationMode = RTCEngine.RTC_ORIENTATION_MODE.RTC_ORIENTATION_MODE_ADAPTIVE;
    private final int mCaptureVolume = 100;
    /**
     * Rotation of the last frame per remote stream, written by the render handler and used to
     * rotate remote snapshots.
     */
    public Map<String, Integer> mRemoteCameraRotation = new ConcurrentHashMap<>();
    /**
     * Volume from setRemoteMixedVolume; -1 means not set, so startPlayingStream falls back to 100.
     */
    private int mAllPlayStreamVolume = -1;
    /**
     * Value from setCameraPosition, where 0 selects the front camera.
     */
    private int mCameraPosition = 1;
    /**
     * Every listener callback is posted through this handler, so listeners run on the main thread
     * in posting order.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private String mToken;
    private String mSetRoomID;
    final long mUserID;
    private final RTCEngine.IRtcEngineEventListener mRTCEventListener;
    private RTCEngine.IRTCEngineEventListenerEx mRTCEventListenerEx;
    private final LogReport mLogReport;
    /**
     * User and token fixed at construction. loginRoomInner logs in with these, so a user ID of the
     * form roomID-uid stays the same across room switches.
     */
    private final ZegoUser mPersistentZegoUser;
    private final String mPersistentToken;
    private final ZegoExpressEngine mExpressEngine;
    /**
     * -1 means no preview resolution was set, and setVideoEncoderConfiguration then captures at
     * the encode size.
     */
    private int mSetCameraCaptureWidth;
    private int mSetCameraCaptureHeight;
    private ZegoVideoConfig mZegoVideoConfig;
    private ZegoAudioConfig mZegoAudioConfig;

    /**
     * Engine-wide settings, log settings and room mode are applied before createEngine. After it
     * succeeds, rendering, audio, monitors and SEI are configured on the new instance; if it
     * returns null the rest of the setup is skipped.
     */
    public ZegoEngine(Context context, String appID, String appSign, RTCEngine.IRtcEngineEventListener listener,
            RTCEngine.IRTCEngineEventListenerEx listenerEx, String token, String roomID, long userID,
            LogReport logReport) {
        mContext = context;
        mToken = token;
        mSetRoomID = roomID;
        mUserID = userID;
        mRTCEventListener = listener;
        mRTCEventListenerEx = listenerEx;
        mLogReport = logReport;
        // Produces roomID-uid, which getUIDByZegoUserID later splits at the first hyphen; for room
        // r1 and uid 42 the user ID is r1-42.
        mPersistentZegoUser = genUniqueZegoUser(roomID, userID);
        mPersistentToken = token;
        // appSign 属于密钥，日志中不输出原文
        ZegoLogger.i(TAG, "appid:%s appsig:%s", new Object[]{appID, "****"});
        // Multi-room mode is chosen here, before the engine exists, so ZegoChannel objects can log
        // into more rooms through the same engine.
        ZegoExpressEngine.setRoomMode(ZegoRoomMode.MULTI_ROOM);

        // 引擎缓存与日志都放在外部存储的 express 目录下
        String cacheDir = context.getExternalFilesDir("express").getAbsolutePath();
        // String key/value settings applied as one engine config; setParams later passes single
        // extra keys through the same static call.
        ZegoEngineConfig engineConfig = new ZegoEngineConfig();
        engineConfig.advancedConfig.put("data_cache_dir", cacheDir);
        engineConfig.advancedConfig.put("ext_capture_and_inner_render", "true");
        engineConfig.advancedConfig.put("volume_linear_gain", "true");
        engineConfig.advancedConfig.put("notify_remote_device_init_status", "true");
        engineConfig.advancedConfig.put("notify_remote_device_unknown_status", "true");
        engineConfig.advancedConfig.put("emulation_prevention_byte", "true");
        // Quality intervals of 1000 ms set how often onPublisherQualityUpdate and
        // onPlayerQualityUpdate feed the stats maps.
        engineConfig.advancedConfig.put("publish_quality_interval", "1000");
        engineConfig.advancedConfig.put("play_quality_interval", "1000");
        engineConfig.advancedConfig.put("max_channels", "110");
        engineConfig.advancedConfig.put("room_retry_time", "3600");
        engineConfig.advancedConfig.put("av_retry_time", "3600");
        ZegoExpressEngine.setEngineConfig(engineConfig);

        ZegoLogConfig logConfig = new ZegoLogConfig();
        logConfig.logPath = cacheDir;
        // The log path is the same express directory used as the data cache; setRtcEngineLog can
        // move it later and also keeps five files.
        logConfig.logCount = 5;
        ZegoExpressEngine.setLogConfig(logConfig);

        ZegoEngineProfile profile = new ZegoEngineProfile();
        // appID must be a decimal number; a non-numeric value throws NumberFormatException out of
        // the constructor.
        profile.appID = Long.parseLong(appID);
        profile.appSign = appSign;
        profile.scenario = ZegoScenario.GENERAL;
        profile.application = (Application) context.getApplicationContext();
        // The event handler is an inner class, so every SDK event can read and change this
        // object's state.
        mExpressEngine = ZegoExpressEngine.createEngine(profile, new ZegoEventHandler());
        if (mExpressEngine != null) {
            // 引擎渲染的同时回调 YUV 原始数据
            ZegoCustomVideoRenderConfig renderConfig = new ZegoCustomVideoRenderConfig();
            // With engine render kept on, views are still drawn by the engine while raw YUV frames
            // also reach ZegoCustomVideoRenderHandler for the video process listener and rotation
            // tracking.
            renderConfig.enableEngineRender = true;
            renderConfig.bufferType = ZegoVideoBufferType.RAW_DATA;
            renderConfig.frameFormatSeries = ZegoVideoFrameFormatSeries.YUV;
            mExpressEngine.enableCustomVideoRender(true, renderConfig);
            mExpressEngine.setCustomVideoRenderHandler(new ZegoCustomVideoRenderHandler());

            // The log report starts out treating audio and video as published; setRole and the
            // publish state callbacks change this later.
            if (mLogReport != null) {
                mLogReport.setVideoPublished(true);
                mLogReport.setAudioPublished(true);
            }

            // The video config object is kept and changed in place later, so each setVideoConfig
            // call carries over fields set earlier.
            mSetCameraCaptureWidth = -1;
            mSetCameraCaptureHeight = -1;
            mZegoVideoConfig = new ZegoVideoConfig();
            mExpressEngine.setVideoConfig(mZegoVideoConfig);

            mZegoAudioConfig = new ZegoAudioConfig();
            // The same 18 kbps LOW3 setting that applyAudioProfile uses for SPEECH_STANDARD.
            mZegoAudioConfig.bitrate = 18;
            mZegoAudioConfig.codecID = ZegoAudioCodecID.LOW3;
            mExpressEngine.setAudioConfig(mZegoAudioConfig);

            ZegoSoundLevelConfig soundLevelConfig = new ZegoSoundLevelConfig();
            // Sound levels every 300 ms drive onCapturedSoundLevelUpdate and
            // onRemoteSoundLevelInfoUpdate.
            soundLevelConfig.millisecond = 300;
            mExpressEngine.startSoundLevelMonitor(soundLevelConfig);
            // Performance updates every 2000 ms; onPerformanceStatusUpdate uses each one as the
            // tick for reportRtcStats.
            mExpressEngine.startPerformanceMonitor(2000);
            // The handler is registered here, but data only flows after setAudioObserver starts
            // the observer with a nonzero bitmask.
            mExpressEngine.setAudioDataHandler(new ZegoAudioDataHandler());

            ZegoSEIConfig seiConfig = new ZegoSEIConfig();
            // Fixes the SEI type used by sendSEI in setTimestamp and sendSEIInner.
            seiConfig.type = ZegoSEIType.USER_UNREGISTER;
            mExpressEngine.setSEIConfig(seiConfig);
            ZegoLogger.i(TAG, "WrapperVersion:%s", new Object[]{WrapperVersion});
        }
    }

    // 将线性音量百分比换算为对数刻度的百分比
    private float transform(float db) {
        // The level is scaled to 0 to 32767.5 and its log10 is divided by log10 of 32767.5. For
        // 100 the result is 100; for 50, 4.214 / 4.515 gives about 93.3; at 0 the log is negative
        // infinity and max clamps it to 0. Callers multiply by 2.55 to get 0 to 255.
        return (float) Math.max(0.0, Math.log10(db / 100.0f * 32767.5f) /
                Math.log10(32767.5f) * 100);
    }

    /**
     * extendedData is expected to hold an array under stream_delete_reason; without it, or without
     * a matching stream_id, the result is 0. For entries {stream_id a, code 5} and {stream_id b,
     * code 2}, stream a gives 1 and stream b gives 0.
     */
    public int convertUserOfflineCode(String streamID, JSONObject extendedData)
    {
        int delete_reson = 0;
        // stream_delete_reason 中与该流对应的 code 为 5 时返回 1，其余返回 0
        JSONArray deleteInfo = extendedData.optJSONArray("stream_delete_reason");
        if (deleteInfo != null) {
            for(int i = 0; i < deleteInfo.length(); i++){
                JSONObject deleteJson = deleteInfo.optJSONObject(i);
                if(deleteJson != null){
                    String stream_id = deleteJson.optString("stream_id", "");
                    if(stream_id.equals(streamID)){
                        int delete_code = deleteJson.optInt("code", 0);
                        if(delete_code == 5){
                            delete_reson = 1;
                        }
                        // Only the first entry for this stream is considered, whatever its code.
                        break;
                    }
                }
            }
        }
        return delete_reson;
    }

    /**
     * Maps to the integers stored in mPublishVideoState and mPublishAudioState; any state not
     * listed becomes 0.
     */
    private int getPublishState(ZegoPublisherState state) {
        int controlState;
        switch (state) {
            case NO_PUBLISH:
                controlState = 1;
                break;
            case PUBLISH_REQUESTING:
                controlState = 2;
                break;
            case PUBLISHING:
                controlState = 3;
                break;
            default:
                controlState = 0;
        }
        return controlState;
    }

    /**
     * Same mapping for playing: 1 not playing, 2 requesting, 3 playing, and 0 for anything else.
     */
    private int getPlayState(ZegoPlayerState state) {
        int controlState;
        switch (state) {
            case NO_PLAY:
                controlState = 1;
                break;
            case PLAY_REQUESTING:
                controlState = 2;
                break;
            case PLAYING:
                controlState = 3;
                break;
            default:
                controlState = 0;
        }
        return controlState;
    }

    /**
     * Five engine levels map onto the app's last-mile scale with MEDIUM treated as poor, BAD as
     * very bad and DIE as down; anything else is unknown.
     */
    private RTCEngine.RTC_LASTMILE_QUALITY getQualityLevel(ZegoStreamQualityLevel level) {
        RTCEngine.RTC_LASTMILE_QUALITY quality;
        switch (level) {
            case EXCELLENT:
                quality = RTCEngine.RTC_LASTMILE_QUALITY.RTC_QUALITY_EXCELLENT;
                break;
            case GOOD:
                quality = RTCEngine.RTC_LASTMILE_QUALITY.RTC_QUALITY_GOOD;
                break;
            case MEDIUM:
                quality = RTCEngine.RTC_LASTMILE_QUALITY.RTC_QUALITY_POOR;
                break;
            case BAD:
                quality = RTCEngine.RTC_LASTMILE_QUALITY.RTC_QUALITY_VBAD;
                break;
            case DIE:
                quality = RTCEngine.RTC_LASTMILE_QUALITY.RTC_QUALITY_DOWN;
                break;
            default:
                quality = RTCEngine.RTC_LASTMILE_QUALITY.RTC_QUALITY_UNKNOWN;
        }
        return quality;
    }

    /**
     * Decides playback of one main-room stream from its effective mutes. Both muted stops a stream
     * that is playing; otherwise a stream still present in the room and not yet played is started.
     * A stream never evaluated by the Inner mute methods counts as muted both ways and is not
     * started.
     */
    private void checkMuteStatus(String fromStreamID) {

        boolean isAudioMute = isStreamAudioMuted(null, fromStreamID);

        boolean isVideoMute = isStreamVideoMuted(null, fromStreamID);

        // 哎哟，这流没有麦没有摄像头呀，咱有啥玩啊，走吧~
        if (isAudioMute && isVideoMute) {
            // Only streams recorded in mPlayStreamTimeMap are stopped, so a stream that was never
            // played gives no state reports.
            if (mPlayStreamTimeMap.containsKey(fromStreamID)) {
                stopPlayingStream(fromStreamID);

                // 停止拉流后，按记录的远端麦克风/摄像头状态回调一次
                StreamExtraInfoObj infoObj = mRemoteStreamExtraInfo.get(fromStreamID);
                if (infoObj != null) {
                    long remoteUID = getRemoteUIDByStreamID(fromStreamID);
                    // A uid of -1 means the stream has already left the main room, and no state is
                    // reported for it.
                    if (remoteUID != -1) {
                        String businessID = getBusinessID(fromStreamID);
                        // isOutRoom false with isCreate true passes the guard in the IfNeed
                        // methods, so the state from extra info is reported after stopping, unless
                        // it repeats the last report.
                        callbackRemoteMicStateUpdateIfNeed(fromStreamID, remoteUID, businessID, false, true, infoObj.micState);
                        callbackRemoteCameraStateUpdateIfNeed(fromStreamID, remoteUID, businessID, false, true, infoObj.cameraState);
                    }
                }
            }
        } else if (isStreamIDInRoom(fromStreamID) && !mPlayStreamTimeMap.containsKey(fromStreamID)) {
            // The canvas may be null when no view was set yet; the stream then plays without a
            // view until setRemotePlayingView updates it. The mute flags go with the start so
            // muted media is not pulled.
            startPlayingStream(fromStreamID, mRemoteCanvasMap.get(fromStreamID), isAudioMute, isVideoMute);
        }
    }

    /**
     * Applies the stored video layer, starts the stream in the main room, records the start time
     * and then sets volume and mutes.
     */
    private void startPlayingStream(String streamID, ZegoCanvas canvas, boolean muteAudio, boolean muteVideo) {
        if (mExpressEngine == null) {
            return;
        }

        // The layer is set before starting so the first frames already come from the chosen layer.
        if (mPlayStreamTypeMap.containsKey(streamID)) {
            ZegoVideoStreamType type = mPlayStreamTypeMap.get(streamID);
            mExpressEngine.setPlayStreamVideoType(streamID, type);
        }
        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.roomID = mRoomID;
        // roomID is always the main room, since channel streams are played by ZegoChannel.
        mExpressEngine.startPlayingStream(streamID, canvas, config);

        // From here the stream counts as playing for containsPlayingStream, checkMuteStatus and
        // the first-frame timing.
        mPlayStreamTimeMap.put(streamID, System.currentTimeMillis());

        // Priority is the per-stream volume, then the mixed volume if set, then 100. With
        // mPlayVolumeMap holding 60 the stream gets 60; with no entry and mAllPlayStreamVolume 80
        // it gets 80.
        int volume = 100;
        if (mPlayVolumeMap.get(streamID) != null) {
            volume = mPlayVolumeMap.get(streamID).intValue();
        } else if (mAllPlayStreamVolume != -1) {
            volume = mAllPlayStreamVolume;
        }

        mExpressEngine.setPlayVolume(streamID, volume);
        mExpressEngine.mutePlayStreamAudio(streamID, muteAudio);
        mExpressEngine.mutePlayStreamVideo(streamID, muteVideo);
    }

    /**
     * Removing the time entry lets checkMuteStatus start the stream again when it is unmuted.
     */
    private void stopPlayingStream(String streamID) {
        if (mExpressEngine == null) {
            return;
        }
        mExpressEngine.stopPlayingStream(streamID);
        mPlayStreamTimeMap.remove(streamID);
    }

    /**
     * Packs a three-plane frame into one I420 byte array of width*height*3/2 bytes. For 640x480
     * that is 460800 bytes: Y at 0 to 307200, U up to 384000 and V up to 460800. Each plane is
     * copied row by row into a slice of a direct buffer so source stride padding is dropped.
     */
    private byte[] getI420Data(ByteBuffer[] data, ZegoVideoFrameParam param) {

        ByteBuffer[] planes = new ByteBuffer[3];

        int size = param.width * param.height * 3 / 2;
        byte[] buffer = new byte[size];
        ByteBuffer temp = ByteBuffer.allocateDirect(size);

        // Chroma planes are half width and half height; with 640x480 each is 320x240.
        int[] inputWidth = new int[]{param.width, param.width / 2, param.width / 2};
        int[] inputHeight = new int[]{param.height, param.height / 2, param.height / 2};

        // y:0 ~ width * height
        temp.position(0);
        temp.limit(param.width * param.height);
        planes[0] = temp.slice();

        // u:width * height ~ width * height * 5 / 4
        temp.position(param.width * param.height);
        temp.limit(param.width * param.height * 5 / 4);
        planes[1] = temp.slice();

        // v:width * height * 5 / 4 ~ width * height * 3 / 2
        temp.position(param.width * param.height * 5 / 4);
        temp.limit(param.width * param.height * 3 / 2);
        planes[2] = temp.slice();

        // Each plane is written with a stride equal to its width, so rows in the output are
        // tightly packed.
        for (int i = 0; i < 3; i++) {
            Log.e(TAG, "copyPlane plane i:" + i + " position:" + planes[i].position());
            copyPlane(data[i], param.strides[i], planes[i], inputWidth[i], inputWidth[i], inputHeight[i]);
        }
        // The slices share the direct buffer's memory, so reading it from position 0 returns all
        // three planes in order.
        temp.position(0);
        temp.get(buffer);
        return buffer;
    }


    /**
     * Owner of a stream as found by getBusinessUserInfoByStreamID: the channel is null for the
     * main room, and uid is the local or remote user ID that callbacks report.
     */
    private static class BusinessUserInfo{
        private final ZegoChannel zegoChannel;
        private final long uid;

        public BusinessUserInfo(ZegoChannel zegoChannel, long uid) {
            this.zegoChannel = zegoChannel;
            this.uid = uid;
        }
    }


    // 按行拷贝一个图像平面，源与目标行跨度不同时逐行处理
    private void copyPlane(ByteBuffer src, int srcStride, ByteBuffer dst, int dstStride, int rowBytes, int height) {
        // With equal strides the plane is copied in one block of stride*height bytes, bounded by
        // what the source holds. Otherwise row y is read from y*srcStride and written at
        // y*dstStride; with source stride 704 and 640 bytes per row, row 2 is read at 1408 and
        // written at 1280. Any exception is printed and the plane keeps the bytes already written.
        try {
            src.rewind();
            dst.rewind();
            if (srcStride == dstStride) {
                int size = srcStride * height;
                byte[] data = new byte[size];
                src.get(data, 0, Math.min(size, src.remaining()));
                dst.put(data);
            } else {
                byte[] row = new byte[rowBytes];
                for (int y = 0; y < height; y++) {
                    src.position(y * srcStride);
                    dst.position(y * dstStride);
                    src.get(row, 0, Math.min(rowBytes, src.remaining()));
                    dst.put(row);
                }
            }
            // flip leaves the destination limit at the bytes written; getI420Data reads through
            // its own parent buffer, so only the shared content matters.
            dst.flip();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the observer in this class too, because every callback helper reads mObserver when
     * the posted task runs.
     */
    @Override
    public void setObserver(RTCEngine.RtcEngineEventObserver observer) {
        super.setObserver(observer);
        ZegoLogger.i("ZGEngineWrapper", "setObserver");
        mObserver = observer;
    }

    /**
     * Leaves the current room first, then reads JWT claims: roomStr replaces the room to join, and
     * attachToken is preferred over token. If the token cannot be parsed the method returns -1
     * with the old room already left.
     */
    @Override
    public int switchRoomWithToken(String token) {
        ZegoLogger.i("ZGEngineWrapper", "switchRoomWithToken");
        leaveRoomInner();
        try {
            Map<String, Claim> claims = new JWT(token).getClaims();

            Claim roomStrClaim = claims.get("roomStr");
            if (roomStrClaim != null) {
                mSetRoomID = roomStrClaim.asString();
            }

            Claim attachTokenClaim = claims.get("attachToken");
            if (attachTokenClaim != null) {
                mToken = attachTokenClaim.asString();
            } else {
                Claim tokenClaim = claims.get("token");
                if (tokenClaim != null) {
                    mToken = tokenClaim.asString();
                }
            }
        } catch (Exception e) {
            return -1;
        }
        // Rejoins with the values parsed above; joinRoomInner publishes again if the role is
        // broadcaster.
        joinRoomInner(mSetRoomID, mUserID, mToken);
        return 0;
    }

    @Override
    public void setListenerEx(RTCEngine.IRTCEngineEventListenerEx listenerEx) {
        ZegoLogger.i("ZGEngineWrapper", "setListenerEx");
        mRTCEventListenerEx = listenerEx;
    }

    @Override
    public void setMediaVideoProcessListener(RTCEngine.IRTCMediaVideoProcess videoProcess) {
        ZegoLogger.i("ZGEngineWrapper", "setMediaVideoProcessListener");
        mMediaVideoProcess = videoProcess;
    }

    /**
     * A non-null listener turns on captured and per-player audio data, and null asks
     * setAudioObserver to remove those bits.
     */
    @Override
    public void setMediaAudioProcessListener(RTCEngine.IRTCMediaAudioProcess audioProcess) {
        ZegoLogger.i("ZGEngineWrapper", "setMediaAudioProcessListener");
        mMediaAudioProcess = audioProcess;
        setAudioObserver(ZegoAudioDataCallbackBitMask.CAPTURED.value() | ZegoAudioDataCallbackBitMask.PLAYER.value(), mMediaAudioProcess != null);
    }

    /**
     * Same for playback audio data, which goes to mIRTCAudioObserver.
     */
    @Override
    public void setPlayBackAudioObserver(RTCEngine.IRTCAudioObserver audioObserver) {
        mIRTCAudioObserver = audioObserver;
        ZegoLogger.i("ZGEngineWrapper", "setPlayBackAudioObserver");
        setAudioObserver(ZegoAudioDataCallbackBitMask.PLAYBACK.value(), mIRTCAudioObserver != null);
    }

    /**
     * Computes the wanted bitmask and reconciles the engine with it. Enabling ORs the type into
     * the current mask; disabling XORs it out when any of its bits are set. A wanted mask of 0
     * stops the observer, and only a numerically larger mask restarts it, so a smaller nonzero
     * mask leaves the running observer as it is.
     */
    private void setAudioObserver(int type, boolean enable) {
        if (enable) {
            if (mCurrentAudioObserverBitmask == 0) {
                mExpectAudioObserverBitmask = type;
            }
            else {
                mExpectAudioObserverBitmask = type | mCurrentAudioObserverBitmask;
            }
        }
        else {
            if ((mCurrentAudioObserverBitmask & type) > 0) {
                mExpectAudioObserverBitmask = type ^ mCurrentAudioObserverBitmask;
            }
        }
        // The wanted mask is still recorded without an engine, but nothing is started or stopped.
        if (mExpressEngine == null) {
            return;
        }
        if (mExpectAudioObserverBitmask == 0 && mCurrentAudioObserverBitmask > 0 ) {
            mExpressEngine.stopAudioDataObserver();
            mCurrentAudioObserverBitmask = 0;
        }
        else if (mExpectAudioObserverBitmask > mCurrentAudioObserverBitmask) {
            // A running observer is stopped before being started with the new mask.
            if (mCurrentAudioObserverBitmask > 0) {
                mExpressEngine.stopAudioDataObserver();
            }
            ZegoAudioFrameParam paramCaptured = new ZegoAudioFrameParam();
            // The observer runs at the higher sample rate and channel count of the two configured
            // formats; with record at 32K and playback at 48K it runs at 48K, and each handler
            // then converts to its own configured format.
            paramCaptured.sampleRate = mAudioRecordSampleRate.value() > mAudioPlaybackSampleRate.value() ? mAudioRecordSampleRate : mAudioPlaybackSampleRate;
            paramCaptured.channel = mAudioRecordChannel.value() > mAudioPlaybackChannel.value() ? mAudioRecordChannel : mAudioPlaybackChannel;
            mExpressEngine.startAudioDataObserver(mExpectAudioObserverBitmask, paramCaptured);
            mCurrentAudioObserverBitmask = mExpectAudioObserverBitmask;
        }
    }

    /**
     * Only stores the playback format; onPlaybackAudioData and onPlayerAudioData convert to it
     * from the next frame, and the observer uses it on its next start. mode and samplesPerCall are
     * not used.
     */
    @Override
    public int setPlaybackAudioFrameParameters(int sampleRate, int channel, RTCEngine.RawAudioFrameOpMode mode, int samplesPerCall) {
        ZegoLogger.i("ZGEngineWrapper", "setPlaybackAudioFrameParameters sr:%d c:%d", sampleRate, channel);
        if (mExpressEngine == null) {
            return -1;
        }
        mAudioPlaybackSampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
        mAudioPlaybackChannel = ZegoAudioChannel.getZegoAudioChannel(channel);
        return 0;
    }

    /**
     * Stores the capture format that onCapturedAudioData converts to; as with playback, the
     * running observer is not restarted.
     */
    @Override
    public int setRecordingAudioParameters(int sampleRate, int channel) {
        ZegoLogger.i("ZGEngineWrapper", "setRecordingAudioParameters sr:%d c:%d", sampleRate, channel);
        if (mExpressEngine == null) {
            return -1;
        }
        mAudioRecordSampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
        mAudioRecordChannel = ZegoAudioChannel.getZegoAudioChannel(channel);
        return 0;
    }

    /**
     * Only the path is taken from the caller; the level is logged but not applied, and the file
     * count stays 5.
     */
    @Override
    public int setRtcEngineLog(String filePath, RTCEngine.RTCEngineLogLevel logLevel) {
        ZegoLogger.i("ZGEngineWrapper", "setRtcEngineLog path:%s level:%s", filePath, logLevel);
        ZegoLogConfig zegoLogConfig = new ZegoLogConfig();
        zegoLogConfig.logPath = filePath;
        zegoLogConfig.logCount = 5;
        ZegoExpressEngine.setLogConfig(zegoLogConfig);
        return 0;
    }

    /**
     * Starts an uplink-only speed test expecting 600 kbps and reporting every 2000 ms;
     * onNetworkSpeedTestQualityUpdate passes uplink results to onOnceLastMileQuality.
     */
    @Override
    public void enableLastmileProbeTest() {
        if (mExpressEngine == null) {
            return;
        }
        ZegoLogger.i("ZGEngineWrapper", "enableLastmileProbeTest");
        ZegoNetworkSpeedTestConfig speedTestConfig = new ZegoNetworkSpeedTestConfig();
        speedTestConfig.testUplink = true;
        speedTestConfig.testDownlink = false;
        speedTestConfig.expectedUplinkBitrate = 600;
        mExpressEngine.startNetworkSpeedTest(speedTestConfig, 2000);
    }

    @Override
    public void disableLastmileProbeTest() {
        if (mExpressEngine == null) {
            return;
        }
        ZegoLogger.i("ZGEngineWrapper", "disableLastmileProbeTest");
        mExpressEngine.stopNetworkSpeedTest();
    }

    /**
     * A business ID is the stream ID itself unless the ID was generated, in which case it is
     * empty; NULL-r-7 gives an empty string and cam gives cam.
     */
    public static String getBusinessID(String streamID) {
        return isEmptyBusinessIDStreamID(streamID) ? "" : streamID;
    }

    /**
     * Remote stream IDs are derived exactly as local ones, so a remote user's business ID or their
     * generated NULL-room-uid ID identifies the stream.
     */
    private String getRemoteStreamIDFromBusiness(String roomID, long uid, String businessId) {
        return genStreamID(roomID, uid, businessId);
    }

    static boolean isEmptyBusinessIDStreamID(String streamID) {
        return streamID.startsWith("NULL-");
    }

    /**
     * Reads the uid after the first hyphen of an ID made by genUniqueZegoUser; room1-1001 gives
     * 1001. An ID without a hyphen, or with a non-numeric part after it, gives 0.
     */
    static long getUIDByZegoUserID(String zegoUserID) {
        long uid = 0L;
        try {
            String[] parts = zegoUserID.split("-", 2);
            if (parts.length >= 2) {
                uid = Long.parseLong(parts[1]);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return uid;
    }

    /**
     * The room ID given at construction becomes the prefix, and the uid is printed with %d in a
     * fixed locale so it can be parsed back.
     */
    static ZegoUser genUniqueZegoUser(String prefix, long uid) {
        return new ZegoUser(String.format(Locale.CHINA, "%s-%d", prefix, uid));
    }

    // 没有业务ID时，用 "NULL-房间ID-用户ID" 作为流ID
    static String genStreamID(String roomID, long uid, String businessId) {
        // An empty or null business ID falls through to the generated form; genStreamID("r", 7,
        // "") returns NULL-r-7 and genStreamID("r", 7, "cam") returns cam.
        if (!TextUtils.isEmpty(businessId)) {
            return businessId;
        }
        return "NULL-" + roomID + "-" + uid;
    }

    /**
     * Builds {"mic":…,"cam":…}; if JSON building throws, an empty string is returned and sent as
     * the extra info.
     */
    private String genStreamExtraInfoStr(StreamExtraInfoObj obj) {
        String extraInfo = "";
        try {
            extraInfo = new JSONObject().put("mic", obj.micState).put("cam", obj.cameraState).toString();
        } catch (JSONException e) {
            // 序列化失败时返回空字符串
        }
        return extraInfo;
    }

    /**
     * Returns null for empty input, invalid JSON or a missing mic or cam key, since getBoolean
     * throws in those cases.
     */
    static StreamExtraInfoObj parseStreamExtraInfoObj(String extraInfo) {
        if (TextUtils.isEmpty(extraInfo)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(extraInfo);
            boolean micState = object.getBoolean("mic");
            boolean cameraState = object.getBoolean("cam");
            StreamExtraInfoObj obj = new StreamExtraInfoObj();
            obj.micState = micState;
            obj.cameraState = cameraState;
            return obj;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The published stream counts as local only while publishing, so after stopPublishInner its ID
     * is no longer matched here.
     */
    private boolean isLocalStreamID(String streamID) {
        return isPublishing && streamID.equals(mPublishStreamID);
    }

    /**
     * Reads the concurrent map that covers all rooms, so it can run on the media data threads
     * without touching the per-room maps; -1 means the stream is unknown.
     */
    private long getRemoteUIDByStreamIDForHighFrequency(String streamID) {
        for (Map.Entry<String, Long> entry : mRemoteStreamIDUserIDMap.entrySet()) {
            if (entry.getKey().equals(streamID)) {
                return entry.getValue();
            }
        }
        return -1L;
    }

    /**
     * Linear search of the main room's user lists; -1 means the stream is not in the main room,
     * which isStreamIDInRoom relies on.
     */
    private long getRemoteUIDByStreamID(String streamID) {
        for (Map.Entry<Long, List<String>> entry : mRoomUserIDStreamListMap.entrySet()) {
            if (entry.getValue().contains(streamID)) {
                return entry.getKey();
            }
        }
        return -1L;
    }

    private boolean isStreamIDInRoom(String streamID) {
        return getRemoteUIDByStreamID(streamID) != -1L;
    }

    /**
     * Local lookups check the main published stream first and then each channel's local streams;
     * remote lookups check the main room's lists first and then each channel. Channels are not
     * searched once the main room matches, and among channels the last match wins. null means no
     * owner was found, and callers then drop the event.
     */
    private BusinessUserInfo getBusinessUserInfoByStreamID(String streamID, boolean isLocal) {
        BusinessUserInfo info = null;
        if (isLocal) {
            if (isLocalStreamID(streamID)) {
                info = new BusinessUserInfo(null, mUserID);
            } else {
                for (Map.Entry<String, ZegoChannel> entry : mZegoChannelMap.entrySet()) {
                    ZegoChannel channel = entry.getValue();
                    if (channel.isLocalStreamID(streamID)) {
                        info = new BusinessUserInfo(channel, mUserID);
                    }
                }
            }
        } else {
            long remoteUID = getRemoteUIDByStreamID(streamID);
            if (remoteUID != -1L) {
                info = new BusinessUserInfo(null, remoteUID);
            } else {
                for (Map.Entry<String, ZegoChannel> entry : mZegoChannelMap.entrySet()) {
                    ZegoChannel channel = entry.getValue();
                    long channelRemoteUID = channel.getRemoteUIDByStreamID(streamID);
                    if (channelRemoteUID != -1L) {
                        info = new BusinessUserInfo(channel, channelRemoteUID);
                    }
                }
            }
        }
        return info;
    }

    /**
     * Does nothing if already joined or if the engine is missing. mRoomID and the joined flag are
     * set before the login request, so later calls and routing treat the room as joined at once.
     */
    private void joinRoomInner(String roomID, long uid, String token) {
        if (mExpressEngine != null && !isLoginedRoom) {
            if (mLogReport != null) {
                mLogReport.setRoomid(roomID);
            }
            mRoomID = roomID;
            isLoginedRoom = true;
            mLoginRoomTimeStamp = System.currentTimeMillis();
            loginRoomInner(roomID, uid, token);
            // A broadcaster starts publishing right after the login request without waiting for
            // the LOGINED event.
            if (mRole == RTCEngine.RTCRole.RTCRoleBroadcaster) {
                startPublishIfNeed();
            }
        }
    }

    /**
     * Logs in with the persistent user and token from construction; uid and token are only logged
     * here.
     */
    void loginRoomInner(String roomID, long uid, String token) {
        Log.d("ZGEngineWrapper",
                "loginRoomInner roomID: " + roomID + ", uid: " + uid + ", mUserID: " + mUserID
                + ", mPersistentZegoUser: " + mPersistentZegoUser.userID);
        ZegoRoomConfig config = new ZegoRoomConfig();
        config.token = mPersistentToken;
        mExpressEngine.loginRoom(roomID, mPersistentZegoUser, config);
    }

    /**
     * The stream carries audio only when it is not muted and the capture device is enabled; a
     * channel uses its own mute flag with the shared enable flag.
     */
    boolean isLocalAudioStateEnable(ZegoChannel channel) {
        if (channel == null) {
            return !isMuteLocalAudio && isAudioEnable;
        }
        return !channel.isMuteLocalAudio && isAudioEnable;
    }

    private boolean isLocalVideoStateEnable(ZegoChannel channel) {
        if (channel == null) {
            return !isMuteLocalVideo && isCameraEnable;
        }
        return !channel.isMuteLocalVideo && isCameraEnable;
    }

    /**
     * Publishing needs a joined room, the broadcaster role and at least one of audio or video
     * unmuted.
     */
    private void startPublishIfNeed() {
        if (isLoginedRoom && (!isMuteLocalAudio || !isMuteLocalVideo) && mRole == RTCEngine.RTCRole.RTCRoleBroadcaster) {
            startPublishInner();
        }
    }

    /**
     * The flag is set before the engine call so repeated calls do not publish twice; the stream ID
     * is fixed from the current business ID at this moment.
     */
    private void startPublishInner() {
        if (mExpressEngine != null && !isPublishing) {
            isPublishing = true;
            mPublishStreamID = getPublishStreamID();
            // Extra info is set before publishing starts so remote users see the mic and camera
            // state together with the new stream.
            updateStreamExtraInfo(null);
            ZegoPublisherConfig config = new ZegoPublisherConfig();
            config.roomID = mRoomID;
            mExpressEngine.startPublishingStream(mPublishStreamID, config, ZegoPublishChannel.MAIN);
        }
    }

    /**
     * Publishes the current mic and camera availability as stream extra info. A null channel means
     * the main-room stream, otherwise that channel's mute flags are used.
     */
    void updateStreamExtraInfo(ZegoChannel channel) {
        StreamExtraInfoObj obj = new StreamExtraInfoObj();
        obj.micState = isLocalAudioStateEnable(channel);
        obj.cameraState = isLocalVideoStateEnable(channel);
        mExpressEngine.setStreamExtraInfo(genStreamExtraInfoStr(obj), null);
    }

    private String getPublishStreamID() {
        return genStreamID(mRoomID, mUserID, mLocalBusinessId);
    }

    /**
     * After stopping, both local devices are reported as stopped with state 0 and error 0.
     */
    private void stopPublishInner() {
        if (mExpressEngine != null && isPublishing) {
            isPublishing = false;
            mExpressEngine.stopPublishingStream();
            onLocalDeviceStateChange(0, 0, true, true);
        }
    }

    /**
     * Changing to broadcaster fails with -5 while any channel is a broadcaster, so only one place
     * publishes. Changing away fails with -5 unless both local audio and video are muted;
     * otherwise publishing stops. Setting the current role again returns 0 without side effects.
     */
    @Override
    public int setRole(RTCEngine.RTCRole role) {
        ZegoLogger.i("ZGEngineWrapper", "setRole: %s, currentRole: %s", role, mRole);
        if (role == mRole) {
            return 0;
        }

        if (role == RTCEngine.RTCRole.RTCRoleBroadcaster) {
            // 检查是否已有其他channel 正在publish流
            for (ZegoChannel zegoChannel : mZegoChannelMap.values()) {
                if (zegoChannel.mRole == RTCEngine.RTCRole.RTCRoleBroadcaster) {
                    return -5;
                }
            }
            mRole = role;
            // Publishing starts at once only if a room is already joined; otherwise joinRoomInner
            // starts it later.
            if(isLoginedRoom){
                startPublishIfNeed();
            }
            if (mLogReport != null) {
                mLogReport.setVideoPublished(true);
                mLogReport.setAudioPublished(true);
            }
        } else {
            // 本地音视频未全部关闭时，不允许切换为非主播
            if (mRole == RTCEngine.RTCRole.RTCRoleBroadcaster && (!isMuteLocalVideo || !isMuteLocalAudio))
                return -5;
            mRole = role;
            stopPublishInner();
            if (mLogReport != null) {
                mLogReport.setVideoPublished(false);
                mLogReport.setAudioPublished(false);
            }
        }
        return 0;
    }

    @Override
    public String getChannelCallId() {
        ZegoLogger.i("ZGEngineWrapper", "getChannelCallId:%d", mRoomSessionId);
        return String.valueOf(mRoomSessionId);
    }

    /**
     * Accepts exactly one colon: video_x:1 sets key video_x to 1, while a:b:c or a value without a
     * colon returns -5. The pair is applied as a new engine config on its own.
     */
    @Override
    public int setParams(String s) {
        if (TextUtils.isEmpty(s)) {
            return -5;
        }
        ZegoLogger.i("ZGEngineWrapper", "setParams:", s);
        String[] paramSplitArr;
        try {
            paramSplitArr = s.split(":");
        } catch (Exception e) {
            return -5;
        }
        if (paramSplitArr.length != 2) {
            return -5;
        }
        String key = paramSplitArr[0];
        String value = paramSplitArr[1];
        ZegoEngineConfig config = new ZegoEngineConfig();
        config.advancedConfig.put(key, value);
        ZegoExpressEngine.setEngineConfig(config);
        return 0;
    }

    @Override
    public int joinRoom() {
        Logger.i("ZegoEngine joinRoom " + mSetRoomID + " " + mUserID + " with version: " +  RTCVideo.getSDKVersion());
        ZegoLogger.i("ZGEngineWrapper", "ZegoEngine joinRoom " + mSetRoomID + " " + mUserID + " with version: " +  RTCVideo.getSDKVersion() + ", mRoomID: "+mRoomID);

        // Uses the room set at construction or by setRoomID and the current token, and always
        // returns 0 even when already joined.
        joinRoomInner(mSetRoomID, mUserID, mToken);
        return 0;
    }



    // 当前媒体播放器循环播放数量
    // 是否静音所有远端麦克风
    // 带房间相关的数据结构，退房时会清空数据
    // 是否静音所有远端摄像头
    // 本地推流音频是否静音
    // 本地推流视频是否静音
    // 是否开启本地音频
    // 是否开启本地摄像头

    /**
     * 服务器UID
     */


    /**
     * 当前AudioObserver的配置项bitmask（目前正在生效的）
     */

    /**
     * 期望AudioObserver的配置项bitmask
     */

    /**
     * 流对应的频道（主房间时为null）和用户ID
     */

    private void leaveRoomInner() {
        // The start time is taken before the guard so the leave log includes the logout call.
        long time = System.currentTimeMillis();
        if (mExpressEngine == null || !isLoginedRoom) {
            return;
        }
        // Logout, the device report, logging and reset come before the leave callback, so
        // listeners only hear about the leave once state is cleared.
        logoutRoomInner(mRoomID);
        onLocalDeviceStateChange(0, 0, true, true);
        if (mLogReport != null) {
            mLogReport.leaveRoom(mRoomID, mUserID, LOGErrorCode.LOG_Success.value, "LeaveRoom bye bye", System.currentTimeMillis() - time);
        }
        reset(false);
        callbackOnLeaveChannel();
    }

    void logoutRoomInner(String roomId) {
        mExpressEngine.logoutRoom(roomId);
    }

    /**
     * Clears room state. A destroy clears every stats and size map and stops the performance
     * monitor. A leave or disconnect removes from those maps only entries that belong to the main
     * room, keeping channel entries. Stats room lookups need mRoomUserIDStreamListMap and
     * isPublishing, so those are cleared last.
     */
    private void reset(boolean isDestory) {
        isLoginedRoom = false;
        mRoomSessionId = 0;
        isMuteAllRemoteAudio = false;
        isMuteAllRemoteVideo = false;
        isDefaultMuteAllRemoteAudio = true;
        isDefaultMuteAllRemoteVideo = true;
        mMutePlayAudioList.clear();
        mMutePlayVideoList.clear();
        mPlayVolumeMap.clear();
        mMutePlayAudioInnerList.clear();
        mMutePlayVideoInnerList.clear();
        mRemoteStreamExtraInfo.clear();
        mRemoteMicState.clear();
        mRemoteCameraState.clear();
        // -1 restores "no mixed volume" for the next room.
        mAllPlayStreamVolume = -1;
        mPlayVideoStateMap.clear();
        mPlayAudioStateMap.clear();
        mRtcStatsMap.clear();
        mRemoteStreamIDUserIDMap.clear();
        mRecTimestampMap.clear();
        mMetadataRecTimestampMap.clear();

        // The observer is stopped and both masks zeroed; the data listeners stay set, and a later
        // setAudioObserver call starts the observer again.
        if (mCurrentAudioObserverBitmask != 0 && mExpressEngine != null) {
            mExpressEngine.stopAudioDataObserver();
        }
        mCurrentAudioObserverBitmask = 0;
        mExpectAudioObserverBitmask = 0;

        if (isDestory) {
            mPlayVideoSizeMap.clear();
            mPlayQualityMap.clear();
            mPublishQualityMap.clear();
            mRemoteCameraRotation.clear();
            if (mExpressEngine != null) {
                mExpressEngine.stopPerformanceMonitor();
            }
        } else {
            // Rotations are removed for the main room's streams only, while the user map still
            // lists them.
            Collection<List<String>> collection = mRoomUserIDStreamListMap.values();
            for (List<String> streamList : collection) {
                for (String streamID : streamList) {
                    mRemoteCameraRotation.remove(streamID);
                }
            }

            // The publish map is filtered with isPublish true, which matches the published stream
            // only while isPublishing is still true; it is set false just below.
            deleteMapElementByRoomID(mPlayVideoSizeMap, mRoomID, false);
            deleteMapElementByRoomID(mPlayQualityMap, mRoomID, false);
            deleteMapElementByRoomID(mPublishQualityMap, mRoomID, true);
        }
        isPublishing = false;
        mRemoteCanvasMap.clear();
        mRoomUserIDStreamListMap.clear();
        mPlayStreamTypeMap.clear();
        mPlayStreamTimeMap.clear();

        mCurrentMediaPlayerCycleCount = 0;
        isOnlyPublishMedia = false;
        // Leaving the room also destroys the media player, so any music stops and the next
        // startPlayMusic creates a new one.
        if (mExpressEngine != null && mMediaPlayer != null) {
            mExpressEngine.destroyMediaPlayer(mMediaPlayer);
            mMediaPlayer = null;
        }
    }

    /**
     * Removes every entry whose stream belongs to roomID according to getRoomIDByStreamID. Streams
     * with no known owner map to an empty room ID and are removed only when roomID is empty.
     */
    public <T> void deleteMapElementByRoomID(Map<String, T> map, String roomID, boolean isPublish) {
        Iterator<Map.Entry<String, T>> playVideoSizeItr = map.entrySet().iterator();
        while (playVideoSizeItr.hasNext()) {
            Map.Entry<String, T> videoSizeModelEntry = playVideoSizeItr.next();
            String streamID = videoSizeModelEntry.getKey();
            String targetRoomID = getRoomIDByStreamID(streamID, isPublish);
            if (TextUtils.equals(roomID, targetRoomID)) {
                playVideoSizeItr.remove();
            }
        }
    }

    /**
     * Returns mRoomID for main-room streams, the channel ID for channel streams and an empty
     * string when no owner is known.
     */
    private String getRoomIDByStreamID(String streamID, boolean isPublish) {
        BusinessUserInfo businessUserInfo = getBusinessUserInfoByStreamID(streamID, isPublish);
        if (businessUserInfo == null) {
            return "";
        }
        ZegoChannel zegoChannel = businessUserInfo.zegoChannel;
        if (zegoChannel == null) {
            return mRoomID;
        }
        return zegoChannel.getChannelId();
    }

    @Override
    public void leaveRoom() {
        ZegoLogger.i("ZGEngineWrapper", "leaveRoom");
        leaveRoomInner();
    }

    @Override
    public void destory() {
        ZegoLogger.i("ZGEngineWrapper", "destory");
        // Channels are destroyed before reset and before the engine itself.
        for (ZegoChannel zegoChannel : mZegoChannelMap.values()) {
            zegoChannel.destroy();
        }
        reset(true);
        // destroyEngine is static; mExpressEngine still holds the old reference afterwards.
        ZegoExpressEngine.destroyEngine(null);
    }

    /**
     * The wrapper version is joined to the engine's own version, as in 1.0.18_ followed by that
     * version.
     */
    @Override
    public String getSdkVersion() {
        Logger.i("ZegoEngine getSdkVersion -> RTCVideo.getSdkVersion");
        return "1.0.18_" + ZegoExpressEngine.getVersion();
    }

    @Override
    public int enableLocalVideo(String businessId, boolean enable) {
        ZegoLogger.i("ZGEngineWrapper", "enableLocalVideo businessId:%s enable:%b", businessId, enable);
        if (mExpressEngine != null) {
            // businessId is only logged; the camera is shared by the main stream and all channels.
            mExpressEngine.enableCamera(enable);
            isCameraEnable = enable;
            // Extra info goes to the main stream while it publishes, else to the first publishing
            // channel; with neither, nothing is sent.
            if (isPublishing) {
                updateStreamExtraInfo(null);
            } else {
                ZegoChannel zegoChannel = getPublishingChannel();
                if (zegoChannel != null) {
                    updateStreamExtraInfo(zegoChannel);
                }
            }
        }
        return 0;
    }

    @Override
    public int enableLocalAudio(String businessId, boolean enable) {
        ZegoLogger.i("ZGEngineWrapper", "enableLocalAudio businessId:%s, enable:%b, isAudioEnable:%b", businessId, enable, isAudioEnable);
        // Calls that repeat the current value do nothing and still return 0.
        if (mExpressEngine != null && isAudioEnable != enable) {
            // Turning capture back on does not unmute the stream by itself: publish audio stays
            // muted while the main stream or any channel has audio muted.
            if (enable) {
                mExpressEngine.enableAudioCaptureDevice(true);
                // 本地或任一频道静音时保持推流音频静音
                boolean silence = this.isMuteLocalAudio;
                if (!silence) {
                    for (ZegoChannel channel : mZegoChannelMap.values()) {
                        if (channel.isMuteLocalAudio) {
                            silence = true;
                            break;
                        }
                    }
                }
                mExpressEngine.mutePublishStreamAudio(silence);
            } else {
                // Turning capture off also mutes the published audio and reports local audio as
                // stopped.
                mExpressEngine.enableAudioCaptureDevice(false);
                mExpressEngine.mutePublishStreamAudio(true);
                onLocalDeviceStateChange(0, 0, false, true);
            }
            isAudioEnable = enable;
            if (isPublishing) {
                updateStreamExtraInfo(null);
            } else {
                ZegoChannel channel = getPublishingChannel();
                if (channel != null) {
                    updateStreamExtraInfo(channel);
                }
            }
        }
        return 0;
    }

    /**
     * First channel found publishing; the map has no fixed order, so with several the choice is
     * arbitrary.
     */
    private ZegoChannel getPublishingChannel() {
        for (ZegoChannel channel : mZegoChannelMap.values()) {
            if (channel.isPublishing) {
                return channel;
            }
        }
        return null;
    }

    /**
     * True when any channel has audio or video unmuted. The main-room mute calls refuse to unmute
     * while this holds.
     */
    private boolean isChannelNotMute() {
        for (ZegoChannel channel : mZegoChannelMap.values()) {
            if (!(channel.isMuteLocalAudio && channel.isMuteLocalVideo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs only for unmute requests and before the mute flags change. When not publishing the new
     * ID is simply stored. When publishing with both still muted, the stream is stopped so
     * startPublishIfNeed republishes under the new ID. When publishing with media on, the ID is
     * kept.
     */
    private void updateBusinessID(String businessId, boolean mute) {
        if (mute) {
            return;
        }
        if (!isPublishing) {
            mLocalBusinessId = businessId;
        } else if (isMuteLocalAudio && isMuteLocalVideo) {
            stopPublishInner();
            mLocalBusinessId = businessId;
        }
    }

    /**
     * Returns -5 while a channel has media on. A mute request still sets the flag before
     * returning, so the main stream counts as muted, while an unmute is refused. On success the ID
     * may change, the stream is muted or unmuted, extra info is updated and publishing starts if
     * needed.
     */
    @Override
    public int muteLocalVideo(String businessId, boolean mute) {
        ZegoLogger.i("ZGEngineWrapper", "muteLocalVideo businessId:%s mute:%b", businessId, mute);
        if (mExpressEngine != null && isMuteLocalVideo != mute) {
            if (isChannelNotMute()) {
                if (mute) {
                    isMuteLocalVideo = true;
                }
                return -5;
            }
            // Example: publishing NULL-r-7 with both muted, unmuting video with business ID cam
            // stops that stream, and startPublishIfNeed below publishes cam.
            updateBusinessID(businessId, mute);
            isMuteLocalVideo = mute;
            mExpressEngine.mutePublishStreamVideo(mute);
            if (isPublishing) {
                updateStreamExtraInfo(null);
            }
            startPublishIfNeed();
            if (mLogReport != null) {
                if (mute) {
                    mLogReport.LogStopPublish(mUserID, LOGMediaType.LOG_MEDIA_VIDEO.value);
                    mLogReport.addImportantEvents("3", "5", null, -1);
                } else {
                    mLogReport.LogStartPublish(LOGMediaType.LOG_MEDIA_VIDEO.value);
                    mLogReport.addImportantEvents("3", "7", null, -1);
                }
            }
        }
        return 0;
    }

    /**
     * Same flow as muteLocalVideo for audio, with -5 while a channel has media on.
     */
    @Override
    public int muteLocalAudio(String businessId, boolean mute) {
        ZegoLogger.i("ZGEngineWrapper", "muteLocalAudio businessId:%s mute:%b", businessId, mute);

        if (mExpressEngine != null && isMuteLocalAudio != mute) {
            if (isChannelNotMute()) {
                if (mute) {
                    isMuteLocalAudio = true;
                }
                return -5;
            }
            updateBusinessID(businessId, mute);
            isMuteLocalAudio = mute;
            // 未开启本地音频时推流音频始终静音
            mExpressEngine.mutePublishStreamAudio(!isAudioEnable || mute);
            if (isPublishing) {
                updateStreamExtraInfo(null);
            }
            startPublishIfNeed();
            if (mLogReport != null) {
                if (mute) {
                    mLogReport.LogStopPublish(mUserID, LOGMediaType.LOG_MEDIA_AUDIO.value);
                    mLogReport.addImportantEvents("3", "6", null, -1);
                } else {
                    mLogReport.LogStartPublish(LOGMediaType.LOG_MEDIA_AUDIO.value);
                    mLogReport.addImportantEvents("3", "8", null, -1);
                }
            }
        }
        return 0;
    }

    /**
     * Records the request, recomputes the effective mute without using the default, then lets
     * checkMuteStatus start or stop playback. Example: unmuting video of a stream whose audio is
     * muted leaves one side on, so the stream starts with audio muted.
     */
    @Override
    public void muteRemoteVideo(long uid, String businessId, boolean mute) {
        ZegoLogger.i("ZGEngineWrapper", "muteRemoteVideo uid:%d businessId:%s mute:%b, isLoginedRoom: %b",
                uid, businessId, mute, isLoginedRoom);
        if (!isLoginedRoom) {
            return;
        }
        // The stream ID is derived from uid and business ID, so the call works before the stream
        // appears; the request is applied when the stream is added.
        String streamID = getRemoteStreamIDFromBusiness(mRoomID, uid, businessId);
        mMutePlayVideoList.put(streamID, mute);
        muteRemoteVideoInner(streamID, false);
        checkMuteStatus(streamID);
        if (mLogReport != null) {
            if (mute) {
                mLogReport.LogStopPlay(uid, LOGMediaType.LOG_MEDIA_VIDEO.value);
                mLogReport.addImportantEvents("3", "9", null, uid);
            } else {
                mLogReport.LogStaticRemoteVideoIn(uid, 0);
                mLogReport.addImportantEvents("3", "11", null, uid);
            }
        }
    }

    @Override
    public void muteRemoteAudio(long uid, String businessId, boolean mute) {
        ZegoLogger.i("ZGEngineWrapper", "muteRemoteAudio uid:%d businessId:%s mute:%b, isLoginedRoom: %b",
                uid, businessId, mute, isLoginedRoom);
        if (!isLoginedRoom) {
            return;
        }
        String streamID = getRemoteStreamIDFromBusiness(mRoomID, uid, businessId);
        mMutePlayAudioList.put(streamID, mute);
        muteRemoteAudioInner(streamID, false);
        checkMuteStatus(streamID);
        if (mLogReport != null) {
            if (mute) {
                mLogReport.LogStopPlay(uid, LOGMediaType.LOG_MEDIA_AUDIO.value);
                mLogReport.addImportantEvents("3", "10", null, uid);
            } else {
                mLogReport.LogStaticRemoteAudioIn(uid, 0);
                mLogReport.addImportantEvents("3", "12", null, uid);
            }
        }
    }

    /**
     * The flag is stored even without an engine or room. Each main-room stream is recomputed with
     * the default allowed, then played or stopped.
     */
    @Override
    public void muteAllRemoteVideo(boolean mute) {
        ZegoLogger.i("ZGEngineWrapper", "muteAllRemoteVideo:%b", mute);
        isMuteAllRemoteVideo = mute;
        if (mExpressEngine != null) {
            Collection<List<String>> collection = mRoomUserIDStreamListMap.values();
            for (List<String> streamList : collection) {
                for (String streamID : streamList) {
                    muteRemoteVideoInner(streamID, true);
                    checkMuteStatus(streamID);
                }
            }
        }
        if (mLogReport != null) {
            if (mute) {
                mLogReport.addImportantEvents("3", "1", null, -1);
            } else {
                mLogReport.addImportantEvents("3", "3", null, -1);
            }
        }
    }

    /**
     * Effective video mute: true under mute-all, else the stream's own request, else the default
     * only when isAllOperation is set. With no mute-all and no request, a single-stream call
     * leaves the engine and the map unchanged. A mute-all call on a new stream applies
     * isDefaultMuteAllRemoteVideo.
     */
    private void muteRemoteVideoInner(String streamID, boolean isAllOperation) {
        if (mExpressEngine == null) {
            return;
        }
        Boolean result;
        if (isMuteAllRemoteVideo) {
            result = true;
        } else {
            result = mMutePlayVideoList.get(streamID);
            if (result == null && isAllOperation) {
                result = isDefaultMuteAllRemoteVideo;
            }
        }

        // The result is written to the engine and to the effective map together, so
        // checkMuteStatus and the state machines see what the engine applies.
        if (result != null) {
            mExpressEngine.mutePlayStreamVideo(streamID, result);
            mMutePlayVideoInnerList.put(streamID, result);
        }
    }

    /**
     * Same rules for audio, using the audio lists and default.
     */
    private void muteRemoteAudioInner(String streamID, boolean isAllOperation) {
        if (mExpressEngine == null) {
            return;
        }
        Boolean result;
        if (isMuteAllRemoteAudio) {
            result = true;
        } else {
            result = mMutePlayAudioList.get(streamID);
            if (result == null && isAllOperation) {
                result = isDefaultMuteAllRemoteAudio;
            }
        }

        if (result != null) {
            mExpressEngine.mutePlayStreamAudio(streamID, result);
            mMutePlayAudioInnerList.put(streamID, result);
        }
    }

    /**
     * A missing entry counts as muted, so streams the mute logic has not yet seen are never
     * treated as unmuted.
     */
    private boolean isStreamAudioMuted(ZegoChannel channel/*maybe null*/, String streamID) {
        Map<String, Boolean> innerList;
        if (channel == null) {
            innerList = mMutePlayAudioInnerList;
        } else {
            innerList = channel.mMutePlayAudioInnerList;
        }
        Boolean result = innerList.get(streamID);
        return result == null || result;
    }

    private boolean isStreamVideoMuted(ZegoChannel channel/*maybe null*/, String streamID) {
        Map<String, Boolean> innerList;
        if (channel == null) {
            innerList = mMutePlayVideoInnerList;
        } else {
            innerList = channel.mMutePlayVideoInnerList;
        }
        Boolean result = innerList.get(streamID);
        return result == null || result;
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        ZegoLogger.i("ZGEngineWrapper", "muteAllRemoteAudio:%b", mute);
        isMuteAllRemoteAudio = mute;
        if (mExpressEngine != null) {
            Collection<List<String>> collection = mRoomUserIDStreamListMap.values();
            for (List<String> streamList : collection) {
                for (String streamID : streamList) {
                    muteRemoteAudioInner(streamID, true);
                    checkMuteStatus(streamID);
                }
            }
        }
        if (mLogReport != null) {
            if (mute) {
                mLogReport.addImportantEvents("3", "2", null, -1);
            } else {
                mLogReport.addImportantEvents("3", "4", null, -1);
            }
        }
    }

    /**
     * Only affects streams recomputed later through the mute-all path, such as new streams and
     * mute-all calls.
     */
    @Override
    public int setDefaultMuteAllRemoteAudioStreams(boolean mute) {
        ZegoLogger.i("ZGEngineWrapper", "setDefaultMuteAllRemoteAudioStreams:%b", mute);
        isDefaultMuteAllRemoteAudio = mute;
        return 0;
    }

    // This file is an excerpt of the ZegoEngine class: the part that handles local and remote video
    // views and render modes, camera and mirror control, video and audio encoder and capture
    // configuration, custom capture data, per-stream volume, channels, and SEI and timestamp sending.
    // Members used here but declared in other parts:
    //   private String getRemoteStreamIDFromBusiness(String, long, String)
    //   public int startPlayMusic(String, boolean, boolean, int)
    //   private void onLocalDeviceStateChange(int, int, boolean, boolean)
    //   public static class ZegoLogger






    @Override
    public int setDefaultMuteAllRemoteVideoStreams(boolean isMuted) {
        // Like the audio default, this changes no stream until it is recomputed.
        ZegoLogger.i("ZGEngineWrapper", "setDefaultMuteAllRemoteVideoStreams:%b", isMuted);
        isDefaultMuteAllRemoteVideo = isMuted;
        return 0;
    }

    /**
     * The canvas is reused so a render mode set earlier is kept; a null view stops the preview.
     */
    @Override
    public int setupLocalVideo(View view) {
        ZegoLogger.i("ZGEngineWrapper", "setupLocalVideo view: " + view);
        if (mPreviewCanvas == null) {
            mPreviewCanvas = new ZegoCanvas(view);
        } else {
            mPreviewCanvas.view = view;
        }
        updatePreviewState();
        return 0;
    }

    @Override
    public int setupLocalVideo(TextureView textureView) {
        ZegoLogger.i("ZGEngineWrapper", "setupLocalVideo view: " + textureView);
        if (mPreviewCanvas == null) {
            mPreviewCanvas = new ZegoCanvas(textureView);
        } else {
            mPreviewCanvas.view = textureView;
        }
        updatePreviewState();
        return 0;
    }

    /**
     * Modes other than Fit and Hidden leave the view mode as it was. A canvas created here has no
     * view, so the following update stops the preview until a view is set.
     */
    @Override
    public void setLocalRenderMode(RTCEngine.RTCVideoRenderMode mode) {
        ZegoLogger.i("ZGEngineWrapper", "setLocalRenderMode:%s", mode);
        if (mPreviewCanvas == null) {
            mPreviewCanvas = new ZegoCanvas(null);
        }
        if (mode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeFit) {
            mPreviewCanvas.viewMode = ZegoViewMode.ASPECT_FIT;
        } else if (mode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeHidden) {
            mPreviewCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        }
        updatePreviewState();
    }

    /**
     * Preview runs whenever the canvas has a view and stops when it has none.
     */
    private void updatePreviewState() {
        if (mPreviewCanvas == null) {
            return;
        }
        if (mPreviewCanvas.view != null) {
            mExpressEngine.startPreview(mPreviewCanvas);
        } else {
            mExpressEngine.stopPreview();
        }
    }

    @Override
    public void setupRemoteVideo(View view, long uid, String businessId) {
        ZegoLogger.i("ZGEngineWrapper", "setupRemoteVideo uid:%d businessId:%s", uid, businessId);
        setRemotePlayingView(view, uid, businessId);
    }

    /**
     * A room ID other than the main room goes to the matching channel; an unknown room ID is
     * ignored and 0 is still returned.
     */
    @Override
    public int setupRemoteVideo(View view, long uid, String roomID, String businessId) {
        ZegoLogger.i("ZGEngineWrapper", "setupRemoteVideo uid:%d channelID:%s businessId:%s", uid, roomID, businessId);
        if (TextUtils.equals(roomID, mRoomID)) {
            setRemotePlayingView(view, uid, businessId);
        } else {
            ZegoChannel channel = mZegoChannelMap.get(roomID);
            if (channel != null) {
                channel.setupRemoteVideo(uid, view, businessId);
            }
        }
        return 0;
    }


    private boolean containsPlayingStream(String streamID) {
        return mPlayStreamTimeMap.containsKey(streamID);
    }

    /**
     * Does nothing before joining. Otherwise the canvas is created or updated under the derived
     * stream ID, and a stream already playing gets the new view at once; a stream not yet playing
     * picks it up in startPlayingStream.
     */
    private void setRemotePlayingView(View view, long uid, String businessId) {

        ZegoLogger.i("ZGEngineWrapper", "setRemotePlayingView view: " + view + ", uid: " + uid + ", businessId: " + businessId + ", isLoginedRoom: " + isLoginedRoom);

        if (!isLoginedRoom) {
            return;
        }

        String remoteCanvasKey = getRemoteStreamIDFromBusiness(mRoomID, uid, businessId);

        ZegoLogger.d("ZGEngineWrapper", "setRemotePlayingView remoteCanvasKey:%s", remoteCanvasKey);

        ZegoCanvas zegoCanvas = mRemoteCanvasMap.get(remoteCanvasKey);
        if (zegoCanvas == null) {
            zegoCanvas = new ZegoCanvas(null);
            mRemoteCanvasMap.put(remoteCanvasKey, zegoCanvas);
        }

        zegoCanvas.view = view;

        if (containsPlayingStream(remoteCanvasKey)) {
            mExpressEngine.updatePlayingCanvas(remoteCanvasKey, zegoCanvas);
        }

    }

    /**
     * Same keyed canvas as setRemotePlayingView; only Fit and Hidden change the view mode.
     */
    private void setRemotePlayingMode(long uid, RTCEngine.RTCVideoRenderMode mode, String businessId) {

        ZegoLogger.i("ZGEngineWrapper", "setRemotePlayingMode uid: " + uid + ", mode: " + mode + ", businessId: " + businessId + ", isLoginedRoom: " + isLoginedRoom);

        if (!isLoginedRoom) {
            return;
        }

        String remoteCanvasKey = getRemoteStreamIDFromBusiness(mRoomID, uid, businessId);

        ZegoCanvas zegoCanvas = mRemoteCanvasMap.get(remoteCanvasKey);
        if (zegoCanvas == null) {
            zegoCanvas = new ZegoCanvas(null);
            mRemoteCanvasMap.put(remoteCanvasKey, zegoCanvas);
        }

        if (mode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeFit) {
            zegoCanvas.viewMode = ZegoViewMode.ASPECT_FIT;
        } else if (mode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeHidden) {
            zegoCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        }

        if (containsPlayingStream(remoteCanvasKey)) {
            mExpressEngine.updatePlayingCanvas(remoteCanvasKey, zegoCanvas);
        }

    }

    @Override
    public void setRemoteRenderMode(long uid, RTCEngine.RTCVideoRenderMode mode, String businessId) {
        ZegoLogger.i("ZGEngineWrapper", "setRemoteRenderMode uid:%d businessId:%s mode:%s", uid, businessId, mode);

        setRemotePlayingMode(uid, mode, businessId);
    }

    /**
     * mirrorMode is logged only; the mode is applied as in the three-argument form.
     */
    @Override
    public void setRemoteRenderMode(long uid, RTCEngine.RTCVideoRenderMode mode, int mirrorMode, String businessId) {
        ZegoLogger.i("ZGEngineWrapper", "setRemoteRenderMode uid:%d businessId:%s mode:%s mirrorMode:%d", uid, businessId, mode, mirrorMode);

        setRemotePlayingMode(uid, mode, businessId);
    }

    @Override
    public View createRendererView() {
        ZegoLogger.i("ZGEngineWrapper", "createRendererView");
        SurfaceView surfaceView = new SurfaceView(mContext);
        // Media overlay z-order lets this surface draw above another SurfaceView in the same
        // window.
        surfaceView.setZOrderMediaOverlay(true);

        return surfaceView;
    }

    /**
     * The camera choice is flipped on each call and local video is reported with state 0 and error
     * 0.
     */
    @Override
    public void switchCamera() {
        ZegoLogger.i("ZGEngineWrapper", "switchCamera isUseFrontCamera:%b", isUseFrontCamera);

        if (mExpressEngine != null) {
            isUseFrontCamera = !isUseFrontCamera;
            mExpressEngine.useFrontCamera(isUseFrontCamera);
            onLocalDeviceStateChange(0, 0, true, false);
        }
    }

    @Override
    public void setMirror(boolean mirror) {
        ZegoLogger.i("ZGEngineWrapper", "setVideoMirrorMode:%b", mirror);

        if (mExpressEngine != null) {
            // Mirroring applies to the local preview only; the published stream is never mirrored
            // by this call.
            mExpressEngine.setVideoMirrorMode(mirror ? ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR : ZegoVideoMirrorMode.NO_MIRROR);
        }
    }

    /**
     * fps 0 keeps the frame rate already in the config.
     */
    @Override
    public void setVideoEncoderConfiguration(String streamID, int width, int height, RTCEngine.RTCEngineVideoBitrate bitrate, RTCEngine.RTC_ORIENTATION_MODE mode) {
        setVideoEncoderConfiguration(streamID, width, height, 0, bitrate.getValue(), mode, false);
    }

    @Override
    public void setVideoEncoderConfiguration(String streamID, int width, int height, int fps, int bitrate, RTCEngine.RTC_ORIENTATION_MODE mode) {
        setVideoEncoderConfiguration(streamID, width, height, fps, bitrate, mode, false);
    }

    /**
     * The channel argument is only logged. The fps is updated only when nonzero, the bitrate
     * always; the chosen orientation is stored for resetCameraCapture.
     */
    @Override
    public void setVideoEncoderConfiguration(String channel, int width, int height, int fps, int bitrate, RTCEngine.RTC_ORIENTATION_MODE orientationMode, boolean isHorEncodeMirrored) {

        ZegoLogger.i("ZGEngineWrapper",
                "setVideoEncoderConfiguration streamId:%s %dx%d fps:%d bitrate:%d orientationMode:%s isHorEncodeMirrored:%b",
                channel, width, height, fps, bitrate, orientationMode, isHorEncodeMirrored);

        if (mExpressEngine == null) {
            return;
        }

        // The capture size is the preview resolution when one was set, else the encode size; with
        // a preview of 1280x720 and encode 640x360, capture stays 1280x720.
        boolean isExistSetCameraCaptureResolution = mSetCameraCaptureWidth != -1 && mSetCameraCaptureHeight != -1;
        int captureWidth = isExistSetCameraCaptureResolution ? mSetCameraCaptureWidth : width;
        int captureHeight = isExistSetCameraCaptureResolution ? mSetCameraCaptureHeight : height;

        if (fps != 0) {
            mZegoVideoConfig.fps = fps;
        }

        mZegoVideoConfig.bitrate = bitrate;

        mOrientationMode = orientationMode;

        setVideoConfigWithOrientationMode(captureWidth, captureHeight, width, height, orientationMode);
    }

    /**
     * Adaptive mode aligns with the app orientation and keeps both sizes as given. Fixed landscape
     * swaps any size whose width is smaller than its height, and fixed portrait does the reverse.
     * Capture 720x1280 with encode 360x640 in fixed landscape becomes 1280x720 and 640x360 before
     * the config is applied.
     */
    private void setVideoConfigWithOrientationMode(int captureWidth, int captureHeight, int encodeWidth, int encodeHeight, RTCEngine.RTC_ORIENTATION_MODE orientationMode) {

        if (orientationMode == RTCEngine.RTC_ORIENTATION_MODE.RTC_ORIENTATION_MODE_ADAPTIVE) {
            mExpressEngine.setAppOrientationMode(ZegoOrientationMode.ALIGNMENT);
        } else {
            mExpressEngine.setAppOrientationMode(ZegoOrientationMode.FIXED_RESOLUTION_RATIO);

            switch (orientationMode) {
                case RTC_ORIENTATION_MODE_FIXED_LANDSCAPE:
                    if (captureWidth < captureHeight) {
                        // 横版推流，采集分辨率为竖版
                        int temp = captureWidth;
                        captureWidth = captureHeight;
                        captureHeight = temp;
                    }
                    if (encodeWidth < encodeHeight) {
                        // 横版推流，编码分辨率为竖版
                        int temp = encodeWidth;
                        encodeWidth = encodeHeight;
                        encodeHeight = temp;
                    }

                    break;
                case RTC_ORIENTATION_MODE_FIXED_PORTRAIT:

                    if (captureWidth > captureHeight) {
                        // 竖版推流，采集分辨率为横版
                        int temp = captureWidth;
                        captureWidth = captureHeight;
                        captureHeight = temp;
                    }

                    if (encodeWidth > encodeHeight) {
                        // 竖版推流，编码分辨率为横版
                        int temp = encodeWidth;
                        encodeWidth = encodeHeight;
                        encodeHeight = temp;
                    }

                    break;
                default:
                    break;
            }
        }

        // Both resolutions are written into the shared config, so fps and bitrate set earlier go
        // with them.
        mZegoVideoConfig.setCaptureResolution(captureWidth, captureHeight);
        mZegoVideoConfig.setEncodeResolution(encodeWidth, encodeHeight);
        mExpressEngine.setVideoConfig(mZegoVideoConfig);
    }

    @Override
    public void enableExternalVideo(boolean enabled) {

        if (mExpressEngine == null) {
            return;
        }

        ZegoLogger.i("ZGEngineWrapper", "enableExternalVideo:%b", enabled);

        this.isCustomVideoCapture = enabled;
        // The video source and custom capture are switched together, so sendCustomVideoData only
        // has an effect after enabling.
        mExpressEngine.setVideoSource(enabled ? ZegoVideoSourceType.CUSTOM : ZegoVideoSourceType.CAMERA);

        ZegoCustomVideoCaptureConfig videoCaptureConfig = new ZegoCustomVideoCaptureConfig();
        videoCaptureConfig.bufferType = ZegoVideoBufferType.RAW_DATA;

        mExpressEngine.enableCustomVideoCapture(enabled, videoCaptureConfig);
    }

    /**
     * Copies the caller's bytes into a new direct buffer for each frame. Format 1 is sent as I420
     * with chroma strides of width/2, format 3 as NV21 with one interleaved chroma plane of stride
     * width. Returns false without sending when custom capture is off or no engine exists.
     */
    @Override
    public boolean sendCustomVideoData(byte[] data, int format, int width, int height, int rotation) {
        if (mExpressEngine != null && isCustomVideoCapture) {
            int dataLen = data.length;
            ByteBuffer _data = ByteBuffer.allocateDirect(dataLen);
            _data.put(data);
            _data.flip();

            ZegoVideoFrameParam param = new ZegoVideoFrameParam();
            param.width = width;
            param.height = height;
            param.strides[0] = width;
            param.rotation = rotation;

            // 1: I420, 3: NV21
            if (format == 1) {
                param.strides[1] = width / 2;
                param.strides[2] = width / 2;
                param.format = ZegoVideoFrameFormat.I420;
            } else if (format == 3) {
                param.strides[1] = width;
                param.format = ZegoVideoFrameFormat.NV21;
            }

            // The frame timestamp is milliseconds since boot at the time of sending.
            long timestamp = SystemClock.elapsedRealtime();
            mExpressEngine.sendCustomVideoCaptureRawData(_data, dataLen, param, timestamp);
            return true;
        }

        return false;
    }

    @Override
    public void enableExternalAudio(boolean enabled, int sampleRate, int channels) {

        if (mExpressEngine == null) {
            return;
        }

        ZegoLogger.i("ZGEngineWrapper", "enableExternalAudio:%b sr:%d c:%d", enabled, sampleRate, channels);

        isCustomAudioCapture = enabled;
        mExpressEngine.setAudioSource(enabled ? ZegoAudioSourceType.CUSTOM : ZegoAudioSourceType.MICROPHONE);

        // The frame param is created once and reused by every sendCustomPCMData call.
        if (mCustomAudioFrameParam == null) {
            mCustomAudioFrameParam = new ZegoAudioFrameParam();
        }

        mCustomAudioFrameParam.channel = ZegoAudioChannel.getZegoAudioChannel(channels);
        mCustomAudioFrameParam.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
    }

    /**
     * Every buffer is sent with the format from the last enableExternalAudio call; data is dropped
     * while custom audio is off.
     */
    @Override
    public void sendCustomPCMData(byte[] data) {
        if (mExpressEngine != null && isCustomAudioCapture) {
            int dataLen = data.length;
            ByteBuffer _data = ByteBuffer.allocateDirect(dataLen);
            _data.put(data);
            _data.flip();

            mExpressEngine.sendCustomAudioCapturePCMData(_data, dataLen, mCustomAudioFrameParam);
        }
    }

    /**
     * The short form uses the main room, so it only reaches main-room streams.
     */
    @Override
    public void setVolume(long uid, String businessId, int volume) {
        setVolume(uid, businessId, volume, mRoomID);
    }

    /**
     * For the main room the volume is applied at once and remembered so startPlayingStream
     * reapplies it after a restart; other rooms are handed to their channel, and unknown rooms are
     * ignored.
     */
    @Override
    public void setVolume(long uid, String businessId, int volume, String roomID) {
        ZegoLogger.i("ZGEngineWrapper", "setVolume uid:%d businessId:%s roomId:%s volume:%d", uid, businessId, roomID, volume);

        if (mExpressEngine == null) {
            return;
        }

        String streamId = getRemoteStreamIDFromBusiness(roomID, uid, businessId);

        if (TextUtils.equals(mRoomID, roomID)) {
            mExpressEngine.setPlayVolume(streamId, volume);

            mPlayVolumeMap.put(streamId, volume);
        } else {
            ZegoChannel channel = mZegoChannelMap.get(roomID);
            if (channel != null) {
                channel.setVolume(streamId, volume);
            }
        }
    }

    /**
     * Returns null for the main room's ID and the existing channel for a known ID, so each room
     * has at most one channel object.
     */
    @Override
    public BaseRTCChannel createChannel(String channelID) {
        ZegoLogger.i("ZGEngineWrapper", "createChannel: " + channelID + ", mRoomID: " + mRoomID);

        if (TextUtils.equals(mRoomID, channelID)) {
            return null;
        }

        ZegoChannel channel = mZegoChannelMap.get(channelID);

        if (channel == null) {
            channel = new ZegoChannel(this, channelID);
            mZegoChannelMap.put(channelID, channel);
        }

        return channel;
    }

    /**
     * Only the bitrate changes; codec and channel set earlier stay in the shared config, and
     * audioProcessMode is only logged.
     */
    @Override
    public int setAudioEncoderConfiguration(int bitrate, int audioProcessMode) {
        ZegoLogger.i("ZGEngineWrapper", "setAudioEncoderConfiguration bitrate:%d processmode:%d", bitrate, audioProcessMode);
        if (mExpressEngine != null) {
            mZegoAudioConfig.bitrate = bitrate;
            mExpressEngine.setAudioConfig(mZegoAudioConfig);
        }
        return 0;
    }

    /**
     * Sends a 24-byte SEI: 16 fixed leading bytes, then the 8 bytes DataUtils.LongToBytes makes
     * from ts. Receivers treat 24-byte SEI recognised by CommonUtils.isTSMsg as a timestamp and
     * read the long at offset 16.
     */
    @Override
    public int setTimestamp(long ts) {
        if (mExpressEngine == null) {
            return -1;
        }

        byte[] irc_uuid = new byte[]{
                -88, 95, -28, -23, 27, 105, 17, -24,
                -123, -126, 0, 80, -62, 73, 0, 72,
                0, 0, 0, 0, 0, 0, 0, 0,
        };

        System.arraycopy(DataUtils.LongToBytes(ts), 0, irc_uuid, 16, 8);
        mExpressEngine.sendSEI(irc_uuid);
        return 0;
    }

    @Override
    public int sendStreamMessage(long roomID, byte[] msg) {
        return sendSEIInner(roomID, msg);
    }

    /**
     * Wraps a payload into SEI as 16 bytes of EngineConfig.SEI_IRC_UUID, 8 bytes of roomID and the
     * payload. Returns -2 without an engine and -114 for payloads over 4072 bytes, which caps the
     * SEI at 4096 bytes. A 100-byte message becomes 124 bytes; receivers drop the first 24 in
     * handleStreamMessage.
     */
    public int sendSEIInner(long roomID, byte[] msg) {

        if (mExpressEngine == null) {
            return -2;
        }

        if (msg.length > 4072) {
            return -114;
        }

        byte[] seiData = new byte[msg.length + 24];
        byte[] roomIDByte = DataUtils.LongToBytes(roomID);

        System.arraycopy(EngineConfig.SEI_IRC_UUID, 0, seiData, 0, 16);
        System.arraycopy(roomIDByte, 0, seiData, 16, 8);
        System.arraycopy(msg, 0, seiData, 24, msg.length);

        mExpressEngine.sendSEI(seiData);
        return 0;
    }


    /**
     * Estimates the sender's current timestamp as the last received value plus the local time
     * elapsed since it arrived. Received 1000000 at local 5000 and read at 5300 gives 1000300.
     * msgType is looked up as the int key handleStreamMessage used, the sender uid cast to int.
     * Missing or zero values give 0.
     */
    @Override
    public long getTimestamp(int msgType) {
        long msgTimestamp = 0;

        synchronized (mTimestampRecLock) {
            Long receivedTimeStamp = mMetadataRecTimestampMap.get(msgType);
            Long recDeviceTime = mRecTimestampMap.get(msgType);
            if (receivedTimeStamp == null || recDeviceTime == null) {
                return msgTimestamp;
            }
            if (receivedTimeStamp != 0 && recDeviceTime != 0) {
                msgTimestamp = receivedTimeStamp + System.currentTimeMillis() - recDeviceTime;
            }
        }
        return msgTimestamp;
    }

    /**
     * Plays once, not solo, with allowSpeaker false; the result of the full call is ignored and 0
     * is returned.
     */
    @Override
    public int startPlayMusic(String path) {
        startPlayMusic(path, false, false, 1);
        return 0;
    }


    /* ################### 成员变量 ################## */


    /* local camera rotation */

    /* 0 is the front camera */

    /* audio */

    /* Background music */


    /* Multiple rooms */





    @Override
    public int startPlayMusic(String filePath, boolean allowSpeaker, boolean isSolo, final int cycleCount) {
        // Returns -1 without an engine and -5 for an empty path, a cycle count of 0 or a count
        // below -1.
        if (null == mExpressEngine) {
            return -1;
        }
        // cycleCount -1 means loop indefinitely
        if (!TextUtils.isEmpty(filePath) && (cycleCount > 0 || cycleCount == -1)) {
            // 音乐文件在 /assets/ 目录下的情况，把音乐文件拷贝到可读写的路径中，然后再播放
            if (filePath.startsWith("/assets/")) {
                // The 8 characters of /assets/ are stripped, so /assets/bgm/a.mp3 is copied from
                // asset bgm/a.mp3; a failed copy returns -5.
                filePath = copyAssetsFile2Phone(mContext, filePath.substring(8));
                if (null == filePath) {
                    return -5;
                }
            }
            // One media player is created lazily and reused until reset destroys it.
            if (null == mMediaPlayer) {
                mMediaPlayer = mExpressEngine.createMediaPlayer();
            }
            // Marked unloaded and stopped before loading, so duration, position and seek return -4
            // until the new file is ready.
            isMediaPlayerLoaded = false;
            mMediaPlayer.stop();
            mMediaPlayer.enableAux(!allowSpeaker);
            // Both counters start equal; the event handler counts the remaining one down after
            // each end and compares the two on PLAYING.
            if (cycleCount == -1) {
                mCurrentMediaPlayerCycleCount = Integer.MAX_VALUE;
                mMediaPlayerCycleCount = Integer.MAX_VALUE;
            } else {
                mCurrentMediaPlayerCycleCount = cycleCount;
                mMediaPlayerCycleCount = cycleCount;
            }
            // Solo mode mutes capture so only music is published; going from solo to non-solo
            // restores capture to 100.
            if (isSolo) {
                mExpressEngine.setCaptureVolume(0);
            } else {
                if (isOnlyPublishMedia) {
                    mExpressEngine.setCaptureVolume(100);
                }
            }
            isOnlyPublishMedia = isSolo;
            // A new event handler is set on each call.
            mMediaPlayer.setEventHandler(new ZegoMediaPlayerEventHandler());
            // Loading is asynchronous: the method returns 0 before the file is ready, playback
            // starts in this callback, and a load error is reported as music state 3 with reason
            // 701.
            mMediaPlayer.loadResource(filePath, (errorCode) -> {
                if (errorCode == 0) {
                    isMediaPlayerLoaded = true;
                    mMediaPlayer.start();
                } else {
                    callbackMusicState(3, 701);
                }
            });
            return 0;
        } else {
            return -5;
        }
    }

    /**
     * Copies an asset into the app's files directory under the same relative name and returns the
     * path, or null on IOException. Both streams are closed in finally.
     */
    private String copyAssetsFile2Phone(Context context, String fileName) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + fileName);
            inputStream = context.getAssets().open(fileName);
            // The copy is skipped when a file of the same length as the stream's available()
            // estimate already exists.
            if (!file.exists() || file.length() != inputStream.available()) {
                File parent = file.getParentFile();
                if (null != parent && !parent.exists()) {
                    parent.mkdirs();
                }
                fileOutputStream = new FileOutputStream(file);
                byte[] buffer = new byte[8 * 1024];
                int byteCount;
                while ((byteCount = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, byteCount);
                }
                fileOutputStream.flush();
            }
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException ex) {
                }
            }
            if (null != fileOutputStream) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }


    @Override
    public int stopPlayMusic() {
        if (null == mMediaPlayer) {
            return -1;
        }
        ZegoLogger.i("ZGEngineWrapper", "stopPlayMusic");
        isMediaPlayerLoaded = false;
        mMediaPlayer.stop();
        // Zeroing the remaining count stops loop restarts; in solo mode capture returns to 100.
        mCurrentMediaPlayerCycleCount = 0;
        if (isOnlyPublishMedia) {
            mExpressEngine.setCaptureVolume(100);
        }
        return 0;
    }


    @Override
    public int pauseAudioMusic() {
        if (null == mMediaPlayer) {
            return -1;
        }
        ZegoLogger.i("ZGEngineWrapper", "pauseAudioMusic");
        mMediaPlayer.pause();

        // Pause gives the microphone back in solo mode and resume below mutes it again.
        if (isOnlyPublishMedia) {
            mExpressEngine.setCaptureVolume(100);
        }
        return 0;
    }


    @Override
    public int resumeAudioMusic() {
        if (null == mMediaPlayer) {
            return -1;
        }
        ZegoLogger.i("ZGEngineWrapper", "resumeAudioMusic");
        mMediaPlayer.resume();

        if (isOnlyPublishMedia) {
            mExpressEngine.setCaptureVolume(0);
        }
        return 0;
    }


    /**
     * -1 means no player and -4 means the current file is not loaded yet; the duration is cast
     * from long to int.
     */
    @Override
    public int getAudioMusicDuration() {
        if (null == mMediaPlayer) {
            return -1;
        }

        if (!isMediaPlayerLoaded) {
            return -4;
        }
        ZegoLogger.i("ZGEngineWrapper", "getAudioMusicDuration");
        return (int) mMediaPlayer.getTotalDuration();
    }


    @Override
    public int getAudioMusicCurrentPosition() {
        if (null == mMediaPlayer) {
            return -1;
        }

        if (!isMediaPlayerLoaded) {
            return -4;
        }
        ZegoLogger.i("ZGEngineWrapper", "getAudioMusicCurrentPosition");
        return (int) mMediaPlayer.getCurrentProgress();
    }


    /**
     * Seeking needs a loaded file; the seek result callback is ignored, so 0 only means the
     * request was made.
     */
    @Override
    public int setAudioMusicPosition(int mMis) {
        if (null == mMediaPlayer) {
            return -1;
        }
        if (!isMediaPlayerLoaded) {
            return -4;
        }
        ZegoLogger.i("ZGEngineWrapper", "setAudioMusicPosition:%d", mMis);
        mMediaPlayer.seekTo(mMis, (result) -> {
            /* ignore */
        });
        return 0;
    }

    @Override
    public int playMusicVolume(int volume) {
        if (null == mMediaPlayer) {
            return -1;
        }
        ZegoLogger.i("ZGEngineWrapper", "playMusicVolume:%d", volume);
        mMediaPlayer.setVolume(volume);
        return 0;
    }

    /**
     * Only affects the next joinRoom; the joined room is not changed.
     */
    public void setRoomID(String roomId) {
        ZegoLogger.i("ZGEngineWrapper", "setRoomID:%s", roomId);
        mSetRoomID = roomId;
    }

    /**
     * Stored for the next joinRoomInner or switchRoomWithToken; login itself uses
     * mPersistentToken.
     */
    @Override
    public void setToken(String token) {
        ZegoLogger.i("ZGEngineWrapper", "setToken");
        this.mToken = token;
    }

    /**
     * Type 0 asks for the default layer and any other value for the small one. The choice is
     * stored so startPlayingStream applies it whenever the stream starts, and it takes effect now
     * if the stream is playing.
     */
    @Override
    public int setRemoteVideoStreamType(long uid, int type, String businessId) {
        ZegoLogger.i("ZGEngineWrapper", "setRemoteVideoStreamType uid:%d streamType:%d businessId:%s", uid, type, businessId);
        if (null == mExpressEngine) {
            return -1;
        }
        String streamID = getRemoteStreamIDFromBusiness(mRoomID, uid, businessId);
        // default 为大流，small 为小流
        ZegoVideoStreamType zegoStreamType;
        if (type == 0) {
            zegoStreamType = ZegoVideoStreamType.DEFAULT;
        } else {
            zegoStreamType = ZegoVideoStreamType.SMALL;
        }
        mPlayStreamTypeMap.put(streamID, zegoStreamType);
        if (containsPlayingStream(streamID)) {
            mExpressEngine.setPlayStreamVideoType(streamID, zegoStreamType);
        }
        return 0;
    }


    @Override
    public int setAudioMode(RTCEngine.RTCAudioMode audioMode) {
        if (null == mExpressEngine) {
            return -1;
        }
        ZegoLogger.i("ZGEngineWrapper", "setAudioMode:%s", audioMode);
        // Music mode and any mode not listed get GENERAL; only call mode gets COMMUNICATION3.
        if (audioMode == RTCEngine.RTCAudioMode.Mode_Music) {
            mExpressEngine.setAudioDeviceMode(ZegoAudioDeviceMode.GENERAL);
        } else if (audioMode == RTCEngine.RTCAudioMode.Mode_Call) {
            mExpressEngine.setAudioDeviceMode(ZegoAudioDeviceMode.COMMUNICATION3);
        } else {
            mExpressEngine.setAudioDeviceMode(ZegoAudioDeviceMode.GENERAL);
        }
        return 0;
    }


    @Override
    public int setActivityState(int stateType) {
        super.setActivityState(stateType);
        ZegoLogger.i("ZGEngineWrapper", "setActivityState:%d", stateType);
        if (null == mExpressEngine) {
            return -1;
        }
        if (null != mLogReport) {
            mLogReport.appStateChanged(stateType);
        }
        return 0;
    }


    /**
     * Reads the same room and token claims as switchRoomWithToken plus user. The uid is read with
     * asInt and narrowed to int; missing claims give an empty room, uid 0 and an empty token, and
     * a parse failure gives null.
     */
    private ZegoChannelMediaInfo getZegoChannelMediaInfo(String jwt) {
        try {
            JWT jwtInfo = new JWT(jwt);
            Map<String, Claim> claimMap = jwtInfo.getClaims();
            Claim roomStr = claimMap.get("roomStr");
            String room = null == roomStr ? "" : roomStr.asString();
            Claim user = claimMap.get("user");
            long uid = null == user ? 0 : user.asInt();
            Claim attachToken = claimMap.get("attachToken");
            String token;
            if (null != attachToken) {
                token = attachToken.asString();
            } else {
                Claim tokenClaim = claimMap.get("token");
                token = null == tokenClaim ? "" : tokenClaim.asString();
            }
            return new ZegoChannelMediaInfo(room, token, (int) uid);
        } catch (Exception e) {
            Logger.i("ClassConverter getAgoraChannelMediaInfoFromRTC parseTokenFailed " + e.getMessage());
            return null;
        }
    }

    /**
     * Only audio beauty is reported as supported (0); every other feature gives -3.
     */
    @Override
    public int checkFeatureSupport(RTCEngine.RTCFeature rtcFeature) {
        if (rtcFeature == RTCEngine.RTCFeature.FeatureAudioBeauty) {
            return 0;
        } else {
            ZegoLogger.i("ZGEngineWrapper", "checkFeatureSupport");
            return -3;
        }
    }


    @Override
    public int getEngineType() {
        ZegoLogger.i("ZGEngineWrapper", "getEngineType:%d", RTCEngine.EngineType.Zego.getValue());
        return RTCEngine.EngineType.Zego.getValue();
    }

    @Override
    public int setRemoteSubscribeFallbackOption(int option) {
        return super.setRemoteSubscribeFallbackOption(option);
    }

    @Override
    public int applyRemoteStreamSubscribeAdvice(long uid, int streamType, String businessId) {
        return super.applyRemoteStreamSubscribeAdvice(uid, streamType, businessId);
    }


    @Override
    public int setRemoteMixedVolume(int volume) {
        ZegoLogger.i("ZGEngineWrapper", "setRemoteMixedVolume:%d", volume);
        // The value is kept for streams started later; passing -1 makes later starts use 100
        // again.
        mAllPlayStreamVolume = volume;
        if (null != mExpressEngine) {
            mExpressEngine.setAllPlayStreamVolume(volume);
        }
        return 0;
    }

    /**
     * Returns -1 without an engine; profile and scenario are applied independently, and unknown
     * values leave their setting unchanged.
     */
    @Override
    public int setAudioProfile(int rtcAudioProfile, int rtcAudioScenario) {
        ZegoLogger.i("ZGEngineWrapper", "setAudioProfile profile:%d scenario:%d", rtcAudioProfile, rtcAudioScenario);
        if (null == mExpressEngine) {
            return -1;
        }
        applyAudioProfile(rtcAudioProfile);
        applyAudioScenario(rtcAudioScenario);
        return 0;
    }

    /**
     * Profile 1 gives 18 kbps mono, 2 gives 48 mono, 3 gives 56 stereo, 4 gives 128 mono and 5
     * gives 192 stereo, all with LOW3. DEFAULT and unknown values return without touching the
     * config.
     */
    private void applyAudioProfile(int rtcAudioProfile) {
        int bitrate;
        int channel;

        // profiles 3 and 5 are stereo, the others mono
        switch (rtcAudioProfile) {
            case AudioProfile.SPEECH_STANDARD:
                bitrate = 18;
                channel = 1;
                break;
            case AudioProfile.MUSIC_STANDARD:
                bitrate = 48;
                channel = 1;
                break;
            case AudioProfile.MUSIC_STANDARD_STEREO:
                bitrate = 56;
                channel = 2;
                break;
            case AudioProfile.MUSIC_HIGH_QUALITY:
                bitrate = 128;
                channel = 1;
                break;
            case AudioProfile.MUSIC_HIGH_QUALITY_STEREO:
                bitrate = 192;
                channel = 2;
                break;
            default:
                return;
        }

        if (null == mZegoAudioConfig) {
            mZegoAudioConfig = new ZegoAudioConfig();
        }
        mZegoAudioConfig.bitrate = bitrate;
        mZegoAudioConfig.channel = ZegoAudioChannel.getZegoAudioChannel(channel);
        mZegoAudioConfig.codecID = ZegoAudioCodecID.LOW3;
        mExpressEngine.setAudioConfig(mZegoAudioConfig);
    }

    /**
     * Scenarios not listed, IOT and MEETING among them, keep AUTO.
     */
    private void applyAudioScenario(int rtcAudioScenario) {
        ZegoAudioDeviceMode mode = ZegoAudioDeviceMode.AUTO;
        switch (rtcAudioScenario) {
            case AudioScenario.DEFAULT:
                mode = ZegoAudioDeviceMode.COMMUNICATION3;
                break;
            case AudioScenario.CHATROOM_ENTERTAINMENT:
                mode = ZegoAudioDeviceMode.COMMUNICATION2;
                break;
            case AudioScenario.EDUCATION:
                mode = ZegoAudioDeviceMode.COMMUNICATION3;
                break;
            case AudioScenario.GAME_STREAMING:
                mode = ZegoAudioDeviceMode.GENERAL;
                break;
            case AudioScenario.SHOW_ROOM:
                mode = ZegoAudioDeviceMode.COMMUNICATION3;
                break;
            case AudioScenario.CHATROOM_GAMING:
                mode = ZegoAudioDeviceMode.COMMUNICATION2;
                break;
        }
        mExpressEngine.setAudioDeviceMode(mode);
    }


    @Override
    public TextureView createTextureView() {
        ZegoLogger.i("ZGEngineWrapper", "createTextureView");
        return new TextureView(mContext);
    }

    /**
     * Returns 0 right away; the snapshot arrives later on success only, turned by the last
     * captured frame rotation, and failures are dropped without a callback.
     */
    @Override
    public int takeLocalViewSnapshot() {
        ZegoLogger.i("ZGEngineWrapper", "takeLocalViewSnapshot");
        if (null == mExpressEngine) {
            return -2;
        }
        mExpressEngine.takePublishStreamSnapshot(new IZegoPublisherTakeSnapshotCallback() {
            @Override
            public void onPublisherTakeSnapshotResult(int errorCode, Bitmap bitmap) {
                if (errorCode == 0) {
                    if (mLocalCameraRotation != 0) {
                        bitmap = rotateBitmap(bitmap, mLocalCameraRotation);
                    }
                    callbackOnTakeLocalViewSnapshot(bitmap);
                }
            }
        });
        return 0;
    }

    /**
     * Same capture as takeLocalViewSnapshot, but the result goes to the content inspect listener
     * as a JPEG at quality 100, and nothing happens when no listener is set.
     */
    @Override
    public int takePreEncodeSnapshot() {
        ZegoLogger.i("ZGEngineWrapper", "takePreEncodeSnapshot");
        if (null == mExpressEngine) {
            return -2;
        }
        mExpressEngine.takePublishStreamSnapshot(new IZegoPublisherTakeSnapshotCallback() {
            @Override
            public void onPublisherTakeSnapshotResult(int errorCode, Bitmap bitmap) {
                if (errorCode == 0) {
                    if (mLocalCameraRotation != 0) {
                        bitmap = rotateBitmap(bitmap, mLocalCameraRotation);
                    }
                    if (null != mContentInspectListener) {
                        mContentInspectListener.onTakePreEncodeSnapshot(bitmapToJPG(bitmap));
                    }
                }
            }
        });
        return 0;
    }

    @Override
    public void setContentInspectListener(RTCEngine.ContentInspectListener contentInspectListener) {
        ZegoLogger.i("ZGEngineWrapper", "setContentInspectListener");
        this.mContentInspectListener = contentInspectListener;
    }

    /**
     * Returns -2 without an engine or room; otherwise the snapshot is requested for the derived
     * main-room stream ID.
     */
    @Override
    public int takeRemoteViewSnapshot(long uid, String businessID) {
        ZegoLogger.i("ZGEngineWrapper", "takeRemoteViewSnapshot uid:%d businessId:%s", uid, businessID);
        if (null == mExpressEngine || !isLoginedRoom) {
            return -2;
        }
        String streamID = getRemoteStreamIDFromBusiness(mRoomID, uid, businessID);
        takeRemoteViewSnapshotInner(streamID, mRoomID, uid, businessID);
        return 0;
    }

    /**
     * On success the bitmap is turned by the stream's last frame rotation, then delivered to the
     * main room's listeners or to the channel matching roomID; failures give no callback.
     */
    public void takeRemoteViewSnapshotInner(final String streamID, final String roomID, final long uid, final String businessID){
        mExpressEngine.takePlayStreamSnapshot(streamID, new IZegoPlayerTakeSnapshotCallback() {
            @Override
            public void onPlayerTakeSnapshotResult(int errorCode, Bitmap bitmap) {
                if (errorCode == 0) {
                    Integer rotation = mRemoteCameraRotation.get(streamID);
                    if (rotation != null && rotation != 0) {
                        bitmap = rotateBitmap(bitmap, rotation);
                    }
                    if (TextUtils.equals(roomID, mRoomID)) {
                        callbackOnTakeRemoteViewSnapshot(businessID, uid, bitmap);
                    } else {
                        ZegoChannel channel = mZegoChannelMap.get(roomID);
                        if (null != channel) {
                            channel.callbackOnTakeRemoteViewSnapshot(businessID, uid, bitmap);
                        }
                    }
                }
            }
        });
    }

    /**
     * 0 selects the front camera and any other value the back one; local video is reported with
     * state 0 and error 0.
     */
    @Override
    public int setCameraPosition(int position) {
        ZegoLogger.i("ZGEngineWrapper", "setCameraPosition:%d", position);
        if (null == mExpressEngine) {
            return -1;
        }
        mCameraPosition = position;
        mExpressEngine.useFrontCamera(position == 0);
        onLocalDeviceStateChange(0, 0, true, false);
        return 0;
    }

    /**
     * Returns the last value given to setCameraPosition; switchCamera does not change it.
     */
    @Override
    public int getCameraPosition() {
        ZegoLogger.i("ZGEngineWrapper", "getCameraPosition");
        return mCameraPosition;
    }

    /**
     * Room, token and uid taken from a JWT by getZegoChannelMediaInfo.
     */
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

    // 远端麦克风状态
    // 远端视频状态

    @Override
    public int  setPreviewResolution(int width, int height) {
        // Returns -1 without an engine; repeating the current size does nothing.
        ZegoLogger.i("ZGEngineWrapper", "setPreviewResolution %dx%d", width, height);
        if (mExpressEngine == null) return -1;
        if (width == mSetCameraCaptureWidth && height == mSetCameraCaptureHeight) {
            return 0;
        }
        mSetCameraCaptureWidth = width;
        mSetCameraCaptureHeight = height;
        resetCameraCapture();
        return 0;
    }

    /**
     * When the camera is on it is turned off, the config is reapplied with the new capture size,
     * the stored encode size and the last orientation mode, and the camera is turned back on.
     */
    private void resetCameraCapture() {
        if (isCameraEnable)
            mExpressEngine.enableCamera(false);
        setVideoConfigWithOrientationMode(mSetCameraCaptureWidth, mSetCameraCaptureHeight,
                mZegoVideoConfig.encodeWidth,mZegoVideoConfig.encodeHeight, mOrientationMode);

        if (isCameraEnable)
            mExpressEngine.enableCamera(true);

    }

    /**
     * Creates a new bitmap turned by -angle degrees with filtering; a 90 or 270 turn swaps width
     * and height.
     */
    public Bitmap rotateBitmap(Bitmap origin, int angle) {
        ZegoLogger.d("ZGEngineWrapper","rotateBitmap %dx%d:", origin.getWidth(), origin.getHeight());
        Matrix matrix = new Matrix();
        matrix.postRotate(-angle);
        return Bitmap.createBitmap(origin, 0, 0, origin.getWidth(),
                origin.getHeight(), matrix, true);
    }

    /**
     * Compresses at JPEG quality 100 into a new byte array.
     */
    public byte[] bitmapToJPG(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        return output.toByteArray();
    }

    /**
     * Main-room changes go to the listeners and to event logging; changes of other rooms go to
     * their channel.
     */
    private void connectionStateChange(String roomID, RTCConnectionStateType type, String reason) {
        if (TextUtils.equals(roomID, mRoomID)) {
            // For Failed and Disconnected, this call resets all main-room state before the log
            // calls below run.
            callbackConnectionStateChange(type, reason);
            switch (type) {
                case RTCConnectionStateTypeConnected:
                    if (mLogReport != null) {
                        mLogReport.addImportantEvents("1", "3", reason, -1L);
                    }
                    break;
                case RTCConnectionStateTypeDisconnected:
                    if (mLogReport != null) {
                        mLogReport.addImportantEvents("1", "4", reason, -1L);

                        mLogReport.roomDisconnect(mRoomID, mUserID, LOGErrorCode.LOG_Disconnected.value, reason);
                    }
                    break;
                case RTCConnectionStateTypeFailed:
                    if (mLogReport != null) {
                        mLogReport.addImportantEvents("1", "5", reason, -1L);
                    }
                    break;
                default:
                    break;
            }
        } else {
            ZegoChannel channel = mZegoChannelMap.get(roomID);
            if (null != channel) {
                channel.callbackConnectionStateChange(type, reason);
            }
        }
    }

    /**
     * The join time logged is the gap between the login request and this event.
     */
    private void onLocalUserJoined(String roomID) {
        ZegoLogger.d("ZGEngineWrapper", "onLocalUserJoined roomID: " + roomID + ", mRoomID: " + mRoomID);
        if (TextUtils.equals(roomID, mRoomID)) {
            callbackLocalUserJoined();
            if (mLogReport != null) {
                mLogReport.setSessionId(String.valueOf(mRoomSessionId));
                int costTime = (int) (System.currentTimeMillis() - mLoginRoomTimeStamp);
                mLogReport.joinRoom(costTime, mUserID, LOGErrorCode.LOG_Success.value, "joined room successfully", 0);
            }
        } else {
            ZegoChannel channel = mZegoChannelMap.get(roomID);
            if (channel != null) {
                channel.callbackLocalUserJoined();
            }
        }
    }

    /**
     * Reports remote mic availability from one of two sources. Callers pass whether the stream is
     * played and whether the report comes from extra info. Extra info reports only for streams not
     * played, and device callbacks only for played ones, so while a stream plays its mic state
     * comes from the engine's device events. A value equal to the last report is skipped.
     */
    private void callbackRemoteMicStateUpdateIfNeed(
            String streamID, long uid, String businessStreamID, boolean isOutRoom, boolean isCreate, boolean isAvailable) {
        if (isOutRoom == isCreate) return;

        Boolean preStatus = mRemoteMicState.get(streamID);
        if (preStatus != null && preStatus == isAvailable) return;

        // Listeners get both forms: enabled true and muted false, or the reverse.
        callbackOnUserEnableAudio(businessStreamID, uid, isAvailable);
        callbackDidAudioMuted(businessStreamID, uid, !isAvailable);
        mRemoteMicState.put(streamID, isAvailable);
    }

    /**
     * Same rules for the camera, using mRemoteCameraState.
     */
    private void callbackRemoteCameraStateUpdateIfNeed(
            String streamID, long uid, String businessStreamID, boolean isOutRoom, boolean isCreate, boolean isAvailable) {
        if (isOutRoom == isCreate) return;

        Boolean preStatus = mRemoteCameraState.get(streamID);
        if (preStatus != null && preStatus == isAvailable) return;

        callbackOnUserEnableVideo(businessStreamID, uid, isAvailable);
        callbackDidVideoMuted(businessStreamID, uid, !isAvailable);
        mRemoteCameraState.put(streamID, isAvailable);
    }

    /**
     * Loss rates are multiplied by 100 and truncated, so 0.034 becomes 3. The sample rate is
     * reported as 48000 whatever the stream uses, and the channel count comes from the record
     * setting.
     */
    private void onLocalAudioStats(String streamId, ZegoPublishStreamQuality quality) {
        RTCEngine.LocalAudioStats localAudioStats = new RTCEngine.LocalAudioStats();
        localAudioStats.streamId = streamId;
        localAudioStats.audioFps = (int) quality.audioSendFPS;
        localAudioStats.rtt = quality.rtt;
        localAudioStats.sentBitrate = (int) quality.audioKBPS;
        localAudioStats.txPacketLossRate = (int) (quality.packetLostRate * 100);
        localAudioStats.sentSampleRate = 48000;
        localAudioStats.numChannels = mAudioRecordChannel.value();
        callbackOnLocalAudioStats(localAudioStats);
        if (mLogReport != null) {
            LogAudioLocalStatistics logAudioLocalStatistics =
                    new LogAudioLocalStatistics();
            logAudioLocalStatistics.audioLossRate = localAudioStats.txPacketLossRate;
            logAudioLocalStatistics.sentBitrate = localAudioStats.sentBitrate;
            logAudioLocalStatistics.aRtt = localAudioStats.rtt;
            logAudioLocalStatistics.uid = mUserID;
            LogCommonInfo.getInstance().LogStaticLocalAudioStats(String.valueOf(mUserID),
                    logAudioLocalStatistics);
        }
    }

    /**
     * Encode size comes from the shared video config; 360x640 is only used when that config is
     * null.
     */
    private void onLocalVideoStats(String streamId, ZegoPublishStreamQuality quality) {
        RTCEngine.LocalVideoStats localVideoStats = new RTCEngine.LocalVideoStats();
        localVideoStats.streamId = streamId;
        localVideoStats.captureFrameRate = (int) quality.videoCaptureFPS;
        localVideoStats.targetFrameRate = (int) quality.videoEncodeFPS;
        localVideoStats.sentFrameRate = (int) quality.videoSendFPS;
        localVideoStats.sentBitrate = (int) quality.videoKBPS;
        localVideoStats.rtt = quality.rtt;
        localVideoStats.packetLossRate = (int) (quality.packetLostRate * 100);
        if (mZegoVideoConfig != null) {
            localVideoStats.encodedFrameWidth = mZegoVideoConfig.encodeWidth;
            localVideoStats.encodedFrameHeight = mZegoVideoConfig.encodeHeight;
        } else {
            localVideoStats.encodedFrameWidth = 360;
            localVideoStats.encodedFrameHeight = 640;
        }
        callbackOnLocalVideoStats(localVideoStats);

        if (mLogReport != null) {
            LogVideoLocalStatistics logVideoLocalStatistics =
                    new LogVideoLocalStatistics();
            logVideoLocalStatistics.sentBitrate = localVideoStats.sentBitrate;
            logVideoLocalStatistics.videoTargetBps = mZegoVideoConfig.bitrate;
            logVideoLocalStatistics.sentFrameRate = localVideoStats.sentFrameRate;
            logVideoLocalStatistics.videoTargetFps = localVideoStats.targetFrameRate;
            logVideoLocalStatistics.videoEncoded = localVideoStats.sentFrameRate;
            logVideoLocalStatistics.mVideoLossRate = localVideoStats.packetLossRate;
            logVideoLocalStatistics.vRtt = localVideoStats.rtt;
            logVideoLocalStatistics.encodedFrameWidth = localVideoStats.encodedFrameWidth;
            logVideoLocalStatistics.encodedFrameHeight = localVideoStats.encodedFrameHeight;
            logVideoLocalStatistics.uid = mUserID;
            LogCommonInfo.getInstance().LogStaticLocalVideoStats(String.valueOf(mUserID),
                    logVideoLocalStatistics);
        }
    }

    /**
     * Streams with no known owner are skipped. Width and height stay at their defaults until a
     * size has been reported for the stream. Main-room stats go to listeners and the log report;
     * channel stats go to the channel only.
     */
    private void onRemoteVideoStats(String streamID, ZegoPlayStreamQuality quality) {
        BusinessUserInfo info = getBusinessUserInfoByStreamID(streamID, false);
        if (info == null) return;
        ZegoChannel channel = info.zegoChannel;
        long uid = info.uid;
        String currentStreamID = getBusinessID(streamID);
        RTCEngine.RemoteVideoStats remoteVideoStats = new RTCEngine.RemoteVideoStats();
        remoteVideoStats.uid = uid;
        remoteVideoStats.streamId = currentStreamID;
        remoteVideoStats.packetLossRate = (int) (quality.packetLostRate * 100);
        remoteVideoStats.decoderOutputFrameRate = (int) quality.videoDecodeFPS;
        remoteVideoStats.rendererOutputFrameRate = (int) quality.videoRenderFPS;
        remoteVideoStats.delay = quality.delay;
        final Size size = mPlayVideoSizeMap.get(streamID);
        if (size != null) {
            remoteVideoStats.width = size.with;
            remoteVideoStats.height = size.height;
        }
        remoteVideoStats.receivedBitrate = (int) quality.videoKBPS;
        remoteVideoStats.avDiff = quality.avTimestampDiff;
        remoteVideoStats.rtt = quality.rtt;
        if (channel == null) {
            callbackOnRemoteVideoStats(remoteVideoStats);
            if (mLogReport != null) {
                LogVideoRemoteStatistics logVideoRemoteStatistics =
                        new LogVideoRemoteStatistics();
                logVideoRemoteStatistics.uid = remoteVideoStats.uid;
                logVideoRemoteStatistics.width = remoteVideoStats.width;
                logVideoRemoteStatistics.height = remoteVideoStats.height;
                logVideoRemoteStatistics.receivedBitrate = remoteVideoStats.receivedBitrate;
                logVideoRemoteStatistics.decoderOutputFrameRate =
                        remoteVideoStats.decoderOutputFrameRate;
                logVideoRemoteStatistics.avDiff = remoteVideoStats.avDiff;
                logVideoRemoteStatistics.delay = remoteVideoStats.delay;
                logVideoRemoteStatistics.packetLossRate = remoteVideoStats.packetLossRate;
                logVideoRemoteStatistics.vRtt = remoteVideoStats.rtt;
                mLogReport.LogStaticRemoteVideoStats(logVideoRemoteStatistics);
                mLogReport.LogStaticRemoteVideoTransportStats(logVideoRemoteStatistics);
            }
        } else {
            channel.callbackOnRemoteVideoStats(remoteVideoStats);
        }
    }

    private void onRemoteAudioStats(String streamID, ZegoPlayStreamQuality quality) {
        BusinessUserInfo info = getBusinessUserInfoByStreamID(streamID, false);
        if (info == null) return;
        ZegoChannel channel = info.zegoChannel;
        long uid = info.uid;
        String currentStreamID = getBusinessID(streamID);
        RTCEngine.RemoteAudioStats remoteAudioStats = new RTCEngine.RemoteAudioStats();
        remoteAudioStats.uid = uid;
        remoteAudioStats.streamId = currentStreamID;
        // quality carries the engine's numeric level value, not the app's last-mile scale.
        remoteAudioStats.quality = quality.level.value();
        remoteAudioStats.audioLossRate = (int) (quality.packetLostRate * 100);
        remoteAudioStats.receivedBitrate = (int) quality.audioKBPS;
        remoteAudioStats.audioFps = (int) quality.audioRecvFPS;
        remoteAudioStats.avDiff = quality.avTimestampDiff;
        remoteAudioStats.rtt = quality.rtt;
        // Sample rate and channel count are fixed at 48000 and mono for every remote stream.
        remoteAudioStats.receivedSampleRate = 48000;
        remoteAudioStats.numChannels = 1;

        // A second stats object carries jitter buffer delay and peer-to-peer delay, sent only for
        // the main room.
        RTCEngine.RTCAudioStats rtcAudioStats = new RTCEngine.RTCAudioStats();
        rtcAudioStats.uid = (int) uid;
        rtcAudioStats.streamId = currentStreamID;
        rtcAudioStats.jitterBufferDelay = quality.delay;
        rtcAudioStats.audioLossRate = (int) (quality.packetLostRate * 100);
        rtcAudioStats.networkTransportDelay = quality.peerToPeerDelay;

        if (channel == null) {
            callbackOnRemoteAudioStats(remoteAudioStats);
            callbackOnAudioStats(rtcAudioStats);
            if (mLogReport != null) {
                LogAudioRemoteStatistics logAudioRemoteStatistics =
                        new LogAudioRemoteStatistics();
                logAudioRemoteStatistics.uid = remoteAudioStats.uid;
                logAudioRemoteStatistics.audioLossRate = remoteAudioStats.audioLossRate;
                logAudioRemoteStatistics.receivedBitrate = remoteAudioStats.receivedBitrate;
                logAudioRemoteStatistics.audioDecFps = remoteAudioStats.audioFps;
                logAudioRemoteStatistics.aRtt = remoteAudioStats.rtt;
                mLogReport.LogStaticRemoteAudioStats(logAudioRemoteStatistics);
            }
        } else {
            channel.callbackOnRemoteAudioStats(remoteAudioStats);
        }
    }

    private void remoteVideoStateChange(ZegoChannel channel, int uid, String streamID, int state) {
        if (channel == null) {
            callbackOnRemoteVideoStateChanged(streamID, uid, state);
        } else {
            channel.callbackOnRemoteVideoStateChanged(streamID, uid, state);
        }
    }

    /**
     * A user in the main room and in some channels gets one report per room.
     */
    private void onRoomNetworkQuality(long uid, int txQuality, int rxQuality) {
        if (isUserInRoom(uid)) {
            callbackOnNetworkQuality(uid, txQuality, rxQuality);
        }
        for (String id : mZegoChannelMap.keySet()) {
            ZegoChannel channel = mZegoChannelMap.get(id);
            if (channel != null && channel.isUserInChannel(uid)) {
                channel.callbackOnNetworkQuality(uid, txQuality, rxQuality);
            }
        }
    }

    /**
     * The local user counts as present while joined; a remote user counts while they have at least
     * one stream in the main room.
     */
    private boolean isUserInRoom(long uid) {
        return uid == mUserID ? isLoginedRoom : mRoomUserIDStreamListMap.containsKey(uid);
    }

    /**
     * Builds a per-room report from the quality entries of streams in that room. Matching entries
     * are removed once counted, so each sample is used once per tick. Byte counters add to the
     * stored report across ticks, bitrates sum all streams and only replace the old value when
     * nonzero, loss rates average per stream, and RTT averages over publish and play streams
     * together. Two played streams with loss 0.02 and 0.04 give an rx loss of 3.0.
     */
    private void reportRtcStats(String roomID) {
        RTCEngine.ReportRtcStats report = mRtcStatsMap.get(roomID);
        if (report == null) {
            report = new RTCEngine.ReportRtcStats();
            mRtcStatsMap.put(roomID, report);
        }
        // update publish stats
        int sendVideoKBPS = 0;
        int sendAudioKBPS = 0;
        double txPacketsLossRate = 0;
        int sendStreamCount = 0;
        int rttSum = 0;
        int rttCount = 0;
        Iterator<Map.Entry<String, ZegoPublishStreamQuality>> publishIter = mPublishQualityMap.entrySet().iterator();
        while (publishIter.hasNext()) {
            Map.Entry<String, ZegoPublishStreamQuality> entry = publishIter.next();
            String streamID = entry.getKey();
            String currentRoomID = getRoomIDByStreamID(streamID, true);
            // An unknown owner gives an empty room ID, so such entries are never counted or
            // removed here.
            if (currentRoomID.equals(roomID)) {
                ZegoPublishStreamQuality q = entry.getValue();
                report.txVideoBytes = (int) (report.txVideoBytes + q.videoSendBytes);
                report.txAudioBytes = (int) (report.txAudioBytes + q.audioSendBytes);
                sendVideoKBPS = (int) (sendVideoKBPS + q.videoKBPS);
                sendAudioKBPS = (int) (sendAudioKBPS + q.audioKBPS);
                txPacketsLossRate += q.packetLostRate * 100;
                ++sendStreamCount;
                rttSum += q.rtt;
                ++rttCount;
                publishIter.remove();
            }
        }
        if (sendVideoKBPS != 0) {
            report.txVideoKBitRate = sendVideoKBPS;
        }
        if (sendAudioKBPS != 0) {
            report.txAudioKBitRate = sendAudioKBPS;
        }
        if (sendStreamCount == 0) {
            report.txPacketsLostRate = 0;
        } else {
            report.txPacketsLostRate = txPacketsLossRate / sendStreamCount;
        }
        // update play stats
        int recvVideoKBPS = 0;
        int recvAudioKBPS = 0;
        double rxPacketsLossRate = 0;
        int recvStreamCount = 0;
        Iterator<Map.Entry<String, ZegoPlayStreamQuality>> playIter = mPlayQualityMap.entrySet().iterator();
        while (playIter.hasNext()) {
            Map.Entry<String, ZegoPlayStreamQuality> entry = playIter.next();
            String streamID = entry.getKey();
            String currentRoomID = getRoomIDByStreamID(streamID, false);
            if (currentRoomID.equals(roomID)) {
                ZegoPlayStreamQuality q = entry.getValue();
                report.rxVideoBytes = (int) (report.rxVideoBytes + q.videoRecvBytes);
                report.rxAudioBytes = (int) (report.rxAudioBytes + q.audioRecvBytes);
                recvVideoKBPS = (int) (recvVideoKBPS + q.videoKBPS);
                recvAudioKBPS = (int) (recvAudioKBPS + q.audioKBPS);
                rxPacketsLossRate += q.packetLostRate * 100;
                ++recvStreamCount;
                rttSum += q.rtt;
                ++rttCount;
                playIter.remove();
            }
        }
        if (recvVideoKBPS != 0) {
            report.rxVideoKBitRate = recvVideoKBPS;
        }
        if (recvAudioKBPS != 0) {
            report.rxAudioKBitRate = recvAudioKBPS;
        }
        if (recvStreamCount == 0) {
            report.rxPacketsLostRate = 0;
        } else {
            report.rxPacketsLostRate = rxPacketsLossRate / recvStreamCount;
        }
        // Example: a published RTT of 50 and played RTTs of 40 and 60 give (50+40+60)/3 = 50; with
        // no streams the value is 0. lastmileDelay is the same number.
        report.gateWayRtt = rttCount == 0 ? 0 : rttSum / rttCount;
        report.lastmileDelay = report.gateWayRtt;
        // callback RTC stats
        if (TextUtils.equals(roomID, mRoomID)) {
            callbackReportRtcStats(report);
        } else {
            ZegoChannel channel = mZegoChannelMap.get(roomID);
            if (channel != null) {
                channel.callbackReportRtcStats(report);
            }
        }

        // The log report gets the report whichever room it belongs to.
        if (mLogReport != null) {
            mLogReport.LogLocalAudioSentBps(report.txAudioKBitRate);
            mLogReport.LogStatistics(report.lastmileDelay);
            mLogReport.setGateWayRttAndAppCpu(report.gateWayRtt, report.cpuAppUsage * 100);
        }
    }

    /**
     * The first two arguments become the listener's state and error: (0, 0) stopped, (1, 0)
     * capturing, and (3, code) failed with an error from LocalDeviceStateError.
     */
    private void onLocalDeviceStateChange(int deviceType, int deviceState, boolean isVideo, boolean isAudio) {
        if (isVideo) {
            callbackOnLocalVideoStateChanged(deviceType, deviceState);
        }
        if (isAudio) {
            callbackOnLocalAudioStateChanged(deviceType, deviceState);
        }
    }

    /**
     * Delivered on the main looper like every other callback helper; each listener is read when
     * the task runs, not when it is posted.
     */
    private void callbackDidOccurError(RTCEngine.RTCEngineErrorCode errorCode) {
        mHandler.post(() -> {
            if (mRTCEventListener != null) {
                mRTCEventListener.didOccurError(errorCode);
            }
            if (mRTCEventListenerEx != null) {
                mRTCEventListenerEx.didOccurError(errorCode);
            }
        });
    }

    private void callbackOnStreamMessage(long id, byte[] data) {
        mHandler.post(() -> {
            if (mObserver != null) {
                mObserver.onStreamMessage(id, data);
            }
            if (mRTCEventListenerEx != null) {
                mRTCEventListenerEx.onStreamMessage(id, data);
            }
        });
    }

    private void callbackRemotefirstVideoRecvWithUid(long uid, String streamID) {
        mHandler.post(() -> {
            if (mRTCEventListener != null) {
                mRTCEventListener.remotefirstVideoRecvWithUid(uid);
            }
            if (mRTCEventListenerEx != null) {
                mRTCEventListenerEx.remotefirstVideoRecvWithUid(uid, streamID);
            }
        });
    }




    private void callbackRemotefirstAudioRecvWithUid(long uid, String businessId) {
        mHandler.post(() -> {
            if (mRTCEventListener != null) { mRTCEventListener.remotefirstAudioRecvWithUid(uid); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.remotefirstAudioRecvWithUid(uid, businessId); }
        });
    }

    private void callbackRemoteUserJoinWitnUid(long uid) {
        mHandler.post(() -> {
            if (mRTCEventListener != null) { mRTCEventListener.remoteUserJoinWitnUid(uid); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.remoteUserJoinWitnUid(uid); }
        });
    }

    /**
     * The extended listener receives both overloads, first without and then with the reason.
     */
    private void callbackDidOfflineOfUid(long uid, int reason) {
        mHandler.post(() -> {
            if (mRTCEventListener != null) { mRTCEventListener.didOfflineOfUid(uid); }
            if (mRTCEventListenerEx != null) {
                mRTCEventListenerEx.didOfflineOfUid(uid);
                mRTCEventListenerEx.didOfflineOfUid(uid, reason);
            }

            if (mObserver != null) { mObserver.didOfflineOfUid(uid, reason); }
        });
    }

    private void callbackDidAudioMuted(String businessId, long uid, boolean mute) {
        mHandler.post(() -> {
            if (mRTCEventListener != null) { mRTCEventListener.didAudioMuted(uid, mute); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.didAudioMuted(uid, businessId, mute); }
        });
    }

    /**
     * Only the extended listener receives this; the log line runs on the caller's thread before
     * posting.
     */
    private void callbackOnUserEnableAudio(String businessId, long uid, boolean enable) {
        ZegoLogger.d("ZGEngineWrapper", "callbackOnUserEnableAudio mRoomID: " + mRoomID + ", businessId: " + businessId + ", " +
                "uid: " + uid + ", enable: " + enable);
        mHandler.post(() -> {
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onUserEnableAudio(uid, businessId, enable); }
        });
    }

    private void callbackOnUserEnableVideo(String businessId, long uid, boolean enable) {
        ZegoLogger.d("ZGEngineWrapper", "callbackOnUserEnableVideo mRoomID: " + mRoomID + ", businessId: " + businessId + "," +
                " uid: " + uid + ", enable: " + enable);
        mHandler.post(() -> {
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onUserEnableVideo(uid, businessId, enable); }
        });
    }

    private void callbackDidVideoMuted(String businessId, long uid, boolean mute) {
        mHandler.post(() -> {
            if (mRTCEventListener != null) { mRTCEventListener.didVideoMuted(uid, mute); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.didVideoMuted(uid, mute, businessId); }
        });
    }

    private void callbackOnLocalAudioStats(RTCEngine.LocalAudioStats statistics) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onLocalAudioStats(statistics); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onLocalAudioStats(statistics); }
        });
    }

    private void callbackOnLocalVideoStats(RTCEngine.LocalVideoStats statistics) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onLocalVideoStats(statistics); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onLocalVideoStats(statistics); }
        });
    }

    private void callbackOnRemoteVideoStats(RTCEngine.RemoteVideoStats statistics) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onRemoteVideoStats(statistics); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onRemoteVideoStats(statistics); }
        });
    }

    private void callbackOnRemoteAudioStats(RTCEngine.RemoteAudioStats statistics) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onRemoteAudioStats(statistics); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onRemoteAudioStats(statistics); }
        });
    }

    private void callbackOnAudioStats(RTCEngine.RTCAudioStats statistics) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onAudioStats(statistics); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onAudioStats(statistics); }
        });
    }

    private void callbackOnRemoteVideoStateChanged(String businessId, long uid, int state) {
        mHandler.post(() -> {
            if (mRTCEventListener != null) { mRTCEventListener.onRemoteVideoStateChanged(uid, state); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onRemoteVideoStateChanged(uid, state, businessId); }
        });
    }

    /**
     * The extended listener gets an empty business ID here.
     */
    private void callbackOnLocalVideoStateChanged(int state, int error) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onLocalVideoStateChanged(state, error); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onLocalVideoStateChanged(state, error, ""); }
        });
    }

    private void callbackOnLocalAudioStateChanged(int state, int error) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onLocalAudioStateChanged(state, error); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onLocalAudioStateChanged(state, error); }
        });
    }

    private void callbackOnNetworkQuality(long uid, int txQuality, int rxQuality) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onNetworkQuality(uid, txQuality, rxQuality);  }
            if (mRTCEventListenerEx != null) {
                mRTCEventListenerEx.onNetworkQuality(uid, txQuality, rxQuality);
            }
        });
    }

    /**
     * Callers pass the uid in the int slot and the business ID in the string slot.
     */
    private void audioBufferingStateChanged(ZegoChannel channel, int streamID, String streamType, int state) {
        if (channel == null) {
            callbackOnAudioBufferingStateChanged(streamID, state, streamType);
        } else {
            channel.callbackOnAudioBufferingStateChanged(streamID, state, streamType);
        }
    }

    private void videoBufferingStateChanged(ZegoChannel channel, int streamID, String streamType, int state) {
        if (channel == null) {
            callbackOnVideoBufferingStateChanged(streamID, state, streamType);
        } else {
            channel.callbackOnVideoBufferingStateChanged(streamID, state, streamType);
        }
    }

    /**
     * The timestamp is taken when the posted task runs on the main thread, not when the event
     * arrived.
     */
    private void callbackOnVideoBufferingStateChanged(long uid, int state, String businessId) {
        mHandler.post(() -> {
            long currentTimeStamp = System.currentTimeMillis();

            if (mObserver != null) {
                mObserver.onVideoBufferingStateChanged(uid, state, currentTimeStamp);
            }

            if (mRTCEventListenerEx != null) {
                mRTCEventListenerEx.onVideoBufferingStateChanged(uid, state, currentTimeStamp, businessId);
            }
        });
    }

    /**
     * Only the extended listener receives audio buffering changes.
     */
    private void callbackOnAudioBufferingStateChanged(long uid, int state, String businessId) {
        mHandler.post(() -> {
            long currentTimeStamp = System.currentTimeMillis();

            if (mRTCEventListenerEx != null) {
                mRTCEventListenerEx.onAudioBufferingStateChanged(uid, businessId, state, currentTimeStamp);
            }
        });
    }

    private void callbackReportRtcStats(RTCEngine.ReportRtcStats stats) {
        mHandler.post(() -> {
            if (mRTCEventListener != null) { mRTCEventListener.reportRtcStats(stats); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.reportRtcStats(stats); }
        });
    }

    private void callbackLocalUserJoined() {
        mHandler.post(() -> {
            if (mRTCEventListener != null) { mRTCEventListener.localUserJoindWithUid(mUserID); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.localUserJoindWithUid(mUserID); }
        });
    }

    private void callbackOnLeaveChannel() {
        mHandler.post(() -> {
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onLeaveChannel(); }
            if (mObserver != null) { mObserver.onLeaveChannel(); }
        });
    }

    /**
     * reset runs synchronously on the calling thread for Failed and Disconnected; only the
     * listener notification is posted.
     */
    private void callbackConnectionStateChange(RTCConnectionStateType state, String channelId) {
        if (state == RTCConnectionStateType.RTCConnectionStateTypeFailed || state == RTCConnectionStateType.RTCConnectionStateTypeDisconnected) {
            reset(false);
        }
        mHandler.post(() -> {
            if (mRTCEventListener != null) { mRTCEventListener.connectionChangedToState(state, channelId); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.connectionChangedToState(state, channelId); }
        });
    }
    private void callbackEngineChangeNotify() {
        mHandler.post(() -> {
            if (mObserver != null) {
                mObserver.onEngineChangeNotify();
            }
            if (mRTCEventListenerEx != null) {
                mRTCEventListenerEx.onEngineChangeNotify();
            }
        });
    }

    private void callbackMusicState(int state, int reason) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onPlayMusicSateChanged(state, reason); }
            if (mRTCEventListenerEx != null) mRTCEventListenerEx.onPlayMusicSateChanged(state, reason);
        });
    }

    /**
     * Each listener gets the volume; mRoomID is read when the task runs, so a room left before it
     * runs is reported with the new value.
     */
    private void callbackReportAudioVolumeOfSpeaker(String businessId, long uid, int total_volume) {
        mHandler.post(() -> {
            if (mRTCEventListener != null) { mRTCEventListener.reportAudioVolumeOfSpeaker(uid, total_volume); }
            if (mRTCEventListenerEx != null) {
                mRTCEventListenerEx.reportAudioVolumeOfSpeaker(uid, businessId, total_volume);
                mRTCEventListenerEx.reportAudioVolumeOfSpeaker(mRoomID, uid, businessId, total_volume);
            }
            if (mObserver != null) {
                mObserver.reportAudioVolumeOfSpeaker(mRoomID, uid, total_volume);
            }
        });
    }

    private void callbackOnTakeLocalViewSnapshot(Bitmap bitmap) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onTakeLocalViewSnapshot(bitmap); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onTakeLocalViewSnapshot(bitmap, ""); }
        });
    }

    private void callbackOnTakeRemoteViewSnapshot(String businessId, long uid, Bitmap bitmap) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onTakeRemoteViewSnapshot(uid, bitmap); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onTakeRemoteViewSnapshot(uid, bitmap, businessId); }
        });
    }

    private void callbackOnCaptureVideoSize(String businessId, int width, int height) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onCaptureVideoSize(width, height); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onCaptureVideoSize(width, height, businessId); }
        });
    }

    private void callbackOnOnceLastMileQuality(RTCEngine.RTC_LASTMILE_QUALITY quality) {
        mHandler.post(() -> {
            if (mRTCEventListener != null) { mRTCEventListener.onOnceLastMileQuality(quality); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onOnceLastMileQuality(quality); }
        });
    }

    /**
     * Callers pass the previous and the new publish state in the state and errcode slots, so
     * listeners see the old state first.
     */
    private void publishAudioStateChanged(ZegoChannel channel, String streamType, int state, int errcode) {
        if (channel == null) {
            callbackOnPublishAudioStateChanged(state, errcode, streamType);
        } else {
            channel.callbackOnPublishAudioStateChanged(state, errcode, streamType);
        }
    }

    private void publishVideoStateChanged(ZegoChannel channel, String streamType, int state, int errcode) {
        if (channel == null) {
            callbackOnPublishVideoStateChanged(state, errcode, streamType);
        } else {
            channel.callbackOnPublishVideoStateChanged(state, errcode, streamType);
        }
    }

    /**
     * With old state in state and new state in errcode, 2 and 3 mean requesting to publishing;
     * only that transition logs a start and marks audio as published, and every other transition
     * marks it unpublished.
     */
    private void callbackOnPublishAudioStateChanged(int state, int errcode, String businessId) {
        if (mLogReport != null) {
            if (state == 2 && errcode == 3) {
                mLogReport.LogStaticLocalAudioIn(-1);
                mLogReport.LogStartPublish(LOGMediaType.LOG_MEDIA_AUDIO.value);
                mLogReport.setAudioPublished(true);

            } else {
                mLogReport.setAudioPublished(false);
            }
        }

        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onPublishAudioStateChanged(state, errcode); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onPublishAudioStateChanged(businessId, state, errcode); }
        });
    }

    /**
     * Same as the audio version: only 2 to 3 marks video as published.
     */
    private void callbackOnPublishVideoStateChanged(int state, int errcode, String businessId) {
        if (mLogReport != null) {
            if (state == 2 && errcode == 3) {
                mLogReport.LogStaticLocalVideoIn(-1, 0, 0);
                mLogReport.LogStartPublish(LOGMediaType.LOG_MEDIA_VIDEO.value);
                mLogReport.setVideoPublished(true);

            } else {
                mLogReport.setVideoPublished(false);
            }
        }

        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onPublishVideoStateChanged(state, errcode); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onPublishVideoStateChanged(state, errcode, businessId); }
        });
    }

    /**
     * Callers pass the uid, the previous state and the new state in the three int slots, in that
     * order, plus the business ID.
     */
    private void subscribeAudioStateChanged(ZegoChannel channel, int streamID, int state, int errcode, String streamType) {
        if (channel == null) {
            callbackOnSubscribeAudioStateChanged(streamID, state, errcode, streamType);
        } else {
            channel.callbackOnSubscribeAudioStateChanged(streamID, state, errcode, streamType);
        }
    }



    /**
     * The int slots carry uid, previous state and new state in that order, whatever their names
     * say.
     */
    private void subscribeVideoStateChanged(ZegoChannel zegoChannel, int oldState, int newState, int elapseSinceState, String streamId) {
        if (zegoChannel == null) {
            callbackOnSubscribeVideoStateChanged(oldState, newState, elapseSinceState, streamId);
        } else {
            zegoChannel.callbackOnSubscribeVideoStateChanged(oldState, newState, elapseSinceState, streamId);
        }
    }

    /**
     * The observer receives uid, previous and new state; the extended listener receives them with
     * the business ID second.
     */
    private void callbackOnSubscribeAudioStateChanged(int oldState, int newState, int elapseSinceState, String streamId) {
        mHandler.post(() -> {
            RTCEngine.RtcEngineEventObserver observer = mObserver;
            if (observer != null) {
                observer.onSubscribeAudioStateChanged(oldState, newState, elapseSinceState);
            }
            RTCEngine.IRTCEngineEventListenerEx listenerEx = mRTCEventListenerEx;
            if (listenerEx != null) {
                listenerEx.onSubscribeAudioStateChanged(oldState, streamId, newState, elapseSinceState);
            }
        });
    }

    private void callbackOnSubscribeVideoStateChanged(int oldState, int newState, int elapseSinceState, String streamId) {
        mHandler.post(() -> {
            RTCEngine.RtcEngineEventObserver observer = mObserver;
            if (observer != null) {
                observer.onSubscribeVideoStateChanged(oldState, newState, elapseSinceState);
            }
            RTCEngine.IRTCEngineEventListenerEx listenerEx = mRTCEventListenerEx;
            if (listenerEx != null) {
                listenerEx.onSubscribeVideoStateChanged(oldState, newState, elapseSinceState, streamId);
            }
        });
    }

    @Override
    public void muteVideo(boolean mute) {}

    @Override
    public void enableVideo() {}

    @Override
    public int disableVideo() {
        return 0;
    }

    @Override
    public void startPreview() {}

    @Override
    public void stopPreview() {}

    @Override
    public void setRemoteMirror(boolean mirror, String streamID) {}

    @Override
    public int addPublishStreamUrl(String url, boolean transcodingEnabled) {
        return 0;
    }

    @Override
    public int removePublishStreamUrl(String url) {
        return 0;
    }

    @Override
    public int setRtmpConfig(RTCEngine.RTCRtmpConfig config) {
        return 0;
    }

    @Override
    public void muteAudio(String streamID, boolean mute) {}

    @Override
    public int pushExternalAudioFrame(byte[] data, long timestamp, int sampleRate, int channelCount, int bitsPerSample, int type) {
        return 0;
    }

    @Override
    public int startChannelMediaRelay(RTCEngine.RTCChannelMediaRelayConfiguration config) {
        return 0;
    }

    @Override
    public int updateChannelMediaRelay(RTCEngine.RTCChannelMediaRelayConfiguration config) {
        return 0;
    }

    @Override
    public int stopChannelMediaRelay() {
        return 0;
    }

    @Override
    public int publish() {
        return 0;
    }

    @Override
    public int unPublish() {
        return 0;
    }


    /**
     * Logs go to logcat, to the engine's own log file, or both, selected by the trace bits, each
     * with its own minimum level. The level numbers are the same as android.util.Log's.
     */
    public static class ZegoLogger {
        static final int OFF = 10;
        static final int ASSERT = 7;
        static final int ERROR = 6;
        static final int WARN = 5;
        static final int INFO = 4;
        static final int DEBUG = 3;
        static final int VERBOSE = 2;
        static final int TRACE_REAL_TIME = 1;
        /**
         * Trace targets are bit flags: 1 for logcat and 2 for the engine log, so 3 sends to both.
         */
        static final int TRACE_OFFLINE = 1 << 1;
        static final int TRACE_ALL = TRACE_REAL_TIME | TRACE_OFFLINE;

        public static int mTraceType = TRACE_ALL;

        public static int mLevelToLogcat = DEBUG;
        public static int mLevelToSaveLogToFile = DEBUG;

        /**
         * Synchronized so messages are written to the engine log one at a time. It needs the
         * offline bit and a level at or above the file threshold, and does nothing until an engine
         * exists.
         */
        private static synchronized void printlnLogInfo(int logToWhere, ZegoLogInfo logInfo) {
            if ((logToWhere & TRACE_OFFLINE) > 0) {
                if (logInfo.getLogLevel() >= mLevelToSaveLogToFile) {
                    ZegoExpressEngine expressEngine = ZegoExpressEngine.getEngine();
                    if (expressEngine != null) {
                        String logMsg = logInfo.getLogLevelEmoji(); // level
                        logMsg += " - ";
                        logMsg += logInfo.getLogTag(); // tag
                        logMsg += " - ";
                        logMsg += logInfo.getLogMsg(); // msg

                        // JSONObject.quote escapes the message and wraps it in quotes, so any text
                        // forms a valid JSON string value.
                        String log = String.format("{\"method\":\"liveroom.log.write_custom_log\",\"params\":{\"content\":%s}}", JSONObject.quote(logMsg));

                        expressEngine.callExperimentalAPI(log);
                    }
                }
            }
        }


        /**
         * With no arguments the message is returned as is, so a literal % is safe there; with
         * arguments it goes through String.format, and an array passed as the only argument is
         * spread as the argument list.
         */
        private static String buildWholeMessage(String tag, Object... args) {
            if (args == null || args.length == 0) {
                return tag;
            }
            return String.format(tag, args);
        }

        public static void d(String tag, String msg, Object... args) {
            d(mTraceType, tag, msg, args);
        }

        /**
         * A target of 0 or less disables the call entirely. The message is formatted once and
         * shared by both targets, and DEBUG is compared with the logcat threshold, which is DEBUG
         * by default.
         */
        public static void d(int logToWhere, String tag, String msg, Object... args) {
            if (logToWhere > 0) {
                msg = buildWholeMessage(msg, args);
                if ((logToWhere & TRACE_REAL_TIME) > 0) {
                    if (DEBUG >= mLevelToLogcat) {
                        Log.d(tag, msg);
                    }
                }
                printlnLogInfo(logToWhere, new ZegoLogInfo(DEBUG, tag, msg));
            }
        }

        public static void i(String tag, String msg, Object... args) {
            i(mTraceType, tag, msg, args);
        }

        public static void i(int logToWhere, String tag, String msg, Object... args) {
            if (logToWhere > 0) {
                msg = buildWholeMessage(msg, args);
                if ((logToWhere & TRACE_REAL_TIME) > 0) {
                    if (INFO >= mLevelToLogcat) {
                        Log.i(tag, msg);
                    }
                }
                printlnLogInfo(logToWhere, new ZegoLogInfo(INFO, tag, msg));
            }
        }

        public static void e(String tag, String msg, Object... args) {
            e(mTraceType, tag, msg, args);
        }

        public static void e(int logToWhere, String tag, String msg, Object... args) {
            if (logToWhere > 0) {
                msg = buildWholeMessage(msg, args);
                if ((logToWhere & TRACE_REAL_TIME) > 0) {
                    if (ERROR >= mLevelToLogcat) {
                        Log.e(tag, msg);
                    }
                }
                printlnLogInfo(logToWhere, new ZegoLogInfo(ERROR, tag, msg));
            }
        }

        public static void v(String tag, String msg, Object... args) {
            v(mTraceType, tag, msg, args);
        }

        public static void v(int logToWhere, String tag, String msg, Object... args) {
            if (logToWhere > 0) {
                msg = buildWholeMessage(msg, args);
                if ((logToWhere & TRACE_REAL_TIME) > 0) {
                    if (VERBOSE >= mLevelToLogcat) {
                        Log.v(tag, msg);
                    }
                }
                printlnLogInfo(logToWhere, new ZegoLogInfo(VERBOSE, tag, msg));
            }
        }

        public static void w(String tag, String msg, Object... args) {
            w(mTraceType, tag, msg, args);
        }

        public static void w(int logToWhere, String tag, String msg, Object... args) {
            if (logToWhere > 0) {
                msg = buildWholeMessage(msg, args);
                if ((logToWhere & TRACE_REAL_TIME) > 0) {
                    if (WARN >= mLevelToLogcat) {
                        Log.w(tag, msg);
                    }
                }
                printlnLogInfo(logToWhere, new ZegoLogInfo(WARN, tag, msg));
            }
        }
    }

    /**
     * Receives SDK events and routes them: a main-room room ID or a stream owned by the main room
     * is handled here, anything else is handed to the owning ZegoChannel, and events with no owner
     * are dropped.
     */
    private class ZegoEventHandler extends IZegoEventHandler {
        @Override
        public void onFatalError(int errorCode) {
            super.onFatalError(errorCode);
            // Fatal engine errors are reported to listeners as engine creation errors, directly
            // and not through the handler.
            if (mObserver != null) {
                mObserver.onEngineCreateError(RTCEngine.EngineType.Zego.getValue(), "errorCode:" + errorCode);
            }
            if (mRTCEventListenerEx != null) {
                mRTCEventListenerEx.onEngineCreateError(RTCEngine.EngineType.Zego.getValue(), "errorCode:" + errorCode);
            }
        }

        @Override
        public void onRoomStateChanged(String roomID, ZegoRoomStateChangedReason reason, int errorCode, JSONObject extendedData) {
            // Maps room login states to connection states: logging in and reconnecting become
            // Connecting or Reconnecting, logged in and reconnected become Connected, and every
            // failure, logout or handled kick-out becomes Disconnected.
            ZegoLogger.d("ZGEngineWrapper", "onRoomStateChanged errorCode:%d roomID:%s reason:%s extendedData:%s", errorCode, roomID, reason, extendedData.toString());
            super.onRoomStateChanged(roomID, reason, errorCode, extendedData);

            if (reason == ZegoRoomStateChangedReason.LOGINING) {
                connectionStateChange(roomID, RTCConnectionStateType.RTCConnectionStateTypeConnecting, RtcConnectReason.getReason(0));
            } else if (reason == ZegoRoomStateChangedReason.LOGINED) {
                try {
                    // 记录session id
                    if (extendedData.has("room_session_id")) {
                        if (TextUtils.equals(roomID, mRoomID)) {
                            // The session ID is expected as a Long; any other type throws and is
                            // caught below, leaving the old value.
                            mRoomSessionId = (Long) extendedData.get("room_session_id");
                        } else {
                            ZegoChannel zegoChannel = mZegoChannelMap.get(roomID);
                            if (zegoChannel != null) {
                                zegoChannel.mRoomSessionId = (Long) extendedData.get("room_session_id");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Connected is reported before the join callback, so listeners see the connection
                // first.
                connectionStateChange(roomID, RTCConnectionStateType.RTCConnectionStateTypeConnected, RtcConnectReason.getReason(1));
                onLocalUserJoined(roomID);
            } else if (reason == ZegoRoomStateChangedReason.LOGIN_FAILED) {
                // A failed login is reported as Failed and then Disconnected; each call resets
                // main-room state through callbackConnectionStateChange.
                connectionStateChange(roomID, RTCConnectionStateType.RTCConnectionStateTypeFailed, RtcConnectReason.getReason(4));
                connectionStateChange(roomID, RTCConnectionStateType.RTCConnectionStateTypeDisconnected, "login failed");
            } else if (reason == ZegoRoomStateChangedReason.RECONNECTING) {
                connectionStateChange(roomID, RTCConnectionStateType.RTCConnectionStateTypeReconnecting, RtcConnectReason.getReason(0));
            } else if (reason == ZegoRoomStateChangedReason.RECONNECTED) {
                connectionStateChange(roomID, RTCConnectionStateType.RTCConnectionStateTypeConnected, RtcConnectReason.getReason(1));
            } else if (reason == ZegoRoomStateChangedReason.RECONNECT_FAILED) {
                connectionStateChange(roomID, RTCConnectionStateType.RTCConnectionStateTypeDisconnected, "reconnect failed");
            } else if (reason == ZegoRoomStateChangedReason.KICK_OUT) {
                if (errorCode == 1002050) { // 多端登录被踢
                    connectionStateChange(roomID, RTCConnectionStateType.RTCConnectionStateTypeDisconnected, "multiple login kick out");
                } else if (errorCode == 1002055) {
                    connectionStateChange(roomID, RTCConnectionStateType.RTCConnectionStateTypeDisconnected, "banned by server");
                    // This kick-out code additionally tells listeners the engine must change;
                    // kick-out codes other than these two are ignored.
                    callbackEngineChangeNotify();
                }
            } else if (reason == ZegoRoomStateChangedReason.LOGOUT) {
                connectionStateChange(roomID, RTCConnectionStateType.RTCConnectionStateTypeDisconnected, "logout");
            } else if (reason == ZegoRoomStateChangedReason.LOGOUT_FAILED) {
                connectionStateChange(roomID, RTCConnectionStateType.RTCConnectionStateTypeDisconnected, "logout failed");
            }
        }

        /**
         * Updates the cross-room stream-to-uid map for every room first, then handles the main
         * room or forwards the update to the channel. For main-room additions the user's stream
         * list is created, so the first stream of a user fires the join callback. Deletions stop
         * playback, clear per-stream state and fire the offline callback when the user's last
         * stream is gone.
         */
        @Override
        public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
            super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);
            ZegoLogger.d("ZGEngineWrapper", "onRoomStreamUpdate roomID:%s updateType:%s", roomID, updateType);
            if (updateType == ZegoUpdateType.ADD) {
                for (ZegoStream zegoStream : streamList) {
                    long uid = getUIDByZegoUserID(zegoStream.user.userID);
                    mRemoteStreamIDUserIDMap.put(zegoStream.streamID, uid);
                }
            } else {
                for (ZegoStream zegoStream : streamList) {
                    mRemoteStreamIDUserIDMap.remove(zegoStream.streamID);
                }
            }
            if (TextUtils.equals(roomID, mRoomID)) {
                for (ZegoStream zegoStream : streamList) {
                    ZegoLogger.d("ZGEngineWrapper", "onRoomStreamUpdate roomID: " + roomID + ", updateType: " + updateType + ", streamID: " + zegoStream.streamID + ", userID: " + zegoStream.user.userID);
                    // A uid of 0 results when the user ID cannot be parsed, and such streams are
                    // grouped under uid 0.
                    long uid = getUIDByZegoUserID(zegoStream.user.userID);
                    boolean add = false;
                    if (updateType == ZegoUpdateType.ADD) {
                        List<String> userStreamList = mRoomUserIDStreamListMap.get(uid);
                        if (userStreamList == null) {
                            userStreamList = new ArrayList<>();
                            mRoomUserIDStreamListMap.put(uid, userStreamList);
                            add = true;
                        }
                        userStreamList.add(zegoStream.streamID);
                        // Mute every newly added stream
                        muteRemoteVideoInner(zegoStream.streamID, true);
                        // Effective mutes are set before checkMuteStatus because missing entries
                        // count as muted; a stream with no request is then played or skipped by
                        // the default mute flags.
                        muteRemoteAudioInner(zegoStream.streamID, true);
                        checkMuteStatus(zegoStream.streamID);
                        if (add) {
                            callbackRemoteUserJoinWitnUid(uid);
                        }
                        // Extra info is processed after checkMuteStatus, so it already sees
                        // whether the new stream is being played.
                        streamExtraInfoUpdate(zegoStream.streamID, zegoStream.extraInfo);
                    } else {
                        List<String> userStreamList = mRoomUserIDStreamListMap.get(uid);
                        if (userStreamList != null) {
                            userStreamList.remove(zegoStream.streamID);
                            // add is reused here to mean "last stream of this user removed".
                            add = userStreamList.isEmpty();
                            if (add) {
                                mRoomUserIDStreamListMap.remove(uid);
                            }
                        } else {
                            ZegoLogger.e("ZGEngineWrapper", "onRoomStreamUpdate ZegoUpdateType.DELETE userStreamList == null, uid: " + uid);
                        }
                        stopPlayingStream(zegoStream.streamID);
                        mRemoteStreamExtraInfo.remove(zegoStream.streamID);
                        mRemoteMicState.remove(zegoStream.streamID);
                        mRemoteCameraState.remove(zegoStream.streamID);
                        if (add) {
                            // The reason comes from the stream_delete_reason data of this update;
                            // code 5 for this stream gives 1.
                            callbackDidOfflineOfUid(uid, convertUserOfflineCode(zegoStream.streamID, extendedData));
                            if (mLogReport != null) {
                                mLogReport.deleteUser(uid);
                            }
                        }
                    }
                }
            } else {
                ZegoChannel channel = mZegoChannelMap.get(roomID);
                if (channel != null) {
                    channel.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);
                }
            }
        }

        @Override
        public void onRoomStreamExtraInfoUpdate(String roomID, ArrayList<ZegoStream> streamList) {
            super.onRoomStreamExtraInfoUpdate(roomID, streamList);
            // Main-room extra info updates the mic and camera states; other rooms go to their
            // channel.
            if (TextUtils.equals(roomID, mRoomID)) {
                for (ZegoStream zegoStream : streamList) {
                    streamExtraInfoUpdate(zegoStream.streamID, zegoStream.extraInfo);
                }
            } else {
                ZegoChannel channel = mZegoChannelMap.get(roomID);
                if (channel != null) {
                    channel.onRoomStreamExtraInfoUpdate(roomID, streamList);
                }
            }

        }
        /**
         * Stores the parsed info even when it is null, so a later stop sends no state. Reports
         * only for streams of the main room and, through the IfNeed guard, only while the stream
         * is not being played.
         */
        private void streamExtraInfoUpdate(String streamID, String extraInfo) {
            StreamExtraInfoObj streamExtraInfoObj = parseStreamExtraInfoObj(extraInfo);
            mRemoteStreamExtraInfo.put(streamID, streamExtraInfoObj);
            if (streamExtraInfoObj != null) {
                long uid = getRemoteUIDByStreamID(streamID);
                if (uid != -1L) {
                    String businessID = getBusinessID(streamID);
                    boolean isSubscribed = containsPlayingStream(streamID);
                    callbackRemoteMicStateUpdateIfNeed(streamID, uid, businessID, isSubscribed, true, streamExtraInfoObj.micState);
                    callbackRemoteCameraStateUpdateIfNeed(streamID, uid, businessID, isSubscribed, true, streamExtraInfoObj.cameraState);
                }
            }
        }

        /**
         * Turns a publish state event into audio and video publish transitions for listeners.
         * Events with a nonzero error code change nothing. The owner decides whether main-room or
         * channel listeners get the transitions.
         */
        @Override
        public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
            super.onPublisherStateUpdate(streamID, state, errorCode, extendedData);

            BusinessUserInfo businessUserInfo = getBusinessUserInfoByStreamID(streamID, true);
            if (businessUserInfo == null) {
                ZegoLogger.w("ZGEngineWrapper", "onPublisherStateUpdate room not found,  streamID: " + streamID);
                return;
            }
            String businessID = getBusinessID(streamID);
            ZegoChannel zegoChannel = businessUserInfo.zegoChannel;

            // video
            if (errorCode == 0) {
                // With video enabled, the first PUBLISHING event from 0 emits 0 to 2 and then 2 to
                // 3, so listeners always pass through requesting. Any later event maps directly;
                // REQUESTING after PUBLISHING gives 3 to 2.
                if (isLocalVideoStateEnable(zegoChannel)) {
                    if (mPublishVideoState == 0 && state == ZegoPublisherState.PUBLISHING) {
                        // 本地视频推流流程准备完成
                        publishVideoStateChanged(zegoChannel, businessID, mPublishVideoState, 2);
                        // 开始推流
                        publishVideoStateChanged(zegoChannel, businessID, 2, 3);
                        mPublishVideoState = 3;
                    } else {
                        int publishVideoState = getPublishState(state);
                        publishVideoStateChanged(zegoChannel, businessID, mPublishVideoState, publishVideoState);
                        mPublishVideoState = publishVideoState;
                    }
                } else {
                    // With video muted or the camera off, any active publish state is reported
                    // once as 1, and NO_PUBLISH as 0, only when the value changes.
                    if (state != ZegoPublisherState.NO_PUBLISH) {
                        if (mPublishVideoState != 1) {
                            publishVideoStateChanged(zegoChannel, businessID, mPublishVideoState, 1);
                            mPublishVideoState = 1;
                        }
                    } else {
                        if (mPublishVideoState != 0) {
                            publishVideoStateChanged(zegoChannel, businessID, mPublishVideoState, 0);
                            mPublishVideoState = 0;
                        }
                    }
                }

                // audio
                if (isLocalAudioStateEnable(zegoChannel)) {
                    // Audio follows the same rules, using the mic flags and mPublishAudioState.
                    if (mPublishAudioState == 0 && state == ZegoPublisherState.PUBLISHING) {
                        // 本地音频推流流程准备完成
                        publishAudioStateChanged(zegoChannel, businessID, mPublishAudioState, 2);
                        // 开始推流
                        publishAudioStateChanged(zegoChannel, businessID, 2, 3);
                        mPublishAudioState = 3;
                    } else {
                        int publishAudioState = getPublishState(state);
                        publishAudioStateChanged(zegoChannel, businessID, mPublishAudioState, publishAudioState);
                        mPublishAudioState = publishAudioState;
                    }
                } else {
                    if (state != ZegoPublisherState.NO_PUBLISH) {
                        if (mPublishAudioState != 1) {
                            publishAudioStateChanged(zegoChannel, businessID, mPublishAudioState, 1);
                            mPublishAudioState = 1;
                        }
                    } else {
                        if (mPublishAudioState != 0) {
                            publishAudioStateChanged(zegoChannel, businessID, mPublishAudioState, 0);
                            mPublishAudioState = 0;
                        }
                    }
                }
            }
        }




        @Override
        public void onPublisherVideoSizeChanged(final int width, final int height, ZegoPublishChannel channel) {
            super.onPublisherVideoSizeChanged(width, height, channel);
            // The main business ID is reported even when a channel publishes.
            callbackOnCaptureVideoSize(mLocalBusinessId, width, height);
        }


        @Override
        public void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {

            super.onPublisherQualityUpdate(streamID, quality);
            // Local stats are computed for every published stream, channel streams included,
            // before the entry is stored for reportRtcStats.
            onLocalVideoStats(ZegoEngine.getBusinessID(streamID), quality);
            onLocalAudioStats(getBusinessID(streamID), quality);

            mPublishQualityMap.put(streamID, quality);


        }

        @Override
        public void onPublisherCapturedVideoFirstFrame(ZegoPublishChannel channel) {
            super.onPublisherCapturedVideoFirstFrame(channel);

            // The first captured frame marks local video as capturing, state 1 with no error.
            onLocalDeviceStateChange(1, 0, true, false);
        }

        @Override
        public void onPublisherCapturedAudioFirstFrame() {
            super.onPublisherCapturedAudioFirstFrame();
            onLocalDeviceStateChange(1, 0, false, true);
        }

        /**
         * A play failure reports video state 4 (failed), and a successful play or retry reports 2
         * (decoding), to the owner's listeners.
         */
        @Override
        public void onPlayerStreamEvent(ZegoStreamEvent event, String streamID, String extendedData) {
            super.onPlayerStreamEvent(event, streamID, extendedData);

            if (event == ZegoStreamEvent.PLAY_FAIL) {
                BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamID, false);
                if (userInfo == null) {
                    return;
                }
                ZegoChannel channel = userInfo.zegoChannel;
                int uid = (int) userInfo.uid;
                String businessId = getBusinessID(streamID);
                remoteVideoStateChange(channel, uid, businessId, 4);

            } else if (event == ZegoStreamEvent.PLAY_SUCCESS || event == ZegoStreamEvent.RETRY_PLAY_SUCCESS) {
                BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamID, false);
                if (userInfo == null) {
                    return;
                }
                ZegoChannel channel = userInfo.zegoChannel;
                int uid = (int) userInfo.uid;

                String businessId = getBusinessID(streamID);

                remoteVideoStateChange(channel, uid, businessId, 2);
            }
        }

        /**
         * 远端房间媒体事件回调
         *
         */
        @Override
        public void onPlayerMediaEvent(String streamId, ZegoPlayerMediaEvent event) {
            // Video breaks report buffering 0 with video frozen (3), and recovery reports
            // buffering 1 with decoding (2). Audio breaks change only audio buffering.
            super.onPlayerMediaEvent(streamId, event);
            BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamId, false);
            if (userInfo == null) {
                return;
            }
            ZegoChannel channel = userInfo.zegoChannel;
            int uid = (int) userInfo.uid;
            String businessId = getBusinessID(streamId);

            switch (event) {
                case VIDEO_BREAK_OCCUR:
                    videoBufferingStateChanged(channel, uid, businessId, 0);
                    remoteVideoStateChange(channel, uid, businessId, 3);
                    break;
                case VIDEO_BREAK_RESUME:
                    videoBufferingStateChanged(channel, uid, businessId, 1);
                    remoteVideoStateChange(channel, uid, businessId, 2);
                    break;
                case AUDIO_BREAK_OCCUR:
                    audioBufferingStateChanged(channel, uid, businessId, 0);
                    break;
                case AUDIO_BREAK_RESUME:
                    audioBufferingStateChanged(channel, uid, businessId, 1);
                    break;
            }
        }

        /**
         * 远端房间状态回调
         *
         *
         */
        @Override
        public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
            // Advances a per-stream audio and video subscribe state from each play state, then
            // reports the remote video state. Main-room and channel streams share the state maps,
            // but their mutes are read from the owner's lists.
            super.onPlayerStateUpdate(streamID, state, errorCode, extendedData);
            BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamID, false);
            if (userInfo == null) {
                ZegoLogger.w("ZGEngineWrapper", "onPlayerStateUpdate room not found,  streamID: " + streamID);
                return;
            }

            String businessId = ZegoEngine.getBusinessID(streamID);
            ZegoChannel channel = userInfo.zegoChannel;
            int uid = (int) userInfo.uid;
            // 音视频状态变化回调
            {
                // 状态变化回调
                Integer videoSate = mPlayVideoStateMap.get(streamID);
                // A stream with no entry starts from 0.
                if (videoSate == null) {
                    videoSate = 0;
                }
                // A muted side reports 1 while the stream is requesting or playing and 0 once it
                // stops, each only on change.
                if (isStreamVideoMuted(channel, streamID)) {
                    if (state != ZegoPlayerState.NO_PLAY) {
                        if (videoSate != 1) {
                            subscribeVideoStateChanged(channel, uid, videoSate, 1, businessId);
                            videoSate = 1;
                        }
                    } else {
                        if (videoSate != 0) {
                            subscribeVideoStateChanged(channel, uid, videoSate, 0, businessId);
                            videoSate = 0;
                        }
                    }
                } else {
                    // An unmuted side going straight from 0 to PLAYING emits 0 to 2 and 2 to 3;
                    // otherwise the mapped play state is reported even when it equals the previous
                    // value.
                    if (videoSate == 0 && state == ZegoPlayerState.PLAYING) {
                        // 从初始状态直接进入播放时，先经过中间状态
                        subscribeVideoStateChanged(channel, uid, 0, 2, businessId);
                        subscribeVideoStateChanged(channel, uid, 2, 3, businessId);
                        videoSate = 3;
                    } else {
                        int playState = getPlayState(state);
                        subscribeVideoStateChanged(channel, uid, videoSate, playState, businessId);
                        videoSate = playState;
                    }
                }
                mPlayVideoStateMap.put(streamID, videoSate);

                // 音频播放状态
                Integer audioState = mPlayAudioStateMap.get(streamID);
                // Audio follows the same rules, using audio mutes and mPlayAudioStateMap.
                if (audioState == null) {
                    audioState = 0;
                }
                if (isStreamAudioMuted(channel, streamID)) {
                    if (state != ZegoPlayerState.NO_PLAY) {
                        if (audioState != 1) {
                            subscribeAudioStateChanged(channel, uid, audioState, 1, businessId);
                            audioState = 1;
                        }
                    } else {
                        if (audioState != 0) {
                            subscribeAudioStateChanged(channel, uid, audioState, 0, businessId);
                            audioState = 0;
                        }
                    }
                } else {
                    if (audioState == 0 && state == ZegoPlayerState.PLAYING) {
                        // 从初始状态直接进入播放时，先经过中间状态
                        subscribeAudioStateChanged(channel, uid, 0, 2, businessId);
                        subscribeAudioStateChanged(channel, uid, 2, 3, businessId);
                        audioState = 3;
                    } else {
                        int playState = getPlayState(state);
                        subscribeAudioStateChanged(channel, uid, audioState, playState, businessId);
                        audioState = playState;
                    }
                }
                mPlayAudioStateMap.put(streamID, audioState);
            }

            // 上层状态转换
            switch (state) {
                // PLAYING reports starting (1) then decoding (2); NO_PLAY reports stopped (0) when
                // clean and failed (4) on an error; requesting reports nothing.
                case PLAYING:  //正常播放
                    remoteVideoStateChange(channel, uid, businessId, 1);
                    remoteVideoStateChange(channel, uid, businessId, 2);
                    break;
                case NO_PLAY:  //远端无流状态
                    if (errorCode == 0) {
                        remoteVideoStateChange(channel, uid, businessId, 0);
                    } else {
                        remoteVideoStateChange(channel, uid, businessId, 4);
                    }
                    break;
            }
        }

        @Override
        public void onPlayerVideoSizeChanged(String streamID, int width, int height) {
            super.onPlayerVideoSizeChanged(streamID, width, height);
            ZegoLogger.d("ZGEngineWrapper", "onPlayerVideoSizeChanged streamID:%s %dx%d",
                    new Object[]{streamID, width, height});
            BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamID, false);
            if (userInfo == null) {
                return;
            }
            ZegoChannel channel = userInfo.zegoChannel;
            long uid = userInfo.uid;
            String businessId = ZegoEngine.getBusinessID(streamID);

            // The size is kept for the stats paths; a size change here only triggers a callback
            // for channel streams.
            mPlayVideoSizeMap.put(streamID, new Size(width, height));

            if (channel != null) {
                channel.callbackOnVideoSizeChanged(businessId, uid, width, height, 0);
            }
        }

        @Override
        public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
            super.onPlayerQualityUpdate(streamID, quality);
            onRemoteVideoStats(streamID, quality);
            onRemoteAudioStats(streamID, quality);
            // Stats are computed first, then the sample is stored for the next reportRtcStats.
            mPlayQualityMap.put(streamID, quality);
        }

        /**
         * 远端房间第一帧收到视频帧回调
         *
         *
         */
        @Override
        public void onPlayerRecvVideoFirstFrame(String streamID) {
            super.onPlayerRecvVideoFirstFrame(streamID);
            BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamID, false);
            if (userInfo == null) {
                return;
            }
            ZegoChannel channel = userInfo.zegoChannel;
            int uid = (int) userInfo.uid;
            String businessId = ZegoEngine.getBusinessID(streamID);

            // The first received video frame reports starting (1); decoding follows from other
            // events.
            remoteVideoStateChange(channel, uid, businessId, 1);

        }

        /**
         * 远端房间有视频主动呈现回调
         *
         */
        @Override
        public void onPlayerRenderVideoFirstFrame(String streamID) {
            super.onPlayerRenderVideoFirstFrame(streamID);
            BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamID, false);
            if (userInfo == null) {
                return;
            }
            ZegoChannel channel = userInfo.zegoChannel;
            long uid = userInfo.uid;
            String businessId = ZegoEngine.getBusinessID(streamID);


            // For main-room streams the first rendered frame also logs how long it took since
            // playing started. A stream started at 10000 and first rendered at 10450 gives 450 ms.
            if (channel == null) {
                // 1. 回调提供给外层使用
                callbackRemotefirstVideoRecvWithUid(uid, businessId);
                // 2. 数据统计
                if (mLogReport != null) {
                    mLogReport.addImportantEvents("2", "1", null, uid);
                    Long streamTimeMillis = mPlayStreamTimeMap.get(streamID);
                    if (streamTimeMillis != null) {
                        int cost = (int) (System.currentTimeMillis() - streamTimeMillis);
                        mLogReport.LogStaticRemoteVideoIn(uid, cost);
                    }
                }
            } else {
                // Channel streams pass the raw stream ID as well as the business ID.
                channel.callbackRemotefirstVideoRecvWithUid(uid, streamID, businessId);
            }
        }

        /**
         * 远端房间有音频主动呈现回调
         *
         */
        @Override
        public void onPlayerRecvAudioFirstFrame(String streamID) {
            super.onPlayerRecvAudioFirstFrame(streamID);
            BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamID, false);
            if (userInfo == null) {
                return;
            }
            ZegoChannel channel = userInfo.zegoChannel;
            long uid = userInfo.uid;
            String businessId = ZegoEngine.getBusinessID(streamID);

            // Same handling for the first audio frame: main-room streams log the time since play
            // start, and channel streams are forwarded.
            if (channel == null) {
                callbackRemotefirstAudioRecvWithUid(uid, businessId);
                // 2. 数据统计
                if (mLogReport != null) {
                    mLogReport.addImportantEvents("2", "2", null, uid);
                    Long streamTimeMillis = mPlayStreamTimeMap.get(streamID);
                    if (streamTimeMillis != null) {
                        int cost = (int) (System.currentTimeMillis() - streamTimeMillis);
                        mLogReport.LogStaticRemoteAudioIn(uid, cost);
                    }
                }
            } else {
                channel.callbackRemotefirstAudioRecvWithUid(uid, businessId);
            }
        }

        @Override
        public void onPlayerSyncRecvSEI(String streamID, final byte[] data) {
            super.onPlayerSyncRecvSEI(streamID, data);
            // Owner lookup and message handling run on the main looper, after the SDK callback has
            // returned.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamID, false);
                    if (userInfo == null) {
                        return;
                    }
                    ZegoChannel channel = userInfo.zegoChannel;
                    long uid = userInfo.uid;
                    if (channel == null) {
                        ZegoEventHandler.this.handleStreamMessage(uid, data);
                    } else {
                        channel.handleStreamMessage(uid, data);
                    }
                }
            });
        }

        /**
         * A 24-byte message recognised as a timestamp stores the long at offset 16 and the local
         * receive time under the sender uid cast to int, which getTimestamp reads. A longer
         * message recognised as an app message loses its 24-byte header and the rest is passed on.
         * Anything else is dropped.
         */
        private void handleStreamMessage(long uid, byte[] data) {
            if (data.length == 24 && CommonUtils.isTSMsg(data)) {
                long updateTimestamp = DataUtils.longFrom8Bytes(data, 16, false);
                synchronized (mTimestampRecLock) {
                    mMetadataRecTimestampMap.put((int) uid, updateTimestamp);

                    mRecTimestampMap.put((int) uid, System.currentTimeMillis());
                }
            } else if (data.length > 24 && CommonUtils.isIRCMsg(data)) {
                byte[] iRCMsgArray = new byte[data.length - 24];
                System.arraycopy(data, 24, iRCMsgArray, 0, data.length - 24);
                callbackOnStreamMessage(uid, iRCMsgArray);
            }
        }

        @Override
        public void onNetworkQuality(String userID, ZegoStreamQualityLevel upstreamQuality, ZegoStreamQualityLevel downstreamQuality) {
            super.onNetworkQuality(userID, upstreamQuality, downstreamQuality);
            long uid;
            // An empty user ID refers to the local user; others are parsed from the roomID-uid
            // form.
            if (TextUtils.isEmpty(userID)) {
                uid = mUserID;
            } else {
                uid = getUIDByZegoUserID(userID);
            }
            onRoomNetworkQuality(uid, getQualityLevel(upstreamQuality).getValue(), getQualityLevel(downstreamQuality).getValue());
        }

        @Override
        public void onRemoteMicStateUpdate(String streamID, ZegoRemoteDeviceState state) {
            super.onRemoteMicStateUpdate(streamID, state);
            ZegoLogger.d("ZGEngineWrapper", "onRemoteMicStateUpdate streamID:%s state:%s", new Object[]{streamID, state});
            // NOT_SUPPORT is ignored so it never shows up as a state change.
            if (state == ZegoRemoteDeviceState.NOT_SUPPORT) {
                return;
            }
            BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamID, false);
            if (userInfo == null) {
                ZegoLogger.w("ZGEngineWrapper", "onRemoteMicStateUpdate room not found,  streamID: " + streamID);
                return;
            }
            String businessId = ZegoEngine.getBusinessID(streamID);
            ZegoChannel channel = userInfo.zegoChannel;
            int uid = (int) userInfo.uid;
            if (channel == null) {
                remoteMicStateUpdate(streamID, uid, businessId, state);
            } else {
                channel.remoteMicStateUpdate(streamID, uid, businessId, state);
            }
        }

        /**
         * Engine device states count only while the stream is being played, and only OPEN counts
         * as available.
         */
        private void remoteMicStateUpdate(String streamID, long uid, String businessId, ZegoRemoteDeviceState state) {
            callbackRemoteMicStateUpdateIfNeed(streamID, uid, businessId, containsPlayingStream(streamID), false, state == ZegoRemoteDeviceState.OPEN);
        }

        @Override
        public void onRemoteCameraStateUpdate(String streamID, ZegoRemoteDeviceState state) {
            super.onRemoteCameraStateUpdate(streamID, state);
            ZegoLogger.d("ZGEngineWrapper", "onRemoteCameraStateUpdate streamID:%s state:%s", new Object[]{streamID, state});
            if (state == ZegoRemoteDeviceState.NOT_SUPPORT) {
                return;
            }
            BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamID, false);
            if (userInfo == null) {
                ZegoLogger.w("ZGEngineWrapper", "onRemoteCameraStateUpdate room not found,  streamID: " + streamID);
                return;
            }
            String businessId = ZegoEngine.getBusinessID(streamID);
            ZegoChannel channel = userInfo.zegoChannel;
            int uid = (int) userInfo.uid;
            if (channel == null) {
                remoteCameraStateUpdate(streamID, uid, businessId, state);
            } else {
                channel.remoteCameraStateUpdate(streamID, uid, businessId, state);
            }
        }

        /**
         * Camera version of the mic rule: used only while the stream plays, with OPEN meaning
         * available.
         */
        private void remoteCameraStateUpdate(String streamID, long uid, String businessId, ZegoRemoteDeviceState state) {
            callbackRemoteCameraStateUpdateIfNeed(streamID, uid, businessId, containsPlayingStream(streamID), false, state == ZegoRemoteDeviceState.OPEN);
        }

        /**
         * 本地用户音量回调
         *
         */
        @Override
        public void onCapturedSoundLevelUpdate(float soundLevel) {
            // The log-scaled level times 2.55 gives 0 to 255, so a level of 100 reports 255 and 50
            // about 238.
            int volume = (int) (transform(soundLevel) * 2.55f);
            callbackReportAudioVolumeOfSpeaker(mLocalBusinessId, mUserID, volume);
        }

        /**
         * 远端用户音量回调
         *
         *
         */
        @Override
        public void onRemoteSoundLevelInfoUpdate(HashMap<String, ZegoSoundLevelInfo> dataArray) {
            // Every stream with a known owner is logged, but only main-room streams are reported
            // to listeners here.
            super.onRemoteSoundLevelInfoUpdate(dataArray);
            for (Map.Entry<String, ZegoSoundLevelInfo> entry : dataArray.entrySet()) {
                String streamID = entry.getKey();
                ZegoSoundLevelInfo soundLevelInfo = entry.getValue();
                BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamID, false);
                if (userInfo == null) {
                    continue;
                }
                ZegoChannel channel = userInfo.zegoChannel;
                long uid = userInfo.uid;
                String businessId = ZegoEngine.getBusinessID(streamID);
                int volume = (int) (transform(soundLevelInfo.soundLevel) * 2.55f);
                if (channel == null) {
                    callbackReportAudioVolumeOfSpeaker(businessId, uid, volume);
                }
                // 数据统计
                if (mLogReport != null) {
                    // The uid is masked to its low 32 bits, so -1 is logged as 4294967295.
                    mLogReport.LogStaticUserAudioVolume(uid & 0xFFFFFFFFL, volume);
                }
            }
        }

        /**
         * cpu和内存使用情况回调
         *
         */
        @Override
        public void onPerformanceStatusUpdate(ZegoPerformanceStatus status) {
            // Uses each performance update as a stats tick: memory is logged, each channel gets
            // the status, then one report is built for the main room and one for each channel.
            super.onPerformanceStatusUpdate(status);

            // 补充日志记录内存使用情况
            if (mLogReport != null) {
                LogMemoryStatistics logMemoryStatistics = new LogMemoryStatistics();
                // memoryUsedApp is multiplied by 1024 to fill the kilobyte field.
                logMemoryStatistics.memoryAppUsageInKbytes = (int) (status.memoryUsedApp * 1024);
                logMemoryStatistics.memoryAppUsageRatio = status.memoryUsageApp;
                logMemoryStatistics.memoryTotalUsageRatio = status.memoryUsageSystem;
                mLogReport.LogStatisticsMemoryStats(logMemoryStatistics);
            }
            for (ZegoChannel channel : mZegoChannelMap.values()) {
                channel.onPerformanceStatusUpdate(status);
            }
            reportRtcStats(mRoomID);
            for (ZegoChannel channel : mZegoChannelMap.values()) {
                reportRtcStats(channel.getChannelId());
            }
        }


        @Override
        public void onRoomTokenWillExpire(String roomID, int remainTimeInSecond) {
            super.onRoomTokenWillExpire(roomID, remainTimeInSecond);
        }

        @Override
        public void onLocalDeviceExceptionOccurred(ZegoDeviceExceptionType exceptionType, ZegoDeviceType deviceType, String deviceName) {
            super.onLocalDeviceExceptionOccurred(exceptionType, deviceType, deviceName);
            // Every handled exception reports the failed state (3) with a mapped error code.
            int state = LocalDeviceState.LOCAL_DEVICE_STREAM_STATE_FAILED;
            int errorCode;
            boolean _isCameraError = false;
            boolean _isAudioError = false;

            // Camera exceptions raise a start-camera error; microphone, speaker and audio device
            // exceptions raise an audio error. Other device types raise no error and mark neither
            // device.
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
                // Exception types not listed return here after the error callback, with no local
                // state report. Example: a microphone PERMISSION_NOT_GRANTED gives an audio error
                // and then local audio state 3 with error 2.
                default:
                    return;
            }
            onLocalDeviceStateChange(state, errorCode,_isCameraError, _isAudioError);
        }

        @Override
        public void onNetworkSpeedTestQualityUpdate(ZegoNetworkSpeedTestQuality networkSpeedTestQuality, ZegoNetworkSpeedTestType type) {
            super.onNetworkSpeedTestQualityUpdate(networkSpeedTestQuality, type);
            // Only uplink results are passed on, matching the uplink-only test started in
            // enableLastmileProbeTest.
            if(type == ZegoNetworkSpeedTestType.UPLINK) {
                callbackOnOnceLastMileQuality(getQualityLevel(networkSpeedTestQuality.quality));
            }
        }
    }




    /**
     * 远端房间视频播放状态
     */

    /**
     * 远端房间音频播放状态
     */


    /**
     * 保存接收到metadata的时间
     */

    /**
     * 发布流的信息
     */









    public static class ZegoLogInfo {
        /**
         * A level, tag and message handed from ZegoLogger to printlnLogInfo.
         */
        private final int mLogLevel;

        private final String mLogTag;

        private final String mLogMsg;

        ZegoLogInfo(int logLevel, String logTag, String logMsg) {
            this.mLogLevel = logLevel;
            this.mLogTag = logTag;
            this.mLogMsg = logMsg;
        }

        /**
         * The level values match both android.util.Log and ZegoLogger; levels outside VERBOSE to
         * ERROR give the text unknown level.
         */
        public String getLogLevelEmoji() {
            switch (mLogLevel) {
                case Log.VERBOSE: return "\u25FE\uFE0F";
                case Log.DEBUG: return "\u25FD\uFE0F";
                case Log.INFO: return "\uD83D\uDD37\uFE0F";
                case Log.WARN: return "\uD83D\uDD36\uFE0F";
                case Log.ERROR: return "\uD83D\uDD34\uFE0F";
            }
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


    /**
     * Profile numbers accepted by applyAudioProfile; DEFAULT has no entry there, so it keeps the
     * current audio config.
     */
    public static final class AudioProfile{
        public static final int DEFAULT = 0;
        public static final int SPEECH_STANDARD = 1;
        public static final int MUSIC_STANDARD = 2;
        public static final int MUSIC_STANDARD_STEREO = 3;
        public static final int MUSIC_HIGH_QUALITY = 4;
        public static final int MUSIC_HIGH_QUALITY_STEREO = 5;
    }

    /**
     * Scenario numbers accepted by applyAudioScenario; IOT and MEETING are not handled there and
     * fall back to AUTO.
     */
    public static final class AudioScenario {
        public static final int DEFAULT = 0;
        public static final int CHATROOM_ENTERTAINMENT = 1;
        public static final int EDUCATION = 2;
        public static final int GAME_STREAMING = 3;
        public static final int SHOW_ROOM = 4;
        public static final int CHATROOM_GAMING = 5;
        public static final int IOT = 6;
        public static final int MEETING = 8;

    }

    /**
     * Values passed as state to remoteVideoStateChange: 0 stop, 1 starting, 2 decoding, 3 frozen
     * and 4 failed.
     */
    public static class RemoteVideoState {
        public static final int VIDEO_STATE_STOP = 0;
        public static final int VIDEO_STATE_STARTING = 1;
        public static final int VIDEO_STATE_DECODING = 2;
        public static final int VIDEO_STATE_FROZEN = 3;
        public static final int VIDEO_STATE_FAILED = 4;
    }


    /**
     * States passed through onLocalDeviceStateChange; the error codes below go with state 3.
     */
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


    /**
     * Raw frames arrive here while the engine also renders them. Rotation is recorded for every
     * frame, while the I420 copy is only made when a video process listener is set.
     */
    private class ZegoCustomVideoRenderHandler extends IZegoCustomVideoRenderHandler {
        @Override
        public void onCapturedVideoFrameRawData(ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param,
                ZegoVideoFlipMode flipMode, ZegoPublishChannel channel) {
            super.onCapturedVideoFrameRawData(data, dataLength, param, flipMode, channel);
            // Updated even without a listener so local snapshots can be rotated.
            mLocalCameraRotation = param.rotation;
            if (mMediaVideoProcess != null) {
                RTCEngine.RTCVideoData videoData = new RTCEngine.RTCVideoData();
                videoData.width = param.width;
                videoData.height = param.height;
                videoData.rotation = param.rotation;
                videoData.yStride = param.strides[0];
                videoData.uStride = param.strides[1];
                videoData.vStride = param.strides[2];
                // getI420Data returns a tightly packed copy, while the stride fields above keep
                // the engine's values.
                videoData.data = getI420Data(data, param);
                mMediaVideoProcess.didCapturedVideoData(videoData);
            }
        }

        @Override
        public void onRemoteVideoFrameRawData(ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param, String streamID) {
            super.onRemoteVideoFrameRawData(data, dataLength, param, streamID);
            // Recorded for every remote frame so remote snapshots can be rotated even without a
            // video listener.
            mRemoteCameraRotation.put(streamID, param.rotation);
            if (mMediaVideoProcess != null) {
                long uid = getRemoteUIDByStreamIDForHighFrequency(streamID);
                // Frames from streams with no known remote user are dropped.
                if (uid == -1L) {
                    return;
                }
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


    /**
     * Hands PCM to the app listeners in the formats set by setRecordingAudioParameters and
     * setPlaybackAudioFrameParameters. Each buffer is copied as is when its format already
     * matches, or resampled with AudioConverterHelper. Samples are treated as 16-bit.
     */
    private class ZegoAudioDataHandler extends IZegoAudioDataHandler {
        @Override
        public void onCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
            super.onCapturedAudioData(data, dataLength, param);
            if (mMediaAudioProcess != null) {
                byte[] audioBytes;
                // The enum values are compared directly, so the copy path only runs when both rate
                // and channel match the configured ones.
                if (param.sampleRate == mAudioRecordSampleRate && param.channel == mAudioRecordChannel) {
                    audioBytes = new byte[dataLength];
                    data.get(audioBytes);
                } else {
                    // resample to the configured record format
                    int convertedLength = mAudioRecordSampleRate.value() * dataLength
                            * mAudioRecordChannel.value() / param.channel.value()
                            / param.sampleRate.value();
                    // The output size scales the input by the rate and channel ratios: 960 bytes
                    // of 48 kHz mono become 32000*960*1/1/48000 = 640 bytes at 32 kHz mono.
                    ByteBuffer convertedBuffer = ByteBuffer.allocateDirect(convertedLength);
                    AudioConverterHelper.process(data, dataLength, param.sampleRate.value(), param.channel.value(),
                            convertedBuffer, convertedLength, mAudioRecordSampleRate.value(),
                            mAudioRecordChannel.value());
                    audioBytes = new byte[convertedLength];
                    convertedBuffer.get(audioBytes);
                    dataLength = convertedLength;
                }
                RTCEngine.RTCAudioData audioData = new RTCEngine.RTCAudioData();
                audioData.buffer = audioBytes;
                audioData.samplesPerSec = mAudioRecordSampleRate.value();
                audioData.channels = mAudioRecordChannel.value();
                audioData.bufferLength = dataLength;
                audioData.bytesPerSample = 2;
                // With 2-byte samples, 640 bytes of mono give 320 samples.
                audioData.samples = dataLength / audioData.channels / audioData.bytesPerSample;
                mMediaAudioProcess.didCapturedAuidoData(audioData);
            }
        }

        @Override
        public void onPlaybackAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
            super.onPlaybackAudioData(data, dataLength, param);
            if (mIRTCAudioObserver != null) {
                byte[] audioBytes;
                // Mixed playback audio goes to mIRTCAudioObserver, converted to the playback
                // format like the captured path.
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
                // Per-stream audio from streams with no known owner is dropped, as are raw video
                // frames.
                long uid = getRemoteUIDByStreamIDForHighFrequency(streamID);
                if (uid == -1L) {
                    return;
                }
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
                RTCEngine.RTCAudioData audioData = new RTCEngine.RTCAudioData();
                audioData.buffer = audioBytes;
                audioData.bufferLength = dataLength;
                audioData.samplesPerSec = mAudioPlaybackSampleRate.value();
                audioData.channels = mAudioPlaybackChannel.value();
                audioData.bytesPerSample = 2;
                audioData.samples = dataLength / audioData.channels / audioData.bytesPerSample;
                // Each remote stream's audio is delivered with its uid, converted to the playback
                // format.
                mMediaAudioProcess.didRenderAudioData(uid, audioData);
            }
        }
    }

    /**
     * Turns media player states into the app's music state and reason codes, and drives loop
     * playback by counting down the remaining plays.
     */
    private class ZegoMediaPlayerEventHandler extends IZegoMediaPlayerEventHandler {
        @Override
        public void onMediaPlayerStateUpdate(ZegoMediaPlayer zegoMediaPlayer, ZegoMediaPlayerState state, int errorCode) {
            super.onMediaPlayerStateUpdate(zegoMediaPlayer, state, errorCode);
            // By default a state reports 2 with reason 0; the branches below overwrite these.
            int startPlaying = 2, errorState = 0;
            // An error while the player is still active reports state 3 with the engine's error
            // code and skips the state bookkeeping below.
            if(errorCode != 0 && state != ZegoMediaPlayerState.NO_PLAY) {
                // 未停止播放时才抛出错误
                callbackMusicState(3, errorCode);
            } else {
                if (state == ZegoMediaPlayerState.PLAYING) {
                    startPlaying = 0;
                    // The first start of a call has remaining equal to total and reports 720;
                    // restarts during a loop have fewer remaining and report 722.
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
                    // Example with cycleCount 2: the first end leaves 1, reports 721 and restarts;
                    // the second end leaves 0 and reports 723. A count of -1 was stored as
                    // Integer.MAX_VALUE, so it does not reach 0 in practice.
                    if (mCurrentMediaPlayerCycleCount > 0) {
                        errorState = 721;
                        mMediaPlayer.start();

                    } else {
                        errorState = 723;
                        // The end of the last play gives the microphone back in solo mode.
                        if(isOnlyPublishMedia) {
                            mExpressEngine.setCaptureVolume(100);
                        }
                    }

                } else if (state == ZegoMediaPlayerState.NO_PLAY) {
                    // A stop with an error right after playing reports 703; a clean stop reports
                    // 724, and a stop with an error from any other state keeps state 2 with reason
                    // 0.
                    if (mMediaPlayerState == ZegoMediaPlayerState.PLAYING) {
                        if (errorCode != 0) {
                            errorState = 703;
                        }
                    }
                    if(errorCode == 0) {
                        errorState = 724;
                    }
                } else {
                    // States not listed report state 0 with reason 0.
                    startPlaying = 0;
                }
                // Stored after the checks above, so the NO_PLAY branch sees the state before this
                // event.
                mMediaPlayerState = state;
                callbackMusicState(startPlaying, errorState);
            }
        }
    }
}
