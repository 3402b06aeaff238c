/*
 * Serializable data for one module's points: a display name, a point count, a finish reward count,
 * an order value, a receive status and a daily challenge status, each reached through plain
 * getters and setters. Status codes are given as int and String constants declared at the top of
 * the class.
 */
package com.elbevio.quadelix.viewtools.bean;

import java.io.Serializable;

public class PaperPointData implements Serializable {

    /**
     * The int codes 1, 0 and 2 here match the three codes listed beside pointStatus, which stores
     * them as a plain int with no range check.
     */
    public static final int RECEIVED = 1;           //献花成功
    public static final int NOT_RECEIVED = 0;       //已经点赞，未献花
    public static final int NOT_RECEIVED_CAN_NOT = 2;//未点赞
    public static final String FINISH_SUCCESS = "1"; // 每日闯关完成
    public static final String FINISH_UNSUCCESS = "0"; // 每日闯关未完成
    public static final String FINISH_UNKONE = "-1"; // 每日闯关不满足条件

    private String finishText;                      //不完成的提交按钮提示文字
    private int FinishPoints;                       //卷锦提交完成奖励小红花
    private String secondName;                      //二级模块名称
    private int points;                             //当前模块小红花
    private int type;                               //等同于order,对应于前端的position
    private int pointStatus;                        //colleted 0 未领取 1 已领取 2无法领取
    /**
     * Starts as an empty string, which equals none of FINISH_SUCCESS, FINISH_UNSUCCESS or
     * FINISH_UNKONE, so a status never set matches no constant; being Strings, these codes are
     * compared with equals rather than ==.
     */
    private String doFinishStatus = "";                          //每日闯关状态

    public String getDoFinishStatus() {
        return doFinishStatus;
    }

    public void setDoFinishStatus(String doFinishStatus) {
        this.doFinishStatus = doFinishStatus;
    }

    public String getFinishText() {
        return finishText;
    }

    public void setFinishText(String finishText) {
        this.finishText = finishText;
    }

    public int getFinishPoints() {
        return FinishPoints;
    }

    public void setFinishPoints(int finishPoints) {
        FinishPoints = finishPoints;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPointStatus() {
        return pointStatus;
    }

    public void setPointStatus(int pointStatus) {
        this.pointStatus = pointStatus;
    }
}
