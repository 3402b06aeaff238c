package com.garrora.xes.app.netbusiness.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Envelope of the app's API answers: {"status":"0","msg":"...","data":{...}}. Status "0" means
 * the call succeeded; any other status carries the server's message in msg.
 */
public class BaseResponse<T> implements Serializable {

    @SerializedName("status")
    private String status;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private T data;

    /** Set by the network layer from the request's id header, not part of the body. */
    private String requestId;

    /** The request's headers as text, for failure reports. */
    private String requestHeaders;

    /** True when this answer came from the local cache rather than the network. */
    private boolean isNetCache;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The status as a number, or -1 when it is missing or not numeric, e.g. "400003" gives
     * 400003.
     */
    public int getStatusCode() {
        if (status == null) {
            return -1;
        }
        try {
            return Integer.parseInt(status.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public boolean isSuccess() {
        return getStatusCode() == 0;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestHeaders() {
        return requestHeaders;
    }

    public void setRequestHeaders(String requestHeaders) {
        this.requestHeaders = requestHeaders;
    }

    public boolean isNetCache() {
        return isNetCache;
    }

    public void setNetCache(boolean netCache) {
        isNetCache = netCache;
    }
}
