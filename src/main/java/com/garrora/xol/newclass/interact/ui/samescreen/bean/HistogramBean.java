/*
 * Holds one bar of the answer histogram: an option, how many students chose it, their share of all
 * answerers, and those students.
 */
package com.garrora.xol.newclass.interact.ui.samescreen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 手机横屏（教辅、教师大屏答案）
 */
public class HistogramBean implements Serializable {
    public String option;//选项下标
    public int num;//选项人数
    public int percent;//所占百分比
    public int allCount;//总答题人数

    public boolean isRight;
    /**
     * True when the signed-in student is among this option's students.
     */
    public boolean isShowHead;
    public List<StuInfo> stuInfoList;

    public static class StuInfo implements Serializable {
        public String puPicUrl;
        public int stuId;
        public String stuName;
    }
}
