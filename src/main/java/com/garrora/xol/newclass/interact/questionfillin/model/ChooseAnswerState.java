/*
 * Answer progress for a question: initial, submitting, submitted correctly, then result and
 * encouragement shown.
 */
package com.garrora.xol.newclass.interact.questionfillin.model;

public enum  ChooseAnswerState {

    /**
     * 最初状态
     */
    INIT,
    /**
     * 正在提交答案 避免重复
     */
    SUBMITTING,
    /**
     * 已正确提交答案
     */
    SUCCESS
    /**
     * 已显示结果和鼓励
     */
    ,ENCOURAGE
    ;
}
