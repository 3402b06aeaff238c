package com.garrora.util;

/**
 * Logger the unified-login SDK writes to; the app may give its own.
 */
public interface SDKLog {
    void info(Object message);

    void error(Object message);

    void warn(Object message);

    void debug(Object message);
}
