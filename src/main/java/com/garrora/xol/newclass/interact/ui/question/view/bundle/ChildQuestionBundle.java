/*
 * One sub-question of a compound question, linked to its parent by parentQueId and parentIndex;
 * the parent keeps these in childTasks. Besides content and display state it holds judging data.
 * score starts at -1, and the parent's isCompoundAnswer and isCompoundNoDoing decide completion
 * from each child's score.
 */
package com.garrora.xol.newclass.interact.ui.question.view.bundle;

import com.garrora.xol.base.business.global.StemModel;
import com.garrora.xol.newclass.online.keyboard.SubmitButtonType;

import java.io.Serializable;

public class ChildQuestionBundle implements Serializable {
    /**
     * Id of the parent question; parentIndex below stays -1 until it is set.
     */
    public String parentQueId;
    public String queId;
    public String queType;
    /**
     * 单选或者判断的答案
     */
    public String answer;
    /**
     * Extra answer data stored next to answer; toString prints both.
     */
    public String answerExt;
    /**
     * Typed with the parent's QueSource enum, so a child and its parent can carry the same source
     * value.
     */
    public BaseQuestionBundle.QueSource queSource;
    /**********运行时数据********/
    /**
     * 当前答题时长
     */
    public int answerTime;
    /**
     * 试题解析
     */
    public String analysis;
    /**
     * 用户答案
     */
    public UserAnswerBundle userAnswerBundle;

    /**
     * 是否答对
     */
    public boolean isRight;
    /**
     * 是否显示解析
     */
    public boolean isShowAnalysis;
    /**
     * 是否显示提交按钮
     */
    public boolean isShowCommit;

    /**
     * 当前题号
     */
    public int currIndex;
    /**
     * 试题所属父亲下标
     */
    public int parentIndex = -1;
    /**
     * 当前提交按钮类型
     */
    public SubmitButtonType submitButtonType;
    /**
     * 题干
     */
    public StemModel stem;

    /**
     * 题目分数
     */
    public int point;
    /**********判卷数据********/
    /**
     * 适用于：填空、听口、跟读
     * 获得分数
     */
    public int score = -1;

    /**
     * 实际获得得分，无论对错，适用于：填空、听口、跟读，选择题派单的时候每题的分数
     */
    public int realScore;



    /**
     * Prints identity and judging fields only; display state, timing and stem are left out.
     */
    @Override
    public String toString() {
        return "ChildQuestionBundle{" +
                "queId='" + queId + '\'' +
                ", queType='" + queType + '\'' +
                ", parentQueId='" + parentQueId + '\'' +
                ", score=" + score +
                ", answer='" + answer + '\'' +
                ", answerExt='" + answerExt + '\'' +
                '}';
    }
}
