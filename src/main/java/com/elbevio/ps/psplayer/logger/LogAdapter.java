package com.elbevio.ps.psplayer.logger;

/** One place the Logger writes to. priority is an android.util.Log level. */
public interface LogAdapter {
    void log(int priority, String tag, String message);
}
