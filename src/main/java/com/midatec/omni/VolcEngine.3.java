package com.midatec.omni;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import com.midatec.omni.log.LOGErrorCode;
import com.midatec.omni.log.LOGMediaType;
import com.midatec.omni.log.LogCommonInfo;
import com.midatec.omni.log.LogReport;
import com.midatec.omni.log.bean.LogAudioLocalStatistics;
import com.midatec.omni.log.bean.LogAudioRemoteStatistics;
import com.midatec.omni.log.bean.LogMemoryStatistics;
import com.midatec.omni.log.bean.LogVideoLocalStatistics;
import com.midatec.omni.log.bean.LogVideoRemoteStatistics;
import com.midatec.omni.logger.Logger;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter between the RTC room SDK and this engine's callers. Each IRTCRoomEventHandler event is
 * turned into calls on mListener, mListenerEx and mObserver, and into statistics for mLogReport or
 * LogCommonInfo. Some events are posted to the main looper and others are forwarded on the thread
 * the SDK calls from, so callers must not assume a single thread.
 */
public class VolcEngine extends BaseRtcEngine {

    /**
     * Scratch buffer for binary room messages. It is reused across calls and only ever grows, so
     * bytes past the current message length can be left over from an earlier, longer message.
     */
    private byte[] binaryMsgBytes;

    protected RTCEngine.RtcEngineEventObserver mObserver;
    private String mRoomid = "";
    private String mSessionId = "";
    private long mJoinRoomStartTime = 0;
    private long mJoinRoomDelay = 0;
    private long mJoinRoomEndTime = 0;
    Map<Long, Integer> mRemoteRenderModeMap = new HashMap<>();
    private long lastEngineChangeNotifyTime = 0;
    /**
     * Publish states use 1 for not published and 3 for published, as the publish-state handlers
     * below set them. They start at 1.
     */
    private int mPublishAudioState = 1;
    private int mPublishVideoState = 1;
    private ConcurrentHashMap<String, Long> mUserVideoTimeMap = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, Long> mUserAudioTimeMap = new ConcurrentHashMap<>();
    /**
     * Pending render-delay records keyed by user id. onLeaveRoom iterates this map and removes
     * entries from it, which is why it needs a concurrent map.
     */
    protected final ConcurrentHashMap<Long, DelayObject> delayMap = new ConcurrentHashMap<>();
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    private LogReport mLogReport;
    /**
     * Call counter used only to throttle logging in onRoomStats.
     */
    private int onRoomStatsLogIndex = 0;
    private final SysInfo mSysStats = new SysInfo();
    private final Map<String, String> mUserInfoMap = new HashMap<>();
    private RTCEngine.RTCRole mCurrentRole = RTCEngine.RTCRole.RTCRoleAudience;

    private RTCRoom mRTCRoom;

    private RTCEngine.IRtcEngineEventListener mListener;
    protected RTCEngine.IRTCEngineEventListenerEx mListenerEx;
    private long mUserid;

    private boolean isJoinedRoom = false;

    /**
     * One pending render-delay measurement. isDelay == 1 marks a measurement still open, which
     * onLeaveRoom closes. startTime is in wall-clock milliseconds.
     */
    static class DelayObject {
        public long uid;
        public String roomId;
        public boolean isMuted;
        public long startTime;
        public int isDelay = 0;
    }

    final IRTCRoomEventHandler mRTCRoomEventHandler = new IRTCRoomEventHandler() {
        @Override
        public void onRoomStateChanged(String room, String uid, int state, String extraInfo) {
            Logger.i("VolcEngine mRTCRoomEventHandler.onRoomStateChanged  roomId:" + room + ",uid:" + uid + " state: " + state + ", extraInfo:" + extraInfo);
            // Only join_type 0 counts as a completed join. A missing join_type reads as -1, and
            // any other value is ignored, so no join callback or join log fires for it.
            if (state == 0) { // 加入房间成功
                if (!TextUtils.isEmpty(extraInfo)) {
                    try {
                        JSONObject joinInfo = new JSONObject(extraInfo);
                        int joinType = joinInfo.optInt("join_type", -1);
                        if (joinType == 0) {
                            isJoinedRoom = true;
                            String sessionId = mRTCRoom.getCallId();
                            // A null call id is stored as "" so the session id is never null when
                            // passed to the log report.
                            mSessionId = sessionId == null ? "" : sessionId;
                            Logger.i("VolcEngine sessionId:" + mSessionId);

                            // Only broadcasters are made visible in the room. Audience members
                            // keep the SDK's default visibility.
                            if (mCurrentRole == RTCEngine.RTCRole.RTCRoleBroadcaster) {
                                mRTCRoom.setUserVisibility(true);
                            }
                            long longUid = parseUserId(uid);
                            // Join callbacks are posted to the main thread. Each listener is
                            // null-checked inside the runnable because it may change before the
                            // runnable runs.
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
                            int elapsed = joinInfo.optInt("elapsed");
                            mJoinRoomEndTime = System.currentTimeMillis();
                            // Wall-clock join delay. For example, with mJoinRoomStartTime 1000 and
                            // now 1750 it is 750 ms. If the start time is still 0, the result is
                            // the whole epoch time. The SDK's own "elapsed" value is what goes to
                            // the join log, not this delay.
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
            // Extra info is kept keyed by the string uid, and only when non-empty. onUserLeave
            // removes it with the same string key.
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
            // The render-mode map is keyed by the parsed long uid, and the user-info map by the
            // raw string uid, so each is cleared with its own key.
            mRemoteRenderModeMap.remove(longUid);
            mUserInfoMap.remove(uid);
        }

        @Override
        public void onUserPublishStreamVideo(String roomId, String uid, boolean isPublish) {
            Logger.i("VolcEngine onUserPublishStreamVideo  uid:" + uid + ", isPublish:" + isPublish + " , roomId:" + roomId + " , mListenerEx:" + mListenerEx);
            long longUid = parseUserId(uid);
            // Camera stream id (second argument true) is used even for audio mute events.
            // Screen-share publish events are only logged.
            String streamId = getStreamId(longUid, true);
            if (mListener != null) {
                mListener.didVideoMuted(longUid, !isPublish);
            }

            if (mListenerEx != null) {
                // didVideoMuted receives the inverse of isPublish, while onUserEnableVideo
                // receives isPublish itself.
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
                // Pre-increment means the first log is on the 60th call, then every 60 calls after
                // that.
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

                if (mListener != null || mListenerEx != null) {
                    RTCEngine.ReportRtcStats reportRtcStats = new RTCEngine.ReportRtcStats();
                    // Bytes are narrowed to int, so totals above Integer.MAX_VALUE wrap. Audio and
                    // video fields both take the combined tx or rx total.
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
                        // Posted per listener and null-checked again inside, because a listener
                        // can be cleared between the post and its execution.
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
            // Local stats are always attributed to the local user's camera stream id, built from
            // mUserid.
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

            // Forwarded synchronously on the SDK callback thread, not posted to the main looper.
            if (mObserver != null) {
                mObserver.onLocalAudioStats(localAudioStats);
                mObserver.onLocalVideoStats(localVideoStats);
            }

            if (mListenerEx != null) {
                mListenerEx.onLocalAudioStats(localAudioStats);
                mListenerEx.onLocalVideoStats(localVideoStats);
            }

            // mLogReport only gates these writes. The statistics themselves go to the
            // LogCommonInfo singleton, keyed by the uid as a string.
            String mediaId = getMediaId(mUserid, streamId);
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
            // Screen-share stats map to the non-camera stream id (second argument false). Camera
            // stats map to the camera stream id.
            String streamId = getStreamId(longUid, !stats.isScreen);
            RTCEngine.RTCAudioStats audioStats = new RTCEngine.RTCAudioStats();
            // Narrowed to int for RTCAudioStats. Ids outside the int range wrap.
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
            // No audio A/V offset is taken from the SDK for audio stats, so avDiff is fixed at 0.
            // The video stats carry avSyncDiffMs instead.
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

            String mediaId = getMediaId(longUid, streamId);
            if (mLogReport != null) {
                LogVideoRemoteStatistics logStaticVideo = new LogVideoRemoteStatistics();
                logStaticVideo.uid = longUid;
                logStaticVideo.decoderOutputFrameRate = stats.videoStats.decoderOutputFrameRate;
                logStaticVideo.height = stats.videoStats.height;
                logStaticVideo.width = stats.videoStats.width;
                logStaticVideo.rendererOutputFrameRate = stats.videoStats.rendererOutputFrameRate;
                logStaticVideo.receivedBitrate = (int) stats.videoStats.receivedKBitrate;
                // Both latency and delay carry the SDK's end-to-end delay.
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
            String streamId = getStreamId(mUserid, true);
            // The old state passed to callbacks is the stored value, and the stored value is
            // updated only after every callback has run.
            if (state == PublishState.PUBLISHED) {
                if (mLogReport != null) {
                mLogReport.setStreamId(streamId);
                mLogReport.setVideoPublished(true);
                // The start time is removed, so the elapsed time is reported at most once per
                // stream id. It is 0 when no start time is recorded for this stream id.
                Long startRenderVideoTime = mUserVideoTimeMap.remove(streamId);
                int renderTime = 0;
                if (startRenderVideoTime != null) {
                    // Elapsed milliseconds narrowed to int. For example, a start of 5000 and now
                    // of 5320 gives 320.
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
            // Same flow as video publish, but mListenerEx is not notified here, and the stored
            // state changes only inside the mObserver branch.
            if (state == PublishState.PUBLISHED) {
                if (mLogReport != null) {
                mLogReport.setStreamId(streamId);
                mLogReport.setAudioPublished(true);

                // Audio start times come from mUserAudioTimeMap, which is filled when an audio
                // subscription succeeds.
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
            // Only the four reasons subscribe, remote publish, unsubscribe and remote unpublish
            // produce callbacks. Every other reason returns before any callback or log.
            if (reason != SubscribeStateChangeReason.SUBSCRIBE &&
                    reason != SubscribeStateChangeReason.REMOTE_PUBLISH &&
                    reason != SubscribeStateChangeReason.UNSUBSCRIBE &&
                    reason != SubscribeStateChangeReason.REMOTE_UNPUBLISH) {
                return;
            }
            long longUid = parseUserId(uid);
            // The old state is derived from the new one rather than tracked. SUBSCRIBED reports 1
            // -> 3, and every other state reports 3 -> 1.
            int newState = state == SubscribeState.SUBSCRIBED ? 3 : 1;
            int oldState = state == SubscribeState.SUBSCRIBED ? 1 : 3;
            String streamId = getStreamId(longUid, !isScreen);
            String mediaId = getMediaId(longUid, streamId);
            if (mObserver != null) {
                // The uid is narrowed to int for the subscribe callbacks.
                mObserver.onSubscribeVideoStateChanged((int) longUid, oldState, newState);
            }
            if (mListenerEx != null) {
                mListenerEx.onSubscribeVideoStateChanged((int) longUid, oldState, newState, streamId);
            }

            if (state == SubscribeState.SUBSCRIBED && mLogReport != null) {
                // The subscribe time is recorded by stream id. The video publish handler later
                // removes it from this map to compute an elapsed time.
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
            // Same reason filter and state derivation as the video variant.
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

            if (state == SubscribeState.SUBSCRIBED && mLogReport != null) {
                // Stored so the audio publish handler can compute elapsed time for this stream id.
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
            // remaining() is taken before get(), which advances the buffer position. The whole
            // remaining content is consumed.
            int length = byteBuffer.remaining();
            // The buffer is reallocated only when it is too small, so a shorter message reuses the
            // larger array.
            if (binaryMsgBytes == null || binaryMsgBytes.length < length) {
                binaryMsgBytes = new byte[length];
            }
            byteBuffer.get(binaryMsgBytes, 0, length);
            // 24-byte header; timestamp at offset 16, text payload after it
            if (length > 24) {
                // isAIMsg receives the whole scratch array, not just the current length.
                if (CommonUtils.isAIMsg(binaryMsgBytes)) {
                    int contentLength = length - 24;
                    long timestamp = DataUtils.longFrom8Bytes(binaryMsgBytes, 16, false);
                    String msg = "";
                    // If decoding fails, msg stays "" and the callback still fires with the parsed
                    // timestamp.
                    try {
                        msg = new String(binaryMsgBytes, 24, contentLength, Charset.forName("UTF-8"));
                    } catch (Exception e) {
                        Logger.e("VolcEngine onRoomBinaryMessageReceived exception", e);
                    }
                    // Only mListenerEx receives binary messages. Messages failing the length or
                    // isAIMsg checks are dropped silently.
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
            // A null local report is skipped, while remote reports are still forwarded.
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
            // Each remote entry is forwarded with its own parsed uid. A null or empty array sends
            // nothing.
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



            // Leave callbacks run on the SDK callback thread.
            if (mObserver != null) {
                mObserver.onLeaveChannel();
                Logger.i("VolcEngine callback call mObserver.onLeaveChannel");
            }
            if (mListenerEx != null) {
                mListenerEx.onLeaveChannel();
                Logger.i("VolcEngine callback call mListenerEx.onLeaveChannel");
            }

            // Closes out pending render delays for the current room only. Entries for other rooms
            // are kept.
            for (Iterator<Map.Entry<Long, DelayObject>> it = delayMap.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<Long, DelayObject> item = it.next();
                DelayObject object = item.getValue();
                if (object.isDelay == 1 && TextUtils.equals(object.roomId, mRoomid)) {
                    // Elapsed is now minus startTime. For example, a start of 1000 and a leave at
                    // 1600 reports 600 ms.
                    Long renderEndTime = System.currentTimeMillis();
                    renderDelayEnd(object.uid, renderEndTime, object.roomId, renderEndTime - object.startTime);
                }
                // Every entry for this room is removed, whether or not it was still open. The
                // iterator's remove is allowed on a ConcurrentHashMap during iteration.
                if (TextUtils.equals(object.roomId, mRoomid)) {
                    it.remove();
                }
            }
        }

        @Override
        public void onRoomWarning(int warn) {
        }

    };

}
