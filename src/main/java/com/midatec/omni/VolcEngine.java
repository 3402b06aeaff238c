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

public class VolcEngine extends BaseRtcEngine {
    private static final String TAG = "VolcEngine";

    private static final int PUBLISH_STATE_IDLE = 0;

    protected static final int VIDEO_STATE_STARTING = 1;
    protected static final int VIDEO_STATE_CONNECTED = 2;
    protected static final int VIDEO_STATE_FROZEN = 3;
    protected static final int VIDEO_STATE_FAILED = 4;
    /**
     * Shares the value 1 with VIDEO_STATE_STARTING, so a state int alone cannot tell these two
     * apart.
     */
    static final int VIDEO_STATE_CHOPPERING_START = 1;

    private static final int VIDEO_BUFFERING_STATE_START = 0;
    private static final int VIDEO_BUFFERING_STATE_END = 1;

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
    private int onRoomStatsLogIndex = 0;

    /**
     * This map is static, so every engine instance in the process shares it. As a
     * ConcurrentHashMap it rejects null keys and null values.
     */
    private static final Map<String, Long> UID_CACHE_MAP = new ConcurrentHashMap<>();

    public static class SysInfo
    {
        public int cpuAppUsage = 0; // APP CPU 使用率
        public int cpuTotalUsage = 0; // 总 CPU 使用率
        public int memoryUsage = 0;
        public double memoryRatio = 0;
        public double totalMemoryRatio = 0;
    }

    static class DelayObject {
        public long uid;
        public long startTime;
        public int isDelay = 0;
        public boolean isMuted;
        public String roomId;
    }

    public static final int CONNECTION_STATE_DISCONNECTED = 1;
    public static final int CONNECTION_STATE_CONNECTING = 2; /* 正在连接 */
    public static final int CONNECTION_STATE_CONNECTED = 3; /* 连接成功 */
    public static final int CONNECTION_STATE_RECONNECTING = 4; /* 尝试重新连接中 */
    public static final int CONNECTION_STATE_FAILED = 5; /* 连接失败 */

    /**
     * These use a different numbering from CONNECTION_STATE_* and must not be mixed with it. For
     * example, 2 means CONNECTING there but DISCONNECTED here.
     */
    protected static final int CONNECT_STATE_CONNECTING = 0; //正在连接RTC房间
    protected static final int CONNECT_STATE_CONNECTED = 1; //连接RTC房间成功
    protected static final int CONNECT_STATE_DISCONNECTED = 2; //RTC房间断开
    protected static final int CONNECT_STATE_FAILED = 4;

    private long mUserid;
    private String mStreamId;
    private boolean mCameraDisconnect = false;

    /**
     * One VolcChannel per room id; adding a second channel for the same room replaces the first.
     */
    private Map<String /*roomId*/, VolcChannel> mVolcChannelMap = new HashMap<>();
    private String mRoomid = "";
    private String mOtherRoomId = "";
    private String mPlanId = "";
    private long mLeaveRoomStartTime = 0;
    private long leaveRoomStartTime;
    private String mSessionId = "";
    private long mJoinRoomStartTime = 0;
    private long mJoinRoomEndTime = 0;
    //自定义耗时
    private long mJoinRoomDelay = 0;
    private boolean mPublishVideo = true;
    private boolean mPublishAudio = true;
    private boolean mDefaultMuteAllVideoStream = false;
    private boolean mDefaultMuteAllAudioStream = false;

    private int mFps = 15;
    private AudioFormat mAudioFormat;
    int mLocalRenderMode = 1;
    Map<Long, Integer> mRemoteRenderModeMap = new HashMap<>();
    private View mLocalRenderView;
    private byte[] binaryMsgBytes;
    private boolean mUseFontCamera = true;
    private boolean mLocalMirror = false;

    private String mlostReasion = "disconnect by client";
    private long mStartConnectime = 0;
    private long lastEngineChangeNotifyTime = 0;

    private long mRenderExternalCachedTimeMs = 0;
    private int mMreCountNum = 0;
    /**
     * Both publish states start at UNPUBLISH (1), not at PUBLISH_STATE_IDLE (0).
     */
    private int mPublishAudioState = PUBLISH_STATE_UNPUBLISH;
    private int mPublishVideoState = PUBLISH_STATE_UNPUBLISH;
    /**
     * ConcurrentHashMap throws on a null uid or time, so callers must check for null before
     * putting.
     */
    private ConcurrentHashMap<String /*uid*/, Long> mUserVideoTimeMap = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String /*uid*/, Long> mUserAudioTimeMap = new ConcurrentHashMap<>();
    /**
     * Keyed by uid, so at most one DelayObject exists per user across all rooms.
     */
    protected final ConcurrentHashMap<Long, DelayObject> delayMap = new ConcurrentHashMap<>();
    // handler bound to the main thread
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    private String mLocalStreamId;
    private boolean mNeedJavaLocalVideoData = false;
    private boolean mNeedJavaRemoteVideoData = false;
    private boolean mEnableDumpVideo = false;
    /**
     * The field is final so every synchronized block locks the same object.
     */
    private final Object mRawVideoDataLock =new Object();
    private RTCEngine.IRTCMediaVideoProcess mIRTCMediaVideoProcess = null;
    private RTCEngine.IRTCMediaAudioProcess mediaAudioProcessListener = null;
    private RTCEngine.IRTCAudioObserver mediaAudioObserver = null;
    /**
     * The engine starts out counted as disconnected until a connection callback changes this.
     */
    private int mCurrentConnectionState = CONNECTION_STATE_DISCONNECTED;

    protected RTCEngine.IRTCEngineEventListenerEx mListenerEx;
    protected RTCEngine.RtcEngineEventObserver mObserver;

    /**
     * Restarts capture only when an earlier camera disconnect set the flag. The flag is cleared
     * before the restart, so later state changes do nothing until it is set again.
     */
    private AppLifecycleObserver.AppStateListener mAppStateListener = new AppLifecycleObserver.AppStateListener() {
        @Override
        public void onAppStateChanged(boolean isAppVisible) {
            if (mCameraDisconnect) {
                Logger.i("VolcEngine restart video capture when app state active");
                mCameraDisconnect = false;
                startVideoCapture();
            }
        }
    };

    /**
     * On a non-zero errorCode either result only logs and returns, and no listener hears of it. On
     * success, mObserver is notified before mListenerEx, and each is skipped if null.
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
            // A local snapshot always reports the local mUserid. The stream index only decides
            // whether the main or the other stream id is looked up.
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
            // user.
            long remoteUid = parseUserId(remoteStreamKey.getUserId());
            if (errorCode != 0) {
                Logger.e("VolcEngine mObserver.onTakeRemoteSnapshotResult, errorCode:" + errorCode
                        + ", uid:" + remoteUid
                );
                return;
            }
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
}
