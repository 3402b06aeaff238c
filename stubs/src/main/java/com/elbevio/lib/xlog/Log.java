/*
 * Stand-in for the xlog logging facade (com.elbevio.lib.xlog.Log, a renamed Mars xlog): hands
 * log lines to the installed LogImp. Called members only.
 */
package com.elbevio.lib.xlog;

public class Log {

    /** Receiver of the log lines, e.g. Xlog. */
    public interface LogImp {
        void logD(String tag, String msg);

        void appenderFlush(boolean isSync);
    }

    private static volatile LogImp logImp;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static void d(String tag, String msg) {
        LogImp imp = logImp;
        if (imp != null) {
            imp.logD(tag, msg);
        }
    }

    public static void appenderFlush(boolean isSync) {
        LogImp imp = logImp;
        if (imp != null) {
            imp.appenderFlush(isSync);
        }
    }
}
