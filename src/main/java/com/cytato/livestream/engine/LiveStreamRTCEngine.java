/*
 * Wraps the RTC wrapper behind the engine interface. One capture object handles local preview and
 * publishing, and a map holds one player per stream id for playback. The constructor only starts
 * wrapper init. Capture methods do nothing until initSuccess creates the capture, and a
 * joinChannel that arrives earlier is saved in fields and replayed there. Player and capture
 * events become numeric codes that go out to the inherited callback lists, with volume and
 * statistics updates posted to the UI thread. Width, height and bitrate are kept in fields so each
 * encoder call reuses the latest values, and destroy releases the capture, then the players, then
 * the engine.
 */
package com.cytato.livestream.engine;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.cytato.commonutils.MainThreadExecutor;
import com.cytato.commonutils.WcrCommonExecutors;
import com.cytato.livesdk.CommonListener;
import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.livesdk.wrapper.rtc.IRTCCallBack;
import com.cytato.livesdk.wrapper.rtc.RtcWrapper;
import com.cytato.livesdk.wrapper.rtc.WCRPlayMediaStatistics;
import com.cytato.livesdk.wrapper.rtc.WCRRtcCapture;
import com.cytato.livesdk.wrapper.rtc.WCRRtcCommon;
import com.cytato.livesdk.wrapper.rtc.WCRRtcMediaStatistics;
import com.cytato.livesdk.wrapper.rtc.WCRRtcPlayer;
import com.cytato.livestream.interfaces.IEngineDestroyCallBack;
import com.cytato.livestream.interfaces.ILiveStreamCallBack;
import com.cytato.livestream.interfaces.ILiveStreamEngine;
import com.cytato.livestream.interfaces.ISoundLevelCallBack;
import com.cytato.livestream.utils.BitmapUtils;
import com.cytato.livestream.utils.LogUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 *直播SDK对rtc引擎进行封装
 */
public class LiveStreamRTCEngine extends AbstractLiveStreamEngine implements IRTCCallBack {
    /**
     * Created only in initSuccess and set back to null in destroy. Outside initSuccess, every
     * method that uses it first checks for null, so calls made before init completes or after
     * destroy are skipped, and the boolean ones return false.
     */
    private WCRRtcCapture mIRtcCapture;
    /**
     * Holds one player per stream id. startPlayInner reuses an existing entry, so listeners are
     * attached only when a player is first created. stopPlay leaves the entry in place, and
     * entries are removed only by destroy, which destroys each player and then clears the map.
     */
    private volatile Map<String, WCRRtcPlayer> mPlayerMap = Collections.synchronizedMap(new HashMap<String, WCRRtcPlayer>());
    /**
     * Set to true at the end of initSuccess and back to false in uninitSuccess. joinChannel reads
     * it to decide whether to join now or defer.
     */
    private boolean isInited;
    /**
     * Set when joinChannel arrives before init. initSuccess then replays joinChannel with the
     * saved roomId, userId and userName.
     */
    private boolean isWaitInitToJoinChannel;
    /**
     * Saved by joinChannel even when the join is deferred. It is also sent with every server
     * record start, stop and stop-all request, together with pushStreamId.
     */
    private String roomId;
    /**
     * The last id passed to startPushStream. Server record start and stop report code 12 and give
     * up while it is empty, and capture volume updates are labelled with its value at delivery
     * time.
     */
    private String pushStreamId;
    /**
     * The last mode passed to setMirrorMode. switchCamera applies it again when it returns to the
     * front camera.
     */
    private int currentMirrorMode;
    public static final String TAG = LiveStreamRTCEngine.class.getSimpleName();
    /**
     * Maps stream id to a count. startPlay sets it to 0, stopPlay sets it to 0 when the player
     * exists, and destroy clears it.
     */
    private Map<String, Integer> streamRetryCountCache = new HashMap<>();
    /**
     * Gates capture audio frames. The sink installed by setAudioRecordCallback forwards frames
     * only while this is true, and enableSelectedAudioRecord changes it while holding the engine's
     * monitor.
     */
    private volatile AtomicBoolean enableAudioRecord = new AtomicBoolean();
    private static final int CAMERA_FRONT = 0;//默认就是前置摄像头
    private static final int CAMERA_BACK = 1;
    /**
     * Kept so that startPushStream can replace the capture status listener with a new one bound to
     * the new stream id.
     */
    private CaptureOnStatusChangedListener captureOnStatusChangedListener;
    /**
     * Tracked only here, starting at CAMERA_FRONT. switchCamera toggles it and setCameraPosition
     * compares against it; it is never read back from the capture.
     */
    private int cameraPosition = CAMERA_FRONT;
    private String userId = "";
    private String userName = "";
    /**
     * Current encode settings, starting from the SDKConfig defaults. Every encoder and bitrate
     * call passes them again, so a resolution change keeps the bitrate and the reverse.
     * setVideoEncoderConfiguration receives bitrate/1000; for example, 1200000 becomes 1200.
     */
    private int width= SDKConfig.encodeResolution[0];
    private int height=SDKConfig.encodeResolution[1];
    private int bitrate=SDKConfig.encodedBitrate;
    /**
     * Passes this engine to the wrapper as its callback. mIRtcCapture stays null until initSuccess
     * runs.
     */
    public LiveStreamRTCEngine(String appId) {
        LogUtils.loge("LiveStreamRTCEngine [ %s ] , appID ", appId);
        //初始化 RTC SDK
        RtcWrapper.getInstance().init(appId, this);
    }


    /**
     * Gets the result by creating or reusing the player for id, binding the view and content mode,
     * setting the stream id and calling play. If createRtcPlayer returns null, it logs and returns
     * with no map entry and no play, so a later call tries again from scratch. Listeners are
     * attached before the player is stored or played.
     */
    private void startPlayInner(String id, Object view, int mode, String addhData) {
        LogUtils.logi("RTC startPlayInner streamId [ %s ] View [ %s ] , mode [ %s ]",id,view,mode);
        WCRRtcPlayer player = mPlayerMap.get(id);
        if (player == null) {
            LogUtils.logi("wwwwcccccc startPlayInner: 添加前 %s",mPlayerMap.size());
            player = RtcWrapper.getInstance().createRtcPlayer();
            LogUtils.logi("wwwwcccccc startPlayInner: createRtcPlayer");
            if (player == null) {
                LogUtils.loge("startPlayInner createRtcPlayer fail");
                return;
            }
            addPlayerListener(player, id);
            mPlayerMap.put(id, player);
            LogUtils.logi("wwwwcccccc startPlayInner: 添加后 %s ",mPlayerMap.size());
        }
        // Any mode other than 0 becomes content mode 1; for example, 0 gives 0 while 2 or -1 give
        // 1. setPlayMode uses the same mapping.
        int contentMode = mode == 0 ? 0 : 1;
        // With a null view the player still plays, and any view and content mode set by an earlier
        // call on the same player stay as they were.
        if (view != null) {
            player.setView(view);
            player.SetPlayerViewContentMode(contentMode);
        }else{
            LogUtils.logi("拉流view 为 null");
        }

        // The extra data is forwarded only when it is non-empty. Both null and "" take the
        // one-argument setStreamId.
        if (TextUtils.isEmpty(addhData)) {
            player.setStreamId(id);
        } else {
            player.setStreamId(id,addhData);
        }

        player.play();
    }

    /**
     * Binds every player event for streamID to the engine's callbacks. Status and error listeners
     * are removed first so they are never stacked on the same player. The handlers keep a
     * reference to the inherited liveStreamCallbacks list and read it when each event fires, so
     * callbacks added after play still receive events.
     */
    private void addPlayerListener(final WCRRtcPlayer player, final String streamID) {
        if (player == null) {
            return;
        }
        player.removeAllStatusChangedListeners();
        player.removeAllErrorListeners();
        player.addStatusChangedListener(new PlayerOnStatusChangedListener(streamID, liveStreamCallbacks));
        player.addErrorListener(new WCRRtcPlayer.OnErrorListener() {
            @Override
            public void onError(WCRRtcPlayer.OnErrorListener.PlayerError playerError) {
                // Each player error reaches every callback twice: first as onPlayStop with a code
                // from this switch, where enum values not listed give 0, and then as onError with
                // the enum ordinal and name. Both calls run on the thread that raised the error,
                // not on the UI thread.
                if (!liveStreamCallbacks.isEmpty()) {
                    for (ILiveStreamCallBack IPlayerCallBak : liveStreamCallbacks) {
                        if (IPlayerCallBak != null) {
                            int errorCode;
                            switch (playerError) {
                                case TALMediaErrorBadNetwork:
                                    errorCode = 1001;
                                    break;
                                case TALMediaErrorInternalError:
                                    errorCode = 1002;
                                    break;
                                case TALMediaErrorScheduleServer:
                                    errorCode = 1003;
                                    break;
                                case TALMediaErrorRelayServer:
                                    errorCode = 1004;
                                    break;
                                case TALMediaErrorNoAvailableRelayServer:
                                    errorCode = 1005;
                                    break;
                                default:
                                    errorCode = 0;
                                    break;
                            }
                            IPlayerCallBak.onPlayStop( errorCode, streamID);
                        }
                    }
                }
                LogUtils.logi("addErrorListener onError [ %s ]  [ %s ]",playerError.ordinal(),playerError.toString());
                for(ILiveStreamCallBack call:liveStreamCallbacks){
                    if(call!=null){
                        call.onError(playerError.ordinal(),playerError.toString());
                    }
                }

            }
        });
        //音量大小回调
        player.setRealTimeVolumeLevelChangeListener((volumeLevel) ->
                runOnUiThread(() -> {
                    // Runs on the UI thread. The raw level is clamped to 0..100 by adjustVolume
                    // before each callback receives it.
                    if (soundLevelCallbacks == null) {
                        return;
                    }
                    for (ISoundLevelCallBack call : soundLevelCallbacks) {
                        if (call == null) {
                            continue;
                        }
                        int updateVolume = adjustVolume(volumeLevel);
                        call.onPlaySoundLevelUpdate(streamID, updateVolume);
                    }
                }));
        //播放统计
        player.setStatisticsListener(new WCRRtcPlayer.OnStatisticsListener() {
            @Override
            public void onPlayerStatistics(WCRPlayMediaStatistics statictic) {
                // playQuality is one inherited object shared by every player. It is filled here
                // from the video statistics, with rtt taken from jitter, and from the audio
                // statistics, and it is then passed by reference to the callbacks in a UI-thread
                // runnable.
                if (statictic == null) {
                    return;
                }
                //AbstractLiveStreamEngine 提供了PlayQuality
                playQuality.setPktLostRate(statictic.v.pktLostRate);
                playQuality.setQuality(statictic.v.streamNetworkQuality);
                playQuality.setRtt(statictic.v.jitter);
                //这里的是视频码率 音频码率
                playQuality.setVideoBitrate(statictic.v.codecBitRate);
                playQuality.setVideoFPS(statictic.v.renderFrameRate);
                playQuality.setAudioBitrate(statictic.a.codecBitRate);
                playQuality.setAudioFps(statictic.a.renderFrameRate);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (ILiveStreamCallBack call : liveStreamCallbacks) {
                            if (call != null) {
                                call.onPlayQualityUpdate(streamID, playQuality);
                                //网络状态回调
                                call.onNetworkQuality(1, getNetQuality(statictic.v.streamNetworkQuality), streamID);
                            }
                        }
                    }
                });
            }
        });

        //播放器 视频帧数据
        player.setVideoSink(frame -> {
            for (ILiveStreamCallBack playerCallBack : liveStreamCallbacks) {
                if (playerCallBack != null) {
                    playerCallBack.onPlayVideoFrame(streamID);
                }
            }
        });

        //播放器 音频帧数据
        player.setPlaybackAudioFrameParameters(16000, 1, (int) (16000 * 0.01 * 1));
        player.setAudioSink((data, dataLength, sampleRateHz) -> {
            for (ILiveStreamCallBack playerCallBack : liveStreamCallbacks) {
                if (playerCallBack != null) {
                    playerCallBack.onPlayAudioFrame(streamID);
                }
            }
        });
    }


    @Override
    public void startPlay(String id, FrameLayout view, int videoMode, String extendData, String multiPullOption) {
        // Removes all existing children so that repeated startPlay on the same container leaves a
        // single full-size SurfaceView. A new SurfaceView is created on every call.
        view.removeAllViews();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        SurfaceView surfaceView = new SurfaceView(view.getContext());
        surfaceView.setLayoutParams(layoutParams);
        view.addView(surfaceView);
        startPlayInner(id, surfaceView, videoMode, extendData);
        // Reset after startPlayInner returns, including when player creation failed.
        streamRetryCountCache.put(id, 0);
    }

    @Override
    public void startPlay(String id, TextureView view, int videoMode, String extendData, String multiPullOption) {
        // The caller's TextureView goes straight to the player; no view is created or removed.
        startPlayInner(id, view, videoMode, extendData);
        streamRetryCountCache.put(id, 0);
    }

    @Override
    public void setPlayMode(String streamId, int mode) {
        // Applies only to a player that already exists; an unknown stream id is ignored.
        int contentMode = mode == 0 ? 0 : 1;
        WCRRtcPlayer player = mPlayerMap.get(streamId);
        if (player != null) {
            player.SetPlayerViewContentMode(contentMode);
        }
    }

    @Override
    public void stopPlay(String streamId) {
       // Stops the player but keeps it in mPlayerMap, so a later startPlay with the same id reuses
       // it along with its listeners. An unknown id does nothing, and its count is not reset.
       LogUtils.logi("RTC stopPlay [ %s ] ",streamId);
        WCRRtcPlayer player = mPlayerMap.get(streamId);
        if (player != null) {
            player.stop();
            streamRetryCountCache.put(streamId, 0);
        }
    }

    @Override
    public List<String> getPlaySuccessStreamList() {
        return null;
    }

    @Override
    public void startPushStream(String streamid) {
        // Binds capture listeners to streamid and then starts pushing. The status, volume and
        // statistics listeners and the stream id are all set before startPush, so events raised
        // once pushing begins can reach the new listeners.
        if(checkedIRtcCaptureIsNULL("startPushStream")){return;}
        LogUtils.logi("RTC startPushStream [ %s ] ",streamid);
        pushStreamId = streamid;
        //添加监听
        mIRtcCapture.removeAllStatusChangedListeners();
        if (captureOnStatusChangedListener != null) captureOnStatusChangedListener = null;
        captureOnStatusChangedListener = new CaptureOnStatusChangedListener(streamid, liveStreamCallbacks);
        mIRtcCapture.addStatusChangedListener(captureOnStatusChangedListener);

        //音量大小返回
        mIRtcCapture.setRealTimeVolumeLevelChangeListener(new WCRRtcCommon.OnCaptureRealTimeVolumeLevelChangeListener() {
            @Override
            public void onCaptureRealTimeVolumeLevelChange(int volumeLevel) {
                // Volume updates are clamped by adjustVolume and labelled with the pushStreamId
                // field as it reads on the UI thread, not with the streamid argument.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (soundLevelCallbacks == null) {
                            return;
                        }
                        for (ISoundLevelCallBack call : soundLevelCallbacks) {
                            if (call == null) {
                                continue;
                            }
                            int updateVolume = adjustVolume(volumeLevel);
                            call.onCaptureSoundLevelUpdate(pushStreamId, updateVolume);
                        }
                    }
                });
            }
        });
        //推流统计及网络状态回调
        mIRtcCapture.setStatisticsListener(new WCRRtcCapture.OnStatisticsListener() {
            @Override
            public void onCaptureStatistics(WCRRtcMediaStatistics statistic) {
                // Fills the inherited publishQuality from capture frame rates, where playback uses
                // render frame rates, then on the UI thread reports it along with network quality
                // type 0 for each callback.
                if (statistic == null) {
                    return;
                }
                publishQuality.setPktLostRate(statistic.v.pktLostRate);
                publishQuality.setQuality(statistic.v.streamNetworkQuality);
                publishQuality.setRtt(statistic.v.jitter);
                publishQuality.setVideoBitrate(statistic.v.codecBitRate);
                publishQuality.setVideoFPS(statistic.v.capFrameRate);
                publishQuality.setAudioBitrate(statistic.a.codecBitRate);
                publishQuality.setAudioFps(statistic.a.capFrameRate);
                runOnUiThread(() -> {
                    int netQuality = getNetQuality(statistic.v.streamNetworkQuality);
                    for (ILiveStreamCallBack call : liveStreamCallbacks) {
                        if (call != null) {
                            call.onPublishQualityUpdate(streamid, publishQuality);
                            call.onNetworkQuality(0, netQuality, streamid);
                        }
                    }
                });
            }
        });
        mIRtcCapture.setPushStreamId(streamid);
        mIRtcCapture.startPush();
    }

    /**
     * 检查 mIRtcCapture 是否为 null，并打印日志
     * @return mIRtcCapture 为 null 时返回 true
     */
    private boolean checkedIRtcCaptureIsNULL(String methodName) {
        // Logs on every call, including when the capture exists.
        boolean isNULL = mIRtcCapture == null;
        LogUtils.logi("检查 IRtcCaptureIsNULL 是否为null 【 %s 】 -> [ %s ]",methodName,isNULL);
        return isNULL;
    }

    @Override
    public void stopPush() {
        LogUtils.logi("RTC stopPush mIRtcCapture [ %s ] ",mIRtcCapture);
        // The listeners registered by startPushStream stay attached after this call; only destroy
        // removes them.
        if (mIRtcCapture != null) {
            mIRtcCapture.stopPush();
        }
    }

    @Override
    public void leaveChannel() {
    }

    @Override
    public void joinChannel(String roomId, String userid, String username) {
        // Saved before the init check so that initSuccess can replay the join with the same
        // values.
        this.roomId = roomId;
        this.userId = userid;
        this.userName = username;
        if (!isInited) {
            isWaitInitToJoinChannel = true;
            LogUtils.logi("RTC初始化未完成，等待完成后登陆房间");
            return;
        }
        LogUtils.logi("RTC joinChannel roomId [ %s ] userId [ %s ] userName [ %s ]",roomId,userid,username);
        RtcWrapper.getInstance().setConfId(roomId);
        RtcWrapper.getInstance().setUserId(userid);
        RtcWrapper.getInstance().setUserName(username);
        // onLoginChannelSuccess is reported as soon as the three wrapper setters return; no other
        // join request is made here.
        for (ILiveStreamCallBack info : liveStreamCallbacks) {
            if (info != null) {
                info.onLoginChannelSuccess(roomId);
            }
        }
    }

    @Override
    public void setAudioVolume(String streamId, int volumn) {
        // Accepts 0..100 inclusive and silently ignores anything else. The value is scaled by 10,
        // so 55 becomes 550.
        if (volumn < 0 || volumn > 100) return;
        WCRRtcPlayer player = mPlayerMap.get(streamId);
        if (player != null) {
            player.setVolume(volumn * 10);//AudioVolumn：设置音量。取值范围[0,1000]

        }
    }

    @Override
    public void setPreviewResolution(int width, int height) {
        // Changes only the camera capture size at SDKConfig.preViewFrameRate; the width and height
        // fields used for encoding stay as they were.
        if(checkedIRtcCaptureIsNULL(String.format("setPreviewResolution [ %s * %s ]",width,height))){return;}
        mIRtcCapture.setCameraCapturerConfiguration(width, height, SDKConfig.preViewFrameRate);
    }

    @Override
    public void restoreDefaultPreviewResolution() {
        if(checkedIRtcCaptureIsNULL("restoreDefaultPreviewResolution")){return;}
        mIRtcCapture.setCameraCapturerConfiguration(SDKConfig.previewResolution[0], SDKConfig.previewResolution[1], SDKConfig.preViewFrameRate);
    }

    @Override
    public void setPushingResolution(int width, int height) {
        if(checkedIRtcCaptureIsNULL(String.format("setPushingResolution [ %s * %s ]",width,height))){return;}
         // Stored so that later bitrate changes resend this size. If the capture is null, the
         // method returns before storing anything.
         this.width=width;
         this.height=height;
         //videoBitRate 码率单位为kbps
        mIRtcCapture.setVideoEncoderConfiguration(width, height, SDKConfig.preViewFrameRate,bitrate/1000);
    }

    @Override
    public void restoreDefaultPushingResolution() {
        if(checkedIRtcCaptureIsNULL("restoreDefaultPushingResolution")){return;}
         width=SDKConfig.encodeResolution[0];
         height=SDKConfig.encodeResolution[1];
        mIRtcCapture.setVideoEncoderConfiguration(SDKConfig.encodeResolution[0], SDKConfig.encodeResolution[1], SDKConfig.preViewFrameRate, bitrate/1000);

    }

    @Override
    public void setVideoBitRate(int b) {
        if(checkedIRtcCaptureIsNULL("setVideoBitRate")){return;}
        // b goes to the capture unchanged along with the stored width and height. The same stored
        // value is later divided by 1000 when a resolution call sends the encoder configuration.
        bitrate=b;
        mIRtcCapture.setVideoBitRate(width,height,SDKConfig.preViewFrameRate,b);
        LogUtils.logi("RTC setVideoBitRate width [ %s ] height [ %s ] encodedBitrate [ %s ]",width,height,bitrate/1000);

    }

    @Override
    public void setVideoToDefaultBitRate() {
        if(checkedIRtcCaptureIsNULL("setVideoToDefaultBitRate")){return;}
        bitrate=SDKConfig.encodedBitrate;
        mIRtcCapture.setVideoBitRate(width, height, SDKConfig.preViewFrameRate, SDKConfig.encodedBitrate);
        LogUtils.logi("RTC setVideoToDefaultBitRate width [ %s ] height [ %s ] encodedBitrate [ %s ]",width,height,bitrate/1000);
    }

    @Override
    public boolean setCameraPosition(int position) {
        // Any position that differs from the tracked one causes exactly one toggle; for example,
        // passing 5 while on the front camera switches to the back. It returns true even when
        // nothing changes, and false only when the capture is null or an exception is thrown.
        if(checkedIRtcCaptureIsNULL("setCameraPosition")){return false;}
        try {
            if (cameraPosition != position) {
                LogUtils.logi("切换 摄像头 切换前位置 【 %s 】",position);
                switchCamera();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean switchCamera() {
        if(checkedIRtcCaptureIsNULL("switchCamera")){return false;}
        try {
            // Flips the tracked position, then the camera. The back camera forces no mirroring,
            // and returning to the front calls setMirrorMode with the saved mode, which also
            // stores that mode again.
            cameraPosition = cameraPosition == CAMERA_FRONT ? CAMERA_BACK : CAMERA_FRONT;
            mIRtcCapture.switchCamera();
            //后置摄像头不镜像，前置摄像头恢复当前镜像模式
            if (cameraPosition==CAMERA_BACK) {
                if (mIRtcCapture!=null) {
                    mIRtcCapture.setMirrorMode(WCRRtcCommon.MirrorMode.Video_Mirror_None);
                }
            }else{
                setMirrorMode(currentMirrorMode);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void pauseVideoPush(boolean pause) {
        if (mIRtcCapture != null) {
            // Muting through this method, pauseAudioPush, enableMicrophone or muteStreamAudio is
            // read back by isMutePushVideo and isMutePushAudio.
            mIRtcCapture.muteStreamVideo(pause);
        }
    }

    @Override
    public void pauseAudioPush(boolean pause) {
        if (mIRtcCapture != null) {
            mIRtcCapture.muteStreamAudio(pause);
        }
    }

    @Override
    public void pauseVideoPlay(String streamId, boolean pause) {
        WCRRtcPlayer player = mPlayerMap.get(streamId);
        if (player != null) {
            player.muteStreamVideo(pause);
        }

    }

    @Override
    public void pauseAudioPlay(String streamId, boolean pause) {
        WCRRtcPlayer player = mPlayerMap.get(streamId);
        if (player != null) {
            player.muteStreamAudio(pause);
        }
    }

    @Override
    public void pauseAllVideoPlay(boolean pause) {
        // Iterates every stored player, including ones already stopped with stopPlay.
        if(mPlayerMap==null){
            return;
        }
        for (Map.Entry<String, WCRRtcPlayer> entry : mPlayerMap.entrySet()) {
            WCRRtcPlayer player = entry.getValue();
            if (player != null) {
                player.muteStreamVideo(pause);
            }
        }

    }

    @Override
    public void pauseAllAudioPlay(boolean pause) {
        for (Map.Entry<String, WCRRtcPlayer> entry : mPlayerMap.entrySet()) {
            WCRRtcPlayer player = entry.getValue();
            if (player != null) {
                player.muteStreamAudio(pause);
            }
        }
    }

    @Override
    public void activeControlAudioFocus(boolean active) {
        LogUtils.logi("RTC activeControlAudioFocus active [ %s ] ",active);
        RtcWrapper.getInstance().activeControlAudioFocus(active);
    }

    @Override
    public void destroy(IEngineDestroyCallBack call) {
        super.destroy(call);
        streamRetryCountCache.clear();
        if (mIRtcCapture != null) {
            if (mIRtcCapture.getPreviewView() != null) {
                mIRtcCapture.setPreviewView(null);
            }
            mIRtcCapture.removeAllStatusChangedListeners();
            mIRtcCapture.removeRealTimeVolumeLevelChangeListener();
            mIRtcCapture.removeStatisticsListener();
            RtcWrapper.getInstance().destroyRtcCapture(mIRtcCapture);
            mIRtcCapture = null;
        }

        //销毁所有的player
        for (Map.Entry<String, WCRRtcPlayer> entry : mPlayerMap.entrySet()) {
            WCRRtcPlayer player = entry.getValue();
            if (player != null) {
                RtcWrapper.getInstance().destroyRtcPlayer(player);
            }
        }
        // Cleared only after each player has been passed to destroyRtcPlayer.
        mPlayerMap.clear();
        RtcWrapper.getInstance().destroyRtcEngine(this);
    }

    @Override
    public String getSdkVersion() {
        return RtcWrapper.getInstance().getVersion();
    }

    @Override
    public boolean isMutePushVideo() {
        // Returns false when no capture exists, so before init this reports unmuted.
        if (mIRtcCapture != null) {
            return mIRtcCapture.isVideoMuted();
        }
        return false;
    }

    @Override
    public boolean isMutePushAudio() {
        if (mIRtcCapture != null) {
            return mIRtcCapture.isAudioMuted();
        }
        return false;
    }

    @Override
    public boolean isMuteVideo(String streamId) {
        // Returns false for an unknown stream id; isMuteAudio does the same.
        WCRRtcPlayer player = mPlayerMap.get(streamId);
        if (player == null) {
            return false;
        }
        return player.isMutedVideo();
    }

    @Override
    public void pause() {
        // Stops the preview the same way stopPreView does, but returns nothing. resume restarts it
        // on whatever preview view is still set.
        if (mIRtcCapture != null) {
            mIRtcCapture.stopPreview(false);
        }
    }

    @Override
    public boolean startPreview(String streamId, TextureView previewUIParent) {
        // All four startPreview overloads pass only the view to startPreviewOn.
        return startPreviewOn(previewUIParent);
    }

    @Override
    public boolean startPreview(String streamId, TextureView previewUIParent, int viewMode) {
        return startPreviewOn(previewUIParent);
    }

    @Override
    public boolean startPreview(String streamId, FrameLayout previewUIParent) {
        return startPreviewOn(previewUIParent);
    }

    @Override
    public boolean startPreview(String streamId, FrameLayout previewUIParent, int viewMode) {
        return startPreviewOn(previewUIParent);
    }

    /**
     * Takes Object so that a TextureView or a FrameLayout can be handed to setPreviewView. It
     * returns false before init without starting anything.
     */
    private boolean startPreviewOn(Object previewView) {
        if (mIRtcCapture == null) {
            return false;
        }
        mIRtcCapture.setPreviewView(previewView);
        mIRtcCapture.startPreview();
        return true;
    }

    @Override
    public boolean stopPreView() {
        if (mIRtcCapture == null) {
            return false;
        }
        mIRtcCapture.stopPreview(false);
        return true;
    }

    @Override
    public void resume() {
        if (mIRtcCapture != null) {
            mIRtcCapture.startPreview();
        }
    }

    @Override
    public boolean isMuteAudio(String streamId) {
        WCRRtcPlayer player = mPlayerMap.get(streamId);
        if (player == null) {
            return false;
        }
        return player.isStreamAudioMuted();
    }

    @Override
    public String getSdkCustomInfo() {
        return "";
    }

    @Override
    public boolean setMirrorMode(int mode) {
        // Stores the mode before applying it, and applies it right away even on the back camera.
        // Values other than 1, 2 and 3, such as 0 or 7, take the default branch and mirror both
        // sides.
        if(checkedIRtcCaptureIsNULL("setMirrorMode")){return false;}
        //0,前后都镜像 1，仅远端镜像 2仅本地镜像  3 全都不镜像
        currentMirrorMode=mode;
        switch (mode) {
            case 1:
                mIRtcCapture.setMirrorMode(WCRRtcCommon.MirrorMode.Video_Mirror_Only_Remote);
                break;
            case 2:
                mIRtcCapture.setMirrorMode(WCRRtcCommon.MirrorMode.Video_Mirror_Only_Preview);
                break;
            case 3:
                mIRtcCapture.setMirrorMode(WCRRtcCommon.MirrorMode.Video_Mirror_None);
                break;
            default:
                mIRtcCapture.setMirrorMode(WCRRtcCommon.MirrorMode.Video_Mirror_Preview_Remote);
                break;
        }
        return true;
    }

    @Override
    public boolean takeLocalViewSnapshot() {


        // Each call replaces the capture's snapshot listener. The RGB bytes become a Bitmap on the
        // IO executor, and the Bitmap is delivered on the main thread. The method returns true
        // once the request is made, before any result arrives.
        if(checkedIRtcCaptureIsNULL("takeLocalViewSnapshot")){return false;}
        mIRtcCapture.setSnapshotListener(new WCRRtcCommon.SnapshotListener() {
            @Override
            public void onSnapshot(byte[] rgbData, int rgbDataLength) {
                WcrCommonExecutors.getInstance().iOThread().execute(new Runnable() {
                    @Override
                    public void run() {

                        Bitmap bitmap= BitmapUtils.byteToBitmap(rgbData);
                        MainThreadExecutor.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {

                                if (!liveStreamCallbacks.isEmpty()) {
                                    for (ILiveStreamCallBack IPlayerCallBak : liveStreamCallbacks) {
                                        if (IPlayerCallBak != null) {
                                            IPlayerCallBak.onTakeLocalViewSnapshot(bitmap);
                                        }
                                    }
                                }
                            }
                        });

                    }
                });
            }
        });


        mIRtcCapture.snapshot(100);
        return true;
    }

    @Override
    public boolean takeRemoteViewSnapshot(String streamid) {
        // Returns false for an unknown stream. Otherwise it works like the local snapshot but
        // reports the stream id with the Bitmap.
        WCRRtcPlayer player = mPlayerMap.get(streamid);
        if (player == null) {
            return false;
        }
        player.setSnapshotListener(new WCRRtcCommon.SnapshotListener() {
            @Override
            public void onSnapshot(byte[] rgbData, int rgbDataLength) {
                WcrCommonExecutors.getInstance().iOThread().execute(new Runnable() {
                    @Override
                    public void run() {

                        Bitmap bitmap= BitmapUtils.byteToBitmap(rgbData);
                        MainThreadExecutor.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {

                                if (!liveStreamCallbacks.isEmpty()) {
                                    for (ILiveStreamCallBack IPlayerCallBak : liveStreamCallbacks) {
                                        if (IPlayerCallBak != null) {
                                            IPlayerCallBak.onTakeRemoteViewSnapshot(bitmap,streamid);
                                        }
                                    }
                                }
                            }
                        });

                    }
                });
            }
        });

        player.snapshot(100);
        return true;
    }

    /**
     * 启动服务端录制
     *
     * @param targetUrl
     * @param recordListener
     * @return
     */
    @Override
    public boolean startServerRecord(String targetUrl, ILiveStreamEngine.RecordListener recordListener) {
        LogUtils.logi("RTC engine startServerRecord: recordUrl [ %s ] pushStreamId [ %s ]", targetUrl,pushStreamId);
        // With an empty url or no push stream yet, the listener gets code 12 and nothing is sent.
        if (TextUtils.isEmpty(targetUrl) || TextUtils.isEmpty(pushStreamId)) {
            if (recordListener != null) {
                recordListener.onRecordStop(12);
            }
            return false;
        }

        // The url is added before the request, and the full set is sent each time; for example,
        // starting A and then B sends [A] and then [A, B]. The url stays in recordUrls whatever
        // the wrapper reports later.
        recordUrls.add(targetUrl);
        String[] recorurls = recordUrls.toArray(new String[0]);
        for (String url:recorurls){
            LogUtils.logi("RTC engine startServerRecord recorurls foreach [ %s ]", url);
        }
        return RtcWrapper.getInstance().SendStartRtmpRecordingMsg(roomId, pushStreamId, recorurls, new CommonListener.RecordListener() {
            @Override
            public void onRecordSuccess() {
                if (recordListener != null) {
                    recordListener.onRecordSuccess();
                }
            }

            @Override
            public void onRecordStop(int errorCode) {
                if (recordListener != null) {
                    recordListener.onRecordStop(errorCode);
                }
            }
        });
    }

    @Override
    public void stopServerRecord(String targetUrl, ILiveStreamEngine.RecordListener recordListener) {
        LogUtils.logi("RTC engine stopServerRecord: targetUrl [ %s ] recordUrls size [ %s ] contains [ %s ]",targetUrl,recordUrls.size(),recordUrls.contains(targetUrl));
        // Uses the same empty checks and code 12 as startServerRecord. A url that was never
        // started returns quietly without calling the listener.
        if (TextUtils.isEmpty(targetUrl) || TextUtils.isEmpty(pushStreamId)) {
            if (recordListener != null) {
                recordListener.onRecordStop(12);
            }
            return;
        }
        if (!recordUrls.contains(targetUrl)) {
            return;
        }
        // Sends the urls that remain; for example, stopping A from [A, B] sends [B]. The stop
        // callback removes targetUrl again, which has no further effect.
        recordUrls.remove(targetUrl);
        String[] cacheUrls=recordUrls.toArray(new String[0]);
        if(cacheUrls.length==0){
            recordUrls.clear();
        }
        RtcWrapper.getInstance().SendStopRtmpRecordingMsg(cacheUrls,roomId, pushStreamId, new CommonListener.RecordSimpleListener() {
            @Override
            public void onRecordStop(int errorCode) {
                if (recordListener != null) {
                    recordListener.onRecordStop(errorCode);
                }
                recordUrls.remove(targetUrl);
            }
        });
    }

    @Override
    public void stopAllServerRecord() {
        LogUtils.logi(" RTC stopAllServerRecord: [ %s ] ", recordUrls.size());
        // Does nothing when no url is recorded. It sends every url without a listener and clears
        // the local list right after sending.
        if (recordUrls.isEmpty()) return;
       RtcWrapper.getInstance().SendStopAllRtmpRecordingMsg(roomId, pushStreamId,recordUrls.toArray(new String[0]));
        recordUrls.clear();
    }

    @Override
    public void sendMediaSideInfo(String sendInfo) {
        if (TextUtils.isEmpty(sendInfo) || mIRtcCapture == null) {
            return;
        }
        // String.getBytes() uses the platform default charset, which is UTF-8 on Android.
        mIRtcCapture.sendMediaSideInfo(sendInfo.getBytes());
    }

    @Override
    public String getStreamService() {
        // Returns "rtc".
        return "RTC".toLowerCase();
    }

    /**
     * Called once from initSuccess. Frames are dropped until enableSelectedAudioRecord(true). The
     * sink holds the engine's monitor, the same lock enableSelectedAudioRecord takes, so a toggle
     * never interleaves with the delivery of a frame. Sample rate and channel count are not
     * forwarded to callbacks.
     */
    public void setAudioRecordCallback() {
        LogUtils.logi(" RTC setAudioRecordCallback ");
        if (mIRtcCapture != null) {
            mIRtcCapture.setAudioSink(new WCRRtcCommon.CaptureAudioSinkListener() {
                @Override
                public void onAudioFrame(byte[] playData, int sampleRate, int numberOfChannels, int numberOfFrames, int bytePerSample, long renderTimeMs) {
                    //这里回调音频帧数据
                    synchronized (LiveStreamRTCEngine.this) {
                        if (enableAudioRecord.get()) {
                            for (ILiveStreamCallBack liveStreamCallBack : liveStreamCallbacks) {
                                if (liveStreamCallBack != null) {
                                    liveStreamCallBack.onAudioRecordCallback(playData, numberOfFrames, bytePerSample);
                                }
                            }
                        }
                    }
                }

            });
        }else{
            LogUtils.loge("RTC setAudioRecordCallback mIRtcCapture [ %s ]",mIRtcCapture);
        }
    }

    @Override
    public void enableSelectedAudioRecord(boolean enable, int sampleRate, int channel) {
        LogUtils.logi("RTC enableSelectedAudioRecord [ %s ] , sampleRate [ %s ] , channel [ %s ]",enable ,sampleRate,channel);
        synchronized (this) {
            LogUtils.logi("RTC enableSelectedAudioRecord synchronized [ %s ] , sampleRate [ %s ] , channel [ %s ]",enable ,sampleRate,channel);
            if (mIRtcCapture != null) {
                // 设置录音参数
                if (enable == enableAudioRecord.get()) {
                    return;
                }
                // The frame size is 10 ms of samples; for example, 48000 Hz stereo gives 48000 *
                // 0.01 * 2 = 960. When the capture is null, the flag keeps its old value.
                mIRtcCapture.setAudioRecordParameters(sampleRate, channel, (int) (sampleRate * 0.01 * channel), 0);
                enableAudioRecord.set(enable);
            }else{
                LogUtils.loge("RTC enableSelectedAudioRecord mIRtcCapture [ %s ]",mIRtcCapture);
            }
        }
    }

    @Override
    public void enableMicrophone(boolean enabled) {
        LogUtils.logi("RTC enableMicrophone [ %s ] mIRtcCapture [ %s ]",enabled,mIRtcCapture);
        if (mIRtcCapture != null) {
            // The inverse of muteStreamAudio, acting on the same capture audio mute.
            mIRtcCapture.muteStreamAudio(!enabled);
        }

    }

    @Override
    public boolean setAudioMixMode(int mode, String[] videoPlayerName) {
        return false;
    }

    @Override
    public void muteStreamAudio(boolean mute) {
        LogUtils.logi("RTC muteStreamAudio [ %s ] mIRtcCapture [ %s ]",mute,mIRtcCapture);
        if (mIRtcCapture != null) {
            mIRtcCapture.muteStreamAudio(mute);
        }
    }

    @Override
    public void initSuccess() {
        // Creates and configures the capture with the preview defaults, the encoder defaults
        // (using encodedFps, where later resolution and bitrate calls use preViewFrameRate) and
        // adaptive rotation, then installs the audio sink.
        mIRtcCapture = RtcWrapper.getInstance().createRtcCapture();
        mIRtcCapture.setCameraCapturerConfiguration(SDKConfig.previewResolution[0], SDKConfig.previewResolution[1], SDKConfig.preViewFrameRate);
        //videoBitRate 码率单位为kbps
        mIRtcCapture.setVideoEncoderConfiguration(SDKConfig.encodeResolution[0], SDKConfig.encodeResolution[1], SDKConfig.encodedFps,SDKConfig.encodedBitrate/1000);
        mIRtcCapture.setVideoAdaptiveRotation(true);
        //第一次创建的时候就提前setAudioRecordCallback
        setAudioRecordCallback();
        // Set only after the capture exists, so the replayed joinChannel passes its init check.
        isInited = true;
        if (isWaitInitToJoinChannel) {
            LogUtils.logi("RTC 初始化完成 ， 之前有在等待，需要登陆房间");
            joinChannel(roomId, userId, userName);
        }
    }

    @Override
    public void uninitSuccess() {
        // Cleared right away. Destroy callbacks are notified later on the main thread, and each
        // one is removed after it is notified.
        isInited = false;
        MainThreadExecutor.getInstance().execute(() -> {
            for (IEngineDestroyCallBack c : destroyCallbacks) {
                if (c != null) {
                    c.destroySuccess();
                    destroyCallbacks.remove(c);
                }
            }
        });
    }

    /**
     * Clamps to 0..100; for example, -5 gives 0, 150 gives 100 and 42 stays 42.
     */
    private int adjustVolume(int volume) {

        if (volume < 0) {
            return 0;
        }
        if (volume > 100) {
            return 100;
        }
        return volume;
    }


    /**
     * @param targetQuality 当前的网络质量
     */
    private int getNetQuality(int targetQuality) {
        if (targetQuality == 1) {
            targetQuality = 2;
        }
        if (targetQuality == 2 || targetQuality == -1) {
            targetQuality = 3;
        }
        return targetQuality;
    }

    /**
     * Holds the same list object as the engine, so callbacks added or removed later are seen.
     * Events go to callbacks on the thread that delivers the status.
     */
    class PlayerOnStatusChangedListener extends WCRRtcPlayer.OnStatusChangedListener {
        private String mStreamId;
        private List<ILiveStreamCallBack> callbacks;
        /**
         * Reset by TALPlayerStatusStarted, so the sequence Started, Stopped, Stopped, Started,
         * Stopped reports onPlayStop(0) twice.
         */
        private boolean stoped;//防止多次回调stoped

        public PlayerOnStatusChangedListener(String streamId, List<ILiveStreamCallBack> callbacks) {
            this.mStreamId = streamId;
            this.callbacks = callbacks;
        }

        @Override
        public void onStatus(WCRRtcPlayer.OnStatusChangedListener.PlayerStatus status) {
            LogUtils.logi("PlayerOnStatusChangedListener onStatus --> %s , streamid [ %s ]",status,mStreamId);
            switch (status) {
                case TALPlayerStatusStarted:
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack IPlayerCallBak : callbacks) {
                            if (IPlayerCallBak != null) {
                                IPlayerCallBak.onPlaySuccess(mStreamId);
                            }
                        }
                    }
                    stoped = false;
                    break;

                case TALPlayerStatusStopped:
                    if (stoped) {
                        return;
                    }
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack IPlayerCallBak : callbacks) {
                            if (IPlayerCallBak != null) {
                                IPlayerCallBak.onPlayStop( 0, mStreamId);
                            }
                        }
                    }
                    stoped = true;
                    break;

                // Stream-ready is reported to callbacks as the first rendered remote video frame.
                case TALPlayerStatusStreamReady:
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack IPlayerCallBak : callbacks) {
                            if (IPlayerCallBak != null) {
                                IPlayerCallBak.onRenderRemoteVideoFirstFrame(mStreamId);
                            }
                        }
                    }
                    break;


                case TALPlayerStatusFirstRemoteAudioFrame:
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack IPlayerCallBak : callbacks) {
                            if (IPlayerCallBak != null) {
                                IPlayerCallBak.onRecvRemoteAudioFirstFrame(mStreamId);
                            }
                        }
                    }
                    break;

                // End-of-stream and stream-not-ready report stop codes 2004 and 2003 without
                // setting stoped, so a later Stopped status still reports code 0.
                case TALPlayerStatusEndOfStream:
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack IPlayerCallBak : callbacks) {
                            if (IPlayerCallBak != null) {
                                IPlayerCallBak.onPlayStop(2004,mStreamId);
                            }
                        }
                    }
                    break;

                case TALPlayerStatusStreamNotReady:
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack IPlayerCallBak : callbacks) {
                            if (IPlayerCallBak != null) {
                                IPlayerCallBak.onPlayStop(2003, mStreamId);
                            }
                        }
                    }

                    break;

                default:
                    break;

            }

        }
    }

    /**
     * Static, so it sees only the stream id and callback list passed in. Events are delivered on
     * the calling thread without runOnUiThread. Network loss (2001), invalid resolution (2007) and
     * codec init failure (2008) report both a status change and onPublishStop; the other mapped
     * errors report only a status change.
     */
    public static class CaptureOnStatusChangedListener extends WCRRtcCapture.OnStatusChangedListener {
        private String mStreamID;
        private List<ILiveStreamCallBack> callbacks;

        public CaptureOnStatusChangedListener(String mStreamID, List<ILiveStreamCallBack> callbacks) {
            this.mStreamID = mStreamID;
            this.callbacks = callbacks;
        }

        @Override
        public void OnCaptureEvent(WCRRtcCommon.CaptureEvent captureEvent, int i) {
            LogUtils.loge("RTC CaptureOnStatusChangedListener OnCaptureEvent captureEvent [ %s ] , i [ %s ] , mStreamID [ %s ]",captureEvent,i,mStreamID);
            switch (captureEvent) {
                // Camera-open success is only logged by the line above.
                case CAPTURE_EVENT_CAMERA_OPEN_SUCCESS:
                    break;

                case CAPTURE_EVENT_PUBLISH_STARTED:
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack instance : callbacks) {
                            if (instance != null) {
                                instance.onPublishSuccess(mStreamID);
                            }
                        }
                    }
                    break;

                case CAPTURE_EVENT_PUBLISH_STOPPED:
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack instance : callbacks) {
                            if (instance != null) {
                                instance.onPublishStop(0, mStreamID);
                            }
                        }
                    }
                    break;

                case CAPTURE_ERROR_NETWORK: ///< 网络中断
                    int errorCode = 2001;
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack instance : callbacks) {
                            if (instance != null) {
                                instance.onPublishStatusChange(errorCode, mStreamID);
                            }
                        }
                    }
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack instance : callbacks) {
                            if (instance != null) {
                                instance.onPublishStop(2001, mStreamID);
                            }
                        }
                    }
                    break;

                case CAPTURE_ERROR_NETWORK_RESUME: ///< 网络中端恢复
                    // errorCode is the variable declared in the CAPTURE_ERROR_NETWORK case. All
                    // cases of a switch share one scope, so later cases assign it without
                    // declaring it again.
                    errorCode = 2002;
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack instance : callbacks) {
                            if (instance != null) {
                                instance.onPublishStatusChange(errorCode, mStreamID);
                            }
                        }
                    }
                    break;

                case CAPTURE_ERROR_NETWORK_DISCONNECTED: ///< 网络断开连接（请重试推流）
                    errorCode = 2003;
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack instance : callbacks) {
                            if (instance != null) {
                                instance.onPublishStatusChange(errorCode, mStreamID);
                            }
                        }
                    }

                    break;

                case CAPTURE_ERROR_RELAY_SERVER: ///< 连接中继服务器错误
                    errorCode = 2004;
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack instance : callbacks) {
                            if (instance != null) {
                                instance.onPublishStatusChange(errorCode, mStreamID);
                            }
                        }
                    }

                    break;

                case CAPTURE_ERROR_SCHEDULE_SERVER: ///< 连接调度服务器错误
                    errorCode = 2005;
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack instance : callbacks) {
                            if (instance != null) {
                                instance.onPublishStatusChange(errorCode, mStreamID);
                            }
                        }
                    }

                    break;

                case CAPTURE_ERROR_NO_AVAILABLE_RELAY_SERVER: ///< 当前无可用中继服务器
                    errorCode = 2006;
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack instance : callbacks) {
                            if (instance != null) {
                                instance.onPublishStatusChange(errorCode, mStreamID);
                            }
                        }
                    }

                    break;

                case CAPTURE_ERROR_RESOLUTION_INVALID: ///< 分辨率无效

                    errorCode = 2007;
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack instance : callbacks) {
                            if (instance != null) {
                                instance.onPublishStatusChange(errorCode, mStreamID);
                            }
                        }
                    }
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack instance : callbacks) {
                            if (instance != null) {
                                instance.onPublishStop(2007, mStreamID);
                            }
                        }
                    }
                    break;

                case CAPTURE_ERROR_VIDEO_CODEC_INIT_ERROR: ///< 推流初始化错误

                    errorCode = 2008;
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack instance : callbacks) {
                            if (instance != null) {
                                instance.onPublishStatusChange(errorCode, mStreamID);
                            }
                        }
                    }
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack instance : callbacks) {
                            if (instance != null) {
                                instance.onPublishStop(2008, mStreamID);
                            }
                        }
                    }
                    break;

                case CAPTURE_ERROR_CAMERA_DEVICE_ID_INVALID:
                    errorCode = 2009;
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack instance : callbacks) {
                            if (instance != null) {
                                instance.onPublishStatusChange(errorCode, mStreamID);
                            }
                        }
                    }
                    break;
                case CAPTURE_ERROR_MICROPHONE_DEVICE_ID_INVALID:
                    errorCode = 2010;
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack instance : callbacks) {
                            if (instance != null) {
                                instance.onPublishStatusChange(errorCode, mStreamID);
                            }
                        }
                    }
                    break;

                case CAPTURE_ERROR_FAIL_TO_OPEN_CAMERA:
                    errorCode = 2012;
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack instance : callbacks) {
                            if (instance != null) {
                                instance.onPublishStatusChange(errorCode, mStreamID);
                            }
                        }
                    }

                    break;

                case CAPTURE_ERROR_FORCE_LOGOUT:
                    errorCode = 3206;
                    //callback
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack instance : callbacks) {
                            if (instance != null) {
                                instance.onPublishStatusChange(errorCode, mStreamID);
                            }
                        }
                    }
                    break;

                case CAPTURE_EVENT_CONNECTION_LOST:
                    errorCode = 3309;
                    //callback
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack instance : callbacks) {
                            if (instance != null) {
                                instance.onPublishStatusChange(errorCode, mStreamID);
                            }
                        }
                    }
                    break;

                case CAPTURE_ERROR_CAMERA_NO_PERMISSION:////< 摄像头无权限
                    errorCode = 5000;
                    //callback
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack instance : callbacks) {
                            if (instance != null) {
                                instance.onPublishStatusChange(errorCode, mStreamID);
                            }
                        }
                    }
                    break;

                case CAPTURE_ERROR_AUDIORECORD_NO_PERMISSION:////< 录音无权限
                    errorCode = 5001;
                    //callback
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack instance : callbacks) {
                            if (instance != null) {
                                instance.onPublishStatusChange(errorCode, mStreamID);
                            }
                        }
                    }
                    break;

                case CAPTURE_ERROR_CAMERA_DEVICE_ERROR:////< 摄像头设备错误
                    errorCode = 5002;
                    //callback
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack instance : callbacks) {
                            if (instance != null) {
                                instance.onPublishStatusChange(errorCode, mStreamID);
                            }
                        }
                    }
                    break;

                case CAPTURE_AUDIO_DEVICE_ERROR://音频设备错误
                    errorCode = 5003;
                    //callback
                    if (!callbacks.isEmpty()) {
                        for (ILiveStreamCallBack instance : callbacks) {
                            if (instance != null) {
                                instance.onPublishStatusChange(errorCode, mStreamID);
                            }
                        }
                    }
                    break;

                // Events not listed go to onError only when isError() is true, with getValue() as
                // the code and the enum name as the message; other events are only logged.
                default:
                    if (captureEvent.isError()) {
                        onError(captureEvent.getValue(), captureEvent.toString());
                    }
            }
        }

        /**
         * Logs and then passes the code and message to every non-null callback; an empty list gets
         * only the log line.
         */
        private void onError(int errCode, String message) {
            LogUtils.loge("RTC CaptureOnStatusChangedListener onError code [ %s ] , msg [ %s ] mStreamID 【 %s 】",errCode,message,mStreamID);
            if (!callbacks.isEmpty()) {
                for (ILiveStreamCallBack instance : callbacks) {
                    if (instance != null) {
                        instance.onError(errCode, message);
                    }
                }
            }
        }
    }
}
