package com.garrora.xol.newclass.online.keyboard;

/**
 * Description: 提交按钮样式类型
 */
public enum SubmitButtonType {

    /**
     * 打勾样式
     */
    Tick,
    /**
     * 举手样式
     */
    Hand_in_question
}
