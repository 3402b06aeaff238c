/*
 * Holds a registration time and a class ID read from JSON; both are kept as raw strings, with no
 * parsing here.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class SearchAddPreData implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     *  注册时间
     */
    @SerializedName("regist_time")
    public String registTime;
    /**
     * 班级ID
     */
    @SerializedName("cla_id")
    public String claId;
}
