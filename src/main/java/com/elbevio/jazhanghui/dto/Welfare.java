/*
 * Gson-mapped record with a type code, id, image, title, content and type name, plus
 * formatCreateDate, which renders timeStamp as a year-month-day string.
 */
package com.elbevio.jazhanghui.dto;

import android.text.format.DateFormat;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

/**
 * <p>描述:福利信息<p>
 */
public class Welfare implements Serializable {

    public static final int TYPE_NEWS = 1;
    public static final int TYPE_DOWNLOAD = 2;
    private static final long serialVersionUID = 5180949196138175434L;
    @SerializedName("wealtype")
    public int type;
    /**
     * 主键编号
     */
    @SerializedName("id")
    public int id;
    @SerializedName("imgPath")
    public String imageUrl;
    @SerializedName("title")
    public String title;
    /**
     * 不含html标签的内容
     */
    @SerializedName("noHtmlContent")
    public String content;
    public Long timeStamp;
    @SerializedName("wealTypeName")
    public String wealTypeName;

    public String formatCreateDate() {
        // timeStamp is unboxed to long here, so it must be non-null before this is called.
        return (String) DateFormat.format("yyyy-MM-dd", timeStamp);
    }
}
