/*
 * Writes a log message to the Android log. Messages longer than 4063 characters (1023 * 3 + 994)
 * are split into consecutive chunks, and each chunk is printed with the same priority and tag.
 */
package com.garrora.xes.log.printer;

import android.util.Log;

/**
 * log 打印实现类
 */
public class AndroidPrinter implements Printer {
    // 控制台字符数量的限制
    static final int MAX_LENGTH_OF_SINGLE_MESSAGE = 1023 * 3 + 994;
    
    @Override
    public void println(int priority, String tag, final String msg) {
        int length = msg.length();
        if (length <= MAX_LENGTH_OF_SINGLE_MESSAGE) {
            printChunk(priority, tag, msg);
        } else {
            // For a 9000-character message the chunks are 0–4063, 4063–8126 and 8126–9000, because
            // m is clamped to the message length.
            for (int w = 0, msgLen = msg.length(), m = MAX_LENGTH_OF_SINGLE_MESSAGE; w < msgLen; w = m, m = Math.min(m + MAX_LENGTH_OF_SINGLE_MESSAGE, msgLen)) {
                final String subMsg = msg.substring(w, m);
                printChunk(priority, tag, subMsg);
            }
        }
    }
    
    void printChunk(int priority, String tag, final String msg) {
    	Log.println(priority, tag, msg);
    }
}
