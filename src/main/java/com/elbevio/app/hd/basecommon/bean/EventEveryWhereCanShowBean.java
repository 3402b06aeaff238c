/*
 * Public-field payload for a dialog or honor animation that can be shown on any screen. It carries
 * the dialog type, the old and new honor levels, sender details, bonus and share state, and a
 * refresh-only flag. It has no behavior.
 */
package com.elbevio.app.hd.basecommon.bean;

import java.io.Serializable;

public class EventEveryWhereCanShowBean implements Serializable {

    public String uuid;

    public int dialogType ; // -极具身份（学生：1，老师：2）-荣誉动画类型（1.通用类型，2本年度示范之星，3.季度优秀学员命名动画

    public int preHonor;//之前荣誉
    public int newHonorLev; // 新的荣誉
    public int honorType; //荣誉程度
    public String honorName;//荣誉名称
    public int messageType;
    public String fromStuId;
    public String fromName;
    public String imId;

    public String bonusStatus;//红包状态
    public String areaCode; //地区编号
    public String code;
    public String shareStatus; // 1已经分享 ，没有1就没有分享
    public boolean onlyRefresh; //只刷新

}
