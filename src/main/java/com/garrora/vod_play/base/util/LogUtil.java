/*
 * Wraps android.util.Log behind one global on/off switch and drops null or empty tags and
 * messages. The single-argument methods use a fixed tag. Only e(tag, msg) splits long messages
 * into chunks.
 */
package com.garrora.vod_play.base.util;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {

    /**
     * This is one static switch for the whole process. It defaults to on, and every method checks
     * it before writing.
     */
    private static boolean DEBUG = true;

    public static void setOpenLog(boolean isOpen) {
        DEBUG = isOpen;
    }

    public static boolean isOpenLog() {
        return DEBUG;
    }

    private static final String LOG_TAG = "--online--";

    private LogUtil() {
    }

    public static void e(String msg) {
        if (DEBUG && !TextUtils.isEmpty(msg)) {
            Log.e(LOG_TAG, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (DEBUG && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) {
            // Messages over 3000 chars are split into 3000-char pieces, each tagged with the tag
            // plus its start offset. A 7000-char message with tag "X" is written as "X0" (0–2999),
            // "X3000" (3000–5999) and "X6000" (6000–6999).
            if (msg.length() > 3000) {
                int end;     // 本段结束位置，每段3000字符
                int i = 0;
                while (i < msg.length()) {
                    end = i + 3000;
                    if (end < msg.length()) {
                        Log.e(tag + i, msg.substring(i, end));
                    } else {
                        // The last piece runs to the end of the message and can be shorter than
                        // 3000 chars.
                        Log.e(tag + i, msg.substring(i, msg.length()));
                    }
                    i += 3000;
                }
            } else {
                Log.e(tag, msg);
            }
        }
    }

    public static void w(String msg) {
        if (DEBUG && !TextUtils.isEmpty(msg)) {
            Log.w(LOG_TAG, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (DEBUG && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) {
            Log.w(tag, msg);
        }
    }

    public static void i(String msg) {
        if (DEBUG && !TextUtils.isEmpty(msg)) {
            Log.i(LOG_TAG, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (DEBUG && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) {
            Log.i(tag, msg);
        }
    }

    public static void d(String msg) {
        if (DEBUG && !TextUtils.isEmpty(msg)) {
            Log.d(LOG_TAG, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (DEBUG && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) {
            Log.d(tag, msg);
        }
    }
}
