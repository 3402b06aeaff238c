/*
 * One notification record from JSON; the "toStatus" value lands in isConfirm as a string rather
 * than a boolean.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class SingleNotifyInfo implements Serializable {
    @SerializedName("toStatus")
    public String isConfirm;

    @SerializedName("count")
    public int count;

    /**
     * 发送时间
     */
    @SerializedName("sendTime")
    public String sendTime;

    /**
     * 消息内容
     */
    @SerializedName("messageInfo")
    public String messageInfo;
}
