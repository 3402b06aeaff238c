/*
 * Sends voice-evaluation log messages under one shared tag. The keyed overload passes one of the
 * category constants to OnlineLog, and the unkeyed overload writes a debug line through LogUtil.
 */
package com.garrora.xol.newclass.online.voiceeval;

import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.base.business.utility.LogUtil;

public class EvalVoiceLog {

    private static final String TAG = "EvalVoiceLog";

    public static final String EVAL_RESULT = "evalResult";

    /**
     * Keys name the service step that logged. EVAL_RESULT covers the SDK listener callbacks.
     */
    public static final String INIT = "init";
    public static final String CHANGE_ENGINE = "changeEvalEngine";
    public static final String START_EVAL = "startEvalWavFile";
    public static final String ERR = "err";

    public static void logI(String key, String msg) {
        OnlineLog.logI(TAG, key, msg);
    }

    public static void logI(String msg) {
        LogUtil.d(TAG, msg);
    }
}
