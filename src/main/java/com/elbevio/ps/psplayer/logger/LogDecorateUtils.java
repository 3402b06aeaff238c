package com.elbevio.ps.psplayer.logger;

/** Puts the calling thread's name before a line and hands it to the Logger at info level. */
public class LogDecorateUtils {
    private static final LogDecorateUtils instance = new LogDecorateUtils();

    public static LogDecorateUtils getInstance() {
        return instance;
    }

    public void log(String msg) {
        Logger.i("[" + Thread.currentThread().getName() + "] " + msg);
    }
}
