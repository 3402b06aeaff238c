/*
 * Holds the local player's state in a question contest: activity ids, timing values, score or
 * correct count, current question index, submit flag and the ids of answered questions. It is
 * Serializable, so any field added must be of a serializable type. resetStatus sets only the four
 * per-round counters back to their defaults.
 */
package com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyStatusBean implements Serializable {

    public String actId;
    public String actTempId;
    public double actTime;           //答题环节时间
    public String timerMode;         //答题模式
    public long myCommitAllTime;          //交卷时间
    public long answerTime;       //答题环节开始时间
    public int myCorrectNumOrScore;                       //自己答对的题个数或得分
    public int myCurrentAnswerPosition = 0;               //自己所处答题的哪一题
    public boolean isMyCommitAll = false;                //自己是否交卷
    public long myAnswerTime = 0;

    /**
     * resetStatus leaves this list intact, so ids from an earlier round remain unless they are
     * cleared elsewhere.
     */
    public List<String> mMyAnwserNum = new ArrayList<>();        //记录我答过的题的id
    public long revertHasPassedTime;           // 断线重连设置的已经经过的时间

    public MyStatusBean() {
    }

    //重置
    public void resetStatus() {
        isMyCommitAll = false;
        myCorrectNumOrScore = 0;
        myCurrentAnswerPosition = 0;
        myAnswerTime = 0;
    }

    @Override
    public String toString() {
        return "MyStatusBean{" +
                "myCorrectNumOrScore=" + myCorrectNumOrScore +
                ", myCurrentAnswerPosition=" + myCurrentAnswerPosition +
                ", isMyCommitAll=" + isMyCommitAll +
                ", mMyAnwserNum=" + mMyAnwserNum +
                ", actId='" + actId + '\'' +
                ", actTempId='" + actTempId + '\'' +
                ", actTime=" + actTime +
                ", timerMode='" + timerMode + '\'' +
                ", myCommitAllTime=" + myCommitAllTime +
                ", answerTime=" + answerTime +
                ", revertHasPassedTime=" + revertHasPassedTime +
                '}';
    }
}
