/*
 * Serializable record of the opponent's progress: score or correct count, current question, submit
 * flag and time, name, avatar and the ids of answered questions. resetStatus returns it to the
 * state of a fresh round.
 */
package com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RivalStatusBean implements Serializable {
    public int rivalCorrectNumOrScore;     //好敌人答对了几道   或者总分
    public int rivalCurrentPosition;    //好敌人做到了第几道

    public boolean isRivalCommitAll;  //好敌人是否交卷
    public String rivalAvatar;         //好敌人头像
    public String rivalName;          //好敌人名字

    public long rivalCommitAllTime;     //好敌人交卷时间

    public List<String> rivalFinishQueList = new ArrayList<>();   //记录对方答过的题

    public RivalStatusBean() {
    }

    /**
     * Clears the answered list along with the counters but keeps the avatar, name and
     * rivalCommitAllTime, so the opponent's identity survives a reset.
     */
    public void resetStatus() {
        isRivalCommitAll = false;
        rivalCorrectNumOrScore = 0;
        rivalCurrentPosition = 0;
        rivalFinishQueList.clear();
    }

    @Override
    public String toString() {
        return "RivalStatusBean{" +
                "rivalCorrectNumOrScore=" + rivalCorrectNumOrScore +
                ", rivalCurrentPosition=" + rivalCurrentPosition +
                ", isRivalCommitAll=" + isRivalCommitAll +
                ", rivalAvatar='" + rivalAvatar + '\'' +
                ", rivalName='" + rivalName + '\'' +
                ", rivalCommitAllTime=" + rivalCommitAllTime +
                ", rivalFinishQueList=" + rivalFinishQueList +
                '}';
    }
}
