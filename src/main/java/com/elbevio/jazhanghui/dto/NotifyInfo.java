/*
 * One notification from JSON: sender id, name and avatar, send date, confirmation flag and message
 * content, all kept as strings, plus an external message id in netEasyMsgId.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class NotifyInfo implements Serializable {

    @SerializedName("userId")
    public String userId;
    @SerializedName("userName")
    public String userName;
    @SerializedName("userAvatar")
    public String avatarUrl;
    @SerializedName("sendMsgDate")
    public String sendMsgDate;
    @SerializedName("isConfirm")
    public String isConfirm;
    @SerializedName("msgContent")
    public String msgContent;
    @SerializedName("netEasyMsgId")
    public String netEasyMsgId;

}
