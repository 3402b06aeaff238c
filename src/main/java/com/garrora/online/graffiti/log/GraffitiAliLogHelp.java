/*
 * Holds per-room logging context and forwards each log event to an optional IGraffitiAliLog,
 * adding that context. The context is a GraffitiLogMode with room id, sequence and app name, plus
 * the current db key and resend counters. init fills the mode and should run before events are
 * logged. When the sink is null, every log method does nothing. Heartbeat page info is limited to
 * one entry per 40-second window.
 */
package com.garrora.online.graffiti.log;

import com.garrora.online.channel.model.GraffitiHistoryBinaryEntity;
import com.garrora.online.graffiti.cache.GraffitiCache;
import com.garrora.online.graffiti.cache.PageGraffitiCache;
import com.garrora.online.graffiti.cache.PageRecoverMode;
import com.garrora.online.graffiti.mode.GraffitiLogMode;
import com.garrora.online.py.WXWBAction;

import java.util.List;
import java.util.Map;
import java.util.Queue;

public class GraffitiAliLogHelp {
    private final IGraffitiAliLog aliGraffitiLog;
    /**
     * Package-private mode object passed to the sink on each call, so the sink sees every change
     * that init makes.
     */
    GraffitiLogMode graffitiLogMode = new GraffitiLogMode();
    private String dbKey = "";
    private long lastHeartTime = 0;
    /**
     * 40 × 1000 = 40000 milliseconds.
     */
    private static final long HEART_DURATION = 40 * 1000L;
    private int countResendTotal = 0;
    /**
     * Live count, raised once by each countResendMsgTotal() call.
     */
    private int countResendMsgTotal = 0;
    /**
     * Snapshot of countResendMsgTotal. It changes only when countRealResendMsgTotal() runs, and
     * logResendStatic reports this value instead of the live one.
     */
    private int countRealResendMsgTotal = 0;


    public GraffitiAliLogHelp(IGraffitiAliLog aliGraffitiLog) {
        this.aliGraffitiLog = aliGraffitiLog;
    }


    public void init(String roomId) {
        graffitiLogMode.setRoomIds(roomId);
        // Uses this helper's hashCode, which the class does not override, so each helper instance
        // gets its own sequence value.
        graffitiLogMode.setSeq(hashCode());
        graffitiLogMode.setAppName("ExampleApp");

    }

    public void setDbKey(String dbKey){
        this.dbKey = dbKey;
    }

    public void countResendMsgTotal(){
        countResendMsgTotal ++;
    }
    public void countRealResendMsgTotal(){
       // Copies the running count. For example, after three countResendMsgTotal calls this sets 3,
       // and later increments stay hidden until it is called again. None of the counters is ever
       // reset here.
       countRealResendMsgTotal =  countResendMsgTotal;
    }


    public void countResendTotal(){
        countResendTotal ++;
    }

    public void logHeartEvent(PageGraffitiCache graffitiCache){
        // The first call only records a starting time and logs nothing.
        if (lastHeartTime == 0){
            lastHeartTime = System.currentTimeMillis();
            return;
        }
        long curHeartTime = System.currentTimeMillis();
        // The test is strictly greater. Starting at 1000 ms, a call at 41000 gives 40000, which is
        // not enough; a call at 41001 logs and moves the mark to 41001.
        if (curHeartTime - lastHeartTime > HEART_DURATION){
            lastHeartTime = curHeartTime;
            logHeartGraffitiPageInfo(graffitiCache);
        }
    }

    public void logProduceState(long curSystemTime, PageGraffitiCache graffitiCache) {
       if (aliGraffitiLog != null) aliGraffitiLog.logProduceState(curSystemTime,graffitiCache,graffitiLogMode,dbKey);
    }


    public void logTurnConsumePageInfo(Map<String, List<WXWBAction>> pageActions, PageGraffitiCache graffitiCache) {
        if (aliGraffitiLog != null) aliGraffitiLog.logTurnConsumePageInfo(pageActions,graffitiCache,graffitiLogMode,dbKey);
    }


    public void logCurrentPageInfo(PageGraffitiCache graffitiCache) {
        if (aliGraffitiLog != null) aliGraffitiLog.logCurrentPageInfo(graffitiCache,graffitiLogMode,dbKey);

    }

    public void logResendStatic(PageGraffitiCache graffitiCache, Queue<WXWBAction> pageActionForResend) {
        if (aliGraffitiLog != null) aliGraffitiLog.logResendStatic(graffitiCache,graffitiLogMode,dbKey,pageActionForResend,countResendTotal,countRealResendMsgTotal);

    }

    public void logChangeRequestGraffiti(List<PageRecoverMode> recoverModes) {
        if (aliGraffitiLog != null) aliGraffitiLog.logChangeRequestGraffiti(recoverModes,graffitiLogMode,dbKey);
    }

    public void logGetHistoryLocalErr(int code, List<PageRecoverMode> historyRecoverMode) {
        if (aliGraffitiLog != null) aliGraffitiLog.logGetHistoryLocalErr(code,historyRecoverMode,graffitiLogMode,dbKey);

    }

    public void logTurn(String fromPage, String newTurnToPage) {
        if (aliGraffitiLog != null) aliGraffitiLog.logTurn(fromPage,newTurnToPage,graffitiLogMode,dbKey);

    }

    public void logAddUser(PageGraffitiCache graffitiCache) {
        if (aliGraffitiLog != null) aliGraffitiLog.logAddUser(graffitiCache,graffitiLogMode,dbKey);

    }

    public void dealMarsNetChange(int state) {

    }

    public void dealGraffitiRemoteHistoryErr(GraffitiHistoryBinaryEntity binaryEntity) {
    }

    public void logSendLocalErr(int code, WXWBAction wxwbAction, String sessionId, Queue<WXWBAction> pageActionForResend) {
        // Unlike the other events, this one sends sessionId and no dbKey.
        if (aliGraffitiLog != null) aliGraffitiLog.logSendLocalErr(code,wxwbAction,sessionId,graffitiLogMode,pageActionForResend);

    }


    public void logInit(){
        if (aliGraffitiLog != null) aliGraffitiLog.logInit(dbKey,graffitiLogMode);

    }


    public void logPatchRequestGraffiti(String path,GraffitiCache.PatchData patchData) {
        // This event sends the path and patch data with the mode, but no dbKey.
        if (aliGraffitiLog != null) aliGraffitiLog.logPatchRequestGraffiti(path,graffitiLogMode,patchData);

    }

    public void logHeartGraffitiPageInfo(PageGraffitiCache graffitiCache) {
        if (aliGraffitiLog != null) aliGraffitiLog.logHeartGraffitiPageInfo(graffitiCache,graffitiLogMode,dbKey);

    }
}
