/*
 * Generic JSON envelope: a string code, a message, a payload of type T, and two success flags, one
 * for the whole body and one for a single item.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class Response<T> implements Serializable {
    private static final long serialVersionUID = -3713720403431013971L;

    @SerializedName("code")
    public String code;
    @SerializedName("data")
    public T data;
    @SerializedName("message")
    public String message;
    @SerializedName("rlt") //指的是整个数据体
    public boolean result;
    @SerializedName("right") //单条数据体
    public boolean right;
}
