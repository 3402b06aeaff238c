/*
 * Adapts a multi-channel RTC engine wrapper to the live-stream engine interface for pushing one
 * local stream and playing many remote streams. Each public call checks its input, updates
 * caller-side state under API_LOCK where it keeps any, and posts a numbered Message to a
 * LocalHandler on its own HandlerThread. receiveMessage runs the matching process* method there,
 * and only that thread drives the engine wrapper. Engine and channel listeners either re-post SDK
 * events to the same handler as CALLBACK_MESSAGE_* codes or resolve business stream ids and fan
 * out to the inherited callback lists on the main thread through MainThreadExecutor. Static maps
 * keyed "channelName_rtcUid" turn SDK-side identities back into business stream ids; they are
 * cleared on construction and on leave. destroy drops pending work, queues a final destroy message
 * and quits the thread, after which every later message is ignored.
 */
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
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import com.midatec.omni.RTCEngine;
import com.midatec.omni.listener.RTCConnectionStateType;
import com.cytato.commonutils.MainThreadExecutor;
import com.cytato.livesdk.entity.AigcStatus;
import com.cytato.livesdk.entity.AigcTextStatus;
import com.cytato.livesdk.entity.WCRLiveStreamEvent;
import com.cytato.livesdk.entity.WCRLiveStreamQuality;
import com.cytato.livesdk.wrapper.talrtc.TalStreamInfoParser;
import com.cytato.livesdk.wrapper.talrtc.WCRTalRTCStreamQuality;
import com.cytato.livestream.interfaces.ILiveStreamCallBack;
import com.cytato.livestream.interfaces.ILiveStreamEngine;
import com.cytato.livestream.interfaces.ISoundLevelCallBack;
import java.nio.charset.StandardCharsets;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.Arrays;
import com.cytato.livesdk.entity.AigcConfig;
import com.cytato.livesdk.entity.AigcMessageInfo;
import com.cytato.livesdk.wrapper.zego.ICaptureVideoDataCallback;
import com.cytato.livesdk.wrapper.zego.IMiracastAudioPostpCallback;
import com.cytato.livestream.interfaces.IEngineDestroyCallBack;
import android.view.View;
import com.cytato.livesdk.wrapper.talrtc.TalGlobalHolder;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Also receives the channel wrapper's mute requests through OnRtcChannelWrapperCallBack, because
 * the constructor registers this object with TalRTCChannelWrapper. Those callbacks look up
 * channels in the same static maps the handler thread uses.
 */
public class LiveStreamTalRTCEngine extends AbstractLiveStreamEngine implements TalRTCChannelWrapper.OnRtcChannelWrapperCallBack {

    private static final boolean FLAG_DEBUG_MODE = false;
    /**
     * Added to every line written by log() and to the channel-creation logs, so each log entry
     * carries the SDK configuration's version name.
     */
    private static final String VERSION = SDKConfig.TalSDKConfig.wcrAARVersionName;
    /**
     * Has the same value as the literal offset that realUidToRtcUid adds for non-numeric user ids.
     * rtcUidToRealUid uses the same value as the threshold above which it looks an id up in
     * USER_ID_MAPPING.
     */
    private static final long UID_PREFIX = 1_000_000_000L;
    /**
     * Has the same value as the literal 10000 that getPlayIndex and getPlayIndexOnly return for
     * VIP streams. processStopPlay skips that value, so a VIP index is never put into the free
     * pool.
     */
    private static final int VIP_INDEX = 10000;

    /**
     * Has the same value as the -1 that findIndexToPlay and getPlayIndexOnly return when no play
     * slot is available or none is assigned.
     */
    private static final int NO_INDEX = -1;
    /**
     * Has the same value as the bound of the loop in initPlayIndexList. At most 50 non-VIP streams
     * can hold a play index at once, and the 51st executeStartPlay reports error 9.
     */
    private static final int STREAM_MAX_SIZE = 50;

    /**
     * Static, so it is shared by every instance of this engine. It guards the caller-side state:
     * mIsDestroy, mPushStreamId, the mute and push flags and both play-pause maps. It also makes
     * destroy atomic with the destroy checks in the public calls.
     */
    private static final Object API_LOCK = new Object();

    /**
     * Maps an RTC channel name to the RTCChannel created by createChannelWhenEmpty. Static,
     * cleared by the constructor and by executeLeaveChannel. Nearly every handler-side operation
     * starts by parsing the channel name out of a business stream id and looking it up here.
     */
    private static final ConcurrentHashMap<String, RTCChannel> CHANNEL_MAPPING = new ConcurrentHashMap<>();

    /**
     * Set to ConnectionConnected when the local user joins a channel and to ConnectionFailed when
     * the connection callback reports failure. processStartPushStream and processPauseVideoPush
     * read it to decide whether publish success must be reported at once, since no new join
     * callback will come.
     */
    private static final ConcurrentHashMap<String, ChannelStatus> CHANNEL_CONNECTION_STATUS_MAPPING = new ConcurrentHashMap<>();

    /**
     * Main-stream map from the key "rtcChannelName_rtcUid" to the business stream id.
     * processStartPushStream and executeStartPlay fill it, and processStopPlay removes from it.
     * The listeners use it to turn an SDK (channel, uid) pair back into the stream id the business
     * layer knows.
     */
    private static final ConcurrentHashMap<String, String> CHANNEL_ID_RTC_UID_MAPPING = new ConcurrentHashMap<>();

    /**
     * Auxiliary-stream counterpart of CHANNEL_ID_RTC_UID_MAPPING with the same
     * "rtcChannelName_rtcUid" key. A user can have an entry in both maps at once, which is why
     * several callbacks report the same event under two ids.
     */
    private static final ConcurrentHashMap<String, String> CHANNEL_ID_RTC_UID_MAPPING_AUX = new ConcurrentHashMap<>();

    /**
     * Reverse table for non-numeric user ids: the synthetic rtcUid built by realUidToRtcUid maps
     * back to the original string. rtcUidToRealUid reads it. It is only cleared on construction
     * and on leave.
     */
    private static final ConcurrentHashMap<Long, String> USER_ID_MAPPING = new ConcurrentHashMap<>();

    /**
     * Mute records for main-microphone audio, keyed "rtcChannelName_rtcUid".
     * muteRemoteAudioByRecord writes them and clearAudioMuteRecordByStreamId removes them.
     * TalStreamInfoParser.getValidAudioStreamIds reads them to skip muted streams when reporting
     * volume and first frames.
     */
    private static final ConcurrentHashMap<String, TalStreamAudioMuteRecord> MAIN_MUTED_AUDIO_RECORD_MAPPING = new ConcurrentHashMap<>();

    /**
     * Auxiliary-microphone counterpart of MAIN_MUTED_AUDIO_RECORD_MAPPING. muteRemoteAudioByRecord
     * checks it so that a user's audio is really muted only when both of the user's streams are
     * recorded as muted.
     */
    private static final ConcurrentHashMap<String, TalStreamAudioMuteRecord> AUX_MUTED_AUDIO_RECORD_MAPPING = new ConcurrentHashMap<>();

    /**
     * CALLBACK_MESSAGE_* codes carry SDK listener events onto the handler thread. Their values
     * must differ from every INTER_MESSAGE_* code, because receiveMessage switches on both sets
     * and duplicate case labels would not compile.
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
     * INTER_MESSAGE_* codes are posted by the public API and dispatched by receiveMessage. Each
     * payload has a fixed shape, either a single boxed value or an Object[] in a fixed order, that
     * the matching process* method casts by index.
     */
    private static final int INTER_MESSAGE_JOIN_CHANNEL = 1;

    private static final int INTER_MESSAGE_LEAVE_CHANNEL = 2;

    private static final int INTER_MESSAGE_DESTROY = 3;

    private static final int INTER_MESSAGE_JOIN_PUBLISH_ROOM = 4;

    private static final int INTER_MESSAGE_START_PUSH_STREAM = 5;

    private static final int INTER_MESSAGE_STOP_PUSH_STREAM = 6;

    /**
     * START_PLAY1 carries a SurfaceView already created and attached on the caller thread.
     * START_PLAY2 carries a TextureView passed through unchanged.
     */
    private static final int INTER_MESSAGE_START_PLAY1 = 7;

    private static final int INTER_MESSAGE_START_PLAY2 = 8;

    private static final int INTER_MESSAGE_STOP_PLAY = 9;

    /**
     * The 1xx codes pause or resume push and play. Both the caller side and the handler side drop
     * repeated values, so posting the same state twice has no second effect on the engine.
     */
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

    /**
     * The four preview codes differ only in payload: FrameLayout, TextureView, TextureView with
     * mode, and a SurfaceView built on the caller thread with mode. All of them end in
     * executeStartPreview.
     */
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

    /**
     * Spelled as it stands; dispatched to processSendAigcMessageAigcTask.
     */
    private static final int INTER_MESSAGE_SENGMESSAGE_AIGC = 512;

    private static final int INTER_MESSAGE_SET_CAPTURE_VIDEO_DATA_CALL_BACK = 513;

    /**
     * Handler bound to mHandlerThread's looper. It holds the engine through a WeakReference, so a
     * message still waiting in the queue does not keep the engine reachable. Once the engine has
     * been collected, incoming messages are dropped.
     */
    private static class LocalHandler extends Handler {

        private final WeakReference<LiveStreamTalRTCEngine> mOutReference;

        LocalHandler(Looper looper, LiveStreamTalRTCEngine liveStreamTalRTCEngine) {
            super(looper);
            mOutReference = new WeakReference<>(liveStreamTalRTCEngine);
        }

        @Override
        public void handleMessage(Message msg) {
            // A cleared reference means the engine is gone, so the message is discarded rather
            // than dispatched.
            LiveStreamTalRTCEngine liveStreamTalRTCEngine = mOutReference.get();
            if (liveStreamTalRTCEngine == null) {
                return;
            }
            liveStreamTalRTCEngine.receiveMessage(msg);
        }
    }

    /**
     * Connection state stored per channel name in CHANNEL_CONNECTION_STATUS_MAPPING. The shown
     * code writes ConnectionConnected on join success and ConnectionFailed on a failed connection.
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

    /**
     * Tracks record listeners per record URL. The engine listener's publish callbacks fire through
     * it, and executeLeaveChannel resets it.
     */
    private final RecordEventManager mRecordEventManager = new RecordEventManager();

    private final String mAppId;
    private final int mEngineType;
    private final TalRTCEngineEventListener mRtcEventListener;
    private final TalRTCChannelEventListener mRtcChannelEventListener;

    /**
     * Caller-side audio pause flag per business stream, written under API_LOCK by pauseAudioPlay
     * and read by isMuteAudio. pauseAllAudioPlay only rewrites entries that already exist, so a
     * stream never paused individually keeps no entry and reads as not muted.
     */
    private final HashMap<String, Boolean> mAudioPlayPauseStateMap = new HashMap<>();

    /**
     * Video counterpart of mAudioPlayPauseStateMap, read by isMuteVideo. It is a plain HashMap and
     * is only touched under API_LOCK.
     */
    private final HashMap<String, Boolean> mVideoPlayPauseStateMap = new HashMap<>();

    /**
     * Non-VIP business stream id to play index. It is a ConcurrentHashMap because
     * getPlaySuccessStreamList reads it from the caller thread while the handler thread adds and
     * removes entries.
     */
    private final Map<String, Integer> mPlayerStreamIdToIndexMap = new ConcurrentHashMap<>();
    /**
     * Pool of free play indexes. initPlayIndexList fills it, findIndexToPlay takes from the head,
     * and processStopPlay and VIP reclaim add back at the tail. It is only used on the handler
     * thread.
     */
    private final List<Integer> mPlayIndexList = new ArrayList<>();

    /**
     * Set once, under API_LOCK, by destroy. Most public calls check it inside the lock and return
     * early.
     */
    private boolean mIsDestroy;
    /**
     * Caller-side local audio mute flag shared by pauseAudioPush, enableMicrophone and
     * muteStreamAudio. isMutePushAudio returns it directly, without waiting for the handler.
     */
    private boolean mIsAudioLocalMuted;
    /**
     * Handler-side copy of the mute flag. It records the state actually applied, and channel
     * creation and start of push reuse it so a mute set before pushing still takes effect.
     */
    private boolean mIsAudioLocalMutedInWorker;
    /**
     * Keeps enable and disable of the selected audio recording from being applied twice.
     * executeLeaveChannel clears it.
     */
    private boolean mIsAudioRecording;
    /**
     * Caller-side video push flag, false at start. isMutePushVideo therefore reports muted until
     * pauseVideoPush(false) is called.
     */
    private boolean mIsVideoLocalPushed;
    /**
     * Handler-side video push flag, also false at start. processStartPushStream passes it to
     * enableLocalVideo, so local video stays disabled until processPauseVideoPush(false) runs.
     */
    private boolean mIsVideoLocalPushedWorker;

    /**
     * Streams started with role "teacher" or "assistant". They get the fixed index 10000 and take
     * no slot from the pool. It is copy-on-write because the caller thread reads it in
     * getPlaySuccessStreamList.
     */
    private final CopyOnWriteArrayList<String> mPlayVipStreamList = new CopyOnWriteArrayList<>();

    /**
     * Push stream id as seen by the handler thread; empty means not pushing. Most push, record and
     * side-info operations return early while it is empty.
     */
    private String mAVPushStreamIdInWorker = "";
    /**
     * Main business stream id of the current teacher, set by executeStartPlay for role "teacher"
     * and cleared on leave. It drives the teacher-specific first-frame gating, the audio mix order
     * and the important-user selection.
     */
    private String mTeacherBusinessMainStreamId = "";

    /**
     * Set to null by processDestroy. From then on receiveMessage ignores every message and log()
     * writes nothing.
     */
    private TalRTCEngineWrapperNew mTalEngine;
    /**
     * Thread that owns the handler. destroy quits it safely and nulls the field.
     */
    private HandlerThread mHandlerThread;
    /**
     * Nulled by destroy. Public methods copy it into a local variable before the null check, so a
     * concurrent destroy cannot null it between the check and sendToTarget.
     */
    private LocalHandler mLocalHandler;
    /**
     * Tracks which remote streams count for loss statistics and reports pull results back through
     * TalStreamStateCallback.
     */
    private final TalStreamStateHandler mTalStreamStateHandler;
    /**
     * Channel wrapper sharing mTalEngine. Remote audio mutes go through it so that mute records
     * stay consistent. processDestroy destroys it.
     */
    private TalRTCChannelWrapper mTalChannel;
    /**
     * Written by joinChannel on the caller thread. Only used to build the AIGC task id.
     */
    private String mChannelId = "";
    /**
     * Non-empty while an AIGC task is active. startAigc returns it instead of starting a second
     * task, and stopAigc clears it.
     */
    private String mAiTaskId = "";
    /**
     * Prefix of the default push stream id that createChannelWhenEmpty builds when no push id
     * exists and the configuration enables default ids.
     */
    private String mInstitutionID = "";
    /**
     * RTC uid of the teacher, where -1 means none. User join, offline and audio-enable callbacks
     * compare against it.
     */
    private long mTeacherRtcUid = -1;

    /**
     * Collects the length of each captured audio buffer while selected recording is on, so a
     * single log line can summarize the session when recording is disabled.
     */
    private StringBuffer mAudioRecordStringBuffer;
    /**
     * Caller-side push stream id. A second startPushStream is ignored until stopPush clears it.
     * Quality and volume callbacks also read it to label local reports.
     */
    private String mPushStreamId;
    /**
     * Whether the teacher's first video render has been reported. It becomes true when the teacher
     * joins, or on play when the teacher is already known, and false when the teacher goes
     * offline. While false, unpausing the teacher's main video does not re-send first-frame
     * events.
     */
    private boolean mIsReportTeacherFirstRemoteVideoRender = false;
    /**
     * Becomes true the first time a channel switches to broadcaster. Before that switch, local
     * audio and video are muted and the engine-level role is set to audience, and this is done
     * only once per engine.
     */
    private boolean mIsEngineRoleAudience;
    /**
     * RTC uid of the local user, taken from processJoinChannel. 0 means not joined, and
     * createChannelWhenEmpty refuses to create channels in that state. executeLeaveChannel resets
     * it to 0.
     */
    private long mLocalUid;
    /**
     * Local mirror setting from processSetMirrorMode. It is applied again when the front camera is
     * selected, because the rear camera forces mirroring off.
     */
    private boolean mLocalVideoMirror = true;
    /**
     * Tracks which camera is active, so setCameraPosition only switches when the requested side
     * differs.
     */
    private boolean mIsFrontCamera = true;
    /**
     * True when SDKConfig.signalChannelType is 3 at construction. It gates forwarding of remote
     * mute states and of teacher join and offline events.
     */
    private boolean mIsEnableReplacePomelo = false;




    /**
     * 本地推流 ID
     */


    /**
     * 频道连接状态（channelId -> 状态）
     */


    /**
     * 主流: "channelId_rtcUid" -> 业务流 ID
     */

    /**
     * 副流: "channelId_rtcUid" -> 业务流 ID
     */


    /**
     * 信令通道类型为 3 时启用，启用后才转发远端音视频禁用状态
     */

    private class TalStreamStateCallback implements TalStreamStateHandler.Callback {

        /**
         * Reported as a type-2 log event tagged "audio", the same shape processStopPlay uses when
         * it reports a stopped stream.
         */
        @Override
        public void onAudioPullResult(String sdkStreamId, int result) {
            onReportLogEvent(new WCRLiveStreamEvent(
                    2,
                    sdkStreamId,
                    result,
                    "audio"
            ));
        }

        /**
         * Video counterpart of onAudioPullResult, tagged "video".
         */
        @Override
        public void onVideoPullResult(String sdkStreamId, int result) {
            onReportLogEvent(new WCRLiveStreamEvent(
                    2,
                    sdkStreamId,
                    result,
                    "video"
            ));
        }

    }


    /**
     * Builds both listeners first, because processJoinChannel and createChannelWhenEmpty hand them
     * to the engine. Then it clears the static maps, wires the engine and channel wrappers to each
     * other, and starts the handler thread.
     */
    public LiveStreamTalRTCEngine(int engineType, String appId) {
        // Most channel events are only logged here and re-posted to the handler as an Object[]
        // payload, so that state changes happen on the handler thread. Stream messages, quality,
        // snapshots, video size and buffering are resolved to business ids right away and
        // delivered on the main thread.
        mRtcChannelEventListener = new TalRTCChannelEventListener() {

            // The payload repeats channelId in its first two slots, followed by the error code.
            @Override
            public void didOccurError(final String channelId, final RTCEngine.RTCEngineErrorCode errorType) {
                callbackLogInnerI("channel: " + channelId + ", code: " + errorType);
                // Copied to a local variable because destroy can null mLocalHandler on another
                // thread; once the handler is gone the event is dropped.
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    Message
                            .obtain(handler, CALLBACK_MESSAGE_ON_ERROR, new Object[]{channelId, channelId, errorType})
                            .sendToTarget();
                }
            }

            // Looks up both the main and the auxiliary business id for the sender's
            // "channelId_uid" key and delivers the bytes, decoded as UTF-8, once per id found.
            // Example: key "c1_42" with main id M and aux id A gives each callback two
            // onRecvMediaSideInfo calls, one for M and one for A.
            @Override
            public void onStreamMessage(String channelId, long uid, final byte[] data) {
                final String channelIdUid = channelId + "_" + uid;
                final String businessMainStreamId = CHANNEL_ID_RTC_UID_MAPPING.get(channelIdUid);
                final String businessAuxStreamId = CHANNEL_ID_RTC_UID_MAPPING_AUX.get(channelIdUid);
                // A sender with no registered stream is logged and ignored.
                if (TextUtils.isEmpty(businessMainStreamId) && TextUtils.isEmpty(businessAuxStreamId)) {
                    callbackLogInnerE("Both mainSteamId and auxSteamId are empty! streamIdKey: " + channelIdUid);
                    return;
                }
                if (!TextUtils.isEmpty(businessMainStreamId)) {
                    callbackLogInnerI("mainSteamId: " + businessMainStreamId);
                }
                if (!TextUtils.isEmpty(businessAuxStreamId)) {
                    callbackLogInnerI("auxSteamId: " + businessAuxStreamId);
                }

                // The lambda captures the ids and the byte array, so a later map change does not
                // affect this delivery.
                MainThreadExecutor.getInstance().execute(() -> {
                    if (liveStreamCallbacks == null || liveStreamCallbacks.size() <= 0) {
                        return;
                    }
                    for (ILiveStreamCallBack callback : liveStreamCallbacks) {
                        if (callback == null) {
                            continue;
                        }
                        if (!TextUtils.isEmpty(businessMainStreamId)) {
                            callback.onRecvMediaSideInfo(businessMainStreamId, new String(data, StandardCharsets.UTF_8));
                        }

                        if (!TextUtils.isEmpty(businessAuxStreamId)) {
                            callback.onRecvMediaSideInfo(businessAuxStreamId, new String(data, StandardCharsets.UTF_8));
                        }
                    }
                });
            }

            // Handled on the handler thread by processCallBackConnectStateChanged; only a failed
            // state changes anything there.
            @Override
            public void connectionChangedToState(String channelId, final RTCConnectionStateType state, final String reason) {
                callbackLogInnerI("channelId: " + channelId + ", state: " + state + ", reason: " + reason);
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    Message
                            .obtain(handler, CALLBACK_MESSAGE_CONNECT_STATE_CHANGED, new Object[]{channelId, state, reason})
                            .sendToTarget();
                }
            }

            // Becomes CALLBACK_MESSAGE_JOIN_CHANNEL_SUCCESS, which marks the channel connected and
            // may report publish success.
            @Override
            public void localUserJoinWithUid(final String channelId, long uid) {
                callbackLogInnerI("channelId: " + channelId + ", uid: " + uid + ", parent.this: " + LiveStreamTalRTCEngine.this);
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    Message
                            .obtain(handler, CALLBACK_MESSAGE_JOIN_CHANNEL_SUCCESS, new Object[]{channelId, uid})
                            .sendToTarget();
                }
            }

            // Resolved to valid, non-muted audio stream ids on the handler thread before the
            // first-frame callbacks are sent.
            @Override
            public void remoteFirstAudioRecvWithUid(final String channelId, long uid, final String streamId) {
                callbackLogInnerI("channelId: " + channelId + ", uid: " + uid + ", streamId: " + streamId);
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    Message
                            .obtain(handler, CALLBACK_MESSAGE_AUDIO_RECEIVE_FIRST_FRAME, new Object[]{channelId, uid, streamId})
                            .sendToTarget();
                }
            }

            @Override
            public void remoteFirstVideoRecvWithUid(final String channelId, long uid, final String streamId) {
                callbackLogInnerI("channelId: " + channelId + ", uid: " + uid + ", streamId: " + streamId + ", parent.this: " + LiveStreamTalRTCEngine.this);
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    Message
                            .obtain(handler, CALLBACK_MESSAGE_VIDEO_RECEIVE_FIRST_FRAME, new Object[]{channelId, uid, streamId})
                            .sendToTarget();
                }
            }

            // The handler resolves the business id from the SDK stream id and reports the first
            // render immediately.
            @Override
            public void onRenderRemoteVideoFirstFrame(final String channelId, final long uid, final String streamId) {
                callbackLogInnerI("channelId: " + channelId + ", uid: " + uid + ", streamId: " + streamId);
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    Message
                            .obtain(handler, CALLBACK_MESSAGE_VIDEO_RENDER_FIRST_FRAME, new Object[]{channelId, uid, streamId})
                            .sendToTarget();
                }
            }

            // The handler treats the teacher's uid specially; other users are forwarded only in
            // replace mode, with simulated users, or when the uid is the configured robot id.
            @Override
            public void remoteUserJoinWithUid(final String channelId, final long uid) {
                callbackLogInnerI("channelId: " + channelId + ", uid: " + uid);
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    Message
                            .obtain(handler, CALLBACK_MESSAGE_USER_JOIN, new Object[]{channelId, uid})
                            .sendToTarget();
                }
            }

            @Override
            public void didOfflineOfUid(final String channelId, final long uid) {
                callbackLogInnerI("channelId: " + channelId + ", uid: " + uid);
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    Message
                            .obtain(handler, CALLBACK_MESSAGE_USER_OFFLINE, new Object[]{channelId, uid})
                            .sendToTarget();
                }
            }

            // Remote audio mute state is forwarded only in replace mode; the uid is stringified
            // before posting.
            @Override
            public void didAudioMuted(String channelId, long uid, String streamId, boolean muted) {
                callbackLogInnerI("channelId: " + channelId + ", uid: " + uid + ", streamId: " + streamId + ", muted: " + muted);
                if (!mIsEnableReplacePomelo) {
                    return;
                }
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    Message
                            .obtain(handler, CALLBACK_MESSAGE_AUDIO_MUTE_STATE, new Object[]{channelId, String.valueOf(uid), streamId, muted})
                            .sendToTarget();
                }
            }

            @Override
            public void didVideoMuted(String channelId, long uid, boolean muted, String streamId) {
                callbackLogInnerI("channelId: " + channelId + ", uid: " + uid + ", streamId: " + streamId + ", muted: " + muted);
                if (!mIsEnableReplacePomelo) {
                    return;
                }
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    Message
                            .obtain(handler, CALLBACK_MESSAGE_VIDEO_MUTE_STATE, new Object[]{channelId, String.valueOf(uid), streamId, muted})
                            .sendToTarget();
                }
            }

            // Payload order is {channelId, uid, streamId, enable}.
            // processCallBackAudioDeviceEnable casts the uid slot back to long.
            @Override
            public void onUserEnableAudio(String channelId, long uid, String streamId, boolean enable) {
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    Message
                            .obtain(handler, CALLBACK_MESSAGE_AUDIO_DEVICE_ENABLE, new Object[]{channelId, uid, streamId, enable})
                            .sendToTarget();
                }
            }

            // The five callback arguments are posted in order as an Object[];
            // processCallbackOnSubscribeAudioChange picks its values out by index.
            @Override
            public void onSubscribeAudioStateChanged(String channelId,
                                                     int previousState,
                                                     String sdkStreamId,
                                                     int newState,
                                                     int reason) {
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    Message
                            .obtain(handler, CALLBACK_MESSAGE_ON_SUBSCRIBE_AUDIO_CHANGE, new Object[]{channelId, previousState, sdkStreamId, newState, reason})
                            .sendToTarget();
                }
            }

            @Override
            public void onSubscribeVideoStateChanged(String channelId,
                                                     int previousState,
                                                     String sdkStreamId,
                                                     int newState,
                                                     int reason) {
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    Message
                            .obtain(handler, CALLBACK_MESSAGE_ON_SUBSCRIBE_VIDEO_CHANGE, new Object[]{channelId, previousState, sdkStreamId, newState, reason})
                            .sendToTarget();
                }
            }

            // Splits local publish quality from remote play quality. Any exception is swallowed,
            // so a malformed report never propagates back into the SDK thread.
            @Override
            public void reportRtcQuality(WCRTalRTCStreamQuality quality) {
                // The early return skips all work when nobody is listening; the check is repeated
                // inside each main-thread task because callbacks may be removed in between.
                try {
                    if (liveStreamCallbacks.isEmpty()) {
                        return;
                    }
                    // 频道为空且 uid 为 0 时是本地推流质量，否则是拉流质量
                    if ("".equals(quality.getChannelId()) && quality.getUid() == 0) {
                        MainThreadExecutor.getInstance().execute(() -> {
                            if (liveStreamCallbacks.isEmpty()) {
                                return;
                            }
                            // mPushStreamId is read on the main thread when the task runs, so a
                            // push stopped in the meantime is not reported.
                            final String audioPushStreamId = mPushStreamId;
                            final WCRLiveStreamQuality txStreamQuality = quality.mTxStreamQuality;
                            if (!TextUtils.isEmpty(audioPushStreamId) && null != txStreamQuality) {
                                // publishQuality is an inherited instance that is filled in place
                                // on every report. Every callback gets the same object, which the
                                // next report overwrites.
                                publishQuality.setAudioBitrate(txStreamQuality.getAudioBitrate());
                                publishQuality.setAudioFps(txStreamQuality.getAudioFps());
                                publishQuality.setWidth(txStreamQuality.getWidth());
                                publishQuality.setHeight(txStreamQuality.getHeight());
                                publishQuality.setVideoBitrate(txStreamQuality.getVideoBitrate());
                                publishQuality.setVideoFPS(txStreamQuality.getVideoFPS());
                                publishQuality.setRtt(txStreamQuality.getTalRtcRtt());
                                publishQuality.setAvTimestampDiff(txStreamQuality.getTalRtcAVTimestampDiff());
                                publishQuality.setPktLostRate(txStreamQuality.getTalRtcPktLostRate());
                                publishQuality.setQuality(quality.getTxQuality());
                                if (SDKConfig.heartbeatLogReportDebug) {
                                    Log.i("LOG_DEBUG", "LOG_HEARTBEAT onPublishQualityUpdate -> publishQuality: " + publishQuality);
                                }
                                for (ILiveStreamCallBack callBack : liveStreamCallbacks) {
                                    if (callBack == null || TextUtils.isEmpty(audioPushStreamId)) {
                                        continue;
                                    }
                                    callBack.onPublishQualityUpdate(audioPushStreamId, publishQuality);
                                }
                            }
                        });
                    } else {
                        // When the SDK's stream id equals the "channel_uid" key, the report covers
                        // the whole user and goes to both the main and the aux id. Otherwise only
                        // the mapped id that equals the SDK stream id keeps its value. Example:
                        // key "c1_42", main "m", aux "a", SDK id "a" makes main null, so only "a"
                        // is reported.
                        final String rtcStreamId = quality.getRtcStreamId();
                        final String channelIdUid = quality.getChannelId() + "_" + quality.getUid();
                        final String mainStreamId = CHANNEL_ID_RTC_UID_MAPPING.get(channelIdUid);
                        final String auxStreamId = CHANNEL_ID_RTC_UID_MAPPING_AUX.get(channelIdUid);
                        String tempMainStreamId = mainStreamId;
                        String tempAuxStreamId = auxStreamId;
                        // In the per-user case nothing is reported when the user has no registered
                        // stream.
                        if (rtcStreamId.equals(channelIdUid)) {
                            if (TextUtils.isEmpty(mainStreamId) && TextUtils.isEmpty(auxStreamId)) return;
                        } else {
                            if (!rtcStreamId.equals(mainStreamId)) {
                                tempMainStreamId = null;
                            }

                            if (!rtcStreamId.equals(auxStreamId)) {
                                tempAuxStreamId = null;
                            }
                        }

                        final String finalReportMainStreamId = tempMainStreamId;
                        final String finalReportAuxStreamId = tempAuxStreamId;

                        // playQuality is also a shared inherited instance, filled once and passed
                        // to each callback for each reported id.
                        MainThreadExecutor.getInstance().execute(() -> {
                            if (liveStreamCallbacks.isEmpty()) {
                                return;
                            }
                            final WCRLiveStreamQuality rxStreamQuality = quality.mRxStreamQuality;
                            playQuality.setAudioBitrate(rxStreamQuality.getAudioBitrate());
                            playQuality.setAudioFps(rxStreamQuality.getAudioFps());
                            playQuality.setWidth(rxStreamQuality.getWidth());
                            playQuality.setHeight(rxStreamQuality.getHeight());
                            playQuality.setVideoBitrate(rxStreamQuality.getVideoBitrate());
                            playQuality.setVideoFPS(rxStreamQuality.getVideoFPS());
                            playQuality.setRtt(rxStreamQuality.getTalRtcRtt());
                            playQuality.setAvTimestampDiff(rxStreamQuality.getTalRtcAVTimestampDiff());
                            playQuality.setPktLostRate(rxStreamQuality.getTalRtcPktLostRate());
                            playQuality.setQuality(quality.getRxQuality());

                            if (SDKConfig.heartbeatLogReportDebug) {
                                Log.i("LOG_DEBUG", "LOG_HEARTBEAT onPlayQualityUpdate ->  finalReportMainStreamId: " + finalReportMainStreamId + ", playQuality: " + playQuality);
                                Log.i("LOG_DEBUG", "LOG_HEARTBEAT onPlayQualityUpdate -> finalReportAuxStreamId: " + finalReportAuxStreamId + ", playQuality: " + playQuality);
                            }

                            for (ILiveStreamCallBack callBack : liveStreamCallbacks) {
                                if (callBack == null) {
                                    continue;
                                }

                                if (!TextUtils.isEmpty(finalReportMainStreamId)) {
                                    callBack.onPlayQualityUpdate(finalReportMainStreamId, playQuality);
                                }

                                if (!TextUtils.isEmpty(finalReportAuxStreamId)) {
                                    callBack.onPlayQualityUpdate(finalReportAuxStreamId, playQuality);
                                }
                            }
                        });
                    }
                } catch (Exception ignore) {
                }
            }

            // Translates the SDK uid and stream id into a business id before handing the bitmap to
            // the callbacks. Snapshots that cannot be matched are dropped.
            @Override
            public void onTakeRemoteViewSnapshot(String channelId, long uid, Bitmap bitmap, String sdkStreamId) {
                TalRTCEngineWrapperNew wrapper = mTalEngine;
                if (wrapper == null) {
                    return;
                }
                // realUid is only used in the log messages.
                String realUid = rtcUidToRealUid(uid);
                String businessStreamId = TalStreamInfoParser.getBusinessStreamIdFromSDKStreamId(
                        CHANNEL_ID_RTC_UID_MAPPING,
                        CHANNEL_ID_RTC_UID_MAPPING_AUX,
                        sdkStreamId,
                        channelId + "_" + uid);
                // The business id comes from getBusinessStreamIdFromSDKStreamId over both stream
                // maps; an empty result means the stream was stopped or never registered.
                if (TextUtils.isEmpty(businessStreamId)) {
                    logE("Filed to get businessStreamId! channel: " + channelId + ", rtcUid: " + uid + ", realUid: " + realUid + ", sdkStreamId: " + sdkStreamId + ", businessStreamId: " + businessStreamId);
                    return;
                }
                logI("channel: " + channelId + ", rtcUid: " + uid + ", realUid: " + realUid + ", sdkStreamId: " + sdkStreamId + ", businessStreamId: " + businessStreamId);

                MainThreadExecutor.getInstance().execute(() -> {
                    if (liveStreamCallbacks == null || liveStreamCallbacks.size() <= 0) {
                        return;
                    }
                    for (ILiveStreamCallBack callBack : liveStreamCallbacks) {
                        if (callBack == null) {
                            continue;

                        }
                        callBack.onTakeRemoteViewSnapshot(bitmap, businessStreamId);
                    }
                });
            }

            // Width and height are reported against the business stream id; an unknown stream is
            // logged and dropped.
            @Override
            public void onVideoSizeChanged(String channelId, long uid, int width, int height, String sdkStreamId) {
                callbackLogInnerI("channelId: " + channelId + ", uid: " + uid + ", width: " + width + ", height: " + height + ", streamId: " + sdkStreamId);
                final String channelIdUid = channelId + "_" + uid;
                final String businessStreamId = TalStreamInfoParser.getBusinessStreamIdFromSDKStreamId(
                        CHANNEL_ID_RTC_UID_MAPPING,
                        CHANNEL_ID_RTC_UID_MAPPING_AUX,
                        sdkStreamId,
                        channelIdUid);
                if (TextUtils.isEmpty(businessStreamId)) {
                    callbackLogInnerE("Business streamId is empty! streamKey: " + channelIdUid);
                    return;
                }
                MainThreadExecutor.getInstance().execute(() -> {
                    if (liveStreamCallbacks == null || liveStreamCallbacks.size() <= 0) {
                        return;
                    }
                    for (ILiveStreamCallBack callback : liveStreamCallbacks) {
                        if (callback == null) {
                            continue;
                        }
                        callback.onVideoSizeChanged(businessStreamId, width, height);
                    }
                });
            }

            // realUid only feeds the error log; the callbacks receive the business id and the
            // state.
            @Override
            public void onAudioBufferingStateChanged(String channelId, long rtcUid, String sdkStreamId, int state, long ts) {
                final String realUid = rtcUidToRealUid(rtcUid);
                final String businessStreamId = TalStreamInfoParser.getBusinessStreamIdFromSDKStreamId(
                        CHANNEL_ID_RTC_UID_MAPPING,
                        CHANNEL_ID_RTC_UID_MAPPING_AUX,
                        sdkStreamId,
                        channelId + "_" + rtcUid);
                if (TextUtils.isEmpty(businessStreamId)) {
                    logE("Filed to get businessStreamId! channel: " + channelId + ", rtcUid: " + rtcUid + ", realUid: " + realUid + ", sdkStreamId: " + sdkStreamId + ", businessStreamId: " + businessStreamId);
                    return;
                }
                MainThreadExecutor.getInstance().execute(() -> {
                    if (liveStreamCallbacks == null || liveStreamCallbacks.size() <= 0) {
                        return;
                    }
                    for (ILiveStreamCallBack callBack : liveStreamCallbacks) {
                        if (callBack == null) {
                            continue;
                        }
                        callBack.onAudioBufferingStateChanged(businessStreamId, state);
                    }
                });
            }

            // Same resolution as audio buffering, delivered through onVideoBufferingStateChanged.
            @Override
            public void onVideoBufferingStateChanged(String channelId, long rtcUid, String sdkStreamId, int state, long ts) {
                final String realUid = rtcUidToRealUid(rtcUid);
                final String businessStreamId = TalStreamInfoParser.getBusinessStreamIdFromSDKStreamId(
                        CHANNEL_ID_RTC_UID_MAPPING,
                        CHANNEL_ID_RTC_UID_MAPPING_AUX,
                        sdkStreamId,
                        channelId + "_" + rtcUid);
                if (TextUtils.isEmpty(businessStreamId)) {
                    logE("Filed to get businessStreamId! channel: " + channelId + ", rtcUid: " + rtcUid + ", realUid: " + realUid + ", sdkStreamId: " + sdkStreamId + ", businessStreamId: " + businessStreamId);
                    return;
                }
                MainThreadExecutor.getInstance().execute(() -> {
                    if (liveStreamCallbacks == null || liveStreamCallbacks.size() <= 0) {
                        return;
                    }
                    for (ILiveStreamCallBack callBack : liveStreamCallbacks) {
                        if (callBack == null) {
                            continue;
                        }
                        callBack.onVideoBufferingStateChanged(businessStreamId, state);
                    }
                });
            }

        };
        // Engine-level events that need no per-stream mapping: AIGC, record URLs, capture size,
        // volume, local snapshot, engine change and errors.
        mRtcEventListener = new TalRTCEngineEventListener() {

            // AIGC status, text and TTS events are passed to the main thread without change.
            @Override
            public void onAigcStatus(AigcStatus status, String streamId) {
                MainThreadExecutor.getInstance().execute(() -> {
                    if (liveStreamCallbacks == null || liveStreamCallbacks.size() <= 0) {
                        return;
                    }
                    for (ILiveStreamCallBack callBack : liveStreamCallbacks) {
                        if (callBack == null) {
                            continue;
                        }
                        callBack.onAigcStatus(status, streamId);
                    }
                });
            }

            @Override
            public void onAigcText(String role, AigcTextStatus status, String message) {
                MainThreadExecutor.getInstance().execute(() -> {
                    if (liveStreamCallbacks == null || liveStreamCallbacks.size() <= 0) {
                        return;
                    }
                    for (ILiveStreamCallBack callBack : liveStreamCallbacks) {
                        if (callBack == null) {
                            continue;
                        }
                        callBack.onAigcText(role, status, message);
                    }
                });
            }

            @Override
            public void onAigcTTSMessage(String trackId, String message) {
                MainThreadExecutor.getInstance().execute(() -> {
                    if (liveStreamCallbacks == null || liveStreamCallbacks.size() <= 0) {
                        return;
                    }
                    for (ILiveStreamCallBack callBack : liveStreamCallbacks) {
                        if (callBack == null) {
                            continue;
                        }
                        callBack.onAigcTTSMessage(trackId, message);
                    }
                });
            }

            // Record URL events go to the listeners registered for that URL in
            // mRecordEventManager; URLs without listeners are ignored there.
            @Override
            public void onStreamPublished(String url) {
                callbackLogInnerI("url: " + url);
                mRecordEventManager.fireRecordSuccessEvent(url);
            }

            // An unpublished URL is reported as a stop with reason 0.
            @Override
            public void onStreamUnpublished(String url) {
                callbackLogInnerI("url: " + url);
                mRecordEventManager.fireRecordStopEvent(url, 0);
            }

            @Override
            public void onRtmpStreamingStateChanged(String url, int state, int code) {
                callbackLogInnerI("url: " + url + ", state: " + state + ", errCode: " + code);
                // Only state 4 counts as a stop, and the engine's code is passed on as the reason.
                if (state == 4) {
                    mRecordEventManager.fireRecordStopEvent(url, code);
                }
            }

            // Capture size is broadcast without a stream id.
            @Override
            public void onCaptureVideoSize(int width, int height, String streamId) {
                callbackLogInnerI("width: " + width + ", height: " + height + ", streamId: " + streamId);
                MainThreadExecutor.getInstance().execute(() -> {
                    if (liveStreamCallbacks == null || liveStreamCallbacks.size() <= 0) {
                        return;
                    }
                    for (ILiveStreamCallBack callback : liveStreamCallbacks) {
                        if (callback == null) {
                            continue;
                        }
                        callback.onCaptureVideoSize(width, height);
                    }
                });
            }

            /**
             * @param rtcUid 本人为 0，频道内其他人为其对应的 rtcUid
             * @param volume [0-255]
             */
            @Override
            public void onReportAudioVolumeOfSpeaker(String channelId, long rtcUid, String sdkStreamId, int volume) {
                // Scales 0..255 to 0..100 with integer division. Example: volume 128 gives 12800 /
                // 255 = 50, and 255 gives 100.
                try {
                    //  0-100
                    final int soundLevel = (volume * 100 / 255);
                    // rtcUid 0 is the local user, reported under the current push id.
                    if (rtcUid == 0) {
                        final String audioPushStreamId = mPushStreamId;
                        if (TextUtils.isEmpty(audioPushStreamId)) {
                            return;
                        }

                        // Group 0 of the push id is its channel name. A report for a different,
                        // non-empty channel is dropped; an empty channel id passes.
                        if (!TalStreamInfoParser.parse(audioPushStreamId).group[0].equals(channelId) && !TextUtils.isEmpty(channelId)) {
                            return;
                        }

                        MainThreadExecutor.getInstance().execute(() -> {
                            if (soundLevelCallbacks.isEmpty()) {
                                return;
                            }
                            for (ISoundLevelCallBack callback : soundLevelCallbacks) {
                                if (callback == null) {
                                    continue;
                                }
                                callback.onCaptureSoundLevelUpdate(audioPushStreamId, soundLevel);
                            }
                        });
                    } else {
                        // 远端用户音量回调
                        final int versionType = TalStreamInfoParser.parseAudioStreamSDKVersionType(sdkStreamId);
                        // Version type 1 streams are reported under every valid business id for
                        // the user. Any other version is reported under the raw SDK stream id.
                        if (versionType == 1) {
                            // 按 "channelId_rtcUid" 取出有效的业务流 ID，逐个回调
                            final List<String> validStreamIds = TalStreamInfoParser.getValidAudioStreamIds(
                                    CHANNEL_ID_RTC_UID_MAPPING,
                                    CHANNEL_ID_RTC_UID_MAPPING_AUX,
                                    MAIN_MUTED_AUDIO_RECORD_MAPPING,
                                    AUX_MUTED_AUDIO_RECORD_MAPPING,
                                    channelId + "_" + rtcUid);
                            // No valid id means every stream of the user is stopped or recorded as
                            // muted.
                            if (validStreamIds.size() == 0) return;

                            // One main-thread task is posted per stream id, each capturing its own
                            // id.
                            for (String streamId : validStreamIds) {
                                MainThreadExecutor.getInstance().execute(() -> {
                                    if (soundLevelCallbacks.isEmpty()) {
                                        return;
                                    }
                                    for (ISoundLevelCallBack callBack : soundLevelCallbacks) {
                                        if (callBack == null) {
                                            continue;
                                        }
                                        callBack.onPlaySoundLevelUpdate(streamId, soundLevel);
                                    }
                                });
                            }
                        } else {
                            MainThreadExecutor.getInstance().execute(() -> {
                                if (soundLevelCallbacks.isEmpty()) {
                                    return;
                                }
                                for (ISoundLevelCallBack callBack : soundLevelCallbacks) {
                                    if (callBack == null) {
                                        continue;
                                    }
                                    callBack.onPlaySoundLevelUpdate(sdkStreamId, soundLevel);
                                }
                            });
                        }
                    }
                } catch (Exception ignore) {

                }
            }

            // The bitmap goes to every callback without a stream id.
            @Override
            public void onTakeLocalViewSnapshot(Bitmap bitmap, String streamId) {
                callbackLogInnerI("bitmap: " + bitmap + ", streamId: " + streamId);
                MainThreadExecutor.getInstance().execute(() -> {
                    if (liveStreamCallbacks == null || liveStreamCallbacks.size() <= 0) {
                        return;
                    }
                    for (ILiveStreamCallBack callBack : liveStreamCallbacks) {
                        if (callBack == null) {
                            continue;
                        }
                        callBack.onTakeLocalViewSnapshot(bitmap);
                    }
                });
            }

            // Notifies listeners that the underlying engine changed; no state here is touched.
            @Override
            public void onEngineChangeNotify() {
                callbackLogInnerI("");
                MainThreadExecutor.getInstance().execute(() -> {
                    if (liveStreamCallbacks == null || liveStreamCallbacks.size() <= 0) {
                        return;
                    }
                    for (ILiveStreamCallBack callBack : liveStreamCallbacks) {
                        if (callBack == null) {
                            continue;
                        }
                        callBack.onEngineChangeNotify();
                    }
                });
            }


            // Passes the numeric value of the engine error to onError together with a prefixed
            // text.
            @Override
            public void onError(RTCEngine.RTCEngineErrorCode errorCode) {
                callbackLogInnerI("code: " + errorCode);
                MainThreadExecutor.getInstance().execute(() -> {
                    if (liveStreamCallbacks == null || liveStreamCallbacks.size() <= 0) {
                        return;
                    }
                    for (ILiveStreamCallBack callback : liveStreamCallbacks) {
                        if (callback == null) {
                            continue;
                        }
                        callback.onError(errorCode.getValue(), "TALRTC onError code: " + errorCode);
                    }
                });
            }

            // Device errors go to the separate inherited onDeviceErrorCallbacks list.
            // getStreamService supplies the service name and the numeric error is passed as a
            // string.
            @Override
            public void onDeviceError(String deviceName, int error) {
                MainThreadExecutor.getInstance().execute(() -> {
                    if (onDeviceErrorCallbacks.isEmpty()) {
                        return;
                    }
                    for (ILiveStreamEngine.OnDeviceErrorCallback errorCallback : onDeviceErrorCallbacks) {
                        if (errorCallback == null) {
                            continue;
                        }
                        errorCallback.onError(getStreamService(), deviceName, String.valueOf(error));
                    }

                });
            }
        };

        // Only these two fields come from the caller; both are passed to mTalEngine.init in
        // processJoinChannel.
        mAppId = appId;
        mEngineType = engineType;

        // 映射集合是静态的，每次新建引擎时清空
        CHANNEL_MAPPING.clear();
        // Clearing happens on every construction, so a new engine never sees stream mappings left
        // by an earlier instance.
        CHANNEL_ID_RTC_UID_MAPPING.clear();
        CHANNEL_ID_RTC_UID_MAPPING_AUX.clear();
        MAIN_MUTED_AUDIO_RECORD_MAPPING.clear();
        AUX_MUTED_AUDIO_RECORD_MAPPING.clear();
        USER_ID_MAPPING.clear();
        CHANNEL_CONNECTION_STATUS_MAPPING.clear();

        // The engine wrapper and the channel wrapper reference each other. Registering this object
        // lets the channel wrapper call back into onRtcMuteRemoteAudio and
        // onMuteRemoteAudioOfOldVersion.
        mTalEngine = new TalRTCEngineWrapperNew();
        mTalChannel = new TalRTCChannelWrapper(mTalEngine);
        mTalChannel.setOnRtcChannelWrapperCallBack(this);
        mTalEngine.setTalRTCChannelWrapper(mTalChannel);
        // The thread must be started before getLooper, which waits until the looper exists. Every
        // process* method runs on this thread.
        mHandlerThread = new HandlerThread("CORE-TAL-RTC");
        mHandlerThread.start();
        mLocalHandler = new LocalHandler(mHandlerThread.getLooper(), this);

        // TalStreamStateCallback turns pull results from this handler into log events.
        mTalStreamStateHandler = new TalStreamStateHandler(new TalStreamStateCallback(), this);

        // Read once; changing signalChannelType later has no effect on this instance.
        mIsEnableReplacePomelo = SDKConfig.signalChannelType == 3;
        logI("TAL RtcEngine Created, address: " + this);
    }

    /*
     * Public control calls are posted to the local handler as messages with a numeric code;
     * receiveMessage dispatches them on the handler's thread.
     */



    public void setInstitutionID(String institutionID) {
        // A plain field write with no lock or destroy check; the next createChannelWhenEmpty that
        // builds a default push id reads it.
        mInstitutionID = institutionID;
    }

    /**
     * Looks up CHANNEL_MAPPING, which is keyed by RTC channel name. It returns true as soon as a
     * channel object exists, before any connection callback arrives.
     */
    public boolean joinRoomSuccess(String streamId) {
        return CHANNEL_MAPPING.get(streamId) != null;
    }

    /**
     * For a non-null FrameLayout, a SurfaceView renderer is created and attached on the calling
     * thread, which must therefore be a thread allowed to touch the view tree.
     */
    @Override
    public void startPlay(String streamId, FrameLayout playView, int playMode, String roomId, String actorType) {
        interfaceLogI("streamId: " + streamId + ", playView: " + playView + ", mode: " + playMode
                + ", roomId: " + roomId + ", actorType: " + actorType);
        if (TextUtils.isEmpty(streamId)) {
            return;
        }
        // Stays null when playView is null, which makes the handler start the stream audio-only.
        SurfaceView renderView = null;
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            // The render view is created and attached on the calling thread, under the lock,
            // before posting. With a null playView, a null renderView is posted with
            // INTER_MESSAGE_START_PLAY1.
            if (playView != null) {
                renderView = mTalEngine.createRendererView();
                playView.removeAllViews();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                renderView.setZOrderMediaOverlay(true);
                renderView.setLayoutParams(params);
                playView.addView(renderView);
            }
        }

        // The handler is read outside the lock, so a destroy that runs between the lock and here
        // leaves a null handler and the play request is dropped.
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            // Payload order is {streamId, renderView, playMode, actorType}; receiveMessage reads
            // it by index for INTER_MESSAGE_START_PLAY1.
            Message.obtain(handler, INTER_MESSAGE_START_PLAY1,
                    new Object[]{streamId, renderView, playMode, actorType}).sendToTarget();
        }
    }

    /**
     * Unlike the FrameLayout overload, this one takes no lock and does no destroy check; the
     * TextureView itself travels in the message and is bound on the handler thread.
     */
    @Override
    public void startPlay(String streamId, TextureView playView, int playMode, String roomId, String actorType) {
        interfaceLogI("streamId: " + streamId + ", playView: " + playView + ", mode: " + playMode
                + ", roomId: " + roomId + ", actorType: " + actorType);
        if (TextUtils.isEmpty(streamId)) {
            return;
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            // Payload order is {streamId, TextureView, playMode, actorType} for
            // INTER_MESSAGE_START_PLAY2.
            Message.obtain(handler, INTER_MESSAGE_START_PLAY2,
                    new Object[]{streamId, playView, playMode, actorType}).sendToTarget();
        }
    }

    /**
     * The mode is applied only when the stream already has a play index or one can be allocated; 0
     * means fit and any other value means hidden.
     */
    @Override
    public void setPlayMode(String streamID, int playMode) {
        interfaceLogI("streamId: " + streamID + ", mode: " + playMode);
        if (TextUtils.isEmpty(streamID)) {
            return;
        }

        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_SET_PLAY_MODE, new Object[]{streamID, playMode}).sendToTarget();
        }
    }

    /**
     * Releases the stream's play index on the handler, unmutes nothing, and reports a play stop
     * with reason 0.
     */
    @Override
    public void stopPlay(String streamId) {
        interfaceLogI("streamId: " + streamId);
        if (TextUtils.isEmpty(streamId)) {
            return;
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_STOP_PLAY, streamId).sendToTarget();
        }
    }


    /**
     * Only one push is allowed. While mPushStreamId is set, any further startPushStream, even with
     * another id, is ignored until stopPush. The id is stored before posting so that
     * sendMediaSideInfo and the quality reports see it at once.
     */
    @Override
    public void startPushStream(String pushStreamId) {
        interfaceLogI("streamId: " + pushStreamId);
        if (TextUtils.isEmpty(pushStreamId)) {
            return;
        }
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            // Duplicate or overlapping starts return here without posting.
            if (!TextUtils.isEmpty(mPushStreamId)) {
                return;
            }
            mPushStreamId = pushStreamId;
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_START_PUSH_STREAM, pushStreamId).sendToTarget();
        }
    }

    /**
     * Clears the caller-side id before posting, so a new startPushStream is accepted even while
     * the stop is still queued.
     */
    @Override
    public void stopPush() {
        interfaceLogI("");
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            // Nothing is posted when no push is active.
            if (TextUtils.isEmpty(mPushStreamId)) {
                return;
            }
            mPushStreamId = "";
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            // INTER_MESSAGE_STOP_PUSH_STREAM carries no payload; the push id has already been
            // cleared under the lock.
            Message.obtain(handler, INTER_MESSAGE_STOP_PUSH_STREAM).sendToTarget();
        }
    }


    /**
     * Stores the inverse of pause. Example: with the flag at its initial false,
     * pauseVideoPush(true) matches and returns without posting; pauseVideoPush(false) sets it to
     * true and posts.
     */
    @Override
    public void pauseVideoPush(boolean pause) {
        interfaceLogI("paused: " + pause + ", currentIsVideoLocalPushed: " + mIsVideoLocalPushed
                + ", pushStreamId: " + mPushStreamId);
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            // Repeated calls with the same value stop here and never reach the handler.
            if (mIsVideoLocalPushed == !pause) {
                return;
            }
            mIsVideoLocalPushed = !pause;
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_PAUSE_VIDEO_PUSH, pause).sendToTarget();
        }
    }

    /**
     * Shares mIsAudioLocalMuted with enableMicrophone and muteStreamAudio, so pauseAudioPush(true)
     * followed by muteStreamAudio(true) posts only once.
     */
    @Override
    public void pauseAudioPush(boolean pause) {
        interfaceLogI("pause: " + pause + ", currentIsAudioLocalMuted: " + mIsAudioLocalMuted
                + ", currentPushStreamId: " + mPushStreamId);
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            // Equal state means nothing changes, so nothing is posted.
            if (mIsAudioLocalMuted == pause) {
                return;
            }
            mIsAudioLocalMuted = pause;
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_PAUSE_AUDIO_PUSH, pause).sendToTarget();
        }
    }

    /**
     * The caller-side flag is stored even if the stream is not playing. The handler may then
     * reject the request with error 5 while isMuteVideo already reports the new value.
     */
    @Override
    public void pauseVideoPlay(String streamId, boolean pause) {
        interfaceLogI("streamId: " + streamId + ", pause: " + pause);
        if (TextUtils.isEmpty(streamId)) {
            return;
        }
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            // The map is a plain HashMap, so it is only written under API_LOCK.
            mVideoPlayPauseStateMap.put(streamId, pause);
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_PAUSE_VIDEO_PLAY, new Object[]{streamId, pause}).sendToTarget();
        }
    }

    @Override
    public void pauseAudioPlay(String streamId, boolean pause) {
        interfaceLogI("streamId: " + streamId + ", pause: " + pause);
        if (TextUtils.isEmpty(streamId)) {
            return;
        }
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            mAudioPlayPauseStateMap.put(streamId, pause);
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_PAUSE_AUDIO_PLAY, new Object[]{streamId, pause}).sendToTarget();
        }
    }


    /**
     * Only existing map entries are rewritten. The handler then pauses or resumes every stream in
     * both stream maps, including ones never paused individually.
     */
    @Override
    public void pauseAllVideoPlay(boolean pause) {
        interfaceLogI("pause: " + pause);
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            // setValue on the entries changes the values without adding keys, so iterating while
            // writing is allowed.
            for (Map.Entry<String, Boolean> entry : mVideoPlayPauseStateMap.entrySet()) {
                entry.setValue(pause);
            }
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_PAUSE_ALL_VIDEO_PLAY, pause).sendToTarget();
        }
    }

    /**
     * Audio counterpart of pauseAllVideoPlay with the same entry-only update.
     */
    @Override
    public void pauseAllAudioPlay(boolean pause) {
        interfaceLogI("pause: " + pause);
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            for (Map.Entry<String, Boolean> entry : mAudioPlayPauseStateMap.entrySet()) {
                entry.setValue(pause);
            }
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_PAUSE_ALL_AUDIO_PLAY, pause).sendToTarget();
        }
    }

    /**
     * Only logs; audio focus is not handled by this engine.
     */
    @Override
    public void activeControlAudioFocus(boolean active) {
        interfaceLogI("active: " + active);
    }

    /**
     * No destroy check and no lock. mChannelId is written on the caller thread, and the engine is
     * initialised only when the handler processes the message.
     */
    @Override
    public void joinChannel(String channelId, String userId, String userName) {
        interfaceLogI("roomId: " + channelId + ", userId: " + userId + ", userName: " + userName);
        // Read later by startAigc to build the task id.
        mChannelId = channelId;
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_JOIN_CHANNEL, new Object[]{channelId, userId, userName}).sendToTarget();
        }

    }

    /**
     * Leaves every channel and clears all static maps on the handler thread.
     */
    @Override
    public void leaveChannel() {
        interfaceLogI("");
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_LEAVE_CHANNEL).sendToTarget();
        }
    }

    /**
     * Returns true whether or not anything was queued; an empty id or a null view is ignored
     * silently.
     */
    @Override
    public boolean startPreview(String previewStreamId, FrameLayout previewView) {
        interfaceLogI("streamId: " + previewStreamId + ", preView: " + previewView);
        if (!TextUtils.isEmpty(previewStreamId) && previewView != null) {
            LocalHandler handler = mLocalHandler;
            if (handler != null) {
                Message.obtain(handler, INTER_MESSAGE_START_PREVIEW_1,
                        new Object[]{previewStreamId, previewView}).sendToTarget();
            }
        }

        return true;
    }

    @Override
    public boolean startPreview(String previewStreamId, TextureView previewView) {
        interfaceLogI("streamId: " + previewStreamId + ", preview: " + previewView);
        if (!TextUtils.isEmpty(previewStreamId) && previewView != null) {
            LocalHandler handler = mLocalHandler;
            if (handler != null) {
                Message.obtain(handler, INTER_MESSAGE_START_PREVIEW_2,
                        new Object[]{previewStreamId, previewView}).sendToTarget();
            }
        }

        return true;
    }

    /**
     * Same as the TextureView overload, with the resolution mode passed through as the local
     * render mode.
     */
    @Override
    public boolean startPreview(String previewStreamId, TextureView previewView, int resolutionMode) {
        interfaceLogI("streamId: " + previewStreamId + ", preview: " + previewView + ", mode: " + resolutionMode);
        if (!TextUtils.isEmpty(previewStreamId) && previewView != null) {
            LocalHandler handler = mLocalHandler;
            if (handler != null) {
                Message.obtain(handler, INTER_MESSAGE_START_PREVIEW_3,
                        new Object[]{previewStreamId, previewView, resolutionMode}).sendToTarget();
            }
        }

        return true;
    }

    /**
     * Builds the SurfaceView renderer on the calling thread under API_LOCK. Returns false only
     * when the engine is already destroyed; an empty id or a null view returns true without doing
     * anything.
     */
    @Override
    public boolean startPreview(String previewStreamId, FrameLayout previewView, int resolutionMode) {
        interfaceLogI("streamId: " + previewStreamId + ", preview: " + previewView + ", mode: " + resolutionMode);
        // Invalid input counts as success here, unlike the destroyed case.
        if (TextUtils.isEmpty(previewStreamId) || previewView == null) {
            return true;
        }

        SurfaceView renderView;
        // The view is built under the lock so that destroy cannot run between the destroy check
        // and the attach.
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return false;
            }
            previewView.removeAllViews();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            renderView = mTalEngine.createRendererView();
            renderView.setZOrderMediaOverlay(true);
            renderView.setLayoutParams(params);
            previewView.addView(renderView);
        }

        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_START_PREVIEW_4,
                    new Object[]{previewStreamId, renderView, resolutionMode}).sendToTarget();
        }

        return true;
    }

    /**
     * A null array is replaced by an empty one so that the handler's cast to String[] and its
     * iteration never see null.
     */
    @Override
    public boolean setAudioMixMode(int mixMode, String[] streamIDs) {
        interfaceLogI("mixMode: " + mixMode + ", streamIds: " + (streamIDs == null ? "null" : Arrays.toString(streamIDs)));
        if (streamIDs == null) {
            streamIDs = new String[0];
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_SET_AUDIO_MIX_MODE,
                    new Object[]{mixMode, streamIDs}).sendToTarget();
        }
        return true;
    }

    /**
     * Stops the preview bound to the handler-side push id, which may be empty.
     */
    @Override
    public boolean stopPreView() {
        interfaceLogI("");
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_STOP_PREVIEW).sendToTarget();
        }
        return true;
    }

    /**
     * Returns false only for an empty URL. On the handler the URL is added only while a push is
     * active and not yet recorded, otherwise it is ignored silently.
     */
    @Override
    public boolean startServerRecord(String recordUrl, ILiveStreamEngine.RecordListener recordListener) {
        interfaceLogI("recordUrl: " + recordUrl + ", recordListener: " + recordListener
                + ", pushStreamId: " + mPushStreamId);
        if (TextUtils.isEmpty(recordUrl)) {
            return false;
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_START_SERVER_RECORD, new Object[]{recordUrl, recordListener})
                    .sendToTarget();
        }
        return true;
    }

    /**
     * The URL is removed only while a push is active and the URL is known.
     */
    @Override
    public void stopServerRecord(String recordUrl, ILiveStreamEngine.RecordListener recordListener) {
        interfaceLogI("recordUrl: " + recordUrl + ", recordListener: " + recordListener
                + ", pushStreamId: " + mPushStreamId);
        if (TextUtils.isEmpty(recordUrl)) {
            return;
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_STOP_SERVER_RECORD, new Object[]{recordUrl, recordListener})
                    .sendToTarget();
        }
    }

    /**
     * recordUrls is inherited; the size is read here only for the log.
     */
    @Override
    public void stopAllServerRecord() {
        interfaceLogI("size: " + recordUrls.size() + ", pushStreamId: " + mPushStreamId);
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_STOP_ALL_SERVER_RECORD).sendToTarget();
        }
    }

    /**
     * The inverse form of muteStreamAudio: enableMicrophone(true) means unmuted. Example: with the
     * flag false, enableMicrophone(true) matches !true and returns without posting.
     */
    @Override
    public void enableMicrophone(boolean openOrClose) {
        interfaceLogI("openOrClose: " + openOrClose + ", currentIsAudioLocalMuted: "
                + mIsAudioLocalMuted + ", currentPushStreamId: " + mPushStreamId);
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            // Duplicate requests stop here; the handler checks again against its own flag.
            if (mIsAudioLocalMuted == !openOrClose) {
                return;
            }
            mIsAudioLocalMuted = !openOrClose;
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_ENABLE_MICRO_PHONE, openOrClose).sendToTarget();
        }
    }

    /**
     * Sets the same flag as pauseAudioPush, so any of the three calls cancels a mute set by
     * another.
     */
    @Override
    public void muteStreamAudio(boolean mute) {
        interfaceLogI("mute: " + mute + ", currentIsAudioLocalMuted " + mIsAudioLocalMuted
                + ", currentPushStreamId: " + mPushStreamId);
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }

            if (mIsAudioLocalMuted == mute) {
                return;
            }
            mIsAudioLocalMuted = mute;
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_MUTE_STREAM_AUDIO, mute)
                    .sendToTarget();
        }
    }

    /**
     * The volume is applied on the handler through the channel of the stream, which needs a play
     * index.
     */
    @Override
    public void setAudioVolume(String streamID, int volume) {
        interfaceLogI("streamId: " + streamID + ", volume: " + volume);
        if (TextUtils.isEmpty(streamID)) {
            return;
        }

        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_SET_AUDIO_PLAY_VOLUME, new Object[]{streamID, volume}).sendToTarget();
        }
    }

    /**
     * Applied to all remote streams at once through setRemoteVolumeAll.
     */
    @Override
    public void setPlayVolume(int volume) {
        interfaceLogI("volume: " + volume);
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_SET_AUDIO_PLAY_ALL_VOLUME, volume).sendToTarget();
        }
    }

    /**
     * Passed straight to the engine wrapper on the handler thread.
     */
    @Override
    public void toggleScreenCasting(boolean enable) {
        interfaceLogI("enable: " + enable);
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_TOGGLE_SCREEN_CASTING, enable).sendToTarget();
        }
    }

    /**
     * On the handler, setting the preview resolution is followed by enableLocalVideo(true) for the
     * caller-side push id.
     */
    @Override
    public void setPreviewResolution(int width, int height) {
        interfaceLogI("width: " + width + ", height: " + height);
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_SET_PREVIEW_RESOLUTION, new Object[]{width, height})
                    .sendToTarget();
        }
    }

    @Override
    public void restoreDefaultPreviewResolution() {
        interfaceLogI("");
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_RESTORE_DEFAULT_PREVIEW_RESOLUTION).sendToTarget();
        }
    }

    /**
     * Only the push resolution changes; no re-enable call follows.
     */
    @Override
    public void setPushingResolution(int width, int height) {
        interfaceLogI("width: " + width + ", height: " + height);
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_SET_PUSH_RESOLUTION, new Object[]{width, height}).sendToTarget();
        }
    }

    @Override
    public void restoreDefaultPushingResolution() {
        interfaceLogI("");
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_RESTORE_DEFAULT_PUSH_RESOLUTION).sendToTarget();
        }
    }

    /**
     * Passed to setVideoTargetEncoderBitrate on the handler thread.
     */
    @Override
    public void setVideoBitRate(int videoBitRate) {
        interfaceLogI("bitrate: " + videoBitRate);
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_SET_VIDEO_BITRATE, videoBitRate).sendToTarget();
        }
    }

    @Override
    public void setVideoToDefaultBitRate() {
        interfaceLogI("");
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_SET_VIDEO_DEFAULT_BITRATE).sendToTarget();
        }
    }

    /**
     * 0 selects the front camera; any other value selects the rear one. Returns true without
     * waiting for the switch.
     */
    @Override
    public boolean setCameraPosition(int cameraPosition) {
        interfaceLogI("cameraPos: " + cameraPosition);
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_SET_CAMERA_POSITION, cameraPosition).sendToTarget();
        }
        return true;
    }

    /**
     * Toggles the handler's front-camera flag and the camera together; mirroring is not
     * re-applied.
     */
    @Override
    public boolean switchCamera() {
        interfaceLogI("");
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_SWITCH_CAMERA).sendToTarget();
        }
        return true;
    }

    /**
     * Reports the caller-side flag inverted. It is true from construction until
     * pauseVideoPush(false) runs.
     */
    @Override
    public boolean isMutePushVideo() {
        interfaceLogI("currentIsVideoLocalPushed: " + mIsVideoLocalPushed + ", pushStreamId: " + mPushStreamId);
        synchronized (API_LOCK) {
            return !mIsVideoLocalPushed;
        }
    }

    /**
     * Reads the shared caller-side mute flag under the lock.
     */
    @Override
    public boolean isMutePushAudio() {
        interfaceLogI("currentIsAudioLocalMuted: " + mIsAudioLocalMuted + ", pushStreamId: " + mPushStreamId);
        synchronized (API_LOCK) {
            return mIsAudioLocalMuted;
        }
    }

    /**
     * Returns false for an empty id and for a stream never paused, since only explicit pause calls
     * create entries.
     */
    @Override
    public boolean isMuteVideo(String streamID) {
        if (TextUtils.isEmpty(streamID)) {
            return false;
        }
        boolean retVal = false;
        boolean isFind;
        synchronized (API_LOCK) {
            Boolean obj = mVideoPlayPauseStateMap.get(streamID);
            isFind = obj != null;
            if (obj != null) {
                retVal = obj;
            }
        }
        interfaceLogI("streamId: " + streamID + ", muted: " + retVal + ", isFind: " + isFind);
        return retVal;
    }

    /**
     * Checks destroy only. On the handler it disables local audio and video for the current push
     * without touching the mute flags.
     */
    @Override
    public void pause() {
        interfaceLogI("pushStreamId: " + mPushStreamId);
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_PAUSE_AV_PUSH).sendToTarget();
        }
    }

    /**
     * Enables local audio and video again on the handler, only if a push is active there.
     */
    @Override
    public void resume() {
        interfaceLogI("pushStreamId: " + mPushStreamId);
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, INTER_MESSAGE_RESUME_AV_PUSH).sendToTarget();
        }
    }

    /**
     * Audio counterpart of isMuteVideo with the same default of false.
     */
    @Override
    public boolean isMuteAudio(String streamID) {
        if (TextUtils.isEmpty(streamID)) {
            return false;
        }
        boolean retVal = false;
        boolean isFind;
        synchronized (API_LOCK) {
            Boolean obj = mAudioPlayPauseStateMap.get(streamID);
            isFind = obj != null;
            if (obj != null) {
                retVal = obj;
            }
        }
        interfaceLogI("streamId: " + streamID + ", muted: " + retVal + ", isFind: " + isFind);
        return retVal;
    }




    /**
     * 调用接口设置SDK镜像模式
     *
     * @param mirrorMode 镜像模式
     */
    @Override
    public boolean setMirrorMode(int mirrorMode) {
        interfaceLogI("mirrorMode: " + mirrorMode);
        if (mLocalHandler != null) {
            // Each code here must match a case in receiveMessage (INTER_MESSAGE_SET_MIRROR_MODE
            // runs processSetMirrorMode).
            // The method returns true even when nothing was queued.
            Message.obtain(mLocalHandler, INTER_MESSAGE_SET_MIRROR_MODE, mirrorMode).sendToTarget();
        }
        return true;
    }

    /**
     * calling the interface method enables selected audio acquisition
     */
    @Override
    public void enableSelectedAudioRecord(boolean enable, int sampleRate, int channels) {
        // All three values travel together; the handler sets the recording parameters before
        // registering the capture callback.
        interfaceLogI("enable: " + enable + ", sampleRate: " + sampleRate + ", channels: " + channels);
        if (mLocalHandler != null) {
            Message.obtain(mLocalHandler, INTER_MESSAGE_ENABLE_SELECT_AUDIO_RECORD, new Object[]{enable, sampleRate, channels}).sendToTarget();
        }
    }

    /**
     * 注册自定义处理采集音频的回调
     */
    @Override
    public void setAudioPostCallBack(IMiracastAudioPostpCallback callback) {
        // Handed to the engine wrapper on the handler thread without change.
        interfaceLogI("callback: " + callback);
        if (mLocalHandler != null) {
            Message.obtain(mLocalHandler, INTER_MESSAGE_SET_AUDIO_POST_CALL_BACK, callback).sendToTarget();
        }
    }

    /**
     * 是否使用引擎内部进行预处理后的音频数据推流
     */
    @Override
    public void enablePostP(String streamId, boolean enable) {
        // An empty stream id reaches the engine as rtcUid 0.
        interfaceLogI("streamId: " + streamId + ", enable: " + enable);
        if (mLocalHandler != null) {
            Message.obtain(mLocalHandler, INTER_MESSAGE_ENABLE_POST_P, new Object[]{streamId, enable}).sendToTarget();
        }
    }

    /**
     * 自定义处理采集视频的视频数据的回调
     */
    @Override
    public void setCaptureVideoDataCallback(ICaptureVideoDataCallback callback) {
        // The callback is registered on the handler thread, so it takes effect only after earlier
        // queued messages.
        interfaceLogI("setCaptureVideoDataCallback callback:" + callback);
        if (mLocalHandler != null) {
            Message.obtain(mLocalHandler, INTER_MESSAGE_SET_CAPTURE_VIDEO_DATA_CALL_BACK, callback).sendToTarget();
        }
    }

    /**
     * 是否开启自定义的采集视频的视频数据的回调
     */
    @Override
    public void enableCaptureVideoDataCallback(boolean enable) {
        interfaceLogI("enableCaptureVideoDataCallback -> enable:" + enable);
        if (mLocalHandler != null) {
            Message.obtain(mLocalHandler, INTER_MESSAGE_ENABLE_CAPTURE_VIDEO_DATA, enable).sendToTarget();
        }
    }


    /**
     * 客户端调用接口给本地视图截图
     */
    @Override
    public boolean takeLocalViewSnapshot() {
        // Returns true at once; the bitmap arrives later through onTakeLocalViewSnapshot.
        interfaceLogI("");
        if (mLocalHandler != null) {
            Message.obtain(mLocalHandler, INTER_MESSAGE_TAKE_LOCAL_VIEW_SNAPSHOT).sendToTarget();
        }
        return true;
    }

    /**
     * 客户端调用接口给远端流视图截图
     */
    @Override
    public boolean takeRemoteViewSnapshot(String streamId) {
        // Returns true at once. The handler may allocate a play index for the stream, and the
        // bitmap arrives through the channel listener.
        interfaceLogI("streamId: " + streamId);
        if (mLocalHandler != null) {
            Message.obtain(mLocalHandler, INTER_MESSAGE_TAKE_REMOTE_VIEW_SNAPSHOT, streamId).sendToTarget();
        }
        return true;
    }

    /**
     * played subscription audio and video
     */
    @Override
    public List<String> getPlaySuccessStreamList() {
        // VIP streams come first, then every stream that holds a pool index. An index is assigned
        // by getPlayIndex before playback is confirmed, and the map's iteration order is
        // unspecified.
        List<String> streamList = new ArrayList<>();
        if (mPlayVipStreamList.size() > 0) {
            streamList.addAll(mPlayVipStreamList);
        }

        // The map is concurrent, so this iteration is allowed while the handler thread changes it.
        for (Map.Entry<String, Integer> entry : mPlayerStreamIdToIndexMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            streamList.add(entry.getKey());
        }
        return streamList;
    }

    /**
     * send message to local stream.
     *
     * @param mediaSideInfo the info to be sent.
     */
    @Override
    public void sendMediaSideInfo(String mediaSideInfo) {
        // Dropped silently when the text is empty, the engine is destroyed or no push is active.
        if (TextUtils.isEmpty(mediaSideInfo)) {
            return;
        }

        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            // A push must already be active, since the handler sends on the push stream's channel.
            if (TextUtils.isEmpty(mPushStreamId)) {
                return;
            }
        }
        if (mLocalHandler != null) {
            Message.obtain(mLocalHandler, INTER_MESSAGE_SEND_MEDIA_SIDE_INFO, mediaSideInfo).sendToTarget();
        }
    }


    @Override
    public String getStreamService() {
        // Returns "talrtc"; onDeviceError also uses it to label the service.
        return "TALRTC".toLowerCase();
    }

    @Override
    public String getSdkVersion() {
        interfaceLogI("");
        // A fixed string, independent of the engine wrapper's reported version.
        return "3.29.16003";
    }

    /**
     * Builds "type-version" from the configured real engine type. A built-in version string is
     * used when the wrapper reports none, and an empty string is returned after destroy.
     */
    @Override
    public String getSdkCustomInfo() {
        interfaceLogI("");
        // Checked without the lock, so a concurrent destroy may still let this call reach the
        // wrapper.
        if (mIsDestroy) {
            return "";
        }
        String realEngineSdkVersion = mTalEngine != null ? mTalEngine.getSdkVersion() : "unKnown";
        int realEngineType = SDKConfig.TalSDKConfig.getRealEngineType();
        String type = "talrtc";
        // Each engine type sets its own prefix and built-in version; an unmatched type keeps
        // "talrtc" and the wrapper's version.
        if (realEngineType == RTCEngine.EngineType.OMNI.getValue()) {
            if (realEngineSdkVersion.equals("unKnown")) {
                realEngineSdkVersion = "3.9.166";
            } else if (realEngineSdkVersion.contains("CoreRTC_Android")) {
                // Keeps the third underscore-separated part and drops its first character.
                // Example: "CoreRTC_Android_v1.2.3" splits into CoreRTC, Android and v1.2.3,
                // giving "1.2.3".
                realEngineSdkVersion = realEngineSdkVersion.split("_")[2];
                realEngineSdkVersion = realEngineSdkVersion.substring(1);
            }

        } else if (realEngineType == RTCEngine.EngineType.VOLC.getValue()) {
            type = "volcrtc";
            if (realEngineSdkVersion.equals("unKnown")) {
                realEngineSdkVersion = "3.58.1.64600";
            }
        } else if (realEngineType == RTCEngine.EngineType.YUNXIN.getValue()) {
            type = "nertc";
            if (realEngineSdkVersion.equals("unKnown")) {
                realEngineSdkVersion = "5.3.113";
            }
        } else if (realEngineType == RTCEngine.EngineType.Zego.getValue()) {
            type = "zegoexpress";
            if (realEngineSdkVersion.equals("unKnown")) {
                realEngineSdkVersion = "3.22.60.47858";
            }

        }
        return type + "-" + realEngineSdkVersion;
    }

    @Override
    public String startAigc(AigcConfig aigcConfig) {
        // While a task id exists, repeated calls return it without starting another task.
        if (mAiTaskId != null && !mAiTaskId.isEmpty()) {
            interfaceLogI("startAigc mAiTaskId: " + mAiTaskId);
            return mAiTaskId;
        }
        // The id is appId_channel_localUid_taskType_currentMillis. mChannelId and mLocalUid are
        // read on the caller thread, so before the join is processed the uid part is still 0.
        mAiTaskId = mAppId + "_" + mChannelId + "_" + mLocalUid + "_" + aigcConfig.mTaskType + "_" + System.currentTimeMillis();
        if (mLocalHandler != null) {
            // The id is only written into the config when a handler exists; without one, the id is
            // still returned and kept.
            aigcConfig.setTaskAigcId(mAiTaskId);
            Message.obtain(mLocalHandler, INTER_MESSAGE_START_AIGC, aigcConfig).sendToTarget();
        }
        interfaceLogI("startAigc create aigcConfig: " + aigcConfig);
        return mAiTaskId;
    }

    @Override
    public void sendAigcMessage(AigcMessageInfo aigcMessageInfo) {
        // Silently dropped after destroy, when the handler is null.
        if (mLocalHandler != null) {
            Message.obtain(mLocalHandler, INTER_MESSAGE_SENGMESSAGE_AIGC, aigcMessageInfo).sendToTarget();
        }
    }

    @Override
    public void stopAigc() {
        interfaceLogI("stopAigc create mAiTaskId: " + mAiTaskId);
        // Cleared before posting, so the next startAigc always creates a fresh id.
        mAiTaskId = "";
        if (mLocalHandler != null) {
            Message.obtain(mLocalHandler, INTER_MESSAGE_STOP_AIGC).sendToTarget();
        }
    }

    @Override
    public void destroy(IEngineDestroyCallBack engineDestroyCallBack) {
        // Runs once; a second call returns inside the lock. The rest of the teardown happens on
        // the handler thread through INTER_MESSAGE_DESTROY.
        interfaceLogI("engine: " + mTalEngine + ", pushStreamId: " + mPushStreamId + ", callback: " + System.identityHashCode(engineDestroyCallBack));
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            // Set first, so every public call that checks the flag under the lock becomes a no-op
            // from here on.
            mIsDestroy = true;
            // The superclass registers the destroy callback that processDestroy later fires.
            super.destroy(engineDestroyCallBack);
            mAudioPlayPauseStateMap.clear();
            mVideoPlayPauseStateMap.clear();
            // Called on the caller thread with an empty stream id, before the handler thread tears
            // down the engine.
            if (mTalEngine != null) {
                mTalEngine.enableLocalAudio("", false);
            }
            if (mLocalHandler != null) {
                // Drops every pending operation so that INTER_MESSAGE_DESTROY is the last message
                // handled.
                // Nulling the field afterwards makes later public calls no-ops.
                mLocalHandler.removeCallbacksAndMessages(null);
                Message.obtain(mLocalHandler, INTER_MESSAGE_DESTROY).sendToTarget();
                mLocalHandler = null;
            }
            // quitSafely lets messages already due, including the destroy message just posted, run
            // before the looper stops.
            if (mHandlerThread != null) {
                mHandlerThread.quitSafely();
                mHandlerThread = null;
            }
        }
    }

    /**
     * Called by the channel wrapper to mute one SDK stream of a user directly; an unknown channel
     * is ignored.
     */
    @Override
    public void onRtcMuteRemoteAudio(String channelId, long uid, String streamId, boolean mute) {
        RTCChannel channel = CHANNEL_MAPPING.get(channelId);
        if (channel != null) {
            channel.muteRemoteAudio(uid, streamId, mute);
        }
    }

    /**
     * The first argument is a "channel_uid" key, not a bare channel name. Example: "c1_42" gives
     * channel "c1" and uid 42. Muting goes through the main and aux records; unmuting unmutes the
     * whole user and clears only this stream's record.
     */
    @Override
    public void onMuteRemoteAudioOfOldVersion(String channelId, String streamId, boolean mute) {
        // A key without "_" makes index 1 fail, and a non-numeric second part makes parseLong
        // throw.
        String[] streamKeyArray = channelId.split("_");
        String channels = streamKeyArray[0];
        long uid = Long.parseLong(streamKeyArray[1]);
        RTCChannel channel = CHANNEL_MAPPING.get(channels);
        if (channel == null) {
            return;
        }
        // Muting may only record the request when the user's other stream is still audible; see
        // muteRemoteAudioByRecord.
        if (mute) {
            muteRemoteAudioByRecord(channel, channelId, streamId, uid);
        } else {
            channel.muteRemoteAudio(uid, false);
            clearAudioMuteRecordByStreamId(channelId, streamId);
        }
    }

    /**
     * Same as the string overload, but the channel object is already known and only the uid is
     * parsed from the key.
     */
    @Override
    public void onMuteRemoteAudioOfOldVersion(RTCChannel channel, String streamKey, String streamId, boolean mute) {
        String[] streamKeyArray = streamKey.split("_");
        long uid = Long.parseLong(streamKeyArray[1]);
        if (mute) {
            muteRemoteAudioByRecord(channel, streamKey, streamId, uid);
        } else {
            channel.muteRemoteAudio(uid, false);
            clearAudioMuteRecordByStreamId(streamKey, streamId);
        }
    }

    /**
     * Creates the channel as broadcaster on the handler. It does nothing before joinChannel has
     * set mLocalUid or when the channel already exists.
     */
    public void joinPublishRoom(String roomId) {
        interfaceLogI("roomId: " + roomId);
        if (mLocalHandler != null) {
            Message.obtain(mLocalHandler, INTER_MESSAGE_JOIN_PUBLISH_ROOM, roomId).sendToTarget();
        }
    }

    private void receiveMessage(Message message) {
        // After processDestroy nulls the engine, every later message, including late SDK
        // callbacks, is dropped here.
        if (mTalEngine == null) {
            return;
        }
        // Every code posted by the public API or by the listeners must have a case here. An
        // unmatched code falls to default and is ignored.
        switch (message.what) {
            case INTER_MESSAGE_JOIN_CHANNEL:
                processJoinChannel(message);
                break;
            case INTER_MESSAGE_LEAVE_CHANNEL:
                processLeaveChannel();
                break;
            case INTER_MESSAGE_DESTROY:
                processDestroy();
                break;
            case INTER_MESSAGE_JOIN_PUBLISH_ROOM:
                processJoinPublishRoom(message);
                break;
            case INTER_MESSAGE_START_PUSH_STREAM:
                processStartPushStream(message);
                break;
            case INTER_MESSAGE_STOP_PUSH_STREAM:
                processStopPushStream();
                break;
            case INTER_MESSAGE_START_PLAY1:
                processStartPlay1(message);
                break;
            case INTER_MESSAGE_START_PLAY2:
                processStartPlay2(message);
                break;
            case INTER_MESSAGE_STOP_PLAY:
                processStopPlay(message);
                break;
            case INTER_MESSAGE_PAUSE_AUDIO_PUSH:
                processPauseAudioPush(message);
                break;
            case INTER_MESSAGE_PAUSE_AUDIO_PLAY:
                processPauseAudioPlay(message);
                break;
            case INTER_MESSAGE_PAUSE_ALL_AUDIO_PLAY:
                processPauseAllAudioPlay(message);
                break;
            case INTER_MESSAGE_PAUSE_VIDEO_PUSH:
                processPauseVideoPush(message);
                break;
            case INTER_MESSAGE_PAUSE_VIDEO_PLAY:
                processPauseVideoPlay(message);
                break;
            case INTER_MESSAGE_PAUSE_ALL_VIDEO_PLAY:
                processPauseAllVideoPlay(message);
                break;
            case INTER_MESSAGE_PAUSE_AV_PUSH:
                processPauseAVPush();
                break;
            case INTER_MESSAGE_RESUME_AV_PUSH:
                processResumeAVPush();
                break;
            case INTER_MESSAGE_ENABLE_MICRO_PHONE:
                processEnableMicrophone(message);
                break;
            case INTER_MESSAGE_MUTE_STREAM_AUDIO:
                processMuteStreamAudio(message);
                break;
            case INTER_MESSAGE_START_PREVIEW_1:
                processStartPreview1(message);
                break;
            case INTER_MESSAGE_START_PREVIEW_2:
                processStartPreview2(message);
                break;
            case INTER_MESSAGE_START_PREVIEW_3:
                processStartPreview3(message);
                break;
            case INTER_MESSAGE_START_PREVIEW_4:
                processStartPreview4(message);
                break;
            case INTER_MESSAGE_STOP_PREVIEW:
                processStopPreview();
                break;
            case INTER_MESSAGE_RESTORE_DEFAULT_PREVIEW_RESOLUTION:
                processRestoreDefaultPreviewResolution();
                break;
            case INTER_MESSAGE_SET_PREVIEW_RESOLUTION:
                processSetPreviewResolution(message);
                break;
            case INTER_MESSAGE_RESTORE_DEFAULT_PUSH_RESOLUTION:
                processRestoreDefaultPushResolution();
                break;
            case INTER_MESSAGE_SET_PUSH_RESOLUTION:
                processSetPushResolution(message);
                break;
            case INTER_MESSAGE_SET_VIDEO_BITRATE:
                processSetVideoBitrate(message);
                break;
            case INTER_MESSAGE_SET_VIDEO_DEFAULT_BITRATE:
                processSetVideoDefaultBitrate();
                break;
            case INTER_MESSAGE_SET_CAMERA_POSITION:
                processSetCameraPosition(message);
                break;
            case INTER_MESSAGE_SWITCH_CAMERA:
                processSwitchCamera();
                break;
            case INTER_MESSAGE_SET_AUDIO_MIX_MODE:
                processSetAudioMixMode(message);
                break;
            case INTER_MESSAGE_SET_AUDIO_PLAY_VOLUME:
                processSetAudioPlayVolume(message);
                break;
            case INTER_MESSAGE_SET_AUDIO_PLAY_ALL_VOLUME:
                processSetAudioAllPlayVolume(message);
                break;
            case INTER_MESSAGE_TOGGLE_SCREEN_CASTING:
                processToggleScreenCasting(message);
                break;
            case INTER_MESSAGE_SET_PLAY_MODE:
                processSetPlayMode(message);
                break;
            case INTER_MESSAGE_START_SERVER_RECORD:
                processStartServerRecord(message);
                break;
            case INTER_MESSAGE_STOP_SERVER_RECORD:
                processStopServerRecord(message);
                break;
            case INTER_MESSAGE_STOP_ALL_SERVER_RECORD:
                processStopAllServerRecord();
                break;
            case INTER_MESSAGE_ENABLE_CAPTURE_VIDEO_DATA:
                processEnableCaptureVideoData(message);
                break;
            case INTER_MESSAGE_SET_CAPTURE_VIDEO_DATA_CALL_BACK:
                processSetCaptureVideoDataCallBack(message);
                break;
            case INTER_MESSAGE_ENABLE_POST_P:
                processEnablePostP(message);
                break;
            case INTER_MESSAGE_SET_AUDIO_POST_CALL_BACK:
                processSetAudioPostCallBack(message);
                break;
            case INTER_MESSAGE_ENABLE_SELECT_AUDIO_RECORD:
                processEnableSelectAudioRecord(message);
                break;
            case INTER_MESSAGE_TAKE_LOCAL_VIEW_SNAPSHOT:
                processTakeLocalViewSnapshot();
                break;
            case INTER_MESSAGE_TAKE_REMOTE_VIEW_SNAPSHOT:
                processTakeRemoteViewSnapshot(message);
                break;
            case INTER_MESSAGE_SET_MIRROR_MODE:
                processSetMirrorMode(message);
                break;
            case INTER_MESSAGE_START_AIGC:
                processStartAigc(message);
                break;
            case INTER_MESSAGE_STOP_AIGC:
                processStopAigc();
                break;
            case INTER_MESSAGE_SEND_MEDIA_SIDE_INFO:
                processSendMediaSideInfo(message);
                break;
            case INTER_MESSAGE_SENGMESSAGE_AIGC:
                processSendAigcMessageAigcTask(message);
                break;

            // SDK 内部回调事件
            case CALLBACK_MESSAGE_JOIN_CHANNEL_SUCCESS:
                processCallBackForJoinChannelSuccess(message);
                break;

            case CALLBACK_MESSAGE_USER_JOIN:
                processCallBackForUserJoined(message);
                break;
            case CALLBACK_MESSAGE_USER_OFFLINE:
                processCallBackForUserOffline(message);
                break;
            case CALLBACK_MESSAGE_ON_ERROR:
                processCallbackOnError(message);
                break;
            case CALLBACK_MESSAGE_ON_SUBSCRIBE_AUDIO_CHANGE:
                processCallbackOnSubscribeAudioChange(message);
                break;
            case CALLBACK_MESSAGE_ON_SUBSCRIBE_VIDEO_CHANGE:
                processCallbackOnSubscribeVideoChange(message);
                break;
            case CALLBACK_MESSAGE_AUDIO_MUTE_STATE:
                processCallbackAudioMuteState(message);
                break;
            case CALLBACK_MESSAGE_VIDEO_MUTE_STATE:
                processCallbackVideoMuteState(message);
                break;
            case CALLBACK_MESSAGE_CONNECT_STATE_CHANGED:
                processCallBackConnectStateChanged(message);
                break;
            case CALLBACK_MESSAGE_AUDIO_RECEIVE_FIRST_FRAME:
                processCallBackAudioReceiveFirstFrame(message);
                break;
            case CALLBACK_MESSAGE_AUDIO_DEVICE_ENABLE:
                processCallBackAudioDeviceEnable(message);
                break;
            case CALLBACK_MESSAGE_VIDEO_RECEIVE_FIRST_FRAME:
                processCallBackVideoReceiveFirstFrame(message);
                break;
            case CALLBACK_MESSAGE_VIDEO_RENDER_FIRST_FRAME:
                processCallBackVideoRenderFirstFrame(message);
                break;
            default:
                break;
        }
    }

    private void processJoinChannel(Message message) {
        // Payload order is {channelId, userId, userName}, as built by joinChannel.
        Object[] params = (Object[]) message.obj;
        String businessChannel = (String) params[0];
        String businessUid = (String) params[1];
        String businessUserName = (String) params[2];
        workerLogI("roomId: " + businessChannel + ", userId: " + businessUid + ", userName: " + businessUserName);

        String rtcChannelName = "";
        // The RTC channel name is the first "_" part, and only when there are at least two parts.
        // Example: "room1_x" gives "room1", while "room1" alone gives "".
        if (!TextUtils.isEmpty(businessChannel)) {
            String[] channelArray = businessChannel.split("_");
            if (channelArray != null && channelArray.length > 1) {
                rtcChannelName = channelArray[0];
            }
        }

        // A non-numeric user id becomes a synthetic uid and is recorded in USER_ID_MAPPING.
        long rtcUid = realUidToRtcUid(businessUid);

        mLocalUid = rtcUid;
        // Must run before any channel is created, because createChannelWhenEmpty calls
        // createChannel on this engine and refuses while mLocalUid is 0.
        mTalEngine.init(mEngineType, mAppId, rtcChannelName, rtcUid, mRtcEventListener);

        // Rebuilds the free index pool, skipping indexes still held in mPlayerStreamIdToIndexMap.
        initPlayIndexList();

        workerLogI("businessChannel: " + businessChannel + ", businessUid: " + businessUid + ", rtcChannelName: " + rtcChannelName + ", rtcUid: " + rtcUid + ", version: " + VERSION);
        // Login success is reported right after init, not after the connection callback.
        onLoginChannelSuccessInternal(businessChannel);
    }

    private void processLeaveChannel() {
        workerLogI("");
        executeLeaveChannel();
    }

    /**
     * Runs as the last queued message because destroy removed everything else.
     */
    private void processDestroy() {
        workerLogI("");
        // Channels are left and destroyed before the wrappers they depend on.
        executeLeaveChannel();

        // Both wrappers are released and the engine field is nulled, which turns off
        // receiveMessage and log().
        mTalChannel.destroy();
        mTalChannel = null;
        mTalEngine.destroy();
        mTalEngine = null;

        mTalStreamStateHandler.destroy();

        // Destroy callbacks run after a 200 ms delay through the inherited postDelay, and each one
        // is removed from the list after it is called.
        postDelay(() -> {
            for (IEngineDestroyCallBack enginCallback : destroyCallbacks) {
                if (enginCallback != null) {
                    enginCallback.destroySuccess();
                    destroyCallbacks.remove(enginCallback);
                }
            }
        }, 200L);
    }

    /**
     * The payload is the room id string, used directly as the RTC channel name.
     */
    private void processJoinPublishRoom(Message message) {
        String publishRoomId = (String) message.obj;
        createChannelWhenEmpty(publishRoomId, true);
    }


    



    private void processStartPushStream(Message msg) {
        // The business id is parsed for channel name (group 0) and user id (group 1).
        String streamId = (String) msg.obj;
        workerLogI("streamId: " + streamId + ", currentPushStreamId: " + mAVPushStreamIdInWorker + ", currentIsVideoLocalPushedWorker: " + mIsVideoLocalPushedWorker);
        // parse stream id
        TalStreamInfoParser.StreamParseInfo streamParseInfo = TalStreamInfoParser.parse(streamId);
        String rtcChannelName = streamParseInfo.group[0];
        String realUid = streamParseInfo.group[1];
        long rtcUid = realUidToRtcUid(realUid);
        // duplicated
        if (!TextUtils.isEmpty(mAVPushStreamIdInWorker)) return;
        // The handler keeps its own single-push rule as well, so a second start posted before a
        // stop is ignored here.
        mAVPushStreamIdInWorker = streamId;

        // true means a new channel was created, already as broadcaster. false means it already
        // existed or creation failed; the null check below tells the two apart.
        boolean isChannelExist = createChannelWhenEmpty(rtcChannelName, true);
        RTCChannel channel = CHANNEL_MAPPING.get(rtcChannelName);
        if (null == channel) {
            handleException("Failed to create rtc channel! rtcChannelName: " + rtcChannelName);
            return;
        }

        // Read before the role changes, to decide whether a join callback will still come.
        ChannelStatus connectionStatus = CHANNEL_CONNECTION_STATUS_MAPPING.get(rtcChannelName);
        boolean ifChannelAlreadyConnected = ChannelStatus.ConnectionConnected == connectionStatus;

        // enable local audio
        mTalEngine.enableLocalAudioWithRef(streamId, true);
        // enable local video
        mTalEngine.enableLocalVideo(streamId, mIsVideoLocalPushedWorker);

        // Registers the local push under this user's key so that quality and side-info callbacks
        // can find it.
        if (streamParseInfo.isMain) {
            CHANNEL_ID_RTC_UID_MAPPING.put(rtcChannelName + "_" + rtcUid, streamId);
        } else {
            CHANNEL_ID_RTC_UID_MAPPING_AUX.put(rtcChannelName + "_" + rtcUid, streamId);
        }
        // 推流时频道切换为主播角色，引擎默认角色为观众
        int roleRet = -1, audioRet = -1, videoRet = -1;
        // This block runs when the channel already existed, for example after a play created it as
        // audience. Creating a channel as broadcaster already applies these steps.
        if (!isChannelExist) {
            // Before the first broadcaster switch, the engine-level role is set to audience with
            // local audio and video muted, and this happens once.
            if (!mIsEngineRoleAudience) {
                // 修改默认角色之前，要保证所有流不发流
                mTalEngine.muteLocalAudio(streamId, true);
                mTalEngine.muteLocalVideo(streamId, true);
                mTalEngine.setRole(RTCEngine.RTCRole.RTCRoleAudience);
                mIsEngineRoleAudience = true;
            }
            // 修改主播角色
            roleRet = channel.setRole(RTCEngine.RTCRole.RTCRoleBroadcaster);
            // audio
            audioRet = channel.muteLocalAudio(streamId, mIsAudioLocalMutedInWorker);
            // video
            videoRet = channel.muteLocalVideo(streamId, false);
        }
        // The return codes are only logged; a failed role or mute call does not stop the push.
        workerLogI("roleRet: " + roleRet + ", audioRet: " + audioRet + ", videoRet: " + videoRet + ", ifChannelAlreadyConnected: " + ifChannelAlreadyConnected);
        // A channel that is already connected sends no new join callback, so publish success is
        // reported here. Otherwise processCallBackForJoinChannelSuccess reports it.
        if (ifChannelAlreadyConnected) {
            // 频道已连接时不会再收到连接回调，直接通知推流成功
            onPublishSuccessInternal();
        }
    }

    /**
     * Clears the handler-side push before looking up the channel, so the push counts as stopped
     * even when the channel is missing.
     */
    private void processStopPushStream() {
        final String streamId = mAVPushStreamIdInWorker;
        workerLogI("currentPushStreamId: " + streamId);
        // Nothing to stop without an active push.
        if (TextUtils.isEmpty(streamId)) return;

        mAVPushStreamIdInWorker = "";
        String[] streamIdArray = TalStreamInfoParser.parse(streamId).group;
        String rtcChannelName = streamIdArray[0];
        RTCChannel channel = CHANNEL_MAPPING.get(rtcChannelName);

        // Without a channel no stop callback is sent.
        if (null == channel) {
            workerLogW("Operation invalid! RTCChannel is null! rtcChannelName: " + rtcChannelName);
            return;
        }

        // Releases the reference-counted local audio enable taken in processStartPushStream.
        mTalEngine.enableLocalAudioWithRef(streamId, false);
        // enable local video
        mTalEngine.enableLocalVideo(streamId, false);

        // Muting before dropping to audience keeps any audio or video from being sent as the role
        // changes.
        final int audioRet = channel.muteLocalAudio(streamId, true);
        final int videoRet = channel.muteLocalVideo(streamId, true);
        final int roleRet = channel.setRole(RTCEngine.RTCRole.RTCRoleAudience);
        workerLogI("audioRet: " + audioRet + ", videoRet: " + videoRet + ", roleRet: " + roleRet);

        // Reason 0 marks a stop that was requested, unlike reason 3 from a connection failure.
        onPublishStopInternal(streamId, 0);

    }

    /**
     * Payload order is {streamId, SurfaceView or null, mode, actorType}, as built by startPlay.
     */
    private void processStartPlay1(Message msg) {
        Object[] data = (Object[]) msg.obj;
        String streamId = (String) data[0];
        SurfaceView mSrSvPlayView = (SurfaceView) data[1];
        int mode = (int) data[2];
        String actorType = (String) data[3];
        workerLogI("streamId: " + streamId + ", playView: " + mSrSvPlayView + ", mode: " + mode + ", actorType: " + actorType + "    logTag: PULL_RESULT_WATCH");
        // Mode 0 becomes fit and any other value hidden.
        executeStartPlay(streamId, mSrSvPlayView, null, intToModeInEnum(mode), actorType);
    }

    /**
     * Same flow as processStartPlay1, with the TextureView passed as the second view.
     */
    private void processStartPlay2(Message msg) {
        Object[] data = (Object[]) msg.obj;
        String streamId = (String) data[0];
        TextureView mSrSvPlayView = (TextureView) data[1];
        int mode = (int) data[2];
        String actorType = (String) data[3];
        workerLogI("streamId: " + streamId + ", playView: " + mSrSvPlayView + ", mode: " + mode + ", actorType: " + actorType + "    logTag: PULL_RESULT_WATCH");
        executeStartPlay(streamId, null, mSrSvPlayView, intToModeInEnum(mode), actorType);
    }
    
    /**
     * Releases the stream's play index, unregisters its mapping, mutes it and reports the stop.
     * The stop is reported only when its channel exists.
     */
    private void processStopPlay(Message msg) {
        String streamId = (String) msg.obj;
        // getPlayIndex allocates when the stream has no slot. A stream stopped without one takes
        // the pool head and is released at once, which moves that index to the tail.
        int indexPlay = getPlayIndex(streamId);
        // VIP index 10000 and -1 never enter the pool.
        if (-1 != indexPlay && 10000 != indexPlay) {
            mPlayerStreamIdToIndexMap.remove(streamId);
            mPlayIndexList.add(indexPlay);
            logI("talrtc destroy streamId-playId mapping, streamId:" + streamId + ", index:" + indexPlay + ", map size: " + mPlayerStreamIdToIndexMap.size());
        }
        // Whether the id is a main or an aux stream decides which map loses its entry.
        TalStreamInfoParser.StreamParseInfo streamParseInfo = TalStreamInfoParser.parse(streamId);
        String[] streamIdArray = streamParseInfo.group;
        String rtcChannelName = streamIdArray[0];
        String realUid = streamIdArray[1];
        long rtcUid = realUidToRtcUid(realUid);
        String msgString = "streamId: " + streamId + ", rtcChannelName: " + rtcChannelName + ", businessUid: " + realUid + ", rtcUid: " + rtcUid + "    logTag: PULL_RESULT_WATCH";
        RTCChannel channel = CHANNEL_MAPPING.get(rtcChannelName);

        if (null == channel) {
            workerLogW("Operation invalid! RTCChannel is null! rtcChannelName: " + rtcChannelName);
            return;
        }
        workerLogI(msgString);

        // Removed before muting, so later SDK callbacks for this key no longer resolve to this
        // stream.
        if (streamParseInfo.isMain) {
            CHANNEL_ID_RTC_UID_MAPPING.remove(rtcChannelName + "_" + rtcUid);
        } else {
            CHANNEL_ID_RTC_UID_MAPPING_AUX.remove(rtcChannelName + "_" + rtcUid);
        }
        // Audio goes through the channel wrapper so that the mute records stay consistent; video
        // is muted on the channel directly.
        mTalChannel.muteRemoteAudio(channel,streamId, rtcChannelName, rtcUid, true);
        channel.muteRemoteVideo(rtcUid, true, streamId);

        // 即使取消订阅时，也要回调远端流停止事件
        onPlayStopInternal(streamId, 0);
        // 删掉该流的丢包打印控制逻辑
        mTalStreamStateHandler.removeRecordAudioMuteRemoteStream(streamId);
        mTalStreamStateHandler.removeRecordVideoMuteRemoteStream(streamId);
        // Reported as pull result 1 for both audio and video, in the same event shape
        // TalStreamStateCallback uses.
        onReportLogEvent(new WCRLiveStreamEvent(2, streamId, 1, "audio"));
        onReportLogEvent(new WCRLiveStreamEvent(2, streamId, 1, "video"));
    }

    /**
     * Payload is a single Boolean. The handler flag is updated even when not pushing, so the next
     * push starts with this state.
     */
    private void processPauseAudioPush(Message msg) {
        boolean paused = (boolean) msg.obj;
        boolean currentIsAudioLocalMuted = mIsAudioLocalMutedInWorker;
        String currentPushStreamId = mAVPushStreamIdInWorker;
        logI("paused: " + paused + ", currentIsAudioLocalMuted: " + currentIsAudioLocalMuted + ", currentPushStreamId: " + currentPushStreamId);
        // duplicated
        if (currentIsAudioLocalMuted == paused) return;
        // Stored before the push check; channel creation and start of push both read it.
        mIsAudioLocalMutedInWorker = paused;
        // not pushing
        if (TextUtils.isEmpty(currentPushStreamId)) return;
        // obtain rtc channel
        String[] streamIdArray = TalStreamInfoParser.parse(currentPushStreamId).group;
        String rtcChannelName = streamIdArray[0];
        RTCChannel rtcChannel = CHANNEL_MAPPING.get(rtcChannelName);
        if (null == rtcChannel) {
            workerLogW("Operation invalid! RTCChannel is null! rtcChannelName: " + rtcChannelName);
            return;
        }
        // pause
        rtcChannel.muteLocalAudio(currentPushStreamId, paused);
    }

    /**
     * Uses getPlayIndexOnly, which never allocates. A stream that has no slot and is not VIP gets
     * error 5 and the engine is not touched.
     */
    private void processPauseAudioPlay(Message msg) {
        Object[] data = (Object[]) msg.obj;
        String streamId = (String) data[0];
        boolean paused = (boolean) data[1];
        //判断能否pause某个流，未找到对应的player则返回错误，不通知引擎
        Integer indexPlay = getPlayIndexOnly(streamId);
        // -1 means neither a VIP stream nor a mapped index.
        if (null == indexPlay || -1 == indexPlay) {
            onErrorInternal(5, "pauseAudioPlay can not find the player for stream id");
            return;
        }
        String[] streamIdArray = TalStreamInfoParser.parse(streamId).group;
        String rtcChannelName = streamIdArray[0];
        String realUid = streamIdArray[1];
        long rtcUid = realUidToRtcUid(realUid);
        RTCChannel rtcChannel = CHANNEL_MAPPING.get(rtcChannelName);
        String msgString = "streamId: " + streamId + ", paused: " + paused + ", rtcChannelName: " + rtcChannelName + ", businessUid: " + realUid + ", rtcUid: " + rtcUid + "    logTag: PULL_RESULT_WATCH";
        if (null == rtcChannel) {
            workerLogW("Operation invalid! RTCChannel is null! " + msgString);
            return;
        }
        workerLogI(msgString);
        // Only streams being pulled count for loss statistics, so pausing removes the stream from
        // the set and resuming adds it back.
        if (paused) {
            // 不需要拉流，那么不记录丢包，将stream从异常统计的set中删除
            mTalStreamStateHandler.removeRecordAudioMuteRemoteStream(streamId);
        } else {
            // 需要拉流，那么记录丢包，将stream加入到异常统计的set中
            mTalStreamStateHandler.addRecordAudioMuteRemoteStream(streamId);
        }
        // Goes through the channel wrapper, which keeps the main and aux mute records consistent.
        mTalChannel.muteRemoteAudio(rtcChannel, streamId, rtcChannelName, rtcUid, paused);

        // 取消暂停时补发音频首帧回调
        if (!paused) {
            // When audio resumes, the first-frame event is sent again after 100 ms so listeners
            // treat the stream as live again.
            onRecvRemoteAudioFirstFrameInternal(rtcChannelName, rtcUid, streamId, 100L);
        }
    }

    /**
     * Applies the pause to every stream in both the main and the aux map, without consulting the
     * play index pool.
     */
    private void processPauseAllAudioPlay(Message msg) {
        boolean paused = (boolean) msg.obj;
        workerLogI("paused: " + paused);
        // The maps are concurrent, so the iteration tolerates changes from the listener threads.
        for (Map.Entry<String, String> entry : CHANNEL_ID_RTC_UID_MAPPING.entrySet()) {
            pauseAllAudioPlayInternal(paused, entry);
        }
        for (Map.Entry<String, String> entry : CHANNEL_ID_RTC_UID_MAPPING_AUX.entrySet()) {
            pauseAllAudioPlayInternal(paused, entry);
        }
    }

    private void processPauseAllVideoPlay(Message msg) {
        boolean paused = (boolean) msg.obj;
        workerLogI("paused: " + paused);
        for (Map.Entry<String, String> entry : CHANNEL_ID_RTC_UID_MAPPING.entrySet()) {
            pauseAllVideoPlayInternal(paused, entry);
        }
        for (Map.Entry<String, String> entry : CHANNEL_ID_RTC_UID_MAPPING_AUX.entrySet()) {
            pauseAllVideoPlayInternal(paused, entry);
        }
    }

    /**
     * Unlike stop push, this keeps the channel role and mute state and only toggles local capture.
     */
    private void processPauseAVPush() {
        workerLogI("");
        // Does nothing without an active push.
        String streamId = mAVPushStreamIdInWorker;
        // not pushing
        if (TextUtils.isEmpty(streamId)) return;
        // pause
        mTalEngine.enableLocalAudio(streamId, false);
        mTalEngine.enableLocalVideo(streamId, false);
    }

    private void processResumeAVPush() {
        workerLogI("");
        String streamId = mAVPushStreamIdInWorker;
        // not pushing
        if (TextUtils.isEmpty(streamId)) return;
        // resume
        mTalEngine.enableLocalAudio(streamId, true);
        mTalEngine.enableLocalVideo(streamId, true);
    }

    /**
     * Payload is a single Boolean. The handler flag is the inverse of paused and is updated before
     * the push check.
     */
    private void processPauseVideoPush(Message msg) {
        boolean paused = (boolean) msg.obj;
        boolean currentIsVideoLocalPushed = mIsVideoLocalPushedWorker;
        String currentPushStreamId = mAVPushStreamIdInWorker;
        logI("paused: " + paused + ", currentIsVideoLocalPushedWorker: " + currentIsVideoLocalPushed + ", currentPushStreamId: " + currentPushStreamId);
        // duplicated
        if (currentIsVideoLocalPushed == !paused) return;
        // The updated flag is what processStartPushStream passes to enableLocalVideo later.
        mIsVideoLocalPushedWorker = !paused;
        // not pushing
        if (TextUtils.isEmpty(currentPushStreamId)) return;
        String[] streamIdArray = TalStreamInfoParser.parse(currentPushStreamId).group;
        String rtcChannelName = streamIdArray[0];
        // Only local video capture is toggled; the channel's mute state stays as it was.
        mTalEngine.enableLocalVideo(currentPushStreamId, !paused);
        // in case re-publish success, re-notify sdk if local video resume
        if (!paused && ChannelStatus.ConnectionConnected == CHANNEL_CONNECTION_STATUS_MAPPING.get(rtcChannelName)) {
            onPublishSuccessInternal();
        }
    }

    /**
     * Same slot check as processPauseVideoPlay's audio counterpart, using getPlayIndexOnly and
     * error 5.
     */
    private void processPauseVideoPlay(Message msg) {
        Object[] data = (Object[]) msg.obj;
        String streamId = (String) data[0];
        boolean paused = (boolean) data[1];
        //判断能否pause某个流，未找到对应的player则返回错误，不通知引擎
        Integer indexPlay = getPlayIndexOnly(streamId);
        if (null == indexPlay || -1 == indexPlay) {
            onErrorInternal(5, "pauseVideoPlay can not find the player for stream id");
            return;
        }
        String[] streamIdArray = TalStreamInfoParser.parse(streamId).group;
        String rtcChannelName = streamIdArray[0];
        String realUid = streamIdArray[1];
        long rtcUid = realUidToRtcUid(realUid);
        String msgString = "streamId: " + streamId + ", paused: " + paused + "rtcChannelName: " + rtcChannelName + ", businessUid: " + realUid + ", rtcUid: " + rtcUid + "    logTag: PULL_RESULT_WATCH";
        RTCChannel rtcChannel = CHANNEL_MAPPING.get(rtcChannelName);
        if (null == rtcChannel) {
            workerLogW("Operation invalid! RTCChannel is null! " + msgString);
            return;
        }
        workerLogI(msgString);
        // 新增统计丢包
        if (paused) {
            // 不需要拉流。不记录丢包，将stream从异常统计的set中删除
            mTalStreamStateHandler.removeRecordVideoMuteRemoteStream(streamId);
        } else {
            // 需要拉流。记录丢包，将stream加入到异常统计的set中
            mTalStreamStateHandler.addRecordVideoMuteRemoteStream(streamId);
        }
        rtcChannel.muteRemoteVideo(rtcUid, paused, streamId);
        // Resuming re-sends the receive and render first-frame events after 100 ms. For the
        // teacher's main stream this happens only after the first render has been reported.
        if (!paused) {
            if (streamId.equals(mTeacherBusinessMainStreamId)) {
                workerLogI("VIDEO_FIRST_FRAME Resume teacher video stream, teacherMainStreamId: " + streamId
                        + ", isReportTeacherFirstRemoteVideoRender: " + mIsReportTeacherFirstRemoteVideoRender);
            }
            // 老师主流的首次视频渲染尚未上报时，不补发首帧回调
            if (!streamId.equals(mTeacherBusinessMainStreamId) || mIsReportTeacherFirstRemoteVideoRender) {
                // 取消暂停时补发视频首帧回调
                onRecvRemoteVideoFirstFrameInternal(rtcChannelName, rtcUid, streamId, 100L);
                onRenderRemoteVideoFirstFrameInternal(rtcChannelName, rtcUid, streamId, 100L);
            }
        }
    }


    /**
     * Payload is a single Boolean; the handler mute flag becomes its inverse.
     */
    private void processEnableMicrophone(Message msg) {
        boolean openOrClose = (boolean) msg.obj;
        boolean currentIsAudioLocalMuted = mIsAudioLocalMutedInWorker;
        String currentPushStreamId = mAVPushStreamIdInWorker;
        logI("openOrClose: " + openOrClose + ", currentIsAudioLocalMuted: " + currentIsAudioLocalMuted + ", currentPushStreamId: " + currentPushStreamId);
        // duplicated
        if (currentIsAudioLocalMuted == !openOrClose) return;
        // The flag is kept even without a push, so a later push starts muted or unmuted
        // accordingly.
        mIsAudioLocalMutedInWorker = !openOrClose;
        // not pushing
        if (TextUtils.isEmpty(currentPushStreamId)) return;
        // obtain rtc channel
        String[] streamIdArray = TalStreamInfoParser.parse(currentPushStreamId).group;
        String rtcChannelName = streamIdArray[0];
        RTCChannel rtcChannel = CHANNEL_MAPPING.get(rtcChannelName);
        if (null == rtcChannel) {
            workerLogW("Operation invalid! RTCChannel is null! rtcChannelName: " + rtcChannelName);
            return;
        }
        // pause
        rtcChannel.muteLocalAudio(currentPushStreamId, !openOrClose);
    }

    /**
     * Same flow as processEnableMicrophone, with the flag taking the value directly.
     */
    private void processMuteStreamAudio(Message msg) {
        boolean muted = (boolean) msg.obj;
        boolean currentIsAudioLocalMuted = mIsAudioLocalMutedInWorker;
        String currentPushStreamId = mAVPushStreamIdInWorker;
        logI("muted: " + muted + ", currentIsAudioLocalMuted: " + currentIsAudioLocalMuted + ", currentPushStreamId: " + currentPushStreamId);
        // duplicated
        if (currentIsAudioLocalMuted == muted) return;
        // Stored before the push check so that the next push picks it up.
        mIsAudioLocalMutedInWorker = muted;
        // not pushing
        if (TextUtils.isEmpty(currentPushStreamId)) return;
        // obtain rtc channel
        String[] streamIdArray = TalStreamInfoParser.parse(currentPushStreamId).group;
        String rtcChannelName = streamIdArray[0];
        RTCChannel rtcChannel = CHANNEL_MAPPING.get(rtcChannelName);
        if (null == rtcChannel) {
            workerLogW("Operation invalid! RTCChannel is null! rtcChannelName: " + rtcChannelName);
            return;
        }
        // pause
        rtcChannel.muteLocalAudio(currentPushStreamId, muted);
    }

    /**
     * The stream id is only logged; the preview binds to the handler's current push id, with
     * render mode 0.
     */
    private void processStartPreview1(Message msg) {
        Object[] data = (Object[]) msg.obj;
        String streamId = (String) data[0];
        FrameLayout preView = (FrameLayout) data[1];
        workerLogI("streamId: " + streamId + ", preView: " + preView);
        // The FrameLayout itself is passed on; executeStartPreview binds any view that is not a
        // SurfaceView as a TextureView.
        executeStartPreview(preView, 0);
    }

    /**
     * Render mode 0 is used because this overload carries no mode.
     */
    private void processStartPreview2(Message msg) {
        Object[] data = (Object[]) msg.obj;
        String streamId = (String) data[0];
        TextureView preView = (TextureView) data[1];
        workerLogI("streamId: " + streamId + ", preview: " + preView);
        executeStartPreview(preView, 0);
    }

    private void processStartPreview3(Message msg) {
        Object[] data = (Object[]) msg.obj;
        String streamId = (String) data[0];
        TextureView preView = (TextureView) data[1];
        int mode = (int) data[2];
        workerLogI("streamId: " + streamId + ", preview: " + preView + ", mode: " + mode);
        executeStartPreview(preView, mode);
    }

    /**
     * The SurfaceView was created and attached on the caller thread; only the binding happens
     * here.
     */
    private void processStartPreview4(Message msg) {
        Object[] data = (Object[]) msg.obj;
        String streamId = (String) data[0];
        SurfaceView preView = (SurfaceView) data[1];
        int mode = (int) data[2];
        workerLogI("streamId: " + streamId + ", preview: " + preView + ", mode: " + mode);
        executeStartPreview(preView, mode);
    }

    /**
     * Uses the handler-side push id, which is empty when no push is active.
     */
    private void processStopPreview() {
        workerLogI("");
        // Stops the preview even while no push runs, passing the empty id.
        mTalEngine.stopPreview(mAVPushStreamIdInWorker);
    }

    /**
     * Payload order is {width, height}.
     */
    private void processSetPreviewResolution(Message msg) {
        Object[] data = (Object[]) msg.obj;
        int width = (int) data[0];
        int height = (int) data[1];
        workerLogI("width: " + width + ", height: " + height);
        // 设置预览分辨率后，主动调用一次enableLocalVideo(true)
        mTalEngine.setPreviewResolution(width, height);
        // Uses the caller-side mPushStreamId, read here without the lock.
        mTalEngine.enableLocalVideo(mPushStreamId, true);
    }

    private void processRestoreDefaultPreviewResolution() {
        workerLogI("");
        // 恢复默认预览分辨率后，主动调用一次enableLocalVideo(true)
        mTalEngine.restoreDefaultPreviewResolution();
        mTalEngine.enableLocalVideo(mPushStreamId, true);
    }

    /**
     * Only stores the resolution in the wrapper; capture is not restarted.
     */
    private void processSetPushResolution(Message msg) {
        Object[] data = (Object[]) msg.obj;
        int width = (int) data[0];
        int height = (int) data[1];
        workerLogI("width: " + width + ", height: " + height);
        mTalEngine.setPushingResolution(width, height);
    }



    // 支持RecordListener 记录

    // worker线程，mTalEngine不要多线程使用

    // 替换Pomelo运行方案



    private static class AudioMixBean {
        /**
         * One audio mix entry: the RTC uid and the business stream id, copied in order into the
         * parallel arrays passed to setAudioMixMode.
         */
        public long mRtcUid;
        public String mBusinessStreamId;

        public AudioMixBean(long rtcUid, String businessStreamId) {
            mRtcUid = rtcUid;
            mBusinessStreamId = businessStreamId;
        }
    }


    /**
     * Payload order is {channelName, rtcUid}. The channel is marked connected before publish
     * success is checked.
     */
    private void processCallBackForJoinChannelSuccess(Message msg) {
        Object[] objArr = (Object[]) msg.obj;
        String channelName = (String) objArr[0];
        long rtcUid = (long) objArr[1];
        String logExtra = "channelName: " + channelName + ", uid: " + rtcUid + ", currentPushStreamId: " + mAVPushStreamIdInWorker;
        callbackLogI(logExtra);

        // From now on, pushes started on this channel report success at once in
        // processStartPushStream.
        CHANNEL_CONNECTION_STATUS_MAPPING.put(channelName, ChannelStatus.ConnectionConnected);
        final String currentPushStreamId = mAVPushStreamIdInWorker;
        // Publish success is reported only when the joined channel is the push stream's channel.
        if (!TextUtils.isEmpty(currentPushStreamId) && TextUtils.equals(channelName, TalStreamInfoParser.parse(currentPushStreamId).group[0])) {
            onPublishSuccessInternal();
        }

        // Sent as a type-1 log event for the channel.
        onReportLogEvent(new WCRLiveStreamEvent(1, channelName, 1, 0));
        // Lets the stream state handler start its checks for the channel.
        mTalStreamStateHandler.receiveJoinChannelSuccessCallback(channelName);
    }

    /**
     * Payload order is {channelName, rtcUid}. The teacher is matched by uid in any channel.
     */
    private void processCallBackForUserJoined(Message msg) {
        Object[] objArr = (Object[]) msg.obj;
        String channelName = (String) objArr[0];
        long rtcUid = (long) objArr[1];

        // mTeacherRtcUid is -1 until a teacher main stream plays, so before that no uid matches.
        if (rtcUid == mTeacherRtcUid) {
            // 老师流入房间，不区分老师在哪个session
            final String teacherStreamId = mTeacherBusinessMainStreamId;
            String logExtra = "Receive the teacher user joined, teacherId: " + mTeacherRtcUid + ", teacherStreamId: " + teacherStreamId + "    logTag: VIDEO_FIRST_FRAME";
            callbackLogI(logExtra);
            // Both first-frame events are sent with no delay, even though no frame has been seen
            // yet.
            onRecvRemoteVideoFirstFrameInternal(channelName, rtcUid, teacherStreamId, 0);
            onRenderRemoteVideoFirstFrameInternal(channelName, rtcUid, teacherStreamId, 0);

            // From now on, resuming the teacher's video re-sends first-frame events.
            mIsReportTeacherFirstRemoteVideoRender = true;
            // In replace mode the teacher's business user id, group 1 of the stream id, is also
            // reported as joined.
            if (mIsEnableReplacePomelo) {
                if (TextUtils.isEmpty(teacherStreamId)) {
                    return;
                }
                // Group 1 of the parsed stream id is the business user id.
                final String businessUid = TalStreamInfoParser.parse(teacherStreamId).group[1];
                MainThreadExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                            for (ILiveStreamCallBack callBack : liveStreamCallbacks) {
                                if (callBack == null) {
                                    continue;
                                }
                                callBack.onTeacherStreamJoined(businessUid);
                            }
                        }
                    }
                });
            }
        } else {
            // Other users are forwarded in replace mode or when simulated users are supported.
            boolean supportSimulatedUser = SDKConfig.TalSDKConfig.isSupportSimulatedUser();
            // Both conditions are read at event time; the simulated-user setting comes from the
            // SDK configuration.
            if (mIsEnableReplacePomelo || supportSimulatedUser){
                MainThreadExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                            for (ILiveStreamCallBack callBack : liveStreamCallbacks) {
                                if (callBack == null) {
                                    continue;
                                }
                                callBack.onUserJoined(channelName, rtcUid);
                            }
                        }
                    }
                });
            }

            //处理pomelo之前房间类
            if (!mIsEnableReplacePomelo) {
                // Outside replace mode, a user whose uid equals the configured robot id is also
                // reported as joined.
                String robotId = SDKConfig.TalSDKConfig.getRtcAigcRobotId();
                String uid = String.valueOf(rtcUid);
                callbackLogI("channelName: " + channelName + ", result: " + robotId + ", rtcUid: " + rtcUid);
                // The comparison is between strings, so the robot id must be the decimal form of
                // the uid.
                if (uid.equals(robotId)) {
                    MainThreadExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                                for (ILiveStreamCallBack callBack : liveStreamCallbacks) {
                                    if (callBack == null) {
                                        continue;
                                    }
                                    callBack.onUserJoined(channelName, rtcUid);
                                }
                            }
                        }
                    });
                    callbackLogI("mIsEnableReplacePomelo false，channelName: " + channelName + ", result: " + robotId + ", rtcUid: " + rtcUid);
                }
            }
        }
    }

    /**
     * Mirrors processCallBackForUserJoined for users leaving, without the robot branch.
     */
    private void processCallBackForUserOffline(Message msg) {
        Object[] objArr = (Object[]) msg.obj;
        String channelName = (String) objArr[0];
        long rtcUid = (long) objArr[1];

        // The teacher is matched by uid in any channel.
        if (rtcUid == mTeacherRtcUid) {
            // 老师流离开房间，不区分老师在哪个session
            final String teacherStreamId = mTeacherBusinessMainStreamId;
            String logExtra = "Receive the teacher user offline, teacherId: " + mTeacherRtcUid + ", teacherStreamId: " + teacherStreamId + ", isReportTeacherFirstRemoteVideoRender: " + mIsReportTeacherFirstRemoteVideoRender + "    logTag: VIDEO_FIRST_FRAME";
            callbackLogI(logExtra);

            // Reset so that resuming the teacher's video no longer re-sends first-frame events
            // until the teacher reappears.
            mIsReportTeacherFirstRemoteVideoRender = false;
            if (mIsEnableReplacePomelo) {
                if (TextUtils.isEmpty(teacherStreamId)) {
                    return;
                }
                final String businessUid = TalStreamInfoParser.parse(teacherStreamId).group[1];
                MainThreadExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                            for (ILiveStreamCallBack callBack : liveStreamCallbacks) {
                                if (callBack == null) {
                                    continue;
                                }
                                callBack.onTeacherStreamOffline(businessUid);
                            }
                        }
                    }
                });
            }
        } else {
            // Non-teacher users are reported offline in replace mode or with simulated users.
            boolean supportSimulatedUser = SDKConfig.TalSDKConfig.isSupportSimulatedUser();
            if (mIsEnableReplacePomelo || supportSimulatedUser){
                MainThreadExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                            for (ILiveStreamCallBack callBack : liveStreamCallbacks) {
                                if (callBack == null) {
                                    continue;
                                }
                                callBack.onUserOffline(channelName, rtcUid);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Restores the wrapper's default push resolution.
     */
    private void processRestoreDefaultPushResolution() {
        workerLogI("");
        mTalEngine.restoreDefaultPushingResolution();
    }

    /**
     * Payload is a single Integer bitrate.
     */
    private void processSetVideoBitrate(Message msg) {
        int bitrate = (int) msg.obj;
        workerLogI("bitrate: " + bitrate);
        mTalEngine.setVideoTargetEncoderBitrate(bitrate);
    }

    private void processSetVideoDefaultBitrate() {
        workerLogI("");
        mTalEngine.setVideoDefaultBitrate();
    }

    /**
     * Payload is a single Integer where 0 means front; any other value means rear.
     */
    private void processSetCameraPosition(Message msg) {
        int cameraPos = (int) msg.obj;// 0: FRONT
        workerLogI("cameraPos: " + cameraPos);
        // Compared with the tracked side, so repeating the same position does not switch again.
        boolean isFrontCamera = cameraPos == 0;
        // switchCamera toggles, so it is called only when the requested side differs from the
        // current one.
        if (isFrontCamera != mIsFrontCamera) {
            mTalEngine.switchCamera();
            mIsFrontCamera = isFrontCamera;
        }
        // The mirror is set on every call, even without a switch.
        if (!isFrontCamera) {
            mTalEngine.setMirror(false);// 后置时，需要设置false
        } else {
            // 前置时，恢复原来的镜像状态
            mTalEngine.setMirror(mLocalVideoMirror);
        }
    }

    /**
     * Flips the tracked side together with the camera so that a later setCameraPosition compares
     * against the right side.
     */
    private void processSwitchCamera() {
        workerLogI("");
        mIsFrontCamera = !mIsFrontCamera;
        mTalEngine.switchCamera();
    }

    /**
     * Payload order is {mixMode, String[]}. Mode 0 sends empty arrays. Any other mode builds the
     * list with the teacher's main stream as the extra entry.
     */
    private void processSetAudioMixMode(Message msg) {
        Object[] objArr = (Object[]) msg.obj;
        int mixMode = (int) objArr[0];
        String[] businessStreamIds = (String[]) objArr[1];
        workerLogI("mixMode: " + mixMode + ", teacherBusinessMainStreamId: " + mTeacherBusinessMainStreamId + ", stream array: " + Arrays.toString(businessStreamIds));

        long[] rtcUids;
        String[] businessStreamIdArray;
        // Mode 0 returns early, so the second setAudioMixMode call below only runs for the other
        // modes.
        if (mixMode == 0) {
            rtcUids = new long[0];
            businessStreamIdArray = new String[0];
            mTalEngine.setAudioMixMode(mixMode, rtcUids, businessStreamIdArray);
            return;
        } else {
            // Stays 0 when no teacher stream is known, and buildAudioMixBeanList then adds no
            // teacher entry.
            long teacherRtcUid = 0;
            if (!TextUtils.isEmpty(mTeacherBusinessMainStreamId)) {
                String streamId = mTeacherBusinessMainStreamId;
                String businessUid = TalStreamInfoParser.parse(streamId).group[1];
                teacherRtcUid = realUidToRtcUid(businessUid);
            }
            // Example: ids {s1, s2} with teacher stream t, not listed, give [t, s1, s2]. If t is
            // listed, the order of the input is kept.
            List<AudioMixBean> list = buildAudioMixBeanList(businessStreamIds, teacherRtcUid, mTeacherBusinessMainStreamId);
            int size = list.size();
            rtcUids = new long[size];
            businessStreamIdArray = new String[size];
            if (size > 0) {
                int index = 0;
                for (AudioMixBean bean: list) {
                    rtcUids[index] = bean.mRtcUid;
                    businessStreamIdArray[index] = bean.mBusinessStreamId;
                    index++;
                }
            }
        }
        workerLogI("streamIdArray: " + Arrays.toString(businessStreamIdArray));
        mTalEngine.setAudioMixMode(mixMode, rtcUids, businessStreamIdArray);
    }

    /**
     * Payload order is {streamId, volume}. getPlayIndex may allocate a slot for a stream that is
     * not yet playing.
     */
    private void processSetAudioPlayVolume(Message msg) {
        Object[] objArr = (Object[]) msg.obj;
        String streamId = (String) objArr[0];
        int volume = (int) objArr[1];

        // With the pool empty a non-VIP stream gets -1 and the volume is not applied.
        Integer playIndex = getPlayIndex(streamId);
        if (playIndex != null && playIndex != -1) {
            workerLogI("streamId: " + streamId + ", volume: " + volume);
            String[] group = TalStreamInfoParser.parse(streamId).group;
            String rtcChannelName = group[0];
            RTCChannel rtcChannel = CHANNEL_MAPPING.get(rtcChannelName);
            if (rtcChannel == null) {
                workerLogW("Operation invalid! RTCChannel is null! rtcChannelName: " + rtcChannelName);
            } else {
                String businessUid = group[1];
                long rtcUid = realUidToRtcUid(businessUid);
                rtcChannel.setRemoteVolume(rtcUid, streamId, volume);
            }
        }
    }

    /**
     * Payload is a single Integer, applied to all remote streams.
     */
    private void processSetAudioAllPlayVolume(Message msg) {
        int volume = (int) msg.obj;
        workerLogI("volume: " + volume);
        mTalEngine.setRemoteVolumeAll(volume);
    }

    /**
     * Payload is a single Boolean passed to the wrapper.
     */
    private void processToggleScreenCasting(Message msg) {
        boolean enable = (boolean) msg.obj;
        workerLogI("enable: " + enable);
        mTalEngine.toggleScreenCasting(enable);
    }

    /**
     * Payload order is {streamId, mode}; the mode is mapped as in intToModeInEnum.
     */
    private void processSetPlayMode(Message msg) {
        Object[] objArr = (Object[]) msg.obj;
        String streamId = (String) objArr[0];
        int mode = (int) objArr[1];

        // May allocate a play index, as in processSetAudioPlayVolume.
        Integer playIndex = getPlayIndex(streamId);
        if (playIndex != null && playIndex != -1) {
            workerLogI("streamId: " + streamId + ", mode: " + mode);
            String[] group = TalStreamInfoParser.parse(streamId).group;
            String rtcChannelName = group[0];
            String businessUid = group[1];
            long rtcUid = realUidToRtcUid(businessUid);
            RTCChannel rtcChannel = CHANNEL_MAPPING.get(rtcChannelName);
            if (rtcChannel == null) {
                workerLogW("Operation invalid! RTCChannel is null! rtcChannelName: " + rtcChannelName);
            } else {
                // The render mode is applied per RTC uid and SDK stream id on the stream's
                // channel.
                rtcChannel.setRemoteRenderMode(rtcUid, intToModeInEnum(mode), streamId);
            }
        }
    }

    /**
     * 开启服务器录制，录制结果通过{@link ILiveStreamEngine.RecordListener}回调
     * @param msg obj 为 [recordUrl, recordListener]
     */
    private void processStartServerRecord(Message msg) {
        Object[] objArr = (Object[]) msg.obj;
        String recordUrl = (String) objArr[0];
        ILiveStreamEngine.RecordListener recordListener = (ILiveStreamEngine.RecordListener) objArr[1];
        // Recording is tied to the active push, so without one the request is ignored and the
        // listener is not stored.
        String currentPushStreamId = mAVPushStreamIdInWorker;
        workerLogI("recordUrl: " + recordUrl + ", recordListener: " + recordListener + ", currentPushStreamId: " + currentPushStreamId);
        // Ignored silently; the caller already received true from startServerRecord.
        if (TextUtils.isEmpty(currentPushStreamId)) {
            return;
        }
        // A URL already recorded is refused, so one URL is published once.
        if (recordUrls.contains(recordUrl)) {
            workerLogW("Operation invalid, Already contain this url! recordUrl: " + recordUrl);
            return;
        }

        // Added before the engine call, so stopAllServerRecord also covers it.
        recordUrls.add(recordUrl);

        // The engine's publish callbacks later reach this URL's listeners through
        // mRecordEventManager.
        mTalEngine.addPublishStreamUrl(recordUrl);
        mRecordEventManager.addListener(recordUrl, recordListener);
    }

    /**
     * Payload order is {recordUrl, listener}. The URL is removed only while a push is active and
     * the URL is known.
     */
    private void processStopServerRecord(Message msg) {
        Object[] objArr = (Object[]) msg.obj;
        String recordUrl = (String) objArr[0];
        ILiveStreamEngine.RecordListener recordListener = (ILiveStreamEngine.RecordListener) objArr[1];
        String currentPushStreamId = mAVPushStreamIdInWorker;
        workerLogI("recordUrl: " + recordUrl + ", recordListener: " + recordListener + ", currentPushStreamId: " + currentPushStreamId);


        // Without an active push the URL stays in recordUrls.
        if (TextUtils.isEmpty(currentPushStreamId)) {
            return;
        }
        if (!recordUrls.contains(recordUrl)) {
            workerLogW("Operation invalid, Doesn't contain this url! recordUrl: " + recordUrl);
            return;
        }

        recordUrls.remove(recordUrl);

        mTalEngine.removePublishStreamUrl(recordUrl);
        mRecordEventManager.addListener(recordUrl, recordListener);
    }

    /**
     * Removes every URL from the engine and then clears the set; no listener is called directly
     * here.
     */
    private void processStopAllServerRecord() {
        String currentPushStreamId = mAVPushStreamIdInWorker;
        workerLogI("size: " + recordUrls.size() + ", currentPushStreamId: " + currentPushStreamId);
        // Without an active push nothing is removed.
        if (TextUtils.isEmpty(currentPushStreamId)) {
            return;
        }
        // The set is cleared only after the loop, so the loop sees every URL.
        if (!recordUrls.isEmpty()) {
            for (String recordUrl: recordUrls) {
                mTalEngine.removePublishStreamUrl(recordUrl);
            }
            recordUrls.clear();
        }
    }


    /**
     * Sends the text as UTF-8 bytes on the push stream's channel, with the current time in
     * milliseconds as the first argument.
     */
    private void processSendMediaSideInfo(Message msg) {
        String content = (String) msg.obj;
        String currentPushStreamId = mAVPushStreamIdInWorker;
        workerLogI("content: " + content + ", currentPushStreamId: " + currentPushStreamId);
        if (TextUtils.isEmpty(currentPushStreamId)) {
            return;
        }
        String[] group = TalStreamInfoParser.parse(currentPushStreamId).group;
        String channelName = group[0];
        String businessUid = group[1];
        long rtcUid = realUidToRtcUid(businessUid);
        String logExtra = "channel = " + channelName + ", businessUid = " + businessUid + ", rtcUid = " + rtcUid;
        RTCChannel channel = CHANNEL_MAPPING.get(channelName);
        if (channel == null) {
            workerLogW("Operation invalid! RTCChannel is null! rtcChannelName: " + channelName);
            return;
        }
        workerLogI(logExtra);
        // UTF-8 matches the decoding done in onStreamMessage.
        byte[] messageBytes = content.getBytes(StandardCharsets.UTF_8);

        // A negative result is only logged; the caller is not told.
        int ret = channel.sendStreamMessage(System.currentTimeMillis(), messageBytes);
        if (ret < 0) {
            workerLogW("ret: " + ret);
        }
    }


    /**
     * Bit 0 of the mode sets local mirroring and bit 1 remote mirroring. Example: 3 sets both, 2
     * sets remote only, 0 clears both.
     */
    private void processSetMirrorMode(Message msg) {
        int mode = (int) msg.obj;
        workerLogI("mirrorMode: " + mode);
        // The local value is kept so that processSetCameraPosition can restore it for the front
        // camera.
        boolean localMirror = (mode & 0x1) == 1;
        mLocalVideoMirror = localMirror;
        mTalEngine.setMirror(localMirror);
        // The remote mirror is not affected by camera changes.
        boolean remoteMirror = (mode & 0x2) == 2;
        mTalEngine.setRemoteMirror(remoteMirror);
    }

    /**
     * Payload order is {enable, sampleRate, channels}. Enabling takes a local-audio reference on
     * the current push id; disabling releases it and logs the recorded buffer sizes.
     */
    private void processEnableSelectAudioRecord(Message msg) {
        Object[] objArr = (Object[]) msg.obj;
        boolean enable = (boolean) objArr[0];
        int sampleRate = (int) objArr[1];
        int channelCount = (int) objArr[2];
        workerLogI2("enable: " + enable + ", sampleRate: " + sampleRate + ", channels: " + channelCount);

        // mIsAudioRecording makes repeated enables and disables no-ops.
        if (enable) {
            if (mIsAudioRecording) {
                return;
            }
            mIsAudioRecording = true;
            // Uses the reference-counted enable so that it does not disturb the enable held by an
            // active push.
            mTalEngine.enableLocalAudioWithRef(mAVPushStreamIdInWorker, true);
            // 开启采集回调前先设置音频参数
            mAudioRecordStringBuffer = new StringBuffer();
            // The parameters must be set before the callback is registered.
            mTalEngine.setRecordingAudioParameters(sampleRate, channelCount);
            // Captured buffers reach onAudioRecordCallback, which forwards them on the main
            // thread.
            mTalEngine.enableLocalCapturingAudioDataCallback(this::onAudioRecordCallback);
        } else {
            if (!mIsAudioRecording) {
                return;
            }
            // The flag is cleared first so that a repeated disable returns early.
            mIsAudioRecording = false;
            mTalEngine.enableLocalAudioWithRef(mAVPushStreamIdInWorker, false);
            // If the buffer is already null, the exception is swallowed and an empty summary is
            // logged.
            String stringBuffer = "";
            try {
                stringBuffer = mAudioRecordStringBuffer.toString();
                mAudioRecordStringBuffer = null;

            } catch (Exception e) {
            }
            // Unregisters the capture callback after the summary has been read.
            mTalEngine.enableLocalCapturingAudioDataCallback(null);
            workerLogI2("audioRecordDataStatusStr: " + stringBuffer);
        }
    }

    /**
     * Payload is the callback or null, passed on as is.
     */
    private void processSetAudioPostCallBack(Message msg) {
        IMiracastAudioPostpCallback iMiracastAudioPostpCallback = (IMiracastAudioPostpCallback) msg.obj;
        workerLogI("callback: " + iMiracastAudioPostpCallback);
        mTalEngine.setAudioPostCallBack(iMiracastAudioPostpCallback);
    }

    /**
     * Payload order is {streamId, enable}.
     */
    private void processEnablePostP(Message msg) {
        Object[] objArr = (Object[]) msg.obj;
        String streamId = (String) objArr[0];
        boolean enable = (boolean) objArr[1];

        // Stays 0 when no stream id is given.
        long rtcUid = 0;
        if (!TextUtils.isEmpty(streamId)) {
            String[] group = TalStreamInfoParser.parse(streamId).group;
            String businessUid = group[1];
            rtcUid = realUidToRtcUid(businessUid);
        }
        // Takes the RTC uid instead of the stream id.
        mTalEngine.enablePostp(rtcUid, enable);
    }

    /**
     * Payload is the callback or null.
     */
    private void processSetCaptureVideoDataCallBack(Message msg) {
        ICaptureVideoDataCallback iCaptureVideoDataCallback = (ICaptureVideoDataCallback) msg.obj;
        workerLogI("processSetCaptureVideoDataCallBack callback: " + iCaptureVideoDataCallback);
        mTalEngine.setCaptureVideoDataCallback(iCaptureVideoDataCallback);
    }

    /**
     * Payload is a boxed Boolean, unboxed when passed to the wrapper.
     */
    private void processEnableCaptureVideoData(Message msg) {
        Boolean enable = (Boolean) msg.obj;
        workerLogI("processEnableCaptureVideoData enable: " + enable);
        mTalEngine.enableCaptureVideoDataCallback(enable);
    }

    /**
     * The result comes back through the engine listener's onTakeLocalViewSnapshot.
     */
    private void processTakeLocalViewSnapshot() {
        workerLogI("");
        mTalEngine.takeLocalViewSnapshot();
    }

    /**
     * May allocate a play index, as in processSetAudioPlayVolume. The bitmap returns through the
     * channel listener.
     */
    private void processTakeRemoteViewSnapshot(Message msg) {
        String streamId = (String) msg.obj;
        // A non-VIP stream gets no snapshot when the pool is empty.
        Integer playIndex = getPlayIndex(streamId);
        if (playIndex != null && playIndex != -1) {
            workerLogI("streamId: " + streamId);
            String[] group = TalStreamInfoParser.parse(streamId).group;
            String rtcChannelName = group[0];
            String businessUid = group[1];
            long rtcUid = realUidToRtcUid(businessUid);
            RTCChannel rtcChannel = CHANNEL_MAPPING.get(rtcChannelName);
            if (rtcChannel == null) {
                workerLogW("Operation invalid! RTCChannel is null! rtcChannelName: " + rtcChannelName);
            } else {
                rtcChannel.takeRemoteViewSnapshot(rtcUid, streamId);
            }
        }
    }

    /**
     * The config already carries the task id set by startAigc.
     */
    private void processStartAigc(Message msg){
        AigcConfig aigcConfig = (AigcConfig) msg.obj;
        if (mTalEngine != null){
            mTalEngine.startAigcTask(aigcConfig);
        }
    }

    /**
     * Forwarded only while the engine exists.
     */
    private void processSendAigcMessageAigcTask(Message msg){
        AigcMessageInfo aigcConfig = (AigcMessageInfo) msg.obj;
        if (mTalEngine != null){
            mTalEngine.sendAigcMessageAigcTask(aigcConfig);
        }
    }

    /**
     * Stops the current task; the id was already cleared on the caller thread.
     */
    private void processStopAigc(){
        if (mTalEngine != null){
            mTalEngine.stopAigcTask();
        }
    }


    /**
     * TalRTCEngine 封装
     */




    // 音频禁音记录表（主流 / 辅流）


    // 业务相关账号

    // RTC 相关



    /**
     * Pool of free play indexes. VIP streams return their index here.
     */
    // 流灵活拉流用于保存 VIP 流


    private void processCallBackConnectStateChanged(Message msg) {
        // Payload order is {channelName, state, reason}.
        Object[] objs = (Object[]) msg.obj;
        String rtcChannelName = (String) objs[0];
        RTCConnectionStateType state = (RTCConnectionStateType) objs[1];
        String failedReason = (String) objs[2];
        callbackLogI("rtcChannelName: " + rtcChannelName + ", state: " + state + ", reason: " + failedReason);
        // Only the failed state is handled; every other state is only logged.
        if (state == RTCConnectionStateType.RTCConnectionStateTypeFailed) {
            CHANNEL_CONNECTION_STATUS_MAPPING.put(rtcChannelName, ChannelStatus.ConnectionFailed);
            // 通知相应流停止推拉流
            List<String> streamIds = getAllCachedStreamIds();
            // Every cached stream is checked: the push stream gets a publish stop with reason 3,
            // and streams on the failed channel get a play stop with reason 3.
            for (String businessStreamId : streamIds) {
                TalStreamInfoParser.StreamParseInfo info = TalStreamInfoParser.parse(businessStreamId);
                final String channelName = info.group[0];
                callbackLogI("businessStreamId: " + businessStreamId + ", businessChannelName: " + channelName + ", businessUid: " + info.group[1]);
                // Compared with the caller-side push id, so a push stopped on the caller side is
                // treated as a play stream.
                if (TextUtils.equals(mPushStreamId, businessStreamId)) {
                    onPublishStopInternal(businessStreamId, 3);
                } else if (TextUtils.equals(rtcChannelName, channelName)) {
                    onPlayStopInternal(businessStreamId, 3);
                }
            }
            // Error 6 is raised after the per-stream stops.
            onErrorInternal(6, "talrtc 直播遇到严重问题");

            // The reason text maps to an intermediate code and then to the reported code: invalid
            // app id gives 1, invalid channel name 2, invalid token 3, token expired 4, join
            // failed 5. Example: "invalid token" gives 2 and then 3.
            int code;
            switch (failedReason) {
                case "invalid channel name":
                    code = 1;
                    break;
                case "invalid app id":
                    code = 0;
                    break;
                case "join failed":
                    code = 4;
                    break;
                case "invalid token":
                    code = 2;
                    break;
                case "token expired":
                    code = 3;
                    break;
                default:
                    code = -1;
            }
            // An unknown reason becomes -1 and then 0.
            switch (code) {
                case 0:
                    code = 1;
                    break;
                case 1:
                    code = 2;
                    break;
                case 4:
                    code = 5;
                    break;
                case 2:
                    code = 3;
                    break;
                case 3:
                    code = 4;
                    break;
                default:
                    code = 0;
            }

            // Code 0 means no recognised reason, so no log event is sent.
            if (code != 0) {
                onReportLogEvent(new WCRLiveStreamEvent(1,
                        rtcChannelName, 0, code));
            }
        }
    }

    /**
     * Payload order is {channelId, uid, streamId}.
     */
    private void processCallBackAudioReceiveFirstFrame(Message msg) {
        Object[] objs = (Object[]) msg.obj;
        String channelId = (String) objs[0];
        long uid = (long) objs[1];
        String streamId = (String) objs[2];
        callbackLogI("channelId: " + channelId + ", uid: " + uid + ", streamId: " + streamId);
        String streamKey = channelId + "_" + uid;
        // Only streams that are registered and not recorded as muted count, so a muted main stream
        // does not report first audio.
        List<String> validStreamIds = TalStreamInfoParser.getValidAudioStreamIds(CHANNEL_ID_RTC_UID_MAPPING, CHANNEL_ID_RTC_UID_MAPPING_AUX, MAIN_MUTED_AUDIO_RECORD_MAPPING, AUX_MUTED_AUDIO_RECORD_MAPPING, streamKey);
        if (validStreamIds.size() == 0) {
            callbackLogE("validStreamIds is empty! streamKey: " + streamKey);
            return;
        }
        // One first-frame event per valid id, with no delay.
        for (String validStreamId : validStreamIds) {
            callbackLogI("validStreamId: " + validStreamId);
            onRecvRemoteAudioFirstFrameInternal(channelId, uid, validStreamId, 0);
        }
    }

    /**
     * Forwards indexes 1 to 3 of the payload to onRemoteAudioMuted on the main thread.
     */
    private void processCallbackAudioMuteState(Message msg) {
        Object[] objs = (Object[]) msg.obj;
        final String rtcChannelName = (String) objs[1];
        final String businessStreamId = (String) objs[2];
        final boolean muted = (boolean) objs[3];
        // Values are captured as finals before the task runs on the main thread.
        MainThreadExecutor.getInstance().execute(() -> {
            if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                for (ILiveStreamCallBack callback : liveStreamCallbacks) {
                    if (callback == null) {
                        continue;
                    }
                    callback.onRemoteAudioMuted(rtcChannelName, businessStreamId, muted);
                }
            }
        });
    }

    /**
     * Payload order is {channelId, uid, streamId, enable}.
     */
    private void processCallBackAudioDeviceEnable(Message msg) {
        Object[] objs = (Object[]) msg.obj;
        String rtcChannelName = (String) objs[0];
        long uid = (long) objs[1];
        String pushStreamId = (String) objs[2];
        boolean muted = (boolean) objs[3];
        // The wrapper may be null after processDestroy.
        if (mTalChannel != null) {
            mTalChannel.handleCallBackForUserEnableAudio(rtcChannelName, uid, pushStreamId, muted);
        }
        // The teacher's audio streams may have changed, so the important-user selection is applied
        // again.
        if (uid == mTeacherRtcUid) {
            trySetImportantUserInternalForTeacher();
        }
    }

    /**
     * Only resolves the business id and logs a failure; no callback is sent from here.
     */
    private void processCallBackVideoReceiveFirstFrame(Message msg) {
        Object[] objs = (Object[]) msg.obj;
        String channelId = (String) objs[0];
        long uid = (long) objs[1];
        String streamId = (String) objs[2];
        callbackLogI("channelId: " + channelId + ", uid: " + uid + ", streamId: " + streamId);
        String streamKey = channelId + "_" + uid;
        // The same resolution as used for snapshots and buffering events.
        String businessStreamId = TalStreamInfoParser.getBusinessStreamIdFromSDKStreamId(CHANNEL_ID_RTC_UID_MAPPING, CHANNEL_ID_RTC_UID_MAPPING_AUX, streamId, channelId + "_" + uid);
        if (TextUtils.isEmpty(businessStreamId)) {
            callbackLogE("Business streamId is empty! streamKey: " + streamKey);
        }
    }

    /**
     * Payload order is {channelId, uid, streamId}. The first render is reported at once under the
     * resolved business id.
     */
    private void processCallBackVideoRenderFirstFrame(Message msg) {
        Object[] objs = (Object[]) msg.obj;
        String channelId = (String) objs[0];
        long uid = (long) objs[1];
        String streamId = (String) objs[2];
        callbackLogI("channelId: " + channelId + ", uid: " + uid + ", streamId: " + streamId);
        String streamKey = channelId + "_" + uid;
        // An SDK stream with no mapping is dropped.
        String businessStreamId = TalStreamInfoParser.getBusinessStreamIdFromSDKStreamId(CHANNEL_ID_RTC_UID_MAPPING, CHANNEL_ID_RTC_UID_MAPPING_AUX, streamId, streamKey);
        if (TextUtils.isEmpty(businessStreamId)) {
            callbackLogE("Business streamId is empty! streamKey: " + streamKey);
            return;
        }
        // Delay 0: the render has already happened.
        onRenderRemoteVideoFirstFrameInternal(channelId, uid, businessStreamId, 0);
    }

    /**
     * Video counterpart of processCallbackAudioMuteState.
     */
    private void processCallbackVideoMuteState(Message msg) {
        Object[] objs = (Object[]) msg.obj;
        final String rtcChannelName = (String) objs[1];
        final String businessStreamId = (String) objs[2];
        final boolean muted = (boolean) objs[3];
        MainThreadExecutor.getInstance().execute(() -> {
            if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                for (ILiveStreamCallBack callback : liveStreamCallbacks) {
                    if (callback == null) {
                        continue;
                    }
                    callback.onRemoteVideoMuted(rtcChannelName, businessStreamId, muted);
                }
            }
        });
    }

    /**
     * Forwards the stream id and a state from the payload to the stream state handler, which turns
     * them into pull results.
     */
    private void processCallbackOnSubscribeAudioChange(Message msg) {
        Object[] objs = (Object[]) msg.obj;
        String streamId = (String) objs[2];
        int newState = (int) objs[4];
        mTalStreamStateHandler.receiveAudioSubscribeStateCallback(streamId, newState);
    }

    /**
     * Video counterpart of processCallbackOnSubscribeAudioChange.
     */
    private void processCallbackOnSubscribeVideoChange(Message msg) {
        Object[] objs = (Object[]) msg.obj;
        String streamId = (String) objs[2];
        int newState = (int) objs[4];
        mTalStreamStateHandler.receiveVideoSubscribeStateCallback(streamId, newState);
    }

    /**
     * @param isBroadcaster 作为主播还是观众加入频道
     */
    private boolean createChannelWhenEmpty(String channelId, boolean isBroadcaster) {
        // Refuses before processJoinChannel has initialised the engine and after leave, both when
        // mLocalUid is 0. Returns true only when a new channel was created and joined.
        if (mLocalUid == 0) {
            logE("RTC isn't initialized yet! params list, channelName: " + channelId + ", listener: " + mRtcChannelEventListener + ", version: " + VERSION);
            return false;
        }

        // The local uid is captured for logging; the channel itself is created under the engine's
        // uid.
        final long rtcUid = mLocalUid;
        final String businessUid = rtcUidToRealUid(rtcUid);
        // An existing channel is reused and false is returned, so callers apply any role changes
        // themselves.
        RTCChannel channel = CHANNEL_MAPPING.get(channelId);
        if (channel == null) {
            // The channel listener receives every event for this channel.
            channel = mTalEngine.createChannel(channelId, isBroadcaster, mRtcChannelEventListener);
            if (channel == null) {
                logE("Failed to create a channel object. "
                        + "params list, channelName: " + channelId
                        + ", rtcUid: " + rtcUid
                        + ", businessUid: " + businessUid
                        + ", listener = " + mRtcChannelEventListener
                        + ", version: " + VERSION);
                return false;
            }
            // With no push active and default ids enabled, a push id of
            // institution_channel_localUid_1 is built for the role and mute calls below.
            String pushStreamId = mAVPushStreamIdInWorker;
            // The default id is only built when the worker push id is empty, not when it is null.
            if (pushStreamId != null && pushStreamId.equals("") && SDKConfig.TalSDKConfig.getEnableDefaultStreamId()) {
                pushStreamId = mInstitutionID + "_" + channelId + "_" + mLocalUid + "_" + 1;
                logI("Succeed in creating a channel object. , pushStreamId: " + pushStreamId + ", channelObj: " + channel);
            }
            logI("Succeed in creating a channel object. "
                    + "params list, channelName: " + channelId
                    + ", rtcUid: " + rtcUid
                    + ", businessUid: " + businessUid
                    + ", pushStreamId: " + pushStreamId
                    + ", channelObj: " + channel
                    + ", listener: " + mRtcChannelEventListener
                    + ", version: " + VERSION);
            // Registered before joining, so the join callback's handler finds it.
            CHANNEL_MAPPING.put(channelId, channel);

            // A broadcaster channel switches the engine to audience once, then becomes broadcaster
            // with audio muted according to the handler flag and video unmuted.
            if (isBroadcaster) {
                if (!mIsEngineRoleAudience) {
                    mTalEngine.muteLocalAudio(pushStreamId, true);
                    mTalEngine.muteLocalVideo(pushStreamId, true);
                    mTalEngine.setRole(RTCEngine.RTCRole.RTCRoleAudience);
                    mIsEngineRoleAudience = true;
                }
                // The channel role is set after the engine-level audience switch.
                channel.setRole(RTCEngine.RTCRole.RTCRoleBroadcaster);
                channel.muteLocalAudio(pushStreamId, mIsAudioLocalMutedInWorker);
                channel.muteLocalVideo(pushStreamId, false);
            } else {
                // A play-only channel joins as audience; processStartPushStream upgrades it later.
                channel.setRole(RTCEngine.RTCRole.RTCRoleAudience);
            }

            // Remote streams start muted; executeStartPlay unmutes each played stream.
            channel.setDefaultMuteAllRemoteAudioStreams(true);
            channel.setDefaultMuteAllRemoteVideoStreams(true);
            // The result is reported asynchronously through localUserJoinWithUid or
            // connectionChangedToState.
            channel.joinChannel();
            return true;
        }

        // 频道已存在
        return false;
    }

    /**
     * Leaves and destroys every channel, clears all static maps and resets the local user, teacher
     * and camera state. The play index map and the VIP list are kept, and initPlayIndexList then
     * skips indexes still held.
     */
    private void executeLeaveChannel() {
        logI("Channel size = " + CHANNEL_MAPPING.size());
        // Record listeners are dropped before the channels go away.
        mRecordEventManager.reset();
        // Each channel is left and then destroyed.
        for (Map.Entry<String, RTCChannel> entry : CHANNEL_MAPPING.entrySet()) {
            String channelName = entry.getKey();
            RTCChannel obj = entry.getValue();
            logI("Destroy channel: " + channelName + ", obj: " + obj);
            obj.leaveChannel();
            obj.destroy();
        }
        // Cleared after the loop, not inside it.
        CHANNEL_MAPPING.clear();
        CHANNEL_ID_RTC_UID_MAPPING.clear();
        CHANNEL_ID_RTC_UID_MAPPING_AUX.clear();

        MAIN_MUTED_AUDIO_RECORD_MAPPING.clear();
        AUX_MUTED_AUDIO_RECORD_MAPPING.clear();

        USER_ID_MAPPING.clear();
        CHANNEL_CONNECTION_STATUS_MAPPING.clear();

        // A 0 uid blocks createChannelWhenEmpty until the next processJoinChannel.
        mLocalUid = 0;
        mTeacherBusinessMainStreamId = "";
        mTeacherRtcUid = -1;
        mIsFrontCamera = true;
        mLocalVideoMirror = true;
        mIsAudioRecording = false;
    }

    /**
     * Starts one remote stream: VIP handling, slot allocation, channel as audience, stream
     * mapping, teacher bookkeeping, view binding, loss tracking, render mode, unmute, and finally
     * the success report, which for the teacher may be held back.
     */
    private void executeStartPlay(String businessStreamId, final SurfaceView mainRenderView, final TextureView textureView,
                                  final RTCEngine.RTCVideoRenderMode mode, final String role) {
        // Teacher and assistant streams become VIP: they are added to the VIP list once, and any
        // pool index they held is given back.
        if (role != null && (role.equals("teacher") || role.equals("assistant"))) {
            if (!mPlayVipStreamList.contains(businessStreamId)) {
                mPlayVipStreamList.add(businessStreamId);
                logI("添加 VIP 流: " + businessStreamId + ", 集合: " + mPlayVipStreamList);
            }
            // A stream played earlier as non-VIP returns its slot to the pool tail.
            if (mPlayerStreamIdToIndexMap.containsKey(businessStreamId)) {
                Integer reclaimedIndex = mPlayerStreamIdToIndexMap.remove(businessStreamId);
                if (reclaimedIndex != null && reclaimedIndex != -1) {
                    mPlayIndexList.add(reclaimedIndex);
                    logI("回收 VIP 流: " + businessStreamId);
                }
            }
        }
        // VIP streams always get 10000. A non-VIP stream takes the pool head or gets -1 when all
        // 50 slots are in use, and then error 9 is reported.
        Integer index = getPlayIndex(businessStreamId);
        if (index == null || index == -1) {
            onErrorInternal(9, "talrtc have no enough index for play");
            return;
        }

        // A SurfaceView wins over a TextureView; with neither, the stream plays audio-only.
        View renderView = null;
        if (mainRenderView != null) {
            renderView = mainRenderView;
        } else if (textureView != null) {
            renderView = textureView;
        }

        // Group 0 is the channel name and group 1 the business user id.
        TalStreamInfoParser.StreamParseInfo info = TalStreamInfoParser.parse(businessStreamId);
        final String rtcChannelName = info.group[0];
        final long rtcUid = realUidToRtcUid(info.group[1]);
        // The channel is created as audience if absent; an existing channel keeps its current
        // role.
        createChannelWhenEmpty(rtcChannelName, false);
        RTCChannel channel = CHANNEL_MAPPING.get(rtcChannelName);
        if (channel == null) {
            handleException("Failed to create rtc channel! rtcChannelName: " + rtcChannelName);
            return;
        }

        // The mapping is written before any SDK call, so callbacks that arrive during setup
        // already resolve.
        if (info.isMain) {
            CHANNEL_ID_RTC_UID_MAPPING.put(rtcChannelName + "_" + rtcUid, businessStreamId);
        } else {
            CHANNEL_ID_RTC_UID_MAPPING_AUX.put(rtcChannelName + "_" + rtcUid, businessStreamId);
        }

        // Only the teacher's main stream becomes the tracked teacher stream; an aux stream does
        // not.
        if ("teacher".equals(role) && TalStreamInfoParser.isMain(businessStreamId)) {
            mTeacherBusinessMainStreamId = businessStreamId;
            mTeacherRtcUid = rtcUid;
            trySetImportantUserInternalForTeacher();
        }

        // Audio-only plays bind no view.
        if (renderView != null) {
            channel.setupRemoteVideo(renderView, rtcUid, businessStreamId);
        }

        // True when both views were null.
        final boolean isAudioOnly = renderView == null;

        // Audio loss is always tracked; video loss only when a view exists.
        mTalStreamStateHandler.addRecordAudioMuteRemoteStream(businessStreamId);
        if (isAudioOnly) {
            mTalStreamStateHandler.removeRecordVideoMuteRemoteStream(businessStreamId);
        } else {
            mTalStreamStateHandler.addRecordVideoMuteRemoteStream(businessStreamId);
        }

        // The render mode is set even for audio-only streams.
        channel.setRemoteRenderMode(rtcUid, mode, businessStreamId);
        // Unmuting goes through the channel wrapper, which keeps the mute records consistent.
        mTalChannel.muteRemoteAudio(channel, businessStreamId, rtcChannelName, rtcUid, false);
        // Audio-only streams keep video muted; others unmute it.
        channel.muteRemoteVideo(rtcUid, isAudioOnly, businessStreamId);

        // Play success is reported at once except for the teacher's main stream the first time,
        // when the teacher is not yet known in the channel.
        boolean shouldReport = true;
        if ("teacher".equals(role) && TalStreamInfoParser.isMain(businessStreamId)) {
            // 老师主流首次播放时，只有已知该远端用户才上报播放成功
            logI("Starting play teacher video, isReportTeacherFirstRemoteVideoRender: " + mIsReportTeacherFirstRemoteVideoRender + "    logTag: VIDEO_FIRST_FRAME");
            // Once the first render has been reported, later teacher plays report success
            // normally.
            if (!mIsReportTeacherFirstRemoteVideoRender) {
                // When the teacher is not yet known, success waits for the teacher join, which
                // reports the first-frame events.
                if (TalGlobalHolder.getInstance().getRtcUser(rtcChannelName, rtcUid) == null) {
                    shouldReport = false;
                } else {
                    mIsReportTeacherFirstRemoteVideoRender = true;
                    shouldReport = true;
                }
            }
        }
        // Also sends first-frame events after 100 ms through onPlaySuccessInternal.
        if (shouldReport) {
            onPlaySuccessInternal(rtcChannelName, rtcUid, businessStreamId);
        }
    }

    /**
     * Splits the "channel_uid" key. Example: "c1_42" gives channel "c1" and uid 42. Keys that give
     * an empty channel or uid 0 are logged and skipped.
     */
    private void pauseAllVideoPlayInternal(boolean pause, Map.Entry<String, String> entry) {
        if (mTalEngine == null) {
            return;
        }
        String rtcInfo = entry.getKey();
        String streamId = entry.getValue();

        // Entries with an empty key or an empty stream id are ignored silently.
        if (!TextUtils.isEmpty(rtcInfo) && !TextUtils.isEmpty(streamId)) {
            final String info = entry.getKey();
            // A key without "_" makes index 1 fail, and a non-numeric uid makes parseLong throw.
            final String rtcChannelName = info.split("_")[0];
            final long rtcUid = Long.parseLong(info.split("_")[1]);
            String businessStreamId = entry.getValue();

            String pushResultInfo = "businessStreamId: "+entry.getValue()+", rtcChannelName: "+rtcChannelName+", rtcUid: "+rtcUid+", pause: "+pause+"    logTag: PULL_RESULT_WATCH";
            // uid 0 is skipped, so a stream of the local user keyed with uid 0 is never paused
            // here.
            if (!TextUtils.isEmpty(rtcChannelName) && rtcUid != 0) {
                final RTCChannel channel = CHANNEL_MAPPING.get(rtcChannelName);
                if (channel == null) {
                    workerLogW("Operation invalid! RTCChannel is null! rtcChannelName: " + rtcChannelName);
                    return;
                }

                logI(pushResultInfo);

                // Loss tracking follows the pause state, as in processPauseVideoPlay.
                if (pause) {
                    mTalStreamStateHandler.removeRecordVideoMuteRemoteStream(businessStreamId);
                } else {
                    mTalStreamStateHandler.addRecordVideoMuteRemoteStream(businessStreamId);
                }
                channel.muteRemoteVideo(rtcUid, pause, businessStreamId);
                
            } else {
                logW("Failed to pause video stream, because rtc channel name or uid is null! " + pushResultInfo);
            }

        }
    }

    /**
     * Audio counterpart of pauseAllVideoPlayInternal. Muting goes through the channel wrapper, and
     * a missing channel is reported through handleException.
     */
    private void pauseAllAudioPlayInternal(boolean pause, Map.Entry<String, String> entry) {
        if (mTalEngine == null) {
            return;
        }
        String rtcInfo = entry.getKey();
        String streamId = entry.getValue();

        if (!TextUtils.isEmpty(rtcInfo) && !TextUtils.isEmpty(streamId)) {

            // The key has the form "channel_uid" and is parsed the same way as for video.
            final String[] infoArray = entry.getKey().split("_");
            final String rtcChannelName;
            final long rtcUid;

            if (infoArray != null) {
                rtcChannelName = infoArray[0];
                rtcUid = Long.parseLong(infoArray[1]);
            } else {
                rtcChannelName = "";
                rtcUid = 0;
            }

            String businessStreamId = streamId;
            String pushResultInfo = "businessStreamId: "+entry.getValue()+", rtcChannelName: "+rtcChannelName+", rtcUid: "+rtcUid+", pause: "+pause+"    logTag: PULL_RESULT_WATCH";
            // Entries whose key gives an empty channel or uid 0 are only logged.
            if (!TextUtils.isEmpty(rtcChannelName) && rtcUid != 0) {
                RTCChannel channel = CHANNEL_MAPPING.get(rtcChannelName);
                if (channel == null) {
                    handleException("WORKING Operation invalid! RTCChannel is null! channelName: " + rtcChannelName);
                    return;
                }

                logI(pushResultInfo);

                if (pause) {
                    mTalStreamStateHandler.removeRecordAudioMuteRemoteStream(streamId);
                } else {
                    mTalStreamStateHandler.addRecordAudioMuteRemoteStream(streamId);
                }
                // Pause and resume go through the wrapper so that the mute records stay
                // consistent.
                mTalChannel.muteRemoteAudio(channel, businessStreamId, rtcChannelName, rtcUid, pause);
            } else {
                logW("Failed to pause audio stream, because rtc channel name or uid is null! " + pushResultInfo);
            }

        }
    }


        /**
         * A SurfaceView is bound as such and any other view is cast to TextureView. The preview
         * then starts for the handler's push id.
         */
        private void executeStartPreview(View view, int renderMode) {
        if (view instanceof SurfaceView) {
            mTalEngine.setLocalView((SurfaceView) view);
        } else {
            mTalEngine.setLocalView((TextureView) view);
        }
        // Set before startPreview so that the first frame already uses the mode.
        mTalEngine.setLocalRenderMode(renderMode);
        // The push id may still be empty when the preview starts before pushing.
        mTalEngine.startPreview(mAVPushStreamIdInWorker);
    }

        /**
         * Marks the teacher's audio stream as important in the engine. It runs when the teacher
         * main stream is set and when the teacher's audio enable state changes.
         */
        private void trySetImportantUserInternalForTeacher() {
        String teacherBusinessMainStreamId = mTeacherBusinessMainStreamId;
        if (TextUtils.isEmpty(teacherBusinessMainStreamId)) {
            return;
        }
        String[] group = TalStreamInfoParser.parse(teacherBusinessMainStreamId).group;
        String channelId = group[0];
        String realUid = group[1];
        long teacherRtcUid = realUidToRtcUid(realUid);

        String targetAudioStreamId = null;
        // Audio stream ids come from the global holder's record of the teacher's streams in that
        // channel.
        List<String> audioStreamIdList = TalGlobalHolder.getInstance().getRtcUserAudioStreamList(channelId, teacherRtcUid);
        if (audioStreamIdList != null) {
            // The loop does not stop early, so the last matching stream wins.
            for (String streamId : audioStreamIdList) {
                int audioStreamSDKVersionType = TalStreamInfoParser.parseAudioStreamSDKVersionType(streamId);
                // A stream matches when its version type is 1 or when it equals the teacher's main
                // stream id.
                if (audioStreamSDKVersionType == 1 || streamId.equals(mTeacherBusinessMainStreamId)) {
                    targetAudioStreamId = streamId;
                }
            }
        }
        // With no match the engine is not told anything.
        if (targetAudioStreamId != null) {
            logI("Invoke success. teacherBusinessMainStreamId: " + mTeacherBusinessMainStreamId
                    + ", teacherRtcUid: " + teacherRtcUid
                    + ", targetAudioStreamId: " + targetAudioStreamId);
            mTalEngine.setImportantUser(teacherRtcUid, targetAudioStreamId, true);
        }
    }

    /**
     * Mutes the remote audio of a user in the channel and records the mute for the main or the
     * auxiliary microphone that the business stream belongs to.
     * @return true if the remote audio was actually muted, false if only the record was stored
     *          or the stream is not known
     */
    private boolean muteRemoteAudioByRecord(RTCChannel channel, String streamIdExpire, String businessStreamId, long rtcUid) {
        // Example with key "c1_42", main "m" and aux "a": muting "a" while "m" is unmuted only
        // records it. Muting "m" afterwards finds the aux record and mutes the user. A stream that
        // is in neither map changes nothing and returns false.
        logI("streamIdKey: " + streamIdExpire + ", businessStreamId: " + businessStreamId
                + ", uid: " + rtcUid);

        // Set only when channel.muteRemoteAudio was actually called.
        boolean hasRealOperateSuccess = false;
        // The branch depends on whether businessStreamId is the user's current main stream.
        if (TextUtils.isEmpty(CHANNEL_ID_RTC_UID_MAPPING.get(streamIdExpire))
                || !Objects.equals(CHANNEL_ID_RTC_UID_MAPPING.get(streamIdExpire), businessStreamId)) {
            // The stream is not on the main microphone; check the auxiliary microphone
            if (!TextUtils.isEmpty(CHANNEL_ID_RTC_UID_MAPPING_AUX.get(streamIdExpire))
                    && Objects.equals(CHANNEL_ID_RTC_UID_MAPPING_AUX.get(streamIdExpire), businessStreamId)) {

                // The record is stored in every branch, so a later unmute on the other stream can
                // find it.
                if (TextUtils.isEmpty(CHANNEL_ID_RTC_UID_MAPPING.get(streamIdExpire))) {
                    // No main microphone stream: mute directly
                    channel.muteRemoteAudio(rtcUid, true);
                    hasRealOperateSuccess = true;
                    AUX_MUTED_AUDIO_RECORD_MAPPING.put(streamIdExpire, new TalStreamAudioMuteRecord(businessStreamId));
                } else if (MAIN_MUTED_AUDIO_RECORD_MAPPING.get(streamIdExpire) != null) {
                    // The main microphone is muted as well: mute
                    channel.muteRemoteAudio(rtcUid, true);
                    hasRealOperateSuccess = true;
                    AUX_MUTED_AUDIO_RECORD_MAPPING.put(streamIdExpire, new TalStreamAudioMuteRecord(businessStreamId));
                } else {
                    // The main microphone is still audible: only record the mute
                    AUX_MUTED_AUDIO_RECORD_MAPPING.put(streamIdExpire, new TalStreamAudioMuteRecord(businessStreamId));
                }
            }
        } else {
            // The stream is on the main microphone; the same logic applies with the roles swapped
            if (TextUtils.isEmpty(CHANNEL_ID_RTC_UID_MAPPING_AUX.get(streamIdExpire))) {
                // With no aux stream, muting main mutes the user right away.
                channel.muteRemoteAudio(rtcUid, true);
                hasRealOperateSuccess = true;
                MAIN_MUTED_AUDIO_RECORD_MAPPING.put(streamIdExpire, new TalStreamAudioMuteRecord(businessStreamId));
            } else if (AUX_MUTED_AUDIO_RECORD_MAPPING.get(streamIdExpire) != null) {
                channel.muteRemoteAudio(rtcUid, true);
                hasRealOperateSuccess = true;
                MAIN_MUTED_AUDIO_RECORD_MAPPING.put(streamIdExpire, new TalStreamAudioMuteRecord(businessStreamId));
            } else {
                MAIN_MUTED_AUDIO_RECORD_MAPPING.put(streamIdExpire, new TalStreamAudioMuteRecord(businessStreamId));
            }
        }
        // The result is logged here; the callers in this code do not use the return value.
        logI("hasRealMute: " + hasRealOperateSuccess);
        return hasRealOperateSuccess;
    }

    /**
     * Clears the recorded audio mute state of the business stream
     */
    private void clearAudioMuteRecordByStreamId(String streamIdExpire, String businessStreamId) {
        // Each record is removed only when it belongs to businessStreamId, so the other stream's
        // mute stays recorded.
        logI("streamIdKey: " + streamIdExpire + ", businessStreamId: " + businessStreamId);

        // Clear the main microphone record if it belongs to the business stream
        TalStreamAudioMuteRecord muteAudioRecord = MAIN_MUTED_AUDIO_RECORD_MAPPING.get(streamIdExpire);
        // A null id never matches.
        if (muteAudioRecord != null
                && businessStreamId != null
                && businessStreamId.equals(muteAudioRecord.mBusinessStreamId)) {
            MAIN_MUTED_AUDIO_RECORD_MAPPING.remove(streamIdExpire);
        }
        // Clear the auxiliary microphone record if it belongs to the business stream
        muteAudioRecord = AUX_MUTED_AUDIO_RECORD_MAPPING.get(streamIdExpire);
        if (muteAudioRecord != null
                && businessStreamId != null
                && businessStreamId.equals(muteAudioRecord.mBusinessStreamId)) {
            AUX_MUTED_AUDIO_RECORD_MAPPING.remove(streamIdExpire);
        }
    }

    /**
     * Builds the audio mix list from the playable streams, putting the local stream first
     * when it is not among them.
     */
    private List<AudioMixBean> buildAudioMixBeanList(String[] streamIds, long localRtcUid, String localStreamId) {
        // Skips empty ids and ids without a play index. getPlayIndex may allocate one here, so
        // mixing can use up pool slots.
        List<AudioMixBean> audioMixBeanList = new ArrayList<>();
        // A null or empty input gives an empty list, even when a local stream is known.
        if (streamIds != null && streamIds.length > 0) {
            // Whether the local stream still has to be added
            boolean isEmptyMixUsers = true;
            // Each accepted stream is added in input order.
            for (String streamId : streamIds) {

                if (TextUtils.isEmpty(streamId)) {
                    continue;
                }
                // For VIP streams this is always 10000.
                Integer playIndex = getPlayIndex(streamId);
                // No play index available, skip the stream
                if (playIndex == null || playIndex.equals(-1)) {
                    continue;
                }
                // If the local stream is already in the input, it stays where it is and is not
                // added again.
                if (!TextUtils.isEmpty(localStreamId) && streamId.equals(localStreamId)) {
                    isEmptyMixUsers = false;
                }

                String realUid = TalStreamInfoParser.parse(streamId).group[1];
                long mixRtcUid = realUidToRtcUid(realUid);
                audioMixBeanList.add(new AudioMixBean(mixRtcUid, streamId));
            }

            // Otherwise the local stream is put at the front, but only with a non-empty id and a
            // non-zero uid.
            if (isEmptyMixUsers && !TextUtils.isEmpty(localStreamId) && localRtcUid != 0) {
                audioMixBeanList.add(0, new AudioMixBean(localRtcUid, localStreamId));
            }
        }

        return audioMixBeanList;
    }

    /**
     * realUid converts rtcUid, if user ID is a numeric type, it can be directly converted to rtcUid; if not a numeric type, it needs to be converted separately
     */
    public long realUidToRtcUid(String realUid) {
        // Digit-only ids are parsed directly. Example: "12345" gives 12345. TextUtils.isDigitsOnly
        // accepts the empty string, and Long.parseLong throws for an empty or too-long id.
        if (TextUtils.isDigitsOnly(realUid)) {
            return Long.parseLong(realUid);
        } else {
            // Other ids use the number from getTailedNumberFromUid plus 1000000000. Example: if
            // that returns "42", the result is 1000000042.
            long rtcUid = Long.parseLong(TalStreamInfoParser.getTailedNumberFromUid(realUid)) + 1000000000L;
            // The mapping is kept so that rtcUidToRealUid can recover the original id.
            USER_ID_MAPPING.put(rtcUid, realUid);
            return rtcUid;
        }
    }

    /**
     * Get the realUid corresponding to the rtcUid
     */
    private String rtcUidToRealUid(long rtcUid) {
        // Uids above 1000000000 are looked up in USER_ID_MAPPING and give null when missing;
        // smaller uids are returned as decimal text.
        if (rtcUid > 1000000000L) {
            return USER_ID_MAPPING.get(rtcUid);
        } else {
            return String.valueOf(rtcUid);
        }
    }

    /**
     * Returns a new list of the main-map values followed by the aux-map values. A user with both
     * streams appears twice, under different ids.
     */
    private List<String> getAllCachedStreamIds() {
        List<String> streamIds = new ArrayList<>();
        // Add all the streams on the main microphone
        streamIds.addAll(CHANNEL_ID_RTC_UID_MAPPING.values());
        // Add all the streams on the secondary microphone
        streamIds.addAll(CHANNEL_ID_RTC_UID_MAPPING_AUX.values());
        return streamIds;
    }

    /**
     * Returns 10000 for VIP streams and the existing index for mapped streams. Otherwise it takes
     * a new index from the pool and stores it, or returns -1 without storing when the pool is
     * empty.
     */
    private Integer getPlayIndex(String streamId) {
        Integer pullIndex;
        // VIP is checked first, so a VIP stream never uses the pool.
        if (mPlayVipStreamList.contains(streamId)) {
            return 10000;
        } else {
            // get is called twice; the value could change between the calls only if another thread
            // removed the entry.
            if (mPlayerStreamIdToIndexMap.get(streamId) != null) {
                pullIndex = mPlayerStreamIdToIndexMap.get(streamId);
            } else {
                // The pool head is taken, so indexes are given out in the order they were freed.
                pullIndex = findIndexToPlay();
                // If -1 is returned, mPlayerStreamIdToIndexMap does not need to store data
                if (!pullIndex.equals(-1)) {
                    mPlayerStreamIdToIndexMap.put(streamId, pullIndex);
                    logI("talrtc create streamId-playId mapping, streamId:" + streamId
                            + ", index:" + pullIndex
                            + ", map size: " + mPlayerStreamIdToIndexMap.size());
                }
            }

        }
        logI("talrtc getPlayIndex:" + pullIndex + "  streamId:" + streamId);
        return pullIndex;
    }

    /**
     * The read-only form of getPlayIndex: it never allocates, and returns -1 for an unknown
     * non-VIP stream.
     */
    private Integer getPlayIndexOnly(String streamId) {
        Integer pullIndex;
        // The caller's null check never triggers, since this returns 10000, a mapped index or -1.
        if (mPlayVipStreamList.contains(streamId)) {
            pullIndex = 10000;
        } else {
            pullIndex = -1;
            if (mPlayerStreamIdToIndexMap.get(streamId) != null) {
                pullIndex = mPlayerStreamIdToIndexMap.get(streamId);
            }

        }
        logI("talrtc getPlayIndex:" + pullIndex + "  streamId:" + streamId);
        return pullIndex;
    }

    /**
     * Fills the pool with 0 to 49, skipping indexes still held in the stream map so that a rejoin
     * cannot hand out the same index twice.
     */
    private void initPlayIndexList() {
        mPlayIndexList.clear();
        // Indexes are added in ascending order, so the smallest free index is given out first.
        for (int i = 0; i < 50; i++) {
            if (!mPlayerStreamIdToIndexMap.containsValue(i)) {
                mPlayIndexList.add(i);
            }
        }
    }

    /**
     * Returns -1 when the pool is empty. Otherwise it removes and returns the head, which is the
     * lowest free index right after initPlayIndexList.
     */
    private int findIndexToPlay() {
        if (mPlayIndexList.size() <= 0) {
            return -1;
        } else {
            // remove(0) on a List<Integer> removes by position and returns the Integer, which is
            // unboxed to int.
            return mPlayIndexList.remove(0);
        }
    }

    /**
     * 0 selects fit; any other value, negative ones included, selects hidden.
     */
    private RTCEngine.RTCVideoRenderMode intToModeInEnum(int mode) {
        return mode == 0
                ? RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeFit
                : RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeHidden;
    }

    /**
     * Only logs at error level; the caller returns right after.
     */
    private void handleException(String exMsg) {
        logE(exMsg);
    }

    /**
     * Special logs for statistical time or certain important indicators
     */
    private void printLogForElapsedWatch(String log) {
        // Adds a fixed tag so that timing entries can be filtered out of the log.
        logI(log + "  logTag: LOG_TAG_ELAPSED");
    }

    // Logging disabled
    private void workerLogI(String log) {
    }

    /**
     * Unlike workerLogI, this writes to the log with a WORKING prefix; the audio recording path
     * uses it.
     */
    private void workerLogI2(String log) {
        logI("WORKING " + log);
    }

    // Logging disabled
    private void workerLogW(String log) {
    }

    /**
     * Marks entries from the public API with an INTERFACE prefix.
     */
    private void interfaceLogI(String log) {
        logI("INTERFACE " + log);
    }

    /**
     * Listener-thread logs go to a different file index than logI, with level 1.
     */
    private void callbackLogInnerI(String log) {
        log("CALLBACK " + log, 1, 6);
    }

    /**
     * Error level 3 with the same file index as callbackLogInnerI.
     */
    private void callbackLogInnerE(String log) {
        log("CALLBACK " + log, 3, 6);
    }

    // Logging disabled
    private void callbackLogI(String log) {
    }

    // Logging disabled
    private void callbackLogE(String log) {
    }

    /**
     * Levels used here: 1 info, 2 warning, 3 error, all with file index 5.
     */
    private void logI(String log) {
        log(log, 1, 5);
    }

    private void logW(String log) {
        log(log, 2, 5);
    }

    private void logE(String log) {
        log(log, 3, 5);
    }

    /**
     * Writes through the engine wrapper, so nothing is logged before the wrapper exists or after
     * processDestroy. Exceptions are swallowed so that logging never breaks a caller.
     */
    private void log(String log, int level, int fileNameIndex) {
        try {
            // A local copy keeps a concurrent destroy from nulling the field between the check and
            // the call.
            TalRTCEngineWrapperNew talEngine = mTalEngine;
            if (talEngine != null) {
                talEngine.log(log + ", this: " + this + ", engine: " + talEngine + ", version: " + VERSION, level, fileNameIndex);
            }
        } catch (Exception ignore) {
        }
    }


    /**
     * Keeps the record listeners of each record URL. The handler thread adds listeners, while the
     * engine listener fires events from its own thread, which the concurrent map and copy-on-write
     * sets allow.
     */
    private static class RecordEventManager {

        // Support multiple registered recording callback events
        private final ConcurrentHashMap<String, CopyOnWriteArraySet<ILiveStreamEngine.RecordListener>> mRecordListener = new ConcurrentHashMap<>();

        /**
         * The get followed by put is not atomic. Adding the same listener twice leaves one entry,
         * because the set ignores duplicates.
         */
        void addListener(String streamId, ILiveStreamEngine.RecordListener listener) {
            CopyOnWriteArraySet<ILiveStreamEngine.RecordListener> listenSet = mRecordListener.get(streamId);
            if (listenSet == null) {
                listenSet = new CopyOnWriteArraySet<>();
                mRecordListener.put(streamId, listenSet);
            }
            listenSet.add(listener);
        }

        /**
         * Unknown URLs are ignored.
         */
        void fireRecordSuccessEvent(String streamId) {
            CopyOnWriteArraySet<ILiveStreamEngine.RecordListener> listenSet = mRecordListener.get(streamId);
            if (listenSet == null) {
                return;
            }
            for (ILiveStreamEngine.RecordListener listener : listenSet) {
                listener.onRecordSuccess();
            }
        }

        /**
         * Passes the stop reason on: 0 for unpublished, or the engine's code for a failed state.
         */
        void fireRecordStopEvent(String streamId, int reason) {
            CopyOnWriteArraySet<ILiveStreamEngine.RecordListener> listenSet = mRecordListener.get(streamId);
            if (listenSet == null) {
                return;
            }
            for (ILiveStreamEngine.RecordListener listener : listenSet) {
                listener.onRecordStop(reason);
            }
        }

        /**
         * Clears each set before clearing the map, so a firing loop that still holds a set sees it
         * empty.
         */
        void reset() {
            Collection<CopyOnWriteArraySet<ILiveStreamEngine.RecordListener>> values = mRecordListener.values();
            for (CopyOnWriteArraySet<ILiveStreamEngine.RecordListener> listener : values) {
                listener.clear();
            }

            mRecordListener.clear();

        }
    }


    private void processCallbackOnError(Message message) {
    }

    /**
     * Delivers the event on the main thread to every non-null callback.
     */
    private void onReportLogEvent(WCRLiveStreamEvent wcrLiveStreamEvent) {
        callbackLogI("wcrLiveStreamEvent: " + wcrLiveStreamEvent);
        MainThreadExecutor.getInstance().execute(() -> {
            if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                for (ILiveStreamCallBack cb : liveStreamCallbacks) {
                    if (cb == null) {
                        continue;
                    }
                    cb.onReportLogEvent(wcrLiveStreamEvent);
                }
            }
        });
    }

    /**
     * Reports login success under the business room id passed to joinChannel.
     */
    private void onLoginChannelSuccessInternal(String roomId) {
        MainThreadExecutor.getInstance().execute(() -> {
            if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                for (ILiveStreamCallBack cb : liveStreamCallbacks) {
                    if (cb == null) {
                        continue;
                    }
                    cb.onLoginChannelSuccess(roomId);
                }
            }
        });
    }

    /**
     * Errors raised by this class use codes 5 (unknown player on pause), 6 (connection failed) and
     * 9 (no play index).
     */
    private void onErrorInternal(int error, String msg) {
        callbackLogI("code: " + error + ", message: " + msg);
        MainThreadExecutor.getInstance().execute(() -> {
            if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                for (ILiveStreamCallBack cb : liveStreamCallbacks) {
                    if (cb == null) {
                        continue;
                    }
                    cb.onError(error, msg);
                }
            }
        });
    }

    /**
     * Reads the handler-side push id at call time; nothing is reported without an active push.
     */
    private void onPublishSuccessInternal() {
        // Captured before posting, so the main-thread task reports the id that was current on the
        // handler thread.
        String currentPushStreamId = mAVPushStreamIdInWorker;
        callbackLogI("currentPushStreamId: " + currentPushStreamId);
        if (TextUtils.isEmpty(currentPushStreamId)) {
            return;
        }

        MainThreadExecutor.getInstance().execute(() -> {
            if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                for (ILiveStreamCallBack cb : liveStreamCallbacks) {
                    if (cb == null) {
                        continue;
                    }
                    cb.onPublishSuccess(currentPushStreamId);
                }
            }
        });
    }

    /**
     * Empty ids are ignored. Reasons used here are 0 for a requested stop and 3 for a connection
     * failure.
     */
    private void onPublishStopInternal(String streamId, int reason) {
        callbackLogI("businessStreamId: " + streamId + "code: " + reason);
        if (TextUtils.isEmpty(streamId)) {
            return;
        }

        MainThreadExecutor.getInstance().execute(() -> {
            if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                for (ILiveStreamCallBack cb : liveStreamCallbacks) {
                    if (cb == null) {
                        continue;
                    }
                    cb.onPublishStop(reason, streamId);
                }
            }
        });
    }

    /**
     * Reports play success at once, then schedules the receive and render first-frame events after
     * 100 ms.
     */
    private void onPlaySuccessInternal(String channelId, long peerId, String businessStreamId) {
        callbackLogI("channelId: " + channelId + ", rtcUid: " + peerId + ", businessStreamId: " + businessStreamId);

        // Main thread
        MainThreadExecutor.getInstance().execute(() -> {
            if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                for (ILiveStreamCallBack cb : liveStreamCallbacks) {
                    if (cb == null) {
                        continue;
                    }
                    cb.onPlaySuccess(businessStreamId);
                }
            }
        });

        // Uses the same 100 ms delay as the unpause paths.
        onRecvRemoteVideoFirstFrameInternal(channelId, peerId, businessStreamId, 100);
        onRenderRemoteVideoFirstFrameInternal(channelId, peerId, businessStreamId, 100);
    }

    /**
     * Empty ids are ignored; the reason is 0 or 3, as for publish stops.
     */
    private void onPlayStopInternal(String streamId, int reason) {
        callbackLogI("businessStreamId: " + streamId + ", code: " + reason);
        if (TextUtils.isEmpty(streamId)) {
            return;
        }

        MainThreadExecutor.getInstance().execute(() -> {
            if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                for (ILiveStreamCallBack cb : liveStreamCallbacks) {
                    if (cb == null) {
                        continue;
                    }
                    cb.onPlayStop(reason, streamId);
                }
            }
        });
    }

    /**
     * duration is the delay in milliseconds before the main-thread callback runs; 0 runs it as
     * soon as possible.
     */
    private void onRecvRemoteAudioFirstFrameInternal(String channelId, long uid, String businessStreamId, long duration) {
        callbackLogI("channelId: " + channelId + ", rtcUid: " + uid + ", businessStreamId: " + businessStreamId + ", delay: " + duration);

        if (TextUtils.isEmpty(businessStreamId)) {
            return;
        }
        // Main thread
        MainThreadExecutor.getInstance().executeDelay(() -> {
            // Listeners are checked when the delayed task runs, not when it is scheduled.
            if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                for (ILiveStreamCallBack cb : liveStreamCallbacks) {
                    if (cb == null) {
                        continue;
                    }
                    cb.onRecvRemoteAudioFirstFrame(businessStreamId);
                }
            }
        }, duration);
    }

    /**
     * Same delayed delivery as the audio first frame.
     */
    private void onRecvRemoteVideoFirstFrameInternal(String channelId, long uid, String businessStreamId, long duration) {
        callbackLogI("channelId: " + channelId + ", rtcUid: " + uid + ", businessStreamId: " + businessStreamId + ", delay: " + duration);

        if (TextUtils.isEmpty(businessStreamId)) {
            return;
        }

        MainThreadExecutor.getInstance().executeDelay(() -> {
                    if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                        for (ILiveStreamCallBack cb : liveStreamCallbacks) {
                            if (cb == null) {
                                continue;
                            }
                            cb.onRecvRemoteVideoFirstFrame(businessStreamId);
                        }
                    }
                },
                duration
        );
    }

    /**
     * Delayed render callback. The teacher's main stream is only logged specially; its gating
     * happens in the callers.
     */
    private void onRenderRemoteVideoFirstFrameInternal(String channelId, long uid, String businessStreamId, long duration) {
        callbackLogI("channelId: " + channelId + ", rtcUid: " + uid + ", businessStreamId: " + businessStreamId + ", delay: " + duration);
        if (TextUtils.isEmpty(businessStreamId)) {
            return;
        }
        // Compared by value with the current teacher main stream id.
        if (businessStreamId.equals(mTeacherBusinessMainStreamId)) {
            callbackLogI("VIDEO_FIRST_FRAME Report the teacher first render frame event, channelName: " + channelId + ", rtcUid: " + uid + ", businessStreamId: " + businessStreamId);
        }

        // The business id is captured, so a stream stopped during the delay is still reported.
        MainThreadExecutor.getInstance().executeDelay(() -> {
                    if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                        for (ILiveStreamCallBack cb : liveStreamCallbacks) {
                            if (cb == null) {
                                continue;
                            }
                            cb.onRenderRemoteVideoFirstFrame(businessStreamId);
                        }
                    }
                },
                duration
        );
    }

    /**
     * Called by the engine for each captured audio buffer while selected recording is on. It
     * appends the buffer length to the summary and forwards the data on the main thread.
     */
    private void onAudioRecordCallback(byte[] data, int bits, int channel) {
        // callback main thread
        MainThreadExecutor.getInstance().execute(() -> {
            if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {

                try {
                    // Read into a local because the handler thread may null the field when
                    // recording is disabled; StringBuffer appends are synchronized.
                    StringBuffer audioRecordStringBuffer = mAudioRecordStringBuffer;
                    if (audioRecordStringBuffer != null) {
                        audioRecordStringBuffer.append((data == null ? "null" : data.length)).append(", ");
                    }
                } catch (Exception ignore) {
                    // Do not let log printing influence the logic
                }

                // The same array is handed to every callback without being copied.
                for (ILiveStreamCallBack cb : liveStreamCallbacks) {
                    if (cb == null) {
                        continue;
                    }
                    cb.onAudioRecordCallback(data, bits, channel);
                }
            }
        });
    }
}
