/*
 * Plays a live stream through one of two back ends, a TalZegoPlayer or a player created by
 * RtcWrapper, and hands line choice, reporting, heartbeat and ping work to a
 * TALLivePlayerPresenter. init() only requests room config; when that request completes,
 * initPlayer builds the Zego player directly or starts the RTC engine, whose initSuccess callback
 * builds the other player. Both routes end in initPlayerSuccessPlay, which sets isInit and runs
 * any play() that arrived too early. Player callbacks arrive in PlayerStatusListener, move to the
 * main thread, update livePlayerStatus and reach both the presenter and the outer listener.
 * destroy() runs once and signals completion through destroyListener, either directly or through
 * uninitSuccess.
 */
package com.cytato.weiduan.player;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.stealthcopter.networktools.ping.PingStats;
import com.cytato.commonutils.MainThreadExecutor;
import com.cytato.commonutils.WcrCommonExecutors;
import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.livesdk.wrapper.rtc.IBaseLivePlayer;
import com.cytato.livesdk.wrapper.rtc.IRTCCallBack;
import com.cytato.livesdk.wrapper.rtc.RtcWrapper;
import com.cytato.livesdk.wrapper.rtc.WCRLivePlayerListener;
import com.cytato.livesdk.wrapper.rtc.WCRPlayMediaStatistics;
import com.cytato.livesdk.wrapper.zego.IMiracastAudioPostpCallback;
import com.cytato.weiduan.contract.TALLivePlayerContract;
import com.cytato.weiduan.contract.TALLivePlayerPresenter;
import com.cytato.weiduan.listener.RoomConfigInfoRequestListener;
import com.cytato.weiduan.listener.TALLivePlayerListener;
import com.cytato.weiduan.manager.WeiduanManager;
import com.cytato.weiduan.player.zegoplayer.TalZegoPlayer;
import com.cytato.weiduan.report.WCRPlayerDataReporter;
import com.cytato.weiduan.utils.Constants;
import com.cytato.weiduan.utils.MediaSideInfoDispatcher;

import java.util.List;

public class TALLivePlayer implements ITALLivePlayer, IRTCCallBack, TALLivePlayerContract.IView {
    private IBaseLivePlayer mTalPlayer;
    private final TALLivePlayerContract.IPresenter mPresenter;
    private TALLivePlayerListener listener;
    private TALLivePlayerStatus livePlayerStatus;
    /**
     * Equals 3,000,000 and is passed unchanged to setMaxBufferingTime on both kinds of player.
     */
    private static final int PLAYER_MAX_BUFFER_TIME = 3 * 1000 * 1000;
    private Object playerView;//播放器的承载view
    private int playViewMode;
    /**
     * Set when play() is called before a player exists; initPlayerSuccessPlay reads it and replays
     * the request.
     */
    private boolean isWaitPlay;
    /**
     * True only from initPlayerSuccessPlay until destroy; play, stop, replay, mute and the getters
     * all check it, because mTalPlayer may be null or unconfigured before then.
     */
    private volatile boolean isInit = false;
    /**
     * Despite its name, this becomes true on the first rendered video frame, not on onFirstPacket.
     * It is cleared on stop, on a new URL and on onStopped, so buffering during start-up or
     * teardown is never reported as a stall.
     */
    private boolean firstPacket;
    private DestroyListener destroyListener;
    /**
     * Makes destroy idempotent, and stops a late room-config reply from creating a player after
     * destroy.
     */
    private volatile boolean isDestory;
    /**
     * Set by onStartBuffering once a frame has rendered; onStopBuffering only reports when it is
     * set. reset() and playerRtmpPlay clear it.
     */
    private boolean isBuffing = false;
    /**
     * "zego" or "tm", fixed when the player is created; innerPlay copies it into currentPlayerType
     * for the listener callback.
     */
    private String rtmpPlayerType;
    private String currentPlayerType;
    private WCRPlayerStatisticsListener statisticsListener;
    /**
     * One shared instance. Each statistics callback overwrites it, and the same object goes to the
     * outer listener and to the first-frame and connect-failure reports.
     */
    private TALPlayerStaticsModel talPlayerStaticsModel = new TALPlayerStaticsModel();

    /**
     * 初始化信息
     *
     * @param listener      tal直播播放监听器
     * @param lineInfos     线路列表
     * @param view          承载播放器view
     * @param viewMode      view显示方式
     */
    TALLivePlayer(TALLivePlayerListener listener, List<LineInfo> lineInfos, Object view, int viewMode) {
        this.listener = listener;
        this.playerView = view;
        this.playViewMode = viewMode;
        // The presenter receives this object as its view, together with the initial line list it
        // chooses from.
        this.mPresenter = new TALLivePlayerPresenter(this, lineInfos);
    }

    /**
     * Registers this object as the RTC callback, so initSuccess and uninitSuccess are delivered
     * here.
     */
    private void initRTC() {
        RtcWrapper.getInstance().init(SDKConfig.RTCSDKConfig.getAppID(), this);
    }

    @Override
    public void init() {
        // Creates no player here; roomConfigInfoRequestListener calls initPlayer once the room
        // config request completes.
        mPresenter.requestRoomConfigInfo(roomConfigInfoRequestListener);
    }

    /**
     * Synchronized so that creating a player cannot interleave with the synchronized destroy
     * methods.
     */
    private synchronized void initPlayer() {
        log("播放器开始创建 当前sdk 版本 [ %s ] 客户端版本 【 %s 】", "2.0.6.206", WeiduanManager.getInstance().getVersion());
        // The Zego player is configured and given its listeners before initPlayer. Its complete()
        // callback then records the SDK version and finishes creation on whichever thread the
        // callback uses.
        if (WeiduanManager.getInstance().getPlayerParamsInfo().isUseZego()) { // 如果是用Zego
            mTalPlayer = new TalZegoPlayer();
            mTalPlayer.setMaxBufferingTime(PLAYER_MAX_BUFFER_TIME);
            mTalPlayer.SetPlayerViewContentMode(playViewMode);
            mTalPlayer.setView(playerView);
            mTalPlayer.setClearWindowWhenStop(Constants.IS_CLEAR_WHEN_STOP);
            addListenerToTalPlayer();
            ((TalZegoPlayer) mTalPlayer).initPlayer(new TalZegoPlayer.InitListener() {
                @Override
                public void complete() {
                    WeiduanManager.getInstance().setVaVersion(((TalZegoPlayer) mTalPlayer).getSdkVersion());
                    initPlayerSuccessPlay("zego");
                }
            });
        } else { // 初始化RTC, 成功后在initSuccess中创建播放器
            // Asynchronous: the player is only created later, in initTalPlayer from initSuccess,
            // so isInit stays false until then.
            RtcWrapper.getInstance().init(SDKConfig.RTCSDKConfig.getAppID(), this);
        }
    }

    /**
     * //初始化TalPlayer 播放器
     *
     */
    private void initTalPlayer() {
        log("TM version: " + RtcWrapper.getInstance().getVersion());
        //设置用户信息
        RtcWrapper.getInstance().setUserId(WeiduanManager.getInstance().getPlayerParamsInfo().getUserId());
        RtcWrapper.getInstance().setUserName(WeiduanManager.getInstance().getPlayerParamsInfo().getUserName());

        // If this returns null, isInit stays false, every play() call is only remembered, and
        // later calls are ignored by the guarded methods.
        mTalPlayer = RtcWrapper.getInstance().createLivePlayer();
        if (mTalPlayer == null) {
            log("TM 播放器创建失败 ，流媒体返回无效播放器");
            return;
        }
        //设置播放器相关信息
        WeiduanManager.getInstance().setVaVersion(RtcWrapper.getInstance().getVersion());
        mTalPlayer.setMaxBufferingTime(PLAYER_MAX_BUFFER_TIME);
        mTalPlayer.SetPlayerViewContentMode(playViewMode);
        mTalPlayer.setView(playerView);
        mTalPlayer.setClearWindowWhenStop(Constants.IS_CLEAR_WHEN_STOP);
        // Listeners are attached before initPlayerSuccessPlay, so callbacks caused by a deferred
        // play() are not lost.
        addListenerToTalPlayer();
        initPlayerSuccessPlay("tm");
    }

    /**
     * Only pushes user id and name to RtcWrapper; this is the same first step initTalPlayer takes
     * before creating a player.
     */
    private void initRtcPlayer() {
        log("TM version: " + RtcWrapper.getInstance().getVersion());
        //设置用户信息
        RtcWrapper.getInstance().setUserId(WeiduanManager.getInstance().getPlayerParamsInfo().getUserId());
        RtcWrapper.getInstance().setUserName(WeiduanManager.getInstance().getPlayerParamsInfo().getUserName());
    }

    @Override
    public void setAudioPostCallBack(IMiracastAudioPostpCallback callback) {
        // Before a player exists, the call is dropped rather than kept for later; the same holds
        // for enablePostP and enableSpeaker.
        if (mTalPlayer != null)
            mTalPlayer.setAudioPostCallBack(callback);
    }

    @Override
    public void enablePostP(String key, boolean enable) {
        if (mTalPlayer != null)
            mTalPlayer.enablePostP(key, enable);
    }

    @Override
    public void enableSpeaker(boolean enable) {
        if (mTalPlayer != null)
            mTalPlayer.enableSpeaker(enable);
    }

    /**
     * Sets isInit before checking isWaitPlay, so the replayed play() passes its init check. The
     * listener is told on the main thread, while the deferred play() runs on the current callback
     * thread.
     */
    private void initPlayerSuccessPlay(String typeName) {
        log("播放器创建成功 【 %s 】", typeName);
        rtmpPlayerType = typeName;
        isInit = true;
        logReportLoadPlayer();
        mPresenter.startPingSocialWeb();
        MainThreadExecutor.getInstance().execute(() -> {
            if (listener != null) listener.onLivePlayerCreated(this);
        });
        if (isWaitPlay) play();
    }

    /**
     * 更新视图承载的view
     * @param playerView
     * @param playViewMode
     */
    @Override
    public void updatePlayView(Object playerView, int playViewMode) {
        log("--------updatePlayView-------view [ %s ] , mode [ %s ]",playerView,playViewMode);
        // Without a player, the new view and mode are not stored, so creation still uses the view
        // given to the constructor.
        if (mTalPlayer != null) {
            this.playerView = playerView;
            this.playViewMode = playViewMode;
            mTalPlayer.updatePlayerView(playerView, playViewMode);
        }
    }

    @Override
    public void snapshot() {
        if (mTalPlayer != null)
            mTalPlayer.snapshot(100);
    }

    /**
     * 状态更新时 通知外部
     */
    private void onStatusChanged() {
        // Called from main-thread lambdas after livePlayerStatus is set; the presenter sees the
        // status before the outer listener.
        log("TM addStatusChangedListener=>>>>%s", livePlayerStatus);
        mPresenter.onPlayerStatusChanged(livePlayerStatus);
        if (listener != null) {
            listener.onStatusChanged(livePlayerStatus);
        }
    }

    @Override
    public void play() {
        log("上层调用播放 isInit [ %s ] ",isInit);
        // Example: play() during room-config loading sets isWaitPlay and returns;
        // initPlayerSuccessPlay later calls play() again, and this time it proceeds.
        if (!isInit) {
            isWaitPlay = true;
            return;
        }
        isWaitPlay = false;
        // Unlike replay, a user-requested play clears the auto line-change state before
        // dispatching the current line.
        mPresenter.resetAutoChangeLine();
        reset();
        innerPlay();
        // The heartbeat only starts here if class status is already 1; otherwise it starts when
        // the first frame renders, through setClassStatus(1).
        if (WeiduanManager.getInstance().getPlayerParamsInfo().getClassStatus() == 1)
            mPresenter.startHeartBeatTimer();
    }

    /**
     * 内部播放用
     */
    @Override
    public void innerPlay() {
        // Does not start the player itself; it hands the presenter's current line to lineDispatch,
        // and it has no isInit check of its own.
        error("内部播放调用 start , Thread [ %s ]",Thread.currentThread().getName());
        LineInfo lineInfo = mPresenter.getCurrentLineInfo();
        setUrl(lineInfo);

        currentPlayerType = rtmpPlayerType;
        MainThreadExecutor.getInstance().execute(() -> {
            if (listener != null) listener.onPlayerType(currentPlayerType);
        });
    }

    @Override
    public void innerStop() {
        error("内部停止调用 stop , Thread [ %s ]",Thread.currentThread().getName());
        error("currentPlayer  [ %s ]",mTalPlayer);
        if (!isInit || mTalPlayer == null) {
            log("调用innerstop 失败 ， 未初始化 isInit %s currentPlayer %s ",isInit,mTalPlayer);
            return;
        }
        error("TalLivePlayer start stopPlay");
        // Cleared before stop(), so buffering callbacks produced while stopping fail the
        // firstPacket check and are not reported.
        firstPacket = false;
        mTalPlayer.stop();
        error("TalLivePlayer end stopPlay");
        mPresenter.reportStopPlay();
        reset();
    }

    @Override
    public void stop() {
        log("----------上层调用停止播放----------");
        innerStop();
    }

    @Override
    public void playerRtmpPlay() {
        // Assumes the presenter has a current line: getPlayUrl is called on it without a null
        // check.
        if (mTalPlayer != null) {
            firstPacket = false;
            LineInfo lineInfo = mPresenter.getCurrentLineInfo();
            String url = lineInfo.getPlayUrl();
            mTalPlayer.setURL(url);
            error("currentPlayer setURl====>>" + url);
            //调用拉流开始
            mPresenter.startPingStreamWeb();
            mPresenter.localnums();
            mPresenter.playerStartConnect();
            error("TalLivePlayer Play start");
            // The start time is taken just before setBuffing(false) and play(), so it marks this
            // start attempt.
            mPresenter.getPlayerInfo().beginPlayTime = System.currentTimeMillis();
            // Clears any stall flag left from the previous stream, so its stop-buffering report
            // cannot fire for the new one.
            setBuffing(false);
            mTalPlayer.play();
            mPresenter.reportStartPlay();
            error("TalLivePlayer Play end");
        }
    }

    private void reset() {
        // Does nothing before initialization, so an early play() does not reset presenter state.
        if (!isInit) return;
        isBuffing = false;
        if (mPresenter != null) mPresenter.reset();
    }

    @Override
    public void replay() {
        // Restarts the current line with stop then play; unlike play(), it does not reset auto
        // line change or start the heartbeat.
        if (isInit) {
            log("----------replay------------mTalPlayer [%s] ", mTalPlayer);
            innerStop();
            innerPlay();
        }
    }

    //分发播放地址
    private void setUrl(LineInfo lineInfo) {
        log("------setUrl: -----[ %s ]--------", lineInfo);
        mPresenter.lineDispatch(lineInfo);
    }

    /**
     * 外部通知线路变更
     *
     * @param lineInfo
     */
    @Override
    public void manualChangeLine(LineInfo lineInfo) {
        log("============manualChangeLine============\n lineInfo : %s ",lineInfo);
        // Only forwards to the presenter, which decides how and when the new line is played.
        mPresenter.manualChangeLine(lineInfo);
    }

    /**
     * 设置线路信息
     */
    @Override
    public void updateLineInfoList(List<LineInfo> lineInfos) {
        log("---------------updateLineInfoList  lineInfo start------------------");
        // Only logs the entries; null or empty lists are still passed to addLineInfoList.
        if (null != lineInfos && lineInfos.size() > 0) {
            for (LineInfo lineInfo : lineInfos) {
                log("updateLineInfoList  lineInfo : %s", lineInfo);
            }
        }
        log("---------------updateLineInfoList  lineInfo end  ------------------");
        mPresenter.addLineInfoList(lineInfos);
        //切换线路后重新播放
        replay();
    }

    /**
     * 设置当前清晰度列表
     *
     * @param lineInfos
     */
    @Override
    public void setResolutionList(List<LineInfo> lineInfos) {
        log("---------------setResolutionList  lineInfo start------------------");
        if (null != lineInfos && lineInfos.size() > 0) {
            for (LineInfo lineInfo : lineInfos) {
                log("setResolutionList  lineInfo : %s", lineInfo);
            }
        }
        log("---------------setResolutionList  lineInfo end  ------------------");
        // A null list is ignored after logging, but an empty list is still forwarded.
        if (lineInfos == null) return;
        mPresenter.setResolutionList(lineInfos);
    }

    @Override
    public void mute(boolean isMute) {
        if (!isInit || mTalPlayer == null) {
            log("mute isInit [ %s ] , currentPlayer [ %s ] ",isInit,mTalPlayer);
            return;
        }
        mTalPlayer.mute(isMute);
    }

    @Override
    public boolean isMuted() {
        // Returns false before initialization instead of asking a player that does not exist;
        // isPlaying does the same.
        if (!isInit || mTalPlayer == null) {
            log("isMuted isInit [ %s ] , currentPlayer [ %s ] ",isInit,mTalPlayer);
            return false;
        }
        return mTalPlayer.isMuted();
    }

    @Override
    public boolean isPlaying() {
        if (!isInit || mTalPlayer == null) {
            log("isPlaying isInit [ %s ] , currentPlayer [ %s ] ",isInit,mTalPlayer);
            return false;
        }
        return mTalPlayer.isPlaying();
    }

    @Override
    synchronized public void destroy() {
        destroy(null);
    }

    @Override
    synchronized public void destroy(DestroyListener listener) {
        // Stored before anything else so every completion path, including a repeated call and the
        // later uninitSuccess, notifies the newest listener.
        destroyListener = listener;
        // A second destroy only repeats the completion notification on the main thread.
        if (isDestory) {
            MainThreadExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    if (destroyListener != null) destroyListener.onCompleted();
                }
            });
            return;
        }

        isDestory = true;
        try {
            // Presenter teardown errors are logged and swallowed so the player and engine are
            // still released.
            mPresenter.destroy();
        } catch (Exception e) {
            e.printStackTrace();
            error(e.getMessage());
        }

        if (mTalPlayer != null) {
            // Zego players finish synchronously, so completion is posted right away. RTC players
            // finish only when the engine reports uninitSuccess.
            if (mTalPlayer instanceof TalZegoPlayer) {
                ((TalZegoPlayer) mTalPlayer).destroy();
                MainThreadExecutor.getInstance().execute(() -> {
                    if (destroyListener != null) destroyListener.onCompleted();
                });
            } else {
                // Listeners are removed first so no PlayerStatusListener callback runs against a
                // player being destroyed.
                mTalPlayer.removeAllListeners();
                RtcWrapper.getInstance().destroyLivePlayer(mTalPlayer);
                RtcWrapper.getInstance().destroyRtcEngine(this);
                mTalPlayer = null;
            }
        } else if (!WeiduanManager.getInstance().getPlayerParamsInfo().isUseZego()) {
            // No player yet on the RTC path: the engine is still released, and uninitSuccess
            // calls destroyListener.
            RtcWrapper.getInstance().destroyRtcEngine(this);
        } else {
            // Zego mode with no player: there is nothing to release, so completion is posted
            // directly.
            MainThreadExecutor.getInstance().execute(() -> {
                if (destroyListener != null) destroyListener.onCompleted();
            });
        }
        roomConfigInfoRequestListener = null;
        isInit = false;
        mTalPlayer = null;
        playerView = null;
        // Resets the shared class status to 0 in the global player params, but does not call
        // setClassStatus.
        WeiduanManager.getInstance().getPlayerParamsInfo().setClassStatus(0);
        log("播放器销毁成功 TALLivePlayer resetReporter");
    }

    private void logReportLoadPlayer() {
        mPresenter.reportLoadPlayer();
    }

    @Override
    public void throwUpPingDataSocialWeb(PingStats pingStats) {
        if (statisticsListener != null) {
            statisticsListener.throwUpPingDataSocialWeb(pingStats);
        }
    }

    @Override
    public void setStatisticsListener(WCRPlayerStatisticsListener listener) {
        this.statisticsListener = listener;
    }

    @Override
    public void muteAudioRender(boolean render) {
        RtcWrapper.getInstance().muteAudioRender(render);
    }

    private void log(String msg, Object... args) {
        WeiduanManager.logInfo(msg, args);
    }

    private void error(String msg, Object... args) {
        WeiduanManager.e(msg, args);
    }

    @Override
    public void setStreamId(String streamId) {
        WeiduanManager.getInstance().getPlayerParamsInfo().setStreamId(streamId);
    }

    @Override
    public void initSuccess() {
        log("RTC流媒体 初始化成功");
        initTalPlayer();
    }

    @Override
    public void uninitSuccess() {
        MainThreadExecutor.getInstance().execute(() -> {
            if (destroyListener != null) destroyListener.onCompleted();
        });
    }

    @Override
    public void onPlayerEvent(TALLivePlayerEvent playerEvent, PlayerAutoChangeLineReason[] playerAutoChangeLineReasons) {
        // Presenter events may arrive on any thread; they reach the outer listener on the main
        // thread.
        MainThreadExecutor.getInstance().execute(() ->{
            if (listener != null) listener.onPlayerEvent(playerEvent, playerAutoChangeLineReasons);
        });
    }

    /**
     * On completion, creates the player unless destroy ran first. resetReporter runs in both
     * cases.
     */
    RoomConfigInfoRequestListener roomConfigInfoRequestListener = new RoomConfigInfoRequestListener() {
        @Override
        public void onRequestCompleted() {
            if (!isDestory) initPlayer();
            else log("提前调用了destroy ");
            //重置上报
            if (mPresenter != null) mPresenter.resetReporter();
        }
    };

    private void addListenerToTalPlayer() {
        // Creates new listener objects on each call; each one forwards to this player's fields and
        // outer listener.
        mTalPlayer.addListener(new PlayerStatusListener());
        mTalPlayer.setSnapshotListener(new SnapshotListener());
    }

    /**
     * Snapshots come either as a Bitmap, delivered as-is, or as encoded bytes.
     */
    class SnapshotListener implements TalZegoPlayer.SnapshotListener {

        @Override
        public void onSnapshot(Bitmap bitmap) {
            MainThreadExecutor.getInstance().execute(() -> {
                    if (listener != null) listener.onSnapshot(bitmap);
            });
        }

        @Override
        public void onSnapshot(byte[] bytes, int i) {
            // Decoding runs on the CPU pool to keep it off the main thread. bytes must be
            // non-null. decodeByteArray gives null for bytes it cannot decode, so the listener may
            // receive null. The int argument is not used.
            WcrCommonExecutors.getInstance().cpuThread().execute(() -> {
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                MainThreadExecutor.getInstance().execute(() -> {
                    if (listener != null) listener.onSnapshot(bitmap);
                });
            });
        }
    }

    /**
     * Every callback except onStarted's log line runs on the main thread, so livePlayerStatus and
     * firstPacket change in order there.
     */
    public class PlayerStatusListener extends WCRLivePlayerListener {

        @Override
        public void onStarted() {
            log("回调 开始播放 onStarted");
            MainThreadExecutor.getInstance().execute(() -> {
                livePlayerStatus = TALLivePlayerStatus.TALLivePlayerStatusStarted;
                onStatusChanged();
            });
        }

        @Override
        public void onStartBuffering() {
            MainThreadExecutor.getInstance().execute(() -> {
                log("回调开始卡顿 onStartBuffering firstPacket [ %s ]", firstPacket);
                // Stalls before the first rendered frame are ignored: no report and no status
                // change.
                if (firstPacket) {
                    setBuffing(true);
                    mPresenter.getPlayerInfo().beginBuffer = System.currentTimeMillis();
                    mPresenter.startBuffer();
                    //起始卡顿上报
                    mPresenter.reportBufferNull();
                    livePlayerStatus = TALLivePlayerStatus.TALLivePlayerStatusStartBuffering;
                    onStatusChanged();
                }
            });
        }

        @Override
        public void onStopBuffering() {
            MainThreadExecutor.getInstance().execute(() -> {
                log("回调停止卡顿 onStopBuffering firstPacket [ %s ] isBuffing [ %s ]", firstPacket, isBuffing);
                // Closes only a stall that onStartBuffering opened after the first frame.
                if (firstPacket && isBuffing) {
                    mPresenter.logReportStopBuffering();
                    mPresenter.endBuffer();
                    livePlayerStatus = TALLivePlayerStatus.TALLivePlayerStatusStopBuffering;
                    onStatusChanged();
                }
            });
        }

        @Override
        public void onStopped() {
            MainThreadExecutor.getInstance().execute(() -> {
                log("回调播放停止 onStopped");
                // A stop ends the current serious-stall count, and clearing firstPacket suppresses
                // stall reports until the next rendered frame.
                mPresenter.resetSeriousBufferCounter();
                firstPacket = false;
                livePlayerStatus = TALLivePlayerStatus.TALLivePlayerStatusStopped;
                onStatusChanged();
            });
        }
        @Override
        public void onNetworkConnected() {
            MainThreadExecutor.getInstance().execute(() -> {
                log("回调 建立连接 onNetworkConnected");
                livePlayerStatus = TALLivePlayerStatus.TALLivePlayerStatusNetworkConnected;
                onStatusChanged();
                mPresenter.reportNetworkConect();
            });
        }
        @Override
        public void onFirstPacket() {
            MainThreadExecutor.getInstance().execute(() -> {
                log("回调 收到首包 onFirstPacket");
                // Only a status notification; buffering stays ungated until
                // onRenderRemoteVideoFirstFrame.
                livePlayerStatus = TALLivePlayerStatus.TALLivePlayerStatusFirstPacket;
                onStatusChanged();
            });
        }

        @Override
        public void onFirstAudioFrame() {

        }

        @Override
        public void onVideoSizeChange(int width, int height) {
            MainThreadExecutor.getInstance().execute(() -> {
                log("回调 视频宽高变化回调 onVideoSizeChange");
                livePlayerStatus = TALLivePlayerStatus.TALLivePlayerStatusVideoSize;
                onStatusChanged();
            });
        }
        @Override
        public void onRenderRemoteVideoFirstFrame() {
            MainThreadExecutor.getInstance().execute(() -> {
                log("回调 首帧渲染完毕回调 onRenderRemoteVideoFirstFrame");

                // From here on, stalls count, and setClassStatus(1) starts the heartbeat timer.
                firstPacket = true;
                mPresenter.resetAutoChangeLine();
                //收到首帧之后再设置为上课
                setClassStatus(1);

                //上报首帧
                mPresenter.resetSeriousBufferCounter();
                mPresenter.reportFirstvideosize(talPlayerStaticsModel);
                livePlayerStatus = TALLivePlayerStatus.TALLivePlayerRenderFirstFrame;
                onStatusChanged();
            });
        }
        @Override
        public void onRecvMediaSideInfo(byte[] data) {
            MainThreadExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {

                    // Decoded with the platform default charset, which is UTF-8 on Android.
                    String content = new String(data);
                    log("收到SEI消息 : content [ %s ]", content);
                    // dispatch returns true when it handled the message; only unhandled SEI text
                    // reaches the outer listener.
                    if (!MediaSideInfoDispatcher.dispatch(content)) {
                        if (listener != null) listener.onRecvMediaSideInfo(content);
                    }
                }
            });
        }

        @Override
        public void onError(PlayerError playerError,String errorInfo) {
            error("播放错误 PLAY ERROR %s code %s ",playerError,errorInfo);
            MainThreadExecutor.getInstance().execute(() -> {
                //本次断流 停止断流计数
                mPresenter.resetSeriousBufferCounter();
                // Example: PlayerErrorBadStream maps to TALLivePlayerErrorBadStream and is passed
                // on. An unmapped value stays Unknown and is not passed on, but the presenter
                // still gets it.
                TALLivePlayerError error = TALLivePlayerError.TALLivePlayerErrorUnknown;
                switch (playerError) {
                    case PlayerErrorNoError:
                        error = TALLivePlayerError.TALLivePlayerErrorNoError;
                        break;
                    case PlayerErrorInternalError:
                        error = TALLivePlayerError.TALLivePlayerErrorInternalError;
                        break;
                    case PlayerErrorConnectStreamFailed:
                        // Only connect failures and Zego errors send the statistics model in a
                        // connect-failure report.
                        error = TALLivePlayerError.TALLivePlayerErrorConnectStreamFailed;
                        //上报连接不上
                        mPresenter.reportConnectStreamFiled(talPlayerStaticsModel, errorInfo);
                        break;
                    case PlayerErrorBadStream:
                        error = TALLivePlayerError.TALLivePlayerErrorBadStream;
                        break;
                    case PlayerErrorEndOfStream:
                        error = TALLivePlayerError.TALLivePlayerErrorEndOfStream;
                        break;
                    case PlayerErrorForZego:
                        //上报连接不上
                        error = TALLivePlayerError.TALLivePlayerErrorForZego;
                        mPresenter.reportConnectStreamFiled(talPlayerStaticsModel, errorInfo);
                        break;
                    default:
                        break;
                }
                // Called for every error, including NoError, so the presenter can choose whether
                // to switch lines.
                mPresenter.changeLineWithPlayerError(playerError);
                if (error != TALLivePlayerError.TALLivePlayerErrorUnknown && listener != null) {
                    listener.onPlayError(error);
                }
                log("播放错误 onPlayError=>>>>%s code => %s", error, errorInfo);
            });
        }

        @Override
        public void onPlayerStatistics(WCRPlayMediaStatistics statistics) {
            MainThreadExecutor.getInstance().execute(() -> {
                //音频数据
                talPlayerStaticsModel.audioRate = statistics.a.codecBitRate / 8.0f;
                talPlayerStaticsModel.audioRecvBytes = statistics.a.transBitRate;
                talPlayerStaticsModel.audioRecvFrames = statistics.a.renderFrameRate;
                talPlayerStaticsModel.audioDecFrames = statistics.a.codecFrameRate;

                // 视频数据
                talPlayerStaticsModel.videoFps = calculateRate(statistics.v.codecFrameRate, talPlayerStaticsModel.videoDecFrames, 1, 1);
                talPlayerStaticsModel.videoRate = statistics.v.codecBitRate / 8.0f;
                talPlayerStaticsModel.videoRecvBytes = statistics.v.transBitRate;
                talPlayerStaticsModel.videoRecvFrames = statistics.v.renderFrameRate;
                talPlayerStaticsModel.videoDecFrames = statistics.v.codecFrameRate;

                talPlayerStaticsModel.clientLoss = statistics.v.pktLostRate;
                talPlayerStaticsModel.networkQuality = statistics.v.streamNetworkQuality;

                //屏幕宽高
                talPlayerStaticsModel.videoWidth = statistics.v.vs.width;
                talPlayerStaticsModel.videoHeight = statistics.v.vs.height;

                if (null != listener) listener.onStaticsRate(talPlayerStaticsModel);
            });
        }

        /**
         * 音量等级
         * @param level
         */
        @Override
        public void onPlayerRealTimeVolumeLevelChange(int level) {
            MainThreadExecutor.getInstance().execute(() -> {
                if (null != listener) listener.onPlayerRealTimeVolumeLevelChange(level);
            });
        }

        /**
         * Returns (current - last) * scale / second; second = 0 gives Infinity or NaN rather than
         * an exception.
         */
        float calculateRate(float currentValue, float lastValue, float second, float scale) {
            return (currentValue - lastValue) * scale / second;
        }
    }

    @Override
    public boolean isBufferReportEnable() {
        // The buffer-report and auto line-change flags live only in the presenter; these methods
        // just read and write them.
        return mPresenter.isBufferReportEnable();
    }

    @Override
    public void setBufferReportEnable(boolean bufferReportEnable) {
        mPresenter.setBufferReportEnable(bufferReportEnable);
    }

    @Override
    public boolean isAutoChangeLineEnable() {
        return mPresenter.isAutoChangeLineEnable();
    }

    /**
     * 请求音频播放授权
     *
     * @param isActive
     */
    @Override
    public void activeControlAudioFocus(boolean isActive) {
        log("activeControlAudioFocus : active [ %s ]", isActive);
        RtcWrapper.getInstance().activeControlAudioFocus(isActive);
    }

    @Override
    public int getClassStatus() {
        // Read from the shared global params, so it also shows changes made by destroy and by the
        // first-frame callback.
        return WeiduanManager.getInstance().getPlayerParamsInfo().getClassStatus();
    }

    @Override
    public void setUserName(String userName) {
        WeiduanManager.getInstance().getPlayerParamsInfo().setUserName(userName);
    }

    @Override
    public void setLiveId(String liveId) {
        WeiduanManager.getInstance().getPlayerParamsInfo().setLiveId(liveId);
    }

    @Override
    public LineInfo getCurrentLineInfo() {
        return mPresenter.getCurrentLineInfo();
    }

    /**
     * 设置是否自动切换线路
     *
     * @param autoChangeLineEnable
     */
    @Override
    public void setAutoChangeLineEnable(boolean autoChangeLineEnable) {
        mPresenter.setAutoChangeLineEnable(autoChangeLineEnable);
    }

    @Override
    public void setUserId(String userId) {
        WeiduanManager.getInstance().getPlayerParamsInfo().setUserId(userId);
    }

    @Override
    public void setProjectId(String projectId) {
        WeiduanManager.getInstance().getPlayerParamsInfo().setProject_id(projectId);
    }

    @Override
    public void muteStreamAudio(boolean isMute) {
        if (!isInit || mTalPlayer == null) {
            log("muteStreamAudio isInit [ %s ] , currentPlayer [ %s ] ",isInit,mTalPlayer);
            return;
        }
        mTalPlayer.muteStreamAudio(isMute);
    }

    @Override
    public void setVersion(String version) {
        WeiduanManager.getInstance().setVersion(version);
    }

    @Override
    public void setOsVersion(String osVersion) {
        WeiduanManager.getInstance().setOsVersion(osVersion);
    }

    @Override
    public void setDeviceType(String deviceType) {
        WeiduanManager.getInstance().setDeviceType(deviceType);
    }

    @Override
    public void setGuid(String guid) {
        WeiduanManager.getInstance().setGuid(guid);
    }

    @Override
    public void setTeacherId(String teacherId) {
        WeiduanManager.getInstance().getPlayerParamsInfo().setTeacherId(teacherId);
    }

    @Override
    public void setAssistantTeacher(String assistantTeacher) {
        WeiduanManager.getInstance().getPlayerParamsInfo().setAssistantTeacher(assistantTeacher);
    }

    @Override
    public void setRoomId(String roomId) {
        WeiduanManager.getInstance().getPlayerParamsInfo().setRoomId(roomId);
    }

    /**
     * 设置机构id
     *
     * @param instId
     */
    @Override
    public void setInstId(String instId) {
        WeiduanManager.getInstance().getPlayerParamsInfo().setInstId(instId);
    }

    @Override
    public void setEntryMode(String entryMode) {
        // A static field, so it applies to every player instance's reports.
        WCRPlayerDataReporter.entryMode = entryMode;
    }

    @Override
    public void setClassStatus(int status) {
        // 0 stops the heartbeat; any other value, even -1, starts it. The value is then stored in
        // the shared params.
        if (status == 0) {
            if (mPresenter != null) {
                mPresenter.stopHeartBetaTimer();
            }
        } else {
            if (mPresenter != null) {
                mPresenter.startHeartBeatTimer();
            }
        }
        WeiduanManager.getInstance().getPlayerParamsInfo().setClassStatus(status);
    }

    @Override
    public Object getPlayerView() {
        // Returns null before initialization, even though a view was passed to the constructor.
        if (!isInit || mTalPlayer == null) {
            log("getPlayerView isInit [ %s ] , mTalPlayer [ %s ] ",isInit,mTalPlayer);
            return null;
        }
        return mTalPlayer.getView();
    }

    @Override
    public boolean isFirstPacket() {
        return firstPacket;
    }

    @Override
    public TALPlayerStaticsModel getTalPlayerStaticsModel() {
        return talPlayerStaticsModel;
    }

    @Override
    public boolean isBuffing() {
        return isBuffing;
    }

    /**
     * Also reset by reset() and playerRtmpPlay; the value decides whether onStopBuffering reports.
     */
    @Override
    public void setBuffing(boolean buffing) {
        isBuffing = buffing;
    }
}
