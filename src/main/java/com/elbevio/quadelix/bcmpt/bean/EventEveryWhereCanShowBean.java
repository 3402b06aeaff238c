package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * Payload for a prompt that can be shown on any screen. Left unset, honorType is 0, which the note
 * below reads as no animation. honorName picks the message kind from the names listed below.
 */
public class EventEveryWhereCanShowBean implements Serializable{
    public String imId;
    public String uuid;
    public int messageType;
    public String areaCode;
    public String code;

    //点赞 evaluate_recived，下发评语 evaluate_text
    // ，转播 redirect，角色晋升 upgrade，升级 grade
    // ，勋章 medal，小U导航 unavigation，过关斩将 position
    //,小u路过 passby,鼓励(Encourage),学习眉养（main）
    // , onlySpeexPraise(仅音频点赞), dot_read（点读消息）
    //排名变化（rank）,暑假课安利（homeschool）,
    // 钻石赠送（gift）,课时到期提醒（lessonduedate），鲸币赠送toWhaleCoin
    public String honorName;
    //仅刷新
    public boolean onlyRefresh;
    public String shareStatus;
    //type=0:无需动画
    // type=1:只有过关斩将的动画
    // type=2:只有勋章动画
    //type=3:过关斩将和勋章同时有的.
    //type=4:花栗鼠（没有参加"七夕"答题，送花栗鼠）
    public int honorType;

    public String bonusStatus;
    //type=1是新手教程的标记，对应minHonorLev==1
    // type=2,特殊课程【现有课程，暑假综合调理，升级弹窗】，打赏,爱心赠送
    //type=3新号，被送心的不做处理
    public int dialogType;
    public String fromStuId;
    public String fromName;

    /**
     * Only newHonorLev and preHonor carry level values. The note below says pre-level and level
     * that are equal are not shown.
     */
    public int newHonorLev;
    //    prelev、lev是一样的、不做显示
    public int preHonor;
}
