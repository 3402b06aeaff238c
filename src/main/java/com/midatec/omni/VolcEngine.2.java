package com.midatec.omni;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.midatec.omni.listener.RTCConnectionStateType;
import com.midatec.omni.listener.RtcConnectReason;
import com.midatec.omni.log.LOGErrorCode;
import com.midatec.omni.log.LogCommonInfo;
import com.midatec.omni.log.LogReport;
import com.midatec.omni.logger.Logger;
import com.ss.bytertc.engine.SysStats;
import com.ss.bytertc.engine.data.LocalAudioPropertiesInfo;
import com.ss.bytertc.engine.data.LocalAudioStreamError;
import com.ss.bytertc.engine.data.LocalAudioStreamState;
import com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo;
import com.ss.bytertc.engine.data.RemoteAudioState;
import com.ss.bytertc.engine.data.RemoteAudioStateChangeReason;
import com.ss.bytertc.engine.data.RemoteStreamKey;
import com.ss.bytertc.engine.data.StreamIndex;
import com.ss.bytertc.engine.data.VideoFrameInfo;
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler;
import com.ss.bytertc.engine.type.ConnectionState;
import com.ss.bytertc.engine.type.LocalVideoStreamError;
import com.ss.bytertc.engine.type.LocalVideoStreamState;
import com.ss.bytertc.engine.type.RemoteVideoState;
import com.ss.bytertc.engine.type.RemoteVideoStateChangeReason;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Adapts the SDK's IRTCVideoEventHandler callbacks to the RTCEngine observer and listeners, to the
 * per-room VolcChannel objects and to LogReport. Events for a room in mVolcChannelMap also go to
 * that channel.
 */
public class VolcEngine extends BaseRtcEngine {
    /**
     * These are the class's own values for mCurrentConnectionState, kept separate from the SDK's
     * ConnectionState values.
     */
    public static final int CONNECTION_STATE_DISCONNECTED = 1;
    public static final int CONNECTION_STATE_CONNECTING = 2;
    public static final int CONNECTION_STATE_CONNECTED = 3;
    public static final int CONNECTION_STATE_RECONNECTING = 4;
    public static final int CONNECTION_STATE_FAILED = 5;

    /**
     * These are local error codes sent to mObserver and mListenerEx in place of the SDK values
     * that onLocalVideoStateChanged folds into them.
     */
    private static final int LOCAL_VIDEO_STREAM_ERROR_OK = 0;
    private static final int LOCAL_VIDEO_STREAM_ERROR_FAILURE = 1;
    private static final int LOCAL_VIDEO_STREAM_ERROR_DEVICE_NO_PERMISSION = 2;
    private static final int LOCAL_VIDEO_STREAM_ERROR_DEVICE_BUSY = 3;
    private static final int LOCAL_VIDEO_STREAM_ERROR_CAPTURE_FAILURE = 4;
    private static final int LOCAL_VIDEO_STREAM_ERROR_ENCODE_FAILURE = 5;

    protected RTCEngine.RtcEngineEventObserver mObserver;
    private boolean mCameraDisconnect = false;
    private Map<String, VolcChannel> mVolcChannelMap = new HashMap<>();
    private String mRoomid = "";
    private long mUserid;
    /**
     * This reason string goes with the disconnect log entry.
     */
    private String mlostReasion = "disconnect by client";
    private long mStartConnectime = 0;
    private int mMreCountNum = 0;
    /**
     * Start times in milliseconds, keyed by stream id, are taken out by the first-frame callbacks
     * to compute elapsed time.
     */
    private ConcurrentHashMap<String, Long> mUserVideoTimeMap = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, Long> mUserAudioTimeMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<Long, DelayObject> delayMap = new ConcurrentHashMap<>();
    private LogReport mLogReport;
    /**
     * Runnables posted here run on the main thread, where listener callbacks from the first-frame
     * and connection callbacks are delivered.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    private int mCurrentConnectionState = CONNECTION_STATE_DISCONNECTED;

    private RTCEngine.IRtcEngineEventListener mListener;
    protected RTCEngine.IRTCEngineEventListenerEx mListenerEx;

    /**
     * onSysStats fills this with the scaled values.
     */
    private final SysInfo mSysStats = new SysInfo();

    //////////////////////////////////////////////////////////////////////////////////////////
    //                                Callbacks
    //////////////////////////////////////////////////////////////////////////////////////////

    // 接收SDK回调事件的接口
    final IRTCVideoEventHandler mRTCVideoEventHandler = new IRTCVideoEventHandler() {

        @Override
        public void onSysStats(SysStats stats) {
            if (null == stats) {
                return;
            }

            // The SDK ratios are scaled into ints or fractions, and the int casts truncate. For
            // example, cpuAppUsage 0.257 becomes 25, memoryUsage 1.5 becomes 1536, and memoryRatio
            // 45 becomes 0.45.
            mSysStats.cpuAppUsage = (int) (stats.cpuAppUsage * 100d);
            mSysStats.cpuTotalUsage = (int) (stats.cpuTotalUsage * 100d);
            mSysStats.memoryUsage = (int) (stats.memoryUsage * 1024d);
            mSysStats.memoryRatio = stats.memoryRatio / 100d;
            mSysStats.totalMemoryRatio = stats.totalMemoryRatio / 100d;
        }

        // 该回调表示远端视频流首帧解码成功，即收到了远端视频流且成功解码
        @Override
        public void onFirstRemoteVideoFrameDecoded(RemoteStreamKey remoteStreamKey, VideoFrameInfo videoFrameInfo) {
            Logger.i("VolcEngine mRTCRoomEventHandler.onFirstRemoteVideoFrameDecoded " +
                    " roomId:" + remoteStreamKey.getRoomId() + ", uid:" + remoteStreamKey.getUserId() +
                    ", streamIndex:" + remoteStreamKey.getStreamIndex());

            // The uid is parsed on the SDK thread. The posted lambda reads remoteStreamKey later
            // on the main thread.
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
                VolcChannel channel = mVolcChannelMap.get(remoteStreamKey.getRoomId());
                if (channel != null) {
                    channel.remotefirstVideoRecvWithUid(remoteStreamKey.getRoomId(), uid, remoteStreamKey.getStreamIndex());
                } else {
                    // 如果不存在channel，则统一处理发送日志、统计信息
                    String roomId = remoteStreamKey.getRoomId();
                    // Without a channel, logging and timing happen only for the main room in
                    // mRoomid. Events from other rooms reach the listeners only.
                    if (Objects.equals(roomId, mRoomid) && mLogReport != null) {
                        mLogReport.addImportantEvents("2", "1", null, uid);
                        String streamId = getStreamId(uid, remoteStreamKey.getRoomId(), remoteStreamKey.getStreamIndex()==StreamIndex.STREAM_INDEX_MAIN);
                        int elapsed = 0;
                        String mediaId = getMediaId(uid, streamId);
                        // remove makes the measurement one-shot per stream, so a later first frame
                        // on the same stream reports 0. If no start time was stored, elapsed stays
                        // 0. For example, start 1000 and now 1350 give 350.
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
                        // This is the same one-shot timing as for video, with start times taken
                        // from the audio map.
                        Long startTime = mUserAudioTimeMap.remove(streamId);
                        if (startTime != null) {
                            elapsed = (int) (System.currentTimeMillis() - startTime);
                        }
                        mLogReport.LogStaticRemoteAudioIn(uid, elapsed, streamId);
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

            // -1009 maps to token expired, -1000 and -1010 to invalid token, and -1002 to publish
            // failed. Any other code is only logged above.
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
                    Logger.i("VolcEngine call mListener.didOccurError  err:"
                            + RTCEngine.RTCEngineErrorCode.RTCEngineErrorCodeInvalidToken);
                    if (mListenerEx != null) {
                        mListenerEx.didOccurError(RTCEngine.RTCEngineErrorCode.RTCEngineErrorCodeInvalidToken);
                    }
                    Logger.i("VolcEngine call mListenerEx.didOccurError  err:"
                            + RTCEngine.RTCEngineErrorCode.RTCEngineErrorCodeInvalidToken);
                    break;
                // -1005 goes to mObserver as an engine creation error, not to either listener.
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
            // SDK states are matched by their getValue(). The class's own CONNECTION_STATE_*
            // constants are used only for mCurrentConnectionState.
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
                // The log calls run at once on the callback thread, while listener calls are
                // posted to the main looper, so log entries can come before listener delivery.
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
                // This is the start time for the roomReconnect report sent on the next connected
                // or reconnected state.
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
                // roomReconnect gets the time since the last CONNECTING event and the number of
                // RECONNECTING events since the last connect. For example, start 10000, now 12500
                // and two reconnects report 2500 ms and count 2. If no CONNECTING event came
                // first, the start is 0 or an older value.
                if (mLogReport != null) {
                    mLogReport.addImportantEvents("1", "3", "success", -1);
                    mLogReport.roomReconnect(mRoomid, mUserid,
                            LOGErrorCode.LOG_Success.value, mStartConnectime, System.currentTimeMillis(), mMreCountNum);
                }
                // The reset comes after the report, so the next connection counts its reconnects
                // from zero.
                mMreCountNum = 0;
                mCurrentConnectionState = CONNECTION_STATE_CONNECTED;
            } else if (state == ConnectionState.CONNECTION_STATE_RECONNECTING.getValue()) {
                // Unlike the disconnected, connecting and connected branches, this branch and the
                // failed one call the listeners directly on the callback thread.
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
                // This count only feeds the next roomReconnect report and is cleared on connect.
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
            // The key set is copied first, so a channel that adds or removes entries in
            // mVolcChannelMap while handling the event cannot break the loop. A key removed in the
            // meantime yields null and is skipped.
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

            // The local speaker is reported as uid 0 everywhere. Its stream id comes from mUserid
            // as the main stream.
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
                        // mListenerEx gets both overloads, with and without the room id, for each
                        // report.
                        mListenerEx.reportAudioVolumeOfSpeaker(mRoomid,0, localVolumeStreamId,info.audioPropertiesInfo.linearVolume);
                        mListenerEx.reportAudioVolumeOfSpeaker(0, localVolumeStreamId, info.audioPropertiesInfo.linearVolume);

                    }
                    if (mLogReport != null) {
                        mLogReport.LogStaticUserAudioVolume(0, info.audioPropertiesInfo.linearVolume);
                    }
                    // The key "0" matches the uid 0 used for the local speaker above.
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
                    if (channel == null) {
                        return;
                    }
                    // The stream id for a remote speaker comes from its channel, always as the
                    // main stream.
                    String streamId = channel.getStreamId(uid, true);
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
            final long uid = parseUserId(key.getUserId());

            Logger.i("VolcEngine callback onRemoteVideoStateChanged" +
                    " room: " + mRoomid + ", uid: " + uid + ", state: " + state);
            // SDK states map to 1 starting, 2 decoding, 3 frozen and 4 failed. STOPPED forwards
            // nothing.
            if (state == RemoteVideoState.REMOTE_VIDEO_STATE_DECODING) {
                if (mListener != null) {
                    mListener.onRemoteVideoStateChanged(uid, 2);
                    Logger.i("VolcEngine callback Listener.onRemoteVideoStateChanged" +
                            " room: " + mRoomid + ", uid: " + uid + ", transfer -> state: 2");
                }
                if (mListenerEx != null) {
                    String streamId = getStreamId(uid, key.getStreamIndex() == StreamIndex.STREAM_INDEX_MAIN);
                    mListenerEx.onRemoteVideoStateChanged(uid, 2, streamId);
                    Logger.i("VolcEngine callback mListenerEx.onRemoteVideoStateChanged" +
                            " room: " + mRoomid + ", uid: " + uid + ",transfer ->  state: 2" + ", streamId:" + streamId);
                }

                VolcChannel channel = mVolcChannelMap.get(key.getRoomId());
                if (channel != null) {
                    channel.onRemoteVideoStateChanged(uid, 2, key.getStreamIndex());
                }

                if (reason == RemoteVideoStateChangeReason.REMOTE_VIDEO_STATE_CHANGE_REASON_NETWORK_RECOVERY) {
                    // Only entries whose roomId equals the current mRoomid are touched. Each one
                    // is removed after the check whether or not it was marked delayed, so one
                    // recovery clears every pending freeze of that room. Iterator.remove on a
                    // ConcurrentHashMap view removes the entry from the map itself.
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
                                // Buffering state 1 is sent once per matching entry, and it always
                                // carries the uid of this callback.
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

                // delayMap holds at most one entry per uid. A repeated freeze keeps the existing
                // entry and only moves startTime forward. roomId is the main room at freeze time,
                // which is what the recovery scan matches against.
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
                // Buffering state 0 is sent on every freeze. State 1 follows only on a decoding
                // callback with network-recovery reason.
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
            // A frame without info reports nothing, not even to mObserver.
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
                // The local stream id uses mUserid, with the main or secondary stream chosen by
                // streamIndex.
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
            int err_tmp;
            // SDK errors are folded into the local codes: device-not-found and device-disconnected
            // both become FAILURE.
            if (error == LocalVideoStreamError.LOCAL_VIDEO_STREAM_ERROR_CAPTURE_FAILURE) {//采集出错
                err_tmp = LOCAL_VIDEO_STREAM_ERROR_CAPTURE_FAILURE;
            } else if (error == LocalVideoStreamError.LOCAL_VIDEO_STREAM_ERROR_ENCODE_FAILURE) {//编码出错
                err_tmp = LOCAL_VIDEO_STREAM_ERROR_ENCODE_FAILURE;
            } else if (error == LocalVideoStreamError.LOCAL_VIDEO_STREAM_ERROR_DEVICE_NOT_FOUND) {//采集设备检测不到
                err_tmp = LOCAL_VIDEO_STREAM_ERROR_FAILURE;
            } else if (error == LocalVideoStreamError.LOCAL_VIDEO_STREAM_ERROR_DEVICE_DISCONNECTED) {//采集设备出错
                err_tmp = LOCAL_VIDEO_STREAM_ERROR_FAILURE;
                // Once set, the flag stays set, since nothing in these callbacks clears it.
                mCameraDisconnect = true;
            } else if (error == LocalVideoStreamError.LOCAL_VIDEO_STREAM_ERROR_DEVICE_BUSY) {//采集设备被占用
                err_tmp = LOCAL_VIDEO_STREAM_ERROR_DEVICE_BUSY;
            } else if (error == LocalVideoStreamError.LOCAL_VIDEO_STREAM_ERROR_DEVICE_NO_PERMISSION) {//无法访问采集设备，可能无权限
                err_tmp = LOCAL_VIDEO_STREAM_ERROR_DEVICE_NO_PERMISSION;
            } else {
                // Other errors, including OK, pass through as the SDK's own numeric value.
                err_tmp = error.value();
            }
            if (mObserver != null) {
                mObserver.onLocalVideoStateChanged(localVideoState.value(), err_tmp);
                Logger.i("VolcEngine call mObserver.onLocalVideoStateChanged " +
                        "localVideoState = " + localVideoState.value() + ", error = " + err_tmp);
            }

            if (mListenerEx != null) {
                String streamId = getStreamId(mUserid, streamIndex==StreamIndex.STREAM_INDEX_MAIN);
                // RECORDING with OK is expanded into state 1 and then state 2 for mListenerEx, and
                // ENCODING with OK is dropped. mListenerEx therefore sees 1 and 2 back to back,
                // while mObserver gets the raw SDK state.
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

            if (mLogReport != null) {
                // State 0 logs "2" with no detail and state 1 logs "1" with "ok". Other states add
                // no state entry. The video callback uses category "1" and the audio callback uses
                // "2".
                int state = localVideoState.value();
                if (state == 0) {
                    mLogReport.addDeviceInfo("1", "2", null);
                } else if (state == 1) {
                    mLogReport.addDeviceInfo("1", "1", "ok");
                }

                // These case labels are the SDK's LocalVideoStreamError constants, not the private
                // int constants with the same names, because a switch on an enum takes the enum's
                // own constant names. Capture and encode failures, like any other error, add no
                // device entry here.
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
            // An encode failure returns before any observer, listener or log call, so nothing
            // outside this log line sees it.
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
                // This is the same expansion as for video: RECORDING with OK becomes 1 then 2, and
                // ENCODING with OK is not forwarded.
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
            // The default handler runs first, then the owning channel, if any, gets the size and
            // rotation.
            super.onRemoteVideoSizeChanged(stream, info);
            VolcChannel channel = mVolcChannelMap.get(stream.getRoomId());
            if (channel != null) {
                channel.onVideoSizeChanged(parseUserId(stream.getUserId()), info.getWidth(), info.getHeight(), info.rotation.value(), stream.getStreamIndex());
            }
        }
    };



    /**
     * A record of a remote video freeze, keyed by uid in delayMap. The frozen branch always
     * creates it with isDelay 1, and the recovery scan removes it.
     */
    static class DelayObject {
        public int isDelay = 0;
        public boolean isMuted;
        public long uid;
        public long startTime;
        public String roomId;
    }
}
