/*
 * Sink for structured graffiti events. In this code GraffitiAliLogHelp is its caller, passing its
 * GraffitiLogMode and usually its current dbKey with each event, along with page caches, action
 * queues or recovery lists as the event needs. Implementations should expect a dbKey of "" when
 * setDbKey was never called.
 */
package com.garrora.online.graffiti.log;

import com.garrora.online.graffiti.cache.GraffitiCache;
import com.garrora.online.graffiti.cache.PageGraffitiCache;
import com.garrora.online.graffiti.cache.PageRecoverMode;
import com.garrora.online.graffiti.mode.GraffitiLogMode;
import com.garrora.online.py.WXWBAction;

import java.util.List;
import java.util.Map;
import java.util.Queue;

public interface IGraffitiAliLog {
    void logProduceState(long curSystemTime, PageGraffitiCache graffitiCache, GraffitiLogMode graffitiLogMode, String dbKey);
    void logTurnConsumePageInfo(Map<String, List<WXWBAction>> pageActions, PageGraffitiCache graffitiCache, GraffitiLogMode graffitiLogMode, String dbKey);
    void logCurrentPageInfo(PageGraffitiCache graffitiCache, GraffitiLogMode graffitiLogMode, String dbKey);
    /**
     * The two counts come from GraffitiAliLogHelp's resend counters; the second is a snapshot that
     * can lag behind the live count.
     */
    void logResendStatic(PageGraffitiCache graffitiCache, GraffitiLogMode graffitiLogMode, String dbKey, Queue<WXWBAction> pageActionForResend,int countResendTotal,int countRealResendMsgTotal);
    void logChangeRequestGraffiti(List<PageRecoverMode> recoverModes, GraffitiLogMode graffitiLogMode, String dbKey);
    void logGetHistoryLocalErr(int code, List<PageRecoverMode> historyRecoverMode, GraffitiLogMode graffitiLogMode, String dbKey);
    void logTurn(String fromPage, String newTurnToPage, GraffitiLogMode graffitiLogMode, String dbKey);
    void logAddUser(PageGraffitiCache graffitiCache, GraffitiLogMode graffitiLogMode, String dbKey);
    /**
     * Takes a session id in place of the dbKey the other events carry.
     */
    void logSendLocalErr(int code, WXWBAction wxwbAction, String sessionId, GraffitiLogMode graffitiLogMode, Queue<WXWBAction> pageActionForResend);
    void logInit(String dbKey, GraffitiLogMode graffitiLogMode);
    /**
     * Receives no dbKey, only the path, mode and patch data.
     */
    void logPatchRequestGraffiti(String path,GraffitiLogMode graffitiLogMode, GraffitiCache.PatchData data);
    void logHeartGraffitiPageInfo(PageGraffitiCache graffitiCache, GraffitiLogMode graffitiLogMode, String dbKey);
}
