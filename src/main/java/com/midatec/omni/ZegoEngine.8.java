package com.midatec.omni;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import com.midatec.omni.listener.RTCConnectionStateType;
import com.midatec.omni.listener.RtcConnectReason;
import com.midatec.omni.log.LogReport;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

public class ZegoEngine extends BaseRtcEngine {
    private RTCEngine.RtcEngineEventObserver mObserver;
    private RTCEngine.IRTCEngineEventListenerEx mRTCEventListenerEx;
    private final Handler mHandler;
    private final LogReport mLogReport;
    private String mRoomID;
    private long mRoomSessionId;
    private int mPublishVideoState;
    private int mPublishAudioState;
    /**
     * ConcurrentHashMap rejects null keys and values, so a null stream id throws here.
     */
    private final ConcurrentHashMap<String, Long> mRemoteStreamIDUserIDMap;
    private final Map<Long, List<String>> mRoomUserIDStreamListMap;
    private final Map<String, StreamExtraInfoObj> mRemoteStreamExtraInfo;
    private final Map<String, Boolean> mRemoteMicState;
    private final Map<String, Boolean> mRemoteCameraState;
    /**
     * This map is keyed by room id and holds the rooms other than mRoomID.
     */
    public Map<String, ZegoChannel> mZegoChannelMap;

    static class StreamExtraInfoObj {
        boolean cameraState;
        boolean micState;
    }

    /**
     * A null channel means the main room, so the engine's own callbacks are used.
     */
    private void subscribeVideoStateChanged(ZegoChannel zegoChannel, int oldState, int newState, int elapseSinceState, String streamId) {
        if (zegoChannel == null) {
            callbackOnSubscribeVideoStateChanged(oldState, newState, elapseSinceState, streamId);
        } else {
            zegoChannel.callbackOnSubscribeVideoStateChanged(oldState, newState, elapseSinceState, streamId);
        }
    }

    /**
     * The listeners are read inside the posted task, so delivery uses whatever is set when the
     * task runs. The observer gets no stream id and the extended listener does.
     */
    private void callbackOnSubscribeAudioStateChanged(int oldState, int newState, int elapseSinceState, String streamId) {
        mHandler.post(() -> {
            RTCEngine.RtcEngineEventObserver observer = mObserver;
            if (observer != null) {
                observer.onSubscribeAudioStateChanged(oldState, newState, elapseSinceState);
            }
            RTCEngine.IRTCEngineEventListenerEx listenerEx = mRTCEventListenerEx;
            if (listenerEx != null) {
                listenerEx.onSubscribeAudioStateChanged(oldState, streamId, newState, elapseSinceState);
            }
        });
    }

    private void callbackOnSubscribeVideoStateChanged(int oldState, int newState, int elapseSinceState, String streamId) {
        mHandler.post(() -> {
            RTCEngine.RtcEngineEventObserver observer = mObserver;
            if (observer != null) {
                observer.onSubscribeVideoStateChanged(oldState, newState, elapseSinceState);
            }
            RTCEngine.IRTCEngineEventListenerEx listenerEx = mRTCEventListenerEx;
            if (listenerEx != null) {
                listenerEx.onSubscribeVideoStateChanged(oldState, newState, elapseSinceState, streamId);
            }
        });
    }

    @Override
    public void muteVideo(boolean mute) {}

    @Override
    public void enableVideo() {}

    @Override
    public int disableVideo() {
        return 0;
    }

    @Override
    public void startPreview() {}

    @Override
    public void stopPreview() {}

    @Override
    public void setRemoteMirror(boolean mirror, String streamID) {}

    @Override
    public int addPublishStreamUrl(String url, boolean transcodingEnabled) {
        return 0;
    }

    @Override
    public int removePublishStreamUrl(String url) {
        return 0;
    }

    @Override
    public int setRtmpConfig(RTCEngine.RTCRtmpConfig config) {
        return 0;
    }

    @Override
    public void muteAudio(String streamID, boolean mute) {}

    @Override
    public int pushExternalAudioFrame(byte[] data, long timestamp, int sampleRate, int channelCount, int bitsPerSample, int type) {
        return 0;
    }

    @Override
    public int startChannelMediaRelay(RTCEngine.RTCChannelMediaRelayConfiguration config) {
        return 0;
    }

    @Override
    public int updateChannelMediaRelay(RTCEngine.RTCChannelMediaRelayConfiguration config) {
        return 0;
    }

    @Override
    public int stopChannelMediaRelay() {
        return 0;
    }

    @Override
    public int publish() {
        return 0;
    }

    @Override
    public int unPublish() {
        return 0;
    }

    /**
     * Pairs the channel a stream belongs to with its uid.
     */
    private static class BusinessUserInfo {
        private final ZegoChannel zegoChannel;
        private final long uid;

        public BusinessUserInfo(ZegoChannel zegoChannel, long uid) {
            this.zegoChannel = zegoChannel;
            this.uid = uid;
        }
    }

    public static class ZegoLogger {
        /**
         * OFF is above every level, so a threshold of OFF blocks all output. The other levels
         * match the android.util.Log priorities.
         */
        static final int OFF = 10;
        static final int ASSERT = 7;
        static final int ERROR = 6;
        static final int WARN = 5;
        static final int INFO = 4;
        static final int DEBUG = 3;
        static final int VERBOSE = 2;
        /**
         * TRACE_REAL_TIME is a bit flag that sends output to logcat. TRACE_OFFLINE sends it to the
         * engine's log file. They combine, for example 3 means both.
         */
        static final int TRACE_REAL_TIME = 1;
        static final int TRACE_OFFLINE = 1 << 1;
        static final int TRACE_ALL = TRACE_REAL_TIME | TRACE_OFFLINE;

        public static int mTraceType = TRACE_ALL;

        public static int mLevelToLogcat = DEBUG;
        public static int mLevelToSaveLogToFile = DEBUG;

        /**
         * This is synchronized so that offline writes from different threads go to the engine one
         * at a time.
         */
        private static synchronized void printlnLogInfo(int logToWhere, ZegoLogInfo logInfo) {
            if ((logToWhere & TRACE_OFFLINE) > 0) {
                if (logInfo.getLogLevel() >= mLevelToSaveLogToFile) {
                    // When no engine exists, the offline copy is silently dropped.
                    ZegoExpressEngine expressEngine = ZegoExpressEngine.getEngine();
                    if (expressEngine != null) {
                        String logMsg = logInfo.getLogLevelEmoji(); // level
                        logMsg += " - ";
                        logMsg += logInfo.getLogTag(); // tag
                        logMsg += " - ";
                        logMsg += logInfo.getLogMsg(); // msg

                        // JSONObject.quote adds the surrounding quotes and escapes the text. For
                        // example, "I - tag - a\"b" becomes the content value "I - tag - a\\\"b".
                        String log = String.format("{\"method\":\"liveroom.log.write_custom_log\",\"params\":{\"content\":%s}}", JSONObject.quote(logMsg));

                        expressEngine.callExperimentalAPI(log);
                    }
                }
            }
        }


        /**
         * With no args, the text is returned as is, so a literal % is safe. With args,
         * String.format applies, for example ("uid:%d", 5) gives "uid:5". A bad pattern throws
         * IllegalFormatException.
         */
        private static String buildWholeMessage(String tag, Object... args) {
            if (args == null || args.length == 0) {
                return tag;
            }
            return String.format(tag, args);
        }

        public static void d(String tag, String msg, Object... args) {
            d(mTraceType, tag, msg, args);
        }

        public static void d(int logToWhere, String tag, String msg, Object... args) {
            // A logToWhere of zero or below disables both outputs.
            if (logToWhere > 0) {
                msg = buildWholeMessage(msg, args);
                // The logcat check uses mLevelToLogcat. The file check inside printlnLogInfo uses
                // mLevelToSaveLogToFile.
                if ((logToWhere & TRACE_REAL_TIME) > 0) {
                    if (DEBUG >= mLevelToLogcat) {
                        Log.d(tag, msg);
                    }
                }
                printlnLogInfo(logToWhere, new ZegoLogInfo(DEBUG, tag, msg));
            }
        }

        public static void i(String tag, String msg, Object... args) {
            i(mTraceType, tag, msg, args);
        }

        public static void i(int logToWhere, String tag, String msg, Object... args) {
            if (logToWhere > 0) {
                msg = buildWholeMessage(msg, args);
                if ((logToWhere & TRACE_REAL_TIME) > 0) {
                    if (INFO >= mLevelToLogcat) {
                        Log.i(tag, msg);
                    }
                }
                printlnLogInfo(logToWhere, new ZegoLogInfo(INFO, tag, msg));
            }
        }

        public static void e(String tag, String msg, Object... args) {
            e(mTraceType, tag, msg, args);
        }

        public static void e(int logToWhere, String tag, String msg, Object... args) {
            if (logToWhere > 0) {
                msg = buildWholeMessage(msg, args);
                if ((logToWhere & TRACE_REAL_TIME) > 0) {
                    if (ERROR >= mLevelToLogcat) {
                        Log.e(tag, msg);
                    }
                }
                printlnLogInfo(logToWhere, new ZegoLogInfo(ERROR, tag, msg));
            }
        }

        public static void v(String tag, String msg, Object... args) {
            v(mTraceType, tag, msg, args);
        }

        public static void v(int logToWhere, String tag, String msg, Object... args) {
            if (logToWhere > 0) {
                msg = buildWholeMessage(msg, args);
                if ((logToWhere & TRACE_REAL_TIME) > 0) {
                    if (VERBOSE >= mLevelToLogcat) {
                        Log.v(tag, msg);
                    }
                }
                printlnLogInfo(logToWhere, new ZegoLogInfo(VERBOSE, tag, msg));
            }
        }

        public static void w(String tag, String msg, Object... args) {
            w(mTraceType, tag, msg, args);
        }

        public static void w(int logToWhere, String tag, String msg, Object... args) {
            if (logToWhere > 0) {
                msg = buildWholeMessage(msg, args);
                if ((logToWhere & TRACE_REAL_TIME) > 0) {
                    if (WARN >= mLevelToLogcat) {
                        Log.w(tag, msg);
                    }
                }
                printlnLogInfo(logToWhere, new ZegoLogInfo(WARN, tag, msg));
            }
        }
    }

    private class ZegoEventHandler extends IZegoEventHandler {
        @Override
        public void onFatalError(int errorCode) {
            super.onFatalError(errorCode);
            // This is reported as an engine creation error with text like "errorCode:" plus the
            // code. Unlike the subscribe callbacks, it is called directly and not posted to
            // mHandler.
            if (mObserver != null) {
                mObserver.onEngineCreateError(RTCEngine.EngineType.Zego.getValue(), "errorCode:" + errorCode);
            }
            if (mRTCEventListenerEx != null) {
                mRTCEventListenerEx.onEngineCreateError(RTCEngine.EngineType.Zego.getValue(), "errorCode:" + errorCode);
            }
        }

        @Override
        public void onRoomStateChanged(String roomID, ZegoRoomStateChangedReason reason, int errorCode, JSONObject extendedData) {
            ZegoLogger.d("ZGEngineWrapper", "onRoomStateChanged errorCode:%d roomID:%s reason:%s extendedData:%s", errorCode, roomID, reason, extendedData.toString());
            super.onRoomStateChanged(roomID, reason, errorCode, extendedData);

            if (reason == ZegoRoomStateChangedReason.LOGINING) {
                connectionStateChange(roomID, RTCConnectionStateType.RTCConnectionStateTypeConnecting, RtcConnectReason.getReason(0));
            } else if (reason == ZegoRoomStateChangedReason.LOGINED) {
                try {
                    // 记录session id
                    if (extendedData.has("room_session_id")) {
                        if (TextUtils.equals(roomID, mRoomID)) {
                            // The value is cast straight to Long, so any other boxed type throws
                            // and is caught below. The stored session id then keeps its old value,
                            // and the Connected callback still fires.
                            mRoomSessionId = (Long) extendedData.get("room_session_id");
                        } else {
                            // Rooms other than mRoomID keep their session id on their own channel.
                            // An unknown room is ignored.
                            ZegoChannel zegoChannel = mZegoChannelMap.get(roomID);
                            if (zegoChannel != null) {
                                zegoChannel.mRoomSessionId = (Long) extendedData.get("room_session_id");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Connected is reported before onLocalUserJoined.
                connectionStateChange(roomID, RTCConnectionStateType.RTCConnectionStateTypeConnected, RtcConnectReason.getReason(1));
                onLocalUserJoined(roomID);
            } else if (reason == ZegoRoomStateChangedReason.LOGIN_FAILED) {
                // A failed login is reported as Failed and then Disconnected, in that order.
                connectionStateChange(roomID, RTCConnectionStateType.RTCConnectionStateTypeFailed, RtcConnectReason.getReason(4));
                connectionStateChange(roomID, RTCConnectionStateType.RTCConnectionStateTypeDisconnected, "login failed");
            } else if (reason == ZegoRoomStateChangedReason.RECONNECTING) {
                connectionStateChange(roomID, RTCConnectionStateType.RTCConnectionStateTypeReconnecting, RtcConnectReason.getReason(0));
            } else if (reason == ZegoRoomStateChangedReason.RECONNECTED) {
                connectionStateChange(roomID, RTCConnectionStateType.RTCConnectionStateTypeConnected, RtcConnectReason.getReason(1));
            } else if (reason == ZegoRoomStateChangedReason.RECONNECT_FAILED) {
                connectionStateChange(roomID, RTCConnectionStateType.RTCConnectionStateTypeDisconnected, "reconnect failed");
            } else if (reason == ZegoRoomStateChangedReason.KICK_OUT) {
                // Only these two kick-out codes produce a callback. Any other code is only logged
                // above.
                if (errorCode == 1002050) { // 多端登录被踢
                    connectionStateChange(roomID, RTCConnectionStateType.RTCConnectionStateTypeDisconnected, "multiple login kick out");
                } else if (errorCode == 1002055) {
                    connectionStateChange(roomID, RTCConnectionStateType.RTCConnectionStateTypeDisconnected, "banned by server");
                    // Only the ban case also triggers callbackEngineChangeNotify.
                    callbackEngineChangeNotify();
                }
            } else if (reason == ZegoRoomStateChangedReason.LOGOUT) {
                connectionStateChange(roomID, RTCConnectionStateType.RTCConnectionStateTypeDisconnected, "logout");
            } else if (reason == ZegoRoomStateChangedReason.LOGOUT_FAILED) {
                connectionStateChange(roomID, RTCConnectionStateType.RTCConnectionStateTypeDisconnected, "logout failed");
            }
        }

        @Override
        public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
            super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);
            ZegoLogger.d("ZGEngineWrapper", "onRoomStreamUpdate roomID:%s updateType:%s", roomID, updateType);
            // The stream to uid map is updated for every room before the room check. This lets
            // lookups by stream id work for channel streams too.
            if (updateType == ZegoUpdateType.ADD) {
                for (ZegoStream zegoStream : streamList) {
                    long uid = getUIDByZegoUserID(zegoStream.user.userID);
                    mRemoteStreamIDUserIDMap.put(zegoStream.streamID, uid);
                }
            } else {
                for (ZegoStream zegoStream : streamList) {
                    mRemoteStreamIDUserIDMap.remove(zegoStream.streamID);
                }
            }
            if (TextUtils.equals(roomID, mRoomID)) {
                for (ZegoStream zegoStream : streamList) {
                    ZegoLogger.d("ZGEngineWrapper", "onRoomStreamUpdate roomID: " + roomID + ", updateType: " + updateType + ", streamID: " + zegoStream.streamID + ", userID: " + zegoStream.user.userID);
                    long uid = getUIDByZegoUserID(zegoStream.user.userID);
                    // Here add means this uid had no stream list yet. In the delete branch below,
                    // the same flag means the uid's last stream is gone.
                    boolean add = false;
                    if (updateType == ZegoUpdateType.ADD) {
                        List<String> userStreamList = mRoomUserIDStreamListMap.get(uid);
                        if (userStreamList == null) {
                            userStreamList = new ArrayList<>();
                            mRoomUserIDStreamListMap.put(uid, userStreamList);
                            add = true;
                        }
                        userStreamList.add(zegoStream.streamID);
                        // Mute every newly added stream
                        muteRemoteVideoInner(zegoStream.streamID, true);
                        muteRemoteAudioInner(zegoStream.streamID, true);
                        checkMuteStatus(zegoStream.streamID);
                        if (add) {
                            // A join is reported only for a uid's first stream. Later streams of
                            // the same uid only extend its list.
                            callbackRemoteUserJoinWitnUid(uid);
                        }
                        // Extra info is applied after the join callback. Mic and camera updates
                        // for a uid therefore follow its join.
                        streamExtraInfoUpdate(zegoStream.streamID, zegoStream.extraInfo);
                    } else {
                        List<String> userStreamList = mRoomUserIDStreamListMap.get(uid);
                        if (userStreamList != null) {
                            userStreamList.remove(zegoStream.streamID);
                            // The uid entry is dropped once its list is empty. Offline is reported
                            // only when the last stream of a uid goes away.
                            add = userStreamList.isEmpty();
                            if (add) {
                                mRoomUserIDStreamListMap.remove(uid);
                            }
                        } else {
                            // With no list for the uid, no offline callback fires. The per-stream
                            // cleanup below still runs.
                            ZegoLogger.e("ZGEngineWrapper", "onRoomStreamUpdate ZegoUpdateType.DELETE userStreamList == null, uid: " + uid);
                        }
                        stopPlayingStream(zegoStream.streamID);
                        mRemoteStreamExtraInfo.remove(zegoStream.streamID);
                        mRemoteMicState.remove(zegoStream.streamID);
                        mRemoteCameraState.remove(zegoStream.streamID);
                        if (add) {
                            callbackDidOfflineOfUid(uid, convertUserOfflineCode(zegoStream.streamID, extendedData));
                            if (mLogReport != null) {
                                mLogReport.deleteUser(uid);
                            }
                        }
                    }
                }
            } else {
                // Streams of other rooms go to their channel. For a room missing from
                // mZegoChannelMap, only the stream to uid map above is updated.
                ZegoChannel channel = mZegoChannelMap.get(roomID);
                if (channel != null) {
                    channel.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);
                }
            }
        }

        @Override
        public void onRoomStreamExtraInfoUpdate(String roomID, ArrayList<ZegoStream> streamList) {
            super.onRoomStreamExtraInfoUpdate(roomID, streamList);
            if (TextUtils.equals(roomID, mRoomID)) {
                for (ZegoStream zegoStream : streamList) {
                    streamExtraInfoUpdate(zegoStream.streamID, zegoStream.extraInfo);
                }
            } else {
                ZegoChannel channel = mZegoChannelMap.get(roomID);
                if (channel != null) {
                    channel.onRoomStreamExtraInfoUpdate(roomID, streamList);
                }
            }

        }
        /**
         * The parse result is stored even when it is null. Callbacks fire only for parsed info and
         * a uid other than -1L.
         */
        private void streamExtraInfoUpdate(String streamID, String extraInfo) {
            StreamExtraInfoObj streamExtraInfoObj = parseStreamExtraInfoObj(extraInfo);
            mRemoteStreamExtraInfo.put(streamID, streamExtraInfoObj);
            if (streamExtraInfoObj != null) {
                long uid = getRemoteUIDByStreamID(streamID);
                if (uid != -1L) {
                    String businessID = getBusinessID(streamID);
                    boolean isSubscribed = containsPlayingStream(streamID);
                    callbackRemoteMicStateUpdateIfNeed(streamID, uid, businessID, isSubscribed, true, streamExtraInfoObj.micState);
                    callbackRemoteCameraStateUpdateIfNeed(streamID, uid, businessID, isSubscribed, true, streamExtraInfoObj.cameraState);
                }
            }
        }

        @Override
        public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
            super.onPublisherStateUpdate(streamID, state, errorCode, extendedData);

            BusinessUserInfo businessUserInfo = getBusinessUserInfoByStreamID(streamID, true);
            if (businessUserInfo == null) {
                ZegoLogger.w("ZGEngineWrapper", "onPublisherStateUpdate room not found,  streamID: " + streamID);
                return;
            }
            String businessID = getBusinessID(streamID);
            ZegoChannel zegoChannel = businessUserInfo.zegoChannel;

            // video
            if (errorCode == 0) {
                if (isLocalVideoStateEnable(zegoChannel)) {
                    // A jump from 0 straight to PUBLISHING is reported as two steps, 0→2 and then
                    // 2→3, so listeners always see the intermediate state. After this the stored
                    // state is 3.
                    if (mPublishVideoState == 0 && state == ZegoPublisherState.PUBLISHING) {
                        // 本地视频推流流程准备完成
                        publishVideoStateChanged(zegoChannel, businessID, mPublishVideoState, 2);
                        // 开始推流
                        publishVideoStateChanged(zegoChannel, businessID, 2, 3);
                        // mPublishVideoState and mPublishAudioState are single fields. The main
                        // room and every channel share them.
                        mPublishVideoState = 3;
                    } else {
                        // Unlike the disabled branch, this reports on every update, even when the
                        // mapped state equals the stored one.
                        int publishVideoState = getPublishState(state);
                        publishVideoStateChanged(zegoChannel, businessID, mPublishVideoState, publishVideoState);
                        mPublishVideoState = publishVideoState;
                    }
                } else {
                    // With local video off, every state other than NO_PUBLISH is reported as 1 and
                    // NO_PUBLISH as 0. A callback fires only when the stored value actually
                    // changes.
                    if (state != ZegoPublisherState.NO_PUBLISH) {
                        if (mPublishVideoState != 1) {
                            publishVideoStateChanged(zegoChannel, businessID, mPublishVideoState, 1);
                            mPublishVideoState = 1;
                        }
                    } else {
                        if (mPublishVideoState != 0) {
                            publishVideoStateChanged(zegoChannel, businessID, mPublishVideoState, 0);
                            mPublishVideoState = 0;
                        }
                    }
                }

                // audio
                if (isLocalAudioStateEnable(zegoChannel)) {
                    if (mPublishAudioState == 0 && state == ZegoPublisherState.PUBLISHING) {
                        // 本地音频推流流程准备完成
                        publishAudioStateChanged(zegoChannel, businessID, mPublishAudioState, 2);
                        // 开始推流
                        publishAudioStateChanged(zegoChannel, businessID, 2, 3);
                        mPublishAudioState = 3;
                    } else {
                        int publishAudioState = getPublishState(state);
                        publishAudioStateChanged(zegoChannel, businessID, mPublishAudioState, publishAudioState);
                        mPublishAudioState = publishAudioState;
                    }
                } else {
                    if (state != ZegoPublisherState.NO_PUBLISH) {
                        if (mPublishAudioState != 1) {
                            publishAudioStateChanged(zegoChannel, businessID, mPublishAudioState, 1);
                            mPublishAudioState = 1;
                        }
                    } else {
                        if (mPublishAudioState != 0) {
                            publishAudioStateChanged(zegoChannel, businessID, mPublishAudioState, 0);
                            mPublishAudioState = 0;
                        }
                    }
                }
            }
        }

    }
}
