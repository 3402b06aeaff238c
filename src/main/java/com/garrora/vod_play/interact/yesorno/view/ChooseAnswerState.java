package com.garrora.vod_play.interact.yesorno.view;

/**
 * @Description: 答题大层状态
 */
public enum ChooseAnswerState {
    /**
     * init 初始已回答
     */
    INIT,
    /**
     * 提交结束中
     */
    SUBMITTING,
    /**
     * 提交结束
     */
    SUCCESS,
    /**
     * 展示正确答案 鼓励礼物弹出
     */
    ENCOURAGE,

}
