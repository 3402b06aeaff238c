package com.cytato.livestream.engine;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.midatec.omni.RTCChannel;
import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.livesdk.wrapper.talrtc.TalRTCChannelEventListener;
import com.cytato.livesdk.wrapper.talrtc.TalRTCChannelWrapper;
import com.cytato.livesdk.wrapper.talrtc.TalRTCEngineEventListener;
import com.cytato.livesdk.wrapper.talrtc.TalRTCEngineWrapperNew;
import com.cytato.livesdk.wrapper.talrtc.TalStreamAudioMuteRecord;
import com.cytato.livestream.TalStreamStateHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Live stream engine that also receives channel wrapper callbacks. Most of its per-channel state
 * lives in the static maps below, so it outlives any single instance.
 */
public class LiveStreamTalRTCEngine extends AbstractLiveStreamEngine implements TalRTCChannelWrapper.OnRtcChannelWrapperCallBack {

    private static final boolean FLAG_DEBUG_MODE = false;
    private static final String VERSION = SDKConfig.TalSDKConfig.wcrAARVersionName;
    private static final long UID_PREFIX = 1_000_000_000L;
    private static final int VIP_INDEX = 10000;

    private static final int NO_INDEX = -1;
    private static final int STREAM_MAX_SIZE = 50;

    /**
     * This lock is static, so code synchronized on it is serialized across all engine instances,
     * not just this one.
     */
    private static final Object API_LOCK = new Object();

    /**
     * All of these maps are static, so every engine instance in the process shares them.
     * ConcurrentHashMap rejects null keys and values, so putting a null channel id, uid or record
     * throws NullPointerException.
     */
    private static final ConcurrentHashMap<String, RTCChannel> CHANNEL_MAPPING = new ConcurrentHashMap<>();

    private static final ConcurrentHashMap<String, ChannelStatus> CHANNEL_CONNECTION_STATUS_MAPPING = new ConcurrentHashMap<>();

    private static final ConcurrentHashMap<String, String> CHANNEL_ID_RTC_UID_MAPPING = new ConcurrentHashMap<>();

    private static final ConcurrentHashMap<String, String> CHANNEL_ID_RTC_UID_MAPPING_AUX = new ConcurrentHashMap<>();

    /**
     * Keys are boxed Long. A lookup with an Integer or int-typed key never matches, so callers
     * must pass a long.
     */
    private static final ConcurrentHashMap<Long, String> USER_ID_MAPPING = new ConcurrentHashMap<>();

    private static final ConcurrentHashMap<String, TalStreamAudioMuteRecord> MAIN_MUTED_AUDIO_RECORD_MAPPING = new ConcurrentHashMap<>();

    private static final ConcurrentHashMap<String, TalStreamAudioMuteRecord> AUX_MUTED_AUDIO_RECORD_MAPPING = new ConcurrentHashMap<>();

    /**
     * Callback codes start at 1000 and internal codes stay below 1000, so the two groups never
     * collide. A new code must not reuse an existing value.
     */
    private static final int CALLBACK_MESSAGE_JOIN_CHANNEL_SUCCESS = 1000;

    private static final int CALLBACK_MESSAGE_CONNECT_STATE_CHANGED = 1001;

    private static final int CALLBACK_MESSAGE_AUDIO_RECEIVE_FIRST_FRAME = 1002;

    private static final int CALLBACK_MESSAGE_VIDEO_RECEIVE_FIRST_FRAME = 1003;

    private static final int CALLBACK_MESSAGE_VIDEO_RENDER_FIRST_FRAME = 1004;

    private static final int CALLBACK_MESSAGE_AUDIO_DEVICE_ENABLE = 1005;

    private static final int CALLBACK_MESSAGE_USER_JOIN = 1006;

    private static final int CALLBACK_MESSAGE_USER_OFFLINE = 1007;

    private static final int CALLBACK_MESSAGE_ON_ERROR = 1008;

    private static final int CALLBACK_MESSAGE_ON_SUBSCRIBE_AUDIO_CHANGE = 1009;

    private static final int CALLBACK_MESSAGE_ON_SUBSCRIBE_VIDEO_CHANGE = 1010;

    private static final int CALLBACK_MESSAGE_AUDIO_MUTE_STATE = 1011;

    private static final int CALLBACK_MESSAGE_VIDEO_MUTE_STATE = 1012;

    /**
     * Internal message codes are not in numeric order. Check the whole list before choosing a
     * value for a new one.
     */
    private static final int INTER_MESSAGE_JOIN_CHANNEL = 1;

    private static final int INTER_MESSAGE_LEAVE_CHANNEL = 2;

    private static final int INTER_MESSAGE_DESTROY = 3;

    private static final int INTER_MESSAGE_JOIN_PUBLISH_ROOM = 4;

    private static final int INTER_MESSAGE_START_PUSH_STREAM = 5;

    private static final int INTER_MESSAGE_STOP_PUSH_STREAM = 6;

    private static final int INTER_MESSAGE_START_PLAY1 = 7;

    private static final int INTER_MESSAGE_START_PLAY2 = 8;

    private static final int INTER_MESSAGE_STOP_PLAY = 9;

    private static final int INTER_MESSAGE_PAUSE_AUDIO_PUSH = 100;

    private static final int INTER_MESSAGE_PAUSE_AUDIO_PLAY = 101;

    private static final int INTER_MESSAGE_PAUSE_ALL_AUDIO_PLAY = 102;

    private static final int INTER_MESSAGE_PAUSE_VIDEO_PUSH = 103;

    private static final int INTER_MESSAGE_PAUSE_VIDEO_PLAY = 104;

    private static final int INTER_MESSAGE_PAUSE_ALL_VIDEO_PLAY = 105;

    private static final int INTER_MESSAGE_PAUSE_AV_PUSH = 106;

    private static final int INTER_MESSAGE_RESUME_AV_PUSH = 107;

    private static final int INTER_MESSAGE_SET_PLAY_MODE = 400;

    private static final int INTER_MESSAGE_ENABLE_CAPTURE_VIDEO_DATA = 514;

    private static final int INTER_MESSAGE_ENABLE_SELECT_AUDIO_RECORD = 505;

    private static final int INTER_MESSAGE_ENABLE_POST_P = 507;

    private static final int INTER_MESSAGE_ENABLE_MICRO_PHONE = 200;

    private static final int INTER_MESSAGE_MUTE_STREAM_AUDIO = 201;

    private static final int INTER_MESSAGE_SET_AUDIO_MIX_MODE = 244;

    private static final int INTER_MESSAGE_SET_AUDIO_PLAY_VOLUME = 245;

    private static final int INTER_MESSAGE_SET_AUDIO_PLAY_ALL_VOLUME = 260;

    private static final int INTER_MESSAGE_SET_AUDIO_POST_CALL_BACK = 506;

    private static final int INTER_MESSAGE_SET_CAMERA_POSITION = 242;

    private static final int INTER_MESSAGE_SWITCH_CAMERA = 243;

    private static final int INTER_MESSAGE_START_PREVIEW_1 = 202;

    private static final int INTER_MESSAGE_START_PREVIEW_2 = 203;

    private static final int INTER_MESSAGE_START_PREVIEW_3 = 204;

    private static final int INTER_MESSAGE_START_PREVIEW_4 = 205;

    private static final int INTER_MESSAGE_STOP_PREVIEW = 220;

    private static final int INTER_MESSAGE_SET_PREVIEW_RESOLUTION = 221;

    private static final int INTER_MESSAGE_RESTORE_DEFAULT_PREVIEW_RESOLUTION = 223;

    private static final int INTER_MESSAGE_SET_PUSH_RESOLUTION = 224;

    private static final int INTER_MESSAGE_RESTORE_DEFAULT_PUSH_RESOLUTION = 225;

    private static final int INTER_MESSAGE_TAKE_LOCAL_VIEW_SNAPSHOT = 508;

    private static final int INTER_MESSAGE_TAKE_REMOTE_VIEW_SNAPSHOT = 509;

    private static final int INTER_MESSAGE_SET_VIDEO_BITRATE = 240;

    private static final int INTER_MESSAGE_SET_VIDEO_DEFAULT_BITRATE = 241;

    private static final int INTER_MESSAGE_TOGGLE_SCREEN_CASTING = 261;

    private static final int INTER_MESSAGE_START_SERVER_RECORD = 500;

    private static final int INTER_MESSAGE_STOP_SERVER_RECORD = 501;

    private static final int INTER_MESSAGE_STOP_ALL_SERVER_RECORD = 502;

    private static final int INTER_MESSAGE_SET_MIRROR_MODE = 504;

    private static final int INTER_MESSAGE_SEND_MEDIA_SIDE_INFO = 503;

    private static final int INTER_MESSAGE_START_AIGC = 510;

    private static final int INTER_MESSAGE_STOP_AIGC = 511;

    private static final int INTER_MESSAGE_SENGMESSAGE_AIGC = 512;

    private static final int INTER_MESSAGE_SET_CAPTURE_VIDEO_DATA_CALL_BACK = 513;

    /**
     * Handler that forwards every message to the outer engine's receiveMessage on the thread of
     * the looper it was built with.
     */
    private static class LocalHandler extends Handler {

        private final WeakReference<LiveStreamTalRTCEngine> mOutReference;

        LocalHandler(Looper looper, LiveStreamTalRTCEngine liveStreamTalRTCEngine) {
            super(looper);
            mOutReference = new WeakReference<>(liveStreamTalRTCEngine);
        }

        @Override
        public void handleMessage(Message msg) {
            // The handler holds the engine only weakly. Once the engine has been garbage
            // collected, queued messages are dropped here instead of keeping it alive.
            LiveStreamTalRTCEngine liveStreamTalRTCEngine = mOutReference.get();
            if (liveStreamTalRTCEngine == null) {
                return;
            }
            liveStreamTalRTCEngine.receiveMessage(msg);
        }
    }

    /**
     * Connection state kept per channel id in the shared connection status map.
     */
    private enum ChannelStatus {
        /**
         * channel 连接成功的状态。
         */
        ConnectionConnected,

        /**
         * channel 连接失败的状态。
         */
        ConnectionFailed,

        /**
         * channel 在连入的状态。
         */
        ConnectedConnecting,
    }

    private final RecordEventManager mRecordEventManager = new RecordEventManager();

    private final String mAppId;
    private final int mEngineType;
    private final TalRTCEngineEventListener mRtcEventListener;
    private final TalRTCChannelEventListener mRtcChannelEventListener;

    private final HashMap<String, Boolean> mAudioPlayPauseStateMap = new HashMap<>();

    private final HashMap<String, Boolean> mVideoPlayPauseStateMap = new HashMap<>();

    /**
     * Entries map a played stream id to an index. Since the map is a ConcurrentHashMap, null
     * stream ids or indexes cannot be stored.
     */
    private final Map<String, Integer> mPlayerStreamIdToIndexMap = new ConcurrentHashMap<>();
    private final List<Integer> mPlayIndexList = new ArrayList<>();

    private boolean mIsDestroy;
    private boolean mIsAudioLocalMuted;
    private boolean mIsAudioLocalMutedInWorker;
    private boolean mIsAudioRecording;
    private boolean mIsVideoLocalPushed;
    private boolean mIsVideoLocalPushedWorker;

    /**
     * CopyOnWriteArrayList lets iteration run over a snapshot while other threads add or remove
     * entries, without ConcurrentModificationException. Each write copies the whole array.
     */
    private final CopyOnWriteArrayList<String> mPlayVipStreamList = new CopyOnWriteArrayList<>();

    private String mAVPushStreamIdInWorker = "";
    private String mTeacherBusinessMainStreamId = "";

    private TalRTCEngineWrapperNew mTalEngine;
    private HandlerThread mHandlerThread;
    private LocalHandler mLocalHandler;
    private final TalStreamStateHandler mTalStreamStateHandler;
    private TalRTCChannelWrapper mTalChannel;
    private String mChannelId;
    private String mAiTaskId;
    private String mInstitutionID;
    private long mTeacherRtcUid = -1;

    private StringBuffer mAudioRecordStringBuffer;
    private String mPushStreamId;
    private boolean mIsReportTeacherFirstRemoteVideoRender;
    private boolean mIsEngineRoleAudience;
    private long mLocalUid;
    private boolean mLocalVideoMirror;
    private boolean mIsFrontCamera;
    private boolean mIsEnableReplacePomelo;

}
