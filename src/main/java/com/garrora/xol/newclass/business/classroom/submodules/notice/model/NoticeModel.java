/*
 * A Gson data holder for one classroom notice: each field is mapped from a numeric JSON key
 * through @SerializedName, and every value is kept as a string, times included. toString prints
 * all nine fields.
 */
package com.garrora.xol.newclass.business.classroom.submodules.notice.model;

import com.google.gson.annotations.SerializedName;

public class NoticeModel {

    /**
     * The value of mCanClose that marks a notice which cannot be closed, as in the field's 0/1
     * comment.
     */
    public static final String NOTICE_NO_CLOSE_TYPE = "1";

    // 公告类型
    @SerializedName("101")
    public String mType;
    // 公告标题
    @SerializedName("102")
    public String mNoticeTitle;
    // 公告文本内容
    @SerializedName("103")
    public String mNoticeContent;
    // 图片地址
    @SerializedName("104")
    public String mNoticeImageUrl;
    // web地址
    @SerializedName("105")
    public String mWebUrl;
    // 是否可以关闭，0:可以关闭；1：不能关闭
    @SerializedName("106")
    public String mCanClose;
    // 生效开始时间
    @SerializedName("107")
    public String mStartTime;
    // 生效结束时间
    @SerializedName("108")
    public String mEndTime;
    // 打开页面方式
    @SerializedName("109")
    public String mOpenType;

    @Override
    public String toString() {
        // Fields that are null print as 'null' inside the quotes.
        return "NoticeModel{" +
                "mType='" + mType + '\'' +
                ", mNoticeTitle='" + mNoticeTitle + '\'' +
                ", mNoticeContent='" + mNoticeContent + '\'' +
                ", mNoticeImageUrl='" + mNoticeImageUrl + '\'' +
                ", mWebUrl='" + mWebUrl + '\'' +
                ", mCanClose='" + mCanClose + '\'' +
                ", mStartTime='" + mStartTime + '\'' +
                ", mEndTime='" + mEndTime + '\'' +
                ", mOpenType='" + mOpenType + '\'' +
                '}';
    }
}
