package com.midatec.omni;
import android.text.TextUtils;
import com.midatec.omni.jwt.Claim;
import com.midatec.omni.jwt.JWT;
import com.midatec.omni.log.LogReport;
import com.midatec.omni.logger.Logger;
import com.ss.bytertc.engine.RTCRoom;
import com.ss.bytertc.engine.RTCVideo;
import com.ss.bytertc.engine.data.CameraId;
import com.ss.bytertc.engine.data.RemoteStreamKey;
import com.ss.bytertc.engine.data.StreamIndex;
import com.ss.bytertc.engine.type.SubscribeFallbackOptions;
import com.ss.bytertc.engine.video.VideoCaptureConfig;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

public class VolcEngine extends BaseRtcEngine {
    static class DelayObject {
        public long startTime;
        public int isDelay = 0;
        public long uid;
        public boolean isMuted;
        public String roomId;

    }

    public static class SysInfo {
        public int cpuTotalUsage = 0;
        public int cpuAppUsage = 0;
        public int memoryUsage = 0;
        public double memoryRatio = 0;
        public double totalMemoryRatio = 0;
    }

    private static final Map<String, Long> UID_CACHE_MAP = new ConcurrentHashMap<>();

    private Map<String, VolcChannel> mVolcChannelMap = new HashMap<>();

    private RTCVideo mRTCVideo;
    private RTCRoom mRTCRoom;
    private String mRoomid = "";
    private String mToken;
    private long mUserid;

    private String mPlanId = "";

    /**
     * getValue returns the engine code, not the ordinal. These differ for MEETING, whose code is 8
     * and whose ordinal is 7, because code 7 is not listed.
     */
    public enum AudioScenario {
        DEFAULT(0), // 默认音频场景
        CHATROOM_ENTERTAINMENT(1), // 语聊房/K 歌房/FM 电台
        EDUCATION(2), // 在线教育
        GAME_STREAMING(3), // 游戏直播
        SHOWROOM(4), // 秀场直播
        CHATROOM_GAMING(5), // 语聊房/K 歌房/FM 电台游戏
        IOT(6), // 物联网
        MEETING(8); // 会议
        private int value;

        private AudioScenario(int value) {
            this.value = value;
        }

        public static int getValue(AudioScenario scenario) {
            return scenario.value;
        }
    }

    public enum AudioProfile {
        DEFAULT(0),
        SPEECH_STANDARD(1),
        MUSIC_STANDARD(2),
        MUSIC_STANDARD_STEREO(3),
        MUSIC_HIGH_QUALITY(4),
        MUSIC_HIGH_QUALITY_STEREO(5);

        private int value;

        private AudioProfile(int value) {
            this.value = value;
        }

        public static int getValue(AudioProfile profile) {
            return profile.value;
        }
    }


    private Map<String, String> mUid2StreamIdMap = Collections.synchronizedMap(new HashMap<>());
    private Map<String, String> mStreamId2UidMap = Collections.synchronizedMap(new HashMap<>());
    private Map<String, Integer> mStreamId2TypeMap = Collections.synchronizedMap(new HashMap<>());
    private String mStreamId;

    private RTCEngine.RTCRole mCurrentRole = RTCEngine.RTCRole.RTCRoleAudience;

    protected RTCEngine.RtcEngineEventObserver mObserver;
    protected RTCEngine.IRTCEngineEventListenerEx mListenerEx;
    private boolean isJoinedRoom = false;

    /**
     * This overload ignores the channel and always targets the current room id.
     */
    @Override
    public void setVolume(long uid, String chanel, int volumeNum) {
        Logger.i("VolcEngine setVolume type1 uid = " + uid + " volumeNum = " + volumeNum + " -> RTCVideo.setRemoteAudioPlaybackVolume");
        if (mRTCVideo != null) {
            mRTCVideo.setRemoteAudioPlaybackVolume(mRoomid, String.valueOf(uid), volumeNum);
        }
    }

    @Override
    public void setVolume(long uid, String channel, int volumeNum, String roomId) {
        Logger.i("VolcEngine setVolume with roomId uid = " + uid + " volumeNum = " + volumeNum + " -> RTCVideo.setRemoteAudioPlaybackVolume");
        if (mRTCVideo != null) {
            mRTCVideo.setRemoteAudioPlaybackVolume(roomId, String.valueOf(uid), volumeNum);
        }
    }


    private boolean mUseFontCamera = true;

    private final Map<String, String> mUserInfoMap = new HashMap<>();

    private boolean mDefaultMuteAllVideoStream = false;
    private boolean mDefaultMuteAllAudioStream = false;

    /**
     * Returns null when there is no engine or room creation fails. A repeated channel id replaces
     * the earlier map entry.
     */
    @Override
    public BaseRTCChannel createChannel(String s) {
        Logger.i("VolcEngine createChannel channelId = " + s);
        if (mRTCVideo == null) {
            Logger.i("VolcEngine createChannel mRTCVideo is null");
            return null;
        }
        RTCRoom newRtcRoom = mRTCVideo.createRTCRoom(s);
        if (newRtcRoom == null) {
            Logger.i("VolcEngine createChannel fail, rtcRoom is null");
            return null;
        }
        VolcChannel volcChannel = new VolcChannel();
        volcChannel.setEngine(mRTCVideo, this);
        volcChannel.setRTCRoom(newRtcRoom,s, mPlanId);
        mVolcChannelMap.put(s, volcChannel);
        Logger.i("VolcEngine createChannel channelId = " + s+" -> mRTCVideo.createRTCRoom");
        return volcChannel;
    }

    /**
     * The role is always recorded, even before joining, and 0 is returned in that case. Once
     * joined, -10 means no room is held. Roles other than broadcaster and audience change no
     * visibility.
     */
    @Override
    public int setRole(RTCEngine.RTCRole role) {
        if(role == null) {
            Logger.i("VolcChannel setRole role is null ");
            return -1;
        }
        mCurrentRole = role;
        if(!isJoinedRoom) {
            Logger.i("VolcChannel 'setRole' no joined room ");
            return 0;
        }
        int ret = 0;
        if (mRTCRoom != null) {
            if (role == RTCEngine.RTCRole.RTCRoleBroadcaster) {
                mRTCRoom.setUserVisibility(true);
            } else if (role == RTCEngine.RTCRole.RTCRoleAudience) {
                mRTCRoom.setUserVisibility(false);
            }
        } else {
            ret = -10;
        }
        Logger.i("VolcChannel setRole role = " + role + " -> RTCRoom.setUserVisibility");
        return ret;
    }

    private int mFps = 15;

    @Override
    public int setPreviewResolution(int width, int height) {
        if (mRTCVideo != null) {
            // The frame rate always comes from mFps, 15 by default.
            VideoCaptureConfig videoCaptureConfig = new VideoCaptureConfig(width, height, mFps);
            int ret = mRTCVideo.setVideoCaptureConfig(videoCaptureConfig);
            Logger.i("VolcEngine setPreviewResolution width = " + width + ", height:" + height+" -> RTCVideo.setVideoCaptureConfig  ret:"+ret);
            return ret;
        }
        return -1;
    }

    @Override
    public int setCameraPosition(int cameraPos) {
        // Values other than 0 and 1 keep the current camera but still call switchCamera with it.
        if (mRTCVideo != null) {
            if (cameraPos == 0) {
                mUseFontCamera = true;
            } else if (cameraPos == 1) {
                mUseFontCamera = false;
            }
            mRTCVideo.switchCamera(mUseFontCamera ? CameraId.CAMERA_ID_FRONT : CameraId.CAMERA_ID_BACK);
            Logger.i("VolcEngine setCameraPosition  mUseFontCamera:"+mUseFontCamera +", -> RTCVideo.switchCamera");
            return 0;
        }
        return -1;
    }



    /**
     * 0 is front, 1 is back, matching setCameraPosition.
     */
    @Override
    public int getCameraPosition() {
        int cameraPos = 0;
        if (!mUseFontCamera) {
            cameraPos = 1;
        }
        Logger.i("VolcEngine setCameraPosition  cameraPos:"+cameraPos+", mUseFontCamera:"+mUseFontCamera);
        return cameraPos;
    }



    @Override
    public void sendCustomPCMData(byte[] data) {
    }

    @Override
    public boolean sendCustomVideoData(byte[] data, int width, int height, int stride, int rotation) {
        return false;
    }


    @Override
    public int setRtcEngineLog(String logPath, RTCEngine.RTCEngineLogLevel level) {
        return 0;
    }

    @Override
    public int disableVideo() {
        return 0;
    }


    @Override
    public void disableLastmileProbeTest() {
    }

    @Override
    public void enableLastmileProbeTest() {
    }

    @Override
    public void setRemoteMirror(boolean isMirror, String streamId) {
    }

    @Override
    public void setObserver(RTCEngine.RtcEngineEventObserver observer) {
        super.setObserver(observer);
        this.mObserver = observer;
        Logger.i("VolcEngine setObserver");
    }

    public RTCEngine.RtcEngineEventObserver getObserver() {
        return mObserver;
    }
    @Override
    public void setListenerEx(RTCEngine.IRTCEngineEventListenerEx listener) {
        this.mListenerEx = listener;
        Logger.i("VolcEngine setListenerEx:"+listener);
    }

    public RTCEngine.IRTCEngineEventListenerEx getListenerEx() {
        return mListenerEx;
    }


    @Override
    public void enableVideo() {
    }

    /**
     * Only 1 selects the low stream. 2 and every other value fall back to audio only.
     */
    @Override
    public int setRemoteSubscribeFallbackOption(int option) {
        if (mRTCVideo == null) return -1;
        SubscribeFallbackOptions volcOption = SubscribeFallbackOptions.SUBSCRIBE_FALLBACK_OPTIONS_AUDIO_ONLY;
        if (option == 1) {
            volcOption = SubscribeFallbackOptions.SUBSCRIBE_FALLBACK_OPTIONS_STREAM_LOW;
        } else if (option == 2) {
            volcOption = SubscribeFallbackOptions.SUBSCRIBE_FALLBACK_OPTIONS_AUDIO_ONLY;
        }
        mRTCVideo.setSubscribeFallbackOption(volcOption);
        Logger.i("VolcEngine setRemoteSubscribeFallbackOption");
        return 0;
    }

    /**
     * Only records the default; nothing here applies it to streams.
     */
    @Override
    public int setDefaultMuteAllRemoteAudioStreams(boolean mute) {
        mDefaultMuteAllAudioStream = mute;
        Logger.i("VolcEngine setDefaultMuteAllRemoteAudioStreams  muted:"+ mute);
        return 0;
    }

    @Override
    public int setDefaultMuteAllRemoteVideoStreams(boolean mute) {
        mDefaultMuteAllVideoStream = mute;
        Logger.i("VolcEngine setDefaultMuteAllRemoteVideoStreams  muted:"+ mute);
        return 0;
    }

    @Override
    public int takeLocalViewSnapshot() {
        if(null == mRTCVideo) {
            Logger.e("VolcEngine takeLocalViewSnapshot engine is null");
            return -1;
        }
        long ret = mRTCVideo.takeLocalSnapshot(StreamIndex.STREAM_INDEX_MAIN, mSnapshotResultCallback);
        Logger.i("VolcEngine takeLocalViewSnapshot  result:" + ret);
        // The engine's long result is narrowed to int.
        return (int)ret;
    }

    @Override
    public int takeRemoteViewSnapshot(long uid, String renderViewId) {
        if(null == mRTCVideo) {
            Logger.e("VolcEngine takeRemoteViewSnapshot engine is null");
            return -1;
        }
        // The render view id is treated as a stream id to choose the main or screen stream. The
        // current room id is always used.
        boolean isMainStream = isMainStream(renderViewId);
        RemoteStreamKey remoteStreamKey = new RemoteStreamKey(mRoomid, String.valueOf(uid), isMainStream ? StreamIndex.STREAM_INDEX_MAIN: StreamIndex.STREAM_INDEX_SCREEN);
        long ret = mRTCVideo.takeRemoteSnapshot(remoteStreamKey, mSnapshotResultCallback);
        Logger.i("VolcEngine takeRemoteViewSnapshot  result:" + ret +", roomId:"+mRoomid+", uid:"+uid+", streamId:"+renderViewId);
        return (int)ret;
    }

    /**
     * The current room is left before the token is parsed. If parsing fails this returns -1 while
     * out of the room and does not rejoin.
     */
    @Override
    public int switchRoomWithToken(String token) {
        leaveRoom();

        try {
            JWT jwt = new JWT(token);
            Map<String, Claim> claims = jwt.getClaims();
            Claim claim = claims.get("roomStr");
            // A token without roomStr keeps the previous room id.
            if (claim != null) {
                mRoomid = claim.asString();
            }

            // attachToken takes precedence over token. If both are absent, the previous token is
            // kept.
            claim = claims.get("attachToken");
            if (claim != null) {
                mToken = claim.asString();
            } else {
                Claim joinToken = claims.get("token");
                if (joinToken != null) {
                    mToken = joinToken.asString();
                }
            }
        } catch (Exception e) {
            return -1;
        }

        joinRoom();
        Logger.i("VolcEngine switchRoomWithToken  mToken:"+mToken +", mRoomid:"+mRoomid);
        return 0;
    }



    /**
     * Parsed ids are cached across all instances, so each distinct string is parsed once; nothing
     * in this class removes entries. A uid that fails to parse is not cached and yields -1 every
     * time. uid must not be null, since ConcurrentHashMap rejects null keys and that exception is
     * not caught here.
     */
    public static long parseUserId(String uid) {
        try {
            Long ret = UID_CACHE_MAP.get(uid);
            if (ret == null) {
                ret = Long.parseLong(uid);
                UID_CACHE_MAP.put(uid, ret);
            }

            return ret;
        } catch (NumberFormatException e) {
            Logger.e("VolcEngine parse user id:" + uid + " failed");
            return -1;
        }
    }


    private LogReport mLogReport;

    protected void renderDelayStart(long uid, long timestamp, String renderViewId) {
        if (mLogReport != null) {
            mLogReport.jitterRenderDelayStart(timestamp, uid, renderViewId);
        }
    }

    protected void renderDelayEnd(long uid, long timestamp, String renderViewId, long frameCounter) {
        if (mLogReport != null) {
            mLogReport.jitterRenderDelayEnd(timestamp, uid, renderViewId, frameCounter);
        }
    }

    protected void audioRenderDelayStart(long uid, long timestamp, String renderViewId) {
        if (mLogReport != null) {
            mLogReport.audioJitterRenderDelayStart(timestamp, uid, renderViewId);
        }
    }

    protected void audioRenderDelayEnd(long uid, long timestamp, String renderViewId, long frameCounter) {
        if (mLogReport != null) {
            mLogReport.audioJitterRenderDelayEnd(timestamp, uid, renderViewId, frameCounter);
        }
    }

    private void storeStreamId(String roomId, long userId, String streamId) {
        // Empty ids are ignored, so a failed lookup never stores an empty value under a user's
        // key.
        if (TextUtils.isEmpty(streamId)) {
            return;
        }

        // Holds the id most recently stored for any user, not for one particular user.
        mStreamId = streamId;

        String key = roomId + "_" + userId;
        String[] strs;
        String streamKey;

        if (streamId == null || TextUtils.isEmpty(streamId)) {
            mStreamId = String.valueOf(userId);
            streamKey = key + "_0";
            mUid2StreamIdMap.put(streamKey, streamId);
            mStreamId2TypeMap.put(streamId, 0);
            Logger.i("VolcEngine storeStreamId  1 streamId:"+streamId +", key:"+streamKey);
        } else {
            // a stream id of five parts is a screen stream, any other a main stream
            strs = streamId.split("_");
            if (strs.length == 4) {
                streamKey = key + "_0";
                mUid2StreamIdMap.put(streamKey, streamId);
                mStreamId2TypeMap.put(streamId, 0);
            } else if (strs.length == 5) {
                streamKey = key + "_1";
                mUid2StreamIdMap.put(streamKey, streamId);
                mStreamId2TypeMap.put(streamId, 1);
            } else {
                streamKey = key + "_0";
                mUid2StreamIdMap.put(streamKey, streamId);
                mStreamId2TypeMap.put(streamId, 0);
            }
            Logger.i("VolcEngine storeStreamId  2 streamId:"+streamId +", key:"+streamKey);
        }

        mStreamId2UidMap.put(streamId, String.valueOf(mUserid));
    }

    /**
     * The type map wins; an unknown id falls back to counting "_"-separated parts, the same rule
     * storeStreamId uses, but the result is not stored. Null, empty or any count other than five
     * means main stream.
     */
    private boolean isMainStream(String streamId) {
        Integer type = mStreamId2TypeMap.get(streamId);
        if (type == null) {
            Logger.i("VolcEngine isMainStream, cannot find from mStreamId2TypeMap:"+streamId);
            if (streamId == null || TextUtils.isEmpty(streamId)) {
                type = 0;
            } else {
                String[] strs = streamId.split("_");
                if (strs.length == 4) {
                    type = 0;
                } else if (strs.length == 5) {
                    type = 1;
                } else {
                    type = 0;
                }
            }
            Logger.i("VolcEngine isMainStream:"+streamId+", type:"+type);
        }

        return type == null || type == 0;
    }

    private String getStreamId(long userId, boolean isMainStream) {
        return getStreamId(userId, mRoomid, isMainStream);
    }
    /**
     * For example, uid 42 and session "s1" give "42:s1".
     */
    public String getMediaId(long uid, String clientSessionId) {
        return uid + ":" + clientSessionId;
    }
    /**
     * Falls back to the uid as text when no info is stored, the JSON cannot be parsed, or it has
     * no accountId.
     */
    private String parseAccountId(long uid) {
        String userInfoJson = mUserInfoMap.get(String.valueOf(uid));
        if (TextUtils.isEmpty(userInfoJson)) {
            return String.valueOf(uid);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(userInfoJson);
                if (jsonObject.has("accountId")) {
                    return jsonObject.optString("accountId", String.valueOf(uid));
                }
            } catch(Exception exception) {
                exception.printStackTrace();
            }
        }

        return String.valueOf(uid);
    }
    /**
     * Uses the same fallback to the uid as parseAccountId, keyed on liveId.
     */
    private String parseLiveId(long uid) {
        String userInfoJson = mUserInfoMap.get(String.valueOf(uid));
        if (TextUtils.isEmpty(userInfoJson)) {
            return String.valueOf(uid);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(userInfoJson);
                if (jsonObject.has("liveId")) {
                    return jsonObject.optString("liveId", String.valueOf(uid));
                }
            } catch(Exception exception) {
                exception.printStackTrace();
            }
        }

        return String.valueOf(uid);
    }

    /**
     * Cache keys take the form roomId_userId_0 for main and roomId_userId_1 for screen. On a miss
     * the id is built and stored, so later calls return the same string.
     */
    private String getStreamId(long userId, String roomId, boolean isMainStream) {
        String key = roomId + "_" + userId + "_" + (isMainStream ? "0" : "1");
        String streamId = mUid2StreamIdMap.get(key);

        if (TextUtils.isEmpty(streamId)) {
            if(isMainStream) {
                // With org "o", room "r" and account "a" this gives "o_r_a_1", four parts, which
                // is read back as a main stream. The screen form adds the live id, "o_r_a_l_1",
                // five parts. An underscore inside any of these ids changes the part count and
                // therefore the stream type.
                streamId = parseOrgId() + "_" + roomId + "_" + parseAccountId(userId) + "_1";
            } else {
                streamId = parseOrgId() + "_" + roomId + "_" + parseAccountId(userId) + "_" + parseLiveId(userId) + "_1";
            }
            
            storeStreamId(roomId, userId, streamId);
        }

        return streamId;
    }


    protected void clearAllChannels() {
        Logger.i("VolcEngine clearAllChannels before mVolcChannelMap:" + mVolcChannelMap);
        mVolcChannelMap.clear();
        Logger.i("VolcEngine clearAllChannels after mVolcChannelMap:" + mVolcChannelMap);
    }

    protected void removeChannel(String channelId) {
        mVolcChannelMap.remove(channelId);
        Logger.i("VolcEngine removeChannel  channelId:"+channelId +", mVolcChannelMap:"+mVolcChannelMap);
    }


}
