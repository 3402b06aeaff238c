/*
 * Switches a live player between lines when playback fails. Watchdog timers on one single-thread
 * scheduler cover the connect timeout, the first-frame timeout, long buffering and delayed player
 * errors; when one fires, reconnectForReason either moves to the next line in a cyclic list or
 * asks the listener to replay the current line. Player status callbacks start and cancel these
 * timers. A line switch stores the new line in WeiduanManager's player params, stops the player,
 * and restarts it only once the Stopped status comes back. lineDispatch resolves the real pull URL
 * for the current line over HTTP, then signals completion to the listener.
 */
package com.cytato.weiduan.player;

import android.util.Log;

import com.cytato.livesdk.wrapper.rtc.WCRLivePlayerListener;
import com.cytato.weiduan.manager.WeiduanManager;
import com.cytato.weiduan.utils.ApiUtils;
import com.cytato.weiduan.utils.Constants;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TALPlayerAutoChangeLine {

    /**
     * Upper bound for checkedNeedChangeLineWithPlayerror: before the network connects, only errors
     * up to this count start a line-change timer.
     */
    private final static int CHANGE_LINE_WITH_PLAYERERROR_BEFORE_FIRSTFRAME_LIMIT_COUNT = 1;
    /**
     * One thread runs every timeout task, so the tasks never run at the same time. Once destory()
     * shuts it down, each timer-starting method returns early.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private boolean autoChangeLineEnable;//自动切换线路 开关
    /**
     * Holds private copies of the caller's lines, so setNgbUrl on a stored entry never touches the
     * caller's objects.
     */
    private List<LineInfo> lineInfoList = new ArrayList<>();
    /**
     * Position in lineInfoList of the line used by connectNextLineForReason; it wraps to 0 after
     * the last entry.
     */
    private volatile AtomicInteger currentLineIndex = new AtomicInteger() ;
    private IAutoChangeLineListener lineListener;
    /**
     * Counts automatic switches; it is compared against Constants.LIVE_CHANGELINE_NUMBER_LIMIT to
     * report that too many switches have happened. Only the constructor and setChangeLineNum reset
     * it.
     */
    private int changeLineNum;
    private boolean needStartPlayErrorTimer;// 需要启动播放错误定时钟
    private int changeLineBecauseOfPlayerrorCount;//播放错误切线时 切线次数
    private boolean hasNetworkConnected;// 是否已经连接服务器
    /**
     * Sliding window of at most two switch timestamps in milliseconds, used by
     * countAutoChangeLine.
     */
    private LinkedList<Long> autoChangeLineTimes = new LinkedList<Long>();
    /**
     * Set by autoChangeLine just before innerStop(). The Stopped status then calls innerStart()
     * once and clears it, so the restart waits until the player has really stopped.
     */
    private boolean needRestart;
    private volatile ScheduledFuture<?> playerConnectTimeoutFuture;//连接服务器超时定时器
    private volatile ScheduledFuture<?> playerFirstVideoSizeTimeoutFuture;//首帧超时定时器
    private volatile ScheduledFuture<?> playerSeriousBufferTimeoutFuture;//卡顿超时定时器
    private volatile ScheduledFuture<?> playErrorScheduledFuture;// 注册播放错误切线时 定时器
    /**
     * Counts reconnects since the last first frame; reconnectForReason uses it to report a replay
     * timeout.
     */
    private int replayNum;

    /**
     * @param lineListener      线路切换回调
     * @param lineInfoList      线路列表
     */
    public TALPlayerAutoChangeLine(IAutoChangeLineListener lineListener, List<LineInfo> lineInfoList) {
        this.lineListener = lineListener;
        // currentLineIndex still holds its default 0 here, so this copies the list and publishes
        // entry 0 as the current line.
        addLineInfoList(lineInfoList);
        currentLineIndex.set(0);
        changeLineNum = 0;
    }

    /**
     * Reads the shared player params, not lineInfoList, so it returns whatever line was last
     * published there, including one set through setCurrentLineInfo.
     */
    public LineInfo getCurrentLineInfo() {
        return WeiduanManager.getInstance().getPlayerParamsInfo().getCurrentLineInfo();
    }

    public void addLineInfoList(List<LineInfo> lineInfoList) {
        this.lineInfoList.clear();
        for (int i=0 ;i<lineInfoList.size() ;i++) {
            LineInfo lineInfo = lineInfoList.get(i);
            // Copies only these six fields into a new LineInfo; any other state of the passed
            // entry is not carried over.
            LineInfo newLineInfo = new LineInfo(lineInfo.getUrl(),lineInfo.getLineId(),lineInfo.getSupplier());
            newLineInfo.setNgbUrl(lineInfo.getNgbUrl());
            newLineInfo.setHostOrigin(lineInfo.getHostOrigin());
            newLineInfo.setPlayUrlOrigin(lineInfo.getPlayUrlOrigin());
            this.lineInfoList.add(newLineInfo);
        }
        // Keeps the current index when it still fits the new list; otherwise it falls back to
        // entry 0. An empty list makes get(0) throw IndexOutOfBoundsException, so callers must
        // pass at least one line.
        if (currentLineIndex.get() >= 0 && currentLineIndex.get() < this.lineInfoList.size()) {
            WeiduanManager.getInstance().getPlayerParamsInfo().setCurrentLineInfo(this.lineInfoList.get(currentLineIndex.get()));
        } else {
            WeiduanManager.getInstance().getPlayerParamsInfo().setCurrentLineInfo(this.lineInfoList.get(0));
        }
    }

    /**
     * Cancels all four watchdogs. cancel(true) also interrupts a task that is already running. A
     * null future means that timer was never started.
     */
    private void cancelReconnect() {
        if (playerConnectTimeoutFuture != null) {
            playerConnectTimeoutFuture.cancel(true);
        }
        if (playerFirstVideoSizeTimeoutFuture != null) {
            playerFirstVideoSizeTimeoutFuture.cancel(true);
        }
        if (playerSeriousBufferTimeoutFuture != null) {
            playerSeriousBufferTimeoutFuture.cancel(true);
        }
        if (playErrorScheduledFuture != null) {
            playErrorScheduledFuture.cancel(true);
        }
    }

    /**
     * 连接服务器超时定时器
     */
    private void playerConnectTimeout() {
        if (scheduler.isShutdown()) {
            return;
        }
        // Clears any pending timer first, so only the newest watchdog stays armed.
        cancelReconnect();
        // If no NetworkConnected status arrives within Constants.CONNECT_TIMEOUT seconds, the line
        // is treated as failed.
        playerConnectTimeoutFuture = scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    reconnectForReason(ITALLivePlayer.PlayerAutoChangeLineReason.PlayerAutoChangeLineReasonConnectTimeout);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, Constants.CONNECT_TIMEOUT, TimeUnit.SECONDS);
    }

    /**
     * 首帧超时定时器
     */
    private void playerFirstVideoSizeTimeout() {
        if (scheduler.isShutdown()) {
            return;
        }
        // Also cancels the connect timer: reaching NetworkConnected means the connect step
        // succeeded.
        cancelReconnect();
        playerFirstVideoSizeTimeoutFuture = scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    reconnectForReason(ITALLivePlayer.PlayerAutoChangeLineReason.PlayerAutoChangeLineReasonFirstVideoSizeTimeout);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, Constants.FIRST_VIDEOSIZET_IMEOUT, TimeUnit.SECONDS);
    }

    /**
     * 卡顿超时定时器
     */
    private void playerSeriousBufferTimeout() {
        if (scheduler.isShutdown()) {
            return;
        }
        // Does not call cancelReconnect, so this can run alongside a pending connect or
        // first-frame timer. The StopBuffering status cancels it.
        playerSeriousBufferTimeoutFuture = scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    // Closes the open buffering report before reconnecting, so the report is not
                    // left open across the switch.
                    if (lineListener.isBuffing()) {
                        lineListener.logReportStopBuffering();
                    }
                    reconnectForReason(ITALLivePlayer.PlayerAutoChangeLineReason.PlayerAutoChangeLineReasonBufferTimeout);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, Constants.SERIOUS_BUFFERT_IMEOUT, TimeUnit.SECONDS);
    }

    /**
     * 重连/切换线路  根据策略  自动切换 或 当前线路重连
     */
    private void reconnectForReason(ITALLivePlayer.PlayerAutoChangeLineReason reason) {
        log("---------cancelReconnect--------" + reason);
        // Cancels every watchdog before acting, so a timer firing for the old line cannot trigger
        // a second switch.
        cancelReconnect();
        // A manual switch still in progress when a timeout hits is reported as a manual-change
        // timeout and reset to default. The automatic path below then sets its own connect type.
        if (lineListener.getConnectType() == ITALLivePlayer.CurrentConnectType.ConnectTypeManual) {
            lineListener.setConnectType(ITALLivePlayer.CurrentConnectType.ConnectTypeDefault);
            lineListener.onPlayerEvent(ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventManualChangeLineTimeout);
            log("TM onPlayerEvent=>>>>%s", ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventManualChangeLineTimeout);
        }
        log("重连/切换线路 AutoChangeLine  reason=%s  autoChangeLineEnable=%s", reason, autoChangeLineEnable);
        // With auto switching off, the same line is replayed instead, and lineInfoList and
        // currentLineIndex stay unchanged.
        if (autoChangeLineEnable) {
            log("自动切换线路开启 自动切换到下一条线路");
            connectNextLineForReason(reason);
        } else {
            lineListener.replay();
            log("未开启自动切换线路 当前线路重播 重连 reason=%s", reason);
        }
        // The check comes before the increment, so the replay-timeout event fires on the 4th
        // reconnect after a reset. replayNum then restarts at 1, so later events fire on every 3rd
        // reconnect: the 7th, the 10th and so on.
        if (replayNum == 3) {
            lineListener.onPlayerEvent(ITALLivePlayer.TALLivePlayerEvent.TALivePlayerEventReplayTimeout, reason);
            log("切换线路超过3次=>>>>%s", ITALLivePlayer.TALLivePlayerEvent.TALivePlayerEventReplayTimeout);
            replayNum = 0;
        }
        replayNum ++;
    }
    /**
     * 自动切换下一条线路
     */
    private void connectNextLineForReason(ITALLivePlayer.PlayerAutoChangeLineReason reason) {
        // With an empty list nothing happens: no switch and no event.
        if (lineInfoList.size() > 0) {
            // Advances the index cyclically. For example, with 3 lines index 2 goes to 3, which is
            // out of range, so it wraps to 0.
            currentLineIndex.set(currentLineIndex.get() + 1);
            if (currentLineIndex.get() >= lineInfoList.size()) {
                currentLineIndex.set(0);
            }
            // Equality is tested before the increment, so with a limit of N the over-times event
            // fires once, on switch N+1. It does not fire again unless setChangeLineNum lowers the
            // counter.
            if (changeLineNum == Constants.LIVE_CHANGELINE_NUMBER_LIMIT) {
                lineListener.onPlayerEvent(ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventAutoChangeLineOverTimes,reason);
                log("前 %s 条线路均连接失败 TM onPlayerEvent=>>>>%s",Constants.LIVE_CHANGELINE_NUMBER_LIMIT, ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventAutoChangeLineOverTimes);
            }
            changeLineNum++;
            log("当前线路index %s ", currentLineIndex.get());
            // The line is read from the private copies; autoChangeLine publishes that copy as the
            // current line.
            LineInfo lineInfo=lineInfoList.get(currentLineIndex.get());
            autoChangeLine(lineInfo,reason);
            lineListener.reportAutoChangeLineForReason(reason);
            error("TM AutoChangeLine 切换线路 reason=%s lineIndex=%d lineUrl=%s lineId=%s", reason, currentLineIndex.get(), lineInfo.getUrl(), lineInfo.getLineId());
        }
    }

    /**
     * 统计自动切线时间，频繁切线时提示切换分辨率
     */
    private void countAutoChangeLine() {
        // Tracks how often switches happen, to suggest a resolution change when they come close
        // together.
        long currentTime = System.currentTimeMillis();
        // The first two switches only fill the window.
        if (autoChangeLineTimes.size() < 2) {
            autoChangeLineTimes.add(currentTime);
        } else if ((currentTime - autoChangeLineTimes.getFirst()) <= 120000000L) {
            autoChangeLineTimes.clear();
            if (lineListener != null) {
                lineListener.onPlayerEvent(ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventSersolutionChangeSuggest);
            }
        } else {
            // Otherwise the window slides: the newest time is added and the oldest dropped, so the
            // size stays at two.
            autoChangeLineTimes.add(currentTime);
            autoChangeLineTimes.removeFirst();
        }
    }

    public void playerStartConnect() {
        // Starts the connect watchdog; this must be called when a connection attempt begins.
        playerConnectTimeout();
    }

    /**
     * 监听播放器状态变化，启动/关闭 卡顿超时定时器
     * @param status 播放器状态
     */
    public void onPlayerStatusChanged(ITALLivePlayer.TALLivePlayerStatus status) {
        log("onPlayerStatusChanged: [ %s ]", status);
        switch (status) {
            case TALLivePlayerStatusNetworkConnected:
                // Connecting succeeded, so the connect timer is replaced by the first-frame timer.
                playerFirstVideoSizeTimeout();
                hasNetworkConnected = true;
                break;
            case TALLivePlayerRenderFirstFrame:
                // A rendered frame ends the failure streak. Both counters reset, so later errors
                // before connecting are again allowed up to the limit.
                changeLineBecauseOfPlayerrorCount = 0;
                replayNum = 0;
                if (playerFirstVideoSizeTimeoutFuture != null) {
                    playerFirstVideoSizeTimeoutFuture.cancel(true);
                }
                if (lineListener.getConnectType() == ITALLivePlayer.CurrentConnectType.ConnectTypeManual) {
                    lineListener.onPlayerEvent(ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventManualChangeLineSuccess);
                    log("TM onPlayerEvent=>>>>%s", ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventManualChangeLineSuccess);
                } else if (lineListener.getConnectType() == ITALLivePlayer.CurrentConnectType.ConnectTypeAuto) {
                    lineListener.onPlayerEvent(ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventAutoChangeLineSuccess);
                    log("TM onPlayerEvent=>>>>%s",ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventAutoChangeLineSuccess);
                }
                // Once the success has been reported for a manual or automatic switch, the connect
                // type goes back to default. It has to, or the next first frame would report the
                // same success again.
                lineListener.setConnectType(ITALLivePlayer.CurrentConnectType.ConnectTypeDefault);
                break;
            case TALLivePlayerStatusStartBuffering:
                // Each StartBuffering status schedules a new timer and overwrites the stored
                // future. Only the most recent timer can be cancelled through it.
                playerSeriousBufferTimeout();
                break;
            case TALLivePlayerStatusStopBuffering:
                if (playerSeriousBufferTimeoutFuture != null)
                    playerSeriousBufferTimeoutFuture.cancel(true);
                break;
            case TALLivePlayerStatusStopped:
                // Cleared so that errors after a stop count as errors before connecting in
                // checkedNeedChangeLineWithPlayerror.
                hasNetworkConnected = false;
                // Second half of a switch: autoChangeLine stopped the player, and the restart
                // happens here, after Stopped is confirmed.
                if (needRestart) {
                    needRestart = false;
                    log("回调停止 ， 调用播放");
                    lineListener.innerStart();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 播放端错误 切线
     */
    public void onPlayerError(WCRLivePlayerListener.PlayerError error) {
        // The reconnect is delayed by Constants.PLAYER_ERROR_CHANGELINE_TIME seconds rather than
        // run at once. If an error is not counted as needing a switch, nothing is scheduled.
        needStartPlayErrorTimer = checkedNeedChangeLineWithPlayerror();
        log("播放错误切线原因 %s 是否需要切换线路 %s ",error, needStartPlayErrorTimer);
        if (needStartPlayErrorTimer) {
            startPlayErrorTimer(error);
        }
    }



    /**
     * 按照特定错误，切换线路
     */
    private void changeLineWithPlayerError(WCRLivePlayerListener.PlayerError error) {
        log("changeLineWithPlayerError , [ %s ]",error );
        // Each listed error maps to its own reason, for reporting and switching. Any other error
        // only replays the current line, with no timer reset and no counters changed.
        switch (error) {
            case PlayerErrorConnectStreamFailed:
                reconnectForReason(ITALLivePlayer.PlayerAutoChangeLineReason.PlayerAutoChangeLineReasonConnectStreamFailedError);
                break;
            case PlayerErrorBadStream:
                reconnectForReason(ITALLivePlayer.PlayerAutoChangeLineReason.PlayerAutoChangeLineReasonBadStreamError);
                break;
            case PlayerErrorEndOfStream:
                reconnectForReason(ITALLivePlayer.PlayerAutoChangeLineReason.PlayerAutoChangeLineReasonEndOfStreamError);
                break;
            case PlayerErrorInternalError:
                reconnectForReason(ITALLivePlayer.PlayerAutoChangeLineReason.PlayerAutoChangeLineReasonInternalError);
                break;
            case PlayerErrorForZego:
                reconnectForReason(ITALLivePlayer.PlayerAutoChangeLineReason.PlayerAutoChangeLineReasonZegoPlayError);
                break;
            default:
                lineListener.replay();
                break;
        }
    }

    /**
     * 启动 播放错误切线定时器
     */
    private void startPlayErrorTimer(WCRLivePlayerListener.PlayerError error) {
        log("开启播放错误切换线路定时器");
        if (scheduler.isShutdown()) {
            return;
        }
        // Does not cancel an earlier play-error timer. A later cancelReconnect can reach only the
        // future stored last.
        playErrorScheduledFuture = scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    log("------- changeLineWithPlayerError ------", error);
                    changeLineWithPlayerError(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, Constants.PLAYER_ERROR_CHANGELINE_TIME, TimeUnit.SECONDS);
    }

    /**
     * 检测 播放错误情况 是否需要切线
     */
    private boolean checkedNeedChangeLineWithPlayerror() {
        boolean needs = false;
        // After the first packet, every error counts and the before-connect counter is reset.
        if (lineListener.isFirstPacket() == true) {//首帧之后
            changeLineBecauseOfPlayerrorCount = 0;
            log("播放错误，首帧之后，需要切换线路");
            needs = true;
        } else {
            // Once connected, errors always count and the counter is left untouched.
            if (hasNetworkConnected == true) {//连接服务器成功之后
                log("播放错误，连接服务器成功之后，需要切换线路");
                needs = true;
            } else {
                // Before connecting, with the limit of 1: the first error returns true, and the
                // second and later return false until a first frame or first packet resets the
                // count.
                changeLineBecauseOfPlayerrorCount = changeLineBecauseOfPlayerrorCount + 1;
                log("播放错误，连接服务器成功之前，切换线路次数 %s ", changeLineBecauseOfPlayerrorCount);
                if (changeLineBecauseOfPlayerrorCount <= CHANGE_LINE_WITH_PLAYERERROR_BEFORE_FIRSTFRAME_LIMIT_COUNT) {
                    needs = true;
                }
            }
        }
        return needs;
    }

    /**
     * 停止重连定时器
     */
    public void stop() {
        // Cancels only the timers. The scheduler keeps running, so the timers can be started again
        // later; destory() ends it for good.
        log("---------cancelReconnect--------stop");
        cancelReconnect();
    }

    public void destory() {
        // shutdownNow also interrupts a running task. After this, every timer-starting method
        // returns without scheduling.
        scheduler.shutdownNow();
    }

    private void log(String message, Object... params) {
        WeiduanManager.logInfo(message, params);
    }

    private void error(String message, Object... params) {
        WeiduanManager.e(message, params);
    }

    public boolean isAutoChangeLineEnable() {
        return autoChangeLineEnable;
    }

    public void setAutoChangeLineEnable(boolean autoChangeLineEnable){
        this.autoChangeLineEnable = autoChangeLineEnable;
    }

    public void setChangeLineNum(int changeLineNum) {
        this.changeLineNum = changeLineNum;
    }

    public void setCurrentLineIndex(int index) {
        this.currentLineIndex.set(index);
    }

    public void setCurrentLineInfo(LineInfo lineInfo) {
        WeiduanManager.getInstance().getPlayerParamsInfo().setCurrentLineInfo(lineInfo);
    }

    private int findLineIndexByList(LineInfo lineInfo){
        int index = -1;
        for (int i = 0 ; i < lineInfoList.size() ; i++){
            // The loop does not stop at a match, so with duplicate line ids the last index wins.
            // It returns -1 when no id matches.
            if (lineInfoList.get(i).getLineId().equals(lineInfo.getLineId())){
                index = i;
            }
        }
        return index;
    }

    /**
     * 自动切换线路
     */
    private void autoChangeLine(LineInfo lineInfo,ITALLivePlayer.PlayerAutoChangeLineReason reason) {
        // Auto is set before the player stops, so the next first frame is reported as a successful
        // automatic switch.
        lineListener.setConnectType(ITALLivePlayer.CurrentConnectType.ConnectTypeAuto);
        lineListener.onPlayerEvent(ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventAutoChangeLineStart, reason);
        log("TM onPlayerEvent=>>>>%s", ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventAutoChangeLineStart);
        // Publishes the new line before the restart, so the restart picks it up through the shared
        // player params.
        WeiduanManager.getInstance().getPlayerParamsInfo().setCurrentLineInfo(lineInfo);
        needRestart = true;
        // Only stops the player; the restart waits for the Stopped status in
        // onPlayerStatusChanged.
        lineListener.innerStop();
        countAutoChangeLine();
    }

    public void updateCurrentLineInfo(LineInfo lineInfo){
        // An unknown line id leaves the index unchanged; the published current line is not touched
        // here.
        int index = findLineIndexByList(lineInfo);
        if (index != -1){
            setCurrentLineIndex(index);
        }
    }

    public void lineDispatch() {
        if (lineListener != null) {
            // Each supplier branch below ends by calling onLineDispatchCompleted, on success and
            // on failure.
            lineListener.onLineDispatchStart();
        }
        log("线路调度开始");
        if ("1".equals(getCurrentLineInfo().getSupplier())) {
            //NGB-ws 线路调度
            Call<ResponseBody> call = ApiUtils.getCdnAPIService().NGB_WS(Constants.URL.WS_DISPATCH_URL, getCurrentLineInfo().getPlayUrl());
            // Sends the dispatch URL and the current play URL. The first line of the response body
            // becomes the NGB URL, and a null line is stored as "".
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response != null && response.body() != null && response.body().source() != null
                        ) {
                            String result = response.body().source().readUtf8Line();
                            if (result == null) {
                                result = "";
                            }
                            // getCurrentLineInfo() is read again when the response arrives, so the
                            // result goes on whichever line is current at that moment.
                            getCurrentLineInfo().setNgbUrl(result);
                            log("线路调度 NGB URL =>>%s",result);
                        } else {
                            log("线路调度 NGB URL  失败 【 %s 】",response);
                            getCurrentLineInfo().setNgbUrl("");
                        }
                    } catch (Exception e) {
                        getCurrentLineInfo().setNgbUrl("");
                        e.printStackTrace();
                        log("线路调度 NGB URL Exception =>>%s",e.getMessage());
                    } finally {
                        // Closes the body on every path, including after an exception while
                        // reading it.
                        if (response != null && response.body() != null) {
                            response.body().close();
                        }
                    }
                    if (lineListener != null) {
                        lineListener.onLineDispatchCompleted();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    error("线路调度 失败 onFailure ， %s ",t.getMessage());
                    // Failure stores "" as the NGB URL rather than keeping a stale value, then
                    // still signals completion.
                    getCurrentLineInfo().setNgbUrl("");
                    if (lineListener != null) {
                        lineListener.onLineDispatchCompleted();
                    }
                }
            });
        }else if ("2".equals(getCurrentLineInfo().getSupplier())) {
            //NGB-ip-aipay
            Call<NGB_Aipay> call = ApiUtils.getCdnAPIService().NGB_Alipay(Constants.URL.AL_DISPATCH_URL+"dns_resolve_stream",getCurrentLineInfo().getHost(),getCurrentLineInfo().getStreamid(),"live_haibian");
            // Asks the dispatch service to resolve the current host and stream id. It picks an
            // available IP from the reply.
            call.enqueue(new Callback<NGB_Aipay>() {
                @Override
                public void onResponse(Call<NGB_Aipay> call, Response<NGB_Aipay> response) {
                    try {
                        if (response != null && response.body() != null
                        ) {
                            NGB_Aipay result = response.body();
                            log("线路调度 NGB host =>>%s",result.getHost());
                            String ip = result.getAvailableIp();
                            // With no usable address, this path signals completion itself and
                            // returns early, so the final log below is skipped.
                            if (ip == null){
                                log("线路调度 NGB 不存在IPv4的地址");
                                getCurrentLineInfo().setNgbUrl("");
                                if (lineListener != null) {
                                    lineListener.onLineDispatchCompleted();
                                }
                                return;
                            }
                            log("线路调度 NGB ip =>>%s",ip);
                            log(getCurrentLineInfo().getUrl());
                            StringBuffer url = new StringBuffer(getCurrentLineInfo().getUrl()).insert("http://".length(),ip+"/");
                            getCurrentLineInfo().setNgbUrl(url.toString());

                        } else {
                            log("线路调度 NGB URL  失败 【 %s 】",response);
                            getCurrentLineInfo().setNgbUrl("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        getCurrentLineInfo().setNgbUrl("");
                        log("线路调度 NGB URL Exception =>>%s",e.getMessage());
                    }
                    // Reached after success, a null body or an exception; each case has already
                    // set the NGB URL.
                    if (lineListener != null) {
                        lineListener.onLineDispatchCompleted();
                    }
                    log("线路调度 NGB 实际拉流地址=>>%s",getCurrentLineInfo().getNgbUrl());

                }

                @Override
                public void onFailure(Call<NGB_Aipay> call, Throwable t) {
                    error("线路调度 失败 onFailure ， %s ",Log.getStackTraceString(t));
                    getCurrentLineInfo().setNgbUrl("");
                    if (lineListener != null) {
                        lineListener.onLineDispatchCompleted();
                    }
                }
            });
        }else {
            // Other suppliers need no dispatch, so completion is signalled right away and the NGB
            // URL is left as it is.
            if (lineListener != null) {
                lineListener.onLineDispatchCompleted();
            }
        }
    }
}
