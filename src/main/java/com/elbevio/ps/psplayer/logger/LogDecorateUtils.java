package com.elbevio.ps.psplayer.logger;

/**
 * Puts the calling thread's name before a line and hands it to the Logger at info level, and to
 * the log interface the app sets (which sends the player's lines on to its own log service).
 */
public class LogDecorateUtils {
    private static final LogDecorateUtils instance = new LogDecorateUtils();
    private OnLogInterface onLogInterface;

    public interface OnLogInterface {
        void onLog(String log);
    }

    public static LogDecorateUtils getInstance() {
        return instance;
    }

    public void setOnLogInterface(OnLogInterface onLogInterface) {
        this.onLogInterface = onLogInterface;
    }

    public void log(String msg) {
        String line = "[" + Thread.currentThread().getName() + "] " + msg;
        Logger.i(line);
        OnLogInterface listener = onLogInterface;
        if (listener != null) {
            listener.onLog(line);
        }
    }
}
