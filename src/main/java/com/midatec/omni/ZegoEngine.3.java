package com.midatec.omni;
import android.text.TextUtils;
import com.midatec.omni.log.LOGErrorCode;
import com.midatec.omni.log.LOGMediaType;
import com.midatec.omni.log.LogReport;
import com.midatec.omni.logger.Logger;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.constants.ZegoVideoStreamType;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Wraps ZegoExpressEngine for the main room and tracks ZegoChannel instances by key. State scoped
 * to a room is cleared by reset() on leave. Per-stream stats and rotations survive a leave except
 * for entries of the room being left.
 */
public class ZegoEngine extends BaseRtcEngine {
    private String mRoomID;
    private String mLocalBusinessId;
    private long mRoomSessionId;
    private boolean isOnlyPublishMedia;
    private boolean isLoginedRoom;
    public Map<String, ZegoChannel> mZegoChannelMap;

    private final ZegoExpressEngine mExpressEngine;
    private ZegoMediaPlayer mMediaPlayer;
    private boolean isPublishing;

    // 当前媒体播放器循环播放数量
    private int mCurrentMediaPlayerCycleCount;
    // 是否静音所有远端麦克风
    public boolean isMuteAllRemoteAudio;
    public boolean isDefaultMuteAllRemoteAudio;
    public boolean isDefaultMuteAllRemoteVideo;
    // 带房间相关的数据结构，退房时会清空数据
    private final Map<String, Integer> mPlayVideoStateMap;
    private final Map<String, Integer> mPlayAudioStateMap;
    private final ConcurrentHashMap<String, Long> mRemoteStreamIDUserIDMap;
    public HashMap<Integer, Long> mMetadataRecTimestampMap;
    public HashMap<Integer, Long> mRecTimestampMap;
    // 是否静音所有远端摄像头
    public boolean isMuteAllRemoteVideo;
    // 本地推流音频是否静音
    public boolean isMuteLocalAudio;
    // 本地推流视频是否静音
    public boolean isMuteLocalVideo;
    // 是否开启本地音频
    boolean isAudioEnable;
    // 是否开启本地摄像头
    boolean isCameraEnable;
    private final Map<String, ZegoCanvas> mRemoteCanvasMap;
    private final Map<Long, List<String>> mRoomUserIDStreamListMap;
    private final Map<String, Long> mPlayStreamTimeMap;
    private final Map<String, Boolean> mMutePlayAudioList;
    private final Map<String, Boolean> mMutePlayVideoList;
    private final Map<String, Integer> mPlayVolumeMap;
    private final Map<String, Boolean> mMutePlayAudioInnerList;
    private final Map<String, Boolean> mMutePlayVideoInnerList;

    private final Map<String, ZegoVideoStreamType> mPlayStreamTypeMap;
    private final Map<String, StreamExtraInfoObj> mRemoteStreamExtraInfo;
    private final Map<String, Boolean> mRemoteMicState;
    private final Map<String, Boolean> mRemoteCameraState;
    /**
     * 服务器UID
     */
    final long mUserID;

    private int mAllPlayStreamVolume;
    private final LogReport mLogReport;

    private final HashMap<String, Size> mPlayVideoSizeMap;
    private final HashMap<String, ZegoPlayStreamQuality> mPlayQualityMap;
    private final HashMap<String, ZegoPublishStreamQuality> mPublishQualityMap;
    private final HashMap<String, RTCEngine.ReportRtcStats> mRtcStatsMap;

    public Map<String, Integer> mRemoteCameraRotation;

    /**
     * 当前AudioObserver的配置项bitmask（目前正在生效的）
     */
    private int mCurrentAudioObserverBitmask;

    /**
     * 期望AudioObserver的配置项bitmask
     */
    private int mExpectAudioObserverBitmask;

    /**
     * 流对应的频道（主房间时为null）和用户ID
     */
    private static class BusinessUserInfo {
        private final ZegoChannel zegoChannel;
        private final long uid;

        public BusinessUserInfo(ZegoChannel zegoChannel, long uid) {
            this.zegoChannel = zegoChannel;
            this.uid = uid;
        }
    }

    /**
     * Does nothing unless the engine exists and a room is logged in, so repeated calls are
     * harmless. The order is: log out, report devices off, log, clear state, then notify.
     * Listeners therefore see cleared state.
     */
    private void leaveRoomInner() {
        long time = System.currentTimeMillis();
        if (mExpressEngine == null || !isLoginedRoom) {
            return;
        }
        logoutRoomInner(mRoomID);
        onLocalDeviceStateChange(0, 0, true, true);
        if (mLogReport != null) {
            mLogReport.leaveRoom(mRoomID, mUserID, LOGErrorCode.LOG_Success.value, "LeaveRoom bye bye", System.currentTimeMillis() - time);
        }
        reset(false);
        callbackOnLeaveChannel();
    }

    void logoutRoomInner(String roomId) {
        mExpressEngine.logoutRoom(roomId);
    }

    /**
     * isDestory true clears everything, including per-stream size, quality and rotation data.
     * False keeps those maps and removes only entries whose stream resolves to mRoomID. The
     * default remote mute flags return to true, so after reset streams without an explicit choice
     * are muted by the next mute-all call.
     */
    private void reset(boolean isDestory) {
        isPublishing = false;
        isLoginedRoom = false;
        mRoomSessionId = 0;
        isMuteAllRemoteAudio = false;
        isMuteAllRemoteVideo = false;
        isDefaultMuteAllRemoteAudio = true;
        isDefaultMuteAllRemoteVideo = true;
        mMutePlayAudioList.clear();
        mMutePlayVideoList.clear();
        mPlayVolumeMap.clear();
        mMutePlayAudioInnerList.clear();
        mMutePlayVideoInnerList.clear();
        mRemoteStreamExtraInfo.clear();
        mRemoteMicState.clear();
        mRemoteCameraState.clear();
        mAllPlayStreamVolume = -1;
        mPlayVideoStateMap.clear();
        mPlayAudioStateMap.clear();
        mRtcStatsMap.clear();
        mRemoteStreamIDUserIDMap.clear();
        mRecTimestampMap.clear();
        mMetadataRecTimestampMap.clear();

        // The engine observer is stopped only if one was active. Both bitmasks are then zeroed so
        // the next configuration starts from nothing.
        if (mCurrentAudioObserverBitmask != 0 && mExpressEngine != null) {
            mExpressEngine.stopAudioDataObserver();
        }
        mCurrentAudioObserverBitmask = 0;
        mExpectAudioObserverBitmask = 0;

        if (isDestory) {
            mPlayVideoSizeMap.clear();
            mPlayQualityMap.clear();
            mPublishQualityMap.clear();
            mRemoteCameraRotation.clear();
            if (mExpressEngine != null) {
                mExpressEngine.stopPerformanceMonitor();
            }
        } else {
            // This must run before mRoomUserIDStreamListMap is cleared further down. After that
            // clear, the room's stream IDs are no longer known.
            Collection<List<String>> collection = mRoomUserIDStreamListMap.values();
            for (List<String> streamList : collection) {
                for (String streamID : streamList) {
                    mRemoteCameraRotation.remove(streamID);
                }
            }

            deleteMapElementByRoomID(mPlayVideoSizeMap, mRoomID, false);
            deleteMapElementByRoomID(mPlayQualityMap, mRoomID, false);
            deleteMapElementByRoomID(mPublishQualityMap, mRoomID, true);
        }
        mRemoteCanvasMap.clear();
        mRoomUserIDStreamListMap.clear();
        mPlayStreamTypeMap.clear();
        mPlayStreamTimeMap.clear();

        mCurrentMediaPlayerCycleCount = 0;
        isOnlyPublishMedia = false;
        if (mExpressEngine != null && mMediaPlayer != null) {
            mExpressEngine.destroyMediaPlayer(mMediaPlayer);
        }
    }

    /**
     * Removes entries whose stream resolves to roomID, going by the stream ID key. A stream that
     * cannot be resolved maps to "", so it matches only when roomID is also "". The iterator's
     * remove is used so the map is not changed behind the loop.
     */
    public <T> void deleteMapElementByRoomID(Map<String, T> map, String roomID, boolean isPublish) {
        Iterator<Map.Entry<String, T>> playVideoSizeItr = map.entrySet().iterator();
        while (playVideoSizeItr.hasNext()) {
            Map.Entry<String, T> videoSizeModelEntry = playVideoSizeItr.next();
            String streamID = videoSizeModelEntry.getKey();
            String targetRoomID = getRoomIDByStreamID(streamID, isPublish);
            if (TextUtils.equals(roomID, targetRoomID)) {
                playVideoSizeItr.remove();
                break;
            }
        }
    }

    /**
     * Returns "" for an unknown stream. A BusinessUserInfo without a channel belongs to the main
     * room, so mRoomID is returned.
     */
    private String getRoomIDByStreamID(String streamID, boolean isPublish) {
        BusinessUserInfo businessUserInfo = getBusinessUserInfoByStreamID(streamID, isPublish);
        if (businessUserInfo == null) {
            return "";
        }
        ZegoChannel zegoChannel = businessUserInfo.zegoChannel;
        if (zegoChannel == null) {
            return mRoomID;
        }
        return zegoChannel.getChannelId();
    }

    @Override
    public void leaveRoom() {
        ZegoLogger.i("ZGEngineWrapper", "leaveRoom");
        leaveRoomInner();
    }

    @Override
    public void destory() {
        ZegoLogger.i("ZGEngineWrapper", "destory");
        for (ZegoChannel zegoChannel : mZegoChannelMap.values()) {
            zegoChannel.destroy();
        }
        reset(true);
        ZegoExpressEngine.destroyEngine(null);
    }

    @Override
    public String getSdkVersion() {
        Logger.i("ZegoEngine getSdkVersion -> RTCVideo.getSdkVersion");
        // The reported version is a fixed prefix joined to the engine version, for example
        // "1.0.18_" followed by whatever ZegoExpressEngine.getVersion() returns.
        return "1.0.18_" + ZegoExpressEngine.getVersion();
    }

    @Override
    public int enableLocalVideo(String businessId, boolean enable) {
        ZegoLogger.i("ZGEngineWrapper", "enableLocalVideo businessId:%s enable:%b", businessId, enable);
        if (mExpressEngine != null) {
            mExpressEngine.enableCamera(enable);
            isCameraEnable = enable;
            // Stream extra info goes to the main stream when it is publishing. Otherwise it goes
            // to the channel that is publishing, if any.
            if (isPublishing) {
                updateStreamExtraInfo(null);
            } else {
                ZegoChannel zegoChannel = getPublishingChannel();
                if (zegoChannel != null) {
                    updateStreamExtraInfo(zegoChannel);
                }
            }
        }
        return 0;
    }

    @Override
    public int enableLocalAudio(String businessId, boolean enable) {
        ZegoLogger.i("ZGEngineWrapper", "enableLocalAudio businessId:%s, enable:%b, isAudioEnable:%b", businessId, enable, isAudioEnable);
        // Does nothing when the requested state equals the current one.
        if (mExpressEngine != null && isAudioEnable != enable) {
            if (enable) {
                mExpressEngine.enableAudioCaptureDevice(true);
                // 本地或任一频道静音时保持推流音频静音
                boolean silence = this.isMuteLocalAudio;
                if (!silence) {
                    for (ZegoChannel channel : mZegoChannelMap.values()) {
                        if (channel.isMuteLocalAudio) {
                            silence = true;
                            break;
                        }
                    }
                }
                mExpressEngine.mutePublishStreamAudio(silence);
            } else {
                mExpressEngine.enableAudioCaptureDevice(false);
                // Disabling capture forces the published audio to mute regardless of
                // isMuteLocalAudio.
                mExpressEngine.mutePublishStreamAudio(true);
                onLocalDeviceStateChange(0, 0, false, true);
            }
            // Updated only after the engine calls, so the silence check above read the previous
            // state.
            isAudioEnable = enable;
            if (isPublishing) {
                updateStreamExtraInfo(null);
            } else {
                ZegoChannel channel = getPublishingChannel();
                if (channel != null) {
                    updateStreamExtraInfo(channel);
                }
            }
        }
        return 0;
    }

    /**
     * Returns the first publishing channel in map iteration order, or null if none is publishing.
     */
    private ZegoChannel getPublishingChannel() {
        for (ZegoChannel channel : mZegoChannelMap.values()) {
            if (channel.isPublishing) {
                return channel;
            }
        }
        return null;
    }

    /**
     * True if any channel publishes audio or video. Returns false for an empty channel map.
     */
    private boolean isChannelNotMute() {
        for (ZegoChannel channel : mZegoChannelMap.values()) {
            if (!(channel.isMuteLocalAudio && channel.isMuteLocalVideo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only an unmute can change the business ID. While publishing, the ID switches only when both
     * local audio and video are still muted. In that case the stream is stopped first so
     * startPublishIfNeed can publish under the new ID.
     */
    private void updateBusinessID(String businessId, boolean mute) {
        if (mute) {
            return;
        }
        if (!isPublishing) {
            mLocalBusinessId = businessId;
        } else if (isMuteLocalAudio && isMuteLocalVideo) {
            stopPublishInner();
            mLocalBusinessId = businessId;
        }
    }

    @Override
    public int muteLocalVideo(String businessId, boolean mute) {
        ZegoLogger.i("ZGEngineWrapper", "muteLocalVideo businessId:%s mute:%b", businessId, mute);
        if (mExpressEngine != null && isMuteLocalVideo != mute) {
            // Refused with -5 while any channel still has audio or video unmuted. A mute request
            // is still recorded in the flag without muting the engine stream. An unmute request
            // leaves the flag unchanged.
            if (isChannelNotMute()) {
                if (mute) {
                    isMuteLocalVideo = true;
                }
                return -5;
            }
            // Must run before the flag below changes, because updateBusinessID reads both local
            // mute flags as they were before this call.
            updateBusinessID(businessId, mute);
            isMuteLocalVideo = mute;
            mExpressEngine.mutePublishStreamVideo(mute);
            if (isPublishing) {
                updateStreamExtraInfo(null);
            }
            startPublishIfNeed();
            if (mLogReport != null) {
                if (mute) {
                    mLogReport.LogStopPublish(mUserID, LOGMediaType.LOG_MEDIA_VIDEO.value);
                    mLogReport.addImportantEvents("3", "5", null, -1);
                } else {
                    mLogReport.LogStartPublish(LOGMediaType.LOG_MEDIA_VIDEO.value);
                    mLogReport.addImportantEvents("3", "7", null, -1);
                }
            }
        }
        return 0;
    }

    @Override
    public int muteLocalAudio(String businessId, boolean mute) {
        ZegoLogger.i("ZGEngineWrapper", "muteLocalAudio businessId:%s mute:%b", businessId, mute);

        if (mExpressEngine != null && isMuteLocalAudio != mute) {
            if (isChannelNotMute()) {
                if (mute) {
                    isMuteLocalAudio = true;
                }
                return -5;
            }
            updateBusinessID(businessId, mute);
            isMuteLocalAudio = mute;
            // 未开启本地音频时推流音频始终静音
            mExpressEngine.mutePublishStreamAudio(!isAudioEnable || mute);
            if (isPublishing) {
                updateStreamExtraInfo(null);
            }
            startPublishIfNeed();
            if (mLogReport != null) {
                if (mute) {
                    mLogReport.LogStopPublish(mUserID, LOGMediaType.LOG_MEDIA_AUDIO.value);
                    mLogReport.addImportantEvents("3", "6", null, -1);
                } else {
                    mLogReport.LogStartPublish(LOGMediaType.LOG_MEDIA_AUDIO.value);
                    mLogReport.addImportantEvents("3", "8", null, -1);
                }
            }
        }
        return 0;
    }

    @Override
    public void muteRemoteVideo(long uid, String businessId, boolean mute) {
        ZegoLogger.i("ZGEngineWrapper", "muteRemoteVideo uid:%d businessId:%s mute:%b, isLoginedRoom: %b",
                uid, businessId, mute, isLoginedRoom);
        // Before login the request is dropped, not stored for later.
        if (!isLoginedRoom) {
            return;
        }
        String streamID = getRemoteStreamIDFromBusiness(mRoomID, uid, businessId);
        // The user's per-stream choice is stored before applying, because the inner method reads
        // it from this map.
        mMutePlayVideoList.put(streamID, mute);
        muteRemoteVideoInner(streamID, false);
        checkMuteStatus(streamID);
        if (mLogReport != null) {
            if (mute) {
                mLogReport.LogStopPlay(uid, LOGMediaType.LOG_MEDIA_VIDEO.value);
                mLogReport.addImportantEvents("3", "9", null, uid);
            } else {
                mLogReport.LogStaticRemoteVideoIn(uid, 0);
                mLogReport.addImportantEvents("3", "11", null, uid);
            }
        }
    }

    @Override
    public void muteRemoteAudio(long uid, String businessId, boolean mute) {
        ZegoLogger.i("ZGEngineWrapper", "muteRemoteAudio uid:%d businessId:%s mute:%b, isLoginedRoom: %b",
                uid, businessId, mute, isLoginedRoom);
        if (!isLoginedRoom) {
            return;
        }
        String streamID = getRemoteStreamIDFromBusiness(mRoomID, uid, businessId);
        mMutePlayAudioList.put(streamID, mute);
        muteRemoteAudioInner(streamID, false);
        checkMuteStatus(streamID);
        if (mLogReport != null) {
            if (mute) {
                mLogReport.LogStopPlay(uid, LOGMediaType.LOG_MEDIA_AUDIO.value);
                mLogReport.addImportantEvents("3", "10", null, uid);
            } else {
                mLogReport.LogStaticRemoteAudioIn(uid, 0);
                mLogReport.addImportantEvents("3", "12", null, uid);
            }
        }
    }

    @Override
    public void muteAllRemoteVideo(boolean mute) {
        ZegoLogger.i("ZGEngineWrapper", "muteAllRemoteVideo:%b", mute);
        // Set before the loop because muteRemoteVideoInner reads this flag.
        isMuteAllRemoteVideo = mute;
        if (mExpressEngine != null) {
            Collection<List<String>> collection = mRoomUserIDStreamListMap.values();
            for (List<String> streamList : collection) {
                for (String streamID : streamList) {
                    muteRemoteVideoInner(streamID, true);
                    checkMuteStatus(streamID);
                }
            }
        }
        if (mLogReport != null) {
            if (mute) {
                mLogReport.addImportantEvents("3", "1", null, -1);
            } else {
                mLogReport.addImportantEvents("3", "3", null, -1);
            }
        }
    }

    /**
     * Precedence is mute-all, then the per-stream choice, then the default. The default applies
     * only in mute-all operations. If nothing resolves, the engine is left untouched and no inner
     * entry is written.
     */
    private void muteRemoteVideoInner(String streamID, boolean isAllOperation) {
        if (mExpressEngine == null) {
            return;
        }
        Boolean result;
        if (isMuteAllRemoteVideo) {
            result = true;
        } else {
            result = mMutePlayVideoList.get(streamID);
            if (result == null && isAllOperation) {
                result = isDefaultMuteAllRemoteVideo;
            }
        }

        if (result != null) {
            mExpressEngine.mutePlayStreamVideo(streamID, result);
            mMutePlayVideoInnerList.put(streamID, result);
        }
    }

    private void muteRemoteAudioInner(String streamID, boolean isAllOperation) {
        if (mExpressEngine == null) {
            return;
        }
        Boolean result;
        if (isMuteAllRemoteAudio) {
            result = true;
        } else {
            result = mMutePlayAudioList.get(streamID);
            if (result == null && isAllOperation) {
                result = isDefaultMuteAllRemoteAudio;
            }
        }

        if (result != null) {
            mExpressEngine.mutePlayStreamAudio(streamID, result);
            mMutePlayAudioInnerList.put(streamID, result);
        }
    }

    /**
     * A null channel means the main room. A stream with no applied state counts as muted.
     */
    private boolean isStreamAudioMuted(ZegoChannel channel/*maybe null*/, String streamID) {
        Map<String, Boolean> innerList;
        if (channel == null) {
            innerList = mMutePlayAudioInnerList;
        } else {
            innerList = channel.mMutePlayAudioInnerList;
        }
        Boolean result = innerList.get(streamID);
        return result == null || result;
    }

    private boolean isStreamVideoMuted(ZegoChannel channel/*maybe null*/, String streamID) {
        Map<String, Boolean> innerList;
        if (channel == null) {
            innerList = mMutePlayVideoInnerList;
        } else {
            innerList = channel.mMutePlayVideoInnerList;
        }
        Boolean result = innerList.get(streamID);
        return result == null || result;
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        ZegoLogger.i("ZGEngineWrapper", "muteAllRemoteAudio:%b", mute);
        // Set before the loop because muteRemoteAudioInner reads this flag.
        isMuteAllRemoteAudio = mute;
        if (mExpressEngine != null) {
            Collection<List<String>> collection = mRoomUserIDStreamListMap.values();
            for (List<String> streamList : collection) {
                for (String streamID : streamList) {
                    muteRemoteAudioInner(streamID, true);
                    checkMuteStatus(streamID);
                }
            }
        }
        if (mLogReport != null) {
            if (mute) {
                mLogReport.addImportantEvents("3", "2", null, -1);
            } else {
                mLogReport.addImportantEvents("3", "4", null, -1);
            }
        }
    }

    @Override
    public int setDefaultMuteAllRemoteAudioStreams(boolean mute) {
        ZegoLogger.i("ZGEngineWrapper", "setDefaultMuteAllRemoteAudioStreams:%b", mute);
        // Only recorded here; no stream changes in this call. The value is used for streams
        // without an explicit choice during a later mute-all operation. Always returns 0.
        isDefaultMuteAllRemoteAudio = mute;
        return 0;
    }
}
