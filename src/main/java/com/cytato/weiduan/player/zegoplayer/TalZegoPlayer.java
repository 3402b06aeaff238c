/*
 * Wraps the Zego engine as an IBaseLivePlayer for one stream, whose ID is read from
 * WeiduanManager's player parameters on every use. initPlayer builds the engine, registers a
 * callback and a sound-level callback, then joins the room; the first login success reports
 * completion through InitListener. Engine callbacks ignore events for any other stream ID and turn
 * play events into TalZegoPlayStatus messages, which dispatchHandler delivers to the registered
 * listeners on its looper thread. Quality statistics, side info and volume levels skip the handler
 * and reach listeners from the callback thread, through a locked copy of the listener set.
 * initPlayer must run before play, stop, mute and most other controls, and destroy ends the
 * instance's use.
 */
package com.cytato.weiduan.player.zegoplayer;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.cytato.livesdk.wrapper.rtc.IBaseLivePlayer;
import com.cytato.livesdk.wrapper.rtc.WCRLivePlayerListener;
import com.cytato.livesdk.wrapper.rtc.WCRPlayMediaStatistics;
import com.cytato.livesdk.wrapper.rtc.WCRRtcCommon;
import com.cytato.livesdk.wrapper.zego.IMiracastAudioPostpCallback;
import com.cytato.livesdk.wrapper.zego.WCRZegoPlayStreamQuality;
import com.cytato.livesdk.wrapper.zego.WCRZegoStreamExtraPlayInfo;
import com.cytato.livestream.engine.AbstractLiveStreamEngine;
import com.cytato.weiduan.manager.WeiduanManager;

import java.util.HashMap;
import java.util.HashSet;

/**
 * <p>
 * Description  即构 播放器
 */

public class TalZegoPlayer implements IBaseLivePlayer {


    private TalLiveStreamZegoEngine streamZegoEngine;

    private String mPlayUrl;

    /**
     * Guarded by mListenersLock for add, clear, copy and the null assignment in destroy; the
     * dispatch handler reads the set itself on its own thread.
     */
    private HashSet<WCRLivePlayerListener> mListeners = null;
    private final Object mListenersLock = new Object();
    /**
     * Last message code handled by dispatchHandler; it is updated only when at least one listener
     * is registered.
     */
    private int mCurrentState;
    /**
     * Ensures InitListener.complete fires once, on the first login success; destroy resets it so a
     * later initPlayer reports again.
     */
    private boolean isCreated;
    private boolean isMuted;
    private boolean isPlaying;
    private Object surfaceView;
    private WCRZegoPlayStreamQuality mQulityBean;
    private WCRRtcCommon.SnapshotListener snapshotListener;
    /**
     * Gates VIDEO_FIRST_FRAME to once per play; stop and a stop callback for this stream reset it.
     */
    private boolean isFirstFrame;


    public TalZegoPlayer() {
        log("TalZegoPlayer is created");
        mListeners = new HashSet<>();
    }


    public void initPlayer(final InitListener listener) {
        log("TalZegoPlayer initPlayer");

        // Each call builds a new engine, so a later initPlayer replaces the previous one without
        // destroying it here.
        streamZegoEngine = new TalLiveStreamZegoEngine();
        // Callbacks are registered before joinChannel below, so a login result reported during or
        // after the join reaches them.
        streamZegoEngine.addLiveStreamCallBack(new TalLiveStreamZegoEngine.TalZegoCallback() {
            /**
             * 登录房间成功，首次回调时通知初始化完成
             *
             * @param roomID
             */
            @Override
            public void onLoginChannelSuccess(String roomID) {

                log("onLoginChannelSuccess channel ---> %s  isCreated [ %s ]", roomID, isCreated);

                if (!isCreated && null != listener) {
                    listener.complete();
                    isCreated = true;
                }

            }

            /**
             * 登录房间出错
             *
             * @param roomID
             */
            @Override
            public void onLoginChannelFail(String roomID) {

                log("onLoginChannelFail channel ---> %s", roomID);
            }


            /**
             *
             * 播放成功回调
             *
             * @param streamID
             */
            @Override
            public void onPlaySuccess(String streamID) {
                if (isZegoPlayerStreamId(streamID)) {
                    dispatchHandler.sendEmptyMessage(TalZegoPlayStatus.NETWORK_CONNECTED);
                }
                log("onPlaySuccess streamId is %s ", streamID);
            }

            /**
             * 播放失败回调
             *
             * @param code
             * @param streamID
             */
            @Override
            public void onPlayStop(int code, String streamID) {
                error("onError code is [ %s ] streamId is [%s]", code, streamID);
                if (isZegoPlayerStreamId(streamID)) {
                    isPlaying = false;
                    isFirstFrame = false;
                    // Code 1 is treated as a normal close and becomes PLAY_STOP; any other code,
                    // e.g. 5, becomes PLAY_ERROR and listeners receive onError(PlayerErrorForZego,
                    // "5"); both branches first clear isPlaying and isFirstFrame.
                    if (code != 1) {
                        WCRLivePlayerListener.PlayerError playerError = WCRLivePlayerListener.PlayerError.PlayerErrorForZego;
                        Message msg = Message.obtain();
                        msg.what = TalZegoPlayStatus.PLAY_ERROR;
                        msg.obj = playerError;
                        msg.arg1 = code;
                        dispatchHandler.sendMessage(msg);
                    } else {  //关闭流的时候回调
                        dispatchHandler.sendEmptyMessage(TalZegoPlayStatus.PLAY_STOP);
                        log("onPlayStop streamId is %s ", streamID);
                    }
                } else {
                    error("onPlayStop the [%s] not play or has been stop", streamID);
                }
            }


            /**
             * @param i
             * @param s
             */
            @Override
            public void onError(int i, String s) {
                error("onError code is [ %s ] msg is [ %s ]", i, s);
            }


            /**
             * 即构自带的回调
             * @param streamID
             * @param zegoBean
             */
            @Override
            public void onPlayQualityUpdate(String streamID, WCRZegoPlayStreamQuality zegoBean) {

                if (isZegoPlayerStreamId(streamID)) {

                    // Unlike handler events, statistics are sent straight from the callback thread
                    // over a copy of the listener set, and a failure in conversion or in a
                    // listener is caught and only logged.
                    mQulityBean = zegoBean;
                    if (mQulityBean != null) {
                        try {
                            WCRPlayMediaStatistics mediaStatistics = transToMediaStatistics(mQulityBean);
                            for (WCRLivePlayerListener listener : listenersSnapshot()) {
                                listener.onPlayerStatistics(mediaStatistics);
                            }

                        } catch (Exception e) {
                            error("onPlayQualityUpdate" + e);
                        }
                    }

                }
            }

            /**
             * 即构自带的回调
             * @param streamID
             * @param width
             * @param height
             */
            @Override
            public void onVideoSizeChanged(String streamID, int width, int height) {
                if (isZegoPlayerStreamId(streamID)) {
                    Message msg = Message.obtain();
                    msg.what = TalZegoPlayStatus.VIDEO_SIZE;
                    msg.arg1 = width;
                    msg.arg2 = height;
                    dispatchHandler.sendMessage(msg);
                }
                log("onVideoSizeChanged [ %s ] [ %s * %s ]", streamID, width, height);

            }

            @Override
            public void onRecvMediaSideInfo(String streamID, String mediaSideInfo) {
                log("recv zego onRecvMediaSideInfo streamId [ %s ] content [ %s ]", streamID, mediaSideInfo);
                if (isZegoPlayerStreamId(streamID)) {
                    for (WCRLivePlayerListener listener : listenersSnapshot()) {
                        // The string becomes bytes in the platform default charset; a null
                        // side-info string for this stream would throw here.
                        listener.onRecvMediaSideInfo(mediaSideInfo.getBytes());
                    }
                }
            }

            @Override
            public void onLiveEvent(int code, HashMap<String, String> hashMap) {
                log("onLiveEvent code is [ %s ]  hashMap [ %s ]", code, hashMap);
                // Only events whose map carries a "StreamID" matching this player's stream are
                // handled; of the codes, only 7 and 8 reach listeners, as buffering start and
                // stop, and the rest, including any unlisted code, are only logged or ignored.
                if (null != hashMap && hashMap.containsKey("StreamID")) {
                    String streamID = hashMap.get("StreamID");
                    if (isZegoPlayerStreamId(streamID)) {

                        switch (code) {
                            case 1:
                                log("Play_BeginRetry");
                                break;
                            case 2:
                                log("Play_RetrySuccess");
                                break;
                            case 3:

                                log("重试推流.");
                                break;
                            case 4:

                                log("重试推流成功");
                                break;
                            case 5:
                                log("Play_TempDisconnected");
                                break;
                            case 6:

                                log("推流临时中断");
                                break;
                            case 7:

                                log("视频卡顿开始");
                                dispatchHandler.sendEmptyMessage(TalZegoPlayStatus.PLAY_START_BUFFERING);
                                break;
                            case 8:


                                log("视频卡顿结束");
                                dispatchHandler.sendEmptyMessage(TalZegoPlayStatus.PLAY_STOP_BUFFERING);
                                break;
                            case 9:
                                log("Play_AudioBreak");
                                break;
                            case 10:
                                log("Play_AudioBreakEnd");
                                break;

                        }

                    }

                }
            }

            /**
             * 解码第一帧
             * @param streamID
             */
            @Override
            public void onRecvRemoteVideoFirstFrame(String streamID) {

                log("onRecvRemoteVideoFirstFrame [ %s ] ", streamID);
                // Sent every time the SDK reports it, unlike the render event below, which
                // isFirstFrame limits to once per play.
                if (isZegoPlayerStreamId(streamID)) {
                    Message msg = Message.obtain();
                    msg.what = TalZegoPlayStatus.FIRST_PACKET;
                    dispatchHandler.sendMessage(msg);
                }

            }

            /**
             * 渲染第一帧
             * @param streamID
             */
            @Override
            public void onRenderRemoteVideoFirstFrame(String streamID) {
                log("onRenderRemoteVideoFirstFrame [ %s ] isFirstFrame 【 %s 】 ", streamID, isFirstFrame);
                if (isZegoPlayerStreamId(streamID) && !isFirstFrame) {
                    isFirstFrame = true;
                    Message msg = Message.obtain();
                    msg.what = TalZegoPlayStatus.VIDEO_FIRST_FRAME;
                    dispatchHandler.sendMessage(msg);
                }
            }

            @Override
            public void onTakeRemoteViewSnapshot(Bitmap bitmap, String streamID) {
                if (isZegoPlayerStreamId(streamID)) {
                    // Only a listener implementing this class's SnapshotListener gets the bitmap;
                    // a plain WCRRtcCommon.SnapshotListener passed to setSnapshotListener receives
                    // nothing from this path.
                    if (snapshotListener instanceof SnapshotListener) {
                        ((SnapshotListener) snapshotListener).onSnapshot(bitmap);
                    }
                }
            }


        });

        AbstractLiveStreamEngine.SimpleSoundLevelCallback soundLevelCallback = new AbstractLiveStreamEngine.SimpleSoundLevelCallback() {
            @Override
            public void onPlaySoundLevelUpdate(String streamID, int soundLevel) {


                if (!isZegoPlayerStreamId(streamID)) {
                    return;
                }

                // Called on the SDK's thread; the size check skips work when no listener is set,
                // and the null check covers a callback arriving after destroy.
                if (null != mListeners && mListeners.size() > 0) {

                    for (WCRLivePlayerListener listener : listenersSnapshot()) {

                        listener.onPlayerRealTimeVolumeLevelChange(soundLevel);
                    }
                }
            }
        };

        streamZegoEngine.addSoundLevelUpdateCallBack(soundLevelCallback);

        // The channel name joins room ID and instance ID with an underscore, e.g. room "100" and
        // instance "2" give "100_2", and the user ID comes from the same player parameters.
        streamZegoEngine.joinChannel(WeiduanManager.getInstance().getPlayerParamsInfo().getRoomId() + "_" + WeiduanManager.getInstance().getPlayerParamsInfo().getInstId(), WeiduanManager.getInstance().getPlayerParamsInfo().getUserId(), "zhangsan");
    }


    /**
     * Built in a field initializer with the Callback-only constructor, so it binds to the Looper
     * of the thread that constructs the player, which must have one; engine events posted here
     * reach listeners on that thread in the order sent.
     */
    private Handler dispatchHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {

            // With no listeners the message is dropped and mCurrentState is left unchanged;
            // returning false lets the handler's own handleMessage run afterwards.
            if (null != mListeners && mListeners.size() != 0) {

                mCurrentState = msg.what;
                log("handleMessage mCurrentState is [ %s ] ", mCurrentState);

                switch (msg.what) {
                    case TalZegoPlayStatus.NETWORK_CONNECTED:

                        for (WCRLivePlayerListener listener : mListeners) {
                            listener.onNetworkConnected();
                        }
                        break;
                    case TalZegoPlayStatus.FIRST_PACKET:

                        for (WCRLivePlayerListener listener : mListeners) {
                            listener.onFirstPacket();
                        }
                        break;
                    case TalZegoPlayStatus.VIDEO_FIRST_FRAME:

                        for (WCRLivePlayerListener listener : mListeners) {
                            listener.onRenderRemoteVideoFirstFrame();
                        }
                        break;
                    case TalZegoPlayStatus.VIDEO_SIZE:

                        for (WCRLivePlayerListener listener : mListeners) {
                            listener.onVideoSizeChange(msg.arg1, msg.arg2);
                        }
                        break;
                    case TalZegoPlayStatus.PLAY_START_BUFFERING:

                        for (WCRLivePlayerListener listener : mListeners) {
                            listener.onStartBuffering();
                        }
                        break;
                    case TalZegoPlayStatus.PLAY_STOP_BUFFERING:

                        for (WCRLivePlayerListener listener : mListeners) {
                            listener.onStopBuffering();
                        }
                        break;
                    case TalZegoPlayStatus.PLAY_START:
                        for (WCRLivePlayerListener listener : mListeners) {
                            listener.onStarted();
                        }
                        break;
                    case TalZegoPlayStatus.PLAY_STOP:

                        for (WCRLivePlayerListener listener : mListeners) {
                            listener.onStopped();
                        }
                        break;
                    case TalZegoPlayStatus.PLAY_ERROR:

                        // arg1 holds the SDK stop code and obj the PlayerError, both set in
                        // onPlayStop; the code is passed to listeners as a decimal string.
                        String errorCode = String.valueOf(msg.arg1);
                        for (WCRLivePlayerListener listener : mListeners) {
                            listener.onError((WCRLivePlayerListener.PlayerError) msg.obj, errorCode);
                        }
                        break;
                }
            } else {
                log("TalLivePlayer  %s", "the OnStatusChangedListener is not set");
            }
            return false;
        }
    });


    /**
     * These three pass-throughs do nothing until initPlayer has created the engine; the controls
     * further down have no such check and need initPlayer first.
     */
    @Override
    public void setAudioPostCallBack(IMiracastAudioPostpCallback audioPostp) {
        if (null != streamZegoEngine) {
            streamZegoEngine.setAudioPostCallBack(audioPostp);
        }
    }

    @Override
    public void enablePostP(String streamID, boolean enable) {
        if (null != streamZegoEngine) {
            streamZegoEngine.enablePostP(streamID, enable);
        }
    }

    @Override
    public void enableSpeaker(final boolean enable) {
        if (null != streamZegoEngine) {
            streamZegoEngine.enableSpeaker(enable);
        }
    }


    /**
     * 设置监听器
     *
     * @param listener
     */
    @Override
    public void addListener(WCRLivePlayerListener listener) {
        synchronized (mListenersLock) {
            mListeners.add(listener);
        }
    }

    /**
     * Copies the set under the lock so callers can loop over it while listeners are added or
     * removed; after destroy it yields an empty array.
     */
    private WCRLivePlayerListener[] listenersSnapshot() {
        synchronized (mListenersLock) {
            if (mListeners == null) {
                return new WCRLivePlayerListener[0];
            }
            return mListeners.toArray(new WCRLivePlayerListener[0]);
        }
    }

    /**
     * 删除所有监听器
     */
    @Override
    public void removeAllListeners() {
        synchronized (mListenersLock) {
            mListeners.removeAll(mListeners);
        }
    }




    /**
     * 播放view设置
     */
    @Override
    public boolean setView(Object view) {
        this.surfaceView = view;
        return true;
    }

    @Override
    public Object getView() {
        return surfaceView;
    }

    @Override
    public void setClearWindowWhenStop(boolean clearWindow) {
    }

    /**
     * 播放的地址
     */
    @Override
    public void setURL(String url) {
        this.mPlayUrl = url;
    }


    /**
     * 开始播放
     */
    @Override
    public void play() {
        playInner();
    }

    /**
     * Sends the stream ID, stored view and content mode with extra info holding empty params and a
     * single RTMP URL from setURL, which is null inside the array if setURL was never called.
     * PLAY_START is posted and isPlaying set right after the request, without waiting for the SDK;
     * NETWORK_CONNECTED follows later from onPlaySuccess.
     */
    public void playInner() {

        log("play url is %s , isPlaying [%s]", mPlayUrl, isPlaying);
        WCRZegoStreamExtraPlayInfo info = new WCRZegoStreamExtraPlayInfo();
        info.params = "";
        info.rtmpUrls = new String[]{mPlayUrl};
        streamZegoEngine.startPlay(getStreamId(), surfaceView, info, playViewMode);
        dispatchHandler.sendEmptyMessage(TalZegoPlayStatus.PLAY_START);
        isPlaying = true;

    }

    /**
     * View content mode for the next play, set by SetPlayerViewContentMode and updatePlayerView;
     * defaults to 0.
     */
    private int playViewMode = 0;

    /**
     * 停止播放
     */
    @Override
    public void stop() {
        log("stop url [ %s ] streamid [ %s ] isPlaying [%s]", mPlayUrl, getStreamId(), isPlaying);
        isFirstFrame = false;
        streamZegoEngine.stopPlay(getStreamId());
    }

    @Override
    public void mute(boolean isMute) {

        // Muting sets the stream volume to 0 and unmuting to 100, so a level set earlier through
        // setVolume is not restored; isMuted records the request and is not read back from the
        // engine.
        if (isMute) {
            streamZegoEngine.setAudioVolume(getStreamId(), 0);
        } else {
            streamZegoEngine.setAudioVolume(getStreamId(), 100);
        }

        this.isMuted = isMute;

    }

    @Override
    public boolean muteStreamAudio(boolean mute) {
        if (mute) {
            streamZegoEngine.setAudioVolume(getStreamId(), 0);
        } else {
            streamZegoEngine.setAudioVolume(getStreamId(), 100);
        }
        this.isMuted = mute;
        return true;
    }

    @Override
    public void setVolume(int volume) {
        streamZegoEngine.setAudioVolume(getStreamId(), volume);
    }

    @Override
    public boolean isStreamAudioMuted() {
        return streamZegoEngine.isMuteAudio(getStreamId());
    }

    @Override
    public boolean isMuted() {
        return isMuted;
    }

    @Override
    public void updatePlayerView(Object view, int mode) {
        this.setView(view);
        this.SetPlayerViewContentMode(mode);
        streamZegoEngine.updatePlayerView(getStreamId(), view, mode);
    }

    @Override
    public boolean isPlaying() {
        return isPlaying;
    }

    @Override
    @Deprecated
    public void setMaxBufferingTime(int time) {
    }

    @Override
    public void setSnapshotListener(WCRRtcCommon.SnapshotListener listener) {
        snapshotListener = listener;
    }

    @Override
    public int snapshot(int snapshotType) {
        streamZegoEngine.takeRemoteViewSnapshot(getStreamId());
        return 0;
    }

    @Override
    public void SetPlayerViewContentMode(int mode) {
        this.playViewMode = mode;
    }


    public String getSdkVersion() {
        return streamZegoEngine.getSdkVersion();
    }

    /**
     * Order matters: the engine is destroyed, listeners cleared, queued messages dropped, then the
     * set nulled so later copies come back empty and the handler finds no listeners. The engine
     * field itself is kept, so calling controls afterwards reaches the destroyed engine.
     */
    public void destroy() {
        streamZegoEngine.destroy(null);
        this.removeAllListeners();
        dispatchHandler.removeCallbacksAndMessages(null);
        synchronized (mListenersLock) {
            mListeners = null;
        }
        isCreated = false;
        log("-------talzego player resetReporter------");
    }

    private WCRPlayMediaStatistics transToMediaStatistics(WCRZegoPlayStreamQuality mQulityBean) {

        WCRPlayMediaStatistics mediaStatistics = new WCRPlayMediaStatistics();
        // Kilobits per second fill transBitRate, network fps fills codecFrameRate and render fps
        // fills renderFrameRate, each for video and audio; loss rate, quality and frame size are
        // set on the video side only.
        mediaStatistics.v.transBitRate = (float) mQulityBean.vkbps;
        mediaStatistics.a.transBitRate = (float) mQulityBean.akbps;


        mediaStatistics.v.codecFrameRate = (float) mQulityBean.vnetFps;
        mediaStatistics.a.codecFrameRate = (float) mQulityBean.anetFps;


        mediaStatistics.v.codecBitRate = (float) mQulityBean.vdecFps;
        mediaStatistics.a.codecBitRate = (float) mQulityBean.adecFps;


        mediaStatistics.v.renderFrameRate = (float) mQulityBean.vrndFps;
        mediaStatistics.a.renderFrameRate = (float) mQulityBean.arndFps;


        mediaStatistics.v.pktLostRate = mQulityBean.pktLostRate;

        mediaStatistics.v.streamNetworkQuality = mQulityBean.quality;

        mediaStatistics.v.vs.width = mQulityBean.width;
        mediaStatistics.v.vs.height = mQulityBean.height;

        return mediaStatistics;

    }

    /**
     * Read fresh on each call, so changing the player parameters changes both the stream
     * controlled and the stream whose events are accepted.
     */
    private String getStreamId() {
        return WeiduanManager.getInstance().getPlayerParamsInfo().getStreamId();
    }

    private boolean isZegoPlayerStreamId(String streamID) {
        String streamid = getStreamId();
        // TextUtils.equals is null-safe, so a null event ID matches when the configured stream ID
        // is also null.
        return TextUtils.equals(streamID, streamid);
    }


    private void log(String tag, Object... args) {
        WeiduanManager.logInfo(tag, args);
    }


    private void error(String tag, Object... args) {
        WeiduanManager.e(tag, args);
    }

    /**
     * Passed to initPlayer; complete fires on the first login success after creation.
     */
    public interface InitListener {

        /****
         *  初始化完成
         */
        void complete();


    }

    /**
     * Only listeners of this subtype receive remote snapshot bitmaps from the engine callback.
     */
    public interface SnapshotListener extends WCRRtcCommon.SnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }
}
