/*
 * Plain data holder for restored answer state: timing values, the local player's submit flags and
 * question list, and a nested RivalInfo holding the opponent's.
 */
package com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model;

import java.util.List;
import java.util.Map;

public class RevertAnswerStateMode {

    public String recorerQueId = "0"; //目前答到第几题

    public int actTime;
    public long timestamp;
    public RivalInfo rivalInfo;
    public List<Map> queList; //做题列表
    public int isCommitAll; //我是否提交所有题目
    public long commitAllTime; //我交卷时间戳
    public int isCommit;// 我是否提交当前的
    public long actStartTime;
    public String queSource;   //题目来源
    public int answerTime; //答题时间

    /**
     * As a non-static inner class, a RivalInfo can only be created with an enclosing
     * RevertAnswerStateMode instance.
     */
    public class RivalInfo {
        public List<Map> queList; //好敌人的做题列表
        public int isCommitAll; //好敌人是否提交所有题目
        public long commitAllTime; //好敌人交卷时间戳
        public String rivalAvatar;
        public String rivalName;
    }
}
