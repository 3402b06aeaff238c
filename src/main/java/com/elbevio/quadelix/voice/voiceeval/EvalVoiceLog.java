package com.elbevio.quadelix.voice.voiceeval;

import android.util.Log;

/** Log of the voice evaluation, under a step key such as INIT, CHANGE_ENGINE or EVAL_RESULT. */
public class EvalVoiceLog {

    private static final String TAG = "EvalVoiceLog";

    public static final String EVAL_RESULT = "evalResult";
    public static final String INIT = "init";
    public static final String CHANGE_ENGINE = "changeEvalEngine";
    public static final String START_EVAL = "startEvalWavFile";
    public static final String ERR = "err";

    public static void logI(String key, String msg) {
        Log.i(TAG, key + ": " + msg);
    }

    public static void logI(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
