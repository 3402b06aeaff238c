package com.garrora.xes.app.hotfix.model;

import java.io.Serializable;

/**
 * Envelope of the patch service's answers: status 0 with data, or another status with a message.
 */
public class BaseResponse<T> implements Serializable {
    private int status;
    private String msg;
    private T data;
    /** Read by NetHelper.request's NetCacheSubscriber, as on the app's other envelopes. */
    private boolean isNetCache;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
