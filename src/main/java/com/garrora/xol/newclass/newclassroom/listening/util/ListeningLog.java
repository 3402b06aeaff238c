/*
 * Logging helpers for the listening module: one writes a message to both the local debug log and
 * the online log under one tag, the other sends a paper-submission tracking event.
 */
package com.garrora.xol.newclass.newclassroom.listening.util;

import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.HashMap;

/**
 * 聆听闯关模块日志。
 */
public class ListeningLog {
    private static final String TAG = "listening_speaking";

    public static void aliLog(String desc, String msg) {
        LogUtil.d(TAG, "[" + desc + "] " + msg);
        OnlineLog.logI(TAG, desc, msg);
    }

    public static void reportPaperSubmit(String funcId, boolean isSuccess) {
        // Any exception from building or sending the event is swallowed, so a tracking failure
        // never reaches the caller; code is "0" on success and "1" otherwise.
        try {
            HashMap<String, String> paramsFunc = new HashMap<String, String>();
            paramsFunc.put("func_id", funcId == null ? "" : funcId);
            HashMap<String, String> paramsLong = new HashMap<String, String>();
            paramsLong.put("code", isSuccess ? "0" : "1");
            paramsLong.put("act_type", "listening");
            TrackManager.track("paper_submit", paramsFunc, paramsLong);
        } catch (Exception ignored) {
        }
    }
}
