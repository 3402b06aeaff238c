package com.midatec.omni;
import android.text.TextUtils;
import android.util.Log;

import com.midatec.omni.jwt.Claim;
import com.midatec.omni.jwt.JWT;
import com.midatec.omni.log.LogReport;
import com.midatec.omni.logger.Logger;
import com.ss.bytertc.engine.RTCVideo;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioDataCallbackBitMask;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoLogConfig;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONException;
import org.json.JSONObject;

public class ZegoEngine extends BaseRtcEngine {
    private boolean isLoginedRoom;
    public boolean isMuteLocalAudio;
    public boolean isMuteLocalVideo;
    private boolean isPublishing;
    private int mCurrentAudioObserverBitmask;
    private int mExpectAudioObserverBitmask;
    private RTCEngine.IRTCAudioObserver mIRTCAudioObserver;
    private long mLoginRoomTimeStamp;
    private RTCEngine.IRTCMediaAudioProcess mMediaAudioProcess;
    private RTCEngine.IRTCMediaVideoProcess mMediaVideoProcess;
    private RTCEngine.RtcEngineEventObserver mObserver;
    private String mPublishStreamID;
    private String mRoomID;
    private long mRoomSessionId;
    private String mLocalBusinessId;
    public Map<String, ZegoChannel> mZegoChannelMap;
    boolean isCameraEnable;
    boolean isAudioEnable;
    public RTCEngine.RTCRole mRole;
    private final ConcurrentHashMap<String, Long> mRemoteStreamIDUserIDMap;
    private final Map<Long, List<String>> mRoomUserIDStreamListMap;
    private ZegoAudioSampleRate mAudioRecordSampleRate;
    private ZegoAudioChannel mAudioRecordChannel;
    private ZegoAudioSampleRate mAudioPlaybackSampleRate;
    private ZegoAudioChannel mAudioPlaybackChannel;
    private String mToken;
    private String mSetRoomID;
    final long mUserID;
    private RTCEngine.IRTCEngineEventListenerEx mRTCEventListenerEx;
    private final LogReport mLogReport;
    private final ZegoUser mPersistentZegoUser;
    private final String mPersistentToken;
    private final ZegoExpressEngine mExpressEngine;

    /**
     * Pairs a user ID with the channel that owns the stream. The channel is null for the main
     * room.
     */
    private static class BusinessUserInfo{
        private final ZegoChannel zegoChannel;
        private final long uid;

        public BusinessUserInfo(ZegoChannel zegoChannel, long uid) {
            this.zegoChannel = zegoChannel;
            this.uid = uid;
        }
    }

    /**
     * Mic and camera state published as stream extra info.
     */
    static class StreamExtraInfoObj {
        boolean cameraState;
        boolean micState;
    }

    // 按行拷贝一个图像平面，源与目标行跨度不同时逐行处理
    private void copyPlane(ByteBuffer src, int srcStride, ByteBuffer dst, int dstStride, int rowBytes, int height) {
        try {
            // Rewinding first keeps a leftover position on either buffer from offsetting the copy.
            src.rewind();
            dst.rewind();
            if (srcStride == dstStride) {
                // Same stride: one block of stride times height bytes. If src holds fewer bytes,
                // the tail of the block stays zero but is still written to dst.
                int size = srcStride * height;
                byte[] data = new byte[size];
                src.get(data, 0, Math.min(size, src.remaining()));
                dst.put(data);
            } else {
                byte[] row = new byte[rowBytes];
                for (int y = 0; y < height; y++) {
                    // Rows are addressed by stride. For example, srcStride 1280, dstStride 1024,
                    // rowBytes 1024: row 3 is read at 3840 and written at 3072.
                    src.position(y * srcStride);
                    dst.position(y * dstStride);
                    // A short last row keeps the previous row's bytes in the tail of the row
                    // array.
                    src.get(row, 0, Math.min(rowBytes, src.remaining()));
                    dst.put(row);
                }
            }
            // Sets the limit to the bytes written so readers see only the copied plane.
            dst.flip();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setObserver(RTCEngine.RtcEngineEventObserver observer) {
        super.setObserver(observer);
        ZegoLogger.i("ZGEngineWrapper", "setObserver");
        mObserver = observer;
    }

    @Override
    public int switchRoomWithToken(String token) {
        ZegoLogger.i("ZGEngineWrapper", "switchRoomWithToken");
        // The current room is left before the token is parsed, so a bad token returns -1 with no
        // room joined.
        leaveRoomInner();
        try {
            Map<String, Claim> claims = new JWT(token).getClaims();

            // A missing claim keeps the previous room ID or token. attachToken takes precedence
            // over token.
            Claim roomStrClaim = claims.get("roomStr");
            if (roomStrClaim != null) {
                mSetRoomID = roomStrClaim.asString();
            }

            Claim attachTokenClaim = claims.get("attachToken");
            if (attachTokenClaim != null) {
                mToken = attachTokenClaim.asString();
            } else {
                Claim tokenClaim = claims.get("token");
                if (tokenClaim != null) {
                    mToken = tokenClaim.asString();
                }
            }
        } catch (Exception e) {
            return -1;
        }
        joinRoomInner(mSetRoomID, mUserID, mToken);
        return 0;
    }

    @Override
    public void setListenerEx(RTCEngine.IRTCEngineEventListenerEx listenerEx) {
        ZegoLogger.i("ZGEngineWrapper", "setListenerEx");
        mRTCEventListenerEx = listenerEx;
    }

    @Override
    public void setMediaVideoProcessListener(RTCEngine.IRTCMediaVideoProcess videoProcess) {
        ZegoLogger.i("ZGEngineWrapper", "setMediaVideoProcessListener");
        mMediaVideoProcess = videoProcess;
    }

    @Override
    public void setMediaAudioProcessListener(RTCEngine.IRTCMediaAudioProcess audioProcess) {
        ZegoLogger.i("ZGEngineWrapper", "setMediaAudioProcessListener");
        mMediaAudioProcess = audioProcess;
        setAudioObserver(ZegoAudioDataCallbackBitMask.CAPTURED.value() | ZegoAudioDataCallbackBitMask.PLAYER.value(), mMediaAudioProcess != null);
    }

    @Override
    public void setPlayBackAudioObserver(RTCEngine.IRTCAudioObserver audioObserver) {
        mIRTCAudioObserver = audioObserver;
        ZegoLogger.i("ZGEngineWrapper", "setPlayBackAudioObserver");
        setAudioObserver(ZegoAudioDataCallbackBitMask.PLAYBACK.value(), mIRTCAudioObserver != null);
    }

    /**
     * Tracks which audio data callbacks are wanted. The captured and player bits come from the
     * media process listener and the playback bit from the playback observer. Only an expected
     * mask that compares greater than the current one restarts the observer, and an expected mask
     * of zero stops it.
     */
    private void setAudioObserver(int type, boolean enable) {
        if (enable) {
            if (mCurrentAudioObserverBitmask == 0) {
                mExpectAudioObserverBitmask = type;
            }
            else {
                mExpectAudioObserverBitmask = type | mCurrentAudioObserverBitmask;
            }
        }
        else {
            // Bits are removed only if some of them are currently active. Otherwise the expected
            // mask keeps its previous value.
            if ((mCurrentAudioObserverBitmask & type) > 0) {
                mExpectAudioObserverBitmask = type ^ mCurrentAudioObserverBitmask;
            }
        }
        if (mExpressEngine == null) {
            return;
        }
        if (mExpectAudioObserverBitmask == 0 && mCurrentAudioObserverBitmask > 0 ) {
            mExpressEngine.stopAudioDataObserver();
            mCurrentAudioObserverBitmask = 0;
        }
        else if (mExpectAudioObserverBitmask > mCurrentAudioObserverBitmask) {
            if (mCurrentAudioObserverBitmask > 0) {
                // The observer is stopped and restarted with the combined mask rather than
                // extended in place.
                mExpressEngine.stopAudioDataObserver();
            }
            ZegoAudioFrameParam paramCaptured = new ZegoAudioFrameParam();
            // One frame format serves both capture and playback, so the larger sample rate and
            // channel count of the two win. Both record and playback formats must be non-null
            // here.
            paramCaptured.sampleRate = mAudioRecordSampleRate.value() > mAudioPlaybackSampleRate.value() ? mAudioRecordSampleRate : mAudioPlaybackSampleRate;
            paramCaptured.channel = mAudioRecordChannel.value() > mAudioPlaybackChannel.value() ? mAudioRecordChannel : mAudioPlaybackChannel;
            mExpressEngine.startAudioDataObserver(mExpectAudioObserverBitmask, paramCaptured);
            mCurrentAudioObserverBitmask = mExpectAudioObserverBitmask;
        }
    }

    @Override
    public int setPlaybackAudioFrameParameters(int sampleRate, int channel, RTCEngine.RawAudioFrameOpMode mode, int samplesPerCall) {
        ZegoLogger.i("ZGEngineWrapper", "setPlaybackAudioFrameParameters sr:%d c:%d", sampleRate, channel);
        if (mExpressEngine == null) {
            return -1;
        }
        // Stored only, and mode and samplesPerCall are not used. The new format takes effect the
        // next time setAudioObserver restarts the observer.
        mAudioPlaybackSampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
        mAudioPlaybackChannel = ZegoAudioChannel.getZegoAudioChannel(channel);
        return 0;
    }

    @Override
    public int setRecordingAudioParameters(int sampleRate, int channel) {
        ZegoLogger.i("ZGEngineWrapper", "setRecordingAudioParameters sr:%d c:%d", sampleRate, channel);
        if (mExpressEngine == null) {
            return -1;
        }
        mAudioRecordSampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
        mAudioRecordChannel = ZegoAudioChannel.getZegoAudioChannel(channel);
        return 0;
    }

    @Override
    public int setRtcEngineLog(String filePath, RTCEngine.RTCEngineLogLevel logLevel) {
        ZegoLogger.i("ZGEngineWrapper", "setRtcEngineLog path:%s level:%s", filePath, logLevel);
        ZegoLogConfig zegoLogConfig = new ZegoLogConfig();
        zegoLogConfig.logPath = filePath;
        // Keeps up to five log files. logLevel is not applied.
        zegoLogConfig.logCount = 5;
        ZegoExpressEngine.setLogConfig(zegoLogConfig);
        return 0;
    }

    @Override
    public void enableLastmileProbeTest() {
        if (mExpressEngine == null) {
            return;
        }
        ZegoLogger.i("ZGEngineWrapper", "enableLastmileProbeTest");
        ZegoNetworkSpeedTestConfig speedTestConfig = new ZegoNetworkSpeedTestConfig();
        // Tests uplink only.
        speedTestConfig.testUplink = true;
        speedTestConfig.testDownlink = false;
        speedTestConfig.expectedUplinkBitrate = 600;
        mExpressEngine.startNetworkSpeedTest(speedTestConfig, 2000);
    }

    @Override
    public void disableLastmileProbeTest() {
        if (mExpressEngine == null) {
            return;
        }
        ZegoLogger.i("ZGEngineWrapper", "disableLastmileProbeTest");
        mExpressEngine.stopNetworkSpeedTest();
    }

    public static String getBusinessID(String streamID) {
        return isEmptyBusinessIDStreamID(streamID) ? "" : streamID;
    }

    private String getRemoteStreamIDFromBusiness(String roomID, long uid, String businessId) {
        return genStreamID(roomID, uid, businessId);
    }

    /**
     * A business ID that itself starts with "NULL-" is also treated as empty.
     */
    static boolean isEmptyBusinessIDStreamID(String streamID) {
        return streamID.startsWith("NULL-");
    }

    /**
     * Parses the part after the first '-', so "user-42" gives 42. No '-' or a non-numeric tail
     * gives 0.
     */
    static long getUIDByZegoUserID(String zegoUserID) {
        long uid = 0L;
        try {
            String[] parts = zegoUserID.split("-", 2);
            if (parts.length >= 2) {
                uid = Long.parseLong(parts[1]);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return uid;
    }

    static ZegoUser genUniqueZegoUser(String prefix, long uid) {
        // Produces "prefix-uid", the format getUIDByZegoUserID reads back. A prefix containing '-'
        // would not parse back.
        return new ZegoUser(String.format(Locale.CHINA, "%s-%d", prefix, uid));
    }

    // 没有业务ID时，用 "NULL-房间ID-用户ID" 作为流ID
    static String genStreamID(String roomID, long uid, String businessId) {
        if (!TextUtils.isEmpty(businessId)) {
            return businessId;
        }
        return "NULL-" + roomID + "-" + uid;
    }

    private String genStreamExtraInfoStr(StreamExtraInfoObj obj) {
        String extraInfo = "";
        try {
            extraInfo = new JSONObject().put("mic", obj.micState).put("cam", obj.cameraState).toString();
        } catch (JSONException e) {
            // 序列化失败时返回空字符串
        }
        return extraInfo;
    }

    /**
     * Both "mic" and "cam" are required, matching genStreamExtraInfoStr. Empty, malformed or
     * partial input returns null.
     */
    static StreamExtraInfoObj parseStreamExtraInfoObj(String extraInfo) {
        if (TextUtils.isEmpty(extraInfo)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(extraInfo);
            boolean micState = object.getBoolean("mic");
            boolean cameraState = object.getBoolean("cam");
            StreamExtraInfoObj obj = new StreamExtraInfoObj();
            obj.micState = micState;
            obj.cameraState = cameraState;
            return obj;
        } catch (JSONException e) {
            return null;
        }
    }

    private boolean isLocalStreamID(String streamID) {
        // Only matches while publishing. Once stopped, the main stream ID no longer counts as
        // local.
        return isPublishing && streamID.equals(mPublishStreamID);
    }

    /**
     * Returns -1 when the stream ID is unknown.
     */
    private long getRemoteUIDByStreamIDForHighFrequency(String streamID) {
        for (Map.Entry<String, Long> entry : mRemoteStreamIDUserIDMap.entrySet()) {
            if (entry.getKey().equals(streamID)) {
                return entry.getValue();
            }
        }
        return -1L;
    }

    private long getRemoteUIDByStreamID(String streamID) {
        for (Map.Entry<Long, List<String>> entry : mRoomUserIDStreamListMap.entrySet()) {
            if (entry.getValue().contains(streamID)) {
                return entry.getKey();
            }
        }
        return -1L;
    }

    private boolean isStreamIDInRoom(String streamID) {
        return getRemoteUIDByStreamID(streamID) != -1L;
    }

    /**
     * Returns null when nothing matches. A null channel means the main room. The main room is
     * checked before channels, and if several channels match, the last one iterated wins.
     */
    private BusinessUserInfo getBusinessUserInfoByStreamID(String streamID, boolean isLocal) {
        BusinessUserInfo info = null;
        if (isLocal) {
            if (isLocalStreamID(streamID)) {
                info = new BusinessUserInfo(null, mUserID);
            } else {
                for (Map.Entry<String, ZegoChannel> entry : mZegoChannelMap.entrySet()) {
                    ZegoChannel channel = entry.getValue();
                    if (channel.isLocalStreamID(streamID)) {
                        info = new BusinessUserInfo(channel, mUserID);
                    }
                }
            }
        } else {
            long remoteUID = getRemoteUIDByStreamID(streamID);
            if (remoteUID != -1L) {
                info = new BusinessUserInfo(null, remoteUID);
            } else {
                for (Map.Entry<String, ZegoChannel> entry : mZegoChannelMap.entrySet()) {
                    ZegoChannel channel = entry.getValue();
                    long channelRemoteUID = channel.getRemoteUIDByStreamID(streamID);
                    if (channelRemoteUID != -1L) {
                        info = new BusinessUserInfo(channel, channelRemoteUID);
                    }
                }
            }
        }
        return info;
    }

    private void joinRoomInner(String roomID, long uid, String token) {
        // Does nothing if already logged in, so joinRoom and switchRoomWithToken cannot log in
        // twice.
        if (mExpressEngine != null && !isLoginedRoom) {
            if (mLogReport != null) {
                mLogReport.setRoomid(roomID);
            }
            mRoomID = roomID;
            // Set before publishing so startPublishIfNeed sees the logged-in state.
            isLoginedRoom = true;
            mLoginRoomTimeStamp = System.currentTimeMillis();
            loginRoomInner(roomID, uid, token);
            if (mRole == RTCEngine.RTCRole.RTCRoleBroadcaster) {
                startPublishIfNeed();
            }
        }
    }

    void loginRoomInner(String roomID, long uid, String token) {
        Log.d("ZGEngineWrapper",
                "loginRoomInner roomID: " + roomID + ", uid: " + uid + ", mUserID: " + mUserID
                + ", mPersistentZegoUser: " + mPersistentZegoUser.userID);
        ZegoRoomConfig config = new ZegoRoomConfig();
        // Login always uses the persistent user and token. The roomID is the only argument here
        // that reaches loginRoom.
        config.token = mPersistentToken;
        mExpressEngine.loginRoom(roomID, mPersistentZegoUser, config);
    }

    /**
     * A null channel reads the main room's mute flag. The enable flag is shared by all channels.
     */
    boolean isLocalAudioStateEnable(ZegoChannel channel) {
        if (channel == null) {
            return !isMuteLocalAudio && isAudioEnable;
        }
        return !channel.isMuteLocalAudio && isAudioEnable;
    }

    private boolean isLocalVideoStateEnable(ZegoChannel channel) {
        if (channel == null) {
            return !isMuteLocalVideo && isCameraEnable;
        }
        return !channel.isMuteLocalVideo && isCameraEnable;
    }

    private void startPublishIfNeed() {
        // Publishing needs a login, the broadcaster role, and at least one of mic or camera
        // unmuted. The enable flags are not checked here.
        if (isLoginedRoom && (!isMuteLocalAudio || !isMuteLocalVideo) && mRole == RTCEngine.RTCRole.RTCRoleBroadcaster) {
            startPublishInner();
        }
    }

    private void startPublishInner() {
        if (mExpressEngine != null && !isPublishing) {
            isPublishing = true;
            mPublishStreamID = getPublishStreamID();
            // Extra info is set before the stream starts so it carries the mic and camera state
            // from the beginning.
            updateStreamExtraInfo(null);
            ZegoPublisherConfig config = new ZegoPublisherConfig();
            config.roomID = mRoomID;
            mExpressEngine.startPublishingStream(mPublishStreamID, config, ZegoPublishChannel.MAIN);
        }
    }

    void updateStreamExtraInfo(ZegoChannel channel) {
        StreamExtraInfoObj obj = new StreamExtraInfoObj();
        obj.micState = isLocalAudioStateEnable(channel);
        obj.cameraState = isLocalVideoStateEnable(channel);
        mExpressEngine.setStreamExtraInfo(genStreamExtraInfoStr(obj), null);
    }

    private String getPublishStreamID() {
        return genStreamID(mRoomID, mUserID, mLocalBusinessId);
    }

    private void stopPublishInner() {
        if (mExpressEngine != null && isPublishing) {
            isPublishing = false;
            mExpressEngine.stopPublishingStream();
            // Resets the reported device state once the stream stops.
            onLocalDeviceStateChange(0, 0, true, true);
        }
    }

    @Override
    public int setRole(RTCEngine.RTCRole role) {
        ZegoLogger.i("ZGEngineWrapper", "setRole: %s, currentRole: %s", role, mRole);
        // Same role returns 0 with no side effects.
        if (role == mRole) {
            return 0;
        }

        // Only one publisher is allowed: if any channel is already a broadcaster, -5 is returned.
        if (role == RTCEngine.RTCRole.RTCRoleBroadcaster) {
            // 检查是否已有其他channel 正在publish流
            for (ZegoChannel zegoChannel : mZegoChannelMap.values()) {
                if (zegoChannel.mRole == RTCEngine.RTCRole.RTCRoleBroadcaster) {
                    return -5;
                }
            }
            mRole = role;
            if(isLoginedRoom){
                startPublishIfNeed();
            }
            if (mLogReport != null) {
                mLogReport.setVideoPublished(true);
                mLogReport.setAudioPublished(true);
            }
        } else {
            // 本地音视频未全部关闭时，不允许切换为非主播
            if (mRole == RTCEngine.RTCRole.RTCRoleBroadcaster && (!isMuteLocalVideo || !isMuteLocalAudio))
                return -5;
            mRole = role;
            stopPublishInner();
            if (mLogReport != null) {
                mLogReport.setVideoPublished(false);
                mLogReport.setAudioPublished(false);
            }
        }
        return 0;
    }

    @Override
    public String getChannelCallId() {
        ZegoLogger.i("ZGEngineWrapper", "getChannelCallId:%d", mRoomSessionId);
        return String.valueOf(mRoomSessionId);
    }

    @Override
    public int setParams(String s) {
        if (TextUtils.isEmpty(s)) {
            return -5;
        }
        ZegoLogger.i("ZGEngineWrapper", "setParams:", s);
        String[] paramSplitArr;
        try {
            paramSplitArr = s.split(":");
        } catch (Exception e) {
            return -5;
        }
        // Input must be exactly "key:value". A value that itself contains ':' yields more than two
        // parts and is rejected.
        if (paramSplitArr.length != 2) {
            return -5;
        }
        String key = paramSplitArr[0];
        String value = paramSplitArr[1];
        ZegoEngineConfig config = new ZegoEngineConfig();
        // Each call sends a fresh config holding this single key.
        config.advancedConfig.put(key, value);
        ZegoExpressEngine.setEngineConfig(config);
        return 0;
    }

    @Override
    public int joinRoom() {
        Logger.i("ZegoEngine joinRoom " + mSetRoomID + " " + mUserID + " with version: " +  RTCVideo.getSDKVersion());
        ZegoLogger.i("ZGEngineWrapper", "ZegoEngine joinRoom " + mSetRoomID + " " + mUserID + " with version: " +  RTCVideo.getSDKVersion() + ", mRoomID: "+mRoomID);

        // Returns 0 even when the guard in joinRoomInner skips the login.
        joinRoomInner(mSetRoomID, mUserID, mToken);
        return 0;
    }
}
