/*
 * Gson model of the common response envelope: a typed data payload plus status fields, where the
 * JSON key rlt fills result and showMessageApp fills showMessage.
 */
package com.elbevio.quadelix.bcmpt.net;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @hide
 */
public class BaseResponse<T> implements Serializable {

    private static final long serialVersionUID = -3713720403431013971L;

    @SerializedName("code")
    public String code;

    // 是否展示
    @SerializedName("show")
    public boolean show;

    @SerializedName("message")
    public String message;

    @SerializedName("msg")
    public String msg;

    @SerializedName(value = "showMessageApp")
    public String showMessage;

    @SerializedName("status")
    public String status;

    @SerializedName(value = "rlt")
    public boolean result;

    @SerializedName(value = "data")
    public T data;

    //是否是网络缓存
    public boolean isNetCache;

    /**
     * Like isNetCache, it carries no SerializedName, so under Gson's default naming it reads the
     * key requestId.
     */
    public String requestId;

}
