/*
 * Groups the questions for one contest round with their timing mode, voice type, source, remaining
 * seconds and an isFromRevert flag.
 */
package com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model;

import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：题目信息封装类
 */
public class QuestionBean {
    /**
     * 单题计时、整体计时
     */
    public TimerType mTimerType = TimerType.ALL_TIMER;
    public QuestionType questionType;
    /**
     * Starts empty instead of null, so callers can add to it or iterate it without a null check.
     * questionType and questionSource stay null until assigned.
     */
    public List<BaseQuestionBundle> mQuestionBundlesList = new ArrayList<>();
    public QuestionSource questionSource;
    public int mRemainingTimeSeconds;
    public boolean isFromRevert = false;

    @Override
    public String toString() {
        return "QuestionBean{" +
                "mTimerType=" + mTimerType +
                ", questionType=" + questionType +
                ", mQuestionBundlesList=" + mQuestionBundlesList +
                ", questionSource=" + questionSource +
                ", mRemainingTimeSeconds=" + mRemainingTimeSeconds +
                ", isFromRevert=" + isFromRevert +
                '}';
    }

    public enum TimerType {
        //整体计时
        ALL_TIMER,
        //单题计时
        SINGLE_TIMER,
    }

    public enum QuestionType {
        VOICEQUES,          //语音题
        NO_VOICEQUES,        //非语音题
    }

    public enum QuestionSource {
        PAPER,
        CONFIG
    }

}
