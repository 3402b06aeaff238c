package com.cytato.livestream.engine;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.midatec.omni.RTCChannel;
import com.midatec.omni.RTCEngine;
import com.cytato.commonutils.MainThreadExecutor;
import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.livesdk.entity.WCRLiveStreamEvent;
import com.cytato.livesdk.wrapper.talrtc.TalGlobalHolder;
import com.cytato.livesdk.wrapper.talrtc.TalRTCChannelWrapper;
import com.cytato.livesdk.wrapper.talrtc.TalRTCEngineWrapperNew;
import com.cytato.livesdk.wrapper.talrtc.TalStreamAudioMuteRecord;
import com.cytato.livesdk.wrapper.talrtc.TalStreamInfoParser;
import com.cytato.livestream.TalStreamStateHandler;
import com.cytato.livestream.interfaces.ILiveStreamCallBack;
import com.cytato.livestream.interfaces.ILiveStreamEngine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class LiveStreamTalRTCEngine extends AbstractLiveStreamEngine
        implements TalRTCChannelWrapper.OnRtcChannelWrapperCallBack {
    private static final String VERSION = SDKConfig.TalSDKConfig.wcrAARVersionName;
    /**
     * These maps are static, so every engine instance in the process shares them and they outlive
     * any single instance. The two CHANNEL_ID maps are keyed by streamIdExpire and hold the
     * business stream on the main and on the auxiliary microphone.
     */
    private static final ConcurrentHashMap<String, String> CHANNEL_ID_RTC_UID_MAPPING = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, String> CHANNEL_ID_RTC_UID_MAPPING_AUX = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<Long, String> USER_ID_MAPPING = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, TalStreamAudioMuteRecord> MAIN_MUTED_AUDIO_RECORD_MAPPING = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, TalStreamAudioMuteRecord> AUX_MUTED_AUDIO_RECORD_MAPPING = new ConcurrentHashMap<>();
    private final Map<String, Integer> mPlayerStreamIdToIndexMap = new ConcurrentHashMap<>();
    private final List<Integer> mPlayIndexList = new ArrayList<>();
    private final CopyOnWriteArrayList<String> mPlayVipStreamList = new CopyOnWriteArrayList<>();
    private String mAVPushStreamIdInWorker = "";
    private String mTeacherBusinessMainStreamId = "";
    private TalRTCEngineWrapperNew mTalEngine;

        private void executeStartPreview(View view, int renderMode) {
        if (view instanceof SurfaceView) {
            mTalEngine.setLocalView((SurfaceView) view);
        } else {
            // Any view that is not a SurfaceView is cast to TextureView, so any other View type
            // throws ClassCastException.
            mTalEngine.setLocalView((TextureView) view);
        }
        mTalEngine.setLocalRenderMode(renderMode);
        // The view and the render mode are set before the preview starts, and the preview uses the
        // current push stream id.
        mTalEngine.startPreview(mAVPushStreamIdInWorker);
    }

        private void trySetImportantUserInternalForTeacher() {
        String teacherBusinessMainStreamId = mTeacherBusinessMainStreamId;
        if (TextUtils.isEmpty(teacherBusinessMainStreamId)) {
            return;
        }
        // group[0] is the channel id and group[1] is the real uid.
        String[] group = TalStreamInfoParser.parse(teacherBusinessMainStreamId).group;
        String channelId = group[0];
        String realUid = group[1];
        long teacherRtcUid = realUidToRtcUid(realUid);

        String targetAudioStreamId = null;
        List<String> audioStreamIdList = TalGlobalHolder.getInstance().getRtcUserAudioStreamList(channelId, teacherRtcUid);
        if (audioStreamIdList != null) {
            // The loop does not stop at the first match, so the last matching stream in the list
            // wins.
            for (String streamId : audioStreamIdList) {
                int audioStreamSDKVersionType = TalStreamInfoParser.parseAudioStreamSDKVersionType(streamId);
                // A stream qualifies when its SDK version type is 1 or when it is the teacher's
                // main business stream itself.
                if (audioStreamSDKVersionType == 1 || streamId.equals(mTeacherBusinessMainStreamId)) {
                    targetAudioStreamId = streamId;
                }
            }
        }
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
        // The channel call takes only the uid, so it silences every microphone of that user at
        // once. For that reason the uid is really muted only when its other microphone is absent
        // or already recorded as muted; otherwise only the record is kept. A stream found on
        // neither microphone gets no record and returns false.
        logI("streamIdKey: " + streamIdExpire + ", businessStreamId: " + businessStreamId
                + ", uid: " + rtcUid);

        boolean hasRealOperateSuccess = false;
        if (TextUtils.isEmpty(CHANNEL_ID_RTC_UID_MAPPING.get(streamIdExpire))
                || !Objects.equals(CHANNEL_ID_RTC_UID_MAPPING.get(streamIdExpire), businessStreamId)) {
            // The stream is not on the main microphone; check the auxiliary microphone
            if (!TextUtils.isEmpty(CHANNEL_ID_RTC_UID_MAPPING_AUX.get(streamIdExpire))
                    && Objects.equals(CHANNEL_ID_RTC_UID_MAPPING_AUX.get(streamIdExpire), businessStreamId)) {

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
        logI("hasRealMute: " + hasRealOperateSuccess);
        return hasRealOperateSuccess;
    }

    /**
     * Clears the recorded audio mute state of the business stream
     */
    private void clearAudioMuteRecordByStreamId(String streamIdExpire, String businessStreamId) {
        logI("streamIdKey: " + streamIdExpire + ", businessStreamId: " + businessStreamId);

        // Clear the main microphone record if it belongs to the business stream
        TalStreamAudioMuteRecord muteAudioRecord = MAIN_MUTED_AUDIO_RECORD_MAPPING.get(streamIdExpire);
        if (muteAudioRecord != null
                && businessStreamId != null
                && businessStreamId.equals(muteAudioRecord.mBusinessStreamId)) {
            // Records are removed only when they belong to this business stream, so a record
            // written by another stream under the same key survives. A null businessStreamId
            // clears nothing.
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
        List<AudioMixBean> audioMixBeanList = new ArrayList<>();
        if (streamIds != null && streamIds.length > 0) {
            // Whether the local stream still has to be added
            boolean isEmptyMixUsers = true;
            for (String streamId : streamIds) {

                if (TextUtils.isEmpty(streamId)) {
                    continue;
                }
                // getPlayIndex allocates a slot as a side effect, so building the mix list can use
                // up play indices. Once all 50 are taken, new streams are left out of the mix.
                Integer playIndex = getPlayIndex(streamId);
                // No play index available, skip the stream
                if (playIndex == null || playIndex.equals(-1)) {
                    continue;
                }
                if (!TextUtils.isEmpty(localStreamId) && streamId.equals(localStreamId)) {
                    isEmptyMixUsers = false;
                }

                String realUid = TalStreamInfoParser.parse(streamId).group[1];
                long mixRtcUid = realUidToRtcUid(realUid);
                audioMixBeanList.add(new AudioMixBean(mixRtcUid, streamId));
            }

            // The local stream is put first only when it was not already among the playable
            // streams and its uid is non-zero. A null or empty streamIds array returns an empty
            // list, without the local stream.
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
        // A numeric id is used as the rtcUid unchanged. The string must fit in a long, or
        // parseLong throws NumberFormatException.
        if (TextUtils.isDigitsOnly(realUid)) {
            return Long.parseLong(realUid);
        } else {
            // A non-numeric realUid is moved into the range above 1000000000 so it cannot collide
            // with a numeric uid. For example, if the tail number is 42, the rtcUid is 1000000042.
            // The reverse entry is stored so that rtcUidToRealUid can recover the original string.
            long rtcUid = Long.parseLong(TalStreamInfoParser.getTailedNumberFromUid(realUid)) + 1000000000L;
            USER_ID_MAPPING.put(rtcUid, realUid);
            return rtcUid;
        }
    }

    /**
     * Get the realUid corresponding to the rtcUid
     */
    private String rtcUidToRealUid(long rtcUid) {
        // Only uids above the offset are looked up in the mapping, which realUidToRtcUid fills. A
        // uid that this process never converted yields null.
        if (rtcUid > 1000000000L) {
            return USER_ID_MAPPING.get(rtcUid);
        } else {
            return String.valueOf(rtcUid);
        }
    }

    private List<String> getAllCachedStreamIds() {
        List<String> streamIds = new ArrayList<>();
        // Add all the streams on the main microphone
        streamIds.addAll(CHANNEL_ID_RTC_UID_MAPPING.values());
        // Add all the streams on the secondary microphone
        streamIds.addAll(CHANNEL_ID_RTC_UID_MAPPING_AUX.values());
        return streamIds;
    }

    private Integer getPlayIndex(String streamId) {
        Integer pullIndex;
        // VIP streams get the fixed index 10000 without taking a slot from the pool of 50.
        if (mPlayVipStreamList.contains(streamId)) {
            return 10000;
        } else {
            if (mPlayerStreamIdToIndexMap.get(streamId) != null) {
                pullIndex = mPlayerStreamIdToIndexMap.get(streamId);
            } else {
                // Allocation is lazy. The first lookup of a stream takes the lowest free index and
                // keeps it, and later lookups reuse that index.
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

    private Integer getPlayIndexOnly(String streamId) {
        Integer pullIndex;
        if (mPlayVipStreamList.contains(streamId)) {
            pullIndex = 10000;
        } else {
            // Unlike getPlayIndex, this never allocates, so an unknown stream gives -1.
            pullIndex = -1;
            if (mPlayerStreamIdToIndexMap.get(streamId) != null) {
                pullIndex = mPlayerStreamIdToIndexMap.get(streamId);
            }

        }
        logI("talrtc getPlayIndex:" + pullIndex + "  streamId:" + streamId);
        return pullIndex;
    }

    private void initPlayIndexList() {
        // Indices 0 to 49 form the pool. They are handed out from the front, so the first stream
        // gets 0.
        for (int i = 0; i < 50; i++) {
            mPlayIndexList.add(i);
        }
    }

    private int findIndexToPlay() {
        if (mPlayIndexList.size() <= 0) {
            return -1;
        } else {
            // remove(0) with an int argument removes by position and returns the element, so this
            // takes the smallest remaining index.
            return mPlayIndexList.remove(0);
        }
    }

    private RTCEngine.RTCVideoRenderMode intToModeInEnum(int mode) {
        // 0 selects Fit, and every other value selects Hidden.
        return mode == 0
                ? RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeFit
                : RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeHidden;
    }

    private void handleException(String exMsg) {
        logE(exMsg);
    }

    /**
     * Special logs for statistical time or certain important indicators
     */
    private void printLogForElapsedWatch(String log) {
        logI(log + "  logTag: LOG_TAG_ELAPSED");
    }

    // Logging disabled
    private void workerLogI(String log) {
    }

    private void workerLogI2(String log) {
        logI("WORKING " + log);
    }

    // Logging disabled
    private void workerLogW(String log) {
    }

    private void interfaceLogI(String log) {
        logI("INTERFACE " + log);
    }

    private void callbackLogInnerI(String log) {
        log("CALLBACK " + log, 1, 6);
    }

    private void callbackLogInnerE(String log) {
        log("CALLBACK " + log, 3, 6);
    }

    // Logging disabled
    private void callbackLogI(String log) {
    }

    // Logging disabled
    private void callbackLogE(String log) {
    }

    private void logI(String log) {
        log(log, 1, 5);
    }

    private void logW(String log) {
        log(log, 2, 5);
    }

    private void logE(String log) {
        log(log, 3, 5);
    }

    private void log(String log, int level, int fileNameIndex) {
        try {
            // The engine is read into a local once, so the null check and the call use the same
            // engine. Nothing is logged before the engine is set, and any exception is swallowed
            // so logging never fails the caller.
            TalRTCEngineWrapperNew talEngine = mTalEngine;
            if (talEngine != null) {
                // Levels 1, 2 and 3 are used for info, warn and error. Callback logs pass file
                // index 6, and all other logs pass 5.
                talEngine.log(log + ", this: " + this + ", engine: " + talEngine + ", version: " + VERSION, level, fileNameIndex);
            }
        } catch (Exception ignore) {
        }
    }

    private static class LocalHandler extends Handler {
        private final WeakReference<LiveStreamTalRTCEngine> mOutReference;

        LocalHandler(Looper looper, LiveStreamTalRTCEngine liveStreamTALRTCEngine) {
            super(looper);
            // Holding the engine weakly lets it be collected while messages are still queued.
            // Messages that arrive after that are dropped.
            mOutReference = new WeakReference<>(liveStreamTALRTCEngine);
        }

        @Override
        public void handleMessage(Message msg) {
            LiveStreamTalRTCEngine liveStreamTALRTCEngine = mOutReference.get();
            if (liveStreamTALRTCEngine == null) {
                return;
            }
            liveStreamTALRTCEngine.receiveMessage(msg);
        }
    }

    private class TalStreamStateCallback implements TalStreamStateHandler.Callback {
        @Override
        public void onAudioPullResult(String streamId, int code) {
            // Both pull results are reported as event type 2 and are told apart by the "audio" or
            // "video" tag.
            onReportLogEvent(new WCRLiveStreamEvent(2, streamId, code, "audio"));
        }

        @Override
        public void onVideoPullResult(String streamId, int code) {
            onReportLogEvent(new WCRLiveStreamEvent(2, streamId, code, "video"));
        }
    }


    private static class AudioMixBean {
        public long mRtcUid;
        public String mBusinessStreamId;

        public AudioMixBean(long rtcUid, String businessStreamId) {
            mRtcUid = rtcUid;
            mBusinessStreamId = businessStreamId;
        }
    }

    private static class RecordEventManager {

        // Support multiple registered recording callback events
        private final ConcurrentHashMap<String, CopyOnWriteArraySet<ILiveStreamEngine.RecordListener>> mRecordListener = new ConcurrentHashMap<>();

        void addListener(String streamId, ILiveStreamEngine.RecordListener listener) {
            // There is one set per stream id, and the set ignores a listener registered twice for
            // the same stream.
            CopyOnWriteArraySet<ILiveStreamEngine.RecordListener> listenSet = mRecordListener.get(streamId);
            if (listenSet == null) {
                listenSet = new CopyOnWriteArraySet<>();
                mRecordListener.put(streamId, listenSet);
            }
            listenSet.add(listener);
        }

        void fireRecordSuccessEvent(String streamId) {
            CopyOnWriteArraySet<ILiveStreamEngine.RecordListener> listenSet = mRecordListener.get(streamId);
            if (listenSet == null) {
                return;
            }
            for (ILiveStreamEngine.RecordListener listener : listenSet) {
                listener.onRecordSuccess();
            }
        }

        void fireRecordStopEvent(String streamId, int reason) {
            CopyOnWriteArraySet<ILiveStreamEngine.RecordListener> listenSet = mRecordListener.get(streamId);
            if (listenSet == null) {
                return;
            }
            for (ILiveStreamEngine.RecordListener listener : listenSet) {
                listener.onRecordStop(reason);
            }
        }

        void reset() {
            // Each set is cleared before the map is cleared, so a set obtained earlier through get
            // is emptied as well.
            Collection<CopyOnWriteArraySet<ILiveStreamEngine.RecordListener>> values = mRecordListener.values();
            for (CopyOnWriteArraySet<ILiveStreamEngine.RecordListener> listener : values) {
                listener.clear();
            }

            mRecordListener.clear();

        }
    }

    private enum ChannelStatus {
        ConnectionConnected,
        ConnectionFailed,
        ConnectedConnecting,
    }

    private void processCallbackOnError(Message message) {
    }

    private void onReportLogEvent(WCRLiveStreamEvent wcrLiveStreamEvent) {
        callbackLogI("wcrLiveStreamEvent: " + wcrLiveStreamEvent);
        MainThreadExecutor.getInstance().execute(() -> {
            // Callbacks are delivered on the main thread, and null entries in liveStreamCallbacks
            // are skipped.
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

    private void onPublishSuccessInternal() {
        // The push stream id is captured before posting, so the callback reports the id at the
        // time of the event even if it changes before the main thread runs. With no push stream,
        // nothing is reported.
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

        // A successful play also reports the first received and the first rendered video frame,
        // each after 100 ms.
        onRecvRemoteVideoFirstFrameInternal(channelId, peerId, businessStreamId, 100);
        onRenderRemoteVideoFirstFrameInternal(channelId, peerId, businessStreamId, 100);
    }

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

    private void onRecvRemoteAudioFirstFrameInternal(String channelId, long uid, String businessStreamId, long duration) {
        callbackLogI("channelId: " + channelId + ", rtcUid: " + uid + ", businessStreamId: " + businessStreamId + ", delay: " + duration);

        if (TextUtils.isEmpty(businessStreamId)) {
            return;
        }
        // Main thread
        MainThreadExecutor.getInstance().executeDelay(() -> {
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

    private void onRenderRemoteVideoFirstFrameInternal(String channelId, long uid, String businessStreamId, long duration) {
        callbackLogI("channelId: " + channelId + ", rtcUid: " + uid + ", businessStreamId: " + businessStreamId + ", delay: " + duration);
        if (TextUtils.isEmpty(businessStreamId)) {
            return;
        }
        // The teacher's main stream gets an extra log line, but the callback itself is the same
        // for every stream.
        if (businessStreamId.equals(mTeacherBusinessMainStreamId)) {
            callbackLogI("VIDEO_FIRST_FRAME Report the teacher first render frame event, channelName: " + channelId + ", rtcUid: " + uid + ", businessStreamId: " + businessStreamId);
        }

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

    private StringBuffer mAudioRecordStringBuffer;
    private void onAudioRecordCallback(byte[] data, int bits, int channel) {
        // callback main thread
        MainThreadExecutor.getInstance().execute(() -> {
            if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {

                try {
                    StringBuffer audioRecordStringBuffer = mAudioRecordStringBuffer;
                    if (audioRecordStringBuffer != null) {
                        // Only the length of each buffer, or "null", is appended, not the audio
                        // data. Nothing is recorded while mAudioRecordStringBuffer is unset.
                        audioRecordStringBuffer.append((data == null ? "null" : data.length)).append(", ");
                    }
                } catch (Exception ignore) {
                    // Do not let log printing influence the logic
                }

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
