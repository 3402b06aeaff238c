/*
 * One news entry from JSON. It records both the shown sender and a real sender, each with an id,
 * name and image, plus class, lesson, time, type and subtype.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class NewsInfo implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    @SerializedName("fromUserId")
    public String fromUserId;
    @SerializedName("fromUserName")
    public String fromUserName;
    @SerializedName("fromUserImg")
    public String fromUserImg;

    @SerializedName("realFromUserId")
    public String realFromUserId;
    @SerializedName("realFromUserName")
    public String realFromUserName;
    @SerializedName("realFromUserImg")
    public String realFromUserImg;

    @SerializedName("classId")
    public String classId;
    /**
     * time is kept as a raw long, and this class does no unit conversion on it.
     */
    @SerializedName("time")
    public long time;
    @SerializedName("type")
    public int type;
    @SerializedName("subType")
    public int subType;
    @SerializedName("content")
    public String content;
    @SerializedName("lessonNum")
    public String lessonNum;
    /**
     * 是否虚拟用户
     */
    @SerializedName("dummyUser")
    public int dummyUser;
}
