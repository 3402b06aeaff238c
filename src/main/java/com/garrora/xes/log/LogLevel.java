package com.garrora.xes.log;

import android.util.Log;

/**
 * Log levels, the same numbers as android.util.Log's priorities.
 */
public class LogLevel {
    public static final int VERBOSE = Log.VERBOSE;
    public static final int DEBUG = Log.DEBUG;
    public static final int INFO = Log.INFO;
    public static final int WARN = Log.WARN;
    public static final int ERROR = Log.ERROR;

    /**
     * The level's name, e.g. "DEBUG"; "LEVEL-n" for a number that is no level.
     */
    public static String getLevelName(int logLevel) {
        switch (logLevel) {
            case VERBOSE:
                return "VERBOSE";
            case DEBUG:
                return "DEBUG";
            case INFO:
                return "INFO";
            case WARN:
                return "WARN";
            case ERROR:
                return "ERROR";
            default:
                return "LEVEL-" + logLevel;
        }
    }
}
