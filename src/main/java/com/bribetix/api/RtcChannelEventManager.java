/*
 * Routes channel events to one app listener. A sender calls sendCallBack with an integer event
 * code and that event's arguments in order. The matching listener method is then invoked with each
 * argument cast back to its declared type. setCallBack installs the listener, which is held only
 * weakly, so events are dropped before one is set or after it is collected. leaveChannel is a
 * fixed two-event sequence built on the same dispatcher.
 */
package com.bribetix.api;

import android.graphics.Bitmap;

import com.bribetix.expansion.bean.LocalAudioStats;
import com.bribetix.expansion.bean.LocalVideoStats;
import com.bribetix.expansion.bean.RemoteAudioStats;
import com.bribetix.expansion.bean.RemoteVideoStats;
import com.bribetix.expansion.bean.RtcStats;
import com.bribetix.inter.OnRtcChannelHandlerEventCallBack;

import java.lang.ref.WeakReference;

/**
 * Keeps no state but the current listener, so one manager serves one listener at a time.
 */
class RtcChannelEventManager {

    /**
     * Codes 1 to 19 are general channel events, the audio block starts at 199 and the video block
     * at 299, so the groups do not overlap. Each value only acts as a switch key in sendCallBack,
     * so a sender that uses the constant rather than a literal is unaffected if a value changes.
     */
    public static final int EVENT_ON_CHANNEL_ERROR = 1;
    public static final int EVENT_ON_JOIN_CHANNEL_SUCCESS = 2;
    public static final int EVENT_ON_JOIN_CHANNEL_LEAVE = 3;
    public static final int EVENT_ON_USER_JOINED = 4;
    public static final int EVENT_ON_USER_OFFLINE = 5;
    public static final int EVENT_ON_ROLE_CHANGED = 6;
    public static final int EVENT_ON_RTC_STATUS = 7;
    public static final int EVENT_ON_CONNECT_LOST = 8;
    public static final int EVENT_ON_CONNECT_STATE_CHANGED = 9;
    public static final int EVENT_ON_TOKEN_WILL_EXPIRE = 10;
    public static final int EVENT_ON_TOKEN_REQUEST_REFRESH = 11;
    public static final int EVENT_ON_STREAM_MESSAGE_RECV = 12;
    public static final int EVENT_ON_USER_KICKED = 13;
    public static final int EVENT_ON_REJOIN_CHANNEL_SUCCESS = 14;
    public static final int EVENT_ON_CHANNEL_MEDIA_RELAY_STATE_CHANGED = 15;
    public static final int EVENT_ON_CHANNEL_MEDIA_RELAY_EVENT = 16;
    public static final int EVENT_ON_REMOTE_STREAM_SUBSCRIBE_ADVICE_EVENT = 17;
    public static final int EVENT_ON_NETWORK_QUALITY = 18;
    public static final int EVENT_ON_CONNECT_SERVER_RESULT = 19;
    /**
     * The payload is a single LocalAudioStats.
     */
    public static final int EVENT_ON_AUDIO_LOCAL_STATUS = 199;
    /** 获取远端用户的音频流状态事件参数: RemoteAudioStats */
    public static final int EVENT_ON_AUDIO_REMOTE_STATUS = 200;
    /** 根据用户id获取音频流首帧数据事件参数: long uid, String channelID, int */
    public static final int EVENT_ON_AUDIO_REMOTE_FIRST_FRAME = 201;
    /** 根据用户id获取和用户音频流状态: long uid, String channelID, int state, int reason, int */
    public static final int EVENT_ON_AUDIO_REMOTE_STATE_CHANGED = 202;
    /** onAudioBufferingStateChanged(long uid, String channelID, int state, long extraInfo); */
    public static final int EVENT_ON_AUDIO_BUFFER_STATE_CHANGED = 203;
    /** 音频发布状态回调: String channelID, int, int, int */
    public static final int EVENT_ON_AUDIO_PUBLISH_STATE_CHANGED = 204;
    /**
     * From the casts in sendCallBack, the payload is a long uid, a String channel ID, then three
     * ints.
     */
    public static final int EVENT_ON_AUDIO_SUBSCRIBE_STATE_CHANGED = 205;
    /** onUserMuteAudio(userID, channelID, muted); */
    public static final int EVENT_ON_AUDIO_DEVICE_MUTED = 206;
    /** onUserEnableAudio(userID, channelID, int, enabled); */
    public static final int EVENT_ON_AUDIO_DEVICE_ENABLED = 207;
    /**
     * It sits apart from the 2xx audio run but uses the same layout as the remote first-frame
     * event: long, String, int.
     */
    public static final int EVENT_ON_AUDIO_REMOTE_FIRST_DECODED = 240;


    /**
     * The payload is a single LocalVideoStats.
     */
    public static final int EVENT_ON_VIDEO_LOCAL_STATUS = 299;
    /** 获取远端用户的视频流状态事件参数: RemoteVideoStats */
    public static final int EVENT_ON_VIDEO_REMOTE_STATUS = 300;

    /** 远端用户视频流状态变化事件参数: long uid, String channelID, int, int, int */
    public static final int EVENT_ON_VIDEO_REMOTE_STREAM_STATUS = 301;
    /** 根据用户id获取视频流首帧数据成功事件参数: long uid, String channelID, int width, int height, int */
    public static final int EVENT_ON_VIDEO_REMOTE_FIRST_FRAME = 302;
    /** 视频缓冲状态回调:OnVideoBufferingStateChanged(userID,channelID,state,extraInfo); */
    public static final int EVENT_ON_VIDEO_BUFFERING_STATE_CHANGED = 303;
    /** 本地采集视频分辨率变更 */
    public static final int EVENT_ON_VIDEO_CAPTURE_SIZE_CHANGED = 304;
    /**
     * The payload is a long uid, a String channel ID, then the Bitmap handed to
     * onTakeRemoteViewSnapshot.
     */
    public static final int EVENT_ON_VIDEO_TAKE_REMOTE_SNAPSHOT = 305;
    /** 视频发布状态回调: String channelID, int, int, int */
    public static final int EVENT_ON_VIDEO_PUBLISH_STATE_CHANGED = 306;
    /** onVideoSubscribeStateChanged(userID,strChannelID,oldState, newState, int); */
    public static final int EVENT_ON_VIDEO_SUBSCRIBE_STATE_CHANGED = 307;
    /** onUserEnableVideo(userID, channelID, int, enabled); */
    public static final int EVENT_ON_VIDEO_DEVICE_ENABLED = 308;

    /**
     * It starts as a reference to null, so get() returns null and sendCallBack returns early
     * without a separate null check on the field. Being weak, it does not keep the listener alive,
     * so the caller must hold its own strong reference or events stop once the listener is garbage
     * collected.
     */
    private WeakReference<OnRtcChannelHandlerEventCallBack> mCallBack = new WeakReference<>(null);

    /**
     * Both events go through sendCallBack, so with no listener set neither is delivered. The
     * connection-state arguments are the fixed values 1 and 5, and stats reaches onLeaveChannel
     * unchanged.
     */
    public void leaveChannel(RtcStats stats) {
        // 先通知连接状态变化, 再回调离开频道
        sendCallBack(EVENT_ON_CONNECT_STATE_CHANGED, 1, 5);
        sendCallBack(EVENT_ON_JOIN_CHANNEL_LEAVE, stats);
    }

    /**
     * This replaces any earlier listener because only one is kept. Passing null clears it, so
     * later events are dropped.
     */
    public void setCallBack(OnRtcChannelHandlerEventCallBack callBack) {
        mCallBack = new WeakReference<>(callBack);
    }

    /**
     * The contract is positional: params must match the listener method's argument list in count,
     * order and boxed type. A short array throws ArrayIndexOutOfBoundsException, a wrong boxed
     * type throws ClassCastException, and a null where a primitive is expected throws
     * NullPointerException on unboxing. For example, sendCallBack(EVENT_ON_USER_JOINED, 42L, 3)
     * calls onUserJoined(42, 3), but passing 42 without the L boxes it to Integer and the (long)
     * cast fails.
     */
    void sendCallBack(int type, Object... params) {
        // mCallBack holds no listener until setCallBack has run, so events sent before that are
        // dropped. The listener is read once here and used for the whole dispatch, on the
        // caller's own thread.
        OnRtcChannelHandlerEventCallBack callBack = mCallBack.get();
        if (callBack == null) {
            return;
        }
        // A code with no matching case leaves the switch without calling anything, so it is
        // ignored without error. Trailing params beyond those a case reads are also ignored.
        switch (type) {
            case EVENT_ON_CHANNEL_ERROR:
                callBack.onChannelError((int) params[0]);
                break;
            case EVENT_ON_JOIN_CHANNEL_SUCCESS:
                callBack.onJoinChannelSuccess((long) params[0], (int) params[1]);
                break;
            case EVENT_ON_JOIN_CHANNEL_LEAVE:
                callBack.onLeaveChannel((RtcStats) params[0]);
                break;
            case EVENT_ON_USER_JOINED:
                callBack.onUserJoined((long) params[0], (int) params[1]);
                break;
            case EVENT_ON_USER_OFFLINE:
                callBack.onUserOffline((long) params[0], (int) params[1]);
                break;
            case EVENT_ON_ROLE_CHANGED:
                callBack.onClientRoleChanged((int) params[0], (int) params[1]);
                break;
            case EVENT_ON_RTC_STATUS:
                callBack.onRtcStats((RtcStats) params[0]);
                break;
            case EVENT_ON_CONNECT_LOST:
                // onConnectionLost takes no arguments, so any params sent with this code are
                // unused, and the same holds for onRequestToken below.
                callBack.onConnectionLost();
                break;
            case EVENT_ON_CONNECT_STATE_CHANGED:
                callBack.onConnectionStateChanged((int) params[0], (int) params[1]);
                break;
            case EVENT_ON_TOKEN_WILL_EXPIRE:
                callBack.onTokenPrivilegeWillExpire((String) params[0]);
                break;
            case EVENT_ON_TOKEN_REQUEST_REFRESH:
                callBack.onRequestToken();
                break;
            case EVENT_ON_STREAM_MESSAGE_RECV:
                // The byte array is passed by reference, so the listener sees the sender's own
                // array and any later change to it.
                callBack.onStreamMessage((long) params[0], (int) params[1], (byte[]) params[2]);
                break;
            case EVENT_ON_USER_KICKED:
                callBack.onUserKicked((long) params[0], (int) params[1], (int) params[2]);
                break;
            case EVENT_ON_REJOIN_CHANNEL_SUCCESS:
                callBack.onRejoinChannelSuccess((long) params[0], (int) params[1]);
                break;
            case EVENT_ON_REMOTE_STREAM_SUBSCRIBE_ADVICE_EVENT:
                // Unlike the other general events, this one carries a String as its second
                // argument, followed by two ints.
                callBack.onRemoteStreamSubscribeAdvice((long) params[0], (String) params[1], (int) params[2], (int) params[3]);
                break;
            case EVENT_ON_NETWORK_QUALITY:
                callBack.onNetworkQuality((long) params[0], (int) params[1], (int) params[2]);
                break;
            case EVENT_ON_CONNECT_SERVER_RESULT:
                // The int comes first and the String second, the reverse of the audio and video
                // events' long-then-String layout.
                callBack.onConnectServerResult((int) params[0], (String) params[1]);
                break;
            /* Audio */
            case EVENT_ON_AUDIO_LOCAL_STATUS:
                callBack.onLocalAudioStats((LocalAudioStats) params[0]);
                break;
            case EVENT_ON_AUDIO_REMOTE_STATUS:
                callBack.onRemoteAudioStats((RemoteAudioStats) params[0]);
                break;
            case EVENT_ON_AUDIO_REMOTE_FIRST_FRAME:
                callBack.onFirstRemoteAudioFrame((long) params[0], (String) params[1], (int) params[2]);
                break;
            case EVENT_ON_AUDIO_REMOTE_FIRST_DECODED:
                callBack.onFirstRemoteAudioDecoded((long) params[0], (String) params[1], (int) params[2]);
                break;
            case EVENT_ON_AUDIO_REMOTE_STATE_CHANGED:
                // The payload is five arguments: long uid, String channel ID, then the state,
                // reason and a further int named in the constant's doc.
                callBack.onRemoteAudioStateChanged((long) params[0], (String) params[1], (int) params[2], (int) params[3], (int) params[4]);
                break;
            case EVENT_ON_AUDIO_BUFFER_STATE_CHANGED:
                // The fourth argument must be a boxed Long because of the (long) cast, so a sender
                // passes 0L rather than 0.
                callBack.onAudioBufferingStateChanged((long) params[0], (String) params[1], (int) params[2], (long) params[3]);
                break;
            case EVENT_ON_AUDIO_PUBLISH_STATE_CHANGED:
                callBack.onAudioPublishStateChanged((String) params[0], (int) params[1], (int) params[2], (int) params[3]);
                break;
            case EVENT_ON_AUDIO_SUBSCRIBE_STATE_CHANGED:
                callBack.onAudioSubscribeStateChanged((long) params[0], (String) params[1], (int) params[2], (int) params[3], (int) params[4]);
                break;
            case EVENT_ON_AUDIO_DEVICE_MUTED:
                // The third argument must be a Boolean, because the (boolean) cast unboxes it and
                // a null throws NullPointerException.
                callBack.onUserMuteAudio((long) params[0], (String) params[1], (boolean) params[2]);
                break;
            case EVENT_ON_AUDIO_DEVICE_ENABLED:
                callBack.onUserEnableAudio((long) params[0], (String) params[1], (int) params[2], (boolean) params[3]);
                break;
            /* Video */
            case EVENT_ON_VIDEO_LOCAL_STATUS:
                callBack.onLocalVideoStats((LocalVideoStats) params[0]);
                break;
            case EVENT_ON_VIDEO_REMOTE_STATUS:
                callBack.onRemoteVideoStats((RemoteVideoStats) params[0]);
                break;
            case EVENT_ON_VIDEO_REMOTE_STREAM_STATUS:
                callBack.onRemoteVideoStateChanged((long) params[0], (String) params[1], (int) params[2], (int) params[3], (int) params[4]);
                break;
            case EVENT_ON_VIDEO_REMOTE_FIRST_FRAME:
                // The width and height are the third and fourth ints, as the constant's doc lists
                // them, followed by one more int.
                callBack.onFirstRemoteVideoFrame((long) params[0], (String) params[1], (int) params[2], (int) params[3], (int) params[4]);
                break;
            case EVENT_ON_VIDEO_BUFFERING_STATE_CHANGED:
                // This has the same layout as the audio buffering case, so the fourth argument
                // again needs a boxed Long.
                callBack.OnVideoBufferingStateChanged((long) params[0], (String) params[1], (int) params[2], (long) params[3]);
                break;
            case EVENT_ON_VIDEO_TAKE_REMOTE_SNAPSHOT:
                callBack.onTakeRemoteViewSnapshot((long) params[0], (String) params[1], (Bitmap) params[2]);
                break;
            case EVENT_ON_VIDEO_PUBLISH_STATE_CHANGED:
                callBack.onVideoPublishStateChanged((String) params[0], (int) params[1], (int) params[2], (int) params[3]);
                break;
            case EVENT_ON_VIDEO_SUBSCRIBE_STATE_CHANGED:
                callBack.onVideoSubscribeStateChanged((long) params[0], (String) params[1], (int) params[2], (int) params[3], (int) params[4]);
                break;
            case EVENT_ON_VIDEO_DEVICE_ENABLED:
                // This mirrors the audio-enable layout: long uid, String channel ID, int, then a
                // Boolean flag.
                callBack.onUserEnableVideo((long) params[0], (String) params[1], (int) params[2], (boolean) params[3]);
                break;
        }
    }
}
