/*
 * Keeps the roster of remote users whose audio and video streams can be pulled, and drives a
 * live-stream engine to play, pause and stop them. Channel signaling messages and engine callbacks
 * both update the shared allUserMap, which is keyed by user ID, and forward what changed to a
 * single PlayingViewModel.Listener. Signaling that arrives while no engine is usable, or while the
 * engine is being switched, waits in two queues. Those queues are replayed once the engine reports
 * a channel login or the switch finishes. While the app is in the background, newly joined users
 * are parked in backGroundUserMap and announced on return. Pull results, first frames and
 * per-stream quality are passed to the shared reporter and QualityStateManager.
 */
package com.cytato.livecore.viewmodel.impl;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.cytato.commonutils.json.JSONUtils;
import com.cytato.commonutils.json.Json;
import com.cytato.livecore.WcrContext;
import com.cytato.livecore.listener.MediaStreamChangeListener;
import com.cytato.livecore.model.LeaveMsg;
import com.cytato.livecore.model.LiveStreamQuality;
import com.cytato.livecore.model.StreamAdd;
import com.cytato.livecore.model.StreamJoin;
import com.cytato.livecore.model.StreamRemove;
import com.cytato.livecore.model.UpdateStreamDeviceStatus;
import com.cytato.livecore.model.WcrClassJoinInfo;
import com.cytato.livecore.model.WcrUser;
import com.cytato.livecore.network.QualityStateManager;
import com.cytato.livecore.network.reporter.IGroupLogReporter;
import com.cytato.livecore.network.reporter.PlayingDataGetListener;
import com.cytato.livecore.network.reporter.ReportDataManager;
import com.cytato.livecore.utils.CoreLog;
import com.cytato.livecore.viewmodel.AbstractViewModel;
import com.cytato.livecore.viewmodel.PlayingViewModel;
import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.livesdk.entity.WCRLiveStreamEvent;
import com.cytato.livesdk.entity.WCRLiveStreamQuality;
import com.cytato.livesdk.wrapper.zego.IMiracastAudioPostpCallback;
import com.cytato.livesdk.wrapper.zego.WCRZegoPlayStreamQuality;
import com.cytato.livestream.engine.AbstractLiveStreamEngine;
import com.cytato.livestream.interfaces.ILiveStreamCallBack;
import com.cytato.livestream.interfaces.ILiveStreamEngine;
import com.cytato.livestream.interfaces.ISoundLevelCallBack;
import com.cytato.logger.log.LogManager;
import com.cytato.msgchannel.IChannelService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * setWcrContext must run before any signaling or callback that needs institution or teacher IDs,
 * because getInstitutionId and parseStreamId dereference wcrContext without a null check.
 * setStreamEngine must run before takeUserSnapshot and parseStreamId, which also use the engine
 * unguarded; the other engine calls check for null.
 */
public class PlayingViewModelImpl extends AbstractViewModel implements PlayingViewModel {

    private WcrContext wcrContext;

    private ILiveStreamEngine streamEngine;
    /**
     * Only one listener is held and setListener replaces it. Every forwarding path checks it for
     * null, so events that arrive before a listener is set are dropped. The exception is users
     * queued in backGroundUserMap, which are announced later.
     */
    private PlayingViewModel.Listener listener;

    private final List<String> cacheMsgs = new ArrayList<>();//频道信令备份
    /**
     * Filled only by addStream messages whose service differs from the current engine's, or that
     * arrive while mIsChangingSdk is true. Drained in order by onMediaStreamChangeFinish.
     */
    private final List<String> cacheUserJoinMsgs = new ArrayList<>();//切换视频引擎期间，加入新流信令备份
    /**
     * Starts false and becomes true only in streamEngineDone. It drops back to false only when a
     * teacher's join message names a service other than the current engine's. While it is false,
     * signaling that is not diverted elsewhere goes to cacheMsgs.
     */
    private boolean available;//视频引擎是否可用

    //所有用户
    private final Map<String, WcrUser> allUserMap = new ConcurrentHashMap<>();

    //后台时需要处理的流
    private final Map<String, WcrUser> backGroundUserMap = new LinkedHashMap<>();

    /**
     * A stream ID with exactly five underscore-separated segments is treated as screen share in
     * stopPlayingInner's caller stopPlayAllUser. For example, "a_b_c_d_e" splits into 5 parts and
     * is kept. The four-part IDs built in onUserJoined, such as "inst_c1_7_1", are not kept.
     */
    private final static int STREAM_ID_PARTS_FOR_SCREEN_SHARE = 5; // 屏幕共享流的id分段数量
    //所有共享屏幕用户
    private final Map<String, WcrUser> allScreenShareUser = new ConcurrentHashMap<>();

    /**
     * Registered on each engine by setStreamEngine and detached from the previous one. Most
     * callbacks resolve the user from allUserMap by stream ID or user ID and drop the event when
     * no user matches. Because stopPlayAllUser clears the map, callbacks for stopped streams
     * usually find nobody.
     */
    private ILiveStreamCallBack liveStreamCallBack = new AbstractLiveStreamEngine.SimpleLiveStreamCallback() {

        @Override
        public void onLoginChannelSuccess(String s) {
            super.onLoginChannelSuccess(s);
            // Runs first, so queued signaling is applied and earlier playback is resumed before
            // the configured users below are added.
            streamEngineDone();
            List<String> simulatedUserList = SDKConfig.ZegoSDKConfig.getSimulatedUserList();
            //如果是ZEGO更新
            if (streamEngine.getStreamService().equals("ZEGO".toLowerCase()) && simulatedUserList != null && simulatedUserList.size() > 0) {
                for (int i = 0; i < simulatedUserList.size(); i++) {
                    String streamId = simulatedUserList.get(i);
                    // Each entry is a stream ID whose third underscore segment is taken as the
                    // user ID; for example, "i_c_42_1" gives "42". An entry with fewer than three
                    // segments makes this index throw.
                    String userId = streamId.split("_")[2];
                    WcrUser wcrUser = findUserWithUserIdInternal(userId);
                    // A user already in the map keeps its open flags and is only relabeled and
                    // re-marked as added. A new user starts with audio and video open and is
                    // flagged as created here.
                    if (wcrUser == null) {
                        wcrUser = new WcrUser();
                        wcrUser.setInnerCreate(true);
                        wcrUser.setVideoOpen(true);
                        wcrUser.setAudioOpen(true);
                    }
                    wcrUser.setStreamId(streamId);
                    wcrUser.setUserName("用户" + userId);
                    wcrUser.setUserId((userId));
                    wcrUser.setActorType("student");
                    wcrUser.setStreamType(3);
                    wcrUser.setStreamAdd(true);
                    // Announced straight away even in the background, unlike
                    // onTeacherStreamJoined, onUserJoined and handleAddStream, which queue users
                    // in backGroundUserMap while inBackground is set.
                    addWcrUserToUserMapInternal(userId, wcrUser);
                    log("PlayingViewModel::onLoginChannelSuccess -> 上报有新流加入的消息, " + getUserInfo(wcrUser) + ", listener: " + listener);
                    if (listener != null) {
                        listener.onPlayUserAdd(wcrUser);
                    }
                }
            }
        }

        @Override
        public void onPlaySuccess(String streamId) {
            super.onPlaySuccess(streamId);
            WcrUser u = findUserWithStreamId(streamId);
            if (u != null && streamEngine != null) {
                String streamService = streamEngine.getStreamService();
                // A success is reported as code "0" unless the engine's service name equals the
                // one excluded here. The same exclusion applies to failure codes in onPlayStop.
                if (mReporter != null && !streamService.equals("TALRTC".toLowerCase())) {
                    mReporter.reportPullResult("0", u.getUserId(), u.getStreamId(), "");
                }
            }
            log("PlayingViewModel::onPlaySuccess -> 用户拉流成功, " + getUserInfo(u));
            // The listener hears about the success only for a known stream ID. An unknown ID is
            // logged with empty user info and otherwise ignored.
            if (u != null && listener != null) {
                listener.onPlaying(u);
            }
        }

        //流播放停止回调
        @Override
        public void onPlayStop(int code, String streamId) {
            WcrUser user = findUserWithStreamId(streamId);
            log("PlayingViewModel::onPlayStop -> 用户拉流停止, 流ID: " + streamId + ", 状态码: " + code + ", " + getUserInfo(user));
            if (user != null) {
                // Only code 0 clears the playing flag and the stored view. A non-zero code leaves
                // the user flagged as playing and is reported as a pull failure carrying that
                // code. Both cases reach the listener for a known user.
                if (code == 0) {
                    user.setPlayingInner(false);
                    user.setPlayView(null);
                }

                if (code != 0 && mReporter != null && streamEngine != null && !streamEngine.getStreamService().equals("TALRTC".toLowerCase())) {
                    mReporter.reportPullResult("" + code, user.getUserId(), user.getStreamId(), "");
                }
                if (listener != null) {
                    listener.onPlayStop(code, user);
                }
            }
        }

        @Override
        public void onRecvRemoteVideoFirstFrame(String streamId) {
            super.onRecvRemoteVideoFirstFrame(streamId);

            log("收到流首帧包 : %s", streamId);

            WcrUser u = findUserWithStreamId(streamId);
            if (u != null) {
                if (mReporter != null) {
                    // The first argument separates video (1 here) from audio (2 in the audio
                    // callback below). Both report the code "0" with the stream and user IDs.
                    mReporter.ReportFirstFrame(1, "0", streamId, u.getUserId());
                }
            } else {
                loge("上报 接收视频首帧 日志事件失败，未找到用户对象【 %s 】", streamId);
            }
        }

        @Override
        public void onRecvRemoteAudioFirstFrame(String s) {
            super.onRecvRemoteVideoFirstFrame(s);

            log("收到音频流首帧包 : %s", s);

            WcrUser u = findUserWithStreamId(s);
            if (u != null) {
                if (mReporter != null) {
                    mReporter.ReportFirstFrame(2, "0", s, u.getUserId());
                }
            } else {
                loge("上报 接收音频首帧 日志事件失败，未找到用户对象【 %s 】", s);
            }
        }


        /**获取视频截图回调*/
        @Override
        public void onTakeRemoteViewSnapshot(Bitmap snapShot, String streamID) {
            super.onTakeRemoteViewSnapshot(snapShot, streamID);

            log("收到远端视频截图回调 streamId [ %s ], bitmap [ %s ]", streamID, snapShot);

            // Delivers the bitmap requested by takeUserSnapshot. The user is looked up again by
            // stream ID, so a snapshot for a stream whose user was cleared in the meantime is only
            // logged.
            WcrUser user = findUserWithStreamId(streamID);
            if(user!=null){
                if (listener != null) {
                    listener.onUserSnapshot(snapShot, user);
                }
            }else{
                loge("上报 远端视频截图 回调事件失败，未找到用户对象【 %s 】", streamID);
            }
        }


        @Override
        public void onRenderRemoteVideoFirstFrame(String streamId) {
            log("首帧渲染完毕 【 %s 】    logTag: VIDEO_FIRST_FRAME", streamId);
            WcrUser wcrUser = findUserWithStreamId(streamId);
            if (wcrUser != null) {
                // The first-frame flag set here is cleared by stopPlayingInner, so it tracks
                // whether the current play session has rendered.
                wcrUser.setFirstframe(true);
                if (listener != null) {
                    listener.onPlayRenderFirstFrame(wcrUser);
                }
            }else{
                loge("上报 首帧渲染 回调事件失败，未找到用户对象【 %s 】", streamId);
            }
        }

        @Override
        public void onPlayVideoFrame(String streamId) {
            WcrUser user = findUserWithStreamId(streamId);
            if (user != null) {
                // Each decoded video frame refreshes the user's frame-interval statistics.
                // stopPlayingInner and resetUserReportData reset those statistics.
                user.operate().updateVideoFrameInterval();
            }
        }

        @Override
        public void onPlayAudioFrame(String streamId) {
            WcrUser user = findUserWithStreamId(streamId);
            if (user != null) {
                user.operate().updateAudioFrameInterval();
            }
        }

        @Override
        public void onRecvMediaSideInfo(String streamId, String content) {
            super.onRecvMediaSideInfo(streamId, content);
            // Side information is passed on only when both a listener and a matching user exist.
            // The content string is forwarded as received.
            WcrUser user = findUserWithStreamId(streamId);
            if (listener != null && user != null) {
                listener.onRecvMediaSideInfo(user, content);
            }
        }

        @Override
        public void onReportLogEvent(WCRLiveStreamEvent event) {

            // The singleton's current reporter serves only as a gate; the report itself goes
            // through mReporter, which was captured at construction. For event type 2, eventArgs
            // must hold a String stream ID, an Integer code and a String message, in that order.
            // Other event types are ignored.
            if (ReportDataManager.getInstance().getReporter() == null) {
                return;
            }
            // 拉流结果事件
            if (event.eventType == 2) {
                String streamId = (String) event.eventArgs[0];
                int code = (Integer) event.eventArgs[1];
                String msg = (String) event.eventArgs[2];
                WcrUser user = findUserWithStreamId(streamId);
                if (user != null && mReporter != null) {
                    mReporter.reportPullResult(String.valueOf(code), user.getUserId(), streamId, msg);
                }
            }
        }

        @Override
        public void onLiveEvent(int code, HashMap<String, String> eventInfo) {
            super.onLiveEvent(code, eventInfo);
            log("onLiveEvent code is [ %s ]  hashMap [ %s ]", code, eventInfo);
            // Only events carrying a StreamID key are handled. With no matching user, the codes
            // are only logged. Codes 7 and 9 pass true (stall started) and 8 and 10 pass false to
            // the matching video or audio interval update.
            if (eventInfo != null && eventInfo.containsKey("StreamID")) {
                String streamID = eventInfo.get("StreamID");
                WcrUser user = findUserWithStreamId(streamID);
                switch (code) {
                    case 7://视频卡顿开始
                        log("视频卡顿开始");
                        if (user != null) {
                            user.operate().updateVideoFrameInterval(true);
                        }
                        break;
                    case 8://视频卡顿结束
                        log("视频卡顿结束");
                        if (user != null) {
                            user.operate().updateVideoFrameInterval(false);
                        }
                        break;
                    case 9://音频卡顿开始
                        log("音频卡顿开始");
                        if (user != null) {
                            user.operate().updateAudioFrameInterval(true);
                        }
                        break;
                    case 10://音频卡顿结束
                        log("音频卡顿结束");
                        if (user != null) {
                            user.operate().updateAudioFrameInterval(false);
                        }
                        break;
                    case 13: //视频卡顿误报
                        log("视频卡顿误报");
                        break;
                    case 12: //音频卡顿误报
                        log("音频卡顿误报");
                        break;
                    default:
                        log( "onLiveEvent 其他code ： " +code);
                        break;

                }
            }
        }

        @Override
        public void onPlayQualityUpdate(String streamId, WCRLiveStreamQuality quality) {
            WcrUser wcrUser = findUserWithStreamId(streamId);
            boolean isPlaying = false;
            String playStreamType = "none";
            boolean audioPlayingOpen = false;
            boolean videoPlayingOpen = false;
            if (wcrUser != null) {
                isPlaying = wcrUser.isPlayingInner();
                audioPlayingOpen = wcrUser.isAudioOpen();
                videoPlayingOpen = wcrUser.isVideoOpen();
            }
            // The stream type is derived from the user's flags. Playing with audio open and video
            // closed gives "audio", both open gives "both", and only video open gives "video". Not
            // playing, or playing with both closed, stays "none".
            if (isPlaying) {
                if (audioPlayingOpen && videoPlayingOpen) {
                    playStreamType = "both";
                } else if (audioPlayingOpen) {
                    playStreamType = "audio";
                } else if (videoPlayingOpen) {
                    playStreamType = "video";
                }
            }

            //拉流状态处理：如果是学生拉流，状态做特殊处理
            if (wcrUser != null && "student".equals(wcrUser.getActorType()) && !wcrUser.isStreamAdd()) {
                playStreamType = "none";
            }

            if (SDKConfig.heartbeatLogReportDebug) {
                Log.i("LOG_DEBUG", "LOG_HEARTBEAT onPlayQualityUpdate -> pull stream state: " + playStreamType + " - " + isPlaying + " - " + audioPlayingOpen + " - " + videoPlayingOpen + ", quality: " + quality);
            }

            //添加拉流状态
            WCRLiveStreamQuality wcrLiveStreamQuality = quality.cloneIntance(audioPlayingOpen, videoPlayingOpen);
            wcrLiveStreamQuality.setCurrentTime(System.currentTimeMillis() + ReportDataManager.getInstance().getTimeDiff());
            wcrLiveStreamQuality.setStreamType(playStreamType);
            QualityStateManager.getInstance().saveCurrentPlayQuality(streamId, wcrLiveStreamQuality);

            //LiveStream类型的质量
            if (listener != null) {
                listener.onPlayQualityUpdate(LiveStreamQuality.transform(quality));
            }
            //WCRLiveStreamQuality类型的质量
            if (listener != null && wcrUser != null) {
                listener.onPlayQualityUpdate(wcrUser, quality);
            }
        }

        @Override
        public void onPlayQualityUpdate(String streamID, WCRZegoPlayStreamQuality jniQuality) {
            super.onPlayQualityUpdate(streamID, jniQuality);

            WcrUser user = findUserWithStreamId(streamID);

            // This engine-specific quality overload reaches the listener only with a known user.
            // It does not touch QualityStateManager.
            if (listener != null && user != null) {
                listener.onPlayQualityUpdate(user, jniQuality);
            }
        }


        @Override
        public void onVideoSizeChanged(String streamID, int width, int height) {
            super.onVideoSizeChanged(streamID, width, height);

            WcrUser user = findUserWithStreamId(streamID);

            // Size changes for stream IDs with no matching user are dropped.
            if (listener != null && user != null) {
                listener.onVideoSizeChanged(user, width, height);

            }
        }

        @Override
        public void onTeacherStreamJoined(String userId) {
            // Only users already in the map are affected, and unknown IDs are ignored. A teacher
            // must therefore first be added through signaling or playInner before this callback
            // has any effect.
            WcrUser wcrUser = findUserWithUserIdInternal(userId);
            if (wcrUser == null) {
                return;
            }
            wcrUser.setStreamAdd(true);
            wcrUser.setVideoOpen(true);
            wcrUser.setAudioOpen(true);

            log("PlayingViewModel::onTeacherStreamJoined -> 上报有新流加入的消息, " + getUserInfo(wcrUser) + ", listener: " + listener);
            // In the background the user is queued instead of announced. backForeground announces
            // it later, in insertion order.
            if (inBackground) {
                backGroundUserMap.put(userId, wcrUser);
            } else {
                if (listener != null) {
                    listener.onPlayUserAdd(wcrUser);
                }
            }
        }

        @Override
        public void onTeacherStreamOffline(String userId) {
            WcrUser wcrUser = findUserWithUserIdInternal(userId);
            if (wcrUser == null) {
                return;
            }
            wcrUser.setStreamAdd(false);
            // Removed from the background queue so it is not announced on return. The user stays
            // in allUserMap with streamAdd false.
            backGroundUserMap.remove(userId);
            log("PlayingViewModel::onTeacherStreamOffline -> 有流被移除, " + getUserInfo(wcrUser) + ", listener: " + listener);
            if (listener != null) {
                listener.onPlayUserRemove(wcrUser);
            }
        }

        @Override
        public void onUserJoined(String channelName, long uid) {
            // An empty institution ID aborts both this method and onUserOffline, because both
            // build the same stream ID from it.
            String institutionId = getInstitutionId();
            if (TextUtils.isEmpty(institutionId)) {
                loge("PlayingViewModel::onUserJoined -> 获取机构 ID 失败，无法上报流加入消息, channelName: " + channelName + "，uid: " + uid);
                return;
            }

            WcrUser wcrUser = findUserWithUserIdInternal(String.valueOf(uid));
            if (wcrUser == null) {
                wcrUser = new WcrUser();
                wcrUser.setInnerCreate(true);
                wcrUser.setVideoOpen(true);
                wcrUser.setAudioOpen(true);
            }
            // The stream ID takes the form institution_channel_uid_1. For example, institution
            // "inst", channel "c1" and uid 7 give "inst_c1_7_1". onUserOffline rebuilds this exact
            // string to find the user again.
            wcrUser.setStreamId(institutionId + "_" + channelName + "_" + uid + "_1");
            wcrUser.setUserName("");
            wcrUser.setUserId(String.valueOf(uid));
            wcrUser.setActorType("student");
            wcrUser.setStreamType(3);
            wcrUser.setStreamAdd(true);

            addWcrUserToUserMapInternal(String.valueOf(uid), wcrUser);
            log("PlayingViewModel::onUserJoined -> 上报有新流加入的消息, " + getUserInfo(wcrUser) + ", inBackground: " + inBackground + ", listener: " + listener);
            if (inBackground) {
                backGroundUserMap.put(String.valueOf(uid), wcrUser);
            } else {
                if (listener != null) {
                    listener.onPlayUserAdd(wcrUser);
                }
            }
        }

        @Override
        public void onUserOffline(String channelName, long uid) {
            String institutionId = getInstitutionId();
            if (TextUtils.isEmpty(institutionId)) {
                loge("PlayingViewModel::onUserOffline -> 获取机构 ID 失败，无法上报流移除消息, channelName: " + channelName + "，uid: " + uid);
                return;
            }
            String streamId = institutionId + "_" + channelName + "_" + uid + "_1";
            // Every user whose stored stream ID equals the rebuilt one is marked as no longer
            // added and told to the listener. The map entries themselves are kept.
            for (Map.Entry<String, WcrUser> entry : allUserMap.entrySet()) {
                if ((entry != null) && (entry.getValue() != null) && entry.getValue().getStreamId().equals(streamId)) {
                    WcrUser wcrUser = entry.getValue();
                    log("PlayingViewModel::onUserOffline -> 有流被移除, " + getUserInfo(wcrUser) + ", listener: " + listener);
                    wcrUser.setStreamAdd(false);
                    backGroundUserMap.remove(entry.getKey());
                    if (listener != null) {
                        listener.onPlayUserRemove(wcrUser);
                    }
                }
            }
        }

        // 上报音频拉流状态回调
        @Override
        public void onRemoteAudioMuted(String userId, String streamId, boolean muted) {
            WcrUser wcrUser = findUserWithUserIdInternal(userId);
            String audioStatus = muted ? "CLOSE" : "OPEN";
            log("PlayingViewModel::onRemoteAudioMuted -> 上报音频拉流状态变更回调 " + "uid: " + userId + ", streamId: " + streamId + ", audioStatus: " + audioStatus + ", " + getUserInfo(wcrUser) + ", listener: " + listener + ", inBackground: " + inBackground);
            if (wcrUser == null) {
                return;
            }
            // Device status "2" is stored when muted and "1" otherwise. The listener is skipped in
            // the background, but backForeground re-sends every user's audio and video status, so
            // the stored value is not lost.
            wcrUser.setAudioDevicesStatus(muted ? "2" : "1");
            if (!inBackground && listener != null) {
                listener.onPlayUserAudioStatusChanged(wcrUser);
            }
        }

        // 上报视频拉流状态回调
        @Override
        public void onRemoteVideoMuted(String userId, String streamId, boolean muted) {
            WcrUser wcrUser = findUserWithUserIdInternal(userId);
            String videoStatus = muted ? "CLOSE" : "OPEN";
            log("PlayingViewModel::onRemoteVideoMuted -> 上报视频拉流状态变更回调 " + "uid: " + userId + ", streamId: " + streamId + ", videoStatus: " + videoStatus + ", " + getUserInfo(wcrUser) + ", listener: " + listener + ", inBackground: " + inBackground);
            if (wcrUser == null) {
                return;
            }
            // Same handling as the audio variant above, applied to the video device status.
            wcrUser.setVideoDevicesStatus(muted ? "2" : "1");
            if (!inBackground && listener != null) {
                listener.onPlayUserVideoStatusChanged(wcrUser);
            }
        }

        @Override
        public void onAudioBufferingStateChanged(String streamId, int state) {
            WcrUser wcrUser = findUserWithStreamId(streamId);
            if (wcrUser != null) {
                // A state of 0 passes true to the interval update, and any other state passes
                // false.
                wcrUser.operate().updateAudioFrameInterval(state == 0);
            }
        }

        @Override
        public void onVideoBufferingStateChanged(String streamId, int state) {
            WcrUser wcrUser = findUserWithStreamId(streamId);
            if (wcrUser != null) {
                wcrUser.operate().updateVideoFrameInterval(state == 0);
            }
        }
    };

    /**
     * Returns an empty string when the context has no join or class info. Callers treat an empty
     * result as failure. wcrContext must already be set, or this throws.
     */
    private String getInstitutionId() {
        WcrClassJoinInfo classJoinnInfo = wcrContext.getClassJoinInfo();
        if (classJoinnInfo != null) {
            WcrClassJoinInfo.ClassInfo classInfo = classJoinnInfo.getClassInfo();
            if (classInfo != null) {
                return classInfo.getInstitutionID();
            }
        }
        return "";
    }

    /**
     * Stores each level on the user before forwarding it, so the reporter can read it. Levels for
     * unknown stream IDs are dropped.
     */
    private ISoundLevelCallBack soundLevelCallBack = new AbstractLiveStreamEngine.SimpleSoundLevelCallback() {
        @Override
        public void onPlaySoundLevelUpdate(String streamID, int soundlevel) {
            super.onPlaySoundLevelUpdate(streamID, soundlevel);

            WcrUser user = findUserWithStreamId(streamID);
            if (user != null) {
                user.operate().updateSoundLevel(soundlevel);
                if (listener != null) {
                    listener.onPlayUserVolume(user, soundlevel);
                }
            }
        }
    };

    /**
     * Captured once when the instance is built. If the singleton has no reporter at that moment,
     * every report in this class is skipped for the object's lifetime, because each use checks for
     * null.
     */
    private final IGroupLogReporter mReporter = ReportDataManager.getInstance().getReporter();

    /**
     * mIsLeaveClass is set by reset and never cleared in this class; once it is set, startPlaying
     * refuses. mIsChangingSdk is true between the context's stream-change begin and finish
     * callbacks.
     */
    private boolean mIsLeaveClass, mIsChangingSdk;

    /**
     * True only between a goBackground that found an engine and the next backForeground. While it
     * is true, joins are queued and device-status changes are stored without being forwarded.
     */
    private boolean inBackground;

    public PlayingViewModelImpl() {
        // Registers this instance with the shared ReportDataManager so the reporter can pull the
        // user list and the list of successfully played streams, and can reset per-user counters.
        ReportDataManager.getInstance().setPlayingDataGetListener(new PlayingDataGetListener() {
            @Override
            public List<WcrUser> getPlayingUsers() {
                return PlayingViewModelImpl.this.getPlayingUsers();
            }

            @Override
            public List<String> getPlaySuccessStreamList() {
                return PlayingViewModelImpl.this.getPlaySuccessStreamList();
            }

            @Override
            public void resetUserReportData() {
                PlayingViewModelImpl.this.resetUserReportData();
            }
        });
    }

    @Override
    public void setChannelService(IChannelService channelService) {
        // A null service is ignored, so no signaling arrives until a real one is given.
        if (channelService == null) {
            return;
        }
        channelService.registerEventListener("channel_notify", message -> {

            log("PlayingViewModel::onEvent -> message [ %s ]", message);


            JSONObject jsonObject;
            try {

                jsonObject = new JSONObject(message);
            } catch (JSONException e) {
                e.printStackTrace();
                loge("json 解析失败 -> " + e);
                return;
            }
            String api = jsonObject.optString("api");
            // A teacher's join naming a service other than the current engine's (compared ignoring
            // case) marks the engine unusable. That join and later messages then go to cacheMsgs
            // until streamEngineDone.
            if ("join".equals(api)) {
                StreamJoin streamJoin = Json.get().toObject(message, StreamJoin.class);
                //		 进入教室，如果老师在教室，判断引擎
                if ("teacher".equals(streamJoin.getActorType())) {
                    if (streamEngine != null && !streamEngine.getStreamService().equalsIgnoreCase(streamJoin.getStreamService())) {
                        available = false;
                    }
                }
            } else if ("addStream".equals(api) && streamEngine != null) {
                StreamAdd streamAdd = JSONUtils.toObject(message, StreamAdd.class);
                String currentStreamService = streamEngine.getStreamService();
                String streamService = streamAdd.getStreamService();
                log("PlayingViewModel::onEvent -> 有新流加入, userName: " + streamAdd.getActorName() + ", currentStreamService: " + currentStreamService + ", streamService: " + streamService + ", isChangingSdk: " + mIsChangingSdk + "    logTag: RTC_SWITCH");
                // An addStream for another service, or any addStream during an engine switch, goes
                // to cacheUserJoinMsgs and returns without touching cacheMsgs. It is replayed when
                // the switch finishes.
                if (!currentStreamService.equalsIgnoreCase(streamService) || mIsChangingSdk) {
                    log("PlayingViewModel::onEvent -> cache add stream message, userName: " + streamAdd.getActorName() + "    logTag: RTC_SWITCH");
                    cacheUserJoinMsgs.add(message);
                    return;
                }
            }

            // Everything else, including addStream when no engine is set, is queued while the
            // engine is unusable and handled right away otherwise.
            if (streamEngine == null || !available) {
                //引擎不可用，加入消息队列
                cacheMsgs.add(message);
            } else {
                handleChannelMsg(message);
            }

        });

    }

    @Override
    public void setStreamEngine(ILiveStreamEngine streamEngine) {
        // Callbacks are detached from the previous engine first, so its events no longer reach
        // this model. The new engine must be non-null because it is used unguarded. available is
        // not changed here; it becomes true on the next login callback.
        if (this.streamEngine != null) {
            this.streamEngine.removeLiveStreamCallback(liveStreamCallBack);
            this.streamEngine.removeSoundCallback(soundLevelCallBack);
        }

        this.streamEngine = streamEngine;
        this.streamEngine.addLiveStreamCallBack(liveStreamCallBack);
        this.streamEngine.addSoundLevelUpdateCallBack(soundLevelCallBack);
        log("PlayingViewModel::setStreamEngine -> 新的流媒体引擎初始化完成: " + streamEngine + "    logTag: RTC_SWITCH");
    }

    @Override
    public void setWcrContext(WcrContext context) {
        this.wcrContext = context;
        // The switch begin/finish listener is registered on the context, so addStream messages
        // cached during a switch are released only if this ran before the switch.
        context.setOnMediaStreamChangeListener(new MediaStreamChangeListener() {
            @Override
            public void onMediaStreamChangeBegin() {
                mIsChangingSdk = true;
                log("PlayingViewModel::onMediaStreamChangeBegin -> 引擎开始切换    logTag: RTC_SWITCH");
            }

            @Override
            public void onMediaStreamChangeFinish() {
                mIsChangingSdk = false;
                log("PlayingViewModel::onMediaStreamChangeFinish -> 引擎切换完成，缓存的信令数量： " + cacheUserJoinMsgs.size() + "    logTag: RTC_SWITCH");

                // Cached joins are replayed in arrival order through handleChannelMsg, which
                // bypasses the available check, and then the queue is cleared.
                if ((cacheUserJoinMsgs != null) && !cacheUserJoinMsgs.isEmpty()) {
                    for (String msg : cacheUserJoinMsgs) {
                        handleChannelMsg(msg);
                    }
                    cacheUserJoinMsgs.clear();
                }
            }
        });
    }

    @Override
    public void setListener(PlayingViewModel.Listener listener) {
        log("PlayingViewModel::setListener -> 设置了拉流监听器: " + listener);
        this.listener = listener;
    }

    @Override
    public void goBackground() {
        log("-------PlayingViewModel-------------- goBackground --------------------");
        // Without an engine nothing is muted and inBackground stays false, so later events go
        // straight to the listener. With an engine, all audio and video are paused and, through
        // set=true, every user is marked closed and not playing.
        if (streamEngine == null) {
            return;
        }
        inBackground = true;
        muteAllPlayerAudio(true, true);
        muteAllPlayerVideo(true, true);
    }

    @Override
    public void backForeground() {
        log("------------PlayingViewModel--------- backForeground --------------------");
        if (streamEngine == null) {
            return;
        }

        if (inBackground) {
            // Queued users are announced in insertion order; re-putting an existing key in a
            // LinkedHashMap keeps its first position. Every user's video and audio status is then
            // re-sent, because changes made in the background were stored but not forwarded.
            for (WcrUser user : backGroundUserMap.values()) {
                if (listener != null) {
                    listener.onPlayUserAdd(user);
                }
            }
            backGroundUserMap.clear();

            for (WcrUser wcrUser : allUserMap.values()) {
                if (listener != null) {
                    listener.onPlayUserVideoStatusChanged(wcrUser);
                    listener.onPlayUserAudioStatusChanged(wcrUser);
                }
            }
            // Resumes all audio and video. Through set=true this also marks every user in the map
            // as open and playing.
            muteAllPlayerAudio(false, true);
            muteAllPlayerVideo(false, true);
        }
        // Cleared even when it was already false, so a second backForeground does nothing beyond
        // this assignment.
        inBackground = false;
    }

    private void handleChannelMsg(String message) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(message);
        } catch (JSONException e) {
            e.printStackTrace();
            CoreLog.e(LogManager.getErrorInfo(e));
            CoreLog.e("parse command error: %s", message);
            return;
        }

        String api = jsonObject.optString("api");
        // Unknown api values, and the empty string optString returns for a missing key, match no
        // case and are ignored.
        switch (api) {
            case "leave":
                handleLeave(message);
                break;
            case "updateStreamDeviceStatus":
                UpdateStreamDeviceStatus deviceStatus = JSONUtils.toObject(message, UpdateStreamDeviceStatus.class);
                // Stream type "1" updates the video device status and "2" the audio status. Any
                // other value is ignored.
                if ("1".equals(deviceStatus.getStreamType())) {
                    updateUserStatus(true, deviceStatus.getStatus(), deviceStatus.getActorId());
                } else if ("2".equals(deviceStatus.getStreamType())) {
                    updateUserStatus(false, deviceStatus.getStatus(), deviceStatus.getActorId());
                }
                break;
            case "removeStream":
                handleRemoveStream(message);
                break;
            case "addStream":
                handleAddStream(message);
                break;
            case "muteAudio":
                handleAudioMute(message);
                break;
            case "muteVideo":
                handleVideoMute(message);
                break;
        }
    }

    private void handleVideoMute(String message) {
    }

    private void handleAudioMute(String message) {
    }

    private void handleLeave(String message) {
        LeaveMsg leaveMsg = JSONUtils.toObject(message, LeaveMsg.class);
        // A failed parse is logged, and an empty actor ID is ignored without logging.
        if (leaveMsg != null) {
            if (TextUtils.isEmpty(leaveMsg.getActorId())) {
                return;
            }
            WcrUser wcrUser = findUserWithUserIdInternal(leaveMsg.getActorId());

            // Removed from the background queue so a user who left during the background is not
            // announced on return. The user stays in allUserMap with streamAdd false.
            backGroundUserMap.remove(leaveMsg.getActorId());
            log("PlayingViewModel::handleLeave -> 有流被移除, " + ((wcrUser == null) ? leaveMsg.getActorId() : getUserInfo(wcrUser)) + "    logTag: RTC_SWITCH");
            if (wcrUser != null) {
                wcrUser.setStreamAdd(false);
                if (listener != null) {
                    listener.onPlayUserRemove(wcrUser);
                }
            }
        } else {
            loge("处理拉流用户离开 json 解析异常 【 %s 】", message);
        }
    }

    private void updateUserStatus(boolean streamType, String status, String uid) {
        // Does nothing when no users are known or the ID is empty. The status string is stored as
        // received.
        if (allUserMap.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        WcrUser wcrUser = findUserWithUserIdInternal(uid);
        if (wcrUser != null) {
            if (streamType) {
                //视频设备
                wcrUser.setVideoDevicesStatus(status);
                if (!inBackground && listener != null) {
                    log("PlayingViewModel::updateUserStatus -> 上报视频拉流状态变更回调 " + "uid: " + uid + ", state: " + status + ", " + getUserInfo(wcrUser) + ", listener: " + listener);
                    listener.onPlayUserVideoStatusChanged(wcrUser);
                }
            } else {
                //音频设备
                wcrUser.setAudioDevicesStatus(status);
                if (!inBackground && listener != null) {
                    log("PlayingViewModel::updateUserStatus -> 上报音频拉流状态变更回调 " + "uid: " + uid + ", state: " + status + ", " + getUserInfo(wcrUser) + ", listener: " + listener);
                    listener.onPlayUserAudioStatusChanged(wcrUser);
                }
            }
        }
    }

    private void handleRemoveStream(String message) {
        StreamRemove streamRemove = JSONUtils.toObject(message, StreamRemove.class);
        for (Map.Entry<String, WcrUser> entry : allUserMap.entrySet()) {
            // Compares the message's stream URL with each stored stream ID. handleAddStream
            // derives that stored ID from the same URL through parseStreamId. A match is marked as
            // not added, dropped from the background queue and reported as removed.
            if ((entry != null) && (entry.getValue() != null) && entry.getValue().getStreamId().equals(streamRemove.getStreamUrl())) {
                backGroundUserMap.remove(entry.getKey());
                WcrUser wcrUser = entry.getValue();
                log("PlayingViewModel::handleRemoveStream -> 有流被移除, " + getUserInfo(wcrUser));
                if (wcrUser != null) {
                    wcrUser.setStreamAdd(false);
                    if (listener != null) {
                        listener.onPlayUserRemove(wcrUser);
                    }
                }
            }
        }
    }

    private void handleAddStream(String message) {
        StreamAdd streamAdd = JSONUtils.toObject(message, StreamAdd.class);
        if ((streamAdd == null) || TextUtils.isEmpty(streamAdd.getActorId())) {
            loge("PlayingViewModel::handleAddStream -> 处理新流失败, streamAdd: " + streamAdd);
            return;
        }

        // An existing user keeps its open flags and play state while every signaling field is
        // overwritten. A new user starts with audio and video open.
        WcrUser wcrUser = findUserWithUserIdInternal(streamAdd.getActorId());
        if (wcrUser == null) {
            wcrUser = new WcrUser();
            wcrUser.setInnerCreate(true);
            wcrUser.setVideoOpen(true);
            wcrUser.setAudioOpen(true);
        }
        // In the service mode handled by parseStreamId, the stored stream ID becomes the class's
        // teacher ID rather than the URL.
        wcrUser.setStreamId(parseStreamId(streamAdd.getStreamUrl()));
        wcrUser.setUserName(streamAdd.getActorName());
        wcrUser.setUserId(streamAdd.getActorId());
        wcrUser.setActorType(streamAdd.getActorType());
        wcrUser.setTeacherStreamUrl(streamAdd.getTeacherStreamUrl());
        wcrUser.setScreenStreamUrl(streamAdd.getScreenStreamUrl());
        wcrUser.setStreamType(streamAdd.getStreamType());
        wcrUser.setStreamAdd(true);
        addWcrUserToUserMapInternal(streamAdd.getActorId(), wcrUser);

        if (inBackground) {
            backGroundUserMap.put(streamAdd.getActorId(), wcrUser);
        } else {
            log("PlayingViewModel::handleAddStream -> 上报有新流加入的消息, " + getUserInfo(wcrUser) + ", listener: " + listener + "    logTag: RTC_SWITCH|VIDEO_FIRST_FRAME");
            if (listener != null) {
                listener.onPlayUserAdd(wcrUser);
            }
        }
    }

    /**
     * Returns a snapshot of every known user, whether playing or not. Changes to the list do not
     * affect the map.
     */
    public List<WcrUser> getPlayingUsers() {
        return new ArrayList<>(allUserMap.values());
    }

    public List<String> getPlaySuccessStreamList() {
        // Returns null when no engine is set.
        if (streamEngine != null) {
            return streamEngine.getPlaySuccessStreamList();
        }
        return null;
    }

    @Override
    public Map<String, WcrUser> getAllUserMap() {
        // Returns the live map itself, so callers see later changes and any change they make is
        // applied directly.
        return allUserMap;
    }

    @Override
    public void startPlaying(FrameLayout view, int visibility, WcrUser wcrUser) {
        // Once reset has run, playback requests are refused for the rest of this object's life.
        if (mIsLeaveClass) {
            log("PlayingViewModel::startPlaying -> 开始播放失败, 学生已经离开课堂, " + getUserInfo(wcrUser) + ", layout: " + view + ", mode: " + visibility);
            return;
        }
        log("PlayingViewModel::startPlaying -> 开始播放, " + getUserInfo(wcrUser) + ", layout: " + view + ", mode: " + visibility);
        playInner(view, visibility, wcrUser);
    }

    @Override
    public void startPlaying(TextureView textureView, int visibility, WcrUser wcrUser) {
        if (mIsLeaveClass) {
            log("PlayingViewModel::startPlaying -> 开始播放失败, 学生已经离开课堂, " + getUserInfo(wcrUser) + ", view: " + textureView + ", mode: " + visibility);
            return;
        }
        log("PlayingViewModel::startPlaying -> 开始播放, " + getUserInfo(wcrUser) + ", view: " + textureView + ", mode: " + visibility);
        playInner(textureView, visibility, wcrUser);
    }

    @Override
    public void takeUserSnapshot(WcrUser wcrUser) {
        if (wcrUser != null && !TextUtils.isEmpty(wcrUser.getStreamId())) {
            String streamID = wcrUser.getStreamId();
            // The engine must be set. The bitmap arrives later through onTakeRemoteViewSnapshot.
            streamEngine.takeRemoteViewSnapshot(streamID);
        } else {
            loge("PlayingViewModel::takeUserSnapshot -> WcrUser is null");
        }
    }

    /**
     * 设置播放模式
     *
     * @param streamID 流ID
     * @param mode     播放模式
     */
    private void setPlayMode(String streamID, int mode) {
        if (streamEngine != null) {
            // The engine receives the parsed ID, while the user lookup below uses the raw ID as
            // given.
            streamEngine.setPlayMode(parseStreamId(streamID), mode);

            WcrUser wcrUser = findUserWithStreamId(streamID);
            if (wcrUser != null) {
                wcrUser.setPlayMode(mode);
            }
        } else {
            loge("PlayingViewModel::setPlayMode -> streamEngine is null");
        }
    }

    /**
     * 通过流ID找到对应的 WcrUser 对象
     *
     * @param streamID 流ID
     * @return 返回 WCrUser 对象
     */
    private WcrUser findUserWithStreamId(String streamID) {
        // A local snapshot of allUserMap is taken on every call before it is searched. The first
        // user with an equal stream ID wins. Returns null when nothing
        // matches, when streamID is null and no user has a null stream ID, or when an exception is
        // caught.
        try {
            List<WcrUser> users = new ArrayList<>(allUserMap.values());
            for (WcrUser wcrUser : users) {
                if (wcrUser == null) {
                    continue;
                }
                if (TextUtils.equals(streamID, wcrUser.getStreamId())) {
                    return wcrUser;
                }
            }
        } catch (Exception e) {
            loge("PlayingViewModel::findUserWithStreamId -> exception: " + e.getLocalizedMessage());
        }
        return null;
    }

    public void setPlayMode(WcrUser wcrUser, int mode) {
        if (wcrUser != null) {
            setPlayMode(wcrUser.getStreamId(), mode);
        }
    }

    /**
     * Requires a user with a non-empty user ID. The view must be a FrameLayout, a TextureView or
     * null, because anything that is not a FrameLayout is cast to TextureView.
     */
    private void playInner(View view, int mode, WcrUser wcrUser) {
        if (wcrUser == null) {
            loge("PlayingViewModel::playinner -> WcrUser 用户对象为空!");
            return;
        }
        if (TextUtils.isEmpty(wcrUser.getUserId())) {
            loge("PlayingViewModel::playinner -> WcrUser 用户对象中的 uid 为空!");
            return;
        }
        String streamId = wcrUser.getStreamId();
        String actorType = wcrUser.getActorType();
        if (streamEngine != null) {
            // The start is reported and the heartbeat timer started before the engine is asked to
            // play.
            if (mReporter != null) {
                mReporter.reportStartPull(wcrUser.getUserId(), streamId);
                //拉流开始的时候回启动心跳定时器
                mReporter.startHeartBeatTimer();
            }

            if (view instanceof FrameLayout) {
                // The cross-room ID is turned into crossRoomId_institutionId, or into null when it
                // is missing.
                streamEngine.startPlay(parseStreamId(streamId), (FrameLayout) view, mode, getRealCrossRoomId(wcrUser.getCrossRoomId()), wcrUser.getActorType());
            } else {
                streamEngine.startPlay(parseStreamId(streamId), (TextureView) view, mode, getRealCrossRoomId(wcrUser.getCrossRoomId()), wcrUser.getActorType());
            }

            //更新缓存中的用户状态
            WcrUser cachedUser = findUserWithUserIdInternal(wcrUser.getUserId());
            // The passed user is stored only when its ID is new. Otherwise the cached user gets
            // the view, playing flag and mode, which lets streamEngineDone replay it after an
            // engine change.
            if (cachedUser == null) {
                log("PlayingViewModel::playInner -> 添加用户对象, " + getUserInfo(wcrUser));
                addWcrUserToUserMapInternal(wcrUser.getUserId(), wcrUser);
                cachedUser = wcrUser;
            }
            cachedUser.setPlayView(view);
            cachedUser.setPlayingInner(true);
            cachedUser.setPlayMode(mode);
        } else {
            loge("PlayingViewModel::playInner -> 流媒体 SDK 引擎为空! " + getUserInfo(wcrUser));
            // Without an engine only teachers are recorded as playing, so streamEngineDone can
            // start them once an engine logs in. Requests for other users are dropped.
            if ("teacher".equals(actorType)) {
                WcrUser cacheUser = findUserWithUserIdInternal(wcrUser.getUserId());
                if (cacheUser == null) {
                    addWcrUserToUserMapInternal(wcrUser.getUserId(), wcrUser);
                    cacheUser = wcrUser;
                }
                cacheUser.setPlayView(view);
                cacheUser.setPlayingInner(true);
                cacheUser.setPlayMode(mode);
            }
        }
    }

    @Override
    public WcrUser findUserWithUserId(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return null;
        }
        if ((allUserMap == null) || allUserMap.isEmpty()) {
            return null;
        }
        WcrUser wcrUser = allUserMap.get(uid);
        log("PlayingViewModel::findUserWithUserId -> 查找用户, " + ((wcrUser == null) ? ("用户不存在: " + uid) : getUserInfo(wcrUser)));
        return wcrUser;
    }

    private WcrUser findUserWithUserIdInternal(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return null;
        }
        if ((allUserMap == null) || allUserMap.isEmpty()) {
            return null;
        }
        return allUserMap.get(uid);
    }

    @Override
    public void addWcrUserToUserMap(String uId, WcrUser wcrUser) {
        log("PlayingViewModel::addWcrUserToUserMap -> 用户ID: " + uId + ", 用户名称: " + (wcrUser == null ? "null" : wcrUser.getUserName()));
        if (allUserMap == null) {
            return;
        }
        if (TextUtils.isEmpty(uId)) {
            return;
        }
        if (wcrUser == null) {
            return;
        }
        allUserMap.put(uId, wcrUser);
    }

    //转换跨教室ID   crossRoomId_institutionId
    private String getRealCrossRoomId(String crossRoomId) {
        // For crossRoomId "r9" and institution "inst" this returns "r9_inst". It returns null when
        // the context, class info or ID is missing. Locale.ENGLISH keeps the formatting
        // independent of the device locale.
        if ((wcrContext == null)
                || wcrContext.getClassJoinInfo() == null
                || wcrContext.getClassJoinInfo().getClassInfo() == null) {
            return null;
        }

        if (TextUtils.isEmpty(crossRoomId)) {
            return null;
        }
        return String.format(Locale.ENGLISH, "%s_%s", crossRoomId, wcrContext.getClassJoinInfo().getClassInfo().getInstitutionID());
    }

    private String parseStreamId(String streamId) {
        // When the engine's service name matches the one checked here, every stream ID maps to the
        // class's teacher ID, so every user addresses one engine stream. Otherwise the ID passes
        // through unchanged. Both the engine and the context must be set.
        if ("AGORA".equalsIgnoreCase(streamEngine.getStreamService())) {
            return wcrContext.getClassJoinInfo().getClassInfo().getTeacherID();
        } else {
            return streamId;
        }
    }

    @Override
    public void stopPlaying(WcrUser wcrUser) {
        if (wcrUser == null) {
            loge("PlayingViewModel::stopPlaying -> 调用停止拉流失败, 传递的 WcrUser 用户对象为空!");
            return;
        }
        log("PlayingViewModel::stopPlaying -> 调用停止拉流, " + getUserInfo(wcrUser));
        stopPlayingInner(wcrUser);
    }

    private void stopPlayingInner(WcrUser wcrUser) {
        // The first-frame flag is cleared and the stop reported before the engine is asked.
        // Playing state is cleared only if the user's ID is still in the map. Frame-interval
        // statistics are reset in either case.
        wcrUser.setFirstframe(false);
        if (mReporter != null) {
            mReporter.reportStopPull(wcrUser.getUserId(), wcrUser.getStreamId());
        }
        if (streamEngine != null) {
            streamEngine.stopPlay(parseStreamId(wcrUser.getStreamId()));
        } else {
            loge("PlayingViewModel::stopPlayingInner -> 流媒体 SDK 引擎为空! " + getUserInfo(wcrUser));
        }

        WcrUser cachedUser = findUserWithUserIdInternal(wcrUser.getUserId());
        if (cachedUser != null) {
            wcrUser.setPlayingInner(false);
            wcrUser.setPlayView(null);
            log("PlayingViewModel::stopPlaying -> 修改用户信息成功, " + getUserInfo(wcrUser));
        } else {
            log("PlayingViewModel::stopPlaying -> 修改用户信息失败, 未找到!");
        }
        //重置帧间隔统计
        wcrUser.operate().resetFrameSpacing();
    }

    @Override
    public void setPlayUserAudio(WcrUser wcrUser, boolean open) {
        if (wcrUser == null) {
            loge("PlayingViewModel::setPlayUserAudio -> WcrUser is null!");
            return;
        }
        String uid = wcrUser.getUserId();
        String streamID = wcrUser.getStreamId();
        boolean audioPlayingOpen = wcrUser.isAudioOpen();
        String userName = wcrUser.getUserName();
        String actorType = wcrUser.getActorType();
        boolean isPlaying = wcrUser.isPlayingInner();
        log("PlayingViewModel::setPlayUserAudio -> 设置用户音频拉流状态, 用户ID [ %s ], 流ID [ %s ], open [ %s ], audioPlayingOpen [ %s ], playing [ %s ], userName [ %s ]", uid, streamID, open, audioPlayingOpen, isPlaying, userName);
        if (streamEngine != null) {

            // pauseAudioPlay takes the inverse of open. The open flag changes only for users found
            // in the map. The reporter receives "1" for open and "0" for closed.
            streamEngine.pauseAudioPlay(parseStreamId(streamID), !open);
            WcrUser cacheUser = findUserWithUserIdInternal(wcrUser.getUserId());
            if (cacheUser != null) {
                wcrUser.setAudioOpen(open);
            }
            if (mReporter != null) {
                mReporter.reportSetPullVoice(open ? "1" : "0", uid, streamID);
            }

        } else {
            loge("PlayingViewModel::setPlayUserAudio -> 流媒体 SDK 引擎为空! " + getUserInfo(wcrUser));
            // Without an engine only a teacher's flag is recorded, so streamEngineDone can reapply
            // it after the next login.
            if ("teacher".equals(actorType)) {
                WcrUser cacheUser = findUserWithUserIdInternal(wcrUser.getUserId());
                if (cacheUser != null) {
                    wcrUser.setAudioOpen(open);
                }
            }
        }

    }

    @Override
    public void setPlayUserVideo(WcrUser wcrUser, boolean open) {
        if (wcrUser == null) {
            loge("PlayingViewModel::setPlayUserVideo -> WcrUser is null!");
            return;
        }
        String uid = wcrUser.getUserId();
        String streamID = wcrUser.getStreamId();
        boolean audioPlayingOpen = wcrUser.isAudioOpen();
        String userName = wcrUser.getUserName();
        String actorType = wcrUser.getActorType();
        boolean isPlaying = wcrUser.isPlayingInner();
        log("PlayingViewModel::setPlayUserVideo -> 设置用户视频拉流状态, 用户ID [ %s ], 流ID [ %s ], open [ %s ], videoPlayingOpen [ %s ], playing [ %s ], userName [ %s ]", uid, streamID, open, audioPlayingOpen, isPlaying, userName);
        if (streamEngine != null) {
            // Same shape as setPlayUserAudio, but nothing is reported.
            streamEngine.pauseVideoPlay(parseStreamId(wcrUser.getStreamId()), !open);
            WcrUser cacheUser = findUserWithUserIdInternal(wcrUser.getUserId());
            if (cacheUser != null) {
                cacheUser.setVideoOpen(open);
            }
        } else {
            loge("PlayingViewModel::setPlayUserVideo -> 流媒体 SDK 引擎为空! " + getUserInfo(wcrUser));
            if ("teacher".equals(actorType)) {
                WcrUser cacheUser = findUserWithUserIdInternal(wcrUser.getUserId());
                if (cacheUser != null) {
                    wcrUser.setVideoOpen(open);
                }
            }
        }
    }

    private void muteAllPlayerVideo(boolean mute, boolean set) {
        log("拉流 muteAllPlayerVideo mute【%s】save 【%s】", mute, set);
        if (streamEngine != null) {
            streamEngine.pauseAllVideoPlay(mute);
            // With set true, unmuting marks every user playing with video open, and muting marks
            // every user not playing with video closed. With set false only the engine changes.
            if (set) {
                for (WcrUser wcrUser : allUserMap.values()) {
                    wcrUser.setPlayingInner(!mute);
                    wcrUser.setVideoOpen(!mute);
                }
            }
        } else {
            loge("PlayingViewModel muteAllPlayerVideo streamEngine is null");
        }
    }

    @Override
    public void muteAllPlayerAudio(boolean mute, boolean set) {
        if (streamEngine != null) {
            streamEngine.pauseAllAudioPlay(mute);
            // Like muteAllPlayerVideo, but only the audio flag is touched, not the playing flag.
            if (set) {
                for (WcrUser wcrUser : allUserMap.values()) {
                    wcrUser.setAudioOpen(!mute);
                }
            }
        } else {
            loge("PlayingViewModel muteAllPlayerAudio streamEngine is null");
        }
    }

    @Override
    public void activeControlAudioFocus(boolean focus) {
        if (streamEngine != null)
            streamEngine.activeControlAudioFocus(focus);
        else
            loge("PlayingViewModel activeControlAudioFocus streamEngine is null");
    }

    /**
     * Returns the inverse of the engine's mute state for the user's stored stream ID, which is not
     * passed through parseStreamId. Returns false when the engine or the user is missing.
     */
    public boolean isAudioOpen(WcrUser wcrUser) {

        if (streamEngine != null && wcrUser != null)
            return !streamEngine.isMuteAudio(wcrUser.getStreamId());
        else
            loge("PlayingViewModel isAudioOpen streamEngine is null");
        return false;
    }

    public boolean isVideoOpen(WcrUser wcrUser) {
        if (streamEngine != null && wcrUser != null)
            return !streamEngine.isMuteVideo(wcrUser.getStreamId());
        else
            loge("PlayingViewModel isVideoOpen streamEngine is null");
        return false;
    }

    @Override
    public void reset() {
        log("PlayingViewModel::reset -> 离开房间    logTag: RTC_SWITCH");
        // Marks the class as left, which blocks later startPlaying calls, then stops and forgets
        // all users.
        mIsLeaveClass = true;
        stopPlayAllUser();
    }

    /**
     * 引擎切换需要停止拉流
     */
    @Override
    public void beginChangeStream() {
        log("PlayingViewModel::beginChangeStream -> 开始切换流媒体引擎    logTag: RTC_SWITCH");
        // Stops users the same way as reset but leaves the leave flag alone, so playback can start
        // again after the new engine logs in.
        stopPlayAllUser();
    }

    @Override
    public boolean setAudioMixMode(int mixMode, WcrUser[] wcrUsers) {
        // A null array is treated as empty. Null entries leave a null at the same index, so [u1,
        // null, u3] becomes [id1, null, id3]. Returns false without an engine.
        if (wcrUsers == null) {
            wcrUsers = new WcrUser[0];
        }
        String[] streamIds = new String[wcrUsers.length];
        for (int i = 0; i < wcrUsers.length; i++) {
            WcrUser wcrUser = wcrUsers[i];
            if (wcrUser != null) {
                streamIds[i] = wcrUser.getStreamId();
            }
        }
        log("setAudioMixMode mixMode [ %s ] , streamIds : %s ", mixMode, Arrays.toString(streamIds));

        if (streamEngine != null) {
            return streamEngine.setAudioMixMode(mixMode, streamIds);
        }
        return false;
    }

    private void stopPlayAllUser() {
        // 引擎自愈切引擎时，需要保存共享屏幕用户，以便引擎恢复后重新拉流
        if (SDKConfig.TalSDKConfig.getRtcEngineReloadEnable()) {
            if (allUserMap != null && !allUserMap.isEmpty()) {
                log("PlayingViewModel stopPlayAllUser -> 引擎自愈切引擎停止拉流");
                if (SDKConfig.TalSDKConfig.getRtcEngineForceChange()) {
                    for (WcrUser user : allUserMap.values()) {
                        if (user == null) {
                            continue;
                        }
                        String streamId = user.getStreamId();
                        if (streamId != null && !streamId.isEmpty()) {
                            String[] split = streamId.split("_");
                            if (split.length == STREAM_ID_PARTS_FOR_SCREEN_SHARE) {
                                // 在stopPlaying之前需要拷贝user对象，因为stopPlaying会清空user里的一些数据如playView
                                WcrUser copiedUser = copyWcrUser(user);
                                if (copiedUser != null) {
                                    allScreenShareUser.put(user.getUserId(), copiedUser);
                                    log("PlayingViewModel stopPlayAllUser -> 存储屏幕共享用户对象, user：" + user +
                                            ", copiedUser:" + copiedUser);
                                } else {
                                    loge("PlayingViewModel stopPlayAllUser -> 拷贝屏幕共享用户对象失败, user：" + user);
                                }
                            }
                        }
                    }
                } else {
                    log("PlayingViewModel stopPlayAllUser -> 引擎自愈切引擎清理共享屏幕数据");
                    if (allScreenShareUser != null && allScreenShareUser.size() > 0) {
                        allScreenShareUser.clear();
                    }
                }
            }
        }

        // Only users flagged as playing are stopped, and then the whole map is cleared. Stream-ID
        // lookups find nobody until signaling or playInner adds users again.
        if (allUserMap != null && allUserMap.size() > 0) {
            for (WcrUser user : allUserMap.values()) {
                if (user == null) {
                    continue;
                }
                if (user.isPlayingInner()) {
                    stopPlayingInner(user);
                }
            }
            allUserMap.clear();
        }
    }

    @Override
    public void setAudioPostCallBack(IMiracastAudioPostpCallback callback) {
        if (streamEngine != null) {
            streamEngine.setAudioPostCallBack(callback);
        } else {
            loge("PlayingViewModel setAudioPostCallBack streamEngine is null");
        }
    }

    @Override
    public void enablePostP(String streamId, boolean enable) {
        if (streamEngine != null) {
            // The stream ID goes to the engine unchanged, without parseStreamId.
            streamEngine.enablePostP(streamId, enable);
        } else {
            loge("PlayingViewModel enablePostP streamEngine is null");
        }
    }

    @Override
    public void enableSpeaker(boolean enable) {
        if (streamEngine != null) {
            streamEngine.enableSpeaker(enable);
        } else {
            loge("PlayingViewModel enableSpeaker streamEngine is null");
        }
    }

    @Override
    public void setPlayVolume(int volume) {
        // Silently ignored without an engine, unlike most forwarding methods here, which log.
        if (streamEngine != null) {
            streamEngine.setPlayVolume(volume);
        }
    }

    @Override
    public void toggleScreenCasting(boolean isScreenCasting) {
        // Also silent when no engine is set.
        if (streamEngine != null) {
            streamEngine.toggleScreenCasting(isScreenCasting);
        }
    }

    /**
     * Same as addWcrUserToUserMap without the logging. A repeated ID replaces the stored user.
     */
    private void addWcrUserToUserMapInternal(String uId, WcrUser wcrUser) {
        if (TextUtils.isEmpty(uId) || (wcrUser == null) || (allUserMap == null)) {
            return;
        }
        allUserMap.put(uId, wcrUser);
    }

    /**
     * Called by the reporter through the data listener registered in the constructor. It resets
     * frame-spacing and volume counters for each stored user.
     */
    private void resetUserReportData() {
        for (Map.Entry<String, WcrUser> entry : allUserMap.entrySet()) {
            WcrUser wcrUser = entry.getValue();
            if (wcrUser != null) {
                wcrUser.operate().resetFrameSpacing();
                wcrUser.operate().resetVolume();
            }
        }
    }

    /**
     * Returns an empty string for null so log lines can append it without their own null check.
     */
    private String getUserInfo(WcrUser wcrUser) {
        if (wcrUser == null) {
            return "";
        }
        return "用户ID: " + wcrUser.getUserId() + ", 昵称: " + wcrUser.getUserName() + ", 流ID: " + wcrUser.getStreamId() + ", isPlaying: " + wcrUser.isPlayingInner() + ", audioPlayingOpen: " + wcrUser.isAudioOpen() + ", videoPlayingOpen: " + wcrUser.isVideoOpen() + ", actorType: " + wcrUser.getActorType() + ", playView: " + wcrUser.getPlayView();
    }

    /**
     * Copies field by field into a new object. The play view reference is shared, so the copy
     * still points at the original view after stopPlayingInner clears it on the source. Any
     * exception yields null, which the caller logs.
     */
    private WcrUser copyWcrUser(WcrUser source) {
        if (source == null) {
            return null;
        }
        try {
            WcrUser copy = new WcrUser();
            copy.setUserId(source.getUserId());
            copy.setUserName(source.getUserName());
            copy.setStreamId(source.getStreamId());
            copy.setAudioOpen(source.isAudioOpen());
            copy.setVideoOpen(source.isVideoOpen());
            copy.setAudioDevicesStatus(source.getAudioDevicesStatus());
            copy.setVideoDevicesStatus(source.getVideoDevicesStatus());
            copy.setPlaying(source.isPlayingInner());
            copy.setPlayMode(source.getPlayMode());
            copy.setStatus(source.getStatus());
            copy.setStreamType(source.getStreamType());
            copy.setActorType(source.getActorType());
            copy.setTeacherStreamUrl(source.getTeacherStreamUrl());
            copy.setScreenStreamUrl(source.getScreenStreamUrl());
            copy.setStreamAdd(source.isStreamAdd());
            copy.setFirstframe(source.isFirstframe());
            copy.setPlayView(source.getPlayView());
            copy.setCrossRoomId(source.getCrossRoomId());
            copy.setCaptureVideoWidth(source.getCaptureVideoWidth());
            copy.setCaptureVideoHeight(source.getCaptureVideoHeight());
            return copy;
        } catch (Exception e) {
            loge("PlayingViewModel copyWcrUser -> 拷贝用户对象失败, " + getUserInfo(source) + ", error: " + e.getMessage());
            return null;
        }
    }

    private void streamEngineDone() {
        log("引擎切换成功    logTag: RTC_SWITCH");
        // Marks the engine usable and drains cacheMsgs in arrival order. It then replays each user
        // in the map still flagged as playing, using its saved view and mode.
        available = true;
        if ((cacheMsgs != null) && !cacheMsgs.isEmpty()) {
            for (String msg : cacheMsgs) {
                handleChannelMsg(msg);
            }
            cacheMsgs.clear();
        }
        for (WcrUser user : allUserMap.values()) {
            if (user.isPlayingInner()) {
                log("开始恢复拉流，用户ID：" + user.getUserId() + "，用户名：" + user.getUserName() + "，渲染控件：" + user.getPlayView() + "，音频 isAudioOpen：" + user.isAudioOpen() + "，视频 isVideoOpen：" + user.isVideoOpen() + "    logTag: RTC_SWITCH");
                playInner(user.getPlayView(), user.getPlayMode(), user);
                // Closed audio or video is paused again on the new engine, because playInner
                // starts both open.
                if (!user.isAudioOpen()) {
                    setPlayUserAudio(user, false);
                }
                if (!user.isVideoOpen()) {
                    setPlayUserVideo(user, false);
                }
            }
        }

        // 如果在引擎自愈切引擎模式下，并且二次切引擎，在停止拉流后存储了共享屏幕用户对象，恢复之前拉的流
        if (SDKConfig.TalSDKConfig.getRtcEngineReloadEnable() &&
                SDKConfig.TalSDKConfig.getRtcEngineForceChange()) {
            if (allScreenShareUser == null || allScreenShareUser.isEmpty()) {
                return;
            }
            log("PlayingViewModel streamEngineDone -> 引擎自愈切引擎恢复共享拉流 size:" + allScreenShareUser.size());
            for (WcrUser user : allScreenShareUser.values()) {
                if (user.isPlayingInner()) {
                    log("PlayingViewModel streamEngineDone -> 开始恢复拉流，用户ID：" + user.getUserId() +
                            "，用户名：" + user.getUserName() +
                            "，渲染控件：" + user.getPlayView() +
                            "，音频 isAudioOpen：" + user.isAudioOpen() +
                            "，视频 isVideoOpen：" + user.isVideoOpen() +
                            "    logTag: RTC_SWITCH");
                    // playInner adds the copy to allUserMap when its user ID is missing, so the
                    // copy becomes the live user for later callbacks.
                    playInner(user.getPlayView(), user.getPlayMode(), user);
                    if (!user.isAudioOpen()) {
                        setPlayUserAudio(user, false);
                    }
                    if (!user.isVideoOpen()) {
                        setPlayUserVideo(user, false);
                    }
                }
            }
            SDKConfig.TalSDKConfig.setRtcEngineForceChange(false);
        }
    }

}
