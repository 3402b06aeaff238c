package com.garrora.vod_play.interact.questiononcechoice.view.subview.viewbundle;

/**
 * @FileName:    com.garrora.vod_play.interact.questiononcechoice.view.subview.viewbundle.AnswerState
 * @Description: 答题大层状态
 */
public enum AnswerState {
    /**
     * init 初始已回答
     */
    INIT,
    /**
     * 提交中
     */
    SUBMITTING,
    /**
     * 收起提交中
     */
    HIDE_SUBMITTING,
    /**
     * 结束答案区最大层
     */
    END,
}
