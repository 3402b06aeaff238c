/*
 * Keeps per-stream send and receive quality figures and holds back remote audio mute requests
 * until a remote user's audio stream version is known. muteRemoteAudio looks the user up in
 * TalGlobalHolder. When the version type is 0, the request is stored in a cache keyed by channel
 * name, then rtc uid, then business stream id, and handleCallBackForUserEnableAudio later replays
 * it through OnRtcChannelWrapperCallBack. The local stats handlers and the nested channel listener
 * write into one shared concurrent map of WCRTalRTCStreamQuality records, and the listener's
 * one-second timer reports that map to its own listener. destroy empties both stores and sets the
 * quality map to null, which makes the stats handlers return and the timer cancel itself.
 */
package com.cytato.livesdk.wrapper.talrtc;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.LongSparseArray;

import com.midatec.omni.RTCChannel;
import com.midatec.omni.RTCEngine;
import com.midatec.omni.listener.RTCConnectionStateType;
import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.livesdk.entity.WCRLiveStreamQuality;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class TalRTCChannelWrapper {
    private OnRtcChannelWrapperCallBack mCallBack;
    /**
     * Quality records keyed by stats key: "_0" for local stats, channelId + "_" + uid for remote
     * streams with default ids, otherwise the raw stream id. destroy sets the field to null, so
     * every reader copies it to a local variable and returns when it is null.
     */
    private ConcurrentHashMap<String, WCRTalRTCStreamQuality> mStreamQualityMap = new ConcurrentHashMap<>();

    /**
     * Pending mute operations, nested as channel name, then rtc uid, then business stream id, then
     * bean. A second request for the same business stream overwrites that bean's mMuted instead of
     * adding an entry, so only the latest muted flag per stream is kept.
     */
    private final HashMap<String, LongSparseArray<HashMap<String, TalRtcAudioStreamBean>>> mCacheBusinessUserStreamMap = new HashMap<>();
    private TalRTCEngineWrapperNew mTalEngine;


    /**
     * Receives the mute operations the wrapper does not apply itself. The two old-version methods
     * get a tag built as channelName + "_" + rtcUid, one with the RTCChannel (direct path) and one
     * without (replay path). onRtcMuteRemoteAudio is used only when cached new-version operations
     * are replayed.
     */
    public interface OnRtcChannelWrapperCallBack {

        void onMuteRemoteAudioOfOldVersion(RTCChannel rtcChannel, String tag, String businessStreamId, boolean muted);

        void onMuteRemoteAudioOfOldVersion(String tag, String businessStreamId, boolean muted);

        void onRtcMuteRemoteAudio(String channelName, long rtcUid,
                                  String businessStreamId, boolean muted);
    }


    public TalRTCChannelWrapper(TalRTCEngineWrapperNew rtcEngine) {
        mTalEngine = rtcEngine;
    }

    public void setOnRtcChannelWrapperCallBack(OnRtcChannelWrapperCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Empties each per-user map and each per-channel array before clearing the outer cache. logI
     * runs before mTalEngine is cleared; after that, every log helper does nothing. The null
     * quality map left behind makes the local stats handlers return and the listener's timer
     * cancel itself on its next tick.
     */
    public void destroy() {
        if (mStreamQualityMap != null) {
            mStreamQualityMap.clear();
            mStreamQualityMap = null;
        }

        if (mCacheBusinessUserStreamMap.size() > 0) {
            for (Map.Entry<String, LongSparseArray<HashMap<String, TalRtcAudioStreamBean>>> entry : mCacheBusinessUserStreamMap.entrySet()) {
                final LongSparseArray<HashMap<String, TalRtcAudioStreamBean>> longSparseArray = entry.getValue();
                if (longSparseArray != null && longSparseArray.size() > 0) {
                    for (int i = 0; i < longSparseArray.size(); i++) {
                        final HashMap<String, TalRtcAudioStreamBean> map = longSparseArray.valueAt(i);
                        if (map != null) {
                            map.clear();
                        }
                    }
                    longSparseArray.clear();
                }
            }
            mCacheBusinessUserStreamMap.clear();
        }

        logI("Clear all resource.");
        mTalEngine = null;
    }


    /**
     * Delegates to muteRemoteAudioInternal, which either applies the mute at once or caches it,
     * depending on the user's audio stream version.
     */
    public void muteRemoteAudio(RTCChannel rtcChannel, String businessStreamId,
                                String channelName, long rtcUid, boolean muted) {
        muteRemoteAudioInternal(rtcChannel, businessStreamId, channelName, rtcUid, muted);
    }

    /**
     * 回调中，执行缓存的 muteRemoteStream 操作
     *
     * @param channelName 对应当前的 rtcChannel 的名称。
     * @param rtcUid      对应当前的 rtcChannel 的 uid
     * @param rtcStreamId 回调中的 rtcStreamId，仅用于日志
     */
    public void handleCallBackForUserEnableAudio(String channelName, long rtcUid,
                                                 String rtcStreamId, boolean enabled) {
        logI("rtcChannelName: " + channelName + ", rtcUid: " + rtcUid
                + ", rtcStreamId: " + rtcStreamId + "    logTag: AUDIO_STREAM");

        final HashMap<String, TalRtcAudioStreamBean> userStreamMap;
        // Either lookup level can be missing. A channel or uid that never had a cached operation
        // yields a null map and falls through to the "Not found cache operator" warning.
        final LongSparseArray<HashMap<String, TalRtcAudioStreamBean>> channelUserMap
                = mCacheBusinessUserStreamMap.get(channelName);
        if (channelUserMap != null) {
            userStreamMap = channelUserMap.get(rtcUid);
        } else {
            userStreamMap = null;
        }

        if (userStreamMap != null && userStreamMap.size() > 0) {
            // 取到对应的 rtcUser，获取其版本信息。
            final TalRtcUser talRtcUser = TalGlobalHolder
                    .getInstance().getRtcUser(channelName, rtcUid);
            // A user missing from TalGlobalHolder also counts as version 0. The early return
            // leaves the cached operations in place, so a later call can still replay them.
            final int streamVersionType = talRtcUser != null
                    ? talRtcUser.getAudioStreamVersionType() : 0;
            if (streamVersionType == 0) {
                // 未知版本，等下一个回调时再处理。
                logW("Not found stream version: " + streamVersionType + ",    logTag: AUDIO_STREAM");
                return;
            }

            // Replays one operation per cached business stream. For example, mute true followed by
            // mute false on stream "s1" is replayed only as false, because putUserAudioStreamBean
            // overwrote the flag.
            for (Map.Entry<String, TalRtcAudioStreamBean> entry : userStreamMap.entrySet()) {
                final TalRtcAudioStreamBean talRtcAudioStreamBean = entry.getValue();
                if (talRtcAudioStreamBean == null) {
                    continue;
                }
                logI("Find the cache operator, bean: " + talRtcAudioStreamBean + "    logTag: AUDIO_STREAM");

                // 旧版本
                if (streamVersionType == 1) {
                    // The tag joins channel name and uid; channel "room1" with uid 42 gives
                    // "room1_42". Unlike the direct path in muteRemoteAudioInternal, no RTCChannel
                    // is available here, so the overload without it is used.
                    mCallBack.onMuteRemoteAudioOfOldVersion(
                            channelName + "_" + rtcUid,
                            talRtcAudioStreamBean.mBusinessStreamId,
                            talRtcAudioStreamBean.mMuted);
                } else {  // 新版本
                    // Reached for every non-zero version type other than 1.
                    mCallBack.onRtcMuteRemoteAudio(channelName, rtcUid,
                            talRtcAudioStreamBean.mBusinessStreamId, talRtcAudioStreamBean.mMuted);
                }
            }

            // 清空任务。
            userStreamMap.clear();
        } else {
            logW("Not found cache operator." + "    logTag: AUDIO_STREAM");
        }
    }


    /**
     * Fills the send-side half (mTxStreamQuality) of the single local record. If stats is null,
     * the field reads throw, and the catch discards the update.
     */
    public void handleCallbackForLocalAudioStats(RTCEngine.LocalAudioStats stats) {
        try {
            final ConcurrentHashMap<String, WCRTalRTCStreamQuality> streamQualityMap = mStreamQualityMap;
            if (streamQualityMap == null) {
                return;
            }

            // 本地统计统一使用 uid 0L
            long rtcUid = 0L;
            // The key is "" + "_" + 0, which is "_0". The record is created with channel id "" and
            // uid 0, so onNetworkQuality for uid 0, which maps the channel name to "", finds and
            // updates this same record.
            String statsKey = "" + "_" + rtcUid;
            WCRTalRTCStreamQuality streamQuality = streamQualityMap.get(statsKey);
            if (streamQuality == null) {
                streamQuality = new WCRTalRTCStreamQuality("",
                        rtcUid, statsKey, new WCRLiveStreamQuality(), new WCRLiveStreamQuality());
                streamQualityMap.put(statsKey, streamQuality);
            }

            streamQuality.mTxStreamQuality.setAudioBitrate(stats.sentBitrate);
            streamQuality.mTxStreamQuality.setAudioFps(stats.audioFps);
            streamQuality.mTxStreamQuality.setAudioRtt(stats.rtt);
            // The local side has no audio/video timestamp difference, so it is always reported as
            // 0.
            streamQuality.mTxStreamQuality.setAudioAVTimestampDiff(0);
            streamQuality.mTxStreamQuality.setAudioPktLostRate(stats.txPacketLossRate);

            if (SDKConfig.heartbeatLogReportDebug) {
                Log.i("LOG_DEBUG", "LOG_HEARTBEAT " + "onLocalAudioStats" + " -> "
                        + " status: " + stats);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Uses the same "_0" record as the audio handler, so local audio and video figures reach the
     * timer as one combined send-side report.
     */
    public void handleCallbackForLocalVideoStats(RTCEngine.LocalVideoStats stats) {
        try {
            final ConcurrentHashMap<String, WCRTalRTCStreamQuality> streamQualityMap = mStreamQualityMap;
            if (streamQualityMap == null) {
                return;
            }

            // 本地统计统一使用 uid 0L
            long rtcUid = 0L;
            String statsKey =  "" + "_" + rtcUid;
            WCRTalRTCStreamQuality streamQuality = streamQualityMap.get(statsKey);
            if (streamQuality == null) {
                streamQuality = new WCRTalRTCStreamQuality("",
                        rtcUid, statsKey, new WCRLiveStreamQuality(), new WCRLiveStreamQuality());
                streamQualityMap.put(statsKey, streamQuality);
            }

            streamQuality.mTxStreamQuality.setWidth(stats.encodedFrameWidth);
            streamQuality.mTxStreamQuality.setHeight(stats.encodedFrameHeight);
            streamQuality.mTxStreamQuality.setVideoBitrate(stats.sentBitrate);
            streamQuality.mTxStreamQuality.setVideoFPS(stats.sentFrameRate);
            streamQuality.mTxStreamQuality.setVideoRtt(stats.rtt);
            streamQuality.mTxStreamQuality.setVideoAVTimestampDiff(0);
            streamQuality.mTxStreamQuality.setVideoPktLostRate(stats.packetLossRate);

            if (SDKConfig.heartbeatLogReportDebug) {
                Log.i("LOG_DEBUG", "LOG_HEARTBEAT " + "onLocalVideoStats" + " -> "
                        + " status: " + stats);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Version 0 (unknown, or user not registered) caches the request. Version 1 goes to the
     * old-version callback together with the channel. Any other value calls
     * rtcChannel.muteRemoteAudio directly. After a direct dispatch, the user's whole pending map
     * is emptied, including entries for other business streams of that user.
     */
    private void muteRemoteAudioInternal(RTCChannel rtcChannel,
                                         String businessStreamId,
                                         String channelName,
                                         long rtcUid,
                                         boolean muted) {
        final TalRtcUser talRtcUser = TalGlobalHolder
                .getInstance().getRtcUser(channelName, rtcUid);
        final int streamVersionType = talRtcUser != null
                ? talRtcUser.getAudioStreamVersionType() : 0;
        logI("businessStreamId: " + businessStreamId
                + ", audioStreamVersionType: " + streamVersionType
                + ", muted: " + muted
                + "    logTag: AUDIO_STREAM");

        if (streamVersionType == 0) {
            // 缓存当前的操作
            putUserAudioStreamBean(channelName, rtcUid, businessStreamId, muted);
        } else {
            // 直接进行相应的操作
            if (streamVersionType == 1) {
                mCallBack.onMuteRemoteAudioOfOldVersion(rtcChannel, channelName + "_" + rtcUid,
                        businessStreamId, muted);
            } else {
                rtcChannel.muteRemoteAudio(rtcUid, businessStreamId, muted);
            }
            // 操作完成之后，清除缓存的操作
            final LongSparseArray<HashMap<String, TalRtcAudioStreamBean>> channelUserMap
                    = mCacheBusinessUserStreamMap.get(channelName);
            if (channelUserMap != null) {
                final HashMap<String, TalRtcAudioStreamBean> userStreamMap = channelUserMap.get(rtcUid);
                if (userStreamMap != null) {
                    userStreamMap.clear();
                }
            }
            logI("Succeed in clearing the cache operator record. businessStreamId: " + businessStreamId + "    logTag: AUDIO_STREAM");
        }
    }

    /**
     * Creates missing levels of the cache on demand. Channel name, uid and business stream id are
     * set only when the bean is first created, while mMuted is rewritten on every call, so
     * repeated requests for one stream keep a single bean holding the last flag.
     */
    private void putUserAudioStreamBean(String channelName, long rtcUid,
                                        String businessStreamId, boolean muted) {

        LongSparseArray<HashMap<String, TalRtcAudioStreamBean>> channelUserMap
                = mCacheBusinessUserStreamMap.get(channelName);
        if (channelUserMap == null) {
            channelUserMap = new LongSparseArray<HashMap<String, TalRtcAudioStreamBean>>();
            mCacheBusinessUserStreamMap.put(channelName, channelUserMap);
        }

        // 根据 rtcUid 获取对应 user 的缓存的流
        HashMap<String, TalRtcAudioStreamBean> userStreamMap = channelUserMap.get(rtcUid);
        if (userStreamMap == null) {
            userStreamMap = new HashMap<>();
            channelUserMap.put(rtcUid, userStreamMap);
        }

        // 根据 businessStreamId 创建 talRtcAudioStreamBean，用来存储当前的操作
        TalRtcAudioStreamBean talRtcAudioStreamBean = userStreamMap.get(businessStreamId);
        if (talRtcAudioStreamBean == null) {
            talRtcAudioStreamBean = new TalRtcAudioStreamBean();
            // 首次创建时赋值
            talRtcAudioStreamBean.mChannelName = channelName;
            talRtcAudioStreamBean.mRtcUid = rtcUid;
            talRtcAudioStreamBean.mBusinessStreamId = businessStreamId;
            userStreamMap.put(businessStreamId, talRtcAudioStreamBean);
        }
        talRtcAudioStreamBean.mMuted = muted;

        logI("talRtcAudioStreamBean: " + talRtcAudioStreamBean + "    logTag: AUDIO_STREAM");
    }

    /**
     * Forwards to the engine logger, passing 1 here, 2 in logW and 3 in logE, with 4 in every
     * case. Once destroy has nulled mTalEngine, nothing is logged.
     */
    private void logI(String content) {
        if (mTalEngine != null) {
            mTalEngine.log(content, 1, 4);
        }
    }

    private void logW(String content) {
        if (mTalEngine != null) {
            mTalEngine.log(content, 2, 4);
        }
    }

    private void logE(String content) {
        if (mTalEngine != null) {
            mTalEngine.log(content, 3, 4);
        }
    }

    /**
     * Channel event listener that forwards events to TalRTCChannelEventListener and keeps
     * TalGlobalHolder's user registry in step with joins, departures and audio enables. It also
     * writes receive-side figures into the wrapper's quality map and owns the timer that reports
     * that map each second.
     */
    public static class RtcChannelEventListenerInner extends RTCChannel.IRTCChannelEventListenerEx {

        /**
         * Weak, so this listener does not keep the wrapper reachable. Each use returns, or the
         * timer cancels, once get() yields null.
         */
        private final WeakReference<TalRTCChannelWrapper> mOutReference;
        private final TalRTCChannelEventListener mListener;
        private Timer mAVStatsTimer;
        private TalAigcEngine mTalAigcEngine;

        RtcChannelEventListenerInner(TalRTCChannelWrapper wrapper,
                                     TalRTCChannelEventListener listener, TalAigcEngine talAigcEngine) {
            mOutReference = new WeakReference<>(wrapper);
            mTalAigcEngine = talAigcEngine;
            mListener = listener;
            // The timer starts as soon as the listener is built, not on join. It stops in
            // onLeaveChannel, or once the wrapper is destroyed or collected.
            initTimer();
        }

        @Override
        public void onVideoSizeChanged(String channelId, long uid, String streamId, int width, int height, int rotation) {
            super.onVideoSizeChanged(channelId, uid, streamId, width, height, rotation);
            if (mListener != null) {
                // For uid 0 the channel name passed on is "", the same convention onNetworkQuality
                // uses to match the local "_0" record.
                String channelName = uid == 0 ? "" : channelId;
                mListener.onVideoSizeChanged(channelName, uid, width, height, streamId);
            }
        }

        @Override
        public void onLeaveChannel(String channelId) {
            super.onLeaveChannel(channelId);
            // Stops the reporting timer. Without a leave callback the timer stops itself once the
            // wrapper is destroyed or collected.
            if (mAVStatsTimer != null) {
                mAVStatsTimer.cancel();
                mAVStatsTimer = null;
            }
        }

        @Override
        public void onStreamMessage(String channelId, long uid, byte[] data) {
            super.onStreamMessage(channelId, uid, data);
            if (mListener != null) {
                mListener.onStreamMessage(channelId, uid, data);
            }
        }

        @Override
        public void localUserJoinedWithUid(String channelId, long uid) {
            if (mListener != null) {
                mListener.localUserJoinWithUid(channelId, uid);
            }
            if (mTalAigcEngine != null) {
                mTalAigcEngine.receiveAigcJoinChannelSuccess();
            }
        }

        @Override
        public void remotefirstVideoRecvWithUid(String channelId, long uid, String streamId) {
            if (mListener != null) {
                mListener.remoteFirstVideoRecvWithUid(channelId, uid, streamId);
            }
        }

        @Override
        public void remotefirstAudioRecvWithUid(String channelId, long uid, String streamId) {
            if (mListener != null) {
                mListener.remoteFirstAudioRecvWithUid(channelId, uid, streamId);
            }
        }

        @Override
        public void remoteUserJoinWithUid(String channelId, long uid) {
            // The registry is updated before the listener and mTalAigcEngine are notified, so code
            // run from those callbacks already sees the user added.
            TalGlobalHolder.getInstance().addRtcUser(channelId, uid);

            if (mListener != null) {
                mListener.remoteUserJoinWithUid(channelId, uid);
            }
            if (mTalAigcEngine != null) {
                mTalAigcEngine.receiveAigcUserJoined(uid);
            }
        }

        @Override
        public void didOfflineOfUid(String channelId, long uid) {
            // The user is removed from the registry before the listener hears of it, the reverse
            // of the join handler.
            TalGlobalHolder.getInstance().removeRtcUser(channelId, uid);

            if (mListener != null) {
                mListener.didOfflineOfUid(channelId, uid);
            }
        }

        @Override
        public void didAudioMuted(String channelId, long uid, String rtcStreamId, boolean muted) {
            if (mListener != null) {
                mListener.didAudioMuted(channelId, uid, rtcStreamId, muted);
            }
        }

        @Override
        public void didVideoMuted(String channelId, long uid, String rtcStreamId, boolean muted) {
            if (mListener != null) {
                // The listener takes muted before rtcStreamId, the opposite order to this
                // callback; onRemoteVideoStateChanged and onTakeRemoteViewSnapshot reorder their
                // arguments the same way.
                mListener.didVideoMuted(channelId, uid, muted, rtcStreamId);
            }
        }

        @Override
        public void didOccurError(String channelId, RTCEngine.RTCEngineErrorCode errorCode) {
            if (mListener != null) {
                mListener.didOccurError(channelId, errorCode);
            }
        }

        @Override
        public void connectionChangedToState(String channelId, RTCConnectionStateType state, String reason) {
            if (mListener != null) {
                mListener.connectionChangedToState(channelId, state, reason);
            }
        }

        @Override
        public void onRemoteVideoStateChanged(String channelId, long uid, String rtcStreamId, int state) {
            if (mListener != null) {
                mListener.onRemoteVideoStateChanged(channelId, uid, state, rtcStreamId);
            }
        }

        @Override
        public void onNetworkQuality(String channelId, long uid, int txQuality, int rxQuality) {
            super.onNetworkQuality(channelId, uid, txQuality, rxQuality);
            // For uid 0 the channel becomes "", matching the local record. The loop does not stop
            // at the first match, so every record with this channel id and uid is updated,
            // covering several stream keys of one user.
            String channelName = uid == 0 ? "" : channelId;
            TalRTCChannelWrapper wrapper = mOutReference.get();
            if (wrapper == null) {
                return;
            }

            final ConcurrentHashMap<String, WCRTalRTCStreamQuality> talRTCStreamQualityMap = wrapper.mStreamQualityMap;
            if (talRTCStreamQualityMap == null) {
                return;
            }
            final Set<ConcurrentHashMap.Entry<String, WCRTalRTCStreamQuality>> entries = talRTCStreamQualityMap.entrySet();
            for (ConcurrentHashMap.Entry<String, WCRTalRTCStreamQuality> entry : entries) {
                final WCRTalRTCStreamQuality streamQuality = entry.getValue();
                if (streamQuality != null
                        && channelName.equals(streamQuality.getChannelId())
                        && streamQuality.getUid() == uid) {
                    // The raw 1/2/3 values are stored as 0/1/2 and anything else as 3; for example
                    // rxQuality 2 becomes 1 and 0 becomes 3.
                    streamQuality.setRxQuality(getNetworkQuality(rxQuality));
                    streamQuality.setTxQuality(getNetworkQuality(txQuality));
                    if (SDKConfig.heartbeatLogReportDebug) {
                        Log.i("LOG_DEBUG", "LOG_HEARTBEAT " + "onNetworkQuality" + " -> "
                                + " quality: " + streamQuality + ", rxQuality: " + rxQuality + ", txQuality: " + txQuality);
                    }
                }
            }
        }

        @Override
        public void onRemoteAudioStats(String channelId, RTCEngine.RemoteAudioStats stats) {
            super.onRemoteAudioStats(channelId, stats);
            // Uid 0 is skipped because local figures come from handleCallbackForLocalAudioStats
            // and handleCallbackForLocalVideoStats.
            if (stats == null || stats.uid == 0) {
                return;
            }
            TalRTCChannelWrapper wrapper = mOutReference.get();
            if (wrapper == null) {
                return;
            }

            final ConcurrentHashMap<String, WCRTalRTCStreamQuality> talRTCStreamQualityMap = wrapper.mStreamQualityMap;
            if (talRTCStreamQualityMap == null) {
                return;
            }

            try {
                long uid = stats.uid;
                String streamId = stats.streamId;
                // A stream id containing TalRtcConstants.mAppId uses the default key, so channel
                // "room1" with uid 42 gives "room1_42". Any other stream id, such as "cam2", is
                // used as the key itself. A null stream id throws in contains, and the catch drops
                // the update.
                String statsKey = streamId.contains(TalRtcConstants.mAppId) ? channelId + "_" + uid : streamId;
                WCRTalRTCStreamQuality streamQuality = talRTCStreamQualityMap.get(statsKey);
                if (streamQuality == null) {
                    streamQuality = new WCRTalRTCStreamQuality(channelId, uid, statsKey, new WCRLiveStreamQuality(), new WCRLiveStreamQuality());
                    talRTCStreamQualityMap.put(statsKey, streamQuality);
                }

                streamQuality.mRxStreamQuality.setAudioBitrate(stats.receivedBitrate);
                streamQuality.mRxStreamQuality.setAudioFps(stats.audioFps);
                streamQuality.mRxStreamQuality.setAudioRtt(stats.rtt);
                streamQuality.mRxStreamQuality.setAudioAVTimestampDiff(stats.avDiff);
                streamQuality.mRxStreamQuality.setAudioPktLostRate(stats.audioLossRate);

                if (SDKConfig.heartbeatLogReportDebug) {
                    Log.i("LOG_DEBUG", "LOG_HEARTBEAT " + "onRemoteAudioStats" + " -> "
                            + "channelId: " + channelId + ", status: " + stats);
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onRemoteVideoStats(String channelId, RTCEngine.RemoteVideoStats stats) {
            super.onRemoteVideoStats(channelId, stats);
            if (stats == null || stats.uid == 0) {
                return;
            }
            TalRTCChannelWrapper wrapper = mOutReference.get();
            if (wrapper == null) {
                return;
            }

            final ConcurrentHashMap<String, WCRTalRTCStreamQuality> talRTCStreamQualityMap = wrapper.mStreamQualityMap;
            if (talRTCStreamQualityMap == null) {
                return;
            }
            try {
                long uid = stats.uid;
                String streamId  = stats.streamId;
                // streamId 和 uid 一样，或者 uid_uid 的情况下，也需要使用默认的 statsKey
                String defaultUid = String.valueOf(uid);
                String defaultStreamId = uid + "_" + uid;
                // With uid 42 in channel "room1", a stream id of empty, "42" or "42_42" gives the
                // key "room1_42", while "screen" stays "screen". Default video therefore shares a
                // record with audio whose key was also built as channelId_uid.
                String statsKey = TextUtils.isEmpty(streamId) || defaultUid.equals(streamId) || defaultStreamId.equals(streamId) ?
                        channelId + "_" + uid : streamId;
                WCRTalRTCStreamQuality streamQuality = talRTCStreamQualityMap.get(statsKey);
                if (streamQuality == null) {
                    streamQuality = new WCRTalRTCStreamQuality(channelId,
                            uid, statsKey, new WCRLiveStreamQuality(), new WCRLiveStreamQuality());
                    talRTCStreamQualityMap.put(statsKey, streamQuality);
                }

                streamQuality.mRxStreamQuality.setWidth(stats.width);
                streamQuality.mRxStreamQuality.setHeight(stats.height);
                streamQuality.mRxStreamQuality.setVideoBitrate(stats.receivedBitrate);
                streamQuality.mRxStreamQuality.setVideoFPS(stats.decoderOutputFrameRate);
                streamQuality.mRxStreamQuality.setVideoRtt(stats.rtt);
                streamQuality.mRxStreamQuality.setVideoAVTimestampDiff(stats.avDiff);
                streamQuality.mRxStreamQuality.setVideoPktLostRate(stats.packetLossRate);

                if (SDKConfig.heartbeatLogReportDebug) {
                    Log.i("LOG_DEBUG", "LOG_HEARTBEAT " + "onRemoteVideoStats" + " -> "
                            + "channelId: " + channelId + ", status: " + stats);
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onTakeRemoteViewSnapshot(String channelId, long uid, String streamId, Bitmap bitmap) {
            if (mListener != null) {
                mListener.onTakeRemoteViewSnapshot(channelId, uid, bitmap, streamId);
            }
        }

        @Override
        public void onUserEnableAudio(String channelId, long uid, String rtcStreamId, boolean enable) {
            // The user's audio stream is added to the registry before the listener hears of it.
            TalGlobalHolder.getInstance().addRtcUserAudioStream(channelId, uid, rtcStreamId);

            if (mListener != null) {
                mListener.onUserEnableAudio(channelId, uid, rtcStreamId, enable);
            }
        }

        @Override
        public void onAudioBufferingStateChanged(String channelId, long uid, String rtcStreamId, int state, long elapsed) {
            if (mListener != null) {
                mListener.onAudioBufferingStateChanged(channelId, uid, rtcStreamId, state, elapsed);
            }
        }

        @Override
        public void onVideoBufferingStateChanged(String channelId, long uid, String rtcStreamId, int state, long elapsed) {
            if (mListener != null) {
                mListener.onVideoBufferingStateChanged(channelId, uid, rtcStreamId, state, elapsed);
            }
        }

        @Override
        public void onSubscribeAudioStateChanged(String channelId, int oldStateType, String rtcStreamId, int newStateType, int streamType) {
            if (mListener != null) {
                mListener.onSubscribeAudioStateChanged(channelId, oldStateType, rtcStreamId, newStateType, streamType);
            }
        }

        @Override
        public void onSubscribeVideoStateChanged(String channelId, int oldStateType, String rtcStreamId, int newStateType, int streamType) {
            if (mListener != null) {
                mListener.onSubscribeVideoStateChanged(channelId, oldStateType, rtcStreamId, newStateType, streamType);
            }
        }

        @Override
        public void onRTCMessage(long uid, String message, long messageID) {
            if (mTalAigcEngine != null) {
                mTalAigcEngine.receiveRtcMessage(message);
            }
        }

        /**
         * The task runs on the Timer's own thread. The first run comes after 1000 ms and later
         * runs follow at 1000 ms delays. Each tick reports every record in the map, including ones
         * not refreshed since the last tick. Iterating a ConcurrentHashMap does not throw when
         * stats callbacks add records at the same time.
         */
        private void initTimer() {
            final Timer timer = new Timer();
            mAVStatsTimer = timer;
            mAVStatsTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    TalRTCChannelWrapper wrapper = mOutReference.get();
                    if (wrapper == null) {
                        // The task cancels through the captured local timer rather than
                        // mAVStatsTimer, so it still stops after onLeaveChannel has set that field
                        // to null.
                        timer.cancel();
                        return;
                    }

                    final ConcurrentHashMap<String, WCRTalRTCStreamQuality> talRTCStreamQualityMap = wrapper.mStreamQualityMap;
                    if (talRTCStreamQualityMap == null) {
                        // The wrapper has been destroyed, since destroy sets the map to null, so
                        // the task stops itself instead of reporting.
                        timer.cancel();
                        return;
                    }
                    final Set<ConcurrentHashMap.Entry<String, WCRTalRTCStreamQuality>> entries = talRTCStreamQualityMap.entrySet();
                    for (ConcurrentHashMap.Entry<String, WCRTalRTCStreamQuality> entry : entries) {
                        WCRTalRTCStreamQuality streamQuality = entry.getValue();
                        if (streamQuality == null) {
                            continue;
                        }
                        if (SDKConfig.heartbeatLogReportDebug) {
                            Log.i("LOG_DEBUG", "LOG_HEARTBEAT " + "reportRtcQuality" + " ->  quality: " + streamQuality);
                        }

                        if (mListener != null) {
                            mListener.reportRtcQuality(streamQuality);
                        }
                    }
                }
            }, 1000, 1000);
        }

        // 将 SDK 的网络质量值 1/2/3 映射为 0/1/2，其余为 3
        private int getNetworkQuality(int quality) {
            switch (quality) {
                case 1:
                    return 0;
                case 2:
                    return 1;
                case 3:
                    return 2;
                default:
                    return 3;
            }
        }
    }
}
