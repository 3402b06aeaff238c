/*
 * Holds one count as text, tagged with SerializedName key leftTime instead of its field name.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

/**
 * Description:转课信息
 */
public class ShiftChangeCourseInfo {

    @SerializedName("leftTime")
    public String surplusNum;// 剩余可转次数=所选班次的总次数-已转去的次数锁定及转去的次数
}
