/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion): the SDK's logger, to logcat.
 * Called members only.
 */
package com.garrora.user.fusion.util;

import android.util.Log;

public class TalAccLoggerFactory {

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    public static class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void i(String msg) {
            Log.i(tag, msg);
        }

        public void e(Throwable throwable) {
            Log.e(tag, "error", throwable);
        }
    }
}
