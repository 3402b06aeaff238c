/*
 * Carries a chat user's display data in public fields and supports Java serialization. For Gson,
 * serialWinNum maps to the JSON key winNum and tiredOutNum to totalWinPinYin instead of their
 * field names. Through IUser only the head icon and user id are exposed, and the rest are read as
 * fields. teamFlag and serialWinNum default to "-1" and tiredOutNum to an empty string.
 */
package com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 封装用户头像和名称
 */
public class UserBundle implements Serializable, IUser {
    public String headIcon;
    public String nickName;
    public String userId;
    /**
     * 头像框
     **/
    public String headFrame;

    /**
     * 小组名字
     **/
    public String groupName;

    /**
     * 组id
     **/
    public String groupId;

    /**
     * 标记该学生是否在组内 默认情况下 为-1
     **/
    public String teamFlag = "-1";
    /**
     * Kept apart from headIcon. getHeadIcon returns headIcon, not this field.
     */
    public String headUrl;
    /**
     * 连胜场次
     **/
    @SerializedName("winNum")
    public String serialWinNum = "-1";
    /**
     * 累计战绩
     */
    @SerializedName("totalWinPinYin")
    public String tiredOutNum = "";

    @Override
    public String toString() {
        // Leaves out headUrl and tiredOutNum, so neither shows in this text.
        return "UserBundle{" +
                "headIcon='" + headIcon + '\'' +
                ", nickName='" + nickName + '\'' +
                ", userId='" + userId + '\'' +
                ", headFrame='" + headFrame + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupId='" + groupId + '\'' +
                ", teamFlag='" + teamFlag + '\'' +
                ", serialWinNum='" + serialWinNum + '\'' +
                '}';
    }

    @Override
    public String getHeadIcon() {
        return headIcon;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    @Override
    public String getUserId() {
        return userId;
    }
}
