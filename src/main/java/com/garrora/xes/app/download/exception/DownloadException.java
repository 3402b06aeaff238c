/*
 * Checked exception that carries a numeric error code and message; the message also becomes the
 * standard exception message, and the cause is kept.
 */
package com.garrora.xes.app.download.exception;

public class DownloadException extends Exception{


    public int code;
    public String errorMsg;

    public DownloadException(Throwable throwable, int errorCode, String errorMsg) {
        super(errorMsg, throwable);
        this.code = errorCode;
        this.errorMsg = errorMsg;

    }
}
