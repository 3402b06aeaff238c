package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

/**
 * Description:获取转班总次数返回
 */
public class ShiftClassSurplusNumInfo {

    /**
     * @Fields registId 注册报名id
     */
    @SerializedName("registId")
    public String registId;// 由用户所选班级传递回的数据

    /**
     * @Fields 剩余可转次数=所选班次的总次数-已转去的次数锁定及转去的次数
     */
    @SerializedName("leftTime")
    public String surplusNum;
}
