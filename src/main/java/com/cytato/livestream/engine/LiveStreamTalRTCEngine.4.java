package com.cytato.livestream.engine;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.midatec.omni.RTCChannel;
import com.midatec.omni.RTCEngine;
import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.livesdk.entity.AigcConfig;
import com.cytato.livesdk.entity.AigcMessageInfo;
import com.cytato.livesdk.wrapper.talrtc.TalRTCChannelWrapper;
import com.cytato.livesdk.wrapper.talrtc.TalRTCEngineEventListener;
import com.cytato.livesdk.wrapper.talrtc.TalRTCEngineWrapperNew;
import com.cytato.livesdk.wrapper.zego.ICaptureVideoDataCallback;
import com.cytato.livesdk.wrapper.zego.IMiracastAudioPostpCallback;
import com.cytato.livestream.TalStreamStateHandler;
import com.cytato.livestream.interfaces.IEngineDestroyCallBack;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Adapter over the Tal RTC wrapper. Public calls are turned into Message codes posted to
 * mLocalHandler, and receiveMessage runs them on the handler's looper thread. Once destroy() has
 * cleared mLocalHandler, any call that posts a message is silently dropped.
 */
public class LiveStreamTalRTCEngine extends AbstractLiveStreamEngine implements TalRTCChannelWrapper.OnRtcChannelWrapperCallBack {
    private static final String VERSION = SDKConfig.TalSDKConfig.wcrAARVersionName;
    /**
     * Static, so it is shared by every instance. It guards the mIsDestroy flag together with the
     * reads of mPushStreamId and the teardown in destroy().
     */
    private static final Object API_LOCK = new Object();
    private final String mAppId;
    private final int mEngineType;
    private TalRTCEngineWrapperNew mTalEngine;
    private final TalRTCEngineEventListener mRtcEventListener;
    private TalRTCChannelWrapper mTalChannel;
    private boolean mIsDestroy;
    private long mLocalUid;
    private String mChannelId;
    private String mPushStreamId;
    private String mAiTaskId;
    private final TalStreamStateHandler mTalStreamStateHandler;
    private HandlerThread mHandlerThread;
    private LocalHandler mLocalHandler;

    private final HashMap<String, Boolean> mAudioPlayPauseStateMap = new HashMap<>();
    private final HashMap<String, Boolean> mVideoPlayPauseStateMap = new HashMap<>();
    /**
     * Static and keyed by channel id, so every engine instance sees the same channel lookups.
     */
    private static final ConcurrentHashMap<String, RTCChannel> CHANNEL_MAPPING = new ConcurrentHashMap<>();
    private final Map<String, Integer> mPlayerStreamIdToIndexMap = new ConcurrentHashMap<>();
    private final CopyOnWriteArrayList<String> mPlayVipStreamList = new CopyOnWriteArrayList<>();

    /**
     * 调用接口设置SDK镜像模式
     *
     * @param mirrorMode 镜像模式
     */
    @Override
    public boolean setMirrorMode(int mirrorMode) {
        interfaceLogI("mirrorMode: " + mirrorMode);
        if (mLocalHandler != null) {
            // Each code here must match a case in receiveMessage (504 runs processSetMirrorMode).
            // The method returns true even when nothing was queued.
            Message.obtain(mLocalHandler, 504, mirrorMode).sendToTarget();
        }
        return true;
    }

    /**
     * calling the interface method enables selected audio acquisition
     */
    @Override
    public void enableSelectedAudioRecord(boolean enable, int sampleRate, int channels) {
        interfaceLogI("enable: " + enable + ", sampleRate: " + sampleRate + ", channels: " + channels);
        if (mLocalHandler != null) {
            Message.obtain(mLocalHandler, 505, new Object[]{enable, sampleRate, channels}).sendToTarget();
        }
    }

    /**
     * 注册自定义处理采集音频的回调
     */
    @Override
    public void setAudioPostCallBack(IMiracastAudioPostpCallback callback) {
        interfaceLogI("callback: " + callback);
        if (mLocalHandler != null) {
            Message.obtain(mLocalHandler, 506, callback).sendToTarget();
        }
    }

    /**
     * 是否使用引擎内部进行预处理后的音频数据推流
     */
    @Override
    public void enablePostP(String streamId, boolean enable) {
        interfaceLogI("streamId: " + streamId + ", enable: " + enable);
        if (mLocalHandler != null) {
            Message.obtain(mLocalHandler, 507, new Object[]{streamId, enable}).sendToTarget();
        }
    }

    /**
     * 自定义处理采集视频的视频数据的回调
     */
    @Override
    public void setCaptureVideoDataCallback(ICaptureVideoDataCallback callback) {
        interfaceLogI("setCaptureVideoDataCallback callback:" + callback);
        if (mLocalHandler != null) {
            Message.obtain(mLocalHandler, 513, callback).sendToTarget();
        }
    }

    /**
     * 是否开启自定义的采集视频的视频数据的回调
     */
    @Override
    public void enableCaptureVideoDataCallback(boolean enable) {
        interfaceLogI("enableCaptureVideoDataCallback -> enable:" + enable);
        if (mLocalHandler != null) {
            Message.obtain(mLocalHandler, 514, enable).sendToTarget();
        }
    }


    /**
     * 客户端调用接口给本地视图截图
     */
    @Override
    public boolean takeLocalViewSnapshot() {
        interfaceLogI("");
        if (mLocalHandler != null) {
            Message.obtain(mLocalHandler, 508).sendToTarget();
        }
        return true;
    }

    /**
     * 客户端调用接口给远端流视图截图
     */
    @Override
    public boolean takeRemoteViewSnapshot(String streamId) {
        interfaceLogI("streamId: " + streamId);
        if (mLocalHandler != null) {
            Message.obtain(mLocalHandler, 509, streamId).sendToTarget();
        }
        return true;
    }

    /**
     * played subscription audio and video
     */
    @Override
    public List<String> getPlaySuccessStreamList() {
        List<String> streamList = new ArrayList<>();
        if (mPlayVipStreamList.size() > 0) {
            streamList.addAll(mPlayVipStreamList);
        }

        for (Map.Entry<String, Integer> entry : mPlayerStreamIdToIndexMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            streamList.add(entry.getKey());
        }
        return streamList;
    }

    /**
     * send message to local stream.
     *
     * @param mediaSideInfo the info to be sent.
     */
    @Override
    public void sendMediaSideInfo(String mediaSideInfo) {
        if (TextUtils.isEmpty(mediaSideInfo)) {
            return;
        }

        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            if (TextUtils.isEmpty(mPushStreamId)) {
                return;
            }
        }
        if (mLocalHandler != null) {
            Message.obtain(mLocalHandler, 503, mediaSideInfo).sendToTarget();
        }
    }


    @Override
    public String getStreamService() {
        return "TALRTC".toLowerCase();
    }

    @Override
    public String getSdkVersion() {
        interfaceLogI("");
        return "3.29.16003";
    }

    @Override
    public String getSdkCustomInfo() {
        interfaceLogI("");
        // After destroy this returns an empty string instead of a "type-version" string.
        if (mIsDestroy) {
            return "";
        }
        // "unKnown" is the placeholder when no engine exists. Each branch below replaces it with a
        // fixed fallback version for that engine type.
        String realEngineSdkVersion = mTalEngine != null ? mTalEngine.getSdkVersion() : "unKnown";
        int realEngineType = SDKConfig.TalSDKConfig.getRealEngineType();
        String type = "talrtc";
        if (realEngineType == RTCEngine.EngineType.OMNI.getValue()) {
            if (realEngineSdkVersion.equals("unKnown")) {
                realEngineSdkVersion = "3.9.166";
            } else if (realEngineSdkVersion.contains("CoreRTC_Android")) {
                // Expects at least three "_"-separated parts, with a one-character prefix on the
                // third. For example, "CoreRTC_Android_v3.9.166" gives "v3.9.166" and then
                // "3.9.166".
                realEngineSdkVersion = realEngineSdkVersion.split("_")[2];
                realEngineSdkVersion = realEngineSdkVersion.substring(1);
            }

        } else if (realEngineType == RTCEngine.EngineType.VOLC.getValue()) {
            type = "volcrtc";
            if (realEngineSdkVersion.equals("unKnown")) {
                realEngineSdkVersion = "3.58.1.64600";
            }
        } else if (realEngineType == RTCEngine.EngineType.YUNXIN.getValue()) {
            type = "nertc";
            if (realEngineSdkVersion.equals("unKnown")) {
                realEngineSdkVersion = "5.3.113";
            }
        } else if (realEngineType == RTCEngine.EngineType.Zego.getValue()) {
            type = "zegoexpress";
            if (realEngineSdkVersion.equals("unKnown")) {
                realEngineSdkVersion = "3.22.60.47858";
            }

        }
        // For example, a VOLC engine with no wrapper yields "volcrtc-3.58.1.64600".
        return type + "-" + realEngineSdkVersion;
    }

    @Override
    public String startAigc(AigcConfig aigcConfig) {
        // Repeated starts return the current task id without queuing a new task, until stopAigc
        // resets it to "".
        if (mAiTaskId != null && !mAiTaskId.isEmpty()) {
            interfaceLogI("startAigc mAiTaskId: " + mAiTaskId);
            return mAiTaskId;
        }
        // Format is appId_channel_localUid_taskType_currentMillis. mLocalUid is only set after
        // processJoinChannel has run; before that it is 0.
        mAiTaskId = mAppId + "_" + mChannelId + "_" + mLocalUid + "_" + aigcConfig.mTaskType + "_" + System.currentTimeMillis();
        if (mLocalHandler != null) {
            aigcConfig.setTaskAigcId(mAiTaskId);
            Message.obtain(mLocalHandler, 510, aigcConfig).sendToTarget();
        }
        interfaceLogI("startAigc create aigcConfig: " + aigcConfig);
        return mAiTaskId;
    }

    @Override
    public void sendAigcMessage(AigcMessageInfo aigcMessageInfo) {
        if (mLocalHandler != null) {
            Message.obtain(mLocalHandler, 512, aigcMessageInfo).sendToTarget();
        }
    }

    @Override
    public void stopAigc() {
        interfaceLogI("stopAigc create mAiTaskId: " + mAiTaskId);
        // Resetting to "" rather than null still makes the isEmpty check in startAigc create a
        // fresh id next time.
        mAiTaskId = "";
        if (mLocalHandler != null) {
            Message.obtain(mLocalHandler, 511).sendToTarget();
        }
    }

    @Override
    public void destroy(IEngineDestroyCallBack engineDestroyCallBack) {
        interfaceLogI("engine: " + mTalEngine + ", pushStreamId: " + mPushStreamId + ", callback: " + System.identityHashCode(engineDestroyCallBack));
        // Idempotent. Only the first call tears down, and later calls return without registering
        // their callback.
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            mIsDestroy = true;
            super.destroy(engineDestroyCallBack);
            mAudioPlayPauseStateMap.clear();
            mVideoPlayPauseStateMap.clear();
            if (mTalEngine != null) {
                // This runs synchronously on the caller's thread, so local audio stops before the
                // queued teardown runs.
                mTalEngine.enableLocalAudio("", false);
            }
            if (mLocalHandler != null) {
                // Drops every pending operation so that code 3 is the last message handled.
                // Nulling the field afterwards makes later public calls no-ops.
                mLocalHandler.removeCallbacksAndMessages(null);
                Message.obtain(mLocalHandler, 3).sendToTarget();
                mLocalHandler = null;
            }
            if (mHandlerThread != null) {
                // quitSafely still delivers messages that are already due, so the queued destroy
                // message runs before the looper exits.
                mHandlerThread.quitSafely();
                mHandlerThread = null;
            }
        }
    }

    @Override
    public void onRtcMuteRemoteAudio(String channelId, long uid, String streamId, boolean mute) {
        RTCChannel channel = CHANNEL_MAPPING.get(channelId);
        if (channel != null) {
            channel.muteRemoteAudio(uid, streamId, mute);
        }
    }

    @Override
    public void onMuteRemoteAudioOfOldVersion(String channelId, String streamId, boolean mute) {
        // channelId is a stream key of the form "channel_uid", for example "room1_12345" giving
        // channel "room1" and uid 12345. A key without a second, numeric part throws here.
        String[] streamKeyArray = channelId.split("_");
        String channels = streamKeyArray[0];
        long uid = Long.parseLong(streamKeyArray[1]);
        RTCChannel channel = CHANNEL_MAPPING.get(channels);
        if (channel == null) {
            return;
        }
        // Muting goes through the per-stream record. Unmuting unmutes the whole uid first and then
        // clears that stream's record.
        if (mute) {
            muteRemoteAudioByRecord(channel, channelId, streamId, uid);
        } else {
            channel.muteRemoteAudio(uid, false);
            clearAudioMuteRecordByStreamId(channelId, streamId);
        }
    }

    @Override
    public void onMuteRemoteAudioOfOldVersion(RTCChannel channel, String streamKey, String streamId, boolean mute) {
        // Only the uid is taken from the key, because the channel is passed in directly.
        String[] streamKeyArray = streamKey.split("_");
        long uid = Long.parseLong(streamKeyArray[1]);
        if (mute) {
            muteRemoteAudioByRecord(channel, streamKey, streamId, uid);
        } else {
            channel.muteRemoteAudio(uid, false);
            clearAudioMuteRecordByStreamId(streamKey, streamId);
        }
    }

    public void joinPublishRoom(String roomId) {
        interfaceLogI("roomId: " + roomId);
        if (mLocalHandler != null) {
            Message.obtain(mLocalHandler, 4, roomId).sendToTarget();
        }
    }

    private void receiveMessage(Message message) {
        // After processDestroy nulls mTalEngine, every queued message, including SDK callbacks, is
        // ignored.
        if (mTalEngine == null) {
            return;
        }
        // Codes 1–9 are lifecycle, 100s are pause/resume, 200s are device, preview and volume, 400
        // and 500s are extras, and 1000+ are SDK callbacks re-posted onto this thread. Senders and
        // cases must agree on both code and obj type.
        switch (message.what) {
            case 1:
                processJoinChannel(message);
                break;
            case 2:
                processLeaveChannel();
                break;
            case 3:
                processDestroy();
                break;
            case 4:
                processJoinPublishRoom(message);
                break;
            case 5:
                processStartPushStream(message);
                break;
            case 6:
                processStopPushStream();
                break;
            case 7:
                processStartPlay1(message);
                break;
            case 8:
                processStartPlay2(message);
                break;
            case 9:
                processStopPlay(message);
                break;
            case 100:
                processPauseAudioPush(message);
                break;
            case 101:
                processPauseAudioPlay(message);
                break;
            case 102:
                processPauseAllAudioPlay(message);
                break;
            case 103:
                processPauseVideoPush(message);
                break;
            case 104:
                processPauseVideoPlay(message);
                break;
            case 105:
                processPauseAllVideoPlay(message);
                break;
            case 106:
                processPauseAVPush();
                break;
            case 107:
                processResumeAVPush();
                break;
            case 200:
                processEnableMicrophone(message);
                break;
            case 201:
                processMuteStreamAudio(message);
                break;
            case 202:
                processStartPreview1(message);
                break;
            case 203:
                processStartPreview2(message);
                break;
            case 204:
                processStartPreview3(message);
                break;
            case 205:
                processStartPreview4(message);
                break;
            case 220:
                processStopPreview();
                break;
            case 223:
                processRestoreDefaultPreviewResolution();
                break;
            case 221:
                processSetPreviewResolution(message);
                break;
            case 225:
                processRestoreDefaultPushResolution();
                break;
            case 224:
                processSetPushResolution(message);
                break;
            case 240:
                processSetVideoBitrate(message);
                break;
            case 241:
                processSetVideoDefaultBitrate();
                break;
            case 242:
                processSetCameraPosition(message);
                break;
            case 243:
                processSwitchCamera();
                break;
            case 244:
                processSetAudioMixMode(message);
                break;
            case 245:
                processSetAudioPlayVolume(message);
                break;
            case 260:
                processSetAudioAllPlayVolume(message);
                break;
            case 261:
                processToggleScreenCasting(message);
                break;
            case 400:
                processSetPlayMode(message);
                break;
            case 500:
                processStartServerRecord(message);
                break;
            case 501:
                processStopServerRecord(message);
                break;
            case 502:
                processStopAllServerRecord();
                break;
            case 514:
                processEnableCaptureVideoData(message);
                break;
            case 513:
                processSetCaptureVideoDataCallBack(message);
                break;
            case 507:
                processEnablePostP(message);
                break;
            case 506:
                processSetAudioPostCallBack(message);
                break;
            case 505:
                processEnableSelectAudioRecord(message);
                break;
            case 508:
                processTakeLocalViewSnapshot();
                break;
            case 509:
                processTakeRemoteViewSnapshot(message);
                break;
            case 504:
                processSetMirrorMode(message);
                break;
            case 510:
                processStartAigc(message);
                break;
            case 511:
                processStopAigc();
                break;
            case 503:
                processSendMediaSideInfo(message);
                break;
            case 512:
                processSendAigcMessageAigcTask(message);
                break;

            // SDK 内部回调事件
            case 1000:
                processCallBackForJoinChannelSuccess(message);
                break;

            case 1006:
                processCallBackForUserJoined(message);
                break;
            case 1007:
                processCallBackForUserOffline(message);
                break;
            case 1008:
                processCallbackOnError(message);
                break;
            case 1009:
                processCallbackOnSubscribeAudioChange(message);
                break;
            case 1010:
                processCallbackOnSubscribeVideoChange(message);
                break;
            case 1011:
                processCallbackAudioMuteState(message);
                break;
            case 1012:
                processCallbackVideoMuteState(message);
                break;
            case 1001:
                processCallBackConnectStateChanged(message);
                break;
            case 1002:
                processCallBackAudioReceiveFirstFrame(message);
                break;
            case 1005:
                processCallBackAudioDeviceEnable(message);
                break;
            case 1003:
                processCallBackVideoReceiveFirstFrame(message);
                break;
            case 1004:
                processCallBackVideoRenderFirstFrame(message);
                break;
            default:
                break;
        }
    }

    private void processJoinChannel(Message message) {
        // obj is an Object[] of {channel, uid, userName}, in that order.
        Object[] params = (Object[]) message.obj;
        String businessChannel = (String) params[0];
        String businessUid = (String) params[1];
        String businessUserName = (String) params[2];
        workerLogI("roomId: " + businessChannel + ", userId: " + businessUid + ", userName: " + businessUserName);

        // Only a channel containing "_" yields a name. "room1_abc" gives "room1", while "room1"
        // alone leaves the name empty.
        String rtcChannelName = "";
        if (!TextUtils.isEmpty(businessChannel)) {
            String[] channelArray = businessChannel.split("_");
            if (channelArray != null && channelArray.length > 1) {
                rtcChannelName = channelArray[0];
            }
        }

        long rtcUid = realUidToRtcUid(businessUid);

        // This must be set before init, because startAigc builds its task id from it.
        mLocalUid = rtcUid;
        mTalEngine.init(mEngineType, mAppId, rtcChannelName, rtcUid, mRtcEventListener);

        initPlayIndexList();

        workerLogI("businessChannel: " + businessChannel + ", businessUid: " + businessUid + ", rtcChannelName: " + rtcChannelName + ", rtcUid: " + rtcUid + ", version: " + VERSION);
        onLoginChannelSuccessInternal(businessChannel);
    }

    private void processLeaveChannel() {
        workerLogI("");
        executeLeaveChannel();
    }

    private void processDestroy() {
        workerLogI("");
        // The channel is left before the channel and engine objects are destroyed.
        executeLeaveChannel();

        mTalChannel.destroy();
        mTalChannel = null;
        mTalEngine.destroy();
        // Once this is null, receiveMessage drops all further messages.
        mTalEngine = null;

        mTalStreamStateHandler.destroy();

        // Destroy callbacks fire 200 ms after teardown. Each one is invoked once and then removed
        // from destroyCallbacks.
        postDelay(() -> {
            for (IEngineDestroyCallBack enginCallback : destroyCallbacks) {
                if (enginCallback != null) {
                    enginCallback.destroySuccess();
                    destroyCallbacks.remove(enginCallback);
                }
            }
        }, 200L);
    }

    private void processJoinPublishRoom(Message message) {
        String publishRoomId = (String) message.obj;
        createChannelWhenEmpty(publishRoomId, true);
    }

    /**
     * Static with a WeakReference, so messages still in the queue do not keep the engine alive.
     * Messages that arrive after the engine is collected are ignored.
     */
    private static class LocalHandler extends Handler {
        private final WeakReference<LiveStreamTalRTCEngine> mOutReference;

        LocalHandler(Looper looper, LiveStreamTalRTCEngine reference) {
            super(looper);
            mOutReference = new WeakReference<>(reference);
        }

        @Override
        public void handleMessage(Message msg) {
            LiveStreamTalRTCEngine reference = mOutReference.get();
            if (reference == null) {
                return;
            }
            reference.receiveMessage(msg);
        }
    }
}
