package com.garrora.xes.log.flattener;

/**
 * Turns one log entry into the single line a printer writes.
 */
public interface Flattener {
    CharSequence flatten(int logLevel, String tag, String message);
}
