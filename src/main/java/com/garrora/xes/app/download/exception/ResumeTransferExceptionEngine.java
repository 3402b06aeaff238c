package com.garrora.xes.app.download.exception;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

/**
 * Sorts the failure of a resumable download into the ERROR codes reported to tracking.
 */
public class ResumeTransferExceptionEngine {

    public static DownloadException handleException(Throwable e) {
        if (e instanceof DownloadException) {
            return (DownloadException) e;
        }
        int code;
        if (e instanceof DownloadHttpException) {
            code = ERROR.HTTP_ERROR;
        } else if (e instanceof SocketTimeoutException) {
            code = ERROR.NETWORK_TIMEOUT;
        } else if (e instanceof ConnectException) {
            code = ERROR.NETWORK_CONNECT_ERROR;
        } else if (e instanceof UnknownHostException) {
            code = ERROR.NETWORK_UNKNOWN_HOST;
        } else if (e instanceof SSLException) {
            code = ERROR.NETWORK_SSL;
        } else if (e instanceof SocketException) {
            code = ERROR.NETWORK_SOCKET;
        } else if (e instanceof JSONException || e instanceof NumberFormatException) {
            code = ERROR.PARSE_ERROR;
        } else {
            code = ERROR.UNKNOWN;
        }
        String message = e == null ? "unknown" : String.valueOf(e.getMessage());
        return new DownloadException(e, code, message);
    }
}
