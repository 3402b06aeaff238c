// Part of the speech evaluation SDK (com.garrora.speech) whose other classes the first commit holds; written from its
// callers. The SDK's engine (native offline decoder and its models) and its licence platform are not in the tree: the
// licence check stays in force and, with no licence server to grant it, always refuses (see TalAuthClient).
package com.garrora.speech.asr;

import android.util.Log;

/** The SDK's log: to logcat in debug mode, and to the app's log when it sets one. */
public final class TalSpeechLog {
    public interface OutLog {
        void d(String tag, String arg);

        void i(String tag, String arg);

        void e(String tag, String arg, Exception e);
    }

    private static OutLog outLog;

    private TalSpeechLog() {
    }

    public static void setOutLog(OutLog log) {
        outLog = log;
    }

    public static void d(String tag, String msg) {
        if (com.garrora.speech.speechrecognizer.TalConstants.isDebug()) {
            Log.d(tag, msg);
        }
        if (outLog != null) {
            outLog.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (com.garrora.speech.speechrecognizer.TalConstants.isDebug()) {
            Log.i(tag, msg);
        }
        if (outLog != null) {
            outLog.i(tag, msg);
        }
    }

    public static void e(String tag, String msg, Exception e) {
        Log.e(tag, msg, e);
        if (outLog != null) {
            outLog.e(tag, msg, e);
        }
    }
}
