/*
 * One row of a message list from JSON: sender, content, unread count, avatar and a timestamp that
 * getTime formats for display.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.Serializable;
import java.util.Date;

public class MyMsgListItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("sendUserId")
    public String sendUserId;
    //消息内容
    @SerializedName("content")
    public String content;
    //日期时间
    @SerializedName("dateTime")
    public long dateTime;
    @SerializedName("sendUserName")
    public String sendUserName;
    @SerializedName("unreadCount")
    public int unreadCount;
    @SerializedName("img")
    public String avatarUrl;

    /**
     * dateTime is in seconds and is multiplied by 1000 for Date, so 1500000000 becomes
     * 1500000000000 ms. Zero or negative values give null.
     */
    public String getTime() {
        if (dateTime > 0) {
            Date date = new Date(dateTime * 1000);
            return StringUtil.dateConvertFrom(date);
        } else {
            return null;
        }
    }

}
