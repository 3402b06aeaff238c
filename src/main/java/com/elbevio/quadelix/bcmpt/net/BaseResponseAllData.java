/*
 * Gson model of a response envelope with the same keys as BaseResponse except msg and status, and
 * without its non-JSON fields; toString renders every field on one line.
 */
package com.elbevio.quadelix.bcmpt.net;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @hide
 */
public class BaseResponseAllData<T> implements Serializable {


    private static final long serialVersionUID = -3713720403431013972L;
    @SerializedName("code")
    public String code;

    @SerializedName("message")
    public String message;

    @SerializedName("rlt")
    public boolean result;

    @SerializedName(value = "showMessageApp")
    public String showMessage;

    @SerializedName(value = "data")
    public T data;

    // 是否展示
    @SerializedName("show")
    public boolean show;

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and data is printed through its own toString, so
        // code 0 with null data gives {code='0', ..., data=null, ...}.
        return "{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", result=" + result +
                ", showMessage='" + showMessage + '\'' +
                ", data=" + data +
                ", show=" + show +
                '}';
    }

}
