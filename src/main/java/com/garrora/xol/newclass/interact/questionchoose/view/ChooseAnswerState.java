package com.garrora.xol.newclass.interact.questionchoose.view;

/**
 * The display phases of a choice question's answer area.
 */
public enum ChooseAnswerState {
    INIT, // 初始状态

    SUBMITTING, // 提交中

    SUCCESS, // 显示【正确答案】

    ENCOURAGE, // 激励动画->正确

    ISRIGHTENCOURAGE // 激励动画->没有对错
  }
