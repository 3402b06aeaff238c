/*
 * Adapts the RTC SDK's engine and room to the program's RTCEngine interface: the constructor
 * creates the SDK engine, sets capture and encoder defaults and opens a main room, and then
 * joinRoom, leaveRoom, switchRoomWithToken and destory drive that room's lifecycle. Two SDK
 * handler objects receive engine and room events, turn SDK enums and string user ids into the
 * program's integer states and long uids, and pass each event to the optional listener, extended
 * listener and observer. An event can also go to a VolcChannel, when its room belongs to one made
 * by createChannel, and to LogReport statistics. Stream ids live in synchronized maps keyed by
 * room, uid and main-or-screen, and are built from org, room, account and live ids when none was
 * stored. Timing maps link calls: mute and subscribe calls stamp a start time that first-frame and
 * publish callbacks later consume as elapsed time, while an audio frame observer and a local video
 * sink copy raw media out to processing listeners.
 */
package com.midatec.omni;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.midatec.omni.logger.Logger;
import com.ss.bytertc.engine.data.AudioFormat;
import com.ss.bytertc.engine.data.RemoteStreamKey;
import com.ss.bytertc.engine.data.StreamIndex;
import com.ss.bytertc.engine.video.ISnapshotResultCallback;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import android.text.TextUtils;
import com.midatec.omni.listener.RTCConnectionStateType;
import com.midatec.omni.listener.RtcConnectReason;
import com.midatec.omni.log.LOGErrorCode;
import com.midatec.omni.log.LogCommonInfo;
import com.midatec.omni.log.LogReport;
import com.ss.bytertc.engine.SysStats;
import com.ss.bytertc.engine.data.LocalAudioPropertiesInfo;
import com.ss.bytertc.engine.data.LocalAudioStreamError;
import com.ss.bytertc.engine.data.LocalAudioStreamState;
import com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo;
import com.ss.bytertc.engine.data.RemoteAudioState;
import com.ss.bytertc.engine.data.RemoteAudioStateChangeReason;
import com.ss.bytertc.engine.data.VideoFrameInfo;
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler;
import com.ss.bytertc.engine.type.ConnectionState;
import com.ss.bytertc.engine.type.LocalVideoStreamError;
import com.ss.bytertc.engine.type.LocalVideoStreamState;
import com.ss.bytertc.engine.type.RemoteVideoState;
import com.ss.bytertc.engine.type.RemoteVideoStateChangeReason;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import android.os.SystemClock;
import com.midatec.omni.log.LOGMediaType;
import com.midatec.omni.log.bean.LogAudioLocalStatistics;
import com.midatec.omni.log.bean.LogAudioRemoteStatistics;
import com.midatec.omni.log.bean.LogMemoryStatistics;
import com.midatec.omni.log.bean.LogVideoLocalStatistics;
import com.midatec.omni.log.bean.LogVideoRemoteStatistics;
import com.midatec.omni.utils.CommonUtils;
import com.midatec.omni.utils.DataUtils;
import com.ss.bytertc.engine.RTCRoom;
import com.ss.bytertc.engine.RTCStream;
import com.ss.bytertc.engine.UserInfo;
import com.ss.bytertc.engine.data.AVSyncState;
import com.ss.bytertc.engine.data.PublishState;
import com.ss.bytertc.engine.data.PublishStateChangeReason;
import com.ss.bytertc.engine.data.SubscribeState;
import com.ss.bytertc.engine.data.SubscribeStateChangeReason;
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;
import com.ss.bytertc.engine.type.LocalStreamStats;
import com.ss.bytertc.engine.type.NetworkQualityStats;
import com.ss.bytertc.engine.type.RTCRoomStats;
import com.ss.bytertc.engine.type.RemoteStreamStats;
import com.ss.bytertc.engine.type.StreamRemoveReason;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.Context;
import com.bytedance.realx.video.YuvHelper;
import com.midatec.omni.log.IncreasingStats;
import com.ss.bytertc.engine.IAudioFrameObserver;
import com.ss.bytertc.engine.RTCVideo;
import com.ss.bytertc.engine.VideoEncoderConfig;
import com.ss.bytertc.engine.data.AudioChannel;
import com.ss.bytertc.engine.data.AudioFrameCallbackMethod;
import com.ss.bytertc.engine.data.AudioPropertiesConfig;
import com.ss.bytertc.engine.data.AudioSampleRate;
import com.ss.bytertc.engine.utils.IAudioFrame;
import com.ss.bytertc.engine.video.IVideoSink;
import com.ss.bytertc.engine.video.VideoCaptureConfig;
import com.ss.bytertc.engine.video.VideoFrame;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import android.view.SurfaceView;
import android.view.TextureView;
import com.ss.bytertc.engine.RTCRoomConfig;
import com.ss.bytertc.engine.VideoCanvas;
import com.ss.bytertc.engine.type.AudioSceneType;
import com.ss.bytertc.engine.type.ChannelProfile;
import com.ss.bytertc.engine.type.PauseResumeControlMediaType;
import com.ss.bytertc.engine.data.AudioSourceType;
import com.ss.bytertc.engine.data.CameraId;
import com.ss.bytertc.engine.data.MirrorType;
import com.ss.bytertc.engine.data.VideoSourceType;
import com.ss.bytertc.engine.type.AudioProfileType;
import com.ss.bytertc.engine.type.AudioScenarioType;
import com.midatec.omni.jwt.Claim;
import com.midatec.omni.jwt.JWT;
import com.ss.bytertc.engine.type.SubscribeFallbackOptions;

/**
 * Every SDK callback enters through mRTCVideoEventHandler or mRTCRoomEventHandler, and every
 * public control method first checks that mRTCVideo or mRTCRoom is non-null, because the
 * constructor can return early and leaveRoom and destory null them out.
 */
public class VolcEngine extends BaseRtcEngine {
    private static final String TAG = "VolcEngine";

    /**
     * Publish-state codes passed to onPublishVideoStateChanged and onPublishAudioStateChanged as
     * old and new states; the room handler uses the literals 1 and 3 for the unpublished and
     * published values declared below.
     */
    private static final int PUBLISH_STATE_IDLE = 0;

    /**
     * Remote video state codes handed to listeners by onRemoteVideoStateChanged: SDK starting
     * becomes 1, decoding 2, frozen 3 and failed 4, so these constants match the literals used
     * there.
     */
    protected static final int VIDEO_STATE_STARTING = 1;
    protected static final int VIDEO_STATE_CONNECTED = 2;
    protected static final int VIDEO_STATE_FROZEN = 3;
    protected static final int VIDEO_STATE_FAILED = 4;
    static final int VIDEO_STATE_CHOPPERING_START = 1;

    /**
     * Buffering-state codes: a frozen remote stream reports 0 to onVideoBufferingStateChanged, and
     * recovery after a network problem reports 1.
     */
    private static final int VIDEO_BUFFERING_STATE_START = 0;
    private static final int VIDEO_BUFFERING_STATE_END = 1;

    /**
     * The program's own local-video error codes; onLocalVideoStateChanged maps SDK errors onto
     * these values, and an SDK error it does not recognise passes through with its raw SDK value.
     */
    private static final int LOCAL_VIDEO_STREAM_ERROR_OK = 0;
    private static final int LOCAL_VIDEO_STREAM_ERROR_FAILURE = 1;
    private static final int LOCAL_VIDEO_STREAM_ERROR_DEVICE_NO_PERMISSION = 2;
    private static final int LOCAL_VIDEO_STREAM_ERROR_DEVICE_BUSY = 3;
    private static final int LOCAL_VIDEO_STREAM_ERROR_CAPTURE_FAILURE = 4;
    private static final int LOCAL_VIDEO_STREAM_ERROR_ENCODE_FAILURE = 5;

    // publish state
    protected static final int PUBLISH_STATE_UNPUBLISH = 1;
    private static final int PUBLISH_STATE_PUBLISHING = 2;
    protected static final int PUBLISH_STATE_PUBLISHED = 3;

    /**
     * Subscription-state scale mirroring the publish scale; the subscribe handlers report only 1
     * (not subscribed) and 3 (subscribed), synthesizing the old state as the opposite of the new
     * one.
     */
    private static final int SUBSCRIBE_AUDIO_STATE_IDLE = 0;
    private static final int SUBSCRIBE_AUDIO_STATE_NO_SUBSCRIBE = 1;
    private static final int SUBSCRIBE_AUDIO_STATE_SUBSCRIBEING = 2;
    private static final int SUBSCRIBE_AUDIO_STATE_ALREADY_SUBSCRIBE = 3;

    private static final int SUBSCRIBE_VIDEO_STATE_IDLE = 0;
    private static final int SUBSCRIBE_VIDEO_STATE_NO_SUBSCRIBE = 1;
    private static final int SUBSCRIBE_VIDEO_STATE_SUBSCRIBEING = 2;
    private static final int SUBSCRIBE_VIDEO_STATE_ALREADY_SUBSCRIBE = 3;

    // stats log
    public static final int STATS_LOG_PRINT_INTERVAL = 1 * 60; // unit:sec
    /**
     * Incremented on each onRoomStats callback; with a modulus of 60 the 60th, 120th and so on
     * calls are logged, and int overflow after about two billion callbacks only shifts which calls
     * are logged.
     */
    private int onRoomStatsLogIndex = 0;

    /**
     * Static cache from SDK string uid to parsed long shared by every instance, so a uid string is
     * parsed once; destory clears it for all instances at once.
     */
    private static final Map<String, Long> UID_CACHE_MAP = new ConcurrentHashMap<>();

    /**
     * Snapshot of engine-wide CPU and memory figures written by onSysStats and read by onRoomStats
     * when it builds memory statistics; getSysStats hands out this live object, not a copy.
     */
    public static class SysInfo
    {
        public int cpuAppUsage = 0; // APP CPU 使用率
        public int cpuTotalUsage = 0; // 总 CPU 使用率
        public int memoryUsage = 0;
        public double memoryRatio = 0;
        public double totalMemoryRatio = 0;
    }

    /**
     * Tracks a remote video freeze per uid: onRemoteVideoStateChanged creates or restamps an entry
     * when a stream freezes, and network recovery or onLeaveRoom close out and remove the entries
     * belonging to the main room.
     */
    static class DelayObject {
        public long uid;
        public long startTime;
        public int isDelay = 0;
        public boolean isMuted;
        public String roomId;
    }

    /**
     * Public connection-state scale stored in mCurrentConnectionState and returned by
     * getConnectionState; onConnectionStateChanged maps the SDK's connected and reconnected states
     * both to CONNECTED, and failed and lost both to FAILED.
     */
    public static final int CONNECTION_STATE_DISCONNECTED = 1;
    public static final int CONNECTION_STATE_CONNECTING = 2; /* 正在连接 */
    public static final int CONNECTION_STATE_CONNECTED = 3; /* 连接成功 */
    public static final int CONNECTION_STATE_RECONNECTING = 4; /* 尝试重新连接中 */
    public static final int CONNECTION_STATE_FAILED = 5; /* 连接失败 */

    protected static final int CONNECT_STATE_CONNECTING = 0; //正在连接RTC房间
    protected static final int CONNECT_STATE_CONNECTED = 1; //连接RTC房间成功
    protected static final int CONNECT_STATE_DISCONNECTED = 2; //RTC房间断开
    protected static final int CONNECT_STATE_FAILED = 4;

    /**
     * Local user id used as the SDK user id string, as the uid in logs and as part of synthesized
     * stream ids; it is set in the constructor.
     */
    private long mUserid = 0;
    private String mStreamId;
    private boolean mCameraDisconnect = false;

    /**
     * Secondary rooms created by createChannel, keyed by room id; engine-level callbacks look up
     * the event's room here to forward it, and removeChannel and clearAllChannels drop entries.
     */
    private Map<String /*roomId*/, VolcChannel> mVolcChannelMap = new HashMap<>();
    /**
     * Main room id; switchRoomWithToken can replace it from the token's roomStr claim before a new
     * main room is created.
     */
    private String mRoomid = "";
    private String mOtherRoomId = "";
    private String mPlanId = "";
    private long mLeaveRoomStartTime = 0;
    private long leaveRoomStartTime = 0L;
    private String mSessionId = "";
    /**
     * Set in joinRoom and used with mJoinRoomEndTime in onRoomStateChanged to compute
     * mJoinRoomDelay; for example a join at 1000 ms confirmed at 1800 ms gives a delay of 800.
     */
    private long mJoinRoomStartTime = 0;
    private long mJoinRoomEndTime = 0;
    //自定义耗时
    private long mJoinRoomDelay = 0;
    /**
     * Desired publish flags applied by joinRoom right after the join call; the mute methods update
     * them so a later join or rejoin keeps the user's choice.
     */
    private boolean mPublishVideo = true;
    private boolean mPublishAudio = true;
    /**
     * Read only by joinRoom, which passes the negations as the room config's auto-subscribe flags,
     * so changing them affects the next join, not the current session.
     */
    private boolean mDefaultMuteAllVideoStream = false;
    private boolean mDefaultMuteAllAudioStream = false;

    /**
     * Frame rate reused by setPreviewResolution and the bitrate-enum overload of
     * setVideoEncoderConfiguration; the fps overloads update it, but only when the engine exists.
     */
    private int mFps = 15;
    /**
     * Recording callback format chosen by setRecordingAudioParameters; while it is non-null,
     * setMediaAudioProcessListener does not override the record format with 16 kHz mono.
     */
    private AudioFormat mAudioFormat;
    /**
     * Local render mode as the SDK's integer: 1 hidden, 2 fit; setLocalRenderMode writes it and
     * setupLocalVideo and startPreview build canvases with it.
     */
    int mLocalRenderMode = 1;
    /**
     * Per-remote-uid render mode set by setRemoteRenderMode and read by setupRemoteVideo,
     * defaulting to 1 when absent; onUserLeave removes the uid's entry.
     */
    Map<Long, Integer> mRemoteRenderModeMap = new HashMap<>();
    /**
     * Last local view passed to setupLocalVideo; startPreview rebuilds the local canvas from it.
     */
    private View mLocalRenderView;
    /**
     * Reusable buffer for incoming room binary messages; it only grows, so a long message followed
     * by short ones keeps the larger array and only the first length bytes are valid.
     */
    private byte[] binaryMsgBytes;
    /**
     * True means front camera; switchCamera flips it and setCameraPosition sets it from 0 or 1
     * before calling the SDK.
     */
    private boolean mUseFontCamera = true;
    private boolean mLocalMirror = false;

    /**
     * Reason text logged with a room disconnect in onConnectionStateChanged.
     */
    private String mlostReasion = "disconnect by client";
    /**
     * Stamped when the SDK reports connecting; onConnectionStateChanged passes it with the current
     * time to roomReconnect when the connection comes back.
     */
    private long mStartConnectime = 0;
    private long lastEngineChangeNotifyTime = 0;

    private long mRenderExternalCachedTimeMs = 0;
    /**
     * Number of reconnecting events since the last connected state; it is logged with
     * roomReconnect and then reset to 0.
     */
    private int mMreCountNum = 0;
    /**
     * Last publish state reported to observers, used as the old state in the next publish-state
     * notification and then set to 3 or 1.
     */
    private int mPublishAudioState = PUBLISH_STATE_UNPUBLISH;
    private int mPublishVideoState = PUBLISH_STATE_UNPUBLISH;
    /**
     * Start times keyed by stream id: set when a subscription succeeds or media is unmuted, and
     * removed by the first-frame or publish callback that turns them into an elapsed time, so each
     * start is measured once.
     */
    private ConcurrentHashMap<String /*uid*/, Long> mUserVideoTimeMap = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String /*uid*/, Long> mUserAudioTimeMap = new ConcurrentHashMap<>();
    /**
     * Open video-freeze records keyed by remote uid; see DelayObject.
     */
    protected final ConcurrentHashMap<Long, DelayObject> delayMap = new ConcurrentHashMap<>();
    // handler bound to the main thread
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Local stream id last given to a mute or enableLocalAudio call; parseOrgId takes its first
     * "_"-separated part as the org prefix for synthesized stream ids.
     */
    private String mLocalStreamId;
    /**
     * Gates the local video sink's frame copying; setMediaVideoProcessOptions sets it together
     * with installing or removing the sink.
     */
    private boolean mNeedJavaLocalVideoData = false;
    private boolean mNeedJavaRemoteVideoData = false;
    private boolean mEnableDumpVideo = false;
    /**
     * Guards mIRTCMediaVideoProcess so that setMediaVideoProcessListener cannot swap the listener
     * while the sink thread is delivering a frame to it.
     */
    private final Object mRawVideoDataLock =new Object();
    private RTCEngine.IRTCMediaVideoProcess mIRTCMediaVideoProcess = null;
    private RTCEngine.IRTCMediaAudioProcess mediaAudioProcessListener = null;
    private RTCEngine.IRTCAudioObserver mediaAudioObserver = null;
    /**
     * Value returned by getConnectionState; written only by onConnectionStateChanged.
     */
    private int mCurrentConnectionState = CONNECTION_STATE_DISCONNECTED;

    /**
     * Extended listener that receives stream-id-aware variants of most events; it may be null, and
     * each callback checks it before use.
     */
    protected RTCEngine.IRTCEngineEventListenerEx mListenerEx;
    protected RTCEngine.RtcEngineEventObserver mObserver;

    /**
     * Restarts capture when the app comes to the front after an earlier camera disconnect set the
     * flag. The flag is cleared before the restart, so later state changes do nothing until it is
     * set again.
     */
    private AppLifecycleObserver.AppStateListener mAppStateListener = new AppLifecycleObserver.AppStateListener() {
        @Override
        public void onAppStateChanged(boolean isAppVisible) {
            if (isAppVisible && mCameraDisconnect) {
                Logger.i("VolcEngine restart video capture when app state active");
                mCameraDisconnect = false;
                startVideoCapture();
            }
        }
    };

    /**
     * Shared result handler for local and remote snapshot requests; on a nonzero error code the
     * failure is only logged, and neither listener is called.
     */
    private ISnapshotResultCallback mSnapshotResultCallback = new ISnapshotResultCallback() {

        @Override
        public void onTakeLocalSnapshotResult(long beginSnapshotTime, StreamIndex streamIndex, Bitmap bitmapData, int errorCode) {
            if (errorCode != 0) {
                Logger.e("VolcEngine mObserver.onTakeLocalViewSnapshot, errorCode:" + errorCode
                        + ", uid:" + mUserid
                );
                return;
            }
            // Local snapshots belong to the local user, so the uid comes from mUserid and the
            // stream id from the snapshot's stream index within the main room.
            long uid = mUserid;
            boolean isMainStream = (streamIndex == StreamIndex.STREAM_INDEX_MAIN);
            String streamId = getStreamId(uid, isMainStream);
            if (mObserver != null) {
                mObserver.onTakeLocalViewSnapshot(bitmapData);
                Logger.i("VolcEngine " + "mObserver.onTakeLocalViewSnapshot"
                        + " streamId = " + streamId
                        + ", bitmap = " + bitmapData
                        + ", width:" + bitmapData.getWidth()
                        + ", height:" + bitmapData.getHeight()
                        + ", uid:" + uid
                );
            }
            if (mListenerEx != null) {
                mListenerEx.onTakeLocalViewSnapshot(bitmapData, streamId);
                Logger.i("VolcEngine " + "mListenerEx.onTakeLocalViewSnapshot"
                        + " streamId = " + streamId
                        + ", bitmap = " + bitmapData
                        + ", width:" + bitmapData.getWidth()
                        + ", height:" + bitmapData.getHeight()
                        + ", uid:" + uid
                );
            }
        }

        @Override
        public void onTakeRemoteSnapshotResult(long beginSnapshotTime, RemoteStreamKey remoteStreamKey, Bitmap bitmapData, int errorCode) {
            // The remote uid is parsed before the error check so the failure log can name the
            // user; a non-numeric id becomes -1.
            long remoteUid = parseUserId(remoteStreamKey.getUserId());
            if (errorCode != 0) {
                Logger.e("VolcEngine mObserver.onTakeRemoteSnapshotResult, errorCode:" + errorCode
                        + ", uid:" + remoteUid
                );
                return;
            }
            // The snapshot key's stream index picks main or screen, which selects the stored
            // stream id for that uid in the main room.
            boolean isMainStream = (remoteStreamKey.getStreamIndex() == StreamIndex.STREAM_INDEX_MAIN);
            String streamId = getStreamId(remoteUid, isMainStream);
            if (mObserver != null) {
                mObserver.onTakeRemoteViewSnapshot(remoteUid, bitmapData);
                Logger.i("VolcEngine " + "mObserver.onTakeRemoteViewSnapshot"
                        + " uid = " + remoteStreamKey.getUserId()
                        + ", streamId = " + streamId
                        + ", bitmap = " + bitmapData
                        + ", width:" + bitmapData.getWidth()
                        + ", height:" + bitmapData.getHeight()
                );
            }
            if (mListenerEx != null) {
                mListenerEx.onTakeRemoteViewSnapshot(remoteUid, bitmapData, streamId);
                Logger.i("VolcEngine " + "mListenerEx.onTakeRemoteViewSnapshot"
                        + " uid = " + remoteStreamKey.getUserId()
                        + ", streamId = " + streamId
                        + ", bitmap = " + bitmapData
                        + ", width:" + bitmapData.getWidth()
                        + ", height:" + bitmapData.getHeight()
                );
            }
        }
    };

    private final SysInfo mSysStats = new SysInfo();



    private LogReport mLogReport;

    private RTCEngine.IRtcEngineEventListener mListener;


    //////////////////////////////////////////////////////////////////////////////////////////
    //                                Callbacks
    //////////////////////////////////////////////////////////////////////////////////////////

    // 接收SDK回调事件的接口
    final IRTCVideoEventHandler mRTCVideoEventHandler = new IRTCVideoEventHandler() {

        @Override
        public void onSysStats(SysStats stats) {
            // Converts SDK fractions and units into the program's scale: CPU 0.235 becomes 23
            // percent, memory usage is multiplied by 1024 and later logged as
            // memoryAppUsageInKbytes, and a ratio of 45 becomes 0.45; onRoomStats reads these
            // fields.
            if (null == stats) {
                return;
            }

            mSysStats.cpuAppUsage = (int) (stats.cpuAppUsage * 100d);
            mSysStats.cpuTotalUsage = (int) (stats.cpuTotalUsage * 100d);
            mSysStats.memoryUsage = (int) (stats.memoryUsage * 1024d);
            mSysStats.memoryRatio = stats.memoryRatio / 100d;
            mSysStats.totalMemoryRatio = stats.totalMemoryRatio / 100d;
        }

        // 该回调表示远端视频流首帧解码成功，即收到了远端视频流且成功解码
        @Override
        public void onFirstRemoteVideoFrameDecoded(RemoteStreamKey remoteStreamKey, VideoFrameInfo videoFrameInfo) {
            // The work is posted to the main thread; the uid is parsed first on the SDK thread so
            // the posted lambda captures a ready long value.
            Logger.i("VolcEngine mRTCRoomEventHandler.onFirstRemoteVideoFrameDecoded " +
                    " roomId:" + remoteStreamKey.getRoomId() + ", uid:" + remoteStreamKey.getUserId() +
                    ", streamIndex:" + remoteStreamKey.getStreamIndex());

            final long uid = parseUserId(remoteStreamKey.getUserId());
            mHandler.post(() -> {
                if (mListener != null) {
                    mListener.remotefirstVideoRecvWithUid(uid);
                    Logger.i("VolcEngine call mListener.remotefirstVideoRecvWithUid uid:"
                            + remoteStreamKey.getUserId());
                }
                if (mListenerEx != null) {
                    mListenerEx.remotefirstVideoRecvWithUid(uid,
                            getStreamId(uid, remoteStreamKey.getRoomId(), remoteStreamKey.getStreamIndex() == StreamIndex.STREAM_INDEX_MAIN));
                    Logger.i("VolcEngine call mListenerEx.remotefirstVideoRecvWithUid uid:"
                            + remoteStreamKey.getUserId());
                }

                Logger.i("VolcEngine call mListenerEx.remotefirstVideoRecvWithUid mVolcChannelMap:"
                        + mVolcChannelMap);
                // A room with a VolcChannel handles its own first-frame logging; otherwise logging
                // happens here, and only for the main room.
                VolcChannel channel = mVolcChannelMap.get(remoteStreamKey.getRoomId());
                if (channel != null) {
                    channel.remotefirstVideoRecvWithUid(remoteStreamKey.getRoomId(), uid, remoteStreamKey.getStreamIndex());
                } else {
                    // 如果不存在channel，则统一处理发送日志、统计信息
                    String roomId = remoteStreamKey.getRoomId();
                    if (Objects.equals(roomId, mRoomid) && mLogReport != null) {
                        mLogReport.addImportantEvents("2", "1", null, uid);
                        String streamId = getStreamId(uid, remoteStreamKey.getRoomId(), remoteStreamKey.getStreamIndex()==StreamIndex.STREAM_INDEX_MAIN);
                        int elapsed = 0;
                        String mediaId = getMediaId(uid, streamId);
                        // Removing the start stamp means only the first decoded frame after a
                        // subscribe or unmute reports elapsed time; for example a stamp at 10000
                        // ms and a frame at 10350 ms gives 350, and a missing stamp gives 0.
                        Long startTime = mUserVideoTimeMap.remove(streamId);
                        if (startTime != null) {
                            elapsed = (int) (System.currentTimeMillis() - startTime);
                        }
                        mLogReport.LogStaticRemoteVideoIn(uid, elapsed, mediaId);
                        Logger.i("VolcEngine call mLogReport.LogStaticRemoteVideoIn uid:"
                                + uid + ", elapsed:" + elapsed + ", streamId:" + streamId + ", mediaId:" + mediaId);
                    }
                }
            });
        }

        // 首帧音频数据接收回调事件，远端每个用户发来的第一帧音频数据在解码前，会收到此事件。
        @Override
        public void onFirstRemoteAudioFrame(RemoteStreamKey remoteStreamKey) {
            // Same routing as the first video frame: listeners first, then the room's channel, or
            // main-room logging when no channel exists.
            Logger.i("VolcEngine mRTCRoomEventHandler.onFirstRemoteAudioFrame " +
                    " roomId:" + remoteStreamKey.getRoomId() + ", uid:" + remoteStreamKey.getUserId());

            final long uid = parseUserId(remoteStreamKey.getUserId());
            mHandler.post(() -> {
                if (mListener != null) {
                    mListener.remotefirstAudioRecvWithUid(uid);
                    Logger.i("VolcEngine call mListener.remotefirstAudioRecvWithUid uid:"
                            + remoteStreamKey.getUserId());
                }

                if (mListenerEx != null) {
                    String streamId = getStreamId(uid, remoteStreamKey.getRoomId(), remoteStreamKey.getStreamIndex()==StreamIndex.STREAM_INDEX_MAIN);
                    mListenerEx.remotefirstAudioRecvWithUid(uid, streamId);
                    Logger.i("VolcEngine call mListenerEx.remotefirstAudioRecvWithUid uid:"
                            + remoteStreamKey.getUserId());
                }

                VolcChannel channel = mVolcChannelMap.get(remoteStreamKey.getRoomId());
                if (channel != null) {
                    channel.remotefirstAudioRecvWithUid(remoteStreamKey.getRoomId(), uid, remoteStreamKey.getStreamIndex());
                } else {
                    // 如果不存在channel，则统一处理发送日志、统计信息
                    String roomId = remoteStreamKey.getRoomId();
                    if (Objects.equals(roomId, mRoomid) && mLogReport != null) {
                        mLogReport.addImportantEvents("2", "2", null, uid);
                        String streamId = getStreamId(uid, remoteStreamKey.getRoomId(), remoteStreamKey.getStreamIndex()==StreamIndex.STREAM_INDEX_MAIN);
                        int elapsed = 0;
                        // Consumes the audio start time stamped by a subscribe or unmute; a second
                        // first-frame event for the same stream reports 0.
                        Long startTime = mUserAudioTimeMap.remove(streamId);
                        if (startTime != null) {
                            elapsed = (int) (System.currentTimeMillis() - startTime);
                        }
                        mLogReport.LogStaticRemoteAudioIn(uid, elapsed, getMediaId(uid, streamId));
                        Logger.i("VolcEngine call mLogReport.LogStaticRemoteAudioIn uid:"
                                + uid + ", elapsed:" + elapsed + ", streamId:" + streamId);
                    }
                }


            });
        }

        // 引擎错误回调，按错误码转发给监听者
        @Override
        public void onError(final int err) {
            Logger.i("VolcEngine mRTCRoomEventHandler.onError "
                    + " err:" + err);

            // SDK error codes are translated: -1009 to token expired, -1000 and -1010 to invalid
            // token, -1002 to publish failed, and -1005 to an engine-create error on the observer;
            // other codes are only logged.
            switch (err) {
                case -1009:
                    // 动态token过期
                    if (mListener != null) {
                        mListener.didOccurError(RTCEngine.RTCEngineErrorCode.RTCEngineErrorCodeTokenExpired);
                        Logger.i("VolcEngine call mListener.didOccurError  err:"
                                + RTCEngine.RTCEngineErrorCode.RTCEngineErrorCodeTokenExpired);
                    }
                    if (mListenerEx != null) {
                        mListenerEx.didOccurError(RTCEngine.RTCEngineErrorCode.RTCEngineErrorCodeTokenExpired);
                        Logger.i("VolcEngine call mListenerEx.didOccurError  err:"
                                + RTCEngine.RTCEngineErrorCode.RTCEngineErrorCodeTokenExpired);
                    }

                    break;
                case -1000:
                case -1010:
                    // token无效
                    if (mListener != null) {
                        mListener.didOccurError(RTCEngine.RTCEngineErrorCode.RTCEngineErrorCodeInvalidToken);
                    }
                    // These log lines sit outside the null checks, so they are written even when
                    // the corresponding listener is absent.
                    Logger.i("VolcEngine call mListener.didOccurError  err:"
                            + RTCEngine.RTCEngineErrorCode.RTCEngineErrorCodeInvalidToken);
                    if (mListenerEx != null) {
                        mListenerEx.didOccurError(RTCEngine.RTCEngineErrorCode.RTCEngineErrorCodeInvalidToken);
                    }
                    Logger.i("VolcEngine call mListenerEx.didOccurError  err:"
                            + RTCEngine.RTCEngineErrorCode.RTCEngineErrorCodeInvalidToken);
                    break;
                case -1005:
                    // 初始化时Appid为空
                    if (mObserver != null) {
                        mObserver.onEngineCreateError(getEngineType(), "app id is null");
                    }
                    break;
                case -1002:
                    // "publish stream failed" the error code for -1002
                    if (mListener != null) {
                        mListener.didOccurError(RTCEngine.RTCEngineErrorCode.RTC_ERR_PUBLISH_FAILED);
                        Logger.i("VolcEngine call mListener.didOccurError  err:"
                                + RTCEngine.RTCEngineErrorCode.RTC_ERR_PUBLISH_FAILED);
                    }
                    if (mListenerEx != null) {
                        mListenerEx.didOccurError(RTCEngine.RTCEngineErrorCode.RTC_ERR_PUBLISH_FAILED);
                        Logger.i("VolcEngine call mListenerEx.didOccurError  err:"
                                + RTCEngine.RTCEngineErrorCode.RTC_ERR_PUBLISH_FAILED);
                    }
                    break;
                default:
                    break;
            }
        }

        // 本地用户的连接状态发生改变时，触发该回调
        @Override
        public void onConnectionStateChanged(int state, int reason) {
            Logger.i("VolcEngine callback onConnectionStateChanged " +
                    "state: " + state + ", reason:" + reason);
            // Disconnected, connecting and connected notifications are posted to the main thread,
            // while reconnecting and failed notifications below are delivered directly on the SDK
            // callback thread.
            if (state == ConnectionState.CONNECTION_STATE_DISCONNECTED.getValue()) {
                mHandler.post(() -> {
                    if (mListener != null) {
                        mListener.connectionChangedToState(RTCConnectionStateType.RTCConnectionStateTypeDisconnected,
                                RtcConnectReason.getReason(2));
                        Logger.i("VolcEngine mListener.connectionChangedToState " +
                                "state: RTCConnectionStateTypeDisconnected" +
                                ", reason:" + RtcConnectReason.getReason(2));
                    }
                    if (mListenerEx != null) {
                        mListenerEx.connectionChangedToState(RTCConnectionStateType.RTCConnectionStateTypeDisconnected,
                                RtcConnectReason.getReason(2));
                        Logger.i("VolcEngine mListenerEx.connectionChangedToState " +
                                "state: RTCConnectionStateTypeDisconnected" +
                                ", reason:" + RtcConnectReason.getReason(2));
                    }
                });
                // The disconnect is logged with mlostReasion as the reason text.
                if (mLogReport != null) {
                    mLogReport.addImportantEvents("1", "4", "interrupted", -1);
                    mLogReport.roomDisconnect(mRoomid, mUserid,
                            LOGErrorCode.LOG_Disconnected.value, mlostReasion);
                }
                mCurrentConnectionState = CONNECTION_STATE_DISCONNECTED;
            } else if (state == ConnectionState.CONNECTION_STATE_CONNECTING.getValue()) {
                mHandler.post(() -> {
                    if (mListener != null) {
                        mListener.connectionChangedToState(RTCConnectionStateType.RTCConnectionStateTypeConnecting,
                                RtcConnectReason.getReason(0));
                        Logger.i("VolcEngine mListener.connectionChangedToState " +
                                "state: RTCConnectionStateTypeConnecting" +
                                ", reason:" + RtcConnectReason.getReason(0));
                    }
                    if (mListenerEx != null) {
                        mListenerEx.connectionChangedToState(RTCConnectionStateType.RTCConnectionStateTypeConnecting,
                                RtcConnectReason.getReason(0));
                        Logger.i("VolcEngine mListenerEx.connectionChangedToState " +
                                "state: RTCConnectionStateTypeConnecting" +
                                ", reason:" + RtcConnectReason.getReason(0));
                    }
                });
                // This timestamp marks the start of the connect attempt later reported as the
                // reconnect duration.
                mStartConnectime = System.currentTimeMillis();
                if (mLogReport != null) {
                    mLogReport.addImportantEvents("1", "2", "connecting", -1);
                }
                mCurrentConnectionState = CONNECTION_STATE_CONNECTING;
            } else if (state == ConnectionState.CONNECTION_STATE_CONNECTED.getValue() ||
                    state == ConnectionState.CONNECTION_STATE_RECONNECTED.getValue()) {
                mHandler.post(() -> {
                    if (mListener != null) {
                        mListener.connectionChangedToState(RTCConnectionStateType.RTCConnectionStateTypeConnected,
                                RtcConnectReason.getReason(1));
                        Logger.i("VolcEngine mListener.connectionChangedToState " +
                                "state: RTCConnectionStateTypeConnected" +
                                ", reason:" + RtcConnectReason.getReason(1));
                    }
                    if (mListenerEx != null) {
                        mListenerEx.connectionChangedToState(RTCConnectionStateType.RTCConnectionStateTypeConnected,
                                RtcConnectReason.getReason(1));
                        Logger.i("VolcEngine mListenerEx.connectionChangedToState " +
                                "state: RTCConnectionStateTypeConnected" +
                                ", reason:" + RtcConnectReason.getReason(1));
                    }
                });
                // Each return to connected logs a reconnect record covering the time since the
                // last connecting state and the number of reconnecting events counted meanwhile;
                // the counter then resets.
                if (mLogReport != null) {
                    mLogReport.addImportantEvents("1", "3", "success", -1);
                    mLogReport.roomReconnect(mRoomid, mUserid,
                            LOGErrorCode.LOG_Success.value, mStartConnectime, System.currentTimeMillis(), mMreCountNum);
                }
                mMreCountNum = 0;
                mCurrentConnectionState = CONNECTION_STATE_CONNECTED;
            } else if (state == ConnectionState.CONNECTION_STATE_RECONNECTING.getValue()) {
                if (mListener != null) {
                    mListener.connectionChangedToState(RTCConnectionStateType.RTCConnectionStateTypeReconnecting,
                            RtcConnectReason.getReason(0));
                    Logger.i("VolcEngine mListener.connectionChangedToState " +
                            "state: RTCConnectionStateTypeReconnecting" +
                            ", reason:" + RtcConnectReason.getReason(0));
                }
                if (mListenerEx != null) {
                    mListenerEx.connectionChangedToState(RTCConnectionStateType.RTCConnectionStateTypeReconnecting,
                            RtcConnectReason.getReason(0));
                    Logger.i("VolcEngine mListenerEx.connectionChangedToState " +
                            "state: RTCConnectionStateTypeReconnecting" +
                            ", reason:" + RtcConnectReason.getReason(0));
                }
                // Counts reconnecting events until the next connected state; for example three
                // reconnecting events before a reconnect log mMreCountNum as 3.
                mMreCountNum++;
                mCurrentConnectionState = CONNECTION_STATE_RECONNECTING;
            } else if (state == ConnectionState.CONNECTION_STATE_FAILED.getValue() ||
                    state == ConnectionState.CONNECTION_STATE_LOST.getValue()) {
                if (mListener != null) {
                    mListener.connectionChangedToState(RTCConnectionStateType.RTCConnectionStateTypeFailed,
                            RtcConnectReason.getReason(4));
                    Logger.i("VolcEngine mListener.connectionChangedToState " +
                            "state: RTCConnectionStateTypeFailed" +
                            ", reason:" + RtcConnectReason.getReason(4));
                }
                if (mListenerEx != null) {
                    mListenerEx.connectionChangedToState(RTCConnectionStateType.RTCConnectionStateTypeFailed,
                            RtcConnectReason.getReason(4));
                    Logger.i("VolcEngine mListenerEx.connectionChangedToState " +
                            "state: RTCConnectionStateTypeFailed" +
                            ", reason:" + RtcConnectReason.getReason(4));
                }
                if (mLogReport != null) {
                    mLogReport.addImportantEvents("1", "5", "", -1);
                }
                mCurrentConnectionState = CONNECTION_STATE_FAILED;
            }
            // The raw SDK state and reason are also passed to every secondary channel; the keys
            // are copied first so a channel that removes itself from the HashMap during the call
            // does not break the loop with a ConcurrentModificationException.
            List<String> keys = new ArrayList<>();
            keys.addAll(mVolcChannelMap.keySet());
            for (String key : keys) {
                VolcChannel value = mVolcChannelMap.get(key);
                if (value != null) {
                    value.onConnectionStateChanged(state, reason);
                }
            }
        }

        // 用于回调本地用户的说话音量及其音频的状态信息
        @Override
        public void onLocalAudioPropertiesReport(LocalAudioPropertiesInfo[] audioPropertiesInfos) {
            if (audioPropertiesInfos == null || audioPropertiesInfos.length == 0) {
                return;
            }

            // The local speaker is reported as uid 0 with the main-room main stream id, and each
            // non-null entry in the array produces one set of notifications.
            final String localVolumeStreamId = getStreamId(mUserid, true);
            for (LocalAudioPropertiesInfo info : audioPropertiesInfos) {
                if (info != null) {
                    if (mObserver != null) {
                        mObserver.reportAudioVolumeOfSpeaker(mRoomid, 0, info.audioPropertiesInfo.linearVolume);
                    }
                    if (mListener != null) {
                        mListener.reportAudioVolumeOfSpeaker(0, info.audioPropertiesInfo.linearVolume);
                    }
                    if (mListenerEx != null) {
                        mListenerEx.reportAudioVolumeOfSpeaker(mRoomid,0, localVolumeStreamId,info.audioPropertiesInfo.linearVolume);
                        mListenerEx.reportAudioVolumeOfSpeaker(0, localVolumeStreamId, info.audioPropertiesInfo.linearVolume);

                    }
                    if (mLogReport != null) {
                        mLogReport.LogStaticUserAudioVolume(0, info.audioPropertiesInfo.linearVolume);
                    }
                    // The local volume is stored in the shared log info under the key "0",
                    // matching the uid 0 used in the reports above.
                    LogCommonInfo.getInstance().updateVolume(String.valueOf(0), info.audioPropertiesInfo.linearVolume);
                }
            }
        }

        @Override
        public void onRemoteAudioStateChanged(RemoteStreamKey remoteStreamKey, RemoteAudioState state,
                                              RemoteAudioStateChangeReason reason) {
        }

        @Override
        public void onRemoteAudioPropertiesReport(RemoteAudioPropertiesInfo[] audioPropertiesInfos, int totalRemoteVolume) {
            if (audioPropertiesInfos == null || audioPropertiesInfos.length == 0) {
                return;
            }
            for (RemoteAudioPropertiesInfo info : audioPropertiesInfos) {
                if (info != null) {
                    long uid = parseUserId(info.streamKey.getUserId());
                    VolcChannel channel = mVolcChannelMap.get(info.streamKey.getRoomId());
                    // Entries from a room that is neither the main room nor a known channel are
                    // skipped, so volume from rooms this engine does not track is not reported.
                    if (channel == null && !Objects.equals(info.streamKey.getRoomId(), mRoomid)) {
                        continue;
                    }
                    // The stream id for a remote speaker comes from its channel, or from this
                    // engine for the main room, always as the main stream.
                    String streamId = channel != null ? channel.getStreamId(uid, true)
                            : getStreamId(uid, info.streamKey.getRoomId(), true);
                    if (mObserver != null) {
                        mObserver.reportAudioVolumeOfSpeaker(info.streamKey.getRoomId(), uid, info.audioPropertiesInfo.linearVolume);
                    }
                    if (mListener != null) {
                        mListener.reportAudioVolumeOfSpeaker(uid, info.audioPropertiesInfo.linearVolume);
                    }
                    if (mListenerEx != null) {
                        mListenerEx.reportAudioVolumeOfSpeaker(info.streamKey.getRoomId(), uid, streamId, info.audioPropertiesInfo.linearVolume);
                        mListenerEx.reportAudioVolumeOfSpeaker(uid, streamId, info.audioPropertiesInfo.linearVolume);
                    }
                    if (mLogReport != null) {
                        mLogReport.LogStaticUserAudioVolume(uid, info.audioPropertiesInfo.linearVolume);
                    }
                    LogCommonInfo.getInstance().updateVolume(info.streamKey.getUserId(), info.audioPropertiesInfo.linearVolume);

                }
            }
        }

        // 远端视频流状态发生改变回调。
        @Override
        public void onRemoteVideoStateChanged(RemoteStreamKey key, RemoteVideoState state, RemoteVideoStateChangeReason reason) {
            // The uid is parsed once up front; the SDK state is mapped to 2 for decoding, 4 for
            // failed, 1 for starting and 3 for frozen, and stopped is not forwarded.
            final long uid = parseUserId(key.getUserId());

            Logger.i("VolcEngine callback onRemoteVideoStateChanged" +
                    " room: " + mRoomid + ", uid: " + uid + ", state: " + state);
            if (state == RemoteVideoState.REMOTE_VIDEO_STATE_DECODING) {
                if (mListener != null) {
                    mListener.onRemoteVideoStateChanged(uid, 2);
                    Logger.i("VolcEngine callback Listener.onRemoteVideoStateChanged" +
                            " room: " + mRoomid + ", uid: " + uid + ", transfer -> state: 2");
                }
                if (mListenerEx != null) {
                    // The stream id is looked up in the main room even when the event's room
                    // differs; the room's channel, if any, gets the state separately below.
                    String streamId = getStreamId(uid, key.getStreamIndex() == StreamIndex.STREAM_INDEX_MAIN);
                    mListenerEx.onRemoteVideoStateChanged(uid, 2, streamId);
                    Logger.i("VolcEngine callback mListenerEx.onRemoteVideoStateChanged" +
                            " room: " + mRoomid + ", uid: " + uid + ",transfer ->  state: 2" + ", streamId:" + streamId);
                }

                VolcChannel channel = mVolcChannelMap.get(key.getRoomId());
                if (channel != null) {
                    channel.onRemoteVideoStateChanged(uid, 2, key.getStreamIndex());
                }

                // Recovery after a network problem ends any open freeze: for each flagged
                // main-room entry a buffering-end (1) notification goes out with the current time,
                // and every main-room entry is then removed so a later freeze starts a fresh
                // record.
                if (reason == RemoteVideoStateChangeReason.REMOTE_VIDEO_STATE_CHANGE_REASON_NETWORK_RECOVERY) {
                    // The iterator's remove is used instead of removing from the map during the
                    // loop.
                    Set<Map.Entry<Long, DelayObject>> entries = delayMap.entrySet();
                    Iterator<Map.Entry<Long, DelayObject>> it = entries.iterator();
                    while (it.hasNext()) {
                        Map.Entry<Long, DelayObject> next = it.next();
                        DelayObject value = next.getValue();
                        if (value.isDelay == 1
                                && TextUtils.equals(value.roomId, mRoomid)
                        ) {
                            long now = System.currentTimeMillis();
                            if (mObserver != null) {
                                mObserver.onVideoBufferingStateChanged(uid, 1, now);
                                Logger.i("VolcEngine callback mBuffer.onVideoBufferingStateChanged" +
                                        " room: " + mRoomid + ", uid: " + uid + ", transfer -> state: 1");
                            }
                            if (mListenerEx != null) {
                                String streamId = getStreamId(uid, key.getStreamIndex() == StreamIndex.STREAM_INDEX_MAIN);
                                mListenerEx.onVideoBufferingStateChanged(uid, 1, now, streamId);
                                Logger.i("VolcEngine callback mListenerEx.onVideoBufferingStateChanged" +
                                        " room: " + mRoomid + ", uid: " + uid + ", transfer -> state: 1" + ", streamId:" + streamId);
                            }

                            if (channel != null) {
                                channel.onVideoBufferingStateChanged(uid, 1, now, key.getStreamIndex());
                            }
                        }
                        if (TextUtils.equals(value.roomId, mRoomid)) {
                            it.remove();
                        }
                    }
                }
            } else if (state == RemoteVideoState.REMOTE_VIDEO_STATE_FAILED) {
                if (mListener != null) {
                    mListener.onRemoteVideoStateChanged(uid, 4);
                    Logger.i("VolcEngine callback Listener.onRemoteVideoStateChanged" +
                            " room: " + mRoomid + ", uid: " + uid + ",transfer ->  state: 4");
                }
                if (mListenerEx != null) {
                    String streamId = getStreamId(uid, key.getStreamIndex() == StreamIndex.STREAM_INDEX_MAIN);
                    mListenerEx.onRemoteVideoStateChanged(uid, 4, streamId);
                    Logger.i("VolcEngine callback mListenerEx.onRemoteVideoStateChanged" +
                            " room: " + mRoomid + ", uid: " + uid + ",transfer ->  state: 4" + ", streamId:" + streamId);
                }

                VolcChannel channel = mVolcChannelMap.get(key.getRoomId());
                if (channel != null) {
                    channel.onRemoteVideoStateChanged(parseUserId(key.getUserId()), 4, key.getStreamIndex());
                }
            } else if (state == RemoteVideoState.REMOTE_VIDEO_STATE_STARTING) {
                if (mListener != null) {
                    mListener.onRemoteVideoStateChanged(uid, 1);
                    Logger.i("VolcEngine callback Listener.onRemoteVideoStateChanged" +
                            " room: " + mRoomid + ", uid: " + uid + ",transfer ->  state: 1");
                }
                if (mListenerEx != null) {
                    String streamId = getStreamId(uid, key.getStreamIndex() == StreamIndex.STREAM_INDEX_MAIN);
                    mListenerEx.onRemoteVideoStateChanged(uid, 1, streamId);
                    Logger.i("VolcEngine callback mListenerEx.onRemoteVideoStateChanged" +
                            " room: " + mRoomid + ", uid: " + uid + ",transfer ->  state: 1" + ", streamId:" + streamId);
                }

                VolcChannel channel = mVolcChannelMap.get(key.getRoomId());
                if (channel != null) {
                    channel.onRemoteVideoStateChanged(parseUserId(key.getUserId()), 1, key.getStreamIndex());

                }
            } else if (state == RemoteVideoState.REMOTE_VIDEO_STATE_FROZEN) {
                if (mListener != null) {
                    mListener.onRemoteVideoStateChanged(uid, 3);
                    Logger.i("VolcEngine callback Listener.onRemoteVideoStateChanged" +
                            " room: " + mRoomid + ", uid: " + uid + ",transfer ->  state: 3");
                }
                if (mListenerEx != null) {
                    String streamId = getStreamId(uid, key.getStreamIndex() == StreamIndex.STREAM_INDEX_MAIN);
                    mListenerEx.onRemoteVideoStateChanged(uid, 3, streamId);
                    Logger.i("VolcEngine callback mListenerEx.onRemoteVideoStateChanged" +
                            " room: " + mRoomid + ", uid: " + uid + ",transfer ->  state: 3" + ", streamId:" + streamId);
                }

                VolcChannel channel = mVolcChannelMap.get(key.getRoomId());
                if (channel != null) {
                    channel.onRemoteVideoStateChanged(parseUserId(key.getUserId()), 3, key.getStreamIndex());
                }

                // A freeze creates a delay record for this uid with the main room id, or restamps
                // the start time of an existing one; onLeaveRoom later uses the start time to
                // compute how long the freeze lasted.
                DelayObject delayObject = delayMap.get(uid);
                if (delayObject == null) {
                    delayObject = new DelayObject();
                    delayObject.isDelay = 1;
                    delayObject.uid = uid;
                    delayObject.roomId = mRoomid;
                    delayObject.startTime = System.currentTimeMillis();
                    delayMap.put(uid, delayObject);
                } else {
                    delayObject.startTime = System.currentTimeMillis();
                }
                // A buffering-start (0) notification follows every freeze, to the observer, the
                // extended listener and the room's channel.
                if (mObserver != null) {
                    mObserver.onVideoBufferingStateChanged(uid, 0, System.currentTimeMillis());
                    Logger.i("VolcEngine callback mBuffer.onVideoBufferingStateChanged" +
                            " room: " + mRoomid + ", uid: " + uid + ", transfer -> state: 0");
                }
                if (mListenerEx != null) {
                    String streamId = getStreamId(uid, key.getStreamIndex() == StreamIndex.STREAM_INDEX_MAIN);
                    mListenerEx.onVideoBufferingStateChanged(uid, 0, System.currentTimeMillis(), streamId);
                    Logger.i("VolcEngine callback mListenerEx.onVideoBufferingStateChanged" +
                            " room: " + mRoomid + ", uid: " + uid + ", transfer -> state: 0" + ", streamId:" + streamId);
                }

                if (channel != null) {
                    channel.onVideoBufferingStateChanged(uid, 0, System.currentTimeMillis(), key.getStreamIndex());
                }
            } else if (state == RemoteVideoState.REMOTE_VIDEO_STATE_STOPPED) {

            }
        }


        // 本地视频流尺寸变化回调该事件。
        @Override
        public void onLocalVideoSizeChanged(StreamIndex streamIndex, VideoFrameInfo videoFrameInfo) {
            // The size goes to the observer without a stream id and to the extended listener with
            // the local stream id for the reported stream index.
            if (videoFrameInfo == null) {
                return;
            }
            Logger.i("VolcEngine callback mObserver.onLocalVideoSizeChanged" +
                    " -> onCaptureVideoSizeChanged width = " + videoFrameInfo.getWidth()
                    + ", height = " + videoFrameInfo.getHeight());

            if (mObserver != null) {
                mObserver.onCaptureVideoSize(videoFrameInfo.getWidth(), videoFrameInfo.getHeight());
            }

            if (mListenerEx != null) {
                String streamId = getStreamId(mUserid, streamIndex==StreamIndex.STREAM_INDEX_MAIN);
                mListenerEx.onCaptureVideoSize(videoFrameInfo.getWidth(), videoFrameInfo.getHeight(), streamId);
                Logger.i("VolcEngine callback mListenerEx.onLocalVideoSizeChanged" +
                        " -> onCaptureVideoSizeChanged width = " + videoFrameInfo.getWidth()
                        + ", height = " + videoFrameInfo.getHeight() + ", streamId:" + streamId);
            }
        }

        // 本地视频流状态改变回调。通话过程中，本地视频流的状态发生改变时，会触发该回调，并通知本地视频流状态和出错原因。
        @Override
        public void onLocalVideoStateChanged(StreamIndex streamIndex, LocalVideoStreamState localVideoState, LocalVideoStreamError error) {

            Logger.i("VolcEngine onLocalVideoStateChanged localVideoState = " + localVideoState + ", error = " + error);
            // err_tmp carries the program's error code; a disconnected capture device also sets
            // mCameraDisconnect so the app-state listener restarts capture when the app becomes
            // visible again.
            int err_tmp;
            if (error == LocalVideoStreamError.LOCAL_VIDEO_STREAM_ERROR_CAPTURE_FAILURE) {//采集出错
                err_tmp = LOCAL_VIDEO_STREAM_ERROR_CAPTURE_FAILURE;
            } else if (error == LocalVideoStreamError.LOCAL_VIDEO_STREAM_ERROR_ENCODE_FAILURE) {//编码出错
                err_tmp = LOCAL_VIDEO_STREAM_ERROR_ENCODE_FAILURE;
            } else if (error == LocalVideoStreamError.LOCAL_VIDEO_STREAM_ERROR_DEVICE_NOT_FOUND) {//采集设备检测不到
                err_tmp = LOCAL_VIDEO_STREAM_ERROR_FAILURE;
            } else if (error == LocalVideoStreamError.LOCAL_VIDEO_STREAM_ERROR_DEVICE_DISCONNECTED) {//采集设备出错
                err_tmp = LOCAL_VIDEO_STREAM_ERROR_FAILURE;
                mCameraDisconnect = true;
            } else if (error == LocalVideoStreamError.LOCAL_VIDEO_STREAM_ERROR_DEVICE_BUSY) {//采集设备被占用
                err_tmp = LOCAL_VIDEO_STREAM_ERROR_DEVICE_BUSY;
            } else if (error == LocalVideoStreamError.LOCAL_VIDEO_STREAM_ERROR_DEVICE_NO_PERMISSION) {//无法访问采集设备，可能无权限
                err_tmp = LOCAL_VIDEO_STREAM_ERROR_DEVICE_NO_PERMISSION;
            } else {
                // Unmatched SDK errors, including OK, pass through as their SDK integer value.
                err_tmp = error.value();
            }
            if (mObserver != null) {
                mObserver.onLocalVideoStateChanged(localVideoState.value(), err_tmp);
                Logger.i("VolcEngine call mObserver.onLocalVideoStateChanged " +
                        "localVideoState = " + localVideoState.value() + ", error = " + err_tmp);
            }

            if (mListenerEx != null) {
                String streamId = getStreamId(mUserid, streamIndex==StreamIndex.STREAM_INDEX_MAIN);
                // Recording with no error is expanded into two notifications, state 1 and then
                // state 2, and encoding with no error is not forwarded; other combinations pass
                // the SDK state through.
                if (localVideoState == LocalVideoStreamState.LOCAL_VIDEO_STREAM_STATE_RECORDING
                        && error == LocalVideoStreamError.LOCAL_VIDEO_STREAM_ERROR_OK) {
                    mListenerEx.onLocalVideoStateChanged(1, err_tmp, streamId);
                    Logger.i("VolcEngine call mListenerEx.onLocalVideoStateChanged " +
                            "localVideoState = 1" + ", error = " + err_tmp + ", streamId:" + streamId);
                    mListenerEx.onLocalVideoStateChanged(2, err_tmp, streamId);
                    Logger.i("VolcEngine call mListenerEx.onLocalVideoStateChanged " +
                            "localVideoState = 2" + ", error = " + err_tmp + ", streamId:" + streamId);
                } else if (localVideoState == LocalVideoStreamState.LOCAL_VIDEO_STREAM_STATE_ENCODING
                        && error == LocalVideoStreamError.LOCAL_VIDEO_STREAM_ERROR_OK) {

                    // 编码状态无需转发
                    Logger.i("VolcEngine call  mListenerEx.onLocalVideoStateChanged " +
                            "do nothing localAudioState = " + localVideoState + ", error = " + error);
                } else {
                    mListenerEx.onLocalVideoStateChanged(localVideoState.value(), err_tmp, streamId);
                    Logger.i("VolcEngine call mListenerEx.onLocalVideoStateChanged " +
                            "localVideoState = " + localVideoState.value() + ", error = " + err_tmp + ", streamId:" + streamId);
                }
            }

            // The device log records state 0 and state 1 by their SDK value, and the switch on the
            // SDK error enum adds a failure entry for the three listed errors.
            if (mLogReport != null) {
                int state = localVideoState.value();
                if (state == 0) {
                    mLogReport.addDeviceInfo("1", "2", null);
                } else if (state == 1) {
                    mLogReport.addDeviceInfo("1", "1", "ok");
                }

                switch (error) {
                    case LOCAL_VIDEO_STREAM_ERROR_FAILURE:
                        mLogReport.addDeviceInfo("1", "3", "generic");
                        break;
                    case LOCAL_VIDEO_STREAM_ERROR_DEVICE_NO_PERMISSION:
                        mLogReport.addDeviceInfo("1", "3", "no_permission");
                        break;
                    case LOCAL_VIDEO_STREAM_ERROR_DEVICE_BUSY:
                        mLogReport.addDeviceInfo("1", "3", "busy");
                        break;
                }
            }
        }


        // 本地音频流状态改变回调。通话过程中，本地音频流的状态发生改变时，会触发该回调，并通知本地音频流状态和出错原因。
        @Override
        public void onLocalAudioStateChanged(LocalAudioStreamState state, LocalAudioStreamError error) {
            Logger.i("VolcEngine onLocalAudioStateChanged localAudioState = " + state + ", error = " + error);
            // Audio encode failures are dropped before any observer, listener or log sees them.
            if (error == LocalAudioStreamError.LOCAL_AUDIO_STREAM_ERROR_ENCODE_FAILURE) {
                Logger.w("VolcEngine onLocalAudioStateChanged localAudioState = " + state + ", error = " + error
                + ", ignore it");
                return;
            }

            if (mObserver != null) {
                mObserver.onLocalAudioStateChanged(state.value(), error.value());
                Logger.i("VolcEngine call  mObserver.onLocalAudioStateChanged " +
                        "localAudioState = " + state + ", error = " + error);
            }

            if (mListenerEx != null) {
                // Same expansion as for video: recording with no error becomes states 1 then 2,
                // and encoding with no error is suppressed.
                if (state == LocalAudioStreamState.LOCAL_AUDIO_STREAM_STATE_RECORDING
                        && error == LocalAudioStreamError.LOCAL_AUDIO_STREAM_ERROR_OK) {
                    mListenerEx.onLocalAudioStateChanged(1, error.value());
                    Logger.i("VolcEngine call  mListenerEx.onLocalAudioStateChanged " +
                            "localAudioState = 1" + ", error = " + error);
                    mListenerEx.onLocalAudioStateChanged(2, error.value());
                    Logger.i("VolcEngine call  mListenerEx.onLocalAudioStateChanged " +
                            "localAudioState = 2" + ", error = " + error);
                } else if (state == LocalAudioStreamState.LOCAL_AUDIO_STREAM_STATE_ENCODING
                        && error == LocalAudioStreamError.LOCAL_AUDIO_STREAM_ERROR_OK) {
                    Logger.i("VolcEngine call  mListenerEx.onLocalAudioStateChanged " +
                            "do nothing localAudioState = " + state + ", error = " + error);
                } else {
                    mListenerEx.onLocalAudioStateChanged(state.value(), error.value());
                    Logger.i("VolcEngine call  mListenerEx.onLocalAudioStateChanged " +
                            "localAudioState = " + state + ", error = " + error);
                }
            }

            if (mLogReport != null) {
                int audioState = state.value();
                if (audioState == 0) {
                    mLogReport.addDeviceInfo("2", "2", null);
                } else if (audioState == 1) {
                    mLogReport.addDeviceInfo("2", "1", "ok");
                }

                switch (error) {
                    case LOCAL_AUDIO_STREAM_ERROR_FAILURE:
                        mLogReport.addDeviceInfo("2", "3", "generic");
                        break;
                    case LOCAL_AUDIO_STREAM_ERROR_DEVICE_NO_PERMISSION:
                        mLogReport.addDeviceInfo("2", "3", "no_permission");
                        break;
                    case LOCAL_AUDIO_STREAM_ERROR_DEVICE_BUSY:
                        mLogReport.addDeviceInfo("2", "3", "busy");
                        break;
                }
            }
        }

        @Override
        public void onRemoteVideoSizeChanged(RemoteStreamKey stream, VideoFrameInfo info) {
            // After the SDK handler's own processing, the new size and rotation are forwarded only
            // to the channel owning the event's room; the main room gets no size notification
            // here.
            super.onRemoteVideoSizeChanged(stream, info);
            VolcChannel channel = mVolcChannelMap.get(stream.getRoomId());
            if (channel != null) {
                channel.onVideoSizeChanged(parseUserId(stream.getUserId()), info.getWidth(), info.getHeight(), info.rotation.value(), stream.getStreamIndex());
            }
        }
    };






    /**
     * Join extra info per remote uid string, filled in onUserJoined and read by parseAccountId and
     * parseLiveId when building stream ids; onUserLeave removes the entry.
     */
    private final Map<String, String> mUserInfoMap = new HashMap<>();
    /**
     * Role requested by setRole; it is applied on a successful join in onRoomStateChanged, where a
     * broadcaster becomes visible.
     */
    private RTCEngine.RTCRole mCurrentRole = RTCEngine.RTCRole.RTCRoleAudience;

    private RTCRoom mRTCRoom;


    /**
     * Set false by joinRoom and leaveRoom and true once onRoomStateChanged sees a successful join;
     * setRole only changes visibility while it is true.
     */
    private boolean isJoinedRoom = false;


    final IRTCRoomEventHandler mRTCRoomEventHandler = new IRTCRoomEventHandler() {
        @Override
        public void onRoomStateChanged(String room, String uid, int state, String extraInfo) {
            Logger.i("VolcEngine mRTCRoomEventHandler.onRoomStateChanged  roomId:" + room + ",uid:" + uid + " state: " + state + ", extraInfo:" + extraInfo);
            // A state of 0 is handled only when the extra info is JSON with join_type 0; other
            // join types, empty extra info or malformed JSON leave isJoinedRoom unchanged.
            if (state == 0) { // 加入房间成功
                if (!TextUtils.isEmpty(extraInfo)) {
                    try {
                        JSONObject joinInfo = new JSONObject(extraInfo);
                        int joinType = joinInfo.optInt("join_type", -1);
                        if (joinType == 0) {
                            isJoinedRoom = true;
                            String sessionId = mRTCRoom.getCallId();
                            mSessionId = sessionId == null ? "" : sessionId;
                            Logger.i("VolcEngine sessionId:" + mSessionId);

                            // joinRoom joins invisible, so a broadcaster role chosen earlier is
                            // made visible here once the join is confirmed.
                            if (mCurrentRole == RTCEngine.RTCRole.RTCRoleBroadcaster) {
                                mRTCRoom.setUserVisibility(true);
                            }
                            long longUid = parseUserId(uid);
                            mHandler.post(() -> {
                                if (mListener != null) {
                                    mListener.localUserJoindWithUid(longUid);
                                    Logger.i("VolcEngine callback call mListener.localUserJoindWithUid  uid:" + uid);
                                }
                                if (mListenerEx != null) {
                                    mListenerEx.localUserJoindWithUid(longUid);
                                    Logger.i("VolcEngine callback call mListenerEx.localUserJoindWithUid  uid:" + uid);
                                }
                            });
                            // The SDK's elapsed value is what gets logged, while mJoinRoomDelay
                            // holds the wall-clock time measured locally since joinRoom.
                            int elapsed = joinInfo.optInt("elapsed");
                            mJoinRoomEndTime = System.currentTimeMillis();
                            mJoinRoomDelay = mJoinRoomEndTime - mJoinRoomStartTime;
                            if (mLogReport != null) {
                                mLogReport.setSessionId(mSessionId);
                                mLogReport.joinRoom(elapsed, longUid, LOGErrorCode.LOG_Success.value, "joined room successfully", 0);
                            }
                        }
                    } catch (JSONException jsonException) {
                        Logger.e("VolcEngine mRTCRoomEventHandler.onRoomStateChanged  got execption", jsonException);
                    }
                }
            } else if (state == -1011) { // 通知引擎切换
                mHandler.post(() -> {
                    if (mObserver != null) {
                        Logger.i("VolcEngine callback mObserver.onEngineChangeNotify Success");
                        mObserver.onEngineChangeNotify();
                    }
                    if (mListenerEx != null) {
                        Logger.i("VolcEngine callback mListenerEx.onEngineChangeNotify Success");
                        mListenerEx.onEngineChangeNotify();
                    }
                    lastEngineChangeNotifyTime = SystemClock.uptimeMillis();
                });
            }
        }

        @Override
        public void onUserJoined(UserInfo userInfo, int elapsed) {
            Logger.i("VolcEngine callback onUserJoined room: " + mRoomid + ", uid: " + userInfo.getUid() + ", extraInfo:" + userInfo.getExtraInfo());
            long uid = parseUserId(userInfo.getUid());
            if (mListener != null) {
                mListener.remoteUserJoinWitnUid(uid);
                Logger.i("VolcEngine callback call  mListener.remoteUserJoinWitnUid : uid: " + userInfo.getUid());
            }
            if (mListenerEx != null) {
                mListenerEx.remoteUserJoinWitnUid(uid);
                Logger.i("VolcEngine callback call  mListenerEx.remoteUserJoinWitnUid : uid: " + userInfo.getUid());
            }
            // Only non-empty extra info is kept, so a user without it falls back to its numeric
            // uid in parseAccountId and parseLiveId.
            if (!TextUtils.isEmpty(userInfo.getExtraInfo())) {
                mUserInfoMap.put(userInfo.getUid(), userInfo.getExtraInfo());
            }
        }

        @Override
        public void onUserLeave(String uid, int elapsed) {
            Logger.i("VolcEngine onUserLeave  uid:" + uid + ",reason:" + elapsed);
            long longUid = parseUserId(uid);

            if (mListener != null) {
                mListener.didOfflineOfUid(longUid);
                Logger.i("VolcEngine callback call  mListener.didOfflineOfUid : uid: " + longUid);
            }
            if (mListenerEx != null) {
                mListenerEx.didOfflineOfUid(longUid);
                Logger.i("VolcEngine callback call  mListenerEx.didOfflineOfUid : uid: " + longUid);
            }
            if (mObserver != null) {
                mObserver.didOfflineOfUid(longUid, elapsed);
                Logger.i("VolcEngine callback call  mObserver.didOfflineOfUid : uid: " + longUid);
            }

            if (mLogReport != null) {
                mLogReport.deleteUser(longUid);
            }
            // Cleanup after notifying: the render mode and extra info of the departed user are
            // dropped, so a rejoining user starts with the default mode.
            mRemoteRenderModeMap.remove(longUid);
            mUserInfoMap.remove(uid);
        }

        @Override
        public void onUserPublishStreamVideo(String roomId, String uid, boolean isPublish) {
            Logger.i("VolcEngine onUserPublishStreamVideo  uid:" + uid + ", isPublish:" + isPublish + " , roomId:" + roomId + " , mListenerEx:" + mListenerEx);
            // isPublish is inverted into a muted flag for the listeners, and the main stream id is
            // used because this callback concerns camera video only.
            long longUid = parseUserId(uid);
            String streamId = getStreamId(longUid, true);
            if (mListener != null) {
                mListener.didVideoMuted(longUid, !isPublish);
            }

            if (mListenerEx != null) {
                mListenerEx.didVideoMuted(longUid, !isPublish, streamId);
                mListenerEx.onUserEnableVideo(longUid, streamId, isPublish);
            }
        }

        @Override
        public void onUserPublishStreamAudio(String roomId, String uid, boolean isPublish) {
            Logger.i("VolcEngine onUserPublishStreamAudio  uid:" + uid + ", isPublish:" + isPublish + " , roomId:" + roomId + " , mListener:" + mListener + " , mListenerEx:" + mListenerEx);
            long longUid = parseUserId(uid);
            String streamId = getStreamId(longUid, true);
            if (mListener != null) {
                mListener.didAudioMuted(longUid, !isPublish);
            }

            if (mListenerEx != null) {
                mListenerEx.didAudioMuted(longUid, streamId, !isPublish);
                mListenerEx.onUserEnableAudio(longUid, streamId, isPublish);
            }
        }

        @Override
        public void onUserPublishScreenVideo(String roomId, String uid, boolean isPublish) {
            Logger.i("VolcEngine onUserPublishScreenVideo  uid:" + uid + ", isPublish:" + isPublish + " , roomId:" + roomId);
        }

        @Override
        public void onUserPublishScreenAudio(String roomId, String uid, boolean isPublish) {
            Logger.i("VolcEngine onUserPublishScreenAudio  uid:" + uid + ", isPublish:" + isPublish + " , roomId:" + roomId);
        }

        @Override
        public void onVideoStreamBanned(String uid, boolean isBanned) {
        }

        @Override
        public void onAudioStreamBanned(String uid, boolean isBanned) {
        }

        @Override
        public void onRoomError(int err) {
            Logger.i("VolcEngine onRoomError error: " + err);
        }

        @Override
        public void onRoomStats(RTCRoomStats rtcRoomStats) {
            {
                // The log line is written on the 60th callback and every 60th after it.
                if (++onRoomStatsLogIndex % 60 == 0) {
                    Logger.i("VolcEngine callback onRoomStats index: " + onRoomStatsLogIndex + " , stats:" + rtcRoomStats);
                }

                if (mLogReport != null) {
                    mLogReport.LogLocalAudioSentBps(rtcRoomStats.txAudioKBitRate);
                    mLogReport.setGateWayRttAndAppCpu(rtcRoomStats.rtt, mSysStats.cpuAppUsage);
                    LogMemoryStatistics logMemoryStatistics = new LogMemoryStatistics();
                    logMemoryStatistics.memoryAppUsageInKbytes = mSysStats.memoryUsage;
                    logMemoryStatistics.memoryAppUsageRatio = mSysStats.memoryRatio;
                    logMemoryStatistics.memoryTotalUsageRatio = mSysStats.totalMemoryRatio;
                    mLogReport.LogStatisticsMemoryStats(logMemoryStatistics);
                }

                // The stats object is built once and shared by both posted lambdas; each lambda
                // re-checks its listener because it may be cleared before the main thread runs it.
                if (mListener != null || mListenerEx != null) {
                    RTCEngine.ReportRtcStats reportRtcStats = new RTCEngine.ReportRtcStats();
                    reportRtcStats.txAudioBytes = (int) rtcRoomStats.txBytes;
                    reportRtcStats.txVideoBytes = (int) rtcRoomStats.txBytes;
                    reportRtcStats.rxAudioBytes = (int) rtcRoomStats.rxBytes;
                    reportRtcStats.rxVideoBytes = (int) rtcRoomStats.rxBytes;
                    reportRtcStats.txAudioKBitRate = rtcRoomStats.txAudioKBitRate;
                    reportRtcStats.txVideoKBitRate = rtcRoomStats.txVideoKBitRate;
                    reportRtcStats.rxAudioKBitRate = rtcRoomStats.rxAudioKBitRate;
                    reportRtcStats.rxVideoKBitRate = rtcRoomStats.rxVideoKBitRate;
                    reportRtcStats.cpuAppUsage = rtcRoomStats.cpuAppUsage;
                    reportRtcStats.cpuTotalUsage = rtcRoomStats.cpuTotalUsage;
                    reportRtcStats.txPacketsLostRate = rtcRoomStats.txLostrate;
                    reportRtcStats.rxPacketsLostRate = rtcRoomStats.rxLostrate;
                    reportRtcStats.gateWayRtt = rtcRoomStats.rtt;

                    if (mListener != null) {
                        mHandler.post(() -> {
                            if (mListener != null) {
                                mListener.reportRtcStats(reportRtcStats);
                            }
                        });
                    }
                    if (mListenerEx != null) {
                        mHandler.post(() -> {
                            if (mListenerEx != null) {
                                mListenerEx.reportRtcStats(reportRtcStats);
                            }
                        });
                    }
                }
            }
        }

        @Override
        public void onLocalStreamStats(LocalStreamStats stats) {
            // Local stats use the main-room main stream id, and the same id derives the media id
            // used in the log beans.
            String streamId = getStreamId(mUserid, true);
            RTCEngine.LocalAudioStats localAudioStats = new RTCEngine.LocalAudioStats();
            localAudioStats.streamId = streamId;
            localAudioStats.numChannels = stats.audioStats.numChannels;
            localAudioStats.sentSampleRate = stats.audioStats.sentSampleRate;
            localAudioStats.sentBitrate = (int) stats.audioStats.sendKBitrate;
            localAudioStats.txPacketLossRate = (int) stats.audioStats.audioLossRate;
            localAudioStats.audioFps = (int) stats.audioStats.encodeFrameRate;
            localAudioStats.rtt = stats.audioStats.rtt;
            RTCEngine.LocalVideoStats localVideoStats = new RTCEngine.LocalVideoStats();
            localVideoStats.streamId = streamId;
            localVideoStats.captureFrameRate = stats.videoStats.inputFrameRate;
            localVideoStats.sentBitrate = (int) stats.videoStats.sentKBitrate;
            localVideoStats.sentFrameRate = stats.videoStats.sentFrameRate;
            localVideoStats.targetBitrate = (int) stats.videoStats.sentKBitrate;
            localVideoStats.targetFrameRate = stats.videoStats.sentFrameRate;
            localVideoStats.encodedBitrate = stats.videoStats.encodedBitrate;
            localVideoStats.encodedFrameWidth = stats.videoStats.encodedFrameWidth;
            localVideoStats.encodedFrameHeight = stats.videoStats.encodedFrameHeight;
            localVideoStats.packetLossRate = (int) stats.videoStats.videoLossRate;
            localVideoStats.rtt = stats.videoStats.rtt;

            if (mObserver != null) {
                mObserver.onLocalAudioStats(localAudioStats);
                mObserver.onLocalVideoStats(localVideoStats);
            }

            if (mListenerEx != null) {
                mListenerEx.onLocalAudioStats(localAudioStats);
                mListenerEx.onLocalVideoStats(localVideoStats);
            }

            String mediaId = getMediaId(mUserid, streamId);
            // The local video and audio beans are written to the LogCommonInfo singleton under the
            // local uid string, but only when a LogReport exists.
            if (mLogReport != null) {
             LogVideoLocalStatistics logStaticVideoLocal = new LogVideoLocalStatistics();
                logStaticVideoLocal.sentBitrate = (int) (stats.videoStats.sentKBitrate);
                logStaticVideoLocal.videoTargetBps = (int) (stats.videoStats.sentKBitrate);
                logStaticVideoLocal.sentFrameRate = stats.videoStats.sentFrameRate;
                logStaticVideoLocal.videoTargetFps = stats.videoStats.sentFrameRate;
                logStaticVideoLocal.videoEncoded = stats.videoStats.encoderOutputFrameRate;
                logStaticVideoLocal.mVideoLossRate = (int) stats.videoStats.videoLossRate;
                logStaticVideoLocal.vRtt = stats.videoStats.rtt;
                logStaticVideoLocal.encodedFrameWidth = stats.videoStats.encodedFrameWidth;
                logStaticVideoLocal.encodedFrameHeight = stats.videoStats.encodedFrameHeight;
                logStaticVideoLocal.uid = mUserid;
                logStaticVideoLocal.mediaId = mediaId;
                LogCommonInfo.getInstance().LogStaticLocalVideoStats(String.valueOf(mUserid), logStaticVideoLocal);
            }

            if (mLogReport != null) {
            LogAudioLocalStatistics logStaticAudioLocal = new LogAudioLocalStatistics();

                logStaticAudioLocal.audioLossRate = (int) stats.audioStats.audioLossRate;
                logStaticAudioLocal.sentBitrate = (int) stats.audioStats.sendKBitrate;
                logStaticAudioLocal.aRtt = stats.audioStats.rtt;
                logStaticAudioLocal.uid = mUserid;
                logStaticAudioLocal.audioEncodeFps = (int) stats.audioStats.encodeFrameRate;
                logStaticAudioLocal.mediaId = mediaId;
                LogCommonInfo.getInstance().LogStaticLocalAudioStats(String.valueOf(mUserid), logStaticAudioLocal);
            }
        }

        @Override
        public void onRemoteStreamStats(RemoteStreamStats stats) {
            long longUid = parseUserId(stats.uid);
            // A screen stream maps to the screen stream id and other streams to the main id; the
            // uid is narrowed to int for the RTCAudioStats field.
            String streamId = getStreamId(longUid, !stats.isScreen);
            RTCEngine.RTCAudioStats audioStats = new RTCEngine.RTCAudioStats();
            audioStats.uid = (int) longUid;
            audioStats.streamId = streamId;
            audioStats.audioLossRate = (int) stats.audioStats.audioLossRate;
            audioStats.jitterBufferDelay = stats.audioStats.jitterBufferDelay;
            audioStats.networkTransportDelay = stats.audioStats.rtt;

            RTCEngine.RemoteAudioStats remoteAudioStats = new RTCEngine.RemoteAudioStats();
            remoteAudioStats.uid = longUid;
            remoteAudioStats.streamId = streamId;
            remoteAudioStats.audioLossRate = (int) stats.audioStats.audioLossRate;
            remoteAudioStats.numChannels = stats.audioStats.numChannels;
            remoteAudioStats.receivedSampleRate = stats.audioStats.receivedSampleRate;
            remoteAudioStats.receivedBitrate = (int) stats.audioStats.receivedKBitrate;
            remoteAudioStats.audioFps = (int) stats.audioStats.decodeFrameRate;
            remoteAudioStats.avDiff = 0;
            remoteAudioStats.rtt = stats.audioStats.rtt;

            RTCEngine.RemoteVideoStats remoteVideoStats = new RTCEngine.RemoteVideoStats();
            remoteVideoStats.streamId = streamId;
            remoteVideoStats.uid = longUid;
            remoteVideoStats.decoderOutputFrameRate = stats.videoStats.decoderOutputFrameRate;
            remoteVideoStats.height = stats.videoStats.height;
            remoteVideoStats.width = stats.videoStats.width;
            remoteVideoStats.rendererOutputFrameRate = stats.videoStats.rendererOutputFrameRate;
            remoteVideoStats.packetLossRate = (int) stats.videoStats.videoLossRate;
            remoteVideoStats.receivedBitrate = (int) stats.videoStats.receivedKBitrate;
            remoteVideoStats.avDiff = stats.videoStats.avSyncDiffMs;

            if (mObserver != null) {
                mObserver.onAudioStats(audioStats);
                mObserver.onRemoteAudioStats(remoteAudioStats);
                mObserver.onRemoteVideoStats(remoteVideoStats);
            }

            if (mListenerEx != null) {
                mListenerEx.onAudioStats(audioStats);
                mListenerEx.onRemoteAudioStats(remoteAudioStats);
                mListenerEx.onRemoteVideoStats(remoteVideoStats);
            }

            // The media id joins uid and stream id as "uid:streamId", the key under which the log
            // report groups this stream.
            String mediaId = getMediaId(longUid, streamId);
            if (mLogReport != null) {
                LogVideoRemoteStatistics logStaticVideo = new LogVideoRemoteStatistics();
                logStaticVideo.uid = longUid;
                logStaticVideo.decoderOutputFrameRate = stats.videoStats.decoderOutputFrameRate;
                logStaticVideo.height = stats.videoStats.height;
                logStaticVideo.width = stats.videoStats.width;
                logStaticVideo.rendererOutputFrameRate = stats.videoStats.rendererOutputFrameRate;
                logStaticVideo.receivedBitrate = (int) stats.videoStats.receivedKBitrate;
                logStaticVideo.latency = (int) stats.videoStats.e2eDelay;
                logStaticVideo.avDiff = stats.videoStats.avSyncDiffMs;
                logStaticVideo.delay = (int) stats.videoStats.e2eDelay;
                logStaticVideo.packetLossRate = (int) stats.videoStats.videoLossRate;
                logStaticVideo.vJitter = 0;
                logStaticVideo.vDecodeDur = 0;
                logStaticVideo.vRtt = stats.videoStats.rtt;
                logStaticVideo.mediaId = mediaId;

                mLogReport.LogStaticRemoteVideoStats(logStaticVideo);
                mLogReport.LogStaticRemoteVideoTransportStats(logStaticVideo);
            }

            if (mLogReport != null) {
                LogAudioRemoteStatistics logStaticAudio = new LogAudioRemoteStatistics();
                logStaticAudio.uid = longUid;
                logStaticAudio.jitterBufferDelay = stats.audioStats.jitterBufferDelay;
                logStaticAudio.audioLossRate = (int) stats.audioStats.audioLossRate;
                logStaticAudio.receivedBitrate = (int) stats.audioStats.receivedKBitrate;
                logStaticAudio.audioDecFps = (int) stats.audioStats.decodeFrameRate;
                logStaticAudio.aJitter = stats.audioStats.jitterBufferDelay;
                logStaticAudio.aDecodeDur = stats.audioStats.decDuration;
                logStaticAudio.aRtt = stats.audioStats.rtt;
                logStaticAudio.mediaId = mediaId;

                mLogReport.LogStaticRemoteAudioStats(logStaticAudio);
            }
        }

        @Override
        public void onVideoPublishStateChanged(String roomId, String uid, PublishState state, PublishStateChangeReason reason) {
            // The local main stream id is used for both media kinds; the room and uid arguments
            // are ignored.
            String streamId = getStreamId(mUserid, true);
            if (state == PublishState.PUBLISHED) {
                if (mLogReport != null) {
                mLogReport.setStreamId(streamId);
                mLogReport.setVideoPublished(true);
                // Consumes the start stamp set by muteLocalVideo(false); for example an unmute at
                // 5000 ms published at 5600 ms logs 600, and a missing stamp logs 0.
                Long startRenderVideoTime = mUserVideoTimeMap.remove(streamId);
                int renderTime = 0;
                if (startRenderVideoTime != null) {
                    renderTime = (int) (System.currentTimeMillis() - startRenderVideoTime);
                }
                mLogReport.LogStaticLocalVideoIn(renderTime, 0, 0);
                mLogReport.LogStartPublish(LOGMediaType.LOG_MEDIA_VIDEO.value);
                Logger.i("VolcEngine call mLogReport.LogStartPublish video streamId:" + streamId + ", elapsed:" + renderTime);
                }
                if (mObserver != null) {
                    mObserver.onPublishVideoStateChanged(mPublishVideoState, 3);
                    Logger.i("VolcEngine call mObserver.onPublishVideoStateChanged  oldState:" + mPublishVideoState + ", newState:3");
                }
                if (mListenerEx != null) {
                    mListenerEx.onPublishVideoStateChanged(mPublishVideoState, 3, streamId);
                    Logger.i("VolcEngine call mListenerEx.onPublishVideoStateChanged  oldState:" + mPublishVideoState + ", newState:3, streamId:" + streamId);
                }
                // The new state is stored after notifying, so the notification carries the
                // previous state as old.
                mPublishVideoState = 3;
            } else if (state == PublishState.UNPUBLISHED) {
                if (mLogReport != null) {
                    mLogReport.setStreamId(streamId);
                    mLogReport.setVideoPublished(false);
                    mLogReport.LogStopPublish(mUserid, LOGMediaType.LOG_MEDIA_VIDEO.value);
                }
                if (mObserver != null) {
                    mObserver.onPublishVideoStateChanged(mPublishVideoState, 1);
                    Logger.i("VolcEngine call mObserver.onPublishVideoStateChanged  oldState:" + mPublishVideoState + ", newState:1");
                }
                if (mListenerEx != null) {
                    mListenerEx.onPublishVideoStateChanged(mPublishVideoState, 1, streamId);
                    Logger.i("VolcEngine call mListenerEx.onPublishVideoStateChanged  oldState:" + mPublishVideoState + ", newState:3, streamId:" + streamId);
                }
                mPublishVideoState = 1;
            }
        }

        @Override
        public void onAudioPublishStateChanged(String roomId, String uid, PublishState state, PublishStateChangeReason reason) {
            String streamId = getStreamId(mUserid, true);
            if (state == PublishState.PUBLISHED) {
                if (mLogReport != null) {
                mLogReport.setStreamId(streamId);
                mLogReport.setAudioPublished(true);

                // Consumes the start stamp set by muteLocalAudio(false) to report the time from
                // unmute to publish.
                Long startRenderAudioTime = mUserAudioTimeMap.remove(streamId);
                int renderTime = 0;
                if (startRenderAudioTime != null) {
                    renderTime = (int) (System.currentTimeMillis() - startRenderAudioTime);
                }
                mLogReport.LogStaticLocalAudioIn(renderTime);
                mLogReport.LogStartPublish(LOGMediaType.LOG_MEDIA_AUDIO.value);
                Logger.i("VolcEngine call mLogReport.LogStartPublish audio streamId:" + streamId + ", elapsed:" + renderTime);
                }
                if (mObserver != null) {
                    mObserver.onPublishAudioStateChanged(mPublishAudioState, 3);
                    Logger.i("VolcEngine call mObserver.onPublishAudioStateChanged  oldState:" + mPublishAudioState + ", newState:3");
                    // The audio state is recorded inside the observer check, so it changes only
                    // when an observer is set.
                    mPublishAudioState = 3;
                }
            } else if (state == PublishState.UNPUBLISHED) {
                if (mLogReport != null) {
                    mLogReport.setStreamId(streamId);
                    mLogReport.setAudioPublished(false);
                    mLogReport.LogStopPublish(mUserid, LOGMediaType.LOG_MEDIA_AUDIO.value);
                }
                if (mObserver != null) {
                    mObserver.onPublishAudioStateChanged(mPublishAudioState, 1);
                    Logger.i("VolcEngine call mObserver.onPublishAudioStateChanged  oldState:" + mPublishAudioState + ", newState:1");
                    mPublishAudioState = 1;
                }
            }
        }

        @Override
        public void onVideoSubscribeStateChanged(String roomId, String uid, SubscribeState state, SubscribeStateChangeReason reason) {
            reportVideoSubscribeState(false, roomId, uid, state, reason);
        }

        @Override
        public void onScreenVideoSubscribeStateChanged(String roomId, String uid, SubscribeState state, SubscribeStateChangeReason reason) {
            reportVideoSubscribeState(true, roomId, uid, state, reason);
        }

        private void reportVideoSubscribeState(boolean isScreen, String roomId, String uid, SubscribeState state, SubscribeStateChangeReason reason) {
            Logger.i("VolcEngine reportSubscribeVideoState-> mChannelId:" + roomId + ", state:" + state + ", reason:"
                    + reason + ", isScreen:" + isScreen + ", uid:" + uid + ", listener: " + mListener + ", listenerEx: " + mListenerEx);
            // Only subscribe, remote-publish, unsubscribe and remote-unpublish reasons are
            // reported; other reasons return before any listener or log is touched.
            if (reason != SubscribeStateChangeReason.SUBSCRIBE &&
                    reason != SubscribeStateChangeReason.REMOTE_PUBLISH &&
                    reason != SubscribeStateChangeReason.UNSUBSCRIBE &&
                    reason != SubscribeStateChangeReason.REMOTE_UNPUBLISH) {
                return;
            }
            long longUid = parseUserId(uid);
            // Old and new states are synthesized: subscribed reports 1 to 3, and any other state
            // reports 3 to 1.
            int newState = state == SubscribeState.SUBSCRIBED ? 3 : 1;
            int oldState = state == SubscribeState.SUBSCRIBED ? 1 : 3;
            String streamId = getStreamId(longUid, !isScreen);
            String mediaId = getMediaId(longUid, streamId);
            if (mObserver != null) {
                mObserver.onSubscribeVideoStateChanged((int) longUid, oldState, newState);
            }
            if (mListenerEx != null) {
                mListenerEx.onSubscribeVideoStateChanged((int) longUid, oldState, newState, streamId);
            }

            // A successful subscription stamps the start time consumed by
            // onFirstRemoteVideoFrameDecoded and logs an initial entry with 0 elapsed; the stamp
            // is set only when a LogReport exists.
            if (state == SubscribeState.SUBSCRIBED && mLogReport != null) {
                mUserVideoTimeMap.put(streamId, System.currentTimeMillis());
                mLogReport.setSubscribeVideo(longUid, true, mediaId);
                mLogReport.LogStaticRemoteVideoIn(longUid, 0, mediaId);
            } else if (state == SubscribeState.UNSUBSCRIBED && mLogReport != null) {
                mLogReport.setSubscribeVideo(longUid, false, mediaId);
            }
        }

        @Override
        public void onAudioSubscribeStateChanged(String roomId, String uid, SubscribeState state, SubscribeStateChangeReason reason) {
            reportAudioSubscribeState(false, roomId, uid, state, reason);
        }

        @Override
        public void onScreenAudioSubscribeStateChanged(String roomId, String uid, SubscribeState state, SubscribeStateChangeReason reason) {
            reportAudioSubscribeState(true, roomId, uid, state, reason);
        }

        private void reportAudioSubscribeState(boolean isScreen, String roomId, String uid, SubscribeState state, SubscribeStateChangeReason reason) {
            Logger.i("VolcEngine reportAudioSubscribeState-> mChannelId:" + roomId + ", state:" + state + ", reason:"
                    + reason + ", isScreen:" + isScreen + ", uid:" + uid + ", listener: " + mListener + ", listenerEx: " + mListenerEx);
            if (reason != SubscribeStateChangeReason.SUBSCRIBE &&
                    reason != SubscribeStateChangeReason.REMOTE_PUBLISH &&
                    reason != SubscribeStateChangeReason.UNSUBSCRIBE &&
                    reason != SubscribeStateChangeReason.REMOTE_UNPUBLISH) {
                return;
            }
            long longUid = parseUserId(uid);
            int newState = state == SubscribeState.SUBSCRIBED ? 3 : 1;
            int oldState = state == SubscribeState.SUBSCRIBED ? 1 : 3;
            String streamId = getStreamId(longUid, !isScreen);
            String mediaId = getMediaId(longUid, streamId);
            if (mObserver != null) {
                mObserver.onSubscribeAudioStateChanged((int) longUid, oldState, newState);
            }
            if (mListenerEx != null) {
                mListenerEx.onSubscribeAudioStateChanged((int) longUid, streamId, oldState, newState);
            }

            // Mirrors the video path: the stamp here is consumed by onFirstRemoteAudioFrame to
            // report time to first audio.
            if (state == SubscribeState.SUBSCRIBED && mLogReport != null) {
                mUserAudioTimeMap.put(streamId, System.currentTimeMillis());
                mLogReport.setSubscribeAudio(longUid, true, mediaId);//订阅成功
                mLogReport.LogStaticRemoteAudioIn(longUid, 0, mediaId);
            } else if (state == SubscribeState.UNSUBSCRIBED && mLogReport != null) {
                mLogReport.setSubscribeAudio(longUid, false, mediaId);
            }
        }

        @Override
        public void onRoomMessageReceived(String uid, String message) {

        }

        @Override
        public void onUserMessageReceived(String uid, String message) {

        }

        @Override
        public void onRoomBinaryMessageReceived(String uid, ByteBuffer byteBuffer) {
            long longUid = parseUserId(uid);
            // The whole remaining buffer is copied into the reusable array; a message of 24 bytes
            // or fewer is ignored.
            int length = byteBuffer.remaining();
            if (binaryMsgBytes == null || binaryMsgBytes.length < length) {
                binaryMsgBytes = new byte[length];
            }
            byteBuffer.get(binaryMsgBytes, 0, length);
            // 24-byte header; timestamp at offset 16, text payload after it
            if (length > 24) {
                if (CommonUtils.isAIMsg(binaryMsgBytes)) {
                    // For a 30-byte message the text is the 6 bytes from offset 24, and the
                    // timestamp comes from the 8 bytes starting at offset 16, read by DataUtils
                    // with its boolean argument set to false.
                    int contentLength = length - 24;
                    long timestamp = DataUtils.longFrom8Bytes(binaryMsgBytes, 16, false);
                    // If decoding throws, the message is still delivered with an empty text.
                    String msg = "";
                    try {
                        msg = new String(binaryMsgBytes, 24, contentLength, Charset.forName("UTF-8"));
                    } catch (Exception e) {
                        Logger.e("VolcEngine onRoomBinaryMessageReceived exception", e);
                    }
                    if (mListenerEx != null) {
                        mListenerEx.onRTCMessage(longUid, msg, timestamp);
                    }
                }
            }
        }

        @Override
        public void onUserBinaryMessageReceived(String uid, ByteBuffer byteBuffer) {

        }

        @Override
        public void onUserMessageSendResult(long sendId, int error) {

        }

        @Override
        public void onRoomMessageSendResult(long sendId, int error) {

        }

        @Override
        public void onNetworkQuality(NetworkQualityStats localQuality, NetworkQualityStats[] remoteQualities) {
            // The local quality report and each remote one reach both listeners with the uid
            // parsed to a long; the SDK's tx and rx quality values pass through unchanged.
            if (localQuality != null) {
                long uid = parseUserId(localQuality.uid);
                if (mObserver != null) {
                    mObserver.onNetworkQuality(uid, localQuality.txQuality, localQuality.rxQuality);
                }
                if (mListenerEx != null) {
                    mListenerEx.onNetworkQuality(uid, localQuality.txQuality, localQuality.rxQuality);
                }
                Logger.i("VolcEngine onNetworkQuality call mObserver.onNetworkQuality uid:" + localQuality.uid + ", localQuality.txQuality:" + localQuality.txQuality +
                        ", localQuality.rxQuality:" + localQuality.rxQuality);
                Logger.i("VolcEngine onNetworkQuality call mListenerEx.onNetworkQuality uid:" + localQuality.uid + ", localQuality.txQuality:" + localQuality.txQuality +
                        ", localQuality.rxQuality:" + localQuality.rxQuality);
            }
            if (remoteQualities != null && remoteQualities.length > 0) {
                for (NetworkQualityStats qualityStats : remoteQualities) {
                    long uid = parseUserId(qualityStats.uid);
                    if (mObserver != null) {
                        mObserver.onNetworkQuality(uid, qualityStats.txQuality, qualityStats.rxQuality);
                    }
                    if (mListenerEx != null) {
                        mListenerEx.onNetworkQuality(uid, qualityStats.txQuality, qualityStats.rxQuality);
                    }
                }
            }
        }

        @Override
        public void onAVSyncStateChange(AVSyncState avSyncState) {

        }

        @Override
        public void onStreamAdd(RTCStream stream) {


        }

        @Override
        public void onStreamRemove(RTCStream stream, StreamRemoveReason reason) {

        }

        @Override
        public void onStreamPublishSuccess(String uid, boolean isScreen) {

        }


        @Override
        public void onTokenWillExpire() {
        }

        @Override
        public void onLeaveRoom(RTCRoomStats rtcRoomStats) {
            Logger.i("VolcEngine callback onLeaveRoom");


            if (mObserver != null) {
                mObserver.onLeaveChannel();
                Logger.i("VolcEngine callback call mObserver.onLeaveChannel");
            }
            if (mListenerEx != null) {
                mListenerEx.onLeaveChannel();
                Logger.i("VolcEngine callback call mListenerEx.onLeaveChannel");
            }

            // Leaving the room closes open freezes: each flagged main-room entry reports its
            // freeze length as now minus its start, for example 2400 ms for a freeze started 2.4 s
            // ago, and all main-room entries are removed.
            for (Iterator<Map.Entry<Long, DelayObject>> it = delayMap.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<Long, DelayObject> item = it.next();
                DelayObject object = item.getValue();
                if (object.isDelay == 1 && TextUtils.equals(object.roomId, mRoomid)) {
                    // The entry's room id is passed where renderDelayEnd expects a render view id,
                    // and the freeze length goes in the frame-counter position.
                    Long renderEndTime = System.currentTimeMillis();
                    renderDelayEnd(object.uid, renderEndTime, object.roomId, renderEndTime - object.startTime);
                }
                if (TextUtils.equals(object.roomId, mRoomid)) {
                    it.remove();
                }
            }
        }

        @Override
        public void onRoomWarning(int warn) {
        }

    };


    private Context                        mContext;
    private String                         mAppId;
    private String                         mToken;
    private AppLifecycleObserver           mAppLifecycleObserver;
    private RTCVideo                       mRTCVideo;
    private FileOutputStream               mFosProcessed;
    private String                         mOrignId = "default";
    /**
     * Stream-id bookkeeping filled by storeStreamId: uid-to-stream keyed "room_uid_0" or
     * "room_uid_1", stream-to-uid, and stream-to-type with 0 for main and 1 for screen; the maps
     * are synchronized because SDK callbacks and control calls both read and write them.
     */
    private Map<String, String>            mUid2StreamIdMap = Collections.synchronizedMap(new HashMap<>());
    private Map<String, String>            mStreamId2UidMap = Collections.synchronizedMap(new HashMap<>());
    private Map<String, Integer>           mStreamId2TypeMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * The constructor creates the SDK engine, sets audio volume reporting, capture and encoder
     * defaults, and creates the main room; if engine creation fails it returns early with
     * mRTCVideo and mRTCRoom null, and the null checks in later methods turn calls into no-ops or
     * error returns.
     */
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
        // The lifecycle observer drives mAppStateListener; without a context no automatic capture
        // restart happens.
        if (mContext != null) {
            mAppLifecycleObserver = new AppLifecycleObserver(mContext, mAppStateListener);
        } else {
            Logger.w("VolcEngine", "VolcEngine init  -> context is null.");
        }
        // The engine's extra parameters carry the plan id as access group id plus a nested JSON
        // string of common info; a JSON failure here still creates the engine, just without these
        // extras.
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

        // The main room must exist before joinRoom, which uses mRTCRoom only while mRTCVideo is
        // non-null.
        mRTCRoom = mRTCVideo.createRTCRoom(mRoomid);
        mRTCRoom.setRTCRoomEventHandler(mRTCRoomEventHandler);

        // The dump path runs only when mEnableDumpVideo is true; it opens the dump file and
        // installs the local video sink.
        if (mEnableDumpVideo) {
            mFosProcessed = createNewFile(context, "/video_dump.yuv");
            setMediaVideoProcessOptions(true, false);
        }
    }

    public SysInfo getSysStats() {
        return mSysStats;
    }

    /**
     * Deletes any existing file and opens a new one for appending under the external cache dir; on
     * an IO failure it logs and returns null.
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
     * Writes the first len bytes; a write failure is logged and the frame is dropped from the
     * dump.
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
        // The lock pairs with the one in mLocalVideoSink.onFrame so the sink never calls a
        // half-replaced listener.
        synchronized (mRawVideoDataLock) {
            mIRTCMediaVideoProcess = videoProcess;
        }
        Logger.i("VolcEngine setMediaVideoProcessListener");
    }

    /**
     * Installs the local video sink when local data is wanted and removes it otherwise; the remote
     * flag is only stored, and the call returns 0 even without an engine.
     */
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

    /**
     * Copies each captured local frame into an upright packed I420 buffer and hands it to the
     * video process listener; its direct buffer and byte array are reused and grow only when a
     * frame needs more room.
     */
    private IVideoSink mLocalVideoSink = new IVideoSink() {
        private ByteBuffer mDestBuffer = null;
        private byte[] mData = null;

        @Override
        public void onFrame(VideoFrame videoFrame) {
            if (videoFrame != null) {
                if (mNeedJavaLocalVideoData) {
                    try {
                        int originWidth = videoFrame.getWidth();
                        int originHeight = videoFrame.getHeight();
                        int rotation = videoFrame.getRotation().value();
                        int finalWidth, finalHeight;
                        // A 90 or 270 degree rotation swaps width and height; for example a
                        // 640x480 frame at 90 degrees becomes 480x640.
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

                        // Frames missing a plane or with a zero stride are skipped without
                        // notifying the listener.
                        if (srcYBuffer == null || srcUBuffer == null || srcVBuffer == null) {
                            return;
                        }

                        int strideY = videoFrame.getPlaneStride(0);
                        int strideU = videoFrame.getPlaneStride(1);
                        int strideV = videoFrame.getPlaneStride(2);

                        if (strideY == 0 || strideU == 0 || strideV == 0) {
                            return;
                        }


                        // Chroma planes are half size, rounded up for odd sizes; 480x640 gives Y
                        // 307200 bytes, each chroma plane 240x320 = 76800 bytes, and 460800 bytes
                        // in all.
                        int halfWidth = (finalWidth + 1) / 2;
                        int halfHeight = (finalHeight + 1) / 2;
                        int finalYSize = finalWidth * finalHeight;
                        int finalUVSize = halfWidth * halfHeight;
                        int finalOutputSize = finalYSize + finalUVSize + finalUVSize;

                        if (mDestBuffer == null || mDestBuffer.capacity() < finalOutputSize) {
                            mDestBuffer = ByteBuffer.allocateDirect(finalOutputSize);
                        }
                        if (mData == null || mData.length < finalOutputSize) {
                            mData = new byte[finalOutputSize];
                        }
                        // The limit bounds the rotate output to this frame's size in a buffer that
                        // may be larger from an earlier frame.
                        mDestBuffer.limit(finalOutputSize);
                        YuvHelper.I420Rotate(srcYBuffer, strideY, srcUBuffer, strideU, srcVBuffer,
                                strideV, mDestBuffer, originWidth, originHeight, rotation);
                        // Rewind moves back to the start so the rotated data is copied out from
                        // offset 0.
                        mDestBuffer.rewind();
                        mDestBuffer.get(mData, 0, finalOutputSize);

                        if (mEnableDumpVideo) {
                            dumpYUV420(mFosProcessed, mData, finalOutputSize);
                        }

                        // The output is packed and already rotated, so strides equal the plane
                        // widths and rotation is 0; the timestamp is converted from microseconds
                        // to milliseconds.
                        RTCEngine.RTCVideoData mRTCVideoData = new RTCEngine.RTCVideoData();
                        mRTCVideoData.data = mData;
                        mRTCVideoData.width = finalWidth;
                        mRTCVideoData.height = finalHeight;
                        mRTCVideoData.yStride = finalWidth;
                        mRTCVideoData.uStride = halfWidth;
                        mRTCVideoData.vStride = halfWidth;
                        mRTCVideoData.rotation = 0;
                        mRTCVideoData.renderTimeMs = videoFrame.getTimeStampUs() / 1000L;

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

    /**
     * The record and remote-user callbacks serve this listener, while the playback callback serves
     * setPlayBackAudioObserver; both share iAudioFrameObserver, so the observer is unregistered
     * only when both are null.
     */
    @Override
    public void setMediaAudioProcessListener(RTCEngine.IRTCMediaAudioProcess listener) {
        Logger.i("VolcEngine setMediaAudioProcessListener");
        mediaAudioProcessListener = listener;
        if (mRTCVideo == null) {
            Logger.e("VolcEngine setMediaAudioProcessListener engine is null");
            return;
        }
        // A null listener turns off the record and remote-user callbacks, and the check below then
        // unregisters the observer if no playback observer remains.
        if (listener == null) {
            mRTCVideo.disableAudioFrameCallback(AudioFrameCallbackMethod.AUDIO_FRAME_CALLBACK_RECORD);
            mRTCVideo.disableAudioFrameCallback(AudioFrameCallbackMethod.AUDIO_FRAME_CALLBACK_REMOTE_USER);
        }
        if (mediaAudioProcessListener == null && mediaAudioObserver == null) {
            mRTCVideo.registerAudioFrameObserver(null);
            return;
        }
        // Remote frames use automatic rate and channels, while record frames default to 16 kHz
        // mono unless setRecordingAudioParameters already chose a format.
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
        // A null observer stops playback frames; the shared observer stays registered while a
        // process listener still needs it.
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
        // Rates other than 16000, 32000, 44100 and 48000 fall back to 44100, and any channel count
        // other than 1 is treated as stereo.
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
        // Enabling the playback callback delivers frames to onPlaybackAudioFrame in this format.
        mRTCVideo.enableAudioFrameCallback(AudioFrameCallbackMethod.AUDIO_FRAME_CALLBACK_PLAYBACK, audioFormat);
        return 0;
    }

    final IAudioFrameObserver iAudioFrameObserver = new IAudioFrameObserver() {
        @Override
        public void onRecordAudioFrame(IAudioFrame audioFrame) {
            // The listener is read without a lock, so a listener cleared from another thread stops
            // receiving frames on the next callback.
            if (mediaAudioProcessListener != null) {
                RTCEngine.RTCAudioData rawAudioFrame = new RTCEngine.RTCAudioData();
                // The frame data is copied into a new array because the SDK buffer belongs to the
                // callback.
                byte[] bytes = new byte[audioFrame.getDataBuffer().limit()];
                audioFrame.getDataBuffer().get(bytes);
                rawAudioFrame.buffer = bytes;
                rawAudioFrame.bufferLength = audioFrame.data_size();
                rawAudioFrame.bytesPerSample = 2;
                rawAudioFrame.channels = audioFrame.channel().value();
                rawAudioFrame.renderTimeMs = audioFrame.timestamp_us();
                rawAudioFrame.samplesPerSec = audioFrame.sample_rate().value();
                // Samples per 10 ms chunk, for example 16000 Hz gives 160; 2 bytes per sample
                // assumes 16-bit PCM.
                rawAudioFrame.samples = rawAudioFrame.samplesPerSec / 100;
                mediaAudioProcessListener.didCapturedAuidoData(rawAudioFrame);
                IncreasingStats.AudioOutputCount++;
            }
        }
        @Override
        public void onPlaybackAudioFrame(IAudioFrame audioFrame) {
            if (mediaAudioObserver != null) {
                ByteBuffer byteBuffer = audioFrame.getDataBuffer();
                // Splits the playback buffer into 10 ms chunks of 16-bit samples: 48000 Hz stereo
                // gives 480 * 2 * 2 = 1920 bytes each, and a trailing remainder shorter than one
                // chunk is not delivered.
                int bufferLength = audioFrame.sample_rate().value() / 100 * audioFrame.channel().value() * 2;
                if (bufferLength <= 0) {
                    return;
                }
                // Each chunk gets its own array and frame object, so the observer may keep them
                // after the call returns.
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
                    frame.samples = frame.samplesPerSec / 100;
                    mediaAudioObserver.onPlaybackAudioData(frame);
                }
            }
        }
        @Override
        public void onRemoteUserAudioFrame(RemoteStreamKey remoteStreamKey, IAudioFrame audioFrame) {
            if (mediaAudioProcessListener != null) {
                // Remote frames carry the sender's uid so the listener can tell streams apart; a
                // non-numeric id arrives as -1.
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







    @Override
    public int setAudioMode(RTCEngine.RTCAudioMode mode) {
        Logger.i("VolcEngine setAudioMode mode =  " + mode);
        // Call mode picks the communication business id with the chatroom scene, and any other
        // mode picks media with the high-quality chatroom scene.
        if (mRTCVideo == null) return -1;
        if (mode == RTCEngine.RTCAudioMode.Mode_Call) {
            mRTCVideo.setBusinessId("communication");
            mRTCVideo.setAudioScene(AudioSceneType.AUDIO_SCENE_CHATROOM);
        } else {
            mRTCVideo.setBusinessId("media");
            mRTCVideo.setAudioScene(AudioSceneType.AUDIO_SCENE_HIGH_QUALITY_CHATROOM);
        }
        return 0;
    }

    @Override
    public int setRecordingAudioParameters(int sampleRate, int samplesFrame) {
        // Both ints go through the SDK's fromId lookups, and the stored format stops
        // setMediaAudioProcessListener from replacing the record format.
        mAudioFormat = new AudioFormat(AudioSampleRate.fromId(sampleRate), AudioChannel.fromId(samplesFrame));
        if (null != mRTCVideo) {
            mRTCVideo.enableAudioFrameCallback(AudioFrameCallbackMethod.AUDIO_FRAME_CALLBACK_RECORD, mAudioFormat);
        }
        return 0;
    }

    @Override
    public int joinRoom()
    {
        // Precondition: mRTCRoom must exist, which holds after construction or after
        // switchRoomWithToken but not after a bare leaveRoom.
        Logger.i("VolcEngine joinRoom " + mRoomid + " " + mUserid + " with version: " + RTCVideo.getSDKVersion());

        if (null != mLogReport)
        {
            mLogReport.setRoomid(mRoomid);
        }

        // Start of the join delay measured in onRoomStateChanged.
        mJoinRoomStartTime = System.currentTimeMillis();

        int joinRoomRet = 0;
        if (mRTCVideo != null)
        {
            String userID = String.valueOf(mUserid);
            String streamId = getStreamId(mUserid,true);
            // The join extra info announces the main stream id and live id as JSON, and other
            // users store it in their mUserInfoMap; if JSON building fails the join goes ahead
            // with empty extra info.
            String extraInfo = "";
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("mainStream", streamId);
                jsonObject.put("liveId", mPlanId);

                extraInfo = jsonObject.toString();
            } catch (Exception e)
            {
                e.printStackTrace();
            }

            // Reset so setRole defers visibility changes until onRoomStateChanged confirms this
            // join.
            isJoinedRoom = false;

            // 设置为不可见
            mRTCRoom.setUserVisibility(false);

            UserInfo info = new UserInfo(userID, extraInfo);
            // The two default-mute flags are negated into the config's auto-subscribe flags for
            // audio and video.
            RTCRoomConfig config = new RTCRoomConfig(ChannelProfile.CHANNEL_PROFILE_INTERACTIVE_PODCAST, false,
                    false, !mDefaultMuteAllAudioStream, !mDefaultMuteAllVideoStream);
            joinRoomRet = mRTCRoom.joinRoom(mToken, info, config);
            Logger.i("VolcEngine joinRoom result = " + joinRoomRet + " -> RTCRoom.joinRoom, mPublishAudio:" + mPublishAudio + ", mPublishVideo:" + mPublishVideo + ", extraInfo:" + extraInfo);

            // Publishing is requested right after the join call using the flags set by the mute
            // methods.
            mRTCRoom.publishStreamAudio(mPublishAudio);
            mRTCRoom.publishStreamVideo(mPublishVideo);

        }
        // A -2 result from the room's join is returned as 0; other results pass through unchanged.
        if (joinRoomRet == -2) {
            return 0;
        }

        return joinRoomRet;
    }

    @Override
    public  void leaveRoom(){
        // Leaving destroys the room object, so a later join needs a new room, as
        // switchRoomWithToken creates.
        leaveRoomStartTime = System.currentTimeMillis();
        isJoinedRoom = false;
        if (mRTCRoom != null)
        {
            mRTCRoom.leaveRoom();
            mRTCRoom.destroy();
            mRTCRoom = null;

            Logger.i("VolcEngine leaveRoom  -> RTCRoom.leaveRoom");
        }
        if (null != mLogReport)
        {
            mLogReport.leaveRoom(mRoomid, mUserid, LOGErrorCode.LOG_Success.value, "LeaveRoom bye bye", System.currentTimeMillis() - leaveRoomStartTime);
        }
    }


    @Override
    public void destory() {
        // Teardown order: stop app-state tracking, destroy the SDK engine, drop channel
        // references, clear the static uid cache, then close the dump file if dumping was on.
        if (mAppLifecycleObserver != null) mAppLifecycleObserver.clean();
        RTCVideo.destroyRTCVideo();
        mRTCVideo = null;

        clearAllChannels();

        UID_CACHE_MAP.clear();

        if (mEnableDumpVideo) {
            closeFile(mFosProcessed);
        }
        Logger.i("VolcEngine destory engine -> RTCVideo.destroyRTCVideo");
    }

    @Override
    public String getSdkVersion() {
        Logger.i("VolcEngine getSdkVersion -> RTCVideo.getSdkVersion");
        return RTCVideo.getSDKVersion();
    }

    /**
     * Clears mCameraDisconnect after starting so a later app-visible event does not start capture
     * a second time.
     */
    private void startVideoCapture()
    {
        if (mRTCVideo != null)
        {
            mRTCVideo.startVideoCapture();
            mCameraDisconnect = false;
        }

    }

    private void stopVideoCapture()
    {
        if (mRTCVideo != null)
        {
            mRTCVideo.stopVideoCapture();
            mCameraDisconnect = false;
        }
    }

    /**
     * The stream id is only logged; capture is engine-wide, and the method returns -1 without an
     * engine.
     */
    @Override
    public int enableLocalVideo(String streamId, boolean enable){
        Logger.i("VolcEngine enableLocalVideo "
                + " enable:" + enable
                +( enable ?" -> RTCVideo.startVideoCapture":" -> RTCVideo.stopVideoCapture"));
        if (mRTCVideo != null)
        {
            if (enable)
            {
                startVideoCapture();
            } else
            {
                stopVideoCapture();
            }
        } else return -1;

        return 0;
    }


    @Override
    public int enableLocalAudio(String streamId, boolean enable){
        Logger.i("VolcEngine enableLocalAudio"
                + " enable:" + enable
                + (enable ? " -> RTCVideo.startAudioCapture" : "-> RTCVideo.stopAudioCapture") + ", streamId:" + streamId);
        // Remembered before the engine check so parseOrgId can use it even if capture could not
        // start.
        mLocalStreamId = streamId;
        if (mRTCVideo != null)
        {
            if (enable)
            {
                mRTCVideo.startAudioCapture();
            } else
            {
                mRTCVideo.stopAudioCapture();
            }
        } else return -1;

        return 0;
    }

    /**
     * Only InstitutionId is read; it sets the org prefix used when no local stream id exists, and
     * invalid JSON is printed and still returns 0.
     */
    @Override
    public int setParams(String params){
        try {
            JSONObject jsonObject = new JSONObject(params);
            if (jsonObject.has("InstitutionId")){
                mOrignId = jsonObject.optString("InstitutionId","default");
                Logger.i("VolcEngine InstitutionId:" + mOrignId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * For a local stream id "org1_room_acc_1" this returns "org1"; with no local stream id it
     * returns mOrignId.
     */
    public String parseOrgId(){

        if (TextUtils.isEmpty(mLocalStreamId)) return mOrignId;
        String [] orgs = mLocalStreamId.split("_");
        if (orgs.length == 0) return mOrignId;
        return orgs[0];
    }

    public void enablePlaybackPost(boolean enable){
        if (mRTCVideo == null)return;
        // Builds a runtime parameter JSON with the boolean inserted as a literal, for example
        // {"rtc.audio_enable_playback_post":true}.
        String param = "{\"rtc.audio_enable_playback_post\":"+enable+"}";
        try {
            JSONObject jsonObject = new JSONObject(param);
            Logger.i("VolcEngine setRuntimeParameters:" + jsonObject);
            mRTCVideo.setRuntimeParameters(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * enabled means muted: true stops publishing video and false publishes it; the flag is stored
     * first so a later joinRoom keeps the choice even when no room exists yet.
     */
    @Override
    public int muteLocalVideo(String streamId, boolean enabled) {
        mPublishVideo = !enabled;
        mLocalStreamId = streamId;
        storeStreamId(mRoomid, mUserid, mLocalStreamId);

        if (mRTCRoom != null) {

            mRTCRoom.publishStreamVideo(!enabled);

            if (mLogReport != null) {
                if (enabled) {
                    mLogReport.addImportantEvents("3", "5", null, -1);
                } else {
                    mLogReport.addImportantEvents("3", "7", null, -1);
                }
            }
            if (mLogReport != null) {
                mLogReport.setStreamId(mLocalStreamId);
                if (enabled) {
                    mLogReport.LogStopPublish(mUserid, LOGMediaType.LOG_MEDIA_VIDEO.value);
                } else {
                    // The unmute stamp is consumed by onVideoPublishStateChanged to log time from
                    // unmute to publish.
                    mUserVideoTimeMap.put(mLocalStreamId, System.currentTimeMillis());
                    mLogReport.LogStartPublish(LOGMediaType.LOG_MEDIA_VIDEO.value);
                }
            }
        }
        Logger.i("VolcEngine muteLocalVideo"
                + " enable:" + enabled
                + (enabled ? " -> RTCRoom.unpublishStream" : " -> mRTCRoom.publishStream"));
        return 0;
    }

    /**
     * Same shape as muteLocalVideo; unmuting audio also enables playback post-processing and
     * muting disables it.
     */
    @Override
    public int muteLocalAudio(String streamId, boolean enabled){
        mPublishAudio = !enabled;
        mLocalStreamId = streamId;
        storeStreamId(mRoomid, mUserid, mLocalStreamId);

        if (mRTCRoom != null)
        {
            mRTCRoom.publishStreamAudio(!enabled);
            enablePlaybackPost(!enabled);

            if (mLogReport != null)
            {
                if (enabled) {
                    mLogReport.addImportantEvents("3", "6", null, -1);
                } else {
                    mLogReport.addImportantEvents("3", "8", null, -1);
                }
            }
            if (mLogReport != null)
            {
                mLogReport.setStreamId(mLocalStreamId);
                if (enabled) {
                    mLogReport.LogStopPublish(mUserid, LOGMediaType.LOG_MEDIA_AUDIO.value);
                } else {
                    mUserAudioTimeMap.put(mLocalStreamId, System.currentTimeMillis());
                    mLogReport.LogStartPublish(LOGMediaType.LOG_MEDIA_AUDIO.value);
                }
            }
        }
        Logger.i("VolcEngine muteLocalAudio"
                + " enable:" + enabled
                + (enabled ? " -> RTCRoom.unpublishStream" : " -> RTCRoom.publishStream") + ", streamId:" + streamId);
        return 0;
    }

    /**
     * enabled means muted: the stream id decides between the camera and screen subscription, and
     * unmuting stamps the start time later consumed by the first-frame callback.
     */
    @Override
    public void muteRemoteVideo(long uid, String streamId, boolean enabled){

        storeStreamId(mRoomid, uid, streamId);
        if (mRTCRoom != null)
        {
            if(isMainStream(streamId)) {
                mRTCRoom.subscribeStreamVideo(String.valueOf(uid), !enabled);
            }else{
                mRTCRoom.subscribeScreenVideo(String.valueOf(uid), !enabled);
            }
        }

        if (mLogReport != null)
        {
            if (enabled) {
                mLogReport.LogStopPlay(uid, LOGMediaType.LOG_MEDIA_VIDEO.value);
                mLogReport.addImportantEvents("3", "9", null, uid);
            } else {
                mUserVideoTimeMap.put(streamId, System.currentTimeMillis());
                mLogReport.addImportantEvents("3", "11", null, uid);
            }
        }

        Logger.i("VolcEngine muteRemoteVideo"
                + " mute = " + enabled
                + ", uid:" + uid + ", streamId:" + streamId
                + (" -> "));

    }

    @Override
    public void muteRemoteAudio(long uid, String streamId, boolean enabled){

        // The stream id is stored first so isMainStream can classify it from the map.
        storeStreamId(mRoomid, uid, streamId);
        if (mRTCRoom != null)
        {
            if(isMainStream(streamId)) {
                mRTCRoom.subscribeStreamAudio(String.valueOf(uid), !enabled);
            }else{
                mRTCRoom.subscribeScreenAudio(String.valueOf(uid), !enabled);
            }
        }

        if (mLogReport != null)
        {
            if (enabled) {
                mLogReport.LogStopPlay(uid, LOGMediaType.LOG_MEDIA_AUDIO.value);
                mLogReport.addImportantEvents("3", "10", null, uid);
            } else {
                mUserAudioTimeMap.put(streamId, System.currentTimeMillis());
                mLogReport.addImportantEvents("3", "12", null, uid);
            }
        }

        Logger.i("VolcEngine muteRemoteAudio"
                + " mute = " + enabled
                + ", uid:" + uid);
    }

    /**
     * Pausing keeps subscriptions and stops receiving media; the event codes 1 and 3 mark pause
     * and resume in the log.
     */
    @Override
    public void muteAllRemoteVideo(boolean enable){
        if (mRTCRoom != null)
        {
            if (enable)
            {
                mRTCRoom.pauseAllSubscribedStream(PauseResumeControlMediaType.VIDEO);
            } else
            {
                mRTCRoom.resumeAllSubscribedStream(PauseResumeControlMediaType.VIDEO);
            }
        }
        if (mLogReport != null)
        {
            if (enable) {
                mLogReport.addImportantEvents("3", "1", null, -1);
            } else {
                mLogReport.addImportantEvents("3", "3", null, -1);
            }
        }
        Logger.i("VolcEngine muteAllRemoteVideo"
                + " mute = " + enable
                + (enable ? " -> RTCRoom.pauseAllSubscribedStream" : " -> RTCRoom.resumeAllSubscribedStream"));

    }

    @Override
    public void muteAllRemoteAudio(boolean enable){
        if (mRTCRoom != null)
        {
            if (enable)
            {
                mRTCRoom.pauseAllSubscribedStream(PauseResumeControlMediaType.AUDIO);
            } else
            {
                mRTCRoom.resumeAllSubscribedStream(PauseResumeControlMediaType.AUDIO);
            }
        }
        if (mLogReport != null)
        {
            if (enable) {
                mLogReport.addImportantEvents("3", "2", null, -1);
            } else {
                mLogReport.addImportantEvents("3", "4", null, -1);
            }
        }
        Logger.i("VolcEngine muteAllRemoteAudio"
                + " mute = " + enable);
    }

    /**
     * The base class is told first, then -2 is returned without an engine, in which case the log
     * report is not updated.
     */
    @Override
    public int setActivityState(int activityState) {
        super.setActivityState(activityState);
        if (mRTCVideo == null) {
            return -2;
        }
        if (null != mLogReport) {
            mLogReport.appStateChanged(activityState);
        }

        return 0;
    }


    /**
     * Only TextureView and SurfaceView can be wrapped in a canvas; the view is remembered so
     * startPreview can reattach it.
     */
    @Override
    public int setupLocalVideo(View renderView) {

        if (mRTCVideo != null)
        {
            VideoCanvas videoCanvas;
            if (renderView instanceof TextureView) {
                videoCanvas = new VideoCanvas((TextureView) renderView, mLocalRenderMode);
            } else if (renderView instanceof SurfaceView) {
                videoCanvas = new VideoCanvas((SurfaceView) renderView, mLocalRenderMode);
            } else {
                Logger.e("setupLocalVideo local view is not SurfaceView!");
                return -1;
            }
            mLocalRenderView = renderView;
            int ret = mRTCVideo.setLocalVideoCanvas(StreamIndex.STREAM_INDEX_MAIN, videoCanvas);

            Logger.i("VolcEngine setupLocalVideo "
                    + "with view: " + renderView + ", uid: " + mUserid
                    + ", ret = " + ret);

            return ret;
        } else {
            return -1;
        }

    }

    @Override
    public int setupLocalVideo(TextureView renderView) {
        if (mRTCVideo != null)
        {
            VideoCanvas videoCanvas = new VideoCanvas(renderView, mLocalRenderMode);

            mLocalRenderView = renderView;
            int ret = mRTCVideo.setLocalVideoCanvas(StreamIndex.STREAM_INDEX_MAIN, videoCanvas);

            Logger.i("VolcEngine setupLocalVideo "
                    + "with TextureView: " + renderView + ", uid: " + mUserid
                    + ", ret = " + ret);

            return ret;
        } else
        {
            return -1;
        }

    }





    
    

    @Override
    public void setLocalRenderMode(RTCEngine.RTCVideoRenderMode mode) {
        // 1 = hidden, 2 = fit
        int targetMode;
        // Hidden maps to 1 and Fit to 2; any other mode falls back to hidden.
        if (mode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeHidden) {
            targetMode = 1;
        } else if (mode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeFit) {
            targetMode = 2;
        }
        else {
            targetMode = 1;
        }

        if (mRTCVideo != null) {
            mRTCVideo.updateLocalVideoCanvas(StreamIndex.STREAM_INDEX_MAIN, targetMode, 0);
        }
        Logger.i("VolcEngine setLocalRenderMode "
                + " mode:" + mode.getValue()
                + " -> RTCVideo.updateLocalVideoCanvas"
                + " with targetMode:" + targetMode);

        // Stored after the update so later canvases from setupLocalVideo or startPreview use the
        // same mode.
        mLocalRenderMode = targetMode;
    }

    @Override
    public void setupRemoteVideo(View renderView , long uid, String streamID) {
        Logger.i("VolcEngine setupRemoteVideo uid = " + uid + ","+  "streamID:" + streamID + ", mRoomid:" + mRoomid + " -> RTCVideo.setRemoteVideoCanvas");

        if (mRTCVideo != null) {
            VideoCanvas remoteCanvas = new VideoCanvas();
            // A uid without a mode set by setRemoteRenderMode gets hidden (1).
            if (mRemoteRenderModeMap.containsKey(uid)) {
                remoteCanvas.renderMode = mRemoteRenderModeMap.get(uid);
            } else {
                remoteCanvas.renderMode = 1;
            }
            // A stream ID with five "_"-separated parts carries its room ID in the second part
            String roomId = mRoomid;
            // For example "o_r2_a_l_1" yields room "r2", while a four-part id keeps the main room.
            String[] strArray = streamID.split("_");
            if (strArray.length == 5) {
                roomId = strArray[1];
            }

            remoteCanvas.renderView = renderView;

            boolean isMainStream = isMainStream(streamID);
            StreamIndex streamIndex = isMainStream ? StreamIndex.STREAM_INDEX_MAIN : StreamIndex.STREAM_INDEX_SCREEN;
            RemoteStreamKey remoteStreamKey = new RemoteStreamKey(roomId, String.valueOf(uid), streamIndex);
            Logger.i("VolcEngine setupRemoteVideo uid = " + uid + ","+  "streamID:" + streamID + ", isMainStream:" + isMainStream + ", roomId:" + roomId);
            mRTCVideo.setRemoteVideoCanvas(remoteStreamKey, remoteCanvas);
        }
    }

    /**
     * Same as the other overload but the caller supplies the room directly; returns 0 on success
     * and -2 without an engine.
     */
    @Override
    public int setupRemoteVideo(View renderView , long uid, String channelId, String streamID) {
        Logger.i("VolcEngine setupRemoteVideo with channelId uid = " + uid + "," + "channelId:" + channelId + ", streamID:" + streamID + " -> RTCVideo.setRemoteVideoCanvas");
        if (mRTCVideo != null) {
            VideoCanvas remoteCanvas = new VideoCanvas();
            if (mRemoteRenderModeMap.containsKey(uid)) {
                remoteCanvas.renderMode = mRemoteRenderModeMap.get(uid);
            } else {
                remoteCanvas.renderMode = 1;
            }
            remoteCanvas.renderView = renderView;

            boolean isMainStream = isMainStream(streamID);
            StreamIndex streamIndex = isMainStream ? StreamIndex.STREAM_INDEX_MAIN : StreamIndex.STREAM_INDEX_SCREEN;
            RemoteStreamKey remoteStreamKey = new RemoteStreamKey(channelId, String.valueOf(uid), streamIndex);
            Logger.i("VolcEngine setupRemoteVideo uid = " + uid + ","+  "streamID:" + streamID + ", isMainStream:" + isMainStream + ", channelId:" + channelId);
            mRTCVideo.setRemoteVideoCanvas(remoteStreamKey, remoteCanvas);
            return 0;
        }

        return -2;
    }

    /**
     * The mode is stored per uid regardless of stream, so a uid's camera and screen canvases share
     * the stored mode in later setupRemoteVideo calls; the update targets the main room.
     */
    @Override
    public void setRemoteRenderMode(long uid, RTCEngine.RTCVideoRenderMode mode, String streamID) {

        int targetMode;
        if (mode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeHidden) {
            targetMode = 1;
        } else if (mode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeFit) {
            targetMode = 2;
        } else {
            targetMode = 1;
        }

        boolean isMainStream = isMainStream(streamID);
        StreamIndex streamIndex = isMainStream ? StreamIndex.STREAM_INDEX_MAIN : StreamIndex.STREAM_INDEX_SCREEN;
        if (mRTCVideo != null) {
            RemoteStreamKey remoteStreamKey = new RemoteStreamKey(mRoomid, String.valueOf(uid), streamIndex);
            mRTCVideo.updateRemoteStreamVideoCanvas(remoteStreamKey, targetMode, 0);
        }
        mRemoteRenderModeMap.put(uid, targetMode);

        Logger.i("VolcEngine setRemoteRenderMode "
                + " mode:" + mode.getValue()
                + ", uid:" + uid
                + " -> RTCVideo.updateRemoteStreamVideoCanvas"
                + " targetMode:" + targetMode);
    }

    /**
     * Same mapping and storage as the overload above.
     */
    @Override
    public void setRemoteRenderMode(long uid, RTCEngine.RTCVideoRenderMode mode, int mirrorMode, String streamID) {

        int targetMode;
        if (mode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeHidden) {
            targetMode = 1;
        } else if (mode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeFit) {
            targetMode = 2;
        } else {
            targetMode = 1;
        }
        boolean isMainStream = isMainStream(streamID);
        StreamIndex streamIndex = isMainStream ? StreamIndex.STREAM_INDEX_MAIN : StreamIndex.STREAM_INDEX_SCREEN;
        if (mRTCVideo != null) {
            RemoteStreamKey remoteStreamKey = new RemoteStreamKey(mRoomid, String.valueOf(uid), streamIndex);
            mRTCVideo.updateRemoteStreamVideoCanvas(remoteStreamKey, targetMode, 0);
        }
        mRemoteRenderModeMap.put(uid, targetMode);

        Logger.i("VolcEngine setRemoteRenderMode "
                + " mode:" + mode.getValue()
                + ", uid:" + uid
                + " -> RTCVideo.updateRemoteStreamVideoCanvas"
                + " targetMode:" + targetMode + ", mirrorMode=" + mirrorMode);
    }

    @Override
    public int getConnectionState() {
        Logger.i("VolcEngine getConnectionState mCurrentConnectionState = " + mCurrentConnectionState);
        return mCurrentConnectionState;
    }

    /**
     * The program's audio profile numbering; setAudioProfile compares the incoming int with each
     * constant's ordinal, which equals its value here.
     */
    public enum AudioProfile {
        DEFAULT(0),
        SPEECH_STANDARD(1),
        MUSIC_STANDARD(2),
        MUSIC_STANDARD_STEREO(3),
        MUSIC_HIGH_QUALITY(4),
        MUSIC_HIGH_QUALITY_STEREO(5);

        private int value;

        AudioProfile(int value) {
            this.value = value;
        }

        public static int getValue(AudioProfile audioProfile) {
            return audioProfile.value;
        }
    }

    /**
     * The program's scenario numbering; the values skip 7, so MEETING has value 8 but ordinal 7,
     * and setAudioProfile matches the incoming int against ordinals.
     */
    public enum AudioScenario {
        DEFAULT(0),
        CHATROOM_ENTERTAINMENT(1),
        EDUCATION(2),
        GAME_STREAMING(3),
        SHOWROOM(4),
        CHATROOM_GAMING(5),
        IOT(6),
        MEETING(8);

        private int value;

        AudioScenario(int value) {
            this.value = value;
        }

        public static int getValue(AudioScenario audioScenario) {
            return audioScenario.value;
        }
    }

    /**
     * Translates both ints to SDK enums; an unmatched profile stays at the SDK default and an
     * unmatched scenario stays at the music scenario, and 0 is returned even without an engine.
     */
    @Override
    public int setAudioProfile(int profile, int scenario) {
        Logger.i("VolcEngine setAudioProfile profile = " + profile + " scenario = " + scenario);

        int realProfile = profile;
        AudioProfileType audioProfileType = AudioProfileType.AUDIO_PROFILE_DEFAULT;
        // MUSIC_STANDARD and MUSIC_HIGH_QUALITY both map to the HD mono profile, while
        // MUSIC_HIGH_QUALITY_STEREO maps to HD.
        if (realProfile == AudioProfile.SPEECH_STANDARD.ordinal()) {
            audioProfileType = AudioProfileType.AUDIO_PROFILE_STANDARD;
        } else if (realProfile == AudioProfile.MUSIC_STANDARD.ordinal()) {
            audioProfileType = AudioProfileType.AUDIO_PROFILE_HD_MONO;
        } else if (realProfile == AudioProfile.MUSIC_STANDARD_STEREO.ordinal()) {
            audioProfileType = AudioProfileType.AUDIO_PROFILE_STANDARD_STEREO;
        } else if (realProfile == AudioProfile.MUSIC_HIGH_QUALITY_STEREO.ordinal()) {
            audioProfileType = AudioProfileType.AUDIO_PROFILE_HD;
        } else if (realProfile == AudioProfile.MUSIC_HIGH_QUALITY.ordinal()) {
            audioProfileType = AudioProfileType.AUDIO_PROFILE_HD_MONO;
        }
        if (mRTCVideo != null) {
            mRTCVideo.setAudioProfile(audioProfileType);
        }

        int realScenario = scenario;
        AudioScenarioType audioScenarioType = AudioScenarioType.AUDIO_SCENARIO_MUSIC;
        // Only CHATROOM_ENTERTAINMENT and GAME_STREAMING select non-music scenarios; every other
        // branch keeps music.
        if (realScenario == AudioScenario.CHATROOM_ENTERTAINMENT.ordinal()) {
            audioScenarioType = AudioScenarioType.AUDIO_SCENARIO_COMMUNICATION;
        } else if (realScenario == AudioScenario.EDUCATION.ordinal()) {
            audioScenarioType = AudioScenarioType.AUDIO_SCENARIO_MUSIC;
        } else if (realScenario == AudioScenario.GAME_STREAMING.ordinal()) {
            audioScenarioType = AudioScenarioType.AUDIO_SCENARIO_GAME_STREAMING;
        } else if (realScenario == AudioScenario.SHOWROOM.ordinal()) {
            audioScenarioType = AudioScenarioType.AUDIO_SCENARIO_MUSIC;
        } else if (realScenario == AudioScenario.CHATROOM_GAMING.ordinal()) {
            audioScenarioType = AudioScenarioType.AUDIO_SCENARIO_MUSIC;
        } else if (realScenario == AudioScenario.IOT.ordinal()) {
            audioScenarioType = AudioScenarioType.AUDIO_SCENARIO_MUSIC;
        } else if (realScenario == AudioScenario.MEETING.ordinal()) {
            audioScenarioType = AudioScenarioType.AUDIO_SCENARIO_MUSIC;
        }
        if (mRTCVideo != null) {
            mRTCVideo.setAudioScenario(audioScenarioType);
        }
        return 0;
    }

    @Override
    public View createRendererView() {
        Logger.i("VolcEngine createRendererView");
        // The media-overlay z-order lets this surface sit above another SurfaceView in the same
        // window.
        SurfaceView surfaceView = new SurfaceView(mContext);
        surfaceView.setZOrderMediaOverlay(true);
        return surfaceView;
    }

    @Override
    public TextureView createTextureView() {
        return new TextureView(mContext);
    }

    @Override
    public String getChannelCallId() {
        return mSessionId;
    }

    /**
     * Reattaches the remembered local view, then starts capture, which runs even when no view was
     * set.
     */
    @Override
    public void startPreview() {
        if (mRTCVideo != null) {
            if (mLocalRenderView == null) {
                Logger.i("VolcEngine startPreview "
                        + " mLocalRenderView is null");
            } else {
                VideoCanvas localCanvas = null;
                if (mLocalRenderView instanceof TextureView) {
                    localCanvas = new VideoCanvas((TextureView)mLocalRenderView, mLocalRenderMode);
                } else if (mLocalRenderView instanceof SurfaceView) {
                    localCanvas = new VideoCanvas((SurfaceView)mLocalRenderView, mLocalRenderMode);
                } else {
                    Logger.e("startPreview is not SurfaceView!");
                }
                int ret = mRTCVideo.setLocalVideoCanvas(StreamIndex.STREAM_INDEX_MAIN, localCanvas);
                Logger.i("VolcEngine startPreview setLocalVideoCanvas"
                        + " renderView: " + mLocalRenderView
                        + ", uid: " + mUserid
                        + ", ret = " + ret
                        + " -> RTCVideo.setLocalVideoCanvas");
            }
            startVideoCapture();
        }
    }

    @Override
    public void stopPreview() {
        if (mRTCVideo != null) {
            // An empty canvas detaches the local view before capture stops.
            VideoCanvas localCanvas = new VideoCanvas();
            int ret = mRTCVideo.setLocalVideoCanvas(StreamIndex.STREAM_INDEX_MAIN, localCanvas);
            Logger.i("VolcEngine stopPreview "
                    + ", uid: " + mUserid
                    + ", ret = "+ ret
                    + " -> RTCVideo.setLocalVideoCanvas");
            stopVideoCapture();
        }
    }

    @Override
    public void switchCamera() {
        // Flips the stored camera choice and applies it; without an engine the choice is left as
        // it was.
        if (mRTCVideo != null) {
            mUseFontCamera = !mUseFontCamera;
            mRTCVideo.switchCamera(mUseFontCamera ? CameraId.CAMERA_ID_FRONT : CameraId.CAMERA_ID_BACK);
            Logger.i("VolcEngine switchCamera "
                    + " mUseFontCamera:" + mUseFontCamera
                    + " -> RTCVideo.switchCamera");
        }
    }

    @Override
    public void setMirror(boolean isMirror) {
        if (mRTCVideo != null) {
            mLocalMirror = isMirror;
            mRTCVideo.setLocalVideoMirrorType(mLocalMirror ? MirrorType.MIRROR_TYPE_RENDER : MirrorType.MIRROR_TYPE_NONE);
        }
        Logger.i("VolcEngine setMirror "
                + " isMirror:" + isMirror
                + " -> RTCVideo.setLocalVideoMirrorType");
    }

    @Override
    public void setVideoEncoderConfiguration(String encoderConfig, int width, int height, RTCEngine.RTCEngineVideoBitrate bitrate, RTCEngine.RTC_ORIENTATION_MODE orientationMode) {
        // This overload takes the frame rate from mFps and the bitrate from the enum's value.
        if (mRTCVideo != null) {
            VideoEncoderConfig config = new VideoEncoderConfig();
            config.width = width;
            config.height = height;
            config.frameRate = mFps;
            config.maxBitrate = bitrate.getValue();
            mRTCVideo.setVideoEncoderConfig(config);
        }
        Logger.i("VolcEngine setVideoEncoderConfiguration width = %d height = %d bitrate = %d " + "  -> RTCVideo.setVideoEncoderConfig", width, height, bitrate);
    }

    @Override
    public void setVideoEncoderConfiguration(String encoderConfig, int width, int height, int fps, int bitrate, RTCEngine.RTC_ORIENTATION_MODE orientationMode) {
        if (mRTCVideo != null) {
            VideoEncoderConfig config = new VideoEncoderConfig();
            config.width = width;
            config.height = height;
            config.frameRate = fps;
            config.maxBitrate = bitrate;
            mRTCVideo.setVideoEncoderConfig(config);
            // mFps is updated only with an engine, so later setPreviewResolution calls use the new
            // rate.
            mFps = fps;
        }
        Logger.i("VolcEngine setVideoEncoderConfiguration width = %d height = %d bitrate = %d fps=%d" + " -> RTCVideo.setVideoEncoderConfig", width, height, bitrate, fps);
    }

    @Override
    public void setVideoEncoderConfiguration(String encoderConfig, int width, int height, int fps, int bitrate, RTCEngine.RTC_ORIENTATION_MODE orientationMode, boolean isHorEncodeMirrored) {
        if (mRTCVideo != null) {
            VideoEncoderConfig config = new VideoEncoderConfig();
            config.width = width;
            config.height = height;
            config.frameRate = fps;
            config.maxBitrate = bitrate;
            mRTCVideo.setVideoEncoderConfig(config);
            mFps = fps;
        }
        Logger.i("VolcEngine setVideoEncoderConfiguration width = %d height = %d bitrate = %d fps=%d isHorEncodeMirrored = %d" + " -> RTCVideo.setVideoEncoderConfig", width, height, bitrate, fps, isHorEncodeMirrored ? 1 : 0);
    }

    @Override
    public void muteVideo(boolean isMuted) {
        mPublishVideo = !isMuted;
        if (mRTCRoom != null) {
            mRTCRoom.publishStreamVideo(!isMuted);
        }
        Logger.i("VolcEngine muteVideo"
                + " muting = " + isMuted
                + (isMuted ? " -> RTCRoom.unpublishStream" : " -> RTCRoom.publishStream"));
    }

    /**
     * A main stream id toggles camera-audio publishing and any other id toggles screen audio;
     * mPublishAudio is updated in both cases.
     */
    @Override
    public void muteAudio(String streamID, boolean isMuted) {
        mPublishAudio = !isMuted;
        if (isMainStream(streamID)) {
            if (mRTCRoom != null) {
                mRTCRoom.publishStreamAudio(!isMuted);
            }
        } else {
            if (mRTCRoom != null) {
                mRTCRoom.publishScreenAudio(!isMuted);
            }
        }

        Logger.i("VolcEngine muteAudio"
                + " muting = " + isMuted
                + (isMuted ? " -> RTCRoom.unpublishStream " : " -> RTCRoom.publishStream" ));
    }

    @Override
    public void enableExternalVideo(boolean enabled) {
        if (mRTCVideo != null) {
            // Switches the screen stream index between external and internal sources; the main
            // camera stream is not affected.
            mRTCVideo.setVideoSourceType(StreamIndex.STREAM_INDEX_SCREEN, enabled ? VideoSourceType.VIDEO_SOURCE_TYPE_EXTERNAL : VideoSourceType.VIDEO_SOURCE_TYPE_INTERNAL);
        }
        Logger.i("VolcEngine enableExternalVideo enable = " + enabled + " -> mRTCVideo.setVideoSourceType");
    }

    @Override
    public void enableExternalAudio(boolean enabled, int sampleRate, int channel) {
        if (mRTCVideo != null) {
            mRTCVideo.setAudioSourceType(enabled ? AudioSourceType.AUDIO_SOURCE_TYPE_EXTERNAL : AudioSourceType.AUDIO_SOURCE_TYPE_INTERNAL);
        }
        Logger.i("VolcEngine enableExternalVideo enable = " + enabled + " -> mRTCVideo.setVideoSourceType");
    }




    /**
     * Sets the remote user's playback volume in the main room; the channel argument is not used.
     */
    @Override
    public void setVolume(long uid, String chanel, int volumeNum) {
        Logger.i("VolcEngine setVolume type1 uid = " + uid + " volumeNum = " + volumeNum + " -> RTCVideo.setRemoteAudioPlaybackVolume");
        if (mRTCVideo != null) {
            mRTCVideo.setRemoteAudioPlaybackVolume(mRoomid, String.valueOf(uid), volumeNum);
        }
    }

    @Override
    public void setVolume(long uid, String channel, int volumeNum, String roomId) {
        Logger.i("VolcEngine setVolume with roomId uid = " + uid + " volumeNum = " + volumeNum + " -> RTCVideo.setRemoteAudioPlaybackVolume");
        if (mRTCVideo != null) {
            mRTCVideo.setRemoteAudioPlaybackVolume(roomId, String.valueOf(uid), volumeNum);
        }
    }


    /**
     * Creates an extra SDK room and wraps it in a VolcChannel registered under the same id, so
     * engine callbacks for that room reach it; reusing an id replaces the earlier entry in the
     * map.
     */
    @Override
    public BaseRTCChannel createChannel(String s) {
        Logger.i("VolcEngine createChannel channelId = " + s);
        if (mRTCVideo == null) {
            Logger.i("VolcEngine createChannel mRTCVideo is null");
            return null;
        }
        RTCRoom newRtcRoom = mRTCVideo.createRTCRoom(s);
        if (newRtcRoom == null) {
            Logger.i("VolcEngine createChannel fail, rtcRoom is null");
            return null;
        }
        VolcChannel volcChannel = new VolcChannel();
        volcChannel.setEngine(mRTCVideo, this);
        volcChannel.setRTCRoom(newRtcRoom,s, mPlanId);
        mVolcChannelMap.put(s, volcChannel);
        Logger.i("VolcEngine createChannel channelId = " + s+" -> mRTCVideo.createRTCRoom");
        return volcChannel;
    }

    @Override
    public int setRole(RTCEngine.RTCRole role) {
        if(role == null) {
            Logger.i("VolcChannel setRole role is null ");
            return -1;
        }
        // The role is kept even when not joined so onRoomStateChanged can apply it; while joined,
        // a missing room returns -10.
        mCurrentRole = role;
        if(!isJoinedRoom) {
            Logger.i("VolcChannel 'setRole' no joined room ");
            return 0;
        }
        int ret = 0;
        if (mRTCRoom != null) {
            if (role == RTCEngine.RTCRole.RTCRoleBroadcaster) {
                mRTCRoom.setUserVisibility(true);
            } else if (role == RTCEngine.RTCRole.RTCRoleAudience) {
                mRTCRoom.setUserVisibility(false);
            }
        } else {
            ret = -10;
        }
        Logger.i("VolcChannel setRole role = " + role + " -> RTCRoom.setUserVisibility");
        return ret;
    }


    /**
     * Capture resolution changes keep the current mFps; the SDK's return value passes through.
     */
    @Override
    public int setPreviewResolution(int width, int height) {
        if (mRTCVideo != null) {
            VideoCaptureConfig videoCaptureConfig = new VideoCaptureConfig(width, height, mFps);
            int ret = mRTCVideo.setVideoCaptureConfig(videoCaptureConfig);
            Logger.i("VolcEngine setPreviewResolution width = " + width + ", height:" + height+" -> RTCVideo.setVideoCaptureConfig  ret:"+ret);
            return ret;
        }
        return -1;
    }

    @Override
    public int setCameraPosition(int cameraPos) {
        if (mRTCVideo != null) {
            // 0 selects the front camera and 1 the back; any other value keeps the current camera,
            // which is still switched to.
            if (cameraPos == 0) {
                mUseFontCamera = true;
            } else if (cameraPos == 1) {
                mUseFontCamera = false;
            }
            mRTCVideo.switchCamera(mUseFontCamera ? CameraId.CAMERA_ID_FRONT : CameraId.CAMERA_ID_BACK);
            Logger.i("VolcEngine setCameraPosition  mUseFontCamera:"+mUseFontCamera +", -> RTCVideo.switchCamera");
            return 0;
        }
        return -1;
    }


    @Override
    public int getCameraPosition() {
        // Derived from the stored flag, not queried from the SDK: 0 for front and 1 for back.
        int cameraPos = 0;
        if (!mUseFontCamera) {
            cameraPos = 1;
        }
        Logger.i("VolcEngine setCameraPosition  cameraPos:"+cameraPos+", mUseFontCamera:"+mUseFontCamera);
        return cameraPos;
    }


    @Override
    public void sendCustomPCMData(byte[] data) {
    }

    @Override
    public boolean sendCustomVideoData(byte[] data, int width, int height, int stride, int rotation) {
        return false;
    }


    @Override
    public int setRtcEngineLog(String logPath, RTCEngine.RTCEngineLogLevel level) {
        return 0;
    }

    @Override
    public int disableVideo() {
        return 0;
    }


    @Override
    public void disableLastmileProbeTest() {
    }

    @Override
    public void enableLastmileProbeTest() {
    }

    @Override
    public void setRemoteMirror(boolean isMirror, String streamId) {
    }

    /**
     * The observer is passed to the base class and also kept here for this class's callbacks.
     */
    @Override
    public void setObserver(RTCEngine.RtcEngineEventObserver observer) {
        super.setObserver(observer);
        this.mObserver = observer;
        Logger.i("VolcEngine setObserver");
    }

    public RTCEngine.RtcEngineEventObserver getObserver() {
        return mObserver;
    }
    @Override
    public void setListenerEx(RTCEngine.IRTCEngineEventListenerEx listener) {
        this.mListenerEx = listener;
        Logger.i("VolcEngine setListenerEx:"+listener);
    }

    public RTCEngine.IRTCEngineEventListenerEx getListenerEx() {
        return mListenerEx;
    }


    @Override
    public void enableVideo() {
    }

    /**
     * 1 selects low-stream fallback; 2 and any other value select audio-only fallback.
     */
    @Override
    public int setRemoteSubscribeFallbackOption(int option) {
        if (mRTCVideo == null) return -1;
        SubscribeFallbackOptions volcOption = SubscribeFallbackOptions.SUBSCRIBE_FALLBACK_OPTIONS_AUDIO_ONLY;
        if (option == 1) {
            volcOption = SubscribeFallbackOptions.SUBSCRIBE_FALLBACK_OPTIONS_STREAM_LOW;
        } else if (option == 2) {
            volcOption = SubscribeFallbackOptions.SUBSCRIBE_FALLBACK_OPTIONS_AUDIO_ONLY;
        }
        mRTCVideo.setSubscribeFallbackOption(volcOption);
        Logger.i("VolcEngine setRemoteSubscribeFallbackOption");
        return 0;
    }

    /**
     * Takes effect at the next joinRoom through the room config's auto-subscribe flags.
     */
    @Override
    public int setDefaultMuteAllRemoteAudioStreams(boolean mute) {
        mDefaultMuteAllAudioStream = mute;
        Logger.i("VolcEngine setDefaultMuteAllRemoteAudioStreams  muted:"+ mute);
        return 0;
    }

    @Override
    public int setDefaultMuteAllRemoteVideoStreams(boolean mute) {
        mDefaultMuteAllVideoStream = mute;
        Logger.i("VolcEngine setDefaultMuteAllRemoteVideoStreams  muted:"+ mute);
        return 0;
    }

    /**
     * The snapshot arrives asynchronously on mSnapshotResultCallback; the SDK's long result is
     * narrowed to int.
     */
    @Override
    public int takeLocalViewSnapshot() {
        if(null == mRTCVideo) {
            Logger.e("VolcEngine takeLocalViewSnapshot engine is null");
            return -1;
        }
        long ret = mRTCVideo.takeLocalSnapshot(StreamIndex.STREAM_INDEX_MAIN, mSnapshotResultCallback);
        Logger.i("VolcEngine takeLocalViewSnapshot  result:" + ret);
        return (int)ret;
    }

    @Override
    public int takeRemoteViewSnapshot(long uid, String renderViewId) {
        if(null == mRTCVideo) {
            Logger.e("VolcEngine takeRemoteViewSnapshot engine is null");
            return -1;
        }
        // The snapshot target is in the main room, with main or screen chosen from the view id as
        // a stream id.
        boolean isMainStream = isMainStream(renderViewId);
        RemoteStreamKey remoteStreamKey = new RemoteStreamKey(mRoomid, String.valueOf(uid), isMainStream ? StreamIndex.STREAM_INDEX_MAIN: StreamIndex.STREAM_INDEX_SCREEN);
        long ret = mRTCVideo.takeRemoteSnapshot(remoteStreamKey, mSnapshotResultCallback);
        Logger.i("VolcEngine takeRemoteViewSnapshot  result:" + ret +", roomId:"+mRoomid+", uid:"+uid+", streamId:"+renderViewId);
        return (int)ret;
    }

    /**
     * Leaves and destroys the current room first, then reads the token's claims: roomStr replaces
     * the room id, and attachToken is preferred over token for the join token.
     */
    @Override
    public int switchRoomWithToken(String token) {
        leaveRoom();

        try {
            JWT jwt = new JWT(token);
            Map<String, Claim> claims = jwt.getClaims();
            Claim claim = claims.get("roomStr");
            if (claim != null) {
                mRoomid = claim.asString();
            }

            claim = claims.get("attachToken");
            if (claim != null) {
                mToken = claim.asString();
            } else {
                Claim joinToken = claims.get("token");
                if (joinToken != null) {
                    mToken = joinToken.asString();
                }
            }
        } catch (Exception e) {
            // A token that cannot be decoded returns -1 after the room has already been left,
            // leaving mRTCRoom null.
            return -1;
        }

        // A new room is created for the possibly new room id and given the same event handler
        // before rejoining; the result of joinRoom is not returned.
        if (mRTCVideo != null) {
            mRTCRoom = mRTCVideo.createRTCRoom(mRoomid);
            mRTCRoom.setRTCRoomEventHandler(mRTCRoomEventHandler);
        }
        joinRoom();
        Logger.i("VolcEngine switchRoomWithToken  mToken:"+mToken +", mRoomid:"+mRoomid);
        return 0;
    }


    /**
     * "1234" parses to 1234 and is cached; a non-numeric id returns -1 and is not cached, so it is
     * parsed and logged again on each call.
     */
    public static long parseUserId(String uid) {
        try {
            Long ret = UID_CACHE_MAP.get(uid);
            if (ret == null) {
                ret = Long.parseLong(uid);
                UID_CACHE_MAP.put(uid, ret);
            }

            return ret;
        } catch (NumberFormatException e) {
            Logger.e("VolcEngine parse user id:" + uid + " failed");
            return -1;
        }
    }


    /**
     * These four helpers forward render and audio jitter delays to the log report and do nothing
     * without one.
     */
    protected void renderDelayStart(long uid, long timestamp, String renderViewId) {
        if (mLogReport != null) {
            mLogReport.jitterRenderDelayStart(timestamp, uid, renderViewId);
        }
    }

    protected void renderDelayEnd(long uid, long timestamp, String renderViewId, long frameCounter) {
        if (mLogReport != null) {
            mLogReport.jitterRenderDelayEnd(timestamp, uid, renderViewId, frameCounter);
        }
    }

    protected void audioRenderDelayStart(long uid, long timestamp, String renderViewId) {
        if (mLogReport != null) {
            mLogReport.audioJitterRenderDelayStart(timestamp, uid, renderViewId);
        }
    }

    protected void audioRenderDelayEnd(long uid, long timestamp, String renderViewId, long frameCounter) {
        if (mLogReport != null) {
            mLogReport.audioJitterRenderDelayEnd(timestamp, uid, renderViewId, frameCounter);
        }
    }

    /**
     * Records a stream id under its room and user: an id of four parts is main ("room_uid_0"),
     * five parts is screen ("room_uid_1") and any other count is main; for example "o_r_a_1" in
     * room "r" for user 42 lands under "r_42_0".
     */
    private void storeStreamId(String roomId, long userId, String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            return;
        }

        // The last stored stream id is also kept in mStreamId.
        mStreamId = streamId;

        String key = roomId + "_" + userId;
        String[] strs;
        String streamKey;

        if (streamId == null || TextUtils.isEmpty(streamId)) {
            mStreamId = String.valueOf(userId);
            streamKey = key + "_0";
            mUid2StreamIdMap.put(streamKey, streamId);
            mStreamId2TypeMap.put(streamId, 0);
            Logger.i("VolcEngine storeStreamId  1 streamId:"+streamId +", key:"+streamKey);
        } else {
            // a stream id of five parts is a screen stream, any other a main stream
            strs = streamId.split("_");
            if (strs.length == 4) {
                streamKey = key + "_0";
                mUid2StreamIdMap.put(streamKey, streamId);
                mStreamId2TypeMap.put(streamId, 0);
            } else if (strs.length == 5) {
                streamKey = key + "_1";
                mUid2StreamIdMap.put(streamKey, streamId);
                mStreamId2TypeMap.put(streamId, 1);
            } else {
                streamKey = key + "_0";
                mUid2StreamIdMap.put(streamKey, streamId);
                mStreamId2TypeMap.put(streamId, 0);
            }
            Logger.i("VolcEngine storeStreamId  2 streamId:"+streamId +", key:"+streamKey);
        }

        // The reverse map records mUserid as the owner, whichever userId was passed.
        mStreamId2UidMap.put(streamId, String.valueOf(mUserid));
    }

    /**
     * Uses the type stored by storeStreamId, or classifies an unknown id by the same part-count
     * rule without storing it; null or empty ids count as main.
     */
    private boolean isMainStream(String streamId) {
        Integer type = mStreamId2TypeMap.get(streamId);
        if (type == null) {
            Logger.i("VolcEngine isMainStream, cannot find from mStreamId2TypeMap:"+streamId);
            if (streamId == null || TextUtils.isEmpty(streamId)) {
                type = 0;
            } else {
                String[] strs = streamId.split("_");
                if (strs.length == 4) {
                    type = 0;
                } else if (strs.length == 5) {
                    type = 1;
                } else {
                    type = 0;
                }
            }
            Logger.i("VolcEngine isMainStream:"+streamId+", type:"+type);
        }

        return type == null || type == 0;
    }

    private String getStreamId(long userId, boolean isMainStream) {
        return getStreamId(userId, mRoomid, isMainStream);
    }
    /**
     * Joins uid and stream id with a colon, for example 42 and "o_r_a_1" give "42:o_r_a_1".
     */
    public String getMediaId(long uid, String clientSessionId) {
        return uid + ":" + clientSessionId;
    }
    /**
     * Reads accountId from the user's join extra info, falling back to the numeric uid when no
     * info is stored, the key is absent or the JSON is invalid.
     */
    private String parseAccountId(long uid) {
        String userInfoJson = mUserInfoMap.get(String.valueOf(uid));
        if (TextUtils.isEmpty(userInfoJson)) {
            return String.valueOf(uid);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(userInfoJson);
                if (jsonObject.has("accountId")) {
                    return jsonObject.optString("accountId", String.valueOf(uid));
                }
            } catch(Exception exception) {
                exception.printStackTrace();
            }
        }

        return String.valueOf(uid);
    }
    /**
     * Same lookup as parseAccountId for the liveId key, with the same uid fallback.
     */
    private String parseLiveId(long uid) {
        String userInfoJson = mUserInfoMap.get(String.valueOf(uid));
        if (TextUtils.isEmpty(userInfoJson)) {
            return String.valueOf(uid);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(userInfoJson);
                if (jsonObject.has("liveId")) {
                    return jsonObject.optString("liveId", String.valueOf(uid));
                }
            } catch(Exception exception) {
                exception.printStackTrace();
            }
        }

        return String.valueOf(uid);
    }

    /**
     * Returns the stored id for room, user and stream kind, or builds and stores one: main gives
     * org_room_account_1 (four parts) and screen gives org_room_account_live_1 (five parts), so
     * storeStreamId classifies them consistently; for example org "default", room "r1", user 42
     * without extra info gives "default_r1_42_1".
     */
    private String getStreamId(long userId, String roomId, boolean isMainStream) {
        String key = roomId + "_" + userId + "_" + (isMainStream ? "0" : "1");
        String streamId = mUid2StreamIdMap.get(key);

        if (TextUtils.isEmpty(streamId)) {
            if(isMainStream) {
                streamId = parseOrgId() + "_" + roomId + "_" + parseAccountId(userId) + "_1";
            } else {
                streamId = parseOrgId() + "_" + roomId + "_" + parseAccountId(userId) + "_" + parseLiveId(userId) + "_1";
            }
            
            storeStreamId(roomId, userId, streamId);
        }

        return streamId;
    }


    /**
     * Drops every channel reference so engine callbacks stop forwarding; the channels' rooms
     * themselves are not touched here.
     */
    protected void clearAllChannels() {
        Logger.i("VolcEngine clearAllChannels before mVolcChannelMap:" + mVolcChannelMap);
        mVolcChannelMap.clear();
        Logger.i("VolcEngine clearAllChannels after mVolcChannelMap:" + mVolcChannelMap);
    }

    /**
     * Removing the entry stops callback forwarding for that room id, and engine callbacks for it
     * then fall back to main-room handling.
     */
    protected void removeChannel(String channelId) {
        mVolcChannelMap.remove(channelId);
        Logger.i("VolcEngine removeChannel  channelId:"+channelId +", mVolcChannelMap:"+mVolcChannelMap);
    }


}
