/*
 * Tracks whether each remote audio and video stream is pulled, and reports the result through
 * Callback. Every public method only posts a Message to a private HandlerThread, so all maps and
 * lists are read and written on that one thread inside receiveMessage. Recording a stream stores a
 * timeout Message, whose what is a generated key, and schedules it DELAY_TIME ahead. A subscribe
 * callback with state 3 cancels that timeout, reports STATE_PULL_SUCCESS and moves the stream into
 * the pulling list. If the timeout fires first, the default branch picks an error code from the
 * joined channels and the RTC user lookup; destroy posts a clearing message and quits the thread.
 */
package com.cytato.livestream;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.cytato.livesdk.utils.SdkLogPrinter;
import com.cytato.livesdk.wrapper.talrtc.TalGlobalHolder;
import com.cytato.livesdk.wrapper.talrtc.TalRtcUser;
import com.cytato.livesdk.wrapper.talrtc.TalStreamInfoParser;
import com.cytato.livestream.engine.LiveStreamTalRTCEngine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PULL_RESULT_WATCH
 *
 * 监控远端音视频流的拉流结果: 记录待拉流的 streamID, 通过 LocalHandler 发送以 key 为 what 的延时消息;
 * 收到订阅成功回调时返回成功结果, 超时未收到时根据频道与用户状态返回对应错误码。
 */
public class TalStreamStateHandler {

    /**
     * Result codes passed as resultCode to Callback.onAudioPullResult and onVideoPullResult.
     */
    public static final int STATE_PULL_SUCCESS = 0;
    public static final int STATE_PULL_STOP = 1;

    /**
     * The default branch chooses among these: TIMEOUT when the channel was joined and the user is
     * found, USER_EMPTY when the channel was joined but no user is found, and JOIN_CHANNEL_FAILED
     * when the channel never reported a join.
     */
    public static final int STATE_PULL_ERROR_TIMEOUT = 12102003;
    public static final int STATE_PULL_ERROR_JOIN_CHANNEL_FAILED = 12200001;
    public static final int STATE_PULL_ERROR_USER_EMPTY = 32001004;

    /**
     * Command codes used as Message.what for the posting methods; timeout messages use a generated
     * key instead and so fall through to the default branch.
     */
    public static final int MESSAGE_AUDIO_RECORD_REMOTE_MUTE = 1;
    public static final int MESSAGE_VIDEO_RECORD_REMOTE_MUTE = 2;
    public static final int MESSAGE_AUDIO_REMOVE_REMOTE_MUTE = 3;
    public static final int MESSAGE_VIDEO_REMOVE_REMOTE_MUTE = 4;
    public static final int MESSAGE_JOIN_CHANNEL_SUCCESS_CALLBACK = 5;
    public static final int MESSAGE_AUDIO_SUBSCRIBE_STATE_CALLBACK = 6;
    public static final int MESSAGE_VIDEO_SUBSCRIBE_STATE_CALLBACK = 7;
    public static final int MESSAGE_DESTROY = 8;

    /**
     * 1000 * 60 * 60 = 3,600,000 ms, so a recorded stream waits one hour for a successful
     * subscribe before its timeout fires.
     */
    public static final int DELAY_TIME = 1000 * 60 * 60;
    /**
     * Gates logI, which is the only logging path in this class.
     */
    private static final boolean DEBUG = true;

    /**
     * Channel names from join-success callbacks, each added once and kept through MESSAGE_DESTROY;
     * the timeout branch checks a stream's channel id against it.
     */
    private final List<String> mChannelMap = new ArrayList<>();

    // <streamID, Message>
    private final HashMap<String, Message> mAudioRemoteMuteStateMap = new HashMap<>();
    /**
     * Each pending entry sits both here and in the matching key map below, with the Message's what
     * as that map's key; every path that removes one side also removes the other.
     */
    private final HashMap<String, Message> mVideoRemoteMuteStateMap = new HashMap<>();

    // <audio/video-Key, streamID>
    private final HashMap<Integer, String> mAudioKeyStreamMap = new HashMap<>();
    private final HashMap<Integer, String> mVideoKeyStreamMap = new HashMap<>();

    /**
     * Streams whose subscribe succeeded while they were watched; while a stream is listed here,
     * record requests for it are ignored until a remove request takes it out.
     */
    private final List<String> mAudioPullingStreamList = new ArrayList<>();
    private final List<String> mVideoPullingStreamList = new ArrayList<>();

    /**
     * Held weakly and read only by the timeout branch to convert the real uid into an RTC uid; if
     * it has been collected, that branch returns without reporting.
     */
    private final WeakReference<LiveStreamTalRTCEngine> mOutReference;
    private final Callback mCallback;
    private final HandlerThread mHandlerThread;
    /**
     * Cleared by destroy; callers copy it into a local before the null check so the check and the
     * send use the same reference.
     */
    private LocalHandler mLocalHandler;

    /**
     * Once set, receiveMessage ignores every message except MESSAGE_DESTROY, including pending
     * timeouts.
     */
    private boolean mIsDestroy;

    /**
     * The LocalHandler is bound to the new thread's Looper, so receiveMessage and every Callback
     * call run on that thread, not on the caller's.
     */
    public TalStreamStateHandler(Callback callback, LiveStreamTalRTCEngine engine) {
        mOutReference = new WeakReference<>(engine);
        mHandlerThread = new HandlerThread("TalStreamStateHandler");
        mHandlerThread.start();
        mLocalHandler = new LocalHandler(mHandlerThread.getLooper(), this);
        mCallback = callback;
    }

    /**
     * Repeated calls return at once. MESSAGE_DESTROY is posted before quitSafely, which still runs
     * messages already due, so the clearing happens while delayed timeouts are dropped. Nulling
     * the handler then turns later public calls into no-ops.
     */
    public void destroy() {
        if (mIsDestroy) {
            return;
        }
        mIsDestroy = true;
        Message.obtain(mLocalHandler, MESSAGE_DESTROY).sendToTarget();
        mHandlerThread.quitSafely();
        mLocalHandler = null;
    }

    /**
     * Only posts the stream id; the checks for duplicates and for already-pulling streams happen
     * later on the handler thread.
     */
    public void addRecordAudioMuteRemoteStream(String streamID) {
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, MESSAGE_AUDIO_RECORD_REMOTE_MUTE, streamID).sendToTarget();
        }
    }

    public void addRecordVideoMuteRemoteStream(String streamID) {
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, MESSAGE_VIDEO_RECORD_REMOTE_MUTE, streamID).sendToTarget();
        }
    }

    public void removeRecordAudioMuteRemoteStream(String streamID) {
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, MESSAGE_AUDIO_REMOVE_REMOTE_MUTE, streamID).sendToTarget();
        }
    }

    public void removeRecordVideoMuteRemoteStream(String streamID) {
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, MESSAGE_VIDEO_REMOVE_REMOTE_MUTE, streamID).sendToTarget();
        }
    }

    public void receiveJoinChannelSuccessCallback(String channelName) {
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, MESSAGE_JOIN_CHANNEL_SUCCESS_CALLBACK, channelName).sendToTarget();
        }
    }

    /**
     * The stream id and state are packed into an Object[] so one Message carries both; the
     * matching case unpacks index 0 as String and index 1 as int.
     */
    public void receiveAudioSubscribeStateCallback(String streamID, int state) {
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, MESSAGE_AUDIO_SUBSCRIBE_STATE_CALLBACK, new Object[] {streamID, state}).sendToTarget();
        }
    }

    public void receiveVideoSubscribeStateCallback(String streamID, int state) {
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, MESSAGE_VIDEO_SUBSCRIBE_STATE_CALLBACK, new Object[] {streamID, state}).sendToTarget();
        }
    }

    /**
     * Runs only on mHandlerThread, which is why the plain HashMaps and ArrayLists here need no
     * locking.
     */
    private void receiveMessage(Message msg) {
        if (mIsDestroy && msg.what != MESSAGE_DESTROY) {
            return;
        }

        switch (msg.what) {

            // A stream already pulling or already watched is skipped, so each stream has at most
            // one pending audio timeout at a time.
            case MESSAGE_AUDIO_RECORD_REMOTE_MUTE: {
                String streamID = (String) msg.obj;
                if (mAudioPullingStreamList.contains(streamID)) {
                    break;
                }
                if (mAudioRemoteMuteStateMap.containsKey(streamID)) {
                    break;
                }
                // The key becomes both the timeout Message's what and the lookup key used when
                // that message returns to the default branch.
                int audioKey = generateAudioKey(streamID);
                Message pendingMsg = new Message();
                pendingMsg.what = audioKey;
                mAudioRemoteMuteStateMap.put(streamID, pendingMsg);
                mAudioKeyStreamMap.put(audioKey, streamID);
                // 超时后以 audioKey 为 what 回到 default 分支处理
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    handler.sendMessageDelayed(pendingMsg, DELAY_TIME);
                }
                logI("添加 " + streamID + " 流的音频监控, audioKey: " + audioKey +
                        ", audioRemoteMuteStateMap: " + mAudioRemoteMuteStateMap.size());
                break;
            }

            // Same flow as the audio case, using the video map, key map and pulling list.
            case MESSAGE_VIDEO_RECORD_REMOTE_MUTE: {
                String streamID = (String) msg.obj;
                if (mVideoPullingStreamList.contains(streamID)) {
                    break;
                }
                if (mVideoRemoteMuteStateMap.containsKey(streamID)) {
                    break;
                }
                int videoKey = generateVideoKey(streamID);
                Message pendingMsg = new Message();
                pendingMsg.what = videoKey;
                mVideoRemoteMuteStateMap.put(streamID, pendingMsg);
                mVideoKeyStreamMap.put(videoKey, streamID);
                LocalHandler handler = mLocalHandler;
                if (handler != null) {
                    handler.sendMessageDelayed(pendingMsg, DELAY_TIME);
                }
                logI("添加 " + streamID + " 流的视频监控, videoKey: " + videoKey +
                        ", videoRemoteMuteStateMap: " + mVideoRemoteMuteStateMap.size());
                break;
            }

            // Three outcomes: a watched stream has its entry, key and pending timeout removed; a
            // pulling stream is dropped from the list; otherwise every watched entry is logged to
            // help trace the mismatch. No Callback is made in any of them.
            case MESSAGE_AUDIO_REMOVE_REMOTE_MUTE: {
                String streamID = (String) msg.obj;
                Message pendingMsg = mAudioRemoteMuteStateMap.remove(streamID);
                if (pendingMsg != null) {
                    logI("移除 " + streamID + " 流的音频监控成功, audioRemoteMuteStateMap: " +
                            mAudioRemoteMuteStateMap.size());
                    removeAudioKeyByStreamId(streamID);
                    LocalHandler handler = mLocalHandler;
                    if (handler != null) {
                        // Cancels the timeout by matching its what, the key generated when it was
                        // recorded.
                        handler.removeMessages(pendingMsg.what);
                    }
                } else if (mAudioPullingStreamList.remove(streamID)){
                    logI("移除 " + streamID + " 正在播放的音频流");
                } else {
                    logI("移除 " + streamID + " 流的音频监控==失败==, audioRemoteMuteStateMap: " +
                            mAudioRemoteMuteStateMap.size());
                    for (Map.Entry<String, Message> entry : mAudioRemoteMuteStateMap.entrySet()) {
                        logI("streamId: " + entry.getKey() + ", audioKey: " + entry.getValue().what);
                    }
                }
                break;
            }

            // Mirrors the audio removal for video streams.
            case MESSAGE_VIDEO_REMOVE_REMOTE_MUTE: {
                String streamID = (String) msg.obj;
                Message pendingMsg = mVideoRemoteMuteStateMap.remove(streamID);
                if (pendingMsg != null) {
                    logI("移除 " + streamID + " 流的视频监控成功, videoRemoteMuteStateMap: " +
                            mVideoRemoteMuteStateMap.size());
                    removeVideoKeyByStreamId(streamID);
                    LocalHandler handler = mLocalHandler;
                    if (handler != null) {
                        handler.removeMessages(pendingMsg.what);
                    }
                } else if (mVideoPullingStreamList.remove(streamID)){
                    logI("移除 " + streamID + " 正在播放的视频流");
                } else {
                    logI("移除 " + streamID + " 流的视频监控==失败==, videoRemoteMuteStateMap: " +
                            mVideoRemoteMuteStateMap.size());
                    for (Map.Entry<String, Message> entry : mVideoRemoteMuteStateMap.entrySet()) {
                        logI("streamId: " + entry.getKey() + ", audioKey: " + entry.getValue().what);
                    }
                }
                break;
            }

            // Only records that the channel was joined; the timeout branch reads this to tell a
            // failed channel join apart from a missing user.
            case MESSAGE_JOIN_CHANNEL_SUCCESS_CALLBACK: {
                String channelName = (String) msg.obj;
                if (mChannelMap.contains(channelName)) {
                    break;
                }
                mChannelMap.add(channelName);
                logI("接收到加频道成功, channelName: " + channelName);
                break;
            }

            // Only state 3 counts as subscribed. Any other state is logged and the timeout keeps
            // running, so a stream that never reaches 3 is later reported with an error code.
            case MESSAGE_AUDIO_SUBSCRIBE_STATE_CALLBACK: {
                Object[] array = (Object[]) msg.obj;
                String streamID = (String) array[0];
                int state = (int) array[1];
                if (state != 3) { // 不等于拉流成功
                    logI("接收到回调, 移除 " + streamID + " 流的音频监控, 但状态不是订阅成功! " + state);
                    break;
                }
                // With no pending entry (already timed out, removed, or never recorded), nothing
                // is reported and the watched entries are logged instead.
                Message pendingMsg = mAudioRemoteMuteStateMap.remove(streamID);
                if (pendingMsg != null) {
                    logI("接收到回调, 移除 " + streamID + " 流的音频监控成功, audioRemoteMuteStateMap: " +
                            mAudioRemoteMuteStateMap.size());
                    removeAudioKeyByStreamId(streamID);
                    LocalHandler handler = mLocalHandler;
                    if (handler != null) {
                        handler.removeMessages(pendingMsg.what);
                    }
                    // Success is reported after the timeout is cancelled, so a stream gets only
                    // one result per watch.
                    mCallback.onAudioPullResult(streamID, STATE_PULL_SUCCESS);
                    // Moving the stream into the pulling list makes later record requests for it
                    // no-ops until it is removed.
                    if (!mAudioPullingStreamList.contains(streamID)) {
                        mAudioPullingStreamList.add(streamID);
                    }
                } else {
                    logI("接收到回调, 移除 " + streamID + " 流的音频监控==失败==, audioRemoteMuteStateMap: " +
                            mAudioRemoteMuteStateMap.size());
                    for (Map.Entry<String, Message> entry : mAudioRemoteMuteStateMap.entrySet()) {
                        logI("streamId: " + entry.getKey() + ", audioKey: " + entry.getValue().what);
                    }
                }
                break;
            }

            // Video counterpart of the audio subscribe case, reporting through onVideoPullResult.
            case MESSAGE_VIDEO_SUBSCRIBE_STATE_CALLBACK: {
                Object[] array = (Object[]) msg.obj;
                String streamID = (String) array[0];
                int state = (int) array[1];
                if (state != 3) { // 不等于拉流成功
                    logI("接收到回调, 移除 " + streamID + " 流的视频监控, 但状态不是订阅成功! " + state);
                    break;
                }
                Message pendingMsg = mVideoRemoteMuteStateMap.remove(streamID);
                if (pendingMsg != null) {
                    logI("接收到回调, 移除 " + streamID + " 流的视频监控成功, videoRemoteMuteStateMap: " +
                            mVideoRemoteMuteStateMap.size());
                    removeVideoKeyByStreamId(streamID);
                    LocalHandler handler = mLocalHandler;
                    if (handler != null) {
                        handler.removeMessages(pendingMsg.what);
                    }
                    mCallback.onVideoPullResult(streamID, STATE_PULL_SUCCESS);
                    if (!mVideoPullingStreamList.contains(streamID)) {
                        mVideoPullingStreamList.add(streamID);
                    }
                } else {
                    logI("接收到回调, 移除 " + streamID + " 流的视频监控==失败==, videoRemoteMuteStateMap: " +
                            mVideoRemoteMuteStateMap.size());
                    for (Map.Entry<String, Message> entry : mVideoRemoteMuteStateMap.entrySet()) {
                        logI("streamId: " + entry.getKey() + ", audioKey: " + entry.getValue().what);
                    }
                }
                break;
            }

            // Clears all per-stream state. mChannelMap is left as it is, and this case is the only
            // one allowed through after mIsDestroy is set.
            case MESSAGE_DESTROY: {
                logI("销毁对象");
                mAudioRemoteMuteStateMap.clear();
                mVideoRemoteMuteStateMap.clear();
                mAudioKeyStreamMap.clear();
                mVideoKeyStreamMap.clear();
                mAudioPullingStreamList.clear();
                mVideoPullingStreamList.clear();
                break;
            }

            // msg.what here is a generated key. It is looked up in the audio key map, then in the
            // video key map; both are checked, so a key found in both yields two reports. error
            // stays true only if neither map has it.
            default: {
                boolean error = true;
                String streamID = mAudioKeyStreamMap.remove(msg.what);
                if (!TextUtils.isEmpty(streamID)) {
                    error = false;
                    mAudioRemoteMuteStateMap.remove(streamID);
                    LiveStreamTalRTCEngine talRTCEngine = mOutReference.get();
                    // Returning here skips the video lookup and the not-found log for this key.
                    if (talRTCEngine == null) {
                        return;
                    }
                    // The parsed group holds the channel id at index 0 and the real uid at index
                    // 1; the uid is converted through the engine before the global user lookup.
                    String[] strings = TalStreamInfoParser.parse(streamID).group;
                    String channelId = strings[0];
                    long rtcUid = talRTCEngine.realUidToRtcUid(strings[1]);
                    TalRtcUser user = TalGlobalHolder.getInstance().getRtcUser(channelId, rtcUid);

                    boolean isJoinChannel = mChannelMap.contains(channelId);
                    boolean isUserJoined = user != null;
                    logI("接收到超时回调, 移除 " + streamID + " 流的音频监控成功, isJoinChannel: " + isJoinChannel
                            + ", isUserJoined: " + isUserJoined + ", audioRemoteMuteStateMap: " +
                            mAudioRemoteMuteStateMap.size());

                    // Example: the channel is in mChannelMap and getRtcUser returns a user, so the
                    // code reports STATE_PULL_ERROR_TIMEOUT (12102003). If the user is null it
                    // reports 32001004, and if the channel is missing it reports 12200001.
                    if (isJoinChannel) {
                        if (isUserJoined) {
                            mCallback.onAudioPullResult(streamID, STATE_PULL_ERROR_TIMEOUT);
                        } else {
                            mCallback.onAudioPullResult(streamID, STATE_PULL_ERROR_USER_EMPTY);
                        }
                    } else {
                        mCallback.onAudioPullResult(streamID, STATE_PULL_ERROR_JOIN_CHANNEL_FAILED);
                    }
                }

                // A timed-out stream leaves both the watch map and the key map but is not added to
                // the pulling list, so a new record request can watch it again.
                streamID = mVideoKeyStreamMap.remove(msg.what);
                if (!TextUtils.isEmpty(streamID)) {
                    error = false;
                    mVideoRemoteMuteStateMap.remove(streamID);
                    LiveStreamTalRTCEngine talRTCEngine = mOutReference.get();
                    if (talRTCEngine == null) {
                        return;
                    }
                    String[] strings = TalStreamInfoParser.parse(streamID).group;
                    String channelId = strings[0];
                    long rtcUid = talRTCEngine.realUidToRtcUid(strings[1]);
                    TalRtcUser user = TalGlobalHolder.getInstance().getRtcUser(channelId, rtcUid);

                    boolean isJoinChannel = mChannelMap.contains(channelId);
                    boolean isUserJoined = user != null;
                    logI("接收到超时回调, 移除 " + streamID + " 流的视频监控成功, isJoinChannel: " + isJoinChannel
                            + ", isUserJoined: " + isUserJoined + ", videoRemoteMuteStateMap: " +
                            mVideoRemoteMuteStateMap.size());

                    if (isJoinChannel) {
                        if (isUserJoined) {
                            mCallback.onVideoPullResult(streamID, STATE_PULL_ERROR_TIMEOUT);
                        } else {
                            mCallback.onVideoPullResult(streamID, STATE_PULL_ERROR_USER_EMPTY);
                        }
                    } else {
                        mCallback.onVideoPullResult(streamID, STATE_PULL_ERROR_JOIN_CHANNEL_FAILED);
                    }
                }

                if (error) {
                    logI("接收到超时回调, 但未找到对应的流, key: " + msg.what);
                }
                break;
            }
        }
    }

    /**
     * Appends a fixed tag so every line from this watcher can be filtered together.
     */
    private void logI(String text) {
        if (DEBUG) {
            SdkLogPrinter.logi(text + "    PULL_RESULT_WATCH");
        }
    }

    /**
     * A linear scan finds the first key whose value is streamID. If nothing matches, key stays 0
     * and remove(0) runs.
     */
    private void removeAudioKeyByStreamId(String streamID) {
        int key = 0;
        for (Map.Entry<Integer, String> entry : mAudioKeyStreamMap.entrySet()) {
            if (streamID.equals(entry.getValue())) {
                key = entry.getKey();
                break;
            }
        }
        mAudioKeyStreamMap.remove(key);
    }

    /**
     * Video counterpart of removeAudioKeyByStreamId, with the same fallback to key 0.
     */
    private void removeVideoKeyByStreamId(String streamID) {
        int key = 0;
        for (Map.Entry<Integer, String> entry : mVideoKeyStreamMap.entrySet()) {
            if (streamID.equals(entry.getValue())) {
                key = entry.getKey();
                break;
            }
        }
        mVideoKeyStreamMap.remove(key);
    }

    // key 由 (streamID + "_Audio"/"_Video").hashCode() 与当前时间异或得到
    private int generateAudioKey(String stream) {
        // The int hashCode is sign-extended to long, XORed with the current millis, and cast back
        // to int, keeping only the low 32 bits. For example, a hash of -1 becomes all ones as a
        // long, so the result is the bitwise NOT of the low 32 bits of the time. Recording the
        // same stream again at a later millisecond gives a different key.
        String streamAndMedia = stream + "_Audio";
        long streamAndMediaHandler = streamAndMedia.hashCode();
        long currentTimeMillis = System.currentTimeMillis();
        return (int) (currentTimeMillis ^ streamAndMediaHandler);
    }

    private int generateVideoKey(String stream) {
        // The "_Video" suffix changes the hash, so the audio and video keys of one stream recorded
        // in the same millisecond still differ unless the two hashes collide.
        String streamAndMedia = stream + "_Video";
        long streamAndMediaHandler = streamAndMedia.hashCode();
        long currentTimeMillis = System.currentTimeMillis();
        return (int) (currentTimeMillis ^ streamAndMediaHandler);
    }

    /**
     * Holds the outer object weakly; once it has been collected, incoming messages are dropped
     * without any processing.
     */
    private static class LocalHandler extends Handler {
        private final WeakReference<TalStreamStateHandler> mOutReference;

        LocalHandler(Looper looper, TalStreamStateHandler outReference) {
            super(looper);
            mOutReference = new WeakReference<>(outReference);
        }

        @Override
        public void handleMessage(Message msg) {
            TalStreamStateHandler handler = mOutReference.get();
            if (handler == null) {
                return;
            }
            handler.receiveMessage(msg);
        }
    }

    /**
     * Both methods are called on the internal HandlerThread, once for each successful subscribe or
     * timeout of a watched stream.
     */
    public interface Callback {
        void onAudioPullResult(String streamID, int resultCode);
        void onVideoPullResult(String streamID, int resultCode);
    }
}
