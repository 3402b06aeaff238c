/*
 * Unchecked argument exception whose message is always a fixed invalid-URL text.
 */
package com.garrora.xes.app.download.exception;

public class IllegalURLException extends IllegalArgumentException {

    @Override
    public String getMessage() {
        return "无效的url";
    }
}
