/*
 * Contract for printing one log message with a priority and tag.
 */
package com.garrora.xes.log.printer;

/**
 * log 打印接口
 */
public interface Printer {
    
    void println(int priority, String tag, final String msg);
}
