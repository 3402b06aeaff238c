package com.garrora.xes.app.download.exception;

import java.io.IOException;

import okhttp3.Response;

/**
 * A download request answered with an HTTP error status (or without the length it needs).
 */
public class DownloadHttpException extends IOException {

    public final int code;
    public final String url;

    public DownloadHttpException(Response response) {
        super("HTTP " + response.code() + " " + response.message() + " for " + response.request().url());
        this.code = response.code();
        this.url = response.request().url().toString();
    }
}
