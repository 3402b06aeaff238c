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

public class ZegoEngine extends BaseRtcEngine {

    /**
     * Remote camera and mic flags kept per stream. checkMuteStatus reports them once after it
     * stops a stream.
     */
    static class StreamExtraInfoObj {
        boolean cameraState;
        boolean micState;
    }

    /**
     * Dimensions kept per played stream in mPlayVideoSizeMap.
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
    /**
     * Equal to Integer.MAX_VALUE.
     */
    private static final int CYCLE_COUNT_MAX = 2147483647;
    static final String EMPTY_BUSINESS_ID_TAG = "NULL-";
    private static final String JSON_BOOLEAN_KEY_CAMERA_STATE = "cam";
    private static final String JSON_BOOLEAN_KEY_MIC_STATE = "mic";
    private boolean isCustomAudioCapture;
    private boolean isCustomVideoCapture;
    private boolean isLoginedRoom;
    private boolean isMediaPlayerLoaded;
    public boolean isMuteAllRemoteAudio;
    public boolean isMuteAllRemoteVideo;
    public boolean isMuteLocalAudio;
    public boolean isMuteLocalVideo;
    private boolean isOnlyPublishMedia;
    private boolean isPublishing;
    private RTCEngine.ContentInspectListener mContentInspectListener;
    private int mCurrentAudioObserverBitmask;
    private int mCurrentMediaPlayerCycleCount;
    private ZegoAudioFrameParam mCustomAudioFrameParam;
    private int mExpectAudioObserverBitmask;
    private RTCEngine.IRTCAudioObserver mIRTCAudioObserver;
    private int mLocalCameraRotation;
    private long mLoginRoomTimeStamp;
    private RTCEngine.IRTCMediaAudioProcess mMediaAudioProcess;
    private ZegoMediaPlayer mMediaPlayer;
    private int mMediaPlayerCycleCount;
    private ZegoMediaPlayerState mMediaPlayerState;
    private RTCEngine.IRTCMediaVideoProcess mMediaVideoProcess;
    private RTCEngine.RtcEngineEventObserver mObserver;
    private ZegoCanvas mPreviewCanvas;
    private int mPublishAudioState;
    private String mPublishStreamID;
    private int mPublishVideoState;
    private String mRoomID;
    private long mRoomSessionId;
    private final String TAG = "ZGEngineWrapper";
    private final String WrapperVersion = "1.0.18";
    private String mLocalBusinessId = "";
    public Map<String, ZegoChannel> mZegoChannelMap = new HashMap<>();
    private boolean isUseFrontCamera = true;
    boolean isCameraEnable = true;
    boolean isAudioEnable = true;
    private final Map<String, Integer> mPlayVideoStateMap = new HashMap<>();
    private final Map<String, Integer> mPlayAudioStateMap = new HashMap<>();
    public RTCEngine.RTCRole mRole = RTCEngine.RTCRole.RTCRoleBroadcaster;
    /**
     * This is the only concurrent map here. The plain HashMaps have no synchronization of their
     * own.
     */
    private final ConcurrentHashMap<String, Long> mRemoteStreamIDUserIDMap = new ConcurrentHashMap<>();
    private final Map<String, ZegoCanvas> mRemoteCanvasMap = new HashMap<>();
    private final Map<Long, List<String>> mRoomUserIDStreamListMap = new HashMap<>();
    private final Map<String, Long> mPlayStreamTimeMap = new HashMap<>();
    private final Map<String, Boolean> mMutePlayAudioList = new HashMap<>();
    private final Map<String, Boolean> mMutePlayVideoList = new HashMap<>();
    private final Map<String, Integer> mPlayVolumeMap = new HashMap<>();
    private final Map<String, Boolean> mMutePlayAudioInnerList = new HashMap<>();
    private final Map<String, Boolean> mMutePlayVideoInnerList = new HashMap<>();
    private final Map<String, ZegoVideoStreamType> mPlayStreamTypeMap = new HashMap<>();
    private final Map<String, StreamExtraInfoObj> mRemoteStreamExtraInfo = new HashMap<>();
    private final Map<String, Boolean> mRemoteMicState = new HashMap<>();
    private final Map<String, Boolean> mRemoteCameraState = new HashMap<>();
    public boolean isDefaultMuteAllRemoteAudio = true;
    public boolean isDefaultMuteAllRemoteVideo = true;
    private ZegoAudioSampleRate mAudioRecordSampleRate = ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_32K;
    private ZegoAudioChannel mAudioRecordChannel = ZegoAudioChannel.MONO;
    private ZegoAudioSampleRate mAudioPlaybackSampleRate = ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_32K;
    private ZegoAudioChannel mAudioPlaybackChannel = ZegoAudioChannel.MONO;
    public final Object mTimestampRecLock = new Object();
    public HashMap<Integer, Long> mMetadataRecTimestampMap = new HashMap<>();
    public HashMap<Integer, Long> mRecTimestampMap = new HashMap<>();
    private final HashMap<String, Size> mPlayVideoSizeMap = new HashMap<>();
    private final HashMap<String, ZegoPlayStreamQuality> mPlayQualityMap = new HashMap<>();
    private final HashMap<String, ZegoPublishStreamQuality> mPublishQualityMap = new HashMap<>();
    private final HashMap<String, RTCEngine.ReportRtcStats> mRtcStatsMap = new HashMap<>();
    private RTCEngine.RTC_ORIENTATION_MODE mOrientationMode = RTCEngine.RTC_ORIENTATION_MODE.RTC_ORIENTATION_MODE_ADAPTIVE;
    private final int mCaptureVolume = 100;
    public Map<String, Integer> mRemoteCameraRotation = new HashMap<>();
    private int mAllPlayStreamVolume = -1;
    private int mCameraPosition = 1;
    /**
     * Work posted through this handler runs on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private String mToken;
    private String mSetRoomID;
    final long mUserID;
    private final RTCEngine.IRtcEngineEventListener mRTCEventListener;
    private RTCEngine.IRTCEngineEventListenerEx mRTCEventListenerEx;
    private final LogReport mLogReport;
    private final ZegoUser mPersistentZegoUser;
    private final String mPersistentToken;
    private final ZegoExpressEngine mExpressEngine;
    private int mSetCameraCaptureWidth;
    private int mSetCameraCaptureHeight;
    private ZegoVideoConfig mZegoVideoConfig;
    private ZegoAudioConfig mZegoAudioConfig;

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
        mPersistentZegoUser = genUniqueZegoUser(roomID, userID);
        mPersistentToken = token;
        // appSign 属于密钥，日志中不输出原文
        ZegoLogger.i(TAG, "appid:%s appsig:%s", new Object[]{appID, "****"});
        // These static settings are made before createEngine, so the engine is created with them
        // in place.
        ZegoExpressEngine.setRoomMode(ZegoRoomMode.MULTI_ROOM);

        // 引擎缓存与日志都放在外部存储的 express 目录下
        String cacheDir = context.getExternalFilesDir("express").getAbsolutePath();
        ZegoEngineConfig engineConfig = new ZegoEngineConfig();
        engineConfig.advancedConfig.put("data_cache_dir", cacheDir);
        engineConfig.advancedConfig.put("ext_capture_and_inner_render", "true");
        engineConfig.advancedConfig.put("volume_linear_gain", "true");
        engineConfig.advancedConfig.put("notify_remote_device_init_status", "true");
        engineConfig.advancedConfig.put("notify_remote_device_unknown_status", "true");
        engineConfig.advancedConfig.put("emulation_prevention_byte", "true");
        engineConfig.advancedConfig.put("publish_quality_interval", "1000");
        engineConfig.advancedConfig.put("play_quality_interval", "1000");
        engineConfig.advancedConfig.put("max_channels", "110");
        engineConfig.advancedConfig.put("room_retry_time", "3600");
        engineConfig.advancedConfig.put("av_retry_time", "3600");
        ZegoExpressEngine.setEngineConfig(engineConfig);

        ZegoLogConfig logConfig = new ZegoLogConfig();
        logConfig.logPath = cacheDir;
        logConfig.logCount = 5;
        ZegoExpressEngine.setLogConfig(logConfig);

        ZegoEngineProfile profile = new ZegoEngineProfile();
        // Throws NumberFormatException unless appID is a decimal number that fits in a long.
        profile.appID = Long.parseLong(appID);
        profile.appSign = appSign;
        profile.scenario = ZegoScenario.GENERAL;
        // The application context must be an Application, or this cast throws.
        profile.application = (Application) context.getApplicationContext();
        mExpressEngine = ZegoExpressEngine.createEngine(profile, new ZegoEventHandler());
        // If engine creation returns null, none of the render, video, audio, monitor or SEI setup
        // runs.
        if (mExpressEngine != null) {
            // 引擎渲染的同时回调 YUV 原始数据
            ZegoCustomVideoRenderConfig renderConfig = new ZegoCustomVideoRenderConfig();
            renderConfig.enableEngineRender = true;
            renderConfig.bufferType = ZegoVideoBufferType.RAW_DATA;
            renderConfig.frameFormatSeries = ZegoVideoFrameFormatSeries.YUV;
            mExpressEngine.enableCustomVideoRender(true, renderConfig);
            mExpressEngine.setCustomVideoRenderHandler(new ZegoCustomVideoRenderHandler());

            if (mLogReport != null) {
                mLogReport.setVideoPublished(true);
                mLogReport.setAudioPublished(true);
            }

            // A value of -1 marks that no camera capture size has been set yet.
            mSetCameraCaptureWidth = -1;
            mSetCameraCaptureHeight = -1;
            mZegoVideoConfig = new ZegoVideoConfig();
            mExpressEngine.setVideoConfig(mZegoVideoConfig);

            mZegoAudioConfig = new ZegoAudioConfig();
            mZegoAudioConfig.bitrate = 18;
            mZegoAudioConfig.codecID = ZegoAudioCodecID.LOW3;
            mExpressEngine.setAudioConfig(mZegoAudioConfig);

            ZegoSoundLevelConfig soundLevelConfig = new ZegoSoundLevelConfig();
            // Sound level callbacks arrive every 300 ms, and performance monitor callbacks every
            // 2000 ms.
            soundLevelConfig.millisecond = 300;
            mExpressEngine.startSoundLevelMonitor(soundLevelConfig);
            mExpressEngine.startPerformanceMonitor(2000);
            mExpressEngine.setAudioDataHandler(new ZegoAudioDataHandler());

            ZegoSEIConfig seiConfig = new ZegoSEIConfig();
            seiConfig.type = ZegoSEIType.USER_UNREGISTER;
            mExpressEngine.setSEIConfig(seiConfig);
            ZegoLogger.i(TAG, "WrapperVersion:%s", new Object[]{WrapperVersion});
        }
    }

    // 将线性音量百分比换算为对数刻度的百分比
    private float transform(float db) {
        // Maps 100 to 100 and 50 to about 93.3 (log10 16383.75 / log10 32767.5). Inputs below
        // about 0.003 give a negative logarithm and are clamped to 0. An input of 0 gives negative
        // infinity, which also clamps to 0.
        return (float) Math.max(0.0, Math.log10(db / 100.0f * 32767.5f) /
                Math.log10(32767.5f) * 100);
    }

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
                        break;
                    }
                }
            }
        }
        return delete_reson;
    }

    /**
     * Any state not listed maps to 0. Not publishing, requesting and publishing map to 1, 2 and 3.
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
     * The same numbering as getPublishState: 1, 2 and 3 for not playing, requesting and playing,
     * and 0 otherwise.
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
     * The levels shift by one name: MEDIUM reports POOR, BAD reports VBAD and DIE reports DOWN.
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

    private void checkMuteStatus(String fromStreamID) {

        boolean isAudioMute = isStreamAudioMuted(null, fromStreamID);

        boolean isVideoMute = isStreamVideoMuted(null, fromStreamID);

        // 哎哟，这流没有麦没有摄像头呀，咱有啥玩啊，走吧~
        if (isAudioMute && isVideoMute) {
            if (mPlayStreamTimeMap.containsKey(fromStreamID)) {
                stopPlayingStream(fromStreamID);

                // 停止拉流后，按记录的远端麦克风/摄像头状态回调一次
                StreamExtraInfoObj infoObj = mRemoteStreamExtraInfo.get(fromStreamID);
                if (infoObj != null) {
                    // A result of -1 means no known remote user, so no state callback is sent.
                    long remoteUID = getRemoteUIDByStreamID(fromStreamID);
                    if (remoteUID != -1) {
                        String businessID = getBusinessID(fromStreamID);
                        callbackRemoteMicStateUpdateIfNeed(fromStreamID, remoteUID, businessID, false, true, infoObj.micState);
                        callbackRemoteCameraStateUpdateIfNeed(fromStreamID, remoteUID, businessID, false, true, infoObj.cameraState);
                    }
                }
            }
        } else if (isStreamIDInRoom(fromStreamID) && !mPlayStreamTimeMap.containsKey(fromStreamID)) {
            // The canvas is null when none was stored for this stream.
            startPlayingStream(fromStreamID, mRemoteCanvasMap.get(fromStreamID), isAudioMute, isVideoMute);
        }
    }

    private void startPlayingStream(String streamID, ZegoCanvas canvas, boolean muteAudio, boolean muteVideo) {
        // createEngine may have returned null in the constructor, and then every engine call here
        // is a no-op.
        if (mExpressEngine == null) {
            return;
        }

        // A stored video type is applied before playback starts, and only when one was recorded.
        // Otherwise the engine's current type for this stream is left unchanged.
        if (mPlayStreamTypeMap.containsKey(streamID)) {
            ZegoVideoStreamType type = mPlayStreamTypeMap.get(streamID);
            mExpressEngine.setPlayStreamVideoType(streamID, type);
        }
        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.roomID = mRoomID;
        mExpressEngine.startPlayingStream(streamID, canvas, config);

        // This map also serves as the set of streams currently being played. stopPlayingStream
        // removes the entry, and checkMuteStatus uses its presence to avoid starting or stopping
        // the same stream twice.
        mPlayStreamTimeMap.put(streamID, System.currentTimeMillis());

        // The per-stream volume wins, then the all-streams volume (-1 means unset), then 100.
        int volume = 100;
        if (mPlayVolumeMap.get(streamID) != null) {
            volume = mPlayVolumeMap.get(streamID).intValue();
        } else if (mAllPlayStreamVolume != -1) {
            volume = mAllPlayStreamVolume;
        }

        mExpressEngine.setPlayVolume(streamID, volume);
        // Mute flags are applied after every start, so a restarted stream keeps the caller's mute
        // state.
        mExpressEngine.mutePlayStreamAudio(streamID, muteAudio);
        mExpressEngine.mutePlayStreamVideo(streamID, muteVideo);
    }

    private void stopPlayingStream(String streamID) {
        if (mExpressEngine == null) {
            return;
        }
        mExpressEngine.stopPlayingStream(streamID);
        mPlayStreamTimeMap.remove(streamID);
    }

    private byte[] getI420Data(ByteBuffer[] data, ZegoVideoFrameParam param) {

        ByteBuffer[] planes = new ByteBuffer[3];

        // The buffer holds one full-size Y plane and two quarter-size chroma planes, so for
        // 640x480 it is 307200 + 76800 + 76800 = 460800 bytes. Odd widths or heights are truncated
        // by the integer divisions.
        int size = param.width * param.height * 3 / 2;
        byte[] buffer = new byte[size];
        ByteBuffer temp = ByteBuffer.allocateDirect(size);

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

        for (int i = 0; i < 3; i++) {
            Log.e(TAG, "copyPlane plane i:" + i + " position:" + planes[i].position());
            // Source plane, stride and target slice are all picked by the same index, so data and
            // param.strides must be in Y, U, V order.
            copyPlane(data[i], param.strides[i], planes[i], inputWidth[i], inputWidth[i], inputHeight[i]);
        }
        // The three slices share content with temp, so whatever is copied into them shows up in
        // temp. Slicing moved temp's position and limit, so position is reset before the whole
        // frame is read back into the array.
        temp.position(0);
        temp.get(buffer);
        return buffer;
    }
}
