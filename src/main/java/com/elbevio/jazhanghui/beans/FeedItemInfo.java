/*
 * One feed card parsed by Gson. Its fields cover a picture, link, title and summary, left and
 * right title/content pairs, a button, and class and teacher details. getDataTime turns the
 * dateTime string into display text.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.Serializable;

public class FeedItemInfo implements Serializable {

    private static final long serialVersionUID = -1L;

    @SerializedName("cardId")
    public String cardId;
    @SerializedName("cardType")
    public String cardType;// 卡片类型
    @SerializedName("actionType")
    public String actionType;
    @SerializedName("pictureUrl")
    public String pictureUrl;// 图片路径
    @SerializedName("linkUrl")
    public String linkUrl;// 推文链接
    @SerializedName("title")
    public String title;// 文章标题
    @SerializedName("summary")
    public String summary;// 推文摘要
    @SerializedName("leftTitle")
    public String leftTitle;
    @SerializedName("leftContent")
    public String leftContent;
    @SerializedName("rightTitle")
    public String rightTitle;
    @SerializedName("rightContent")
    public String rightContent;
    @SerializedName("btnContent")
    public String btnContent;
    @SerializedName("btnStatus")
    public String btnStatus;
    @SerializedName("btnActType")
    public String btnActType;
    @SerializedName("courseNo")
    public String courseNo;
    @SerializedName("evClassName")
    public String evClassName;
    @SerializedName("teacherName")
    public String teacherName;
    @SerializedName("teacherAvatar")
    public String teacherAvatar;
    @SerializedName("classId")
    public String classId;
    @SerializedName("classTime")
    public String classTime;
    @SerializedName("dateTime")
    public String dateTime;
    /**
     * The JSON key is spelled adress, and that exact key is what fills this field.
     */
    @SerializedName("adress")
    public String adress;

    public String getDataTime() {
        // dateTime is parsed as a long, and any parse failure, including null, leaves -1. Only a
        // positive value is formatted by StringUtil.getFeedTimeString, so zero, negative or
        // unparseable input returns an empty string.
        long feedDate = -1;
        try {
            feedDate = Long.parseLong(dateTime);
        } catch (Exception nfe){}

        return feedDate > 0 ? StringUtil.getFeedTimeString(feedDate) : "";
    }
}
