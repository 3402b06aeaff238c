/*
 * Acts as the per-channel controller of a real-time audio/video SDK. joinChannel puts the channel
 * model into the joining state and sends request 501 through RtcRequestServerManager. The response
 * returns via onJoinChannelEvent, which hands off to the relay or normal join handler; on success
 * that handler marks the channel joined, registers the user and devices globally, flushes queued
 * RTMP URLs and fires join events. Server messages arrive through the
 * OnRtcGlobalServerMessageCallBack methods and native signals through
 * LocalRtcChannelNativeCallBack, and most are filtered by channel name before going to
 * RtcChannelEventManager as numeric event codes. The model and mutable fields are guarded by
 * mLock, and app callbacks usually fire after it is released. leaveChannelInternal undoes a join,
 * and destroy also removes the registrations made in the constructor.
 */
package com.bribetix.api;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bribetix.bean.AVStreamPublishBean;
import com.bribetix.bean.CommonEventBean;
import com.bribetix.bean.InterCorrectionBean;
import com.bribetix.bean.RtcChannelConfigBean;
import com.bribetix.expansion.bean.AudioVolumeInfo;
import com.bribetix.expansion.bean.LocalAudioStats;
import com.bribetix.expansion.bean.LocalVideoStats;
import com.bribetix.expansion.bean.RemoteAudioStats;
import com.bribetix.expansion.bean.RemoteVideoStats;
import com.bribetix.expansion.bean.RtcStats;
import com.bribetix.handler.AVStreamPublishHandler;
import com.bribetix.handler.RtcTokenHandler;
import com.bribetix.inter.IRtcGlobalAVHolder;
import com.bribetix.inter.OnRtcChannelHandlerEventCallBack;
import com.bribetix.inter.OnRtcGlobalServerMessageCallBack;
import com.bribetix.jni.RoomJni;
import com.bribetix.jni.callback.BaseRtcChannelSignalCallBack;
import com.bribetix.jni.response.ChannelJoinResponse;
import com.bribetix.library.GlobalChannelConfig;
import com.bribetix.library.GlobalConfig;
import com.bribetix.library.GlobalHolder;
import com.bribetix.library.JNIResponse;
import com.bribetix.library.RtcRequestServerManager;
import com.bribetix.library.User;
import com.bribetix.library.UserDeviceConfig;
import com.bribetix.log.RtcEventReportLogger;
import com.bribetix.log.RtcHeartbeatReporter;
import com.bribetix.log.RtcInterCallReportLogger;
import com.bribetix.utils.OmniLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

/**
 * 该类是每个Channel的入口，有关Channel所需调用的接口，以及回调事件都在这个类里面。
 */
public class RtcChannelManager implements RtcRequestServerManager.OnRequestEventCallBack, RtcTokenHandler.OnRtcTokenEventCallBack, OnRtcGlobalServerMessageCallBack {

    /**
     * URLs added through addPublishStreamUrl while not joined are queued here.
     * handleCallBackForJoinChannel hands them to the channel's RtcPublishStreamManager once the
     * join succeeds, then clears the list. leaveChannelInternal discards them.
     */
    private final List<String> mRtmpUrlList = new ArrayList<>();

    /* 接口锁，用于保证线程安全*/
    private Lock mInterfaceLock;
    /**
     * Global publish-state tracker obtained from GlobalHolder. The constructor adds an entry keyed
     * by this channel name and destroy removes it. setRole consults it to refuse switching to role
     * 2 while this channel is publishing.
     */
    private final AVStreamPublishHandler mAVStreamPublishHandler;
    /**
     * Starts true. joinChannel sets it false when no connect id exists yet, so
     * onGlobalConnectIdReport can configure the event reporter later, while the channel is still
     * joining. That method sets it back to true, which makes the deferred setup happen once.
     */
    private boolean mIsReportEnterBeginEvent = true;

    /**
     * Guards the channel model and the mutable fields below. Listener callbacks and most native or
     * global calls are made after this lock is released, so listener code does not run while it is
     * held.
     */
    private final Object mLock = new Object();

    /* 下列是每个Channel独有的数据对象*/
    private final RtcChannelInfoModel mRtcChannelInfoModel;
    /**
     * Takes a numeric event code plus arguments and delivers them to the listener set through
     * setOnRtcChannelHandlerEventCallBack. The same codes appear throughout, for example 9 for
     * connection state and 1 for errors.
     */
    private final RtcChannelEventManager mRtcChannelEventManager;
    /**
     * Sends the join request under code 501 and reports its response back through
     * onJoinChannelEvent. The same code is used to cancel a pending join, both in joinChannel and
     * in leaveChannelInternal.
     */
    private final RtcRequestServerManager mRtcRequestServerManager;
    private final RtcChannelAVManager mRtcChannelAVManager;
    /**
     * Handles token renewal for this channel. Because the constructor registers this manager as
     * its listener, results come back through onTokenUpdateResult, onTokenWillExpired and
     * onTokenExpired.
     */
    private final RtcTokenHandler mRtcTokenHandler;
    /**
     * Kept in a field so destroy can unregister exactly the instance that the constructor added to
     * RoomJni.
     */
    private final LocalRtcChannelNativeCallBack mLocalRtcChannelNativeCallBack;

    /**
     * Created by configureLogReport once both a connect id and a uid are available. It is nulled
     * on leave, so every use checks for null first.
     */
    private RtcEventReportLogger mEventReporter;
    /**
     * Media ids of the audio and video uploads currently being sent, recorded by the OnGlobalStart
     * and OnGlobalStop send callbacks. On leave, any non-empty value is reported as a stop before
     * the ids are cleared.
     */
    private String mAudioUploadMediaId, mVideoUploadMediaId;
    private RtcInterCallReportLogger mRtcInterCallReportLogger;
    /**
     * Set by onGlobalChannelSessionId and reset to an empty string on leave. It is null until the
     * first session id arrives.
     */
    private String mChannelSessionId;
    /**
     * Captured in joinChannel after the global config is fetched. Non-null means global resources
     * were set up for this join, so the failure and leave paths release them once and then null
     * this field.
     */
    private GlobalChannelConfig mGlobalChannelConfig;

    /**
     * The constructor creates the per-channel helpers and registers this manager with RoomJni and
     * GlobalHolder. Only destroy removes these registrations.
     */
    public RtcChannelManager(String channelName) {
        mRtcChannelInfoModel = new RtcChannelInfoModel(channelName);
        mRtcChannelAVManager = new RtcChannelAVManager(channelName);

        mRtcChannelEventManager = new RtcChannelEventManager();
        mRtcRequestServerManager = new RtcRequestServerManager(channelName);
        mRtcTokenHandler = new RtcTokenHandler(channelName);
        mRtcTokenHandler.setOnRtcTokenEventCallBack(this);

        mLocalRtcChannelNativeCallBack = new LocalRtcChannelNativeCallBack(this);
        // Native disconnect, kick and audio publish/subscribe signals reach this manager through
        // this callback.
        RoomJni.getInstance().addCallback(mLocalRtcChannelNativeCallBack);
        GlobalHolder globalHolder = GlobalHolder.getInstance();
        mAVStreamPublishHandler = globalHolder.getAVStreamPublishHandler();
        // Adds a publish-state entry keyed by the channel name. setRole, and the push-status reset
        // done on leave, later update this entry.
        mAVStreamPublishHandler.addAVStreamPublishBean(new AVStreamPublishBean(channelName));
        mRtcInterCallReportLogger = globalHolder.initChannelInterInvokeReporter(channelName);
        globalHolder.addRtcGlobalServerMessageCallback(this);
    }

    /**
     * 设置channel event manager callback监听。
     *
     * @param l 回调监听
     */
    public void setOnRtcChannelHandlerEventCallBack(OnRtcChannelHandlerEventCallBack l) {
        mRtcChannelEventManager.setCallBack(l);
    }

    /**
     * 获取当前channel下的本地uid。
     *
     * @return 当前channel下本地用户的uid
     */
    public long getChannelUid() {
        return mRtcChannelInfoModel.getUid();
    }

    /**
     * 获取当前channel的session id。
     *
     * @return 当前channel的session id
     */
    public String getChannelSessionId() {
        return mChannelSessionId;
    }

    /**
     * 设置当前channel，是否是媒体流转发channel。
     *
     * @param isMediaRelay 是否是媒体流转发channel
     */
    public void setMediaRelay(boolean isMediaRelay) {
        mRtcChannelInfoModel.setMediaRelay(isMediaRelay);
    }

    /**
     * 设置当前channel，媒体流转发的源channel name。
     *
     * @param srcChannelName 媒体流转发channel
     */
    public void setSrcChannelName(String srcChannelName) {
        // Taken under mLock because joinChannel reads the source channel name under the same lock
        // when it builds the join request.
        synchronized (mLock) {
            mRtcChannelInfoModel.setSrcChannelName(srcChannelName);
        }
    }

    /**
     * 设置接口锁。
     *
     * @param lock 接口锁
     */
    public void setInterfaceLock(Lock lock) {
        // onTokenExpired locks this lock, so it has to be set before a token can expire.
        this.mInterfaceLock = lock;
    }

    /**
     * 销毁操作。
     *
     * @return 整型错误码。
     */
    public int destroy() {
        // Leaving runs first, while the listeners and the inter-call logger are still registered.
        // leaveChannelInternal uses mRtcInterCallReportLogger, which is nulled two lines later, so
        // this order matters. Only after leaving are the helpers destroyed and the registrations
        // removed.
        leaveChannelInternal();
        mRtcChannelAVManager.destroy();
        mRtcRequestServerManager.destroy();
        mRtcInterCallReportLogger = null;
        String channelName = mRtcChannelInfoModel.getChannelName();
        mAVStreamPublishHandler.removeAVStreamPublishBean(channelName);
        RoomJni.getInstance().removeCallback(mLocalRtcChannelNativeCallBack);
        GlobalHolder globalHolder = GlobalHolder.getInstance();
        globalHolder.removeRtcGlobalServerMessageCallback(this);
        globalHolder.removeChannelInterInvokeReporter(channelName);
        return 0;
    }

    /**
     * 为本次会话设置用户类型（发言人/观众）
     *
     * @param role 用户类型
     * @return 整型错误码。
     */
    public int setRole(int role) {
        RtcChannelInfoModel model = mRtcChannelInfoModel;
        // Asking for the current role returns 0 with no side effects.
        if (role == model.getRole()) {
            return 0;
        }
        String channelName = model.getChannelName();

        // Role 2 is refused while this channel is publishing. For example, calling setRole(2)
        // while pushing returns -5, and neither the publisher entry nor the model changes.
        if (mAVStreamPublishHandler.isPublishStats(channelName) && role == 2) {
            logE("Failed to set audience role. pushing stream now!    logTag: ROOM_WATCH|CHANNEL_PUSH");
            return -5;
        }

        // GlobalHolder arbitrates the broadcaster role across channels. A non-zero result returns
        // -5 before any local state is touched.
        if (GlobalHolder.getInstance().setRoleForBroadcaster(channelName, role) != 0) {
            /* 一个程序只能有一个频道可以设置为broadcaster */
            logE("Failed to set broadcaster role, " +
                    "only one can be set broadcaster at the same time!    logTag: ROOM_WATCH|CHANNEL_PUSH");
            return -5;
        }

        mAVStreamPublishHandler.updateRole(channelName, role);

        synchronized (mLock) {
            model.setRole(role);
            // While joining (state 1), the role is only stored and flagged, and
            // handleCallBackForJoinChannel applies it after success. When joined (state 2), it is
            // applied immediately through setRoleInternal. In any other state the model just keeps
            // it for the next join request.
            int state = model.getState();
            if (state == 1) {
                logI("Reset role after join channel. need to reset! role: " + role + "    logTag: ROLE_WATCH");
                model.setRestRole(true);
            } else if (state == 2) {
                setRoleInternal(channelName, role);
            }
        }
        return 0;
    }

    /**
     * 设置用户开始加入频道对象，在这里主要会进行一些数据的初始化操作。
     * 同时向服务端发送加入频道的信令。
     *
     * @param config channel加入频道所需的参数的对象
     * @return 整型错误码。
     * @see RtcChannelConfigBean
     */
    public int joinChannel(RtcChannelConfigBean config) {

        String appId = config.mAppId;
        long uid = config.mChannelUid;

        logI("Starting join the channel.    logTag: ROOM_WATCH");
        // An empty appId, or a uid of zero or below, returns -5 before any channel state is
        // modified.
        if (TextUtils.isEmpty(appId) || uid <= 0) {
            logE("Channel join failed due to parameter error! " +
                    "appId: " + appId + ", uid: " + uid + ".    logTag: ROOM_WATCH");
            return -5;
        }

        // A null token or URL is normalised to an empty string, so the equals comparison below and
        // the request array never see null.
        String token = config.mChannelToken == null ? "" : config.mChannelToken;
        String rtmpUrl = config.mRtmpUrl == null ? "" : config.mRtmpUrl;
        String channelName = mRtcChannelInfoModel.getChannelName();

        boolean needLeave = false;
        int currentState;

        synchronized (mLock) {

            // A repeat call during joining with the same uid and token is ignored and returns 0.
            // Any other combination cancels the pending join and starts a new one. For example,
            // joining as uid 7 with token "a" and then calling with uid 7 and token "b" cancels
            // request 501 and re-joins.
            currentState = mRtcChannelInfoModel.getState();
            if (currentState == 1) {
                boolean isSameChannel = uid == mRtcChannelInfoModel.getUid() &&
                        token.equals(mRtcChannelInfoModel.getToken());
                if (isSameChannel) {
                    logE("Already joining the room, Ignoring this invocation.    logTag: ROOM_WATCH");
                    return 0;
                }
                needLeave = true;
                logI("Need to leave the channel in joining state, uid: " + uid + ".    logTag: ROOM_WATCH");
            }
        }

        if (needLeave) {
            logI("Aborting the joining channel operation. uid: " + uid + ".    logTag: ROOM_WATCH");
            // The cancel happens outside mLock, between the two locked sections.
            mRtcRequestServerManager.cancelRequest(501);
        }

        int role;
        boolean isMediaRelay;
        String srcChannelName;
        GlobalChannelConfig globalChannelConfig;
        synchronized (mLock) {

            // State is re-read because it may have changed between the two locked sections. A
            // channel that is already joined returns 0 without sending another request.
            currentState = mRtcChannelInfoModel.getState();
            if (currentState == 2) {
                logW("Already joined channel!    logTag: ROOM_WATCH");
                return 0;
            }

            role = mRtcChannelInfoModel.getRole();
            mRtcChannelInfoModel.setAppId(appId);
            // Puts the model into joining state 1 with connect state 2 and records the join start
            // time. calcElapsedTime and both join handlers measure elapsed time from this
            // timestamp.
            mRtcChannelInfoModel.setState(1);
            mRtcChannelInfoModel.setConnectState(2);
            mRtcChannelInfoModel.setJoinChannelTimestamp(System.currentTimeMillis());
            mRtcChannelInfoModel.setToken(token);
            mRtcChannelInfoModel.setUid(uid);
            mRtcChannelInfoModel.setAutoSubscribeAudio(config.mAutoSubscribeAudio);
            mRtcChannelInfoModel.setAutoSubscribeVideo(config.mAutoSubscribeVideo);

            /* 避免向服务端传入空的token */
            if (TextUtils.isEmpty(token)) {
                token = "VGhpcyBpcyBhbiBpbnZhbGlkIHRva2Vu77yB";
            }

            isMediaRelay = mRtcChannelInfoModel.isMediaRelay();
            srcChannelName = mRtcChannelInfoModel.getSrcChannelName();
            // Relay channels always join with role 1, whatever role is stored. The model's own
            // role is left unchanged.
            if (isMediaRelay) {
                role = 1;
            }
            // These global static fields take this channel and uid, so the most recent joinChannel
            // call overwrites them across channels.
            GlobalConfig.mLocalOwnerChannelName = channelName;
            GlobalConfig.mLocalOwnerUid = uid;

            globalChannelConfig = GlobalHolder.getInstance().getGlobalChannelConfig();
            mGlobalChannelConfig = globalChannelConfig;
            String connectId = globalChannelConfig.getConnectId();
            // With no connect id yet, log reporting is deferred to onGlobalConnectIdReport.
            // Otherwise the event reporter is configured now, under the lock.
            if (TextUtils.isEmpty(connectId)) {
                mIsReportEnterBeginEvent = false;
            } else {
                configureLogReport(connectId);
            }

            logI("Channel status and resources have been successfully processed, " +
                    "uid: " + uid + ".    logTag: ROOM_WATCH");
        }

        // Global resources are initialised outside the lock. The leave and join-failure paths
        // balance this by calling unInitGlobalResAfterAllChannelLeave through
        // mGlobalChannelConfig.
        globalChannelConfig.initGlobalResBeforeJoinFirstChannel();
        logI("Global status and resources have been successfully processed.    logTag: ROOM_WATCH");

        // The request arguments are positional: appId, uid, channel name, role, RTMP URL, an empty
        // string, the relay flag and the source channel name.
        Object[] objects = new Object[]{appId, uid, channelName, role, rtmpUrl, "", isMediaRelay, srcChannelName};
        mRtcRequestServerManager.requestServer(501, objects, this);
        logI("Sending the signaling to join the channel.    logTag: ROOM_WATCH");
        // Fires connection event 9 with status 2 and reason 0 as soon as the request is sent,
        // before the server answers. The actual result arrives later in onJoinChannelEvent.
        mRtcChannelEventManager.sendCallBack(9, 2, 0);
        return 0;
    }

    /**
     * 设置用户主动离开频道对象，在这里主要会进行一些数据的释放操作。
     */
    public void leaveChannel() {
        leaveChannelInternal();
    }

    /**
     * 当从服务器获取到新的（renew）token时，调用此方法更新 SDK。
     *
     * @param token 新的token
     * @return 整型错误码。
     */
    public int renewToken(String token) {
        // Renewal is accepted only while joined. Otherwise -3 is returned and the token handler is
        // not touched.
        synchronized (mLock) {
            if (mRtcChannelInfoModel.getState() != 2) {
                return -3;
            }
        }
        mRtcTokenHandler.refreshToken(token);
        return 0;
    }

    /**
     * 获取通信链路连接状态接口，参见相关状态类。
     *
     * @return 连接状态
     */
    public int getConnectionState() {
        return mRtcChannelInfoModel.getConnectState();
    }

    /**
     * 静音本地用户（自己）。
     *
     * @param isMute 静音本地用户（自己）的操作
     * @return
     */
    public int muteLocalAudioStream(String clientUserId, boolean isMute) {
        synchronized (mLock) {
            // The model is passed to the AV manager under mLock, so it sees state and uid
            // consistent with concurrent join and leave. The remote-stream and render methods
            // below follow the same pattern.
            return mRtcChannelAVManager.muteLocalAudioStream(mRtcChannelInfoModel, clientUserId, isMute);
        }
    }

    /**
     * 禁用/启用本地用户的视频流。
     *
     * @param isMute 启用本地视频流的操作
     * @return
     */
    public int muteLocalVideoStream(String clientUserId, boolean isMute) {
        synchronized (mLock) {
            return mRtcChannelAVManager.muteLocalVideoStream(mRtcChannelInfoModel, clientUserId, isMute);
        }
    }

    /**
     * 接收/停止接收指定的音频流，包括（取消）订阅指定音频流带来的资源消耗。
     *
     * @param uid    用户的id
     * @param isMute true: 取消订阅指定的音频流。
     *               false: 订阅指定的音频流。
     * @return
     */
    public int muteRemoteAudioStream(long uid, String clientUid, boolean isMute) {
        synchronized (mLock) {
            return mRtcChannelAVManager.muteRemoteAudioStream(mRtcChannelInfoModel, uid, clientUid, isMute);
        }
    }

    /**
     * 接收/停止接收指定的视频流，包括（取消）订阅指定视频流带来的资源消耗。
     *
     * @param uid    用户的id
     * @param isMute true: 取消订阅指定的视频流。
     *               false: 订阅指定的视频流。
     * @return
     */
    public int muteRemoteVideoStream(long uid, String clientUid, boolean isMute) {
        synchronized (mLock) {
            return mRtcChannelAVManager.muteRemoteVideoStream(mRtcChannelInfoModel, uid, clientUid, isMute);
        }
    }

    /**
     * 调用这个api设置是否接收所有远端音频流，包括（取消）订阅音频流带来的资源消耗。
     *
     * @param mute true: 取消订阅所有的音频流。
     *             false: 订阅所有的音频流。
     * @return
     */
    public int muteAllRemoteAudioStreams(boolean mute) {
        synchronized (mLock) {
            return mRtcChannelAVManager.muteAllRemoteAudioStreams(mRtcChannelInfoModel, mute);
        }
    }

    /**
     * 调用这个api设置是否接收所有远端视频流，包括（取消）订阅视频流带来的资源消耗。
     *
     * @param mute true: 取消订阅所有的视频流。
     *             false: 订阅所有的视频流。
     * @return
     */
    public int muteAllRemoteVideoStreams(boolean mute) {
        synchronized (mLock) {
            return mRtcChannelAVManager.muteAllRemoteVideoStreams(mRtcChannelInfoModel, mute);
        }
    }

    /**
     * 设置远端视频流在视图中的显示方式。
     *
     * @param uid         用户ID
     * @param displayMode 显示模式
     * @param mirror      镜像设置
     * @return
     */
    public int setRemoteRenderMode(long uid, String clientUid, int displayMode, int mirror) {
        synchronized (mLock) {
            return mRtcChannelAVManager.setRemoteRenderMode(mRtcChannelInfoModel, uid, clientUid, displayMode, mirror);
        }
    }

    /**
     * 远端视频流切换大小流。
     *
     * @param uid        用户ID
     * @param streamType 大小流标志
     * @return
     */
    public int setRemoteVideoStreamType(long uid, String clientUid, int streamType) {
        synchronized (mLock) {
            return mRtcChannelAVManager.setRemoteVideoStreamType(mRtcChannelInfoModel, uid, clientUid, streamType);
        }
    }

    /**
     * 调节指定远程用户播放的音频信号音量（本地执行不影响其他人）。
     *
     * @param uid    用户ID
     * @param volume 音频信号音量
     * @return
     */
    public int adjustUserPlaybackSignalVolume(long uid, String clientUid, int volume) {
        synchronized (mLock) {
            return mRtcChannelAVManager.adjustUserPlaybackSignalVolume(uid, clientUid, volume);
        }
    }

    /**
     * 将所有远程用户静音或取消静音。
     *
     * @param mute
     * @return
     */
    public int setDefaultMuteAllRemoteAudioStreams(boolean mute) {
        synchronized (mLock) {
            return mRtcChannelAVManager.setDefaultMuteAllRemoteAudioStreams(mute);
        }
    }

    /**
     * 将所有远程用户禁画或取消禁画。
     *
     * @param mute
     * @return
     */
    public int setDefaultMuteAllRemoteVideoStreams(boolean mute) {
        synchronized (mLock) {
            return mRtcChannelAVManager.setDefaultMuteAllRemoteVideoStreams(mute);
        }
    }

    /**
     * 添加需要进行旁路推流的 RTMP URL 地址。该成员方法在加入频道之前和之后都可以被调用。
     *
     * @param url
     * @return
     */
    public int addPublishStreamUrl(String url, boolean isTranscodingEnabled) {
        String channelName = mRtcChannelInfoModel.getChannelName();
        synchronized (mLock) {
            // Before the channel is joined, URLs are queued and 0 is returned, with duplicates
            // queued as often as they are added. After joining, the URL goes straight to the
            // channel's stream manager, and -3 is returned if GlobalHolder has none.
            if (mRtcChannelInfoModel.getState()
                    != 2) {
                mRtmpUrlList.add(url);
                return 0;
            }
        }

        RtcPublishStreamManager streamManager = GlobalHolder.getInstance()
                .getRtcPublishStreamManager(channelName);
        if (streamManager == null) {
            return -3;
        }

        streamManager.addPublishStreamUrl(url);
        return 0;
    }

    /**
     * 删除之前添加的用于旁路推流的 RTMP URL 地址。
     *
     * @param url RTMP URL 地址。
     * @return
     */
    public int removePublishStreamUrl(String url) {
        String channelName = mRtcChannelInfoModel.getChannelName();
        synchronized (mLock) {
            // When not joined, only the first equal queued entry is removed, as
            // List.remove(Object) does. A URL that is not queued leaves the list unchanged and
            // still returns 0.
            if (mRtcChannelInfoModel.getState()
                    != 2) {
                mRtmpUrlList.remove(url);
                return 0;
            }
        }

        RtcPublishStreamManager streamManager = GlobalHolder.getInstance()
                .getRtcPublishStreamManager(channelName);
        if (streamManager == null) {
            return -3;
        }

        streamManager.removePublishStreamUrl(url);
        return 0;
    }

    /**
     * Propagates a role to the event reporter, the inter-call logger (event 7) and the heartbeat
     * reporter, then to the native room. Callers are setRole while joined and the join-success
     * path when a role change was pending.
     */
    private void setRoleInternal(String channelName, int role) {
        if (mEventReporter != null) {
            mEventReporter.setRole(role);
            mEventReporter.reportChangeRole(role);
        }

        if (mRtcInterCallReportLogger != null) {
            mRtcInterCallReportLogger.handleReportEvent(7,
                    role);
        }

        RtcHeartbeatReporter rtcHeartbeatReporter = GlobalHolder.getInstance().getRtcHeartbeatReporter(channelName);
        if (rtcHeartbeatReporter != null) {
            rtcHeartbeatReporter.setRoleType(role);
        }

        RoomJni.getInstance().RoomChangeMyRole(channelName, role);
    }

    /**
     * Leaves the channel in two phases. Under mLock, it snapshots the upload ids and reporter,
     * clears the fields, resets the model and AV manager, and drops the push status. Outside the
     * lock, it undoes native and global state according to the previous state, then fires the
     * leave callback. A channel in state 3 is treated as already exited and returns at once.
     */
    private void leaveChannelInternal() {
        RtcChannelInfoModel channelInfo = mRtcChannelInfoModel;
        String channelName = channelInfo.getChannelName();
        long uid;
        int state;
        String audioUploadMediaId, videoUploadMediaId;
        RtcEventReportLogger eventReporter;
        RtcStats rtcStats = null;

        synchronized (mLock) {
            state = channelInfo.getState();
            if (state == 3) {
                logW("Channel exited. Ignoring this invocation.    logTag: ROOM_WATCH");
                return;
            }

            uid = channelInfo.getUid();
            // These snapshots are taken before clearing so the stop-send and exit reports later in
            // this method can still use them after the lock is released.
            audioUploadMediaId = mAudioUploadMediaId;
            videoUploadMediaId = mVideoUploadMediaId;
            eventReporter = mEventReporter;
            mAudioUploadMediaId = "";
            mVideoUploadMediaId = "";
            mChannelSessionId = "";
            mRtmpUrlList.clear();
            mEventReporter = null;
            mRtcChannelAVManager.leaveChannel();
            channelInfo.reset();
            // Drops this channel back to audience role 2 with audio and video marked muted. This
            // frees the broadcaster slot that GlobalHolder arbitrates in setRole.
            resetGlobalAVPushStatus();

            logI("Channel status and resources have been successfully cleared, uid: "
                    + uid + ", state: " + state + "    logTag: ROOM_WATCH");
        }

        GlobalHolder globalHolder = GlobalHolder.getInstance();
        // The state captured before the reset decides the native step. Joining cancels request
        // 501, joined calls RoomExit, and any other state does neither.
        if (state == 1) {
            mRtcRequestServerManager.cancelRequest(501);
        } else if (state == 2) {
            RoomJni.getInstance().RoomExit(channelName);
        }

        InterCorrectionManager interCorrectionManager = globalHolder.getInterCorrectionManager();
        if (interCorrectionManager != null) {
            interCorrectionManager.clearResource(channelName);
        }

        // Global resources are released only if this join initialised them. The field is nulled so
        // a later failure or repeat leave does not release them twice.
        if (mGlobalChannelConfig != null) {
            mGlobalChannelConfig.unInitGlobalResAfterAllChannelLeave();
            mGlobalChannelConfig = null;
        }

        mRtcInterCallReportLogger.handleReportEvent(3);
        globalHolder.removeChannelEventReporter(channelName);
        mRtcTokenHandler.clearResource();
        logI("Global resources associated with the channel have been successfully cleared.    logTag: ROOM_WATCH");

        // Channel data clearing and the stop-send and exit reports happen only when the channel
        // had fully joined. An empty media id skips its stop report.
        if (state == 2) {
            globalHolder.clearChannelData(channelName);
            if (eventReporter != null) {
                if (!TextUtils.isEmpty(audioUploadMediaId)) {
                    eventReporter.reportStopSendAudio(audioUploadMediaId);
                }
                if (!TextUtils.isEmpty(videoUploadMediaId)) {
                    eventReporter.reportStopSendVideo(videoUploadMediaId, 0);
                }
                eventReporter.ReportExit(channelName);
            }
        }

        // When a global AV holder exists, the leave callback gets its stats for this channel, or a
        // new RtcStats carrying only the channel name, and the channel's statistics are then
        // reset. Without a holder, the leave callback receives null.
        IRtcGlobalAVHolder globalAVHolder = globalHolder.getGlobalAVInterface();
        if (globalAVHolder != null) {
            rtcStats = globalAVHolder.getRtcStats(channelName);
            if (rtcStats == null) {
                rtcStats = new RtcStats();
                rtcStats.setChannelName(channelName);
            }
            globalAVHolder.resetChannelAVStatistical(channelName);
        }

        /* 最后触发退出频道事件*/
        mRtcChannelEventManager.leaveChannel(rtcStats);

        logI("All states and resources associated with the channel have been successfully cleared. " +
                "Triggering channel exit callback event.    logTag: ROOM_WATCH");
    }

    private void resetGlobalAVPushStatus() {
        String channelName = mRtcChannelInfoModel.getChannelName();
        GlobalHolder.getInstance()
                .setRoleForBroadcaster(channelName, 2);
        mAVStreamPublishHandler.updateRole(channelName, 2);
        mAVStreamPublishHandler.updateAudioMuted(channelName, true);
        mAVStreamPublishHandler.updateVideoMuted(channelName, true);
    }

    /**
     * INFO日志接口，附带channelName。
     *
     * @param log 需要打印的日志
     */
    private void logI(String log) {
        OmniLog.i3(null, mRtcChannelInfoModel.getChannelName(), log, 5);
    }

    /**
     * WARNING日志接口，附带channelName。
     *
     * @param log 需要打印的日志
     */
    private void logW(String log) {
        OmniLog.w3(null, mRtcChannelInfoModel.getChannelName(), log, 5);
    }

    /**
     * ERROR日志接口，附带channelName。
     *
     * @param log 需要打印的日志
     */
    private void logE(String log) {
        OmniLog.e3(null, mRtcChannelInfoModel.getChannelName(), log, 5);
    }

    @Override
    public void onJoinChannelEvent(JNIResponse jniResponse) {
        // A response whose channel name is empty or different from this channel is logged and
        // dropped. The relay flag on the model then chooses which join handler runs.
        logI("Received response for join channel.    logTag: ROOM_WATCH");
        ChannelJoinResponse response = (ChannelJoinResponse) jniResponse;
        String responseChannelName = response.getChannelName();
        String localChannelName = mRtcChannelInfoModel.getChannelName();
        if (TextUtils.isEmpty(responseChannelName) ||
                !responseChannelName.equals(localChannelName)) {
            logE("Receive response for join channel successfully, but the channel name doesn't match! " +
                    "local: " + localChannelName + ", receive: " + responseChannelName + "    logTag: ROOM_WATCH");
            return;
        }

        if (mRtcChannelInfoModel.isMediaRelay()) {
            handleCallBackForJoinRelayChannel(jniResponse);
        } else {
            handleCallBackForJoinChannel(response);
        }
    }

    @Override
    public void onTokenUpdateResult(boolean isSuccess) {

        synchronized (mLock) {
            // Events are sent only while joined. Success sends connection event 9 with 3 and 12.
            // Failure sends error 109 and then event 9 with 3 and 8.
            if (mRtcChannelInfoModel.getState() != 2) {
                return;
            }
        }

        if (isSuccess) {
            mRtcChannelEventManager.sendCallBack(9,
                    3,
                    12);
        } else {
            mRtcChannelEventManager.sendCallBack(1,
                    109);
            mRtcChannelEventManager.sendCallBack(9,
                    3,
                    8);
        }
    }

    @Override
    public void onTokenWillExpired(String token) {

        synchronized (mLock) {
            if (mRtcChannelInfoModel.getState() != 2) {
                return;
            }
        }

        // Passes the expiring token to the listener as event 10, but only while joined.
        mRtcChannelEventManager.sendCallBack(10, token);
    }

    @Override
    public void onTokenExpired(String token) {
        // Uses the interface lock instead of mLock because leaveChannelInternal takes mLock
        // itself. If the channel is not joined, the finally block unlocks and no events fire.
        // Otherwise, after leaving, it sends error 110, event 11, and then connection event 9 with
        // 3 and 9, all outside the lock.
        try {
            mInterfaceLock.lock();
            if (mRtcChannelInfoModel.getState() != 2) {
                return;
            }

            logI("Token has expired, starting to leave the channel.    logTag: ROOM_WATCH");
            leaveChannelInternal();
        } finally {
            mInterfaceLock.unlock();
        }

        logI("Channel exited. " +
                "Triggering callback event for token expiration.    logTag: ROOM_WATCH");
        mRtcChannelEventManager.sendCallBack(1,
                110);

        mRtcChannelEventManager.sendCallBack(11);

        mRtcChannelEventManager.sendCallBack(9,
                3,
                9);
    }

    @Override
    public void onGlobalChannelOnError(int error) {
        // Has no channel filter, so every global error reaches this channel's listener as error
        // event 1.
        mRtcChannelEventManager.sendCallBack(1,
                error);
    }

    @Override
    public void onGlobalChannelRefreshToken(String channelName, String token, int result, int code, int interval) {
        // checkChannelName returns true on a mismatch, so returning on true keeps only this
        // channel's messages. The same pattern is used by the handlers below.
        if (checkChannelName(channelName)) {
            return;
        }
        mRtcTokenHandler.receiveTokenAuthResult(token, result, code, interval);
    }

    @Override
    public void onGlobalUserRoleChanged(String channelName, long uid, int role) {

        synchronized (mLock) {
            if (checkChannelName(channelName)) {
                return;
            }
            // The uid argument is not used. The AV manager adapts to the new role under the lock,
            // and event 6 reports the model's last role followed by the new one.
            mRtcChannelAVManager.handleCallBackForUserRoleChanged(role);
        }

        mRtcChannelEventManager.sendCallBack(6,
                mRtcChannelInfoModel.getLastRole(), role);
    }

    @Override
    public void onGlobalConnectionStateChanged(String channelName, int status, int reason) {

        synchronized (mLock) {
            // An empty channel name is treated as applying to every channel. The connect state is
            // stored only while joined, and event 9 then carries the raw status and reason.
            if (!TextUtils.isEmpty(channelName) && checkChannelName(channelName)) {
                return;
            }
            if (mRtcChannelInfoModel.getState() != 2) {
                return;
            }
            mRtcChannelInfoModel.setConnectState(status);
        }

        mRtcChannelEventManager.sendCallBack(9,
                status, reason);
    }

    @Override
    public void onGlobalConnectServerResult(String channelName, int errorCode, String connectId) {

        synchronized (mLock) {
            if (checkChannelName(channelName)) {
                return;
            }
        }

        mRtcChannelEventManager.sendCallBack(19,
                errorCode, connectId);
    }

    @Override
    public void onGlobalUserJoined(String channelName, long uid, int elapsed) {
        synchronized (mLock) {
            if (checkChannelName(channelName)) {
                return;
            }
        }

        // The server's elapsed value is ignored, and the time since this join started is reported
        // instead. For example, a join started at 10000 ms and an event at 10420 ms give 420.
        mRtcChannelEventManager.sendCallBack(4,
                uid, calcElapsedTime());
    }

    @Override
    public void onGlobalUserOffline(String channelName, long uid, int elapsed) {
        // Adds 200 to the server's elapsed value, so 50 becomes 250. The channel filter runs
        // inside sendCallBack.
        sendCallBack(5, channelName, uid,
                elapsed + 200);
    }

    @Override
    public void onGlobalRtcStats(RtcStats rtcStats) {
        sendCallBack(7,
                rtcStats.getChannelName(), rtcStats);
    }

    @Override
    public void onGlobalConnectIdReport(String connectId) {

        synchronized (mLock) {
            // Acts only while joining, and only when joinChannel deferred reporting by clearing
            // the flag. Setting the flag back ensures later connect-id reports for the same join
            // are ignored. The channel name is not checked here.
            if (mRtcChannelInfoModel.getState() != 1) {
                return;
            }

            if (mIsReportEnterBeginEvent) {
                return;
            }

            mIsReportEnterBeginEvent = true;
            configureLogReport(connectId);
        }
    }

    @Override
    public void onGlobalRejoin(String channelName, int reason) {
        long uid = 0;
        synchronized (mLock) {
            if (checkChannelName(channelName)) {
                return;
            }

            uid = mRtcChannelInfoModel.getUid();
            // A uid of 0 stops the rejoin event. Otherwise event 14 carries the model's uid and
            // the server's reason.
            if (uid == 0) {
                return;
            }
        }

        mRtcChannelEventManager.sendCallBack(14,
                uid, reason);
    }

    @Override
    public void onGlobalAudioDeviceListUpdated(UserDeviceConfig device) {

        synchronized (mLock) {
            String channelName = device.getChannelName();
            if (checkChannelName(channelName)) {
                return;
            }

            // The AV manager is updated with type 2, and event 207 is then sent. Unlike most
            // handlers, this one sends its event while mLock is still held.
            mRtcChannelAVManager.handleCallBackForAudioDeviceUpdate(2,
                    device);

            long uid = device.getUid();
            String mediaId = device.getDeviceId();
            int bizType = device.getDeviceType();
            boolean isOpen = device.isUse();
            sendCallBack(207, channelName,
                    uid, mediaId, bizType, isOpen);
        }
    }

    @Override
    public void onGlobalAudioVolumeIndication(AudioVolumeInfo[] mAudioVolumeInfo, int totalVolume) {
    }

    @Override
    public void onGlobalFirstRemoteAudioFrame(String channelName, long uid, String userId, int elapsed) {
        sendCallBack(201, channelName,
                uid, userId, calcElapsedTime());
    }

    @Override
    public void onGlobalFirstRemoteAudioDecoded(String channelName, long uid, String userId, int elapsed) {
        sendCallBack(240, channelName,
                uid, userId, calcElapsedTime());
    }

    @Override
    public void onGlobalRemoteAudioStateChanged(String channelName, long uid, String userId, int state, int reason, int elapsed) {
        // Reason 5 gives mute true and any other reason gives false. Event 206 carries that flag,
        // then event 202 carries the full state with time since the join started.
        boolean mute = reason == 5;
        sendCallBack(206,
                channelName, uid, userId, mute);

        sendCallBack(202, channelName, uid, userId, state, reason, calcElapsedTime());
    }

    @Override
    public void onGlobalAudioBufferingStateChanged(String channelName, long uid, String userId, int reason, long time) {
        sendCallBack(203, channelName,
                uid, userId, reason, time);
    }

    @Override
    public void onGlobalVideoUploadMediaIdChanged(String channelName, String mediaId) {
        // Has no channel filter here. The AV manager receives both the model and the reported
        // channel name.
        mRtcChannelAVManager.handleCallBackForVideoLocalMediaIdChanged(mRtcChannelInfoModel,
                channelName, mediaId);
    }

    @Override
    public void onGlobalFirstVideoSent(String channelName, int elapsed) {
    }

    @Override
    public void onGlobalFirstRemoteVideoFrame(String channelName, long uid, String userId, int width, int height, int elapsed) {
        // Passes the server's elapsed value through unchanged, unlike the audio first-frame
        // events, which use calcElapsedTime.
        sendCallBack(302, channelName,
                uid, userId, width, height, elapsed);
    }

    @Override
    public void onGlobalFirstRemoteVideoDecoded(String channelName, long uid, String userId, int width, int height, int elapsed) {
    }

    @Override
    public void onGlobalRemoteVideoStateChanged(String channelName, long uid, String userId, int state, int reason, int elapsed) {
        sendCallBack(301, channelName, uid, userId, state, reason, calcElapsedTime());
    }

    @Override
    public void onGlobalVideoSubscribeStateChanged(String channelName, long uid, String userId, int oldState, int newState, int elapsed) {
        sendCallBack(307, channelName,
                uid, userId, oldState, newState, elapsed);
    }

    @Override
    public void onGlobalVideoPublishStateChanged(String channelName, String media_channel, int oldState, int newState, int elapsed) {
        sendCallBack(306, channelName,
                media_channel, oldState, newState, elapsed);
    }

    @Override
    public void onGlobalVideoBufferingStateChanged(String channelName, long uid, String userId, boolean buffering, int bufferingIndex, long bufferingDuration) {
        // A buffering value of true is sent as 0 and false as 1. The buffering index is dropped.
        sendCallBack(303, channelName,
                uid, userId, buffering ? 0 : 1, bufferingDuration);
    }

    @Override
    public void onGlobalRemoteAudioStats(String channelName, long uid, RemoteAudioStats stats) {
        sendCallBack(200,
                channelName, stats);
    }

    @Override
    public void onGlobalRemoteVideoStats(String channelName, long uid, RemoteVideoStats stats) {
        sendCallBack(300,
                channelName, stats);
    }

    @Override
    public void onGlobalChannelMediaRelayStateChanged(String channelName, int newState, int newErrorCode) {
        sendCallBack(15, channelName,
                newState, newErrorCode);
    }

    @Override
    public void onGlobalChannelMediaRelayEvent(String channelName, int newState) {
        sendCallBack(16, channelName,
                newState);
    }

    @Override
    public void onGlobalReportPolicy(String channelName) {

    }

    @Override
    public void onGlobalRemoteStreamSubscribeAdvice(String channelName, long uid, String userId, int videoType, int AccessDirect) {
        sendCallBack(17, channelName,
                uid, userId, videoType, AccessDirect);
    }

    @Override
    public void onGlobalRemoteTakeSnapshot(String channelName, long uid, String mediaId, Bitmap bmp) {
        sendCallBack(305, channelName,
                uid, mediaId, bmp);
    }

    @Override
    public void onGlobalChannelSessionId(String channelName, String channelSessionId) {
        synchronized (mLock) {
            logI("Receive the channel session id: " +
                    channelSessionId + "    logTag: ROOM_WATCH|SESSION_WATCH");
            // This value is what getChannelSessionId returns until leaveChannelInternal resets it
            // to an empty string.
            mChannelSessionId = channelSessionId;
        }
    }

    @Override
    public void onGlobalRecvAudioMsg(String channelName, long uid, int audioMsg, byte[] data) {
        sendCallBack(12, channelName, uid, audioMsg, data);
    }

    @Override
    public void onGlobalLocalAudioStats(LocalAudioStats stats) {

    }

    @Override
    public void onGlobalLocalVideoStats(LocalVideoStats stats) {

    }

    @Override
    public void OnGlobalStartSendVideo(String channelName, String mediaChannelId, boolean isExternal, boolean isVideo) {
        synchronized (mLock) {
            // Acts only while joined and for this channel. It records the video media id so a
            // later leave can report the stop, then reports the start if a reporter exists.
            if (mRtcChannelInfoModel.getState() != 2) {
                return;
            }

            if (!mRtcChannelInfoModel.getChannelName().equals(channelName)) {
                return;
            }

            mVideoUploadMediaId = mediaChannelId;
            if (mEventReporter != null) {
                mEventReporter.reportStartSendVideo(mediaChannelId, isExternal, isVideo);
            }
        }
    }

    @Override
    public void OnGlobalStopSendVideo(String channelName, String mediaChannelId, int errorCode) {
        synchronized (mLock) {
            if (mRtcChannelInfoModel.getState() != 2) {
                return;
            }

            if (!mRtcChannelInfoModel.getChannelName().equals(channelName)) {
                return;
            }

            // Clearing the id prevents leaveChannelInternal from reporting this stream's stop a
            // second time.
            mVideoUploadMediaId = "";
            if (mEventReporter != null) {
                mEventReporter.reportStopSendVideo(mediaChannelId, errorCode);
            }
        }
    }

    @Override
    public void OnGlobalStartSendAudio(String channelName, String audioMediaId) {
        synchronized (mLock) {
            // Audio checks the name before the state, but the combined effect matches the video
            // handlers.
            if (!mRtcChannelInfoModel.getChannelName().equals(channelName)) {
                return;
            }

            if (mRtcChannelInfoModel.getState() != 2) {
                return;
            }

            mAudioUploadMediaId = audioMediaId;
            if (mEventReporter != null) {
                mEventReporter.reportStartSendAudio(audioMediaId);
            }
        }
    }

    @Override
    public void OnGlobalStopSendAudio(String channelName, String audioMediaId) {
        synchronized (mLock) {
            if (!mRtcChannelInfoModel.getChannelName().equals(channelName)) {
                return;
            }

            if (mRtcChannelInfoModel.getState() != 2) {
                return;
            }

            // Clearing the id prevents leaveChannelInternal from reporting this audio stop a
            // second time.
            mAudioUploadMediaId = "";
            if (mEventReporter != null) {
                mEventReporter.reportStopSendAudio(audioMediaId);
            }
        }
    }

    @Override
    public void onGlobalNetworkQualityEvent(String channelName, long uid, int quality, int delay) {
        sendCallBack(18, channelName,
                uid, quality, delay);
    }

    @Override
    public void onGlobalUserDeviceUpdate(int bizType, UserDeviceConfig device) {
        synchronized (mLock) {
            String channelName = device.getChannelName();
            if (checkChannelName(channelName)) {
                return;
            }
            // The device update is forwarded to the AV manager while mLock is held, and no event
            // is sent here.
            mRtcChannelAVManager.handleCallBackForDeviceUpdate(bizType, device);
        }
    }

    @Override
    public void onGlobalUserEnableVideo(String channelName, long uid, String mediaId, int bizType, boolean isEnable) {
        sendCallBack(308, channelName, uid, mediaId, bizType,
                isEnable);
    }

    /**
     * Handles relay join responses, ignoring them unless the channel is still joining, for example
     * when a response arrives after leave. Failure resets the model and releases global resources;
     * error 8 also fires error 109, then event 9 goes out with 4 and the error. Success records
     * the joined time and sends event 2. For example, a join started at 5000 and completed at 5300
     * reports 300.
     */
    private void handleCallBackForJoinRelayChannel(JNIResponse response) {
        RtcChannelInfoModel channelInfo = mRtcChannelInfoModel;
        long completeTime;
        JNIResponse.Result result = response.getResult();
        synchronized (mLock) {
            if (channelInfo.getState() != 1) {
                return;
            }

            if (result != JNIResponse.Result.SUCCESS) {
                channelInfo.reset();
            } else {
                channelInfo.setState(2);
            }
        }
        completeTime = System.currentTimeMillis();

        RtcChannelEventManager eventManager = mRtcChannelEventManager;
        if (result != JNIResponse.Result.SUCCESS) {
            logI("Handling join channel, join failed! error: " + result + "    logTag: ROOM_WATCH");
            if (mGlobalChannelConfig != null) {
                mGlobalChannelConfig.unInitGlobalResAfterAllChannelLeave();
                mGlobalChannelConfig = null;
            }
            int error = convertResponseCode(result);
            if (error == 8) {
                eventManager.sendCallBack(1,
                        109);
            }
            eventManager.sendCallBack(9,
                    4, error);
        } else {
            channelInfo.setJoinedChannelTimestamp(completeTime);
            long uid = channelInfo.getUid();
            int time = (int) (completeTime - channelInfo.getJoinChannelTimestamp());
            eventManager.sendCallBack(2,
                    uid, time);
        }
    }

    /**
     * Handles normal join responses. Under the lock, success sets state 2 and connect state 3,
     * consumes the pending-role flag, computes elapsed time and applies AV and sync setup, while
     * failure resets the model. Outside the lock, failure releases resources and sends event 9
     * with 5 and the error. Success registers the user as owner, sets up default devices, applies
     * any pending role, flushes queued URLs, resets decoders, and sends events 9 (3, 1) and then
     * 2.
     */
    private void handleCallBackForJoinChannel(ChannelJoinResponse response) {
        RtcChannelInfoModel channelInfo = mRtcChannelInfoModel;
        String channelName = channelInfo.getChannelName();
        GlobalHolder globalHolder = GlobalHolder.getInstance();
        JNIResponse.Result result = response.getResult();
        long completeTime = System.currentTimeMillis();
        long uid = 0;
        int role = 0;
        int time = 0;
        boolean needSetRole = false;
        // Upload media ids are read from the global audio and video configs before taking the
        // lock, so the AV manager and the default devices use the same values.
        String audioUploadMediaId = globalHolder.getGlobalAudioConfig().getUploadMediaId();
        String videoUploadMediaId = globalHolder.getGlobalVideoConfig().getVideoUploadMediaId();
        synchronized (mLock) {
            if (channelInfo.getState() != 1) {
                // uid and role are still 0 at this point, so this log shows only the media ids
                // meaningfully.
                logW("The channel state is error, uid: " + uid + ", role: " + role +
                        ", audioUploadMediaId: " + audioUploadMediaId +
                        ", videoUploadMediaId: " + videoUploadMediaId + "    logTag: ROOM_WATCH");
                return;
            }

            RtcChannelAVManager channelAVManager = mRtcChannelAVManager;
            if (result != JNIResponse.Result.SUCCESS) {
                channelInfo.reset();
            } else {
                channelInfo.setState(2);
                channelInfo.setJoinedChannelTimestamp(completeTime);
                channelInfo.setConnectState(3);
                needSetRole = channelInfo.isRestRole();
                channelInfo.setRestRole(false);

                time = (int) (completeTime - channelInfo.getJoinChannelTimestamp());
                uid = channelInfo.getUid();
                role = channelInfo.getRole();

                channelAVManager.handleCallBackForJoinedChannelSuccess(channelInfo,
                        audioUploadMediaId, videoUploadMediaId);
                checkInterCorrection(channelName);
            }
            logI("Channel status and resources have been successfully processed.    logTag: ROOM_WATCH");
        }

        if (result != JNIResponse.Result.SUCCESS) {
            if (mGlobalChannelConfig != null) {
                mGlobalChannelConfig.unInitGlobalResAfterAllChannelLeave();
                mGlobalChannelConfig = null;
            }

            logE("Triggering callback event for join channel failed.    logTag: ROOM_WATCH");
            int error = convertResponseCode(result);
            if (error == 8) {
                mRtcChannelEventManager.sendCallBack(1,
                        109);
            }
            mRtcChannelEventManager.sendCallBack(9,
                    5, error);
            return;
        }

        // mGlobalChannelConfig was set by joinChannel for this join, and its connect id is passed
        // to the global channel setup.
        globalHolder.initRtcChannel(channelName, uid, role, mGlobalChannelConfig.getConnectId());
        globalHolder.handleRtcInterEventReport(channelName, 2);
        logI("Global status and resources have been successfully processed.    logTag: ROOM_WATCH");

        RtcUserManager userManager = globalHolder.getUserManager(channelName);
        userManager.putOrUpdateUser(new User(channelName, uid, role));
        userManager.setOwnerId(uid);

        UserDeviceConfig defaultAudioDevice = new UserDeviceConfig(channelName, uid,
                audioUploadMediaId);
        defaultAudioDevice.setDefaultDevice(true);
        List<UserDeviceConfig> deviceSets = new ArrayList<>();
        deviceSets.add(defaultAudioDevice);
        globalHolder.getAudioDeviceManager(channelName).updateUserDevice(uid, deviceSets);

        // The default video device is enabled only when both global video flags are true.
        boolean enableVideo = GlobalConfig.mVideoEnabled && GlobalConfig.mVideoLocalEnabled;
        UserDeviceConfig defaultVideoDevice = new UserDeviceConfig(channelName, uid,
                videoUploadMediaId, enableVideo, true);
        deviceSets = new ArrayList<>();
        deviceSets.add(defaultVideoDevice);
        globalHolder.getDeviceManager(channelName).updateUserDevice(uid, deviceSets);

        if (needSetRole) {
            logI("Need to reset role: " + role + "    logTag: ROOM_WATCH|ROLE_WATCH");
            setRoleInternal(channelName, role);
            channelInfo.setRestRole(false);
        }

        synchronized (mLock) {
            // The stream manager is looked up for each queued URL. A URL is dropped if no manager
            // exists, because the list is cleared either way.
            for (String url : mRtmpUrlList) {
                RtcPublishStreamManager streamManager = GlobalHolder.getInstance()
                        .getRtcPublishStreamManager(channelName);
                if (streamManager != null) {
                    streamManager.addPublishStreamUrl(url);
                }
            }
            mRtmpUrlList.clear();
        }

        CommonEventBean model = new CommonEventBean();
        model.mObjects = new Object[]{channelName, uid, true};
        ExternalVideoModule.getInstance().resetVideoDecoderStatus(model);
        logI("Triggering callback event for join channel successfully.    logTag: ROOM_WATCH");
        mRtcChannelEventManager.sendCallBack(9,
                3, 1);
        mRtcChannelEventManager.sendCallBack(2,
                uid, time);
    }

    /**
     * Maps join failures to error codes: invalid parameter gives 6, authentication gives 8, banned
     * by server gives 3, and any other result gives 4. Callers also fire error 109 when the code
     * is 8.
     */
    private int convertResponseCode(JNIResponse.Result result) {
        int err = 4;
        if (result == JNIResponse.Result.ERR_CONF_INVALIDPARAM) {
            err = 6;
        } else if (result == JNIResponse.Result.ERR_CONF_AUTHENTICATION) {
            err = 8;
        } else if (result == JNIResponse.Result.ERR_CONNECTION_CHANGED_BANNED_BY_SERVER) {
            err = 3;
        }
        return err;
    }

    /**
     * Returns true when the names differ, so callers return early on true. A null channelName also
     * counts as a mismatch, because String.equals(null) is false.
     */
    private boolean checkChannelName(String channelName) {
        RtcChannelInfoModel channelInfo = mRtcChannelInfoModel;
        return !channelInfo.getChannelName().equals(channelName);
    }

    /**
     * Creates the event reporter only when the channel name is non-empty, the uid is non-zero and
     * the connect id is non-empty. It then reports enter-begin with an empty string and inter-call
     * event 1. Both callers hold mLock while calling it.
     */
    private void configureLogReport(String connectId) {
        RtcChannelInfoModel channelInfo = mRtcChannelInfoModel;
        String appId = channelInfo.getAppId();
        String channelName = channelInfo.getChannelName();
        long uid = channelInfo.getUid();
        int role = channelInfo.getRole();

        logI("Configure log reporter, " +
                " channelName: " + channelName +
                ", uid: " + uid +
                ", role: " + role +
                ", connectId: " + connectId + "    logTag: ROOM_WATCH");

        if (!TextUtils.isEmpty(channelName) &&
                uid != 0 &&
                !TextUtils.isEmpty(connectId)) {
            mEventReporter = GlobalHolder.getInstance().initChannelEventReporter(appId, channelName, uid, role, connectId);
            mEventReporter.reportEnterBegin("");

            if (mRtcInterCallReportLogger != null) {
                mRtcInterCallReportLogger.handleReportEvent(1,
                        appId, channelName, uid, role, connectId);
            }
        }
    }

    /**
     * Removes a cached correction entry matching this channel with the values 1 and 500. If one is
     * found, its info is applied as the native AV sync source, which requires that info to be a
     * Long.
     */
    private void checkInterCorrection(String channelName) {
        InterCorrectionManager interCorrectionManager = GlobalHolder.getInstance().getInterCorrectionManager();
        if (interCorrectionManager == null) {
            return;
        }

        InterCorrectionBean bean = interCorrectionManager.removeInterCacheBean(new InterCorrectionBean(channelName,
                1,
                500));

        if (bean != null) {
            long syncSourceId = (Long) bean.mInfo;
            RoomJni.getInstance().UpdateAVSyncSource(channelName, syncSourceId);
        }
    }

    /**
     * Returns 0 when no join start time is set. Otherwise it returns milliseconds since the join
     * started, narrowed to int.
     */
    private int calcElapsedTime() {
        RtcChannelInfoModel RtcChannelInfoModel = mRtcChannelInfoModel;
        long jointeTime = RtcChannelInfoModel.getJoinChannelTimestamp();
        if (jointeTime == 0) {
            return 0;
        }
        return (int) (System.currentTimeMillis() - jointeTime);
    }

    /**
     * Filters by channel name under mLock, then dispatches outside the lock. The event arguments
     * exclude the channel name.
     */
    private void sendCallBack(int type, String channelName, Object... obj) {
        synchronized (mLock) {
            if (checkChannelName(channelName)) {
                return;
            }
        }
        mRtcChannelEventManager.sendCallBack(type, obj);
    }

    public int createDataStream(boolean reliable, boolean ordered) {
        String channelName = mRtcChannelInfoModel.getChannelName();
        // Delegates with this channel's name and applies no join-state check here.
        return EnterConfApi.getInstance().createDataStream(channelName, reliable, ordered);
    }

    public int sendStreamMessage(int streamId, byte[] data) {
        String channelName = mRtcChannelInfoModel.getChannelName();
        return EnterConfApi.getInstance().sendStreamMessage(channelName, streamId, data);
    }

    private void handleServerSignalKicked(String channelName, long uid, int reason, int status) {
        // The native reason is offset by 100 before any check, so a native reason of 11 becomes
        // 111. That value sets connect state 5 and, after event 13, also sends event 9 with 5 and
        // 3. Kicks for other channels, or received while not joined, are ignored.
        reason += 100;
        synchronized (mLock) {
            if (checkChannelName(channelName)) {
                return;
            }

            if (mRtcChannelInfoModel.getState() != 2) {
                return;
            }

            if (reason == 111) {
                mRtcChannelInfoModel.setConnectState(5);
            }
        }
        mRtcChannelEventManager.sendCallBack(13, uid, reason, status);

        if (reason == 111) {
            mRtcChannelEventManager.sendCallBack(9,
                    5, 3);
        }
    }

    private void handleServerSignalDisconnected(String channelName) {
        // Does not check the room name, so any room disconnect sends event 8 from every manager
        // that is currently joined.
        synchronized (mLock) {
            if (mRtcChannelInfoModel.getState() != 2) {
                return;
            }
        }

        mRtcChannelEventManager.sendCallBack(8);
    }

    /**
     * Holds the manager weakly, so the RoomJni registration alone does not keep it reachable. Once
     * the manager is collected, native events are simply dropped.
     */
    private static class LocalRtcChannelNativeCallBack extends
            BaseRtcChannelSignalCallBack {

        private final WeakReference<RtcChannelManager> mOutReference;

        public LocalRtcChannelNativeCallBack(RtcChannelManager outRef) {
            this.mOutReference = new WeakReference<>(outRef);
        }

        @Override
        public void OnRoomDisconnected(String room) {
            RtcChannelManager outRef = this.mOutReference.get();
            if (outRef != null) {
                outRef.handleServerSignalDisconnected(room);
            }
        }

        @Override
        public void OnRoomKicked(String room, long id,
                                 long peerId, int reason, String message, int times) {
            RtcChannelManager outRef = this.mOutReference.get();
            if (outRef != null) {
                // The peer id and message are not used, and the times value is passed on as the
                // status.
                outRef.handleServerSignalKicked(room, id, reason, times);
            }
        }

        @Override
        public void OnAudioPublishStateChanged(String channel_className, String media_channel, int oldState, int newState,
                                               int elapse) {
            RtcChannelManager outRef = this.mOutReference.get();
            if (outRef != null) {
                outRef.sendCallBack(204,
                        channel_className, media_channel, oldState, newState, elapse);
            }
        }

        @Override
        public void OnAudioSubscribeStateChanged(String channel_className, long id, String media_channel, int oldState,
                                                 int newState, int elapse) {
            RtcChannelManager outRef = this.mOutReference.get();
            if (outRef != null) {
                outRef.sendCallBack(205,
                        channel_className, id, media_channel, oldState, newState, elapse);
            }
        }

        @Override
        public void OnReportPolicy(String room) {
            // Defers entirely to the base class behaviour.
            super.OnReportPolicy(room);
        }
    }
}
