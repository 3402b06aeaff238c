/*
 * Holds one app message, either parsed from JSON or built from a cached TabMessage, and turns its
 * timestamp string into display text. The type field takes one of the three MSG_TYPE constants.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.dataCache.TabMessage;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.Serializable;

public class JzhMessage implements Serializable {
    private static final long serialVersionUID = -4690004934467946887L;

    public static final int MSG_TYPE_ADD_LIKE = 1;//赞
    public static final int MSG_TYPE_CORRECT = 2;//批改
    public static final int MSG_TYPE_SYS = 3;//系统消息

    @SerializedName("toUserId")
    public String toUserId;
    //1: 赞
    //2:批改
    //3:系统消息
    @SerializedName("type")
    public int type;

    @SerializedName("status")
    public String status;
    
    @SerializedName("dateTime")
    public String dateTime;
    @SerializedName("content")
    public String content;

    public JzhMessage() {
    }

    /**
     * A null message leaves every field null. Otherwise the time is stored as a string so that
     * getTime can parse it back.
     */
    public JzhMessage(TabMessage message) {
        if(message != null){
            this.dateTime = message.time + "";
            this.content = message.content;
        }
    }

    public String getTime(){
        // Gives null when dateTime is null or not a whole number.
        long time;
        try {
            time = Long.parseLong(dateTime);
        } catch (NumberFormatException e) {
            return null;
        }
        // Zero or negative times also give null, the same as an unparsable string.
        return time > 0 ? StringUtil.getSimpleDataTimeText(time) : null;
    }

}
