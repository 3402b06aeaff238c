/*
 * A single curriculum entry; every value, including the "isEnd" and "isChange" flags, is kept as a
 * string.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

public class TransferCourseItem {
    @SerializedName("id")
    public String courseId;
    @SerializedName("num")
    public String courseNum;
    @SerializedName("classDate")
    public String courseClassBeginsDate;
    @SerializedName("isEnd")
    public String courseEndState;
    @SerializedName("isChange")//是否可调
    public String transferCourseState;
}
