package com.midatec.omni;
import android.os.Handler;
import android.text.TextUtils;
import com.midatec.omni.log.LogReport;
import com.midatec.omni.log.bean.LogMemoryStatistics;
import com.midatec.omni.utils.CommonUtils;
import com.midatec.omni.utils.DataUtils;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerMediaEvent;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoStreamEvent;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.entity.ZegoPerformanceStatus;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class ZegoEngine extends BaseRtcEngine {

    private String mRoomID;
    private String mLocalBusinessId;

    private final LogReport mLogReport;

    /**
     * Width and height of a played stream as last reported.
     */
    public static final class Size {
        public int with;
        public int height;

        public Size(int with, int height) {
            this.with = with;
            this.height = height;
        }
    }

    private final Handler mHandler;


    /**
     * 远端房间视频播放状态
     */
    private final Map<String, Integer> mPlayVideoStateMap;

    /**
     * 远端房间音频播放状态
     */
    private final Map<String, Integer> mPlayAudioStateMap;

    /**
     * Per-stream start time in milliseconds, used to work out first-frame cost.
     */
    private final Map<String, Long> mPlayStreamTimeMap;

    /**
     * Keyed by the int-cast uid: the timestamp carried in the sender's stream message.
     */
    public HashMap<Integer, Long> mMetadataRecTimestampMap;
    /**
     * 保存接收到metadata的时间
     */
    public HashMap<Integer, Long> mRecTimestampMap;

    /**
     * Guards mMetadataRecTimestampMap and mRecTimestampMap, which are written together.
     */
    public final Object mTimestampRecLock;
    /**
     * Last video size reported for each played stream.
     */
    private final HashMap<String, Size> mPlayVideoSizeMap;
    private final HashMap<String, ZegoPlayStreamQuality> mPlayQualityMap;
    /**
     * 发布流的信息
     */
    private final HashMap<String, ZegoPublishStreamQuality> mPublishQualityMap;

    public Map<String, ZegoChannel> mZegoChannelMap;

    final long mUserID;

    /**
     * Pairs a stream's owner uid with its channel; a null channel means the engine handles the
     * stream's events itself.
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
     * Turns engine callbacks keyed by stream ID into business callbacks. Events for streams that
     * getBusinessUserInfoByStreamID cannot match are dropped.
     */
    private class ZegoEventHandler extends IZegoEventHandler {


        @Override
        public void onPublisherVideoSizeChanged(final int width, final int height, ZegoPublishChannel channel) {
            super.onPublisherVideoSizeChanged(width, height, channel);
            callbackOnCaptureVideoSize(mLocalBusinessId, width, height);
        }


        @Override
        public void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {

            super.onPublisherQualityUpdate(streamID, quality);
            onLocalVideoStats(ZegoEngine.getBusinessID(streamID), quality);
            onLocalAudioStats(getBusinessID(streamID), quality);

            // Keeps only the latest quality per stream, stored after the stats callbacks have run.
            mPublishQualityMap.put(streamID, quality);


        }

        @Override
        public void onPublisherCapturedVideoFirstFrame(ZegoPublishChannel channel) {
            super.onPublisherCapturedVideoFirstFrame(channel);

            onLocalDeviceStateChange(1, 0, true, false);
        }

        @Override
        public void onPublisherCapturedAudioFirstFrame() {
            super.onPublisherCapturedAudioFirstFrame();
            onLocalDeviceStateChange(1, 0, false, true);
        }

        @Override
        public void onPlayerStreamEvent(ZegoStreamEvent event, String streamID, String extendedData) {
            super.onPlayerStreamEvent(event, streamID, extendedData);

            // Failure maps to 4, success and retry success to 2; other stream events are ignored.
            if (event == ZegoStreamEvent.PLAY_FAIL) {
                BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamID, false);
                if (userInfo == null) {
                    return;
                }
                ZegoChannel channel = userInfo.zegoChannel;
                // The int cast keeps only the low 32 bits of the uid.
                int uid = (int) userInfo.uid;
                String businessId = getBusinessID(streamID);
                remoteVideoStateChange(channel, uid, businessId, 4);

            } else if (event == ZegoStreamEvent.PLAY_SUCCESS || event == ZegoStreamEvent.RETRY_PLAY_SUCCESS) {
                BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamID, false);
                if (userInfo == null) {
                    return;
                }
                ZegoChannel channel = userInfo.zegoChannel;
                int uid = (int) userInfo.uid;

                String businessId = getBusinessID(streamID);

                remoteVideoStateChange(channel, uid, businessId, 2);
            }
        }

        /**
         * 远端房间媒体事件回调
         *
         */
        @Override
        public void onPlayerMediaEvent(String streamId, ZegoPlayerMediaEvent event) {
            super.onPlayerMediaEvent(streamId, event);
            BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamId, false);
            if (userInfo == null) {
                return;
            }
            ZegoChannel channel = userInfo.zegoChannel;
            int uid = (int) userInfo.uid;
            String businessId = getBusinessID(streamId);

            // A video break reports buffering 0 and state 3, and its resume reports buffering 1
            // and state 2. Audio breaks only change the buffering state; other events are ignored.
            switch (event) {
                case VIDEO_BREAK_OCCUR:
                    videoBufferingStateChanged(channel, uid, businessId, 0);
                    remoteVideoStateChange(channel, uid, businessId, 3);
                    break;
                case VIDEO_BREAK_RESUME:
                    videoBufferingStateChanged(channel, uid, businessId, 1);
                    remoteVideoStateChange(channel, uid, businessId, 2);
                    break;
                case AUDIO_BREAK_OCCUR:
                    audioBufferingStateChanged(channel, uid, businessId, 0);
                    break;
                case AUDIO_BREAK_RESUME:
                    audioBufferingStateChanged(channel, uid, businessId, 1);
                    break;
            }
        }

        /**
         * 远端房间状态回调
         *
         *
         */
        @Override
        public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
            super.onPlayerStateUpdate(streamID, state, errorCode, extendedData);
            BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamID, false);
            if (userInfo == null) {
                ZegoLogger.w("ZGEngineWrapper", "onPlayerStateUpdate room not found,  streamID: " + streamID);
                return;
            }

            String businessId = ZegoEngine.getBusinessID(streamID);
            ZegoChannel channel = userInfo.zegoChannel;
            int uid = (int) userInfo.uid;
            // 音视频状态变化回调
            {
                // 状态变化回调
                Integer videoSate = mPlayVideoStateMap.get(streamID);
                // A stream with no stored state starts at 0.
                if (videoSate == null) {
                    videoSate = 0;
                }
                // While the stream's video is muted only states 0 and 1 are used: 1 for any
                // playing state, 0 for NO_PLAY, and a change is reported only when the value
                // differs.
                if (isStreamVideoMuted(channel, streamID)) {
                    if (state != ZegoPlayerState.NO_PLAY) {
                        if (videoSate != 1) {
                            subscribeVideoStateChanged(channel, uid, videoSate, 1, businessId);
                            videoSate = 1;
                        }
                    } else {
                        if (videoSate != 0) {
                            subscribeVideoStateChanged(channel, uid, videoSate, 0, businessId);
                            videoSate = 0;
                        }
                    }
                } else {
                    // A stream going straight from state 0 to PLAYING is reported as two steps, 0
                    // to 2 and then 2 to 3, so listeners always see the intermediate state.
                    if (videoSate == 0 && state == ZegoPlayerState.PLAYING) {
                        // 从初始状态直接进入播放时，先经过中间状态
                        subscribeVideoStateChanged(channel, uid, 0, 2, businessId);
                        subscribeVideoStateChanged(channel, uid, 2, 3, businessId);
                        videoSate = 3;
                    } else {
                        // This branch reports even when the old and new states are equal.
                        int playState = getPlayState(state);
                        subscribeVideoStateChanged(channel, uid, videoSate, playState, businessId);
                        videoSate = playState;
                    }
                }
                // The stored state is the baseline for the next update of this stream.
                mPlayVideoStateMap.put(streamID, videoSate);

                // 音频播放状态
                Integer audioState = mPlayAudioStateMap.get(streamID);
                if (audioState == null) {
                    audioState = 0;
                }
                if (isStreamAudioMuted(channel, streamID)) {
                    if (state != ZegoPlayerState.NO_PLAY) {
                        if (audioState != 1) {
                            subscribeAudioStateChanged(channel, uid, audioState, 1, businessId);
                            audioState = 1;
                        }
                    } else {
                        if (audioState != 0) {
                            subscribeAudioStateChanged(channel, uid, audioState, 0, businessId);
                            audioState = 0;
                        }
                    }
                } else {
                    if (audioState == 0 && state == ZegoPlayerState.PLAYING) {
                        // 从初始状态直接进入播放时，先经过中间状态
                        subscribeAudioStateChanged(channel, uid, 0, 2, businessId);
                        subscribeAudioStateChanged(channel, uid, 2, 3, businessId);
                        audioState = 3;
                    } else {
                        int playState = getPlayState(state);
                        subscribeAudioStateChanged(channel, uid, audioState, playState, businessId);
                        audioState = playState;
                    }
                }
                mPlayAudioStateMap.put(streamID, audioState);
            }

            // 上层状态转换
            switch (state) {
                case PLAYING:  //正常播放
                    remoteVideoStateChange(channel, uid, businessId, 1);
                    remoteVideoStateChange(channel, uid, businessId, 2);
                    break;
                case NO_PLAY:  //远端无流状态
                    if (errorCode == 0) {
                        remoteVideoStateChange(channel, uid, businessId, 0);
                    } else {
                        remoteVideoStateChange(channel, uid, businessId, 4);
                    }
                    break;
            }
        }

        @Override
        public void onPlayerVideoSizeChanged(String streamID, int width, int height) {
            super.onPlayerVideoSizeChanged(streamID, width, height);
            ZegoLogger.d("ZGEngineWrapper", "onPlayerVideoSizeChanged streamID:%s %dx%d",
                    new Object[]{streamID, width, height});
            BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamID, false);
            if (userInfo == null) {
                return;
            }
            ZegoChannel channel = userInfo.zegoChannel;
            long uid = userInfo.uid;
            String businessId = ZegoEngine.getBusinessID(streamID);

            // The size is cached even when there is no channel to call back.
            mPlayVideoSizeMap.put(streamID, new Size(width, height));

            if (channel != null) {
                channel.callbackOnVideoSizeChanged(businessId, uid, width, height, 0);
            }
        }

        @Override
        public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
            super.onPlayerQualityUpdate(streamID, quality);
            onRemoteVideoStats(streamID, quality);
            onRemoteAudioStats(streamID, quality);
            // Keeps only the latest quality per stream, stored after the stats callbacks.
            mPlayQualityMap.put(streamID, quality);
        }

        /**
         * 远端房间第一帧收到视频帧回调
         *
         *
         */
        @Override
        public void onPlayerRecvVideoFirstFrame(String streamID) {
            super.onPlayerRecvVideoFirstFrame(streamID);
            BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamID, false);
            if (userInfo == null) {
                return;
            }
            ZegoChannel channel = userInfo.zegoChannel;
            int uid = (int) userInfo.uid;
            String businessId = ZegoEngine.getBusinessID(streamID);

            remoteVideoStateChange(channel, uid, businessId, 1);

        }

        /**
         * 远端房间有视频主动呈现回调
         *
         */
        @Override
        public void onPlayerRenderVideoFirstFrame(String streamID) {
            super.onPlayerRenderVideoFirstFrame(streamID);
            BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamID, false);
            if (userInfo == null) {
                return;
            }
            ZegoChannel channel = userInfo.zegoChannel;
            long uid = userInfo.uid;
            String businessId = ZegoEngine.getBusinessID(streamID);


            // Streams with no channel are handled here, with the engine-level callback and the
            // log; streams with a channel are handed to that channel, which does its own
            // reporting.
            if (channel == null) {
                // 1. 回调提供给外层使用
                callbackRemotefirstVideoRecvWithUid(uid, businessId);
                // 2. 数据统计
                if (mLogReport != null) {
                    mLogReport.addImportantEvents("2", "1", null, uid);
                    Long streamTimeMillis = mPlayStreamTimeMap.get(streamID);
                    if (streamTimeMillis != null) {
                        // The cost is milliseconds since the time stored for this stream, cut to
                        // int; nothing is logged if no start time was stored.
                        int cost = (int) (System.currentTimeMillis() - streamTimeMillis);
                        mLogReport.LogStaticRemoteVideoIn(uid, cost);
                    }
                }
            } else {
                channel.callbackRemotefirstVideoRecvWithUid(uid, streamID, businessId);
            }
        }

        /**
         * 远端房间有音频主动呈现回调
         *
         */
        @Override
        public void onPlayerRecvAudioFirstFrame(String streamID) {
            super.onPlayerRecvAudioFirstFrame(streamID);
            BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamID, false);
            if (userInfo == null) {
                return;
            }
            ZegoChannel channel = userInfo.zegoChannel;
            long uid = userInfo.uid;
            String businessId = ZegoEngine.getBusinessID(streamID);

            if (channel == null) {
                callbackRemotefirstAudioRecvWithUid(uid, businessId);
                // 2. 数据统计
                if (mLogReport != null) {
                    mLogReport.addImportantEvents("2", "2", null, uid);
                    Long streamTimeMillis = mPlayStreamTimeMap.get(streamID);
                    if (streamTimeMillis != null) {
                        int cost = (int) (System.currentTimeMillis() - streamTimeMillis);
                        mLogReport.LogStaticRemoteAudioIn(uid, cost);
                    }
                }
            } else {
                channel.callbackRemotefirstAudioRecvWithUid(uid, businessId);
            }
        }

        @Override
        public void onPlayerSyncRecvSEI(String streamID, final byte[] data) {
            super.onPlayerSyncRecvSEI(streamID, data);
            // The lookup and dispatch run later on mHandler's thread, not on the engine callback
            // thread; the data array is handed over as is.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamID, false);
                    if (userInfo == null) {
                        return;
                    }
                    ZegoChannel channel = userInfo.zegoChannel;
                    long uid = userInfo.uid;
                    if (channel == null) {
                        ZegoEventHandler.this.handleStreamMessage(uid, data);
                    } else {
                        channel.handleStreamMessage(uid, data);
                    }
                }
            });
        }

        private void handleStreamMessage(long uid, byte[] data) {
            // Only an exact 24-byte payload is read as a timestamp message; the length test runs
            // first, so isTSMsg never sees other sizes. Bytes 16 to 23 hold the sender's
            // timestamp.
            if (data.length == 24 && CommonUtils.isTSMsg(data)) {
                long updateTimestamp = DataUtils.longFrom8Bytes(data, 16, false);
                // Both maps are written under one lock so a reader holding the same lock sees a
                // sender timestamp and its local arrival time from the same message.
                synchronized (mTimestampRecLock) {
                    mMetadataRecTimestampMap.put((int) uid, updateTimestamp);

                    mRecTimestampMap.put((int) uid, System.currentTimeMillis());
                }
            } else if (data.length > 24 && CommonUtils.isIRCMsg(data)) {
                // Anything longer than 24 bytes that passes isIRCMsg has its 24-byte header
                // dropped; a 30-byte message yields a 6-byte payload. Payloads matching neither
                // rule are ignored.
                byte[] iRCMsgArray = new byte[data.length - 24];
                System.arraycopy(data, 24, iRCMsgArray, 0, data.length - 24);
                callbackOnStreamMessage(uid, iRCMsgArray);
            }
        }

        @Override
        public void onNetworkQuality(String userID, ZegoStreamQualityLevel upstreamQuality, ZegoStreamQualityLevel downstreamQuality) {
            super.onNetworkQuality(userID, upstreamQuality, downstreamQuality);
            long uid;
            // An empty user ID stands for the local user.
            if (TextUtils.isEmpty(userID)) {
                uid = mUserID;
            } else {
                uid = getUIDByZegoUserID(userID);
            }
            onRoomNetworkQuality(uid, getQualityLevel(upstreamQuality).getValue(), getQualityLevel(downstreamQuality).getValue());
        }

        @Override
        public void onRemoteMicStateUpdate(String streamID, ZegoRemoteDeviceState state) {
            super.onRemoteMicStateUpdate(streamID, state);
            ZegoLogger.d("ZGEngineWrapper", "onRemoteMicStateUpdate streamID:%s state:%s", new Object[]{streamID, state});
            // NOT_SUPPORT is dropped before the lookup, so it never reaches any callback.
            if (state == ZegoRemoteDeviceState.NOT_SUPPORT) {
                return;
            }
            BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamID, false);
            if (userInfo == null) {
                ZegoLogger.w("ZGEngineWrapper", "onRemoteMicStateUpdate room not found,  streamID: " + streamID);
                return;
            }
            String businessId = ZegoEngine.getBusinessID(streamID);
            ZegoChannel channel = userInfo.zegoChannel;
            int uid = (int) userInfo.uid;
            if (channel == null) {
                remoteMicStateUpdate(streamID, uid, businessId, state);
            } else {
                channel.remoteMicStateUpdate(streamID, uid, businessId, state);
            }
        }

        private void remoteMicStateUpdate(String streamID, long uid, String businessId, ZegoRemoteDeviceState state) {
            callbackRemoteMicStateUpdateIfNeed(streamID, uid, businessId, containsPlayingStream(streamID), false, state == ZegoRemoteDeviceState.OPEN);
        }

        @Override
        public void onRemoteCameraStateUpdate(String streamID, ZegoRemoteDeviceState state) {
            super.onRemoteCameraStateUpdate(streamID, state);
            ZegoLogger.d("ZGEngineWrapper", "onRemoteCameraStateUpdate streamID:%s state:%s", new Object[]{streamID, state});
            if (state == ZegoRemoteDeviceState.NOT_SUPPORT) {
                return;
            }
            BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamID, false);
            if (userInfo == null) {
                ZegoLogger.w("ZGEngineWrapper", "onRemoteCameraStateUpdate room not found,  streamID: " + streamID);
                return;
            }
            String businessId = ZegoEngine.getBusinessID(streamID);
            ZegoChannel channel = userInfo.zegoChannel;
            int uid = (int) userInfo.uid;
            if (channel == null) {
                remoteCameraStateUpdate(streamID, uid, businessId, state);
            } else {
                channel.remoteCameraStateUpdate(streamID, uid, businessId, state);
            }
        }

        private void remoteCameraStateUpdate(String streamID, long uid, String businessId, ZegoRemoteDeviceState state) {
            callbackRemoteCameraStateUpdateIfNeed(streamID, uid, businessId, containsPlayingStream(streamID), false, state == ZegoRemoteDeviceState.OPEN);
        }

        /**
         * 本地用户音量回调
         *
         */
        @Override
        public void onCapturedSoundLevelUpdate(float soundLevel) {
            // Same scaling as for remote speakers: a transformed level of 100 gives 255.
            int volume = (int) (transform(soundLevel) * 2.55f);
            callbackReportAudioVolumeOfSpeaker(mLocalBusinessId, mUserID, volume);
        }

        /**
         * 远端用户音量回调
         *
         *
         */
        @Override
        public void onRemoteSoundLevelInfoUpdate(HashMap<String, ZegoSoundLevelInfo> dataArray) {
            super.onRemoteSoundLevelInfoUpdate(dataArray);
            for (Map.Entry<String, ZegoSoundLevelInfo> entry : dataArray.entrySet()) {
                String streamID = entry.getKey();
                ZegoSoundLevelInfo soundLevelInfo = entry.getValue();
                BusinessUserInfo userInfo = getBusinessUserInfoByStreamID(streamID, false);
                if (userInfo == null) {
                    continue;
                }
                ZegoChannel channel = userInfo.zegoChannel;
                long uid = userInfo.uid;
                String businessId = ZegoEngine.getBusinessID(streamID);
                // The transformed level is scaled by 2.55, so 100 becomes 255.
                int volume = (int) (transform(soundLevelInfo.soundLevel) * 2.55f);
                // Only streams without a channel get a volume callback here, while the log line
                // below covers every known stream.
                if (channel == null) {
                    callbackReportAudioVolumeOfSpeaker(businessId, uid, volume);
                }
                // 数据统计
                if (mLogReport != null) {
                    // The mask keeps the low 32 bits as an unsigned value, so a uid of -1 is
                    // logged as 4294967295.
                    mLogReport.LogStaticUserAudioVolume(uid & 0xFFFFFFFFL, volume);
                }
            }
        }

        /**
         * cpu和内存使用情况回调
         *
         */
        @Override
        public void onPerformanceStatusUpdate(ZegoPerformanceStatus status) {
            super.onPerformanceStatusUpdate(status);

            // 补充日志记录内存使用情况
            if (mLogReport != null) {
                LogMemoryStatistics logMemoryStatistics = new LogMemoryStatistics();
                logMemoryStatistics.memoryAppUsageInKbytes = (int) status.memoryUsedApp * 1024;
                logMemoryStatistics.memoryAppUsageRatio = status.memoryUsageApp;
                logMemoryStatistics.memoryTotalUsageRatio = status.memoryUsageSystem;
                mLogReport.LogStatisticsMemoryStats(logMemoryStatistics);
            }
            // Channels get the status first, then stats are reported for the main room and after
            // that for each channel.
            for (ZegoChannel channel : mZegoChannelMap.values()) {
                channel.onPerformanceStatusUpdate(status);
            }
            reportRtcStats(mRoomID);
            for (ZegoChannel channel : mZegoChannelMap.values()) {
                reportRtcStats(channel.getChannelId());
            }
        }


        /**
         * Only passes the event on to the base handler.
         */
        @Override
        public void onRoomTokenWillExpire(String roomID, int remainTimeInSecond) {
            super.onRoomTokenWillExpire(roomID, remainTimeInSecond);
        }
    }
}
