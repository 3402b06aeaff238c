package com.cytato.livestream.engine;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.midatec.omni.RTCChannel;
import com.midatec.omni.RTCEngine;
import com.midatec.omni.listener.RTCConnectionStateType;
import com.cytato.commonutils.MainThreadExecutor;
import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.livesdk.entity.AigcStatus;
import com.cytato.livesdk.entity.AigcTextStatus;
import com.cytato.livesdk.entity.WCRLiveStreamEvent;
import com.cytato.livesdk.entity.WCRLiveStreamQuality;
import com.cytato.livesdk.wrapper.talrtc.TalRTCChannelEventListener;
import com.cytato.livesdk.wrapper.talrtc.TalRTCChannelWrapper;
import com.cytato.livesdk.wrapper.talrtc.TalRTCEngineEventListener;
import com.cytato.livesdk.wrapper.talrtc.TalRTCEngineWrapperNew;
import com.cytato.livesdk.wrapper.talrtc.TalStreamAudioMuteRecord;
import com.cytato.livesdk.wrapper.talrtc.TalStreamInfoParser;
import com.cytato.livesdk.wrapper.talrtc.WCRTalRTCStreamQuality;
import com.cytato.livestream.TalStreamStateHandler;
import com.cytato.livestream.interfaces.ILiveStreamCallBack;
import com.cytato.livestream.interfaces.ILiveStreamEngine;
import com.cytato.livestream.interfaces.ISoundLevelCallBack;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Bridges the TAL RTC channel and engine listeners to the registered ILiveStreamCallBack,
 * ISoundLevelCallBack and device-error callbacks. Channel state events are queued onto one private
 * handler thread. Every callback to the app is posted to the main thread.
 */
public class LiveStreamTalRTCEngine extends AbstractLiveStreamEngine
        implements TalRTCChannelWrapper.OnRtcChannelWrapperCallBack {

    private final int mEngineType;

    /**
     * 本地推流 ID
     */
    private String mPushStreamId;

    private final TalRTCEngineEventListener mRtcEventListener;
    private final TalRTCChannelEventListener mRtcChannelEventListener;
    private TalRTCEngineWrapperNew mTalEngine;
    private TalRTCChannelWrapper mTalChannel;

    /**
     * These maps are static, so all instances share them. The constructor clears them, so the most
     * recently created engine decides their contents.
     */
    private static final ConcurrentHashMap<String, RTCChannel> CHANNEL_MAPPING = new ConcurrentHashMap<>();
    /**
     * 频道连接状态（channelId -> 状态）
     */
    private static final ConcurrentHashMap<String, ChannelStatus> CHANNEL_CONNECTION_STATUS_MAPPING = new ConcurrentHashMap<>();

    private HandlerThread mHandlerThread;
    private LocalHandler mLocalHandler;
    private final RecordEventManager mRecordEventManager = new RecordEventManager();

    /**
     * 主流: "channelId_rtcUid" -> 业务流 ID
     */
    private static final ConcurrentHashMap<String, String> CHANNEL_ID_RTC_UID_MAPPING = new ConcurrentHashMap<>();

    /**
     * 副流: "channelId_rtcUid" -> 业务流 ID
     */
    private static final ConcurrentHashMap<String, String> CHANNEL_ID_RTC_UID_MAPPING_AUX = new ConcurrentHashMap<>();

    private static final ConcurrentHashMap<Long, String> USER_ID_MAPPING = new ConcurrentHashMap<>();

    private static final ConcurrentHashMap<String, TalStreamAudioMuteRecord> MAIN_MUTED_AUDIO_RECORD_MAPPING
            = new ConcurrentHashMap<>();

    private static final ConcurrentHashMap<String, TalStreamAudioMuteRecord> AUX_MUTED_AUDIO_RECORD_MAPPING
            = new ConcurrentHashMap<>();

    private boolean mIsFrontCamera = true;
    private boolean mLocalVideoMirror = true;

    private String mChannelId = "";
    private String mAiTaskId = "";
    private String mInstitutionID = "";

    private final String mAppId;

    private final TalStreamStateHandler mTalStreamStateHandler;

    private boolean mIsReportTeacherFirstRemoteVideoRender = false;

    /**
     * 信令通道类型为 3 时启用，启用后才转发远端音视频禁用状态
     */
    private boolean mIsEnableReplacePomelo = false;

    /**
     * Turns each pull result into a WCRLiveStreamEvent of type 2, tagged "audio" or "video". It is
     * sent through the same log-event path as the other engine events.
     */
    private class TalStreamStateCallback implements TalStreamStateHandler.Callback {

        @Override
        public void onAudioPullResult(String sdkStreamId, int result) {
            onReportLogEvent(new WCRLiveStreamEvent(
                    2,
                    sdkStreamId,
                    result,
                    "audio"
            ));
        }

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
     * Holds the engine only weakly, so messages still queued do not keep a discarded engine alive.
     * Once it is collected, those messages are dropped without being handled.
     */
    private static class LocalHandler extends Handler {
        private final WeakReference<LiveStreamTalRTCEngine> mOutReference;

        LocalHandler(Looper looper, LiveStreamTalRTCEngine rtcEngine) {
            super(looper);
            mOutReference = new WeakReference<>(rtcEngine);
        }

        @Override
        public void handleMessage(Message msg) {
            LiveStreamTalRTCEngine rtcEngine = mOutReference.get();
            if (rtcEngine == null) {
                return;
            }
            rtcEngine.receiveMessage(msg);
        }
    }

    /**
     * The listeners are built before the handler thread exists. Each one reads mLocalHandler and
     * skips the post while it is null, so channel events that arrive before the end of this
     * constructor are lost rather than queued.
     */
    public LiveStreamTalRTCEngine(int engineType, String appId) {
        mRtcChannelEventListener = new TalRTCChannelEventListener() {

            @Override
            public void didOccurError(final String channelId, final RTCEngine.RTCEngineErrorCode errorType) {
                callbackLogInnerI("channel: " + channelId + ", code: " + errorType);
                // The field is read into a local once, so the null check and the send use the same
                // handler.
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    // The Object[] payload is read by position on the handler thread. Its order
                    // and element types must match what receiveMessage expects for each message
                    // code. Posting through one Looper keeps these events in arrival order.
                    Message
                            .obtain(handler, 1008, new Object[]{channelId, channelId, errorType})
                            .sendToTarget();
                }
            }

            @Override
            public void onStreamMessage(String channelId, long uid, final byte[] data) {
                // Both mappings key streams as "channelId_rtcUid", e.g. channel "room1" and uid
                // 1024 give "room1_1024".
                final String channelIdUid = channelId + "_" + uid;
                final String businessMainStreamId = CHANNEL_ID_RTC_UID_MAPPING.get(channelIdUid);
                final String businessAuxStreamId = CHANNEL_ID_RTC_UID_MAPPING_AUX.get(channelIdUid);
                // Side info from a uid with no registered stream is dropped. If the uid has both a
                // main and an aux stream, the same payload is delivered once under each business
                // ID.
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

                MainThreadExecutor.getInstance().execute(() -> {
                    // The callback list is checked when the runnable runs, not when it is posted.
                    // A listener removed in between is not called.
                    if (liveStreamCallbacks == null || liveStreamCallbacks.size() <= 0) {
                        return;
                    }
                    for (ILiveStreamCallBack callback : liveStreamCallbacks) {
                        if (callback == null) {
                            continue;
                        }
                        if (!TextUtils.isEmpty(businessMainStreamId)) {
                            // Each delivery decodes the bytes as UTF-8 again, so every callback
                            // gets its own String.
                            callback.onRecvMediaSideInfo(businessMainStreamId, new String(data, StandardCharsets.UTF_8));
                        }

                        if (!TextUtils.isEmpty(businessAuxStreamId)) {
                            callback.onRecvMediaSideInfo(businessAuxStreamId, new String(data, StandardCharsets.UTF_8));
                        }
                    }
                });
            }

            @Override
            public void connectionChangedToState(String channelId, final RTCConnectionStateType state, final String reason) {
                callbackLogInnerI("channelId: " + channelId + ", state: " + state + ", reason: " + reason);
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    Message
                            .obtain(handler, 1001, new Object[]{channelId, state, reason})
                            .sendToTarget();
                }
            }

            @Override
            public void localUserJoinWithUid(final String channelId, long uid) {
                callbackLogInnerI("channelId: " + channelId + ", uid: " + uid + ", parent.this: " + LiveStreamTalRTCEngine.this);
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    Message
                            .obtain(handler, 1000, new Object[]{channelId, uid})
                            .sendToTarget();
                }
            }

            @Override
            public void remoteFirstAudioRecvWithUid(final String channelId, long uid, final String streamId) {
                callbackLogInnerI("channelId: " + channelId + ", uid: " + uid + ", streamId: " + streamId);
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    Message
                            .obtain(handler, 1002, new Object[]{channelId, uid, streamId})
                            .sendToTarget();
                }
            }

            @Override
            public void remoteFirstVideoRecvWithUid(final String channelId, long uid, final String streamId) {
                callbackLogInnerI("channelId: " + channelId + ", uid: " + uid + ", streamId: " + streamId + ", parent.this: " + LiveStreamTalRTCEngine.this);
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    Message
                            .obtain(handler, 1003, new Object[]{channelId, uid, streamId})
                            .sendToTarget();
                }
            }

            @Override
            public void onRenderRemoteVideoFirstFrame(final String channelId, final long uid, final String streamId) {
                callbackLogInnerI("channelId: " + channelId + ", uid: " + uid + ", streamId: " + streamId);
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    Message
                            .obtain(handler, 1004, new Object[]{channelId, uid, streamId})
                            .sendToTarget();
                }
            }

            @Override
            public void remoteUserJoinWithUid(final String channelId, final long uid) {
                callbackLogInnerI("channelId: " + channelId + ", uid: " + uid);
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    Message
                            .obtain(handler, 1006, new Object[]{channelId, uid})
                            .sendToTarget();
                }
            }

            @Override
            public void didOfflineOfUid(final String channelId, final long uid) {
                callbackLogInnerI("channelId: " + channelId + ", uid: " + uid);
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    Message
                            .obtain(handler, 1007, new Object[]{channelId, uid})
                            .sendToTarget();
                }
            }

            @Override
            public void didAudioMuted(String channelId, long uid, String streamId, boolean muted) {
                callbackLogInnerI("channelId: " + channelId + ", uid: " + uid + ", streamId: " + streamId + ", muted: " + muted);
                // Mute changes are forwarded only when the flag was enabled at construction.
                // Otherwise they are only logged. The uid travels as a String here, unlike the
                // boxed long used by the other messages.
                if (!mIsEnableReplacePomelo) {
                    return;
                }
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    Message
                            .obtain(handler, 1011, new Object[]{channelId, String.valueOf(uid), streamId, muted})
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
                            .obtain(handler, 1012, new Object[]{channelId, String.valueOf(uid), streamId, muted})
                            .sendToTarget();
                }
            }

            // Unlike the two mute events, this one is forwarded whatever the flag says, and its
            // uid is a boxed long.
            @Override
            public void onUserEnableAudio(String channelId, long uid, String streamId, boolean enable) {
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    Message
                            .obtain(handler, 1005, new Object[]{channelId, uid, streamId, enable})
                            .sendToTarget();
                }
            }

            @Override
            public void onSubscribeAudioStateChanged(String channelId,
                                                     int previousState,
                                                     String sdkStreamId,
                                                     int newState,
                                                     int reason) {
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    Message
                            .obtain(handler, 1009, new Object[]{channelId, previousState, sdkStreamId, newState, reason})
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
                            .obtain(handler, 1010, new Object[]{channelId, previousState, sdkStreamId, newState, reason})
                            .sendToTarget();
                }
            }

            @Override
            public void reportRtcQuality(WCRTalRTCStreamQuality quality) {
                try {
                    if (liveStreamCallbacks.isEmpty()) {
                        return;
                    }
                    // 频道为空且 uid 为 0 时是本地推流质量，否则是拉流质量
                    if ("".equals(quality.getChannelId()) && quality.getUid() == 0) {
                        // Local publish quality. mPushStreamId is copied once, so the emptiness
                        // check and every callback see the same ID even if the field changes
                        // meanwhile.
                        MainThreadExecutor.getInstance().execute(() -> {
                            if (liveStreamCallbacks.isEmpty()) {
                                return;
                            }
                            final String audioPushStreamId = mPushStreamId;
                            final WCRLiveStreamQuality txStreamQuality = quality.mTxStreamQuality;
                            if (!TextUtils.isEmpty(audioPushStreamId) && null != txStreamQuality) {
                                // The same publishQuality object is refilled on every report. A
                                // callback sees this report's values only while it runs, because
                                // the next report overwrites them.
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
                        // Any exception in this lookup, including one from a null rtcStreamId,
                        // ends in the catch below, and that quality report is simply skipped.
                        final String rtcStreamId = quality.getRtcStreamId();
                        final String channelIdUid = quality.getChannelId() + "_" + quality.getUid();
                        final String mainStreamId = CHANNEL_ID_RTC_UID_MAPPING.get(channelIdUid);
                        final String auxStreamId = CHANNEL_ID_RTC_UID_MAPPING_AUX.get(channelIdUid);
                        String tempMainStreamId = mainStreamId;
                        String tempAuxStreamId = auxStreamId;
                        // When the SDK stream ID is the plain key ("room1_1024"), the report
                        // applies to every business stream mapped for that uid, so main and aux
                        // are both kept. Otherwise only a mapped ID equal to rtcStreamId is kept.
                        // If neither equals it, playQuality is still refilled but no callback
                        // fires.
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

                        MainThreadExecutor.getInstance().execute(() -> {
                            if (liveStreamCallbacks.isEmpty()) {
                                return;
                            }
                            final WCRLiveStreamQuality rxStreamQuality = quality.mRxStreamQuality;
                            // playQuality is shared across all remote streams and refilled per
                            // report. When main and aux are both reported, they receive the same
                            // instance with the same values.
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

            @Override
            public void onTakeRemoteViewSnapshot(String channelId, long uid, Bitmap bitmap, String sdkStreamId) {
                // Snapshots are ignored once the engine wrapper is gone. realUid below only feeds
                // the log lines.
                TalRTCEngineWrapperNew wrapper = mTalEngine;
                if (wrapper == null) {
                    return;
                }
                String realUid = rtcUidToRealUid(uid);
                // The business ID comes from both mappings. An empty result means no business
                // stream is registered for this SDK stream, and the snapshot is dropped.
                String businessStreamId = TalStreamInfoParser.getBusinessStreamIdFromSDKStreamId(
                        CHANNEL_ID_RTC_UID_MAPPING,
                        CHANNEL_ID_RTC_UID_MAPPING_AUX,
                        sdkStreamId,
                        channelId + "_" + uid);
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

            @Override
            public void onVideoSizeChanged(String channelId, long uid, int width, int height, String sdkStreamId) {
                callbackLogInnerI("channelId: " + channelId + ", uid: " + uid + ", width: " + width + ", height: " + height + ", streamId: " + sdkStreamId);
                final String channelIdUid = channelId + "_" + uid;
                // Size changes are forwarded under the business stream ID only. Unmapped streams
                // are logged as errors and dropped.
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

            @Override
            public void onAudioBufferingStateChanged(String channelId, long rtcUid, String sdkStreamId, int state, long ts) {
                final String realUid = rtcUidToRealUid(rtcUid);
                // Same lookup as for snapshots. The timestamp argument is not forwarded, only the
                // state.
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
        mRtcEventListener = new TalRTCEngineEventListener() {

            @Override
            public void onAigcStatus(AigcStatus status, String streamId) {
                // AIGC events are not tied to a channel mapping. They pass to the callbacks
                // unchanged.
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

            @Override
            public void onStreamPublished(String url) {
                callbackLogInnerI("url: " + url);
                // Publish and unpublish are both reported to the record manager. An unpublish
                // always carries code 0, while a streaming-state stop carries the SDK's code.
                mRecordEventManager.fireRecordSuccessEvent(url);
            }

            @Override
            public void onStreamUnpublished(String url) {
                callbackLogInnerI("url: " + url);
                mRecordEventManager.fireRecordStopEvent(url, 0);
            }

            @Override
            public void onRtmpStreamingStateChanged(String url, int state, int code) {
                callbackLogInnerI("url: " + url + ", state: " + state + ", errCode: " + code);
                // Only state 4 ends the record here. Every other state is logged only.
                if (state == 4) {
                    mRecordEventManager.fireRecordStopEvent(url, code);
                }
            }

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
                try {
                    //  0-100
                    final int soundLevel = (volume * 100 / 255);
                    // rtcUid 0 is the local user. The level is reported under the push stream ID,
                    // so nothing is sent before a push stream exists.
                    if (rtcUid == 0) {
                        final String audioPushStreamId = mPushStreamId;
                        if (TextUtils.isEmpty(audioPushStreamId)) {
                            return;
                        }

                        // A non-empty channelId must equal the first group parsed from the push
                        // stream ID, otherwise the local level belongs to another channel and is
                        // skipped. An empty channelId is always accepted. The parse runs before
                        // the emptiness test, so a push ID that fails to parse ends in the catch
                        // below.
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
                        // For version type 1 the level fans out to every business stream ID found
                        // for "channelId_rtcUid". The lookup also receives both mute-record maps.
                        // Any other version reports the raw SDK stream ID unchanged.
                        if (versionType == 1) {
                            // 按 "channelId_rtcUid" 取出有效的业务流 ID，逐个回调
                            final List<String> validStreamIds = TalStreamInfoParser.getValidAudioStreamIds(
                                    CHANNEL_ID_RTC_UID_MAPPING,
                                    CHANNEL_ID_RTC_UID_MAPPING_AUX,
                                    MAIN_MUTED_AUDIO_RECORD_MAPPING,
                                    AUX_MUTED_AUDIO_RECORD_MAPPING,
                                    channelId + "_" + rtcUid);
                            if (validStreamIds.size() == 0) return;

                            for (String streamId : validStreamIds) {
                                // One main-thread post per stream ID. Each runnable captures its
                                // own streamId from the enhanced for loop.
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
                        // The numeric value of the SDK error code goes to the app, with the enum
                        // name in the message text.
                        callback.onError(errorCode.getValue(), "TALRTC onError code: " + errorCode);
                    }
                });
            }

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
                        // Each device error names this engine's stream service and passes the
                        // integer error as a String.
                        errorCallback.onError(getStreamService(), deviceName, String.valueOf(error));
                    }

                });
            }
        };

        mAppId = appId;
        mEngineType = engineType;

        // 映射集合是静态的，每次新建引擎时清空
        CHANNEL_MAPPING.clear();
        // Any engine still alive when a new one is created loses its stream mappings, mute records
        // and channel states as well.
        CHANNEL_ID_RTC_UID_MAPPING.clear();
        CHANNEL_ID_RTC_UID_MAPPING_AUX.clear();
        MAIN_MUTED_AUDIO_RECORD_MAPPING.clear();
        AUX_MUTED_AUDIO_RECORD_MAPPING.clear();
        USER_ID_MAPPING.clear();
        CHANNEL_CONNECTION_STATUS_MAPPING.clear();

        // The engine wrapper and channel wrapper point at each other. This instance receives the
        // channel wrapper's own callbacks.
        mTalEngine = new TalRTCEngineWrapperNew();
        mTalChannel = new TalRTCChannelWrapper(mTalEngine);
        mTalChannel.setOnRtcChannelWrapperCallBack(this);
        mTalEngine.setTalRTCChannelWrapper(mTalChannel);
        mHandlerThread = new HandlerThread("CORE-TAL-RTC");
        // The thread must be started before getLooper(), or the handler below has no looper to
        // bind to.
        mHandlerThread.start();
        mLocalHandler = new LocalHandler(mHandlerThread.getLooper(), this);

        // The state handler receives this engine before the constructor returns. Its results come
        // back through TalStreamStateCallback.
        mTalStreamStateHandler = new TalStreamStateHandler(new TalStreamStateCallback(), this);

        // Read once here. A later change to signalChannelType does not affect mute forwarding for
        // this instance.
        mIsEnableReplacePomelo = SDKConfig.signalChannelType == 3;
        logI("TAL RtcEngine Created, address: " + this);
    }
}
