package com.garrora.xol.newclass.interact.yesorno.view;

/**
 * Values follow the submit flow. Callers drive the transitions, not this enum.
 */
public enum ChooseAnswerState {
    INIT,//初始化状态
    SUBMITTING,//已经提交答案
    SUCCESS,//提交成功
    ENCOURAGE;//鼓励
}
