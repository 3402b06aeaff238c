/*
 * Remaining-count figures for a registration, read from registId, leftTime, totalCount and
 * changeClassTime and kept as strings; surplusNum is filled from "leftTime".
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

public class TransferClassRemainChanceInfo {
    /**
     * 注册id
     */
    @SerializedName("registId")
    public String registId;
    /**
     * 剩余课次
     */
    @SerializedName("leftTime")
    public String surplusNum;
    /**
     * 总课次
     */
    @SerializedName("totalCount")
    public String totalNum;
    /**
     * 约等于转化成的课次
     */
    @SerializedName("changeClassTime")
    public String shiftUnitNum;
}
