/*
 * Extends BusinessClassInfo with counts held as text, a list of ShiftUnitRecordInfo entries and
 * two flags; isRecondClickEnbale starts true while showRecode starts false.
 */
package com.elbevio.jazhanghui.beans;

import java.util.ArrayList;

/**
 * Description:转班单元信息
 */
public class ShiftUnitInfo extends BusinessClassInfo {

    private static final long serialVersionUID = 1L;

    public String shiftUnitNum; // 转班单元号
    public String surplusNum; // 剩余可转次数
    public String totalNum;// 可转总次数
    public ArrayList<ShiftUnitRecordInfo> recordeList; // 单元下相同老师转课记录列表
    public boolean showRecode; // 是否显示
    public boolean isRecondClickEnbale = true;

}
