/*
 * Registration id and the remaining change count, both read as strings from "registId" and
 * "leftTime".
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

public class TransferCourseRemainChanceInfo {
    /**
     * 注册id
     */
    @SerializedName("registId")
    public String registId;
    /**
     * 剩余换课次数
     */
    @SerializedName("leftTime")
    public String surplusNum;
}
