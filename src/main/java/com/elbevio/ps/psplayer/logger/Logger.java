package com.elbevio.ps.psplayer.logger;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The player's logger: every line goes to each adapter added, under one tag. */
public final class Logger {
    static final String TAG = "TalMMPPlayer";
    private static final List<LogAdapter> adapters = new CopyOnWriteArrayList<>();

    private Logger() {
    }

    public static void addLogAdapter(LogAdapter adapter) {
        adapters.add(adapter);
    }

    public static void clearLogAdapters() {
        adapters.clear();
    }

    public static void i(String message) {
        log(Log.INFO, message);
    }

    public static void e(String message) {
        log(Log.ERROR, message);
    }

    static void log(int priority, String message) {
        for (LogAdapter adapter : adapters) {
            adapter.log(priority, TAG, message);
        }
    }
}
