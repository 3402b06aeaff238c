package com.garrora.xol.newclass.interact.questiononcechoice.view.subview.viewbundle;

/**
 * States of one answer, from INIT through submitting to END.
 */
public enum AnswerState {
    INIT,//初始化状态，未作答
    SUBMITTING,//提交中
    HIDE_SUBMITTING,//隐藏的提交中
    END,//已作答
}
