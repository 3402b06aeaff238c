package com.garrora.xes.log.internal;

import com.garrora.xes.log.LogLevel;
import com.garrora.xes.log.flattener.Flattener;

/**
 * Default parts of the log printers.
 */
public class DefaultsFactory {

    /**
     * "&lt;time ms&gt;|&lt;LEVEL&gt;|&lt;tag&gt;|&lt;message&gt;".
     */
    public static Flattener createFlattener() {
        return (logLevel, tag, message) ->
                System.currentTimeMillis() + "|" + LogLevel.getLevelName(logLevel) + "|" + tag + "|" + message;
    }
}
