package com.elbevio.ps.psplayer.listener;

/** Receives the player SDK's log lines (see LogHelper), by level. */
public interface LogListener {
    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);
}
