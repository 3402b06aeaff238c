/*
 * Extends BusinessClassInfo with a lesson list, a count as text, and a showCourse flag defaulting
 * to false.
 */
package com.elbevio.jazhanghui.beans;

/**
 * Description:转课班次信息
 */
public class ShiftClassInfo extends BusinessClassInfo {

    private static final long serialVersionUID = 1L;

    public ShiftCurriculumsListInfo curriculumsInfo;
    public String surplusNum; // 剩余可转课次数
    public boolean showCourse;//是否展开显示课次

}
