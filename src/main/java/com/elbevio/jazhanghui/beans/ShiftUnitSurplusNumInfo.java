package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

/**
 * Description: 获取转班单元剩余次数的传输bean
 */
public class ShiftUnitSurplusNumInfo {

    /**
     * @Fields registId 注册报名id
     */
    @SerializedName("registId")
    public String registId;// 由用户所选班级传递回的数据

    /**
     * @Fields changeClassTime 转班单元 ：yyyy-MM
     */
    @SerializedName("changeClassTime")
    public String shiftUnitNum;

    /**
     * @Fields 剩余可转次数=该转班单元的次数-已转去的次数锁定及转去的次数
     */
    @SerializedName("leftTime")
    public String surplusNum;

    /**
     * @Fields totalCount 该单元的最大转课总数
     */
    @SerializedName("totalCount")
    public String totalNum;
}
