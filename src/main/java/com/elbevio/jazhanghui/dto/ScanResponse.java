/*
 * Reply to a scan action: the JSON "msg" text lands in message and "rlt" in result.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

/**
 * 扫一扫数据结构
 */
public class ScanResponse<T> implements Serializable {
    private static final long serialVersionUID = -3713720403431013971L;

    @SerializedName("msg")
    public String message;
    @SerializedName("rlt")
    public boolean result;
}
