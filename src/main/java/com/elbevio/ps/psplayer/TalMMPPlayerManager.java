/*
 * Keeps a list of media items playing back to back using two player slots. curPlayer is on screen,
 * while preloadPlayer opens the next item early on a surface pushed off the left edge of mGroup.
 * Play, update, updateSource and Seek pick an item and pass it to openOneItem, whose surface
 * callback starts the new player. Status events return through onPlayerState, where a player's
 * first PAUSED runs firstStart and usually switchPlayer, which promotes the preloaded player on
 * the main thread under gLock. A 500 ms Timer runs timeChange to report position, pre-open the
 * next item, undo timed rate changes and end partial clips. COMPLETED leads to curPlayerFinish,
 * which moves to the next item or to a list queued by prePlay; only switchPlayer increments
 * nextSourceIndex.
 */
package com.elbevio.ps.psplayer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elbevio.ps.psplayer.listener.PlayerStateListener;
import com.elbevio.ps.psplayer.logger.LogDecorateUtils;
import com.elbevio.ps.psplayer.logger.Logger;
import com.elbevio.ps.psplayer.utils.LogHelper;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.psplayer.PSMediaPlayer;

/**
 * Receives status and error events from every player it builds, because openOneItem registers this
 * object as each new player's status listener.
 */
public class TalMMPPlayerManager implements PlayerStatusListener {

    private static final String TAG = TalMMPPlayerManager.class.getSimpleName();

    /**
     * One Info object reused by updateCurrentPlayinfo; every caller receives this same instance,
     * and the next call overwrites it.
     */
    private TalMMPController.Info _playInfo;

    /**
     * The list being played. Play and update store the caller's object itself, so when Stop or
     * UnInit clears its mediaItems, the caller's list is emptied too.
     */
    private TalMMPController.TalMMPSource sourceInfo;
    /**
     * A list queued by prePlay to follow sourceInfo. switchPlayer makes it the current list once
     * nextSourceIndex reaches allSourceCount, then sets this back to null.
     */
    private TalMMPController.TalMMPSource preSourceInfo;

    /**
     * Holds the players' SurfaceViews. It must be set before the first open, because openOneItem
     * and switchPlayer read its width and height with no null check.
     */
    private ViewGroup mGroup;

    /**
     * Runs timeChange every 500 ms on its own background thread; each Play replaces it, and Stop
     * and UnInit cancel it.
     */
    private Timer timer = null;
    /**
     * The player on screen. Both slots are volatile because timeChange reads them from the Timer
     * thread while switchPlayer and the public calls write them on other threads.
     */
    volatile BasePlayer curPlayer = null;
    /**
     * The player opened ahead for the next item or a seek target. It stays off screen until
     * switchPlayer moves it into curPlayer and sets this back to null.
     */
    volatile BasePlayer preloadPlayer = null;
    /**
     * Index in sourceInfo.mediaItems of the item that should take over next. With a list of 3 it
     * is 0 while the first item loads, 1 after the first switch, and 3 (allSourceCount) once the
     * last item is on screen.
     */
    private int nextSourceIndex;
    private int allSourceCount;
    /**
     * Time in ms at which checkAndPreOpenNextPlayer opens the next item. Zero or below means
     * nothing is scheduled, and -1 is written after each switch and each seek to another item.
     */
    private long nextPlayerOpenTime;
    private PlayerStateListener playerListener;

    /**
     * Set while an open of the next item is pending, so timeChange does not post a second open on
     * the next tick.
     */
    private boolean preOpenPlayerOpening;
    private volatile TalMMPController.TalMMPSourceItem currentOpenItem;
    /**
     * The item last chosen for opening. After a pre-open it already names the next item while
     * curPlayer still plays the earlier one. The mediaId comparisons against it stop the same item
     * from being opened twice.
     */
    private TalMMPController.TalMMPSourceItem curSourceItem;
    /**
     * First item of preSourceInfo once it has been picked for pre-opening; firstStart uses its
     * presence to tell that the preloaded player belongs to the queued list.
     */
    private TalMMPController.TalMMPSourceItem preSourceItem;
    private boolean onSwitchPlayer;

    /**
     * Main-thread handler for view work: the timer's pre-opens and every switchPlayer run here.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Bound to the looper of the thread that builds this manager, since the no-argument Handler
     * constructor needs one; most listener callbacks are posted here.
     */
    protected Handler msgQueue = new Handler();

    private PlayerFactor.PlayerType mType = PlayerFactor.PlayerType.xes;
    /**
     * Set by Stop and UnInit and cleared by each Play; while set, timeChange does not pre-open the
     * next item.
     */
    private boolean isUnit;

    /**
     * Timestamp of the last throttled log. The abnormal-position log in timeChange waits 10 s and
     * the pre-open log waits 1 s, and both read and write this one field.
     */
    private long lastLoadLogDuration = 0;

    /**
     * Length in ms of a temporary rate change from speedPlay, measured from rate_play_start; both
     * are reset to 0 once checkAndSetPlayRate restores rate 1.
     */
    private long rate_play_duration;
    private long rate_play_start;

    /**
     * Last status reported by either player; onPlayerState writes it under gLock.
     */
    private BasePlayer.PLAYER_STATUS cur_state = BasePlayer.PLAYER_STATUS.TalMMP_BASEPLAYER_IDLE;

    /**
     * Routes a status event to the slot whose mediaId equals id and runs wholly under gLock. IDLE,
     * PREPARING, PREPARED and STARTED are only forwarded to the listener. PAUSED is forwarded and,
     * on a player's first pause, drives firstStart. COMPLETED from either slot runs
     * curPlayerFinish, and ERROR restarts that player on another url; neither is forwarded from
     * here.
     */
    @Override
    public void onPlayerState(BasePlayer.PLAYER_STATUS status, String id) {
        LogHelper.w(TAG, "onPlayerState() -> id: " + id + ", status_name: " + status.name() + ", status_code: " + status.getValue());
        BasePlayer talPlayer = null;
        boolean isCurPlayer = false;
        synchronized (gLock) {
            // The current slot is checked first, so if both slots held the same mediaId the event
            // would count as the current player's.
            if (curPlayer != null && curPlayer.mediaId != null && curPlayer.mediaId.equals(id)) {
                isCurPlayer = true;
                LogHelper.i(TAG, "onPlayerState() -> id: " + id + ", status_name: " + status.name() + ", status_code: " + status.getValue() + ", talPlayer = curPlayer");
                talPlayer = curPlayer;
            } else if (preloadPlayer != null && null != preloadPlayer.mediaId && preloadPlayer.mediaId.equals(id)) {
                LogHelper.i(TAG, "onPlayerState() -> id: " + id + ", status_name: " + status.name() + ", status_code: " + status.getValue() + ", talPlayer = preloadPlayer");
                talPlayer = preloadPlayer;
            } else {
                // An id that matches neither slot, such as one from a player already stopped and
                // dropped, is discarded without reaching the listener.
                return;
            }
            LogDecorateUtils.getInstance().log("onPlayerState----:" + status.getValue() + "  id:" + id + " player:" + talPlayer);
            // cur_state is shared by both players. The runnables below pass the status of their
            // own event, so a later event cannot change what an earlier callback reports.
            cur_state = status;
            switch (status) {
                case TalMMP_BASEPLAYER_IDLE:
                    msgQueue.post(new Runnable() {
                        @Override
                        public void run() {
                            if (playerListener != null) {
                                playerListener.onPlayerState(status, id);
                            }
                        }
                    });
                    break;
                case TalMMP_BASEPLAYER_PERPARING:
                    msgQueue.post(new Runnable() {
                        @Override
                        public void run() {
                            if (playerListener != null) {
                                playerListener.onPlayerState(status, id);
                            }
                        }
                    });
                    break;
                case TalMMP_BASEPLAYER_PERPARED:
                    msgQueue.post(new Runnable() {
                        @Override
                        public void run() {
                            if (playerListener != null) {
                                playerListener.onPlayerState(status, id);
                            }
                        }
                    });
                    break;
                case TalMMP_BASEPLAYER_STARTED: {
                    msgQueue.post(new Runnable() {
                        @Override
                        public void run() {
                            if (playerListener != null) {
                                playerListener.onPlayerState(BasePlayer.PLAYER_STATUS.TalMMP_BASEPLAYER_STARTED, id);
                            }
                        }
                    });
                    break;
                }
                case TalMMP_BASEPLAYER_PAUSED: {
                    msgQueue.post(new Runnable() {
                        @Override
                        public void run() {
                            if (playerListener != null) {
                                playerListener.onPlayerState(status, id);
                            }
                        }
                    });
                    // firstStart acts only on the player's first PAUSED; later pauses are just
                    // forwarded to the listener.
                    if (firstStart(talPlayer, isCurPlayer, false)) {
                        return;
                    }

                    break;
                }
                case TalMMP_BASEPLAYER_COMPLETED:
                    // The listener does not receive COMPLETED here; it receives it only from
                    // stopCurPlayerAndReportComplete when nothing follows the current item.
                    curPlayerFinish();
                    break;
                case TalMMP_BASEPLAYER_ERROR:
                    // The same BasePlayer object is restarted on another url; the listener hears
                    // OnError only when no url is left.
                    tryReOpenPlayer(talPlayer, id);
                    break;
            }
        }
    }

    /**
     * Only forwards the error on msgQueue and leaves playback unchanged, unlike an ERROR status,
     * which goes through tryReOpenPlayer.
     */
    @Override
    public void onError(final String id, final int code, final TalMMPController.TalErrorInfo info) {
        LogHelper.e(TAG, "onError() -> id: " + id + ", code: " + code + ", info: " + info);
        msgQueue.post(new Runnable() {
            @Override
            public void run() {
                if (playerListener != null) {
                    LogDecorateUtils.getInstance().log("PSError  ---11-id:" + id + " code:" + code);
                    playerListener.OnError(code, id, info);
                }
            }
        });
    }

    /**
     * Chooses what follows the current item. Inside the list, it switches to a preloaded player if
     * one exists; otherwise it opens the item at nextSourceIndex from scratch. At the end of the
     * list, it either completes, hands over to the queued list, or schedules that list's opening
     * through nextPlayerOpenTime.
     */
    void curPlayerFinish() {
        LogHelper.w(TAG, "curPlayerFinish()");
        if (nextSourceIndex < allSourceCount) {               //如果还有下一段
            if (preloadPlayer != null) {
                onSwitchPlayer = true;
                LogHelper.i(TAG, "curPlayerFinish() -> nextSourceIndex < allSourceCount [0] switchPlayer()");
                switchPlayer();
            } else {
                LogHelper.i(TAG, "curPlayerFinish() -> nextSourceIndex < allSourceCount preloadPlayer == null");
                // Only a negative value is overwritten, so an open time that is already set is
                // kept.
                if (nextPlayerOpenTime < 0) {
                    nextPlayerOpenTime = getNowUTCTime();
                }

                /*关闭当前下载*/
                stopPlayer(curPlayer);
                // preloadPlayer is null on this branch, so only curPlayer is really stopped. Its
                // field stays set, and switchPlayer's second branch later stops it again and puts
                // the new player in its place.
                stopPlayer(preloadPlayer);
                isUnit = false;
                // With isFirstPlayer set, firstStart switches the new player in as soon as it
                // first pauses, just as after Play.
                isFirstPlayer = true;
                if (sourceInfo != null) {
                    // nextSourceIndex is not advanced here; switchPlayer does that when the new
                    // player takes over.
                    TalMMPController.TalMMPSourceItem item = sourceInfo.mediaItems.get(nextSourceIndex);
                    curSourceItem = item;
                    openOneItem(item, sourceInfo.openMode, -1, false);
                }
            }
        } else if (nextSourceIndex >= allSourceCount) {
            LogHelper.i(TAG, "curPlayerFinish() -> nextSourceIndex >= allSourceCount");
            if (preSourceInfo == null) {
                // No list is queued, so playback ends on the last item.
                stopCurPlayerAndReportComplete();
            } else if (preSourceInfo != null) {
                if (preloadPlayer != null) {
                    // A queued list with openMode false does not start by itself. Instead the
                    // current player is paused and reported complete, unless it is already marked
                    // complete.
                    if (!preSourceInfo.openMode) {
                        if (!curPlayer.isComplete) {  //播放暂停状态 暂停播放
                            stopCurPlayerAndReportComplete();
                        }
                    } else { //缓存播放
                        LogHelper.i(TAG, "curPlayerFinish() -> [1] switchPlayer()");
                        switchPlayer();
                    }
                } else {  //开始打开新的播放列表
                    // Nothing is preloaded for the queued list yet, so an open time of now is
                    // stored for checkAndPreOpenNextPlayer to act on.
                    nextPlayerOpenTime = getNowUTCTime();
                }
            }
        }
    }

    /**
     * Ends a clip that covers only part of its media. Once the position reaches startPos +
     * duration, curPlayerFinish runs as if the media had completed. With startPos 5000, duration
     * 20000 and a 60000 ms media, the clip ends at position 25000.
     */
    void checkAndSwitchNextPlayer() {
        synchronized (gLock) {
            if (curPlayer != null && curPlayer.duration > 0 && curPlayer.startPos + curPlayer.duration < curPlayer.getDuration()) { //播放片段只播放部分
                long curPos = curPlayer.GetPosition();
                if (curPos >= curPlayer.startPos + curPlayer.duration) { //达到播放节点
                    if (!curPlayer.isComplete && !curPlayer.islock) {
                        // islock stops later timer ticks from finishing the same clip again while
                        // the switch is pending.
                        curPlayer.islock = true;
                        curPlayerFinish();
                    }
                }
            }
        }
    }

    /**
     * Unlike other events, COMPLETED is delivered directly on the calling thread rather than
     * through msgQueue, and state is set only when a listener is present.
     */
    private void stopCurPlayerAndReportComplete() {
        if (curPlayer != null) {
            LogHelper.i(TAG, "stopCurPlayerAndReportComplete() -> curPlayer.Pause()");
            curPlayer.Pause();
            curPlayer.isComplete = true;
            if (playerListener != null) {
                curPlayer.state = BasePlayer.PLAYER_STATUS.TalMMP_BASEPLAYER_COMPLETED;
                playerListener.onPlayerState(BasePlayer.PLAYER_STATUS.TalMMP_BASEPLAYER_COMPLETED, curPlayer.mediaId);
            }
        }
    }

    /**
     * Static, so every manager shares the context from setBaseInfo. Without it getmSurfaceView
     * returns null and openOneItem stops before the new player is wired.
     */
    private static Context mContext;
    /**
     * One static lock for all instances, so status handling, switching and pre-open checks of
     * different managers also wait on each other.
     */
    static private final Object gLock = new Object();

    /**
     * Must run before any item is opened, because new SurfaceViews are built from this context.
     */
    static public void setBaseInfo(Context context, String clientId, String clientKey, String xesUserId, String sourceId, String server, TalMMPController.LoginListener loginListener) {
        mContext = context;
        BasePlayer.setBaseInfo(context, clientId, clientKey, xesUserId, sourceId, server, loginListener);
    }

    /**
     * After this, openOneItem stops at the null surface until setBaseInfo runs again.
     */
    static public void loginOut() {
        if (mContext != null) {
            mContext = null;
        }
        BasePlayer.loginOut();
    }

    /**
     * Each player comes from PlayerFactor with the type in mType and has createPlayer called on it
     * before it is returned.
     */
    BasePlayer createPlayer() {
        LogDecorateUtils.getInstance().log("---------createPlayer--------------");
        BasePlayer player = PlayerFactor.builder()
                .setType(mType)
                .crteatePlayer();
        player.createPlayer();
        return player;
    }

    /**
     * Same teardown as Stop, plus removal of every view in mGroup, including the surfaces of the
     * players just stopped.
     */
    void UnInit() {
        LogDecorateUtils.getInstance().log("----------UnInit---------");
        nextSourceIndex = 0;
        allSourceCount = 0;
        isUnit = true;
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (preloadPlayer != null) {
            preloadPlayer.stop();
            LogHelper.e(TAG, "UnInit() -> preloadPlayer = null");
            preloadPlayer = null;
        }

        if (curPlayer != null) {
            curPlayer.stop();
            curPlayer = null;
        }

        if (mGroup != null) {
            mGroup.removeAllViews();
        }

        // sourceInfo stays non-null with an empty list, so a later Play(String) returns -1 until
        // Play or update supplies a new list.
        if (sourceInfo != null && sourceInfo.mediaItems != null && sourceInfo.mediaItems.size() > 0) {
            sourceInfo.mediaItems.clear();
            LogDecorateUtils.getInstance().log("preSourceInfos----size:" + sourceInfo.mediaItems.size());
        }

        if (preSourceInfo != null && preSourceInfo.mediaItems != null && preSourceInfo.mediaItems.size() > 0) {
            preSourceInfo.mediaItems.clear();
        }
    }

    /**
     * Stops both players and the timer and empties the lists, but leaves mGroup's views in place;
     * returns 0 in every case.
     */
    int Stop() {
        LogDecorateUtils.getInstance().log("Stop--0");
        nextSourceIndex = 0;
        allSourceCount = 0;
        isUnit = true;
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (preloadPlayer != null) {
            preloadPlayer.stop();
            LogHelper.e(TAG, "Stop() -> preloadPlayer = null");
            preloadPlayer = null;
        }

        if (curPlayer != null) {
            curPlayer.stop();
            curPlayer = null;
        }

        if (sourceInfo != null && sourceInfo.mediaItems != null && sourceInfo.mediaItems.size() > 0) {
            sourceInfo.mediaItems.clear();
            LogDecorateUtils.getInstance().log("preSourceInfos----size:" + sourceInfo.mediaItems.size());
        }

        if (preSourceInfo != null && preSourceInfo.mediaItems != null && preSourceInfo.mediaItems.size() > 0) {
            preSourceInfo.mediaItems.clear();
        }
        return 0;
    }

    void setPlayerView(ViewGroup group) {
        LogDecorateUtils.getInstance().log("setPlayerView");
        mGroup = group;
    }

    void setOnPlayerStateListener(PlayerStateListener listener) {
        playerListener = listener;
    }


    /**
     * Starts a new list from its first item. Returns -1 for a null or empty list and 0 otherwise.
     * The first item opens in preloadPlayer and reaches the screen through firstStart and
     * switchPlayer.
     */
    int Play(TalMMPController.TalMMPSource src) {
        LogHelper.w(TAG, "Play()");
        LogDecorateUtils.getInstance().log("*****************Play*****************");
        if (src == null || src.mediaItems == null || src.mediaItems.size() <= 0) {
            LogHelper.e(TAG, "Play() -> src 为空 or src.mediaItems 为空 return");
            return -1;
        }
        LogDecorateUtils.getInstance().log("openMode--:" + src.openMode + " size:" + src.mediaItems.size());
        if (null != timer) {
            timer.cancel();
            timer = null;
        }

        // Once the fields below are cleared, late events from the stopped players no longer match
        // a slot in onPlayerState, unless the new item carries the same mediaId.
        stopPlayer(curPlayer);
        LogHelper.e(TAG, "Play() -> stopPlayer() -> preloadPlayer = null");
        stopPlayer(preloadPlayer);
        if (curPlayer != null) {
            curPlayer = null;
        }
        if (preloadPlayer != null) {
            LogHelper.e(TAG, "Play() -> preloadPlayer = null");
            preloadPlayer = null;
        }
        isUnit = false;
        // Makes firstStart switch the newly opened player in on its first pause.
        isFirstPlayer = true;

        sourceInfo = src;

        curSourceItem = src.mediaItems.get(0);
        nextSourceIndex = 0;
        allSourceCount = src.mediaItems.size();

        LogDecorateUtils.getInstance().log("openOneItem 0:" + curSourceItem.mediaId);
        LogHelper.i(TAG, "Play() -> openOneItem() [0] curSourceItem.mediaId: " + curSourceItem.mediaId);
        // openMode is passed as needresume, which becomes the player's resume flag.
        openOneItem(curSourceItem, src.openMode, -1, false);

        preOpenPlayerOpening = false;

        if (timer == null) {
            timer = new Timer();
            // First tick runs at once, then every 500 ms, on the Timer's own thread rather than
            // the main thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timeChange();
                }
            }, 0, 500);
        }
        return 0;
    }

    /**
     * Restarts playback at the item of the current list whose mediaId equals mediaId. If none
     * matches, curSourceItem and nextSourceIndex keep their earlier values and that earlier item
     * is opened again.
     */
    int Play(String mediaId) {
        LogHelper.w(TAG, "Play() -> mediaId: " + mediaId);
        LogDecorateUtils.getInstance().log("*****************Play*****************");
        if (sourceInfo == null || sourceInfo.mediaItems.isEmpty()) {
            LogHelper.e(TAG, "Play() -> sourceInfo 为空 or sourceInfo.mediaItems 为空 return");
            return -1;
        }
        if (null != timer) {
            timer.cancel();
            timer = null;
        }

        stopPlayer(curPlayer);
        LogHelper.e(TAG, "Play() -> stopPlayer() -> preloadPlayer = null");
        stopPlayer(preloadPlayer);
        if (curPlayer != null) {
            curPlayer = null;
        }
        if (preloadPlayer != null) {
            LogHelper.e(TAG, "Play() -> preloadPlayer = null");
            preloadPlayer = null;
        }
        isUnit = false;
        isFirstPlayer = true;

        // The first match wins when mediaIds repeat. The index set here is the item being opened,
        // and switchPlayer moves it one past that item.
        for (int i = 0; i < sourceInfo.mediaItems.size(); i++) {
            TalMMPController.TalMMPSourceItem item = sourceInfo.mediaItems.get(i);
            if (mediaId.equals(item.mediaId)) {
                nextSourceIndex = i;
                curSourceItem = item;
                break;
            }
        }

        LogDecorateUtils.getInstance().log("openOneItem 0:" + curSourceItem.mediaId);
        LogHelper.i(TAG, "Play() -> openOneItem() [0] curSourceItem.mediaId: " + curSourceItem.mediaId);
        openOneItem(curSourceItem, sourceInfo.openMode, -1, false);
        preOpenPlayerOpening = false;

        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timeChange();
                }
            }, 0, 500);
        }
        return 0;
    }

    /**
     * Runs on the Timer thread every 500 ms. It reports the position, refreshes curPlayer.duration
     * and pre-opens the next item when 10 s or less remain. It then undoes timed rate changes and
     * ends partial clips. Exceptions are caught and printed, so one failing tick does not cancel
     * the Timer.
     */
    void timeChange() {
        try {
            if (curPlayer == null) {
                return;
            }
            final long pos = curPlayer.GetPosition();
            long bufferpro = curPlayer.getPlayablePosition();
            // curPlayer.duration is overwritten with the media length on every tick.
            curPlayer.duration = curPlayer.getDuration();
            if (playerListener != null) {
                // With a listener set, a player that is idle, preparing, prepared, paused or
                // completed ends the tick here. That also skips the pre-open, rate and clip-end
                // checks below.
                if (curPlayer.getPlayStatus() == BasePlayer.PLAYER_STATUS.TalMMP_BASEPLAYER_IDLE
                        || curPlayer.getPlayStatus() == BasePlayer.PLAYER_STATUS.TalMMP_BASEPLAYER_PERPARING
                        || curPlayer.getPlayStatus() == BasePlayer.PLAYER_STATUS.TalMMP_BASEPLAYER_PERPARED
                        || curPlayer.getPlayStatus() == BasePlayer.PLAYER_STATUS.TalMMP_BASEPLAYER_PAUSED
                        || curPlayer.getPlayStatus() == BasePlayer.PLAYER_STATUS.TalMMP_BASEPLAYER_COMPLETED) {
                    return;
                }

                // The id and position are captured now; curPlayer and its duration are read again
                // when the runnable runs on msgQueue.
                final String id = curPlayer.mediaId;
                msgQueue.post(new Runnable() {
                    @Override
                    public void run() {
                        if (curPlayer != null) {
                            // Both values being -1 is logged at most once every 10 s.
                            if (pos == -1 && curPlayer.duration == -1) {
                                if (System.currentTimeMillis() - lastLoadLogDuration > 10000) {
                                    LogHelper.e(TAG, "timeChange() -> run() 出现异常 curPlayer.duration: " + curPlayer.duration + ", pos" + pos);
                                    lastLoadLogDuration = System.currentTimeMillis();
                                }
                            }
                            playerListener.OnCurrentPosition(pos, id, bufferpro, curPlayer.duration);
                        }
                    }
                });
            }

            /*预开启视频*/
            if (curPlayer.duration - pos <= 10000 &&
                    !preOpenPlayerOpening &&
                    !isUnit) {
                // This block runs once duration minus position is 10000 ms or less; with duration
                // 60000 and position 50500 the gap is 9500. A duration of -1 with position 0 gives
                // -1, which also passes.
                Logger.e("openOneItem -1:duration : " + curPlayer.duration + " curPos:" + pos + "  pos:" + curPlayer.startPos + " index:" + nextSourceIndex + " player:" + curPlayer);
                if (System.currentTimeMillis() - lastLoadLogDuration > 1000) {
                    LogDecorateUtils.getInstance().log("openOneItem -1:duration : " + curPlayer.duration + " curPos:" + pos + "  pos:" + curPlayer.startPos + " index:" + nextSourceIndex + " player:" + curPlayer);
                    lastLoadLogDuration = System.currentTimeMillis();
                }
                // Opens the next item of this list only when no player is preloaded and
                // curSourceItem does not already name that item.
                if (sourceInfo != null && sourceInfo.mediaItems != null && sourceInfo.mediaItems.size() > 0 && nextSourceIndex < allSourceCount && !(curSourceItem.mediaId.equals(sourceInfo.mediaItems.get(nextSourceIndex).mediaId)) && preloadPlayer == null) {
                    // curSourceItem moves to the next item before the open is posted, so the
                    // mediaId test above fails on later ticks and the item is opened only once.
                    curSourceItem = sourceInfo.mediaItems.get(nextSourceIndex);

                    preOpenPlayerOpening = true;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (curPlayer != null) {
                                LogHelper.w(TAG, "timeChange() -> run() -> curPlayer.duration: " + curPlayer.duration + ", pos: " + pos);
                            }
                            if (curSourceItem != null) {
                                LogHelper.i(TAG, "timeChange() -> run() -> openOneItem() [1] curSourceItem.mediaId: " + curSourceItem.mediaId);
                                LogDecorateUtils.getInstance().log("openOneItem 1:" + curSourceItem.mediaId);
                                // This pre-open passes needresume true, whatever the list's
                                // openMode is.
                                openOneItem(curSourceItem, true, -1, false);
                                preOpenPlayerOpening = false;
                            }
                        }
                    });
                } else if (nextSourceIndex == allSourceCount && null != preSourceInfo && preSourceInfo.mediaItems.size() > 0 && preloadPlayer == null) {
                    // At the end of the list, the first item of the list queued by prePlay is
                    // opened instead, using that list's own openMode.
                    preOpenPlayerOpening = true;
                    preSourceItem = preSourceInfo.mediaItems.get(0);
                    // Copying the item and mode into finals fixes them at this tick, even if
                    // prePlay replaces preSourceInfo before the main thread runs the open.
                    final TalMMPController.TalMMPSourceItem nextItem = preSourceItem;
                    final boolean nextOpenMode = preSourceInfo.openMode;
                    LogHelper.i(TAG, "timeChange() -> openOneItem() [1] curSourceItem.mediaId: " + curSourceItem.mediaId);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            openOneItem(nextItem, nextOpenMode, -1, false);
                            preOpenPlayerOpening = false;
                        }
                    });
                }
            }
            // Rate restoring and the clip-end check run last on the Timer thread;
            // checkAndSwitchNextPlayer takes gLock itself.
            checkAndSetPlayRate();
            checkAndSwitchNextPlayer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True until firstStart has handled a player's first pause. Play, updateSource,
     * curPlayerFinish and a restarting update set it again, so the next opened player switches in
     * at once.
     */
    private boolean isFirstPlayer;

    /**
     * Opens the next item by time. It works out when the remaining play time leaves too little
     * margin and stores that in nextPlayerOpenTime. Once that time has passed, it opens the next
     * item or the queued list's first item. Runs under gLock, and curPlayer must be non-null when
     * the schedule is computed.
     */
    void checkAndPreOpenNextPlayer() {
        LogHelper.w(TAG, "checkAndPreOpenNextPlayer()");
        synchronized (gLock) {
            long now = getNowUTCTime();
            if (nextPlayerOpenTime <= 0 &&
                    (nextSourceIndex < allSourceCount ||
                            (nextSourceIndex == allSourceCount && null != preSourceInfo && preSourceInfo.mediaItems.size() > 0))) {
                if (preloadPlayer == null) { //还没开始准备 advance连接
                    // pre starts as the time left in the media. It takes the full duration when
                    // the position is negative, otherwise duration minus position; it keeps the
                    // -10 start when neither applies. With a duration of 0 or less it returns
                    // early unless the position is below the duration.
                    long pre = -10;
                    if (curPlayer.duration > 0) {
                        if (curPlayer.duration < curPlayer.duration - curPlayer.GetPosition()) {
                            pre = curPlayer.duration;
                        } else if (curPlayer.duration - curPlayer.GetPosition() > 0) {
                            pre = (curPlayer.duration - curPlayer.GetPosition());
                        }
                    } else {
                        if (curPlayer.duration - curPlayer.GetPosition() <= 0) {
                            if (curPlayer.duration <= 0) {
                                return;
                            }
                        } else {
                            pre = (curPlayer.duration - curPlayer.GetPosition());
                        }
                    }
                    // Ten seconds of margin come off, clamped at 0, and then the time already
                    // played since startPos is subtracted. With duration 60000, position 30000 and
                    // startPos 0: 30000 - 10000 = 20000, minus 30000 = -10000, so the open is
                    // scheduled now. At position 20000 the result is 10000, so nothing is
                    // scheduled yet.
                    pre -= (10 * 1000);
                    if (pre <= 0) {
                        pre = 0;
                    }

                    pre -= (curPlayer.GetPosition() - curPlayer.startPos);

                    if (pre <= 0) {
                        nextPlayerOpenTime = now;
                    }
                }
            }

            // Fires once the scheduled time is reached. The open runs synchronously here, on
            // whichever thread called this method.
            if (nextPlayerOpenTime > 0 && (now - nextPlayerOpenTime) >= 0) {
                if (nextSourceIndex < allSourceCount && !TextUtils.equals(curSourceItem.mediaId, sourceInfo.mediaItems.get(nextSourceIndex).mediaId)
                        && preloadPlayer == null) {
                    curSourceItem = sourceInfo.mediaItems.get(nextSourceIndex);
                    preOpenPlayerOpening = true;
                    LogHelper.w(TAG, "checkAndPreOpenNextPlayer() -> openOneItem() [0]");
                    // Items opened from this schedule get needresume false, unlike the timer's
                    // pre-open, which passes true.
                    openOneItem(curSourceItem, false, -1, false);
                    preOpenPlayerOpening = false;
                } else if (nextSourceIndex == allSourceCount && null != preSourceInfo && preSourceInfo.mediaItems.size() > 0
                        && preloadPlayer == null) {
                    preOpenPlayerOpening = true;
                    preSourceItem = preSourceInfo.mediaItems.get(0);
                    LogHelper.w(TAG, "checkAndPreOpenNextPlayer() -> openOneItem() [1]");
                    openOneItem(preSourceItem, preSourceInfo.openMode, -1, false);
                    preOpenPlayerOpening = false;
                }
            }
        }

        // Cleared again outside the lock, including on the paths that opened nothing.
        preOpenPlayerOpening = false;
    }

    /**
     * Fills the shared Info from curPlayer under gLock; with no current player, the previous
     * values are returned unchanged.
     */
    TalMMPController.Info updateCurrentPlayinfo() {
        synchronized (gLock) {
            if (_playInfo == null) {
                _playInfo = new TalMMPController.Info();
            }

            if (curPlayer != null) {
                _playInfo.mediaId = curPlayer.mediaId;
                _playInfo.cur_play_position = curPlayer.GetPosition();
                _playInfo.cur_play_duration = curPlayer.getDuration();
                _playInfo.cur_play_url = curPlayer.url;
                _playInfo.sdk_state = curPlayer.getPlayStatus();
            }
            return _playInfo;
        }
    }

    /**
     * Returns null when no context has been set, which makes openOneItem stop before wiring the
     * player. setZOrderMediaOverlay lets the new surface be drawn over an ordinary SurfaceView
     * beneath it.
     */
    private SurfaceView getmSurfaceView() {
        if (mContext != null) {
            SurfaceView surfaceView = new SurfaceView(mContext);
            surfaceView.setZOrderMediaOverlay(true);
            return surfaceView;
        }
        return null;
    }

    /**
     * Builds a new player for item in the preloadPlayer slot and adds its surface to mGroup; the
     * player calls Play only once that surface is created. A startPos below 0 keeps the item's own
     * start. needresume and isSeek become the player's resume and isSeek flags, which switchPlayer
     * and firstStart read later.
     */
    private void openOneItem(final TalMMPController.TalMMPSourceItem item, boolean needresume, long startPos, final boolean isSeek) {
        LogHelper.i(TAG, "openOneItem() -> 打开一个视频 needresume: " + needresume + ", startPos: " + startPos + ", isSeek: " + isSeek + ", item: " + item);
        if (item == null) {
            return;
        }

        // A preloaded player for the same non-empty mediaId is kept as is, so repeating an open of
        // that item does nothing, even with a different startPos. Any other preloaded player is
        // stopped and replaced.
        if (preloadPlayer != null) {
            if (!TextUtils.isEmpty(item.mediaId) && item.mediaId.equals(preloadPlayer.item.mediaId)) {
                return;
            } else {
                preloadPlayer.stop();
                LogHelper.e(TAG, "openOneItem() -> preloadPlayer = null");
                preloadPlayer = null;
            }
        }

        preloadPlayer = createPlayer();
        if (preloadPlayer != null) {
            preloadPlayer.surfaceView = getmSurfaceView();
            if (preloadPlayer.surfaceView == null) {
                return;
            }
            preloadPlayer.setPlayerStatusListener(this);
            // This flag routes the player's first PAUSED event through firstStart.
            preloadPlayer.firstStart = true;
            preloadPlayer.mediaId = item.mediaId;
            // A non-empty hlsUrlList string is preferred; otherwise the first mp4 url is used, so
            // the item must then carry at least one.
            if (!TextUtils.isEmpty(item.hlsUrlList)) {
                preloadPlayer.url = item.hlsUrlList;
                preloadPlayer.useHlsUrlList = true;
                preloadPlayer.urlIndex = 0;
            } else {
                preloadPlayer.url = item.mp4UrlList.get(0);
                preloadPlayer.useHlsUrlList = false;
                preloadPlayer.urlIndex = 0;
            }
            preloadPlayer.startPos = item.startPos;
            LogDecorateUtils.getInstance().log("dlp  startPos  item.startPos " + item.startPos + " player:" + preloadPlayer);
            // Seek passes its target position here; every other caller passes -1.
            if (startPos >= 0) {
                preloadPlayer.startPos = startPos;
                LogDecorateUtils.getInstance().log("dlp  startPos  item.startPos2 " + startPos + " player:" + preloadPlayer);
            }
            preloadPlayer.item = item;
            preloadPlayer.resume = needresume;
            preloadPlayer.isSeek = isSeek;
            preloadPlayer.viewGroup = mGroup;

            // the new surface starts off-screen to the left until the switch
            FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(
                    mGroup.getWidth(), mGroup.getHeight());
            // The margin is minus the group width, for example -1080 for a 1080-wide group.
            // switchPlayer's new params without a margin bring the surface into view.
            mLayoutParams.setMarginStart(-mGroup.getWidth());
            preloadPlayer.surfaceView.setLayoutParams(mLayoutParams);
            preloadPlayer.surfaceView.setBackgroundColor(Color.parseColor("#00000000"));
            // Views are appended, so the newest surface is always the last child; switchPlayer
            // relies on this when it removes every child but the last.
            mGroup.addView(preloadPlayer.surfaceView);
            LogDecorateUtils.getInstance().log("mGroup   addView---");
            // Playback starts only inside surfaceCreated, so a player whose surface is never
            // created never starts.
            preloadPlayer.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {

                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    LogHelper.i(TAG, "openOneItem() -> surfaceCreated()");
                    LogDecorateUtils.getInstance().log("surfaceHolder  surfaceCreated");
                    // The callback reads the preloadPlayer field when it runs. It therefore acts
                    // on whichever player holds the slot at that moment, and does nothing when the
                    // slot is empty.
                    if (preloadPlayer == null) {
                        return;
                    }
                    // isShow limits Play to the first creation of the surface; a recreated surface
                    // does not restart the player.
                    if (!preloadPlayer.isShow) {
                        preloadPlayer.setDisplay(preloadPlayer.surfaceView);
                        LogHelper.i(TAG, "openOneItem() -> preloadPlayer.Play() url: " + preloadPlayer.url);
                        preloadPlayer.Play(preloadPlayer.url, false, preloadPlayer.item.decryption_key);
                        preloadPlayer.isShow = true;
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                    LogHelper.i(TAG, "openOneItem() -> surfaceChanged()");
                    LogDecorateUtils.getInstance().log("surfaceHolder  surfaceChanged");
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    LogHelper.i(TAG, "openOneItem() -> surfaceDestroyed()");
                    LogDecorateUtils.getInstance().log("surfaceHolder  surfaceDestroyed");
                }
            });
        }
    }



    /**
     * Reopens the same BasePlayer object on its next url after an error. With HLS the
     * hlsUrlList string is retried only when it differs from the url that failed, and urlIndex
     * only counts attempts. Otherwise the move to the mp4 list happens.
     */
    private void tryReOpenPlayer(BasePlayer talPlayer, final String id) {
        LogHelper.i(TAG, "tryReOpenPlayer() -> id: " + id);
        if (talPlayer != null) {
            // The restart position is the later of startPos and the position reached. With
            // startPos 0 and a failure at 42000 ms, the player restarts at 42000.
            long startPos = talPlayer.startPos;
            long curPos = talPlayer.GetPosition();
            final String tempurl = talPlayer.url;
            talPlayer.stop();
            if (curPos > talPlayer.startPos) {
                startPos = curPos;
            }
            talPlayer.startPos = startPos;
            // The same object is reused, so it stays in its slot; setDisplay below attaches the
            // surface it already had.
            talPlayer.createPlayer();
            // A failed HLS url falls back to the first mp4 url. After that, urlIndex walks the mp4
            // list one step per error.
            if (talPlayer.useHlsUrlList) { //使用hls 播放 先切换hls 下一个源
                if (!TextUtils.isEmpty(talPlayer.item.hlsUrlList) && !talPlayer.item.hlsUrlList.equals(tempurl)) {
                    talPlayer.url = talPlayer.item.hlsUrlList;
                    ++talPlayer.urlIndex;
                } else if (talPlayer.item.mp4UrlList != null && talPlayer.item.mp4UrlList.size() > 0) {
                    talPlayer.url = talPlayer.item.mp4UrlList.get(0);
                    talPlayer.urlIndex = 0;
                    talPlayer.useHlsUrlList = false;
                } else {
                    // With no url left, the player stays stopped and the listener gets OnError
                    // with code -1 and a new, unfilled TalErrorInfo.
                    msgQueue.post(new Runnable() {
                        @Override
                        public void run() {
                            if (playerListener != null) {
                                TalMMPController.TalErrorInfo errorInfo = new TalMMPController.TalErrorInfo();
                                playerListener.OnError(-1, id, errorInfo);
                            }
                        }
                    });
                    return;
                }
            } else {
                // Example: with three mp4 urls, urlIndex 1 moves to url index 2; at urlIndex 2 the
                // list is used up.
                if (talPlayer.item.mp4UrlList != null && talPlayer.item.mp4UrlList.size() > talPlayer.urlIndex + 1) {
                    talPlayer.url = talPlayer.item.mp4UrlList.get(talPlayer.urlIndex + 1);
                    talPlayer.urlIndex += 1;
                } else {
                    msgQueue.post(new Runnable() {
                        @Override
                        public void run() {
                            if (playerListener != null) {
                                TalMMPController.TalErrorInfo errorInfo = new TalMMPController.TalErrorInfo();
                                playerListener.OnError(-1, id, errorInfo);
                            }
                        }
                    });
                    return;
                }
            }
            // After a new url is chosen, onTalMMPURLChange reports the failed url and the new one;
            // the new url is read when the runnable runs.
            talPlayer.setDisplay(talPlayer.surfaceView);
            talPlayer.Play(talPlayer.url, false, talPlayer.item.decryption_key);
            msgQueue.post(new Runnable() {
                @Override
                public void run() {
                    if (playerListener != null) {
                        TalMMPController.TalErrorInfo errorInfo = new TalMMPController.TalErrorInfo();
                        playerListener.onTalMMPURLChange(id, tempurl, talPlayer.url);
                    }
                }
            });
        }
    }

    /**
     * Promotes the preloaded player on request. Returns -1 when there is no current player.
     * preloadPlayer must be set, because its resume flag is written before the switch.
     */
    int activePrePlay(boolean startPlay) {
        LogHelper.w(TAG, "activePrePlay() ->  resume: " + startPlay);
        LogDecorateUtils.getInstance().log("activePrePlay-----resume:" + startPlay);
        if (curPlayer == null) {
            return -1;
        }
        // resume is the negation of startPlay, and switchPlayer resumes the promoted player only
        // when resume is true. So passing false resumes it, and passing true leaves it as it is.
        preloadPlayer.resume = !startPlay;

        LogHelper.i(TAG, "activePrePlay() -> switchPlayer()");
        switchPlayer();

        return 0;
    }

    /**
     * Queues src to follow the current list; returns 0, or -1 when src has no items. If the
     * preloaded player already holds the old queued list's first item, it is stopped and src's
     * first item is opened in its place. Otherwise timeChange or checkAndPreOpenNextPlayer opens
     * it later.
     */
    int prePlay(final TalMMPController.TalMMPSource src) {
        LogDecorateUtils.getInstance().log("----------prePlay----------");
        if (src != null && src.mediaItems != null && src.mediaItems.size() > 0) {
            boolean needCreate = false;
            if (null != preSourceInfo && preloadPlayer != null && null != preSourceInfo.mediaItems && preSourceInfo.mediaItems.size() > 0) {
                TalMMPController.TalMMPSourceItem item = preSourceInfo.mediaItems.get(0);
                if (preloadPlayer.mediaId.equals(item.mediaId)) {
                    needCreate = true;
                    LogHelper.e(TAG, "prePlay() -> stopPlayer() -> preloadPlayer = null");
                    stopPlayer(preloadPlayer);
                    LogHelper.e(TAG, "prePlay() -> preloadPlayer = null");
                    preloadPlayer = null;
                }
            }
            preSourceInfo = src;

            if (needCreate) {
                TalMMPController.TalMMPSourceItem item = src.mediaItems.get(0);
                LogDecorateUtils.getInstance().log("openOneItem 2:" + curSourceItem.mediaId);
                openOneItem(item, src.openMode, -1, false);
            }
            return 0;
        }

        return -1;
    }

    /**
     * Swaps in a new list, keeping the current item when its mediaId is found there. Otherwise
     * playback restarts from src's first item with needresume false. Returns -1 if no list was
     * ever set, else 0.
     */
    int update(TalMMPController.TalMMPSource src) {
        LogDecorateUtils.getInstance().log("update");
        if (sourceInfo == null) {
            return -1;
        }
        boolean restart = true;
        if (curSourceItem != null) {
            for (TalMMPController.TalMMPSourceItem item : src.mediaItems) {
                if (curSourceItem.mediaId.equals(item.mediaId)) {
                    curSourceItem = item;
                    // The next item is the one after the match: a match at index 1 in a list of 4
                    // gives nextSourceIndex 2 and allSourceCount 4.
                    nextSourceIndex = src.mediaItems.indexOf(item) + 1;
                    allSourceCount = src.mediaItems.size();
                    sourceInfo = src;
                    restart = false;
                    break;
                }
            }
        }

        if (restart) {
            isFirstPlayer = true;

            stopPlayer(curPlayer);
            LogHelper.e(TAG, "update() -> stopPlayer() -> [0] preloadPlayer = null");
            stopPlayer(preloadPlayer);
            if (curPlayer != null) {
                curPlayer = null;
            }
            if (preloadPlayer != null) {
                LogHelper.e(TAG, "update() -> [0] preloadPlayer = null");
                preloadPlayer = null;
            }
            preSourceItem = null;
            curSourceItem = src.mediaItems.get(0);

            nextSourceIndex = 0;
            allSourceCount = src.mediaItems.size();
            sourceInfo = src;
            LogDecorateUtils.getInstance().log("openOneItem 3:" + curSourceItem.mediaId);
            openOneItem(curSourceItem, false, -1, false);
        } else {
            // A preloaded player is kept only if it already holds the new next item; otherwise it
            // is dropped so a later pre-open builds the right one.
            if (null != preloadPlayer) {
                // nextSourceIndex equal to allSourceCount means the current item is the last, so
                // any preloaded player is dropped, including one for a queued list.
                if (nextSourceIndex >= allSourceCount || !src.mediaItems.get(nextSourceIndex).mediaId.equals(preloadPlayer.mediaId)) {
                    LogHelper.e(TAG, "update() -> stopPlayer() -> [1] preloadPlayer = null");
                    stopPlayer(preloadPlayer);
                    LogHelper.e(TAG, "update() -> [1] preloadPlayer = null");
                    preloadPlayer = null;
                }
            }
        }

        return 0;
    }

    /**
     * Unlike update, this always reopens. After both players are stopped, it opens the current
     * item afresh with needresume true, taking it from src, or src's first item when nothing is
     * playing. nextSourceIndex is set to the item's own index. If the current item is not in src,
     * the old item is reopened at the old index. A null src or list, or no earlier list, changes
     * nothing.
     */
    void updateSource(TalMMPController.TalMMPSource src) {
        LogHelper.w(TAG, "updateSource() ->  src: " + src);
        if (src != null && null != src.mediaItems) {
            if (sourceInfo == null) {
                return;
            }

            TalMMPController.TalMMPSourceItem item;
            if (curSourceItem != null) {
                LogHelper.i(TAG, "updateSource() ->  当前播放资源不为空，正在播放 curSourceItem: " + curSourceItem);
                for (int i = 0; i < src.mediaItems.size(); i++) {
                    item = src.mediaItems.get(i);
                    if (curSourceItem.mediaId.equals(item.mediaId)) {
                        curSourceItem = item;
                        nextSourceIndex = i;
                        LogHelper.i(TAG, "updateSource() ->  找到新资源，替换当前资源 item: " + item);
                        break;
                    }
                }
            } else { //当前资源没有播放 替换资源进行播放
                LogHelper.i(TAG, "updateSource() ->  当前播放未播放，取第一个资源播放");
                curSourceItem = src.mediaItems.get(0);
                nextSourceIndex = 0;
            }

            /*停止之前播放器的下载*/
            stopPlayer(curPlayer);
            stopPlayer(preloadPlayer);

            if (curPlayer != null) {
                curPlayer = null;
            }
            if (preloadPlayer != null) {
                preloadPlayer = null;
            }

            isFirstPlayer = true;
            preSourceItem = null;
            item = curSourceItem;

            allSourceCount = src.mediaItems.size();
            sourceInfo = src;
            LogHelper.w(TAG, "updateSource() ->  openOneItem()");
            openOneItem(item, true, -1, false);
        }
    }

    /**
     * Pauses only the current player; a preloaded one keeps its state. Returns -1 when there is no
     * current player.
     */
    int Pause() {
        LogDecorateUtils.getInstance().log("Pause--0");
        if (curPlayer != null) {
            LogDecorateUtils.getInstance().log("Pause--1");
            LogHelper.i(TAG, "Pause() -> curPlayer.Pause()");
            curPlayer.Pause();
            return 0;
        }
        return -1;
    }


    /**
     * Applies to the current player only; switchPlayer resets each promoted player to volume 1, 1,
     * so the setting does not carry over.
     */
    int setVolume(float volume) {
        if (curPlayer != null) {
            curPlayer.volume(volume, volume);
            return 0;
        }
        return -1;
    }

    /**
     * Returns 0 whatever url is given.
     */
    int getDownLoadProcess(String url) {
        return 0;
    }

    int Resume() {
        LogDecorateUtils.getInstance().log("Resume--0");
        if (curPlayer != null) {
            LogDecorateUtils.getInstance().log("Resume--1");
            curPlayer.Resume();
            return 0;
        }

        return -1;
    }

    /**
     * Seeks within the current item, or moves to another item of the current list. Returns 0 only
     * for a seek in the current item; every other path returns -1, even when the move to another
     * item has started.
     */
    int Seek(String mediaId, long pos, boolean needResume) {
        LogHelper.w(TAG, "Seek() -> mediaId: " + mediaId + ", seek_pos: " + pos + ", isPlay: " + needResume);
        LogDecorateUtils.getInstance().log("Seek--mediaid:" + mediaId + "  pos:" + pos + " isPlay:" + needResume);
        if (curPlayer != null && curPlayer.mediaId.equals(mediaId)) {
            LogHelper.i(TAG, "Seek() -> curPlayer != null seek 视频与当前播放的视频相同");
            curPlayer.Seek(pos, needResume);
            return 0;
        }
        LogHelper.i(TAG, "Seek() -> curPlayer == null 或与当前播放视频不同");
        TalMMPController.TalMMPSourceItem newItem = null;
        // Only the first allSourceCount items are searched; an id not found there leaves playback
        // unchanged.
        for (int i = 0; i < allSourceCount; i++) {
            if ((sourceInfo.mediaItems.get(i).mediaId.equals(mediaId))) {
                newItem = sourceInfo.mediaItems.get(i);
                nextSourceIndex = i;
                // Clearing the open time cancels any timed open of the old next item.
                nextPlayerOpenTime = -1;
                break;
            }
        }

        if (newItem != null) {
            LogHelper.i(TAG, "Seek() -> curPlayer == null 找到 需要 seek 的视频 nextSourceIndex: " + nextSourceIndex + ", newItem: " + newItem.toString());
            if (preloadPlayer != null) {
                // When the target is already preloaded, the seek goes to that player and it is
                // promoted without being reopened.
                if (preloadPlayer.mediaId.equals(mediaId)) {
                    preloadPlayer.Seek(pos, needResume);
                    LogHelper.i(TAG, "Seek() -> switchPlayer() 与 preloadPlayer 当前的视频相同");
                    switchPlayer();
                } else {
                    stopPlayer(curPlayer);
                    LogHelper.e(TAG, "Seek() -> stopPlayer() -> 与 preloadPlayer 当前的视频不同");
                    stopPlayer(preloadPlayer);

                    LogDecorateUtils.getInstance().log("openOneItem 4:" + curSourceItem.mediaId);
                    // The target opens with isSeek true and pos as its start, so firstStart
                    // normally switches it in on its first pause even though isFirstPlayer is
                    // false.
                    openOneItem(newItem, needResume, pos, true);
                }
            } else {
                stopPlayer(curPlayer);
                LogHelper.e(TAG, "Seek() -> stopPlayer() -> preloadPlayer = null");
                stopPlayer(preloadPlayer);
                LogDecorateUtils.getInstance().log("openOneItem 5:" + curSourceItem.mediaId);
                openOneItem(newItem, needResume, pos, true);
            }
        }
        return -1;
    }

    void SeekByFrames() {
        if (curPlayer != null) {
            curPlayer.SeekByFrames();
        }
    }

    long GetCurPlayingPosition() {
        long curPos = 0;
        if (curPlayer != null) {
            curPos = curPlayer.GetPosition();
        }
        return curPos;
    }

    //*********************************************   private   *************************//
    private void stopPlayer(BasePlayer player) {
        LogHelper.e(TAG, "stopPlayer()");
        // Stops the player but leaves its field and its surface in mGroup. Callers clear the
        // fields, and switchPlayer or UnInit removes the views.
        if (player != null) {
            /*dlp 停止下载*/
            LogDecorateUtils.getInstance().log("stopPlayer ---id:" + player.mediaId);
            SurfaceView surfaceView = player.surfaceView;
            player.stop();
        }
    }

    /**
     * Moves the preloaded player into curPlayer on the main thread, under gLock. With no current
     * player, the preloaded one simply takes the slot. Otherwise the swap happens only once the
     * preloaded player reports isCreated; the old player is then stopped, and the handover to
     * preSourceInfo may take place. Each swap increments nextSourceIndex, clears
     * nextPlayerOpenTime and posts OnMediaIdChanged.
     */
    private void switchPlayer() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (gLock) {
                    if (curPlayer == null) {
                        // Reached after Play, a restarting update, updateSource, Stop or UnInit
                        // has cleared curPlayer; the preloaded player takes the slot without
                        // anything being stopped.
                        curPlayer = preloadPlayer;

                        final String id = curPlayer.mediaId;
                        LogHelper.w(TAG, "switchPlayer() -> id: " + id + ", index: " + nextSourceIndex + ", player: " + curPlayer);
                        LogDecorateUtils.getInstance().log("switchPlayer------0----mediaid:" + id + " index:" + nextSourceIndex + " player:" + curPlayer);

                        // Full-size params without the negative margin bring the surface into
                        // view.
                        if (curPlayer.surfaceView != null) {
                            FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(
                                    mGroup.getWidth(), mGroup.getHeight());
                            curPlayer.surfaceView.setLayoutParams(mLayoutParams);
                            mGroup.requestLayout();
                        }

                        // Every child except the last, which is the newest surface, is removed.
                        // removeViewAt(0) repeats because indices shift after each removal; with
                        // three children, two removals leave only the newest.
                        if (mGroup.getChildCount() > 1) {
                            int viewCount = mGroup.getChildCount();
                            for (int i = 0; i < viewCount - 1; i++) {
                                LogDecorateUtils.getInstance().log("mGroup  removeViewAt  000---:" + i);
                                mGroup.removeViewAt(0);
                            }
                        }

                        LogHelper.e(TAG, "switchPlayer() -> [0] preloadPlayer = null");
                        preloadPlayer = null;

                        // Volume returns to full on every promotion.
                        curPlayer.volume(1, 1);

                        // Example: after Play with a list of 3, nextSourceIndex goes from 0 to 1
                        // here.
                        nextSourceIndex++;
                        nextPlayerOpenTime = -1;
                        msgQueue.post(new Runnable() {
                            @Override
                            public void run() {
                                if (playerListener != null) {
                                    LogDecorateUtils.getInstance().log("OnMediaIdChanged--0---id:" + id);
                                    playerListener.OnMediaIdChanged(id);
                                }
                            }
                        });
                    } else {
                        // The current list is used up and another is queued, so the queued list
                        // becomes sourceInfo at index 0. The increment below turns that into 1,
                        // because the item being promoted is the new list's first. Example: an old
                        // list of 3 at index 3 and a queued list of 2 end at index 1. The handover
                        // happens even if no swap follows.
                        if (nextSourceIndex == allSourceCount && null != preSourceInfo) {
                            sourceInfo = preSourceInfo;
                            curSourceItem = preSourceItem;
                            preSourceInfo = null;
                            preSourceItem = null;
                            nextSourceIndex = 0;
                            allSourceCount = sourceInfo.mediaItems.size();
                        }

                        // Without a preloaded player that reports isCreated, nothing is swapped
                        // and curPlayer stays in place.
                        if (preloadPlayer != null && preloadPlayer.isCreated) {
                            LogDecorateUtils.getInstance().log("switchPlayer------1----mediaid:" + preloadPlayer.mediaId + " index:" + nextSourceIndex + " player:" + preloadPlayer);
                            final String id = preloadPlayer.mediaId;
                            if (preloadPlayer.surfaceView != null) {
                                FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(
                                        mGroup.getWidth(), mGroup.getHeight());
                                preloadPlayer.surfaceView.setLayoutParams(mLayoutParams);
                            }
                            msgQueue.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (playerListener != null) {
                                        LogDecorateUtils.getInstance().log("OnMediaIdChanged---1--id:" + id);
                                        playerListener.OnMediaIdChanged(id);
                                    }
                                }
                            });

                            // The old player is stopped only after OnMediaIdChanged is posted; its
                            // surface is among the views removed next.
                            stopPlayer(curPlayer);
                            if (mGroup.getChildCount() > 1) {
                                int viewCount = mGroup.getChildCount();
                                for (int i = 0; i < viewCount - 1; i++) {
                                    mGroup.removeViewAt(0);
                                    mGroup.requestLayout();
                                }
                            }

                            LogDecorateUtils.getInstance().log("resume = " + preloadPlayer.resume + "   surfaceview:"
                                    + preloadPlayer.surfaceView + "   viewCount:" + mGroup.getChildCount());

                            // resume comes from openOneItem's needresume or from activePrePlay; a
                            // player in the error state is not resumed.
                            if (preloadPlayer.resume && !BasePlayer.PLAYER_STATUS.TalMMP_BASEPLAYER_ERROR.equals(preloadPlayer.getPlayStatus()))
                                preloadPlayer.Resume();

                            preloadPlayer.volume(1, 1);

                            curPlayer = preloadPlayer;
                            LogHelper.e(TAG, "switchPlayer() -> [1] preloadPlayer = null");
                            preloadPlayer = null;

                            nextSourceIndex++;
                            nextPlayerOpenTime = -1;
                        }
                    }
                    // onSwitchPlayer is cleared whether or not a swap happened.
                    onSwitchPlayer = false;
                }
            }
        });
    }

    /**
     * Handles a player's first PAUSED and returns true, or returns false if that player already
     * had one. The first player after a reset is switched in, and is resumed first when the list's
     * openMode is set and needResume is false. A later player is switched in when Seek opened it,
     * or for a queued openMode list when the current player is missing or complete. In other cases
     * it is paused or left as is, or resumed if it is the current player.
     */
    boolean firstStart(final BasePlayer talPlayer, boolean isCurPlayer, boolean needResume) {
        LogHelper.w(TAG, "firstStart() -> isCurPlayer: " + isCurPlayer + ", isStarted: " + needResume + ", isFirstPlayer: " + isFirstPlayer);
        if (!talPlayer.firstStart) {
            LogHelper.e(TAG, "firstStart() -> talPlayer.firstStart = false");
            return false;
        }
        if (isFirstPlayer) { //第一次播放
            // openMode true makes the list start playing, so the player is resumed before the
            // switch unless needResume is set.
            if (sourceInfo != null && sourceInfo.openMode) {
                if (!needResume) {
                    LogDecorateUtils.getInstance().log("TalMMP_BASEPLAYER_PERPARED-----1");
                    talPlayer.Resume();
                }
                LogHelper.i(TAG, "firstStart() -> 首次播放 sourceInfo 不为空 [0] switchPlayer()");
                switchPlayer();
            } else {
                LogHelper.i(TAG, "firstStart() -> 首次播放 sourceInfo 为空 [1] switchPlayer()");
                switchPlayer();
            }
        } else {
            if (talPlayer.firstStart) {
                // The preloaded player belongs to the queued list and the current list is used up.
                if (preSourceItem != null && nextSourceIndex == allSourceCount) { //一个视频 用预连接播放器播放
                    // A queued list with openMode false is held paused; curPlayerFinish then
                    // reports completion instead of switching.
                    if (preSourceInfo.openMode == false) {
                        LogHelper.i(TAG, "firstStart() -> 非首次播放 播放器是播放状态 preSourceInfo.openMode = false 暂停播放");
                        LogHelper.i(TAG, "firstStart() -> talPlayer.Pause()");
                        talPlayer.Pause();
                    } else {
                        // The current player is gone or finished, so the queued list takes over at
                        // once.
                        if (curPlayer == null || curPlayer.isComplete) {
                            if (!needResume) {
                                talPlayer.Resume();
                            }
                            LogHelper.i(TAG, "firstStart() -> 非首次播放 播放器是播放状态 curPlayer 为空 [2] switchPlayer()");
                            switchPlayer();
                        } else {
                            if (needResume) {
                                LogHelper.i(TAG, "firstStart() -> 非首次播放 播放器是播放状态 curPlayer 不为空, curPlayer.isComplete = false 暂停播放");
                                LogHelper.i(TAG, "firstStart() -> preSourceInfo.openMode = false, talPlayer.Pause()");
                                talPlayer.Pause();
                            }
                        }
                    }
                } else if (!isCurPlayer) { //切换播放 已经打开的恢复播放 否则暂停播放
                    // A player opened by Seek replaces the current one right away. Other preloaded
                    // players are paused until curPlayerFinish or checkAndSwitchNextPlayer ends
                    // the current item.
                    if (talPlayer.isSeek) {
                        if (needResume) {
                            LogHelper.i(TAG, "firstStart() -> isSeek = true, isStarted = true  talPlayer.Pause()");
                            talPlayer.Pause();
                        }

                        LogHelper.i(TAG, "firstStart() -> 非首次播放 播放器是播放状态 [3] switchPlayer()");
                        switchPlayer();
                    } else {
                        LogHelper.i(TAG, "firstStart() -> 非首次播放 播放器是播放状态 暂停播放");
                        LogHelper.i(TAG, "firstStart() -> isSeek = false  talPlayer.Pause()");
                        talPlayer.Pause();
                    }
                } else if (!needResume) {   //当前播放器打开 并且暂停状态
                    // The current player's first pause is lifted when needResume is false.
                    LogHelper.i(TAG, "firstStart() -> 非首次播放 播放器是播放状态 恢复播放");
                    talPlayer.Resume();
                }
            }
        }

        // After both flags are cleared, later PAUSED events from this player are only forwarded,
        // and the next opened player no longer counts as the first.
        talPlayer.firstStart = false;
        isFirstPlayer = false;
        return true;
    }

    /**
     * Delivers info to OnLogger on a newly started thread, one thread per call.
     */
    private void sendLog(final String info) {
        new Thread() {
            @Override
            public void run() {
                if (playerListener != null) {
                    playerListener.OnLogger(info);
                }
            }
        }.start();
    }

    /**
     * Cache and preload settings are static and shared through BasePlayer by every manager.
     */
    static void setCacheConfig(String cacheDir, int size) {
        BasePlayer.setCacheConfig(cacheDir, size);
    }

    static void preLoadStart(PSMediaPlayer.CacheItem[] downloadItems, int threadCount) {
        BasePlayer.PreLoadStart(downloadItems, threadCount);
    }

    static void clearCache(String url) {
        BasePlayer.clearCache(url);
    }

    static PSMediaPlayer.CacheInfo getDownLoadInfo(String uuid, long beginPos) {
        return BasePlayer.getDownLoadInfo(uuid, beginPos);
    }

    public abstract class IPSMutiMediaPlayObserver {
        public abstract void onMutiMediaPlay(MessageType type, int subType, int arg1, int arg2);
    }

    public enum MessageType {
    }

    /**
     * Sets a temporary rate on the current player for time ms. With time 0 or less nothing
     * changes, but 0 is still returned. Returns -1 when there is no current player.
     */
    int speedPlay(float rate, long time) {
        if (curPlayer != null) {
            if (time > 0) {
                rate_play_duration = time;
                rate_play_start = getNowUTCTime();
                curPlayer.playRate(rate);
            }
            return 0;
        }
        return -1;
    }

    /**
     * Called on each timer tick. With rate 2.0 set for 5000 ms at t = 1000, the first tick at or
     * after t = 6000 restores rate 1. If there is no current player at that tick, the reset waits
     * for a later one.
     */
    void checkAndSetPlayRate() {
        if (rate_play_duration > 0 && rate_play_start > 0) {
            if (getNowUTCTime() - rate_play_start >= rate_play_duration) {
                if (curPlayer != null) {
                    curPlayer.playRate(1);
                    rate_play_start = 0;
                    rate_play_duration = 0;
                }
            }
        }
    }

    /**
     * Wall-clock milliseconds, so open schedules and rate timers move if the device clock changes.
     */
    private long getNowUTCTime() {
        return System.currentTimeMillis();
    }

    /**
     * Returns -1 when there is no current player; otherwise returns that player's own media
     * length.
     */
    long getDuration() {
        if (curPlayer != null) {
            return curPlayer.getDuration();
        }
        return -1;
    }

    void SetAllLoadUrls(List<String> urls) {
    }

    /**
     * Log settings are static and apply through BasePlayer to every player.
     */
    static void setPsLogListener(TalMMPController.PsPlayerLogListener listener) {
        BasePlayer.setPsLogListener(listener);
    }

    static void enableLog(boolean enable) {
        BasePlayer.enableLog(enable);
    }

    static void setPreLoadListener(PSMediaPlayer.PreloadListener listener) {
        BasePlayer.setPreLoadListener(listener);
    }

    static void PreLoadStop() {
        BasePlayer.PreLoadStop();
    }

    /**
     * Returns -1 when there is no current player.
     */
    long getPlayablePosition() {
        if (curPlayer != null) {
            return curPlayer.getPlayablePosition();
        }
        return -1;
    }
}
